/*
 * Room row for a finished download in download_finish; an id left at 0 lets SQLite assign the key
 * on insert.
 */
package app.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_finish")
class DownloadFinishEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    //标题
    var name = ""

    var url = ""

    var size: Long = 0

    var time: Long = 0

    @ColumnInfo(name = "select")
    var selected = false
}

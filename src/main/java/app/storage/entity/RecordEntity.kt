/*
 * Room row for record_entity; title and url may be null, and an id left at 0 is assigned on
 * insert.
 */
package app.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record_entity")
class RecordEntity(
    var time: Long,
    var title: String?,
    var url: String?,

    var type: Int,

    var rank: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "select")
    var selected = false

}

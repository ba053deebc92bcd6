package app.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "star_collection")
class StarCollectionEntity {
    /**
     * Leave id at 0 on insert so Room assigns a new key.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    //标题
    var title = ""

    var url = ""

    var type = 0

    var time: Long = 0

    //备注
    var remark = ""

    @ColumnInfo(name = "select")
    var selected = false

}

/*
 * Room interface for record_entity rows: insert, list one type or the recent rows newest first,
 * search within a type, and batch delete by id.
 */
package app.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.storage.entity.RecordEntity

@Dao
interface RecordDao {
    @Insert
    fun insert(entity: RecordEntity)

    @Query("SELECT * FROM record_entity WHERE type = (:type) ORDER BY time DESC")
    fun getByType(type: Int): List<RecordEntity>

    /**
     * Returns only the five newest rows, whatever their type.
     */
    @Query("SELECT * FROM record_entity   ORDER BY time DESC LIMIT 5")
    fun getRecent(): List<RecordEntity>

    /**
     * Matches str as a substring of title or url within one type; any % or _ inside str also acts
     * as a wildcard.
     */
    @Query("SELECT * FROM record_entity WHERE (title LIKE '%' || :str || '%' OR url LIKE '%' || :str || '%') AND  type = (:type) ORDER BY time DESC")
    fun search(str: String, type: Int): List<RecordEntity>

    @Delete
    fun deleteList(list: List<RecordEntity>)
}

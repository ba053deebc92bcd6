/*
 * Room interface for the download_finish table: read every finished download newest first, insert
 * one row, or delete a batch matched by id.
 */
package app.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import app.storage.entity.DownloadFinishEntity

@Dao
interface DownloadFinishDao {
    @Query("SELECT * FROM download_finish  ORDER BY time DESC")
    fun getAll(): List<DownloadFinishEntity>
    @Insert
    fun insert(entity: DownloadFinishEntity)
    @Delete
    fun deleteList(list: List<DownloadFinishEntity>)
}

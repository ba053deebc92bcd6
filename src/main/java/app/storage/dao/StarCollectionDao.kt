/*
 * Room interface for star_collection: read all rows or one type's rows newest first, and insert,
 * update or delete single rows or a batch.
 */
package app.storage.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.storage.entity.StarCollectionEntity

@Dao
interface StarCollectionDao {
    @Query("SELECT * FROM star_collection  ORDER BY time DESC")
    fun getAll(): List<StarCollectionEntity>

    @Query("SELECT * FROM star_collection WHERE type = (:type) ORDER BY time DESC")
    fun getByType(type: Int): List<StarCollectionEntity>

    @Insert
    fun insert(entity: StarCollectionEntity)

    /**
     * Update and delete locate the row by its primary key id, so the entity must carry the id it
     * was stored with.
     */
    @Update
    fun update(entity: StarCollectionEntity)

    @Delete
    fun delete(entity: StarCollectionEntity)

    @Delete
    fun deleteList(list: List<StarCollectionEntity>)
}

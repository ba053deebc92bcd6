/*
 * Supplies one shared Room database with the record, star-collection and finished-download tables,
 * and a DAO for each. The instance is built lazily from the application context on first request
 * and reused afterwards.
 */
package com.brarafen.oullq.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.storage.dao.DownloadFinishDao
import app.storage.dao.RecordDao
import app.storage.dao.StarCollectionDao
import app.storage.entity.DownloadFinishEntity
import app.storage.entity.RecordEntity
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.MyApplication

@Database(entities = [RecordEntity::class, StarCollectionEntity::class, DownloadFinishEntity::class], version = 4, exportSchema = false)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun historyDao(): RecordDao
    abstract fun collectionDao(): StarCollectionDao
    abstract fun downloadDao(): DownloadFinishDao

    companion object {
        @Volatile
        private var instance: MyRoomDatabase? = null

        fun getDatabase(): MyRoomDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    MyApplication.getInstance(),
                    MyRoomDatabase::class.java, "record_database"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
    }
}

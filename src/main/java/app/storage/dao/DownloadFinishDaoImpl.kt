/*
 * Implements DownloadFinishDao on a RoomDatabase with explicitly bound SQL. Two statement adapters
 * are built once in init and serve insert and deleteList. Each of those methods wraps one adapter
 * call in a transaction that commits only when the call returns normally. getAll runs the same
 * newest-first SELECT, maps each cursor row into a new DownloadFinishEntity, and closes the cursor
 * and releases the pooled query on every exit. No method may run inside a suspending Room
 * transaction.
 */
package app.storage.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.storage.entity.DownloadFinishEntity

@Suppress("unchecked_cast")
class DownloadFinishDaoImpl(
  __db: RoomDatabase,
) : DownloadFinishDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfDownloadFinishEntity: EntityInsertionAdapter<DownloadFinishEntity>

  private val __deletionAdapterOfDownloadFinishEntity: EntityDeletionOrUpdateAdapter<DownloadFinishEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfDownloadFinishEntity = object :
        EntityInsertionAdapter<DownloadFinishEntity>(__db) {
      // OR ABORT makes a constraint conflict throw. nullif maps an id of 0 to NULL so SQLite
      // generates the key; for example, a fresh entity with id 0 gets the next rowid, while id 7
      // is stored as 7.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `download_finish` (`id`,`name`,`url`,`size`,`time`,`select`) VALUES (nullif(?, 0),?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: DownloadFinishEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.url)
        statement.bindLong(4, entity.size)
        statement.bindLong(5, entity.time)
        // SQLite has no boolean type, so selected is stored in column select as 1 or 0.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfDownloadFinishEntity = object :
        EntityDeletionOrUpdateAdapter<DownloadFinishEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `download_finish` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: DownloadFinishEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun insert(entity: DownloadFinishEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfDownloadFinishEntity.insert(entity)
      // If insert throws, this line is skipped and endTransaction rolls back, so a failed insert
      // leaves no row.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteList(list: List<DownloadFinishEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Runs the DELETE once per entity inside this one transaction, so an exception undoes the
      // whole batch; an empty list commits with no change.
      __deletionAdapterOfDownloadFinishEntity.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAll(): List<DownloadFinishEntity> {
    val _sql: String = "SELECT * FROM download_finish  ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfSize: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "size")
      val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfSelected: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "select")
      // Presized to the row count; an empty table returns an empty list rather than null.
      val _result: MutableList<DownloadFinishEntity> = ArrayList<DownloadFinishEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: DownloadFinishEntity
        _item = DownloadFinishEntity()
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _item.name = _cursor.getString(_cursorIndexOfName)
        _item.url = _cursor.getString(_cursorIndexOfUrl)
        _item.size = _cursor.getLong(_cursorIndexOfSize)
        _item.time = _cursor.getLong(_cursorIndexOfTime)
        val _tmpSelected: Int
        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected)
        // Any nonzero stored value reads back as true.
        _item.selected = _tmpSelected != 0
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}

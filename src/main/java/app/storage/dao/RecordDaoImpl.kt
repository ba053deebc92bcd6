/*
 * Room DAO for the record_entity table: insert, list delete and three reads, all ordered by time
 * with the newest first. Each write runs in its own transaction, which is committed only when the
 * adapter call returns normally; an exception rolls it back. The reads bind their arguments into a
 * pooled RoomSQLiteQuery and share __query, which turns each cursor row into a RecordEntity.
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
import app.storage.entity.RecordEntity

@Suppress("unchecked_cast")
class RecordDaoImpl(
  __db: RoomDatabase,
) : RecordDao {
  /**
   * The database every statement runs on; the two adapters below are built on it once and reused
   * for every call.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfRecordEntity: EntityInsertionAdapter<RecordEntity>

  private val __deletionAdapterOfRecordEntity: EntityDeletionOrUpdateAdapter<RecordEntity>

  init {
    this.__db = __db
    // INSERT OR ABORT: a row that breaks a constraint, such as an id already in the table, fails
    // the statement and throws.
    this.__insertionAdapterOfRecordEntity = object : EntityInsertionAdapter<RecordEntity>(__db) {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `record_entity` (`time`,`title`,`url`,`type`,`rank`,`id`,`select`) VALUES (?,?,?,?,?,nullif(?, 0),?)"

      override fun bind(statement: SupportSQLiteStatement, entity: RecordEntity) {
        statement.bindLong(1, entity.time)
        // title and url are nullable columns, so null is stored as NULL.
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTitle)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpUrl)
        }
        statement.bindLong(4, entity.type.toLong())
        statement.bindLong(5, entity.rank.toLong())
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next key.
        statement.bindLong(6, entity.id.toLong())
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(7, _tmp.toLong())
      }
    }
    // A delete matches on id alone; the other fields of the entity passed in are ignored.
    this.__deletionAdapterOfRecordEntity = object :
        EntityDeletionOrUpdateAdapter<RecordEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `record_entity` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: RecordEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun insert(entity: RecordEntity): Unit {
    // Throws when called inside a suspending transaction, where a blocking call like this is not
    // allowed.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRecordEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so a failed insert leaves the
      // table unchanged.
      __db.endTransaction()
    }
  }

  public override fun deleteList(list: List<RecordEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Runs the delete once per entity inside this one transaction, so a failure part way undoes
      // the earlier rows. An id that is not in the table removes nothing, and an empty list
      // commits nothing.
      __deletionAdapterOfRecordEntity.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getByType(type: Int): List<RecordEntity> {
    // Type 2 returns pages saved by SaveUrlRunnable, newest first.
    val _sql: String = "SELECT * FROM record_entity WHERE type = (?) ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, type.toLong())
    return __query(_statement)
  }

  public override fun getRecent(): List<RecordEntity> {
    // Returns the five rows with the largest time, of any type, or fewer if the table holds fewer.
    val _sql: String = "SELECT * FROM record_entity   ORDER BY time DESC LIMIT 5"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __query(_statement)
  }

  public override fun search(str: String, type: Int): List<RecordEntity> {
    // Example: str "news" matches a title "Daily News" or a url that contains "news". SQLite's
    // LIKE ignores case for ASCII letters, and any % or _ inside str acts as a wildcard.
    val _sql: String =
        "SELECT * FROM record_entity WHERE (title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%') AND  type = (?) ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // :str appears twice in the query, so it is bound at both places.
    _statement.bindString(1, str)
    _statement.bindString(2, str)
    _statement.bindLong(3, type.toLong())
    return __query(_statement)
  }

  /**
   * Runs a SELECT * on record_entity and reads every row; the pooled statement is released after.
   */
  private fun __query(_statement: RoomSQLiteQuery): List<RecordEntity> {
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Each column index is looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws.
      val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfRank: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "rank")
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfSelected: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "select")
      // The list is sized to the row count, so it does not grow while it is filled.
      val _result: MutableList<RecordEntity> = ArrayList<RecordEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _tmpTitle: String? =
            if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(_cursorIndexOfTitle)
        val _tmpUrl: String? =
            if (_cursor.isNull(_cursorIndexOfUrl)) null else _cursor.getString(_cursorIndexOfUrl)
        // The constructor takes time, title, url, type and rank; id and select are set after it.
        val _item = RecordEntity(
          _cursor.getLong(_cursorIndexOfTime),
          _tmpTitle,
          _tmpUrl,
          _cursor.getInt(_cursorIndexOfType),
          _cursor.getInt(_cursorIndexOfRank),
        )
        _item.id = _cursor.getInt(_cursorIndexOfId)
        // Any nonzero select value reads as selected.
        _item.selected = _cursor.getInt(_cursorIndexOfSelected) != 0
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs in finally, so the cursor is closed and the statement returned to the pool even when
      // reading throws.
      _cursor.close()
      _statement.release()
    }
  }
}

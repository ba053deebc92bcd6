/*
 * Room DAO for the star_collection table: insert, update, single and list delete, and two reads
 * ordered newest first. Insert and update share bindAll, which fills the seven columns in table
 * order; update then binds the id again for its WHERE clause. Each write runs in its own
 * transaction, which is committed only when the adapter call returns; an exception rolls it back.
 * Reads go through __query, which copies each cursor row field by field into a new
 * StarCollectionEntity.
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
import app.storage.entity.StarCollectionEntity

@Suppress("unchecked_cast")
class StarCollectionDaoImpl(
  __db: RoomDatabase,
) : StarCollectionDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfStarCollectionEntity: EntityInsertionAdapter<StarCollectionEntity>

  private val __deletionAdapterOfStarCollectionEntity:
      EntityDeletionOrUpdateAdapter<StarCollectionEntity>

  private val __updateAdapterOfStarCollectionEntity:
      EntityDeletionOrUpdateAdapter<StarCollectionEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfStarCollectionEntity = object :
        EntityInsertionAdapter<StarCollectionEntity>(__db) {
      // The id goes through nullif(?, 0), so an entity with id 0 gets a new key from SQLite while
      // a nonzero id is stored as given. INSERT OR ABORT throws if that id already exists.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `star_collection` (`id`,`title`,`url`,`type`,`time`,`remark`,`select`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: StarCollectionEntity) {
        bindAll(statement, entity)
      }
    }
    this.__deletionAdapterOfStarCollectionEntity = object :
        EntityDeletionOrUpdateAdapter<StarCollectionEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `star_collection` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: StarCollectionEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfStarCollectionEntity = object :
        EntityDeletionOrUpdateAdapter<StarCollectionEntity>(__db) {
      // UPDATE OR ABORT rewrites every column of the row whose id matches. Both id bindings come
      // from the same field, so the key itself never changes. If no row matches, nothing is
      // written and no error is raised.
      override fun createQuery(): String =
          "UPDATE OR ABORT `star_collection` SET `id` = ?,`title` = ?,`url` = ?,`type` = ?,`time` = ?,`remark` = ?,`select` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: StarCollectionEntity) {
        bindAll(statement, entity)
        // The row to change is found by the entity's own id.
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  /**
   * Binds every column at positions 1-7 in table order; selected is stored as 1 or 0.
   */
  private fun bindAll(statement: SupportSQLiteStatement, entity: StarCollectionEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.title)
    statement.bindString(3, entity.url)
    statement.bindLong(4, entity.type.toLong())
    statement.bindLong(5, entity.time)
    statement.bindString(6, entity.remark)
    val _tmp: Int = if (entity.selected) 1 else 0
    statement.bindLong(7, _tmp.toLong())
  }

  public override fun insert(entity: StarCollectionEntity): Unit {
    // Throws when called inside a suspending transaction, where a blocking call like this is not
    // allowed.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfStarCollectionEntity.insert(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(entity: StarCollectionEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle returns the number of rows changed, and that number is discarded here.
      __updateAdapterOfStarCollectionEntity.handle(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(entity: StarCollectionEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Only the entity's id is read; the row with that id is removed, and an id that is not in
      // the table removes nothing.
      __deletionAdapterOfStarCollectionEntity.handle(entity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteList(list: List<StarCollectionEntity>): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Every delete shares this one transaction, so a failure part way undoes the earlier ones.
      // An empty list commits without changing anything.
      __deletionAdapterOfStarCollectionEntity.handleMultiple(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAll(): List<StarCollectionEntity> {
    // Returns rows of every type, newest time first.
    val _sql: String = "SELECT * FROM star_collection  ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return __query(_statement)
  }

  public override fun getByType(type: Int): List<StarCollectionEntity> {
    // Same order, limited to rows of one type value.
    val _sql: String = "SELECT * FROM star_collection WHERE type = (?) ORDER BY time DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, type.toLong())
    return __query(_statement)
  }

  /**
   * Runs a SELECT * on star_collection and reads every row; the pooled statement is released after.
   */
  private fun __query(_statement: RoomSQLiteQuery): List<StarCollectionEntity> {
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Indexes are found by name once per query, so a column missing from the result throws
      // before any row is read.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "url")
      val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfRemark: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "remark")
      val _cursorIndexOfSelected: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "select")
      val _result: MutableList<StarCollectionEntity> = ArrayList<StarCollectionEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        // The entity is built empty and then filled field by field, unlike RecordEntity, which
        // takes most of its values in the constructor.
        val _item = StarCollectionEntity()
        _item.id = _cursor.getInt(_cursorIndexOfId)
        _item.title = _cursor.getString(_cursorIndexOfTitle)
        _item.url = _cursor.getString(_cursorIndexOfUrl)
        _item.type = _cursor.getInt(_cursorIndexOfType)
        _item.time = _cursor.getLong(_cursorIndexOfTime)
        _item.remark = _cursor.getString(_cursorIndexOfRemark)
        // Any nonzero select value reads as selected.
        _item.selected = _cursor.getInt(_cursorIndexOfSelected) != 0
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs in finally, so a failure while reading neither leaves the cursor open nor keeps the
      // pooled statement.
      _cursor.close()
      _statement.release()
    }
  }
}

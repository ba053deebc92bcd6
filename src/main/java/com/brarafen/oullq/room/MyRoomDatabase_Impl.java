/*
 * Supplies the Room database behind MyRoomDatabase, with three tables (record_entity,
 * star_collection and download_finish) at schema version 4. createOpenHelper puts a RoomOpenHelper
 * delegate on the SQLite helper made by the configured factory. That delegate creates, drops,
 * validates and opens the tables, and it passes each event on to callbacks registered with the
 * database. onOpen stores the connection and starts the invalidation tracker, which watches the
 * same three tables. The DDL strings, the column maps in onValidateSchema and IDENTITY_HASH
 * describe one schema and must change together.
 */
package com.brarafen.oullq.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.storage.dao.DownloadFinishDao;
import app.storage.dao.DownloadFinishDaoImpl;
import app.storage.dao.RecordDao;
import app.storage.dao.RecordDaoImpl;
import app.storage.dao.StarCollectionDao;
import app.storage.dao.StarCollectionDaoImpl;

/**
 * Room's implementation of MyRoomDatabase, written by hand in the form Room 2.4.2 generates (the
 * build runs no annotation processor). Room.databaseBuilder finds it by the "_Impl" suffix. The
 * identity hash is stored in room_master_table; change it together with the schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // Written into room_master_table when the tables are created, and given to RoomOpenHelper as
  // both the identity hash and the legacy hash. On each open it is compared with the hash stored
  // in an existing file.
  private static final String IDENTITY_HASH = "ef1eb1337a08b7e77279560e2c8b9e32";

  // Each DAO field is volatile for the double-checked locking in its getter, so a thread that
  // reads it without the lock still sees a fully built implementation.
  private volatile RecordDao _recordDao;

  private volatile StarCollectionDao _starCollectionDao;

  private volatile DownloadFinishDao _downloadFinishDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 4 with the file's user version to decide whether to create
    // the tables, migrate them or open the file as it is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and primary keys here must match the TableInfo.Column
        // entries in onValidateSchema, or validation fails. In record_entity only title and url
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_entity` (`time` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `type` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `select` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `star_collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `select` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_finish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `time` INTEGER NOT NULL, `select` INTEGER NOT NULL)");
        // Creates Room's bookkeeping table and stores IDENTITY_HASH in it during the same pass as
        // the data tables, so a fresh file carries the hash checked on later opens.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a schema change is settled by discarding data. Callbacks are told only after
        // all three tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `record_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `star_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `download_finish`");
        // mCallbacks is null when no callback was registered, so every notification loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker is initialised and before callbacks run, so the database object
        // holds the open connection by then.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search sync triggers before migrations run; no table here is
        // declared as full-text.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Tables are checked in order, and the first mismatch is returned at once, so later tables
      // are not read.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecordEntity = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, SQL type, NOT NULL, position in the primary key (0 for none) and
        // default value. For example, title is TEXT with notNull false, matching the nullable
        // title in createAllTables.
        _columnsRecordEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordEntity.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult _resultRecordEntity = validate(_db, "record_entity", "app.storage.entity.RecordEntity", _columnsRecordEntity);
        if (!_resultRecordEntity.isValid) {
          return _resultRecordEntity;
        }
        final HashMap<String, TableInfo.Column> _columnsStarCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsStarCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStarCollection.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final RoomOpenHelper.ValidationResult _resultStarCollection = validate(_db, "star_collection", "app.storage.entity.StarCollectionEntity", _columnsStarCollection);
        if (!_resultStarCollection.isValid) {
          return _resultStarCollection;
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadFinish = new HashMap<String, TableInfo.Column>(6);
        _columnsDownloadFinish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadFinish.put("select", new TableInfo.Column("select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned whether valid or not.
        return validate(_db, "download_finish", "app.storage.entity.DownloadFinishEntity", _columnsDownloadFinish);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder creates the real helper, and the RoomOpenHelper callback
    // runs create, migrate and open on it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Compares one table on disk with its entity (no foreign keys, no indices).
   */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table,
      String entity, HashMap<String, TableInfo.Column> columns) {
    // The expected shape has empty foreign-key and index sets, so any index or foreign key found
    // on disk makes equals fail.
    final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(_db, table);
    if (!_info.equals(_existing)) {
      // An invalid result carries both shapes, for example
      // "star_collection(app.storage.entity.StarCollectionEntity)." followed by the Expected and
      // Found tables.
      return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
          + " Expected:\n" + _info + "\n"
          + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so invalidation is tracked on exactly the three named
    // tables, which must match the names in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "record_entity", "star_collection", "download_finish");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `record_entity`");
      _db.execSQL("DELETE FROM `star_collection`");
      _db.execSQL("DELETE FROM `download_finish`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction ends, so it happens on failure too; the
      // checkpoint's cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // one is still active after endTransaction, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so no type converter has to be supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StarCollectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadFinishDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so no spec classes are required and getAutoMigrations returns
    // an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Collections.<Migration>emptyList();
  }

  // The fast path reads the volatile field without a lock. The second check, under the lock on the
  // database object, ensures racing threads share one RecordDaoImpl; the other two getters follow
  // the same pattern.
  @Override
  public RecordDao historyDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDaoImpl(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public StarCollectionDao collectionDao() {
    if (_starCollectionDao != null) {
      return _starCollectionDao;
    } else {
      synchronized(this) {
        if(_starCollectionDao == null) {
          _starCollectionDao = new StarCollectionDaoImpl(this);
        }
        return _starCollectionDao;
      }
    }
  }

  @Override
  public DownloadFinishDao downloadDao() {
    if (_downloadFinishDao != null) {
      return _downloadFinishDao;
    } else {
      synchronized(this) {
        if(_downloadFinishDao == null) {
          _downloadFinishDao = new DownloadFinishDaoImpl(this);
        }
        return _downloadFinishDao;
      }
    }
  }
}

/*
 * Sets up a single-table Room database that stores log records in logModel and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * version 1 schema, then builds the SQLite helper from the given configuration.
 * createInvalidationTracker lets observers hear of writes to logModel. clearAllTables empties that
 * table and compacts the file, and logModelDao creates one shared DAO on first use.
 */
package com.dratetec.mobile.core.logging.remote;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDatabase_Impl extends LogDatabase {
  // volatile lets logModelDao read the field outside the lock and still see a fully built DAO.
  private volatile LogModelDao _logModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. The two strings after the delegate are hashes that RoomOpenHelper
    // checks against the value stored in room_master_table to decide whether the schema on disk
    // matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // error_message and stacktrace are the only nullable columns, and id is an
        // autoincrementing primary key. This definition must match onValidateSchema column for
        // column, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logModel` (`timestamp` INTEGER NOT NULL, `@timestamp` TEXT NOT NULL, `log_level` TEXT NOT NULL, `log_source` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `driver_id` TEXT NOT NULL, `device_model` TEXT NOT NULL, `call_site` TEXT NOT NULL, `platform` TEXT NOT NULL, `app` TEXT NOT NULL, `core` TEXT NOT NULL, `os` TEXT NOT NULL, `custom_versions` TEXT NOT NULL, `error_message` TEXT, `stacktrace` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity hash, the
        // same string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aded6ea4553349ae0bde982a5d006d2b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped before the callbacks run, so onDestructiveMigration sees an empty
        // schema that Room then rebuilds through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `logModel`");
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
        // mDatabase is assigned and the invalidation tracker is set up before the user callbacks
        // run, so code inside onOpen can already query through this database.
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
        // Any FTS sync triggers are removed before migrations run, so they do not fire against
        // tables a migration is reshaping.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 18 is the column count. In each Column the third argument is NOT NULL,
        // and the fourth is the position in the primary key, where 0 means the column is not part
        // of it; only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsLogModel = new HashMap<String, TableInfo.Column>(18);
        _columnsLogModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("@timestamp", new TableInfo.Column("@timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("log_level", new TableInfo.Column("log_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("log_source", new TableInfo.Column("log_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("driver_id", new TableInfo.Column("driver_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("device_model", new TableInfo.Column("device_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("call_site", new TableInfo.Column("call_site", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("core", new TableInfo.Column("core", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("custom_versions", new TableInfo.Column("custom_versions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("stacktrace", new TableInfo.Column("stacktrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices; any that
        // exist on disk make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogModel = new TableInfo("logModel", _columnsLogModel, _foreignKeysLogModel, _indicesLogModel);
        // The live schema is read back from SQLite and compared as a whole. On a mismatch the
        // result carries both descriptions, and Room refuses to open the database with that
        // message.
        final TableInfo _existingLogModel = TableInfo.read(_db, "logModel");
        if (! _infoLogModel.equals(_existingLogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "logModel(com.dratetec.mobile.core.logging.model.LogModel).\n"
                  + " Expected:\n" + _infoLogModel + "\n"
                  + " Found:\n" + _existingLogModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aded6ea4553349ae0bde982a5d006d2b", "304e4cf8eddf18fb9e15a035ffdf592b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are tracked, so only changes to logModel notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logModel");
  }

  @Override
  public void clearAllTables() {
    // This stops the call on the main thread unless the database was configured to allow it,
    // because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // but the finally block still checkpoints.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log pages into the main file first. VACUUM runs only
      // when no outer transaction is open, since SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogModelDao logModelDao() {
    // This is double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second null check inside the lock keeps two threads from creating separate instances.
    if (_logModelDao != null) {
      return _logModelDao;
    } else {
      synchronized(this) {
        if(_logModelDao == null) {
          _logModelDao = new LogModelDao_Impl(this);
        }
        return _logModelDao;
      }
    }
  }
}

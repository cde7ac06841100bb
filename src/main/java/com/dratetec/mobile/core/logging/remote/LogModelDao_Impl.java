/*
 * Stores, reads and prunes log records in a SQLite table through Room. Each LogModel is flattened
 * into one row: its context, version info and error fields each become their own columns, and the
 * two maps are stored as strings through Converters. The query methods rebuild the nested objects
 * from those columns, and each nested object comes back as null when all of its columns are null.
 * Writes run synchronously inside a transaction. The two list queries return a Maybe that runs its
 * SQL only when it is subscribed to, while the id and count lookups run at once on the calling
 * thread.
 */
package com.dratetec.mobile.core.logging.remote;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratetec.mobile.core.logging.model.ErrorInfo;
import com.dratetec.mobile.core.logging.model.LogContextInfo;
import com.dratetec.mobile.core.logging.model.LogModel;
import com.dratetec.mobile.core.logging.model.VersionInfo;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LogModelDao on top of one RoomDatabase. The SQL text of every method names the table
 * `logModel` and its columns directly, so a change to the entity's column names must be made here
 * as well.
 */
public final class LogModelDao_Impl implements LogModelDao {
  /**
   * The database that every statement and query runs against. It also provides the transaction
   * calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for LogModel rows, and is used by insert for each
   * element of its varargs array.
   */
  private final EntityInsertionAdapter<LogModel> __insertionAdapterOfLogModel;

  /**
   * Turns the call-site and custom-version maps into strings on write and back into HashMaps on
   * read. The same instance serves both directions, so the two conversions must stay inverses of
   * each other.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable delete statement, acquired and released around each deleteBeforeTime call, so the SQL
   * is compiled once and then shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBeforeTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  /**
   * All three statements only build their SQL text here; nothing touches the database until a DAO
   * method runs.
   */
  public LogModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogModel = new EntityInsertionAdapter<LogModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column order listed in the statement, and bind below must
        // fill them in that same order. OR REPLACE overwrites any existing row whose key clashes.
        // nullif turns an id of 0 into NULL, so a new LogModel with id 0 is not stored under key
        // 0, and the column's own rules choose its id.
        return "INSERT OR REPLACE INTO `logModel` (`timestamp`,`@timestamp`,`log_level`,`log_source`,`message`,`id`,`app_id`,`device_id`,`driver_id`,`device_model`,`call_site`,`platform`,`app`,`core`,`os`,`custom_versions`,`error_message`,`stacktrace`) VALUES (?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogModel value) {
        // Positions 1 to 5 are the top-level fields. Each string field becomes SQL NULL when its
        // value is null.
        stmt.bindLong(1, value.getTimestamp());
        if (value.getIso8601Timestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIso8601Timestamp());
        }
        if (value.getLogLevel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogLevel());
        }
        if (value.getLogSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogSource());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        // The id is bound as given, and the nullif in the SQL handles the 0 case.
        stmt.bindLong(6, value.getId());
        // Positions 7 to 16 all come from the log context. When the context is null, every one of
        // those ten slots must still be bound to NULL.
        final LogContextInfo _tmpLogContext = value.getLogContext();
        if (_tmpLogContext != null) {
          if (_tmpLogContext.getAppId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpLogContext.getAppId());
          }
          if (_tmpLogContext.getDeviceId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpLogContext.getDeviceId());
          }
          if (_tmpLogContext.getDriverId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpLogContext.getDriverId());
          }
          if (_tmpLogContext.getDeviceModel() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLogContext.getDeviceModel());
          }
          // The call-site map is stored as one string. If the converter returns null for it, NULL
          // is bound instead.
          final String _tmp_1 = __converters.fromHashMap(_tmpLogContext.getCallSiteInfo());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
          if (_tmpLogContext.getPlatform() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLogContext.getPlatform());
          }
          // The version info is nested inside the context and fills positions 13 to 16.
          final VersionInfo _tmpVersionInfo = _tmpLogContext.getVersionInfo();
          if (_tmpVersionInfo != null) {
            if (_tmpVersionInfo.getAppVersion() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpVersionInfo.getAppVersion());
            }
            if (_tmpVersionInfo.getCoreVersion() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpVersionInfo.getCoreVersion());
            }
            if (_tmpVersionInfo.getOsVersion() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpVersionInfo.getOsVersion());
            }
            final String _tmp_2 = __converters.fromHashMap(_tmpVersionInfo.getCustomVersions());
            if (_tmp_2 == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmp_2);
            }
          } else {
            // The context is present but it has no version info, so only the four version columns
            // are set to NULL.
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          // With no context, all of positions 7 to 16 are set to NULL. This includes the version
          // columns, because version info can only be reached through the context.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The error fills positions 17 and 18. When the error is null, both of them are NULL.
        final ErrorInfo _tmpError = value.getError();
        if (_tmpError != null) {
          if (_tmpError.getMessage() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpError.getMessage());
          }
          if (_tmpError.getStacktrace() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpError.getStacktrace());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__preparedStmtOfDeleteBeforeTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict, so a row whose timestamp equals the argument is kept. For
        // example, a cutoff of 1000 deletes rows at 999 and keeps the row at 1000.
        final String _query = "DELETE FROM logModel WHERE timestamp < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends. For example, arguments 5 and 7 delete ids 5, 6 and 7. If the
        // first argument is larger than the second, no row matches.
        final String _query = "DELETE FROM logModel WHERE id BETWEEN ? AND ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LogModel... logs) {
    // Room's guard against being called while a coroutine-based transaction is suspended on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The whole batch goes into one transaction. If any row throws, setTransactionSuccessful is
    // never reached and every row of the batch is rolled back. An empty array commits without
    // writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogModel.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      // This always ends the transaction. It commits only if the success flag was set.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBeforeTime(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be released in the finally block below, even when the
    // delete fails, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBeforeTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored, so a cutoff that matches nothing finishes quietly.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended.
      __preparedStmtOfDeleteBeforeTime.release(_stmt);
    }
  }

  @Override
  public void deleteRange(final long fromId, final long toId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release pattern as deleteBeforeTime, with two bound
    // positions.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fromId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, toId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRange.release(_stmt);
    }
  }

  @Override
  public Maybe<List<LogModel>> pullAfterTime(final long timestamp) {
    // Inclusive lower bound, the reverse of deleteBeforeTime, so one cutoff value splits the table
    // cleanly. There is no ORDER BY, so the rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM logModel WHERE timestamp >= ?";
    // The argument is bound now, when the method is called, but the query itself runs later,
    // inside the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    // The query runs on the subscriber's thread each time the Maybe is subscribed to. The callable
    // always returns a list, so an empty result emits an empty list rather than completing empty.
    return Maybe.fromCallable(new Callable<List<LogModel>>() {
      @Override
      public List<LogModel> call() throws Exception {
        // The final false means no cancellation signal is passed and the cursor is not copied into
        // a window.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *. A renamed column makes
          // getColumnIndexOrThrow fail when the query runs.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIso8601Timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "@timestamp");
          final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
          final int _cursorIndexOfLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "log_source");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfCallSite = CursorUtil.getColumnIndexOrThrow(_cursor, "call_site");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfCoreVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "core");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfCustomVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_versions");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final int _cursorIndexOfErrorStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
          // Sizes the list to the row count, so the list does not grow while rows are added.
          final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogModel _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpIso8601Timestamp;
            _tmpIso8601Timestamp = _cursor.getString(_cursorIndexOfIso8601Timestamp);
            final String _tmpLogLevel;
            _tmpLogLevel = _cursor.getString(_cursorIndexOfLogLevel);
            final String _tmpLogSource;
            _tmpLogSource = _cursor.getString(_cursorIndexOfLogSource);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LogContextInfo _tmpLogContext;
            // The context is rebuilt only when at least one of its ten columns holds a value. For
            // example, a context stored with every field null reads back as a null context, not as
            // an empty object.
            if (_cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDriverId) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfCallSite) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCoreVersion) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfCustomVersions)) {
              _tmpLogContext = null;
            } else {
              final String _tmpAppId;
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
              final String _tmpDeviceId;
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              final String _tmpDriverId;
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final HashMap<String, String> _tmpCallSiteInfo;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCallSite);
              // Turns the stored call-site string back into a map. The converter decides what a
              // null string becomes.
              _tmpCallSiteInfo = __converters.fromString(_tmp);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final VersionInfo _tmpVersionInfo;
              // The same rule applies to the four version columns. When they are all NULL, the
              // context gets null version info even if its other fields are set.
              if (_cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCoreVersion) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfCustomVersions)) {
                _tmpVersionInfo = null;
              } else {
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                final String _tmpCoreVersion;
                _tmpCoreVersion = _cursor.getString(_cursorIndexOfCoreVersion);
                final String _tmpOsVersion;
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                final HashMap<String, String> _tmpCustomVersions;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCustomVersions);
                _tmpCustomVersions = __converters.fromString(_tmp_1);
                _tmpVersionInfo = new VersionInfo(_tmpAppVersion,_tmpCoreVersion,_tmpOsVersion,_tmpCustomVersions);
              }
              _tmpLogContext = new LogContextInfo(_tmpAppId,_tmpDeviceId,_tmpDriverId,_tmpDeviceModel,_tmpCallSiteInfo,_tmpPlatform,_tmpVersionInfo);
            }
            final ErrorInfo _tmpError;
            // An error whose message and stacktrace are both null reads back as a null error.
            if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorStacktrace)) {
              _tmpError = null;
            } else {
              final String _tmpErrorMessage;
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              final String _tmpErrorStacktrace;
              _tmpErrorStacktrace = _cursor.getString(_cursorIndexOfErrorStacktrace);
              _tmpError = new ErrorInfo(_tmpErrorMessage,_tmpErrorStacktrace);
            }
            // The constructor takes the id last, unlike the column order used when inserting.
            _item = new LogModel(_tmpTimestamp,_tmpIso8601Timestamp,_tmpLogLevel,_tmpLogSource,_tmpMessage,_tmpLogContext,_tmpError,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building an item throws, so a failing subscription does
          // not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is given back to Room's pool only when this callable object is
        // finalized, so repeated subscriptions can reuse the same bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<LogModel>> getRange(final long from, final long to) {
    // Inclusive on both ends and ordered by ascending id, so callers can page through ids in
    // order. For example, from 10 to 12 yields rows 10, 11 and 12, in that order, where they
    // exist.
    final String _sql = "SELECT * FROM logModel WHERE id BETWEEN ? AND ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    // Same lazy, per-subscription behaviour as pullAfterTime. The mapping code that follows is
    // identical and must be kept in step with it.
    return Maybe.fromCallable(new Callable<List<LogModel>>() {
      @Override
      public List<LogModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIso8601Timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "@timestamp");
          final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "log_level");
          final int _cursorIndexOfLogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "log_source");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfCallSite = CursorUtil.getColumnIndexOrThrow(_cursor, "call_site");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfCoreVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "core");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfCustomVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_versions");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "error_message");
          final int _cursorIndexOfErrorStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
          final List<LogModel> _result = new ArrayList<LogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogModel _item;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpIso8601Timestamp;
            _tmpIso8601Timestamp = _cursor.getString(_cursorIndexOfIso8601Timestamp);
            final String _tmpLogLevel;
            _tmpLogLevel = _cursor.getString(_cursorIndexOfLogLevel);
            final String _tmpLogSource;
            _tmpLogSource = _cursor.getString(_cursorIndexOfLogSource);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LogContextInfo _tmpLogContext;
            // Same rule as in pullAfterTime: the context is null only when all ten of its columns
            // are NULL.
            if (_cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfDeviceId) && _cursor.isNull(_cursorIndexOfDriverId) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfCallSite) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCoreVersion) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfCustomVersions)) {
              _tmpLogContext = null;
            } else {
              final String _tmpAppId;
              _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
              final String _tmpDeviceId;
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
              final String _tmpDriverId;
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
              final String _tmpDeviceModel;
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
              final HashMap<String, String> _tmpCallSiteInfo;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfCallSite);
              _tmpCallSiteInfo = __converters.fromString(_tmp);
              final String _tmpPlatform;
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
              final VersionInfo _tmpVersionInfo;
              // Version info is null when its four columns are all NULL.
              if (_cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfCoreVersion) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfCustomVersions)) {
                _tmpVersionInfo = null;
              } else {
                final String _tmpAppVersion;
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                final String _tmpCoreVersion;
                _tmpCoreVersion = _cursor.getString(_cursorIndexOfCoreVersion);
                final String _tmpOsVersion;
                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                final HashMap<String, String> _tmpCustomVersions;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCustomVersions);
                _tmpCustomVersions = __converters.fromString(_tmp_1);
                _tmpVersionInfo = new VersionInfo(_tmpAppVersion,_tmpCoreVersion,_tmpOsVersion,_tmpCustomVersions);
              }
              _tmpLogContext = new LogContextInfo(_tmpAppId,_tmpDeviceId,_tmpDriverId,_tmpDeviceModel,_tmpCallSiteInfo,_tmpPlatform,_tmpVersionInfo);
            }
            final ErrorInfo _tmpError;
            // The error is null when both of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorStacktrace)) {
              _tmpError = null;
            } else {
              final String _tmpErrorMessage;
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              final String _tmpErrorStacktrace;
              _tmpErrorStacktrace = _cursor.getString(_cursorIndexOfErrorStacktrace);
              _tmpError = new ErrorInfo(_tmpErrorMessage,_tmpErrorStacktrace);
            }
            _item = new LogModel(_tmpTimestamp,_tmpIso8601Timestamp,_tmpLogLevel,_tmpLogSource,_tmpMessage,_tmpLogContext,_tmpError,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound statement when the callable is finalized, just as pullAfterTime does.
        _statement.release();
      }
    });
  }

  @Override
  public Long getLargestId() {
    // MAX over an empty table still returns one row, holding NULL, and that NULL is passed to the
    // caller as null.
    final String _sql = "SELECT MAX(id) FROM logModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the list queries, this runs at once and blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // This covers a result with no rows at all. The NULL case is handled separately below.
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        // The null check is needed because getLong cannot express a missing value.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the acquired statement goes back to Room's pool.
      _statement.release();
    }
  }

  @Override
  public Long getSmallestId() {
    // Mirrors getLargestId using MIN. It returns null when the table is empty.
    final String _sql = "SELECT MIN(id) FROM logModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // COUNT always yields exactly one row, which is 0 for an empty table, so the fallback branch
    // covers only a cursor with no rows.
    final String _sql = "SELECT COUNT(id) FROM logModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long openDatabase() {
    // Runs the same MIN(id) query as getSmallestId but returns a primitive long. Because the call
    // touches the database synchronously, it also makes Room open the database.
    final String _sql = "SELECT MIN(id) FROM logModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The value is read without a null check, unlike getSmallestId, so an empty table returns
        // whatever the cursor's getLong gives for a NULL cell.
        _result = _cursor.getLong(0);
      } else {
        // Returns 0 only when the cursor has no row at all.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Sets up the local SQLite store for draw results through Room. createOpenHelper hands a
 * RoomOpenHelper delegate to the configured open-helper factory, and that delegate creates, drops,
 * validates and opens the single draw_result_table. When a database opens, it is stored and the
 * invalidation tracker starts, watching that same table. Callbacks in mCallbacks are told about
 * create, open and destructive migration. getDrawResultDao creates at most one DAO per database
 * object, and clearAllTables empties the table in a transaction, then checkpoints and vacuums.
 */
package com.velsavio.topmegasena.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Volatile, so the unlocked first check in getDrawResultDao sees a DAO that another thread has
  // fully built.
  private volatile DrawResultDao _drawResultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The two strings after the delegate are the expected
    // identity hash and the legacy hash, which RoomOpenHelper checks against room_master_table
    // when it opens the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id is nullable, which matches the notNull=false entries in
        // onValidateSchema, so a change to one needs the same change in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draw_result_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER, `number1` INTEGER, `number2` INTEGER, `number3` INTEGER, `number4` INTEGER, `number5` INTEGER, `number6` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed key, so running this again overwrites
        // the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97d86ab8098a6c996aa59638fd86d6a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped here; the room_master_table row is overwritten by the
        // INSERT OR REPLACE when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `draw_result_table`");
        // mCallbacks can be null when no callbacks were registered, so each loop checks for that
        // before it reads the list.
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
        // Stored first so that mDatabase is already set when the tracker is initialised and the
        // open callbacks run.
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
        // Drops FTS content-sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo and compares it with what TableInfo.read finds in the file.
      // On a mismatch it returns an invalid result that holds both descriptions, and Room reports
      // this as an error instead of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDrawResultTable = new HashMap<String, TableInfo.Column>(8);
        // The 1 marks id as the first and only primary-key column; every other column passes 0,
        // meaning it is not part of the key.
        _columnsDrawResultTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number1", new TableInfo.Column("number1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number2", new TableInfo.Column("number2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number3", new TableInfo.Column("number3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number4", new TableInfo.Column("number4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number5", new TableInfo.Column("number5", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrawResultTable.put("number6", new TableInfo.Column("number6", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrawResultTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrawResultTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrawResultTable = new TableInfo("draw_result_table", _columnsDrawResultTable, _foreignKeysDrawResultTable, _indicesDrawResultTable);
        final TableInfo _existingDrawResultTable = TableInfo.read(_db, "draw_result_table");
        // The comparison covers columns, foreign keys and indices, so an added index or a changed
        // nullability also fails validation.
        if (!_infoDrawResultTable.equals(_existingDrawResultTable)) {
          return new RoomOpenHelper.ValidationResult(false, "draw_result_table(com.velsavio.topmegasena.data.model.DrawResultEntity).\n"
                  + " Expected:\n" + _infoDrawResultTable + "\n"
                  + " Found:\n" + _existingDrawResultTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97d86ab8098a6c996aa59638fd86d6a8", "650d64051af829a35e0390eb80129aac");
    // The file name comes from configuration.name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only draw_result_table is observed, and there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "draw_result_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the table and its AUTOINCREMENT counter, so new ids continue after the
      // highest id used before.
      _db.execSQL("DELETE FROM `draw_result_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so the checkpoint and VACUUM run even when the delete throws; the checkpoint
      // first moves the WAL contents into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports the type converters the DAO needs, keyed by DAO class, so Room can check that they
    // were supplied.
    _typeConvertersMap.put(DrawResultDao.class, DrawResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DrawResultDao getDrawResultDao() {
    // Fast path without a lock; the second check under the lock stops two threads from each
    // creating a DAO.
    if (_drawResultDao != null) {
      return _drawResultDao;
    } else {
      synchronized(this) {
        if(_drawResultDao == null) {
          _drawResultDao = new DrawResultDao_Impl(this);
        }
        return _drawResultDao;
      }
    }
  }
}

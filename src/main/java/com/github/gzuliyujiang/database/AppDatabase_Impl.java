/*
 * Supplies the concrete schema behind the abstract database. It builds the SQLite open helper
 * whose callbacks create, drop and validate the lyj_keyword and lyj_game_area tables, registers
 * both tables for change tracking, empties them on request, and lazily creates one DAO of each
 * kind. Room calls createOpenHelper when the database is first opened. The delegate then runs
 * createAllTables on a new file, or migrations followed by onValidateSchema on an older one, and
 * onOpen on every open. RoomOpenHelper checks the identity hash passed here against the one stored
 * in room_master_table.
 */
package com.github.gzuliyujiang.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.dao.GameAreaDao;
import app.dao.GameAreaDaoImpl;
import app.dao.KeywordDao;
import app.dao.KeywordDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, created on first request; volatile so that the unlocked first check in gameAreaDao
   * sees an object fully published by another thread.
   */
  public volatile GameAreaDao gameAreaDao;

  public volatile KeywordDao keywordDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate version 2 matches DB_VERSION; RoomOpenHelper compares it with the file's version to
    // choose between creating, migrating or dropping and recreating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // name is the primary key, so inserting an existing keyword name conflicts instead of
        // adding a second row; the index on name is also listed in onValidateSchema, so both must
        // change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lyj_keyword` (`name` TEXT NOT NULL, `environment` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lyj_keyword_name` ON `lyj_keyword` (`name`)");
        // AUTOINCREMENT on _id means ids of deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lyj_game_area` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_code` TEXT NOT NULL, `area_service_id` TEXT NOT NULL, `yuelun_area_id` TEXT NOT NULL, `yuelun_area_name` TEXT NOT NULL, `environment` TEXT NOT NULL)");
        // INSERT OR REPLACE keeps a single hash row however often table creation runs; the hash
        // string must match the one passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adf33dff00b6444712648cc042b9f2da')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are dropped and registered callbacks are
        // told, after which RoomOpenHelper rebuilds them through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `lyj_keyword`");
        _db.execSQL("DROP TABLE IF EXISTS `lyj_game_area`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on this connection and
        // before user callbacks run, since either may use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes any full-text sync triggers so that migration statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null, primary-key position (1 for the key, 0
        // otherwise) and default; the expected TableInfo is compared with what SQLite reports, and
        // any difference in columns, keys or indices fails validation with the message below.
        final HashMap<String, TableInfo.Column> _columnsLyjKeyword = new HashMap<String, TableInfo.Column>(3);
        _columnsLyjKeyword.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjKeyword.put("environment", new TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjKeyword.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLyjKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLyjKeyword = new HashSet<TableInfo.Index>(1);
        _indicesLyjKeyword.add(new TableInfo.Index("index_lyj_keyword_name", false, Arrays.asList("name")));
        final TableInfo _infoLyjKeyword = new TableInfo("lyj_keyword", _columnsLyjKeyword, _foreignKeysLyjKeyword, _indicesLyjKeyword);
        final TableInfo _existingLyjKeyword = TableInfo.read(_db, "lyj_keyword");
        // The first mismatching table ends validation, so lyj_game_area is checked only when
        // lyj_keyword matches.
        if (!_infoLyjKeyword.equals(_existingLyjKeyword)) {
          return new RoomOpenHelper.ValidationResult(false, "lyj_keyword(com.github.gzuliyujiang.database.entities.KeywordEntity).\n"
                  + " Expected:\n" + _infoLyjKeyword + "\n"
                  + " Found:\n" + _existingLyjKeyword);
        }
        final HashMap<String, TableInfo.Column> _columnsLyjGameArea = new HashMap<String, TableInfo.Column>(6);
        _columnsLyjGameArea.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjGameArea.put("game_code", new TableInfo.Column("game_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjGameArea.put("area_service_id", new TableInfo.Column("area_service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjGameArea.put("yuelun_area_id", new TableInfo.Column("yuelun_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjGameArea.put("yuelun_area_name", new TableInfo.Column("yuelun_area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLyjGameArea.put("environment", new TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLyjGameArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLyjGameArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLyjGameArea = new TableInfo("lyj_game_area", _columnsLyjGameArea, _foreignKeysLyjGameArea, _indicesLyjGameArea);
        final TableInfo _existingLyjGameArea = TableInfo.read(_db, "lyj_game_area");
        if (!_infoLyjGameArea.equals(_existingLyjGameArea)) {
          return new RoomOpenHelper.ValidationResult(false, "lyj_game_area(com.github.gzuliyujiang.database.entities.GameAreaEntity).\n"
                  + " Expected:\n" + _infoLyjGameArea + "\n"
                  + " Found:\n" + _existingLyjGameArea);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "adf33dff00b6444712648cc042b9f2da", "");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation can be
    // swapped without touching this class; all schema logic travels in the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty; writes to the two listed tables
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lyj_keyword","lyj_game_area");
  }

  @Override
  public void clearAllTables() {
    // Applies the builder's main-thread policy before any table is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lyj_keyword`");
      _db.execSQL("DELETE FROM `lyj_game_area`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, so it is skipped while
      // a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public GameAreaDao gameAreaDao() {
    // Once the field is set, this fast path skips the lock; the second check under the lock stops
    // two threads from each building an instance.
    if (gameAreaDao != null) {
      return gameAreaDao;
    } else {
      synchronized(this) {
        if(gameAreaDao == null) {
          gameAreaDao = new GameAreaDaoImpl(this);
        }
        return gameAreaDao;
      }
    }
  }

  @NonNull
  @Override
  public KeywordDao keywordDao() {
    if (keywordDao != null) {
      return keywordDao;
    } else {
      synchronized(this) {
        if(keywordDao == null) {
          keywordDao = new KeywordDaoImpl(this);
        }
        return keywordDao;
      }
    }
  }
}

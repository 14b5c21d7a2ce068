/*
 * Builds the SQLite open helper behind AppDatabase, using a RoomOpenHelper delegate that creates,
 * drops and checks the UserInfoEntity and ClassroomEntity tables. On open, it stores the database
 * and sets up the invalidation tracker, which watches both tables. The DAOs are created lazily,
 * one per database instance. clearAllTables empties both tables in one transaction.
 */
package com.privivio.privivio.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.privivio.privivio.data.database.classroom.ClassroomDao;
import com.privivio.privivio.data.database.classroom.ClassroomDao_Impl;
import com.privivio.privivio.data.userinfo.UserInfoDao;
import com.privivio.privivio.data.userinfo.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The implementation Room.databaseBuilder finds by name: creates and checks the two tables and
 * hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String CREATE_USER_INFO = "CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`uid` TEXT NOT NULL, `name` TEXT, `email` TEXT, `photo` TEXT, `role` TEXT, `title` TEXT, `children` TEXT, PRIMARY KEY(`uid`))";

  /**
   * MIGRATION_1_2 runs this same statement, so freshly created and migrated tables pass the same
   * check.
   */
  private static final String CREATE_CLASSROOM = "CREATE TABLE IF NOT EXISTS `ClassroomEntity` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))";

  /**
   * Volatile so the unlocked first read in userInfoDao sees a DAO that another thread has
   * published.
   */
  private volatile UserInfoDao _userInfoDao;

  private volatile ClassroomDao _classroomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 must equal the @Database version. The last argument is the identity string Room
    // records in the file and compares on each open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_USER_INFO);
        _db.execSQL(CREATE_CLASSROOM);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ClassroomEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking so that observers of either table learn of writes.
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks UserInfoEntity first and returns its failure at once; ClassroomEntity is checked
        // only when it passes.
        RoomOpenHelper.ValidationResult userInfo = validate(_db, "UserInfoEntity",
            new String[] {"uid", "name", "email", "photo", "role", "title", "children"}, "uid");
        if (!userInfo.isValid) {
          return userInfo;
        }
        return validate(_db, "ClassroomEntity", new String[] {"id", "name"}, "id");
      }
    }, "offline-database-2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Compares the table found on disk with the expected text columns; the key column is NOT NULL.
   */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table,
      String[] columns, String primaryKey) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (String column : columns) {
      boolean isKey = column.equals(primaryKey);
      // Example: for ClassroomEntity, id becomes TEXT, not null, primary key position 1, and name
      // becomes TEXT, nullable, position 0, which matches CREATE_CLASSROOM.
      _columns.put(column, new TableInfo.Column(column, "TEXT", isKey, isKey ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(_db, table);
    // Any difference in column names, types, nullability or key position fails, and the message
    // shows both layouts.
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n"
          + " Expected:\n" + _info + "\n"
          + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Both tables are observed; no shadow tables or views are involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoEntity", "ClassroomEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfoEntity`");
      _db.execSQL("DELETE FROM `ClassroomEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint and VACUUM reclaim the freed space. VACUUM
      // is skipped while an outer transaction is still open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    }
    // Double-checked locking: only the first caller builds the DAO, and later calls return it
    // without locking.
    synchronized (this) {
      if (_userInfoDao == null) {
        _userInfoDao = new UserInfoDao_Impl(this);
      }
      return _userInfoDao;
    }
  }

  @Override
  public ClassroomDao classroomDao() {
    if (_classroomDao != null) {
      return _classroomDao;
    }
    synchronized (this) {
      if (_classroomDao == null) {
        _classroomDao = new ClassroomDao_Impl(this);
      }
      return _classroomDao;
    }
  }
}

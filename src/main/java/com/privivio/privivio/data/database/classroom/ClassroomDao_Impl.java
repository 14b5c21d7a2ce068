/*
 * Runs SQL against the ClassroomEntity table through one RoomDatabase. Writes go through two
 * adapters built in the constructor, each wrapped in an explicit transaction. Reads acquire a
 * RoomSQLiteQuery and bind arguments on the calling thread, then run the query inside
 * CoroutinesRoom.execute and map each cursor row to a new ClassroomEntity. Every method passes its
 * Continuation to CoroutinesRoom.execute and returns that call's result unchanged.
 */
package com.privivio.privivio.data.database.classroom;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClassroomDao_Impl implements ClassroomDao {
  /**
   * Used by both adapters and every query; all statements and transactions run against this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassroomEntity> __insertionAdapterOfClassroomEntity;

  private final EntityDeletionOrUpdateAdapter<ClassroomEntity> __deletionAdapterOfClassroomEntity;

  public ClassroomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, then name, to placeholders 1 and 2 in the same order as the columns in the INSERT
    // text; reordering either side would swap the stored values.
    this.__insertionAdapterOfClassroomEntity = new EntityInsertionAdapter<ClassroomEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes with an existing unique key instead of failing,
        // so inserting an entity whose key is already stored replaces the old row.
        return "INSERT OR REPLACE INTO `ClassroomEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClassroomEntity value) {
        // A null field becomes SQL NULL through bindNull; only non-null strings go through
        // bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    // Deletes by id alone, so the name in the passed entity has no effect on which row is removed.
    this.__deletionAdapterOfClassroomEntity = new EntityDeletionOrUpdateAdapter<ClassroomEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClassroomEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClassroomEntity value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<ClassroomEntity> classrooms,
      Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute that this block runs as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction: if the third of three rows throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back all three, so none are
        // stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassroomEntity.insert(classrooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClassroomEntity classroom, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this one entity, inside the same commit-or-rollback pattern
          // as insertAll.
          __deletionAdapterOfClassroomEntity.handle(classroom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<ClassroomEntity>> continuation) {
    // Same query and row mapping as loadClassrooms: every row, with no ORDER BY, so the order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM classroomentity";
    // Zero bind arguments. The statement comes from a pool and is released in the finally block,
    // so it must not be used once the call has finished.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        // Runs on the thread that CoroutinesRoom.execute chooses, not the caller's; the false flag
        // opens no transaction for this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name and throw if the result lacks id or name, so
          // a schema mismatch fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized to the cursor's row count; an empty table yields an empty list, not null.
          final List<ClassroomEntity> _result = new ArrayList<ClassroomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassroomEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new ClassroomEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both released even if mapping throws, so neither
          // leaks on error.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(String ids, Continuation<? super List<ClassroomEntity>> continuation) {
    // The whole ids string fills one placeholder, so it is compared as a single value: "a,b" finds
    // only a row whose id is literally "a,b", not rows a and b. loadClassroomsByIds expands one
    // placeholder per id instead.
    final String _sql = "SELECT * FROM classroomentity WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ids binds NULL; `id IN (NULL)` matches no row, so the result is an empty list.
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    // Arguments are already bound at this point, so the callable only runs the prepared statement.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ClassroomEntity> _result = new ArrayList<ClassroomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassroomEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new ClassroomEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadClassrooms(Continuation<? super List<ClassroomEntity>> continuation) {
    final String _sql = "SELECT * FROM classroomentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ClassroomEntity> _result = new ArrayList<ClassroomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassroomEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new ClassroomEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadClassroomsByIds(List<String> ids,
      Continuation<? super List<ClassroomEntity>> continuation) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM classroomentity WHERE id IN (");
    // A null list throws here. The placeholders that appendPlaceholders appends must number _inputSize to match
    // the bindings below.
    final int _inputSize = ids.size();
    // For ids ["a", "b", null] this builds `WHERE id IN (?,?,?)`, and the loop below binds a to 1,
    // b to 2 and NULL to 3. The NULL slot matches nothing, so only rows a and b can come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per id; the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex starts at 1 because SQLite placeholders are 1-based. It advances for null items
    // too, which keeps each binding at its list position. Repeated ids still return each matching
    // row once, since IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ClassroomEntity> _result = new ArrayList<ClassroomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClassroomEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1 = new ClassroomEntity(_tmpId,_tmpName);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

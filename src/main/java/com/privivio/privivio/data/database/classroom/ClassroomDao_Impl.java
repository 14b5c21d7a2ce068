package com.privivio.privivio.data.database.classroom;

import android.database.Cursor;

import androidx.recyclerview.R$dimen;

import h.w.b_2;
import h.w.d;
import h.w.e;
import h.w.j_2;
import h.w.l_2;
import h.w.r.c;
import h.y.a.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q.o_2;

public final class ClassroomDao_Impl implements ClassroomDao {
  private final j_2 __db;

  private final e<ClassroomEntity> __insertionAdapterOfClassroomEntity;

  private final d<ClassroomEntity> __deletionAdapterOfClassroomEntity;

  public ClassroomDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassroomEntity = new e<ClassroomEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `ClassroomEntity` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(f statement, ClassroomEntity value) {
        // Bind positions follow the column list (`id`,`name`), so 1 is id and 2 is name; null
        // fields are bound as SQL NULL.
        if (value.getId() == null) {
          ((h.y.a.g.e) statement).a.bindNull(1);
        } else {
          ((h.y.a.g.e) statement).a.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          ((h.y.a.g.e) statement).a.bindNull(2);
        } else {
          ((h.y.a.g.e) statement).a.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfClassroomEntity = new d<ClassroomEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the entity's name plays no part in the delete.
        return "DELETE FROM `ClassroomEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(f statement, ClassroomEntity value) {
        if (value.getId() == null) {
          ((h.y.a.g.e) statement).a.bindNull(1);
        } else {
          ((h.y.a.g.e) statement).a.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<ClassroomEntity> classrooms,
      q.s.d<? super o_2> continuation) {
    return b_2.a(__db, true, new Callable<o_2>() {
      @Override
      public o_2 call() throws Exception {
        // All rows in the list are written in one transaction. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction closes the transaction without it
        // being marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClassroomEntity.insert(classrooms);
          __db.setTransactionSuccessful();
          return o_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClassroomEntity classroom, q.s.d<? super o_2> continuation) {
    return b_2.a(__db, true, new Callable<o_2>() {
      @Override
      public o_2 call() throws Exception {
        // Same transaction pattern as insertAll, for a single row.
        __db.beginTransaction();
        try {
          __deletionAdapterOfClassroomEntity.handle(classroom);
          __db.setTransactionSuccessful();
          return o_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(q.s.d<? super List<ClassroomEntity>> continuation) {
    // Runs the same query as loadClassrooms.
    final String _sql = "SELECT * FROM classroomentity";
    // The argument count must equal the number of ? placeholders, which is zero here.
    final l_2 _statement = l_2.f(_sql, 0);
    return b_2.a(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = h.w.r.b_2.b(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so the column order of SELECT *
          // does not matter.
          final int _cursorIndexOfId = R$dimen.g(_cursor, "id");
          final int _cursorIndexOfName = R$dimen.g(_cursor, "name");
          // The row count is only used to presize the list.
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
          // Runs even when mapping a row throws, so the cursor is always closed.
          _cursor.close();
          _statement.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(String ids, q.s.d<? super List<ClassroomEntity>> continuation) {
    // IN (?) with a single placeholder is equality. The whole string is bound as one value, so
    // "a,b" matches only a row whose id is exactly "a,b".
    final String _sql = "SELECT * FROM classroomentity WHERE id IN (?)";
    final l_2 _statement = l_2.f(_sql, 1);
    int _argIndex = 1;
    // id IN (NULL) is never true, so a null argument yields an empty list.
    if (ids == null) {
      _statement.h(_argIndex);
    } else {
      _statement.i(_argIndex, ids);
    }
    return b_2.a(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = h.w.r.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = R$dimen.g(_cursor, "id");
          final int _cursorIndexOfName = R$dimen.g(_cursor, "name");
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
          _statement.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadClassrooms(q.s.d<? super List<ClassroomEntity>> continuation) {
    // Same query and row mapping as getAll.
    final String _sql = "SELECT * FROM classroomentity";
    final l_2 _statement = l_2.f(_sql, 0);
    return b_2.a(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = h.w.r.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = R$dimen.g(_cursor, "id");
          final int _cursorIndexOfName = R$dimen.g(_cursor, "name");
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
          _statement.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadClassroomsByIds(List<String> ids,
      q.s.d<? super List<ClassroomEntity>> continuation) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM classroomentity WHERE id IN (");
    // A null list throws here. The placeholders that c.a appends must number _inputSize to match
    // the bindings below.
    final int _inputSize = ids.size();
    c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The list is the only source of arguments. For example, ["a","b"] gives two arguments.
    final int _argCount = 0 + _inputSize;
    final l_2 _statement = l_2.f(_sql, _argCount);
    // SQLite bind positions start at 1. For example, ["a","b"] binds "a" at 1 and "b" at 2.
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element is bound as NULL and matches no row.
      if (_item == null) {
        _statement.h(_argIndex);
      } else {
        _statement.i(_argIndex, _item);
      }
      _argIndex++;
    }
    return b_2.a(__db, false, new Callable<List<ClassroomEntity>>() {
      @Override
      public List<ClassroomEntity> call() throws Exception {
        final Cursor _cursor = h.w.r.b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = R$dimen.g(_cursor, "id");
          final int _cursorIndexOfName = R$dimen.g(_cursor, "name");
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
          _statement.j();
        }
      }
    }, continuation);
  }
}

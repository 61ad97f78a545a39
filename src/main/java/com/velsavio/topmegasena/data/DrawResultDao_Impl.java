/*
 * Stores and reads draw results in the SQLite table draw_result_table through Room, one row per
 * entity with an id, a category and six nullable number columns. The constructor builds two
 * reusable statement adapters, an INSERT OR REPLACE and a DELETE keyed on id, which the write
 * methods share. Every public method follows the Kotlin suspend convention: it passes a Callable
 * and the caller's Continuation to CoroutinesRoom.execute and returns what that call returns.
 * Writes run inside an explicit transaction, and the two read methods run the same SELECT, mapping
 * each cursor row back to an entity.
 */
package com.velsavio.topmegasena.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsavio.topmegasena.data.model.DrawResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DrawResultDao_Impl implements DrawResultDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insertDrawResult overloads, so its prepared
  // statement is shared rather than rebuilt per call.
  private final EntityInsertionAdapter<DrawResultEntity> __insertionAdapterOfDrawResultEntity;

  private final EntityDeletionOrUpdateAdapter<DrawResultEntity> __deletionAdapterOfDrawResultEntity;

  public DrawResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawResultEntity = new EntityInsertionAdapter<DrawResultEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, leaving the key to the database, while any other
        // id targets that row. OR REPLACE then overwrites a conflicting row instead of failing.
        // Example: id 0 inserts a new row, and id 7 with a row 7 present replaces that row's
        // category and numbers.
        return "INSERT OR REPLACE INTO `draw_result_table` (`id`,`category`,`number1`,`number2`,`number3`,`number4`,`number5`,`number6`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawResultEntity value) {
        // Parameter positions follow the column list in createQuery: 1 is id, 2 is category, and
        // 3–8 are number1–number6. Reordering either side stores values in the wrong columns
        // without any error.
        stmt.bindLong(1, value.getId());
        // Each nullable Integer is checked before unboxing, because bindLong on a null Integer
        // would throw NullPointerException. A null field becomes SQL NULL.
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategory());
        }
        if (value.getNumber1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumber1());
        }
        if (value.getNumber2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumber2());
        }
        if (value.getNumber3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumber3());
        }
        if (value.getNumber4() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNumber4());
        }
        if (value.getNumber5() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumber5());
        }
        if (value.getNumber6() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNumber6());
        }
      }
    };
    this.__deletionAdapterOfDrawResultEntity = new EntityDeletionOrUpdateAdapter<DrawResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed entity play no part. An
        // id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `draw_result_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawResultEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertDrawResult(final DrawResultEntity drawResult,
      Continuation<? super Unit> continuation) {
    // The true argument tells Room that the block writes and runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in the finally block rolls the insert back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDrawResultEntity.insert(drawResult);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertDrawResult(final List<DrawResultEntity> drawResults,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // every row of the batch. An empty list commits with no change.
          __insertionAdapterOfDrawResultEntity.insert(drawResults);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDrawResult(final DrawResultEntity drawResult,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same begin/mark/end pattern as the inserts, so a failing delete leaves the
          // table unchanged.
          __deletionAdapterOfDrawResultEntity.handle(drawResult);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDrawResult(Continuation<? super List<DrawResultEntity>> continuation) {
    final String _sql = "SELECT * FROM draw_result_table";
    // The query has no bind arguments, so the pooled query object is acquired with zero slots; it
    // is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrawResultEntity>>() {
      @Override
      public List<DrawResultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and each lookup throws
          // if its column is absent. A renamed column therefore fails here instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNumber1 = CursorUtil.getColumnIndexOrThrow(_cursor, "number1");
          final int _cursorIndexOfNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "number2");
          final int _cursorIndexOfNumber3 = CursorUtil.getColumnIndexOrThrow(_cursor, "number3");
          final int _cursorIndexOfNumber4 = CursorUtil.getColumnIndexOrThrow(_cursor, "number4");
          final int _cursorIndexOfNumber5 = CursorUtil.getColumnIndexOrThrow(_cursor, "number5");
          final int _cursorIndexOfNumber6 = CursorUtil.getColumnIndexOrThrow(_cursor, "number6");
          // Presized to the row count. An empty table gives an empty list, never null.
          final List<DrawResultEntity> _result = new ArrayList<DrawResultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpCategory;
            // SQL NULL is kept as a null Integer instead of being read through getInt. For
            // example, a row whose number6 is NULL yields an entity whose number6 is null.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpNumber1;
            if (_cursor.isNull(_cursorIndexOfNumber1)) {
              _tmpNumber1 = null;
            } else {
              _tmpNumber1 = _cursor.getInt(_cursorIndexOfNumber1);
            }
            final Integer _tmpNumber2;
            if (_cursor.isNull(_cursorIndexOfNumber2)) {
              _tmpNumber2 = null;
            } else {
              _tmpNumber2 = _cursor.getInt(_cursorIndexOfNumber2);
            }
            final Integer _tmpNumber3;
            if (_cursor.isNull(_cursorIndexOfNumber3)) {
              _tmpNumber3 = null;
            } else {
              _tmpNumber3 = _cursor.getInt(_cursorIndexOfNumber3);
            }
            final Integer _tmpNumber4;
            if (_cursor.isNull(_cursorIndexOfNumber4)) {
              _tmpNumber4 = null;
            } else {
              _tmpNumber4 = _cursor.getInt(_cursorIndexOfNumber4);
            }
            final Integer _tmpNumber5;
            if (_cursor.isNull(_cursorIndexOfNumber5)) {
              _tmpNumber5 = null;
            } else {
              _tmpNumber5 = _cursor.getInt(_cursorIndexOfNumber5);
            }
            final Integer _tmpNumber6;
            if (_cursor.isNull(_cursorIndexOfNumber6)) {
              _tmpNumber6 = null;
            } else {
              _tmpNumber6 = _cursor.getInt(_cursorIndexOfNumber6);
            }
            // The constructor takes no id, so the row's id is applied through setId afterwards.
            // Dropping that step would return entities without their stored id, and deleting them
            // by id would then miss.
            final DrawResultEntity _item = new DrawResultEntity(_tmpCategory,_tmpNumber1,_tmpNumber2,_tmpNumber3,_tmpNumber4,_tmpNumber5,_tmpNumber6);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement back to the pool both happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllDrawResults(Continuation<? super List<DrawResultEntity>> continuation) {
    // Runs the same query and mapping as getAllDrawResult. Either method returns every row in the
    // order SQLite yields them, since the query has no ORDER BY.
    final String _sql = "SELECT * FROM draw_result_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DrawResultEntity>>() {
      @Override
      public List<DrawResultEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNumber1 = CursorUtil.getColumnIndexOrThrow(_cursor, "number1");
          final int _cursorIndexOfNumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "number2");
          final int _cursorIndexOfNumber3 = CursorUtil.getColumnIndexOrThrow(_cursor, "number3");
          final int _cursorIndexOfNumber4 = CursorUtil.getColumnIndexOrThrow(_cursor, "number4");
          final int _cursorIndexOfNumber5 = CursorUtil.getColumnIndexOrThrow(_cursor, "number5");
          final int _cursorIndexOfNumber6 = CursorUtil.getColumnIndexOrThrow(_cursor, "number6");
          final List<DrawResultEntity> _result = new ArrayList<DrawResultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            }
            final Integer _tmpNumber1;
            if (_cursor.isNull(_cursorIndexOfNumber1)) {
              _tmpNumber1 = null;
            } else {
              _tmpNumber1 = _cursor.getInt(_cursorIndexOfNumber1);
            }
            final Integer _tmpNumber2;
            if (_cursor.isNull(_cursorIndexOfNumber2)) {
              _tmpNumber2 = null;
            } else {
              _tmpNumber2 = _cursor.getInt(_cursorIndexOfNumber2);
            }
            final Integer _tmpNumber3;
            if (_cursor.isNull(_cursorIndexOfNumber3)) {
              _tmpNumber3 = null;
            } else {
              _tmpNumber3 = _cursor.getInt(_cursorIndexOfNumber3);
            }
            final Integer _tmpNumber4;
            if (_cursor.isNull(_cursorIndexOfNumber4)) {
              _tmpNumber4 = null;
            } else {
              _tmpNumber4 = _cursor.getInt(_cursorIndexOfNumber4);
            }
            final Integer _tmpNumber5;
            if (_cursor.isNull(_cursorIndexOfNumber5)) {
              _tmpNumber5 = null;
            } else {
              _tmpNumber5 = _cursor.getInt(_cursorIndexOfNumber5);
            }
            final Integer _tmpNumber6;
            if (_cursor.isNull(_cursorIndexOfNumber6)) {
              _tmpNumber6 = null;
            } else {
              _tmpNumber6 = _cursor.getInt(_cursorIndexOfNumber6);
            }
            // Built the same way as in getAllDrawResult: the six nullable columns go through the
            // constructor and the id is set afterwards.
            final DrawResultEntity _item = new DrawResultEntity(_tmpCategory,_tmpNumber1,_tmpNumber2,_tmpNumber3,_tmpNumber4,_tmpNumber5,_tmpNumber6);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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

  // Returns an empty list because this DAO maps only integer columns and relies on no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

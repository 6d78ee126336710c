/*
 * Stores and reads PointTask rows in a Room database. Three statement adapters each bind a
 * PointTask's eight fields to SQL parameters, and each write method runs one adapter inside its
 * own transaction. A single insert aborts on a duplicate taskId, a list insert replaces existing
 * rows, and an update matches rows by taskId. queryAll returns LiveData whose query runs again
 * whenever the pointtask table is invalidated, and each cursor row is copied into a new PointTask.
 */
package com.pribevo.mine.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PointTaskDao_Impl implements PointTaskDao {
  private final RoomDatabase __db;

  /**
   * Used by insert: with OR ABORT, inserting a taskId that already exists fails with a constraint
   * error instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<PointTask> __insertionAdapterOfPointTask;

  /**
   * Used by insertAll: with OR REPLACE, a batch whose taskIds already exist overwrites those rows
   * rather than failing.
   */
  private final EntityInsertionAdapter<PointTask> __insertionAdapterOfPointTaskList;

  /**
   * Used by both update methods to rewrite every column of the row whose taskId matches.
   */
  private final EntityDeletionOrUpdateAdapter<PointTask> __updateAdapterOfPointTask;

  public PointTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointTask = new EntityInsertionAdapter<PointTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PointTask` (`taskId`,`title`,`content`,`point`,`max`,`progress`,`doneToday`,`action`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointTask value) {
        stmt.bindLong(1, value.getTaskId());
        // Nullable strings are bound as SQL NULL because bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getPoint());
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        final int _tmp;
        // The boolean is stored as an integer, 1 or 0, and the read path turns any nonzero value
        // back into true.
        _tmp = value.isDoneToday() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAction());
        }
      }
    };
    this.__insertionAdapterOfPointTaskList = new EntityInsertionAdapter<PointTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PointTask` (`taskId`,`title`,`content`,`point`,`max`,`progress`,`doneToday`,`action`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getPoint());
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        final int _tmp;
        _tmp = value.isDoneToday() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAction());
        }
      }
    };
    this.__updateAdapterOfPointTask = new EntityDeletionOrUpdateAdapter<PointTask>(__db) {
      @Override
      public String createQuery() {
        // Parameter 9 is the WHERE key; it and parameter 1 take the same taskId, so an update
        // never changes a row's key.
        return "UPDATE OR ABORT `PointTask` SET `taskId` = ?,`title` = ?,`content` = ?,`point` = ?,`max` = ?,`progress` = ?,`doneToday` = ?,`action` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getPoint());
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        final int _tmp;
        _tmp = value.isDoneToday() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getAction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAction());
        }
        // Binds the WHERE key; if no row has this taskId, nothing changes and no error is raised.
        stmt.bindLong(9, value.getTaskId());
      }
    };
  }

  @Override
  public void insert(final PointTask pointTask) {
    // Refuses to run inside a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate taskId throws here, so setTransactionSuccessful is skipped and endTransaction
      // rolls the transaction back.
      __insertionAdapterOfPointTask.insert(pointTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PointTask> pointTasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any row leaves none of the
      // rows written.
      __insertionAdapterOfPointTaskList.insert(pointTasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PointTask>> queryAll() {
    final String _sql = "select * from pointtask";
    // The query takes no bind arguments, so the pooled statement is acquired with 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is tied to the pointtask table, and false means it does not run inside a
    // transaction; the callable runs again after each change to that table while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pointtask"}, false, new Callable<List<PointTask>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PointTask> call() throws Exception {
        // Each run opens a fresh cursor, and the finally block closes it even if mapping fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDoneToday = CursorUtil.getColumnIndexOrThrow(_cursor, "doneToday");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          // Sized to the row count, so the list never grows while rows are added.
          final List<PointTask> _result = new ArrayList<PointTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PointTask _item;
            _item = new PointTask();
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final String _tmpTitle;
            // A NULL title column comes back as a null string, matching the insert path that binds
            // NULL.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final int _tmpPoint;
            _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            _item.setPoint(_tmpPoint);
            final int _tmpMax;
            _tmpMax = _cursor.getInt(_cursorIndexOfMax);
            _item.setMax(_tmpMax);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final boolean _tmpDoneToday;
            final int _tmp;
            // For example, a stored 1 gives true, and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfDoneToday);
            _tmpDoneToday = _tmp != 0;
            _item.setDoneToday(_tmpDoneToday);
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            _item.setAction(_tmpAction);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void update(final PointTask pointTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so updating a task that is not stored is silently a
      // no-op.
      __updateAdapterOfPointTask.handle(pointTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PointTask... pointTask) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the given tasks are updated in one transaction; an empty array writes nothing.
      __updateAdapterOfPointTask.handleMultiple(pointTask);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

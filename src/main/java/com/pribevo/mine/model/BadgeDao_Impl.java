/*
 * Stores Badge rows and serves them as LiveData. Writes go through three statement adapters that
 * bind the same seven columns in one order: insert aborts on a constraint conflict, insertList
 * replaces, and update matches on badgeId; each write runs in its own transaction. Every query
 * acquires its SQL statement once, binds any type argument at that moment, and hands a callable to
 * the invalidation tracker, which re-runs it whenever the badge table changes. The statement is
 * released only when that callable is finalized.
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
import com.pribevo.mine.model.Badge;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BadgeDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class BadgeDao_Impl implements BadgeDao {
  /**
   * Every transaction, statement and invalidation observer in this class goes through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * With OR ABORT, a row that breaks a unique constraint makes the statement throw. The
   * surrounding transaction then ends without being marked successful, so nothing from that call
   * is kept.
   */
  private final EntityInsertionAdapter<Badge> __insertionAdapterOfBadge;
  /**
   * With OR REPLACE, a conflicting existing row is deleted and the new values are written in its
   * place.
   */
  private final EntityInsertionAdapter<Badge> __insertionAdapterOfBadge_REPLACE;
  /**
   * Matches rows by badgeId and rewrites every column of the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<Badge> __updateAdapterOfBadge;

  public BadgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadge = new EntityInsertionAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used in bind below; changing one
        // without the other shifts values into the wrong columns.
        return "INSERT OR ABORT INTO `Badge` (`badgeId`,`type`,`title`,`content`,`max`,`progress`,`doneToday`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badge value) {
        // Int fields are bound as longs, and SQLite stores them as integers.
        stmt.bindLong(1, value.getBadgeId());
        stmt.bindLong(2, value.getType());
        // Android's bindString does not accept null, so a null title is bound as SQL NULL instead;
        // content is handled the same way.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        // The boolean is stored as 1 or 0, and the queries map any non-zero value back to true.
        stmt.bindLong(7, value.isDoneToday() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfBadge_REPLACE = new EntityInsertionAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // The binding matches the OR ABORT adapter; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `Badge` (`badgeId`,`type`,`title`,`content`,`max`,`progress`,`doneToday`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badge value) {
        stmt.bindLong(1, value.getBadgeId());
        stmt.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        stmt.bindLong(7, value.isDoneToday() ? 1 : 0);
      }
    };
    this.__updateAdapterOfBadge = new EntityDeletionOrUpdateAdapter<Badge>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes badgeId itself and binds it from the same getter as the WHERE key,
        // so the key never changes. For example, a Badge with badgeId 3 rewrites row 3; if no row
        // has id 3, nothing changes and no error is raised.
        return "UPDATE OR ABORT `Badge` SET `badgeId` = ?,`type` = ?,`title` = ?,`content` = ?,`max` = ?,`progress` = ?,`doneToday` = ? WHERE `badgeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Badge value) {
        stmt.bindLong(1, value.getBadgeId());
        stmt.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getMax());
        stmt.bindLong(6, value.getProgress());
        stmt.bindLong(7, value.isDoneToday() ? 1 : 0);
        // Index 8 is the WHERE key, bound after the seven SET values.
        stmt.bindLong(8, value.getBadgeId());
      }
    };
  }

  @Override
  public void insert(final Badge badge) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the transaction back.
      __insertionAdapterOfBadge.insert(badge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Badge> badgeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way leaves none of it
      // stored, and an empty list writes nothing. When two entries share a key, the later one
      // replaces the earlier.
      __insertionAdapterOfBadge_REPLACE.insert(badgeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Badge badge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so a missing row goes
      // unnoticed.
      __updateAdapterOfBadge.handle(badge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Badge>> queryAll() {
    // SQLite table names are case-insensitive, so badge names the same table as `Badge` in the
    // writes.
    final String _sql = "select * from badge";
    final int _argCount = 0;
    // The statement is acquired once and reused each time the callable re-runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The callable runs when the LiveData is observed and again after any write that touches the
    // badge table, such as the three write methods above. Each run builds a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // The lookup throws if a column is missing, so this mapping depends on all seven columns
        // being in the table that select * reads.
        final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfDoneToday = CursorUtil.getColumnIndexOrThrow(_cursor, "doneToday");
        // The list is sized to the row count up front; no rows gives an empty list, not null.
        final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Badge _item;
          _item = new Badge();
          final int _tmpBadgeId;
          _tmpBadgeId = _cursor.getInt(_cursorIndexOfBadgeId);
          _item.setBadgeId(_tmpBadgeId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
          final int _tmpMax;
          _tmpMax = _cursor.getInt(_cursorIndexOfMax);
          _item.setMax(_tmpMax);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          _item.setProgress(_tmpProgress);
          final boolean _tmpDoneToday;
          // Any non-zero stored value becomes true.
          _tmpDoneToday = _cursor.getInt(_cursorIndexOfDoneToday) != 0;
          _item.setDoneToday(_tmpDoneToday);
          _result.add(_item);
        }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the statement back to Room only when the garbage collector finalizes this
        // callable, not when observers stop.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Badge>> queryByType(final int type) {
    // The type is bound once, at creation; another type needs another call and returns a separate
    // LiveData.
    final String _sql = "select * from badge where type = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        // Every re-run reuses the same bound type.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfDoneToday = CursorUtil.getColumnIndexOrThrow(_cursor, "doneToday");
        final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Badge _item;
          _item = new Badge();
          final int _tmpBadgeId;
          _tmpBadgeId = _cursor.getInt(_cursorIndexOfBadgeId);
          _item.setBadgeId(_tmpBadgeId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
          final int _tmpMax;
          _tmpMax = _cursor.getInt(_cursorIndexOfMax);
          _item.setMax(_tmpMax);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          _item.setProgress(_tmpProgress);
          final boolean _tmpDoneToday;
          _tmpDoneToday = _cursor.getInt(_cursorIndexOfDoneToday) != 0;
          _item.setDoneToday(_tmpDoneToday);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Badge>> queryGetting() {
    // Selects rows whose progress is 0 or above, so negative values such as -2 are left out. For
    // progress values 0, 5 and -2, the first two rows come back.
    final String _sql = "select * from badge where progress >= 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<List<Badge>>() {
      @Override
      public List<Badge> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfBadgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfDoneToday = CursorUtil.getColumnIndexOrThrow(_cursor, "doneToday");
        final List<Badge> _result = new ArrayList<Badge>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Badge _item;
          _item = new Badge();
          final int _tmpBadgeId;
          _tmpBadgeId = _cursor.getInt(_cursorIndexOfBadgeId);
          _item.setBadgeId(_tmpBadgeId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
          final int _tmpMax;
          _tmpMax = _cursor.getInt(_cursorIndexOfMax);
          _item.setMax(_tmpMax);
          final int _tmpProgress;
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
          _item.setProgress(_tmpProgress);
          final boolean _tmpDoneToday;
          _tmpDoneToday = _cursor.getInt(_cursorIndexOfDoneToday) != 0;
          _item.setDoneToday(_tmpDoneToday);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> queryCountByType(final int type) {
    // count(*) always returns one row, so the result is the count, or 0 when no row has this type.
    final String _sql = "select count(*) from badge where type = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        if(_cursor.moveToFirst()) {
          // The null check maps a NULL cell to null; otherwise the count is read as an int.
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> queryGotCount() {
    // == is SQLite's equality, so this counts rows whose progress is exactly -2.
    final String _sql = "select count(*) from badge where progress == -2";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> queryGotCountByType(final int type) {
    // Both conditions must hold. For rows (type 1, -2), (type 1, 3) and (type 2, -2), querying
    // type 1 yields 1.
    final String _sql = "select count(*) from badge where progress == -2 and type = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"badge"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same finalize-time release as in the other queries.
        _statement.release();
      }
    });
  }
}

/*
 * Maps Content objects to and from the Content table through Room's SQLite wrapper. The
 * constructor builds two statement adapters, one for replace-inserts and one for updates keyed on
 * contentId, each binding the nine columns in a fixed order. Each of the three write methods runs
 * an adapter inside its own transaction on the shared database. queryByCourseId binds its argument
 * into a pooled query once and hands a callable to the invalidation tracker, which rebuilds the
 * whole list after any write to Content, so observers see new progress without a manual reload.
 */
package app.feature.study.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.study.course.model.Content;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContentDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class ContentDaoImpl implements ContentDao {
  /**
   * Owns the transactions and the invalidation tracker; writes through it mark Content as changed,
   * which is what re-runs queryByCourseId.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE deletes a row whose key clashes and inserts the new one, so saving a fetched
   * list again overwrites the stored progress100 with the value each object carries.
   */
  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent_REPLACE;
  /**
   * UPDATE ... WHERE contentId = ?; an object whose contentId has no row changes nothing and
   * raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<Content> __updateAdapterOfContent;

  public ContentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContent_REPLACE = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Content` (`progress100`,`contentId`,`courseId`,`chapterId`,`contentName`,`mp4Url`,`mp4FileSize`,`mp4Duration`,`learnType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        // Placeholder numbers must follow the column order in createQuery, progress100 as 1
        // through learnType as 9; reordering only one side swaps column values.
        stmt.bindLong(1, value.getProgress100());
        stmt.bindLong(2, value.getContentId());
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        stmt.bindLong(4, value.getChapterId());
        if (value.getContentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentName());
        }
        if (value.getMp4Url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMp4Url());
        }
        stmt.bindLong(7, value.getMp4FileSize());
        stmt.bindLong(8, value.getMp4Duration());
        stmt.bindLong(9, value.getLearnType());
      }
    };
    this.__updateAdapterOfContent = new EntityDeletionOrUpdateAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Content` SET `progress100` = ?,`contentId` = ?,`courseId` = ?,`chapterId` = ?,`contentName` = ?,`mp4Url` = ?,`mp4FileSize` = ?,`mp4Duration` = ?,`learnType` = ? WHERE `contentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        stmt.bindLong(1, value.getProgress100());
        stmt.bindLong(2, value.getContentId());
        if (value.getCourseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourseId());
        }
        stmt.bindLong(4, value.getChapterId());
        if (value.getContentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContentName());
        }
        if (value.getMp4Url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMp4Url());
        }
        stmt.bindLong(7, value.getMp4FileSize());
        stmt.bindLong(8, value.getMp4Duration());
        stmt.bindLong(9, value.getLearnType());
        // Placeholder 10 selects the row and comes from the same getter as placeholder 2, so
        // contentId is set to its own value and a row never moves to another id.
        stmt.bindLong(10, value.getContentId());
      }
    };
  }

  @Override
  public void insertAll(final List<Content> contents) {
    // Throws when called inside a suspending Room transaction; this is the blocking write path.
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction: if the third of five inserts throws, endTransaction runs
    // without the success mark and the first two are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContent_REPLACE.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Content> contents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element; elements with no matching row are skipped, and the
      // affected-row count that handleMultiple returns is dropped.
      __updateAdapterOfContent.handleMultiple(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Content content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContent.handle(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Content>> queryByCourseId(final String courseId) {
    // Sorted by chapter, then by contentId: (chapter 2, id 1) and (chapter 1, id 5) come back with
    // id 5 first.
    final String _sql = "SELECT * FROM Content WHERE courseId = ? ORDER BY chapterId, contentId";
    final int _argCount = 1;
    // Pooled query; it stays bound to courseId for the life of the LiveData and goes back to the
    // pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex++;
    // Watches only Content; while the LiveData has active observers, each change re-runs call() on
    // a background executor and posts the fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Content"}, false, new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws IllegalArgumentException before any row is read.
        final int _cursorIndexOfProgress100 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress100");
        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
        final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
        final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "contentName");
        final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
        final int _cursorIndexOfMp4FileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4FileSize");
        final int _cursorIndexOfMp4Duration = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Duration");
        final int _cursorIndexOfLearnType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnType");
        final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Content _item;
          final int _tmpContentId;
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
          final String _tmpCourseId;
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
          final int _tmpChapterId;
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
          final String _tmpContentName;
          _tmpContentName = _cursor.getString(_cursorIndexOfContentName);
          final String _tmpMp4Url;
          _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
          final int _tmpMp4FileSize;
          _tmpMp4FileSize = _cursor.getInt(_cursorIndexOfMp4FileSize);
          final int _tmpMp4Duration;
          _tmpMp4Duration = _cursor.getInt(_cursorIndexOfMp4Duration);
          final int _tmpLearnType;
          _tmpLearnType = _cursor.getInt(_cursorIndexOfLearnType);
          // The constructor takes eight of the nine columns; progress100 is filled afterwards
          // through its setter.
          _item = new Content(_tmpContentId, _tmpCourseId, _tmpChapterId, _tmpContentName, _tmpMp4Url, _tmpMp4FileSize, _tmpMp4Duration, _tmpLearnType);
          final int _tmpProgress100;
          _tmpProgress100 = _cursor.getInt(_cursorIndexOfProgress100);
          _item.setProgress100(_tmpProgress100);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected, since the LiveData
      // may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

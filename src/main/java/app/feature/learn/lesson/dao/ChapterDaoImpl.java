/*
 * Writes chapter batches and serves the chapters of one course as observable data. insertAll
 * pushes the list through one insert-or-replace adapter inside a single transaction.
 * queryByCourseId binds the course id into a pooled statement, and the invalidation tracker runs
 * that query again after every change to Chapter. Rows are read back by column name and built
 * through the Chapter constructor.
 */
package app.feature.learn.lesson.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.study.course.model.Chapter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChapterDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class ChapterDaoImpl implements ChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter_REPLACE;

  public ChapterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter_REPLACE = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Chapter` (`chapterId`,`courseId`,`chapterName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // Bind order must match the column list: chapterId 1, courseId 2, chapterName 3. Null text
        // is bound as NULL.
        stmt.bindLong(1, value.getChapterId());
        if (value.getCourseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourseId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Chapter> chapters) {
    __db.assertNotSuspendingTransaction();
    // All chapters in the list are committed together, or none are if one insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter_REPLACE.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Chapter>> queryByCourseId(final String courseId) {
    final String _sql = "SELECT * FROM Chapter WHERE courseId = ? ORDER BY chapterId";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null courseId binds NULL, and courseId = NULL is never true. The list is then empty, even
    // if stored rows have a null courseId.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Chapter"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Index lookup by name throws at query time if the table lacks one of these columns.
        final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
        final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
        final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
        final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Chapter _item;
          final int _tmpChapterId;
          _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
          final String _tmpCourseId;
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
          final String _tmpChapterName;
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
          // Each row becomes a Chapter through its three-argument constructor, in the chapterId
          // order the SQL sets. The argument order here must match that constructor.
          _item = new Chapter(_tmpChapterId, _tmpCourseId, _tmpChapterName);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the Callable, which every run needs, is
        // collected.
        _statement.release();
      }
    });
  }
}

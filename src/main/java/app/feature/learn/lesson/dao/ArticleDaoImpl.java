/*
 * Writes article batches and serves two observable reads over the Article table. insertAll sends
 * the whole list through one insert-or-replace adapter inside a single transaction.
 * queryContentById and searchArticles each bind their arguments once into a pooled statement. Each
 * then gives the invalidation tracker a Callable that runs that statement again after every change
 * to Article. The statement lives as long as that Callable and returns to the pool only when the
 * Callable is finalized.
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
import com.pribevo.social.model.Article;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ArticleDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class ArticleDaoImpl implements ArticleDao {
  private final RoomDatabase __db;

  /**
   * Built once per instance and shared by every insertAll call. A row that clashes with a stored
   * one on a unique or primary key replaces it in full.
   */
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle_REPLACE;

  public ArticleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle_REPLACE = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Article` (`id`,`title`,`topicId`,`topicName`,`feedCount`,`content`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Placeholders follow the column list in createQuery: id 1, title 2, topicId 3, topicName
        // 4, feedCount 5, content 6. Changing one order without the other writes values into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as NULL through their own call rather than through
        // bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getTopicId());
        if (value.getTopicName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicName());
        }
        stmt.bindLong(5, value.getFeedCount());
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Article> articles) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row throws, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle_REPLACE.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<String> queryContentById(final long id) {
    final String _sql = "SELECT content FROM Article WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex++;
    // When observed, the LiveData runs the query off the caller's thread and runs it again after
    // each write to Article. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Article"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final String _result;
        if(_cursor.moveToFirst()) {
          // Only one column is selected, so index 0 is content. A missing id and a stored NULL
          // content both come out as null.
          _result = _cursor.getString(0);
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
        // The pooled statement is bound once in the outer method and reused by every run. It goes
        // back to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Article>> searchArticles(final String pattern) {
    final String _sql = "SELECT * FROM Article WHERE title LIKE ? OR content LIKE ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Both placeholders get the same pattern, one for title and one for content. A null pattern
    // binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex++;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Article"}, false, new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are found by name, so the column order of SELECT * does not matter. A renamed
        // column throws here when the query runs.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
        final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
        final int _cursorIndexOfFeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feedCount");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Article _item;
          _item = new Article();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final int _tmpTopicId;
          _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
          _item.setTopicId(_tmpTopicId);
          final String _tmpTopicName;
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
          _item.setTopicName(_tmpTopicName);
          final int _tmpFeedCount;
          _tmpFeedCount = _cursor.getInt(_cursorIndexOfFeedCount);
          _item.setFeedCount(_tmpFeedCount);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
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
}

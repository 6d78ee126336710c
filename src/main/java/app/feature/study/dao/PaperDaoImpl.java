/*
 * Stores, changes and reads AiPaper rows, and selects TestWord rows for practice lists, all
 * through one RoomDatabase. Writes go through three statement adapters built once in the
 * constructor, and each call runs in its own transaction that rolls back if the adapter throws.
 * Reads either run at once on the calling thread (getById) or come back as LiveData. A LiveData
 * query re-runs whenever the invalidation tracker reports a write to one of its listed tables. The
 * word queries build their SQL at call time, because the number of length placeholders depends on
 * the array passed in, and they bind arguments strictly in placeholder order.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PaperDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class PaperDaoImpl implements PaperDao {
  /**
   * Every statement, transaction and invalidation-tracker call goes through this database, shared
   * by the adapters and queries below.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses OR REPLACE, so inserting a paper that violates a uniqueness constraint
   * deletes the conflicting row and stores the new one instead of failing; both insert and
   * insertPaper use it.
   */
  private final EntityInsertionAdapter<AiPaper> __insertionAdapterOfAiPaper_REPLACE;
  /**
   * Used only by update; matches the target row by id.
   */
  private final EntityDeletionOrUpdateAdapter<AiPaper> __updateAdapterOfAiPaper;
  /**
   * Used only by delete; matches the target row by id.
   */
  private final EntityDeletionOrUpdateAdapter<AiPaper> __deletionAdapterOfAiPaper;

  /**
   * Builds the three adapters once, so each later write only binds values and executes.
   */
  public PaperDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAiPaper_REPLACE = new EntityInsertionAdapter<AiPaper>(__db) {
      @Override
      public String createQuery() {
        // The 28 column names, the 28 placeholders and the bind indexes below must stay in the
        // same order; adding a field to the table means extending all three in step.
        return "INSERT OR REPLACE INTO `AiPaper` (`id`,`version`,`userId`,`timeStamp`,`scoreTime`,`engine`,`rank`,`score`,`defeatPercent`,`zcsScore`,`nasalScore`,`toneScore`,`nlhfScore`,`jqxScore`,`otherScore`,`testIndex`,`auFormat`,`wordScore`,`termScore`,`articleScore`,`wordAuCount`,`termAuCount`,`articleAuCount`,`urlPath`,`wordResult`,`termResult`,`locked`,`wordQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiPaper value) {
        // Object-typed fields (id, userId, timeStamp, scoreTime, auFormat, urlPath, wordResult,
        // termResult) need an explicit bindNull, while primitive getters are bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          // timeStamp is a boxed Long and is unboxed here only after the null check, so a null
          // timestamp never throws.
          stmt.bindLong(4, value.getTimeStamp());
        }
        if (value.getScoreTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScoreTime());
        }
        stmt.bindLong(6, value.getEngine());
        stmt.bindLong(7, value.getRank());
        // Float scores are bound as doubles; widening a float to a double is exact, and reading
        // back with getFloat returns the same float value.
        stmt.bindDouble(8, value.getScore());
        stmt.bindLong(9, value.getDefeatPercent());
        stmt.bindDouble(10, value.getZcsScore());
        stmt.bindDouble(11, value.getNasalScore());
        stmt.bindDouble(12, value.getToneScore());
        stmt.bindDouble(13, value.getNlhfScore());
        stmt.bindDouble(14, value.getJqxScore());
        stmt.bindDouble(15, value.getOtherScore());
        stmt.bindLong(16, value.getTestIndex());
        if (value.getAuFormat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuFormat());
        }
        stmt.bindDouble(18, value.getWordScore());
        stmt.bindDouble(19, value.getTermScore());
        stmt.bindDouble(20, value.getArticleScore());
        stmt.bindLong(21, value.getWordAuCount());
        stmt.bindLong(22, value.getTermAuCount());
        stmt.bindLong(23, value.getArticleAuCount());
        if (value.getUrlPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrlPath());
        }
        if (value.getWordResult() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWordResult());
        }
        if (value.getTermResult() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTermResult());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and the readers map
        // any nonzero value back to true.
        stmt.bindLong(27, value.isLocked() ? 1 : 0);
        stmt.bindLong(28, value.getWordQuantity());
      }
    };
    this.__updateAdapterOfAiPaper = new EntityDeletionOrUpdateAdapter<AiPaper>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten, and then the WHERE clause picks the row by
        // id; there are 29 placeholders in all, and the last one is the key.
        return "UPDATE OR ABORT `AiPaper` SET `id` = ?,`version` = ?,`userId` = ?,`timeStamp` = ?,`scoreTime` = ?,`engine` = ?,`rank` = ?,`score` = ?,`defeatPercent` = ?,`zcsScore` = ?,`nasalScore` = ?,`toneScore` = ?,`nlhfScore` = ?,`jqxScore` = ?,`otherScore` = ?,`testIndex` = ?,`auFormat` = ?,`wordScore` = ?,`termScore` = ?,`articleScore` = ?,`wordAuCount` = ?,`termAuCount` = ?,`articleAuCount` = ?,`urlPath` = ?,`wordResult` = ?,`termResult` = ?,`locked` = ?,`wordQuantity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiPaper value) {
        // Index 1 sets the id column, and index 29 below repeats the same id for the WHERE clause,
        // so the row keeps its id. If no row has that id, nothing changes and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimeStamp());
        }
        if (value.getScoreTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScoreTime());
        }
        stmt.bindLong(6, value.getEngine());
        stmt.bindLong(7, value.getRank());
        stmt.bindDouble(8, value.getScore());
        stmt.bindLong(9, value.getDefeatPercent());
        stmt.bindDouble(10, value.getZcsScore());
        stmt.bindDouble(11, value.getNasalScore());
        stmt.bindDouble(12, value.getToneScore());
        stmt.bindDouble(13, value.getNlhfScore());
        stmt.bindDouble(14, value.getJqxScore());
        stmt.bindDouble(15, value.getOtherScore());
        stmt.bindLong(16, value.getTestIndex());
        if (value.getAuFormat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAuFormat());
        }
        stmt.bindDouble(18, value.getWordScore());
        stmt.bindDouble(19, value.getTermScore());
        stmt.bindDouble(20, value.getArticleScore());
        stmt.bindLong(21, value.getWordAuCount());
        stmt.bindLong(22, value.getTermAuCount());
        stmt.bindLong(23, value.getArticleAuCount());
        if (value.getUrlPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUrlPath());
        }
        if (value.getWordResult() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWordResult());
        }
        if (value.getTermResult() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTermResult());
        }
        stmt.bindLong(27, value.isLocked() ? 1 : 0);
        stmt.bindLong(28, value.getWordQuantity());
        // Bound last because the WHERE placeholder follows the 28 SET placeholders. A null id
        // binds NULL, and `id = NULL` is never true in SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
    this.__deletionAdapterOfAiPaper = new EntityDeletionOrUpdateAdapter<AiPaper>(__db) {
      @Override
      public String createQuery() {
        // Only the paper's id decides which row goes; its other fields are ignored.
        return "DELETE FROM `AiPaper` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiPaper value) {
        // A null id binds NULL, which matches no row, so the call deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Writes one paper, replacing any row it conflicts with.
   */
  @Override
  public void insert(final AiPaper paper) {
    // Room's guard that rejects this blocking call when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter returns normally. On an exception,
    // endTransaction in finally rolls the write back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if the transaction was marked successful; otherwise the work is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same statement and transaction handling as insert; the two differ only in name.
   */
  @Override
  public void insertPaper(final AiPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAiPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AiPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the paper and executes the UPDATE. The affected-row count it returns is not
      // passed on, so callers cannot tell whether a row matched.
      __updateAdapterOfAiPaper.handle(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AiPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, the count of deleted rows is dropped; deleting an absent paper completes
      // silently.
      __deletionAdapterOfAiPaper.handle(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every paper, newest timeStamp first, and the LiveData re-runs the query after any
   * tracked write to AiPaper.
   */
  @Override
  public LiveData<List<AiPaper>> queryAll() {
    // SQLite sorts NULL as the lowest value, so papers with a null timeStamp come last in this
    // DESC order.
    final String _sql = "SELECT * FROM AiPaper ORDER BY timeStamp DESC";
    final int _argCount = 0;
    // The statement is acquired once and reused by every re-run of the callable below; it returns
    // to Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The table array decides which writes trigger a re-run; false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<List<AiPaper>>() {
      @Override
      public List<AiPaper> call() throws Exception {
        // Each recomputation opens a fresh cursor on the shared statement, and finally closes it
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Column indexes are resolved by name once per run, before the row loop.
        // getColumnIndexOrThrow throws if the result lacks a column, for example after a schema
        // change that drops one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfScoreTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTime");
        final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfDefeatPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "defeatPercent");
        final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
        final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
        final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
        final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
        final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
        final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
        final int _cursorIndexOfWordScore = CursorUtil.getColumnIndexOrThrow(_cursor, "wordScore");
        final int _cursorIndexOfTermScore = CursorUtil.getColumnIndexOrThrow(_cursor, "termScore");
        final int _cursorIndexOfArticleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "articleScore");
        final int _cursorIndexOfWordAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAuCount");
        final int _cursorIndexOfTermAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "termAuCount");
        final int _cursorIndexOfArticleAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "articleAuCount");
        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
        final int _cursorIndexOfWordResult = CursorUtil.getColumnIndexOrThrow(_cursor, "wordResult");
        final int _cursorIndexOfTermResult = CursorUtil.getColumnIndexOrThrow(_cursor, "termResult");
        final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
        final int _cursorIndexOfWordQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "wordQuantity");
        // Presized to the row count so the list does not grow while it fills; an empty table gives
        // an empty list, never null.
        final List<AiPaper> _result = new ArrayList<AiPaper>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AiPaper _item;
          _item = new AiPaper();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _item.setVersion(_tmpVersion);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final Long _tmpTimeStamp;
          // Only timeStamp turns SQL NULL into Java null through isNull; the String columns get
          // null straight from getString.
          _tmpTimeStamp = _cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getLong(_cursorIndexOfTimeStamp);
          _item.setTimeStamp(_tmpTimeStamp);
          final String _tmpScoreTime;
          _tmpScoreTime = _cursor.getString(_cursorIndexOfScoreTime);
          _item.setScoreTime(_tmpScoreTime);
          final int _tmpEngine;
          _tmpEngine = _cursor.getInt(_cursorIndexOfEngine);
          _item.setEngine(_tmpEngine);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _item.setRank(_tmpRank);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
          final int _tmpDefeatPercent;
          _tmpDefeatPercent = _cursor.getInt(_cursorIndexOfDefeatPercent);
          _item.setDefeatPercent(_tmpDefeatPercent);
          final float _tmpZcsScore;
          _tmpZcsScore = _cursor.getFloat(_cursorIndexOfZcsScore);
          _item.setZcsScore(_tmpZcsScore);
          final float _tmpNasalScore;
          _tmpNasalScore = _cursor.getFloat(_cursorIndexOfNasalScore);
          _item.setNasalScore(_tmpNasalScore);
          final float _tmpToneScore;
          _tmpToneScore = _cursor.getFloat(_cursorIndexOfToneScore);
          _item.setToneScore(_tmpToneScore);
          final float _tmpNlhfScore;
          _tmpNlhfScore = _cursor.getFloat(_cursorIndexOfNlhfScore);
          _item.setNlhfScore(_tmpNlhfScore);
          final float _tmpJqxScore;
          _tmpJqxScore = _cursor.getFloat(_cursorIndexOfJqxScore);
          _item.setJqxScore(_tmpJqxScore);
          final float _tmpOtherScore;
          _tmpOtherScore = _cursor.getFloat(_cursorIndexOfOtherScore);
          _item.setOtherScore(_tmpOtherScore);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          _item.setTestIndex(_tmpTestIndex);
          final String _tmpAuFormat;
          _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
          _item.setAuFormat(_tmpAuFormat);
          final float _tmpWordScore;
          _tmpWordScore = _cursor.getFloat(_cursorIndexOfWordScore);
          _item.setWordScore(_tmpWordScore);
          final float _tmpTermScore;
          _tmpTermScore = _cursor.getFloat(_cursorIndexOfTermScore);
          _item.setTermScore(_tmpTermScore);
          final float _tmpArticleScore;
          _tmpArticleScore = _cursor.getFloat(_cursorIndexOfArticleScore);
          _item.setArticleScore(_tmpArticleScore);
          final int _tmpWordAuCount;
          _tmpWordAuCount = _cursor.getInt(_cursorIndexOfWordAuCount);
          _item.setWordAuCount(_tmpWordAuCount);
          final int _tmpTermAuCount;
          _tmpTermAuCount = _cursor.getInt(_cursorIndexOfTermAuCount);
          _item.setTermAuCount(_tmpTermAuCount);
          final int _tmpArticleAuCount;
          _tmpArticleAuCount = _cursor.getInt(_cursorIndexOfArticleAuCount);
          _item.setArticleAuCount(_tmpArticleAuCount);
          final String _tmpUrlPath;
          _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
          _item.setUrlPath(_tmpUrlPath);
          final String _tmpWordResult;
          _tmpWordResult = _cursor.getString(_cursorIndexOfWordResult);
          _item.setWordResult(_tmpWordResult);
          final String _tmpTermResult;
          _tmpTermResult = _cursor.getString(_cursorIndexOfTermResult);
          _item.setTermResult(_tmpTermResult);
          final boolean _tmpLocked;
          // Reverses the encoding used on write: 1 becomes true, 0 becomes false.
          _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
          _item.setLocked(_tmpLocked);
          final int _tmpWordQuantity;
          _tmpWordQuantity = _cursor.getInt(_cursorIndexOfWordQuantity);
          _item.setWordQuantity(_tmpWordQuantity);
          // Rows are appended in cursor order, which keeps the timeStamp DESC sequence from the
          // query.
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool when the callable is garbage-collected, since
        // the LiveData may re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Re-runs getById on every AiPaper change, so each run acquires, binds and releases its own
   * statement; a missing row emits null.
   */
  @Override
  public LiveData<AiPaper> queryById(final String id) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, () -> getById(id));
  }

  @Override
  public AiPaper getById(final String id) {
    // A blocking single lookup on the calling thread that returns the first matching row or null.
    final String _sql = "SELECT * FROM AiPaper WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches nothing, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    // The same suspending-transaction guard as the write methods, placed after binding and before
    // the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfScoreTime = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreTime");
      final int _cursorIndexOfEngine = CursorUtil.getColumnIndexOrThrow(_cursor, "engine");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfDefeatPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "defeatPercent");
      final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
      final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
      final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
      final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
      final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
      final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
      final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
      final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
      final int _cursorIndexOfWordScore = CursorUtil.getColumnIndexOrThrow(_cursor, "wordScore");
      final int _cursorIndexOfTermScore = CursorUtil.getColumnIndexOrThrow(_cursor, "termScore");
      final int _cursorIndexOfArticleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "articleScore");
      final int _cursorIndexOfWordAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordAuCount");
      final int _cursorIndexOfTermAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "termAuCount");
      final int _cursorIndexOfArticleAuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "articleAuCount");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
      final int _cursorIndexOfWordResult = CursorUtil.getColumnIndexOrThrow(_cursor, "wordResult");
      final int _cursorIndexOfTermResult = CursorUtil.getColumnIndexOrThrow(_cursor, "termResult");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final int _cursorIndexOfWordQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "wordQuantity");
      final AiPaper _result;
      // moveToFirst is false when no row matches, which gives null; if several rows matched, only
      // the first would be mapped.
      if(_cursor.moveToFirst()) {
        _result = new AiPaper();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.setTimeStamp(_tmpTimeStamp);
        final String _tmpScoreTime;
        _tmpScoreTime = _cursor.getString(_cursorIndexOfScoreTime);
        _result.setScoreTime(_tmpScoreTime);
        final int _tmpEngine;
        _tmpEngine = _cursor.getInt(_cursorIndexOfEngine);
        _result.setEngine(_tmpEngine);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpDefeatPercent;
        _tmpDefeatPercent = _cursor.getInt(_cursorIndexOfDefeatPercent);
        _result.setDefeatPercent(_tmpDefeatPercent);
        final float _tmpZcsScore;
        _tmpZcsScore = _cursor.getFloat(_cursorIndexOfZcsScore);
        _result.setZcsScore(_tmpZcsScore);
        final float _tmpNasalScore;
        _tmpNasalScore = _cursor.getFloat(_cursorIndexOfNasalScore);
        _result.setNasalScore(_tmpNasalScore);
        final float _tmpToneScore;
        _tmpToneScore = _cursor.getFloat(_cursorIndexOfToneScore);
        _result.setToneScore(_tmpToneScore);
        final float _tmpNlhfScore;
        _tmpNlhfScore = _cursor.getFloat(_cursorIndexOfNlhfScore);
        _result.setNlhfScore(_tmpNlhfScore);
        final float _tmpJqxScore;
        _tmpJqxScore = _cursor.getFloat(_cursorIndexOfJqxScore);
        _result.setJqxScore(_tmpJqxScore);
        final float _tmpOtherScore;
        _tmpOtherScore = _cursor.getFloat(_cursorIndexOfOtherScore);
        _result.setOtherScore(_tmpOtherScore);
        final int _tmpTestIndex;
        _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
        _result.setTestIndex(_tmpTestIndex);
        final String _tmpAuFormat;
        _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
        _result.setAuFormat(_tmpAuFormat);
        final float _tmpWordScore;
        _tmpWordScore = _cursor.getFloat(_cursorIndexOfWordScore);
        _result.setWordScore(_tmpWordScore);
        final float _tmpTermScore;
        _tmpTermScore = _cursor.getFloat(_cursorIndexOfTermScore);
        _result.setTermScore(_tmpTermScore);
        final float _tmpArticleScore;
        _tmpArticleScore = _cursor.getFloat(_cursorIndexOfArticleScore);
        _result.setArticleScore(_tmpArticleScore);
        final int _tmpWordAuCount;
        _tmpWordAuCount = _cursor.getInt(_cursorIndexOfWordAuCount);
        _result.setWordAuCount(_tmpWordAuCount);
        final int _tmpTermAuCount;
        _tmpTermAuCount = _cursor.getInt(_cursorIndexOfTermAuCount);
        _result.setTermAuCount(_tmpTermAuCount);
        final int _tmpArticleAuCount;
        _tmpArticleAuCount = _cursor.getInt(_cursorIndexOfArticleAuCount);
        _result.setArticleAuCount(_tmpArticleAuCount);
        final String _tmpUrlPath;
        _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
        _result.setUrlPath(_tmpUrlPath);
        final String _tmpWordResult;
        _tmpWordResult = _cursor.getString(_cursorIndexOfWordResult);
        _result.setWordResult(_tmpWordResult);
        final String _tmpTermResult;
        _tmpTermResult = _cursor.getString(_cursorIndexOfTermResult);
        _result.setTermResult(_tmpTermResult);
        final boolean _tmpLocked;
        _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
        _result.setLocked(_tmpLocked);
        final int _tmpWordQuantity;
        _tmpWordQuantity = _cursor.getInt(_cursorIndexOfWordQuantity);
        _result.setWordQuantity(_tmpWordQuantity);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups sit in finally, so an exception during mapping still frees the cursor and
      // the statement. Unlike the LiveData queries, the statement serves a single run here and is
      // released at once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks practice words of the given lengths. Words with the highest wrongExtent come first, then
   * the lowest score, with random order among ties, up to limit rows.
   */
  @Override
  public LiveData<List<TestWord>> queryTrainWords(final int[] lengths, final int limit, final int phonemeType, final String[] phonemes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TestWord WHERE length(word) IN (");
    // appendPlaceholders writes one comma-separated "?" per length, so lengths {2, 3} gives "IN
    // (?,?)". An empty array gives "IN ()", which SQLite accepts as matching no word, so the list
    // comes back empty. A null array throws NullPointerException at lengths.length.
    StringUtil.appendPlaceholders(_stringBuilder, lengths.length);
    _stringBuilder.append(") AND (");
    // When the value bound here is 0, the OR is true for every row and the type filter is off.
    // Otherwise a row passes when its type text contains the bound value as text; for example, 3
    // makes the pattern '%3%'.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR type LIKE '%' || ");
    _stringBuilder.append("?");
    // random() as the last sort key only shuffles rows tied on wrongExtent and score. Repeated
    // runs on the same data can therefore return different words when the limit cuts through a tie
    // group.
    _stringBuilder.append(" || '%') ORDER BY wrongExtent DESC, score ASC, random() LIMIT ");
    // In SQLite a negative LIMIT means no limit, and LIMIT 0 returns no rows.
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Three fixed placeholders (two for the type test, one for LIMIT) plus one per length, so
    // lengths {2, 3} needs 5 arguments.
    final int _argCount = 3 + lengths.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind order must match placeholder order: the lengths take indexes 1 to n, phonemeType takes
    // n+1 and n+2, and limit takes n+3. For lengths {2, 3}, phonemeType 0 and limit 10, the bound
    // values are 2, 3, 0, 0, 10.
    for (int _item : lengths) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, phonemeType);
    _argIndex++;
    // The same phonemeType value fills the LIKE placeholder.
    _statement.bindLong(_argIndex, phonemeType);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // Only TestWord is observed. Each write to it re-runs the query, and with random() in the
    // ordering the emitted list may come back reshuffled.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<List<TestWord>>() {
      @Override
      public List<TestWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfWrongExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongExtent");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
        final List<TestWord> _result = new ArrayList<TestWord>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestWord _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          // word and pinyin go through the TestWord constructor; the remaining columns are applied
          // with setters.
          _item = new TestWord(_tmpWord, _tmpPinyin);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
          final int _tmpWrongExtent;
          _tmpWrongExtent = _cursor.getInt(_cursorIndexOfWrongExtent);
          _item.setWrongExtent(_tmpWrongExtent);
          final int _tmpCollect;
          _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
          _item.setCollect(_tmpCollect);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the shared statement once the callable is collected, as in queryAll.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same filtering, placeholder layout and binding as queryTrainWords; only the ordering
   * differs.
   */
  @Override
  public LiveData<List<TestWord>> queryReviewWords(final int[] lengths, final int limit, final int phonemeType, final String[] phonemes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TestWord WHERE length(word) IN (");
    StringUtil.appendPlaceholders(_stringBuilder, lengths.length);
    _stringBuilder.append(") AND (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 OR type LIKE '%' || ");
    _stringBuilder.append("?");
    // score > 0 evaluates to 1 or 0, so DESC puts every positively scored word before all words
    // scoring 0 or less, and random() shuffles within each group. With scores 0, 2.5 and 0, the
    // 2.5 word comes first and the two zero-score words follow in either order.
    _stringBuilder.append(" || '%') ORDER BY score > 0 DESC, random() LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // lengths {4} gives 4 arguments: the length at index 1, phonemeType at 2 and 3, and limit at
    // 4.
    final int _argCount = 3 + lengths.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : lengths) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _statement.bindLong(_argIndex, phonemeType);
    _argIndex++;
    _statement.bindLong(_argIndex, phonemeType);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // Watches TestWord only, so any write to that table re-runs and may reshuffle the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<List<TestWord>>() {
      @Override
      public List<TestWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfWrongExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongExtent");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
        final List<TestWord> _result = new ArrayList<TestWord>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestWord _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          _item = new TestWord(_tmpWord, _tmpPinyin);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
          final int _tmpWrongExtent;
          _tmpWrongExtent = _cursor.getInt(_cursorIndexOfWrongExtent);
          _item.setWrongExtent(_tmpWrongExtent);
          final int _tmpCollect;
          _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
          _item.setCollect(_tmpCollect);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the shared statement once the callable is collected, as in queryAll.
        _statement.release();
      }
    });
  }

  /**
   * Lists words of the given lengths that appear in DyeWordPin rows for one paper, highest
   * wrongExtent first, up to limit rows.
   */
  @Override
  public LiveData<List<TestWord>> queryPaperWords(final int[] lengths, final int limit, final String paperId, final String[] phonemes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TestWord WHERE length(word) IN (");
    StringUtil.appendPlaceholders(_stringBuilder, lengths.length);
    // IN tests membership, so a word listed several times in DyeWordPin for this paper still
    // yields its TestWord rows only once each.
    _stringBuilder.append(") AND word IN (SELECT word FROM DyeWordPin WHERE paperId = ");
    _stringBuilder.append("?");
    // There is no random tie-break here, so the order among equal wrongExtent values is whatever
    // order SQLite returns.
    _stringBuilder.append(") ORDER BY wrongExtent DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders (paperId and LIMIT) plus one per length: lengths {4}, paperId "p" and
    // limit 5 bind 4, "p" and 5 at indexes 1 to 3.
    final int _argCount = 2 + lengths.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : lengths) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A null paperId binds NULL, and `paperId = NULL` is never true, so the subquery is empty and
    // so is the list.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // Both tables are observed because the result depends on each of them: a DyeWordPin write or a
    // TestWord write triggers a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin", "TestWord"}, false, new Callable<List<TestWord>>() {
      @Override
      public List<TestWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfWrongExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongExtent");
        final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
        final List<TestWord> _result = new ArrayList<TestWord>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestWord _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          _item = new TestWord(_tmpWord, _tmpPinyin);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
          final int _tmpWrongExtent;
          _tmpWrongExtent = _cursor.getInt(_cursorIndexOfWrongExtent);
          _item.setWrongExtent(_tmpWrongExtent);
          final int _tmpCollect;
          _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
          _item.setCollect(_tmpCollect);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the shared statement once the callable is collected, as in the other LiveData
        // queries.
        _statement.release();
      }
    });
  }
}

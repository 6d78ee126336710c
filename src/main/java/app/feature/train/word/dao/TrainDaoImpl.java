/*
 * Stores TrainPaper objects in the TrainPaper table of a RoomDatabase and reads them back, either
 * as blocking calls or as LiveData that refreshes itself. Five write methods share one
 * thirty-column INSERT OR REPLACE adapter, and delete uses a second adapter that matches on id.
 * Every read maps cursor rows back into objects by looking up columns by name: eight columns feed
 * the constructor and the other twenty-two go through setters. The blocking reads, load and
 * loadByType, take a pooled statement for each call and release it before returning. Four of the
 * six LiveData queries instead bind one statement up front and reuse it every time the table
 * changes, and the other two re-run load or loadByType. Each blocking method first checks that it
 * is not inside a suspending transaction.
 */
package app.feature.train.word.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.train.model.TrainPaper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TrainDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class TrainDaoImpl implements TrainDao {
  /**
   * Every statement in this class runs on this database. Its transactions wrap each write, and its
   * invalidation tracker re-runs every LiveData query when the TrainPaper table changes.
   */
  private final RoomDatabase __db;

  /**
   * save, insert, insertAll, update and updatePaper all use this adapter, so they behave the same.
   * Each writes all thirty columns, and SQLite deletes any stored row that the new one conflicts
   * with on a unique key before inserting.
   */
  private final EntityInsertionAdapter<TrainPaper> __insertionAdapterOfTrainPaper_REPLACE;
  /**
   * Matches rows on the id column alone. No other field of the passed paper affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<TrainPaper> __deletionAdapterOfTrainPaper;

  /**
   * Builds both adapters once against the given database. Each adapter then keeps its compiled
   * statement and reuses it on later calls, so the SQL text is not recompiled per write.
   */
  public TrainDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainPaper_REPLACE = new EntityInsertionAdapter<TrainPaper>(__db) {
      // The order of this column list fixes the parameter positions that bind must fill: scoreType
      // is 1, id is 23 and auFormat is 30. Adding or moving a column means renumbering every bind
      // call to match.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrainPaper` (`scoreType`,`wordCount`,`duration`,`score`,`zcsScore`,`nasalScore`,`toneScore`,`nlhfScore`,`jqxScore`,`otherScore`,`zcsCount`,`nasalCount`,`toneCount`,`nlhfCount`,`jqxCount`,`otherCount`,`wordsUrl`,`urlPath`,`wrongCount`,`correctCount`,`overCount`,`localState`,`id`,`trainType`,`wordType`,`version`,`userId`,`timeStamp`,`subCount`,`auFormat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the thirty placeholders in the same order as the column list. A null String field
      // gets bindNull and so stores SQL NULL. Numeric fields are bound directly, with no null
      // check.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrainPaper value) {
        if (value.getScoreType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScoreType());
        }
        // wordCount and the other count fields are written as SQLite INTEGER. The readers take
        // them back with getInt.
        stmt.bindLong(2, value.getWordCount());
        stmt.bindLong(3, value.getDuration());
        // Scores are stored as REAL through bindDouble but read back with getFloat. Widening a
        // float to double is exact, so a float score comes back unchanged; any extra precision in
        // a stored double is lost on the way out.
        stmt.bindDouble(4, value.getScore());
        stmt.bindDouble(5, value.getZcsScore());
        stmt.bindDouble(6, value.getNasalScore());
        stmt.bindDouble(7, value.getToneScore());
        stmt.bindDouble(8, value.getNlhfScore());
        stmt.bindDouble(9, value.getJqxScore());
        stmt.bindDouble(10, value.getOtherScore());
        stmt.bindLong(11, value.getZcsCount());
        stmt.bindLong(12, value.getNasalCount());
        stmt.bindLong(13, value.getToneCount());
        stmt.bindLong(14, value.getNlhfCount());
        stmt.bindLong(15, value.getJqxCount());
        stmt.bindLong(16, value.getOtherCount());
        // wordsUrl and urlPath both accept null. The readers pass the stored value to the setters
        // unchanged.
        if (value.getWordsUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWordsUrl());
        }
        if (value.getUrlPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrlPath());
        }
        stmt.bindLong(19, value.getWrongCount());
        stmt.bindLong(20, value.getCorrectCount());
        stmt.bindLong(21, value.getOverCount());
        // localState is the column that countFinished filters on, using the literal 2. Any value
        // written here decides whether the row is counted.
        stmt.bindLong(22, value.getLocalState());
        // A null id is stored as NULL. load and delete both compare with id = ?, which is never
        // true for NULL in SQL, so those methods can neither find nor remove such a row.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
        stmt.bindLong(24, value.getTrainType());
        stmt.bindLong(25, value.getWordType());
        stmt.bindLong(26, value.getVersion());
        if (value.getUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUserId());
        }
        // timeStamp is the sort key for every ordered query below. It is also the strict upper
        // bound in queryByTypeAndTime.
        stmt.bindLong(28, value.getTimeStamp());
        stmt.bindLong(29, value.getSubCount());
        if (value.getAuFormat() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAuFormat());
        }
      }
    };
    this.__deletionAdapterOfTrainPaper = new EntityDeletionOrUpdateAdapter<TrainPaper>(__db) {
      // The single placeholder is the id. handle fills it from each paper it is given.
      @Override
      public String createQuery() {
        return "DELETE FROM `TrainPaper` WHERE `id` = ?";
      }

      // Only the id is bound here. If it is null, NULL is bound and the DELETE matches no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, TrainPaper value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Writes the paper with INSERT OR REPLACE inside its own transaction. If the insert throws,
   * setTransactionSuccessful is never reached, and endTransaction rolls the write back.
   */
  @Override
  public void save(final TrainPaper paper) {
    // Throws if the calling thread holds a suspending transaction. This keeps a blocking write
    // from running beside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. The transaction is committed only when setTransactionSuccessful ran
      // first; otherwise it is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Takes the same path as save. A paper that conflicts with a stored row replaces that row
   * instead of making the insert fail.
   */
  @Override
  public void insert(final TrainPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All papers are written under one transaction, so an exception on any item rolls back the whole
   * batch. An empty list commits with no change. If two papers in the list share an id, the later
   * one replaces the earlier.
   */
  @Override
  public void insertAll(final List<TrainPaper> papers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainPaper_REPLACE.insert(papers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its name, this runs INSERT OR REPLACE. A paper with no matching row is inserted as
   * new. A matching row is removed and rewritten with every column from this object, not only the
   * fields that changed.
   */
  @Override
  public void update(final TrainPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same path as update. Every column comes from the given object, so a field left
   * unset in it overwrites the stored value.
   */
  @Override
  public void updatePaper(final TrainPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainPaper_REPLACE.insert(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the paper's id, inside a transaction. handle's count of
   * affected rows is discarded, so deleting a paper that is not stored does nothing and raises no
   * error.
   */
  @Override
  public void delete(final TrainPaper paper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrainPaper.handle(paper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<TrainPaper> query(final String id) {
    // Each change to TrainPaper runs load again with the same id, and each run takes and releases
    // its own pooled statement. The false flag means the run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, () -> load(id));
  }

  /**
   * Blocking lookup of a single row by id. Returns null when no row matches, which includes every
   * call with a null id.
   */
  @Override
  public TrainPaper load(final String id) {
    final String _sql = "SELECT * FROM TrainPaper WHERE id = ?";
    final int _argCount = 1;
    // acquire takes a pooled query object sized for one argument. The finally block releases it
    // back to the pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The false flag returns the cursor as is instead of copying it, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * returns them in table order, not in the order
      // this code reads them. getColumnIndexOrThrow throws when a column is missing, so a schema
      // without a field fails here rather than reading the wrong column.
      final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
      final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
      final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
      final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
      final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
      final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
      final int _cursorIndexOfZcsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsCount");
      final int _cursorIndexOfNasalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCount");
      final int _cursorIndexOfToneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toneCount");
      final int _cursorIndexOfNlhfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfCount");
      final int _cursorIndexOfJqxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxCount");
      final int _cursorIndexOfOtherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCount");
      final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
      final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
      final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
      final int _cursorIndexOfOverCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overCount");
      final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCount");
      final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
      final TrainPaper _result;
      // Only the first row is read. Any further rows that share the same id are ignored.
      if(_cursor.moveToFirst()) {
        // These eight columns are passed to the TrainPaper constructor in its parameter order. If
        // that constructor's parameters change order, this call must change with it.
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTrainType;
        _tmpTrainType = _cursor.getInt(_cursorIndexOfTrainType);
        final int _tmpWordType;
        _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpTimeStamp;
        // timeStamp is read with getLong, matching how it was written. Values beyond int range
        // survive, unlike the columns read with getInt.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpSubCount;
        _tmpSubCount = _cursor.getInt(_cursorIndexOfSubCount);
        final String _tmpAuFormat;
        _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
        _result = new TrainPaper(_tmpId, _tmpTrainType, _tmpWordType, _tmpVersion, _tmpUserId, _tmpTimeStamp, _tmpSubCount, _tmpAuFormat);
        // The twenty-two remaining columns are applied through setters after construction. Each
        // stored value replaces whatever the constructor gave that field.
        final String _tmpScoreType;
        _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
        _result.setScoreType(_tmpScoreType);
        final int _tmpWordCount;
        _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        _result.setWordCount(_tmpWordCount);
        final int _tmpDuration;
        // duration was written with bindLong but is read with getInt. It only comes back intact
        // when it fits in int range.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        // Scores come back as float even though bindDouble wrote them.
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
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
        final int _tmpZcsCount;
        _tmpZcsCount = _cursor.getInt(_cursorIndexOfZcsCount);
        _result.setZcsCount(_tmpZcsCount);
        final int _tmpNasalCount;
        _tmpNasalCount = _cursor.getInt(_cursorIndexOfNasalCount);
        _result.setNasalCount(_tmpNasalCount);
        final int _tmpToneCount;
        _tmpToneCount = _cursor.getInt(_cursorIndexOfToneCount);
        _result.setToneCount(_tmpToneCount);
        final int _tmpNlhfCount;
        _tmpNlhfCount = _cursor.getInt(_cursorIndexOfNlhfCount);
        _result.setNlhfCount(_tmpNlhfCount);
        final int _tmpJqxCount;
        _tmpJqxCount = _cursor.getInt(_cursorIndexOfJqxCount);
        _result.setJqxCount(_tmpJqxCount);
        final int _tmpOtherCount;
        _tmpOtherCount = _cursor.getInt(_cursorIndexOfOtherCount);
        _result.setOtherCount(_tmpOtherCount);
        final String _tmpWordsUrl;
        _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
        _result.setWordsUrl(_tmpWordsUrl);
        final String _tmpUrlPath;
        _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
        _result.setUrlPath(_tmpUrlPath);
        final int _tmpWrongCount;
        _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
        _result.setWrongCount(_tmpWrongCount);
        final int _tmpCorrectCount;
        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _result.setCorrectCount(_tmpCorrectCount);
        final int _tmpOverCount;
        _tmpOverCount = _cursor.getInt(_cursorIndexOfOverCount);
        _result.setOverCount(_tmpOverCount);
        final int _tmpLocalState;
        _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
        _result.setLocalState(_tmpLocalState);
      } else {
        // An empty cursor gives null, which the query LiveData passes on unchanged.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the newest paper of trainType whose timeStamp is strictly older than the argument, or
   * null. With stored timestamps 100, 200 and 300, an argument of 300 yields the 200 row, and an
   * argument of 100 yields null.
   */
  @Override
  public LiveData<TrainPaper> queryByTypeAndTime(final int trainType, final long timeStamp) {
    final String _sql = "SELECT * FROM TrainPaper WHERE trainType = ? AND timeStamp < ? ORDER BY timeStamp DESC LIMIT 1";
    final int _argCount = 2;
    // The arguments are bound once here, and every re-run of the LiveData reuses them. To use
    // another type or time, call this method again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trainType);
    _argIndex++;
    _statement.bindLong(_argIndex, timeStamp);
    _argIndex++;
    // Only the TrainPaper table is observed. The callable runs on Room's query executor, not on
    // the caller's thread, so no suspending-transaction check is made.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, new Callable<TrainPaper>() {
      @Override
      public TrainPaper call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Indexes are looked up again on every run because each run opens a new cursor.
        final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
        final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
        final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
        final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
        final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
        final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
        final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
        final int _cursorIndexOfZcsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsCount");
        final int _cursorIndexOfNasalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCount");
        final int _cursorIndexOfToneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toneCount");
        final int _cursorIndexOfNlhfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfCount");
        final int _cursorIndexOfJqxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxCount");
        final int _cursorIndexOfOtherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCount");
        final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
        final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
        final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
        final int _cursorIndexOfOverCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overCount");
        final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
        final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCount");
        final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
        final TrainPaper _result;
        // ORDER BY timeStamp DESC LIMIT 1 leaves at most one row, so moveToFirst lands on the
        // newest match.
        if(_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpTrainType;
          _tmpTrainType = _cursor.getInt(_cursorIndexOfTrainType);
          final int _tmpWordType;
          _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          final int _tmpSubCount;
          _tmpSubCount = _cursor.getInt(_cursorIndexOfSubCount);
          final String _tmpAuFormat;
          _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
          // The constructor takes the same eight columns, in the same order, as in load.
          _result = new TrainPaper(_tmpId, _tmpTrainType, _tmpWordType, _tmpVersion, _tmpUserId, _tmpTimeStamp, _tmpSubCount, _tmpAuFormat);
          // The rest of the fields are copied through setters in the same order as in load.
          final String _tmpScoreType;
          _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
          _result.setScoreType(_tmpScoreType);
          final int _tmpWordCount;
          _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
          _result.setWordCount(_tmpWordCount);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _result.setScore(_tmpScore);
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
          final int _tmpZcsCount;
          _tmpZcsCount = _cursor.getInt(_cursorIndexOfZcsCount);
          _result.setZcsCount(_tmpZcsCount);
          final int _tmpNasalCount;
          _tmpNasalCount = _cursor.getInt(_cursorIndexOfNasalCount);
          _result.setNasalCount(_tmpNasalCount);
          final int _tmpToneCount;
          _tmpToneCount = _cursor.getInt(_cursorIndexOfToneCount);
          _result.setToneCount(_tmpToneCount);
          final int _tmpNlhfCount;
          _tmpNlhfCount = _cursor.getInt(_cursorIndexOfNlhfCount);
          _result.setNlhfCount(_tmpNlhfCount);
          final int _tmpJqxCount;
          _tmpJqxCount = _cursor.getInt(_cursorIndexOfJqxCount);
          _result.setJqxCount(_tmpJqxCount);
          final int _tmpOtherCount;
          _tmpOtherCount = _cursor.getInt(_cursorIndexOfOtherCount);
          _result.setOtherCount(_tmpOtherCount);
          final String _tmpWordsUrl;
          _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
          _result.setWordsUrl(_tmpWordsUrl);
          final String _tmpUrlPath;
          _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
          _result.setUrlPath(_tmpUrlPath);
          final int _tmpWrongCount;
          _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
          _result.setWrongCount(_tmpWrongCount);
          final int _tmpCorrectCount;
          _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
          _result.setCorrectCount(_tmpCorrectCount);
          final int _tmpOverCount;
          _tmpOverCount = _cursor.getInt(_cursorIndexOfOverCount);
          _result.setOverCount(_tmpOverCount);
          final int _tmpLocalState;
          _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
          _result.setLocalState(_tmpLocalState);
        } else {
          // When no older paper of that type exists, null becomes the LiveData's value.
          _result = null;
        }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the garbage collector finalizes this callable, because
      // every run shares it for the life of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the paper with the largest timeStamp across all rows, or null when the table is empty.
   * If several rows share that timestamp, SQL does not specify which one is returned.
   */
  @Override
  public LiveData<TrainPaper> queryLatest() {
    final String _sql = "SELECT * FROM TrainPaper ORDER BY timeStamp DESC LIMIT 1";
    final int _argCount = 0;
    // The query has no arguments, so nothing is bound and the same statement serves every run
    // unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, new Callable<TrainPaper>() {
      @Override
      public TrainPaper call() throws Exception {
        // Runs again on each change to TrainPaper, opening a fresh cursor on the shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
        final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
        final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
        final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
        final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
        final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
        final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
        final int _cursorIndexOfZcsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsCount");
        final int _cursorIndexOfNasalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCount");
        final int _cursorIndexOfToneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toneCount");
        final int _cursorIndexOfNlhfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfCount");
        final int _cursorIndexOfJqxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxCount");
        final int _cursorIndexOfOtherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCount");
        final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
        final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
        final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
        final int _cursorIndexOfOverCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overCount");
        final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
        final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCount");
        final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
        final TrainPaper _result;
        // At most one row comes back because of LIMIT 1.
        if(_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpTrainType;
          _tmpTrainType = _cursor.getInt(_cursorIndexOfTrainType);
          final int _tmpWordType;
          _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          final int _tmpSubCount;
          _tmpSubCount = _cursor.getInt(_cursorIndexOfSubCount);
          final String _tmpAuFormat;
          _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
          // Constructor arguments follow the same order as in load and the other readers.
          _result = new TrainPaper(_tmpId, _tmpTrainType, _tmpWordType, _tmpVersion, _tmpUserId, _tmpTimeStamp, _tmpSubCount, _tmpAuFormat);
          final String _tmpScoreType;
          _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
          _result.setScoreType(_tmpScoreType);
          final int _tmpWordCount;
          _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
          _result.setWordCount(_tmpWordCount);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _result.setScore(_tmpScore);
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
          final int _tmpZcsCount;
          _tmpZcsCount = _cursor.getInt(_cursorIndexOfZcsCount);
          _result.setZcsCount(_tmpZcsCount);
          final int _tmpNasalCount;
          _tmpNasalCount = _cursor.getInt(_cursorIndexOfNasalCount);
          _result.setNasalCount(_tmpNasalCount);
          final int _tmpToneCount;
          _tmpToneCount = _cursor.getInt(_cursorIndexOfToneCount);
          _result.setToneCount(_tmpToneCount);
          final int _tmpNlhfCount;
          _tmpNlhfCount = _cursor.getInt(_cursorIndexOfNlhfCount);
          _result.setNlhfCount(_tmpNlhfCount);
          final int _tmpJqxCount;
          _tmpJqxCount = _cursor.getInt(_cursorIndexOfJqxCount);
          _result.setJqxCount(_tmpJqxCount);
          final int _tmpOtherCount;
          _tmpOtherCount = _cursor.getInt(_cursorIndexOfOtherCount);
          _result.setOtherCount(_tmpOtherCount);
          final String _tmpWordsUrl;
          _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
          _result.setWordsUrl(_tmpWordsUrl);
          final String _tmpUrlPath;
          _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
          _result.setUrlPath(_tmpUrlPath);
          final int _tmpWrongCount;
          _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
          _result.setWrongCount(_tmpWrongCount);
          final int _tmpCorrectCount;
          _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
          _result.setCorrectCount(_tmpCorrectCount);
          final int _tmpOverCount;
          _tmpOverCount = _cursor.getInt(_cursorIndexOfOverCount);
          _result.setOverCount(_tmpOverCount);
          final int _tmpLocalState;
          _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
          _result.setLocalState(_tmpLocalState);
        } else {
          // Reached only when TrainPaper has no rows at all.
          _result = null;
        }
          return _result;
        } finally {
          // The cursor is closed per run. The statement is left for finalize to release.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like queryLatest but only within one trainType. Unlike queryByTypeAndTime there is no
   * time bound, so a paper of this type with any timestamp can be the newest.
   */
  @Override
  public LiveData<TrainPaper> queryLatestOfType(final int trainType) {
    final String _sql = "SELECT * FROM TrainPaper WHERE trainType = ? ORDER BY timeStamp DESC LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // trainType is bound once and kept for as long as the returned LiveData lives.
    _statement.bindLong(_argIndex, trainType);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, new Callable<TrainPaper>() {
      @Override
      public TrainPaper call() throws Exception {
        // Each invalidation runs this read on the shared, already-bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
        final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
        final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
        final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
        final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
        final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
        final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
        final int _cursorIndexOfZcsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsCount");
        final int _cursorIndexOfNasalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCount");
        final int _cursorIndexOfToneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toneCount");
        final int _cursorIndexOfNlhfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfCount");
        final int _cursorIndexOfJqxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxCount");
        final int _cursorIndexOfOtherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCount");
        final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
        final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
        final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
        final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
        final int _cursorIndexOfOverCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overCount");
        final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
        final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCount");
        final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
        final TrainPaper _result;
        // The newest row of the type, if one exists, is the only row the query returns.
        if(_cursor.moveToFirst()) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final int _tmpTrainType;
          _tmpTrainType = _cursor.getInt(_cursorIndexOfTrainType);
          final int _tmpWordType;
          _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          final int _tmpSubCount;
          _tmpSubCount = _cursor.getInt(_cursorIndexOfSubCount);
          final String _tmpAuFormat;
          _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
          // Built the same way as in load: first the eight constructor columns, then the setters.
          _result = new TrainPaper(_tmpId, _tmpTrainType, _tmpWordType, _tmpVersion, _tmpUserId, _tmpTimeStamp, _tmpSubCount, _tmpAuFormat);
          final String _tmpScoreType;
          _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
          _result.setScoreType(_tmpScoreType);
          final int _tmpWordCount;
          _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
          _result.setWordCount(_tmpWordCount);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _result.setDuration(_tmpDuration);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _result.setScore(_tmpScore);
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
          final int _tmpZcsCount;
          _tmpZcsCount = _cursor.getInt(_cursorIndexOfZcsCount);
          _result.setZcsCount(_tmpZcsCount);
          final int _tmpNasalCount;
          _tmpNasalCount = _cursor.getInt(_cursorIndexOfNasalCount);
          _result.setNasalCount(_tmpNasalCount);
          final int _tmpToneCount;
          _tmpToneCount = _cursor.getInt(_cursorIndexOfToneCount);
          _result.setToneCount(_tmpToneCount);
          final int _tmpNlhfCount;
          _tmpNlhfCount = _cursor.getInt(_cursorIndexOfNlhfCount);
          _result.setNlhfCount(_tmpNlhfCount);
          final int _tmpJqxCount;
          _tmpJqxCount = _cursor.getInt(_cursorIndexOfJqxCount);
          _result.setJqxCount(_tmpJqxCount);
          final int _tmpOtherCount;
          _tmpOtherCount = _cursor.getInt(_cursorIndexOfOtherCount);
          _result.setOtherCount(_tmpOtherCount);
          final String _tmpWordsUrl;
          _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
          _result.setWordsUrl(_tmpWordsUrl);
          final String _tmpUrlPath;
          _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
          _result.setUrlPath(_tmpUrlPath);
          final int _tmpWrongCount;
          _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
          _result.setWrongCount(_tmpWrongCount);
          final int _tmpCorrectCount;
          _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
          _result.setCorrectCount(_tmpCorrectCount);
          final int _tmpOverCount;
          _tmpOverCount = _cursor.getInt(_cursorIndexOfOverCount);
          _result.setOverCount(_tmpOverCount);
          final int _tmpLocalState;
          _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
          _result.setLocalState(_tmpLocalState);
        } else {
          // Null means no paper of this type is stored yet.
          _result = null;
        }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement survives for the next run.
          _cursor.close();
        }
      }

      // Releases the statement that was bound with trainType when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every paper of trainType, newest first. When none match it returns an empty
   * list, never null.
   */
  @Override
  public List<TrainPaper> loadByType(final int trainType) {
    final String _sql = "SELECT * FROM TrainPaper WHERE trainType = ? ORDER BY timeStamp DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound for this call only. The statement is released in the finally block below.
    _statement.bindLong(_argIndex, trainType);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreType");
      final int _cursorIndexOfWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsScore");
      final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalScore");
      final int _cursorIndexOfToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "toneScore");
      final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfScore");
      final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxScore");
      final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "otherScore");
      final int _cursorIndexOfZcsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "zcsCount");
      final int _cursorIndexOfNasalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nasalCount");
      final int _cursorIndexOfToneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toneCount");
      final int _cursorIndexOfNlhfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nlhfCount");
      final int _cursorIndexOfJqxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "jqxCount");
      final int _cursorIndexOfOtherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "otherCount");
      final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
      final int _cursorIndexOfWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongCount");
      final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
      final int _cursorIndexOfOverCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overCount");
      final int _cursorIndexOfLocalState = CursorUtil.getColumnIndexOrThrow(_cursor, "localState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrainType = CursorUtil.getColumnIndexOrThrow(_cursor, "trainType");
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subCount");
      final int _cursorIndexOfAuFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormat");
      // The list is presized to the cursor's row count, so adding items does not grow the backing
      // array.
      final List<TrainPaper> _result = new ArrayList<TrainPaper>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once in timeStamp
      // DESC order. The list therefore keeps the query's order.
      while(_cursor.moveToNext()) {
        final TrainPaper _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpTrainType;
        _tmpTrainType = _cursor.getInt(_cursorIndexOfTrainType);
        final int _tmpWordType;
        _tmpWordType = _cursor.getInt(_cursorIndexOfWordType);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpSubCount;
        _tmpSubCount = _cursor.getInt(_cursorIndexOfSubCount);
        final String _tmpAuFormat;
        _tmpAuFormat = _cursor.getString(_cursorIndexOfAuFormat);
        // A new TrainPaper is built for each row, so the returned objects share no state.
        _item = new TrainPaper(_tmpId, _tmpTrainType, _tmpWordType, _tmpVersion, _tmpUserId, _tmpTimeStamp, _tmpSubCount, _tmpAuFormat);
        final String _tmpScoreType;
        _tmpScoreType = _cursor.getString(_cursorIndexOfScoreType);
        _item.setScoreType(_tmpScoreType);
        final int _tmpWordCount;
        _tmpWordCount = _cursor.getInt(_cursorIndexOfWordCount);
        _item.setWordCount(_tmpWordCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final float _tmpScore;
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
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
        final int _tmpZcsCount;
        _tmpZcsCount = _cursor.getInt(_cursorIndexOfZcsCount);
        _item.setZcsCount(_tmpZcsCount);
        final int _tmpNasalCount;
        _tmpNasalCount = _cursor.getInt(_cursorIndexOfNasalCount);
        _item.setNasalCount(_tmpNasalCount);
        final int _tmpToneCount;
        _tmpToneCount = _cursor.getInt(_cursorIndexOfToneCount);
        _item.setToneCount(_tmpToneCount);
        final int _tmpNlhfCount;
        _tmpNlhfCount = _cursor.getInt(_cursorIndexOfNlhfCount);
        _item.setNlhfCount(_tmpNlhfCount);
        final int _tmpJqxCount;
        _tmpJqxCount = _cursor.getInt(_cursorIndexOfJqxCount);
        _item.setJqxCount(_tmpJqxCount);
        final int _tmpOtherCount;
        _tmpOtherCount = _cursor.getInt(_cursorIndexOfOtherCount);
        _item.setOtherCount(_tmpOtherCount);
        final String _tmpWordsUrl;
        _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
        _item.setWordsUrl(_tmpWordsUrl);
        final String _tmpUrlPath;
        _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
        _item.setUrlPath(_tmpUrlPath);
        final int _tmpWrongCount;
        _tmpWrongCount = _cursor.getInt(_cursorIndexOfWrongCount);
        _item.setWrongCount(_tmpWrongCount);
        final int _tmpCorrectCount;
        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _item.setCorrectCount(_tmpCorrectCount);
        final int _tmpOverCount;
        _tmpOverCount = _cursor.getInt(_cursorIndexOfOverCount);
        _item.setOverCount(_tmpOverCount);
        final int _tmpLocalState;
        _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
        _item.setLocalState(_tmpLocalState);
        // Items are added after every setter has run, so each list entry is complete.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released on every path, as in load.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TrainPaper>> queryByType(final int trainType) {
    // loadByType runs again on every change to TrainPaper, and a new list is emitted each time.
    // Each run takes and releases its own statement, so nothing is held between runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, () -> loadByType(trainType));
  }

  @Override
  public LiveData<Integer> countFinished() {
    // Counts rows whose localState equals 2, the same field the writers store from getLocalState.
    final String _sql = "SELECT count(*) FROM TrainPaper WHERE localState = 2";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The count is re-run on every change to TrainPaper, so observers see it after each insert,
    // replace or delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainPaper"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        // count(*) always returns exactly one non-null row, even for an empty table. This yields 0
        // there, and the null branches are not reached for this query.
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          // Only the cursor closes per run. The statement stays for later counts.
          _cursor.close();
        }
      }

      // Releases the count statement once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes every TrainPaper row in one transaction. After it commits, the LiveData queries re-run
   * and emit null, an empty list or 0.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM TrainPaper";
    final int _argCount = 0;
    // Compiled on each call rather than kept in a field like the adapters.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

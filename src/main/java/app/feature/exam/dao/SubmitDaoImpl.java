/*
 * Keeps the training totals in TrainData and reads back only the first row. One insertion adapter,
 * built in the constructor, serves both save and update, so the two write in exactly the same way.
 * query reads the first row into a TrainData or returns null. observe wraps that same method in a
 * LiveData, and queryAvgScore watches one column. Both LiveData are keyed to TrainData, so any
 * write or deleteAll makes them re-run.
 */
package app.feature.exam.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.train.model.TrainData;
import java.util.concurrent.Callable;

/**
 * Implements SubmitDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class SubmitDaoImpl implements SubmitDao {
  private final RoomDatabase __db;

  /**
   * Used by both save and update. INSERT OR REPLACE overwrites a row that conflicts on a key
   * instead of failing, so storing totals that have no row yet creates that row.
   */
  private final EntityInsertionAdapter<TrainData> __insertionAdapterOfTrainData_REPLACE;

  public SubmitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrainData_REPLACE = new EntityInsertionAdapter<TrainData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TrainData` (`userId`,`totalDuration`,`totalWordCount`,`totalExamCount`,`badgeType`,`totalWrongCount`,`totalCorrectCount`,`wordsScoreUrl`,`trainCount1`,`trainCount2`,`avgScore1`,`avgScore2`,`wordCount1`,`wordCount2`,`dataLoaded`,`avgScore`,`avgZcsScore`,`avgNasalScore`,`avgToneScore`,`avgNlhfScore`,`avgJqxScore`,`avgOtherScore`,`aiPaperCount`,`weekAvgScore`,`feedbackTimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainData value) {
        // Positions 1 to 25 follow the column list in createQuery. Changing one list without the
        // other writes values into the wrong columns.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getTotalDuration());
        stmt.bindLong(3, value.getTotalWordCount());
        stmt.bindLong(4, value.getTotalExamCount());
        stmt.bindLong(5, value.getBadgeType());
        stmt.bindLong(6, value.getTotalWrongCount());
        stmt.bindLong(7, value.getTotalCorrectCount());
        if (value.getWordsScoreUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWordsScoreUrl());
        }
        stmt.bindLong(9, value.getTrainCount1());
        stmt.bindLong(10, value.getTrainCount2());
        // Averages are bound as doubles but read back with getFloat, so they come back at float
        // precision.
        stmt.bindDouble(11, value.getAvgScore1());
        stmt.bindDouble(12, value.getAvgScore2());
        stmt.bindLong(13, value.getWordCount1());
        stmt.bindLong(14, value.getWordCount2());
        // dataLoaded is stored as 1 or 0, and query treats any non-zero value as true.
        stmt.bindLong(15, value.isDataLoaded() ? 1 : 0);
        stmt.bindDouble(16, value.getAvgScore());
        stmt.bindDouble(17, value.getAvgZcsScore());
        stmt.bindDouble(18, value.getAvgNasalScore());
        stmt.bindDouble(19, value.getAvgToneScore());
        stmt.bindDouble(20, value.getAvgNlhfScore());
        stmt.bindDouble(21, value.getAvgJqxScore());
        stmt.bindDouble(22, value.getAvgOtherScore());
        stmt.bindLong(23, value.getAiPaperCount());
        stmt.bindDouble(24, value.getWeekAvgScore());
        stmt.bindLong(25, value.getFeedbackTimes());
      }
    };
  }

  @Override
  public TrainData query() {
    final String _sql = "SELECT * FROM TrainData LIMIT 1";
    final int _argCount = 0;
    // Acquired for each call and released in finally, since this read keeps nothing for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Room's check that this blocking call is not made from inside a suspending transaction.
    // observe also passes through here on every re-run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before the row check. Even an empty table therefore
      // needs every column to exist, or this throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfTotalWordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWordCount");
      final int _cursorIndexOfTotalExamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalExamCount");
      final int _cursorIndexOfBadgeType = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeType");
      final int _cursorIndexOfTotalWrongCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWrongCount");
      final int _cursorIndexOfTotalCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCorrectCount");
      final int _cursorIndexOfWordsScoreUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsScoreUrl");
      final int _cursorIndexOfTrainCount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "trainCount1");
      final int _cursorIndexOfTrainCount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "trainCount2");
      final int _cursorIndexOfAvgScore1 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore1");
      final int _cursorIndexOfAvgScore2 = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore2");
      final int _cursorIndexOfWordCount1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount1");
      final int _cursorIndexOfWordCount2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCount2");
      final int _cursorIndexOfDataLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "dataLoaded");
      final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
      final int _cursorIndexOfAvgZcsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgZcsScore");
      final int _cursorIndexOfAvgNasalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgNasalScore");
      final int _cursorIndexOfAvgToneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgToneScore");
      final int _cursorIndexOfAvgNlhfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgNlhfScore");
      final int _cursorIndexOfAvgJqxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgJqxScore");
      final int _cursorIndexOfAvgOtherScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgOtherScore");
      final int _cursorIndexOfAiPaperCount = CursorUtil.getColumnIndexOrThrow(_cursor, "aiPaperCount");
      final int _cursorIndexOfWeekAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "weekAvgScore");
      final int _cursorIndexOfFeedbackTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackTimes");
      final TrainData _result;
      // With LIMIT 1 and no ORDER BY, only the first row SQLite returns is read, and an empty
      // table gives null. The interface's load() replaces that null with a new TrainData whose
      // userId is empty.
      if(_cursor.moveToFirst()) {
        _result = new TrainData();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpTotalDuration;
        _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
        _result.setTotalDuration(_tmpTotalDuration);
        final int _tmpTotalWordCount;
        _tmpTotalWordCount = _cursor.getInt(_cursorIndexOfTotalWordCount);
        _result.setTotalWordCount(_tmpTotalWordCount);
        final int _tmpTotalExamCount;
        _tmpTotalExamCount = _cursor.getInt(_cursorIndexOfTotalExamCount);
        _result.setTotalExamCount(_tmpTotalExamCount);
        final int _tmpBadgeType;
        _tmpBadgeType = _cursor.getInt(_cursorIndexOfBadgeType);
        _result.setBadgeType(_tmpBadgeType);
        final int _tmpTotalWrongCount;
        _tmpTotalWrongCount = _cursor.getInt(_cursorIndexOfTotalWrongCount);
        _result.setTotalWrongCount(_tmpTotalWrongCount);
        final int _tmpTotalCorrectCount;
        _tmpTotalCorrectCount = _cursor.getInt(_cursorIndexOfTotalCorrectCount);
        _result.setTotalCorrectCount(_tmpTotalCorrectCount);
        final String _tmpWordsScoreUrl;
        _tmpWordsScoreUrl = _cursor.getString(_cursorIndexOfWordsScoreUrl);
        _result.setWordsScoreUrl(_tmpWordsScoreUrl);
        final int _tmpTrainCount1;
        _tmpTrainCount1 = _cursor.getInt(_cursorIndexOfTrainCount1);
        _result.setTrainCount1(_tmpTrainCount1);
        final int _tmpTrainCount2;
        _tmpTrainCount2 = _cursor.getInt(_cursorIndexOfTrainCount2);
        _result.setTrainCount2(_tmpTrainCount2);
        final float _tmpAvgScore1;
        _tmpAvgScore1 = _cursor.getFloat(_cursorIndexOfAvgScore1);
        _result.setAvgScore1(_tmpAvgScore1);
        final float _tmpAvgScore2;
        _tmpAvgScore2 = _cursor.getFloat(_cursorIndexOfAvgScore2);
        _result.setAvgScore2(_tmpAvgScore2);
        final int _tmpWordCount1;
        _tmpWordCount1 = _cursor.getInt(_cursorIndexOfWordCount1);
        _result.setWordCount1(_tmpWordCount1);
        final int _tmpWordCount2;
        _tmpWordCount2 = _cursor.getInt(_cursorIndexOfWordCount2);
        _result.setWordCount2(_tmpWordCount2);
        final boolean _tmpDataLoaded;
        _tmpDataLoaded = _cursor.getInt(_cursorIndexOfDataLoaded) != 0;
        _result.setDataLoaded(_tmpDataLoaded);
        final float _tmpAvgScore;
        _tmpAvgScore = _cursor.getFloat(_cursorIndexOfAvgScore);
        _result.setAvgScore(_tmpAvgScore);
        final float _tmpAvgZcsScore;
        _tmpAvgZcsScore = _cursor.getFloat(_cursorIndexOfAvgZcsScore);
        _result.setAvgZcsScore(_tmpAvgZcsScore);
        final float _tmpAvgNasalScore;
        _tmpAvgNasalScore = _cursor.getFloat(_cursorIndexOfAvgNasalScore);
        _result.setAvgNasalScore(_tmpAvgNasalScore);
        final float _tmpAvgToneScore;
        _tmpAvgToneScore = _cursor.getFloat(_cursorIndexOfAvgToneScore);
        _result.setAvgToneScore(_tmpAvgToneScore);
        final float _tmpAvgNlhfScore;
        _tmpAvgNlhfScore = _cursor.getFloat(_cursorIndexOfAvgNlhfScore);
        _result.setAvgNlhfScore(_tmpAvgNlhfScore);
        final float _tmpAvgJqxScore;
        _tmpAvgJqxScore = _cursor.getFloat(_cursorIndexOfAvgJqxScore);
        _result.setAvgJqxScore(_tmpAvgJqxScore);
        final float _tmpAvgOtherScore;
        _tmpAvgOtherScore = _cursor.getFloat(_cursorIndexOfAvgOtherScore);
        _result.setAvgOtherScore(_tmpAvgOtherScore);
        final int _tmpAiPaperCount;
        _tmpAiPaperCount = _cursor.getInt(_cursorIndexOfAiPaperCount);
        _result.setAiPaperCount(_tmpAiPaperCount);
        final float _tmpWeekAvgScore;
        _tmpWeekAvgScore = _cursor.getFloat(_cursorIndexOfWeekAvgScore);
        _result.setWeekAvgScore(_tmpWeekAvgScore);
        final int _tmpFeedbackTimes;
        _tmpFeedbackTimes = _cursor.getInt(_cursorIndexOfFeedbackTimes);
        _result.setFeedbackTimes(_tmpFeedbackTimes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void save(final TrainData data) {
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. If binding or inserting throws, endTransaction in
    // finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainData_REPLACE.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same adapter and statement as save, so update also inserts the row when it is missing
   * and replaces it when it is present.
   */
  @Override
  public void update(final TrainData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainData_REPLACE.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<TrainData> observe() {
    // Each re-run calls query(), which acquires and releases its own statement, so nothing is held
    // between runs, unlike queryAvgScore. The false argument keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainData"}, false, () -> query());
  }

  @Override
  public LiveData<Float> queryAvgScore() {
    final String _sql = "SELECT avgScore FROM TrainData LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The callable keeps this statement for every re-run and releases it only in its finalize, not
    // after each read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TrainData"}, false, new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Float _result;
        if(_cursor.moveToFirst()) {
          // Null when the table is empty or avgScore is NULL; otherwise the stored value at float
          // precision.
          _result = _cursor.isNull(0) ? null : _cursor.getFloat(0);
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM TrainData";
    final int _argCount = 0;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Removes every TrainData row in one transaction. Afterwards query returns null, observe
    // delivers null, and load() hands back new, unstored totals.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

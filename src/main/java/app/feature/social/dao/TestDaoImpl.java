/*
 * Answers each TestDao query against a RoomDatabase and returns a LiveData that re-runs the SQL
 * whenever its watched table, AiPaper or DyeWordPin, changes. Each method that does not delegate
 * follows the same path: it builds the SQL, expanding each array parameter into one placeholder
 * per element, acquires a pooled RoomSQLiteQuery and binds its arguments once, then hands a
 * Callable to the invalidation tracker. That Callable opens a cursor, maps the rows into model
 * objects or boxed numbers, and closes the cursor. One bound statement serves every re-run of its
 * LiveData and goes back to the pool only from that Callable's finalize. findByWeek, getScores,
 * getCount and allTestSubs delegate to a twin with identical SQL.
 */
package app.feature.social.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.rank.model.TestData;
import com.pribevo.rank.model.TestData2;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.TestSub;
import com.pribevo.testai.model.TestTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TestDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class TestDaoImpl implements TestDao {
  /**
   * The database that every query runs on; its invalidation tracker decides when each returned
   * LiveData recomputes. It is set once by the constructor and never replaced.
   */
  private final RoomDatabase __db;


  public TestDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The aggregate has no GROUP BY, so it yields exactly one row even when no test matches, and the
   * CASE turns the NULL that avg gives over zero rows into 0. Example: with tests scoring 60, 80
   * and 100 since dayStart the result is count 3 and score 80. With none, it is count 0 and score
   * 0, not a null result.
   */
  @Override
  public LiveData<TestData2> findByDay(final long dayStart) {
    final String _sql = "SELECT count(*) AS count, CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END AS score FROM AiPaper WHERE timeStamp >= ?";
    final int _argCount = 1;
    // The statement is taken from a shared pool and bound here, outside call(), because every
    // re-run of call() reuses these same bound arguments. Releasing it is left to finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    // Only AiPaper is watched, so any write to that table re-runs call() and pushes a fresh
    // TestData2. With inTransaction false the query runs without an enclosing transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<TestData2>() {
      @Override
      public TestData2 call() throws Exception {
        // maybeCopy is false and no cancellation signal is given, so the live cursor is read
        // directly; the finally block must close it on success and on a thrown exception alike.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        // The SQL selects no time column, so this index is -1 and the setTime branch below is
        // skipped; this query leaves time unset.
        final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
        final TestData2 _result;
        if(_cursor.moveToFirst()) {
          _result = new TestData2();
          if (_cursorIndexOfCount != -1) {
            _result.setCount(_cursor.getInt(_cursorIndexOfCount));
          }
          if (_cursorIndexOfScore != -1) {
            _result.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
          if (_cursorIndexOfTime != -1) {
            _result.setTime(_cursor.getString(_cursorIndexOfTime));
          }
        } else {
          // Reached only when the cursor has no row, which the ungrouped aggregate above does not
          // produce.
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs once the Callable is no longer reachable, which is after its LiveData is gone.
      // Releasing the statement any earlier would return it to the pool while re-runs could still
      // bind and use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The SQL is the same as in findByDay, so weekStart just becomes the lower bound. There is no
   * upper bound, so tests after the week still count, and each call gets its own LiveData and
   * statement.
   */
  @Override
  public LiveData<TestData2> findByWeek(final long weekStart) {
    return findByDay(weekStart);
  }

  /**
   * The result has one entry per local weekday that holds at least one test since the given time.
   * Days without tests produce no row, so the list holds zero to seven items.
   */
  @Override
  public LiveData<List<TestData>> getTestData(final long since) {
    // timeStamp is in milliseconds, so it is divided by 1000 into the seconds that 'unixepoch'
    // expects. 'localtime' then moves it into the device zone before %w picks the weekday.
    // Example: timeStamp 0 is Thursday 1970-01-01 in UTC, giving whatDay 4, but in a zone behind
    // UTC it falls on Wednesday and gives 3.
    final String _sql = "SELECT count(*) AS count, avg(score) AS score, CAST(strftime('%w', timeStamp / 1000, 'unixepoch', 'localtime') AS INTEGER) AS whatDay FROM AiPaper WHERE timeStamp >= ? GROUP BY whatDay ORDER BY whatDay";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<List<TestData>>() {
      @Override
      public List<TestData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final int _cursorIndexOfWhatDay = CursorUtil.getColumnIndex(_cursor, "whatDay");
        // Every group holds at least one row, so avg needs no CASE here. The list is sized from
        // the cursor's row count and filled in ascending whatDay order.
        final List<TestData> _result = new ArrayList<TestData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestData _item;
          _item = new TestData();
          if (_cursorIndexOfCount != -1) {
            _item.setCount(_cursor.getInt(_cursorIndexOfCount));
          }
          if (_cursorIndexOfScore != -1) {
            _item.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
          if (_cursorIndexOfWhatDay != -1) {
            _item.setWhatDay(_cursor.getInt(_cursorIndexOfWhatDay));
          }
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

  /**
   * The SQL matches findByDay, but rows map into a TestTime that receives only count and score, so
   * this method builds its own query instead of delegating.
   */
  @Override
  public LiveData<TestTime> getTimeByDate(final long dayStart) {
    final String _sql = "SELECT count(*) AS count, CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END AS score FROM AiPaper WHERE timeStamp >= ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStart);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<TestTime>() {
      @Override
      public TestTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final TestTime _result;
        if(_cursor.moveToFirst()) {
          _result = new TestTime();
          if (_cursorIndexOfCount != -1) {
            _result.setCount(_cursor.getInt(_cursorIndexOfCount));
          }
          if (_cursorIndexOfScore != -1) {
            _result.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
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

  /**
   * A test counts when its engine equals one of the given codes or when its last decimal digit
   * does. The averages carry no CASE, so with no matching test each of them comes back as NULL,
   * while count is 0.
   */
  @Override
  public LiveData<Phoneme6Av> getPhoneme6Av(final int[] engines) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) AS count, avg(score) AS score, avg(zcsScore) AS zcsScore, avg(nasalScore) AS nasalScore, avg(nlhfScore) AS nlhfScore, avg(jqxScore) AS jqxScore, avg(otherScore) AS otherScore, avg(toneScore) AS toneScore FROM AiPaper WHERE engine IN (");
    // The same array fills two IN lists, so its placeholders are emitted twice and every engine is
    // bound twice, in the same order.
    StringUtil.appendPlaceholders(_stringBuilder, engines.length);
    _stringBuilder.append(") OR engine % 10 IN (");
    StringUtil.appendPlaceholders(_stringBuilder, engines.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is two per engine. Example: engines {1, 3} give "engine IN (?,?) OR
    // engine % 10 IN (?,?)" with four arguments.
    final int _argCount = 0 + engines.length + engines.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first loop fills arguments 1 to n and the second fills n+1 to 2n. In the {1, 3} example
    // the bound values are 1, 3, 1, 3, so engine 21 matches through 21 % 10 = 1 and engine 3
    // matches directly.
    for (int _item : engines) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    for (int _item : engines) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<Phoneme6Av>() {
      @Override
      public Phoneme6Av call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final int _cursorIndexOfZcsScore = CursorUtil.getColumnIndex(_cursor, "zcsScore");
        final int _cursorIndexOfNasalScore = CursorUtil.getColumnIndex(_cursor, "nasalScore");
        final int _cursorIndexOfNlhfScore = CursorUtil.getColumnIndex(_cursor, "nlhfScore");
        final int _cursorIndexOfJqxScore = CursorUtil.getColumnIndex(_cursor, "jqxScore");
        final int _cursorIndexOfOtherScore = CursorUtil.getColumnIndex(_cursor, "otherScore");
        final int _cursorIndexOfToneScore = CursorUtil.getColumnIndex(_cursor, "toneScore");
        final Phoneme6Av _result;
        if(_cursor.moveToFirst()) {
          _result = new Phoneme6Av();
          if (_cursorIndexOfCount != -1) {
            // Here count is read as a long, while the other summary results read it with getInt.
            _result.setCount(_cursor.getLong(_cursorIndexOfCount));
          }
          if (_cursorIndexOfScore != -1) {
            // score and the five type scores are read with getFloat without an isNull check,
            // although each avg is NULL when no row matches.
            _result.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
          if (_cursorIndexOfZcsScore != -1) {
            _result.setZcsScore(_cursor.getFloat(_cursorIndexOfZcsScore));
          }
          if (_cursorIndexOfNasalScore != -1) {
            _result.setNasalScore(_cursor.getFloat(_cursorIndexOfNasalScore));
          }
          if (_cursorIndexOfNlhfScore != -1) {
            _result.setNlhfScore(_cursor.getFloat(_cursorIndexOfNlhfScore));
          }
          if (_cursorIndexOfJqxScore != -1) {
            _result.setJqxScore(_cursor.getFloat(_cursorIndexOfJqxScore));
          }
          if (_cursorIndexOfOtherScore != -1) {
            _result.setOtherScore(_cursor.getFloat(_cursorIndexOfOtherScore));
          }
          if (_cursorIndexOfToneScore != -1) {
            _result.setToneScore(_cursor.getFloat(_cursorIndexOfToneScore));
          }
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

  /**
   * count(*) over the whole table always returns one non-NULL row, so the null branches below are
   * not reached in practice. An empty table gives 0.
   */
  @Override
  public LiveData<Long> countTests() {
    final String _sql = "SELECT count(*) FROM AiPaper";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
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

  /**
   * Engines match exactly as in getPhoneme6Av, by full code or by last digit. max over no matching
   * row is NULL, which becomes a null Long, so observers see null rather than 0 when no such test
   * exists.
   */
  @Override
  public LiveData<Long> lastTestTime(final int[] engines) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT max(timeStamp) FROM AiPaper WHERE engine IN (");
    StringUtil.appendPlaceholders(_stringBuilder, engines.length);
    _stringBuilder.append(") OR engine % 10 IN (");
    StringUtil.appendPlaceholders(_stringBuilder, engines.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + engines.length + engines.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The engines fill the two IN lists in turn: arguments 1 to n and then n+1 to 2n.
    for (int _item : engines) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    for (int _item : engines) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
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

  /**
   * The list holds at most ten scores, ordered by descending timeStamp. With fewer tests it is
   * shorter, and an empty table gives an empty list, not null.
   */
  @Override
  public LiveData<List<Float>> getScoreList() {
    final String _sql = "SELECT score FROM AiPaper ORDER BY timeStamp DESC LIMIT 10";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<List<Float>>() {
      @Override
      public List<Float> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final List<Float> _result = new ArrayList<Float>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Float _item;
          // A NULL score is kept as a null element, so the list has one entry per row returned.
          _item = _cursor.isNull(0) ? null : _cursor.getFloat(0);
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

  /**
   * getScores delegates to getScoreList because their SQL is identical; each call still yields its
   * own LiveData.
   */
  @Override
  public LiveData<List<Float>> getScores() {
    return getScoreList();
  }

  /**
   * getCount delegates to countTests, since both count every AiPaper row.
   */
  @Override
  public LiveData<Long> getCount() {
    return countTests();
  }

  /**
   * The CASE gives 0 when no test has this index. The result is null only when rows exist but all
   * of their scores are NULL, because count(*) counts those rows while avg ignores them. Example:
   * scores 70 and 90 give 80.
   */
  @Override
  public LiveData<Float> getAvScore(final int testIndex) {
    final String _sql = "SELECT CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END FROM AiPaper WHERE testIndex = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testIndex);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<Float>() {
      @Override
      public Float call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Float _result;
        if(_cursor.moveToFirst()) {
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

  /**
   * The count is taken over all rows with this testIndex, whatever their score or locked value. A
   * missing index gives 0, not null.
   */
  @Override
  public LiveData<Long> getSubCount(final int testIndex) {
    final String _sql = "SELECT count(*) FROM AiPaper WHERE testIndex = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testIndex);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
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

  /**
   * Each testIndex gets one entry carrying its highest score, in ascending testIndex order.
   * Example: rows (2, 60), (2, 75) and (5, 90) give [(2, 75), (5, 90)].
   */
  @Override
  public LiveData<List<TestSub>> getAllTestSub() {
    final String _sql = "SELECT testIndex, max(score) AS score FROM AiPaper GROUP BY testIndex ORDER BY testIndex";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<List<TestSub>>() {
      @Override
      public List<TestSub> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndex(_cursor, "testIndex");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final List<TestSub> _result = new ArrayList<TestSub>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestSub _item;
          _item = new TestSub();
          if (_cursorIndexOfTestIndex != -1) {
            _item.setTestIndex(_cursor.getInt(_cursorIndexOfTestIndex));
          }
          if (_cursorIndexOfScore != -1) {
            _item.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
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

  /**
   * allTestSubs delegates to getAllTestSub because the two queries are identical.
   */
  @Override
  public LiveData<List<TestSub>> allTestSubs() {
    return getAllTestSub();
  }

  /**
   * Rows whose locked is not 0 are dropped before max is taken. A test whose rows are all locked
   * is therefore absent, and a test with mixed rows reports its best unlocked score.
   */
  @Override
  public LiveData<List<TestSub>> getTestSub() {
    final String _sql = "SELECT testIndex, max(score) AS score FROM AiPaper WHERE locked = 0 GROUP BY testIndex ORDER BY testIndex";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"AiPaper"}, false, new Callable<List<TestSub>>() {
      @Override
      public List<TestSub> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndex(_cursor, "testIndex");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final List<TestSub> _result = new ArrayList<TestSub>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestSub _item;
          _item = new TestSub();
          if (_cursorIndexOfTestIndex != -1) {
            _item.setTestIndex(_cursor.getInt(_cursorIndexOfTestIndex));
          }
          if (_cursorIndexOfScore != -1) {
            _item.setScore(_cursor.getFloat(_cursorIndexOfScore));
          }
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

  /**
   * A word is kept when its pinDye is NULL or contains a 1 or a 2, and its character length is one
   * of the given lengths. Example: pinDye "0120" is kept and "000" is not.
   */
  @Override
  public LiveData<List<DyeWordPin>> queryRegularWords(final String paperId, final int[] lengths) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DyeWordPin WHERE paperId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND length(word) IN (");
    StringUtil.appendPlaceholders(_stringBuilder, lengths.length);
    _stringBuilder.append(") AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') ORDER BY sub, id");
    final String _sql = _stringBuilder.toString();
    // paperId takes argument 1 and the lengths take 2 to n+1. Example: lengths {2, 4} give three
    // arguments: paperId, 2, 4.
    final int _argCount = 1 + lengths.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null paperId is bound as NULL, but "paperId = NULL" is never true in SQL. A null argument
    // therefore yields an empty list, not the rows whose paperId is null.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    for (int _item : lengths) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only DyeWordPin is watched, so writes to AiPaper do not re-run these word queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Here every column is required: SELECT * over the entity table returns them all, so a
        // missing column throws instead of being skipped like the optional columns of the AiPaper
        // summaries.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDye = CursorUtil.getColumnIndexOrThrow(_cursor, "dye");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
        final int _cursorIndexOfPinDye = CursorUtil.getColumnIndexOrThrow(_cursor, "pinDye");
        final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          // word and pinyin are passed to the constructor, and the remaining columns are then set
          // one by one on the new object.
          _item = new DyeWordPin(_tmpWord, _tmpPinyin);
          final Long _tmpId;
          // id is the only column read through isNull, so a NULL id stays null instead of becoming
          // 0.
          _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPaperId;
          _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
          _item.setPaperId(_tmpPaperId);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          // The testIndex column is stored through setIndex.
          _item.setIndex(_tmpTestIndex);
          final int _tmpSub;
          _tmpSub = _cursor.getInt(_cursorIndexOfSub);
          _item.setSub(_tmpSub);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpDye;
          _tmpDye = _cursor.getString(_cursorIndexOfDye);
          _item.setDye(_tmpDye);
          final int _tmpStart;
          _tmpStart = _cursor.getInt(_cursorIndexOfStart);
          _item.setStart(_tmpStart);
          final int _tmpEnding;
          _tmpEnding = _cursor.getInt(_cursorIndexOfEnding);
          _item.setEnding(_tmpEnding);
          final String _tmpPinDye;
          // pinDye can be NULL here, since the WHERE clause admits rows with no pinDye.
          _tmpPinDye = _cursor.getString(_cursorIndexOfPinDye);
          _item.setPinDye(_tmpPinDye);
          final int _tmpCorrect;
          _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
          _item.setCorrect(_tmpCorrect);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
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

  /**
   * Only correct = 0 filters the rows here; pinDye is not consulted, so a row with any pinDye is
   * returned while correct is 0.
   */
  @Override
  public LiveData<List<DyeWordPin>> queryStrengthenWords(final String paperId, final int[] lengths) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DyeWordPin WHERE paperId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND length(word) IN (");
    StringUtil.appendPlaceholders(_stringBuilder, lengths.length);
    // Sorting by sub and then id keeps the words of each sub contiguous and in insertion-id order
    // within it.
    _stringBuilder.append(") AND correct = 0 ORDER BY sub, id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + lengths.length;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    // The lengths follow paperId, taking arguments 2 onward in array order.
    for (int _item : lengths) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDye = CursorUtil.getColumnIndexOrThrow(_cursor, "dye");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
        final int _cursorIndexOfPinDye = CursorUtil.getColumnIndexOrThrow(_cursor, "pinDye");
        final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          _item = new DyeWordPin(_tmpWord, _tmpPinyin);
          final Long _tmpId;
          _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPaperId;
          _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
          _item.setPaperId(_tmpPaperId);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          _item.setIndex(_tmpTestIndex);
          final int _tmpSub;
          _tmpSub = _cursor.getInt(_cursorIndexOfSub);
          _item.setSub(_tmpSub);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpDye;
          _tmpDye = _cursor.getString(_cursorIndexOfDye);
          _item.setDye(_tmpDye);
          final int _tmpStart;
          _tmpStart = _cursor.getInt(_cursorIndexOfStart);
          _item.setStart(_tmpStart);
          final int _tmpEnding;
          _tmpEnding = _cursor.getInt(_cursorIndexOfEnding);
          _item.setEnding(_tmpEnding);
          final String _tmpPinDye;
          _tmpPinDye = _cursor.getString(_cursorIndexOfPinDye);
          _item.setPinDye(_tmpPinDye);
          final int _tmpCorrect;
          _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
          _item.setCorrect(_tmpCorrect);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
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

  /**
   * There is no length filter here. A row qualifies through correct = 1, or through a non-NULL
   * pinDye holding neither 1 nor 2, such as "000". A row with correct = 1 and pinDye "010" is
   * returned both here and by queryRegularWords.
   */
  @Override
  public LiveData<List<DyeWordPin>> queryBottomWords(final String paperId) {
    final String _sql = "SELECT * FROM DyeWordPin WHERE paperId = ? AND (correct = 1 OR (pinDye IS NOT NULL AND pinDye NOT LIKE '%1%' AND pinDye NOT LIKE '%2%')) ORDER BY sub, id";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDye = CursorUtil.getColumnIndexOrThrow(_cursor, "dye");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
        final int _cursorIndexOfPinDye = CursorUtil.getColumnIndexOrThrow(_cursor, "pinDye");
        final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          // The row mapping is the same as in the other DyeWordPin queries: word and pinyin go
          // through the constructor, and the other columns are applied by setters.
          _item = new DyeWordPin(_tmpWord, _tmpPinyin);
          final Long _tmpId;
          _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPaperId;
          _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
          _item.setPaperId(_tmpPaperId);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          _item.setIndex(_tmpTestIndex);
          final int _tmpSub;
          _tmpSub = _cursor.getInt(_cursorIndexOfSub);
          _item.setSub(_tmpSub);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpDye;
          _tmpDye = _cursor.getString(_cursorIndexOfDye);
          _item.setDye(_tmpDye);
          final int _tmpStart;
          _tmpStart = _cursor.getInt(_cursorIndexOfStart);
          _item.setStart(_tmpStart);
          final int _tmpEnding;
          _tmpEnding = _cursor.getInt(_cursorIndexOfEnding);
          _item.setEnding(_tmpEnding);
          final String _tmpPinDye;
          _tmpPinDye = _cursor.getString(_cursorIndexOfPinDye);
          _item.setPinDye(_tmpPinDye);
          final int _tmpCorrect;
          _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
          _item.setCorrect(_tmpCorrect);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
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

  /**
   * This returns every word of the paper whatever its result, ordered by sub and then id so that
   * grouping by sub meets each group as one run.
   */
  @Override
  public LiveData<List<DyeWordPin>> queryGroupedWords(final String paperId) {
    final String _sql = "SELECT * FROM DyeWordPin WHERE paperId = ? ORDER BY sub, id";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "paperId");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDye = CursorUtil.getColumnIndexOrThrow(_cursor, "dye");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
        final int _cursorIndexOfEnding = CursorUtil.getColumnIndexOrThrow(_cursor, "ending");
        final int _cursorIndexOfPinDye = CursorUtil.getColumnIndexOrThrow(_cursor, "pinDye");
        final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          final String _tmpWord;
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
          final String _tmpPinyin;
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
          _item = new DyeWordPin(_tmpWord, _tmpPinyin);
          final Long _tmpId;
          _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPaperId;
          _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
          _item.setPaperId(_tmpPaperId);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          _item.setIndex(_tmpTestIndex);
          final int _tmpSub;
          _tmpSub = _cursor.getInt(_cursorIndexOfSub);
          _item.setSub(_tmpSub);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpDye;
          _tmpDye = _cursor.getString(_cursorIndexOfDye);
          _item.setDye(_tmpDye);
          final int _tmpStart;
          _tmpStart = _cursor.getInt(_cursorIndexOfStart);
          _item.setStart(_tmpStart);
          final int _tmpEnding;
          _tmpEnding = _cursor.getInt(_cursorIndexOfEnding);
          _item.setEnding(_tmpEnding);
          final String _tmpPinDye;
          _tmpPinDye = _cursor.getString(_cursorIndexOfPinDye);
          _item.setPinDye(_tmpPinDye);
          final int _tmpCorrect;
          _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
          _item.setCorrect(_tmpCorrect);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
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

  /**
   * A word counts as waiting only while pinDye is NULL, correct is 0 and score is 0 together;
   * setting any one of them ends the wait. Example: five words, three of them with a score, give
   * 2.
   */
  @Override
  public LiveData<Integer> queryResultStatus(final String paperId) {
    final String _sql = "SELECT count(*) FROM DyeWordPin WHERE paperId = ? AND pinDye IS NULL AND correct = 0 AND score = 0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // With a null paperId the equality never holds, so the count is 0, which is the same value
    // that a complete paper reports.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        if(_cursor.moveToFirst()) {
          // count(*) never yields NULL and the ungrouped query always returns one row, so in
          // practice the value is a non-null Integer.
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other queries, the pooled statement is returned only after this Callable, and
      // with it the LiveData that re-runs it, becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

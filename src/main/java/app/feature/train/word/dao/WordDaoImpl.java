/*
 * Runs the word-book SQL against the TestWord table through a RoomDatabase. The constructor builds
 * two statement adapters: an INSERT OR REPLACE and an UPDATE OR ABORT that finds rows by word. The
 * write methods hand rows to these adapters, and every write ends with endTransaction, so an
 * exception before setTransactionSuccessful rolls the write back. Most reads bind their arguments
 * into a pooled RoomSQLiteQuery first and pass a Callable to the invalidation tracker; full rows
 * become TestWord objects and four-column projections become DyeWordPin. loadByWord is the only
 * blocking read, and findByWord and getByWord wrap it in LiveData.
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
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements WordDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class WordDaoImpl implements WordDao {
  /**
   * The database every statement runs on; it also supplies the transactions and the invalidation
   * tracker that re-runs the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes all six TestWord columns with INSERT OR REPLACE and is shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<TestWord> __insertionAdapterOfTestWord_REPLACE;
  /**
   * Runs UPDATE OR ABORT for one or more TestWord objects and is shared by both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<TestWord> __updateAdapterOfTestWord;

  /**
   * The adapters only hold SQL text and binding code here; statements are compiled when they are
   * first used.
   */
  public WordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestWord_REPLACE = new EntityInsertionAdapter<TestWord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete the
        // conflicting row first, so all six stored columns come from the given object.
        return "INSERT OR REPLACE INTO `TestWord` (`word`,`pinyin`,`type`,`score`,`wrongExtent`,`collect`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestWord value) {
        // Placeholders are 1-based and follow the column order in the SQL; text columns bind NULL
        // explicitly because bindString does not take a null.
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPinyin());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // score is bound as a double and wrongExtent and collect as longs, so these three
        // primitive columns are never NULL after a write.
        stmt.bindDouble(4, value.getScore());
        stmt.bindLong(5, value.getWrongExtent());
        stmt.bindLong(6, value.getCollect());
      }
    };
    this.__updateAdapterOfTestWord = new EntityDeletionOrUpdateAdapter<TestWord>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder is the WHERE key, so the row is found by the object's current
        // word. If a word in the table is set on an object whose other fields changed, that row
        // gets the new values; a word with no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `TestWord` SET `word` = ?,`pinyin` = ?,`type` = ?,`score` = ?,`wrongExtent` = ?,`collect` = ? WHERE `word` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestWord value) {
        if (value.getWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWord());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPinyin());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindDouble(4, value.getScore());
        stmt.bindLong(5, value.getWrongExtent());
        stmt.bindLong(6, value.getCollect());
        // A null word binds NULL in the WHERE clause, and since word = NULL is never true in SQL,
        // no row is updated.
        if (value.getWord() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWord());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<TestWord> words) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any element throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written.
      __insertionAdapterOfTestWord_REPLACE.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TestWord word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestWord_REPLACE.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row in its own transaction; handle uses the object's word as the key.
   */
  @Override
  public void update(final TestWord word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, so endTransaction runs without success
      // and the update is rolled back.
      __updateAdapterOfTestWord.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<TestWord> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn inside the same transaction, so either the
      // whole list is applied or none of it is.
      __updateAdapterOfTestWord.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the total number of rows and refreshes it when TestWord changes.
   */
  @Override
  public LiveData<Long> countAll() {
    final String _sql = "SELECT count(*) FROM TestWord";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The table array tells the tracker which writes invalidate this LiveData. false means the
    // Callable is not wrapped in a transaction, and the Callable runs on Room's query executor,
    // not the calling thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Long _result;
        // count(*) always yields exactly one row, so the null branches only cover a cursor that
        // unexpectedly comes back empty or NULL.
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

      // The same bound statement is rerun on every refresh, so it goes back to the pool only when
      // the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TestWord> findByWord(final String word) {
    // Each refresh calls loadByWord, which acquires and releases its own statement, so this
    // Callable needs no finalize; the value is null while no row has that word.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, () -> loadByWord(word));
  }

  @Override
  public LiveData<TestWord> getByWord(final String word) {
    // Behaves the same as findByWord: same query, same table, same null-for-missing result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, () -> loadByWord(word));
  }

  /**
   * Blocking single-row lookup; the caller must be off the main thread because Room rejects
   * main-thread queries unless the database allows them.
   */
  @Override
  public TestWord loadByWord(final String word) {
    final String _sql = "SELECT * FROM TestWord WHERE word = ?";
    final int _argCount = 1;
    // acquire borrows a statement from Room's shared pool sized for one argument; the finally
    // block returns it after this single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the false flag keeps the cursor from being
    // copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast if the table lacks one of the six columns the mapping
      // needs.
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfWrongExtent = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongExtent");
      final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
      final TestWord _result;
      // Only the first row is read. If none matches, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpPinyin;
        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        // word and pinyin go through the constructor; the other columns are applied with setters
        // afterwards.
        _result = new TestWord(_tmpWord, _tmpPinyin);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final float _tmpScore;
        // score is read with getFloat, so a value stored through bindDouble comes back with float
        // precision.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _result.setScore(_tmpScore);
        final int _tmpWrongExtent;
        _tmpWrongExtent = _cursor.getInt(_cursorIndexOfWrongExtent);
        _result.setWrongExtent(_tmpWrongExtent);
        final int _tmpCollect;
        _tmpCollect = _cursor.getInt(_cursorIndexOfCollect);
        _result.setCollect(_tmpCollect);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even if the
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TestWord>> search(final String text) {
    // Wraps the text in % on each side. For text "子", both "子" and "孩子" match, and ORDER BY
    // length(word) lists "子" first; ties sort by word and at most 30 rows come back.
    final String _sql = "SELECT * FROM TestWord WHERE word LIKE '%' || ? || '%' ORDER BY length(word), word LIMIT 30";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null text makes the concatenated pattern NULL, so LIKE matches nothing and the list is
    // empty. An empty text gives "%%", which matches every non-null word. A % or _ inside text
    // acts as a wildcard.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex++;
    // Arguments are bound once before the LiveData is created, so every refresh reuses the same
    // search text.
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
        // The list is sized to the cursor's row count. An empty result gives an empty list, never
        // null.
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

      // As in countAll, the pooled statement is returned only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestWord>> queryByWord(final String pattern, final int limit) {
    // The caller's pattern is used as given, so it must bring its own wildcards; with no % or _ it
    // matches only that exact word, apart from SQLite's ASCII case folding in LIKE.
    final String _sql = "SELECT * FROM TestWord WHERE word LIKE ? LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex++;
    // The limit is bound as an integer; in SQLite a negative LIMIT means no upper bound and 0
    // returns no rows.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestWord>> allWords() {
    // No WHERE clause and no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM TestWord";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestWord>> loadAll() {
    // Delegates, so each call builds a separate LiveData with its own pooled statement, not one
    // shared instance.
    return allWords();
  }

  @Override
  public LiveData<List<TestWord>> loadAllWords() {
    // Same delegation as loadAll.
    return allWords();
  }

  @Override
  public LiveData<List<TestWord>> queryScored() {
    // Rows whose score is 0, negative or NULL are left out.
    final String _sql = "SELECT * FROM TestWord WHERE score > 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countWrong() {
    // The count covers only rows whose wrongExtent is positive, the same rows queryWrongPins lists
    // and getTrainPins uses for wordType 0.
    final String _sql = "SELECT count(*) FROM TestWord WHERE wrongExtent > 0";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<Integer>() {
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
  public LiveData<List<DyeWordPin>> queryWrongPins() {
    // wrongExtent is used only for filtering and ordering and is not among the selected columns;
    // rows with equal wrongExtent come back in no defined order.
    final String _sql = "SELECT word, pinyin, type, score FROM TestWord WHERE wrongExtent > 0 ORDER BY wrongExtent DESC";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // getColumnIndex returns -1 for a column missing from the cursor, and the mapping below
        // checks for that.
        final int _cursorIndexOfWord = CursorUtil.getColumnIndex(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          // A missing word or pinyin column becomes null in the constructor.
          _item = new DyeWordPin(_cursorIndexOfWord == -1 ? null : _cursor.getString(_cursorIndexOfWord), _cursorIndexOfPinyin == -1 ? null : _cursor.getString(_cursorIndexOfPinyin));
          // A missing type or score column leaves that DyeWordPin field at whatever the
          // constructor set.
          if (_cursorIndexOfType != -1) {
            _item.setType(_cursor.getString(_cursorIndexOfType));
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

  @Override
  public LiveData<List<DyeWordPin>> queryCollectPins() {
    // Only collect exactly 1 counts as collected, so a row stored with collect 2 through
    // updateCollect would not appear here.
    final String _sql = "SELECT word, pinyin, type, score FROM TestWord WHERE collect = 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfWord = CursorUtil.getColumnIndex(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          _item = new DyeWordPin(_cursorIndexOfWord == -1 ? null : _cursor.getString(_cursorIndexOfWord), _cursorIndexOfPinyin == -1 ? null : _cursor.getString(_cursorIndexOfPinyin));
          if (_cursorIndexOfType != -1) {
            _item.setType(_cursor.getString(_cursorIndexOfType));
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

  @Override
  public LiveData<Integer> countCollect() {
    // Same collect = 1 test as queryCollectPins, so this number matches that list's size.
    final String _sql = "SELECT count(*) FROM TestWord WHERE collect = 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<Integer>() {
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

  /**
   * Sets the collect flag of one word without reading the row first; a word that is not in the
   * table changes nothing.
   */
  @Override
  public void updateCollect(final String word, final int collect) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "UPDATE TestWord SET collect = ? WHERE word = ?";
    final int _argCount = 2;
    // A new statement is compiled on each call; it is not taken from the query pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders follow the SQL order: collect first, then the word in the WHERE clause.
    _stmt.bindLong(_argIndex, collect);
    _argIndex++;
    if (word == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, word);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so the caller cannot tell whether the word
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DyeWordPin>> getTrainPins(final int wordType, final int limit) {
    // wordType chooses the branch. With 0 only the wrong-word clause can be true, with 1 only the
    // collected clause, and any other value matches nothing. The most-wrong words come first, and
    // ties go to the lowest score; for collected words the wrongExtent order still applies.
    final String _sql = "SELECT word, pinyin, type, score FROM TestWord WHERE (? = 0 AND wrongExtent > 0) OR (? = 1 AND collect = 1) ORDER BY wrongExtent DESC, score ASC LIMIT ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // wordType fills two placeholders because it appears once in each OR branch.
    _statement.bindLong(_argIndex, wordType);
    _argIndex++;
    _statement.bindLong(_argIndex, wordType);
    _argIndex++;
    // The third placeholder is the row cap, for example 20 for at most twenty pins; a negative
    // value lifts the cap under SQLite's LIMIT rules.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestWord"}, false, new Callable<List<DyeWordPin>>() {
      @Override
      public List<DyeWordPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Pins are mapped the same way as in queryWrongPins, with -1 standing for a column missing
        // from the cursor.
        final int _cursorIndexOfWord = CursorUtil.getColumnIndex(_cursor, "word");
        final int _cursorIndexOfPinyin = CursorUtil.getColumnIndex(_cursor, "pinyin");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndex(_cursor, "score");
        final List<DyeWordPin> _result = new ArrayList<DyeWordPin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final DyeWordPin _item;
          _item = new DyeWordPin(_cursorIndexOfWord == -1 ? null : _cursor.getString(_cursorIndexOfWord), _cursorIndexOfPinyin == -1 ? null : _cursor.getString(_cursorIndexOfPinyin));
          if (_cursorIndexOfType != -1) {
            _item.setType(_cursor.getString(_cursorIndexOfType));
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
}

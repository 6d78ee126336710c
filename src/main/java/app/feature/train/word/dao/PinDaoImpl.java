/*
 * Runs the DyeWordPin table's SQL against a RoomDatabase. The constructor builds two adapters over
 * the same thirteen columns: an INSERT OR REPLACE adapter used by insertAll and insert, and an
 * UPDATE OR ABORT adapter keyed by id that update uses. Each write runs in its own transaction.
 * getDyeWordPins and observeByPaperId wrap the blocking loaders loadDyeWordPins and getByPaperId
 * in invalidation-tracker LiveData, so one row mapping serves both blocking and observed reads.
 * queryWrongPins instead keeps its own pooled statement for the life of its LiveData.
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PinDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class PinDaoImpl implements PinDao {
  private final RoomDatabase __db;

  /**
   * Shared by insertAll and insert; a pin that clashes with an existing key replaces that row, and
   * a null id is bound as NULL.
   */
  private final EntityInsertionAdapter<DyeWordPin> __insertionAdapterOfDyeWordPin_REPLACE;
  /**
   * Used only by update; since its WHERE is id = ?, a pin whose id is null matches no row, so the
   * update changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<DyeWordPin> __updateAdapterOfDyeWordPin;

  public PinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDyeWordPin_REPLACE = new EntityInsertionAdapter<DyeWordPin>(__db) {
      @Override
      public String createQuery() {
        // Columns 1 to 13 here and in the UPDATE below share one order, and bind must follow it
        // exactly; the index property goes into the testIndex column.
        return "INSERT OR REPLACE INTO `DyeWordPin` (`id`,`paperId`,`testIndex`,`sub`,`word`,`pinyin`,`type`,`dye`,`start`,`ending`,`pinDye`,`correct`,`score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DyeWordPin value) {
        // Each nullable field is bound as NULL when absent, because bindString rejects null and
        // unboxing a null Long would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPaperId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaperId());
        }
        // index, sub, start, ending and correct are bound directly with no null branch, and score
        // is bound as a double.
        stmt.bindLong(3, value.getIndex());
        stmt.bindLong(4, value.getSub());
        if (value.getWord() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWord());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getDye() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDye());
        }
        stmt.bindLong(9, value.getStart());
        stmt.bindLong(10, value.getEnding());
        if (value.getPinDye() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPinDye());
        }
        stmt.bindLong(12, value.getCorrect());
        stmt.bindDouble(13, value.getScore());
      }
    };
    this.__updateAdapterOfDyeWordPin = new EntityDeletionOrUpdateAdapter<DyeWordPin>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash fails this statement and undoes its changes. The SET
        // list rewrites all thirteen columns from the pin, id included.
        return "UPDATE OR ABORT `DyeWordPin` SET `id` = ?,`paperId` = ?,`testIndex` = ?,`sub` = ?,`word` = ?,`pinyin` = ?,`type` = ?,`dye` = ?,`start` = ?,`ending` = ?,`pinDye` = ?,`correct` = ?,`score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DyeWordPin value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPaperId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaperId());
        }
        stmt.bindLong(3, value.getIndex());
        stmt.bindLong(4, value.getSub());
        if (value.getWord() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWord());
        }
        if (value.getPinyin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyin());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getDye() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDye());
        }
        stmt.bindLong(9, value.getStart());
        stmt.bindLong(10, value.getEnding());
        if (value.getPinDye() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPinDye());
        }
        stmt.bindLong(12, value.getCorrect());
        stmt.bindDouble(13, value.getScore());
        // Placeholder 14 is the WHERE id; it repeats the pin's own id, so the row is found by the
        // key the pin already carries.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<DyeWordPin> pins) {
    // Room's guard against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All pins of the list share one transaction; a failure on any row rolls back the rows this
    // call already wrote.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDyeWordPin_REPLACE.insert(pins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DyeWordPin pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDyeWordPin_REPLACE.insert(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DyeWordPin pin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that number is dropped here, so an id that
      // has no row is a silent no-op.
      __updateAdapterOfDyeWordPin.handle(pin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPaperId(final String paperId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM DyeWordPin WHERE paperId = ?";
    final int _argCount = 1;
    // The statement is compiled on each call rather than kept as a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null paperId binds NULL, and paperId = NULL matches no row in SQL, so nothing is deleted.
    if (paperId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paperId);
    }
    _argIndex++;
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DyeWordPin>> getDyeWordPins(final String paperId, final int sub) {
    // Runs loadDyeWordPins again on each change to DyeWordPin with the captured arguments; each
    // run acquires and releases its own statement, so nothing is held between runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, () -> loadDyeWordPins(paperId, sub));
  }

  @Override
  public List<DyeWordPin> loadDyeWordPins(final String paperId, final int sub) {
    final String _sql = "SELECT * FROM DyeWordPin WHERE paperId = ? AND sub = ? ORDER BY id";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null paperId binds NULL, which matches no row, so the list then comes back empty.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    _statement.bindLong(_argIndex, sub);
    _argIndex++;
    // A blocking read on the calling thread, which Room rejects on the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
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
        // The pin is built from word and pinyin through its two-argument constructor, and the
        // other eleven columns are applied afterwards by setters.
        _item = new DyeWordPin(_tmpWord, _tmpPinyin);
        final Long _tmpId;
        // id is read as a nullable Long, so a NULL column stays null instead of turning into the 0
        // that getLong would give.
        _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPaperId;
        _tmpPaperId = _cursor.getString(_cursorIndexOfPaperId);
        _item.setPaperId(_tmpPaperId);
        final int _tmpTestIndex;
        _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
        // The testIndex column fills the index property, the mirror of bind.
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
        // score was written with bindDouble but is read back as a float, so the value comes back
        // at float precision.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both released here, because this read runs once
      // and keeps nothing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DyeWordPin>> observeByPaperId(final String paperId) {
    // Runs getByPaperId again on each change to DyeWordPin; like getDyeWordPins, it holds no
    // statement between runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DyeWordPin"}, false, () -> getByPaperId(paperId));
  }

  @Override
  public List<DyeWordPin> getByPaperId(final String paperId) {
    // ORDER BY sub, id groups the rows part by part, each part in id order; for example, rows (sub
    // 1, id 3), (0, 7), (0, 2) come back as (0, 2), (0, 7), (1, 3).
    final String _sql = "SELECT * FROM DyeWordPin WHERE paperId = ? ORDER BY sub, id";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null paperId matches no row, so the result is empty.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DyeWordPin>> queryWrongPins(final int limit) {
    // The rows that come back are those whose pinDye contains a 1 or a 2 anywhere, highest id
    // first, at most limit of them. For example, '0210' matches and '000' does not. In SQLite a
    // negative limit removes the cap.
    final String _sql = "SELECT * FROM DyeWordPin WHERE (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND pinDye IS NOT NULL ORDER BY id DESC LIMIT ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // limit is bound once when the LiveData is created, so every run keeps the same cap.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // Unlike the other two LiveData methods, this one keeps a single pooled statement alive across
    // runs and frees it only in finalize.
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
          // Only the cursor is closed; the bound statement is used again on the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the Callable, and with it the LiveData, is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public int countWrong(final String paperId) {
    // A row counts when it belongs to the paper, its correct column is 0 and its pinDye is NULL or
    // contains a 1 or a 2.
    final String _sql = "SELECT count(*) FROM DyeWordPin WHERE paperId = ? AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND correct = 0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null paperId matches no row, so the count is then 0.
    if (paperId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY yields one row; the 0 branch only covers a cursor that has no
      // row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

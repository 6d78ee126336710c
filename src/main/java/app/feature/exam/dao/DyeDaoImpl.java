/*
 * Writes DyeWordPin rows in bulk and counts the rows that meet one fixed condition for a paper.
 * insertAll binds each pin through one insertion adapter inside a single transaction. countWrong
 * acquires a pooled query, binds the paper id, and releases both the cursor and the statement
 * before it returns.
 */
package app.feature.exam.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.testai.model.DyeWordPin;
import java.util.List;

/**
 * Implements DyeDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class DyeDaoImpl implements DyeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DyeWordPin> __insertionAdapterOfDyeWordPin_REPLACE;

  public DyeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDyeWordPin_REPLACE = new EntityInsertionAdapter<DyeWordPin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DyeWordPin` (`id`,`paperId`,`testIndex`,`sub`,`word`,`pinyin`,`type`,`dye`,`start`,`ending`,`pinDye`,`correct`,`score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DyeWordPin value) {
        // The id is a nullable number: null is bound as NULL, and any other value as a long.
        // Positions run from 1 to 13 in the order of createQuery, and getIndex fills the testIndex
        // column at position 3.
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
        // score is fractional, so it is bound as a double.
        stmt.bindDouble(13, value.getScore());
      }
    };
  }

  @Override
  public void insertAll(final List<DyeWordPin> pins) {
    __db.assertNotSuspendingTransaction();
    // All pins go in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDyeWordPin_REPLACE.insert(pins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countWrong(final String paperId) {
    // A row counts when it belongs to the paper, has correct = 0, and has a pinDye that is NULL or
    // contains the character 1 or 2 anywhere. Example: pinDye "301" matches through 1, while "03"
    // does not.
    final String _sql = "SELECT count(*) FROM DyeWordPin WHERE paperId = ? AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND correct = 0";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null paperId is bound as NULL. Because paperId = NULL is never true in SQL, the count is
    // then 0.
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
      // count(*) always returns one row, so the 0 fallback applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // This one-shot read releases its statement right after closing the cursor, unlike
      // statements held by a LiveData.
      _cursor.close();
      _statement.release();
    }
  }
}

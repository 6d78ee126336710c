/*
 * Maps PayOrder rows to and from SQL by hand. Two adapters built once hold the insert and update
 * statements, the delete by key compiles its own statement, and the two reads build PayOrder
 * objects column by column from a cursor. Every statement binds the fifteen columns in one fixed
 * order, so the column list in each SQL string, the bind positions and the cursor reads must
 * change together whenever PayOrder gains or loses a field. All methods except loadOrders run
 * synchronously on the calling thread.
 */
package app.feature.account.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.pay.model.PayOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PayDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class PayDaoImpl implements PayDao {
  /**
   * The database that supplies every statement, the transactions and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by every insert call; the update adapter below works
   * the same way.
   */
  private final EntityInsertionAdapter<PayOrder> __insertionAdapterOfPayOrder_REPLACE;
  private final EntityDeletionOrUpdateAdapter<PayOrder> __updateAdapterOfPayOrder;

  public PayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayOrder_REPLACE = new EntityInsertionAdapter<PayOrder>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that would break a uniqueness constraint, such as a
        // repeated key, replaces the old row instead of failing, which is the REPLACE strategy
        // PayDao declares.
        return "INSERT OR REPLACE INTO `PayOrder` (`orderId`,`userId`,`payType`,`goodType`,`state`,`goodName`,`channel`,`amount`,`goodTitle`,`point`,`deductPoint`,`goodIdStr`,`goodId`,`goodId2`,`eventTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayOrder value) {
        // Positions 1 to 15 follow the column order in createQuery, and each nullable reference
        // field binds SQL NULL explicitly when absent instead of passing null to bindString.
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Primitive int fields have no null case and are widened to long, the only integer type
        // the statement binds.
        stmt.bindLong(3, value.getPayType());
        stmt.bindLong(4, value.getGoodType());
        stmt.bindLong(5, value.getState());
        if (value.getGoodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodName());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannel());
        }
        stmt.bindLong(8, value.getAmount());
        if (value.getGoodTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodTitle());
        }
        stmt.bindLong(10, value.getPoint());
        stmt.bindLong(11, value.getDeductPoint());
        if (value.getGoodIdStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoodIdStr());
        }
        // goodId and goodId2 are boxed Longs, so they get the same null check as the strings, and
        // a missing id is stored as NULL rather than 0.
        if (value.getGoodId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGoodId());
        }
        if (value.getGoodId2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGoodId2());
        }
        if (value.getEventTag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventTag());
        }
      }
    };
    // Binds the same fifteen positions as the insert adapter, plus a sixteenth position for the
    // WHERE clause.
    this.__updateAdapterOfPayOrder = new EntityDeletionOrUpdateAdapter<PayOrder>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes the statement if a constraint fails. An order whose orderId
        // matches no row changes nothing and raises no error, and because orderId is set to the
        // same value it is matched by, an update never moves a row to a new id.
        return "UPDATE OR ABORT `PayOrder` SET `orderId` = ?,`userId` = ?,`payType` = ?,`goodType` = ?,`state` = ?,`goodName` = ?,`channel` = ?,`amount` = ?,`goodTitle` = ?,`point` = ?,`deductPoint` = ?,`goodIdStr` = ?,`goodId` = ?,`goodId2` = ?,`eventTag` = ? WHERE `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayOrder value) {
        if (value.getOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getPayType());
        stmt.bindLong(4, value.getGoodType());
        stmt.bindLong(5, value.getState());
        if (value.getGoodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoodName());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannel());
        }
        stmt.bindLong(8, value.getAmount());
        if (value.getGoodTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoodTitle());
        }
        stmt.bindLong(10, value.getPoint());
        stmt.bindLong(11, value.getDeductPoint());
        if (value.getGoodIdStr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoodIdStr());
        }
        if (value.getGoodId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGoodId());
        }
        if (value.getGoodId2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGoodId2());
        }
        if (value.getEventTag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventTag());
        }
        // The sixteenth value is the WHERE key, again the order's own orderId; a null id never
        // equals anything in SQL, so it updates no row.
        if (value.getOrderId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderId());
        }
      }
    };
  }

  @Override
  public void insert(final PayOrder order) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write all-or-nothing; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayOrder_REPLACE.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PayOrder order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for this order; update returns nothing, so callers cannot see
      // whether any row matched.
      __updateAdapterOfPayOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // Compiled on every call and bound before the transaction opens, so only the delete itself
    // runs inside the transaction.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM PayOrder WHERE orderId = ?");
    // A null id binds NULL, and orderId = NULL is never true in SQL, so nothing is deleted.
    if (orderId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, orderId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PayOrder getById(final String orderId) {
    final String _sql = "SELECT * FROM PayOrder WHERE orderId = ?";
    final int _argCount = 1;
    // Takes a pooled query object sized for one argument; the release in the finally block returns
    // it to the pool, so every exit path must pass through there.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and hands back an open cursor, which the finally block
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order in which SELECT * returns them does not
      // matter, and a column missing from the table throws here instead of reading the wrong data.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
      final int _cursorIndexOfGoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodType");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodName");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfGoodTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "goodTitle");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfDeductPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "deductPoint");
      final int _cursorIndexOfGoodIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "goodIdStr");
      final int _cursorIndexOfGoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodId");
      final int _cursorIndexOfGoodId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "goodId2");
      final int _cursorIndexOfEventTag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTag");
      final PayOrder _result;
      // Only the first matching row is read; with no match the method returns null rather than an
      // empty object, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new PayOrder();
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpPayType;
        _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
        _result.setPayType(_tmpPayType);
        final int _tmpGoodType;
        _tmpGoodType = _cursor.getInt(_cursorIndexOfGoodType);
        _result.setGoodType(_tmpGoodType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpGoodName;
        _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
        _result.setGoodName(_tmpGoodName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        _result.setChannel(_tmpChannel);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpGoodTitle;
        _tmpGoodTitle = _cursor.getString(_cursorIndexOfGoodTitle);
        _result.setGoodTitle(_tmpGoodTitle);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        _result.setPoint(_tmpPoint);
        final int _tmpDeductPoint;
        _tmpDeductPoint = _cursor.getInt(_cursorIndexOfDeductPoint);
        _result.setDeductPoint(_tmpDeductPoint);
        final String _tmpGoodIdStr;
        _tmpGoodIdStr = _cursor.getString(_cursorIndexOfGoodIdStr);
        _result.setGoodIdStr(_tmpGoodIdStr);
        final Long _tmpGoodId;
        // isNull is checked first so a NULL id comes back as null, mirroring how bind stores a
        // missing id.
        _tmpGoodId = _cursor.isNull(_cursorIndexOfGoodId) ? null : _cursor.getLong(_cursorIndexOfGoodId);
        _result.setGoodId(_tmpGoodId);
        final Long _tmpGoodId2;
        _tmpGoodId2 = _cursor.isNull(_cursorIndexOfGoodId2) ? null : _cursor.getLong(_cursorIndexOfGoodId2);
        _result.setGoodId2(_tmpGoodId2);
        final String _tmpEventTag;
        _tmpEventTag = _cursor.getString(_cursorIndexOfEventTag);
        _result.setEventTag(_tmpEventTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PayOrder>> loadOrders(final String goodIdStr) {
    final String _sql = "SELECT * FROM PayOrder WHERE goodIdStr = ?";
    final int _argCount = 1;
    // Acquired once per call to loadOrders and reused by every re-run of the query below, so it
    // cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (goodIdStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodIdStr);
    }
    _argIndex++;
    // Watches only the PayOrder table, so a committed insert, update or delete there re-runs the
    // Callable while changes to other tables do not; Room runs the Callable off the main thread
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PayOrder"}, false, new Callable<List<PayOrder>>() {
      @Override
      public List<PayOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "payType");
        final int _cursorIndexOfGoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodType");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfGoodName = CursorUtil.getColumnIndexOrThrow(_cursor, "goodName");
        final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
        final int _cursorIndexOfGoodTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "goodTitle");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfDeductPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "deductPoint");
        final int _cursorIndexOfGoodIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "goodIdStr");
        final int _cursorIndexOfGoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodId");
        final int _cursorIndexOfGoodId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "goodId2");
        final int _cursorIndexOfEventTag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTag");
        // The list is sized to the row count up front, and no matching row yields an empty list,
        // not null.
        final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
        // Unlike getById, this reads every row, in whatever order SQLite returns them, since the
        // query has no ORDER BY.
        while(_cursor.moveToNext()) {
          final PayOrder _item;
          _item = new PayOrder();
          final String _tmpOrderId;
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          _item.setOrderId(_tmpOrderId);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final int _tmpPayType;
          _tmpPayType = _cursor.getInt(_cursorIndexOfPayType);
          _item.setPayType(_tmpPayType);
          final int _tmpGoodType;
          _tmpGoodType = _cursor.getInt(_cursorIndexOfGoodType);
          _item.setGoodType(_tmpGoodType);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
          final String _tmpGoodName;
          _tmpGoodName = _cursor.getString(_cursorIndexOfGoodName);
          _item.setGoodName(_tmpGoodName);
          final String _tmpChannel;
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
          _item.setChannel(_tmpChannel);
          final int _tmpAmount;
          _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final String _tmpGoodTitle;
          _tmpGoodTitle = _cursor.getString(_cursorIndexOfGoodTitle);
          _item.setGoodTitle(_tmpGoodTitle);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final int _tmpDeductPoint;
          _tmpDeductPoint = _cursor.getInt(_cursorIndexOfDeductPoint);
          _item.setDeductPoint(_tmpDeductPoint);
          final String _tmpGoodIdStr;
          _tmpGoodIdStr = _cursor.getString(_cursorIndexOfGoodIdStr);
          _item.setGoodIdStr(_tmpGoodIdStr);
          final Long _tmpGoodId;
          _tmpGoodId = _cursor.isNull(_cursorIndexOfGoodId) ? null : _cursor.getLong(_cursorIndexOfGoodId);
          _item.setGoodId(_tmpGoodId);
          final Long _tmpGoodId2;
          _tmpGoodId2 = _cursor.isNull(_cursorIndexOfGoodId2) ? null : _cursor.getLong(_cursorIndexOfGoodId2);
          _item.setGoodId2(_tmpGoodId2);
          final String _tmpEventTag;
          _tmpEventTag = _cursor.getString(_cursorIndexOfEventTag);
          _item.setEventTag(_tmpEventTag);
          _result.add(_item);
        }
          // Each run builds and returns a fresh list, so observers get a new list after every
          // change rather than a changed old one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable, and with it the
        // LiveData, is garbage collected.
        _statement.release();
      }
    });
  }
}

/*
 * Stores and reads TestUser rows through one RoomDatabase handle. The constructor builds a single
 * insertion adapter, and its statement text and bind order fix the column layout; insert reuses
 * that adapter inside a transaction. queryAll and observeStatus give the database's invalidation
 * tracker a callable that holds an acquired query statement, so the LiveData can run it again
 * whenever TestUser changes. That statement is released only when the callable is finalized.
 * insert and deleteAll first check that they are not called from inside a suspending transaction.
 */
package app.feature.account.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.user.model.TestUser;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class UserDaoImpl implements UserDao {
  /**
   * Shared by every method: all statements, transactions and the invalidation tracker come from
   * this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once for the DAO. Its INSERT OR REPLACE statement deletes any row that conflicts on the
   * primary key or a unique index and then inserts the new one, so inserting a user whose key
   * already exists overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<TestUser> __insertionAdapterOfTestUser_REPLACE;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestUser_REPLACE = new EntityInsertionAdapter<TestUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TestUser` (`userId`,`nickName`,`point`,`vipType`,`vipRank`,`mockCount`,`portrait`,`portraitUrl`,`havePhone`,`havePassword`,`coupon`,`usedCoupon`,`haveInvitedBroadcast`,`inviteUserCount`,`institution`,`wrongUrl`,`expireTime`,`vipName`,`vipLeftDay`,`state`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestUser value) {
        // Bind positions follow the column order of createQuery, starting at 1: userId is 1,
        // nickName is 2, and so on through createDate at 21. A nullable string is bound as NULL
        // when absent. Reordering one list without the other writes values into the wrong columns.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        // Primitive getters cannot be null, so these bind directly. expireTime at 17 is bound the
        // same way, as a long.
        stmt.bindLong(3, value.getPoint());
        stmt.bindLong(4, value.getVipType());
        stmt.bindLong(5, value.getVipRank());
        stmt.bindLong(6, value.getMockCount());
        stmt.bindLong(7, value.getPortrait());
        if (value.getPortraitUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPortraitUrl());
        }
        // Booleans are stored as integers, with true as 1 and false as 0. queryAll reads them back
        // and treats any non-zero value as true.
        stmt.bindLong(9, value.getHavePhone() ? 1 : 0);
        stmt.bindLong(10, value.getHavePassword() ? 1 : 0);
        if (value.getCoupon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCoupon());
        }
        stmt.bindLong(12, value.getUsedCoupon() ? 1 : 0);
        stmt.bindLong(13, value.getHaveInvitedBroadcast() ? 1 : 0);
        stmt.bindLong(14, value.getInviteUserCount());
        if (value.getInstitution() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInstitution());
        }
        if (value.getWrongUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWrongUrl());
        }
        stmt.bindLong(17, value.getExpireTime());
        if (value.getVipName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVipName());
        }
        stmt.bindLong(19, value.getVipLeftDay());
        stmt.bindLong(20, value.getState());
        if (value.getCreateDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreateDate());
        }
      }
    };
  }

  @Override
  public void insert(final TestUser user) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    try {
      __insertionAdapterOfTestUser_REPLACE.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TestUser>> queryAll() {
    final String _sql = "SELECT * FROM TestUser";
    final int _argCount = 0;
    // Acquired once for each returned LiveData and kept for every later run. It is not released
    // here; the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The false argument keeps each run outside a transaction. The callable runs again each time
    // the tracker reports a change to TestUser while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestUser"}, false, new Callable<List<TestUser>>() {
      @Override
      public List<TestUser> call() throws Exception {
        // The false argument leaves the cursor uncopied. The cursor is closed in finally on every
        // run, even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are found by name, so the order produced by SELECT * does not matter. A table
        // missing any of these columns makes the run throw.
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfVipType = CursorUtil.getColumnIndexOrThrow(_cursor, "vipType");
        final int _cursorIndexOfVipRank = CursorUtil.getColumnIndexOrThrow(_cursor, "vipRank");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
        final int _cursorIndexOfPortraitUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitUrl");
        final int _cursorIndexOfHavePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "havePhone");
        final int _cursorIndexOfHavePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "havePassword");
        final int _cursorIndexOfCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon");
        final int _cursorIndexOfUsedCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCoupon");
        final int _cursorIndexOfHaveInvitedBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "haveInvitedBroadcast");
        final int _cursorIndexOfInviteUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteUserCount");
        final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
        final int _cursorIndexOfWrongUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongUrl");
        final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
        final int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "vipName");
        final int _cursorIndexOfVipLeftDay = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLeftDay");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
        // Sized to the row count up front. An empty table yields an empty list, never null.
        final List<TestUser> _result = new ArrayList<TestUser>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestUser _item;
          _item = new TestUser();
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          _item.setNickName(_tmpNickName);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final int _tmpVipType;
          _tmpVipType = _cursor.getInt(_cursorIndexOfVipType);
          _item.setVipType(_tmpVipType);
          final int _tmpVipRank;
          _tmpVipRank = _cursor.getInt(_cursorIndexOfVipRank);
          _item.setVipRank(_tmpVipRank);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _item.setMockCount(_tmpMockCount);
          final int _tmpPortrait;
          _tmpPortrait = _cursor.getInt(_cursorIndexOfPortrait);
          _item.setPortrait(_tmpPortrait);
          final String _tmpPortraitUrl;
          _tmpPortraitUrl = _cursor.getString(_cursorIndexOfPortraitUrl);
          _item.setPortraitUrl(_tmpPortraitUrl);
          final boolean _tmpHavePhone;
          // Any non-zero integer maps to true, which matches the 1 or 0 written by bind.
          _tmpHavePhone = _cursor.getInt(_cursorIndexOfHavePhone) != 0;
          _item.setHavePhone(_tmpHavePhone);
          final boolean _tmpHavePassword;
          _tmpHavePassword = _cursor.getInt(_cursorIndexOfHavePassword) != 0;
          _item.setHavePassword(_tmpHavePassword);
          final String _tmpCoupon;
          _tmpCoupon = _cursor.getString(_cursorIndexOfCoupon);
          _item.setCoupon(_tmpCoupon);
          final boolean _tmpUsedCoupon;
          _tmpUsedCoupon = _cursor.getInt(_cursorIndexOfUsedCoupon) != 0;
          _item.setUsedCoupon(_tmpUsedCoupon);
          final boolean _tmpHaveInvitedBroadcast;
          _tmpHaveInvitedBroadcast = _cursor.getInt(_cursorIndexOfHaveInvitedBroadcast) != 0;
          _item.setHaveInvitedBroadcast(_tmpHaveInvitedBroadcast);
          final int _tmpInviteUserCount;
          _tmpInviteUserCount = _cursor.getInt(_cursorIndexOfInviteUserCount);
          _item.setInviteUserCount(_tmpInviteUserCount);
          final String _tmpInstitution;
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
          _item.setInstitution(_tmpInstitution);
          final String _tmpWrongUrl;
          _tmpWrongUrl = _cursor.getString(_cursorIndexOfWrongUrl);
          _item.setWrongUrl(_tmpWrongUrl);
          final long _tmpExpireTime;
          // expireTime is the only column read as a long, matching its bindLong in bind.
          _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
          _item.setExpireTime(_tmpExpireTime);
          final String _tmpVipName;
          _tmpVipName = _cursor.getString(_cursorIndexOfVipName);
          _item.setVipName(_tmpVipName);
          final int _tmpVipLeftDay;
          _tmpVipLeftDay = _cursor.getInt(_cursorIndexOfVipLeftDay);
          _item.setVipLeftDay(_tmpVipLeftDay);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _item.setState(_tmpState);
          final String _tmpCreateDate;
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
          _item.setCreateDate(_tmpCreateDate);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable, and with it the LiveData holding it, is
      // garbage collected. Until then, later runs still need the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Boolean> observeStatus() {
    // The query yields at most one row: true when vipType is non-zero, false when it is zero. If
    // several rows have state 2, there is no ORDER BY, so SQLite decides which row counts.
    final String _sql = "SELECT vipType != 0 FROM TestUser WHERE state = 2 LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestUser"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // Runs on every invalidation of TestUser, including writes that change no row in state 2.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Boolean _result;
        if(_cursor.moveToFirst()) {
          // Null covers two cases: no row with state 2 (the branch below) and a NULL vipType, for
          // which the comparison itself yields NULL. Example: state 2 with vipType 3 gives 1, so
          // true; vipType 0 gives 0, so false.
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0) != 0;
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in queryAll, because the statement is reused on each re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM TestUser";
    final int _argCount = 0;
    // The statement is compiled on each call rather than taken from the pool. The delete runs in
    // its own transaction, so it commits as one step, and ending the transaction lets the tracker
    // re-run queryAll and observeStatus.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Backs the SocialUser operations with explicit SQL on a RoomDatabase. The constructor builds one
 * insertion adapter holding the INSERT OR REPLACE statement and its binder, which insert reuses
 * inside a transaction. queryByUserId binds the id into a pooled query once and hands a Callable
 * to the invalidation tracker. The tracker runs the Callable again whenever the SocialUser table
 * changes and pushes the mapped row, or null, to observers. The pooled query goes back to its pool
 * only when that Callable is finalized.
 */
package app.feature.social.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.social.model.SocialUser;
import java.util.concurrent.Callable;

/**
 * Implements SocialDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class SocialDaoImpl implements SocialDao {
  /**
   * Shared by both operations: insert opens its transactions on it, and queryByUserId reads and
   * observes tables through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor, so every insert reuses the same SQL text and binder.
   */
  private final EntityInsertionAdapter<SocialUser> __insertionAdapterOfSocialUser_REPLACE;

  public SocialDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialUser_REPLACE = new EntityInsertionAdapter<SocialUser>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list in order, so bind must fill indexes 1
        // to 14 in that same order; on a key conflict REPLACE removes the existing row before
        // inserting.
        return "INSERT OR REPLACE INTO `SocialUser` (`id`,`userId`,`username`,`deviceId`,`remark`,`type`,`createTime`,`onlineAvatar`,`localAvatar`,`headwearId`,`mockLevel`,`testNum`,`feedCount`,`pro`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialUser value) {
        // id and userId come from primitive getters, so they are bound directly with no null
        // check, unlike the String columns below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Each nullable String needs an explicit bindNull branch because bindString does not
        // accept null.
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        stmt.bindLong(6, value.getType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreateTime());
        }
        if (value.getOnlineAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOnlineAvatar());
        }
        if (value.getLocalAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalAvatar());
        }
        stmt.bindLong(10, value.getHeadwearId());
        stmt.bindLong(11, value.getMockLevel());
        stmt.bindLong(12, value.getTestNum());
        stmt.bindLong(13, value.getFeedCount());
        // SQLite has no boolean type, so pro is stored as 1 or 0; the reader turns any non-zero
        // value back into true.
        stmt.bindLong(14, value.isPro() ? 1 : 0);
      }
    };
  }

  @Override
  public void insert(final SocialUser user) {
    // Throws if called inside a suspending transaction, because this method uses the blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSocialUser_REPLACE.insert(user);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SocialUser> queryByUserId(final int userId) {
    final String _sql = "SELECT * FROM SocialUser WHERE userId = ?";
    final int _argCount = 1;
    // The statement is taken from a shared pool for one argument and is deliberately not released
    // here, because the LiveData keeps re-running it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // userId is bound once, and every later refresh reuses this binding, so one LiveData always
    // observes the same user.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // The table array tells the tracker which writes trigger a re-query; false means the Callable
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SocialUser"}, false, new Callable<SocialUser>() {
      @Override
      public SocialUser call() throws Exception {
        // Executes on every refresh, so each emission reflects the table contents at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Column positions are looked up by name and throw if a column is absent, so the entity
        // and the table schema must agree.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfOnlineAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineAvatar");
        final int _cursorIndexOfLocalAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "localAvatar");
        final int _cursorIndexOfHeadwearId = CursorUtil.getColumnIndexOrThrow(_cursor, "headwearId");
        final int _cursorIndexOfMockLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "mockLevel");
        final int _cursorIndexOfTestNum = CursorUtil.getColumnIndexOrThrow(_cursor, "testNum");
        final int _cursorIndexOfFeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feedCount");
        final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
        final SocialUser _result;
        // Only the first matching row is mapped; any further rows are ignored, and no match emits
        // null.
        if(_cursor.moveToFirst()) {
          _result = new SocialUser();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _result.setUserId(_tmpUserId);
          final String _tmpUsername;
          // getString returns null for NULL columns, so the nullable strings written by bind read
          // back as null.
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          _result.setUsername(_tmpUsername);
          final String _tmpDeviceId;
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
          _result.setDeviceId(_tmpDeviceId);
          final String _tmpRemark;
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          _result.setRemark(_tmpRemark);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpCreateTime;
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
          final String _tmpOnlineAvatar;
          _tmpOnlineAvatar = _cursor.getString(_cursorIndexOfOnlineAvatar);
          _result.setOnlineAvatar(_tmpOnlineAvatar);
          final String _tmpLocalAvatar;
          _tmpLocalAvatar = _cursor.getString(_cursorIndexOfLocalAvatar);
          _result.setLocalAvatar(_tmpLocalAvatar);
          final int _tmpHeadwearId;
          _tmpHeadwearId = _cursor.getInt(_cursorIndexOfHeadwearId);
          _result.setHeadwearId(_tmpHeadwearId);
          final int _tmpMockLevel;
          _tmpMockLevel = _cursor.getInt(_cursorIndexOfMockLevel);
          _result.setMockLevel(_tmpMockLevel);
          final int _tmpTestNum;
          _tmpTestNum = _cursor.getInt(_cursorIndexOfTestNum);
          _result.setTestNum(_tmpTestNum);
          final int _tmpFeedCount;
          _tmpFeedCount = _cursor.getInt(_cursorIndexOfFeedCount);
          _result.setFeedCount(_tmpFeedCount);
          final boolean _tmpPro;
          // A stored 1 reads as true and a stored 0 as false, mirroring the write side.
          _tmpPro = _cursor.getInt(_cursorIndexOfPro) != 0;
          _result.setPro(_tmpPro);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping throws; the pooled statement
          // stays checked out for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the Callable is garbage-collected, which happens
        // after the LiveData holding it is gone.
        _statement.release();
      }
    });
  }
}

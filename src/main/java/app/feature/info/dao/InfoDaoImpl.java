/*
 * Stores and reads two independent tables, ExamLocation and PthCert, each through its own
 * insertion adapter built in the constructor. Each list insert runs all of its rows in a single
 * transaction. queryByProvince and queryAll return LiveData whose callable keeps one acquired
 * statement, with the province already bound, and re-runs it whenever its own table changes. The
 * statement goes back to the pool only when the callable is finalized. getLocationsByProvince adds
 * no logic of its own.
 */
package app.feature.info.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.PthCert;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements InfoDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class InfoDaoImpl implements InfoDao {
  /**
   * Shared by both adapters, all transactions and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table, and both use INSERT OR REPLACE. A row that conflicts on a key is
   * replaced instead of failing the whole list.
   */
  private final EntityInsertionAdapter<ExamLocation> __insertionAdapterOfExamLocation_REPLACE;
  private final EntityInsertionAdapter<PthCert> __insertionAdapterOfPthCert_REPLACE;

  public InfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamLocation_REPLACE = new EntityInsertionAdapter<ExamLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExamLocation` (`id`,`province`,`city`,`locationName`,`object`,`phone`,`operationHours`,`updateTime`,`extra`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamLocation value) {
        // id is a primitive and is always bound as a number. The other eight columns are nullable
        // strings, bound as NULL when absent, at positions that follow the createQuery column
        // list.
        stmt.bindLong(1, value.getId());
        if (value.getProvince() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocationName());
        }
        if (value.getObject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObject());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
        if (value.getOperationHours() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOperationHours());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtra());
        }
      }
    };
    this.__insertionAdapterOfPthCert_REPLACE = new EntityInsertionAdapter<PthCert>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PthCert` (`name`,`gender`,`avatar`,`level`,`score`,`certificateNo`,`testLocation`,`testDate`,`examCardNo`,`hideAvatar`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PthCert value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGender());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        // score is fractional, so it is bound as a double; queryAll reads it back with getFloat.
        stmt.bindDouble(5, value.getScore());
        if (value.getCertificateNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCertificateNo());
        }
        if (value.getTestLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTestLocation());
        }
        if (value.getTestDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTestDate());
        }
        if (value.getExamCardNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExamCardNo());
        }
        // hideAvatar is stored as 1 or 0, and queryAll treats any non-zero value as true.
        stmt.bindLong(10, value.isHideAvatar() ? 1 : 0);
      }
    };
  }

  @Override
  public void insertList(final List<ExamLocation> locations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All locations from one call commit together. A failure on any row skips
    // setTransactionSuccessful, and endTransaction then discards the whole list.
    try {
      __insertionAdapterOfExamLocation_REPLACE.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ExamLocation>> queryByProvince(final String province) {
    final String _sql = "SELECT * FROM ExamLocation WHERE province = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The province is bound once, before the LiveData exists, so each returned LiveData stays
    // fixed to its province. Observing another province needs another call.
    int _argIndex = 1;
    // A null province binds NULL, and province = NULL matches nothing, so the LiveData then emits
    // an empty list.
    if (province == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, province);
    }
    _argIndex++;
    // Watches only ExamLocation, so writes to PthCert do not re-run this query. The false argument
    // keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExamLocation"}, false, new Callable<List<ExamLocation>>() {
      @Override
      public List<ExamLocation> call() throws Exception {
        // The cursor is closed in finally on every run. The statement is not, because later runs
        // reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Columns are found by name, so a table missing any of these nine columns makes the run
        // throw.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
        final int _cursorIndexOfObject = CursorUtil.getColumnIndexOrThrow(_cursor, "object");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfOperationHours = CursorUtil.getColumnIndexOrThrow(_cursor, "operationHours");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        // Sized to the row count. A province with no rows yields an empty list, not null.
        final List<ExamLocation> _result = new ArrayList<ExamLocation>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ExamLocation _item;
          _item = new ExamLocation();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpProvince;
          _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
          _item.setProvince(_tmpProvince);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          _item.setCity(_tmpCity);
          final String _tmpLocationName;
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          _item.setLocationName(_tmpLocationName);
          final String _tmpObject;
          _tmpObject = _cursor.getString(_cursorIndexOfObject);
          _item.setObject(_tmpObject);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          _item.setPhone(_tmpPhone);
          final String _tmpOperationHours;
          _tmpOperationHours = _cursor.getString(_cursorIndexOfOperationHours);
          _item.setOperationHours(_tmpOperationHours);
          final String _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
          final String _tmpExtra;
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
          _item.setExtra(_tmpExtra);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the callable is garbage collected, because its
      // LiveData may run the statement again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ExamLocation>> getLocationsByProvince(final String province) {
    // Each call builds a separate LiveData with its own statement, so two calls for the same
    // province do not share results.
    return queryByProvince(province);
  }

  @Override
  public void insertCerts(final List<PthCert> certs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insertList, applied to certificates.
      __insertionAdapterOfPthCert_REPLACE.insert(certs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PthCert>> queryAll() {
    final String _sql = "SELECT * FROM PthCert";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Watches only PthCert, so inserting locations does not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PthCert"}, false, new Callable<List<PthCert>>() {
      @Override
      public List<PthCert> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfCertificateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateNo");
        final int _cursorIndexOfTestLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "testLocation");
        final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");
        final int _cursorIndexOfExamCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "examCardNo");
        final int _cursorIndexOfHideAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideAvatar");
        // The query has no ORDER BY, so rows come back in SQLite's order. An empty table yields an
        // empty list.
        final List<PthCert> _result = new ArrayList<PthCert>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PthCert _item;
          _item = new PthCert();
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpGender;
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          _item.setAvatar(_tmpAvatar);
          final String _tmpLevel;
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          _item.setLevel(_tmpLevel);
          final float _tmpScore;
          _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
          _item.setScore(_tmpScore);
          final String _tmpCertificateNo;
          _tmpCertificateNo = _cursor.getString(_cursorIndexOfCertificateNo);
          _item.setCertificateNo(_tmpCertificateNo);
          final String _tmpTestLocation;
          _tmpTestLocation = _cursor.getString(_cursorIndexOfTestLocation);
          _item.setTestLocation(_tmpTestLocation);
          final String _tmpTestDate;
          _tmpTestDate = _cursor.getString(_cursorIndexOfTestDate);
          _item.setTestDate(_tmpTestDate);
          final String _tmpExamCardNo;
          _tmpExamCardNo = _cursor.getString(_cursorIndexOfExamCardNo);
          _item.setExamCardNo(_tmpExamCardNo);
          final boolean _tmpHideAvatar;
          _tmpHideAvatar = _cursor.getInt(_cursorIndexOfHideAvatar) != 0;
          _item.setHideAvatar(_tmpHideAvatar);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in queryByProvince, tied to the callable's garbage collection.
        _statement.release();
      }
    });
  }
}

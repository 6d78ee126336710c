/*
 * Maps Course objects to and from the Course table through Room's SQLite wrapper. A single
 * replace-insert adapter, built in the constructor, binds 22 columns and serves both insert
 * methods. queryAll hands a callable to the invalidation tracker, so its list is rebuilt whenever
 * Course changes. delete, join and reset each compile their SQL on every call, bind their
 * arguments and run one statement in its own transaction, and those writes also re-run the
 * queryAll LiveData. join and reset touch only the unlock, joinTime and progress100 columns (join
 * only the first two), leaving the catalogue columns as they were.
 */
package app.feature.study.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.study.course.model.Course;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CourseDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class CourseDaoImpl implements CourseDao {
  /**
   * Owns transactions, statement compilation and the invalidation tracker that queryAll subscribes
   * to.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; INSERT OR REPLACE drops a clashing row first, so inserting a
   * course again overwrites its unlock, joinTime and progress100 with whatever the object carries.
   */
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse_REPLACE;

  public CourseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse_REPLACE = new EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        // The order of these 22 column names fixes placeholders 1 to 22 in bind below; a new
        // column has to be added in the same position in both places.
        return "INSERT OR REPLACE INTO `Course` (`courseIconV2`,`tips1`,`joinTime`,`unlock`,`progress100`,`contentFresh`,`courseId`,`title`,`subTitle`,`courseIcon`,`courseType`,`teacherName`,`teacherIcon`,`teacherDescription`,`rmbAndroidPrice`,`detailUrl`,`helpUrl`,`shareDes`,`courseEndTime`,`defaultTermValidity`,`maxPointDeduct`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Each nullable String is bound as NULL when absent, since bindString does not accept
        // null.
        if (value.getCourseIconV2() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCourseIconV2());
        }
        if (value.getTips1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTips1());
        }
        stmt.bindLong(3, value.getJoinTime());
        // SQLite has no boolean type, so unlock is stored as 1 or 0, and queryAll reads any
        // non-zero value back as true.
        stmt.bindLong(4, value.getUnlock() ? 1 : 0);
        stmt.bindLong(5, value.getProgress100());
        stmt.bindLong(6, value.getContentFresh());
        if (value.getCourseId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourseId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubTitle());
        }
        if (value.getCourseIcon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCourseIcon());
        }
        stmt.bindLong(11, value.getCourseType());
        if (value.getTeacherName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTeacherName());
        }
        if (value.getTeacherIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTeacherIcon());
        }
        if (value.getTeacherDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTeacherDescription());
        }
        // The price is written with bindDouble but read back with getFloat, so it round-trips at
        // float precision: 19.9f widens to about 19.8999996 in the row and narrows back to 19.9f.
        stmt.bindDouble(15, value.getRmbAndroidPrice());
        if (value.getDetailUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDetailUrl());
        }
        if (value.getHelpUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHelpUrl());
        }
        if (value.getShareDes() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShareDes());
        }
        if (value.getCourseEndTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCourseEndTime());
        }
        stmt.bindLong(20, value.getDefaultTermValidity());
        stmt.bindLong(21, value.getMaxPointDeduct());
        // sort is the column that queryAll orders by.
        stmt.bindLong(22, value.getSort());
      }
    };
  }

  @Override
  public void insert(final Course course) {
    // Throws when called inside a suspending Room transaction; this is the blocking write path.
    __db.assertNotSuspendingTransaction();
    // Even a single row gets its own transaction, so a failure inside the adapter is rolled back
    // by endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourse_REPLACE.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Course> courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is one transaction: a failing row rolls back every earlier row of the same
      // call.
      __insertionAdapterOfCourse_REPLACE.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Course>> queryAll() {
    // Ascending by sort; courses with equal sort values have no defined order among themselves.
    final String _sql = "SELECT * FROM Course ORDER BY sort";
    final int _argCount = 0;
    // No arguments, so nothing is bound; the pooled statement is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Watches Course alone; every write through this class, including join and reset, gives active
    // observers a freshly read list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Course"}, false, new Callable<List<Course>>() {
      @Override
      public List<Course> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Indexes are looked up by name once per run; a renamed or missing column throws
        // IllegalArgumentException before any row is read.
        final int _cursorIndexOfCourseIconV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "courseIconV2");
        final int _cursorIndexOfTips1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tips1");
        final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
        final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
        final int _cursorIndexOfProgress100 = CursorUtil.getColumnIndexOrThrow(_cursor, "progress100");
        final int _cursorIndexOfContentFresh = CursorUtil.getColumnIndexOrThrow(_cursor, "contentFresh");
        final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
        final int _cursorIndexOfCourseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "courseIcon");
        final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
        final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
        final int _cursorIndexOfTeacherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherIcon");
        final int _cursorIndexOfTeacherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherDescription");
        final int _cursorIndexOfRmbAndroidPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "rmbAndroidPrice");
        final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailUrl");
        final int _cursorIndexOfHelpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "helpUrl");
        final int _cursorIndexOfShareDes = CursorUtil.getColumnIndexOrThrow(_cursor, "shareDes");
        final int _cursorIndexOfCourseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "courseEndTime");
        final int _cursorIndexOfDefaultTermValidity = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTermValidity");
        final int _cursorIndexOfMaxPointDeduct = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPointDeduct");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        // Sized to the row count, so the list does not grow while filling; an empty table yields
        // an empty list, not null.
        final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Course _item;
          final String _tmpCourseId;
          _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubTitle;
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          final String _tmpCourseIcon;
          _tmpCourseIcon = _cursor.getString(_cursorIndexOfCourseIcon);
          final int _tmpCourseType;
          _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
          final String _tmpTeacherName;
          _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
          final String _tmpTeacherIcon;
          _tmpTeacherIcon = _cursor.getString(_cursorIndexOfTeacherIcon);
          final String _tmpTeacherDescription;
          _tmpTeacherDescription = _cursor.getString(_cursorIndexOfTeacherDescription);
          final float _tmpRmbAndroidPrice;
          _tmpRmbAndroidPrice = _cursor.getFloat(_cursorIndexOfRmbAndroidPrice);
          final String _tmpDetailUrl;
          _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
          final String _tmpHelpUrl;
          _tmpHelpUrl = _cursor.getString(_cursorIndexOfHelpUrl);
          final String _tmpShareDes;
          _tmpShareDes = _cursor.getString(_cursorIndexOfShareDes);
          final String _tmpCourseEndTime;
          _tmpCourseEndTime = _cursor.getString(_cursorIndexOfCourseEndTime);
          final int _tmpDefaultTermValidity;
          _tmpDefaultTermValidity = _cursor.getInt(_cursorIndexOfDefaultTermValidity);
          final int _tmpMaxPointDeduct;
          _tmpMaxPointDeduct = _cursor.getInt(_cursorIndexOfMaxPointDeduct);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          // The constructor takes the 16 catalogue columns; the six user-state columns that follow
          // are set through setters afterwards.
          _item = new Course(_tmpCourseId, _tmpTitle, _tmpSubTitle, _tmpCourseIcon, _tmpCourseType, _tmpTeacherName, _tmpTeacherIcon, _tmpTeacherDescription, _tmpRmbAndroidPrice, _tmpDetailUrl, _tmpHelpUrl, _tmpShareDes, _tmpCourseEndTime, _tmpDefaultTermValidity, _tmpMaxPointDeduct, _tmpSort);
          final String _tmpCourseIconV2;
          _tmpCourseIconV2 = _cursor.getString(_cursorIndexOfCourseIconV2);
          _item.setCourseIconV2(_tmpCourseIconV2);
          final String _tmpTips1;
          _tmpTips1 = _cursor.getString(_cursorIndexOfTips1);
          _item.setTips1(_tmpTips1);
          final long _tmpJoinTime;
          _tmpJoinTime = _cursor.getLong(_cursorIndexOfJoinTime);
          _item.setJoinTime(_tmpJoinTime);
          final boolean _tmpUnlock;
          // Any non-zero stored value reads as unlocked, e.g. the 1 written by join; reset writes
          // 0.
          _tmpUnlock = _cursor.getInt(_cursorIndexOfUnlock) != 0;
          _item.setUnlock(_tmpUnlock);
          final int _tmpProgress100;
          _tmpProgress100 = _cursor.getInt(_cursorIndexOfProgress100);
          _item.setProgress100(_tmpProgress100);
          final int _tmpContentFresh;
          _tmpContentFresh = _cursor.getInt(_cursorIndexOfContentFresh);
          _item.setContentFresh(_tmpContentFresh);
          _result.add(_item);
        }
          return _result;
        } finally {
          // Closed in finally so that an exception while mapping does not leak the cursor.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room's pool once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(final String courseId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM Course WHERE courseId = ?";
    final int _argCount = 1;
    // Compiled again on every call instead of being kept in a field.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null courseId binds NULL, and courseId = NULL is never true, so nothing is deleted.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    _argIndex++;
    // The removed-row count from executeUpdateDelete is ignored, so deleting an unknown id passes
    // silently.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void join(final String courseId, final long joinTime) {
    __db.assertNotSuspendingTransaction();
    // Only unlock and joinTime change: join("c1", 5000) sets unlock = 1 and joinTime = 5000 on row
    // c1 and leaves its progress100 as it was.
    final String _sql = "UPDATE Course SET unlock = 1, joinTime = ? WHERE courseId = ?";
    final int _argCount = 2;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders follow SQL order, joinTime as 1 and courseId as 2, the reverse of the parameter
    // order.
    _stmt.bindLong(_argIndex, joinTime);
    _argIndex++;
    // A null or unknown courseId matches no row, so join then changes nothing and reports no
    // error.
    if (courseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, courseId);
    }
    _argIndex++;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset() {
    __db.assertNotSuspendingTransaction();
    // No WHERE clause: every course row is reset whatever its courseId, while catalogue columns
    // keep their values.
    final String _sql = "UPDATE Course SET unlock = 0, joinTime = 0, progress100 = 0";
    final int _argCount = 0;
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A single statement in a single transaction, so queryAll observers see all courses reset
    // together after the commit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Stores Mock objects in the 44-column Mock table and reads them back, all through the one
 * database held in __db. Each write method opens a transaction and hands the object to an adapter,
 * whose bind method copies the getters into a fixed statement; the call commits only if that
 * finishes, so a failure rolls it back. Each read runs a SELECT and copies cursor columns into new
 * Mock objects through setters. The LiveData methods give such a read to the invalidation tracker,
 * which reruns it after any change to the table. The SQL column lists, bind indexes and column
 * names read back must stay in step.
 */
package app.feature.shop.mock;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.mock.model.Mock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MockDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class MockDaoImpl implements MockDao {
  /**
   * The single database that every method here reads and writes through. The adapters are tied to
   * it in the constructor, and each LiveData query registers with its invalidation tracker, so any
   * write to the Mock table through this database makes those queries run again.
   */
  private final RoomDatabase __db;

  /**
   * Built once and shared by insert and insertAll. Its statement uses INSERT OR REPLACE, so a row
   * that clashes with a stored one on its key (mockId, the column update and delete match on) is
   * deleted and written anew instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<Mock> __insertionAdapterOfMock_REPLACE;
  /**
   * Used only by update. It finds the stored row by mockId and overwrites every column of it,
   * mockId included, with the values of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<Mock> __updateAdapterOfMock;
  /**
   * Used only by delete. Only the mockId of the passed object is bound; every other field of that
   * object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Mock> __deletionAdapterOfMock;

  /**
   * Only wires the three adapters to the database; no SQL runs in the constructor. Each adapter
   * turns its createQuery text into a statement when it is first used and then reuses that
   * statement.
   */
  public MockDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMock_REPLACE = new EntityInsertionAdapter<Mock>(__db) {
      @Override
      public String createQuery() {
        // The 44 column names and the 44 placeholders must stay in the same order as the bind
        // indexes below: index 1 is mockId and index 44 is dyed. If the order drifts, values can
        // land in the wrong columns without any error, because SQLite accepts most values in most
        // columns.
        return "INSERT OR REPLACE INTO `Mock` (`mockId`,`testIndex`,`recordTime`,`status`,`state`,`reportId`,`wordUrl`,`termUrl`,`articleUrl`,`topicUrl`,`aimLevel`,`aimTime`,`topicChoose`,`orderId`,`price`,`totalScore`,`level`,`teacherId`,`teacherName`,`teacherPortrait`,`wordScore`,`termScore`,`articleScore`,`topicScore`,`wordDetail`,`termDetail`,`articleDetail`,`topicDetail`,`commentUrl`,`commentText`,`uploadTime`,`isNew`,`auFormatWord`,`auFormatTerm`,`auFormatArt`,`auFormatTopic`,`auCountWord`,`auCountTerm`,`auCountArt`,`auCountTopic`,`wordsUrl`,`wordListStr`,`termListStr`,`dyed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Mock into the statement before each execution. String fields are checked and
      // bound as SQL NULL when null, since bindString takes no null. The other fields are bound
      // without a check: ints and longs with bindLong, scores with bindDouble.
      @Override
      public void bind(SupportSQLiteStatement stmt, Mock value) {
        if (value.getMockId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMockId());
        }
        // These values are bound without a null check. recordTime is the column that loadAll,
        // queryAll and getMock sort on, so the value stored here decides where a mock appears in
        // those lists.
        stmt.bindLong(2, value.getTestIndex());
        stmt.bindLong(3, value.getRecordTime());
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getState());
        stmt.bindLong(6, value.getReportId());
        if (value.getWordUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWordUrl());
        }
        if (value.getTermUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTermUrl());
        }
        if (value.getArticleUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticleUrl());
        }
        if (value.getTopicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicUrl());
        }
        if (value.getAimLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAimLevel());
        }
        if (value.getAimTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAimTime());
        }
        stmt.bindLong(13, value.getTopicChoose());
        if (value.getOrderId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderId());
        }
        stmt.bindLong(15, value.getPrice());
        // Scores go in as doubles, and the read methods take them back with getFloat. Any
        // precision beyond a float is lost on the way back, while a value such as 87.5 returns as
        // 87.5f unchanged.
        stmt.bindDouble(16, value.getTotalScore());
        if (value.getLevel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLevel());
        }
        stmt.bindLong(18, value.getTeacherId());
        if (value.getTeacherName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeacherName());
        }
        if (value.getTeacherPortrait() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeacherPortrait());
        }
        stmt.bindDouble(21, value.getWordScore());
        stmt.bindDouble(22, value.getTermScore());
        stmt.bindDouble(23, value.getArticleScore());
        stmt.bindDouble(24, value.getTopicScore());
        if (value.getWordDetail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWordDetail());
        }
        if (value.getTermDetail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTermDetail());
        }
        if (value.getArticleDetail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArticleDetail());
        }
        if (value.getTopicDetail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTopicDetail());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommentUrl());
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCommentText());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUploadTime());
        }
        // isNew is stored as 1 for true and 0 for false. The read methods turn it back with != 0,
        // so any nonzero value found in the table counts as true.
        stmt.bindLong(32, value.isNew() ? 1 : 0);
        stmt.bindLong(33, value.getAuFormatWord());
        stmt.bindLong(34, value.getAuFormatTerm());
        stmt.bindLong(35, value.getAuFormatArt());
        stmt.bindLong(36, value.getAuFormatTopic());
        stmt.bindLong(37, value.getAuCountWord());
        stmt.bindLong(38, value.getAuCountTerm());
        stmt.bindLong(39, value.getAuCountArt());
        stmt.bindLong(40, value.getAuCountTopic());
        if (value.getWordsUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWordsUrl());
        }
        if (value.getWordListStr() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWordListStr());
        }
        if (value.getTermListStr() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTermListStr());
        }
        // dyed is the last column, at index 44. A new column after it needs index 45 here and a
        // new name and placeholder in the insert SQL. In the update adapter it also pushes the
        // WHERE parameter from 45 to 46.
        stmt.bindLong(44, value.getDyed());
      }
    };
    // Update adapter: it has the same column layout as the insert adapter plus one extra parameter
    // for the WHERE clause.
    this.__updateAdapterOfMock = new EntityDeletionOrUpdateAdapter<Mock>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 44 columns of the row whose mockId equals parameter 45. If no row matches,
        // nothing is written and no error is raised. If a constraint fails, OR ABORT stops the
        // statement and the exception reaches update(), whose transaction then rolls back.
        return "UPDATE OR ABORT `Mock` SET `mockId` = ?,`testIndex` = ?,`recordTime` = ?,`status` = ?,`state` = ?,`reportId` = ?,`wordUrl` = ?,`termUrl` = ?,`articleUrl` = ?,`topicUrl` = ?,`aimLevel` = ?,`aimTime` = ?,`topicChoose` = ?,`orderId` = ?,`price` = ?,`totalScore` = ?,`level` = ?,`teacherId` = ?,`teacherName` = ?,`teacherPortrait` = ?,`wordScore` = ?,`termScore` = ?,`articleScore` = ?,`topicScore` = ?,`wordDetail` = ?,`termDetail` = ?,`articleDetail` = ?,`topicDetail` = ?,`commentUrl` = ?,`commentText` = ?,`uploadTime` = ?,`isNew` = ?,`auFormatWord` = ?,`auFormatTerm` = ?,`auFormatArt` = ?,`auFormatTopic` = ?,`auCountWord` = ?,`auCountTerm` = ?,`auCountArt` = ?,`auCountTopic` = ?,`wordsUrl` = ?,`wordListStr` = ?,`termListStr` = ?,`dyed` = ? WHERE `mockId` = ?";
      }

      // Binds parameters 1 to 44 exactly as the insert adapter does, then adds the key for the
      // WHERE clause. The two bind methods hold the same code and must be changed together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Mock value) {
        if (value.getMockId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMockId());
        }
        stmt.bindLong(2, value.getTestIndex());
        stmt.bindLong(3, value.getRecordTime());
        stmt.bindLong(4, value.getStatus());
        stmt.bindLong(5, value.getState());
        stmt.bindLong(6, value.getReportId());
        if (value.getWordUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWordUrl());
        }
        if (value.getTermUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTermUrl());
        }
        if (value.getArticleUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArticleUrl());
        }
        if (value.getTopicUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTopicUrl());
        }
        if (value.getAimLevel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAimLevel());
        }
        if (value.getAimTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAimTime());
        }
        stmt.bindLong(13, value.getTopicChoose());
        if (value.getOrderId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderId());
        }
        stmt.bindLong(15, value.getPrice());
        stmt.bindDouble(16, value.getTotalScore());
        if (value.getLevel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLevel());
        }
        stmt.bindLong(18, value.getTeacherId());
        if (value.getTeacherName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeacherName());
        }
        if (value.getTeacherPortrait() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTeacherPortrait());
        }
        stmt.bindDouble(21, value.getWordScore());
        stmt.bindDouble(22, value.getTermScore());
        stmt.bindDouble(23, value.getArticleScore());
        stmt.bindDouble(24, value.getTopicScore());
        if (value.getWordDetail() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWordDetail());
        }
        if (value.getTermDetail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTermDetail());
        }
        if (value.getArticleDetail() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArticleDetail());
        }
        if (value.getTopicDetail() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTopicDetail());
        }
        if (value.getCommentUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCommentUrl());
        }
        if (value.getCommentText() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCommentText());
        }
        if (value.getUploadTime() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUploadTime());
        }
        stmt.bindLong(32, value.isNew() ? 1 : 0);
        stmt.bindLong(33, value.getAuFormatWord());
        stmt.bindLong(34, value.getAuFormatTerm());
        stmt.bindLong(35, value.getAuFormatArt());
        stmt.bindLong(36, value.getAuFormatTopic());
        stmt.bindLong(37, value.getAuCountWord());
        stmt.bindLong(38, value.getAuCountTerm());
        stmt.bindLong(39, value.getAuCountArt());
        stmt.bindLong(40, value.getAuCountTopic());
        if (value.getWordsUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWordsUrl());
        }
        if (value.getWordListStr() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWordListStr());
        }
        if (value.getTermListStr() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTermListStr());
        }
        stmt.bindLong(44, value.getDyed());
        // Parameter 45 is the lookup key. It and parameter 1 both come from getMockId, so update
        // can never change a mock's id. Moving a mock to a new id takes a delete of the old row
        // and an insert of the new one.
        if (value.getMockId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMockId());
        }
      }
    };
    // Deletion adapter: a statement with a single parameter, keyed on mockId.
    this.__deletionAdapterOfMock = new EntityDeletionOrUpdateAdapter<Mock>(__db) {
      @Override
      public String createQuery() {
        // Deleting an object whose mockId is not in the table matches no row and leaves the table
        // as it was. With a null mockId the test mockId = NULL is never true in SQL, so nothing is
        // deleted then either.
        return "DELETE FROM `Mock` WHERE `mockId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mock value) {
        if (value.getMockId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMockId());
        }
      }
    };
  }

  /**
   * Writes one mock in its own transaction. Because of REPLACE, saving a mock whose mockId is
   * already stored overwrites all of that row's columns rather than failing.
   */
  @Override
  public void insert(final Mock mock) {
    // Room throws here when the caller is inside a suspending (coroutine) transaction, which this
    // blocking call can't join.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the write and closed in finally, which makes each call
    // all-or-nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMock_REPLACE.insert(mock);
      // Marks the work for commit. If the adapter throws, this line is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so no transaction is left open. It commits only when
      // the success mark above was set.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: every row is stored, or none is if any insert
   * throws. An empty list writes nothing and still commits. When two mocks in the list share a
   * mockId, the later one wins: [A with recordTime 5, A with recordTime 9] leaves one row A with
   * recordTime 9.
   */
  @Override
  public void insertAll(final List<Mock> mocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list in order and rebinds its one statement for each element before
      // executing it.
      __insertionAdapterOfMock_REPLACE.insert(mocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has this mock's mockId. Unlike insert, a mock that is not yet
   * in the table is not added, so this only changes rows that were saved before.
   */
  @Override
  public void update(final Mock mock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is not passed on, so the caller
      // learns nothing about whether a row matched.
      __updateAdapterOfMock.handle(mock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this mock's mockId in its own transaction; the other fields of the passed
   * object play no part.
   */
  @Override
  public void delete(final Mock mock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a mockId that matches no row is not treated as an error.
      __deletionAdapterOfMock.handle(mock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable form of loadAll. The tracker runs loadAll on a background executor when the
   * LiveData becomes active and again after each change to the Mock table, and posts a fresh list
   * each time. The false argument means each run is not wrapped in a transaction.
   */
  @Override
  public LiveData<List<Mock>> queryAll() {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mock"}, false, () -> loadAll());
  }

  /**
   * Blocking read of every mock, newest recordTime first; Room rejects it on the main thread
   * unless the database was built to allow that. Rows with times 100, 300 and 200 come back as
   * 300, 200, 100, and rows with equal times come back in no fixed order. An empty table gives an
   * empty list, not null.
   */
  @Override
  public List<Mock> loadAll() {
    final String _sql = "SELECT * FROM Mock ORDER BY recordTime DESC";
    final int _argCount = 0;
    // Takes a query object from Room's shared pool. The finally block hands it back with release,
    // so nothing may use _statement after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT. With the copy flag false, the cursor the database returns is used directly,
    // so it must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than for every row. A
      // missing column throws IllegalArgumentException here, before any Mock is built, so a table
      // that lacks any one of these 44 columns fails the whole read.
      final int _cursorIndexOfMockId = CursorUtil.getColumnIndexOrThrow(_cursor, "mockId");
      final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfWordUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUrl");
      final int _cursorIndexOfTermUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfAimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "aimLevel");
      final int _cursorIndexOfAimTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aimTime");
      final int _cursorIndexOfTopicChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "topicChoose");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
      final int _cursorIndexOfTeacherPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPortrait");
      final int _cursorIndexOfWordScore = CursorUtil.getColumnIndexOrThrow(_cursor, "wordScore");
      final int _cursorIndexOfTermScore = CursorUtil.getColumnIndexOrThrow(_cursor, "termScore");
      final int _cursorIndexOfArticleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "articleScore");
      final int _cursorIndexOfTopicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "topicScore");
      final int _cursorIndexOfWordDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetail");
      final int _cursorIndexOfTermDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "termDetail");
      final int _cursorIndexOfArticleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDetail");
      final int _cursorIndexOfTopicDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDetail");
      final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
      final int _cursorIndexOfCommentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentText");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfAuFormatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatWord");
      final int _cursorIndexOfAuFormatTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTerm");
      final int _cursorIndexOfAuFormatArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatArt");
      final int _cursorIndexOfAuFormatTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTopic");
      final int _cursorIndexOfAuCountWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountWord");
      final int _cursorIndexOfAuCountTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTerm");
      final int _cursorIndexOfAuCountArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountArt");
      final int _cursorIndexOfAuCountTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTopic");
      final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
      final int _cursorIndexOfWordListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListStr");
      final int _cursorIndexOfTermListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "termListStr");
      final int _cursorIndexOfDyed = CursorUtil.getColumnIndexOrThrow(_cursor, "dyed");
      // The list is given the row count as its capacity, so it does not have to grow while rows
      // are added.
      final List<Mock> _result = new ArrayList<Mock>(_cursor.getCount());
      // Each pass builds a new Mock and copies every column into it through its setters. The list
      // therefore holds separate objects that later writes to the table don't change.
      while(_cursor.moveToNext()) {
        final Mock _item;
        _item = new Mock();
        final String _tmpMockId;
        _tmpMockId = _cursor.getString(_cursorIndexOfMockId);
        _item.setMockId(_tmpMockId);
        final int _tmpTestIndex;
        _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
        _item.setTestIndex(_tmpTestIndex);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        _item.setRecordTime(_tmpRecordTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final long _tmpReportId;
        _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
        _item.setReportId(_tmpReportId);
        final String _tmpWordUrl;
        _tmpWordUrl = _cursor.getString(_cursorIndexOfWordUrl);
        _item.setWordUrl(_tmpWordUrl);
        final String _tmpTermUrl;
        _tmpTermUrl = _cursor.getString(_cursorIndexOfTermUrl);
        _item.setTermUrl(_tmpTermUrl);
        final String _tmpArticleUrl;
        _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        _item.setArticleUrl(_tmpArticleUrl);
        final String _tmpTopicUrl;
        _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        _item.setTopicUrl(_tmpTopicUrl);
        final String _tmpAimLevel;
        _tmpAimLevel = _cursor.getString(_cursorIndexOfAimLevel);
        _item.setAimLevel(_tmpAimLevel);
        final String _tmpAimTime;
        _tmpAimTime = _cursor.getString(_cursorIndexOfAimTime);
        _item.setAimTime(_tmpAimTime);
        final int _tmpTopicChoose;
        _tmpTopicChoose = _cursor.getInt(_cursorIndexOfTopicChoose);
        _item.setTopicChoose(_tmpTopicChoose);
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpTotalScore;
        // The total and the four part scores are read as float to match the float setters, though
        // the adapters stored them as doubles.
        _tmpTotalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
        _item.setTotalScore(_tmpTotalScore);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpTeacherId;
        _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        _item.setTeacherId(_tmpTeacherId);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        _item.setTeacherName(_tmpTeacherName);
        final String _tmpTeacherPortrait;
        _tmpTeacherPortrait = _cursor.getString(_cursorIndexOfTeacherPortrait);
        _item.setTeacherPortrait(_tmpTeacherPortrait);
        final float _tmpWordScore;
        _tmpWordScore = _cursor.getFloat(_cursorIndexOfWordScore);
        _item.setWordScore(_tmpWordScore);
        final float _tmpTermScore;
        _tmpTermScore = _cursor.getFloat(_cursorIndexOfTermScore);
        _item.setTermScore(_tmpTermScore);
        final float _tmpArticleScore;
        _tmpArticleScore = _cursor.getFloat(_cursorIndexOfArticleScore);
        _item.setArticleScore(_tmpArticleScore);
        final float _tmpTopicScore;
        _tmpTopicScore = _cursor.getFloat(_cursorIndexOfTopicScore);
        _item.setTopicScore(_tmpTopicScore);
        final String _tmpWordDetail;
        _tmpWordDetail = _cursor.getString(_cursorIndexOfWordDetail);
        _item.setWordDetail(_tmpWordDetail);
        final String _tmpTermDetail;
        _tmpTermDetail = _cursor.getString(_cursorIndexOfTermDetail);
        _item.setTermDetail(_tmpTermDetail);
        final String _tmpArticleDetail;
        _tmpArticleDetail = _cursor.getString(_cursorIndexOfArticleDetail);
        _item.setArticleDetail(_tmpArticleDetail);
        final String _tmpTopicDetail;
        _tmpTopicDetail = _cursor.getString(_cursorIndexOfTopicDetail);
        _item.setTopicDetail(_tmpTopicDetail);
        final String _tmpCommentUrl;
        _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
        _item.setCommentUrl(_tmpCommentUrl);
        final String _tmpCommentText;
        _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
        _item.setCommentText(_tmpCommentText);
        final String _tmpUploadTime;
        _tmpUploadTime = _cursor.getString(_cursorIndexOfUploadTime);
        _item.setUploadTime(_tmpUploadTime);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _item.setNew(_tmpIsNew);
        final int _tmpAuFormatWord;
        _tmpAuFormatWord = _cursor.getInt(_cursorIndexOfAuFormatWord);
        _item.setAuFormatWord(_tmpAuFormatWord);
        final int _tmpAuFormatTerm;
        _tmpAuFormatTerm = _cursor.getInt(_cursorIndexOfAuFormatTerm);
        _item.setAuFormatTerm(_tmpAuFormatTerm);
        final int _tmpAuFormatArt;
        _tmpAuFormatArt = _cursor.getInt(_cursorIndexOfAuFormatArt);
        _item.setAuFormatArt(_tmpAuFormatArt);
        final int _tmpAuFormatTopic;
        _tmpAuFormatTopic = _cursor.getInt(_cursorIndexOfAuFormatTopic);
        _item.setAuFormatTopic(_tmpAuFormatTopic);
        final int _tmpAuCountWord;
        _tmpAuCountWord = _cursor.getInt(_cursorIndexOfAuCountWord);
        _item.setAuCountWord(_tmpAuCountWord);
        final int _tmpAuCountTerm;
        _tmpAuCountTerm = _cursor.getInt(_cursorIndexOfAuCountTerm);
        _item.setAuCountTerm(_tmpAuCountTerm);
        final int _tmpAuCountArt;
        _tmpAuCountArt = _cursor.getInt(_cursorIndexOfAuCountArt);
        _item.setAuCountArt(_tmpAuCountArt);
        final int _tmpAuCountTopic;
        _tmpAuCountTopic = _cursor.getInt(_cursorIndexOfAuCountTopic);
        _item.setAuCountTopic(_tmpAuCountTopic);
        final String _tmpWordsUrl;
        _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
        _item.setWordsUrl(_tmpWordsUrl);
        final String _tmpWordListStr;
        _tmpWordListStr = _cursor.getString(_cursorIndexOfWordListStr);
        _item.setWordListStr(_tmpWordListStr);
        final String _tmpTermListStr;
        _tmpTermListStr = _cursor.getString(_cursorIndexOfTermListStr);
        _item.setTermListStr(_tmpTermListStr);
        final int _tmpDyed;
        _tmpDyed = _cursor.getInt(_cursorIndexOfDyed);
        _item.setDyed(_tmpDyed);
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so the caller receives
      // data that no longer depends on the cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both happen in finally,
      // so a failed column lookup or copy still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getById for one id. It reruns after any change to the Mock table, not only
   * to this row, so observers can get the same mock again after writes to other mocks, and get
   * null once this row is deleted.
   */
  @Override
  public LiveData<Mock> findMock(final String mockId) {
    // The lambda captures mockId, so every rerun looks up the same id; watching another id takes
    // another call to findMock.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mock"}, false, () -> getById(mockId));
  }

  /**
   * Blocking lookup of one mock by id, returning null when no row has that id. A null id is bound
   * as NULL, and mockId = NULL is never true in SQL, so getById(null) returns null even if some
   * row holds a null mockId.
   */
  @Override
  public Mock getById(final String mockId) {
    final String _sql = "SELECT * FROM Mock WHERE mockId = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mockId);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // A new cursor is opened for each call, on a statement that was acquired and bound for this
    // call alone.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMockId = CursorUtil.getColumnIndexOrThrow(_cursor, "mockId");
      final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final int _cursorIndexOfWordUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUrl");
      final int _cursorIndexOfTermUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
      final int _cursorIndexOfAimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "aimLevel");
      final int _cursorIndexOfAimTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aimTime");
      final int _cursorIndexOfTopicChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "topicChoose");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
      final int _cursorIndexOfTeacherPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPortrait");
      final int _cursorIndexOfWordScore = CursorUtil.getColumnIndexOrThrow(_cursor, "wordScore");
      final int _cursorIndexOfTermScore = CursorUtil.getColumnIndexOrThrow(_cursor, "termScore");
      final int _cursorIndexOfArticleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "articleScore");
      final int _cursorIndexOfTopicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "topicScore");
      final int _cursorIndexOfWordDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetail");
      final int _cursorIndexOfTermDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "termDetail");
      final int _cursorIndexOfArticleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDetail");
      final int _cursorIndexOfTopicDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDetail");
      final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
      final int _cursorIndexOfCommentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentText");
      final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfAuFormatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatWord");
      final int _cursorIndexOfAuFormatTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTerm");
      final int _cursorIndexOfAuFormatArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatArt");
      final int _cursorIndexOfAuFormatTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTopic");
      final int _cursorIndexOfAuCountWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountWord");
      final int _cursorIndexOfAuCountTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTerm");
      final int _cursorIndexOfAuCountArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountArt");
      final int _cursorIndexOfAuCountTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTopic");
      final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
      final int _cursorIndexOfWordListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListStr");
      final int _cursorIndexOfTermListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "termListStr");
      final int _cursorIndexOfDyed = CursorUtil.getColumnIndexOrThrow(_cursor, "dyed");
      final Mock _result;
      // Only the first row is read. When no row matches, moveToFirst returns false and the method
      // returns null instead of a Mock.
      if(_cursor.moveToFirst()) {
        _result = new Mock();
        final String _tmpMockId;
        _tmpMockId = _cursor.getString(_cursorIndexOfMockId);
        _result.setMockId(_tmpMockId);
        final int _tmpTestIndex;
        _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
        _result.setTestIndex(_tmpTestIndex);
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        _result.setRecordTime(_tmpRecordTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final long _tmpReportId;
        _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
        _result.setReportId(_tmpReportId);
        final String _tmpWordUrl;
        _tmpWordUrl = _cursor.getString(_cursorIndexOfWordUrl);
        _result.setWordUrl(_tmpWordUrl);
        final String _tmpTermUrl;
        _tmpTermUrl = _cursor.getString(_cursorIndexOfTermUrl);
        _result.setTermUrl(_tmpTermUrl);
        final String _tmpArticleUrl;
        _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        _result.setArticleUrl(_tmpArticleUrl);
        final String _tmpTopicUrl;
        _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
        _result.setTopicUrl(_tmpTopicUrl);
        final String _tmpAimLevel;
        _tmpAimLevel = _cursor.getString(_cursorIndexOfAimLevel);
        _result.setAimLevel(_tmpAimLevel);
        final String _tmpAimTime;
        _tmpAimTime = _cursor.getString(_cursorIndexOfAimTime);
        _result.setAimTime(_tmpAimTime);
        final int _tmpTopicChoose;
        _tmpTopicChoose = _cursor.getInt(_cursorIndexOfTopicChoose);
        _result.setTopicChoose(_tmpTopicChoose);
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpTotalScore;
        _tmpTotalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
        _result.setTotalScore(_tmpTotalScore);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpTeacherId;
        _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        _result.setTeacherId(_tmpTeacherId);
        final String _tmpTeacherName;
        _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
        _result.setTeacherName(_tmpTeacherName);
        final String _tmpTeacherPortrait;
        _tmpTeacherPortrait = _cursor.getString(_cursorIndexOfTeacherPortrait);
        _result.setTeacherPortrait(_tmpTeacherPortrait);
        final float _tmpWordScore;
        _tmpWordScore = _cursor.getFloat(_cursorIndexOfWordScore);
        _result.setWordScore(_tmpWordScore);
        final float _tmpTermScore;
        _tmpTermScore = _cursor.getFloat(_cursorIndexOfTermScore);
        _result.setTermScore(_tmpTermScore);
        final float _tmpArticleScore;
        _tmpArticleScore = _cursor.getFloat(_cursorIndexOfArticleScore);
        _result.setArticleScore(_tmpArticleScore);
        final float _tmpTopicScore;
        _tmpTopicScore = _cursor.getFloat(_cursorIndexOfTopicScore);
        _result.setTopicScore(_tmpTopicScore);
        final String _tmpWordDetail;
        _tmpWordDetail = _cursor.getString(_cursorIndexOfWordDetail);
        _result.setWordDetail(_tmpWordDetail);
        final String _tmpTermDetail;
        _tmpTermDetail = _cursor.getString(_cursorIndexOfTermDetail);
        _result.setTermDetail(_tmpTermDetail);
        final String _tmpArticleDetail;
        _tmpArticleDetail = _cursor.getString(_cursorIndexOfArticleDetail);
        _result.setArticleDetail(_tmpArticleDetail);
        final String _tmpTopicDetail;
        _tmpTopicDetail = _cursor.getString(_cursorIndexOfTopicDetail);
        _result.setTopicDetail(_tmpTopicDetail);
        final String _tmpCommentUrl;
        _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
        _result.setCommentUrl(_tmpCommentUrl);
        final String _tmpCommentText;
        _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
        _result.setCommentText(_tmpCommentText);
        final String _tmpUploadTime;
        _tmpUploadTime = _cursor.getString(_cursorIndexOfUploadTime);
        _result.setUploadTime(_tmpUploadTime);
        final boolean _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
        _result.setNew(_tmpIsNew);
        final int _tmpAuFormatWord;
        _tmpAuFormatWord = _cursor.getInt(_cursorIndexOfAuFormatWord);
        _result.setAuFormatWord(_tmpAuFormatWord);
        final int _tmpAuFormatTerm;
        _tmpAuFormatTerm = _cursor.getInt(_cursorIndexOfAuFormatTerm);
        _result.setAuFormatTerm(_tmpAuFormatTerm);
        final int _tmpAuFormatArt;
        _tmpAuFormatArt = _cursor.getInt(_cursorIndexOfAuFormatArt);
        _result.setAuFormatArt(_tmpAuFormatArt);
        final int _tmpAuFormatTopic;
        _tmpAuFormatTopic = _cursor.getInt(_cursorIndexOfAuFormatTopic);
        _result.setAuFormatTopic(_tmpAuFormatTopic);
        final int _tmpAuCountWord;
        _tmpAuCountWord = _cursor.getInt(_cursorIndexOfAuCountWord);
        _result.setAuCountWord(_tmpAuCountWord);
        final int _tmpAuCountTerm;
        _tmpAuCountTerm = _cursor.getInt(_cursorIndexOfAuCountTerm);
        _result.setAuCountTerm(_tmpAuCountTerm);
        final int _tmpAuCountArt;
        _tmpAuCountArt = _cursor.getInt(_cursorIndexOfAuCountArt);
        _result.setAuCountArt(_tmpAuCountArt);
        final int _tmpAuCountTopic;
        _tmpAuCountTopic = _cursor.getInt(_cursorIndexOfAuCountTopic);
        _result.setAuCountTopic(_tmpAuCountTopic);
        final String _tmpWordsUrl;
        _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
        _result.setWordsUrl(_tmpWordsUrl);
        final String _tmpWordListStr;
        _tmpWordListStr = _cursor.getString(_cursorIndexOfWordListStr);
        _result.setWordListStr(_tmpWordListStr);
        final String _tmpTermListStr;
        _tmpTermListStr = _cursor.getString(_cursorIndexOfTermListStr);
        _result.setTermListStr(_tmpTermListStr);
        final int _tmpDyed;
        _tmpDyed = _cursor.getInt(_cursorIndexOfDyed);
        _result.setDyed(_tmpDyed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the newest mock with state 3 whose id is not 'mock_b1', or null if there is none. For
   * rows (a, state 3, time 50), (mock_b1, state 3, time 90) and (c, state 2, time 99) it gives a:
   * mock_b1 is excluded and c is not in state 3. LIMIT 1 keeps only the newest match.
   */
  @Override
  public LiveData<Mock> getMock() {
    // The excluded id is written into the SQL text itself. Changing it means editing this string
    // and the matching @Query in MockDao together.
    final String _sql = "SELECT * FROM Mock WHERE state = 3 AND mockId != 'mock_b1' ORDER BY recordTime DESC LIMIT 1";
    final int _argCount = 0;
    // Unlike loadAll, this statement is acquired once, here, and reused by every rerun of the
    // callable below; it has no parameters, so nothing needs rebinding between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The callable runs on the tracker's background executor each time the Mock table changes
    // while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mock"}, false, new Callable<Mock>() {
      @Override
      public Mock call() throws Exception {
        // Each run opens a new cursor on the shared statement and closes it in finally, leaving
        // the statement itself ready for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfMockId = CursorUtil.getColumnIndexOrThrow(_cursor, "mockId");
        final int _cursorIndexOfTestIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "testIndex");
        final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
        final int _cursorIndexOfWordUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordUrl");
        final int _cursorIndexOfTermUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "termUrl");
        final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
        final int _cursorIndexOfTopicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topicUrl");
        final int _cursorIndexOfAimLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "aimLevel");
        final int _cursorIndexOfAimTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aimTime");
        final int _cursorIndexOfTopicChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "topicChoose");
        final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherId");
        final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
        final int _cursorIndexOfTeacherPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPortrait");
        final int _cursorIndexOfWordScore = CursorUtil.getColumnIndexOrThrow(_cursor, "wordScore");
        final int _cursorIndexOfTermScore = CursorUtil.getColumnIndexOrThrow(_cursor, "termScore");
        final int _cursorIndexOfArticleScore = CursorUtil.getColumnIndexOrThrow(_cursor, "articleScore");
        final int _cursorIndexOfTopicScore = CursorUtil.getColumnIndexOrThrow(_cursor, "topicScore");
        final int _cursorIndexOfWordDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "wordDetail");
        final int _cursorIndexOfTermDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "termDetail");
        final int _cursorIndexOfArticleDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "articleDetail");
        final int _cursorIndexOfTopicDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "topicDetail");
        final int _cursorIndexOfCommentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "commentUrl");
        final int _cursorIndexOfCommentText = CursorUtil.getColumnIndexOrThrow(_cursor, "commentText");
        final int _cursorIndexOfUploadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadTime");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        final int _cursorIndexOfAuFormatWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatWord");
        final int _cursorIndexOfAuFormatTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTerm");
        final int _cursorIndexOfAuFormatArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatArt");
        final int _cursorIndexOfAuFormatTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auFormatTopic");
        final int _cursorIndexOfAuCountWord = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountWord");
        final int _cursorIndexOfAuCountTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTerm");
        final int _cursorIndexOfAuCountArt = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountArt");
        final int _cursorIndexOfAuCountTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "auCountTopic");
        final int _cursorIndexOfWordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wordsUrl");
        final int _cursorIndexOfWordListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "wordListStr");
        final int _cursorIndexOfTermListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "termListStr");
        final int _cursorIndexOfDyed = CursorUtil.getColumnIndexOrThrow(_cursor, "dyed");
        final Mock _result;
        // The LIMIT 1 in the SQL means at most one row comes back, so reading only the first row
        // loses nothing.
        if(_cursor.moveToFirst()) {
          _result = new Mock();
          final String _tmpMockId;
          _tmpMockId = _cursor.getString(_cursorIndexOfMockId);
          _result.setMockId(_tmpMockId);
          final int _tmpTestIndex;
          _tmpTestIndex = _cursor.getInt(_cursorIndexOfTestIndex);
          _result.setTestIndex(_tmpTestIndex);
          final long _tmpRecordTime;
          _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
          _result.setRecordTime(_tmpRecordTime);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final int _tmpState;
          _tmpState = _cursor.getInt(_cursorIndexOfState);
          _result.setState(_tmpState);
          final long _tmpReportId;
          _tmpReportId = _cursor.getLong(_cursorIndexOfReportId);
          _result.setReportId(_tmpReportId);
          final String _tmpWordUrl;
          _tmpWordUrl = _cursor.getString(_cursorIndexOfWordUrl);
          _result.setWordUrl(_tmpWordUrl);
          final String _tmpTermUrl;
          _tmpTermUrl = _cursor.getString(_cursorIndexOfTermUrl);
          _result.setTermUrl(_tmpTermUrl);
          final String _tmpArticleUrl;
          _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
          _result.setArticleUrl(_tmpArticleUrl);
          final String _tmpTopicUrl;
          _tmpTopicUrl = _cursor.getString(_cursorIndexOfTopicUrl);
          _result.setTopicUrl(_tmpTopicUrl);
          final String _tmpAimLevel;
          _tmpAimLevel = _cursor.getString(_cursorIndexOfAimLevel);
          _result.setAimLevel(_tmpAimLevel);
          final String _tmpAimTime;
          _tmpAimTime = _cursor.getString(_cursorIndexOfAimTime);
          _result.setAimTime(_tmpAimTime);
          final int _tmpTopicChoose;
          _tmpTopicChoose = _cursor.getInt(_cursorIndexOfTopicChoose);
          _result.setTopicChoose(_tmpTopicChoose);
          final String _tmpOrderId;
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          _result.setOrderId(_tmpOrderId);
          final int _tmpPrice;
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final float _tmpTotalScore;
          _tmpTotalScore = _cursor.getFloat(_cursorIndexOfTotalScore);
          _result.setTotalScore(_tmpTotalScore);
          final String _tmpLevel;
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
          _result.setLevel(_tmpLevel);
          final int _tmpTeacherId;
          _tmpTeacherId = _cursor.getInt(_cursorIndexOfTeacherId);
          _result.setTeacherId(_tmpTeacherId);
          final String _tmpTeacherName;
          _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
          _result.setTeacherName(_tmpTeacherName);
          final String _tmpTeacherPortrait;
          _tmpTeacherPortrait = _cursor.getString(_cursorIndexOfTeacherPortrait);
          _result.setTeacherPortrait(_tmpTeacherPortrait);
          final float _tmpWordScore;
          _tmpWordScore = _cursor.getFloat(_cursorIndexOfWordScore);
          _result.setWordScore(_tmpWordScore);
          final float _tmpTermScore;
          _tmpTermScore = _cursor.getFloat(_cursorIndexOfTermScore);
          _result.setTermScore(_tmpTermScore);
          final float _tmpArticleScore;
          _tmpArticleScore = _cursor.getFloat(_cursorIndexOfArticleScore);
          _result.setArticleScore(_tmpArticleScore);
          final float _tmpTopicScore;
          _tmpTopicScore = _cursor.getFloat(_cursorIndexOfTopicScore);
          _result.setTopicScore(_tmpTopicScore);
          final String _tmpWordDetail;
          _tmpWordDetail = _cursor.getString(_cursorIndexOfWordDetail);
          _result.setWordDetail(_tmpWordDetail);
          final String _tmpTermDetail;
          _tmpTermDetail = _cursor.getString(_cursorIndexOfTermDetail);
          _result.setTermDetail(_tmpTermDetail);
          final String _tmpArticleDetail;
          _tmpArticleDetail = _cursor.getString(_cursorIndexOfArticleDetail);
          _result.setArticleDetail(_tmpArticleDetail);
          final String _tmpTopicDetail;
          _tmpTopicDetail = _cursor.getString(_cursorIndexOfTopicDetail);
          _result.setTopicDetail(_tmpTopicDetail);
          final String _tmpCommentUrl;
          _tmpCommentUrl = _cursor.getString(_cursorIndexOfCommentUrl);
          _result.setCommentUrl(_tmpCommentUrl);
          final String _tmpCommentText;
          _tmpCommentText = _cursor.getString(_cursorIndexOfCommentText);
          _result.setCommentText(_tmpCommentText);
          final String _tmpUploadTime;
          _tmpUploadTime = _cursor.getString(_cursorIndexOfUploadTime);
          _result.setUploadTime(_tmpUploadTime);
          final boolean _tmpIsNew;
          _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
          _result.setNew(_tmpIsNew);
          final int _tmpAuFormatWord;
          _tmpAuFormatWord = _cursor.getInt(_cursorIndexOfAuFormatWord);
          _result.setAuFormatWord(_tmpAuFormatWord);
          final int _tmpAuFormatTerm;
          _tmpAuFormatTerm = _cursor.getInt(_cursorIndexOfAuFormatTerm);
          _result.setAuFormatTerm(_tmpAuFormatTerm);
          final int _tmpAuFormatArt;
          _tmpAuFormatArt = _cursor.getInt(_cursorIndexOfAuFormatArt);
          _result.setAuFormatArt(_tmpAuFormatArt);
          final int _tmpAuFormatTopic;
          _tmpAuFormatTopic = _cursor.getInt(_cursorIndexOfAuFormatTopic);
          _result.setAuFormatTopic(_tmpAuFormatTopic);
          final int _tmpAuCountWord;
          _tmpAuCountWord = _cursor.getInt(_cursorIndexOfAuCountWord);
          _result.setAuCountWord(_tmpAuCountWord);
          final int _tmpAuCountTerm;
          _tmpAuCountTerm = _cursor.getInt(_cursorIndexOfAuCountTerm);
          _result.setAuCountTerm(_tmpAuCountTerm);
          final int _tmpAuCountArt;
          _tmpAuCountArt = _cursor.getInt(_cursorIndexOfAuCountArt);
          _result.setAuCountArt(_tmpAuCountArt);
          final int _tmpAuCountTopic;
          _tmpAuCountTopic = _cursor.getInt(_cursorIndexOfAuCountTopic);
          _result.setAuCountTopic(_tmpAuCountTopic);
          final String _tmpWordsUrl;
          _tmpWordsUrl = _cursor.getString(_cursorIndexOfWordsUrl);
          _result.setWordsUrl(_tmpWordsUrl);
          final String _tmpWordListStr;
          _tmpWordListStr = _cursor.getString(_cursorIndexOfWordListStr);
          _result.setWordListStr(_tmpWordListStr);
          final String _tmpTermListStr;
          _tmpTermListStr = _cursor.getString(_cursorIndexOfTermListStr);
          _result.setTermListStr(_tmpTermListStr);
          final int _tmpDyed;
          _tmpDyed = _cursor.getInt(_cursorIndexOfDyed);
          _result.setDyed(_tmpDyed);
        } else {
          // With no matching row, observers receive null as the value, for example while no mock
          // other than mock_b1 has state 3.
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, because the
      // LiveData may rerun the query at any time while it exists. Releasing it after each run
      // would leave the next run without its statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable count of all rows in Mock, recomputed after each change to the table. It counts
   * every row, mock_b1 and every state included, unlike getMock.
   */
  @Override
  public LiveData<Integer> countLive() {
    final String _sql = "SELECT count(*) FROM Mock";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Same pattern as getMock: one statement acquired up front, reused by every rerun and released
    // in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Mock"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final Integer _result;
        if(_cursor.moveToFirst()) {
          // SELECT count(*) always returns one row holding a number, so this branch sets the
          // result. Inserting mocks with ids a, b and then a again gives 2, since the second a
          // replaces the first; an empty table gives 0.
          _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
        } else {
          // Not reached for count(*), which returns a row even when the table is empty.
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getMock, the statement stays checked out for as long as this callable exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

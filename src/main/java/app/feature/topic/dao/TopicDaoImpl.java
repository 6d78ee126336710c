/*
 * Runs the Org table's SQL against the RoomDatabase given to the constructor. The constructor
 * builds one insertion adapter, whose INSERT OR REPLACE statement and binding insertAll reuses for
 * every row. Each query method prepares a pooled RoomSQLiteQuery and hands a Callable to the
 * database's invalidation tracker. That Callable maps every cursor row to a new Org and runs again
 * whenever the Org table changes while the LiveData is observed.
 */
package app.feature.topic.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.other.organize.model.Org;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TopicDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class TopicDaoImpl implements TopicDao {
  private final RoomDatabase __db;

  /**
   * Binds each Org into the single statement from createQuery; a row that clashes with an existing
   * key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Org> __insertionAdapterOfOrg_REPLACE;

  public TopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrg_REPLACE = new EntityInsertionAdapter<Org>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow this column order, and bind below must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `Org` (`id`,`organizationId`,`name`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Org value) {
        // id, organizationId and type are bound directly with no null branch; only name is checked
        // for null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrganizationId());
        // A null name is stored as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getType());
      }
    };
  }

  @Override
  public void insertAll(final List<Org> orgs) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes into one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrg_REPLACE.insert(orgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Org>> queryAll() {
    final String _sql = "SELECT * FROM Org";
    final int _argCount = 0;
    // Takes a statement from Room's pool; it stays held as long as the LiveData's Callable lives
    // and is handed back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Observes only the Org table, and false means the query does not run inside a transaction.
    // Each change to Org runs call again on Room's background executor while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Org"}, false, new Callable<List<Org>>() {
      @Override
      public List<Org> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // The list is sized from the row count; an empty table gives an empty list, not null.
        final List<Org> _result = new ArrayList<Org>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Org _item;
          _item = new Org();
          final int _tmpId;
          // Columns are read by the indices looked up once above, so the column order of SELECT *
          // does not matter; a NULL in an int column reads as 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpOrganizationId;
          _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
          _item.setOrganizationId(_tmpOrganizationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          _result.add(_item);
        }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement is needed again on the next run.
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
  public LiveData<List<Org>> queryByType(final int type) {
    final String _sql = "SELECT * FROM Org WHERE type = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The type is bound once when the LiveData is created, so every later run filters by this same
    // type; a different type needs a new call.
    _statement.bindLong(_argIndex, type);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"Org"}, false, new Callable<List<Org>>() {
      @Override
      public List<Org> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final List<Org> _result = new ArrayList<Org>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Org _item;
          _item = new Org();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final int _tmpOrganizationId;
          _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
          _item.setOrganizationId(_tmpOrganizationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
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

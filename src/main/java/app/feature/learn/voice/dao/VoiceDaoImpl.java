/*
 * Stores and removes single push messages and serves one user's messages as observable data.
 * insert and delete each run one adapter statement inside their own transaction. getMessagesByUser
 * binds the user id into a pooled statement, and the invalidation tracker runs it again after each
 * PushMessage change. queryByUserId hands out a new LiveData from that same method. Both adapters
 * are built in the constructor and reused for every call.
 */
package app.feature.learn.voice.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.mine.model.PushMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements VoiceDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class VoiceDaoImpl implements VoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushMessage> __insertionAdapterOfPushMessage_REPLACE;
  private final EntityDeletionOrUpdateAdapter<PushMessage> __deletionAdapterOfPushMessage;

  public VoiceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessage_REPLACE = new EntityInsertionAdapter<PushMessage>(__db) {
      @Override
      public String createQuery() {
        // bind below fills these nine placeholders in the same order, messageId first and jumpId
        // ninth.
        return "INSERT OR REPLACE INTO `PushMessage` (`messageId`,`timeStamp`,`userId`,`type`,`title`,`content`,`imgUrl`,`url`,`jumpId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        // timeStamp and type are primitives and are bound as numbers in every case; each text
        // field can be NULL.
        stmt.bindLong(2, value.getTimeStamp());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getJumpId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJumpId());
        }
      }
    };
    // Deletes by messageId alone. The other fields of the passed message are ignored, so any
    // object carrying the right id removes the stored row.
    this.__deletionAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter<PushMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PushMessage` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessage value) {
        // A null messageId binds NULL, and messageId = NULL matches no row, so deleting such a
        // message removes nothing.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
      }
    };
  }

  @Override
  public void insert(final PushMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A stored message that clashes with this one on a unique or primary key is replaced rather
      // than kept alongside it.
      __insertionAdapterOfPushMessage_REPLACE.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PushMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete commits only if handle returns without throwing. On an exception,
      // endTransaction rolls it back.
      __deletionAdapterOfPushMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PushMessage>> getMessagesByUser(final String userId) {
    // Largest timeStamp comes first: stored values 100, 300 and 200 are listed as 300, 200, 100.
    final String _sql = "SELECT * FROM PushMessage WHERE userId = ? ORDER BY timeStamp DESC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so observers get an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[]{"PushMessage"}, false, new Callable<List<PushMessage>>() {
      @Override
      public List<PushMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // All nine columns are looked up by name once per run. A missing column throws before any
        // row is read.
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfJumpId = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpId");
        final List<PushMessage> _result = new ArrayList<PushMessage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PushMessage _item;
          // Each message is filled through setters, so PushMessage needs a no-argument constructor
          // and a setter for each column.
          _item = new PushMessage();
          final String _tmpMessageId;
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final long _tmpTimeStamp;
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          _item.setTimeStamp(_tmpTimeStamp);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          _item.setUserId(_tmpUserId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _item.setTitle(_tmpTitle);
          final String _tmpContent;
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
          _item.setContent(_tmpContent);
          final String _tmpImgUrl;
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
          _item.setImgUrl(_tmpImgUrl);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          _item.setUrl(_tmpUrl);
          final String _tmpJumpId;
          _tmpJumpId = _cursor.getString(_cursorIndexOfJumpId);
          _item.setJumpId(_tmpJumpId);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement bound in the outer method to the pool once this Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PushMessage>> queryByUserId(final String userId) {
    // Each call builds a new statement and LiveData. Two observers get two separate queries, not
    // one shared result.
    return getMessagesByUser(userId);
  }
}

/*
 * Declares storage for push messages: single-row insert and delete, plus per-user reads with the
 * largest timeStamp first.
 */
package app.feature.learn.voice.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.mine.model.PushMessage;
import java.util.List;

/**
 * Push messages kept for the message list (table PushMessage).
 */
@Dao
public interface VoiceDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(PushMessage message);

  @Delete
  void delete(PushMessage message);

  @Query("SELECT * FROM PushMessage WHERE userId = :userId ORDER BY timeStamp DESC")
  LiveData<List<PushMessage>> getMessagesByUser(String userId);

  /**
   * Runs the same SQL as getMessagesByUser, so both return the same rows in the same order.
   */
  @Query("SELECT * FROM PushMessage WHERE userId = :userId ORDER BY timeStamp DESC")
  LiveData<List<PushMessage>> queryByUserId(String userId);
}

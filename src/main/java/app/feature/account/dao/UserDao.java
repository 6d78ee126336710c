package app.feature.account.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.user.model.TestUser;
import java.util.List;

/**
 * Users stored on the device (tables TestUser and User).
 */
@Dao
public interface UserDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(TestUser user);

  @Query("SELECT * FROM TestUser")
  LiveData<List<TestUser>> queryAll();

  /**
   * Whether the logged-in user is a VIP; null while nobody is logged in.
   */
  @Query("SELECT vipType != 0 FROM TestUser WHERE state = 2 LIMIT 1")
  LiveData<Boolean> observeStatus();

  @Query("DELETE FROM TestUser")
  void deleteAll();
}

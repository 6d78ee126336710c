/*
 * Declares the two operations on the SocialUser table: an insert that overwrites any row with a
 * conflicting key, and an observable lookup of one user by userId.
 */
package app.feature.social.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.social.model.SocialUser;

/**
 * Community users (table SocialUser).
 */
@Dao
public interface SocialDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(SocialUser user);

  @Query("SELECT * FROM SocialUser WHERE userId = :userId")
  LiveData<SocialUser> queryByUserId(int userId);
}

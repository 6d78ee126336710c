/*
 * Declares the Room access to Org rows: a bulk insert that replaces any row with a clashing key,
 * and observable queries for all rows or for one type.
 */
package app.feature.topic.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.other.organize.model.Org;
import java.util.List;

/**
 * Test organizations (table Org).
 */
@Dao
public interface TopicDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Org> orgs);

  @Query("SELECT * FROM Org")
  LiveData<List<Org>> queryAll();

  @Query("SELECT * FROM Org WHERE type = :type")
  LiveData<List<Org>> queryByType(int type);
}

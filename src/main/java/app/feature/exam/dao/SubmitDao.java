package app.feature.exam.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.train.model.TrainData;

/**
 * The training totals of the current user (table TrainData, one row).
 */
@Dao
public interface SubmitDao {
  @Query("SELECT * FROM TrainData LIMIT 1")
  TrainData query();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void save(TrainData data);

  /**
   * Stores the totals; they may come from load() before the row exists.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void update(TrainData data);

  @Query("SELECT * FROM TrainData LIMIT 1")
  LiveData<TrainData> observe();

  @Query("SELECT avgScore FROM TrainData LIMIT 1")
  LiveData<Float> queryAvgScore();

  @Query("DELETE FROM TrainData")
  void deleteAll();

  /**
   * The stored totals, or fresh empty ones (not yet stored) when there are none.
   */
  default TrainData load() {
    TrainData data = query();
    if (data == null) {
      data = new TrainData();
      data.setUserId("");
    }
    return data;
  }

  default TrainData get() {
    return load();
  }

  default TrainData getData() {
    return load();
  }
}

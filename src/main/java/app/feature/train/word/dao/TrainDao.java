package app.feature.train.word.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.train.model.TrainPaper;
import java.util.List;

/**
 * Training papers (table TrainPaper): trainType 1 regular training, 2 strengthening; localState 1
 * while the paper is being done, 2 once it is finished.
 */
@Dao
public interface TrainDao {
  /**
   * Stores the paper, replacing the row of the same id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void save(TrainPaper paper);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(TrainPaper paper);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<TrainPaper> papers);

  /**
   * Stores the paper as it is now; a training's first group stores it before any row exists.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void update(TrainPaper paper);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void updatePaper(TrainPaper paper);

  @Delete
  void delete(TrainPaper paper);

  @Query("SELECT * FROM TrainPaper WHERE id = :id")
  LiveData<TrainPaper> query(String id);

  @Query("SELECT * FROM TrainPaper WHERE id = :id")
  TrainPaper load(String id);

  /**
   * The paper of the same train type done just before the given time, or null.
   */
  @Query("SELECT * FROM TrainPaper WHERE trainType = :trainType AND timeStamp < :timeStamp ORDER BY timeStamp DESC LIMIT 1")
  LiveData<TrainPaper> queryByTypeAndTime(int trainType, long timeStamp);

  @Query("SELECT * FROM TrainPaper ORDER BY timeStamp DESC LIMIT 1")
  LiveData<TrainPaper> queryLatest();

  @Query("SELECT * FROM TrainPaper WHERE trainType = :trainType ORDER BY timeStamp DESC LIMIT 1")
  LiveData<TrainPaper> queryLatestOfType(int trainType);

  @Query("SELECT * FROM TrainPaper WHERE trainType = :trainType ORDER BY timeStamp DESC")
  List<TrainPaper> loadByType(int trainType);

  @Query("SELECT * FROM TrainPaper WHERE trainType = :trainType ORDER BY timeStamp DESC")
  LiveData<List<TrainPaper>> queryByType(int trainType);

  @Query("SELECT count(*) FROM TrainPaper WHERE localState = 2")
  LiveData<Integer> countFinished();

  @Query("DELETE FROM TrainPaper")
  void deleteAll();
}

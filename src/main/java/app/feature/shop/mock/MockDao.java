package app.feature.shop.mock;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.mock.model.Mock;
import java.util.List;

/**
 * Mock exams (table Mock). state: 0 unpaid, 1 upload failed, 2 waiting for the teacher, 3 scored.
 */
@Dao
public interface MockDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Mock mock);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Mock> mocks);

  @Update
  void update(Mock mock);

  @Delete
  void delete(Mock mock);

  @Query("SELECT * FROM Mock ORDER BY recordTime DESC")
  LiveData<List<Mock>> queryAll();

  @Query("SELECT * FROM Mock ORDER BY recordTime DESC")
  List<Mock> loadAll();

  @Query("SELECT * FROM Mock WHERE mockId = :mockId")
  LiveData<Mock> findMock(String mockId);

  @Query("SELECT * FROM Mock WHERE mockId = :mockId")
  Mock getById(String mockId);

  /**
   * The user's latest scored mock (not the sample everyone is shown), or null.
   */
  @Query("SELECT * FROM Mock WHERE state = 3 AND mockId != 'mock_b1' ORDER BY recordTime DESC LIMIT 1")
  LiveData<Mock> getMock();

  @Query("SELECT count(*) FROM Mock")
  LiveData<Integer> countLive();
}

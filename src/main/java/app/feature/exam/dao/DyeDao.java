package app.feature.exam.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.testai.model.DyeWordPin;
import java.util.List;

/**
 * Writes and counts of dyed words (table DyeWordPin) for the test screens.
 */
@Dao
public interface DyeDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<DyeWordPin> pins);

  @Query("SELECT count(*) FROM DyeWordPin WHERE paperId = :paperId AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND correct = 0")
  int countWrong(String paperId);
}

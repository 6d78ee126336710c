package app.feature.train.word.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.testai.model.DyeWordPin;
import java.util.List;

/**
 * The dyed words of tests and training papers (table DyeWordPin).
 */
@Dao
public interface PinDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<DyeWordPin> pins);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(DyeWordPin pin);

  @Update
  void update(DyeWordPin pin);

  @Query("DELETE FROM DyeWordPin WHERE paperId = :paperId")
  void deleteByPaperId(String paperId);

  /**
   * The pins of one part (sub 0 words, 1 terms, 2 article, ...) of a paper or mock.
   */
  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId AND sub = :sub ORDER BY id")
  LiveData<List<DyeWordPin>> getDyeWordPins(String paperId, int sub);

  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId AND sub = :sub ORDER BY id")
  List<DyeWordPin> loadDyeWordPins(String paperId, int sub);

  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId ORDER BY sub, id")
  LiveData<List<DyeWordPin>> observeByPaperId(String paperId);

  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId ORDER BY sub, id")
  List<DyeWordPin> getByPaperId(String paperId);

  /**
   * The latest pins read wrong or inaccurately, in any paper.
   */
  @Query("SELECT * FROM DyeWordPin WHERE (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND pinDye IS NOT NULL ORDER BY id DESC LIMIT :limit")
  LiveData<List<DyeWordPin>> queryWrongPins(int limit);

  /**
   * How many words of the paper were read wrong or inaccurately.
   */
  @Query("SELECT count(*) FROM DyeWordPin WHERE paperId = :paperId AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') AND correct = 0")
  int countWrong(String paperId);

  /**
   * How many of these pins were read right (see DyeWordPin.isPinCorrect); counted before they are
   * stored.
   */
  default int countCorrect(List<DyeWordPin> pins) {
    int count = 0;
    for (DyeWordPin pin : pins) {
      if (pin.getCorrect() == 1 || pin.isPinCorrect()) count++;
    }
    return count;
  }
}

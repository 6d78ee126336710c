package app.feature.study.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import java.util.List;

/**
 * AI test papers (table AiPaper), and the word sets a training paper draws from the word book
 * (table TestWord).
 */
@Dao
public interface PaperDao {
  /**
   * A paper stored again under the same id replaces the old row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(AiPaper paper);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertPaper(AiPaper paper);

  @Update
  void update(AiPaper paper);

  @Delete
  void delete(AiPaper paper);

  @Query("SELECT * FROM AiPaper ORDER BY timeStamp DESC")
  LiveData<List<AiPaper>> queryAll();

  @Query("SELECT * FROM AiPaper WHERE id = :id")
  LiveData<AiPaper> queryById(String id);

  @Query("SELECT * FROM AiPaper WHERE id = :id")
  AiPaper getById(String id);

  /**
   * Training words: words of the given lengths (1 = single character, 2 to 4 = words) whose type holds the
   * phoneme type digit (any type when phonemeType is 0), the most often wrong and lowest scored first.
   * phonemes (the names of the types) is not needed by the query.
   */
  @Query("SELECT * FROM TestWord WHERE length(word) IN (:lengths) AND (:phonemeType = 0 OR type LIKE '%' || :phonemeType || '%') ORDER BY wrongExtent DESC, score ASC, random() LIMIT :limit")
  LiveData<List<TestWord>> queryTrainWords(int[] lengths, int limit, int phonemeType, String[] phonemes);

  /**
   * Review words: words of the phoneme type in random order, those already practised (they have a
   * score) first; a new user's words have none yet.
   */
  @Query("SELECT * FROM TestWord WHERE length(word) IN (:lengths) AND (:phonemeType = 0 OR type LIKE '%' || :phonemeType || '%') ORDER BY score > 0 DESC, random() LIMIT :limit")
  LiveData<List<TestWord>> queryReviewWords(int[] lengths, int limit, int phonemeType, String[] phonemes);

  /**
   * Words already stored for this paper, the most often wrong first. phonemes is not used.
   */
  @Query("SELECT * FROM TestWord WHERE length(word) IN (:lengths) AND word IN (SELECT word FROM DyeWordPin WHERE paperId = :paperId) ORDER BY wrongExtent DESC LIMIT :limit")
  LiveData<List<TestWord>> queryPaperWords(int[] lengths, int limit, String paperId, String[] phonemes);

  /**
   * How many of these pins were read right (see DyeWordPin.isPinCorrect).
   */
  default int countCorrect(List<DyeWordPin> pins) {
    int count = 0;
    for (DyeWordPin pin : pins) {
      if (pin.getCorrect() == 1 || pin.isPinCorrect()) count++;
    }
    return count;
  }
}

package app.feature.train.word.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.train.model.TestWord;
import java.util.List;

/**
 * The word book (table TestWord): every word practised, how often it was wrong and whether it is
 * collected.
 */
@Dao
public interface WordDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<TestWord> words);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(TestWord word);

  @Update
  void update(TestWord word);

  @Update
  void update(List<TestWord> words);

  @Query("SELECT count(*) FROM TestWord")
  LiveData<Long> countAll();

  @Query("SELECT * FROM TestWord WHERE word = :word")
  LiveData<TestWord> findByWord(String word);

  @Query("SELECT * FROM TestWord WHERE word = :word")
  LiveData<TestWord> getByWord(String word);

  @Query("SELECT * FROM TestWord WHERE word = :word")
  TestWord loadByWord(String word);

  /**
   * Words containing the text.
   */
  @Query("SELECT * FROM TestWord WHERE word LIKE '%' || :text || '%' ORDER BY length(word), word LIMIT 30")
  LiveData<List<TestWord>> search(String text);

  /**
   * Words matching a LIKE pattern such as "%子%".
   */
  @Query("SELECT * FROM TestWord WHERE word LIKE :pattern LIMIT :limit")
  LiveData<List<TestWord>> queryByWord(String pattern, int limit);

  @Query("SELECT * FROM TestWord")
  LiveData<List<TestWord>> allWords();

  @Query("SELECT * FROM TestWord")
  LiveData<List<TestWord>> loadAll();

  @Query("SELECT * FROM TestWord")
  LiveData<List<TestWord>> loadAllWords();

  /**
   * The words that have been scored at least once.
   */
  @Query("SELECT * FROM TestWord WHERE score > 0")
  LiveData<List<TestWord>> queryScored();

  @Query("SELECT count(*) FROM TestWord WHERE wrongExtent > 0")
  LiveData<Integer> countWrong();

  /**
   * The wrong-word book as pins, the most often wrong first.
   */
  @Query("SELECT word, pinyin, type, score FROM TestWord WHERE wrongExtent > 0 ORDER BY wrongExtent DESC")
  LiveData<List<DyeWordPin>> queryWrongPins();

  /**
   * The collected words as pins.
   */
  @Query("SELECT word, pinyin, type, score FROM TestWord WHERE collect = 1")
  LiveData<List<DyeWordPin>> queryCollectPins();

  @Query("SELECT count(*) FROM TestWord WHERE collect = 1")
  LiveData<Integer> countCollect();

  @Query("UPDATE TestWord SET collect = :collect WHERE word = :word")
  void updateCollect(String word, int collect);

  /**
   * Words to strengthen as pins: wordType 0 the wrong words (the most often wrong first), 1 the
   * collected words.
   */
  @Query("SELECT word, pinyin, type, score FROM TestWord WHERE (:wordType = 0 AND wrongExtent > 0) OR (:wordType = 1 AND collect = 1) ORDER BY wrongExtent DESC, score ASC LIMIT :limit")
  LiveData<List<DyeWordPin>> getTrainPins(int wordType, int limit);
}

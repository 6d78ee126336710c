package app.feature.social.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import com.pribevo.rank.model.TestData;
import com.pribevo.rank.model.TestData2;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.TestSub;
import com.pribevo.testai.model.TestTime;
import java.util.List;

/**
 * Statistics of the AI tests taken (table AiPaper) and the result grids of a training paper
 * (table DyeWordPin).
 */
@Dao
public interface TestDao {
  /**
   * Tests taken since dayStart (ms) and their mean score.
   */
  @Query("SELECT count(*) AS count, CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END AS score FROM AiPaper WHERE timeStamp >= :dayStart")
  LiveData<TestData2> findByDay(long dayStart);

  @Query("SELECT count(*) AS count, CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END AS score FROM AiPaper WHERE timeStamp >= :weekStart")
  LiveData<TestData2> findByWeek(long weekStart);

  /**
   * Per weekday since the given time (ms): the number of tests and their mean score; whatDay 0 is
   * Sunday, days without tests are missing.
   */
  @Query("SELECT count(*) AS count, avg(score) AS score, CAST(strftime('%w', timeStamp / 1000, 'unixepoch', 'localtime') AS INTEGER) AS whatDay FROM AiPaper WHERE timeStamp >= :since GROUP BY whatDay ORDER BY whatDay")
  LiveData<List<TestData>> getTestData(long since);

  @Query("SELECT count(*) AS count, CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END AS score FROM AiPaper WHERE timeStamp >= :dayStart")
  LiveData<TestTime> getTimeByDate(long dayStart);

  /**
   * Mean total and phoneme-type scores of the tests of these engines (full codes or engine digits).
   */
  @Query("SELECT count(*) AS count, avg(score) AS score, avg(zcsScore) AS zcsScore, avg(nasalScore) AS nasalScore, avg(nlhfScore) AS nlhfScore, avg(jqxScore) AS jqxScore, avg(otherScore) AS otherScore, avg(toneScore) AS toneScore FROM AiPaper WHERE engine IN (:engines) OR engine % 10 IN (:engines)")
  LiveData<Phoneme6Av> getPhoneme6Av(int[] engines);

  @Query("SELECT count(*) FROM AiPaper")
  LiveData<Long> countTests();

  @Query("SELECT max(timeStamp) FROM AiPaper WHERE engine IN (:engines) OR engine % 10 IN (:engines)")
  LiveData<Long> lastTestTime(int[] engines);

  /**
   * The last ten test scores, newest first.
   */
  @Query("SELECT score FROM AiPaper ORDER BY timeStamp DESC LIMIT 10")
  LiveData<List<Float>> getScoreList();

  @Query("SELECT score FROM AiPaper ORDER BY timeStamp DESC LIMIT 10")
  LiveData<List<Float>> getScores();

  @Query("SELECT count(*) FROM AiPaper")
  LiveData<Long> getCount();

  @Query("SELECT CASE WHEN count(*) = 0 THEN 0 ELSE avg(score) END FROM AiPaper WHERE testIndex = :testIndex")
  LiveData<Float> getAvScore(int testIndex);

  @Query("SELECT count(*) FROM AiPaper WHERE testIndex = :testIndex")
  LiveData<Long> getSubCount(int testIndex);

  /**
   * The best score of every test taken.
   */
  @Query("SELECT testIndex, max(score) AS score FROM AiPaper GROUP BY testIndex ORDER BY testIndex")
  LiveData<List<TestSub>> getAllTestSub();

  @Query("SELECT testIndex, max(score) AS score FROM AiPaper GROUP BY testIndex ORDER BY testIndex")
  LiveData<List<TestSub>> allTestSubs();

  /**
   * The best score of every test whose report is unlocked.
   */
  @Query("SELECT testIndex, max(score) AS score FROM AiPaper WHERE locked = 0 GROUP BY testIndex ORDER BY testIndex")
  LiveData<List<TestSub>> getTestSub();

  /**
   * The words of a regular training paper read wrong or inaccurately, of the given lengths.
   */
  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId AND length(word) IN (:lengths) AND (pinDye IS NULL OR pinDye LIKE '%1%' OR pinDye LIKE '%2%') ORDER BY sub, id")
  LiveData<List<DyeWordPin>> queryRegularWords(String paperId, int[] lengths);

  /**
   * The words of a strengthening paper not yet read right, of the given lengths.
   */
  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId AND length(word) IN (:lengths) AND correct = 0 ORDER BY sub, id")
  LiveData<List<DyeWordPin>> queryStrengthenWords(String paperId, int[] lengths);

  /**
   * The words of the paper read right.
   */
  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId AND (correct = 1 OR (pinDye IS NOT NULL AND pinDye NOT LIKE '%1%' AND pinDye NOT LIKE '%2%')) ORDER BY sub, id")
  LiveData<List<DyeWordPin>> queryBottomWords(String paperId);

  @Query("SELECT * FROM DyeWordPin WHERE paperId = :paperId ORDER BY sub, id")
  LiveData<List<DyeWordPin>> queryGroupedWords(String paperId);

  /**
   * How many words of the paper still wait for their result; 0 when the result is complete.
   */
  @Query("SELECT count(*) FROM DyeWordPin WHERE paperId = :paperId AND pinDye IS NULL AND correct = 0 AND score = 0")
  LiveData<Integer> queryResultStatus(String paperId);
}

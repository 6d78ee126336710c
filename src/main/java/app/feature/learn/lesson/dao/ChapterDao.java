/*
 * Declares the batch write and the per-course read for the Chapter table, returned in chapterId
 * order.
 */
package app.feature.learn.lesson.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.study.course.model.Chapter;
import java.util.List;

/**
 * Course chapters (table Chapter).
 */
@Dao
public interface ChapterDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Chapter> chapters);

  /**
   * A null courseId matches no rows.
   */
  @Query("SELECT * FROM Chapter WHERE courseId = :courseId ORDER BY chapterId")
  LiveData<List<Chapter>> queryByCourseId(String courseId);
}

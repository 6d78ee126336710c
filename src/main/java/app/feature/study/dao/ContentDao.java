/*
 * Declares the reads and writes on course videos: batch replace-inserts, updates matched by
 * contentId, and a per-course list that refreshes itself.
 */
package app.feature.study.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.study.course.model.Content;
import java.util.List;

/**
 * Course videos (table Content) with the learning progress of each.
 */
@Dao
public interface ContentDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Content> contents);

  @Update
  void updateAll(List<Content> contents);

  @Update
  void update(Content content);

  /**
   * A null courseId matches no row, so the list comes back empty.
   */
  @Query("SELECT * FROM Content WHERE courseId = :courseId ORDER BY chapterId, contentId")
  LiveData<List<Content>> queryByCourseId(String courseId);
}

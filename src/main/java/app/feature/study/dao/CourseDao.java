package app.feature.study.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.study.course.model.Course;
import java.util.List;

/**
 * Courses (table Course).
 */
@Dao
public interface CourseDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Course course);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Course> courses);

  @Query("SELECT * FROM Course ORDER BY sort")
  LiveData<List<Course>> queryAll();

  @Query("DELETE FROM Course WHERE courseId = :courseId")
  void delete(String courseId);

  /**
   * Unlocks the course for the user, joined at joinTime (ms).
   */
  @Query("UPDATE Course SET unlock = 1, joinTime = :joinTime WHERE courseId = :courseId")
  void join(String courseId, long joinTime);

  /**
   * Forgets what the user had unlocked and learned (on logout).
   */
  @Query("UPDATE Course SET unlock = 0, joinTime = 0, progress100 = 0")
  void reset();
}

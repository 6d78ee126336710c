package app.feature.learn.lesson.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.social.model.Article;
import java.util.List;

/**
 * Articles of the community topics (table Article).
 */
@Dao
public interface ArticleDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Article> articles);

  @Query("SELECT content FROM Article WHERE id = :id")
  LiveData<String> queryContentById(long id);

  /**
   * Articles whose title or text matches a LIKE pattern such as "%春%".
   */
  @Query("SELECT * FROM Article WHERE title LIKE :pattern OR content LIKE :pattern")
  LiveData<List<Article>> searchArticles(String pattern);
}

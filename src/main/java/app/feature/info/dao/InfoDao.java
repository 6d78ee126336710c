/*
 * Declares writes and LiveData reads for exam locations and certificates. Both inserts replace
 * conflicting rows instead of failing.
 */
package app.feature.info.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.PthCert;
import java.util.List;

/**
 * Exam information: test locations (table ExamLocation) and certificates (table PthCert).
 */
@Dao
public interface InfoDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertList(List<ExamLocation> locations);

  /**
   * A null province matches no row, because province = NULL is never true in SQL.
   */
  @Query("SELECT * FROM ExamLocation WHERE province = :province")
  LiveData<List<ExamLocation>> queryByProvince(String province);

  /**
   * Same query as queryByProvince; the implementation simply forwards to it.
   */
  @Query("SELECT * FROM ExamLocation WHERE province = :province")
  LiveData<List<ExamLocation>> getLocationsByProvince(String province);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertCerts(List<PthCert> certs);

  @Query("SELECT * FROM PthCert")
  LiveData<List<PthCert>> queryAll();
}

package app.feature.account.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.pribevo.pay.model.PayOrder;
import java.util.List;

/**
 * Payment orders (table PayOrder).
 */
@Dao
public interface PayDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(PayOrder order);

  @Update
  void update(PayOrder order);

  @Query("SELECT * FROM PayOrder WHERE orderId = :orderId")
  PayOrder getById(String orderId);

  @Query("DELETE FROM PayOrder WHERE orderId = :orderId")
  void deleteById(String orderId);

  /**
   * The orders for one good (for a mock report: its report id).
   */
  @Query("SELECT * FROM PayOrder WHERE goodIdStr = :goodIdStr")
  LiveData<List<PayOrder>> loadOrders(String goodIdStr);
}

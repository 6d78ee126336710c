package app.feature.shop.goods;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.pribevo.pay.model.TestGoods;
import java.util.List;

/**
 * Goods on sale (table TestGoods). type: 0 VIP plan, 1 coin package, 2 mock report, 3 course;
 * recommendModule names the pages a goods is offered on ("point", "course", "mockCount", ...).
 */
@Dao
public interface GoodsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<TestGoods> goods);

  @Query("DELETE FROM TestGoods")
  void deleteAll();

  @Query("SELECT * FROM TestGoods ORDER BY sort")
  LiveData<List<TestGoods>> loadAll();

  /**
   * The VIP plans on sale.
   */
  @Query("SELECT * FROM TestGoods WHERE type = 0 AND show = 1 ORDER BY sort")
  LiveData<List<TestGoods>> allGoods();

  @Query("SELECT * FROM TestGoods WHERE type = 0 AND show = 1 ORDER BY sort")
  LiveData<List<TestGoods>> loadGoods();

  @Query("SELECT * FROM TestGoods WHERE type = 0 AND show = 1 ORDER BY sort")
  LiveData<List<TestGoods>> getGoods();

  @Query("SELECT * FROM TestGoods WHERE type = 0 AND show = 1 ORDER BY sort")
  LiveData<List<TestGoods>> getLiveVips();

  /**
   * The coin packages on sale.
   */
  @Query("SELECT * FROM TestGoods WHERE type = 1 AND show = 1 ORDER BY sort")
  LiveData<List<TestGoods>> getCoinGoodsList();

  /**
   * The goods that buys one mock report.
   */
  @Query("SELECT * FROM TestGoods WHERE type = 2 ORDER BY sort LIMIT 1")
  LiveData<TestGoods> getMockGoods();

  /**
   * The first goods offered on the page the LIKE pattern names, such as "%point%".
   */
  @Query("SELECT * FROM TestGoods WHERE recommendModule LIKE :pattern ORDER BY sort LIMIT 1")
  LiveData<TestGoods> getGoodsLike(String pattern);

  @Query("SELECT * FROM TestGoods WHERE recommendModule LIKE :pattern ORDER BY sort LIMIT 1")
  LiveData<TestGoods> queryGoodsLike(String pattern);

  @Query("SELECT * FROM TestGoods WHERE recommendModule LIKE :pattern ORDER BY sort LIMIT 1")
  LiveData<TestGoods> findLike(String pattern);

  @Query("SELECT * FROM TestGoods WHERE goodsId = :goodsId")
  LiveData<TestGoods> findById(String goodsId);

  @Query("SELECT * FROM TestGoods WHERE goodsId = :goodsId")
  TestGoods getById(String goodsId);
}

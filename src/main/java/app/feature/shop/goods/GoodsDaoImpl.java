/*
 * Keeps the goods catalogue in the TestGoods table and reads it back in several filtered views.
 * insertAll writes a list through one insert-or-replace adapter in a single transaction. deleteAll
 * clears the table in a transaction of its own. Most reads wrap a pooled, pre-bound statement in a
 * LiveData that the invalidation tracker runs again after each TestGoods change. getById instead
 * queries once on the calling thread. loadGoods, getGoods and getLiveVips forward to allGoods;
 * queryGoodsLike and findLike forward to getGoodsLike; findById wraps getById. Several names
 * therefore share one query.
 */
package app.feature.shop.goods;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pribevo.pay.model.TestGoods;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GoodsDao on the app database, the way Room generates it: each write runs in its own
 * transaction, LiveData queries re-run when one of their tables changes.
 */
public final class GoodsDaoImpl implements GoodsDao {
  /**
   * The database that every statement runs on; transactions and the invalidation tracker come from
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and shared by every insertAll. Its statement text and its bind
   * method must list the nineteen columns in the same order.
   */
  private final EntityInsertionAdapter<TestGoods> __insertionAdapterOfTestGoods_REPLACE;

  public GoodsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter gets the database so its statement is compiled there and reused across inserts.
    this.__insertionAdapterOfTestGoods_REPLACE = new EntityInsertionAdapter<TestGoods>(__db) {
      @Override
      public String createQuery() {
        // bind below fills these nineteen placeholders, from goodsId at 1 to carouselProbability
        // at 19. A row that clashes on a unique or primary key replaces the stored one in full, so
        // the stored row takes every value of the new object, including null text.
        return "INSERT OR REPLACE INTO `TestGoods` (`goodsId`,`type`,`name`,`description`,`picture`,`rank`,`price`,`point`,`mockCount`,`sort`,`show`,`benefit`,`benefit1`,`benefit2`,`txt`,`txt1`,`txt2`,`recommendModule`,`carouselProbability`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestGoods value) {
        // Text fields are null-checked and bound as NULL when null. Numeric fields are primitives
        // and are bound directly.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        // type decides which query lists the goods: allGoods reads 0, getCoinGoodsList 1,
        // getMockGoods 2. Other values appear only through loadAll, getGoodsLike and getById.
        stmt.bindLong(2, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        // rank, point, mockCount, sort and show are bound as integers, and the readers get them
        // back with getInt.
        stmt.bindLong(6, value.getRank());
        // price is bound as a double, and the readers narrow it back with getFloat into setPrice.
        // A float widened to double and narrowed again comes back unchanged, so a price of 9.9f
        // survives the round trip.
        stmt.bindDouble(7, value.getPrice());
        stmt.bindLong(8, value.getPoint());
        stmt.bindLong(9, value.getMockCount());
        // sort orders every list and every LIMIT 1 query here. Lower values come first, so LIMIT 1
        // picks the lowest sort among the matches.
        stmt.bindLong(10, value.getSort());
        // show matters to the VIP and coin queries. Only 1 counts as shown, so 0 or any other
        // number hides the goods from allGoods and getCoinGoodsList.
        stmt.bindLong(11, value.getShow());
        // benefit, benefit1, benefit2, txt, txt1 and txt2 are plain text columns, bound at 12 to
        // 17 in that order.
        if (value.getBenefit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBenefit());
        }
        if (value.getBenefit1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBenefit1());
        }
        if (value.getBenefit2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBenefit2());
        }
        if (value.getTxt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTxt());
        }
        if (value.getTxt1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTxt1());
        }
        if (value.getTxt2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTxt2());
        }
        // getGoodsLike matches recommendModule with LIKE, so the text stored here decides which
        // patterns find the goods.
        if (value.getRecommendModule() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRecommendModule());
        }
        // carouselProbability is also bound as a double and read back with getFloat.
        stmt.bindDouble(19, value.getCarouselProbability());
      }
    };
  }

  @Override
  public void insertAll(final List<TestGoods> goods) {
    // The whole list commits in one transaction. If any row throws, none of it is kept; an empty
    // list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert walks the list and runs the same compiled statement once per element, binding each
      // object through bind above.
      __insertionAdapterOfTestGoods_REPLACE.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached. Otherwise
      // the partial batch is rolled back and the exception continues to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // If deleteAll and insertAll are called one after the other, deleteAll commits before
    // insertAll starts. A query that runs in between can see an empty table.
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM TestGoods";
    final int _argCount = 0;
    // Compiled on each call. The SQL has no placeholder, so nothing is bound before it runs.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    __db.beginTransaction();
    try {
      // Removes every row, whatever its type or show value. Every LiveData query on TestGoods then
      // runs again and sees an empty table until the next insert.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TestGoods>> loadAll() {
    // Unlike the filtered queries, this returns every goods row of every type, hidden or not, with
    // the lowest sort first.
    final String _sql = "SELECT * FROM TestGoods ORDER BY sort";
    final int _argCount = 0;
    // Acquired from Room's shared query pool with zero arguments; the SQL has nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The Callable runs on Room's query executor while the LiveData is active, and again after
    // each change to TestGoods. Observers see no value until the first run finishes. The statement
    // acquired above is reused for every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, new Callable<List<TestGoods>>() {
      @Override
      public List<TestGoods> call() throws Exception {
        // false means the cursor is used as returned rather than copied; null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Indexes are looked up by name once per run, so the column order of SELECT * does not
        // matter. A column missing from the table throws IllegalArgumentException here.
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
        final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
        final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
        final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
        final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
        final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
        final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
        final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
        final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
        // Presized to the row count. With no rows, observers get an empty list rather than null.
        final List<TestGoods> _result = new ArrayList<TestGoods>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestGoods _item;
          // A fresh TestGoods is made per row and filled by setters, so each run delivers new
          // objects.
          _item = new TestGoods();
          final String _tmpGoodsId;
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
          _item.setGoodsId(_tmpGoodsId);
          final int _tmpType;
          // type is copied as stored, so one loadAll list can hold every type side by side.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          _item.setPicture(_tmpPicture);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _item.setRank(_tmpRank);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _item.setMockCount(_tmpMockCount);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _item.setSort(_tmpSort);
          final int _tmpShow;
          // show is copied as stored. loadAll does not filter on it, so hidden goods appear too.
          _tmpShow = _cursor.getInt(_cursorIndexOfShow);
          _item.setShow(_tmpShow);
          final String _tmpBenefit;
          _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
          _item.setBenefit(_tmpBenefit);
          final String _tmpBenefit1;
          _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
          _item.setBenefit1(_tmpBenefit1);
          final String _tmpBenefit2;
          _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
          _item.setBenefit2(_tmpBenefit2);
          final String _tmpTxt;
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
          _item.setTxt(_tmpTxt);
          final String _tmpTxt1;
          _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
          _item.setTxt1(_tmpTxt1);
          final String _tmpTxt2;
          _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
          _item.setTxt2(_tmpTxt2);
          final String _tmpRecommendModule;
          _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
          _item.setRecommendModule(_tmpRecommendModule);
          final float _tmpCarouselProbability;
          _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
          _item.setCarouselProbability(_tmpCarouselProbability);
          _result.add(_item);
        }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when the Callable is collected, since every run
        // needs it bound.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestGoods>> allGoods() {
    // Selects only type 0 rows with show equal to 1, lowest sort first. Rows with equal sort come
    // in no fixed order.
    final String _sql = "SELECT * FROM TestGoods WHERE type = 0 AND show = 1 ORDER BY sort";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // loadGoods, getGoods and getLiveVips all call this method, so changing this SQL or its
    // mapping changes all four.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, new Callable<List<TestGoods>>() {
      @Override
      public List<TestGoods> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, so no rows carry over from one
        // run to the next.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
        final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
        final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
        final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
        final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
        final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
        final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
        final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
        final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
        // Worked case: rows (type 0, show 1, sort 2), (type 0, show 0, sort 1) and (type 1, show
        // 1, sort 0) give a one-element list holding the first row.
        final List<TestGoods> _result = new ArrayList<TestGoods>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestGoods _item;
          // Objects are rebuilt from the rows on each run. A TestGoods held from an earlier
          // emission does not reflect later changes.
          _item = new TestGoods();
          final String _tmpGoodsId;
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
          _item.setGoodsId(_tmpGoodsId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          _item.setPicture(_tmpPicture);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _item.setRank(_tmpRank);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _item.setMockCount(_tmpMockCount);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _item.setSort(_tmpSort);
          final int _tmpShow;
          _tmpShow = _cursor.getInt(_cursorIndexOfShow);
          // The type and show read here are 0 and 1 in every row, because the WHERE clause
          // requires them.
          _item.setShow(_tmpShow);
          final String _tmpBenefit;
          _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
          _item.setBenefit(_tmpBenefit);
          final String _tmpBenefit1;
          _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
          _item.setBenefit1(_tmpBenefit1);
          final String _tmpBenefit2;
          _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
          _item.setBenefit2(_tmpBenefit2);
          final String _tmpTxt;
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
          _item.setTxt(_tmpTxt);
          final String _tmpTxt1;
          _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
          _item.setTxt1(_tmpTxt1);
          final String _tmpTxt2;
          _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
          _item.setTxt2(_tmpTxt2);
          final String _tmpRecommendModule;
          _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
          _item.setRecommendModule(_tmpRecommendModule);
          final float _tmpCarouselProbability;
          _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
          _item.setCarouselProbability(_tmpCarouselProbability);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TestGoods>> loadGoods() {
    // Returns a new LiveData from allGoods on each call, so two calls give two separate queries.
    return allGoods();
  }

  @Override
  public LiveData<List<TestGoods>> getGoods() {
    // Same query and mapping as allGoods, reached by delegation.
    return allGoods();
  }

  @Override
  public LiveData<List<TestGoods>> getLiveVips() {
    // Also delegates to allGoods, so it shows type 0 goods with show 1.
    return allGoods();
  }

  @Override
  public LiveData<List<TestGoods>> getCoinGoodsList() {
    // Selects type 1 rows with show 1, ordered by sort. Apart from the type, the filter and
    // mapping match allGoods.
    final String _sql = "SELECT * FROM TestGoods WHERE type = 1 AND show = 1 ORDER BY sort";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Runs again after any change to TestGoods, including changes to rows of other types, and
    // delivers a new list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, new Callable<List<TestGoods>>() {
      @Override
      public List<TestGoods> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
        final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
        final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
        final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
        final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
        final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
        final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
        final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
        final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
        // With no shown type 1 rows, observers receive an empty list.
        final List<TestGoods> _result = new ArrayList<TestGoods>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TestGoods _item;
          _item = new TestGoods();
          final String _tmpGoodsId;
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
          _item.setGoodsId(_tmpGoodsId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(_tmpType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final String _tmpPicture;
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          _item.setPicture(_tmpPicture);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _item.setRank(_tmpRank);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _item.setPrice(_tmpPrice);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _item.setPoint(_tmpPoint);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _item.setMockCount(_tmpMockCount);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _item.setSort(_tmpSort);
          final int _tmpShow;
          _tmpShow = _cursor.getInt(_cursorIndexOfShow);
          _item.setShow(_tmpShow);
          final String _tmpBenefit;
          _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
          _item.setBenefit(_tmpBenefit);
          final String _tmpBenefit1;
          _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
          _item.setBenefit1(_tmpBenefit1);
          final String _tmpBenefit2;
          _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
          _item.setBenefit2(_tmpBenefit2);
          final String _tmpTxt;
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
          _item.setTxt(_tmpTxt);
          final String _tmpTxt1;
          _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
          _item.setTxt1(_tmpTxt1);
          final String _tmpTxt2;
          _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
          _item.setTxt2(_tmpTxt2);
          final String _tmpRecommendModule;
          _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
          _item.setRecommendModule(_tmpRecommendModule);
          final float _tmpCarouselProbability;
          _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
          _item.setCarouselProbability(_tmpCarouselProbability);
          _result.add(_item);
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TestGoods> getMockGoods() {
    // Takes the type 2 row with the lowest sort, and show is not checked. Rows (type 2, sort 5,
    // show 1) and (type 2, sort 3, show 0) give the second one.
    final String _sql = "SELECT * FROM TestGoods WHERE type = 2 ORDER BY sort LIMIT 1";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Observers get null while no type 2 row exists, and a TestGoods once one is inserted, because
    // the query runs again on each TestGoods change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, new Callable<TestGoods>() {
      @Override
      public TestGoods call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        // Index lookup runs even when no row matches, so a missing column throws before the empty
        // case is reached.
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
        final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
        final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
        final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
        final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
        final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
        final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
        final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
        final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
        final TestGoods _result;
        // LIMIT 1 leaves at most one row. On an empty cursor moveToFirst is false and the result
        // is null.
        if(_cursor.moveToFirst()) {
          // Fields are copied onto a new TestGoods in column order, repeating the mapping of
          // loadAll for a single row. A column added to TestGoods must be added to every mapping
          // body in this class and to the insert adapter.
          _result = new TestGoods();
          final String _tmpGoodsId;
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
          _result.setGoodsId(_tmpGoodsId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _result.setDescription(_tmpDescription);
          final String _tmpPicture;
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          _result.setPicture(_tmpPicture);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _result.setRank(_tmpRank);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _result.setPoint(_tmpPoint);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _result.setMockCount(_tmpMockCount);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _result.setSort(_tmpSort);
          final int _tmpShow;
          _tmpShow = _cursor.getInt(_cursorIndexOfShow);
          // show is copied but not filtered, so the returned goods may have show 0.
          _result.setShow(_tmpShow);
          final String _tmpBenefit;
          _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
          _result.setBenefit(_tmpBenefit);
          final String _tmpBenefit1;
          _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
          _result.setBenefit1(_tmpBenefit1);
          final String _tmpBenefit2;
          _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
          _result.setBenefit2(_tmpBenefit2);
          final String _tmpTxt;
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
          _result.setTxt(_tmpTxt);
          final String _tmpTxt1;
          _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
          _result.setTxt1(_tmpTxt1);
          final String _tmpTxt2;
          _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
          _result.setTxt2(_tmpTxt2);
          final String _tmpRecommendModule;
          _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
          _result.setRecommendModule(_tmpRecommendModule);
          final float _tmpCarouselProbability;
          _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
          _result.setCarouselProbability(_tmpCarouselProbability);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TestGoods> getGoodsLike(final String pattern) {
    // The pattern is matched against recommendModule. A stored "point,course" matches "%course%"
    // but not "course", because LIKE without % must match the whole text.
    final String _sql = "SELECT * FROM TestGoods WHERE recommendModule LIKE ? ORDER BY sort LIMIT 1";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null pattern binds NULL. LIKE NULL is never true, so the LiveData then holds null.
    if (pattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pattern);
    }
    _argIndex++;
    // Runs again after each TestGoods change. If a match with a lower sort is inserted, observers
    // get that row instead.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, new Callable<TestGoods>() {
      @Override
      public TestGoods call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
        final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
        final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
        final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
        final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
        final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
        final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
        final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
        final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
        final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
        final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
        final TestGoods _result;
        // Among the matches, only the row with the lowest sort is mapped; with none, observers
        // receive null.
        if(_cursor.moveToFirst()) {
          _result = new TestGoods();
          final String _tmpGoodsId;
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
          _result.setGoodsId(_tmpGoodsId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _result.setDescription(_tmpDescription);
          final String _tmpPicture;
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          _result.setPicture(_tmpPicture);
          final int _tmpRank;
          _tmpRank = _cursor.getInt(_cursorIndexOfRank);
          _result.setRank(_tmpRank);
          final float _tmpPrice;
          _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
          _result.setPrice(_tmpPrice);
          final int _tmpPoint;
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
          _result.setPoint(_tmpPoint);
          final int _tmpMockCount;
          _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
          _result.setMockCount(_tmpMockCount);
          final int _tmpSort;
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
          _result.setSort(_tmpSort);
          final int _tmpShow;
          _tmpShow = _cursor.getInt(_cursorIndexOfShow);
          _result.setShow(_tmpShow);
          final String _tmpBenefit;
          _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
          _result.setBenefit(_tmpBenefit);
          final String _tmpBenefit1;
          _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
          _result.setBenefit1(_tmpBenefit1);
          final String _tmpBenefit2;
          _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
          _result.setBenefit2(_tmpBenefit2);
          final String _tmpTxt;
          _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
          _result.setTxt(_tmpTxt);
          final String _tmpTxt1;
          _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
          _result.setTxt1(_tmpTxt1);
          final String _tmpTxt2;
          _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
          _result.setTxt2(_tmpTxt2);
          final String _tmpRecommendModule;
          _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
          _result.setRecommendModule(_tmpRecommendModule);
          final float _tmpCarouselProbability;
          _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
          _result.setCarouselProbability(_tmpCarouselProbability);
        } else {
          _result = null;
        }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pattern stays bound in the statement for the LiveData's life. The statement returns
        // to the pool only when this Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<TestGoods> queryGoodsLike(final String pattern) {
    // Delegates to getGoodsLike, so it gives the same row for the same pattern.
    return getGoodsLike(pattern);
  }

  @Override
  public LiveData<TestGoods> findLike(final String pattern) {
    // Also forwards to getGoodsLike. Each call still builds its own statement and LiveData.
    return getGoodsLike(pattern);
  }

  @Override
  public LiveData<TestGoods> findById(final String goodsId) {
    // Wraps the blocking getById in a LiveData. The tracker calls it on first observation and
    // after each TestGoods change, and each run acquires, binds and releases its own statement. No
    // finalize release is needed here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TestGoods"}, false, () -> getById(goodsId));
  }

  /**
   * Blocking read of one goods by goodsId. It is called directly and also serves as the body of
   * findById's LiveData.
   */
  @Override
  public TestGoods getById(final String goodsId) {
    // The SQL has no LIMIT. If several rows share a goodsId, only the first row the cursor returns
    // is mapped.
    final String _sql = "SELECT * FROM TestGoods WHERE goodsId = ?";
    final int _argCount = 1;
    // Acquired fresh for each call. Unlike the LiveData queries, this method releases the
    // statement itself in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null goodsId binds NULL, which matches no row, so the result is null.
    if (goodsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, goodsId);
    }
    _argIndex++;
    // Runs on the calling thread and blocks it until the row is read. The assert guards against
    // use from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfMockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mockCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfBenefit = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit");
      final int _cursorIndexOfBenefit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit1");
      final int _cursorIndexOfBenefit2 = CursorUtil.getColumnIndexOrThrow(_cursor, "benefit2");
      final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
      final int _cursorIndexOfTxt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt1");
      final int _cursorIndexOfTxt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "txt2");
      final int _cursorIndexOfRecommendModule = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendModule");
      final int _cursorIndexOfCarouselProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselProbability");
      final TestGoods _result;
      // moveToFirst is false when nothing matches, and the method then returns null rather than an
      // empty TestGoods.
      if(_cursor.moveToFirst()) {
        // A new TestGoods per call. Changing it does not change the stored row until it is passed
        // to insertAll.
        _result = new TestGoods();
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        _result.setGoodsId(_tmpGoodsId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result.setPicture(_tmpPicture);
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final int _tmpPoint;
        _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        _result.setPoint(_tmpPoint);
        final int _tmpMockCount;
        _tmpMockCount = _cursor.getInt(_cursorIndexOfMockCount);
        _result.setMockCount(_tmpMockCount);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        _result.setShow(_tmpShow);
        final String _tmpBenefit;
        _tmpBenefit = _cursor.getString(_cursorIndexOfBenefit);
        _result.setBenefit(_tmpBenefit);
        final String _tmpBenefit1;
        _tmpBenefit1 = _cursor.getString(_cursorIndexOfBenefit1);
        _result.setBenefit1(_tmpBenefit1);
        final String _tmpBenefit2;
        _tmpBenefit2 = _cursor.getString(_cursorIndexOfBenefit2);
        _result.setBenefit2(_tmpBenefit2);
        final String _tmpTxt;
        _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
        _result.setTxt(_tmpTxt);
        final String _tmpTxt1;
        _tmpTxt1 = _cursor.getString(_cursorIndexOfTxt1);
        _result.setTxt1(_tmpTxt1);
        final String _tmpTxt2;
        _tmpTxt2 = _cursor.getString(_cursorIndexOfTxt2);
        _result.setTxt2(_tmpTxt2);
        final String _tmpRecommendModule;
        _tmpRecommendModule = _cursor.getString(_cursorIndexOfRecommendModule);
        _result.setRecommendModule(_tmpRecommendModule);
        final float _tmpCarouselProbability;
        _tmpCarouselProbability = _cursor.getFloat(_cursorIndexOfCarouselProbability);
        _result.setCarouselProbability(_tmpCarouselProbability);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

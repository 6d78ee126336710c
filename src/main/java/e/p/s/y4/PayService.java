package e.p.s.y4;

import com.pribevo.bean.BaseShell;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.pay.model.TestGoodsEx;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Goods, orders and coins. An order made by {@link #createOrder} stays unpaid until the pay
 * stand-in reports it paid; goods are delivered only for a paid order or when the price is
 * paid in coins the account has. Codes: 200 ok, 402 not paid / not enough coins, 404 unknown.
 */
public interface PayService {

    @GET("goods/list")
    Observable<TestDataShell<List<TestGoodsEx>>> getGoods();

    /**
     * Makes an unpaid order for a payment through channel ("wx", "alipay"); data holds the
     * orderId and the charge to hand to the pay SDK.
     */
    @FormUrlEncoded
    @POST("pay/charge")
    Observable<TestDataShell<Object>> createOrder(@Field("userId") String userId, @Field("goodsId") String goodsId,
                                                  @Field("channel") String channel, @Field("payPrice") float payPrice,
                                                  @Field("pointPrice") int pointPrice);

    /** The same for a course, with the VIP goods bought along with it ("" for none). */
    @FormUrlEncoded
    @POST("pay/charge")
    Observable<TestDataShell<Object>> createOrder(@Field("userId") String userId, @Field("goodsId") String goodsId,
                                                  @Field("channel") String channel, @Field("payPrice") float payPrice,
                                                  @Field("pointPrice") int pointPrice, @Field("vipGoodsId") String vipGoodsId);

    /**
     * Delivers goods for an order: goodType is the VIP plan or goods kind, point the coins
     * paid along, extra the count/duration/second goods id.
     */
    @FormUrlEncoded
    @POST("pay/order")
    Observable<BaseShell> buyVip(@Field("userId") String userId, @Field("goodType") int goodType,
                                 @Field("payType") int payType, @Field("orderId") String orderId,
                                 @Field("point") int point, @Field("extra") long extra);

    @FormUrlEncoded
    @POST("pay/order")
    Observable<BaseShell> submitVipOrder(@Field("userId") String userId, @Field("goodType") int goodType,
                                         @Field("payType") int payType, @Field("orderId") String orderId,
                                         @Field("point") int point, @Field("extra") long count);

    @FormUrlEncoded
    @POST("pay/order")
    Observable<BaseShell> submitOrder(@Field("userId") String userId, @Field("goodType") int goodType,
                                      @Field("payType") int payType, @Field("orderId") String orderId,
                                      @Field("point") int point, @Field("extra") long duration);

    @FormUrlEncoded
    @POST("pay/order")
    Observable<BaseShell> placeOrder(@Field("userId") String userId, @Field("goodType") int goodType,
                                     @Field("payType") int payType, @Field("orderId") String orderId,
                                     @Field("point") int point, @Field("extra") Long goodId2);

    /** Whether an order is paid: data true/false. */
    @GET("pay/status")
    Observable<TestDataShell<Boolean>> getOrderStatus(@Query("orderId") String orderId);

    /** Spends coins (a negative amount) for a paid test session. */
    @FormUrlEncoded
    @POST("coin/cost")
    Observable<TestDataShell<Object>> costCoin(@Field("userId") String userId, @Field("point") int point,
                                               @Field("type") int type);

    /** taskId 0 is the daily sign-in. */
    @FormUrlEncoded
    @POST("task/accept")
    Observable<BaseShell> acceptTask(@Field("userId") String userId, @Field("taskId") int taskId);

    @FormUrlEncoded
    @POST("task/reward")
    Observable<BaseShell> rewardTask(@Field("userId") String userId, @Field("taskId") int taskId,
                                     @Field("done") boolean done);
}

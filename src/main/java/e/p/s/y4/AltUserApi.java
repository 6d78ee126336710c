/*
 * Declares form-encoded Retrofit POST calls that each answer a Shell as an RxJava Observable;
 * ApiClient.altUserApi() builds it on the shared backend Retrofit.
 */
package e.p.s.y4;

import com.pribevo.testai.model.Shell;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The account calls of the other edition (DisplayUtils.isAltEdition): accounts are named by
 * user id, third-party accounts by their openId.
 */
public interface AltUserApi {

    /**
     * The thirdType argument goes out as the form field "type".
     */
    @FormUrlEncoded
    @POST("user/bind")
    Observable<Shell> bind(@Field("userId") String userId, @Field("type") int thirdType, @Field("openId") String openId);

    /**
     * Unlike bind, no type is sent; openId alone names the account.
     */
    @FormUrlEncoded
    @POST("user/unbind")
    Observable<Shell> unbind(@Field("userId") String userId, @Field("openId") String openId);

    /**
     * The user id goes out as field "id", not "userId".
     */
    @FormUrlEncoded
    @POST("user/delete")
    Observable<Shell> deleteUser(@Field("id") String userId);

    @FormUrlEncoded
    @POST("user/avatar")
    Observable<Shell> updateAvatar(@Field("userId") String userId, @Field("url") String url);

    @FormUrlEncoded
    @POST("user/nickname")
    Observable<Shell> updateNickName(@Field("userId") String userId, @Field("nickName") String nickName);
}

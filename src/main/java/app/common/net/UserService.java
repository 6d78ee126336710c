package app.common.net;

import com.pribevo.bean.UserDetail;
import com.pribevo.login.model.BindInfo;
import com.pribevo.login.model.UserShell;
import com.pribevo.login.model.VerifyShell;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.model.Shell;
import com.pribevo.user.model.UserLine;
import com.pribevo.user.model.UserLineShell;
import com.pribevo.zy.model.Registration;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Accounts: SMS codes, register and log in (phone + password or code, third party), tokens,
 * profile, bound accounts, coins, and the community profile (social user). Passwords travel
 * as the app encrypts them. Codes: 200 ok; the others are read by LoginChecker.
 */
public interface UserService {

    /** Sends an SMS code (type 1 login, 2 register, 0/3 password, 4 change phone). */
    @FormUrlEncoded
    @POST("user/code")
    Observable<VerifyShell> getVerifyCode(@Field("type") int type, @Field("userId") String userId,
                                          @Field("phone") String phone);

    /** 200 and whether the phone has an account and a password. */
    @GET("user/check")
    Observable<TestDataShell<Registration>> checkRegistration(@Query("phone") String phone);

    /** type 0 password, 1 SMS code. */
    @FormUrlEncoded
    @POST("user/login")
    Observable<TestDataShell<UserLine>> login(@Field("type") int type, @Field("phone") String phone,
                                              @Field("password") String password, @Field("code") String code,
                                              @Field("deviceId") String deviceId, @Field("screen") String screen,
                                              @Field("channel") String channel);

    /** Older log-in: type 0 phone (code or password), other types a third-party openId. */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserLineShell> login(@Field("type") int type, @Field("deviceId") String deviceId,
                                    @Field("openId") String openId, @Field("phone") String phone,
                                    @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/register")
    Observable<TestDataShell<UserLine>> register(@Field("type") int type, @Field("phone") String phone,
                                                 @Field("password") String password, @Field("code") String code,
                                                 @Field("deviceId") String deviceId, @Field("screen") String screen,
                                                 @Field("channel") String channel);

    /** Log-in with a WeChat/QQ account; a new account is made for an unknown openId. */
    @FormUrlEncoded
    @POST("user/login/third")
    Observable<TestDataShell<UserLine>> thirdPartyLogin(@Field("type") int type, @Field("deviceId") String deviceId,
                                                        @Field("openId") String openId, @Field("screen") String screen,
                                                        @Field("channel") String channel);

    /** The account of a device id or token. */
    @GET("user/query")
    Observable<UserShell> query(@Query("deviceId") String deviceId);

    @GET("user/query")
    Observable<UserShell> query(@QueryMap Map<String, String> params);

    @GET("user/line")
    Observable<TestDataShell<UserLine>> getUserLine(@Query("deviceId") String deviceId);

    @GET("user/bind/info")
    Observable<TestDataShell<List<BindInfo>>> getBindInfo(@Query("token") String token);

    /** thirdType 1 WeChat, 2 QQ; 501 this account has one already, 502 bound to another user. */
    @FormUrlEncoded
    @POST("user/bind")
    Observable<Shell> bind(@Field("userId") String userId, @Field("type") int thirdType,
                           @Field("openId") String openId);

    @FormUrlEncoded
    @POST("user/unbind")
    Observable<Shell> unbind(@Field("userId") String userId, @Field("type") int thirdType);

    /** Binds a phone (and password) to the logged-in account. */
    @FormUrlEncoded
    @POST("user/phone/bind")
    Observable<TestDataShell<Object>> bindPhone(@Field("userId") String userId, @Field("phone") String phone,
                                                @Field("password") String password, @Field("code") String code);

    /** Registers a phone for a not logged-in (third-party) account; noVerify 1 skips the code. */
    @FormUrlEncoded
    @POST("user/phone/account")
    Observable<TestDataShell<Object>> bindAccount(@Field("noVerify") int noVerify, @Field("userId") String userId,
                                                  @Field("deviceId") String deviceId, @Field("phone") String phone,
                                                  @Field("zone") String zoneCode, @Field("code") String code,
                                                  @Field("password") String password, @Field("platform") int platform,
                                                  @Field("appType") int appType, @Field("token") String token);

    /** Checks the SMS code sent to the current phone before changing it. */
    @FormUrlEncoded
    @POST("user/phone/check")
    Observable<Shell> checkOldPhone(@Field("token") String token, @Field("phone") String phone,
                                    @Field("code") String code);

    @FormUrlEncoded
    @POST("user/phone/change")
    Observable<Shell> changePhone(@Field("type") int type, @Field("token") String token,
                                  @Field("phone") String phone, @Field("newPhone") String newPhone,
                                  @Field("password") String password, @Field("code") String code);

    /** type 1: by SMS code; else by the old password. */
    @FormUrlEncoded
    @POST("user/password")
    Observable<VerifyShell> resetPassword(@Field("type") int type, @Field("phone") String phone,
                                          @Field("password") String password, @Field("oldPassword") String oldPassword,
                                          @Field("code") String code);

    @FormUrlEncoded
    @POST("user/nickname")
    Observable<Shell> updateNickName(@Field("userId") String userId, @Field("nickName") String nickName);

    /** The avatar of a community user. */
    @FormUrlEncoded
    @POST("social/avatar")
    Observable<Shell> updateAvatar(@Field("userId") int socialUserId, @Field("url") String url);

    /** Deletes the account of a phone or user id. */
    @FormUrlEncoded
    @POST("user/delete")
    Observable<Shell> deleteUser(@Field("id") String phoneOrUserId);

    @FormUrlEncoded
    @POST("user/delete")
    Observable<Shell> deleteAccount(@Field("id") String userId);

    /** Adds point coins for a task (type) to the account of openId. */
    @FormUrlEncoded
    @POST("coin/add")
    Observable<TestDataShell<Object>> addPoint(@Field("userId") String openId, @Field("point") int point,
                                               @Field("type") int type);

    @FormUrlEncoded
    @POST("user/testCount")
    Observable<Shell> increaseTestCount(@Field("userId") String userId);

    /** The community profile of a device (creates none). */
    @GET("social/detail")
    Call<UserDetail> getUserDetail(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("social/user/add")
    Call<SocialUser> addSocialUser(@Field("localAvatar") String localAvatar, @Field("onlineAvatar") String onlineAvatar,
                                   @Field("username") String username, @Field("deviceId") String deviceId,
                                   @Field("pro") boolean pro, @Field("mockLevel") int mockLevel,
                                   @Field("type") int type, @Field("examTime") int examTime);

    @FormUrlEncoded
    @POST("social/user/update")
    Call<SocialUser> updateSocialUser(@Field("localAvatar") String localAvatar, @Field("username") String username,
                                      @Field("userId") int userId, @Field("testNum") int testNum,
                                      @Field("pro") boolean pro, @Field("examTime") int examTime,
                                      @Field("remark") String remark);
}

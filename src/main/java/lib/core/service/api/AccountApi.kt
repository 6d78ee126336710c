package lib.core.service.api

import com.pribevo.login.model.HpShell
import com.pribevo.user.model.UserLineShell
import app.common.net.HttpClient
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * The account calls of the Login1 screen: phone check, log-in, sign-up and third-party log-in
 * (oldId is the WeChat unionid / QQ uid, newId the id the app now uses).
 */
interface AccountApi {

    /** 406 the phone has an account (hp: it has no password), 404 it has none. */
    @GET("user/phone")
    fun checkPhone(@Query("phone") phone: String?): Observable<HpShell>

    /** type 0 password, 1 SMS code. */
    @FormUrlEncoded
    @POST("user/login")
    fun login(@Field("type") type: Int, @Field("phone") phone: String?, @Field("password") password: String?,
              @Field("code") code: String?, @Field("deviceId") deviceId: String?,
              @Field("screen") screen: String?): Observable<UserLineShell>

    /** outline is the request time and sign its hash with the phone. */
    @FormUrlEncoded
    @POST("user/register")
    fun register(@Field("type") type: Int, @Field("phone") phone: String?, @Field("password") password: String?,
                 @Field("code") code: String?, @Field("deviceId") deviceId: String?, @Field("screen") screen: String?,
                 @Field("outline") outline: String?, @Field("sign") sign: String?, @Field("platform") platform: Int,
                 @Field("appType") appType: Int, @Field("channel") channel: String?): Observable<UserLineShell>

    @FormUrlEncoded
    @POST("user/login/third")
    fun thirdPartyLogin(@Field("type") type: Int, @Field("deviceId") deviceId: String?,
                        @Field("oldId") oldId: String?, @Field("openId") openId: String?,
                        @Field("newId") newId: String?, @Field("screen") screen: String?): Observable<UserLineShell>

    companion object {
        @JvmStatic
        fun api(): AccountApi = HttpClient.instance.create(AccountApi::class.java)
    }
}

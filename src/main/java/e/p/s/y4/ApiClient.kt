package e.p.s.y4

import app.common.net.HttpClient
import app.common.net.UserService
import app.core.net.FeedService
import retrofit2.Retrofit

/**
 * The app's backend client: the service accessors the screens use, on the one backend
 * Retrofit of [HttpClient] (base URL: the ApiUrls setting). All accessors of one family hand out
 * the same service; the generic ones hand out [Api], the whole backend.
 */
object ApiClient {

    @JvmField
    val instance: ApiClient = this

    @JvmStatic
    fun retrofit(): Retrofit = HttpClient.instance.getRetrofit()

    @JvmStatic
    fun <T> create(service: Class<T>): T = HttpClient.instance.create(service)

    @JvmStatic
    fun getInstance(): Api = create(Api::class.java)

    @JvmStatic
    fun instance(): Api = getInstance()

    @JvmStatic
    fun get(): Api = getInstance()

    @JvmStatic
    fun getService(): Api = getInstance()

    @JvmStatic
    fun api(): Api = getInstance()

    @JvmStatic
    fun getApi(): Api = getInstance()

    @JvmStatic
    fun getApiService(): Api = getInstance()

    @JvmStatic
    fun feedService(): FeedService = getInstance()

    @JvmStatic
    fun userService(): UserService = getInstance()

    @JvmStatic
    fun userApi(): UserService = getInstance()

    @JvmStatic
    fun getUserApi(): UserService = getInstance()

    @JvmStatic
    fun altUserApi(): AltUserApi = create(AltUserApi::class.java)

    @JvmStatic
    fun payApi(): MockService = getInstance()

    @JvmStatic
    fun mockApi(): MockService = getInstance()

    @JvmStatic
    fun getTestApi(): Api = getInstance()

    @JvmStatic
    fun ratingApi(): PaperService = getInstance()

    @JvmStatic
    fun getTimeApiService(): PaperService = getInstance()

    @JvmStatic
    fun getReportService(): PaperService = getInstance()

    @JvmStatic
    fun courseService(): CourseService = getInstance()

    @JvmStatic
    fun helpService(): CourseService = getInstance()

    @JvmStatic
    fun getExamService(): ExamService = getInstance()
}

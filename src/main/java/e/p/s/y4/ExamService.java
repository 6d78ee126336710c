package e.p.s.y4;

import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.exam.model.ExamNews;
import com.pribevo.other.exam.model.PthCert;
import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.other.model.PostData;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.organize.model.Org;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The exam itself: news, exam places by province, the province's WeChat group, certificates,
 * and the training organisations a user can join.
 */
public interface ExamService {

    @GET("exam/news")
    Observable<TestDataShell<List<ExamNews>>> getExamNews();

    @GET("exam/locations")
    Observable<TestDataShell<List<ExamLocation>>> getExamLocations(@Query("province") String province);

    @GET("exam/wxgroup")
    Observable<TestDataShell<WXGroup>> getWxGroup(@Query("province") String province);

    /** Asks the certificate service at url (a setting) for the certificates of a person. */
    @GET
    Observable<TestDataShell<List<PthCert>>> queryCertificate(@Url String url, @Query("name") String name,
                                                              @Query("idCard") String idCard, @Query("addInfo") String addInfo);

    @GET("org/list")
    Observable<TestDataShell<List<Org>>> getOrgs(@Query("type") int type);

    @POST("org/bind")
    Observable<TestDataShell<Object>> bindOrg(@Body PostData data);

    @POST("org/unbind")
    Observable<TestDataShell<Object>> unbindOrg(@Body PostData data);
}

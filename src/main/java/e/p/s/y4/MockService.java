package e.p.s.y4;

import com.pribevo.bean.BaseShell;
import com.pribevo.mock.model.Mock;
import com.pribevo.other.model.TestDataShell;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Mock exams graded by teachers: getting a mock report (for coins, or by exchanging a mock
 * count the user has) and handing in a recorded mock exam.
 */
public interface MockService {

    /** Pays a PingPayment's goodsId wholly in coins (pointPrice): 200, or 402 when coins are short. */
    @POST("pay/point")
    Observable<TestDataShell<Object>> payByPoint(@Body Object payment);

    /** Turns one of the user's mock counts (gift or bought) into a mock report; 402 when none. */
    @FormUrlEncoded
    @POST("mock/exchange")
    Observable<BaseShell> exchange(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("mock/exchange")
    Observable<BaseShell> exchangeMock(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("mock/exchange")
    Observable<BaseShell> exchangeMockReport(@Field("userId") String userId);

    /**
     * Hands a recorded mock exam (a Mock) to the teachers; data is the mock with its reportId:
     * 200 accepted (uses one mock report of the user), 501 already handed in, 503 none left.
     */
    @POST("mock/upload")
    Observable<TestDataShell<Object>> handInMock(@Body Object mock);

    /** handInMock as the mock screens call it: the answer's data is the mock with its reportId. */
    @POST("mock/upload")
    Observable<TestDataShell<Mock>> uploadMock(@Body Mock mock);

    @POST("mock/upload")
    Observable<TestDataShell<Mock>> uploadMockCompat(@Body Mock mock);
}

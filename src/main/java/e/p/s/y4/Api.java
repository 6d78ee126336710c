package e.p.s.y4;

import app.common.net.UserService;
import app.core.net.FeedService;

/**
 * The whole backend in one service: what ApiClient.getInstance() and its other generic
 * accessors hand out.
 */
public interface Api extends FeedService, UserService, PaperService, PayService, MockService, CourseService, ExamService {
    /** The remote config (online parameters): key to value; FeatureSwitch.refresh stores it. */
    @retrofit2.http.GET("config")
    rx.Observable<java.util.Map<String, String>> getOnlineConfig();

    /** A licence (warrant) for the XS speech engine: warrantId and expireAt (ms). */
    @retrofit2.http.GET("xs/warrant")
    rx.Observable<java.util.Map<String, Object>> getXsWarrant(@retrofit2.http.Query("userId") String userId);
}

package e.p.s.y4;

import com.pribevo.other.model.TestDataShell;
import com.pribevo.study.course.model.Course;
import com.pribevo.study.invite.model.HelpInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Courses: the list, one course's info and chapters, the user's progress, and unlocking a course
 * by friends' help.
 */
public interface CourseService {

    @GET("course/list")
    Observable<TestDataShell<List<Course>>> getCourses(@Query("userId") String userId);

    @GET("course/info")
    Observable<TestDataShell<Course>> getCourseInfo(@Query("userId") String userId, @Query("courseId") String courseId);

    /** With loggedIn false the chapters come without the user's progress. */
    @GET("course/chapters")
    Observable<TestDataShell<Course>> getCourseChapters(@Query("userId") String userId, @Query("courseId") String courseId,
                                                        @Query("loggedIn") boolean loggedIn);

    @GET("course/help")
    Observable<TestDataShell<HelpInfo>> getHelpInfo(@Query("userId") String userId, @Query("courseId") String courseId);

    /** Starts a round of friends' help (500: a round is still running). */
    @FormUrlEncoded
    @POST("course/help")
    Observable<TestDataShell<HelpInfo>> requestHelp(@Field("userId") String userId, @Field("courseId") String courseId);

    @FormUrlEncoded
    @POST("course/progress")
    Observable<TestDataShell<Object>> saveProgress(@Field("userId") String userId, @Field("courseId") String courseId,
                                                   @Field("contentId") int contentId, @Field("progress") int progress100);
}

package e.p.s.y4;

import com.pribevo.other.model.TestDataShell;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Courses: the user's progress, and unlocking a course by friends' help. (The course list, info,
 * chapters and help calls answer models not in the build yet: see the note in ApiClient.)
 */
public interface CourseService {

    @FormUrlEncoded
    @POST("course/progress")
    Observable<TestDataShell<Object>> saveProgress(@Field("userId") String userId, @Field("courseId") String courseId,
                                                   @Field("contentId") int contentId, @Field("progress") int progress100);
}

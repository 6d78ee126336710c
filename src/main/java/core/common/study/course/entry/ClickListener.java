package core.common.study.course.entry;

import android.content.Context;
import android.content.Intent;

import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.repository.CourseRepository;

/**
 * A tap on a course in a list: makes it the repository's selected course (the course page reads
 * it from there) and opens the course page (CourseVideo2Activity, or CourseTextActivity for a text
 * course) with where it came from.
 */
public final class ClickListener {
    public static final ClickListener instance = new ClickListener();

    private ClickListener() {
    }

    public void trackClick(Context context, Course course, String whereFrom) {
        CourseRepository.Companion.getInstance(context).getSelectedCourse().setValue(course);
        String courseId = course.getCourseId();
        // A text course (its articles ship as assets/course/<courseId>.json) opens its reading page.
        String page = isTextCourse(context, courseId) ? "com.pribevo.study.course.vm.CourseTextActivity" : "com.pribevo.study.vm.CourseVideo2Activity";
        Intent intent = new Intent().setClassName(context, page);
        intent.putExtra("courseId", courseId);
        intent.putExtra("whereFrom", whereFrom);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isTextCourse(Context context, String courseId) {
        try (java.io.InputStream in = context.getAssets().open("course/" + courseId + ".json")) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}

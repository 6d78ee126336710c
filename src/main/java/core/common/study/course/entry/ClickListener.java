package core.common.study.course.entry;

import android.content.Context;
import android.content.Intent;

import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.repository.CourseRepository;

/**
 * A tap on a course in a list: makes it the repository's selected course (the course page reads
 * it from there) and opens the course page (CourseVideo2Activity) with where it came from.
 */
public final class ClickListener {
    public static final ClickListener instance = new ClickListener();

    private ClickListener() {
    }

    public void trackClick(Context context, String courseId, String whereFrom) {
        CourseRepository repository = CourseRepository.Companion.getInstance(context);
        Course course = repository.findCourse(courseId);
        if (course != null) repository.getSelectedCourse().setValue(course);
        Intent intent = new Intent().setClassName(context, "com.pribevo.study.vm.CourseVideo2Activity");
        intent.putExtra("courseId", courseId);
        intent.putExtra("whereFrom", whereFrom);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

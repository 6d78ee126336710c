package core.common.study.course.entry;

import android.content.Context;
import android.content.Intent;

import com.pribevo.study.course.model.Course;

/** A tap on a course in a list: opens the course page (CourseVideo2Activity) with where it came from. */
public final class ClickListener {
    public static final ClickListener instance = new ClickListener();

    private ClickListener() {
    }

    public void trackClick(Context context, Course course, String whereFrom) {
        Intent intent = new Intent().setClassName(context, "com.pribevo.study.vm.CourseVideo2Activity");
        intent.putExtra("courseId", course.getCourseId());
        intent.putExtra("whereFrom", whereFrom);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

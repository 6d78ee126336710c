/*
 * Checks course rules against the stub backend that setUp starts before each test. It covers which
 * courses the shared repository lists and unlocks, what a user with a VIP type set may open in a
 * text course, and that a Pingpp success answer on an unpaid order delivers nothing. It also
 * checks that the purchase page closes without a login and that a reused PPT row rebinds its image
 * list. Most tests log in through CourseJobsTest, fill the repository with loadCourses, then drive
 * screens built from intents captured by Robolectric shadows. tearDown removes the observer that
 * loadCourses registers.
 */
package com.pribevo.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pingplusplus.android.Pingpp;
import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.course.vm.BuyCourseActivity;
import com.pribevo.study.course.vm.CourseTextActivity;
import com.pribevo.study.course.adapter.SectionPPTAdapter;
import com.pribevo.study.course.model.Section;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.vm.PractiseArticleActivity;
import com.pribevo.testing.databinding.ActivityBuyCourseBinding;
import com.pribevo.testing.databinding.ActivityCourseTextBinding;
import com.pribevo.user.model.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.common.account.login.LoginChecker;
import core.common.study.course.entry.ClickListener;

/**
 * The rules the course jobs rest on: which courses are listed, what a VIP may read, and that a
 * purchase is delivered only for an order the backend holds as paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CourseRulesTest {
    private Application app;
    /**
     * Taken from getInstance for the current application rather than constructed here; findCourse,
     * loadCourses and getSelectedCourse in every test go through this one object.
     */
    private CourseRepository courses;

    @Before
    public void setUp() {
        // Runs before the repository is fetched, so requests made by loadCourses reach the stub
        // backend.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        courses = CourseRepository.Companion.getInstance(app);
    }

    /**
     * A do-nothing observer whose only job is to keep the live course list observed while no
     * lifecycle owner watches it; one instance is kept so tearDown can remove exactly what
     * loadCourses added.
     */
    private final androidx.lifecycle.Observer<List<Course>> watcher = list -> { };

    @After
    public void tearDown() {
        // LiveData ignores removal of an observer it never held, so this is harmless for tests
        // that never call loadCourses.
        courses.getLiveCourses().removeObserver(watcher);
    }

    private List<Course> loadCourses() {
        ObservableInt state = new ObservableInt();
        courses.getLiveCourses().observeForever(watcher);
        courses.loadCourses(state);
        // Both conditions are needed: the state flag reaching 1 alone does not show the list was
        // published, so the wait also requires FREE01 to be findable before the live value is
        // read.
        assertTrue(CourseJobsTest.waitFor(() -> state.get() == 1 && courses.findCourse("FREE01") != null));
        return courses.getLiveCourses().getValue();
    }

    private static <B extends ViewDataBinding> B bindingOf(Activity activity) {
        // The first child of the content frame is the root inflated by setContentView; findBinding
        // returns null when that root has no data binding, and the generic return type is an
        // unchecked cast decided by the caller.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View row(RecyclerView list, int position) {
        // Measures 1080 px wide and at most 4000 px tall, then lays out, so the RecyclerView
        // creates holders for the rows that fit; a position outside that area has no holder and
        // the next line throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page a tap on the course opens (the list's own opener), started. */
    private <T extends Activity> T open(Class<T> page, String courseId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the same click handler the course list uses, so the test follows whatever page that
        // handler picks for the course.
        ClickListener.instance.trackClick(host, courses.findCourse(courseId), "test");
        Intent next = shadowOf(host).getNextStartedActivity();
        // Fails here if the click opened a different page; if nothing was started, next is null
        // and getComponent throws instead.
        assertEquals(page.getName(), next.getComponent().getClassName());
        // Building with the captured intent hands its extras to the page exactly as the click
        // produced them.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    @Test
    public void theOldHelpCourseIsListedOnlyOnceUnlocked() {
        CourseJobsTest.logIn(app);
        List<Course> list = loadCourses();
        // JPK0730 must be absent from the loaded list, while FREE01 and SPK1001 are both present
        // but differ in their unlock flag.
        assertTrue(list.stream().noneMatch(c -> c.getCourseId().equals("JPK0730")));
        assertTrue(courses.findCourse("FREE01").getUnlock());
        assertFalse(courses.findCourse("SPK1001").getUnlock());
    }

    @Test
    public void aVipReadsEveryArticleOfATextCourse() {
        TestUser user = CourseJobsTest.logIn(app);
        // The VIP type is set and saved before loadCourses, so the stored login already carries it
        // when courses are fetched and the text page opens.
        user.setVipType(901);
        LoginChecker.saveLogin(app, user, false);
        loadCourses();
        CourseTextActivity page = open(CourseTextActivity.class, "60BK111");
        ActivityCourseTextBinding binding = bindingOf(page);
        // The adapter is filled asynchronously; three items are expected, so position 2 in the
        // next step is the last article.
        assertTrue(CourseJobsTest.waitFor(() -> binding.rcvContent.getAdapter() != null && binding.rcvContent.getAdapter().getItemCount() == 3));
        row(binding.rcvContent, 2).performClick();
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(PractiseArticleActivity.class.getName(), read.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of reading as index 0.
        assertEquals(2, read.getIntExtra("contentIndex", -1));
    }

    @Test
    public void aSuccessAnswerForAnUnpaidOrderDeliversNothing() {
        CourseJobsTest.logIn(app);
        loadCourses();
        courses.getSelectedCourse().setValue(courses.findCourse("SPK1001"));
        BuyCourseActivity buying = Robolectric.buildActivity(BuyCourseActivity.class).setup().get();
        ActivityBuyCourseBinding binding = bindingOf(buying);
        // Queues a success answer for the next payment, yet the order stays unpaid on the backend;
        // the toast, the page staying open and SPK1001 staying locked together show nothing was
        // delivered.
        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        binding.getListener().onPayClick();
        assertTrue(CourseJobsTest.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(buying.isFinishing());
        assertFalse(courses.findCourse("SPK1001").getUnlock());
    }

    @Test
    public void withoutALoggedInUserTheCoursePurchaseCloses() {
        loadCourses();
        // The course is selected before the login is cleared, so a missing selection cannot be the
        // reason the page finishes.
        courses.getSelectedCourse().setValue(courses.findCourse("SPK1001"));
        LoginChecker.clearLogin(app);
        BuyCourseActivity buying = Robolectric.buildActivity(BuyCourseActivity.class).setup().get();
        assertTrue(buying.isFinishing());
    }

    @Test
    public void aReusedPptRowShowsTheImagesOfTheSectionNowBoundToIt() {
        // Two sections with 2 and 3 images bound in turn to one holder: the inner list must hold 3
        // items, not the 2 left from the first bind nor 5 from both added together.
        Section first = new Section();
        first.setImgNamePre("one_");
        first.setImgCount(2);
        first.setPptSpread(true);
        Section second = new Section();
        second.setImgNamePre("two_");
        second.setImgCount(3);
        second.setPptSpread(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SectionPPTAdapter adapter = new SectionPPTAdapter(host, Arrays.asList(first, second));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        SectionPPTAdapter.SectionPPTHolder row = (SectionPPTAdapter.SectionPPTHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(3, row.binding.rcvImg.getAdapter().getItemCount());
    }
}

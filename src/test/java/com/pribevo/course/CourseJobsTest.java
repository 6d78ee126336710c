/*
 * Robolectric end-to-end tests that drive the real screens against a local stub server started
 * before each test. Each test signs up a fresh account, opens the main screen's course tab, taps a
 * row and launches the next page from the intent that tap started. It then checks views, toasts,
 * started intents and the stub backend's orders and help state. waitFor runs the main looper
 * between its checks, while payNewOrder polls only the backend; setUp resets the course repository
 * singleton by reflection.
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
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.Pingpp;
import com.pribevo.study.course.view.VideoCourseSheet;
import com.pribevo.study.course.vm.BuyCourseActivity;
import com.pribevo.study.course.vm.CourseTextActivity;
import com.pribevo.study.course.vm.MyCourseActivity;
import com.pribevo.study.course.vm.VideoCatalogFragment;
import com.pribevo.study.vm.CourseVideo2Activity;
import com.pribevo.testai.vm.PractiseArticleActivity;
import com.pribevo.testing.databinding.ActivityBuyCourseBinding;
import com.pribevo.testing.databinding.ActivityCourseTextBinding;
import com.pribevo.testing.databinding.ActivityCourseVideo2Binding;
import com.pribevo.testing.databinding.ActivityMyCourseBinding;
import com.pribevo.testing.databinding.ItemCourseBinding;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.pribevo.study.course.model.Course;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.course.vm.CourseFragment;
import com.pribevo.start.Accounts;
import com.pribevo.study.course.model.Content;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.databinding.ActivityPractiseArticleBinding;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentCourseBinding;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLineShell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.main.core.util.HttpClientFactory;
import e.p.s.y4.ApiClient;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.io.File;
import java.util.function.BooleanSupplier;

import app.common.account.login.LoginChecker;
import app.common.util.DeviceUtil;
import common.app.user.UserConverter;
import common.app.util.CryptoUtil;
import lib.core.service.api.AccountApi;

/**
 * The course jobs from the main screen's course tab: browse and open a course, watch a video
 * course, read a text course, buy a course and see it among my courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CourseJobsTest {
    /**
     * A counter shared by every test in the process and mixed into each generated phone number, so
     * numbers made in quick succession are less likely to repeat.
     */
    private static int phones;
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Starts the stub server before each test; the helpers below read its backend's orders and
        // drive its help and payment state.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // the course repository is one per process and keeps the courses of the user before: a fresh one for this install
        java.lang.reflect.Field repository = core.app.common.util.SingletonHolder.class.getDeclaredField("instance");
        repository.setAccessible(true);
        repository.set(CourseRepository.Companion, null);
    }

    /**
     * Polls up to 500 times. Each round runs 10 ms of main-looper work, checks the condition, then
     * sleeps 50 ms of real time so background threads can progress. After about 25 s of sleeping
     * it returns one last check; an interrupted sleep ends the wait with false.
     */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** A backend account made through the app's own sign-up call, logged in on the device. */
    static TestUser logIn(Application app) {
        // "1371" plus seven zero-padded digits from (++phones × 7919 + nanoTime) mod 10,000,000
        // makes an 11-digit number; for example, a remainder of 42 gives 13710000042.
        String phone = "1371" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L);
        return com.pribevo.start.Accounts.registerAndLogIn(app, phone, "pw123456");
    }

    /** A new account, signed up and logged in as the app does. */
    private TestUser signUp() {
        // "136" plus eight digits from the microsecond clock plus the counter, mod 100,000,000;
        // for example, 4567 gives 13600004567.
        String phone = "136" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100_000_000L);
        return Accounts.registerAndLogIn(app, phone, "pw123456");
    }

    /** The main screen with its course tab chosen, once the course list shows. */
    private RecyclerView courseTab(MainActivity main) {
        // Clicks the third tab's custom view, then idles the looper so the tab's fragment, tagged
        // "课程", is attached before it is looked up.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).getCustomView().performClick();
        ShadowLooper.idleMainLooper();
        CourseFragment page = (CourseFragment) main.getSupportFragmentManager().findFragmentByTag("课程");
        assertNotNull(page);
        FragmentCourseBinding binding = DataBindingUtil.getBinding(page.getView());
        RecyclerView list = binding.rcvJpk;
        // The list's adapter is filled asynchronously, so the method waits until it has at least
        // one row.
        assertTrue("the course list fills", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return list;
    }

    /** The first row that matches, the list scrolled along to it as a user would. */
    static View row(RecyclerView list, Predicate<View> matches) {
        // A RecyclerView lays out only rows near the visible area, so each position is scrolled to
        // and laid out before findViewByPosition. A null row is skipped, and when no row matches
        // the test fails with "no such row".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && matches.test(row)) return row;
        }
        throw new AssertionError("no such row");
    }

    private static View courseRow(RecyclerView list, String courseId) {
        // Only rows bound with ItemCourseBinding are compared; rows of any other type in the list
        // are passed over.
        return row(list, r -> DataBindingUtil.getBinding(r) instanceof ItemCourseBinding
                && courseId.equals(((ItemCourseBinding) DataBindingUtil.getBinding(r)).getCourse().getCourseId()));
    }

    /** The backend's order ids of this user (the stand-in's store, read as Ping++'s webhook would see it). */
    @SuppressWarnings("unchecked")
    public static java.util.Set<String> ordersOf(String userId) throws Exception {
        // Reads the backend's private "orders" map (order id to order fields) by reflection, under
        // the backend object's lock. It copies into a new set the ids whose "userId" equals the
        // one given, so the caller may change the result.
        Object backend = StubServer.get().backend();
        java.lang.reflect.Field f = backend.getClass().getDeclaredField("orders");
        f.setAccessible(true);
        java.util.Set<String> ids = new java.util.HashSet<>();
        synchronized (backend) {
            for (java.util.Map.Entry<String, java.util.Map<String, Object>> e : ((java.util.Map<String, java.util.Map<String, Object>>) f.get(backend)).entrySet()) {
                if (userId.equals(e.getValue().get("userId"))) ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** One order in the backend's store. */
    @SuppressWarnings("unchecked")
    private static java.util.Map<String, Object> orderOf(String orderId) throws Exception {
        // The same reflective read without the lock, returning one order's field map, or null for
        // an unknown id.
        Object backend = StubServer.get().backend();
        java.lang.reflect.Field f = backend.getClass().getDeclaredField("orders");
        f.setAccessible(true);
        return ((java.util.Map<String, java.util.Map<String, Object>>) f.get(backend)).get(orderId);
    }

    /** Waits (without running the app's main thread) for the order placed after known, and has it paid. */
    public static void payNewOrder(String userId, java.util.Set<String> known) throws Exception {
        // Polls up to 400 times at 50 ms (about 20 s) for an id not in known and marks the first
        // one found as paid; if several are new, the set's iteration order decides which. It does
        // not idle the main looper, so the app's reaction is checked afterwards with waitFor.
        for (int i = 0; i < 400; i++) {
            java.util.Set<String> now = ordersOf(userId);
            now.removeAll(known);
            if (!now.isEmpty()) {
                StubServer.get().markPaid(now.iterator().next());
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no order placed");
    }

    // ---- browse and open ----

    @Test
    public void courseTabListsTheCoursesAndATapOpensTheCoursePage() {
        signUp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main);
        // Tapping the FREE01 row starts the video course page with the course id and the tab's
        // whereFrom tag, and also selects that course in the repository.
        courseRow(list, "FREE01").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.pribevo.study.vm.CourseVideo2Activity", next.getComponent().getClassName());
        assertEquals("FREE01", next.getStringExtra("courseId"));
        assertEquals("学习页课程列表", next.getStringExtra("whereFrom"));
        assertEquals("FREE01", CourseRepository.Companion.getInstance(app).getSelectedCourse().getValue().getCourseId());
    }

    /** The page the course tab opens for courseId, started with the intent the tab's tap built. */
    private <T extends Activity> T openFromCourseTab(Class<T> page, String courseId) {
        // Builds a new main screen on each call, so every open of a course comes from a fresh tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = courseTab(main);
        courseRow(list, courseId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        // Launches the page with the very intent the tap started, so its extras are the ones the
        // tab supplies.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static <B extends androidx.databinding.ViewDataBinding> B bindingOf(Activity activity) {
        // The content frame's first child is the inflated layout root; findBinding returns that
        // view's data binding, or null if it was not data-bound.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    // ---- watch a video course ----

    @Test
    public void videoCourseShowsItsPagePlaysAContentAndCachesIt() throws Exception {
        signUp();
        // off Wi-Fi (mobile data); the player's host reads one second of video from each source
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        // Reports an active mobile connection rather than Wi-Fi, which makes the player wait for a
        // tap before it plays.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // Every media source reports a duration of 1000 ms and no preparation delay to the shadow
        // player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CourseVideo2Activity page = openFromCourseTab(CourseVideo2Activity.class, "FREE01");
        ActivityCourseVideo2Binding binding = bindingOf(page);

        // the course's info page, as the stand-in serves it
        WebView info = page.findViewById(R.id.wv);
        assertTrue(waitFor(() -> shadowOf(info).getLastLoadedUrl() != null));
        // Fetches the info page's URL with the app's shared OkHttp client to check that the server
        // answers it with 200.
        try (okhttp3.Response r = HttpClientFactory.shared().newCall(new okhttp3.Request.Builder()
                .url(shadowOf(info).getLastLoadedUrl()).build()).execute()) {
            assertEquals(200, r.code());
        }

        // Opening the catalog tab adds VideoCatalogFragment, which is then found by its type among
        // the page's fragments.
        binding.tabCatButton.performClick();
        ShadowLooper.idleMainLooper();
        VideoCatalogFragment catalog = (VideoCatalogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoCatalogFragment).findFirst().get();
        RecyclerView chapters = catalog.getView().findViewById(R.id.rcv_catalog);
        // There is exactly one chapter; its row holds a nested list of contents, and the first of
        // those rows is tapped to play.
        assertTrue("the chapters load", waitFor(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 1));
        RecyclerView contents = row(chapters, r -> true).findViewById(R.id.rv_content);
        row(contents, r -> true).performClick();
        Content playing = binding.getViewModel().getPlayingContent().getValue();
        assertEquals("四项测试都考什么", playing.getContentName());
        // off Wi-Fi the player waits for the user's go-ahead
        View goOn = page.findViewById(R.id.play_button);
        assertTrue("the player offers to go on", waitFor(goOn::isShown));
        goOn.performClick();
        // Each check also advances the main looper by 500 ms, so the shadow player's clock moves
        // and the progress can rise above 0.
        assertTrue("the video plays", waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return playing.getProgress100() > 0;
        }));

        // cached for offline: the catalog's cache sheet, its download sheet, the content picked
        page.findViewById(R.id.activity_course_video2_b4).performClick();
        ShadowLooper.idleMainLooper();
        VideoCourseSheet sheet = (VideoCourseSheet) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.cl_down_all).performClick();
        ShadowLooper.idleMainLooper();
        Dialog cache = ShadowDialog.getLatestDialog();
        RecyclerView items = cache.findViewById(R.id.rcv_cache);
        row(items, r -> true).performClick();
        // After the first content is picked, this button starts the download; the file at the
        // content's path must appear and grow larger than 44 bytes.
        cache.findViewById(R.id.button).performClick();
        File file = new File(playing.getFilePath());
        assertTrue("the video is cached", waitFor(() -> file.isFile() && file.length() > 44));
    }

    // ---- read a text course ----

    @Test
    public void textCourseOpensItsFirstArticleFreeToReadAndAsksForVipForTheRest() {
        signUp();
        CourseTextActivity page = openFromCourseTab(CourseTextActivity.class, "60BK111");
        ActivityCourseTextBinding binding = bindingOf(page);
        RecyclerView list = binding.rcvContent;
        // The course has three articles. The second one, at position 1, is locked: tapping it
        // starts nothing and shows the VIP toast, while the first one opens
        // PractiseArticleActivity.
        assertTrue("the articles load", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        row(list, r -> list.getChildAdapterPosition(r) == 1).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("升级会员解锁完整训练", ShadowToast.getTextOfLatestToast());
        row(list, r -> list.getChildAdapterPosition(r) == 0).performClick();
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(PractiseArticleActivity.class.getName(), read.getComponent().getClassName());

        PractiseArticleActivity reading = Robolectric.buildActivity(PractiseArticleActivity.class, read).setup().get();
        ActivityPractiseArticleBinding article = bindingOf(reading);
        assertNotNull("the reading screen binds", article);
        ShadowLooper.idleMainLooper();
        // The article list's first row is itself a TextView holding the article text.
        TextView first = (TextView) row(article.articleRecyclerView, r -> true);
        assertTrue(first.getText().toString().startsWith("春天来了，小草从地里钻出来"));
        // the next article is for VIPs, as in the course's list
        reading.findViewById(R.id.bt_turn_right).performClick();
        assertEquals("升级会员解锁完整训练", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) row(article.articleRecyclerView, r -> true)).getText().toString().startsWith("春天来了"));
    }

    // ---- buy a course, or unlock one by inviting friends; then find it among my courses ----

    @Test
    public void boughtCourseIsUnlockedOnlyWhenPaidAndShowsAmongMyCourses() throws Exception {
        TestUser user = signUp();
        CourseVideo2Activity page = openFromCourseTab(CourseVideo2Activity.class, "SPK1001");
        ActivityCourseVideo2Binding videoBinding = bindingOf(page);
        // Buy starts BuyCourseActivity for a result with the page's BUY_COURSE_REQUEST_CODE; the
        // test then launches it with that same intent.
        videoBinding.buyButton.performClick();
        ShadowActivity.IntentForResult buy = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(BuyCourseActivity.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals(CourseVideo2Activity.BUY_COURSE_REQUEST_CODE, buy.requestCode);

        BuyCourseActivity buying = Robolectric.buildActivity(BuyCourseActivity.class, buy.intent).setup().get();
        ActivityBuyCourseBinding binding = bindingOf(buying);
        assertTrue("the VIP offer names its plan: " + binding.tvBecomeVip.getText(),
                waitFor(() -> binding.tvBecomeVip.getText().toString().startsWith("成为年度会员，本单减")));
        // 49 at the VIP's 8/10 with the 68 annual plan: the button and the charge alike
        assertTrue(binding.btBuy.getText().toString(), waitFor(() -> "¥107.2立即开通".equals(binding.btBuy.getText().toString())));
        binding.btBuy.performClick();
        // With no payment answer queued, the first attempt ends with the cancel toast, yet the
        // backend already holds the order at 107.2; the page stays open and the course stays
        // locked.
        assertTrue(waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(107.2, ((Number) orderOf(ordersOf(user.getUserId()).iterator().next()).get("amount")).doubleValue(), 0.001);
        assertFalse(buying.isFinishing());
        assertFalse(CourseRepository.Companion.getInstance(app).findCourse("SPK1001").getUnlock());

        // Queues a success for the next payment and snapshots this user's orders first, so
        // payNewOrder can pick out the order the second tap places.
        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        java.util.Set<String> known = ordersOf(user.getUserId());
        binding.btBuy.performClick();
        payNewOrder(user.getUserId(), known);
        // Once the order is marked paid, the page finishes with result code 1.
        boolean delivered = waitFor(buying::isFinishing);
        assertTrue("the course is delivered: " + ShadowToast.getTextOfLatestToast(), delivered);
        assertEquals(1, shadowOf(buying).getResultCode());

        // (the device's course list may still hold an earlier test user's unlocks: nothing clears them on a change of account)
        ActivityMyCourseBinding myBinding = myCourses();
        // At least two rows are expected, since the device's list may hold an earlier user's
        // courses; the newest one, SPK1001, must be the first row.
        assertTrue(waitFor(() -> myBinding.rcvCourse.getAdapter() != null && myBinding.rcvCourse.getAdapter().getItemCount() >= 2));
        ItemCourseBinding first = DataBindingUtil.getBinding(row(myBinding.rcvCourse, r -> true));
        assertEquals("the course joined last comes first", "SPK1001", first.getCourse().getCourseId());
    }

    /** My courses, opened from the course tab's 我的课程. */
    private ActivityMyCourseBinding myCourses() {
        // Waits for the course tab to fill before reading its fragment by tag; tapping 我的课程 starts
        // MyCourseActivity, which is built from that started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        courseTab(main);
        FragmentCourseBinding tab = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("课程").getView());
        tab.tvCourseMy.performClick();
        return bindingOf(Robolectric.buildActivity(MyCourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    @Test
    public void aCourseIsUnlockedByFriendsHelpingAfterAnInvite() throws Exception {
        signUp();
        CourseVideo2Activity page = openFromCourseTab(CourseVideo2Activity.class, "GKK0901");
        ActivityCourseVideo2Binding binding = bindingOf(page);
        CourseRepository courses = CourseRepository.Companion.getInstance(app);
        // the page loads the help info (no round yet); the join button shares the course's help page
        assertTrue(waitFor(() -> courses.getHelpInfo().getValue() != null
                && "GKK0901".equals(courses.getHelpInfo().getValue().getCourseId()) && courses.getHelpInfo().getValue().getUserId() == null));
        // The help button opens a popup window, and its WeChat share entry starts a help round;
        // helpInfo then reports helping and carries the user id the backend's help calls use.
        binding.helpButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_wechat_view).performClick();
        assertTrue("a help round starts", waitFor(() -> courses.getHelpInfo().getValue().isHelping()));
        String helped = courses.getHelpInfo().getValue().getUserId();
        // A direct blocking call to the help service confirms the backend holds data for that user
        // and course.
        assertNotNull(ApiClient.helpService().getHelpInfo(helped, "GKK0901").toBlocking().single().getData());

        // a friend helps on the shared page: the course page, opened again, shows the progress
        StubServer.get().backend().friendHelps(helped, "GKK0901");
        CourseVideo2Activity again = openFromCourseTab(CourseVideo2Activity.class, "GKK0901");
        ActivityCourseVideo2Binding b2 = bindingOf(again);
        TextView ratio = b2.helpingView.getBinding().ratioText;
        assertTrue(waitFor(() -> b2.helpingView.isShown() && "33.0%".equals(ratio.getText().toString())));

        // two more help: the course page, opened again, tells the task is done, and the server unlocks it
        StubServer.get().backend().friendHelps(helped, "GKK0901");
        StubServer.get().backend().friendHelps(helped, "GKK0901");
        ActivityCourseVideo2Binding b3 = bindingOf(openFromCourseTab(CourseVideo2Activity.class, "GKK0901"));
        assertTrue("the page tells the help is done", waitFor(() ->
                b3.helpingView.getBinding().primaryText.getText().toString().startsWith("你已经完成助力任务")));
        // The server's course list for that user marks GKK0901 as unlocked, and the open page
        // follows: its live course unlocks and the helping view hides.
        assertTrue(ApiClient.courseService().getCourses(helped).toBlocking().single().getData().stream()
                .anyMatch(c -> c.getCourseId().equals("GKK0901") && c.getUnlock()));
        assertTrue("the open page unlocks the course", waitFor(() -> b3.getViewModel().getLiveCourse().getValue().getUnlock()
                && !b3.helpingView.isShown()));
        // Finally, the unlocked course appears among my courses.
        ActivityMyCourseBinding mine = myCourses();
        assertTrue("my courses list it", waitFor(() -> mine.rcvCourse.getAdapter() != null && mine.rcvCourse.getAdapter().getItemCount() >= 2));
        assertNotNull(courseRow(mine.rcvCourse, "GKK0901"));
    }
}

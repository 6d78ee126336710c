/*
 * Drives the mock-exam flow end to end under Robolectric against the stub server. Each test starts
 * from a newly registered, logged-in user and reaches the mock home through the main screen's mine
 * tab. Screens never launch one another here: started() waits for the expected intent on the
 * previous screen, and open() builds the next screen from it, so each step needs the one before.
 * waitFor advances the main looper while background work finishes, and every database read goes
 * through io() on another thread. The second test pays through the Ping++ hook and the course
 * test's order helpers, then has the stub backend grade the report.
 */
package com.pribevo.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.Pingpp;
import com.pribevo.mock.adapter.MockAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.BuyMockVipKtActivity;
import com.pribevo.mock.vm.Mock1Activity;
import com.pribevo.mock.vm.MockAimActivity;
import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.mock.vm.MockPreviewActivity;
import com.pribevo.mock.vm.MockTestActivity;
import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMyBinding;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The mock-exam jobs: the mock home with this round's reports on sale and the sample report,
 * taking a mock, buying its report (the pay stand-in answers unpaid until the test's own call),
 * handing it in, the teacher's grade shown and the teacher rated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MockJobsTest {
    /**
     * Static because JUnit makes a new instance for every test. It counts registrations in this
     * process, so two tests get different phone numbers even if nanoTime repeats.
     */
    private static int phones;
    private Application app;
    private TestUser user;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // io() blocks until the clear finishes, so no mock stored by an earlier test is left when
        // this one starts.
        io(() -> {
            AppDatabase.getInstance(app).clearAllTables();
            return null;
        });
        // Recording and storage permissions are granted up front, so the recorded parts of the
        // mock test meet no permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the mock repository is one per process and keeps the user state it was made with: a fresh one for this test's application
        java.lang.reflect.Field repository = core.app.common.util.SingletonHolder.class.getDeclaredField("instance");
        repository.setAccessible(true);
        // The holder's instance field on the repository's companion is set to null, so the next
        // lookup builds a repository for the current application and user.
        repository.set(lib.base.mock.data.PaperRepository.Companion, null);
        // as is the view-model factory, which would hand the main screen's view model (and the repository it makes) the earlier application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The field is static, hence the null target. Clearing it makes the factory get built
        // again with this test's application.
        factory.set(null, null);
        // The phone is 1377 plus seven digits, (count * 7919 + nanoTime) mod 10,000,000, padded by
        // %07d. A remainder of 42 gives 13770000042.
        user = Accounts.registerAndLogIn(app, "1377" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L), "pw123456");
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent builds the screen as if it were launched with none. This is how the main
        // screen is opened.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static <T> T io(Callable<T> work) throws Exception {
        // Uses a new single-thread executor on each call. get() blocks the test thread and
        // rethrows a failure of the work wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper (its timers a second a round) until the condition holds, at most ~40 s. */
    private static boolean waitFor(BooleanSupplier condition) {
        // Each round moves the looper clock a second, so posted delays fire quickly. The real 20
        // ms sleep lets background threads deliver their results, and 2000 rounds set the
        // real-time bound.
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as failed, without a last check.
                return false;
            }
        }
        // A last check after all rounds have run out.
        return condition.getAsBoolean();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        // Each poll removes the next started intent from the queue, so intents for other screens
        // are used up and dropped while waiting. next[0] keeps the last one taken.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        assertNotNull(screen.getSimpleName() + " is started", next[0]);
        return next[0];
    }

    private static View withText(View root, String prefix) {
        // Searches depth first and returns the first TextView, in child order, whose text starts
        // with the prefix. Returns null if there is none.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Mock stored(String mockId) throws Exception {
        // Like every database access here, it runs through io(). The last test relies on a null
        // answer once the mock is no longer stored.
        return io(() -> AppDatabase.getInstance(app).mockDao().getById(mockId));
    }

    /** The main screen the last home() was opened from. */
    private MainActivity main;

    /** The mine tab's latest mock card after the main looper has run a while (null: no card). */
    private Mock mineCard() throws InterruptedException {
        // Found by the tag the main screen gives the mine fragment. getBinding reads the binding
        // attached to that fragment's root view.
        FragmentMyBinding mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("我的").getView());
        // About a second of fixed waiting: 20 rounds of 100 ms looper time and 50 ms real sleep.
        // There is no condition to wait on, because a null card is also a valid answer.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return mine.getMock();
    }

    /** The mock home as the main screen's mine tab opens it with its 模考 button. */
    private Mock1Activity home() {
        // Each call opens a new main screen and replaces main, so mineCard() reads the most recent
        // one.
        main = open(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab 4 is the mine tab. The click goes to its custom view, not to the tab.
        tabs.getTabAt(4).getCustomView().performClick();
        ShadowLooper.idleMainLooper();
        View mock = main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.bt_mock);
        // isShown also checks the parents, so this fails if the mine fragment's view is attached
        // but hidden.
        assertTrue(mock.isShown());
        mock.performClick();
        Mock1Activity home = open(Mock1Activity.class, started(main, Mock1Activity.class));
        TextView go = home.findViewById(R.id.bt_go);
        // The round's remaining-count text only appears once the home has loaded its sale data, so
        // callers can go on from a loaded home.
        assertTrue("this round's reports on sale: " + go.getText(), waitFor(() -> go.getText().toString().startsWith("本轮剩余50份")));
        return home;
    }

    @Test
    public void aNewUsersMockHomeOffersTheRoundAndAGradedSample() throws Exception {
        Mock1Activity home = home();
        // bt_mocks switches to the report lists, where a new user sees the graded sample.
        home.findViewById(R.id.bt_mocks).performClick();
        assertTrue("the sample report is graded", waitFor(() -> withText(home.getWindow().getDecorView(), "一级乙等 94.9分") != null));
        // mineCard() needs the main screen that home() opened, so it can only run after home().
        assertNull("the mine tab shows no mock the user never took", mineCard());
        home.findViewById(R.id.bt_go).performClick();
        // This reads the queue directly, without started(): the preview must be the very next
        // intent after the tap.
        assertEquals(MockPreviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMockIsTakenBoughtHandedInGradedAndRated() throws Exception {
        Mock1Activity home = home();
        home.findViewById(R.id.bt_go).performClick();
        MockPreviewActivity preview = open(MockPreviewActivity.class, started(home, MockPreviewActivity.class));
        preview.findViewById(R.id.btn_bottom).performClick();
        Intent testIntent = started(preview, MockTestActivity.class);

        // the sound check runs out by itself; then the four parts, each recorded until 下一题 may be pressed
        MockTestActivity test = open(MockTestActivity.class, testIntent);
        // A one-slot array lets the lambda hand back the button it found.
        View[] start = new View[1];
        assertTrue("the sound check", waitFor(() -> {
            // Every shown dialog is searched, and the first one still showing that holds the 开始考试
            // button counts as the sound check.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (start[0] = withText(d.getWindow().getDecorView(), "开始考试")) != null) return true;
            }
            return false;
        }));
        start[0].performClick();
        View next = test.findViewById(R.id.bt_next);
        TextView title = test.findViewById(R.id.tv_title);
        // The four parts in the order the test screen runs them. Each waits until the title names
        // that part and bt_next becomes clickable before it moves on.
        for (String part : new String[]{"读单音节字词", "读多音节词语", "朗读短文", "命题说话"}) {
            assertTrue(part, waitFor(() -> title.getText().toString().equals(part) && next.isClickable()));
            next.performClick();
        }
        Intent paperIntent = started(test, MockPaperActivity.class);
        // The mock id from the paper intent ties the later database, file and grade checks to this
        // attempt.
        String mockId = paperIntent.getStringExtra("mockId");

        // the fresh report asks for a goal, then offers the teacher's report for sale
        MockPaperActivity paper = open(MockPaperActivity.class, paperIntent);
        // The paper screen starts the aim screen on its own, without a tap.
        Intent aim = started(paper, MockAimActivity.class);
        MockAimActivity aimScreen = open(MockAimActivity.class, aim);
        aimScreen.findViewById(R.id.iv_back).performClick();
        // Results are not passed between activities built here, so the aim screen's result after
        // back is handed to the paper screen by hand. The buy dialog is read right after.
        shadowOf(paper).receiveResult(aim, shadowOf(aimScreen).getResultCode(), shadowOf(aimScreen).getResultIntent());
        Dialog buyDialog = ShadowDialog.getLatestDialog();
        withText(buyDialog.getWindow().getDecorView(), "购买模拟报告").performClick();
        Intent buyIntent = started(paper, BuyMockVipKtActivity.class);

        // no mock report of the user's own: the report is paid; Ping++ answers unpaid at first
        BuyMockVipKtActivity buy = open(BuyMockVipKtActivity.class, buyIntent);
        View pay = buy.findViewById(R.id.buy_button);
        // One looper pass lets the buy screen bind its plans before the card is waited on.
        ShadowLooper.idleMainLooper();
        View vipCard = buy.findViewById(R.id.cl_vip);
        assertTrue("the VIP add-on card names its plan and what it gives", waitFor(() -> vipCard.isShown()
                && withText(vipCard, "年度会员") != null && withText(vipCard, "模考、课程享8折优惠") != null));
        pay.performClick();
        // The Ping++ hook answers the first payment as cancelled, so the screen shows this toast
        // and must stay open.
        assertTrue("unpaid", waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(buy.isFinishing());
        // Only the next payment is answered as a success.
        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        // Read before the tap, so payNewOrder gets the orders that already existed when this
        // payment began.
        java.util.Set<String> known = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
        pay.performClick();
        com.pribevo.course.CourseJobsTest.payNewOrder(user.getUserId(), known);
        assertTrue("paid, the buy screen answers: " + ShadowToast.getTextOfLatestToast(), waitFor(buy::isFinishing));
        // Result code 1 is what the paper screen is handed back for a paid report.
        assertEquals(1, shadowOf(buy).getResultCode());
        // This is passed by hand like the aim result. The paper screen then hands the mock in,
        // which the database shows as state 2.
        shadowOf(paper).receiveResult(buyIntent, shadowOf(buy).getResultCode(), shadowOf(buy).getResultIntent());
        assertTrue("handed in", waitFor(() -> {
            try {
                return stored(mockId).getState() == 2;
            } catch (Exception e) {
                return false;
            }
        }));
        Mock handedIn = stored(mockId);
        // The first part's recording must be stored on the stub backend under this mock id's
        // folder.
        assertNotNull(StubServer.get().backend().file("pthtest/mock/" + mockId + "/word.mp3"));

        // the teacher grades it; the mock home reads the grade and the report offers to rate the teacher
        StubServer.get().backend().grade(String.valueOf(handedIn.getReportId()), "王老师", 9.5f, 18.5f, 28f, 35f, "读得很好");
        // Opening the home again is what reads the grade and moves the stored mock to state 3.
        Mock1Activity again = home();
        assertTrue("graded", waitFor(() -> {
            try {
                return stored(mockId).getState() == 3;
            } catch (Exception e) {
                return false;
            }
        }));
        // my reports: the graded one is listed; tapped, it opens its report
        again.findViewById(R.id.bt_mocks).performClick();
        RecyclerView graded = again.findViewById(R.id.rcv_mock_ok);
        assertTrue("the graded report is listed", waitFor(() -> {
            // A RecyclerView that has not been laid out has no view holders. Measuring it 1080
            // wide and up to 1920 high, then laying it out, binds rows on each round.
            graded.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            graded.layout(0, 0, 1080, graded.getMeasuredHeight());
            RecyclerView.ViewHolder row = graded.findViewHolderForAdapterPosition(0);
            // The row's mock must be this attempt's, not the sample.
            return row != null && mockId.equals(((MockAdapter.MockHolder) row).mock.getMockId());
        }));
        graded.findViewHolderForAdapterPosition(0).itemView.performClick();
        MockPaperActivity report = open(MockPaperActivity.class, started(again, MockPaperActivity.class));
        TextView bottom = report.findViewById(R.id.bt_bottom);
        assertTrue(waitFor(() -> bottom.getText().toString().equals("评价老师")));
        // 9.5 is the first part score passed to grade() above.
        assertNotNull("the teacher's grade shows", withText(report.getWindow().getDecorView(), "单音节词(9.5/10分)"));
        bottom.performClick();
        // The rating popup is found as the application's latest popup window.
        PopupWindow rate = shadowOf(app).getLatestPopupWindow();
        withText(rate.getContentView(), "提交评价").performClick();
        // The popup closing after submit is taken as the rating being done.
        assertTrue("the teacher is rated", waitFor(() -> !rate.isShowing()));

        // the mine tab shows the user's graded mock; another account on the device does not see it
        assertEquals(mockId, mineCard().getMockId());
        // A second account with another prefix. Logging it in replaces the current user on the
        // device.
        Accounts.registerAndLogIn(app, "1378" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L), "pw123456");
        main = open(MainActivity.class, null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().performClick();
        assertTrue(waitFor(() -> {
            try {
                // After the other account's login, the first user's mock must leave the local
                // database.
                return stored(mockId) == null;
            } catch (Exception e) {
                return false;
            }
        }));
        // With that mock gone, the new user's mine tab has no card.
        assertNull(mineCard());
    }
}

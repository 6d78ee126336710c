/*
 * Drives the mine tab of MainActivity and the screens it opens against the stub backend. It covers
 * profile fields and shortcuts, coin tasks with sign-in days and rewards, about and badges, a push
 * message reaching the message list, and VIP and coin purchases answered through Pingpp. Tests
 * register a fresh account, build MainActivity, pick the tab with mineTab and find entries with
 * shortcut; each started screen is built from the intent its tap produced. waitFor polls the main
 * looper between real-time sleeps and is how tests wait for asynchronous loads. Purchase tests
 * take the user's order ids from CourseJobsTest.ordersOf before tapping buy.
 */
package com.pribevo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.Pingpp;
import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.mine.badge.BadgesActivity;
import com.pribevo.mine.message.MessagesActivity;
import com.pribevo.mine.model.PointTask;
import com.igexin.sdk.message.GTNotificationMessage;
import com.pribevo.other.push.TestGTIntentService;
import com.pribevo.mine.vip.vm.BuyPointVipsActivity;
import com.pribevo.mine.vip.BuyVipsActivity;
import com.pribevo.mine.vip.vm.BuyVips2Activity;
import com.pribevo.mine.vip.vm.BuyVipsActivityKt;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.start.Accounts;
import com.pribevo.testing.databinding.ActivityBuyPointVipsBinding;
import com.pribevo.testing.databinding.ActivityBuyVips2Binding;
import com.pribevo.testing.databinding.ActivityBuyVipsBinding;
import com.pribevo.testing.databinding.ActivityBuyVipsKtBinding;
import com.pribevo.testing.databinding.ActivityMessagesBinding;
import com.pribevo.testing.databinding.ActivityPointTaskBinding;
import com.pribevo.testing.databinding.PageTasksBinding;
import com.pribevo.testing.databinding.FragmentMyBinding;
import com.pribevo.testing.databinding.ItemMyButtonBinding;
import com.pribevo.testing.databinding.ItemTaskAcceptBinding;
import com.pribevo.testing.databinding.ItemTaskBinding;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.account.login.LoginChecker;
import app.common.member.MemberState;
import app.common.user.state.AppStateHolder;
import app.common.util.DeviceUtil;
import app.common.util.time.TimeFormatter;
import common.app.user.UserConverter;
import e.p.j.TipHelper;
import common.app.util.CryptoUtil;
import lib.core.service.api.AccountApi;

/**
 * The jobs of the main screen's mine tab: the profile and its shortcuts, coin tasks,
 * badges, messages, invite and about, and buying a VIP plan through the pay stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MineJobsTest {
    /**
     * Static, so the count keeps rising across all tests of the class in one run; newPhone and
     * logIn both advance it.
     */
    private static int phones;

    private static String newPhone() {
        // The sum modulo 10,000,000 gives a value below 10,000,000, padded to seven digits by
        // %07d. Example: phones becomes 1 and nanoTime is 123,456,789,000, so 7919 +
        // 123,456,789,000 = 123,456,796,919, whose last seven digits 6796919 give 13716796919. The
        // 1371 prefix keeps these apart from the 1372 numbers of logIn.
        return "1371" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L);
    }
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // the action recorder is an app-wide singleton: a fresh one for this test's application
        java.lang.reflect.Field recorder = TipHelper.class.getDeclaredField("instance");
        recorder.setAccessible(true);
        // Field.set with a null target writes a static field, so the instance left by an earlier
        // test's application is dropped before this test starts any screen.
        recorder.set(null, null);
    }

    /**
     * Package-visible and static, so the lambdas and static helpers here can use it.
     */
    static boolean waitFor(BooleanSupplier condition) {
        // At most 500 rounds; with the 50 ms sleep that is about 25 seconds of real waiting before
        // the final check.
        for (int i = 0; i < 500; i++) {
            // Runs main-looper work due within the next 10 ms of Robolectric time, delivering
            // callbacks that background requests posted back to the main thread.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                // Real-time sleep gives background threads, such as calls to the stub server, time
                // to finish between polls.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure without a last check.
                return false;
            }
        }
        // One more check after the last round, so a condition that became true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /** A backend account made through the app's own sign-up call, logged in on the device. */
    private TestUser logIn() {
        // Same scheme as newPhone but with the 1372 prefix, so accounts from the two helpers do
        // not share numbers.
        String phone = "1372" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L);
        return com.pribevo.start.Accounts.registerAndLogIn(app, phone, "pw123456");
    }

    /** The main screen with the mine tab chosen. */
    public static FragmentMyBinding mineTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab 4 is chosen by clicking its custom view, so the tab's own click handling runs; a tab
        // without a custom view throws here.
        tabs.getTabAt(4).getCustomView().performClick();
        // Lets the fragment switch commit before the fragment is looked up by tag.
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("我的").getView());
    }

    /** The shortcut button showing name in one of the profile's two button grids (as laid out on screen). */
    public static View shortcut(FragmentMyBinding mine, String name) {
        // The result is not checked: if either grid stays empty the scan below finds nothing and
        // the AssertionError reports it.
        waitFor(() -> mine.rcvMy.getChildCount() > 0 && mine.rcvMy2.getChildCount() > 0);
        for (RecyclerView grid : new RecyclerView[]{mine.rcvMy, mine.rcvMy2}) {
            // Only attached children are scanned, so a button scrolled out of a grid cannot be
            // found.
            for (int i = 0; i < grid.getChildCount(); i++) {
                ItemMyButtonBinding row = DataBindingUtil.getBinding(grid.getChildAt(i));
                if (row != null && name.equals(row.getMyButton().name)) return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no shortcut " + name);
    }

    private static <B extends ViewDataBinding> B bindingOf(Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String started(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so successive calls must
        // follow the order in which screens were started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        return next.getComponent().getClassName();
    }

    // ---- the profile and its shortcuts ----

    @Test
    public void mineTabShowsTheUserAndItsEntriesOpenTheirScreens() {
        TestUser user = Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);
        assertTrue("the name shows", waitFor(() -> user.getNickName().contentEquals(mine.tvName.getText())));
        assertEquals("ID:" + user.getUserId(), mine.tvId.getText().toString());
        // A new account is expected to start with a coin count of 0.
        assertTrue("the coins show", waitFor(() -> "0".contentEquals(mine.tvCountCoin.getText())));
        // Both grids must have been laid out with a height, not merely filled.
        assertTrue(mine.rcvMy.getHeight() > 0 && mine.rcvMy2.getHeight() > 0);

        shortcut(mine, "学币任务").performClick();
        // Each started call consumes one intent, so the three taps are checked in the order they
        // happened.
        assertEquals(PointTaskActivity.class.getName(), started(main));
        mine.tvName.performClick();
        assertEquals("com.pribevo.login.SettingActivity", started(main));
        mine.avMy.performClick();
        assertEquals("com.pribevo.social.vm.HeadWearsActivity", started(main));
    }

    // ---- coin tasks ----

    /**
     * The row of the task, on the page its tab opens (taken tasks, or those offered), swiping the
     * list on while it is out of sight; null until the row shows, laid out, at a settled position,
     * with no request of its task going on.
     */
    private static ViewDataBinding taskRow(PointTaskActivity a, int taskId, boolean taken) {
        ActivityPointTaskBinding b = bindingOf(a);
        // Page 0 holds taken tasks and page 1 the offered ones; the tab button is clicked only
        // when the pager is on the other page.
        if (b.viewPagerTasks.getCurrentItem() != (taken ? 0 : 1)) (taken ? b.btTaskAccept : b.btSecondTab).performClick();
        // The pager adapter exposes its page views, and each page is bound with PageTasksBinding,
        // whose recycler holds the task rows.
        RecyclerView list = ((PageTasksBinding) DataBindingUtil.getBinding(((MyPagerAdapter) b.viewPagerTasks.getAdapter()).views.get(taken ? 0 : 1))).tasksRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Rows of other binding types give no task and are skipped; a taken row and an offered
            // row use different bindings.
            PointTask task = taken ? (row instanceof ItemTaskAcceptBinding ? ((ItemTaskAcceptBinding) row).getTask() : null)
                    : (row instanceof ItemTaskBinding ? ((ItemTaskBinding) row).getTask() : null);
            // A row counts only when it is idle and still has an adapter position; a row with no
            // position is leaving the list and a tap on it could be lost.
            if (task != null && task.getTaskId() == taskId && !task.isLoading() && list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION) return row;
        }
        // Called over and over by waitFor, so each miss scrolls half a screen further, and at the
        // bottom jumps back to the top, sweeping the whole list across polls.
        if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2); else list.scrollToPosition(0);
        return null;
    }

    /** Taps the go button of the task's row once it shows. */
    private static void tapTask(PointTaskActivity a, int taskId, boolean taken) {
        assertTrue("task " + taskId + (taken ? " taken" : " offered"), waitFor(() -> taskRow(a, taskId, taken) != null));
        // Fetched again because the lambda in the wait keeps no result.
        ViewDataBinding row = taskRow(a, taskId, taken);
        (taken ? ((ItemTaskAcceptBinding) row).goButton : ((ItemTaskBinding) row).goButton).performClick();
    }

    private static boolean shownDone(PointTaskActivity a, int taskId) {
        ViewDataBinding row = taskRow(a, taskId, true);
        // A missing row counts as not done, so waitFor keeps polling.
        return row != null && ((ItemTaskAcceptBinding) row).getTask().isOver();
    }

    private static String coinAdd(PointTaskActivity a) {
        return ((ActivityPointTaskBinding) bindingOf(a)).tvCoinAdd.getText().toString();
    }

    @Test
    public void theSevenDaySignInCountsADayAndACoinTaskIsTakenDoneAndClaimed() throws Exception {
        TestUser user = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shortcut(mineTab(main), "学币任务").performClick();
        PointTaskActivity tasks = Robolectric.buildActivity(PointTaskActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Read from the backend so the reward check compares against this account's real starting
        // balance.
        int before = StubServer.get().backend().coins(user.getUserId());

        // the rating task first: its progress comes through the action recorder, before any list the screen saves
        tapTask(tasks, 5, false);
        // The first tap on the offered row takes the task; its toast confirms it moved to the
        // taken page.
        assertTrue(waitFor(() -> "任务领取成功".equals(ShadowToast.getTextOfLatestToast())));
        tapTask(tasks, 5, true);
        // On the taken page the first tap opens a view intent, and that alone is expected to mark
        // the task done.
        assertEquals(Intent.ACTION_VIEW, shadowOf(tasks).getNextStartedActivity().getAction());
        assertTrue("rating counts the task done", waitFor(() -> shownDone(tasks, 5)));
        tapTask(tasks, 5, true);
        // The third tap claims the reward: 30 coins both on screen and in the backend balance.
        assertTrue("the reward shows", waitFor(() -> "+30学币".equals(coinAdd(tasks))));
        assertEquals(before + 30, StubServer.get().backend().coins(user.getUserId()));

        // a day's sign-in is one of the seven: the task goes on, and today it is done
        tapTask(tasks, 0, false);
        // Taking and then tapping the sign-in task counts one of seven days, so progress shows 1
        // while the task as a whole is not yet over.
        tapTask(tasks, 0, true);
        assertTrue("the sign-in counts a day", waitFor(() -> {
            ViewDataBinding row = taskRow(tasks, 0, true);
            return row != null && "1".contentEquals(((ItemTaskAcceptBinding) row).progressText.getText());
        }));
        assertFalse(shownDone(tasks, 0));
        tapTask(tasks, 0, true);
        // A second tap on the same day only gets a toast beginning with the already-signed-in
        // text.
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("今日已签到")));
        // The balance is still the earlier one plus 30, so a day's sign-in adds no coins.
        assertEquals(before + 30, StubServer.get().backend().coins(user.getUserId()));

        // the next day (the stored day moved back, the backend's sign-in of the day cleared) counts a second day
        app.getSharedPreferences("point_task", 0).edit().putString("day", "20000101").commit();
        // The backend keeps sign-ins in a private map, reached by reflection; removing this user's
        // entry lets the backend accept a sign-in again.
        java.lang.reflect.Field signIns = StubServer.get().backend().getClass().getDeclaredField("signIns");
        signIns.setAccessible(true);
        ((java.util.Map<?, ?>) signIns.get(StubServer.get().backend())).remove(user.getUserId());
        // Reopening from the mine tab builds a new task screen, which reads the moved-back stored
        // day.
        shortcut(mineTab(main), "学币任务").performClick();
        PointTaskActivity nextDay = Robolectric.buildActivity(PointTaskActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("a new day may be signed in", waitFor(() -> {
            ViewDataBinding row = taskRow(nextDay, 0, true);
            // The wait asks that the sign-in task no longer reports today as done.
            return row != null && !((ItemTaskAcceptBinding) row).getTask().isDoneToday();
        }));
        tapTask(nextDay, 0, true);
        assertTrue("the second day counts", waitFor(() -> {
            ViewDataBinding row = taskRow(nextDay, 0, true);
            // One more tap then raises progress from 1 to 2.
            return row != null && "2".contentEquals(((ItemTaskAcceptBinding) row).progressText.getText());
        }));
    }

    // ---- badges, messages, about (invite and coupon: H5CouponInviteAvatarTest) ----

    @Test
    public void aboutAndBadgesOpenFromTheMineTab() {
        Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);

        shortcut(mine, "关于我们").performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // each link row says what it opens: the one labelled 隐私政策 opens the privacy policy
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ((View) com.pribevo.start.StartTestSupport.findText(page.getWindow().getDecorView(), "隐私政策").getParent()).performClick();
        // The intent's data must be the address CustomerServiceHelper.getPolicyUrl gives.
        assertEquals(common.app.util.CustomerServiceHelper.getPolicyUrl(), shadowOf(page).getNextStartedActivity().getDataString());

        // a tap before the badges are stored asks to wait and loads them; a tap after opens the badge page
        assertTrue("the badges load", waitFor(() -> {
            // The tap repeats on each poll: early taps start nothing, and peekNextStartedActivity,
            // unlike getNextStartedActivity, leaves the intent queued for the next line.
            mine.viewSlotTwo.performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        }));
        Intent toBadges = shadowOf(main).getNextStartedActivity();
        assertEquals(BadgesActivity.class.getName(), toBadges.getComponent().getClassName());
        // the wall shows its sections: the six task badges are laid out
        BadgesActivity badges = Robolectric.buildActivity(BadgesActivity.class, toBadges).setup().visible().get();
        RecyclerView taskBadges = badges.findViewById(R.id.rcv_badge_task);
        // Six children are expected in the task badge list once it has a height.
        assertTrue("the task badges show", waitFor(() -> taskBadges.isShown() && taskBadges.getHeight() > 0 && taskBadges.getChildCount() == 6));
    }

    // ---- a push message, read in the messages of the mine tab ----

    @Test
    public void aPushMessageShowsInTheMessagesOfTheMineTab() {
        Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        GTNotificationMessage push = new GTNotificationMessage();
        // A new id on each run keeps this message distinct from any earlier one.
        push.setMessageId("n-" + System.nanoTime());
        push.setTitle("收到新评论啦！");
        push.setContent("你的帖子有了新回复");
        // The service callback is called directly with the application context, as if the push had
        // arrived before any screen opened.
        Robolectric.setupService(TestGTIntentService.class).onNotificationMessageArrived(app, push);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shortcut(mineTab(main), "消息通知").performClick();
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityMessagesBinding list = bindingOf(messages);
        // Exactly one item: the new account has no other message.
        assertTrue("the message shows", waitFor(() -> list.messageList.getAdapter() != null && list.messageList.getAdapter().getItemCount() == 1));
    }

    // ---- buy a VIP plan ----

    @Test
    public void vipIsBoughtOnlyWhenThePaymentIsPaid() throws Exception {
        TestUser user = Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);
        mine.btVip.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyVips2Activity.class.getName(), intent.getComponent().getClassName());
        // The whereFrom extra names the entry the purchase came from.
        assertEquals("我的_会员按钮", intent.getStringExtra("whereFrom"));
        BuyVips2Activity buying = Robolectric.buildActivity(BuyVips2Activity.class, intent).setup().get();
        ActivityBuyVips2Binding binding = bindingOf(buying);
        // the page finds no plans stored yet and has them fetched (MemberState.refresh)
        boolean loaded = waitFor(() -> binding.getSelectVip().getName() != null && !binding.getSelectVip().getName().isEmpty());
        assertTrue("the plans load", loaded);

        // No payment answer is queued for this tap, so it ends in the cancel toast and the VIP
        // type stays 0.
        binding.btBuy.performClick();
        assertTrue(waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppStateHolder.getInstance(app).getUser().getVipType());

        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        // Order ids held before the tap, passed to payNewOrder so the order created by this tap
        // can be told apart.
        java.util.Set<String> known = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
        binding.btBuy.performClick();
        com.pribevo.course.CourseJobsTest.payNewOrder(user.getUserId(), known);
        boolean paid = waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The latest toast text is the assertion message, so a failure shows what appeared
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), paid);
        assertTrue("the user becomes a VIP", waitFor(() -> AppStateHolder.getInstance(app).getUser().getVipType() != 0));
    }

    /** A year's plan shows its expiry on the mine tab; a lifelong plan leaves nothing to renew. */
    @Test
    public void aBoughtPlanShowsItsExpiryOrLastsForLife() throws Exception {
        TestUser user = Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);
        // The year plan is bought first, then the lifelong plan; the mine binding of the same
        // MainActivity is checked after each.
        for (String plan : new String[]{"年度会员", "永久会员"}) {
            mine.btVip.performClick();
            BuyVips2Activity buying = Robolectric.buildActivity(BuyVips2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ActivityBuyVips2Binding binding = bindingOf(buying);
            RecyclerView plans = binding.rcvVipGoods;
            assertTrue("the plans load", waitFor(() -> {
                // Measure and layout run on every poll, so rows appear once the plans arrive; two
                // rows are expected.
                plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                plans.layout(0, 0, 1080, plans.getMeasuredHeight());
                return plans.getChildCount() == 2;
            }));
            for (int i = 0; i < plans.getChildCount(); i++) {
                // The row whose name text equals the plan is clicked to select it.
                if (plan.contentEquals(((TextView) plans.getChildAt(i).findViewById(R.id.tv_name)).getText())) plans.getChildAt(i).performClick();
            }
            assertEquals(plan, binding.getSelectVip().getName());
            Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
            java.util.Set<String> known = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
            binding.btBuy.performClick();
            com.pribevo.course.CourseJobsTest.payNewOrder(user.getUserId(), known);
            assertTrue(waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
            // Cleared so the next round's wait cannot match this round's success toast.
            ShadowToast.reset();
            if (plan.equals("年度会员")) {
                // The long literal keeps the product in long arithmetic: 365 × 86,400,000 =
                // 31,536,000,000 ms, past the int range.
                long yearOn = System.currentTimeMillis() + 365L * 86_400_000L;
                // The expiry must fall within 600,000 ms, ten minutes, of one year from now.
                assertTrue("a year on", waitFor(() -> Math.abs(AppStateHolder.getInstance(app).getUser().getExpireTime() - yearOn) < 600_000));
                String until = "有效期至" + TimeFormatter.formatDate(AppStateHolder.getInstance(app).getUser().getExpireTime());
                assertTrue(mine.tvDeadline.getText().toString(), waitFor(() -> until.contentEquals(mine.tvDeadline.getText()) && mine.tvDeadline.isShown()));
                assertEquals("续费会员", mine.btVip.getText().toString());
            }
        }
        // A lifelong plan leaves a VIP type below 0, and the mine tab then hides the VIP button
        // and the expiry line.
        assertTrue("for life", waitFor(() -> AppStateHolder.getInstance(app).getUser().getVipType() < 0));
        assertTrue("nothing to renew", waitFor(() -> mine.btVip.getVisibility() == View.GONE && !mine.tvDeadline.isShown()));
    }

    /** The shortcut's plans page (BuyVipsActivityKt) shows the plans on a first visit with no 99 offer set up. */
    @Test
    public void theShortcutPlansPageShowsThePlansOnAFirstVisit() {
        Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        // Started from a plain intent, with none of the extras a shortcut tap would add.
        BuyVipsActivityKt buying = Robolectric.buildActivity(BuyVipsActivityKt.class, new Intent(app, BuyVipsActivityKt.class)).setup().get();
        ActivityBuyVipsKtBinding binding = bindingOf(buying);
        // The ViewPager2 adapter is filled asynchronously, so the wait needs it set and non-empty.
        assertTrue("the plans load", waitFor(() -> binding.vp2Vip.getAdapter() != null && binding.vp2Vip.getAdapter().getItemCount() > 0));
    }

    /** The plan cards of BuyVipsActivity page through to the last of a non-VIP's three plans. */
    @Test
    public void thePlanCardsPageToTheLastPlan() {
        Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        BuyVipsActivity buying = Robolectric.buildActivity(BuyVipsActivity.class, new Intent(app, BuyVipsActivity.class)).setup().get();
        ActivityBuyVipsBinding binding = bindingOf(buying);
        // Three plan cards are expected right after setup, with no wait.
        assertEquals(3, binding.vipPager.getAdapter().getCount());
        // false jumps without a smooth scroll, so one idle of the main looper settles the page.
        binding.vipPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(2, binding.vipPager.getCurrentItem());
    }

    /** The coin shop opens from the coin count; the order goes out with the pay means tapped, and stays unpaid. */
    @Test
    public void coinsAreOrderedWithThePayMeansTapped() throws Exception {
        TestUser user = Accounts.registerAndLogIn(app, newPhone(), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).tvCountCoin.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyPointVipsActivity.class.getName(), intent.getComponent().getClassName());
        // The whereFrom extra names the coin-count entry.
        assertEquals("我的页_我的学币入口", intent.getStringExtra("whereFrom"));
        BuyPointVipsActivity shop = Robolectric.buildActivity(BuyPointVipsActivity.class, intent).setup().get();
        ActivityBuyPointVipsBinding binding = bindingOf(shop);
        assertTrue("the coin goods load", waitFor(() -> binding.pointList.getAdapter() != null));

        java.util.Set<String> known = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
        // the row showing 支付宝支付 takes the tap
        ViewGroup alipay = shop.findViewById(R.id.group_secondary);
        // The secondary pay row is checked by its label before the tap, so the test fails if the
        // rows swap.
        assertEquals("支付宝支付", ((TextView) alipay.findViewById(R.id.tv_detail_name)).getText().toString());
        alipay.performClick();
        binding.buyButton.performClick();
        // No success answer is queued, so the payment is cancelled, yet the order must already
        // exist on the backend.
        assertTrue(waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast())));
        java.util.Set<String> orders = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
        // Removing ids held before the tap leaves only the order this tap created, and exactly one
        // must remain.
        orders.removeAll(known);
        assertEquals(1, orders.size());
        java.lang.reflect.Field stored = StubServer.get().backend().getClass().getDeclaredField("orders");
        stored.setAccessible(true);
        // The backend's private order map, reached by reflection, records the tapped pay channel
        // as alipay.
        assertEquals("alipay", ((java.util.Map<String, java.util.Map<String, Object>>) stored.get(StubServer.get().backend()))
                .get(orders.iterator().next()).get("channel"));
    }
}

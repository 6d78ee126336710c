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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.Pingpp;
import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.mine.badge.BadgesActivity;
import com.pribevo.mine.message.MessagesActivity;
import com.pribevo.mine.model.PointTask;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.mine.vip.vm.BuyVips2Activity;
import com.pribevo.mine.vm.InviteActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBuyVips2Binding;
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
import common.app.user.UserConverter;
import e.p.j.TipHelper;
import common.app.util.CryptoUtil;
import lib.core.service.api.AccountApi;

/**
 * The jobs of the main screen's mine tab: the profile and its shortcuts (C9), coin tasks (C10),
 * badges, messages, invite and about (C11), and buying a VIP plan through the pay stand-in (C12).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MineJobsTest {
    private static int phones;
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // the action recorder is an app-wide singleton: a fresh one for this test's application
        java.lang.reflect.Field recorder = TipHelper.class.getDeclaredField("instance");
        recorder.setAccessible(true);
        recorder.set(null, null);
    }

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
    private TestUser logIn() {
        String phone = "1372" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L);
        return com.pribevo.start.Accounts.registerAndLogIn(app, phone, "pw123456");
    }

    /** The main screen with the mine tab chosen. */
    private FragmentMyBinding mineTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(4).getCustomView().performClick();
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("我的").getView());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The shortcut button showing name in one of the profile's two button grids. */
    private static View shortcut(FragmentMyBinding mine, String name) {
        for (RecyclerView grid : new RecyclerView[]{mine.rcvMy, mine.rcvMy2}) {
            layOut(grid);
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
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        return next.getComponent().getClassName();
    }

    // ---- C9 the profile and its shortcuts ----

    @Test
    public void mineTabShowsTheUserAndItsShortcutsOpenTheirScreens() {
        TestUser user = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);
        assertEquals(user.getUserId(), mine.getTestUser().getUserId());

        shortcut(mine, "学币任务").performClick();
        assertEquals(PointTaskActivity.class.getName(), started(main));
        mine.getClickHandler().openCoinEntry();
        Intent coins = shadowOf(main).getNextStartedActivity();
        assertEquals("com.pribevo.mine.vip.vm.BuyPointVipsActivity", coins.getComponent().getClassName());
        assertEquals("我的页_我的学币入口", coins.getStringExtra("whereFrom"));
        mine.getClickHandler().openSettings();
        assertEquals("com.pribevo.login.SettingActivity", started(main));
    }

    // ---- C10 coin tasks ----

    /** The row of the task: an ItemTaskBinding while pending, an ItemTaskAcceptBinding once taken; null if not shown. */
    private static ViewDataBinding taskRow(PointTaskActivity a, int taskId, boolean taken) {
        ActivityPointTaskBinding b = bindingOf(a);
        for (View pageView : ((MyPagerAdapter) b.viewPagerTasks.getAdapter()).views) {
            PageTasksBinding page = DataBindingUtil.getBinding(pageView);
            if (page == null || page.tasksRecycler.getAdapter() == null) continue;
            layOut(page.tasksRecycler);
            for (int i = 0; i < page.tasksRecycler.getChildCount(); i++) {
                ViewDataBinding row = DataBindingUtil.getBinding(page.tasksRecycler.getChildAt(i));
                if (!taken && row instanceof ItemTaskBinding && ((ItemTaskBinding) row).getTask().getTaskId() == taskId) return row;
                if (taken && row instanceof ItemTaskAcceptBinding && ((ItemTaskAcceptBinding) row).getTask().getTaskId() == taskId) return row;
            }
        }
        return null;
    }

    @Test
    public void aCoinTaskIsTakenDoneAndItsCoinsClaimed() {
        TestUser user = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shortcut(mineTab(main), "学币任务").performClick();
        PointTaskActivity tasks = Robolectric.buildActivity(PointTaskActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int before = StubServer.get().backend().coins(user.getUserId());

        assertTrue("the rating task is offered", waitFor(() -> taskRow(tasks, 5, false) != null));
        ((ItemTaskBinding) taskRow(tasks, 5, false)).goButton.performClick();
        assertTrue(waitFor(() -> "任务领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the task moves to the taken list", waitFor(() -> taskRow(tasks, 5, true) != null));
        ((ItemTaskAcceptBinding) taskRow(tasks, 5, true)).goButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(tasks).getNextStartedActivity().getAction());
        boolean done = waitFor(() -> ((ItemTaskAcceptBinding) taskRow(tasks, 5, true)).getTask().isOver());
        assertTrue("rating counts the task done", done);
        ((ItemTaskAcceptBinding) taskRow(tasks, 5, true)).goButton.performClick();
        assertTrue("the reward is paid", waitFor(() -> StubServer.get().backend().coins(user.getUserId()) == before + 30));
        assertEquals("+30学币", ((ActivityPointTaskBinding) bindingOf(tasks)).tvCoinAdd.getText().toString());
    }

    // ---- C11 badges, messages, invite, about ----

    @Test
    public void messagesAboutInviteAndBadgesOpenFromTheMineTab() throws InterruptedException {
        logIn();
        PushMessage message = new PushMessage();
        message.setMessageId("m1");
        message.setUserId(DeviceUtil.getDeviceId(app));
        message.setTitle("考试提醒");
        message.setContent("报名将于本周截止");
        message.setTimeStamp(System.currentTimeMillis());
        Thread insert = new Thread(() -> AppDatabase.getInstance(app).messageDao().insert(message));
        insert.start();
        insert.join();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = mineTab(main);

        shortcut(mine, "消息通知").performClick();
        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityMessagesBinding list = bindingOf(messages);
        assertTrue("the stored message shows", waitFor(() -> list.messageList.getAdapter() != null && list.messageList.getAdapter().getItemCount() == 1));

        shortcut(mine, "关于我们").performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
        shortcut(mine, "分享送学币").performClick();
        String invite = started(main);
        assertTrue(invite, invite.equals(InviteActivity.class.getName()) || invite.equals("com.pribevo.testing.ShareActivity"));

        // a tap before the badges are stored asks to wait and loads them; a tap after opens the badge page
        assertTrue("the badges load", waitFor(() -> {
            mine.getClickHandler().openBadges();
            return shadowOf(main).peekNextStartedActivity() != null;
        }));
        assertEquals(BadgesActivity.class.getName(), started(main));
    }

    // ---- C12 buy a VIP plan ----

    @Test
    public void vipIsBoughtOnlyWhenThePaymentIsPaid() throws Exception {
        TestUser user = logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).getClickHandler().openVip("按钮");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyVips2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("我的_会员按钮", intent.getStringExtra("whereFrom"));
        BuyVips2Activity buying = Robolectric.buildActivity(BuyVips2Activity.class, intent).setup().get();
        ActivityBuyVips2Binding binding = bindingOf(buying);
        // the page finds no plans stored yet and has them fetched (MemberState.refresh)
        boolean loaded = waitFor(() -> binding.getSelectVip().getName() != null && !binding.getSelectVip().getName().isEmpty());
        assertTrue("the plans load", loaded);

        binding.getHandler().submitPayment();
        assertTrue(waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppStateHolder.getInstance(app).getUser().getVipType());

        Pingpp.answerNextPaymentForTest(Pingpp.R_SUCCESS);
        java.util.Set<String> known = com.pribevo.course.CourseJobsTest.ordersOf(user.getUserId());
        binding.getHandler().submitPayment();
        com.pribevo.course.CourseJobsTest.payNewOrder(user.getUserId(), known);
        boolean paid = waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast(), paid);
        assertTrue("the user becomes a VIP", waitFor(() -> AppStateHolder.getInstance(app).getUser().getVipType() != 0));
    }
}

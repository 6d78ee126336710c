/*
 * Robolectric tests of the ZY edition's HW test list and the lang9 comments screen. Each gate test
 * logs in a user with a given vip type, builds the list activity, waits for its RecyclerView to
 * show rows and clicks the first one. With vip type 901 the click must start an activity for
 * position 0. With vip type 0 it must start nothing and show a GoodsHolder popup instead. The
 * comments test polls the main looper until the comments activity holds ten comments from the stub
 * server, then checks its adapter.
 */
package com.pribevo.zy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.lang9.vm.Lang9CommentsActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.databinding.ActivityLang9CommentsBinding;
import com.pribevo.testing.databinding.ActivityTestListHwBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.zy.vm.TestListHwActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.common.account.login.LoginChecker;
import app.base.goods.dialog.GoodsHolder;

/** The ZY edition's HW test list behind its VIP gate and the lang9 teacher comments. */
@RunWith(RobolectricTestRunner.class)
public class ZyLang9JobsTest {
    private Application app;

    @Before
    public void setUp() {
        // Started first, so it is running before any activity under test is built.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Drops activities queued by earlier tests, so getNextStartedActivity reports only what
        // this test started.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Saves a TestUser as the logged-in user, with the vip type folded into its id; for example,
     * 901 gives "zy-user-901".
     */
    private void logIn(int vipType) {
        TestUser user = new TestUser();
        user.setUserId("zy-user-" + vipType);
        user.setNickName("小普");
        user.setVipType(vipType);
        LoginChecker.saveLogin(app, user, false);
    }

    /**
     * Returns the binding of the content frame's first child, which is the inflated layout root; T
     * is inferred from the assignment, so asking for the wrong binding type fails at the caller.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(android.app.Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * A fixed 1080x1920 measure and layout gives the RecyclerView a size, so it creates child
     * rows; without one getChildCount stays 0.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private TestListHwActivity openList() throws InterruptedException {
        TestListHwActivity list = Robolectric.buildActivity(TestListHwActivity.class).setup().get();
        // Runs work the activity posted to the main thread during setup.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityTestListHwBinding binding = bindingOf(list);
        layout(binding.rcvTest);
        // the tests come from the database on a worker: wait for the list to fill
        for (int i = 0; i < 30 && binding.rcvTest.getChildCount() == 0; i++) {
            // Up to 30 rounds of 100 ms caps the wait at about 3 s, and each round lays out again
            // so newly bound data becomes child views.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            layout(binding.rcvTest);
        }
        assertTrue(binding.rcvTest.getChildCount() > 0);
        // The click on the first row is the action both gate tests judge by what it starts.
        binding.rcvTest.getChildAt(0).performClick();
        return list;
    }

    @Test
    public void aTestOpensForAVip() throws InterruptedException {
        logIn(901);
        TestListHwActivity list = openList();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started);
        // The -1 default makes a missing extra fail this check rather than pass as 0.
        assertEquals(0, started.getIntExtra("position", -1));
    }

    @Test
    public void otherwiseTheBuyPopupShowsAndNoTestOpens() throws InterruptedException {
        logIn(0);
        TestListHwActivity list = openList();
        assertNull(shadowOf(list).getNextStartedActivity());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup instanceof GoodsHolder);
    }

    @Test
    public void lang9CommentsArePagedFromTheBackend() throws Exception {
        logIn(0);
        Lang9CommentsActivity comments = Robolectric.buildActivity(Lang9CommentsActivity.class).setup().get();
        ActivityLang9CommentsBinding binding = bindingOf(comments);
        // Up to 50 rounds, and idleFor also advances the looper clock, so delayed posts run too;
        // the loop stops once ten comments are held.
        for (int i = 0; i < 50 && comments.getComments().size() < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(10, comments.getComments().size());
        RecyclerView list = binding.rcvCommentL9;
        assertNotNull(list.getAdapter());
        // The adapter must show the same ten items the activity holds.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}

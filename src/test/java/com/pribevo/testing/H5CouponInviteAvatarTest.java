/*
 * Runs screens that are opened from a banner, a message or the mine tab against a stub server set
 * up before every test. The helpers chain together: openFromMineTab taps a shortcut on
 * MainActivity's mine tab and builds the screen named by the started intent. useCoupon opens the
 * coupon screen that way and submits a code, and waitMain asserts that a condition comes true
 * within the wait. Server-side state is read back through HttpClientHolder.loadUser by device id
 * to see what a coupon use changed.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pribevo.mine.MineJobsTest;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.vo.PthUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.net.ApiUrls;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import app.common.util.AvatarLoader;

/**
 * An H5 page opened from a banner or a message (AnnouncementActivity hands it to the web
 * screen with its share extras), from the mine tab's shortcuts the invite page with the user's own
 * coupon link (ShareActivity) and a friend's coupon code used for coins (CouponActivity), and picking an avatar
 * (BuyAvatarActivity; the VIP-only ones stay locked to a non-VIP user).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class H5CouponInviteAvatarTest {
    private Application app;

    @Before
    public void setUp() {
        // The server and URLs are set up before each test, and the held user is set to null so no
        // test starts with one.
        StubServer.start();
        ApiUrls.init(null);
        app = RuntimeEnvironment.getApplication();
        HttpClientHolder.setUser(null);
    }

    @Test
    public void anH5PageOpensOnTheWebScreenWithItsShareText() {
        Intent intent = new Intent(app, AnnouncementActivity.class);
        intent.putExtra("h5Url", "http://www.site.example/pscintro1.html");
        intent.putExtra("h5Title", "普通话测试介绍");
        intent.putExtra("isShare", true);
        intent.putExtra("shareTitle", "测测你的普通话");
        intent.putExtra("shareContent", "一起来测试");
        AnnouncementActivity a = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        // AnnouncementActivity does not show the page itself. It starts the web screen with the
        // same extras and finishes, which the last assert checks.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("com.pribevo.mine.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://www.site.example/pscintro1.html", web.getStringExtra("h5Url"));
        assertEquals("普通话测试介绍", web.getStringExtra("h5Title"));
        assertTrue(web.getBooleanExtra("isShare", false));
        assertEquals("测测你的普通话", web.getStringExtra("shareTitle"));
        assertTrue(a.isFinishing());
    }

    private void waitMain(java.util.function.BooleanSupplier done) {
        assertTrue(Speech.await(done, 10));
    }

    /** The screen a tap on the mine tab's shortcut opens, started. */
    private static <T extends android.app.Activity> T openFromMineTab(MainActivity main, String shortcut, Class<T> page) {
        // The shortcut is found on the mine tab by its label text.
        MineJobsTest.shortcut(MineJobsTest.mineTab(main), shortcut).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a built activity, so its extras reach the page as
        // the app sent them.
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static CouponActivity useCoupon(MainActivity main, String code) {
        CouponActivity page = openFromMineTab(main, "输入优惠码", CouponActivity.class);
        ((EditText) page.findViewById(R.id.et_input_code)).setText(code);
        page.findViewById(R.id.btnApplyCoupon).performClick();
        return page;
    }

    @Test
    public void fromTheMineTabTheInvitePageShowsTheOwnCouponAndAFriendsCouponIsUsedOnce() {
        // a friend's phone: its own device user, with its coupon code
        PthUser friend = HttpClientHolder.loadUser(app, "friend-device-" + System.nanoTime());
        com.pribevo.start.Accounts.registerAndLogIn(app, "137" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShareActivity invite = openFromMineTab(main, "分享送学币", ShareActivity.class);
        TextView coupon = invite.findViewById(R.id.txtInputCoupon);
        // The code arrives after a server round trip, and until then the field shows a waiting
        // text.
        waitMain(() -> !"优惠码生成中，请稍等！".equals(coupon.getText().toString()));
        PthUser me = HttpClientHolder.loadUser(app, DeviceUtil.getDeviceId(app));
        assertEquals(me.getCoupon(), coupon.getText().toString());
        assertEquals("0人", ((TextView) invite.findViewById(R.id.txtSharedUserNum)).getText().toString());
        assertEquals("0学币", ((TextView) invite.findViewById(R.id.txtAddPoint)).getText().toString());

        useCoupon(main, "NOSUCHCODE");
        waitMain(() -> "优惠券无效，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        // The bound method reference calls useCoupon once and then waits on that page finishing.
        waitMain(useCoupon(main, friend.getCoupon())::isFinishing);
        // The friend's use count and the own used flag are read back from the server by device id.
        assertEquals(1, HttpClientHolder.loadUser(app, friend.getDeviceId()).getCouponUsedTimes());
        assertTrue(HttpClientHolder.loadUser(app, DeviceUtil.getDeviceId(app)).isUsedCoupon());
        // one coupon a user: a second one is refused on the phone, nothing is sent
        ShadowToast.reset();
        useCoupon(main, friend.getCoupon());
        waitMain(() -> "您目前只能使用一张优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // The count is still 1, so the refused second use changed nothing on the server.
        assertEquals(1, HttpClientHolder.loadUser(app, friend.getDeviceId()).getCouponUsedTimes());
    }

    /** The older coupon page takes a friend's coupon while the device's user is not loaded yet. */
    @Test
    public void theOlderCouponPageTakesAFriendsCouponBeforeTheDeviceUserIsLoaded() {
        PthUser friend = HttpClientHolder.loadUser(app, "friend-device-" + System.nanoTime());
        // The page is built directly, without signing in, so the device's user is not loaded when
        // the code is applied.
        Coupon2Activity page = Robolectric.buildActivity(Coupon2Activity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_input_code)).setText(friend.getCoupon());
        page.findViewById(R.id.btnApplyCoupon).performClick();
        waitMain(page::isFinishing);
        assertEquals(1, HttpClientHolder.loadUser(app, friend.getDeviceId()).getCouponUsedTimes());
    }

    @Test
    public void aFreeAvatarIsPickedAndAVipOnlyOneStaysLockedForANonVip() {
        com.pribevo.start.Accounts.registerAndLogIn(app, "138" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        // the account page's avatar button
        com.pribevo.login.EditNameActivity edit = Robolectric.buildActivity(com.pribevo.login.EditNameActivity.class).setup().get();
        edit.findViewById(R.id.activity_edit_name_b5).performClick();
        Intent open = shadowOf(edit).getNextStartedActivity();
        assertEquals(BuyAvatarActivity.class.getName(), open.getComponent().getClassName());
        BuyAvatarActivity a = Robolectric.buildActivity(BuyAvatarActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.rcl_avatar);
        // -1 means not found yet; the guards in the loop keep only the first index of each kind.
        int free = -1, vip = -1;
        java.util.List<com.pribevo.bean.Avatar> avatars = AvatarLoader.getAvatars();
        for (int i = 0; i < avatars.size(); i++) {
            // free becomes the first avatar with state 2, and vip the first VIP-only one.
            if (avatars.get(i).getState() == 2 && free < 0) free = i;
            if (avatars.get(i).isVipOnly() && vip < 0) vip = i;
        }
        assertTrue(free >= 0);
        row(list, free).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(free, AvatarLoader.getAvatarIndex());
        // This check runs only when the list has a VIP-only avatar. Tapping that avatar must leave
        // the picked index at free.
        if (vip >= 0) {
            row(list, vip).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("a VIP-only avatar is not taken", free, AvatarLoader.getAvatarIndex());
        }
    }

    /** The row at position, the list scrolled to it as a user would. */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Scrolling and idling lays out the row, and findViewByPosition gives null if it is still
        // not shown.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }
}

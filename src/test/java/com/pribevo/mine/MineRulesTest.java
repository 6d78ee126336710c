/*
 * Checks two guards in VipUtilKt.launchBuyVip under Robolectric. With a saved login whose vip type
 * is -1, the call opens no screen and shows a congratulation toast. With the login cleared, it
 * opens no screen at all. Each test sets the login state on the application before it builds a
 * bare host activity, so launchBuyVip reads the state set just before it.
 */
package com.pribevo.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.stub.server.StubServer;
import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.account.login.LoginChecker;

/** The rules the VIP and coin jobs rest on: who is offered a plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MineRulesTest {
    private Application app;

    @Before
    public void setUp() {
        // Each test starts the stub server before it reads the application, so the VIP code runs
        // against the stub backend.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aLifetimeVipIsCongratulatedInsteadOfOfferedAPlan() {
        TestUser user = new TestUser();
        user.setUserId("u-life");
        // -1 is the vip type this test expects to lead to the toast instead of the plan page.
        user.setVipType(-1);
        // The login is saved on the application before the host exists, so launchBuyVip finds it
        // when it runs.
        LoginChecker.saveLogin(app, user, false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VipUtilKt.launchBuyVip(host, "test");
        // No next started intent means launchBuyVip returned without opening a plan screen.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("恭喜您成为vip会员！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALoginNoPlanPageOpens() {
        // With no login at all, the call must still start nothing. No toast is checked here.
        LoginChecker.clearLogin(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VipUtilKt.launchBuyVip(host, "test");
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}

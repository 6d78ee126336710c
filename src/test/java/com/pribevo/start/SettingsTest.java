package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;

import com.igexin.sdk.PushManager;
import com.pribevo.login.EditPasswordActivity;
import com.pribevo.login.SettingActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.common.user.state.AppStateHolder;
import common.app.util.PreferenceHelper;
import lib.core.service.api.AccountApi;

/**
 * S5 and S7 from the settings screen: the bound phone loads and "password" opens the change
 * screen with it; push off asks first and then releases the push alias; log out; delete the
 * account after two confirmations (the backend forgets it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SettingsTest {
    private static int next = 20;
    private Application app;
    private String phone;
    private TestUser user;
    private SettingActivity activity;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        phone = "137000000" + (next++);
        user = Accounts.registerAndLogIn(app, phone, "secret88");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void waitForBindInfo() {
        assertTrue("the bound phone is loaded", StartTestSupport.waitFor(
                () -> StartTestSupport.findText(activity.getWindow().getDecorView(), phone) != null
                        || StartTestSupport.findText(activity.getWindow().getDecorView(), phone.substring(0, 3) + "****" + phone.substring(7)) != null));
    }

    @Test
    public void thePasswordButtonOpensThePasswordChangeWithTheBoundPhone() {
        waitForBindInfo();
        activity.findViewById(R.id.my_bt_pw).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phoneNum"));
    }

    @Test
    public void pushOffAsksFirstThenReleasesTheAlias() {
        PushManager.getInstance().bindAlias(app, user.getUserId().replace("-", ""));
        CompoundButton push = activity.findViewById(R.id.switch_notify);
        assertTrue(push.isChecked());
        push.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue("still on while asking", push.isChecked());
        StartTestSupport.clickText(ask, "关闭推送");

        assertFalse(push.isChecked());
        assertFalse(PreferenceHelper.get(app).getBoolean("switch_notify", true));
        assertTrue(PushManager.getInstance().getAlias() == null || PushManager.getInstance().getAlias().isEmpty());
    }

    @Test
    public void logOutLeavesTheAccount() {
        activity.findViewById(R.id.bt_bind).performClick();
        assertFalse(AppStateHolder.getInstance(app).getUser().isLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deletingTheAccountTakesTwoConfirmations() {
        waitForBindInfo();
        activity.findViewById(R.id.my_bt_delete).performClick();
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "确认删除");
        assertTrue(AppStateHolder.getInstance(app).getUser().isLogin());
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "最终确认删除");

        assertFalse(AppStateHolder.getInstance(app).getUser().isLogin());
        assertTrue(activity.isFinishing());
        assertTrue("the backend forgets the phone", StartTestSupport.waitFor(
                () -> AccountApi.Companion.api().checkPhone(phone).toBlocking().first().getCode() == 404));
    }
}

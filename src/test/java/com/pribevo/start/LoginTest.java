package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.pribevo.login.EditNameActivity;
import com.pribevo.login.Login1Activity;
import com.pribevo.login.view.VerifyButton;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.user.state.AppStateHolder;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;

/**
 * Log in or register with a phone and a password or an SMS code (Login1Activity, opened from the mine tab, on the
 * backend stand-in); an empty or bad phone is refused with a message; a zone picked is the zone of
 * the next login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LoginTest {
    private Application app;
    private Login1Activity activity;
    private com.pribevo.testing.databinding.FragmentMyBinding mine;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppStateHolder.getInstance(app).logout(app);
        // SMS-code sign-up and login offered (the remote switches)
        StartTestSupport.remoteConfig(app, "switch_register_verify", "on");
        StartTestSupport.remoteConfig(app, "switch_login_verify", "on");
        // a fresh run: no code countdown going on, the last picture check long past (the send count restarts)
        VerifyButton.countdownState.set(0);
        PreferenceHelper.getEditor(app).putLong("lastGraphCodeTime", 1).commit();
        // logged out, the mine tab's name line asks to log in and opens the login
        mine = com.pribevo.mine.MineJobsTest.mineTab(Robolectric.buildActivity(com.pribevo.testing.vm.MainActivity.class).setup().get());
        assertEquals("请点此登录账户", mine.tvName.getText().toString());
        mine.tvName.performClick();
        Intent login = shadowOf((android.app.Activity) mine.getRoot().getContext()).getNextStartedActivity();
        activity = Robolectric.buildActivity(Login1Activity.class, login).setup().get();
        ((CheckBox) activity.findViewById(R.id.cb_licence)).performClick();
    }

    @After
    public void tearDown() {
        StartTestSupport.remoteConfig(app, "switch_register_verify", null);
        StartTestSupport.remoteConfig(app, "switch_login_verify", null);
    }

    private LoginEditText edit(int id) {
        return activity.findViewById(id);
    }

    private void submit() {
        activity.findViewById(R.id.bt_go).performClick();
    }

    private void enterPhoneAndGoOn(String phone) {
        edit(R.id.let_phone).editText.setText(phone);
        submit();
        assertTrue("the next page opens", StartTestSupport.waitFor(
                () -> edit(R.id.let_phone).getVisibility() != View.VISIBLE));
    }

    /**
     * Asks for a code as a user does (sent once the password is valid: the verify button checks the
     * password field) and waits until the app has it (its toast), then gives the code the phone got.
     */
    private String sendCode(String phone) {
        edit(R.id.let_pw).editText.setText("secret88");
        activity.findViewById(R.id.bt_verify).performClick();
        assertTrue(StartTestSupport.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast())));
        return StubServer.get().smsCode(phone);
    }

    @Test
    public void registerWithAnSmsCodeLogsInAndOpensTheProfileEditor() {
        String phone = "13900000011";
        enterPhoneAndGoOn(phone);
        edit(R.id.let_verify).editText.setText(sendCode(phone));
        submit();

        assertTrue(StartTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromStart", false));
        TestUser user = AppStateHolder.getInstance(app).getUser();
        assertTrue(user.isLogin());
        assertTrue(user.getHavePhone());
        assertTrue(activity.isFinishing());
        assertTrue("the mine tab shows the new user", StartTestSupport.waitFor(() -> ("ID:" + user.getUserId()).contentEquals(mine.tvId.getText())));
    }

    @Test
    public void aWrongSmsCodeIsCalledSo() {
        String phone = "13900000015";
        enterPhoneAndGoOn(phone);
        edit(R.id.let_verify).editText.setText("000000".equals(sendCode(phone)) ? "111111" : "000000");
        submit();
        assertTrue(StartTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppStateHolder.getInstance(app).getUser().isLogin());
    }

    @Test
    public void aRegisteredPhoneLogsInWithItsPassword() {
        String phone = "13900000012";
        StubServer.get();
        // the account exists on the backend: registered once, password "secret88"
        enterPhoneAndGoOn(phone);
        edit(R.id.let_verify).editText.setText(sendCode(phone));
        submit();
        assertTrue(StartTestSupport.waitFor(() -> AppStateHolder.getInstance(app).getUser().isLogin()));
        AppStateHolder.getInstance(app).logout(app);

        Login1Activity again = Robolectric.buildActivity(Login1Activity.class).setup().get();
        activity = again;
        ((CheckBox) activity.findViewById(R.id.cb_licence)).performClick();
        enterPhoneAndGoOn(phone);
        // the login page asks for the password (login by code is the other choice)
        if (edit(R.id.let_pw).getVisibility() != View.VISIBLE) activity.findViewById(R.id.tv_switch_login_type).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS); // the page redraws in password mode
        assertEquals(View.VISIBLE, edit(R.id.let_pw).getVisibility());
        edit(R.id.let_pw).editText.setText("secret88");
        submit();
        assertTrue(StartTestSupport.waitFor(() -> AppStateHolder.getInstance(app).getUser().isLogin()));
        assertTrue(StartTestSupport.waitFor(activity::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyOrShortPhoneIsRefusedWithAMessage() {
        submit();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit(R.id.let_phone).getVisibility());

        edit(R.id.let_phone).editText.setText("1390");
        submit();
        String msg = ShadowToast.getTextOfLatestToast();
        assertNotNull(msg);
        assertEquals(View.VISIBLE, edit(R.id.let_phone).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutTheAgreementNothingIsSent() {
        ((CheckBox) activity.findViewById(R.id.cb_licence)).performClick(); // unchecked again
        edit(R.id.let_phone).editText.setText("13900000013");
        submit();
        assertEquals("请先同意服务条款", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, edit(R.id.let_phone).getVisibility());
    }

    @Test
    public void aZonePickedOnOneLoginIsTheZoneOfTheNextOne() {
        edit(R.id.let_phone).findViewById(R.id.tv_phone_pre).performClick();
        edit(R.id.let_phone).picker.setSelection(0);   // 美国 +1
        edit(R.id.let_phone).picker.confirm();
        activity = Robolectric.buildActivity(Login1Activity.class).setup().get();
        try {
            assertEquals("+1", ((android.widget.TextView) edit(R.id.let_phone).findViewById(R.id.tv_phone_pre)).getText().toString());
            assertEquals("1", edit(R.id.let_phone).getZoneCode());
        } finally {   // the pick holds for the whole app: +86 again for the tests after
            edit(R.id.let_phone).findViewById(R.id.tv_phone_pre).performClick();
            edit(R.id.let_phone).picker.setSelection(24);
            edit(R.id.let_phone).picker.confirm();
        }
    }
}

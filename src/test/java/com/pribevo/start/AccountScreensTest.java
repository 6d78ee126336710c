/*
 * Drives the account screens as real activities under Robolectric against the stub server that
 * setUp starts. setUp also clears any login and resets the shared code-countdown and picture-check
 * state, because these are static or stored and would otherwise leak between tests. Each test
 * opens its screen with a fresh phone number from newPhone and fills the LoginEditText fields
 * through their inner editText. A test then clicks the screen's button and polls with
 * StartTestSupport.waitFor until the asynchronous server reply has an effect. Results are
 * confirmed through the shadow's started intents, toasts, AppStateHolder's user, or a direct
 * AccountApi call.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;


import com.pribevo.login.BindPhoneActivity;
import com.pribevo.login.EditNameActivity;
import com.pribevo.login.EditPasswordActivity;
import com.pribevo.login.Login1Activity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;
import com.pribevo.user.model.UserLineShell;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.common.user.state.AppStateHolder;
import app.common.util.DeviceUtil;
import common.app.util.CryptoUtil;
import common.remote.config.switches.FeatureSwitch;
import lib.core.service.api.AccountApi;

/**
 * The account screens, through the app's code on the backend stand-in: WeChat sign-in of a new
 * account, then binding a phone; the forgotten password reset with an SMS code; a nickname
 * with a banned word, the headwear button. (The screens reached from the mine tab: SettingsTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountScreensTest {
    /**
     * Static counter behind newPhone and the WeChat ids, so each use in a run gets a number not
     * used before.
     */
    private static int next = 40;
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Starts every test logged out; the WeChat and reset flows depend on there being no
        // current user.
        AppStateHolder.getInstance(app).logout(app);
        // a fresh run: no code countdown going on, the last picture check long past (the send count restarts)
        com.pribevo.login.view.VerifyButton.countdownState.set(0);
        // A stored time of 1 lies far in the past, so the app treats the previous picture check as
        // expired.
        common.app.util.PreferenceHelper.getEditor(app).putLong("lastGraphCodeTime", 1).commit();
    }

    /**
     * Appends the counter to a fixed prefix: with next at 40 the first call gives "13600000040"
     * and the next gives "13600000041".
     */
    private static String newPhone() {
        return "136000000" + (next++);
    }

    private static LoginEditText edit(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void weChatSignInOfANewAccountBindsAPhoneAndLogsIn() {
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-union-" + next);
        profile.put("openid", "wx-open-" + next);
        profile.put("screen_name", "小明");
        UMShareAPI.answerNextSignInForTest(profile);
        Login1Activity login = Robolectric.buildActivity(Login1Activity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_licence)).performClick();
        login.findViewById(R.id.tv_login_wx).performClick();

        // peek leaves the recorded intent in place, so getNextStartedActivityForResult on the next
        // line can still take it.
        assertTrue(StartTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null));
        Intent bind = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        String userId = bind.getStringExtra("userId");
        assertNotNull(userId);

        // Built from the captured intent so the bind screen receives the userId extra.
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        String phone = newPhone();
        edit(bindPhone, R.id.let_phone).editText.setText(phone);
        edit(bindPhone, R.id.let_pw).editText.setText("secret88");
        edit(bindPhone, R.id.let_pw2).editText.setText("secret88");
        bindPhone.findViewById(R.id.bt_bind).performClick();
        // Binding completes asynchronously; the screen finishing marks the server's answer.
        assertTrue(StartTestSupport.waitFor(bindPhone::isFinishing));
        assertEquals(200, shadowOf(bindPhone).getResultCode());

        // Passes the bind result back to the login screen under the same intent and code 200; the
        // login happens only in this step.
        shadowOf(login).receiveResult(bind, 200, null);
        TestUser user = AppStateHolder.getInstance(app).getUser();
        assertTrue(user.isLogin());
        assertEquals(userId, user.getUserId());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EditNameActivity.class.getName(), next.getComponent().getClassName());
        // Asks the server directly; the test expects 406 for a phone that is now bound to an
        // account.
        assertEquals(406, AccountApi.Companion.api().checkPhone(phone).toBlocking().first().getCode());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        String phone = newPhone();
        Accounts.registerAndLogIn(app, phone, "secret88");
        // Registering logged the app in, so it logs out again to run the reset as a user who
        // forgot the password.
        AppStateHolder.getInstance(app).logout(app);
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit().putString("use_edit_pass", "on").commit();

        Intent forgot = new Intent(app, EditPasswordActivity.class).putExtra("isForget", true).putExtra("phoneNum", phone);
        EditPasswordActivity reset = Robolectric.buildActivity(EditPasswordActivity.class, forgot).setup().get();
        assertEquals(phone, edit(reset, R.id.let_phone).getText());
        // the code is sent once the new password is valid (the verify button checks that field)
        edit(reset, R.id.let_pw).editText.setText("newpass99");
        reset.findViewById(R.id.bt_verify).performClick();
        assertTrue(StartTestSupport.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast())));
        // Enters the exact code the server issued to this phone.
        edit(reset, R.id.let_verify).editText.setText(StubServer.get().smsCode(phone));
        reset.findViewById(R.id.bt_bind).performClick();

        assertTrue(StartTestSupport.waitFor(reset::isFinishing));
        // Proves the reset through a fresh login with the new password's hash; "411x891" matches
        // the screen size in @Config.
        UserLineShell login = AccountApi.Companion.api().login(0, phone, CryptoUtil.hash("newpass99"), "",
                DeviceUtil.getDeviceId(app), "411x891").toBlocking().first();
        assertEquals(200, login.getCode());
    }

    @Test
    public void aWrongSmsCodeDoesNotResetThePassword() {
        String phone = newPhone();
        Accounts.registerAndLogIn(app, phone, "secret88");
        Intent forgot = new Intent(app, EditPasswordActivity.class).putExtra("isForget", true).putExtra("phoneNum", phone);
        EditPasswordActivity reset = Robolectric.buildActivity(EditPasswordActivity.class, forgot).setup().get();
        // the code is sent once the new password is valid (the verify button checks that field)
        edit(reset, R.id.let_pw).editText.setText("newpass99");
        reset.findViewById(R.id.bt_verify).performClick();
        assertTrue(StartTestSupport.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast())));
        // Picks a code that can never be right: "111111" if the real code is "000000", otherwise
        // "000000".
        edit(reset, R.id.let_verify).editText.setText("000000".equals(StubServer.get().smsCode(phone)) ? "111111" : "000000");
        reset.findViewById(R.id.bt_bind).performClick();

        // Checked right after the click without waiting, so the refusal must already have
        // happened.
        assertTrue(!reset.isFinishing());
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNicknameWithABannedWordIsRefused() {
        // EditNameActivity edits the current user, so an account is registered and logged in
        // first.
        Accounts.registerAndLogIn(app, newPhone(), "secret88");
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        edit(edit, R.id.let_nickname).editText.setText("加我qq好友");
        edit.findViewById(R.id.bt_ok).performClick();
        assertTrue(!edit.isFinishing());
        // Only checks that some toast appeared, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHeadwearButtonOpensTheHeadwearChooser() {
        Accounts.registerAndLogIn(app, newPhone(), "secret88");
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        edit.findViewById(R.id.add_headwear_bt).performClick();
        Intent open = shadowOf(edit).getNextStartedActivity();
        assertNotNull("a screen is started", open);
        // The chooser's class is compared by name only, with no direct reference to it.
        assertEquals("com.pribevo.social.vm.HeadWearsActivity", open.getComponent().getClassName());
    }
}

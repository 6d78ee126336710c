/*
 * Each test registers a fresh phone number with the stub backend and logs in with it, then goes
 * from the main screen's fifth tab to SettingActivity through openSettings, which also keeps main
 * and the mine binding for later checks. Screens started from there are built from the recorded
 * intents, and their results are handed back with receiveResult, because the shadows only record
 * activity starts. Backend results are read with AccountApi.checkPhone, which answers 406 for a
 * phone in use and 404 for an unknown one. Remote switches are set only while an activity is
 * created and are cleared in finally blocks.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.igexin.sdk.PushManager;
import com.pribevo.login.EditNameActivity;
import com.pribevo.login.EditPasswordActivity;
import com.pribevo.login.EditPhoneActivity;
import com.pribevo.login.SettingActivity;
import com.pribevo.other.organize.vm.EditOrgActivity;
import com.pribevo.other.organize.vm.SelectOrgActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.view.LoginEditText;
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

import app.common.user.state.AppStateHolder;
import common.app.util.PreferenceHelper;
import lib.core.service.api.AccountApi;

/**
 * The account screens reached from the main screen's mine tab, through the user's name (the
 * settings entry): the bound accounts of the logged-in user, push off, log out, delete; the
 * password and the bound phone; the nickname; an institution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SettingsTest {
    /**
     * This counter is static, so numbers keep rising across all tests in one JVM and each
     * registration gets an unused phone; 137000000 followed by 20 gives 13700000020, and numbers
     * keep 11 digits until the counter passes 99.
     */
    private static int next = 20;
    private Application app;
    private String phone;
    private TestUser user;
    private MainActivity main;
    private FragmentMyBinding mine;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        phone = newPhone();
        // Every test starts from this account, already logged in; tests that need another account
        // create it on top of this one.
        user = Accounts.registerAndLogIn(app, phone, "secret88");
    }

    private static String newPhone() {
        // Post-increment: the first call returns the number ending in 20 and leaves next at 21.
        return "137000000" + (next++);
    }

    /** The main screen's mine tab, then a tap on the user's name: the settings. */
    private SettingActivity openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().performClick();
        // Runs the posted tab switch so the mine fragment is attached before it is looked up by
        // its tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Fetches the data binding of the fragment's view, which gives typed access to tvName.
        mine = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("我的").getView());
        // The tap on the name happens only once it shows text.
        assertTrue(StartTestSupport.waitFor(() -> mine.tvName.getText().length() > 0));
        mine.tvName.performClick();
        // The shadow only records the started intent; building SettingActivity from it passes its
        // extras along.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    private static boolean shows(SettingActivity settings, String phone) {
        // True when any view in the settings window shows the given text; used here to find the
        // bound phone.
        return StartTestSupport.findText(settings.getWindow().getDecorView(), phone) != null;
    }

    // ---- the account, push off, log out, delete ----

    @Test
    public void settingsShowTheLoggedInUsersAccountAndDeleteOnlyIt() {
        String second = newPhone();
        // Logging in the second account replaces the first, so the settings must show second and
        // not phone.
        Accounts.registerAndLogIn(app, second, "secret88"); // a second account on this device, now logged in
        SettingActivity settings = openSettings();
        assertTrue("the bound phone is this user's", StartTestSupport.waitFor(() -> shows(settings, second)));
        assertFalse(shows(settings, phone));
        // my_bt_org only appears when organization_binding_switch is on, which
        // anInstitutionPickedFromTheListIsBound turns on.
        assertEquals("the institution row waits for its switch", View.GONE, settings.findViewById(R.id.my_bt_org).getVisibility());

        settings.findViewById(R.id.tv_delete).performClick();
        // The two confirmations come one after the other, and each lookup takes the latest dialog,
        // so the order of these lines matters.
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "确认删除");
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "最终确认删除");
        assertTrue("closed once the backend answers", StartTestSupport.waitFor(settings::isFinishing));
        assertFalse(AppStateHolder.getInstance(app).getUser().isLogin());
        // Polls the backend until the deleted phone reads 404.
        assertTrue("the backend forgets this account", StartTestSupport.waitFor(
                () -> AccountApi.Companion.api().checkPhone(second).toBlocking().first().getCode() == 404));
        assertEquals("and keeps the other", 406, AccountApi.Companion.api().checkPhone(phone).toBlocking().first().getCode());
    }

    @Test
    public void aDeleteThatCannotReachTheServerSaysSoAndKeepsTheUserLoggedIn() {
        SettingActivity settings = openSettings();
        assertTrue(StartTestSupport.waitFor(() -> shows(settings, phone)));
        // The old base is kept so the finally block can restore it; otherwise later tests in this
        // JVM would keep the unreachable address.
        String base = System.getProperty(StubServer.BASE_PROPERTY);
        System.setProperty(StubServer.BASE_PROPERTY, "http://127.0.0.1:1/");   // the network is down
        try {
            settings.findViewById(R.id.tv_delete).performClick();
            StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "确认删除");
            StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "最终确认删除");
            assertTrue(StartTestSupport.waitFor(() -> "网络错误，请重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            System.setProperty(StubServer.BASE_PROPERTY, base);
        }
        // A failed delete leaves local state untouched: the user stays logged in and the screen
        // stays open.
        assertTrue(AppStateHolder.getInstance(app).getUser().isLogin());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void pushOffAsksFirstThenReleasesTheAlias() {
        // The alias is the user id without hyphens; binding it first gives the push-off step
        // something to release.
        PushManager.getInstance().bindAlias(app, user.getUserId().replace("-", ""));
        SettingActivity settings = openSettings();
        CompoundButton push = settings.findViewById(R.id.switch_notify);
        // The switch starts checked, which matches the true default read for switch_notify below.
        assertTrue(push.isChecked());
        push.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue("still on while asking", push.isChecked());
        StartTestSupport.clickText(ask, "关闭推送");

        assertFalse(push.isChecked());
        // Reading with a default of true means only a stored false passes.
        assertFalse(PreferenceHelper.get(app).getBoolean("switch_notify", true));
        // Either null or empty counts as released.
        assertTrue(PushManager.getInstance().getAlias() == null || PushManager.getInstance().getAlias().isEmpty());
    }

    @Test
    public void logOutLeavesTheAccount() {
        SettingActivity settings = openSettings();
        // bt_bind is the log-out control here; it acts at once, with no dialog.
        settings.findViewById(R.id.bt_bind).performClick();
        assertFalse(AppStateHolder.getInstance(app).getUser().isLogin());
        assertTrue(settings.isFinishing());
    }

    // ---- the password and the bound phone ----

    @Test
    public void thePasswordButtonOpensThePasswordChangeWithTheBoundPhone() {
        SettingActivity settings = openSettings();
        assertTrue(StartTestSupport.waitFor(() -> shows(settings, phone)));
        settings.findViewById(R.id.my_bt_pw).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The bound phone goes to the password screen as the phoneNum extra.
        assertEquals(phone, next.getStringExtra("phoneNum"));
    }

    @Test
    public void theBoundPhoneIsChangedWithThePassword() {
        SettingActivity settings = openSettings();
        assertTrue(StartTestSupport.waitFor(() -> shows(settings, phone)));
        settings.findViewById(R.id.my_bt_phone).performClick();
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "换绑");
        // The screen is started for a result; change is kept so the result can later be routed
        // back to the settings.
        Intent change = shadowOf(settings).getNextStartedActivityForResult().intent;
        EditPhoneActivity edit = Robolectric.buildActivity(EditPhoneActivity.class, change).setup().get();
        String newPhone = newPhone();
        ((LoginEditText) edit.findViewById(R.id.let_phone)).editText.setText(newPhone);
        ((LoginEditText) edit.findViewById(R.id.let_phone2)).editText.setText(newPhone);
        ((LoginEditText) edit.findViewById(R.id.let_pw)).editText.setText("wrong88");
        // Both new-phone fields match and only the password is wrong, so the refusal can only be
        // about the password.
        edit.findViewById(R.id.bt_ok).performClick();
        assertTrue("a wrong password is refused", StartTestSupport.waitFor(
                () -> "密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));

        ((LoginEditText) edit.findViewById(R.id.let_pw)).editText.setText("secret88");
        edit.findViewById(R.id.bt_ok).performClick();
        assertTrue(StartTestSupport.waitFor(edit::isFinishing));
        // Hands edit's result code and intent to the settings as the answer to change; after that
        // the settings are expected to show the new phone.
        shadowOf(settings).receiveResult(change, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue("settings show the new phone", StartTestSupport.waitFor(() -> shows(settings, newPhone)));
        assertEquals(406, AccountApi.Companion.api().checkPhone(newPhone).toBlocking().first().getCode());
    }

    @Test
    public void inCodeModeTheNewPhoneIsBoundOnlyWithItsSmsCode() {
        // no code countdown going on, the last picture check long past (the send count restarts)
        com.pribevo.login.view.VerifyButton.countdownState.set(0);
        // commit writes synchronously, so the value is in place before any activity reads it.
        PreferenceHelper.getEditor(app).putLong("lastGraphCodeTime", 1).commit();
        SettingActivity settings = openSettings();
        assertTrue(StartTestSupport.waitFor(() -> shows(settings, phone)));
        settings.findViewById(R.id.my_bt_phone).performClick();
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "换绑");
        Intent change = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Clears old toasts so the wait below only sees a toast raised by the code request.
        org.robolectric.shadows.ShadowToast.reset();
        // Code mode is on only while EditPhoneActivity is created, and the finally block clears it
        // so no later test inherits it.
        StartTestSupport.remoteConfig(app, "switch_login_verify", "on");
        EditPhoneActivity edit;
        try {
            edit = Robolectric.buildActivity(EditPhoneActivity.class, change).setup().get();
        } finally {
            StartTestSupport.remoteConfig(app, "switch_login_verify", null);
        }
        LoginEditText code = edit.findViewById(R.id.let_verify);
        // The first step checks the current phone: its code is sent to phone and read back from
        // the stub server's record.
        edit.findViewById(R.id.bt_verify).performClick();
        assertTrue(StartTestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null));
        code.editText.setText(StubServer.get().smsCode(phone));
        edit.findViewById(R.id.bt_ok).performClick();
        // The code field empties when the flow moves to the new-phone step, so an empty field
        // marks that step.
        assertTrue("the new phone's step", StartTestSupport.waitFor(() -> code.getText().isEmpty()));

        String newPhone = newPhone();
        ((LoginEditText) edit.findViewById(R.id.let_phone)).editText.setText(newPhone);
        org.robolectric.shadows.ShadowToast.reset();
        edit.findViewById(R.id.bt_verify).performClick();
        assertTrue(StartTestSupport.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null));
        // Always picks a code that differs from the real one: if the sent code is 000000 the test
        // types 111111, otherwise it types 000000.
        code.editText.setText("000000".equals(StubServer.get().smsCode(newPhone)) ? "111111" : "000000");
        edit.findViewById(R.id.bt_ok).performClick();
        assertEquals("验证码不正确", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("a wrong code binds nothing", 404, AccountApi.Companion.api().checkPhone(newPhone).toBlocking().first().getCode());

        code.editText.setText(StubServer.get().smsCode(newPhone));
        edit.findViewById(R.id.bt_ok).performClick();
        assertTrue(StartTestSupport.waitFor(edit::isFinishing));
        assertEquals(406, AccountApi.Companion.api().checkPhone(newPhone).toBlocking().first().getCode());
    }

    // ---- the nickname ----

    @Test
    public void aNewNicknameShowsOnTheMineTab() {
        SettingActivity settings = openSettings();
        // activity_setting_b3 opens the nickname editor.
        settings.findViewById(R.id.activity_setting_b3).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class, next).setup().get();
        ((LoginEditText) edit.findViewById(R.id.let_nickname)).editText.setText("普通话小能手");
        edit.findViewById(R.id.bt_ok).performClick();

        assertTrue(StartTestSupport.waitFor(edit::isFinishing));
        // mine still belongs to the main activity built in openSettings, so this checks that the
        // tab updates without being reopened.
        assertTrue(StartTestSupport.waitFor(() -> "普通话小能手".contentEquals(mine.tvName.getText())));
    }

    // ---- an institution ----

    @Test
    public void anInstitutionPickedFromTheListIsBound() {
        // The switch is on only during openSettings, so my_bt_org is shown when the settings are
        // created; the finally clears it even if opening fails.
        StartTestSupport.remoteConfig(app, "organization_binding_switch", "on");
        SettingActivity settings;
        try {
            settings = openSettings();
        } finally {
            StartTestSupport.remoteConfig(app, "organization_binding_switch", null);
        }
        settings.findViewById(R.id.my_bt_org).performClick();
        Intent toEdit = shadowOf(settings).getNextStartedActivity();
        EditOrgActivity edit = Robolectric.buildActivity(EditOrgActivity.class, toEdit).setup().get();
        edit.findViewById(R.id.org_name_tv).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(SelectOrgActivity.class.getName(), pick.getComponent().getClassName());

        SelectOrgActivity select = Robolectric.buildActivity(SelectOrgActivity.class, pick).setup().get();
        // Waits for both data and laid-out rows, because getChildAt(0) below needs a row view, not
        // just an adapter count.
        assertTrue("the institutions are listed", StartTestSupport.waitFor(() -> {
            RecyclerView list = select.findViewById(R.id.rcv_org);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.getChildCount() > 0;
        }));
        ((RecyclerView) select.findViewById(R.id.rcv_org)).getChildAt(0).performClick();
        // Picking a row finishes the selector at once with its result intent.
        assertTrue(select.isFinishing());

        // RESULT_OK is passed by hand together with the selector's result intent.
        shadowOf(edit).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(select).getResultIntent());
        edit.findViewById(R.id.click_btn).performClick();
        StartTestSupport.clickText(ShadowDialog.getLatestDialog(), "确认");
        // The institution reaches the user state asynchronously after the confirmation.
        assertTrue(StartTestSupport.waitFor(() -> !AppStateHolder.getInstance(app).getUser().getInstitution().isEmpty()));
    }
}

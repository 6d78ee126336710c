/*
 * Starts from a fresh install by setting privacy_policy_state_1 to 0, then builds WelcomeActivity
 * and works the consent PolicyDialog, found as the latest dialog. The stored state becomes 1 only
 * when the user agrees; declining leaves 0 and finishes with nothing started. Started intents are
 * read from the activity's shadow, and they are polled for when the welcome moves on by itself.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pribevo.other.vm.WelcomeActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import base.common.policy.dialog.PolicyDialog;
import common.app.util.CustomerServiceHelper;
import common.app.util.PreferenceHelper;

/**
 * The start of the program: the manifest's application is MyApplication with its start-up
 * state; the launcher asks for privacy consent; agreeing runs the SDK set-up and leads through
 * the welcome countdown to the main screen; declining closes the app; the policy link opens the
 * policy page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // a fresh install: consent not given yet
        PreferenceHelper.edit(app).putInt("privacy_policy_state_1", 0).commit();
    }

    private static PolicyDialog consentDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails with a message instead of a ClassCastException when no consent dialog is shown.
        assertTrue("the consent dialog is shown", d instanceof PolicyDialog && d.isShowing());
        return (PolicyDialog) d;
    }

    @Test
    public void applicationIsMyApplicationWithItsStartState() {
        assertTrue(app instanceof MyApplication);
        // Both statics point at the single application object that Robolectric created from the
        // manifest.
        assertSame(app, MyApplication.instance);
        assertSame(app, MyApplication.appContext);
        // A positive value shows the start time was recorded.
        assertTrue(MyApplication.startTime > 0);
    }

    @Test
    public void agreeRunsTheSetUpAndTheSkipButtonOpensTheMainScreen() {
        // setup runs the activity through create, start and resume, so the consent dialog can be
        // looked up as soon as it returns.
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = c.get();
        StartTestSupport.clickText(consentDialog(), "同意");

        // Agreeing stores 1, the same value the other start tests write to skip the dialog.
        assertEquals(1, PreferenceHelper.get(app).getInt("privacy_policy_state_1", 0));
        // initialized is a static flag, so this checks that the SDK set-up ran in this process.
        assertTrue(WelcomeActivity.initialized);
        // ad_pass_text skips the countdown at once.
        welcome.findViewById(R.id.ad_pass_text).performClick();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("the main screen is started", next);
        assertEquals("com.pribevo.testing.vm.MainActivity", next.getComponent().getClassName());
        assertTrue(StartTestSupport.waitFor(welcome::isFinishing));
    }

    @Test
    public void withConsentGivenTheWelcomeGoesToTheMainScreenByItself() {
        PreferenceHelper.edit(app).putInt("privacy_policy_state_1", 1).commit();
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("no consent dialog the second time", ShadowDialog.getLatestDialog() == null
                || !ShadowDialog.getLatestDialog().isShowing());
        // Polls both the application and the activity shadow, since the start may come from either
        // context; the intent is then taken from the activity.
        assertTrue(StartTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                || shadowOf(c.get()).peekNextStartedActivity() != null));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("com.pribevo.testing.vm.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void declineClosesTheApp() {
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        StartTestSupport.clickText(consentDialog(), "不同意");

        assertTrue(c.get().isFinishing());
        assertEquals(0, PreferenceHelper.get(app).getInt("privacy_policy_state_1", 0));
        // getNextStartedActivity returns null when nothing was started.
        assertTrue(shadowOf(c.get()).getNextStartedActivity() == null);
    }

    @Test
    public void thePolicyLinkOpensThePolicyPageAndKeepsAsking() {
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        PolicyDialog dialog = consentDialog();
        TextView text = StartTestSupport.findText(dialog.getWindow().getDecorView(), PolicyDialogText.TEXT);
        assertNotNull(text);
        Spanned content = (Spanned) text.getText();
        // The span is found at the position of the policy title; one character from its start is
        // enough to hit it.
        int at = content.toString().indexOf("《隐私政策》");
        // Calls the first ClickableSpan directly instead of simulating a touch on the text.
        content.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);

        Intent view = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The policy opens as an ACTION_VIEW intent on the policy URL, so any app that can view it
        // handles it.
        assertEquals(CustomerServiceHelper.getPolicyUrl(), view.getDataString());
        assertTrue("the dialog stays until the user decides", dialog.isShowing());
        assertTrue(!c.get().isFinishing());
    }

    /** The consent text the dialog shows (PolicyDialog.DEFAULT_TEXT). */
    static final class PolicyDialogText {
        /**
         * findText looks the dialog's text view up by this string, so it has to match what the
         * dialog shows.
         */
        static final String TEXT = "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用我们的服务。";
    }
}

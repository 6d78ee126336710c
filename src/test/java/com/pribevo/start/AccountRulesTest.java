package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import com.pribevo.login.Login1Activity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import base.app.login.dialog.GraphCodeDialog;
import common.app.util.CryptoUtil;
import common.app.util.EmojiUtil;
import common.app.util.PreferenceHelper;

/**
 * The rules the account jobs rest on: every screen sends the same digest for a password; the
 * picture check comes after three SMS-code requests; nicknames with emoji are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AccountRulesTest {
    @Test
    public void everyScreenSendsTheSamePasswordDigest() {
        String d = CryptoUtil.hash("secret88");
        assertEquals(32, d.length());
        assertEquals(d, CryptoUtil.encrypt("secret88"));
        assertEquals(d, CryptoUtil.encode("secret88"));
        assertEquals("5f4dcc3b5aa765d61d8327deb882cf99", CryptoUtil.hash("password"));
        assertFalse(d.equals(CryptoUtil.hash("secret89")));
    }

    @Test
    public void thePictureCheckComesAfterThreeCodeRequests() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // a picture check was due a moment ago: the count stays at three within the interval
        com.pribevo.login.view.VerifyButton.countdownState.set(0); // no code countdown going on
        PreferenceHelper.getEditor(app).putLong("lastGraphCodeTime", System.currentTimeMillis()).commit();
        // sign-up by SMS code offered (the remote switch)
        StartTestSupport.remoteConfig(app, "switch_register_verify", "on");
        Login1Activity login = Robolectric.buildActivity(Login1Activity.class).setup().get();
        login.findViewById(R.id.cb_licence).performClick();
        ((com.pribevo.testai.view.LoginEditText) login.findViewById(R.id.let_phone)).editText.setText("13500000001");
        login.findViewById(R.id.bt_go).performClick();
        assertTrue(StartTestSupport.waitFor(() -> login.findViewById(R.id.bt_verify).getVisibility() == android.view.View.VISIBLE));
        ((com.pribevo.testai.view.LoginEditText) login.findViewById(R.id.let_pw)).editText.setText("secret88");
        login.findViewById(R.id.bt_verify).performClick();

        Dialog d = ShadowDialog.getLatestDialog();
        StartTestSupport.remoteConfig(app, "switch_register_verify", null);
        assertTrue(d instanceof GraphCodeDialog && d.isShowing());
    }

    @Test
    public void emojiAreFoundInNicknames() {
        assertTrue(EmojiUtil.containsEmoji("小明\uD83D\uDE00"));
        assertTrue(EmojiUtil.containsEmoji("\u2764"));
        assertFalse(EmojiUtil.containsEmoji("普通话小能手abc123"));
    }
}

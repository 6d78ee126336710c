package com.pribevo.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevo.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric: the backend stand-in, then a screen (the launcher unless
 * -Dactivity names another), presses 同意 on a dialog that asks for it (the launcher's privacy
 * consent), idles -Dwait ms, writes target/screenshots/<Screen>.png, and with -Dfollow=N follows up
 * to N screens that the shown one starts. Not part of the test suite (its
 * name matches none of surefire's includes). Run (README):
 *   mvn -q test -Dtest=ActivityLauncher [-Dactivity=FQN] [-Dextras='key=value;n=int:3'] [-Dwait=6000] [-Dfollow=1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ActivityLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("backend stand-in at " + StubServer.start());
        String name = System.getProperty("activity", "com.pribevo.other.vm.WelcomeActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(";")) {
            if (pair.isEmpty()) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else intent.putExtra(key, value);
        }
        int follow = Integer.getInteger("follow", 0);
        long wait = Long.getLong("wait", 1000L);
        while (true) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog != null && dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), "同意") : null;
            if (agree != null) agree.performClick();
            ShadowLooper.idleMainLooper(wait, java.util.concurrent.TimeUnit.MILLISECONDS);
            File png = Screenshots.capture(c.get(), cls.getSimpleName());
            System.out.println("LAUNCHED " + cls.getName() + " -> " + png.getAbsolutePath());
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            if (follow-- <= 0 || next == null || next.getComponent() == null) break;
            intent = next;
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.speech.Mic;

/** Shared set-up of the AI test part's tests: the backend, a new signed-in user, the microphone. */
public final class TestaiSupport {
    private static final AtomicInteger USERS = new AtomicInteger();
    private static Clock clock;
    private static final java.util.Set<String> REMOTE = new java.util.HashSet<>();

    private TestaiSupport() {
    }

    /** Empty tables, backend stand-in up, a newly registered user logged in, the microphone and storage allowed, the microphone fed a steady voice. */
    public static Application setUp() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the view-model factory singleton outlives a test in the same run and would hand view
        // models the application of an earlier test (with its preferences)
        // (the same for the exam record singleton, which keeps the application it was made with)
        try {
            java.lang.reflect.Field f = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
            f = shared.app.exam.ExamTimeManager.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the Room singleton outlives a test in the same run: start from empty tables
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).clearAllTables());
        clear.start();
        try {
            clear.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String phone = String.format("1370%07d", (System.nanoTime() / 1000 + USERS.incrementAndGet()) % 10000000);
        Accounts.registerAndLogIn(app, phone, "secret12");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the install's A/B group is drawn at random: group A, whose reports are open (group B's ask for coins)
        app.getSharedPreferences("score_formatter", Context.MODE_PRIVATE).edit().putInt("ab_bucket", 0).commit();
        // the player's stand-in plays any audio file for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Mic.feedForTest(voice(30));
        clock = new Clock();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        return app;
    }

    public static void tearDown() {
        RxJavaHooks.reset();
        for (String key : REMOTE) StubServer.get().backend().setConfig(key, null);
        REMOTE.clear();
    }

    /**
     * The clock of the app's timers (RxJava's interval, timer, delay), moved on with the main
     * looper's (see waitFor), so a test waits for a test's countdown as a user does, without the
     * real seconds.
     */
    static final class Clock extends Scheduler {
        private final TestScheduler time = new TestScheduler();

        @Override
        public Worker createWorker() {
            Worker worker;
            synchronized (this) {
                worker = time.createWorker();
            }
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    synchronized (Clock.this) {
                        return worker.schedule(action);
                    }
                }

                @Override
                public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
                    synchronized (Clock.this) {
                        return worker.schedule(action, delay, unit);
                    }
                }

                @Override
                public long now() {
                    return time.now();
                }

                @Override
                public void unsubscribe() {
                    synchronized (Clock.this) {
                        worker.unsubscribe();
                    }
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }

        @Override
        public long now() {
            return time.now();
        }

        synchronized void advance(long ms) {
            time.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        }
    }

    /** A clear reading: 16 kHz syllables of a loud tone, 250 ms each with short pauses. */
    static short[] voice(int seconds) {
        short[] pcm = new short[16000 * seconds];
        for (int i = 0; i < pcm.length; i++) {
            boolean voiced = (i % 4800) < 4000;
            pcm[i] = voiced ? (short) (12000 * Math.sin(2 * Math.PI * 220 * i / 16000.0)) : 0;
        }
        return pcm;
    }

    /** A remote-config value, served by the stand-in (each config refresh stores it again) and stored as a refresh would. */
    static void remote(Context app, String key, String value) {
        StubServer.get().backend().setConfig(key, value);
        REMOTE.add(key);
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Runs the main looper and the timers (and lets background threads work) until the condition holds, at most 200 s of app time. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            if (clock != null) clock.advance(500);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The next activity the application was asked to start (consumed), waiting for it. */
    public static Intent nextStarted(Application app) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    static Intent nextStarted(Activity activity) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The main screen with its test tab shown. */
    public static MainActivity mainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName()) != null);
        return main;
    }

    public static View testTab(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName());
        assertNotNull("the test tab is shown", tab);
        return tab.getView();
    }

    /** Taps the button of the latest dialog that shows this word. */
    static void tapInDialog(String word) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        View button = find(dialog.getWindow().getDecorView(), word);
        assertNotNull("the dialog has " + word, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Takes a whole AI test on the screen the intent names: for each part waits for the recording
     * to start and taps 提交, until the screen finishes; returns the report intent it opens.
     */
    public static Intent takeTest(Intent intent) {
        TestActivity<?> test = (TestActivity<?>) Robolectric.buildActivity(activityClass(intent), intent).setup().visible().get();
        TextView submit = test.findViewById(R.id.bt_submit);
        assertEquals("提交", submit.getText().toString());
        ObservableInt state = test.state;
        while (!test.isFinishing()) {
            assertTrue("the part's recording starts", waitFor(() -> state.get() == 1 || test.isFinishing()));
            if (test.isFinishing()) break;
            int index = test.index;
            int part = test.testSubject.getPartIndex();
            // 提交 shows once the part has been read for its least time
            assertTrue(waitFor(() -> submit.getVisibility() == View.VISIBLE));
            submit.performClick();
            waitFor(() -> test.index != index || test.testSubject.getPartIndex() != part || test.isFinishing()
                    || state.get() == 2);
            // 提交, shown and then fading out where it was, keeps clear of the hint and the timers
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (View above : new View[]{test.binding.tvInfo, test.binding.tvTimePrepare, test.binding.tvTime}) {
                assertTrue("提交 below " + above, above.getVisibility() == View.GONE || above.getBottom() <= submit.getTop());
            }
            if (state.get() == 2) waitFor(test::isFinishing);
        }
        return nextStarted(test);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs Room work off the main thread (as the app does) and waits for its answer. */
    static <T> T io(java.util.concurrent.Callable<T> work) {
        final Object[] out = new Object[1];
        final RuntimeException[] error = new RuntimeException[1];
        Thread t = new Thread(() -> {
            try {
                out[0] = work.call();
            } catch (Exception e) {
                error[0] = new RuntimeException(e);
            }
        });
        t.start();
        try {
            t.join(10000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) throw error[0];
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }
}

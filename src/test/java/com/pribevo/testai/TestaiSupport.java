package com.pribevo.testai;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.user.model.TestUser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.common.user.state.AppStateHolder;
import core.app.speech.util.DyeWordRepository;
import standin.speech.Mic;

/** Shared set-up of the AI test part's tests: the backend, a signed-in user, the microphone. */
final class TestaiSupport {
    private TestaiSupport() {
    }

    /** Empty tables, backend stand-in up, a signed-in user "u1", no prompt sounds, the microphone allowed and fed a steady voice. */
    static Application setUp() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // the view-model factory singleton outlives a test in the same run and would hand view
        // models the application of an earlier test (with its preferences)
        try {
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the Room singleton outlives a test in the same run: start from empty tables
        io(() -> {
            AppDatabase.getInstance(app).clearAllTables();
            return null;
        });
        TestUser user = new TestUser();
        user.setUserId("u1");
        user.setNickName("小普");
        user.setLogin();
        AppStateHolder.getInstance(app).saveUser(user);
        DyeWordRepository.soundOn = false;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Mic.feedForTest(voice(30));
        return app;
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

    static void remote(Context app, String key, String value) {
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, at most ~20 s. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The next activity the application was asked to start (consumed), waiting for it. */
    static Intent nextStarted(Application app) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
        return found[0];
    }

    static Intent nextStarted(Activity activity) {
        final Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Takes a whole AI test on the screen: for each subject waits for the recording to start,
     * submits it, and waits for the next one, until the screen finishes.
     */
    static void takeTest(TestActivity<?> test) {
        ObservableInt state = test.state;
        for (int subject = 0; subject < test.testSubjects.size() && !test.isFinishing(); subject++) {
            final int index = subject;
            waitFor(() -> test.index == index && state.get() == 1 || test.isFinishing());
            while (!test.isFinishing() && test.index == index && !test.testSubject.isFinished()) {
                int part = test.testSubject.getPartIndex();
                waitFor(() -> state.get() == 1 || test.isFinishing());
                if (test.isFinishing()) break;
                test.stop2commit((View) null);
                waitFor(() -> test.index != index || test.testSubject.getPartIndex() != part
                        || test.testSubject.isFinished() || test.isFinishing() || state.get() == 2);
                if (state.get() == 2) break;
            }
        }
        waitFor(test::isFinishing);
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

    /** A finished test paper of user u1 in Room, with its marked words. */
    static AiPaper storedPaper(Context app, String id, int engine, float score) {
        AiPaper paper = new AiPaper(7, id, "u1", System.currentTimeMillis(), 0, engine, "wav");
        paper.setScore(score);
        paper.setWordScore(score);
        paper.setTermScore(score);
        paper.setArticleScore(score);
        paper.setScoreTime("2024-05-01 10:00:00");
        paper.setWordQuantity(engine > 10 ? 2 : 1);
        AppDatabase db = AppDatabase.getInstance(app);
        List<DyeWordPin> pins = DyeWordRepository.getWordPins(app, 0, 5);
        for (DyeWordPin pin : pins) {
            pin.setPaperId(id);
            pin.setSub(0);
            pin.setDye("2");
            pin.setScore(40);
        }
        io(() -> {
            db.aiPaperDao().insert(paper);
            db.dyeWordPinDao().insertAll(pins);
            return null;
        });
        return paper;
    }
}

/*
 * Drives the older human-graded mock exam under Robolectric on a fake clock. setUp makes every
 * media prompt one second long and feeds the microphone a sine wave, and advance steps the main
 * looper so the activity's timers fire. The first test walks the sound check and the four parts
 * through NewSimulationActivity, then checks the stored SimuData row, the recorded files and the
 * locked report. The other tests either write report rows through DbHelper and open ReportActivity
 * on them, or turn on remote switches in FeatureSwitch.PREFS and jump straight to the last step.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.bean.ReportDetial;
import com.pribevo.bean.SimuData;
import com.pribevo.stub.server.StubServer;
import com.pribevo.test.record.RecordPreviewDialog;
import com.pribevo.testing.fragment.ReportLockFragment;
import com.pribevo.testing.fragment.ReportNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import app.common.util.DbHelper;
import common.remote.config.switches.FeatureSwitch;

/**
 * The human-graded mock exam of the older screens: NewSimulationActivity plays each part's
 * prompt, records the sound check and the four parts, stores the recording and opens its report
 * (ReportActivity), which shows the locked report until it is bought and the teacher's report once
 * graded; with the remote switches on, the recording becomes a mock of the current flow
 * (MockPaperActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockExamReportTest {
    /**
     * Set anew in setUp for each test and also installed as MyApplication.appContext, so app code
     * that reads that static gets this Robolectric application.
     */
    private Application app;

    @Before
    public void setUp() {
        // Started before any screen is built; storeGraded calls start again and uses its return
        // value as the base of the comment address.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        MyApplication.appContext = app;
        // Both permissions are granted up front, so the recorder's runtime check passes without a
        // system prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the switch preferences makes every test begin with all remote switches off;
        // only the last test turns two of them on.
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        // every prompt lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the microphone hands out quiet speech at real time (100 ms a read)
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            // Each read blocks for 100 ms of real time, then fills at most 1600 samples, which is
            // 16,000 samples a second, with a sine of amplitude 3000 out of the 32767 a short
            // allows; a request for 4000 shorts still gets only 1600, so callers must use the
            // returned count.
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                SystemClock.sleep(0);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag instead of swallowing it, so a recording thread
                    // stopped mid-read can still see that it was interrupted.
                    Thread.currentThread().interrupt();
                }
                int n = Math.min(sizeInShorts, 1600);
                // Dividing i by 3.0 gives a period of 6π, about 19 samples, and every read
                // restarts the wave at phase zero.
                for (int i = 0; i < n; i++) audioData[offsetInShorts + i] = (short) (3000 * Math.sin(i / 3.0));
                return n;
            }

            // The byte variant only waits 100 ms and reports up to 3200 bytes, the size of 1600
            // 16-bit samples, without writing to the buffer, so the caller gets whatever the array
            // already held.
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return Math.min(sizeInBytes, 3200);
            }
        });
    }

    @After
    public void tearDown() {
        // The source provider is a static hook, so it is cleared after each test to keep the fake
        // microphone from outliving the test that set it.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Moves the paused main looper's clock forward one second at a time and runs each task that
     * falls due; a count of zero or less runs nothing.
     */
    private static void advance(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Records the part now under way and submits it (its Next button, once allowed). */
    private static void finishPart(NewSimulationActivity a, int seconds) {
        // Advances seconds − submitTime + 1 seconds: with 60 and 10 that is 51 one-second steps;
        // if submitTime is more than seconds the count is zero or less and nothing runs.
        advance(seconds - a.submitTime + 1);
        a.findViewById(R.id.bt_next).performClick();
        // Idling after the click lets the submission's posted work run before the caller asserts
        // on the next part.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMockIsRecordedPartByPartAndItsReportOpens() {
        Intent intent = new Intent(app, NewSimulationActivity.class);
        // The index travels on with the recording: the test later expects it stored as "3" in the
        // SimuData row.
        intent.putExtra("index", 3);
        ActivityController<NewSimulationActivity> c = Robolectric.buildActivity(NewSimulationActivity.class, intent).setup();
        NewSimulationActivity a = c.get();
        // Waits in real time, not on the fake clock, because the check finishes on a background
        // task.
        awaitPermissionCheck();
        // prompt 0, then the 10 s sound check, then its playback: go on
        advance(2);
        // The sound check then gets its testTime plus one second, after which the preview dialog
        // is expected to be showing.
        advance(a.testTime + 1);
        // shown is used instead of the latest dialog because the permission library's own dialog
        // is also in the shown list.
        RecordPreviewDialog preview = shown(RecordPreviewDialog.class);
        assertNotNull(preview);
        // The confirm button is found by the SweetAlert library's id, since the dialog's layout
        // comes from that library.
        preview.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the characters: prompt 1, then record
        advance(2);
        // Each part number is checked after its two prompt seconds, so a part that was skipped or
        // repeated fails here rather than at the report.
        assertEquals(1, a.part);
        finishPart(a, a.wordTime);
        advance(2);
        assertEquals(2, a.part);
        finishPart(a, a.termTime);
        advance(2);
        assertEquals(3, a.part);
        finishPart(a, a.articleTime);
        // the topic: prompt 4 and a minute to prepare, then record
        advance(2 + a.prepareTime + 1);
        // Unlike the first three parts, the topic also waits out prepareTime before it records,
        // hence the extra seconds before this check.
        assertEquals(4, a.part);
        finishPart(a, a.topicTime);

        Intent report = shadowOf(a).getNextStartedActivity();
        assertNotNull("the report opens", report);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // showBuy is read with a default of false, so this passes only if the screen really sent
        // true for a report that was not bought.
        assertTrue(report.getBooleanExtra("showBuy", false));
        String reportId = report.getStringExtra("reportId");
        // The report id is the activity's startTime as a string, and the same string is the
        // SimuData key loaded next.
        assertEquals(String.valueOf(a.startTime), reportId);
        SimuData stored = DbHelper.getSession(app).getSimuDataDao().load(reportId);
        assertNotNull(stored);
        // A freshly stored recording carries state "0" and the index it was launched with.
        assertEquals("0", stored.getState());
        assertEquals("3", stored.index);
        for (String part : new String[]{stored.wordPath, stored.termPath, stored.articlePath, stored.topiPath}) {
            // 44 bytes is the length of a canonical WAV header, so each of the four files must
            // hold some audio beyond a header.
            assertTrue(part + " was recorded", new File(part).length() > 44);
        }
        // The recording screen finishes itself once it has handed over to the report.
        assertTrue(a.isFinishing());

        // the stored recording's report: locked until the teacher's grading is bought
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        // Idling lets the report's pager create its fragments before page 0 is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = pageOf(r, 0);
        assertTrue(page instanceof ReportLockFragment);
        // A report that was not bought shows the lock page and keeps the buy button visible.
        assertEquals(View.VISIBLE, r.findViewById(R.id.report_buy).getVisibility());
    }

    /** The permission library checks on a background task behind its wait dialog: let it finish. */
    private static void awaitPermissionCheck() {
        // The limit is ten seconds of wall-clock time; on timeout or interrupt the method just
        // returns, leaving a dialog that is still open to fail a later assertion.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each round idles the main looper so results the background task posted there can
            // close the dialog.
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            // Either no dialog at all or one already dismissed counts as done.
            if (d == null || !d.isShowing()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The last shown dialog of a type (the permission library shows its own wait dialog too). */
    private static <T> T shown(Class<T> type) {
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks backwards so the most recently shown match wins; null when no shown dialog has the
        // type.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i))) return type.cast(dialogs.get(i));
        }
        return null;
    }

    private static Fragment pageOf(ReportActivity r, int index) {
        ViewPager pager = r.findViewById(R.id.report_pager);
        // Selecting the page and idling lets the pager attach and resume its fragment before the
        // fragment list is searched.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment that is resumed or visible; if none is, it indexes the list by
        // page number, which throws when the list holds fewer fragments.
        for (Fragment f : r.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() || f.isVisible()) return f;
        }
        return r.getSupportFragmentManager().getFragments().get(index);
    }

    /**
     * Writes a graded report and its recording row straight into the database through the DbHelper
     * session the screens read, so ReportActivity can open it without any recording run.
     */
    private static SimuData storeGraded(Context context, String reportId) {
        File dir = new File(Environment.getExternalStorageDirectory(), "simu");
        ReportDetial d = new ReportDetial();
        d.setReportId(reportId);
        // The paid test below leaves status and every score unset on its row; this fixture fills
        // them all.
        d.setStatus(1);
        d.setLevel("二级甲等");
        d.setTeacherName("柠檬老师");
        // The part scores add up to the total: 9.2 + 18 + 26.3 + 34 = 87.5, the figure the graded
        // test expects beside the level.
        d.setTotalScore(87.5f);
        d.setWordScore(9.2f);
        d.setTermScore(18f);
        d.setArticleScore(26.3f);
        d.setTopicScore(34f);
        d.setWordDetail("0000100000");
        d.setTermDetail("0010000000");
        d.setArticleDetail("0.5;1;0;0;0");
        d.setTopicDetail("1;0;0;0;0");
        // The comment audio address is built on StubServer's returned base and carries the report
        // id in its file name.
        d.setCommentUrl(StubServer.start() + "/files/comment_" + reportId + ".mp3");
        DbHelper.getSession(context).getReportDetialDao().insertOrReplace(d);
        // The four recording paths run from reportId_1.mp3 to reportId_4.mp3 under simu on
        // external storage, the same naming the last test uses for its files.
        SimuData s = new SimuData(reportId, reportId, "1700000100", "3", "4",
                dir + "/" + reportId + "_1.mp3", dir + "/" + reportId + "_2.mp3", dir + "/" + reportId + "_3.mp3", dir + "/" + reportId + "_4.mp3",
                "", "", "", "");
        s.setReport(d);
        // insertOrReplace means storing a second fixture under the same id overwrites the first
        // one instead of adding another.
        DbHelper.getSession(context).getSimuDataDao().insertOrReplace(s);
        return s;
    }

    @Test
    public void aGradedReportShowsTheTeachersScoresAndLevel() {
        storeGraded(app, "1700000001");
        Intent intent = new Intent(app, ReportActivity.class);
        intent.putExtra("reportId", "1700000001");
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = pageOf(r, 0);
        assertTrue(page instanceof ReportNewFragment);
        TextView total = page.getView().findViewById(R.id.tv_score_report);
        // The total line is the level, a space, then the total followed by 分.
        assertEquals("二级甲等 87.5分", total.getText().toString());
        // Once graded there is nothing to buy, so the button is GONE rather than merely hidden.
        assertEquals(View.GONE, r.findViewById(R.id.report_buy).getVisibility());
    }

    @Test
    public void aPaidReportTurnedAndClosedLeavesWithoutACrash() {
        // A report row with only its id set, and a recording row like the graded one except that
        // its fifth argument is "0" instead of "4".
        File dir = new File(Environment.getExternalStorageDirectory(), "simu");
        ReportDetial d = new ReportDetial();
        d.setReportId("1700000002");
        DbHelper.getSession(app).getReportDetialDao().insertOrReplace(d);
        SimuData s = new SimuData("1700000002", "1700000002", "1700000100", "3", "0",
                dir + "/1700000002_1.mp3", dir + "/1700000002_2.mp3", dir + "/1700000002_3.mp3", dir + "/1700000002_4.mp3",
                "", "", "", "");
        s.setReport(d);
        DbHelper.getSession(app).getSimuDataDao().insertOrReplace(s);
        Intent intent = new Intent(app, ReportActivity.class);
        intent.putExtra("reportId", "1700000002");
        ActivityController<ReportActivity> c = Robolectric.buildActivity(ReportActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the purchase screen answers paid: the locked pages give way to the next state's pages
        c.get().onActivityResult(71, 11, null);
        // The request and result codes are passed as they stand with no data intent; idling lets
        // the page swap they trigger finish before the rotation.
        shadowOf(Looper.getMainLooper()).idle();
        // the phone is turned, then the report is closed
        c.recreate();
        // recreate destroys and rebuilds the activity the way a configuration change would.
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop().destroy();
        // No content is checked: the test passes if the rebuilt screen can be paused, stopped and
        // destroyed without an exception.
        assertTrue(c.get().isDestroyed());
    }

    @Test
    public void withTheSwitchesOnTheRecordingBecomesAMockOfTheCurrentFlow() throws Exception {
        // The test turns on both keys as plain "on" strings in the same preferences that setUp
        // cleared.
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("switch_covert_mock_test", "on").putString("switch_mock_paper_new", "on").commit();
        Intent intent = new Intent(app, NewSimulationActivity.class);
        intent.putExtra("index", 5);
        NewSimulationActivity a = Robolectric.buildActivity(NewSimulationActivity.class, intent).setup().get();
        File dir = new File(Environment.getExternalStorageDirectory(), "simu");
        // Four WAV files are written at the startTime_1.mp3 to startTime_4.mp3 paths, so the
        // storing step finds recordings although no recording has run.
        for (int i = 1; i <= 4; i++) {
            Speech.writeWav(new File(dir, a.startTime + "_" + i + ".mp3"), Speech.reading(3, 6000));
        }
        // the four parts are done: the next step stores the recording
        a.part = 4;
        // recordedCount is set by hand along with part 4, and runSection then runs the step that
        // follows the last part.
        a.recordedCount = 5;
        a.runSection();
        Intent mock = shadowOf(a).getNextStartedActivity();
        assertEquals("com.pribevo.mock.vm.MockPaperActivity", mock.getComponent().getClassName());
        // The mock id is "mock_" plus the same startTime that named the files, and mockIndex
        // repeats the launch index 5.
        assertEquals("mock_" + a.startTime, mock.getStringExtra("mockId"));
        assertEquals(5, mock.getIntExtra("mockIndex", 0));
        assertTrue(mock.getBooleanExtra("isFresh", false));
    }
}

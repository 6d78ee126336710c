/*
 * Robolectric tests that walk the main screen's test tab from its start button through preview,
 * test and report to the history list, and unit checks of the advice and word-grid adapters. The
 * screens are not launched for the test: each one is built by hand from the intent its predecessor
 * started, read back through TestaiSupport.nextStarted. TestaiSupport.setUp must run before every
 * test and tearDown after it. The two static helpers are package-visible because TakeTestJobsTest
 * drives its tests through them too.
 */
package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.vm.PapersActivity;
import com.pribevo.testai.vm.TestReportActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.util.ScoreFormatter;

/** The test history: a test taken from the test tab is listed there and opens its report again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReportJobsTest {
    /**
     * Set afresh for each test; the static helpers take it as a parameter instead.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    @After
    public void tearDown() {
        TestaiSupport.tearDown();
    }

    /** The preview the main screen's test tab opens by its start button. */
    static PreviewAiActivity previewFromTheTab(Application app, View tab) {
        // The click only records an intent; the preview is then built from it with setup and
        // visible, so its buttons can be clicked.
        tab.findViewById(R.id.bt_test).performClick();
        Intent previewIntent = TestaiSupport.nextStarted(app);
        assertEquals(PreviewAiActivity.class.getName(), previewIntent.getComponent().getClassName());
        return Robolectric.buildActivity(PreviewAiActivity.class, previewIntent).setup().visible().get();
    }

    /** From the main screen's test tab: its start button, the preview's full test, the test; returns the report intent. */
    static Intent testFromTheTab(Application app, View tab) {
        PreviewAiActivity preview = previewFromTheTab(app, tab);
        // Per the preview's buttons this is the full test; takeTest plays it through and returns
        // the intent of the report it starts.
        preview.findViewById(R.id.bt_test_custom).performClick();
        return TestaiSupport.takeTest(TestaiSupport.nextStarted(preview));
    }

    @Test
    public void historyListsTheTestTakenAndOpensItsReport() {
        MainActivity main = TestaiSupport.mainScreen();
        View tab = TestaiSupport.testTab(main);
        // readReport checks the report screen and returns the stored paper, whose score and id are
        // compared below.
        AiPaper paper = TakeTestJobsTest.readReport(testFromTheTab(app, tab));
        // the averaged report (the tab's goal button) has the test's score
        tab.findViewById(R.id.bt_aim).performClick();
        TestReportActivity averaged = Robolectric.buildActivity(TestReportActivity.class, TestaiSupport.nextStarted(app)).setup().visible().get();
        TextView average = averaged.findViewById(R.id.tv_score_av);
        // The average is filled in asynchronously, so it is polled; with one test taken, the
        // average is that test's own score.
        assertTrue(TestaiSupport.waitFor(() -> average.getText().toString().contains("≈" + ScoreFormatter.format(paper.getScore()) + "分")));

        tab.findViewById(R.id.group_test_papers).performClick();
        Intent history = TestaiSupport.nextStarted(app);
        assertEquals(PapersActivity.class.getName(), history.getComponent().getClassName());
        // The history is asked to open on its first page.
        assertEquals(0, history.getIntExtra("page", -1));

        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, history).setup().visible().get();
        assertFalse("the history opens", papers.isFinishing());
        RecyclerView list = papers.findViewById(R.id.rcv_ai_papers);
        assertNotNull(list);
        // Exactly one row, because this test took exactly one test.
        assertTrue("the test is listed", TestaiSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // Without an explicit measure and layout the list creates no row views, and getChildAt(0)
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A synthetic touch pair, not performClick, because the row reacts to touch events.
        tap(list.getChildAt(0));
        Intent report = TestaiSupport.nextStarted(papers);
        assertEquals(AiPaperActivity1.class.getName(), report.getComponent().getClassName());
        // The opened report belongs to the paper just taken, matched by its id extra.
        assertEquals(paper.getId(), report.getStringExtra("id"));

        // swiped open and deleted, the test leaves the average and the list
        deleteRow(list.getChildAt(0));
        // With its only test deleted, the average falls back to this no-score text.
        assertTrue("the average follows", TestaiSupport.waitFor(() -> "暂无评分".contentEquals(average.getText())));
        assertTrue("and the list lets it go", TestaiSupport.waitFor(() -> list.getAdapter().getItemCount() == 0));
    }

    /** A row swiped open and its delete button tapped, as a finger does. */
    private static void deleteRow(View row) {
        View item = find(row);
        // The swipe runs along the row's vertical middle, starting from its horizontal centre.
        int y = item.getHeight() / 2, w = item.getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2f, y, 0));
        // Ten moves of 40 px at 10 ms steps: the finger is 400 px left of centre after 100 ms and
        // lifts there at 120 ms.
        for (int i = 1; i <= 10; i++) {
            item.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, w / 2f - 40 * i, y, 0));
        }
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w / 2f - 400, y, 0));
        // The condition is true on the first check, so this only runs the main looper once for 50
        // ms, letting the swipe settle before the next touch.
        TestaiSupport.waitFor(() -> true);
        // A new gesture two seconds later, 20 px from the right edge, where the opened row shows
        // its delete button.
        item.dispatchTouchEvent(MotionEvent.obtain(t + 2000, t + 2000, MotionEvent.ACTION_DOWN, w - 20, y, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(t + 2000, t + 2050, MotionEvent.ACTION_UP, w - 20, y, 0));
    }

    /** A tap as the paper row reads it (down and up at one point). */
    private static void tap(View view) {
        View target = find(view);
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point (10, 10), 50 ms apart, so the row sees no movement.
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /**
     * Depth-first search for the first AiPaperItem, which may be the view itself; returns null
     * when the tree holds none.
     */
    private static View find(View v) {
        if (v instanceof com.pribevo.testai.view.AiPaperItem) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The averaged report's advice list, not a member: the weakest advice, the next cut short, then the upgrade row. */
    @Test
    public void adviceListFollowsTheLatestScores() {
        com.pribevo.testai.adapter.PhonemeAdviceAdapter advices = new com.pribevo.testai.adapter.PhonemeAdviceAdapter(app, true);
        // Six phoneme scores by position; this call is replaced by the next, so its 60 no longer
        // counts.
        advices.updatePhonemeAdvices(phonemes(95, 60, 85, 90, 88, 92), false);
        // a later test: the tones are now the weakest
        advices.updatePhonemeAdvices(phonemes(95, 90, 50, 85, 88, 92), false);
        // Two advice rows plus the upgrade row.
        assertEquals(3, advices.getItemCount());
        String weakest = core.app.speech.util.PhonemeScoreUtil.scoreComment(2, 50);
        assertEquals(weakest, adviceText(advices, 0));
        // Until the full advice is shown, the second one keeps its first three characters followed
        // by "...".
        assertEquals(core.app.speech.util.PhonemeScoreUtil.scoreComment(3, 85).substring(0, 3) + "...", adviceText(advices, 1));
        // once in full, the second advice is whole
        advices.showFullAdvices();
        assertEquals(core.app.speech.util.PhonemeScoreUtil.scoreComment(3, 85), adviceText(advices, 1));
    }

    private static java.util.List<com.pribevo.testai.model.Phoneme> phonemes(float... scores) {
        java.util.List<com.pribevo.testai.model.Phoneme> list = new java.util.ArrayList<>();
        // Names are left empty; the adapter is judged only by the scores.
        for (float score : scores) list.add(new com.pribevo.testai.model.Phoneme("", score));
        return list;
    }

    private String adviceText(RecyclerView.Adapter adapter, int position) {
        // A throwaway parent lets the holder inflate without a RecyclerView; each call binds a new
        // holder.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        // The view type is asked per position, since the upgrade row may use another layout.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_phoneme_advice)).getText().toString();
    }

    /** The report's word grid: a row scrolled back into a holder that showed a wrong word is not coloured wrong. */
    @Test
    public void reusedWordCellDropsTheLastWordsMark() {
        com.pribevo.testai.model.DyeWordPin wrong = new com.pribevo.testai.model.DyeWordPin("好", "hǎo");
        wrong.setDye("2");
        com.pribevo.testai.model.DyeWordPin right = new com.pribevo.testai.model.DyeWordPin("你", "nǐ");
        right.setDye("0");
        com.pribevo.testai.pinyin.DyePinCharAdapter grid = new com.pribevo.testai.pinyin.DyePinCharAdapter(app, java.util.Arrays.asList(wrong, right));
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app);
        // The fresh holder is bound only to the right word, giving the reference colour.
        RecyclerView.ViewHolder fresh = grid.onCreateViewHolder(parent, 0);
        grid.onBindViewHolder(fresh, 1);
        RecyclerView.ViewHolder reused = grid.onCreateViewHolder(parent, 0);
        // The reused holder is bound first to the wrong word and then to the right one, as when a
        // scrolled row is recycled.
        grid.onBindViewHolder(reused, 0);
        grid.onBindViewHolder(reused, 1);
        TextView freshWord = fresh.itemView.findViewById(R.id.tv_word);
        TextView reusedWord = reused.itemView.findViewById(R.id.tv_word);
        // Comparing with the fresh holder rather than a fixed colour means the binding must reset
        // the colour, not only set it for wrong words.
        assertEquals(freshWord.getCurrentTextColor(), reusedWord.getCurrentTextColor());
    }
}

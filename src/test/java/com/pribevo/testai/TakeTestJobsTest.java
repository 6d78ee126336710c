package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.testcs.CSTestAiActivity;
import com.pribevo.testai.testxf.XFTestAiActivity;
import com.pribevo.testai.testxs.XSPthTestActivity;
import com.pribevo.testai.testxs.XSTestAiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.util.ScoreFormatter;
import app.shared.test.makeup.MakeupTestUtil;
import core.app.speech.util.DyeWordRepository;

/**
 * A3 an AI test with each engine (XS, iFlytek, Chivox, as the engine code picks the screen),
 * stored in Room and followed by its report; A9 the makeup test of the user's wrong words; A8 the
 * PSC single-section test from its router to its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TakeTestJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    /** Runs the screen the intent names through the whole test; returns the report intent. */
    private Intent take(Class<? extends TestActivity<?>> screen, Intent intent) {
        TestActivity<?> test = Robolectric.buildActivity(screen, intent).setup().get();
        TestaiSupport.takeTest(test);
        return TestaiSupport.nextStarted(test);
    }

    private AiPaper stored(Intent report) {
        assertNotNull("the report is opened", report);
        assertEquals(AiPaperActivity1.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getBooleanExtra("fromTest", false));
        AiPaper paper = TestaiSupport.io(() -> AppDatabase.getInstance(app).aiPaperDao().getById(report.getStringExtra("id")));
        assertNotNull("the paper is stored", paper);
        assertEquals(paper.getScore(), report.getFloatExtra("score", -1), 0.001f);
        return paper;
    }

    @Test
    public void xsQuickTestIsScoredStoredAndReported() {
        Intent intent = DyeWordRepository.getTestIntent(app, 0, false);
        assertEquals(XSTestAiActivity.class.getName(), intent.getComponent().getClassName());
        AiPaper paper = stored(take(XSTestAiActivity.class, intent));
        assertEquals(4, paper.getEngine());
        assertTrue("scored from the recordings", paper.getScore() > 0 && paper.getScore() <= 100);
        // the weighted total of the three parts (0.35, 0.35, 0.3)
        assertEquals(paper.getWordScore() * 0.35f + paper.getTermScore() * 0.35f + paper.getArticleScore() * 0.3f,
                paper.getScore(), 0.01f);
        List<DyeWordPin> pins = TestaiSupport.io(() -> AppDatabase.getInstance(app).dyeWordPinDao().getByPaperId(paper.getId()));
        // a quick test reads at most 50 characters and 25 words of the paper
        assertEquals(DyeWordRepository.getWordPins(app, 0, 50).size(), count(pins, 0));
        assertEquals(DyeWordRepository.getTermPins(app, 0, 25).size(), count(pins, 1));
        assertTrue(count(pins, 2) > 0);
        for (DyeWordPin pin : pins) if (pin.getSub() == 0) assertNotNull("every character is marked", pin.getDye());
    }

    @Test
    public void iflytekTestRunsWhenTheShareGivesXF() {
        TestaiSupport.remote(app, "test_engine_percent_xs", "0");
        Intent intent = DyeWordRepository.getTestIntent(app, 1, true);
        assertEquals(XFTestAiActivity.class.getName(), intent.getComponent().getClassName());
        AiPaper paper = stored(take(XFTestAiActivity.class, intent));
        assertEquals(11, paper.getEngine());
        assertEquals(1, paper.getTestIndex());
        assertTrue(paper.getScore() > 0);
    }

    @Test
    public void chivoxTestRunsForItsEngineCode() {
        Intent intent = new Intent().setClassName(app, DyeWordRepository.testScreen(2))
                .putExtra("engineCode", 2).putExtra("position", 0);
        AiPaper paper = stored(take(CSTestAiActivity.class, intent));
        assertEquals(2, paper.getEngine());
        assertEquals("mp3", paper.getAuFormat());
        assertTrue(paper.getScore() > 0);
    }

    @Test
    public void makeupTestReadsOnlyTheWrongWordsAndSkipsTheMockOffer() {
        List<DyeWordPin> wrong = new ArrayList<>(DyeWordRepository.getWordPins(app, 3, 4));
        List<DyeWordPin> wrongTerms = new ArrayList<>(DyeWordRepository.getTermPins(app, 3, 2));
        MakeupTestUtil.makeupPaperFirst = wrong;
        MakeupTestUtil.makeupPaperSecond = wrongTerms;
        TestaiSupport.remote(app, "switch_test2mock", "on");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MakeupTestUtil.startMakeup(host, DyeWordRepository.defaultEngine(), true, true, "test");
        Intent intent = TestaiSupport.nextStarted(host);
        assertTrue(intent.getBooleanExtra("isMakeup", false));
        assertEquals(ScoreFormatter.makeupWordPins, wrong);

        TestActivity<?> test = Robolectric.buildActivity(XSTestAiActivity.class, intent).setup().get();
        assertEquals(4, test.testSubjects.get(0).getDyePins().size());
        assertEquals(2, test.testSubjects.get(1).getDyePins().size());
        TestaiSupport.takeTest(test);
        assertFalse("no mock exam offer after a makeup test", ShadowDialog.getLatestDialog() instanceof core.app.test.dialog.MockChoiceDialog);
        AiPaper paper = stored(TestaiSupport.nextStarted(test));
        assertEquals(14, paper.getEngine());
        assertEquals(4, count(TestaiSupport.io(() -> AppDatabase.getInstance(app).dyeWordPinDao().getByPaperId(paper.getId())), 0));
    }

    @Test
    public void pscSectionTestIsRoutedTakenAndShown() {
        Intent intent = new Intent(app, PthTestRouteActivity.class)
                .putExtra("type", 1).putExtra("text", "你好,世界,学习,朋友")
                .putExtra("testType", "pth_words").putExtra("position", 2)
                .putExtra("userName", "小普").putExtra("isVip", false).putExtra("isBuy", false);
        PthTestRouteActivity route = Robolectric.buildActivity(PthTestRouteActivity.class, intent).setup().get();
        Intent test = TestaiSupport.nextStarted(route);
        assertEquals(XSPthTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(24, test.getIntExtra("engineCode", 0));
        assertEquals("你好,世界,学习,朋友", test.getStringExtra("text"));

        TestActivity<?> screen = Robolectric.buildActivity(XSPthTestActivity.class, test).setup().get();
        assertEquals(1, screen.testSubjects.size());
        assertEquals(4, screen.testSubjects.get(0).getDyePins().size());
        TestaiSupport.takeTest(screen);
        Intent result = TestaiSupport.nextStarted(screen);
        assertEquals(PthPaperActivity.class.getName(), result.getComponent().getClassName());
        assertNotNull(PthPaperActivity.getCurrentPaper());
        assertTrue(PthPaperActivity.getCurrentPaper().getScore() > 0);

        PthPaperActivity paper = Robolectric.buildActivity(PthPaperActivity.class, result).setup().get();
        assertFalse(paper.isFinishing());
    }

    private static int count(List<DyeWordPin> pins, int sub) {
        int n = 0;
        for (DyeWordPin p : pins) if (p.getSub() == sub) n++;
        return n;
    }
}

package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.testxs.XSPthTestActivity;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.common.user.state.AppStateHolder;
import app.core.util.ScoreFormatter;
import core.app.speech.util.DyeWordRepository;

/**
 * An AI test with each engine (XS, iFlytek, Chivox, as the remote engine shares pick it), ended
 * part by part with 提交 and followed by its report; the PSC single-section test from its router
 * to its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TakeTestJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    @After
    public void tearDown() {
        TestaiSupport.tearDown();
    }

    @Test
    public void eachEngineTestEndsBySubmitAndItsReportIsRead() {
        // XS on the default share; iFlytek when no device is in it; Chivox on its own share
        String[][] shares = {{"1", "0"}, {"0", "0"}, {"0", "1"}};
        String[] screens = {"testxs.XSTestAiActivity", "testxf.XFTestAiActivity", "testcs.CSTestAiActivity"};
        int[] codes = {14, 11, 12};
        android.view.View tab = TestaiSupport.testTab(TestaiSupport.mainScreen());
        // coins for one test's report (50): the first is paid, the later ones are refused
        String userId = AppStateHolder.getInstance(app).getUser().getUserId();
        StubServer.get().backend().credit(userId, 80, 0);
        for (int e = 0; e < codes.length; e++) {
            TestaiSupport.remote(app, "test_engine_percent_xs", shares[e][0]);
            TestaiSupport.remote(app, "test_engine_percent_cs", shares[e][1]);
            PreviewAiActivity preview = ReportJobsTest.previewFromTheTab(app, tab);
            preview.findViewById(R.id.bt_test_custom).performClick();
            Intent test = TestaiSupport.nextStarted(preview);
            assertEquals("com.pribevo.testai." + screens[e], test.getComponent().getClassName());
            assertEquals(codes[e], test.getIntExtra("engineCode", 0));

            AiPaper paper = readReport(TestaiSupport.takeTest(test));
            assertEquals(codes[e], paper.getEngine());
            assertEquals(preview.getIntent().getIntExtra("position", -1), paper.getTestIndex());
            // the weighted total of the three parts (0.35, 0.35, 0.3)
            assertEquals(paper.getWordScore() * 0.35f + paper.getTermScore() * 0.35f + paper.getArticleScore() * 0.3f,
                    paper.getScore(), 0.01f);
            int reports = e + 1;
            // the backend counts the test and charges its report (the first only: 30 coins are too few)
            assertTrue("the test is counted", TestaiSupport.waitFor(() -> StubServer.get().backend().testCount(userId) == reports));
            assertTrue("the report is charged", TestaiSupport.waitFor(() -> StubServer.get().backend().coins(userId) == 30));
        }
    }

    /**
     * Opens the report a finished test started and reads it: its score, its wrong words grouped by
     * error type, the own recording of a part, and the model reading of a word.
     */
    static AiPaper readReport(Intent report) {
        assertNotNull("the report is opened", report);
        assertEquals(AiPaperActivity1.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getBooleanExtra("fromTest", false));
        AiPaperActivity1 screen = Robolectric.buildActivity(AiPaperActivity1.class, report).setup().visible().get();
        AiPaperViewModel vm = new ViewModelProvider(screen).get(AiPaperViewModel.class);
        assertTrue("the paper is loaded", TestaiSupport.waitFor(() -> vm.paper.getValue() != null));
        AiPaper paper = vm.paper.getValue();
        assertEquals(paper.getScore(), report.getFloatExtra("score", -1), 0.001f);
        assertTrue("scored from the recordings", paper.getScore() > 0 && paper.getScore() <= 100);
        assertEquals(ScoreFormatter.format(paper.getScore()), ((TextView) screen.findViewById(R.id.tv_score)).getText().toString());
        if ("xs".equals(DyeWordRepository.getEngineAcronym(paper.getEngine()))) {
            // the volume and speed the XS test measured are told (the other engines measure none)
            assertTrue("volume and speed measured", paper.getVolume() > 0 && paper.getSpeed() > 0);
            TextView tips = screen.findViewById(R.id.tv_volume_speed);
            assertTrue(TestaiSupport.waitFor(() -> paper.getReadTips().contentEquals(tips.getText())));
        }

        // the error analysis: the words and terms read wrong, in five groups (the article's punctuation has no dye)
        screen.findViewById(R.id.bt_tab1).performClick();
        assertTrue(TestaiSupport.waitFor(() -> vm.groupedWords.getValue() != null));
        int wrong = 0;
        for (List<DyeWordPin> group : vm.groupedWords.getValue()) wrong += group.size();
        assertEquals(5, vm.groupedWords.getValue().size());
        assertTrue("words read wrong", wrong > 0);
        screen.findViewById(R.id.bt_wrong).performClick();
        Dialog wrongWords = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(wrong), ((TextView) wrongWords.findViewById(R.id.tv_wrong_count)).getText().toString());
        wrongWords.dismiss();
        List<DyeWordPin> pins = TestaiSupport.io(() -> AppDatabase.getInstance(screen).dyeWordPinDao().getByPaperId(paper.getId()));
        for (DyeWordPin pin : pins) if (pin.getSub() < 2) assertNotNull("every word is marked", pin.getDye());

        // the own recording of the word part plays
        AuBar own = screen.findViewById(R.id.ab_word);
        own.performClick();
        assertTrue(TestaiSupport.waitFor(() -> own.getState().get() == AuBar.STATE_PLAYING));
        own.pause();
        // a word of the grid: its model reading is fetched and played
        RecyclerView grid = screen.findViewById(R.id.grid_word);
        assertTrue(TestaiSupport.waitFor(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        AuSquare model = ShadowDialog.getLatestDialog().findViewById(R.id.au_square_correct);
        model.performClick();
        assertTrue("the model reading plays", TestaiSupport.waitFor(() -> model.getState().get() == 2));
        assertTrue(new File(model.getPath()).length() > 0);
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(screen.isFinishing());
        return paper;
    }

    /**
     * After a test from the test tab, its wrong words reach the word book (the tab's wrong-word
     * ring opens it), whose 全真组题 re-tests them (isMakeup) through the test screen to a report.
     */
    @Test
    public void theWordBookRetestsTheWrongWordsOfATest() {
        com.pribevo.testing.vm.MainActivity main = TestaiSupport.mainScreen();
        android.view.View tab = TestaiSupport.testTab(main);
        readReport(ReportJobsTest.testFromTheTab(app, tab));

        tab.findViewById(R.id.cl_wrong).performClick();
        Intent book = TestaiSupport.nextStarted(app);
        assertEquals(com.pribevo.train.vm.WordSetActivity.class.getName(), book.getComponent().getClassName());
        com.pribevo.train.vm.WordSetActivity words = Robolectric.buildActivity(com.pribevo.train.vm.WordSetActivity.class, book).setup().visible().get();
        android.widget.TextView full = words.findViewById(R.id.bt_test_custom);
        assertTrue("the book holds the wrong words", TestaiSupport.waitFor(() -> "全真组题".contentEquals(full.getText())));
        // each row's title names the type of its words
        RecyclerView rows = words.findViewById(R.id.rcv_wrong_set);
        assertTrue(TestaiSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5));
        java.util.Map<String, String> digits = new java.util.HashMap<>();
        String[] titles = {"平翘舌字词", "前后鼻音字词", "nl/hf字词", "jqx字词", "其他字词"};
        for (int i = 0; i < 5; i++) digits.put(titles[i], "" + (i + 1));
        for (int i = 0; i < 5; i++) {
            rows.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            com.pribevo.train.model.WordSetItem row = ((com.pribevo.testing.databinding.ItemWordSetFlowBinding)
                    androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(i).itemView)).getWordSetItem();
            assertTrue(row.getName(), digits.containsKey(row.getName()));
            for (DyeWordPin pin : row.getWordPins()) assertTrue(row.getName() + " " + pin.getWord(), pin.getType().contains(digits.get(row.getName())));
        }
        List<String> wrong = TestaiSupport.io(() -> {
            List<String> out = new java.util.ArrayList<>();
            try (android.database.Cursor c = AppDatabase.getInstance(app).query("SELECT word FROM TestWord WHERE wrongExtent > 0", null)) {
                while (c.moveToNext()) out.add(c.getString(0));
            }
            return out;
        });
        full.performClick();

        Intent makeup = TestaiSupport.nextStarted(words);
        assertTrue(makeup.getBooleanExtra("isMakeup", false));
        assertEquals(14, makeup.getIntExtra("engineCode", 0));
        AiPaper paper = readReport(TestaiSupport.takeTest(makeup));
        // the re-test's word part starts with the book's wrong words
        List<DyeWordPin> pins = TestaiSupport.io(() -> AppDatabase.getInstance(app).dyeWordPinDao().getByPaperId(paper.getId()));
        assertTrue(wrong.contains(pins.get(0).getWord()));
    }

    @Test
    public void quitWordLeavesARunningTestAfterAsking() {
        Intent intent = new Intent(app, PreviewAiActivity.class).putExtra("position", 0);
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, intent).setup().visible().get();
        preview.findViewById(R.id.bt_test_custom_fast).performClick();
        Intent start = TestaiSupport.nextStarted(preview);
        TestActivity<?> test = (TestActivity<?>) Robolectric.buildActivity(TestaiSupport.activityClass(start), start).setup().visible().get();
        assertTrue(TestaiSupport.waitFor(() -> test.state.get() == 1));
        TestaiSupport.find(test.binding.toolbar, "退出").performClick();
        assertNotNull("the quit dialog asks", TestaiSupport.find(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "若选择继续测试将重考本题"));
        TestaiSupport.tapInDialog("退出");
        assertTrue(test.isFinishing());
    }

    @Test
    public void continuingAfterQuitInALaterPartRecordsThatPartAgain() {
        // the article read in two parts
        for (String key : new String[]{"test_article_para_count_xs_online", "test_article_para_count_xs_offline", "test_article_para_count_xf"}) {
            TestaiSupport.remote(app, key, "2");
        }
        Intent intent = new Intent(app, PreviewAiActivity.class).putExtra("position", 0);
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, intent).setup().visible().get();
        preview.findViewById(R.id.bt_test_custom_fast).performClick();
        Intent start = TestaiSupport.nextStarted(preview);
        TestActivity<?> test = (TestActivity<?>) Robolectric.buildActivity(TestaiSupport.activityClass(start), start).setup().visible().get();
        android.view.View submit = test.findViewById(R.id.bt_submit);
        // read parts until one after the first of its subject is recording
        while (true) {
            assertTrue(TestaiSupport.waitFor(() -> test.state.get() == 1));
            if (test.testSubject.getPartIndex() > 0) break;
            int index = test.index;
            assertTrue(TestaiSupport.waitFor(() -> submit.getVisibility() == android.view.View.VISIBLE));
            submit.performClick();
            assertTrue(TestaiSupport.waitFor(() -> test.index != index || test.testSubject.getPartIndex() > 0));
            assertFalse(test.isFinishing());
        }
        int part = test.testSubject.getPartIndex();
        TestaiSupport.find(test.binding.toolbar, "退出").performClick();
        TestaiSupport.tapInDialog("继续测试");
        assertTrue("the part is recorded again", TestaiSupport.waitFor(() -> test.state.get() == 1));
        assertEquals(part, test.testSubject.getPartIndex());
        assertFalse(test.isFinishing());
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

        Intent result = TestaiSupport.takeTest(test);
        assertEquals(PthPaperActivity.class.getName(), result.getComponent().getClassName());
        assertNotNull(PthPaperActivity.getCurrentPaper());
        assertTrue(PthPaperActivity.getCurrentPaper().getScore() > 0);

        PthPaperActivity paper = Robolectric.buildActivity(PthPaperActivity.class, result).setup().get();
        assertFalse(paper.isFinishing());
        assertEquals(ScoreFormatter.format(PthPaperActivity.getCurrentPaper().getScore()) + "分",
                ((TextView) paper.findViewById(R.id.tv_result_score_term)).getText().toString());
    }

    /**
     * The older full test on iFlytek (NewComplexTestingXFActivity), its article read in two
     * paragraphs: each paragraph marks its weakest syllables by its own score, so a good reading
     * keeps article syllables right and ends on the result.
     */
    @Test
    public void theOlderXfTestMarksTheArticleBySyllableScore() {
        loadPapers();
        String article = com.pribevo.testing.MyApplication.articleTexts[0];
        // the first paper's article, its two paragraphs parted by "@"
        com.pribevo.testing.MyApplication.articleTexts[0] = "春天来了，小草从地里钻出来。@河边的柳树发出了新芽。";
        try {
            standin.speech.Mic.feedForTest(com.pribevo.testing.Speech.reading(25, 9000));
            Intent intent = new Intent(app, com.pribevo.testing.NewComplexTestingXFActivity.class).putExtra("position", 0);
            android.app.Activity test = Robolectric.buildActivity(com.pribevo.testing.NewComplexTestingXFActivity.class, intent).setup().get();
            Intent result = TestaiSupport.nextStarted(test);
            assertNotNull("the test ends on its result", result);
            assertEquals(com.pribevo.testing.ResultPinyinActivity.class.getName(), result.getComponent().getClassName());
            long right = com.pribevo.testing.NewComplexTestingXFActivity.articleSylls.stream().filter(s -> !s.isWrong).count();
            assertTrue("article syllables read well stay right", right > 0);
        } finally {
            com.pribevo.testing.MyApplication.articleTexts[0] = article;
        }
    }

    /** The same on the iFlytek demo test (NewXunfeidemoActivity): the saved paper keeps the well-read article syllables right. */
    @Test
    public void theXfDemoTestMarksTheArticleBySyllableScore() {
        loadPapers();
        String article = com.pribevo.testing.MyApplication.testArticles[0];
        // the first paper's article, its two paragraphs parted by "@"
        com.pribevo.testing.MyApplication.testArticles[0] = "春天来了，小草从地里钻出来。@河边的柳树发出了新芽。";
        try {
            standin.speech.Mic.feedForTest(com.pribevo.testing.Speech.reading(25, 9000));
            Intent intent = new Intent(app, com.pribevo.testing.NewXunfeidemoActivity.class).putExtra("position", 0);
            android.app.Activity test = Robolectric.buildActivity(com.pribevo.testing.NewXunfeidemoActivity.class, intent).setup().get();
            Intent result = TestaiSupport.nextStarted(test);
            assertNotNull("the test ends on its result", result);
            assertEquals(com.pribevo.testing.ResultPinyinActivity.class.getName(), result.getComponent().getClassName());
            long right = com.pribevo.testing.NewXunfeidemoActivity.thirdPartWrongSylls.stream().filter(s -> !s.isWrong).count();
            assertTrue("article syllables read well stay right", right > 0);
        } finally {
            com.pribevo.testing.MyApplication.testArticles[0] = article;
        }
    }

    /**
     * The papers, as the app's start loads them (off the main thread, once a run); where an
     * earlier test's start did not get to load them, as the preview screen does.
     */
    private void loadPapers() {
        if (com.pribevo.other.vm.WelcomeActivity.initialized) ((com.pribevo.testing.MyApplication) app).ensureDataLoaded();
        else TestaiSupport.mainScreen();
        assertTrue(TestaiSupport.waitFor(() -> com.pribevo.testing.MyApplication.testArticles != null));
    }
}

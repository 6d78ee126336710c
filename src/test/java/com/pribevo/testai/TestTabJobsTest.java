package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.testai.vm.PractiseActivity;
import com.pribevo.testai.vm.TestReportActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemPhonemeBinding;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.util.NumberFormatter;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.FileDeleter;

/**
 * The test tab (exam date and goal, the scores after a test), the preview, the goal
 * analysis and its exam guide, practising a paper with its model audio: each from the main
 * screen's test tab, as a new user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TestTabJobsTest {
    /**
     * The application set up in setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    @After
    public void tearDown() {
        // Without this, the RxJava scheduler hook and any remote values a test served would carry
        // into the next test.
        TestaiSupport.tearDown();
    }

    @Test
    public void newUserSetsTheExamDateAndTheGoalOnTheTab() {
        View tab = TestaiSupport.testTab(TestaiSupport.mainScreen());
        // a new user is asked for the exam date (a month ahead by default), then for the goal
        TestaiSupport.tapInDialog("确定");
        TestaiSupport.tapInDialog("确定");
        assertEquals("Hi,考试还有30天", ((TextView) tab.findViewById(R.id.tv_exam_time)).getText().toString());
        assertEquals("考试目标：二级乙等", ((TextView) tab.findViewById(R.id.tv_exam_aim)).getText().toString());
    }

    @Test
    public void previewShowsTheWordsOfItsPaper() {
        View tab = TestaiSupport.testTab(TestaiSupport.mainScreen());
        tab.findViewById(R.id.bt_test).performClick();
        Intent intent = TestaiSupport.nextStarted(app);
        // The paper position picked by the tab; the preview's title and word count both derive
        // from it.
        int position = intent.getIntExtra("position", -1);
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, intent).setup().visible().get();
        // Position 0 gives the title 模拟考试题 followed by the formatted number 1.
        assertEquals("模拟考试题" + NumberFormatter.formatNumber(position + 1),
                ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView words = preview.findViewById(R.id.rcv_words);
        assertTrue(TestaiSupport.waitFor(() -> words.getAdapter() != null && words.getChildCount() > 0));
        // -1 as the last argument is taken here as the set of words the preview lists for this
        // paper.
        assertEquals(DyeWordRepository.getWords(app, position, -1).size(), words.getAdapter().getItemCount());
        // A positive height shows the grid was laid out and not only filled.
        assertTrue("the word grid is drawn", words.getHeight() > 0);
    }

    @Test
    public void testResultReachesTheTabAndTheGoalAnalysisOpensTheExamGuide() {
        MainActivity main = TestaiSupport.mainScreen();
        View tab = TestaiSupport.testTab(main);
        TextView score = tab.findViewById(R.id.tv_score);
        // "-" is shown before any test has been taken.
        assertEquals("-", score.getText().toString());
        RecyclerView grid = tab.findViewById(R.id.grid_test);
        // The grid has six phoneme cells, each showing "-" until a result arrives.
        assertTrue("no phoneme score yet", TestaiSupport.waitFor(() -> grid.getChildCount() == 6
                && "-".contentEquals(((TextView) grid.getChildAt(0).findViewById(R.id.score_text)).getText())));
        // Takes a whole test started from the tab and reads its report, through helpers of other
        // test classes.
        TakeTestJobsTest.readReport(ReportJobsTest.testFromTheTab(app, tab));

        // the tab's score and phoneme grid show the result, and the training totals carry it
        assertTrue("the score is shown", TestaiSupport.waitFor(() -> !"-".equals(score.getText().toString())));
        assertNotEquals("-", ((TextView) tab.findViewById(R.id.tv_level)).getText().toString());
        // The cells are checked through their data binding, since a score above 0 is not visible
        // as text.
        assertTrue(TestaiSupport.waitFor(() -> grid.getChildCount() == 6
                && DataBindingUtil.<ItemPhonemeBinding>getBinding(grid.getChildAt(0)).getPhoneme().getScore() > 0));
        // The provider returns the activity's own MainViewModel, so the check sees the values that
        // the tab's train cards show.
        MainViewModel vm = new androidx.lifecycle.ViewModelProvider(main).get(MainViewModel.class);
        assertTrue("the train cards' averages", TestaiSupport.waitFor(() -> {
            TrainData data = vm.trainData.getValue();
            return data != null && data.getAvgScore() > 0 && data.getAvgZcsScore() > 0;
        }));

        View aim = tab.findViewById(R.id.bt_aim);
        assertEquals(View.VISIBLE, aim.getVisibility());
        aim.performClick();
        Intent goal = TestaiSupport.nextStarted(app);
        assertEquals(TestReportActivity.class.getName(), goal.getComponent().getClassName());
        TestReportActivity report = Robolectric.buildActivity(TestReportActivity.class, goal).setup().visible().get();
        ((View) TestaiSupport.find(report.getWindow().getDecorView(), "目标分析").getParent()).performClick();
        ViewPager charts = report.findViewById(R.id.vp_aim);
        // The exam guide button belongs to the second chart, so the pager is moved there first.
        charts.setCurrentItem(1);
        com.pribevo.testai.fragment.TestAimViewModel aims =
                new androidx.lifecycle.ViewModelProvider(report).get(com.pribevo.testai.fragment.TestAimViewModel.class);
        assertTrue("the goal analysis has the average", TestaiSupport.waitFor(() -> aims.liveAvgScore.getValue() != null));
        List<View> buttons = new ArrayList<>();
        // Starts from the pager's parent, so buttons beside the pager are found.
        collectShownButtons((View) charts.getParent(), buttons);
        assertEquals("the exam guide button shows on the second chart", 1, buttons.size());
        buttons.get(0).performClick();
        assertEquals(ExamGuideActivity.class.getName(), TestaiSupport.nextStarted(report).getComponent().getClassName());
    }

    /**
     * Invisible subtrees are skipped whole and btn_next_step is left out. The pager's own pages
     * are not searched, so only buttons outside the pager count.
     */
    private static void collectShownButtons(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof Button && v.getId() != R.id.btn_next_step) out.add(v);
        if (v instanceof ViewGroup && !(v instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectShownButtons(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void practisePlaysTheModelAudioOfThePaper() {
        View tab = TestaiSupport.testTab(TestaiSupport.mainScreen());
        tab.findViewById(R.id.cl_exercise).performClick();
        Intent intent = TestaiSupport.nextStarted(app);
        assertEquals(PractiseActivity.class.getName(), intent.getComponent().getClassName());
        PractiseActivity practise = Robolectric.buildActivity(PractiseActivity.class, intent).setup().visible().get();
        // The model audio's path: the practice_4 folder plus the paper position + 1, so position 0
        // is 1.mp3.
        File audio = new File(FileDeleter.getFolder(practise, "practice_4/") + (intent.getIntExtra("position", 0) + 1) + ".mp3");
        // The file must be absent first, so a non-empty file later proves the tap fetched it.
        assertTrue(!audio.exists());

        practise.binding.auSquare.performClick();
        assertTrue("the model audio is fetched", TestaiSupport.waitFor(() -> audio.length() > 0));
        // This toast text shows when loading fails.
        assertNotEquals("加载失败，请重试。", ShadowToast.getTextOfLatestToast());
    }
}

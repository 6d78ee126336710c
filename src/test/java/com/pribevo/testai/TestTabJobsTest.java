package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.vm.PractiseActivity;
import com.pribevo.testai.vm.TestReportActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.core.util.ParamHolder;
import common.app.util.PreferenceHelper;
import core.app.speech.util.DyeWordRepository;

/**
 * A1 the test tab, A2 the preview and its start button, A6 the goal analysis, A7 practising a
 * paper: each from the main screen's test tab, as the program joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TestTabJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    private View testTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestaiSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName()) != null);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Test.getPageName());
        assertNotNull("the test tab is shown", tab);
        return tab.getView();
    }

    @Test
    public void testTabStartsThePreviewOfTheNextPaper() {
        View tab = testTab();
        tab.findViewById(R.id.bt_test).performClick();
        Intent preview = TestaiSupport.nextStarted(app);
        assertEquals(PreviewAiActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(ParamHolder.getTestPosition(), preview.getIntExtra("position", -2));
    }

    @Test
    public void previewStartsTheFullTestWithTheEngineCode() {
        Intent intent = new Intent(app, PreviewAiActivity.class).putExtra("position", 2);
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, intent).setup().get();
        // the set's characters are shown
        RecyclerView words = preview.findViewById(R.id.rcv_words);
        TestaiSupport.waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        assertEquals(DyeWordRepository.getWords(app, 2, -1).size(), words.getAdapter().getItemCount());

        preview.findViewById(R.id.bt_test_custom).performClick();
        Intent test = TestaiSupport.nextStarted(preview);
        assertEquals("com.pribevo.testai.testxs.XSTestAiActivity", test.getComponent().getClassName());
        assertEquals(14, test.getIntExtra("engineCode", 0));
        assertEquals(2, test.getIntExtra("position", -1));
        assertEquals(false, test.getBooleanExtra("isMakeup", true));
        assertEquals(2, PreferenceHelper.getPreferences(app).getInt("test_index_last", -1));

        preview.findViewById(R.id.bt_test_custom_fast).performClick();
        assertEquals(4, TestaiSupport.nextStarted(preview).getIntExtra("engineCode", 0));
    }

    @Test
    public void goalButtonOpensTheGoalAnalysisWithTheAimSet() {
        PreferenceHelper.getEditor(app).putInt("aimScore", 87).commit();
        View tab = testTab();
        tab.findViewById(R.id.bt_aim).performClick();
        Intent report = TestaiSupport.nextStarted(app);
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());

        TestReportActivity activity = Robolectric.buildActivity(TestReportActivity.class, report).setup().get();
        com.pribevo.testai.fragment.TestAimViewModel vm =
                new androidx.lifecycle.ViewModelProvider(activity).get(com.pribevo.testai.fragment.TestAimViewModel.class);
        assertEquals(Integer.valueOf(87), vm.aimScore.getValue());
        vm.aimScore.setValue(92);
        vm.nextStep();
        assertEquals(92, PreferenceHelper.getPreferences(app).getInt("aimScore", 0));
    }

    @Test
    public void practiseShowsThePaperWithTheUsersWrongWordsMarked() {
        // the user read the first character of paper 1 wrong
        List<DyeWordPin> words = DyeWordRepository.getWordPins(app, 1, -1);
        DyeWordPin wrong = new DyeWordPin(words.get(0).getWord(), words.get(0).getPinyin());
        wrong.setPaperId("p-wrong");
        wrong.setIndex(1);
        wrong.setDye("2");
        wrong.setPinDye("022");
        wrong.setType(words.get(0).getType());
        TestaiSupport.io(() -> {
            AppDatabase.getInstance(app).dyeWordPinDao().insert(wrong);
            return null;
        });

        View tab = testTab();
        PreferenceHelper.getEditor(app).putInt("index_exercise_from_index", 1).commit();
        tab.findViewById(R.id.cl_exercise).performClick();
        Intent practise = TestaiSupport.nextStarted(app);
        assertEquals(PractiseActivity.class.getName(), practise.getComponent().getClassName());
        assertEquals(1, practise.getIntExtra("position", -1));

        PractiseActivity activity = Robolectric.buildActivity(PractiseActivity.class, practise).setup().get();
        RecyclerView grid = activity.binding.wordGrid;
        assertTrue(TestaiSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == words.size()));
        assertTrue("the user's wrong words are found", TestaiSupport.waitFor(() -> activity.viewModel.getHasWrong().get()));
        assertEquals("and shown marked", 2, activity.viewModel.getShowWrongState().get());
    }

}

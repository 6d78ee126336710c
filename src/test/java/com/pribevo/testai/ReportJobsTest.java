package com.pribevo.testai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.vm.PapersActivity;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.common.ui.util.DisplayUtils;
import app.shared.repo.study.StudyRepository;

/** A4 reading a test's report and A5 the test history, with the papers stored in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReportJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = TestaiSupport.setUp();
    }

    @Test
    public void reportShowsThePapersScoreAndGroupsItsWrongWords() {
        AiPaper stored = TestaiSupport.storedPaper(app, "u1_1000", 14, 86.5f);
        Intent intent = new Intent(app, AiPaperActivity1.class).putExtra("id", stored.getId());
        AiPaperActivity1 report = Robolectric.buildActivity(AiPaperActivity1.class, intent).setup().get();
        AiPaperViewModel vm = new ViewModelProvider(report).get(AiPaperViewModel.class);
        assertTrue("the paper is loaded", TestaiSupport.waitFor(() -> vm.paper.getValue() != null));
        assertEquals(86.5f, vm.paper.getValue().getScore(), 0.01f);
        // the five wrongly read characters are grouped by their error types
        assertTrue(TestaiSupport.waitFor(() -> vm.groupedWords.getValue() != null));
        assertEquals(5, vm.groupedWords.getValue().size());
        assertTrue(vm.wrongWordCount.getValue() > 0);
        // the marked words of each part are read back
        List<DyeWordPin> words = TestaiSupport.io(() -> AppDatabase.getInstance(app).dyeWordPinDao().loadDyeWordPins(stored.getId(), 0));
        assertEquals(5, words.size());
        assertFalse(report.isFinishing());
    }

    @Test
    public void historyListsThePapersAndOpensTheReport() {
        TestaiSupport.io(() -> {
            TrainData data = new TrainData();
            data.setUserId("u1");
            AppDatabase.getInstance(app).trainDataDao().save(data);
            return null;
        });
        assertTrue(TestaiSupport.waitFor(() -> StudyRepository.getInstance(app).liveTrainData.getValue() != null));
        TestaiSupport.storedPaper(app, "u1_2000", 4, 72f);

        DisplayUtils.openHistory(app, 0);
        Intent history = TestaiSupport.nextStarted(app);
        assertEquals(PapersActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(0, history.getIntExtra("page", -1));

        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, history).setup().visible().get();
        RecyclerView list = papers.findViewById(R.id.rcv_ai_papers);
        assertNotNull(list);
        assertTrue("the stored paper is listed", TestaiSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.getChildAt(0);
        tap(item);
        Intent report = TestaiSupport.nextStarted(papers);
        assertEquals(AiPaperActivity1.class.getName(), report.getComponent().getClassName());
        assertEquals("u1_2000", report.getStringExtra("id"));
    }

    /** A tap as the paper row reads it (down and up at one point). */
    private static void tap(View view) {
        View target = view instanceof com.pribevo.testai.view.AiPaperItem ? view : find(view);
        long t = android.os.SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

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
}

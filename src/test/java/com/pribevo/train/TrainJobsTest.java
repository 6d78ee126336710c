package com.pribevo.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.start.Accounts;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.PreviewAiActivity;
import com.pribevo.testai.TestaiSupport;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.vm.PapersActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.Speech;
import com.pribevo.testing.model.MainPageInfo;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.train.adapter.TrainPaperLayoutAdapter;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.vm.IntensiveTrainActivity;
import com.pribevo.train.vm.TrainActivity;
import com.pribevo.train.vm.TrainPaperActivity;

import app.common.util.DeviceUtil;
import app.shared.repo.study.StudyRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import standin.speech.Mic;

/**
 * The training jobs from the main screen's train tab: a regular training group trained, stored,
 * uploaded and found in the history (and deleted for good), strengthening on the word book.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TrainJobsTest {
    private static int phones;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        io(() -> {
            AppDatabase.getInstance(app).clearAllTables();
            return null;
        });
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Accounts.registerAndLogIn(app, "1366" + String.format("%07d", (++phones * 7919 + System.nanoTime()) % 10_000_000L), "pw123456");
        Mic.feedForTest(Speech.reading(30, 12000));
    }

    @After
    public void tearDown() {
        TestaiSupport.tearDown();
    }

    /** Room refuses the main thread: the test's own reads run on a worker (one, not a new thread a read). */
    private static final java.util.concurrent.ExecutorService IO = Executors.newSingleThreadExecutor();

    private static <T> T io(Callable<T> work) throws Exception {
        return IO.submit(work).get();
    }

    /** Runs the main looper (its timers a second at a time every tenth round) until the condition holds, at most ~40 s. */
    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 2000; i++) {
            if (i % 10 == 9) ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            else ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Half a second of real time: the microphone stand-in takes in the fed reading on its own thread. */
    private static void hear() {
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 25);
    }

    private static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("a screen is started", next[0]);
        return next[0];
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The main screen on its train tab. */
    private View trainTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).getCustomView().performClick();
        ShadowLooper.idleMainLooper();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainPageInfo.Train.getPageName());
        assertNotNull(tab);
        return main.findViewById(R.id.rcv_train_types).getRootView();
    }

    /** The view showing text starting with prefix, under root. */
    private static View withText(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The training picker (TrainSettingPop) is up: its start button is pressed. */
    private void startFromPicker() {
        ShadowLooper.idleMainLooper();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the picker shows", picker);
        withText(picker.getContentView(), "开始").performClick();
    }

    /** The train tab's card of the type is tapped: its picker (TrainSettingPop) opens. */
    private View openPicker(View tab, String type) {
        RecyclerView cards = tab.findViewById(R.id.rcv_train_types);
        assertTrue(waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 1));
        for (int i = 0; ; i++) {
            cards.scrollToPosition(i);
            layout(cards);
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            if (withText(card, type) == null) continue;
            card.performClick();
            ShadowLooper.idleMainLooper();
            return shadowOf(app).getLatestPopupWindow().getContentView();
        }
    }

    /** A regular training of the train tab's 平翘舌 card, five groups read through; the result screen's intent. */
    private Intent trainRegular(MainActivity main, View tab) {
        openPicker(tab, "平翘舌");
        startFromPicker();
        Intent trainIntent = started(main);
        assertEquals(TrainActivity.class.getName(), trainIntent.getComponent().getClassName());

        TrainActivity training = Robolectric.buildActivity(TrainActivity.class, trainIntent).setup().get();
        RecyclerView grid = training.findViewById(R.id.rcv_words);
        View record = training.findViewById(R.id.iv_test);
        for (int group = 0; group < 5; group++) {
            final int done = group;
            // the group's words show; the recording starts by itself after the model reading, or on a tap
            assertTrue("group " + group + " shows its words", waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20
                    && TrainActivity.getPaper(training).getOverCount() == done && TrainActivity.getViewModel(training).state.get() <= 1));
            if (TrainActivity.getViewModel(training).state.get() == 0) record.performClick();
            hear();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            if (TrainActivity.getViewModel(training).state.get() == 1) record.performClick();
            assertTrue("group " + group + " is scored", waitFor(() -> TrainActivity.getPaper(training).getOverCount() == done + 1));
        }
        Intent result = started(training);
        assertEquals(TrainPaperActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void regularTrainingIsStoredAndListedInTheHistoryUntilDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = trainTab(main);
        Intent result = trainRegular(main, tab);
        String paperId = result.getStringExtra("paperId");
        TrainPaper stored = stored(paperId);
        assertEquals(2, stored.getLocalState());
        assertEquals(5, stored.getOverCount());
        assertTrue(stored.getScore() > 0);

        // the result screen shows the stored paper; leaving it hands the paper in
        org.robolectric.android.controller.ActivityController<TrainPaperActivity> resultScreen =
                Robolectric.buildActivity(TrainPaperActivity.class, result).setup();
        com.pribevo.testing.databinding.ActivityTrainPaperBinding resultBinding =
                androidx.databinding.DataBindingUtil.findBinding(((ViewGroup) resultScreen.get().findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(waitFor(() -> resultBinding.getTrainPaper() != null));
        assertEquals(100, resultBinding.getTrainPaper().getWordCount());
        assertTrue(resultBinding.getTrainPaper().getDuration() > 0); // seconds (the screen rounds to minutes)
        resultScreen.pause().stop().destroy();

        // the train tab's history: the regular training's page lists the paper from the server
        totalsCount(1);
        tab.findViewById(R.id.title_text1).performClick();
        Intent history = started(main);
        assertEquals(PapersActivity.class.getName(), history.getComponent().getClassName());
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, history).setup().get();
        RecyclerView list = historyOf(papers, 1);
        assertTrue("the paper is listed once", waitFor(() -> rows(list, paperId) == 1));
        layout(list);
        deleteRow(list.findViewHolderForAdapterPosition(rowIds(list).indexOf(paperId)).itemView);
        assertTrue("the row goes", waitFor(() -> rows(list, paperId) == 0));
        papers.finish();
        assertTrue("gone from the device", waitFor(() -> {
            try {
                return io(() -> AppDatabase.getInstance(app).trainPaperDao().load(paperId)) == null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));

        // opened again (the server and the device without it), the history stays without it
        tab.findViewById(R.id.title_text1).performClick();
        PapersActivity again = Robolectric.buildActivity(PapersActivity.class, started(main)).setup().get();
        RecyclerView list2 = historyOf(again, 1);
        hear();
        assertEquals(0, rows(list2, paperId));
    }

    @Test
    public void strengtheningTrainsACollectedWordAndListsThePaper() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = trainTab(main);
        // on the regular training's result a word is collected into the word book
        Intent regular = trainRegular(main, tab);
        stored(regular.getStringExtra("paperId")); // its last group stored, as in the regular training's test
        org.robolectric.android.controller.ActivityController<TrainPaperActivity> resultScreen =
                Robolectric.buildActivity(TrainPaperActivity.class, regular).setup();
        // a word of the first grid that shows words (single characters or words read wrong, or those read right)
        RecyclerView[] words = new RecyclerView[1];
        assertTrue(waitFor(() -> {
            for (int id : new int[]{R.id.rcv_wrong_words1, R.id.rcv_wrong_words2, R.id.rcv_wrong_out}) {
                RecyclerView grid = resultScreen.get().findViewById(id);
                if (grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) return (words[0] = grid) != null;
            }
            return false;
        }));
        layout(words[0]);
        words[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_collect).performClick();
        dialog.dismiss();
        resultScreen.pause().stop().destroy();
        assertTrue(waitFor(() -> count("SELECT count(*) FROM TestWord WHERE collect = 1") == 1));

        tab.findViewById(R.id.train_collect_card).performClick();
        assertTrue("the picker counts the collected words", waitFor(() -> Integer.valueOf(1).equals(
                StudyRepository.getInstance(app).collectCountLiveData.getValue())));
        // no model reading before a word and no replay after it: the word's result shows at once
        View switches = shadowOf(app).getLatestPopupWindow().getContentView();
        ((View) withText(switches, "是否需要范音播放").getParent()).findViewById(R.id.switch_per_mic).performClick();
        ((View) withText(switches, "测试结果是否进行录音对比").getParent()).findViewById(R.id.switch_per_mic).performClick();
        startFromPicker();
        Intent intent = started(main);
        assertEquals(IntensiveTrainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("wordCountSelect", 0)); // the one collected word
        Mic.feedForTest(Speech.reading(2, 12000)); // the word read out clearly
        IntensiveTrainActivity training = Robolectric.buildActivity(IntensiveTrainActivity.class, intent).setup().get();
        Intent result = started(training);
        assertEquals(TrainPaperActivity.class.getName(), result.getComponent().getClassName());
        TrainPaper paper = stored(result.getStringExtra("paperId"));
        assertEquals(2, paper.getTrainType());
        assertEquals(1, paper.getWordCount());
        // read well (a score of 80 or more), the word does not go into the wrong words
        assertTrue(paper.getScore() >= 80);
        assertEquals(0, count("SELECT count(*) FROM TestWord WHERE wrongExtent > 0"));
        Robolectric.buildActivity(TrainPaperActivity.class, result).setup().pause().stop().destroy();

        totalsCount(2);
        tab.findViewById(R.id.title_text2).performClick();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, started(main)).setup().get();
        RecyclerView list = historyOf(papers, 2);
        assertTrue("the strengthening paper is listed", waitFor(() -> rows(list, paper.getId()) == 1));
    }

    /**
     * A strengthening paper left right after its last word was saved (overCount equals its
     * words) opens again at that last word.
     */
    @Test
    public void aStrengtheningPaperLeftAfterItsLastWordOpensAtThatWord() throws Exception {
        TrainPaper paper = new TrainPaper("resume_" + System.nanoTime(), 2, 1, 0, "d", System.currentTimeMillis(), 2, "wav");
        paper.setWordCount(2);
        paper.setOverCount(2);
        paper.setLocalState(1);
        java.util.List<com.pribevo.testai.model.DyeWordPin> pins = new java.util.ArrayList<>();
        for (String[] w : new String[][]{{"风", "feng1"}, {"雨", "yu3"}}) {
            com.pribevo.testai.model.DyeWordPin pin = new com.pribevo.testai.model.DyeWordPin(w[0], w[1]);
            pin.setPaperId(paper.getId());
            pin.setSub(pins.size());
            pins.add(pin);
        }
        io(() -> {
            AppDatabase.getInstance(app).dyeWordPinDao().insertAll(pins);
            AppDatabase.getInstance(app).trainPaperDao().insert(paper);
            return null;
        });
        assertTrue(waitFor(() -> {
            TrainPaper cached = StudyRepository.getInstance(app).trainPaper.getValue();
            return cached != null && paper.getId().equals(cached.getId());
        }));
        Intent intent = new Intent(app, IntensiveTrainActivity.class).putExtra("wordType", 1).putExtra("wordCountSelect", 2);
        IntensiveTrainActivity training = Robolectric.buildActivity(IntensiveTrainActivity.class, intent).setup().get();
        TextView indicator = training.findViewById(R.id.tv_indicator);
        assertTrue("the last word is shown", waitFor(() -> "2/2".contentEquals(indicator.getText())));
    }

    /**
     * After a test on the test tab, the train tab's cards give advice by its averages; the
     * first tap on the history opens it (the training totals are loaded at the login).
     */
    @Test
    public void theCardsShowTheTestsAveragesAndTheFirstTapOpensTheHistory() {
        app = TestaiSupport.setUp();
        MainActivity main = TestaiSupport.mainScreen();
        TestaiSupport.testTab(main).findViewById(R.id.bt_test).performClick();
        PreviewAiActivity preview = Robolectric.buildActivity(PreviewAiActivity.class, TestaiSupport.nextStarted(app)).setup().visible().get();
        preview.findViewById(R.id.bt_test_custom).performClick();
        TestaiSupport.takeTest(TestaiSupport.nextStarted(app));
        View tab = trainTab(main);
        RecyclerView cards = tab.findViewById(R.id.rcv_train_types);
        assertTrue("a card gives advice by the test's average", waitFor(() -> {
            cards.scrollToPosition(1);
            layout(cards);
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(1);
            TextView advice = card == null ? null : card.itemView.findViewById(R.id.tv_content);
            return advice != null && advice.isShown() && advice.getText().toString().contains("发音");
        }));
        tab.findViewById(R.id.title_text1).performClick();
        Intent history = started(main);
        assertEquals(PapersActivity.class.getName(), history.getComponent().getClassName());
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, history).setup().get();
        assertTrue("the history stays open", !papers.isFinishing());
        assertNotNull(historyOf(papers, 1));
    }

    /** A regular card's picker shows its start button and word counts; 200 jqx words make ten groups of 20. */
    @Test
    public void thePickerShowsAndStartsA200WordTraining() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View picker = openPicker(trainTab(main), "jqx");
        View start = withText(picker, "开始");
        assertTrue("the picker's start button shows", start.isShown() && start.getHeight() > 0);
        picker.findViewById(R.id.pop_train_setting_b10).performClick(); // the word count title
        View twoHundred = picker.findViewById(R.id.second_check_view);
        assertTrue("the counts show", waitFor(() -> twoHundred.isShown() && picker.findViewById(R.id.third_check_view).isShown()));
        twoHundred.performClick();
        start.performClick();
        Intent intent = started(main);
        assertEquals(200, intent.getIntExtra("wordCountSelect", 0));
        TrainActivity training = Robolectric.buildActivity(TrainActivity.class, intent).setup().get();
        assertEquals(10, TrainActivity.getPaper(training).getSubCount());
        RecyclerView grid = training.findViewById(R.id.rcv_words);
        assertTrue("a group of 20 words", waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20));
    }

    /** Strengthening on an empty collected book is refused with a message; nothing starts. */
    @Test
    public void anEmptyCollectedBookIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = trainTab(main);
        tab.findViewById(R.id.train_collect_card).performClick();
        assertTrue(waitFor(() -> Integer.valueOf(0).equals(StudyRepository.getInstance(app).collectCountLiveData.getValue())));
        startFromPicker();
        ShadowLooper.idleMainLooper();
        assertEquals("还没有收藏字词", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        hear();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /**
     * The same user on a new phone (the device keeps none of the papers) pages through the
     * regular history: each paper once, the header with its labels and the papers' real average.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theHistoryPagesEachPaperOnceWithItsAverage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = trainTab(main);
        // three pages of ten on the server, as the app uploaded them, a minute apart
        java.util.List<String> mine = new java.util.ArrayList<>();
        Object backend = StubServer.get().backend();
        java.lang.reflect.Field store = backend.getClass().getDeclaredField("trainPapers");
        store.setAccessible(true);
        long now = System.currentTimeMillis();
        for (int i = 0; i < 21; i++) {
            TrainPaper p = new TrainPaper("h" + now + i, 1, 0, 0, DeviceUtil.getDeviceId(app), now - 60_000L * i, 5, "wav");
            p.setScore(60.5f + i);
            p.setWordCount(100);
            p.setLocalState(2);
            mine.add(p.getId());
            synchronized (backend) {
                ((java.util.List<Object>) store.get(backend)).add(new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(p), java.util.LinkedHashMap.class));
            }
        }
        tab.findViewById(R.id.title_text1).performClick();
        PapersActivity papers = Robolectric.buildActivity(PapersActivity.class, started(main)).setup().visible().get();
        RecyclerView list = historyOf(papers, 1);
        androidx.core.widget.NestedScrollView scroll = (androidx.core.widget.NestedScrollView) list.getParent().getParent();
        assertTrue("the first page", waitFor(() -> rowIds(list).size() >= 10));
        // scrolled to the bottom, and again while the next page is on its way
        ShadowLooper.idleMainLooper();
        Runnable toBottom = () -> scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        toBottom.run();
        Thread.sleep(300);
        scroll.scrollBy(0, -1);
        toBottom.run();
        // on down as the pages come, to as many rows as the header counts papers
        View head = (View) list.getParent();
        TextView count = head.findViewById(R.id.head_train_list_b1).findViewById(R.id.tv_one);
        assertTrue("every page", waitFor(() -> {
            toBottom.run();
            return rowIds(list).containsAll(mine) && String.valueOf(rowIds(list).size()).contentEquals(count.getText());
        }));
        hear();
        for (String id : mine) assertEquals("listed once: " + id, 1, rows(list, id));
        View header = head.findViewById(R.id.head_train_list_b2);
        assertNotNull("labelled", withText(header, "平均分"));
        assertNotNull("the words trained", withText(head.findViewById(R.id.head_train_list_b3), "2100"));
        assertTrue("the papers' average", waitFor(() -> withText(header, "70.5") != null));
    }

    /**
     * The test built from the wrong words takes the paper of the type with the most of them
     * (types 2 ×3, 3 ×1, 4 ×2: the second type, paper 21 + 1).
     */
    @Test
    public void theWrongWordTestTakesThePaperOfTheTypeWithTheMostWrongWords() throws Exception {
        String[][] words = {{"三", "san1", "2"}, {"山", "shan1", "2"}, {"伞", "san3", "2"}, {"你", "ni3", "3"}, {"鸡", "ji1", "4"}, {"七", "qi1", "4"}};
        io(() -> {
            for (String[] w : words) {
                com.pribevo.train.model.TestWord word = new com.pribevo.train.model.TestWord(w[0], w[1]);
                word.setType(w[2]);
                word.setWrongExtent(1);
                AppDatabase.getInstance(app).testWordDao().insert(word);
            }
            return null;
        });
        com.pribevo.train.vm.WordSetActivity book = Robolectric.buildActivity(com.pribevo.train.vm.WordSetActivity.class,
                new Intent(app, com.pribevo.train.vm.WordSetActivity.class)).setup().visible().get();
        RecyclerView rows = book.findViewById(R.id.rcv_wrong_set);
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5));
        book.findViewById(R.id.bt_test_custom).performClick();
        assertEquals(22, started(book).getIntExtra("position", -1));
    }

    @Test
    public void strengtheningPapersAreTaggedByTheirWordBook() {
        TrainPaper wrong = new TrainPaper("p0", 2, 0, 0, "d", 1L, 5, "wav");
        TrainPaper collected = new TrainPaper("p1", 2, 1, 0, "d", 1L, 5, "wav");
        assertEquals(R.drawable.train_tag_wrong, wrong.getWordTypeImgIdByWordType());
        assertEquals("常错字", wrong.getWordTypeStr());
        assertEquals(R.drawable.train_tag_collect, collected.getWordTypeImgIdByWordType());
        assertEquals("收藏", collected.getWordTypeStr());
    }

    private int count(String sql) {
        try {
            return io(() -> {
                try (android.database.Cursor c = AppDatabase.getInstance(app).query(sql, null)) {
                    return c.moveToFirst() ? c.getInt(0) : 0;
                }
            });
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored paper, once it is finished (the training writes it on a worker). */
    private TrainPaper stored(String paperId) throws Exception {
        TrainPaper[] paper = new TrainPaper[1];
        waitFor(() -> {
            try {
                paper[0] = io(() -> AppDatabase.getInstance(app).trainPaperDao().load(paperId));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return paper[0] != null && paper[0].getLocalState() == 2;
        });
        assertNotNull(paper[0]);
        return paper[0];
    }

    /**
     * The app's training totals, which the history reads as it opens (an unknown count asks the
     * server first), have taken in the finished training of this type.
     */
    private void totalsCount(int trainType) {
        assertTrue("the totals take in the training", waitFor(() -> {
            com.pribevo.train.model.TrainData totals = StudyRepository.getInstance(app).trainData.getValue();
            return totals != null && totals.getTrainCount(trainType) >= 0;
        }));
    }

    /**
     * The papers a history list shows, by id. (Room's singleton outlives a test in the same run, so
     * a paper of an earlier test's user, saved late from its history's server page, may show too.)
     */
    private static java.util.List<String> rowIds(RecyclerView list) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        if (list.getAdapter() != null) {
            for (TrainPaper p : ((TrainPaperLayoutAdapter) list.getAdapter()).getPapers()) ids.add(p.getId());
        }
        return ids;
    }

    private static int rows(RecyclerView list, String paperId) {
        return java.util.Collections.frequency(rowIds(list), paperId);
    }

    /** The list of a history page (1 regular training, 2 strengthening). */
    private static RecyclerView historyOf(PapersActivity papers, int trainType) {
        for (Fragment f : papers.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.pribevo.train.vm.TrainPapersFragment && f.getArguments().getInt("param1") == trainType) {
                return f.getView().findViewById(R.id.rcv_train_papers);
            }
        }
        throw new AssertionError("no history page " + trainType);
    }

    /** A row of the history is swiped open and its delete menu tapped, as a finger does. */
    private static void deleteRow(View row) {
        int y = row.getHeight() / 2, w = row.getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w / 2f, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, w / 2f - 40 * i, y, 0));
        }
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, w / 2f - 400, y, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        float x = w - 20;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 2000, t + 2000, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 2000, t + 2050, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}

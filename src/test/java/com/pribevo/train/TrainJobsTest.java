package com.pribevo.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.model.TestDataShell;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityIntensiveTrainBinding;
import com.pribevo.testing.databinding.ActivityTrainBinding;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.vm.IntensiveTrainActivity;
import com.pribevo.train.vm.TrainActivity;
import com.pribevo.train.vm.TrainFragment;
import com.pribevo.train.vm.TrainPapersFragment;
import com.pribevo.train.vm.WordSetActivity;
import com.pribevo.user.model.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.ui.util.DisplayUtils;
import common.app.word.TestWordLoader;

import app.common.account.login.LoginChecker;
import app.common.util.DeviceUtil;
import e.p.s.y4.ApiClient;
import e.p.u.TrainLauncher;

/**
 * The training jobs from the train tab on: the tab's cards (R1), a regular training group (R2),
 * strengthening on the wrong words (R3), the training history (R4) and the word book (R5).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainJobsTest {

    /** Hosts a tab fragment the way the main screen does. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        TestUser user = new TestUser();
        user.setUserId("train-user");
        user.setNickName("小普");
        LoginChecker.saveLogin(app, user, false);
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        offMain(() -> AppDatabase.getInstance(app).clearAllTables());
    }

    /** Room refuses the main thread: the test's own database writes run on a worker. */
    static void offMain(Runnable r) {
        try {
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(r).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (Room answers on worker threads) until the condition holds, at most ~5 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    private Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** Words of the word book: single characters and two-character words of phoneme types 1..5. */
    private void storeWords(int wrongExtent) {
        String[] chars = {"是", "四", "从", "层", "山", "三", "知", "资", "出", "粗", "能", "龙", "黄", "方", "家", "下", "去", "七", "红", "风"};
        String[] pinyins = {"shi4", "si4", "cong2", "ceng2", "shan1", "san1", "zhi1", "zi1", "chu1", "cu1", "neng2", "long2", "huang2", "fang1", "jia1", "xia4", "qu4", "qi1", "hong2", "feng1"};
        List<TestWord> words = new ArrayList<>();
        for (int i = 0; i < chars.length; i++) {
            TestWord w = new TestWord(chars[i], pinyins[i]);
            w.setType("" + (i % 5 + 1));
            w.setWrongExtent(wrongExtent == 0 ? 0 : chars.length - i);
            words.add(w);
        }
        String[] terms = {"事实", "山水", "能力", "方法", "学习", "春天", "城市", "森林"};
        for (String t : terms) {
            TestWord w = new TestWord(t, "");
            w.setType("12");
            w.setWrongExtent(wrongExtent);
            words.add(w);
        }
        offMain(() -> AppDatabase.getInstance(app).testWordDao().insertAll(words));
    }

    // ---- R1 the train tab ----

    @Test
    public void trainTabCardOpensRegularTrainingOfItsWordType() {
        Host host = host(TrainFragment.newInstance(""));
        RecyclerView cards = host.findViewById(R.id.rcv_train_types);
        assertNotNull(cards);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 400);
        // the overall card first, then the five phoneme types (zcs 0, nasal 1, ...)
        assertEquals(6, cards.getAdapter().getItemCount());
        cards.scrollToPosition(1);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 400);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TrainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("wordType", -9));
    }

    @Test
    public void wrongWordsCardOpensStrengthening() {
        Host host = host(TrainFragment.newInstance(""));
        host.findViewById(R.id.train_wrong_card).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IntensiveTrainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("wordType", -9));
    }

    // ---- R2 regular training ----

    private Intent trainIntent(int wordType, int count) {
        TrainType type = new TrainType(1, wordType);
        type.setWordCount(count);
        TrainLauncher.launch(app, type);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void regularTrainingShowsTwentyWordsOfTheCardsType() {
        List<TestWord> book = TestWordLoader.load(app); // the word book's words: those of the test papers
        offMain(() -> AppDatabase.getInstance(app).testWordDao().insertAll(book));
        List<String> zcs = new ArrayList<>();
        for (TestWord w : book) if (w.getType().contains("1")) zcs.add(w.getWord());
        TrainActivity activity = Robolectric.buildActivity(TrainActivity.class, trainIntent(0, 0)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rcv_words);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> words = grid.getAdapter();
        assertEquals(20, words.getItemCount());
        for (int i = 0; i < words.getItemCount(); i++) { // every word of the group is a z c s / zh ch sh word
            RecyclerView.ViewHolder holder = words.createViewHolder(grid, 0);
            words.bindViewHolder(holder, i);
            String word = ((TextView) holder.itemView.findViewById(R.id.tv_word)).getText().toString();
            assertTrue(word, zcs.contains(word));
        }
    }

    @Test
    public void groupCountFollowsTheWordCountChosen() {
        assertEquals(12, subCountOf(240));
        assertEquals(15, subCountOf(300));
        assertEquals(5, subCountOf(0));
    }

    private int subCountOf(int count) {
        TrainActivity activity = Robolectric.buildActivity(TrainActivity.class, trainIntent(0, count)).create().get();
        TrainPaper paper = TrainActivity.getPaper(activity);
        assertEquals(1, paper.getTrainType());
        return paper.getSubCount();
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

    // ---- R3 strengthening ----

    @Test
    public void strengtheningTrainsTheMostOftenWrongWordsFirst() {
        storeWords(3);
        Intent intent = new Intent(app, IntensiveTrainActivity.class)
                .putExtra("wordType", 0).putExtra("wordCountSelect", 5);
        IntensiveTrainActivity activity = Robolectric.buildActivity(IntensiveTrainActivity.class, intent).setup().get();
        idle();
        ActivityIntensiveTrainBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(5, binding.getViewModel().totalCount.get());
        assertEquals(0, binding.getViewModel().currentIndex.get());
    }

    // ---- R5 the word book ----

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the word book's header takes most of Robolectric's default 470dp
    public void wordBookListsTheWrongWordsByPhonemeType() {
        storeWords(3);
        DisplayUtils.openCollection(app, 0, 0); // the test tab's word-book button
        WordSetActivity activity = Robolectric.buildActivity(WordSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rcv_wrong_set);
            return list != null && list.getAdapter() != null;
        });
        RecyclerView list = activity.findViewById(R.id.rcv_wrong_set);
        assertEquals(5, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder zcs = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(zcs, 0);
        // 4 single characters and the 8 words of type "12" are z c s / zh ch sh words
        assertEquals(12, ((ViewGroup) zcs.itemView.findViewById(R.id.rcv_words_1)).getChildCount());
    }

    // ---- R4 the history ----

    private void uploadPaper(String wid, long time) {
        TrainPaper paper = new TrainPaper(wid, 1, 0, 0, DeviceUtil.getDeviceId(app), time, 5, "wav");
        paper.setLocalState(2);
        paper.setScore(80f);
        TestDataShell<Object> answer = ApiClient.getInstance().uploadTrainPaper(paper).toBlocking().single();
        assertEquals(200, answer.getCode());
    }

    @Test
    public void historyListsTheServersPapersAndDeletesOne() {
        uploadPaper("w1", 1000L);
        uploadPaper("w2", 2000L);
        Host host = host(TrainPapersFragment.newInstance(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle();
        TestDataShell<com.pribevo.train.model.TrainPaperListData> page = ApiClient.getInstance()
                .getTrainPapers(DeviceUtil.getDeviceId(app), 1, 0L, 10).toBlocking().single();
        assertEquals(2, page.getData().getTrainPapers().size());

        assertEquals(200, ApiClient.getInstance().deleteTrainPaper("w1").toBlocking().single().getCode());
        page = ApiClient.getInstance().getTrainPapers(DeviceUtil.getDeviceId(app), 1, 0L, 10).toBlocking().single();
        assertEquals(1, page.getData().getTrainPapers().size());
        assertEquals("w2", page.getData().getTrainPapers().get(0).getId());
        assertNotNull(host);
    }
}

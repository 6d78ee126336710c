package common.app.mock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.pribevo.mock.model.Mock;
import com.pribevo.bean.MockPaper;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.mock.model.MockRank;
import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.pay.model.TestGoodsEx;

import app.common.user.state.AppStateHolder;
import app.core.util.ScoreFormatter;
import common.remote.config.switches.FeatureSwitch;
import lib.base.mock.data.PaperRepository;

/**
 * The teacher-graded mock exam: opening its home (Mock1Activity, extras "page" and "mockId"),
 * its preview and its recording screen (MockTestActivity, "mockIndex"), the price of one mock
 * (from the mock goods), the sample mock, the model and practice audio of a paper, and the grade
 * badge shown beside a user in the feeds.
 */
public final class LevelBinder {
    static final String HOME = "com.pribevo.mock.vm.Mock1Activity";
    static final String PREVIEW = "com.pribevo.mock.vm.MockPreviewActivity";
    static final String RECORD = "com.pribevo.mock.vm.MockTestActivity";
    /** The sample mock's id (MockPaperActivity and Mock.isSample know it). */
    static final String SAMPLE_ID = "mock_b1";
    static final String PREFS = "mock_state";
    /** The number of mock papers; the next paper index cycles through them. */
    static final int PAPER_COUNT = 50;

    /** Where the mock recordings are kept. */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.pthTest/mock/";
    public static final String recordDir = ROOT_DIR;

    private LevelBinder() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- the mock home ----

    /** Opens the mock-exam home on a page (0 papers, 1 reports, ...), and the mock with that id if given. */
    public static void open(Context context, int page, String mockId) {
        Intent intent = new Intent().setClassName(context, HOME);
        intent.putExtra("page", page);
        if (mockId != null && !mockId.isEmpty()) intent.putExtra("mockId", mockId);
        start(context, intent);
    }

    public static void start(Context context, int page, String mockId) { open(context, page, mockId); }
    public static void launch(Context context, int page, String mockId) { open(context, page, mockId); }
    public static void openMock(Context context, int page, String mockId) { open(context, page, mockId); }
    public static void openMockExam(Context context, int page, String mockId) { open(context, page, mockId); }
    public static void startMockExam(Context context, int page, String mockId) { open(context, page, mockId); }

    /** A teacher's report arrived (push): kept so the reports page can be opened on it. */
    public static void bindReport(Context context, int page, String reportId) {
        prefs(context).edit().putInt("report_page", page).putString("report_id", reportId).apply();
    }

    /** Whether the user has a mock of their own: a report arrived, or mock exams are left. */
    public static boolean isBound(Context context) {
        return prefs(context).getString("report_id", null) != null
                || AppStateHolder.getInstance(context).getUser().getMockCount() > 0;
    }

    /** Mock exams are offered only while the remote "run_simu" is "1". */
    public static boolean isRestricted(Context context) {
        return !"1".equals(FeatureSwitch.getValue("run_simu", "1"));
    }

    // ---- taking a mock ----

    /** The paper of the next mock: cycles through the papers, one step per mock started. */
    public static int getMockIndex(Context context) {
        return prefs(context).getInt("next_index", 0) % PAPER_COUNT;
    }

    /** A bought mock is used: the preview of the next paper opens (it then starts the recording). */
    public static void openPurchase(Activity activity, boolean fromSample, String from) {
        Intent intent = new Intent().setClassName(activity, PREVIEW);
        intent.putExtra("from", from);
        start(activity, intent);
    }

    public static void open(Activity activity, boolean fromSample, String from) { openPurchase(activity, fromSample, from); }

    /** Starts recording a new mock on the given paper. */
    public static void startMockTest(Activity activity, int index) {
        prefs(activity).edit().putInt("next_index", (index + 1) % PAPER_COUNT).apply();
        Intent intent = new Intent().setClassName(activity, RECORD);
        intent.putExtra("mockIndex", index);
        start(activity, intent);
    }

    public static void openExam(Activity activity, int index) { startMockTest(activity, index); }

    /**
     * The mock home opens: the user's mock counts, this round's mock reports on sale, the
     * teachers' reports and the mock goods (prices) are fetched again.
     */
    public static void init(Context context) {
        AppStateHolder.getInstance(context).refresh();
        PaperRepository repository = PaperRepository.Companion.getInstance(context);
        repository.refreshBoughtCount();
        repository.refreshReports();
        VipUtilKt.INSTANCE.loadGoodsList();
    }

    /**
     * Mocks recorded by the older simulation screen (kept in greenDAO) become mocks of the current
     * flow (MockConverter), each once: one already in the mock table is left as it is.
     */
    public static void convertMock(Context context) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            app.feature.shop.mock.MockDao dao = com.pribevo.testai.dao.AppDatabase.getInstance(appContext).mockDao();
            for (com.pribevo.bean.SimuData data : app.common.util.DbHelper.get(appContext).getSimuDataDao().loadAll()) {
                if (data.recordTime == null || dao.getById("mock_" + data.recordTime) != null) continue;
                com.pribevo.mock.MockConverter.convert(appContext, data);
            }
        }, "convert-mock").start();
    }

    /** At a main screen's start: the older simulation screen's mocks join the current mock table. */
    public static void bind(Context context) {
        convertMock(context);
    }

    /** After a mock was paid: the user's mock count comes from the backend again. */
    public static void onPurchased(Activity activity) {
        AppStateHolder.getInstance(activity).refresh();
    }

    /**
     * The sample mock shown to everyone (id mock_b1) on the given paper: a graded report whose
     * readings are the paper's model readings, with a teacher's grade and comment.
     */
    public static Mock create(Context context, int testIndex, boolean sample) {
        Mock mock = new Mock(sample ? SAMPLE_ID : "mock_" + System.currentTimeMillis(), testIndex);
        if (sample) {
            mock.setState(3);
            mock.setWordScore(9.8f);
            mock.setTermScore(19.5f);
            mock.setArticleScore(28.6f);
            mock.setTopicScore(37f);
            mock.setTotalScore(94.9f);
            mock.setLevel(ScoreFormatter.getLevelName(94.9f));
            mock.setTeacherName("示例老师");
            mock.setTeacherPortrait("1");
            mock.setCommentText("字音准确，朗读流畅，命题说话中个别轻声词还要多加练习。");
            mock.setWordUrl(getExampleUrl(testIndex, 0));
            mock.setTermUrl(getExampleUrl(testIndex, 1));
            mock.setArticleUrl(getExampleUrl(testIndex, 2));
            mock.setTopicUrl(getExampleUrl(testIndex, 3));
            mock.setCommentUrl(audioBase() + "mock/example/" + testIndex + "_comment.mp3");
        }
        return mock;
    }

    public static Mock createSampleMock(Context context, int testIndex, boolean sample) { return create(context, testIndex, sample); }

    /** A recording kept in count parts ("name_0.ext" ...) is joined into path ("name.ext"). */
    public static void bind(String path, int count) throws Exception {
        e.p.x.AudioMerger.merge(path, count);
    }

    /** A rank-list entry as the mock the rank page shows (its scores, details, audio and teacher). */
    public static MockRank bind(MockPaper paper) {
        MockRank rank = new MockRank(paper.getReportId(), paper.getTestIndex());
        rank.setNickName(paper.getNickName());
        rank.setPortrait(paper.getPortrait());
        rank.setTeacherPortrait(String.valueOf(paper.getTeacherPortrait()));
        rank.setState(3);
        rank.setTotalScore(paper.getTotalScore());
        rank.setLevel(ScoreFormatter.getLevelName(paper.getTotalScore()));
        rank.setWordScore(paper.getWordScore());
        rank.setTermScore(paper.getTermScore());
        rank.setArticleScore(paper.getArticleScore());
        rank.setTopicScore(paper.getTopicScore());
        rank.setWordDetail(paper.getWordDetail());
        rank.setTermDetail(paper.getTermDetail());
        rank.setArticleDetail(paper.getArticleDetail());
        rank.setTopicDetail(paper.getTopicDetail());
        rank.setWordUrl(paper.getWordUrl());
        rank.setTermUrl(paper.getTermUrl());
        rank.setArticleUrl(paper.getArticleUrl());
        rank.setTopicUrl(paper.getTopicUrl());
        rank.setCommentUrl(paper.getCommentUrl());
        return rank;
    }

    // ---- price ----

    /**
     * The price of one mock: yuan from the yuan goods, coins from the coin goods, the VIP
     * discount (in tenths) from the yuan goods, the most coins that may be deducted from the
     * remote "mock_deduct_coin_max"; only coins when no yuan price is served.
     */
    public static MockPayment createMockPayment(TestGoodsEx rmbGoods, TestGoodsEx pointGoods) {
        MockPayment payment = new MockPayment();
        payment.setPriceYuan(rmbGoods.getGoodsPrice());
        payment.setPricePoint(pointGoods.getGoodsPoint());
        payment.setDiscount(rmbGoods.getVipDiscount() * 10f);
        payment.setMaxDeductPoint(FeatureSwitch.getInt("mock_deduct_coin_max", 500));
        payment.setUseAllPoint(rmbGoods.getGoodsPrice() <= 0f);
        return payment;
    }

    public static MockPayment getMockPayment() {
        return createMockPayment(VipUtilKt.INSTANCE.getMockCount1RmbGoods(), VipUtilKt.INSTANCE.getMockCount1PointGoods());
    }

    public static MockPayment getPayment() { return getMockPayment(); }

    // ---- audio ----

    private static String audioBase() {
        return FeatureSwitch.getString("oss_url", "http://oss.example/pthtest/");
    }

    /** The model reading of a paper's part (0 words, 1 terms, 2 article). */
    public static String getExampleUrl(int testIndex, int part) {
        return audioBase() + "mock/example/" + testIndex + "_" + part + ".mp3";
    }

    /** The practice audio of a paper's part. */
    public static String getPracticeUrl(int testIndex, int part) {
        return audioBase() + "mock/practice/" + testIndex + "_" + part + ".mp3";
    }

    // ---- grade badge ----

    private static final String[] LEVEL_KEYS = {"1jia", "1yi", "2jia", "2yi", "3jia", "3yi"};

    /** The mock grade badge: level 1 (一级甲等) .. 6 (三级乙等); none for 0. */
    public static void bindMockLevel(ImageView view, int level) {
        if (view == null) return;
        if (level < 1 || level > LEVEL_KEYS.length) {
            view.setVisibility(View.GONE);
            return;
        }
        Context c = view.getContext();
        int id = c.getResources().getIdentifier("prize_" + LEVEL_KEYS[level - 1], "drawable", c.getPackageName());
        if (id != 0) view.setImageResource(id);
        view.setVisibility(View.VISIBLE);
    }

    public static void bindLevel(ImageView view, int level) { bindMockLevel(view, level); }
}

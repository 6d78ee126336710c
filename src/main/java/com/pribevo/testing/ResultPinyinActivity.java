/*
 * Shows the result of a pinyin mock test held in the static testPaper: the defeat text, a level
 * badge picked from the score, per-item wrong marks over the article, word and term grids,
 * playback of the recorded audio, and share and upgrade buttons. onCreate copies the paper into
 * fields and then builds views, share buttons, grids and players, each step using values the step
 * before it set. Papers whose engine value is above 10 count as real. They use a different split
 * of audio files, and once the window gets focus they start a RealScoreTask instead of filling the
 * section score texts. The back button and the share buttons share preference keys, so the share
 * prompt shows at most once per day and the share reward is given at most once per day.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pribevo.bean.TestPinPaper;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeCharPinGridAdapter;
import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.MyListView;
import com.pribevo.view.PlayerView;
import com.pribevo.vo.Remark;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.util.PreferenceUtil;

import app.core.score.ScoreUtil;
import app.common.text.DisplayUtils;
import com.base.pinyin.DyeChar;
import com.pribevo.pinyin.TextRcvAdapter;
import common.app.pinyin.PinyinWord;
import app.core.test.scoring.RealScoreTask;
import app.common.util.AppStateUtil;
import common.app.util.AppJumpUtils;
import app.common.util.AnalyticsTracker;
import lib.app.util.DateFormatter;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.core.util.ParamHolder;
import app.core.util.ScoreFormatter;
import e.p.x.ShareHelper;
import common.remote.config.switches.FeatureSwitch;
import common.social.share.ShareUtil;

import java.util.ArrayList;
import java.util.List;


// 模考结果
public class ResultPinyinActivity extends BaseCompatActivity {
    /**
     * Static, so it must be assigned before this activity starts; onCreate and every helper below
     * read it with no null check.
     */
    public static TestPinPaper testPaper;
    public TextView scoreSumText;
    public ImageView levelImage;
    public ImageView levelBgImage;
    public TextView adsText;
    public Button vipJumpButton;
    public Button simulateJumpButton;
    public MyListView articleList;
    public GridRecyclerView wordGrid;
    public GridRecyclerView termGrid;
    /**
     * Default share page. initShareButtons replaces it with the "share_test_url" remote value and
     * then appends the query.
     */
    private String shareUrl = "http://share.example/h5/pthtest/shareUserscore/score.html";
    /**
     * Copied from the paper in loadResultData and shown as the summary text in initViews.
     */
    public String defeatText;
    public Activity activity;
    /**
     * Stays null until showShareDialog builds it; ShareClickListener checks it to decide whether
     * to finish.
     */
    public AlertDialog shareDialog;
    private ShareCallback shareListener = new ShareCallback();
    public boolean isReal;
    public DyeCharPinGridAdapter wordAdapter;
    public DyeWordPinGridAdapter termAdapter;
    /**
     * Assigned by whichever initPlayers method onCreate picks; the lifecycle methods null-check
     * them.
     */
    public PlayerView wordPlayer, termPlayer, articlePlayer;
    /**
     * Root of every audio path: audioDir + zip name + a suffix + "." + audio format.
     */
    public String audioDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
    public boolean useRealScorer = false;
    public float score;
    /**
     * Started at most once in onWindowFocusChanged and cancelled in onDestroy.
     */
    public RealScoreTask pendingTask;
    /**
     * levelKey is written by showScoreLevel and read by initShareButtons, so initViews must run
     * before initShareButtons.
     */
    private String userName, scoreText, levelKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result_pinyin);
        AppStateUtil.setFullScreen(true);
        // activity must be set before loadResultData, which passes it to ScoreUtil.
        activity = this;
        // Engine 11 gives a real paper; engine 10 does not.
        isReal = testPaper.getEngine() > 10;
        // The fields filled here (defeatText, score, userName) are read by initViews and
        // initShareButtons, so this call comes first.
        loadResultData();
        initViews();
        initShareButtons();
        initGrids();
        String s = "isReal: " + isReal + testPaper.getEngine();
        // Real papers with at least five audio files use the split layout. With fewer, for example
        // auCount 4, even a real paper falls back to the standard file layout.
        if (isReal) {
            if (testPaper.getAuCount() < 5) {
                initPlayersStandard();
            } else {
                initPlayersReal();
            }
        } else {
            initPlayersStandard();
        }
        checkFromTest();
    }

    /**
     * getBooleanExtra defaults to false, so a launch without "fromTest" records nothing. Only
     * non-VIP users arriving from a test have the result recorded.
     */
    private void checkFromTest() {
        if (getIntent() == null) return;
        fromTest = getIntent().getBooleanExtra("fromTest", false);
        if (fromTest && !DeviceUtil.isVip()) {
            DeviceUtil.recordTestResult();
        }
    }

    private void loadResultData() {
        defeatText = testPaper.getDefeat();
        score = testPaper.getScore();
        // The cast truncates: 86.7 becomes "86", while the badge and the beaten percent use the
        // float.
        scoreText = "" + (int)score;
        userName = ScoreUtil.getUserName(activity);
    }

    /**
     * 载入字词例句
     */
    private void initGrids() {
        wordGrid = (GridRecyclerView) findViewById(R.id.grid_word);
        termGrid = (GridRecyclerView) findViewById(R.id.grid_term);
        articleList = (MyListView) findViewById(R.id.list_article);
        // 例句
        long time1 = System.currentTimeMillis();

        DisplayUtils.setCurrentPage(DisplayUtils.Page.result);
        // Each inner list is one article line of pinyin words.
        List<List<PinyinWord>> articles = DisplayUtils.loadArticles(
                activity, R.array.pthModeltestArticles, testPaper.getTitle());

        TextRcvAdapter articleAdapter = new TextRcvAdapter(activity, articles);
        articleList.setAdapter(articleAdapter);
        Log.e("yang", "time---art1--->-----------------" + (System.currentTimeMillis() - time1));
        long time2 = System.currentTimeMillis();
        // Flattening puts the words from all lines into one index space, so the wrong string can
        // address them by position.
        List<PinyinWord> dyes = new ArrayList<>();
        for (int i = 0; i < articles.size(); i++) {
            dyes.addAll(articles.get(i));
        }
        // 例句 wrong 例句真值
        String wrongStr = testPaper.getWrongArtJo();
        Log.e("wrongIndexL", "dyes--->" + wrongStr.length());
        // Each digit covers a pair of words: character i goes to words 2i and 2i+1. With "10" over
        // 6 words, words 0–1 get 1, words 2–3 get 0, and words 4–5 keep their default. The loop
        // stops once a pair would run past the list. A non-digit character makes parseInt throw.
        for (int i = 0; i < wrongStr.length(); i++) {
            int first = i * 2, second = first + 1;
            if (i >= wrongStr.length() || second >= dyes.size()) break;
            int wrong = Integer.parseInt("" + wrongStr.charAt(i));
            dyes.get(first).setWrong(wrong);
            dyes.get(second).setWrong(wrong);
        }

        Log.e("yang", "time---art2--->-----------------" + (System.currentTimeMillis() - time2));
        long time3 = System.currentTimeMillis();
        // 字词 原始数据 若获取不到就本机获取
        List<DyeChar> words = null;
        // Word data carried in the paper is preferred. When it is null or empty, the list is
        // rebuilt locally from the title and isReal.
        if (testPaper.getWordJo() != null && testPaper.getWordJo().length() > 0) {
            words = DisplayUtils.loadWordsFromJo(activity, testPaper.getWordJo());
        } else {
            words = DisplayUtils.loadWords(activity, testPaper.getTitle(), isReal);
        }

        wordAdapter = new DyeCharPinGridAdapter(activity, words);
        wordGrid.setLayoutManager(new GridRecyManger(activity, 8));
        wordGrid.setAdapter(wordAdapter);
        Log.e("yang", "time---word1--->-----------------" + (System.currentTimeMillis() - time3));
        long time4 = System.currentTimeMillis();
        // 字词 wrong 真值
        String wwStr = testPaper.getWrongWordJo();
        // One digit per word. Take 3 words and "01": words 0 and 1 get 0 and 1. Word 2 has no
        // digit, so the "mockexam_upload_fails" event is sent with lastWrong "1" and the loop
        // ends, leaving the rest unmarked. With an empty string, lastWrong is "".
        for (int i = 0; i < words.size(); i++) {
            if (wwStr.length() > i) {
                words.get(i).setWrong(Integer.parseInt("" + wwStr.charAt(i)));
            } else {
                // 错误数据比字词少时上报
                AnalyticsTracker.onEvent(activity, "mockexam_upload_fails",
                        "资料-tit:" + testPaper.getTitle() + ",wwStr.length:" + wwStr.length() +
                                ",wordList:" + words.size() + ",lastWord:" + words.get(i).getPinyin()
                                + "(" + words.get(i).getChar() + "),lastWrong:"
                                + (i > 0 ? String.valueOf(wwStr.charAt(i - 1)) : "")
                );
                break;
            }
        }
        // The adapter was built before the flags were set, so it is told to rebind.
        wordAdapter.notifyDataSetChanged();
        Log.e("yang", "time---word2--->-----------------" + (System.currentTimeMillis() - time4));
        long time5 = System.currentTimeMillis();
        // 词组
        List<DyeWordPin> terms = DisplayUtils.loadTerms(activity, testPaper.getTitle(), isReal);
        termAdapter = new DyeWordPinGridAdapter(activity, terms);
        termGrid.setLayoutManager(new GridRecyManger(activity, 6));
        termGrid.setAdapter(termAdapter);
        Log.e("yang", "time---term1--->-----------------" + (System.currentTimeMillis() - time5));
        long time6 = System.currentTimeMillis();
        // 词组 wrong 真值
        String[] wrongTerms = testPaper.getWrongTermJo().split(",");
        for (int i = 0; i < terms.size(); i++) {
            if (i >= wrongTerms.length) break;
            terms.get(i).setDye(wrongTerms[i]);
        }
        termAdapter.notifyDataSetChanged();
        Log.e("yang", "time---term2--->-----------------" + (System.currentTimeMillis() - time6));
    }

    /**
     * 音频初始化
     */
    private void initPlayersStandard() {
        wordPlayer = (PlayerView) findViewById(R.id.pv_word);
        termPlayer = (PlayerView) findViewById(R.id.pv_term);
        articlePlayer = (PlayerView) findViewById(R.id.pv_article);
        // 音频资源
        String wordMp3 = audioDir + testPaper.getZipName() + "1." + testPaper.getAuFormat();
        String termMp3 = audioDir + testPaper.getZipName() + "2." + testPaper.getAuFormat();
        wordPlayer.setMp3Path(wordMp3);
        termPlayer.setMp3Path(termMp3);
        wordPlayer.setOnStartClickListener(new PlayerClickListener(0));
        termPlayer.setOnStartClickListener(new PlayerClickListener(1));
        // 例句
        String articleMp3 = audioDir + testPaper.getZipName() + "a." + testPaper.getAuFormat();
        List<String> segments = new ArrayList<>();
        // Files 3 through auCount are the article segments, passed together with the whole "a"
        // file. With auCount 5 that is 3, 4 and 5; below 3 the list is empty.
        for (int i = 3; i <= testPaper.getAuCount(); i++) {
            segments.add(audioDir + testPaper.getZipName() + i + "." + testPaper.getAuFormat());
        }
        articlePlayer.setSegments(segments, articleMp3);
        articlePlayer.setOnStartClickListener(new PlayerClickListener(2));
    }

    /**
     * 音频初始化
     */
    private void initPlayersReal() {
        wordPlayer = (PlayerView) findViewById(R.id.pv_word);
        termPlayer = (PlayerView) findViewById(R.id.pv_term);
        articlePlayer = (PlayerView) findViewById(R.id.pv_article);
        // 音频资源
        String wordMp3 = audioDir + testPaper.getZipName() + "w." + testPaper.getAuFormat();
        List<String> wordSegments = new ArrayList<>();
        // Real layout: files 1–3 are word segments with "w" as the whole file, and files 4–5 are
        // term segments with "t".
        for (int i = 1; i <= 3; i++) {
            wordSegments.add(audioDir + testPaper.getZipName() + i + "." + testPaper.getAuFormat());
        }
        wordPlayer.setSegments(wordSegments, wordMp3);
        String termMp3 = audioDir + testPaper.getZipName() + "t." + testPaper.getAuFormat();
        List<String> termSegments = new ArrayList<>();
        for (int i = 4; i <= 5; i++) {
            termSegments.add(audioDir + testPaper.getZipName() + i + "." + testPaper.getAuFormat());
        }
        termPlayer.setSegments(termSegments, termMp3);
        wordPlayer.setOnStartClickListener(new PlayerClickListener(0));
        termPlayer.setOnStartClickListener(new PlayerClickListener(1));
        // 例句
        String articleMp3 = audioDir + testPaper.getZipName() + "a." + testPaper.getAuFormat();
        List<String> segments = new ArrayList<>();
        // Article segments start at file 6. With auCount 5, the smallest routed here, the list is
        // empty; with 8 it holds 6, 7 and 8.
        for (int i = 6; i <= testPaper.getAuCount(); i++) {
            segments.add(audioDir + testPaper.getZipName() + i + "." + testPaper.getAuFormat());
        }
        articlePlayer.setSegments(segments, articleMp3);
        articlePlayer.setOnStartClickListener(new PlayerClickListener(2));
    }

    /**
     * Set only in checkFromTest.
     */
    private boolean fromTest;

    /**
     * 分项得分简单显示
     */
    private void showSectionScores() {
        ((TextView) findViewById(R.id.tv_result_score_word))
                .setText(ScoreFormatter.format(testPaper.getWordScore()) + "分");
        ((TextView) findViewById(R.id.tv_result_score_term))
                .setText(ScoreFormatter.format(testPaper.getTermScore()) + "分");
        ((TextView) findViewById(R.id.tv_result_score_article))
                .setText(ScoreFormatter.format(testPaper.getArticleScore()) + "分");
    }

    /**
     * 分享相关
     */
    private void initShareButtons() {
        // Runs once, from onCreate, so the query is appended once. The result looks like
        // "?username=<userName>&score=86&beaten=81%&img=score_img_2yi"; the beaten part is random.
        shareUrl = FeatureSwitch.getConfig("share_test_url", shareUrl);
        shareUrl += "?username=" + userName + "&score=" + scoreText +
                "&beaten=" + computeBeatenPercent(score) + "&img=" + levelKey;
        Button wxCircleButton = (Button) findViewById(R.id.bt_share_weixin_circle);
        Button wxButton = (Button) findViewById(R.id.bt_share_weixin);
        // The page has four share buttons, each bound to its SHARE_MEDIA target.
        Button qqButton = (Button) findViewById(R.id.bt_share_qq), qqCircleButton = (Button) findViewById(R.id.bt_share_qq_circle);
        wxCircleButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.WEIXIN_CIRCLE));
        wxButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.WEIXIN));
        qqButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.QQ));
        qqCircleButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.QZONE));
    }

    private void initViews() {
        // Back goes through onBackClicked, which may show the share dialog instead of finishing.
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        simulateJumpButton = (Button)findViewById(R.id.bt_simulate_jump);
        vipJumpButton = (Button) findViewById(R.id.bt_vip_jump);
        vipJumpButton.setOnClickListener(this::onBuyVipClicked);
        scoreSumText = (TextView) findViewById(R.id.tv_score_sum);
        levelImage = (ImageView)findViewById(R.id.img_level);
        levelBgImage = (ImageView)findViewById(R.id.img_level_bg);
        scoreSumText.setText(defeatText);
        showScoreLevel(score);
        adsText = (TextView)findViewById(R.id.tv_ads);
        String linkStr = FeatureSwitch.getConfig("promotion_link", "");
        // The value must split into exactly four "@" parts, and only the third and fourth are
        // used. "x@y@T@U" gives title T and link U. A null value, an empty value or any other
        // count hides the text.
        if (linkStr != null && linkStr.split("@").length == 4) {
            String[] s = linkStr.split("@");
            String title = s[2];
            String url = s[3];
            adsText.setText(title);
            adsText.setOnClickListener(view -> {
                openAdLink(title, url, view);
            });
        } else {
            adsText.setVisibility(View.GONE);
        }
    }

    private void openAdLink(String title, String url, View view) {
        // AnnouncementActivity receives the title and link as the h5Title and h5Url extras.
        Intent intent = new Intent(activity, AnnouncementActivity.class);
        intent.putExtra("h5Title", title);
        intent.putExtra("h5Url", url);
        activity.startActivity(intent);
        AnalyticsTracker.onEvent(activity, "promotion_ad1_click", "2.结果页右上角按钮");
    }

    private void onBackClicked(View view) {
        // The count is read from the user's remark. At 20 or more, back finishes with no prompt.
        int shareC = new Remark(UserManager.getUser().getRemark()).shareCount;
        Log.e("showShareDialog", "-->" + shareC);
        if (shareC >= 20) {
            finish();
            return;
        }

        // 判断是否需要显示
        long last = PreferenceUtil.getLong(activity, "showShareDialog", 0L);
        if (DateFormatter.isSameDay(last, System.currentTimeMillis())) {
            finish();
        } else { // 更改分享时间
            PreferenceUtil.putLong(activity, "showShareDialog", System.currentTimeMillis());
            showShareDialog(activity);
        }
    }

    private void onBuyVipClicked(View view) { // 点击vip
        Intent intent = new Intent(activity, BuyVipActivity.class);
        activity.startActivity(intent);
        AnalyticsTracker.onEvent(activity, "pthtest_buy_click", "得分结果-点击底部按钮进入");
    }

    private void openLearningApp(View view) {
        Intent intent = new Intent();
        // Explicit component in another package. onResume binds this only when isAppInstalled
        // reports that package; otherwise openAppPage is bound.
        intent.setClassName("com.pribevo.learningpth",
                "com.pribevo.learningpth_new.NewWelcomeActivity");
        intent.putExtra("courseId", "KQTG1611");
        activity.startActivity(intent);
    }

    private void openAppPage(View view) {
        AppJumpUtils.jumpToHome(activity);
    }

    // 计算超越百分比
    public String computeBeatenPercent(float score) {
        // r starts at 1 and the band adds a random int; Math.random is in [0,1) and the cast
        // truncates. A score of 85 gives 80..84 + 1, so 81%..85%. A score of 65 gives 11%..30%,
        // and 100 gives 98%..99%. Above 100 the result is "0%". Each call can return a different
        // value.
        int r = 1;
        if (score < 70f) r += (int)(10 + (Math.random() * 20));
        else if (score < 80f) r += (int)(60 + Math.random() * 10);
        else if (score < 87f) r += (int)(80 + Math.random() * 5);
        else if (score < 92f) r += (int)(85 + Math.random() * 5);
        else if (score < 97f) r += (int)(90 + Math.random() * 5);
        else if (score <= 100f) r += (int)(97 + Math.random() * 2);
        else r = 0;
        return r + "%";
    }

    /**
     * The bands match computeBeatenPercent. Above 100 no branch matches, so both images keep
     * their layout defaults and levelKey stays null. Any share URL built afterwards then carries
     * "img=null".
     */
    private void showScoreLevel(float score) {
        // A score of 92.0 fails "< 92" and lands in "< 97", giving 1yi with the gold background. A
        // score of 86.7 gives 2yi silver, though scoreText shows "86".
        if (score < 70f) {
            levelImage.setImageResource(R.drawable.score_img_3yi);
            levelBgImage.setImageResource(R.drawable.score_bg_copper);
            levelKey = "score_img_3yi";
        } else if (score < 80f) {
            levelImage.setImageResource(R.drawable.score_img_3jia);
            levelBgImage.setImageResource(R.drawable.score_bg_copper);
            levelKey = "score_img_3jia";
        } else if (score < 87f) {
            levelImage.setImageResource(R.drawable.score_img_2yi);
            levelBgImage.setImageResource(R.drawable.score_bg_silver);
            levelKey = "score_img_2yi";
        } else if (score < 92f) {
            levelImage.setImageResource(R.drawable.score_img_2jia);
            levelBgImage.setImageResource(R.drawable.score_bg_silver);
            levelKey = "score_img_2jia";
        } else if (score < 97f) {
            levelImage.setImageResource(R.drawable.score_img_1yi);
            levelBgImage.setImageResource(R.drawable.score_bg_gold);
            levelKey = "score_img_1yi";
        } else if (score <= 100f) {
            levelImage.setImageResource(R.drawable.score_img_1jia);
            levelBgImage.setImageResource(R.drawable.score_bg_gold);
            levelKey = "score_img_1jia";
        }
    }


    // 分享 **************************************

    /**
     * 分享弹窗
     */
    private void showShareDialog(final Activity context) {
        // Returns early so no dialog is attached to a finishing activity.
        if (activity.isFinishing()) return;
        AnalyticsTracker.onEvent(context, "test_sharescore_exposure");
        LayoutInflater inflater = getLayoutInflater();
        // Once built, shareDialog stays set, so from then on ShareClickListener finishes the
        // activity on any share click, including the page's own buttons.
        shareDialog = new AlertDialog.Builder(activity).create();
        // The dialog layout has three share buttons; SHARE_MEDIA.QQ is offered only on the page.
        View view = inflater.inflate(R.layout.dialog_share_test, null);
        Button weixinCircleButton = (Button)view.findViewById(R.id.bt_share_weixin_circle);
        Button weixinButton = (Button)view.findViewById(R.id.bt_share_weixin);
        Button qqCircleButton = (Button)view.findViewById(R.id.bt_share_qq_circle);
        weixinCircleButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.WEIXIN_CIRCLE));
        weixinButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.WEIXIN));
        qqCircleButton.setOnClickListener(new ShareClickListener(SHARE_MEDIA.QZONE));
        ImageView backButton = (ImageView)view.findViewById(R.id.bt);
        backButton.setOnClickListener(view1 -> {
            exitFromDialog(view1);
        });
        shareDialog.setView(view);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareDialog.show();
    }

    private void exitFromDialog(View view) {
        finish();
        shareDialog.dismiss();
    }

    /**
     * One instance per SHARE_MEDIA target, used by both the page buttons and the dialog buttons.
     */
    public class ShareClickListener implements View.OnClickListener {
        public SHARE_MEDIA shareMedia;
        public ShareClickListener(SHARE_MEDIA shareMedia) {
            this.shareMedia = shareMedia;
        }
        @Override
        public void onClick(View view) {
            AnalyticsTracker.onEvent(activity, "test_sharescore_click");
            // Reward rule: the count must be under 20 and the last share not today. Then the count
            // grows by 1, the time is stored under both "shareTime" and "showShareDialog", and 10
            // points are added. A second share on the same day still shares but earns nothing.
            if (UserManager.getShareCount(activity) < 20) {
                long lastShare = PreferenceUtil.getLong(activity, "shareTime", 0L);
                long now = System.currentTimeMillis();
                if (!DateFormatter.isSameDay(lastShare, now)) {
                    UserManager.addShareCount(activity);
                    PreferenceUtil.putLong(activity, "shareTime", now);
                    PreferenceUtil.putLong(activity, "showShareDialog", now);
                    DeviceUtil.addScore(10, false);
                }
            }

            String s = "initShareBitmap: " + shareUrl;
            // The title, text, icon and shareUrl go to ShareUtil.share, and then ShareHelper.share
            // is called with this listener's media and the shared callback.
            ShareUtil.share(activity, "不服来战！点击测试您的普通话水平",  "我普通话肯定比你强！", R.drawable.icon_share, shareUrl);
            ShareHelper.share(activity, shareMedia, shareListener);

            // Non-null only after showShareDialog ran. The activity is finished and the dialog
            // dismissed.
            if (shareDialog != null) {
                finish();
                shareDialog.dismiss();
            }
        }
    }

    /**
     * 友盟分享回调
     */
    public class ShareCallback implements UMShareListener {
        /**
         * Private constructor; the only instance is the shareListener field.
         */
        private ShareCallback() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a completed share logs an event; the other callbacks do nothing.
            AnalyticsTracker.onEvent(getApplicationContext(), "record_sharedetail_time");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    /**
     * for 友盟分享
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share SDK receives the outcome of screens it
        // opened.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public class PlayerClickListener implements View.OnClickListener {
        /**
         * 0 selects the word player, 1 the term player and 2 the article player.
         */
        public int index;

        public PlayerClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The clicked player toggles and the other two are stopped, so starting one silences
            // the rest. Any other index does nothing.
            switch (index) {
                case 0:
                    wordPlayer.togglePlay();
                    termPlayer.stopPlayback();
                    articlePlayer.stopPlayback();
                    break;
                case 1:
                    wordPlayer.stopPlayback();
                    termPlayer.togglePlay();
                    articlePlayer.stopPlayback();
                    break;
                case 2:
                    wordPlayer.stopPlayback();
                    termPlayer.stopPlayback();
                    articlePlayer.togglePlay();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The players exist only once an initPlayers method has run, hence each check.
        if (wordPlayer != null) {
            wordPlayer.release();
        }
        if (termPlayer != null) {
            termPlayer.release();
        }
        if (articlePlayer != null) {
            articlePlayer.release();
        }
        // Only real papers ever create a task, once their window has had focus.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping on pause keeps audio from running while the screen is not in front.
        if (wordPlayer != null) {
            wordPlayer.stopPlayback();
        }
        if (termPlayer != null) {
            termPlayer.stopPlayback();
        }
        if (articlePlayer != null) {
            articlePlayer.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        // Checked on every resume, so a VIP state that changed while another screen was open is
        // shown on return.
        if (!DeviceUtil.isVip()) {
            vipJumpButton.setVisibility(View.VISIBLE);
            simulateJumpButton.setVisibility(View.GONE);
        } else {
            vipJumpButton.setVisibility(View.GONE);
            simulateJumpButton.setVisibility(View.VISIBLE);
            // With state 0 only the text and background change; no click listener is set here.
            if (ParamHolder.getVipState() == 0) {
                simulateJumpButton.setText("想要更真实评分吗");
                simulateJumpButton.setBackgroundResource(R.drawable.oval_blue_24);
            } else {
                simulateJumpButton.setText("获取更多提分技巧");
                simulateJumpButton.setBackgroundResource(R.drawable.btn_bg_oval_21_green);
                if (DimenUtil.isAppInstalled(activity, "com.pribevo.learningpth")) {
                    simulateJumpButton.setOnClickListener(this::openLearningApp);
                } else {
                    simulateJumpButton.setOnClickListener(this::openAppPage);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This assigns isReal to useRealScorer and then branches on it. It runs on every focus
        // change; a real paper starts its RealScoreTask once (kept in pendingTask).
        if (useRealScorer = isReal) {
            if (pendingTask == null) (pendingTask = new RealScoreTask(activity, testPaper)).start();
        } else {
            // Non-real papers refill the three section score texts from the paper on each focus
            // change.
            showSectionScores();
        }
    }
}

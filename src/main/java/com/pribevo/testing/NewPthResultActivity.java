/*
 * Shows the result of a test: a total score, a level badge and a beaten-users percentage, plus
 * either a grid of scored words or the article with its wrongly read characters colored. The type
 * extra and syllable lists held in static fields of NewPuxueTestingActivity decide which section
 * is filled. Sharing goes through prepareShare, which captures the share layer as a bitmap and
 * registers the title, image and a query URL built from name, score, percent and badge. It runs
 * once, from a delayed handler message after each resume or from the first share tap. Every exit
 * path sets result code 1000 before finishing.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeWordGridAdapter;
import com.pribevo.view.GridRecyclerView;
import com.iflytek.ise.result.entity.Syll;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.base.config.online.FeatureFlags;
import common.social.share.ShareUtil;
import app.core.score.ScoreUtil;
import app.core.model.ColoredWord;
import shared.app.util.AppInfoUtil;
import core.app.util.LogUtil;
import app.core.util.ScoreFormatter;
import app.common.util.PaperJsonUtil;
import app.common.util.AnalyticsTracker;
import e.p.x.ShareHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewPthResultActivity extends BaseCompatActivity {

    public Activity activity;
    public ImageView levelImage;
    public ImageView levelBgImage;
    private RelativeLayout shareLayer;
    private Button weixinCircleButton;
    private Button weixinButton;
    private Button qqCircleButton;
    private Button qqButton;
    public TextView totalScoreText;
    private RelativeLayout termResultLayout;
    public GridRecyclerView termGrid;
    private RelativeLayout articleResultLayout;
    private Bitmap shareBitmap;
    public float score;
    /**
     * Fallback base address passed to FeatureFlags.getString when the share link is built.
     */
    private String shareUrl = "http://share.example/h5/pthtest/shareUserscore/score.html";
    public TextView termScoreText;
    public TextView articleScoreText;
    public TextView articleText;
    private Button vipButton;
    private Button courseButton;
    private LinearLayout buttonLayout;

    public ListView articleList;
    public String articleContent;
    /**
     * Position in articleContent where the next search for a wrong character starts; it only moves
     * forward during initResultContent.
     */
    public int searchIndex = 0;
    private ImageView unusedImage;
    private TextView titleTextView;
    public SpannableString highlightedText;
    /**
     * Overwritten by setLevelImage, which onCreate runs before any share can be prepared, so the
     * share URL's img value matches the badge shown.
     */
    public String shareImageName = "score_img_3yi";
    /**
     * Message code that the handler answers by refreshing the share content.
     */
    private final int codeNone = 0;
    private final int codeDone = 1;

    private void onBackClick(View v) {
        setResult(1000);
        finish();
    }

    private void onWeixinCircleShare(View v) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    private void onWeixinShare(View v) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, this.shareListener);
    }

    private void onQqShare(View v) {
        prepareShare();
        ShareHelper.share(this.activity, SHARE_MEDIA.QQ, shareListener);
    }

    private void onQqCircleShare(View v) {
        prepareShare();
        ShareHelper.share(this.activity, SHARE_MEDIA.QZONE, shareListener);
    }

    /**
     * Score bands: <60, [60,70), [70,80), [80,87), [87,92), [92,97), [97,100]. A score above 100
     * matches none. In that case the layout's images and the initial shareImageName
     * "score_img_3yi" stay.
     */
    private void setLevelImage(float totalScore) {
        // Example: 85 fails the checks below 60, 70 and 80, so it gets the score_img_2yi badge on
        // the silver background.
        if (totalScore < 60) {
            shareImageName = "score_img_4jia";
            levelImage.setImageResource(R.drawable.score_img_4jia);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_copper);
        } else if (totalScore < 70) {
            levelImage.setImageResource(R.drawable.score_img_3yi);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_copper);
            shareImageName = "score_img_3yi";
        } else if (totalScore < 80) {
            levelImage.setImageResource(R.drawable.score_img_3jia);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_copper);
            shareImageName = "score_img_3jia";
        } else if (totalScore < 87) {
            levelImage.setImageResource(R.drawable.score_img_2yi);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_silver);
            shareImageName = "score_img_2yi";
        } else if (totalScore < 92) {
            levelImage.setImageResource(R.drawable.score_img_2jia);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_silver);
            shareImageName = "score_img_2jia";
        } else if (totalScore < 97) {
            levelImage.setImageResource(R.drawable.score_img_1yi);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_gold);
            shareImageName = "score_img_1yi";
        } else if (totalScore <= 100) {
            levelImage.setImageResource(R.drawable.score_img_1jia);
            levelBgImage.setImageResource(R.drawable.pthscore_bg_gold);
            shareImageName = "score_img_1jia";
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == codeNone) {
                refreshShare(NewPthResultActivity.this);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Every callback body is empty, so the start, result, error and cancel events of a share cause
     * no reaction on this screen.
     */
    public class ShareCallback implements UMShareListener {

        private ShareCallback() {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    }

    /**
     * Static entry point so the handler can run the private prepareShare on a given instance.
     */
    public static void refreshShare(NewPthResultActivity activity) {
        activity.prepareShare();
    }

    /**
     * The course button is wired to onRefreshVipClick, and the back view is found directly rather
     * than kept in a field.
     */
    private void bindButtons() {
        qqButton.setOnClickListener(view -> onQqShare(view));
        qqCircleButton.setOnClickListener(view -> onQqCircleShare(view));
        findViewById(R.id.back).setOnClickListener(view -> onBackClick(view));
        weixinCircleButton.setOnClickListener(view -> onWeixinCircleShare(view));
        weixinButton.setOnClickListener(view -> onWeixinShare(view));
        vipButton.setOnClickListener(view -> onVipPanelClick(view));
        courseButton.setOnClickListener(view -> onRefreshVipClick(view));
    }

    private final ShareCallback shareListener = new ShareCallback();

    /**
     * shareBitmap is the guard: once it is non-null, later calls from resume or share taps reuse
     * the content already registered. Example URL query for a score of 85: username from
     * ScoreUtil, the score from ScoreFormatter, beaten as a fresh value from 81% to 85%, and
     * img=score_img_2yi. Because computeBeatenPercent is random, this percent can differ from the
     * one shown on screen.
     */
    private void prepareShare() {
        if (shareBitmap == null) {
            // 用于分享的结果图
            shareBitmap = captureView(shareLayer);
            // 分享的url
            String networkAvailableUrl = FeatureFlags.getString("share_test_pth_url", this.shareUrl) +
                    "?username=" + ScoreUtil.getUserName(activity) +
                    "&score=" + ScoreFormatter.format(this.score) +
                    "&beaten=" + computeBeatenPercent(score) +
                    "&img=" + this.shareImageName;
            String title = "普通话机测模拟考试，快速测试你的普通话水平";
            String description = "普通话学习";

            ShareUtil.setShareContent(this, title, description, shareBitmap, networkAvailableUrl);

            // After captureView has measured and laid out the layer at its natural size, new
            // match-parent/wrap-content params are set on it, which makes the layer lay out again
            // on screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            shareLayer.setLayoutParams(params);
        }
    }

    /**
     * A missing "type" extra returns false here and in isWordType, and then neither result section
     * is shown.
     */
    private boolean isArticleType() {
        String test_type = getIntent().getStringExtra("type");
        return test_type != null && test_type.equals("article");
    }

    private boolean isWordType() {
        String test_type = getIntent().getStringExtra("type");
        return test_type != null && test_type.equals("word");
    }

    /**
     * Broadcasts the refresh action, then exits with the same result code 1000 as the other exit
     * paths.
     */
    private void onRefreshVipClick(View v) {
        Intent intent = new Intent();
        intent.setAction("action.refreshVipNoBuy");
        sendBroadcast(intent);

        setResult(1000);
        finish();

    }

    /**
     * Same exit pattern as onRefreshVipClick, with the VIP panel action broadcast instead.
     */
    private void onVipPanelClick(View v) {
        Intent intent = new Intent();
        intent.setAction("action.toVipPanel");
        sendBroadcast(intent);

        setResult(1000);
        finish();
    }

    /**
     * Always two decimals, e.g. 85.5f gives "85.50".
     */
    public String formatScore(Float fScore) {
        DecimalFormat df = new DecimalFormat("0.00");
        String str2 = df.format(fScore);

        return str2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library can finish the flows it started from
        // this activity.
        UMShareAPI.get(NewPthResultActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pth_share_result_new);
        activity = this;

        String testContent = NewPthResultActivity.this.getIntent().getStringExtra("testContent");
        boolean isBuy = getIntent().getBooleanExtra("isBuy", false);
        boolean isVip = getIntent().getBooleanExtra("isVip", false);
        boolean isNewUser = NewPthResultActivity.this.getIntent().getBooleanExtra("isNew", false);
        levelImage = (ImageView) findViewById(R.id.img_level);
        levelBgImage = (ImageView) findViewById(R.id.img_level_bg);
        shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
        weixinCircleButton = (Button) findViewById(R.id.bt_share_weixin_circle);
        weixinButton = (Button) findViewById(R.id.bt_share_weixin);
        qqCircleButton = (Button) findViewById(R.id.bt_share_qq_circle);
        qqButton = (Button) findViewById(R.id.bt_share_qq);
        termResultLayout = (RelativeLayout) findViewById(R.id.rl_result_term);
        articleResultLayout = (RelativeLayout) findViewById(R.id.rl_result_art);
        vipButton = (Button) findViewById(R.id.btn_vip);
        courseButton = (Button) findViewById(R.id.btn_course);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_btn);

        totalScoreText = (TextView) findViewById(R.id.tv_score_sum);
        termGrid = (GridRecyclerView) findViewById(R.id.grid_term);
        articleList = (ListView) findViewById(R.id.list_article);
        termScoreText = (TextView) findViewById(R.id.tv_result_score_term);
        articleScoreText = (TextView) findViewById(R.id.tv_result_score_article);
        articleText = (TextView) findViewById(R.id.tv_article);

        // VIP users and returning users never see the button row. A new non-VIP user sees the VIP
        // button, and also the course button unless isBuy is true.
        if (isVip || !isNewUser) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            vipButton.setVisibility(View.VISIBLE);
            courseButton.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        }
        // A missing score extra gives 0. initResultContent and setLevelImage both read this field,
        // so it must be set before they run.
        score = getIntent().getFloatExtra("score", 0);
        initResultContent();
        totalScoreText.setText("得分" + ScoreFormatter.format(score) + "分，击败" + computeBeatenPercent(score) + "的普友哦");
        setLevelImage(score);
        bindButtons();
    }

    /**
     * 根据分数得到击败了多少用户的百分比
     */
    public String computeBeatenPercent(float score) {
        // Each band adds a random 1 up to just under (1 + range) to a base and truncates. For
        // example, 75 gives 60 + [1, 11), so 61% to 70%, and 100 gives 97 + [1, 3), so 98% or 99%.
        // Scores below 70 give 11% to 30%, and scores above 100 match no band and give 0%.
        int percent = 0;
        double randomBase = 1d;
        if (score < 70) {
            randomBase += Math.random() * 20d;
            percent = (int) (10d + randomBase);
        } else if (score < 80) {
            randomBase += Math.random() * 10d;
            percent = (int) (60d + randomBase);
        } else if (score < 87) {
            randomBase += Math.random() * 5d;
            percent = (int) (80d + randomBase);
        } else if (score < 92) {
            randomBase += Math.random() * 5d;
            percent = (int) (85d + randomBase);
        } else if (score < 97) {
            randomBase += Math.random() * 5d;
            percent = (int) (90d + randomBase);
        } else if (score <= 100) {
            randomBase += Math.random() * 2d;
            percent = (int) (97d + randomBase);
        }

        return percent + "%";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the same result 1000 as the back button, then leaves the actual
        // finishing to the default key handling.
        LogUtil.debug("keyCode:" + keyCode + ",event" + event.getAction() + ",event.getrepeat:" + event.getRepeatCount());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1000);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        // Posts the share refresh 500 ms after each resume; prepareShare returns early after the
        // first capture.
        resultHandler.sendMessageDelayed(resultHandler.obtainMessage(codeNone), 500L);
        super.onResume();
    }

    /**
     * 将视图绘制为位图
     */
    public Bitmap captureView(View view) {
        // UNSPECIFIED specs let the view size itself to its content, and layout at 0,0 gives it
        // those bounds even if it is not yet drawn on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec
                        (0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The returned bitmap comes from the view's drawing cache, built from the layout just
        // applied.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * Word type fills the term grid from comma-separated testContent and wordSylls. Article type
     * colors wrong characters in the article. The final setText always runs, whichever branch is
     * taken.
     */
    public void initResultContent() {
        // 单字
        String testContent = getIntent().getStringExtra("testContent");
        if (isWordType()) {
            this.termResultLayout.setVisibility(View.VISIBLE);
            termScoreText.setText(ScoreFormatter.format(score) + "分");
            List<Syll> termsBeans = NewPuxueTestingActivity.wordSylls;
            // 赋值颜色
            final String[] commas = testContent.split(",");
            List<String> list = Arrays.asList(commas);
            // 单音字
            List<ColoredWord> coloredWords = new ArrayList<>();
            // Syllables are consumed in order, one per character. For "ab,c", "ab" takes entries 0
            // and 1 and "c" takes entry 2, so the container needs at least as many entries as the
            // total character count.
            List pinyinContainer = PaperJsonUtil.splitSyllables(termsBeans);
            int pinyinIndex = 0;
            for (int i = 0; i < list.size(); i++) {
                String term = list.get(i);
                List pinyinStr = new ArrayList<>();
                int len = term.length();
                for (int j = 0; j < len; j++) {
                    pinyinStr.add(pinyinContainer.get(pinyinIndex));
                    pinyinIndex++;
                }
                ColoredWord coloredWord = new ColoredWord(term, pinyinStr);
                coloredWords.add(coloredWord);
            }

            final String[] strings = testContent.split(",");
            // The column count depends only on the first term's length. For example, a 4-character
            // first term gives 3 columns, and 1 to 3 characters give 5.
            int number = strings[0].length();
            if (number > 3) {
                termGrid.setLayoutManager(new GridLayoutManager(this.activity, 3));
                termGrid.setAdapter(new DyeWordGridAdapter(this.activity,
                        coloredWords));
            } else {
                termGrid.setLayoutManager(new GridLayoutManager(this.activity, 5));
                termGrid.setAdapter(new DyeWordGridAdapter(this.activity,
                        coloredWords));
            }
        } else if (isArticleType()) {
            this.articleResultLayout.setVisibility(View.VISIBLE);
            List<Syll> articleItems = NewPuxueTestingActivity.articleSylls;
            // The article syllables go through PaperJsonUtil.prepareSyllables before their isWrong
            // flags are read in the loop below.
            PaperJsonUtil.prepareSyllables(articleItems);
            articleScoreText.setText(ScoreFormatter.format(score) + "分");
            articleContent = testContent;
            articleContent = articleContent.replace("@", "");
            articleText.setText(articleContent);
            // Spans are laid on a copy of the article text that has had '@' removed, so the
            // indexes found in articleContent line up with the displayed text.
            highlightedText = new SpannableString(articleContent);

            // The version code of the "com.pribevo.learningpth" package goes into the error label.
            int hId = AppInfoUtil.getVersionCode(this.activity, "com.pribevo.learningpth");
            for (int i = 0; i < articleItems.size(); i++) {
                if (articleItems.get(i).isWrong) {
                    String wrongTokenStr = articleItems.get(i).content;
                    // The search resumes after the last match, so repeated characters are matched
                    // in reading order. Only one character is colored per wrong item.
                    searchIndex = articleContent.indexOf(wrongTokenStr, searchIndex);
                    if (searchIndex > -1) {
                        // Each match colors the single character at the found index; searchIndex++
                        // then makes the next search start after it.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFFFF5C5C);
                        highlightedText.setSpan(colorSpan, searchIndex, searchIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        searchIndex++;
                    } else {
                        // 加error_id
                        String middleStr = "";
                        int index = 0;
                        // Joins the contents of at most the first 9 syllable items into the
                        // label's "_ww:" part.
                        while (index < 9 && index < articleItems.size()) {
                            middleStr = middleStr + articleItems.get(index).content;
                            index++;
                        }
                        // Longer articles send only their first 10 characters. Shorter ones send a
                        // "_10_" marker followed by the whole text.
                        if (articleContent.length() > 10) {
                            AnalyticsTracker.trackEventWithLabel(this.activity, "test_error_test", "from_pth_" + hId + "_" + articleContent.substring(0, 10) + "_" + wrongTokenStr + "_ww:" + middleStr);
                        } else {
                            AnalyticsTracker.trackEventWithLabel(this.activity, "test_error_test", "from_pth_" +
                                    hId + "_10_" + articleContent + "_" + wrongTokenStr + "_ww:" + middleStr);
                        }
                        // After the first wrong item that cannot be found, the loop stops, so
                        // later wrong items are neither colored nor reported.
                        break;
                    }
                }
            }
            // 设置文章
        }
        // Replaces the plain text set earlier with the spanned copy that carries the colored
        // characters.
        articleText.setText(highlightedText);

    }

}

/*
 * Shows the result of a spoken-language test: it takes the tested text, a space-separated list of
 * per-character scores, an overall score and user flags from the launching Intent, and builds the
 * screen from them in onCreate. Characters scoring under 70 are coloured red, and the overall
 * score picks a level icon, a tip and a randomized "defeat" percentage. onResume posts a delayed
 * message so that delayHandler calls showShareDialog, which captures shareLayer into a bitmap once
 * and hands it to ShareUtil as share content. Every button exit and the back key set result code
 * 1000 before the activity finishes.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.iflytek.ise.result.util.TextUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import app.common.util.DimenUtil;
import base.speech.match.TextNormalizer;

import java.text.DecimalFormat;

public class ChishenPthResultActivity extends BaseCompatActivity {

    public String defaultName = "dong";
    private final int defaultMode = 0;
    private final int alternateMode = 1;
    /**
     * Link passed to ShareUtil.initShareContent together with the captured bitmap.
     */
    private String appShareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.pribevo.learningpth";//应用宝地址

    private TextView contentText;
    private RelativeLayout shareLayer;
    private ImageView shareImage;
    private TextView scoreText;
    private TextView scoreTips;
    private TextView defeatPercentText;
    private TextView firstScoreText;
    private Button weixinCircleButton, weixinButton, qqButton, qqCircleButton;
    private Button vipButton, courseButton;
    private LinearLayout buttonLayout;

    private ImageView levelIcon;

    /**
     * Stays null until the first showShareDialog call and then marks the share content as already
     * prepared.
     */
    private Bitmap shareBitmap;
    private ShareResultListener shareListener = new ShareResultListener();

    /**
     * Score tokens split from the "scoreList" extra, one token per character of the normalized
     * test text when the red-marking check in onCreate passes.
     */
    private String[] scoreList;

    /**
     * Created with the no-argument Handler constructor during activity construction, so messages
     * run on that thread's Looper (the main thread). Only what == 0 leads to showShareDialog.
     */
    public android.os.Handler delayHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                triggerShareDialog(ChishenPthResultActivity.this);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Each share method first makes sure the share content exists, then passes a different
     * SHARE_MEDIA target to ShareUtil with the same shareListener.
     */
    private void shareToWeixinCircle(View v) {
        showShareDialog();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    private void shareToWeixin(View view) {
        showShareDialog();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareListener);
    }

    private void shareToQq(View view) {
        showShareDialog();
        ShareUtil.share(this, SHARE_MEDIA.QQ, shareListener);
    }

    private void shareToQzone(View view) {
        showShareDialog();
        ShareUtil.share(this, SHARE_MEDIA.QZONE, shareListener);
    }

    /**
     * Bands are half-open and checked from low to high; for example, 85 fails < 70 and < 80 but
     * passes < 87, giving tip index 1 and a percentage of (int)(random*5 + 81), i.e. 81 to 85.
     * Scores of 100 or more match no branch, so the icon, tip and percentage keep their layout
     * values.
     */
    private void showScoreLevel(float score) {
        if (score < 70) {
            levelIcon.setBackgroundResource(R.drawable.prize_3yi_icn);
            scoreTips.setText(MyApplication.levelTips.get(2));
            // Math.random() is in [0, 1), so this yields 11 to 30; the later bands yield 61–70,
            // 81–85, 86–90, 91–95 and 98–99.
            int num = (int) (Math.random() * 20 + 10 + 1);
            defeatPercentText.setText(num + "%");
        } else if (score < 80) {
            levelIcon.setBackgroundResource(R.drawable.prize_3jia_icn);
            scoreTips.setText(MyApplication.levelTips.get(2));

            int num = (int) (Math.random() * 10 + 60 + 1);
            defeatPercentText.setText(num + "%");
        } else if (score < 87) {
            levelIcon.setBackgroundResource(R.drawable.prize_2yi_icn);
            scoreTips.setText(MyApplication.levelTips.get(1));
            int num = (int) (Math.random() * 5 + 80 + 1);
            defeatPercentText.setText(num + "%");
        } else if (score < 92) {
            levelIcon.setBackgroundResource(R.drawable.prize_2jia_icn);
            scoreTips.setText(MyApplication.levelTips.get(1));
            int num = (int) (Math.random() * 5 + 85 + 1);
            defeatPercentText.setText(num + "%");
        } else if (score < 97) {
            levelIcon.setBackgroundResource(R.drawable.prize_1yi_icn);
            scoreTips.setText(MyApplication.levelTips.get(0));
            int num = (int) (Math.random() * 5 + 90 + 1);
            defeatPercentText.setText(num + "%");
        } else if (score < 100) {
            levelIcon.setBackgroundResource(R.drawable.prize_1jia_icn);
            scoreTips.setText(MyApplication.levelTips.get(0));
            int num = (int) (Math.random() * 2 + 97 + 1);
            defeatPercentText.setText(num + "%");
        }

    }

    /**
     * Static entry used by delayHandler, which holds only the enclosing activity reference.
     */
    public static void triggerShareDialog(ChishenPthResultActivity activity) {
        activity.showShareDialog();
    }


    /**
     * 绑定各点击踪听
     */
    private void bindClickListeners() {
        // courseButton goes to onVipRefreshClick and vipButton to onVipPanelClick; every handler
        // bound here ends with setResult(1000) and finish().
        courseButton.setOnClickListener(ChishenPthResultActivity.this::onVipRefreshClick);
        vipButton.setOnClickListener(ChishenPthResultActivity.this::onVipPanelClick);
        findViewById(R.id.back).setOnClickListener(ChishenPthResultActivity.this::onBackClick);
        weixinCircleButton.setOnClickListener(ChishenPthResultActivity.this::shareToWeixinCircle);
        weixinButton.setOnClickListener(ChishenPthResultActivity.this::shareToWeixin);
        qqButton.setOnClickListener(ChishenPthResultActivity.this::shareToQq);
        qqCircleButton.setOnClickListener(ChishenPthResultActivity.this::shareToQzone);
    }

    /**
     * 描述：是否是短文.
     *
     * @return boolean
     */
    private boolean isArticleType() {
        // A substring match, so any type value containing "article" counts; a missing extra gives
        // false.
        String type = getIntent().getStringExtra("type");
        if (type != null && type.contains("article")) {
            return true;
        }
        return false;
    }

    /*
     * 描述：是否是单词.
     *
     * @return boolean
     * */
    private boolean isWordType() {
        // Same substring rule as isArticleType. onCreate tests this first, so a type containing
        // both words is treated as a word test.
        String type = getIntent().getStringExtra("type");
        if (type != null && type.contains("word")) {
            return true;
        }
        return false;
    }

    /*
    *刷新会员
    * */
    private void onVipRefreshClick(View v) {
        //刷新页面
        Intent intent = new Intent();
        intent.setAction("action.refreshVipNoBuy");
        // The caller learns of the refresh only through this broadcast; the result code is the
        // same 1000 used by every other exit.
        sendBroadcast(intent);
        //返回结果
        setResult(1000);
        finish();
    }

    /*
    *成为会员
    * */
    private void onVipPanelClick(View v) {
        //去往开通会员页面
        Intent intent = new Intent();
        intent.setAction("action.toVipPanel");
        sendBroadcast(intent);
        //返回结果
        setResult(1000);
        finish();
    }

    /*
     * 描述：返回上个页面
     *
     * */
    private void onBackClick(View v) {
        setResult(1000);
        finish();
    }

    public String formatScore(Float score) {
        // Always two decimal places, for example 85.5f becomes "85.50" and the default 0 becomes
        // "0.00".
        DecimalFormat df = new DecimalFormat("0.00"); // 设置保留位数
        return df.format(score);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the sharing library finish flows that return to this activity
        // through startActivityForResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes ahead
        // of the layout inflation.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pth_share_result);
        String testContent = getIntent().getStringExtra("testContent");
        // Required: trim() at the split below throws if this extra is absent.
        String scoreList = getIntent().getStringExtra("scoreList");

        boolean isBuy = getIntent().getBooleanExtra("isBuy", false);
        boolean isVip = getIntent().getBooleanExtra("isVip", false);
        boolean isNew = getIntent().getBooleanExtra("isNew", false);


        contentText = (TextView) findViewById(R.id.testContent);
        shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
        shareImage = (ImageView) findViewById(R.id.shareImage);
        scoreText = (TextView) findViewById(R.id.tv_result_score);
        scoreTips = (TextView) findViewById(R.id.tv_result_tips);
        levelIcon = (ImageView) findViewById(R.id.img_level);
        defeatPercentText = (TextView) findViewById(R.id.tv_defeat_percent);
        firstScoreText = (TextView) findViewById(R.id.tv_first_score);

        weixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
        weixinButton = (Button) findViewById(R.id.btn_share_weixin);
        qqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
        qqButton = (Button) findViewById(R.id.btn_share_qq);

        vipButton = findViewById(R.id.btn_vip);
        courseButton = findViewById(R.id.btn_course);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_btn);
        // VIP users and non-new users see no buttons. New non-VIP users always see vipButton, and
        // courseButton appears only when isBuy is false.
        if (isVip || !isNew) {
            //是会员或老用户
            buttonLayout.setVisibility(View.GONE);
        } else {
            if (isBuy) {
                vipButton.setVisibility(View.VISIBLE);
                courseButton.setVisibility(View.GONE);
            } else {
                vipButton.setVisibility(View.VISIBLE);
                courseButton.setVisibility(View.VISIBLE);
            }
        }

        // If the type matches neither branch, contentText keeps its layout text, and that text is
        // what the span and the red marking below work on.
        if (isWordType()) {
            contentText.setText(TextUtil.formatTermTextN(testContent, ScreenUtil.getScreenWidth(this), contentText, true));
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 20));
        } else if (isArticleType()) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(this, 18));
            contentText.setText(testContent);
        }

        // Built from the text already set above so span indexes refer to the displayed string, not
        // to testContent.
        SpannableString spannableString = new SpannableString(contentText.getText());
        // Splitting on a single space means repeated spaces produce empty tokens; the count then
        // differs from the normalized length and no characters are marked.
        this.scoreList = scoreList.trim().split(" ");
        String normalize = TextNormalizer.normalize(testContent, false);
        String param1 = "content: " + normalize.length() + ":" + normalize;
        String param2 = "scoreList: " + this.scoreList.length + ":" + scoreList;

        // 分数低于70的字标红
        if (this.scoreList.length == normalize.length()) {
            // Red marks are applied only when the score count equals the normalized length. Each
            // search resumes after the last match, so characters are found left to right in the
            // displayed text, which may still contain spacing or punctuation that normalize
            // removed.
            int fromIndex = 0;
            for (int i = 0; i < normalize.length(); i++) {
                // parseInt needs whole-number tokens; a decimal such as "65.5" throws here.
                if (Integer.parseInt(this.scoreList[i]) < 70) {
                    String term = normalize.charAt(i) + "";

                    String param3 = "word: " + term + " - " + Integer.parseInt(this.scoreList[i]);

                    // Example: displayed "a,bc", normalized "abc", scores "90 60 40". i=1 finds
                    // "b" at 2, marks [2,3) and sets fromIndex to 3; i=2 finds "c" at 3 and marks
                    // [3,4).
                    int index = contentText.getText().toString().indexOf(term, fromIndex);
                    LogUtil.log("term word:" + term + ",index:" + index);
                    if (index >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fromIndex = index + 1;
                    }
                }
            }
        }
        // A missing extra gives 0, which formats as "0.00" and falls into the lowest level band.
        float score = getIntent().getFloatExtra("score", 0);
        if (score <= 80) {
            delayHandler.sendMessageDelayed(delayHandler.obtainMessage(1), 2000);
        }
        scoreText.setText(formatScore(score));
        firstScoreText.setText(formatScore(score));

        // Replaces the plain text with the spanned copy so the red marks become visible.
        contentText.setText(spannableString);
        showScoreLevel(score);
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.log("keyCode:" + keyCode + ",event" + event.getAction() + ",event.getrepeat:" + event.getRepeatCount());
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The result is set before the default key handling, so leaving with back gives
                // the caller the same 1000 as the buttons.
                setResult(1000);
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Posted on every resume; repeated calls are cheap because showShareDialog prepares
        // content only while shareBitmap is null.
        delayHandler.sendMessageDelayed(delayHandler.obtainMessage(0), 500);
        super.onResume();
    }

    private void showShareDialog() {
        if (shareBitmap == null) {

            // The assignment inside the argument list caches the bitmap in the same step that
            // hands it to ShareUtil.
            ShareUtil.initShareContent(this, "普通话机测模拟考试，快速测试你的普通话水平", "普通话学习", shareBitmap = captureViewBitmap(shareLayer), appShareUrl);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Gives shareImage full width and content height once the share content has been
            // prepared.
            shareImage.setLayoutParams(layoutParams);
        }
    }

    public Bitmap captureViewBitmap(View view) {
        // UNSPECIFIED specs let the view measure at its natural size regardless of its parent. The
        // layout call then places it at the origin with that size before the drawing cache is
        // built from it.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());

        view.buildDrawingCache();

        return view.getDrawingCache();
    }


    /**
     * Every callback is empty, so start, success, error and cancel of a share produce no reaction
     * in this activity.
     */
    public class ShareResultListener implements UMShareListener {

        private ShareResultListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }


}

/*
 * Shows the outcome of a speaking test. It takes a TestResult from the launching intent and reads
 * the test texts and per-section wrong-word lists from static fields of PreviewTestActivity and
 * BaiduTestingActivity, so those must be filled before this screen starts. onCreate fills the
 * three text panes and colors each wrong character red, writes the scores, picks a prize level and
 * appends score parameters to the share link. The four share buttons and the delayed refresh
 * message posted from onResume all reach prepareShare, which hands that link to ShareUtil.
 * Depending on the score, a rating dialog or an install prompt may appear.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.bean.TestResult;
import com.pribevo.other.vm.BaseCompatActivity;
import com.iflytek.ise.result.util.TextUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import common.social.share.ShareUtil;
import common.app.ui.InstallTipDialog;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import shared.app.member.purchase.ActivityHelper;
import app.common.util.DimenUtil;
import app.core.score.ScoreUtil;
import app.core.util.ScoreFormatter;

import java.text.DecimalFormat;

/**
 * 结果页面
 */
public class BaiduResultActivity extends BaseCompatActivity {


    /**
     * Number part of the defeat percentage, e.g. "63" from "63%"; sent as the level parameter of
     * the share link.
     */
    private String percentText;
    private RelativeLayout shareLayer;
    private Bitmap shareBitmap;
    private ImageView shareImage;
    private TextView tipsText;
    private TextView scoreText;
    private TextView defeatPercentText;
    private TextView termContent;
    private TextView articleContent;
    private String userName;
    private String scoreString;
    private TextView firstContent;
    private TextView firstScoreText;
    private TextView secondScoreText;
    private TextView thirdScoreText;
    private Button shareWeixinCircleButton;
    private Button shareWeixinButton;
    private Button shareQqCircleButton;
    private Button shareQqButton;
    /**
     * Set by applyScoreLevel from MyApplication.tipMessages and sent as the content parameter of
     * the share link.
     */
    private String prizeName;
    /**
     * Base share page; onCreate appends a query string to it once, after applyScoreLevel, so every
     * later share carries this user's results.
     */
    private String shareUrl = "http://score-share.example/h5/pthtest/shareScore/index.html";
    /**
     * Drawable resource name of the chosen level, sent as the img parameter of the share link.
     */
    private String prizeIconName;
    private ImageView levelImage;
    /**
     * Message code for the delayed share refresh posted in onResume; promptWhat below is the code
     * for the install prompt.
     */
    private final int refreshWhat = 0;

    /**
     * Runs on the main thread: refreshWhat rebuilds the share content, and promptWhat shows the
     * install tip dialog only when the companion app package is not installed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case promptWhat: {
                    if (!DimenUtil.isAppInstalled(BaiduResultActivity.this, "com.pribevo.learningpth")) {
                        InstallTipDialog promptEnglishDownloadDialog = new InstallTipDialog(BaiduResultActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        promptEnglishDownloadDialog.setIcon(R.drawable.icon).show();
                    }
                    break;
                }
                case refreshWhat: {
                    BaiduResultActivity.prepareShareStatic(BaiduResultActivity.this);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private final int promptWhat = 1;
    /**
     * One listener instance serves all four share targets.
     */
    private ShareListener shareListener = new ShareListener();

    /**
     * Each share entry point calls prepareShare first, so ShareUtil holds the current title, text,
     * icon and link before the chosen SHARE_MEDIA target opens.
     */
    private void shareToQq(View view) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.QQ, shareListener);
    }

    private void shareToQzone(View view) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.QZONE, shareListener);
    }

    /**
     * Maps the score to one of six bands, each with its own drawable, and to three tip messages:
     * below 80 uses tipMessages index 2, 80 up to below 92 uses index 1, and 92 up to below 100
     * uses index 0. For example, 85.5 falls in the below-87 band, which gives prize_2yi_icn with
     * message 1. Scores of 100 or more match no branch, so the image, tip and prize fields keep
     * their previous values.
     */
    private void applyScoreLevel(float score) {
        //奖品
        if (score < 70) {
            levelImage.setBackgroundResource(R.drawable.prize_3yi_icn);
            tipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIconName = "prize_3yi_icn";
        } else if (score < 80) {
            levelImage.setBackgroundResource(R.drawable.prize_3jia_icn);
            tipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIconName = "prize_3jia_icn";
        } else if (score < 87) {
            levelImage.setBackgroundResource(R.drawable.prize_2yi_icn);
            tipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIconName = "prize_2yi_icn";
        } else if (score < 92) {
            levelImage.setBackgroundResource(R.drawable.prize_2jia_icn);
            tipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIconName = "prize_2jia_icn";
        } else if (score < 97) {
            levelImage.setBackgroundResource(R.drawable.prize_1yi_icn);
            tipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIconName = "prize_1yi_icn";
        } else if (score < 100) {
            levelImage.setBackgroundResource(R.drawable.prize_1jia_icn);
            tipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIconName = "prize_1jia_icn";
        }
    }


    /**
     * Static bridge that lets the handler reach the private prepareShare.
     */
    public static void prepareShareStatic(BaiduResultActivity baiduResultActivity) {
        baiduResultActivity.prepareShare();
    }

    /**
     * Registers the share title, text, app icon and the current shareUrl with ShareUtil; the link
     * must already carry its query string from onCreate.
     */
    private void prepareShare() {
        String message = "initShareBitmap: " + shareUrl;
        ShareUtil.setShareContent(this, "点开查看我的分数哦！", "普通话测试", R.drawable.icon, shareUrl);
    }

    /**
     * Confirm action of the high-score dialog: closes the dialog, then opens the app market page
     * for this package.
     */
    private void dismissAndRate(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        DimenUtil.openAppMarket(getApplicationContext(), getPackageName());
    }

    /**
     * Back button: finishes the activity, then lets ActivityHelper run its after-finish step.
     */
    private void closeActivity(View v) {
        finish();
        ActivityHelper.afterFinish();
    }

    private void shareToWeixinCircle(View view) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    private void shareToWeixin(View view) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareListener);
    }

    public String formatScore(Float score) {

        // Always two decimals using DecimalFormat's default half-even rounding, e.g. 85.5 becomes
        // "85.50".
        DecimalFormat f = new DecimalFormat("0.00");
        String scoreText = f.format(score);

        return scoreText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can complete a share started here
        // and report it to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.result_test);
        firstContent = (TextView) findViewById(R.id.firstContent);
        shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
        termContent = (TextView) findViewById(R.id.termContent);
        articleContent = (TextView) findViewById(R.id.articleContent);
        scoreText = (TextView) findViewById(R.id.tv_result_score);
        defeatPercentText = (TextView) findViewById(R.id.tv_defeat_percent);
        tipsText = (TextView) findViewById(R.id.tv_result_tips);
        shareImage = (ImageView) findViewById(R.id.shareImage);
        firstScoreText = (TextView) findViewById(R.id.tv_first_score);
        secondScoreText = (TextView) findViewById(R.id.tv_second_score);
        thirdScoreText = (TextView) findViewById(R.id.tv_third_score);
        shareWeixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
        shareWeixinButton = (Button) findViewById(R.id.btn_share_weixin);
        shareQqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
        shareQqButton = (Button) findViewById(R.id.btn_share_qq);
        levelImage = (ImageView) findViewById(R.id.img_level);

        // The word and term panes are laid out for the screen width by TextUtil; the article pane
        // shows the article with every '@' removed.
        firstContent.setText(TextUtil.formatComplexWordText(PreviewTestActivity.auxiliaryText, ScreenUtil.getScreenWidth(this), firstContent, true));
        termContent.setText(TextUtil.formatTermComplexText(PreviewTestActivity.auxiliaryList, ScreenUtil.getScreenWidth(this), termContent));

        String s2 = PreviewTestActivity.article.replace("@", "");
        articleContent.setText(s2);

        // Highlights wrong characters: each entry's index is moved back by one when it is above 1,
        // the word is searched from there, and only the first character of the hit turns red. For
        // example, index 5 searches from position 4, while index 1 searches from 1.
        Spannable sp1 = new SpannableString(firstContent.getText());
        for (int i = 0; i < BaiduTestingActivity.wrongWordList.size(); i++) {
            int index = BaiduTestingActivity.wrongWordList.get(i).getIndex();
            String word = BaiduTestingActivity.wrongWordList.get(i).getWord();
            index = index > 1 ? index - 1 : index;
            int wordIndex = firstContent.getText().toString().indexOf(word, index);
            LogUtil.log("word1:" + BaiduTestingActivity.wrongWordList.get(i).getWord() + ",index:" + index);
            // Skips a miss (-1) and any span that would end past the text.
            if (firstContent.getText().toString().length() >= wordIndex + 1 && wordIndex >= 0) {
                sp1.setSpan(new ForegroundColorSpan(Color.RED), wordIndex, wordIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The spans are built on the pane's formatted text, so this must run after that text was
        // set above.
        firstContent.setText(sp1);


        // Same highlighting for the term pane, driven by wrongTermList.
        Spannable sp2 = new SpannableString(termContent.getText());
        for (int i = 0; i < BaiduTestingActivity.wrongTermList.size(); i++) {
            int index = BaiduTestingActivity.wrongTermList.get(i).getIndex();
            String word = BaiduTestingActivity.wrongTermList.get(i).getWord();
            index = index > 1 ? index - 1 : index;
            int wordIndex = termContent.getText().toString().indexOf(word, index);

            LogUtil.log("word2:" + BaiduTestingActivity.wrongTermList.get(i).getWord() + ",index:" + index);
            if (termContent.getText().toString().length() >= wordIndex + 1 && wordIndex >= 0) {
                sp2.setSpan(new ForegroundColorSpan(Color.RED), wordIndex, wordIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        termContent.setText(sp2);

        // Same for the article pane; positions refer to the text after '@' removal.
        Spannable sp3 = new SpannableString(articleContent.getText());
        for (int i = 0; i < BaiduTestingActivity.wrongArticleList.size(); i++) {
            int index = BaiduTestingActivity.wrongArticleList.get(i).getIndex();
            String word = BaiduTestingActivity.wrongArticleList.get(i).getWord();
            index = index > 1 ? index - 1 : index;
            int wordIndex = articleContent.getText().toString().indexOf(word, index);
            LogUtil.log("word3:" + BaiduTestingActivity.wrongArticleList.get(i).getWord() + ",index:" + index);
            if (articleContent.getText().toString().length() >= wordIndex + 1 && wordIndex >= 0) {
                sp3.setSpan(new ForegroundColorSpan(Color.RED), wordIndex, wordIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        articleContent.setText(sp3);

        // The intent must carry a TestResult under "test_result"; if it is absent the cast yields
        // null and the next line throws.
        TestResult testResult = (TestResult) getIntent().getSerializableExtra("test_result");
        float score = testResult.getScore();
        userName = ScoreUtil.getUserName(this);
        // The share link uses the truncated whole score, e.g. 85.9 becomes "85", while the screen
        // shows two decimals.
        scoreString = (int) score + "";
        testResult.getRank();
        float firstScore = testResult.getFirstScore();
        float secondScore = testResult.getSecondScore();
        float thirdScore = testResult.getThirdScore();
        String defeatPercent = testResult.getDefeatNum();
        //分数评级
        applyScoreLevel(score);
        // Keeps the text before the first '%', e.g. "63%" gives "63"; a value with no '%' is used
        // whole.
        percentText = defeatPercent.split("%")[0];
        // Must run after applyScoreLevel because it reads prizeName and prizeIconName; the values
        // are appended as they are.
        shareUrl += "?username=" + userName + "&content=" + prizeName + "&level=" + percentText + "&score=" + scoreString
                + "&isNew=true&img=" + prizeIconName;

        // At 92 or above a rating dialog appears; at 80 or below the install tip shows if the
        // companion app is missing; scores in between show neither, e.g. 85.5.
        if (score >= 92) {
            new AlertDialogBuilder(this, R.style.alert_dialog)
                    .setTitleText("恭喜你,考试获得" + ScoreFormatter.getLevelName(score))
                    .setTitleColor("#313131")
                    .setContentText("给小普点个赞，让我们做的更好~")
                    .setContentColor("#91A2AF")
                    .setIcon(R.drawable.marking_icn)
                    .setCancelText("下次再说")
                    .setConfirmText("前往点赞")
                    .showCancelButton(true)
                    .setCancelClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    })
                    .setConfirmClickListener(sweetAlertDialog -> {
                        dismissAndRate(sweetAlertDialog);
                    })
                    .show();
        } else {

            if (score <= 80) {
                if (!DimenUtil.isAppInstalled(BaiduResultActivity.this, "com.pribevo.learningpth")) {
                    InstallTipDialog promptEnglishDownloadDialog = new InstallTipDialog(BaiduResultActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                    promptEnglishDownloadDialog.show();
                }
            }
        }

        scoreText.setText(formatScore(score));

        // The three section scores use the same two-decimal format as the total.
        firstScoreText.setText(formatScore(firstScore));
        secondScoreText.setText(formatScore(secondScore));
        thirdScoreText.setText(formatScore(thirdScore));
        //打败超过
        defeatPercentText.setText(defeatPercent);

        // Click handlers are attached last, after all content is in place.
        findViewById(R.id.back).setOnClickListener(view -> {
            closeActivity(view);
        });
        shareWeixinCircleButton.setOnClickListener(view -> {
            shareToWeixinCircle(view);
        });
        shareWeixinButton.setOnClickListener(view -> {
            shareToWeixin(view);
        });
        shareQqButton.setOnClickListener(view -> {
            shareToQq(view);
        });
        shareQqCircleButton.setOnClickListener(view -> {
            shareToQzone(view);
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives share lifecycle callbacks; every callback is empty, so a share's outcome changes
     * nothing on this screen.
     */
    public class ShareListener implements UMShareListener {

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


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume posts a refresh half a second later, which calls prepareShare again.
        handler.sendMessageDelayed(handler.obtainMessage(refreshWhat), 500);
        super.onResume();
    }

    /**
     * 截屏
     */
    public Bitmap captureView(View view) {
        // Draws the view into a new ARGB bitmap of its current size; the view must already be laid
        // out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}

/*
 * Shows the result of a fast reading test: the word, term and article texts with characters
 * flagged wrong by TestingActivity coloured red, the total and three part scores from the
 * TestResult extra, a prize image and tip chosen by score band, and share buttons. Texts come from
 * PreviewTestActivity's static fields when they are non-empty, otherwise from MyApplication arrays
 * at the intent's position. onCreate appends the result to the share URL; onResume posts a delayed
 * message that calls prepareShare, and each share button calls prepareShare again before sharing.
 * One Handler carries the delayed dialogs and the refresh message, and onDestroy clears it.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import app.core.score.ScoreUtil;
import common.app.mock.LevelBinder;
import shared.app.member.purchase.ActivityHelper;
import common.app.ui.InstallTipDialog;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.core.util.ActivityStack;
import app.core.util.ScoreFormatter;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import e.p.x.ShareHelper;
import common.social.share.ShareUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;

public class ResultActivity extends BaseCompatActivity {

    private TextView firstContentView;
    private TextView termContentView;
    private TextView articleContentView;
    private TextView scoreView;
    private TextView firstScoreView;
    private TextView secondScoreView;
    private ImageView levelImageView;
    private ImageView shareImageView;

    public Button buyVipButton;
    public Button simuButton;

    private TextView defeatPercentView;
    private TextView tipsView;
    private TextView thirdScoreView;
    /**
     * Base address; onCreate appends the query string once per instance, and prepareShare always
     * sends the current value.
     */
    private String shareUrl = "http://score.example/h5/pthtest/shareScore/index.html";
    private Button qqButton;
    private Button qqCircleButton;
    private Button weixinButton;
    private Button weixinCircleButton;
    /**
     * Passed to every share call; all of its callbacks do nothing, so share results are not
     * reported back.
     */
    private EmptyShareListener shareListener = new EmptyShareListener();
    private Bitmap shareBitmap;
    private RelativeLayout shareLayout;
    /**
     * Holds the defeat text cut at its first "%", e.g. "85%" becomes "85".
     */
    private String defeatNum;
    private String prizeIcon;
    private String prizeName;
    private String scoreText;
    private String userName;
    /**
     * Index into MyApplication's default word, term and article arrays; defaults to 0 when the
     * extra is absent.
     */
    private int position;
    private final int MSG_REFRESH = 0;
    private final int MSG_TOAST = 1;

    /**
     * Non-static inner Handler on the main looper; MSG_REFRESH rebuilds the share setup, and
     * MSG_TOAST shows the install tip only when the checked package is absent. The posted dialog
     * runnables from onCreate also run through it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    refreshShare(ResultActivity.this);
                    break;
                case MSG_TOAST:
                    if (!DimenUtil.isAppInstalled(ResultActivity.this, "com.pribevo.learningpth"))
                        new InstallTipDialog(ResultActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).setIcon(R.drawable.icon).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Finishes this screen and then hands over to ActivityStack.onExit.
     */
    private void onCloseClick(View v) {
        finish();
        ActivityStack.onExit();
    }

    /**
     * Each share button first rebuilds the share content so the current shareUrl is used.
     */
    private void onShareCircleClick(View v) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

    private void onShareWeixinClick(View v) {
        prepareShare();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareListener);
    }

    /**
     * QQ targets go through ShareHelper, while the Weixin targets use ShareUtil.
     */
    private void onShareQqClick(View v) {
        prepareShare();
        ShareHelper.share(this, SHARE_MEDIA.QQ, shareListener);
    }

    private void onShareQzoneClick(View v) {
        prepareShare();
        ShareHelper.share(this, SHARE_MEDIA.QZONE, shareListener);
    }

    /**
     * Picks the prize image, tip text and share fields by half-open bands: below 70, 80, 87, 92,
     * 97 and 100. Tip index 2 covers scores below 80, index 1 scores from 80 to below 92, and
     * index 0 the rest; e.g. 85 gives prize_2yi_icn with tip 1. A score of 100 or more matches no
     * band, so prizeName and prizeIcon stay null and appear as "null" in the share URL.
     */
    private void setPrizeByScore(float totalScore) {
        if (totalScore < 70f) {
            levelImageView.setBackgroundResource(R.drawable.prize_3yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIcon = "prize_3yi_icn";
        } else if (totalScore < 80f) {
            levelImageView.setBackgroundResource(R.drawable.prize_3jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIcon = "prize_3jia_icn";
        } else if (totalScore < 87f) {
            levelImageView.setBackgroundResource(R.drawable.prize_2yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIcon = "prize_2yi_icn";
        } else if (totalScore < 92f) {
            levelImageView.setBackgroundResource(R.drawable.prize_2jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIcon = "prize_2jia_icn";
        } else if (totalScore < 97f) {
            levelImageView.setBackgroundResource(R.drawable.prize_1yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIcon = "prize_1yi_icn";
        } else if (totalScore < 100f) {
            levelImageView.setBackgroundResource(R.drawable.prize_1jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIcon = "prize_1jia_icn";
        }
    }

    /**
     * Static entry used by the handler to reach prepareShare on the given instance.
     */
    public static void refreshShare(ResultActivity activity) {
        activity.prepareShare();
    }

    /**
     * The two buttons are swapped by visibility in onResume according to the VIP status.
     */
    private void bindVipButtons() {
        buyVipButton = (Button) findViewById(R.id.bt_jump_vip);
        simuButton = (Button) findViewById(R.id.bt_jump_simu);
        buyVipButton.setOnClickListener(v -> onJumpVipClick(v));
        simuButton.setOnClickListener(v -> onJumpSimuClick(v));
    }

    /**
     * The share title, text and icon are fixed; only the link varies, taken from shareUrl at the
     * time of the call.
     */
    private void prepareShare() {
        String message = "initShareBitmap: " + shareUrl;
        ShareUtil.initShare(this, "点开查看我的分数哦！",
                "普通话测试", R.drawable.icon, shareUrl);
    }

    private void onJumpVipClick(View v) {
        ActivityHelper.openVip(this);
    }

    private void onJumpSimuClick(View v) {
        LevelBinder.open(this, 0, null);
    }

    private void onSweetAlertConfirm(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        DimenUtil.openAppMarket(getApplicationContext(), getPackageName());
    }

    /**
     * Confirming opens the app market page for this app's own package; cancelling only dismisses
     * the dialog.
     */
    private void showPraiseDialog(float score) {
        new AlertDialogBuilder(this, R.style.alert_dialog)
                .setTitleText("恭喜你,考试获得" + ScoreFormatter.getLevelName(score)).setTitleColor("#313131").setContentText("给小普点个赞，让我们做的更好~")
                .setContentColor("#91A2AF").setImage(R.drawable.marking_icn)
                .setCancelText("下次再说").setConfirmText("前往点赞").showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismissWithAnimation())
                .setConfirmClickListener(dialog -> onSweetAlertConfirm(dialog)).show();
    }

    private void showSharePrompt() {
        new InstallTipDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).show();
    }

    /**
     * Formats with exactly two decimals, e.g. 87.5f becomes "87.50" and 90f becomes "90.00".
     */
    public String formatScore(Float num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(num);
    }

    /**
     * Forwarded so the share SDK receives the results of the activities it launched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.result_test);
        AppStateUtil.setEnabled(true);
        AppStateUtil.setColor(R.color.app_color);
        AppStateUtil.apply(this);

        position = getIntent().getIntExtra("position", 0);
        firstContentView = (TextView) findViewById(R.id.firstContent);
        shareLayout = (RelativeLayout) findViewById(R.id.shareLayer);
        termContentView = (TextView) findViewById(R.id.termContent);
        articleContentView = (TextView) findViewById(R.id.articleContent);
        scoreView = (TextView) findViewById(R.id.tv_result_score);
        defeatPercentView = (TextView) findViewById(R.id.tv_defeat_percent);
        tipsView = (TextView) findViewById(R.id.tv_result_tips);
        shareImageView = (ImageView) findViewById(R.id.shareImage);
        firstScoreView = (TextView) findViewById(R.id.tv_first_score);
        secondScoreView = (TextView) findViewById(R.id.tv_second_score);
        thirdScoreView = (TextView) findViewById(R.id.tv_third_score);
        ((TextView) findViewById(R.id.wrong_hint)).setText("*红字为读音错误字;分数为各部分得分");
        weixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
        weixinButton = (Button) findViewById(R.id.btn_share_weixin);
        qqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
        qqButton = (Button) findViewById(R.id.btn_share_qq);
        levelImageView = (ImageView) findViewById(R.id.img_level);

        bindVipButtons();

        // Preview text wins only when non-null and non-empty; otherwise the default for this
        // position is formatted to the screen width.
        if (PreviewTestActivity.wordText != null && !PreviewTestActivity.wordText.equals("")) {
            firstContentView.setText(PreviewTestActivity.wordText);
        } else {
            firstContentView.setText(TextUtil.formatWordText(MyApplication.modelFastTestWords[position], ScreenUtil.getWidth(this), firstContentView));
        }
        if (PreviewTestActivity.termText != null && !PreviewTestActivity.termText.equals("")) {
            termContentView.setText(PreviewTestActivity.termText);
        } else {
            termContentView.setText(TextUtil.formatTermText(MyApplication.modelFastTestTerms[position], ScreenUtil.getWidth(this), termContentView));
        }

        String articleText;
        // '@' is removed in both branches, and the highlighting below searches the displayed text,
        // so its indexes match what is shown.
        if (PreviewTestActivity.article != null && !PreviewTestActivity.article.equals("")) {
            articleText = PreviewTestActivity.article.replace("@", "");
            articleContentView.setText(articleText);
        } else {
            articleText = MyApplication.articleTexts[position].replace("@", "");
            articleContentView.setText(articleText);
        }

        // For each flagged word the first occurrence in the shown text is found and one character
        // is coloured; e.g. a word found at index 3 gets the span [3, 4). A repeated word always
        // hits its first occurrence, and each flagged word is expected to occur in the text, since
        // indexOf's -1 is not a valid span start.
        SpannableString spannable_first = new SpannableString(this.firstContentView.getText());
        for (int j = 0; j < TestingActivity.wrongWords.size(); j++) {
            if (TestingActivity.wrongWords.get(j).isWrong) {
                String wrongWord = TestingActivity.wrongWords.get(j).content;
                int index = firstContentView.getText().toString().indexOf(wrongWord);
                spannable_first.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.firstContentView.setText(spannable_first);


        // Terms follow the same rule as words: one red character at the first occurrence of each
        // flagged term.
        SpannableString spannable_term = new SpannableString(this.termContentView.getText());

        for (int j = 0; j < TestingActivity.wrongTerms.size(); j++) {
            if (TestingActivity.wrongTerms.get(j).isWrong) {
                String wrongWord = TestingActivity.wrongTerms.get(j).content;
                int index = termContentView.getText().toString().indexOf(wrongWord);
                LogUtil.debug("term word:" + wrongWord + ",index:" + index);
                spannable_term.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.termContentView.setText(spannable_term);
        SpannableString spannable_article = new SpannableString(this.articleContentView.getText());
        // each search starts at the previous match
        int start = 0;
        for (int j = 0; j < TestingActivity.wrongSentences.size(); j++) {
            if (TestingActivity.wrongSentences.get(j).isWrong) {
                String wrongWord = TestingActivity.wrongSentences.get(j).content;
                // The search resumes from the last match index, so flagged sentences are expected
                // in reading order; e.g. matches at 0 and then 40 colour characters 0 and 40.
                start = articleContentView.getText().toString().indexOf(wrongWord, start);
                LogUtil.debug("term word:" + wrongWord + ",index:" + start);
                spannable_article.setSpan(new ForegroundColorSpan(Color.RED), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.articleContentView.setText(spannable_article);

        // The TestResult extra is required; every score field below is read from it.
        TestResult result = (TestResult) getIntent().getSerializableExtra("test_result");
        float score = result.getScore();
        userName = ScoreUtil.getUserName(this);
        result.getRank();
        // defeatText keeps the full string for display, while defeatNum is cut for the share URL;
        // with no "%" present split returns the whole string.
        String defeatText = defeatNum = result.getDefeatNum();
        float firstScore = result.getFirstScore();
        float secondScore = result.getSecondScore();
        float thirdScore = result.getThirdScore();
        // The shared score is truncated, not rounded, e.g. 87.9 becomes "87".
        scoreText = "" + (int) score;
        // Must run before the URL is built, since it sets prizeName and prizeIcon.
        setPrizeByScore(score);
        defeatNum = defeatNum.split("%")[0];
        shareUrl = shareUrl + "?username=" + userName + "&content=" + prizeName + "&level="
                + defeatNum + "&score=" + scoreText + "&isNew=true&img=" + prizeIcon;

        // Scores of 92 and up get the praise dialog after 2 s; 80 and below get the share prompt
        // after 3 s if the checked package is absent; e.g. 85 shows neither.
        if (score >= 92) {
            handler.postDelayed(() -> showPraiseDialog(score), 2000);
        } else if (score <= 80) {
            if(!DimenUtil.isAppInstalled(this, "com.pribevo.learningpth"))
                handler.postDelayed(() -> showSharePrompt(), 3000);
        }

        scoreView.setText(formatScore(score));
        firstScoreView.setText(formatScore(firstScore));
        secondScoreView.setText(formatScore(secondScore));
        thirdScoreView.setText(formatScore(thirdScore));
        defeatPercentView.setText(defeatText);
        findViewById(R.id.back).setOnClickListener(view -> onCloseClick(view));
        weixinCircleButton.setOnClickListener(view -> onShareCircleClick(view));
        weixinButton.setOnClickListener(view -> onShareWeixinClick(view));
        qqButton.setOnClickListener(view -> onShareQqClick(view));
        qqCircleButton.setOnClickListener(view -> onShareQzoneClick(view));
        // VIP is activated only for a user who is not yet VIP and whom ScoreUtil allows.
        if (!DeviceUtil.isVip()) {
            if (ScoreUtil.canActivateVip(getApplicationContext())) {
                DeviceUtil.activateVip();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removing every callback and message keeps the delayed dialogs and refresh from running
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each resume schedules a share refresh after 500 ms and re-reads the VIP status, so a
     * purchase made elsewhere switches the buttons on return.
     */
    @Override
    public void onResume() {
        Handler handler = this.handler;
        handler.sendMessageDelayed(handler.obtainMessage(MSG_REFRESH), 500);
        if (DeviceUtil.isVip()) {
            buyVipButton.setVisibility(View.GONE);
            simuButton.setVisibility(View.VISIBLE);
        } else {
            buyVipButton.setVisibility(View.VISIBLE);
            simuButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, since a zero width or height makes createBitmap throw.
     */
    public Bitmap captureView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Share callback for every target in this screen; the private constructor limits creation to
     * the enclosing activity.
     */
    public class EmptyShareListener implements UMShareListener {

        private EmptyShareListener() {
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }
    }
}

/*
 * Shows the result screen of a reading test. The word, term and article texts come from
 * PreviewTestActivity's static fields when set, and otherwise from MyApplication arrays at the
 * intent's position. Characters whose per-character scores in NewChishenTestingActivity's lists
 * fall below the limits are coloured red or orange. Score figures come from the TestResult extra
 * and also build the share URL used by all four share buttons through doShare. Depending on the
 * score, delayed dialogs are scheduled on messageHandler, which onDestroy clears before posting a
 * ReloadEvent.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.dialog.AlertDialogBuilder;

import common.remote.config.switches.FeatureSwitch;
import e.p.x.ShareHelper;
import core.app.event.ReloadEvent;
import app.common.account.login.LoginChecker;
import shared.app.member.purchase.ActivityHelper;
import core.app.exam.level.ScoreLevelUtil;
import common.app.mock.LevelBinder;
import cn.pedant.SweetAlert.SweetAlertDialog;
import common.app.ui.InstallTipDialog;
import app.common.util.AppStateUtil;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import app.core.util.ScoreFormatter;
import common.app.util.ScreenUtil;
import common.app.util.StringUtil;
import app.core.util.ActivityStack;

import java.text.DecimalFormat;

public class ChishenResultActivity extends BaseCompatActivity {
    private TextView firstContent;
    private TextView termContent;
    private TextView articleContent;
    private TextView scoreText;
    private TextView defeatPercentText;
    private TextView resultTipsText;
    private ImageView levelImage;

    private TextView firstScoreText;
    private TextView secondScoreText;
    private TextView thirdScoreText;

    private RelativeLayout shareLayer;
    private ImageView shareImage;

    /**
     * Filled in onCreate: username and defeatNum go into shareUrl, and defeatNum has its text from
     * the first '%' onward cut off first.
     */
    private String username;
    private String scoreString;
    private String defeatNum;
    private String prizeName;
    private String prizeImageName;

    private Button weixinCircleButton;
    private Button weixinButton;
    private Button qqCircleButton;
    private Button qqButton;
    public Button vipButton;
    public Button simuButton;

    private Bitmap shareBitmap;

    /**
     * Index into MyApplication's word, term and article arrays, read from the position extra with
     * default 0. It is only used for a text that PreviewTestActivity left null or empty.
     */
    private int position;
    /**
     * Base share page. onCreate lets the share_test_url feature switch replace it, then appends
     * the query string, so doShare must not run before onCreate finishes.
     */
    private String shareUrl = "http://share.example/h5/pthtest/shareUserscore/score.html";


    /**
     * Per-character colour limits. A score below lowScoreLimit is red, a score below midScoreLimit
     * is orange, and anything higher stays uncoloured. Example: 69 is red, 70 and 84 are orange,
     * 85 is plain.
     */
    private int lowScoreLimit = 70;
    private int midScoreLimit = 85;

    /**
     * Message codes for messageHandler. onResume always posts LOW_SCORE_FLAG.
     */
    private final int LOW_SCORE_FLAG = 0;
    /**
     * Makes messageHandler show the install tip with R.drawable.icon, but only when the package it
     * checks is not installed.
     */
    private final int HIGH_SCORE_FLAG = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, because Android refuses feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.result_test);
        AppStateUtil.setEnabled(true);
        AppStateUtil.setColor(R.color.app_color);
        AppStateUtil.apply(this);

        position = getIntent().getIntExtra("position", 0);

        firstContent = (TextView) findViewById(R.id.firstContent);
        shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
        termContent = (TextView) findViewById(R.id.termContent);
        articleContent = (TextView) findViewById(R.id.articleContent);
        scoreText = (TextView) findViewById(R.id.tv_result_score);
        defeatPercentText = (TextView) findViewById(R.id.tv_defeat_percent);
        resultTipsText = (TextView) findViewById(R.id.tv_result_tips);

        shareImage = (ImageView) findViewById(R.id.shareImage);

        firstScoreText = (TextView) findViewById(R.id.tv_first_score);
        secondScoreText = (TextView) findViewById(R.id.tv_second_score);
        thirdScoreText = (TextView) findViewById(R.id.tv_third_score);

        weixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
        weixinButton = (Button) findViewById(R.id.btn_share_weixin);
        qqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
        qqButton = (Button) findViewById(R.id.icon);
        levelImage = (ImageView) findViewById(R.id.img_level);

        // Must run here so vipButton and simuButton are found before onResume reads their
        // visibility.
        bindViews();
        // Empty or null static text falls back to the formatted MyApplication entry, so position
        // must then be a valid index into that array.
        if (PreviewTestActivity.wordText != null && !PreviewTestActivity.wordText.equals("")) {
            firstContent.setText(PreviewTestActivity.wordText);
        } else {
            firstContent.setText(TextUtil.formatWordText(MyApplication.modelFastTestWords[position], ScreenUtil.getScreenWidth(this), firstContent));
        }
        if (PreviewTestActivity.termText != null && !PreviewTestActivity.termText.equals("")) {
            termContent.setText(PreviewTestActivity.termText);
        } else {
            termContent.setText(TextUtil.formatTermText(MyApplication.modelFastTestTerms[position], ScreenUtil.getScreenWidth(this), termContent));
        }

        if (PreviewTestActivity.article != null && !PreviewTestActivity.article.equals("")) {
            // Every '@' is removed before display, so none take part in the character searches
            // below.
            String res = PreviewTestActivity.article.replace("@", "");
            articleContent.setText(res);
        } else {
            String res = MyApplication.articleTexts[position].replace("@", "");
            articleContent.setText(res);
        }


        // Entry i of wrongWords scores character i of the symbol-stripped text. The first
        // occurrence of that character in the displayed text gets the colour. The stripped text
        // must be at least as long as wrongWords or substring throws.
        String sentence = StringUtil.removeSymbols(firstContent.getText().toString());
        Spannable spannable = new SpannableString(firstContent.getText());
        for (int i = 0; i < NewChishenTestingActivity.wrongWords.size(); i++) {
            int overalLevel = NewChishenTestingActivity.wrongWords.get(i).overall;
            String word = sentence.substring(i, i + 1);
            // Searching from 0 means a character that appears twice, say at 0 and 5, colours
            // position 0 for both entries, unlike the article loop below.
            int index = firstContent.getText().toString().indexOf(word);//检索关键词位置
            LogUtil.debug("word:" + word + ",index:" + index);
            // A character absent from the displayed text gives -1 and is skipped. Scores of
            // midScoreLimit and above add no span.
            if (index >= 0) {
                if (overalLevel < lowScoreLimit) {
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (overalLevel < midScoreLimit) {
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_text_orange)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
        }
        // The spannable copy replaces the plain text so the colour spans take effect.
        firstContent.setText(spannable);

        // Same per-character colouring for the terms, driven by wrongTerms.
        String term = StringUtil.removeSymbols(termContent.getText().toString());
        Spannable termSpannable = new SpannableString(termContent.getText());
        for (int i = 0; i < NewChishenTestingActivity.wrongTerms.size(); i++) {
            int overalLevel = NewChishenTestingActivity.wrongTerms.get(i).overall;
            String word = term.substring(i, i + 1);
            int index = termContent.getText().toString().indexOf(word);//检索关键词位置
            LogUtil.debug("term word:" + word + ",index:" + index);
            if (index >= 0) {
                if (overalLevel < lowScoreLimit) {
                    termSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (overalLevel < midScoreLimit) {
                    termSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_text_orange)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        termContent.setText(termSpannable);

        String article = StringUtil.removeSymbols(articleContent.getText().toString());
        Spannable articleSpannable = new SpannableString(articleContent.getText());
        int lastIndex = 0;
        String string = "artilelist.size" + (NewChishenTestingActivity.wrongArticles.size());
        String string1 = "sentence.length" + (article.length());
        // Article colours are applied only when wrongArticles has exactly one entry per
        // symbol-stripped character. On any mismatch the article stays uncoloured.
        if (NewChishenTestingActivity.wrongArticles.size() == article.length()) {
            for (int i = 0; i < NewChishenTestingActivity.wrongArticles.size(); i++) {
                int overalLevel = NewChishenTestingActivity.wrongArticles.get(i).overall;
                String word = article.substring(i, i + 1);
                // Searching from lastIndex maps repeated characters to successive occurrences in
                // order. If a character is not found, index is -1 and the next search restarts at
                // 0.
                int index = articleContent.getText().toString().indexOf(word, lastIndex);//检索关键词位置
                // continue the next search after this match
                lastIndex = index + 1;
                String string2 = "term word:" + word + " : " + NewChishenTestingActivity.wrongArticles.get(i).charSequence;
                if (index >= 0) {
                    if (overalLevel < lowScoreLimit) {
                        articleSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (overalLevel < midScoreLimit) {
                        articleSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.default_text_orange)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            articleContent.setText(articleSpannable);
        }

        // The test_result extra is required, since every following read dereferences it.
        TestResult testResult = (TestResult) getIntent().getSerializableExtra("test_result");
        float score = testResult.getScore();
        username = app.core.score.ScoreUtil.getUserName(this);

        // The cast truncates toward zero: 89.7 becomes "89".
        scoreString = "" + (int) score;
        int rank = testResult.getRank();
        float firstScore = testResult.getFirstScore();
        float secondScore = testResult.getSecondScore();
        float thirdScore = testResult.getThirdScore();

        defeatNum = testResult.getDefeatNum();
        String defeatPercent = defeatNum;
        // Sets the level image and tips text. prizeImageName is overwritten just below by
        // ScoreLevelUtil.
        setPrizeByScore(score);

        // Keeps only the text before the first '%': "85%" becomes "85", and the URL adds '%' back.
        // Text without '%' is kept whole.
        defeatNum = defeatNum.split("%")[0];

        shareUrl = FeatureSwitch.getString("share_test_url", shareUrl);
        prizeImageName = ScoreLevelUtil.getPrizeImageName(score);
        // The query carries the user name, the score as formatted by ScoreFormatter, the defeat
        // number followed by a literal '%', and the prize image name.
        shareUrl = shareUrl + "?" + "username=" + username + "&score=" + ScoreFormatter.format(score) + "&beaten=" + defeatNum + "%&img=" + ScoreLevelUtil.getPrizeImageName(score);

        // Scores of 92 and above get a rating dialog after 2 s. Scores of 80 or below get an
        // install tip after 3 s, but only if the checked package is missing. A score strictly
        // between them, such as 91.5, schedules nothing.
        if (score >= 92) {

            messageHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Confirm dismisses the dialog and opens the market page for this app's
                    // package via DimenUtil.openMarket. Cancel only dismisses.
                    new AlertDialogBuilder(ChishenResultActivity.this, R.style.alert_dialog)
                            .setTitleText("\u606d\u559c\u4f60,\u8003\u8bd5\u83b7\u5f97" + ScoreFormatter.getLevelName(score))
                            .setTitleColor("#313131")
                            .setContentText(
                                    "\u7ed9\u5c0f\u666e\u70b9\u4e2a\u8d5e\uff0c\u8ba9\u6211\u4eec\u505a\u7684\u66f4\u597d~")
                            .setContentColor("#91A2AF").setImage(R.drawable.marking_icn)
                            .setConfirmBackground(R.drawable.dialog_confirm_bg).setCancelText("\u4e0b\u6b21\u518d\u8bf4")
                            .setConfirmText("\u524d\u5f80\u70b9\u8d5e").showCancelButton(true)
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            DimenUtil.openMarket(
                                    ChishenResultActivity.this.getApplicationContext(),
                                    ChishenResultActivity.this.getPackageName());
                        }
                    }).show();
                }
            }, 2 * 1000);
        } else if (score <= 80) {
            if (!DimenUtil.isAppInstalled(this, "com.pribevo.learningpth")) {
                messageHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        InstallTipDialog alertDialog = new InstallTipDialog(
                                ChishenResultActivity.this,
                                SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                        alertDialog.show();
                    }
                }, 3 * 1000);
            }
        }

        // All four scores go through formatScore, while defeatPercent keeps the extra's original
        // text, '%' included.
        scoreText.setText(formatScore(score));
        firstScoreText.setText(formatScore(firstScore));
        secondScoreText.setText(formatScore(secondScore));
        thirdScoreText.setText(formatScore(thirdScore));
        defeatPercentText.setText(defeatPercent);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChishenResultActivity.this.finish();
                ActivityStack.removeCurrent();
            }
        });

        // Each share button passes its own SHARE_MEDIA through shareWith, and all of them share
        // the same shareUrl and listener.
        weixinCircleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWith(ChishenResultActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        weixinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWith(ChishenResultActivity.this, SHARE_MEDIA.WEIXIN);
            }
        });

        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWith(ChishenResultActivity.this, SHARE_MEDIA.QQ);
            }
        });

        qqCircleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWith(ChishenResultActivity.this, SHARE_MEDIA.QZONE);
            }
        });

        // VIP status is refreshed only for a logged-in user who is not yet VIP. onResume reads
        // DeviceUtil.isVip to pick which button to show.
        if (!DeviceUtil.isVip() && LoginChecker.isLoggedIn(getApplicationContext())) {
            DeviceUtil.refreshVip();
        }
    }

    /**
     * Static entry point used by the buttons and messageHandler. It only forwards to the given
     * activity's doShare.
     */
    public static void shareWith(ChishenResultActivity chishenResultActivity, SHARE_MEDIA shareMedia) {
        chishenResultActivity.doShare(shareMedia);
    }

    @Override
    public void onDestroy() {
        // Clearing every pending callback and message first stops the delayed dialogs and share
        // from running after the activity is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Each time this screen is destroyed, EventBus default subscribers receive ReloadEvent(0).
        org.greenrobot.eventbus.EventBus.getDefault().post(new ReloadEvent(0));
    }

    @Override
    public void onResume() {
        // Each resume starts a WEIXIN_CIRCLE share after 500 ms.
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(LOW_SCORE_FLAG), 500);
        // Exactly one of the two buttons is visible: VIP users see simuButton, everyone else sees
        // vipButton.
        if (DeviceUtil.isVip()) {
            vipButton.setVisibility(View.GONE);
            simuButton.setVisibility(View.VISIBLE);
        } else {
            vipButton.setVisibility(View.VISIBLE);
            simuButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * Created with the activity on the main thread, so its messages and Runnables run there and
     * may show dialogs. It carries both the delayed Runnables from onCreate and the flag messages.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIGH_SCORE_FLAG:
                    if (!DimenUtil.isAppInstalled(ChishenResultActivity.this, "com.pribevo.learningpth")) {
                        new InstallTipDialog(
                                ChishenResultActivity.this,
                                SweetAlertDialog.CUSTOM_IMAGE_TYPE).setIcon(R.drawable.icon).show();
                    }
                    break;

                case LOW_SCORE_FLAG:
                    shareWith(ChishenResultActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * A single listener is shared by every share call.
     */
    private ShareListener shareListener = new ShareListener();

    /**
     * Finds the VIP and practice buttons and wires them: vipButton opens the VIP page through
     * ActivityHelper, and simuButton calls LevelBinder.open with 0 and null.
     */
    private void bindViews() {
        vipButton = (Button) this.findViewById(R.id.bt_jump_vip);
        simuButton = (Button) this.findViewById(R.id.bt_jump_simu);
        vipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityHelper.openVip(ChishenResultActivity.this);
            }
        });
        simuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LevelBinder.open(ChishenResultActivity.this, 0, null);
            }
        });
    }

    /**
     * Every callback is empty, so starting, finishing, failing or cancelling a share gives no
     * feedback on this screen.
     */
    public class ShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {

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
    }

    /**
     * Hands the chosen platform, fixed title and description, shareUrl and the share icon to
     * ShareHelper together with shareListener.
     */
    private void doShare(SHARE_MEDIA qq) {
        String message = "initShareBitmap: " + shareUrl;
        ShareHelper.share(this, qq, "我普通话肯定比你强！", "不服来战！点击测试您的普通话水平", shareUrl, R.drawable.icon_share, shareListener);

    }

    /**
     * 根据分数设置等级
     */
    private void setPrizeByScore(float score) {

        // Below 70 and from 70 to below 80 use tip 2, from 80 to below 92 use tip 1, and from 92
        // to below 100 use tip 0, each band with its own image. Example: 88 gives prize_2jia_icn
        // and tip 1. A score of 100 or more matches no branch, so the view and fields stay
        // unchanged.
        if (score < 70) {
            levelImage.setBackgroundResource(R.drawable.prize_3yi_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeImageName = "prize_3yi_icn";
        } else if (score < 80) {
            levelImage.setBackgroundResource(R.drawable.prize_3jia_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeImageName = "prize_3jia_icn";
        } else if (score < 87) {
            levelImage.setBackgroundResource(R.drawable.prize_2yi_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeImageName = "prize_2yi_icn";
        } else if (score < 92) {
            levelImage.setBackgroundResource(R.drawable.prize_2jia_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeImageName = "prize_2jia_icn";
        } else if (score < 97) {
            levelImage.setBackgroundResource(R.drawable.prize_1yi_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeImageName = "prize_1yi_icn";
        } else if (score < 100) {
            levelImage.setBackgroundResource(R.drawable.prize_1jia_icn);
            resultTipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeImageName = "prize_1jia_icn";
        }
    }

    /**
     * Always two decimals, using DecimalFormat's default HALF_EVEN rounding and the default
     * locale's symbols: 89.5 gives "89.50". Float callers are autoboxed.
     */
    public String formatScore(Float score) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(score);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because a zero width or height makes createBitmap throw.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}

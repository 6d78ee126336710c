/*
 * Shows the scored result of a combined reading test. It fills three text panels from preview text
 * or bundled material, colors in red the spots the testing screen recorded as wrong, and reads a
 * serialized TestResult from the launching intent to show the total, three part scores and a
 * defeat percentage. The score picks a prize image and tip, and these also feed the query string
 * appended to the share link. A main-thread Handler carries the delayed work: a WEIXIN_CIRCLE
 * share half a second after each resume, and a congratulation or install prompt after the score
 * check; onDestroy clears all of it.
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

import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import common.social.share.ClickListener;
import app.core.score.ScoreUtil;
import common.app.ui.InstallTipDialog;
import app.common.util.AppStateUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;
import app.core.util.ActivityStack;
import app.core.util.ScoreFormatter;

import java.text.DecimalFormat;

public class ComplexResultActivity extends BaseCompatActivity {
    // 测试id
    public int position;

    private TextView scoreText, defeatPercentText, firstScoreText, secondScoreText, thirdScoreText;
    private TextView tipsText;
    private Button qqCircleButton, qqButton, weixinCircleButton, weixinButton;
    private ImageView levelImage;

    private TextView firstContentText, termContentText, articleContentText;

    private RelativeLayout shareLayer;
    private ImageView shareImage;
    /**
     * Filled in onCreate and read when building the share link: scoreString is the truncated
     * integer score, defeatNum the text before '%', and prizeName and prizeIcon come from
     * setPrizeByScore.
     */
    private String username, scoreString, defeatNum, prizeName, prizeIcon;
    /**
     * Base share address; onCreate appends the query parameters to this same field once, so its
     * value differs before and after onCreate.
     */
    private String shareUrl = "http://score-share.example/h5/pthtest/shareScore/index.html";
    private Bitmap shareBitmap;

    // all platform share class
    private ShareCallback shareListener;

    public ComplexResultActivity() {
        shareListener = new ShareCallback();
    }

    /**
     * Every callback is empty, so share start, success, error and cancel are all ignored; the
     * single instance is created in the constructor, before any share can be triggered.
     */
    public class ShareCallback implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {}

        @Override
        public void onResult(SHARE_MEDIA share_media) {}

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {}

        @Override
        public void onCancel(SHARE_MEDIA share_media) {}
    }

    /**
     * Click handlers for the share buttons; each ignores the clicked view and maps to one
     * SHARE_MEDIA constant.
     */
    private void shareWeixinCircle(View view) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareWeixin(View view) {
        share(SHARE_MEDIA.WEIXIN);
    }

    private void shareQq(View view) {
        share(SHARE_MEDIA.QQ);
    }

    /**
     * Bound to qqCircleButton in onCreate, so that button shares to QZONE rather than QQ.
     */
    private void shareQzone(View view) {
        share(SHARE_MEDIA.QZONE);
    }
    /**
     * 获取奖项
     */
    private void setPrizeByScore(float score) {
        // Bands are tested upward with a strict '<', so each boundary value belongs to the higher
        // band: 70 gives prize_3jia_icn, and 97 or more gives prize_1jia_icn. Example: 85 fails
        // <70 and <80 and passes <87, so it shows prize_2yi_icn with tipMessages.get(1). Each pair
        // of bands shares one tip entry (index 2, 1, 0 from lowest to highest), and prizeName
        // always equals the tip text shown.
        if (score < 70) {
            levelImage.setBackgroundResource(R.drawable.prize_3yi_icn); // 三乙
            tipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIcon = "prize_3yi_icn";
        } else if (score < 80) {
            levelImage.setBackgroundResource(R.drawable.prize_3jia_icn); // 三甲
            tipsText.setText(MyApplication.tipMessages.get(2));
            prizeName = MyApplication.tipMessages.get(2);
            prizeIcon = "prize_3jia_icn";
        } else if (score < 87) {
            levelImage.setBackgroundResource(R.drawable.prize_2yi_icn); // 二乙
            tipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIcon = "prize_2yi_icn";
        } else if (score < 92) {
            levelImage.setBackgroundResource(R.drawable.prize_2jia_icn); // 二甲
            tipsText.setText(MyApplication.tipMessages.get(1));
            prizeName = MyApplication.tipMessages.get(1);
            prizeIcon = "prize_2jia_icn";
        } else if (score < 97) {
            levelImage.setBackgroundResource(R.drawable.prize_1yi_icn); // 一乙
            tipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIcon = "prize_1yi_icn";
        } else {
            levelImage.setBackgroundResource(R.drawable.prize_1jia_icn); // 一甲
            tipsText.setText(MyApplication.tipMessages.get(0));
            prizeName = MyApplication.tipMessages.get(0);
            prizeIcon = "prize_1jia_icn";
        }
    }

    /**
     * Static entry point so the Handler's message switch can start a share on this activity.
     */
    public static void shareOnMedia(ComplexResultActivity activity, SHARE_MEDIA media) {
        activity.share(media);
    }

    private void share(SHARE_MEDIA media) {
        // Passes the fixed title and description, the share link as built in onCreate, and the app
        // icon, with the do-nothing callback as listener.
        ClickListener.share(ComplexResultActivity.this, media, "点开查看我的分数哦！", "普通话测试", shareUrl, R.drawable.icon, shareListener);
    }

    /**
     * Confirm action of the congratulation dialog: closes it, then asks DimenUtil.openMarket to
     * open this app's own package, taken from getPackageName().
     */
    private void restartApp(SweetAlertDialog sDialog) {
        sDialog.dismiss();
        DimenUtil.openMarket(
            getApplicationContext(),
            getPackageName()
        );
    }

    private void showCongratsDialog(float score) {
        // Built fresh on each call; the title appends the level name ScoreFormatter gives for the
        // score, cancel only dismisses, and confirm goes to restartApp.
        new AlertDialogBuilder(ComplexResultActivity.this, R.style.alert_dialog)
                .setTitleText("恭喜你,考试获得" + ScoreFormatter.getLevelName(score))
                .setTitleColor("#313131")
                .setContentText("给小普点个赞，让我们做的更好~")
                .setContentColor("#91A2AF")
                .setCustomImage(R.drawable.marking_icn)
                .setCancelText("下次再说")
                .setConfirmText("前往点赞")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(this::restartApp)
                .show();
    }

    private void showInstallDialog() {
        // Sets no icon and does not recheck installation; onCreate checks before scheduling this,
        // while the Handler's installPromptMsg path rechecks and adds the icon.
        InstallTipDialog installDialog = new InstallTipDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        installDialog.show();
    }
    /**
     * 把整个view保存成bitmap
     */
    public Bitmap captureView(View view) {
        // Uses the view's current laid-out size, so the view must already be measured;
        // Bitmap.createBitmap throws when width or height is zero. The view then draws itself into
        // the new bitmap through the canvas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void closeResult(View view) {
        // Finishes first, then reports the closed result screen to ActivityStack.
        finish();
        ActivityStack.onResultClosed();
    }

    public String formatScore(Float score) {
        // Always two decimals: 89.6 becomes "89.60" and 90 becomes "90.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(score);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share SDK so it can complete flows that returned
        // from another app; the superclass handles it first.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, so both window calls
        // come before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.setContentView(R.layout.result_test);

        // 设置状态栏样式
        AppStateUtil.setLightMode(true);
        // Mode and color are only stored until apply is called with this activity.
        AppStateUtil.setColor(R.color.app_color);
        AppStateUtil.apply(ComplexResultActivity.this);


        // Index into the bundled test arrays in MyApplication; defaults to 0 when the extra is
        // missing.
        position = getIntent().getIntExtra("position", 0);

        firstContentText = (TextView) findViewById(R.id.firstContent);
        shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
        termContentText = (TextView) findViewById(R.id.termContent);
        articleContentText = (TextView) findViewById(R.id.articleContent);

        scoreText = (TextView) findViewById(R.id.tv_result_score);
        defeatPercentText = (TextView) findViewById(R.id.tv_defeat_percent);
        tipsText = (TextView) findViewById(R.id.tv_result_tips);

        shareImage = (ImageView) findViewById(R.id.shareImage);
        firstScoreText = (TextView) findViewById(R.id.tv_first_score);
        secondScoreText = (TextView) findViewById(R.id.tv_second_score);
        thirdScoreText = (TextView) findViewById(R.id.tv_third_score);

        weixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
        weixinButton = (Button) findViewById(R.id.btn_share_weixin);
        qqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
        qqButton = (Button) findViewById(R.id.btn_share_qq);

        levelImage = (ImageView) findViewById(R.id.img_level);

        // Each panel prefers the text left in PreviewTestActivity's static fields when it is
        // non-null and non-empty; otherwise it formats the bundled entry at position to the screen
        // width.
        if (PreviewTestActivity.complexWordText != null && !PreviewTestActivity.complexWordText.equals("")) {
            firstContentText.setText(PreviewTestActivity.complexWordText);
        } else {
            firstContentText.setText(TextUtil.formatComplexWordText(MyApplication.modelTestWords[position], ScreenUtil.getScreenWidth(this), firstContentText, true));
        }
        if (PreviewTestActivity.termComplexText != null && !PreviewTestActivity.termComplexText.equals("")) {
            termContentText.setText(PreviewTestActivity.termComplexText);
        } else {
            termContentText.setText(TextUtil.formatTermComplexText(MyApplication.modelTestTerms[position], ScreenUtil.getScreenWidth(this), termContentText));
        }
        // '@' marks are stripped from either source before display, so the article search below
        // works on the stripped text.
        if (PreviewTestActivity.article != null && !PreviewTestActivity.article.equals("")) {
            String plainText = PreviewTestActivity.article.replace("@", "");
            articleContentText.setText(plainText);
        } else {
            // 去掉短文中的@符号
            String plainText = MyApplication.articleTexts[position].replace("@", "");
            articleContentText.setText(plainText);
        }

        // 对于测试词要将错误词汇的颜色改为红色
        SpannableString complexWordStr = new SpannableString(firstContentText.getText());
        for (int i = 0; i < ComplexTestingActivity.wrongWords.size(); i++) {
            if (ComplexTestingActivity.wrongWords.get(i).isWrong) {
                String word = ComplexTestingActivity.wrongWords.get(i).content;
                // The search restarts from the beginning for every word, so a word that occurs
                // twice always marks its first occurrence. Only the character at the match start
                // turns red, because the span ends at index + 1.
                int index = firstContentText.getText().toString().indexOf(word);

                complexWordStr.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The spanned copy replaces the plain text; the searches above ran on the text as it was
        // before coloring.
        firstContentText.setText(complexWordStr);

        // 对于测试词要将错误词汇的颜色改为红色
        SpannableString termWordStr = new SpannableString(termContentText.getText());
        for (int i = 0; i < ComplexTestingActivity.wrongTerms.size(); i++) {
            if (ComplexTestingActivity.wrongTerms.get(i).isWrong) {
                String term = ComplexTestingActivity.wrongTerms.get(i).content;
                int index = termContentText.getText().toString().indexOf(term);
                LogUtil.log("term word:" + term + ",index:" + index);

                termWordStr.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        termContentText.setText(termWordStr);

        // 对于测试词要将错误词汇的颜色改为红色
        SpannableString articleStr = new SpannableString(articleContentText.getText());
        int len = 0;
        for (int i = 0; i < ComplexTestingActivity.wrongSentences.size(); i++) {
            if (ComplexTestingActivity.wrongSentences.get(i).isWrong) {
                String sentence = ComplexTestingActivity.wrongSentences.get(i).content;
                // Unlike the word and term loops, the search resumes from the previous match, so
                // wrong sentences are found in reading order: with A before B, B is looked for
                // from A's start onward.
                len = articleContentText.getText().toString().indexOf(sentence, len);
                LogUtil.log("term word:" + sentence + ",index:" + len);

                articleStr.setSpan(new ForegroundColorSpan(Color.RED), len, len + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        articleContentText.setText(articleStr);


        // A TestResult must be present under "test_result"; the rest of onCreate reads it without
        // a null check.
        TestResult testResult = (TestResult) getIntent().getSerializableExtra("test_result");

        float score = testResult.getScore();
        // The cast truncates rather than rounds: 89.6 gives "89" for the share link while the
        // screen shows "89.60".
        scoreString = (int) score + "";
        username = ScoreUtil.getUsername(this);
        testResult.getRank();
        float firstScore = testResult.getFirstScore();
        float secondScore = testResult.getSecondScore();
        float thirdScore = testResult.getThirdScore();
        defeatNum = testResult.getDefeatNum();

        // 根据分数设置用户的奖项
        setPrizeByScore(score);

        // setPrizeByScore has to run before this point because prizeName and prizeIcon go into the
        // link. completeDefeat keeps the full text for display, while defeatNum keeps what comes
        // before the first '%': "85%" gives "85".
        String completeDefeat = defeatNum;
        defeatNum = completeDefeat.split("%")[0];
        shareUrl += "?username=" + username +
                "&content=" + prizeName +
                "&level=" + defeatNum +
                "&score=" + scoreString +
                "&isNew=true" +
                "&img=" + prizeIcon;

        // 92 or more schedules the congratulation dialog after 2 s. 80 or less schedules the
        // install tip after 3 s, but only if the package is missing at this moment. Scores
        // strictly between 80 and 92 get neither. Example: 80 takes the install branch even though
        // setPrizeByScore placed it in the prize_2yi_icn band.
        if (score >= 92) {
            // handler is already set because field initializers run before the constructor body,
            // well before onCreate.
            handler.postDelayed(() -> showCongratsDialog(score), 2000);
        } else if (score <= 80) {
            boolean isAppInstalled = DimenUtil.isAppInstalled(
                    ComplexResultActivity.this,
                    "com.pribevo.learningpth"
            );

            if (!isAppInstalled) {
                handler.postDelayed(() -> showInstallDialog(), 3000);
            }

        }

        scoreText.setText(formatScore(score));
        firstScoreText.setText(formatScore(firstScore));
        secondScoreText.setText(formatScore(secondScore));
        thirdScoreText.setText(formatScore(thirdScore));
        defeatPercentText.setText(completeDefeat);




        // 添加监听事件
        findViewById(R.id.back).setOnClickListener(view -> closeResult(view));
        weixinCircleButton.setOnClickListener(view -> shareWeixinCircle(view));
        weixinButton.setOnClickListener(view -> shareWeixin(view));
        qqButton.setOnClickListener(view -> shareQq(view));
        // Each listener ignores its view argument and forwards to the matching handler above.
        qqCircleButton.setOnClickListener(view -> shareQzone(view));
    }

    /**
     * Message codes for handler: 0 shares to WEIXIN_CIRCLE, and 1 shows the install tip if the
     * package is still missing.
     */
    private final int shareCircleMsg = 0;
    private final int installPromptMsg = 1;
    /**
     * Created on the main thread during construction, so messages run on the main looper and may
     * touch views; onDestroy clears everything queued on it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case shareCircleMsg:
                    shareOnMedia(ComplexResultActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;

                case installPromptMsg:
                    // Installation is checked when the message is handled, not when it is sent.
                    boolean isAppInstalled = DimenUtil.isAppInstalled(
                            ComplexResultActivity.this,
                            "com.pribevo.learningpth"
                    );

                    if (!isAppInstalled) {
                        new InstallTipDialog(
                                ComplexResultActivity.this,
                                SweetAlertDialog.CUSTOM_IMAGE_TYPE
                        ).setIcon(R.drawable.icon)
                          .show();
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onResume() {
        // Queued on every resume, so each return to this screen opens a WEIXIN_CIRCLE share after
        // 500 ms, unless onDestroy removes the message first.
        handler.sendMessageDelayed(handler.obtainMessage(shareCircleMsg), 500);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops the pending share message and the delayed dialog runnables so none of them fire
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

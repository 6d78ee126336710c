/*
 * Shows a test result: the tested text with the first character of each wrong word in red, the
 * score to two decimals, and a level badge, tip and randomized beaten-percentage chosen by score
 * band. The wrong words come from the static wrongArticleList of BaiduTestingActivity, and the
 * text, score and type arrive as intent extras. Sharing is prepared lazily: each onResume posts a
 * noneCode message, and the handler renders shareLayer to a bitmap once and registers it with
 * ShareUtil. Each share button runs the same setup before sharing, so whichever path comes first
 * does the capture. Both the Back key and the back button set result code 1000 for the caller.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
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
import android.view.View.MeasureSpec;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.vo.WrongWord;
import com.iflytek.ise.result.util.TextUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;
import core.app.util.LogUtil;
import app.common.util.AppStateUtil;
import common.app.util.ScreenUtil;
import app.common.util.DimenUtil;

import java.text.DecimalFormat;
import java.util.List;

//百度测试结果
public class BaiduPthResultActivity extends BaseCompatActivity {

    private LinearLayout buttonLayout;
    private RelativeLayout shareLayer; //分享view
    private ImageView shareImage;
    private Button weixinCircleButton;
    private Button weixinButton;
    private Button qqCircleButton;
    private Button qqButton;

    private TextView testContentView;
    private TextView scoreView;
    private TextView percentView;
    private TextView tipsView;
    private ImageView levelImage;
    private TextView firstScoreView;

    /**
     * Message codes for handler; noneCode triggers the share-image setup and is the only code the
     * handler acts on.
     */
    private final int noneCode = 0;
    private final int okCode = 1;

    /**
     * Link attached to every share; it stays fixed and does not depend on the result.
     */
    private String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname="
            + "com.pribevo.learningpth";

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.pth_share_result);


        AppStateUtil.setStatusBarEnabled(true);
        AppStateUtil.setStatusBarColor(R.color.pth_tab_color);
        AppStateUtil.apply(this);

        String testContent = getIntent().getStringExtra("testContent");

        testContentView = (TextView) this.findViewById(R.id.testContent);
        shareLayer = (RelativeLayout) this.findViewById(R.id.shareLayer);
        shareImage = (ImageView) this.findViewById(R.id.shareImage);
        scoreView = (TextView) this.findViewById(R.id.tv_result_score);
        tipsView = (TextView) this.findViewById(R.id.tv_result_tips);
        levelImage = (ImageView) this.findViewById(R.id.img_level);
        percentView = (TextView) this.findViewById(R.id.tv_defeat_percent);
        firstScoreView = (TextView) this.findViewById(R.id.tv_first_score);
        weixinCircleButton = (Button) this
                .findViewById(R.id.btn_share_weixin_cicle);
        weixinButton = (Button) this.findViewById(R.id.btn_share_weixin);
        qqCircleButton = (Button) this.findViewById(R.id.btn_share_qq_circle);
        qqButton = (Button) this.findViewById(R.id.btn_share_qq);

        buttonLayout = (LinearLayout) this.findViewById(R.id.ll_btn);
        buttonLayout.setVisibility(View.GONE);

        // 限制大小
        if (isWordType()) {
            // Word tests are reformatted by TextUtil to fit the screen width and drawn at 21dp
            // converted to pixels; the red marks below then index into this formatted text.
            int displayWidth = ScreenUtil.getScreenWidth(this);
            CharSequence testTxt = TextUtil.formatTermTextN(testContent,
                    displayWidth, testContentView, true);
            testContentView.setText(testTxt);
            testContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(this, 21));
        } else if (isArticleType()) {
            // Article text drops every '@' before display, so the marks below are searched for in
            // the cleaned text.
            testContent = testContent.replace("@", "");
            testContentView.setText(testContent);
        }

        // Static list on BaiduTestingActivity; each entry gives a word and a start position in the
        // tested text.
        List<WrongWord> wrongArticles = BaiduTestingActivity.wrongArticleList;

        SpannableString spStr = new SpannableString(testContentView.getText());

        for (int n = 0; n < wrongArticles.size(); n++) {
            int mStartIndex = wrongArticles.get(n).getIndex();
            String word = wrongArticles.get(n).getWord();
            // Positions above 1 move back by one so the search starts just before the recorded
            // index; positions 0 and 1 are kept as they are.
            if (mStartIndex >  1) {
                mStartIndex --;
            }
            // Example: in the text abcde, the word cd at index 3 is searched from 2, found at 2,
            // and only 'c' is colored with the span [2,3). A word that is not found gives -1 and
            // is skipped by the check below, which also keeps the span inside the text.
            int startIndex = (testContentView.getText()).toString().indexOf(word, mStartIndex);
            int endIndex = (testContentView.getText()).toString().length();
            if (endIndex >= startIndex + 1 && startIndex >= 0) {
                spStr.setSpan(new ForegroundColorSpan(Color.RED), startIndex,
                        startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // The spanned copy replaces the plain text once all words are marked; a repeated mark
        // simply applies the same red again.
        testContentView.setText(spStr);
        float score = getIntent().getFloatExtra("score", 0);
        // Scores of 80 or less post okCode after two seconds; the handler acts only on noneCode,
        // so this message falls through to Handler's default handling.
        if (score <= 80) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 2000);
        }
        // Both score views show the same value; for example, 85.5 is shown as 85.50.
        scoreView.setText(formatScore(score));
        firstScoreView.setText(formatScore(score));

        updateResultLevel(score);

        findViewById(R.id.back).setOnClickListener(view -> finishWithResult(view));
        weixinCircleButton.setOnClickListener(view -> shareToWeixinCircle(view));
        weixinButton.setOnClickListener(view -> shareToWeixin(view));
        qqButton.setOnClickListener(view -> shareToQq(view));
        qqCircleButton.setOnClickListener(view -> shareToQzone(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.log("keyCode:" + keyCode + "," +
                "event" + event.getAction() + ",event.getrepeat:" + event.getRepeatCount());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back reports result 1000, the same code the back button uses, and super then carries
            // out the normal back behavior.
            this.setResult(1000);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Every resume posts a share-setup request 500 ms later; the null check in setupShareImage
        // turns repeats into no-ops.
        handler.sendMessageDelayed(handler.obtainMessage(noneCode), 500);
        super.onResume();
    }

    public String formatScore(Float scoreStr) {
        // Always two decimals, rounded; for example, 72.456 becomes 72.46.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(scoreStr);
    }

    private void updateResultLevel(float score) {
        // The bands run below 70, 70 to under 80, then under 87, 92, 97 and 100. A score of 100 or
        // more matches none of them and leaves the badge, tip and percentage as they are. Tip
        // index 2 covers the two lowest bands, 1 the middle two and 0 the top two; for example, a
        // score of 85 gets prize_2yi, tip 1 and 81–85%.
        if (score < 70) {
            levelImage.setBackgroundResource(R.drawable.prize_3yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(2));
            // Math.random() lies in [0,1), so after the int cast this band gives 11–30, and the
            // later bands give 61–70, 81–85, 86–90, 91–95 and 98–99.
            double surpass = Math.random() * 20 + 10 + 1;
            percentView.setText((int) surpass + "%");
        } else if (score < 80) {
            levelImage.setBackgroundResource(R.drawable.prize_3jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(2));
            double surpass = Math.random() * 10 + 60 + 1;
            percentView.setText((int) surpass + "%");
        } else if (score < 87) {
            levelImage.setBackgroundResource(R.drawable.prize_2yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(1));
            double surpass = Math.random() * 5 + 80 + 1;
            percentView.setText((int) surpass + "%");
        } else if (score < 92) {
            levelImage.setBackgroundResource(R.drawable.prize_2jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(1));
            double surpass = Math.random() * 5 + 85 + 1;
            percentView.setText((int) surpass + "%");
        } else if (score < 97) {
            levelImage.setBackgroundResource(R.drawable.prize_1yi_icn);
            tipsView.setText(MyApplication.tipMessages.get(0));
            double surpass = Math.random() * 5 + 90 + 1;
            percentView.setText((int) surpass + "%");
        } else if (score < 100) {
            levelImage.setBackgroundResource(R.drawable.prize_1jia_icn);
            tipsView.setText(MyApplication.tipMessages.get(0));
            double surpass = Math.random() * 2 + 97 + 1;
            percentView.setText((int) surpass + "%");
        }
    }

    private void setupShareImage() {
        // Runs only until a bitmap exists. The capture is made inside the argument list, so
        // shareBitmap is assigned before ShareUtil receives it, together with two fixed text
        // strings and the share link; later calls reuse that content.
        if (shareBitmap == null) {
            ShareUtil.setShareContent(
                    this,
                    "\u666e\u901a\u8bdd\u673a\u6d4b\u6a21\u62df\u8003\u8bd5\uff0c\u5feb\u901f\u6d4b\u8bd5\u4f60\u7684\u666e\u901a\u8bdd\u6c34\u5e73",
                    "\u666e\u901a\u8bdd\u5b66\u4e60",
                    shareBitmap = captureViewBitmap(shareLayer), shareUrl);
            // The image view switches to full width and wrapped height only after the capture, so
            // this changes the on-screen layout, not the bitmap already taken.
            LayoutParams p = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            shareImage.setLayoutParams(p);
        }
    }

    /**
     * Static entry point through which the handler reaches the private setup method.
     */
    public static void setupShareImageFor(BaiduPthResultActivity activity) {
        activity.setupShareImage();
    }

    /**
     * Created with the no-argument constructor during field initialization, so it is bound to the
     * looper of the thread that constructs the activity, and setup runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == noneCode) {
                // 渲染分享的view
                setupShareImageFor(BaiduPthResultActivity.this);
            }
            super.handleMessage(msg);
        }
    };
    private Bitmap shareBitmap;
    private ShareCallback shareCallback = new ShareCallback();

    public Bitmap captureViewBitmap(View v) {
        // UNSPECIFIED specs let the view take its full desired size regardless of screen or
        // parent, and layout then places it at the origin with that size.
        v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // The returned bitmap is the view's own drawing cache, built from the layout just applied.
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    private boolean isWordType() {
        // A missing type extra yields false here and in isArticleType, which leaves the text view
        // with its layout text before the marks are applied.
        String type = getIntent().getStringExtra("type");
        return type != null && type.equals("word");

    }

    private boolean isArticleType() {
        String type = getIntent().getStringExtra("type");
        return type != null && type.equals("article");

    }

    private void finishWithResult(View v) {
        // Result code 1000 matches the one set on the Back key.
        this.setResult(1000);
        this.finish();
    }

    private void shareToWeixinCircle(View v) {
        // Makes sure the share content exists even when a button is tapped before the delayed
        // handler message has run.
        this.setupShareImage();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareCallback);
    }

    private void shareToWeixin(View v) {
        this.setupShareImage();
        ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareCallback);
    }

    private void shareToQq(View v) {
        this.setupShareImage();
        ShareUtil.share(this, SHARE_MEDIA.QQ, shareCallback);
    }

    private void shareToQzone(View v) {
        this.setupShareImage();
        ShareUtil.share(this, SHARE_MEDIA.QZONE, shareCallback);
    }

    /**
     * Listener passed to every share call; all four callbacks are empty, so share outcomes change
     * nothing on screen.
     */
    public class ShareCallback implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA arg0) {
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
        }
    }
}

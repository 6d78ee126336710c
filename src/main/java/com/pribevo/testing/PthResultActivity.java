/*
 * Shows the result of a read-aloud test. onCreate reads "type", "testContent", "score" and
 * purchase flags from the Intent, renders the text, colours wrong syllables red using the static
 * lists of TestingWordActivity or TestingArticleActivity, and shows the score with a level band.
 * Each of the four share buttons first captures shareLayer into a bitmap once, through
 * createShareBitmap, and then hands it to ShareUtil. onResume also posts a delayed message that
 * triggers the same capture. Every exit path, whether the back button, the back key or either
 * offer button, sets result code 1000, and an unknown type finishes the screen at once.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.other.vm.BaseCompatActivity;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.TextUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.social.share.ShareUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.List;

public class PthResultActivity extends BaseCompatActivity {
	private Button shareWeixinCircleButton;
	private Button shareWeixinButton;
	private Button shareQqCircleButton;
	private Button shareQqButton;

	private ImageView shareImageView;
	private TextView scoreView;
	private TextView testContentView;
	private TextView tipsView;
	private ImageView levelImageView;
	private TextView defeatPercentView;
	private TextView firstScoreView;


	private String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.pribevo.learningpth";
	/**
	 * Stays null until the first capture; after that every share reuses it, so later changes to
	 * shareLayer are not captured.
	 */
	private Bitmap shareBitmap;
	/**
	 * All of its callbacks are empty, so the start, success, error and cancel of a share are
	 * ignored.
	 */
	private ShareCallback shareListener = new ShareCallback();
	private RelativeLayout shareLayer;

	private Button vipButton, courseButton;
	private LinearLayout buttonLayout;

	/**
	 * Message codes for handler; code 0 triggers the bitmap capture.
	 */
	private final int initialZero = 0;
	private final int initialOne = 1;


	public class ShareCallback implements UMShareListener {

		private ShareCallback() {}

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
	 * Created with the default constructor, so it is bound to the looper of the thread that builds
	 * the activity.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == initialZero) {
				refreshShareBitmap(PthResultActivity.this);
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * The bitmap and share content are prepared before sharing; the same pattern repeats for the
	 * other three platforms.
	 */
	private void onShareWeixinCircleClick(View v) {
		createShareBitmap();
		ShareUtil.share(this, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
	}

	private void onShareWeixinClick(View v) {
		createShareBitmap();
		ShareUtil.share(this, SHARE_MEDIA.WEIXIN, shareListener);
	}

	private void onShareQqClick(View v) {
		createShareBitmap();
		ShareUtil.share(this, SHARE_MEDIA.QQ, shareListener);
	}

	private void onShareQzoneClick(View v) {
		createShareBitmap();
		ShareUtil.share(this, SHARE_MEDIA.QZONE, shareListener);
	}

	/**
	 * The tips come from MyApplication.levelTips at index 2 for the two lowest bands, 1 for the
	 * middle two and 0 for the top two, so that list needs at least three entries.
	 */
	private void showLevel(float contentScore) {
		// Score bands end below 70, 80, 87, 92 and 97, and at 100. The beaten percentage is random within
		// each band. For example, below 70 gives (int)(10 + r×20 + 1) for r in [0,1), which is 11
		// to 30%. The later bands give 61–70, 81–85, 86–90, 91–95 and 98–99%.
		if (contentScore < 70) {
			levelImageView.setBackgroundResource(R.drawable.prize_3yi_icn);
			tipsView.setText(MyApplication.levelTips.get(2));
			defeatPercentView.setText((int) (10 + Math.random() * 20 + 1) + "%");
		} else if (contentScore < 80) {
			levelImageView.setBackgroundResource(R.drawable.prize_3jia_icn);
			tipsView.setText(MyApplication.levelTips.get(2));
			defeatPercentView.setText((int) (60 + Math.random() * 10 + 1) + "%");
		} else if (contentScore < 87) {
			levelImageView.setBackgroundResource(R.drawable.prize_2yi_icn);
			tipsView.setText(MyApplication.levelTips.get(1));
			defeatPercentView.setText((int) (80 + Math.random() * 5 + 1) + "%");
		} else if (contentScore < 92) {
			levelImageView.setBackgroundResource(R.drawable.prize_2jia_icn);
			tipsView.setText(MyApplication.levelTips.get(1));
			defeatPercentView.setText((int) (85 + Math.random() * 5 + 1) + "%");
		} else if (contentScore < 97) {
			levelImageView.setBackgroundResource(R.drawable.prize_1yi_icn);
			tipsView.setText(MyApplication.levelTips.get(0));
			defeatPercentView.setText((int) (90 + Math.random() * 5 + 1) + "%");
		} else if (contentScore <= 100) {
			levelImageView.setBackgroundResource(R.drawable.prize_1jia_icn);
			tipsView.setText(MyApplication.levelTips.get(0));
			defeatPercentView.setText((int) (97 + Math.random() * 2 + 1) + "%");
		}
	}

	/**
	 * Static entry point used by handler; it only calls createShareBitmap on the given activity.
	 */
	public static void refreshShareBitmap(final PthResultActivity pr) {
		pr.createShareBitmap();
	}

	private void bindClickListeners() {
		courseButton.setOnClickListener(this::onRefreshVipClick);
		vipButton.setOnClickListener(this::onVipPanelClick);
		findViewById(R.id.back).setOnClickListener(this::onBackClick);
		shareWeixinCircleButton.setOnClickListener(this::onShareWeixinCircleClick);
		shareWeixinButton.setOnClickListener(this::onShareWeixinClick);
		shareQqButton.setOnClickListener(this::onShareQqClick);
		shareQqCircleButton.setOnClickListener(this::onShareQzoneClick);
	}

	private void createShareBitmap() {
		// The null check makes repeated calls cheap: only the first call measures the layout and
		// sets the share content.
		if (shareBitmap == null) {
			shareBitmap = getViewBitmap(shareLayer);
			ShareUtil.setShareContent(this, "普通话机测模拟考试，快速测试你的普通话水平", "普通话学习", shareBitmap, shareUrl);
			// After capture, the share image is switched to full width and wrap-content height.
			RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			shareImageView.setLayoutParams(ll);
		}
	}

	/**
	 * 是否为课文朗读类型
	 */
	private boolean isArticleType() {
		// Returns true only when the "type" extra equals "article"; a missing extra gives false.
		String type = getIntent().getStringExtra("type");
		if (type != null && type.equals("article")) {
			return true;
		}
		return false;
	}

	/**
	 * 是否为词语朗读类型
	 */
	private boolean isWordType() {
		// Returns true only when the "type" extra equals "word".
		String type = getIntent().getStringExtra("type");
		if (type != null && type.equals("word")) {
			return true;
		}
		return false;
	}

	private void onRefreshVipClick(View v) {
		// Broadcasts the action, then finishes with result 1000, as the other exits do.
		Intent intent = new Intent();
		intent.setAction("action.refreshVipNoBuy");
		sendBroadcast(intent);

		setResult(1000);
		finish();
	}

	private void onVipPanelClick(View v) {
		Intent intent = new Intent();
		intent.setAction("action.toVipPanel");
		sendBroadcast(intent);

		setResult(1000);
		finish();
	}

	private void onBackClick(View v) {
		setResult(1000);
		finish();
	}

	/**
	 * Always gives two decimals; for example 85.5 becomes "85.50".
	 */
	public String formatScore(Float num) {
		DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
		return df.format(num);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI so the share library receives replies from the target
		// app.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, which is why it sits above the
		// layout inflation.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pth_share_result);

		String testContent = getIntent().getStringExtra("testContent");
		boolean isBuy = getIntent().getBooleanExtra("isBuy", false);
		boolean isVip = getIntent().getBooleanExtra("isVip", false);
		boolean isNew = getIntent().getBooleanExtra("isNew", false);
		testContentView = (TextView) findViewById(R.id.testContent);
		shareLayer = (RelativeLayout) findViewById(R.id.shareLayer);
		shareImageView = (ImageView) findViewById(R.id.shareImage);

		scoreView = (TextView) findViewById(R.id.tv_result_score);
		tipsView = (TextView) findViewById(R.id.tv_result_tips);
		levelImageView = (ImageView) findViewById(R.id.img_level);
		defeatPercentView = (TextView) findViewById(R.id.tv_defeat_percent);
		firstScoreView = (TextView) findViewById(R.id.tv_first_score);


		shareWeixinCircleButton = (Button) findViewById(R.id.btn_share_weixin_cicle);
		shareWeixinButton = (Button) findViewById(R.id.btn_share_weixin);
		shareQqCircleButton = (Button) findViewById(R.id.btn_share_qq_circle);
		shareQqButton = (Button) findViewById(R.id.btn_share_qq);
		vipButton = (Button) findViewById(R.id.btn_vip);
		courseButton = (Button) findViewById(R.id.btn_course);
		buttonLayout = (LinearLayout) findViewById(R.id.ll_btn);
		// VIP users and results where isNew is false get no offer buttons; a buyer sees only the
		// VIP button, and everyone else sees both.
		if (isVip || !isNew) {
			buttonLayout.setVisibility(View.GONE);
		} else if (isBuy) {
			courseButton.setVisibility(View.GONE);
			vipButton.setVisibility(View.VISIBLE);
		} else {
			vipButton.setVisibility(View.VISIBLE);
			courseButton.setVisibility(View.VISIBLE);
		}

		if (isWordType()) {
			// Word text is laid out against the screen width and shown at 20 units converted to
			// pixels.
			testContentView.setText(TextUtil.formatTermTextN(testContent, ScreenUtil.getScreenWidth(this), testContentView, true));
			testContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(PthResultActivity.this, 20));
		} else if (isArticleType()) {
			// 如果有@，去掉
			testContent = testContent.replace("@", "");
			testContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.toPx(PthResultActivity.this, 18));
			testContentView.setText(testContent);
		}

		// The span copy is taken after the text is set, so positions found in testContentView's
		// text match the spans.
		Spannable sp = new SpannableString(testContentView.getText());
		List<Syll> obj = null;
		if (isWordType()) {
			obj = TestingWordActivity.wordSylList;
		} else if (isArticleType()) {
			obj = TestingArticleActivity.wrongArticleList;
		} else {
			// Any type other than word or article closes the screen before the scores are shown.
			finish();
			return;
		}
		// The search starts after the previous match, so repeated terms match in order. For the
		// text "ab ab" with two wrong terms "ab", the first is found at 0, index becomes 2, and
		// the second is found at 3.
		int index = 0;
		for (int i = 0; i < obj.size(); i++) {
			if (obj.get(i).isWrong) {
				String term = obj.get(i).content;
				int found = testContentView.getText().toString().indexOf(term, index);
				LogUtil.log("term word:" + term + ",index:" + found);
				// A term that is not found leaves index unchanged and adds no highlight.
				if (found >= 0) {
					ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
					// 设置高亮
					sp.setSpan(span, found, found + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					index = found + term.length();
				}
			}
		}
		float contentScore = getIntent().getFloatExtra("score", 0);// 内容得分
		// Scores of 80 or less post a code-1 message after 2000 ms.
		if (contentScore <= 80) {
			handler.sendMessageDelayed(handler.obtainMessage(initialOne), 2000);
		}
		scoreView.setText(formatScore(contentScore));// 设置总评分
		firstScoreView.setText(formatScore(contentScore));// 设置总评分
		// Replaces the plain text with the highlighted copy.
		testContentView.setText(sp);
		showLevel(contentScore);
		bindClickListeners();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		LogUtil.log("keyCode:" + keyCode + ",event" + event.getAction()+",event.getrepeat:"+event.getRepeatCount());
		// Only sets the result; the default handling then closes the screen with code 1000.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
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
		// Posts code 0 after 500 ms on every resume; because of the null check in
		// createShareBitmap, only the first capture does any work.
		handler.sendMessageDelayed(handler.obtainMessage(initialZero), 500);
		super.onResume();
	}

	/**
	 * Measuring with UNSPECIFIED lets the view take its natural size whatever the screen size is.
	 * It is then laid out at the origin, and its drawing cache is returned as the bitmap.
	 */
	public Bitmap getViewBitmap(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
		v.buildDrawingCache();
		return v.getDrawingCache();
	}
}

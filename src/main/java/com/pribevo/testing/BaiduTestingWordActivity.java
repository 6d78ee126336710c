/*
 * Runs the word-reading stage of a spoken test. On each resume it reads the test text and type
 * from the launching intent, splits the text into segments, and shows the segment at currentIndex.
 * For each segment it sets a speaking time limit from the segment's length, starts recognition and
 * posts a delayed handler message. submit accepts a reading only when the recognized text is long
 * enough. It then shows that segment's score, or on the last segment saves the final score and
 * opens the result screen; segments, index, timers and handler live in the superclass.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.iflytek.ise.result.util.TextUtil;

import app.core.score.ScoreUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import common.app.util.ScreenUtil;

/**
 * 百度单词测试
 */

public class BaiduTestingWordActivity extends BaiduTestingActivity implements
		OnClickListener {
	
	/**
	 * Looked up in onResume, which must happen before initFromIntent writes the segment label into
	 * it.
	 */
	private TextView positionText;
	private String testContent;//完整测试语句
	private String testType;//哪个考试
	private String trainingType;//专项测
	/**
	 * Set by TextUtil.isThreeWord on the test content; it is passed to the word formatter and, in
	 * word tests, selects the smaller font.
	 */
	private boolean threeWord;
	
	public static void refreshWordText(BaiduTestingWordActivity activity) {
		activity.showWordText();
	}

	/**
	 * Runs on every onResume and rebuilds sentences from the intent. The testType extra is
	 * required: trim() on a missing extra throws NullPointerException.
	 */
	private void initFromIntent() {
		testMode = 3;
		testContent = getIntent().getStringExtra("testContent");
		Intent intent = getIntent();
		position = intent.getIntExtra("position", 0);
		testType = intent.getStringExtra("testType").trim();
		trainingType = getIntent().getStringExtra("trainingType");
		// A missing trainingType becomes empty so the equals checks here and in isTrainingMode
		// never see null.
		if (trainingType == null) {
			trainingType = "";
		}
		threeWord = TextUtil.isThreeWord(testContent);
		LogUtil.log("testSentence:" + testContent);

		// Word training and word tests both use the word formatter, differing only in the last
		// flag; any other type is split as sentences.
		if (testType.equals(ScoreUtil.TYPE_TRAINING) && trainingType.equals(ScoreUtil.TYPE_WORD)) {
			sentences = TextUtil.formatWordsBaiduVoice(testContent, threeWord,
					true);
		} else if (testType.equals(ScoreUtil.TYPE_WORD)) {
			sentences = TextUtil.formatWordsBaiduVoice(testContent, threeWord, false);
		} else {
			sentences = TextUtil.formatSententces(testContent);
		}

		countdownSeconds = 5;

		showWordText();
		subjectText.setText("朗读字词");

		waitingText.setVisibility(View.INVISIBLE);
		// The label is 1-based: currentIndex 0 with 4 segments shows 第1段/共4段.
		positionText.setText("第" + (currentIndex + 1) + "段/共"
				+ sentences.length + "段");

		nextButton
				.setBackgroundResource(R.drawable.icon);
	}
	
	
	/**
	 * Sets speechSeconds and speechWarnSeconds for the current segment from its length, with
	 * longer limits in word tests. Example: a 30-character segment gets 24 and 15 seconds in a
	 * word test, 15 and 10 otherwise.
	 */
	private void computeTextSizes() {
		// Double tabs are removed so they do not count toward the length.
		String text = sentences[currentIndex].replace("\t\t", "");
		if (isWordMode()) {
			if (text.length() >= 48) {
				speechSeconds = 36;
				speechWarnSeconds = 20;
			} else if (text.length() >= 38) {
				speechSeconds = 28;
				speechWarnSeconds = 18;
			} else if (text.length() >= 29) {
				speechSeconds = 24;
				speechWarnSeconds = 15;
			} else if (text.length() >= 20) {
				speechSeconds = 20;
				speechWarnSeconds = 12;
			} else {
				speechSeconds = 15;
				speechWarnSeconds = 8;
			}
		} else {
			if (text.length() >= 48) {
				speechSeconds = 26;
				speechWarnSeconds = 17;
			} else if (text.length() >= 38) {
				speechSeconds = 20;
				speechWarnSeconds = 14;
			} else if (text.length() >= 29) {
				speechSeconds = 15;
				speechWarnSeconds = 10;
			} else if (text.length() >= 20) {
				speechSeconds = 13;
				speechWarnSeconds = 9;
			} else {
				speechSeconds = 10;
				speechWarnSeconds = 5;

			}
		}
	}
	
	private boolean isTrainingMode() {
		return testType.equals(ScoreUtil.TYPE_TRAINING) && trainingType.equals(ScoreUtil.TYPE_WORD);
	}

	private boolean isWordMode() {
		return testType.equals(ScoreUtil.TYPE_WORD);
	}
	
	
	/**
	 * Runs one second after an accepted submit. On the last segment it saves the final score,
	 * clears pending handler messages 0 and 1, opens the result screen and finishes; otherwise it
	 * animates the current segment's score.
	 */
	private void handleSegmentEnd() {
		if (testMode == 3 && currentIndex + 1 >= sentences.length) {
			float finalScore = computeScore();
			finalScore = computeFinalScore();
			// A failure in saveScoreRange is only printed, so the score is still stored and the
			// result screen still opens.
			try {
				saveScoreRange(finalScore, "test_success");
			} catch (Exception e) {
				e.printStackTrace();
			}
			handler.removeMessages(1);
			handler.removeMessages(0);
			// The stored score is truncated to int (87.6 becomes 87), while the intent carries the
			// float.
			ScoreUtil.saveScore(getApplicationContext(), testType, position, (int) finalScore);
			Intent intent = new Intent(this, BaiduPthResultActivity.class);
			intent.putExtra("score", finalScore);
			intent.putExtra("testContent", testContent);
			// Word tests and word training both report type word; everything else reports article.
			if (isWordMode() || isTrainingMode()) {
				intent.putExtra("type", "word");
			} else {
				intent.putExtra("type", "article");
			}
			startActivity(intent);
			ScoreUtil.setTested(getApplicationContext(), true);
			finish();
		} else {
			int score = (int) computeScore();
			showScoreAnimation(score);
		}
	}
	
	/**
	 * Chooses the font size by mode (21 for three-word word tests, 23 for other word or training
	 * tests, 18 otherwise, each through DimenUtil.toPx). Training and word text is laid out
	 * against the screen width; other text is shown as is.
	 */
	private void showWordText() {
		LogUtil.log("isThreeWord:"+threeWord);
		if (threeWord && isWordMode()) {
			
			contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					DimenUtil.toPx(this, 21));
		} else {
			if (isTrainingMode() || isWordMode()) {
				contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						DimenUtil.toPx(this, 23));
			} else {
				contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						DimenUtil.toPx(this, 18));
				
			}
			
		}
		if (isTrainingMode()) {
			CharSequence html = TextUtil.formatTermTextN(sentences[currentIndex],
					ScreenUtil.getScreenWidth(this), contentText, false);
			contentText.setText(html);
			LogUtil.log("testType training");
		} else if (isWordMode()) {
			CharSequence term = TextUtil.formatTermTextWord(sentences[currentIndex],
					ScreenUtil.getScreenWidth(this), contentText);
			contentText.setText(term);
			LogUtil.log("testType word");
		} else {
			contentText.setText(sentences[currentIndex]);
		}
	}
	
	@Override
	public float computeFinalScore() {
		return getArticleScore();
	}

	/**
	 * Updates the label, hides the waiting views and recomputes time limits, then plays the enter
	 * animation. Its start disables the next button and redraws the text, and its end starts
	 * speech for the segment.
	 */
	@Override
	public void animateNextSentence() {
		final Animation textEnterAnimation = AnimationUtils
				.loadAnimation(this, R.anim.test_text_enter);
		handler.removeMessages(1);
		waitingText.setVisibility(View.INVISIBLE);
		countDownProgress.clearAnimation();
		waitingNextImage.setVisibility(View.INVISIBLE);
		positionText.setText("第" + (currentIndex + 1) + "段/共"
				+ sentences.length + "段");
		countDownProgress.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.VISIBLE);
		volumeImage.setVisibility(View.VISIBLE);
		textLayer.startAnimation(textEnterAnimation);
		computeTextSizes();

		scheduleGoneAnimation();
		textEnterAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				if (sentences.length >= currentIndex + 1) {
					nextButton
							.setBackgroundResource(R.drawable.icon);
					nextButton.setEnabled(false);
					refreshWordText(BaiduTestingWordActivity.this);
					
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				startSentenceSpeech();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * Shows the time limit as mm:ss (speechSeconds 36 shows 00:36), resets the recognized text,
	 * starts recognition and queues handler message 1 one second later.
	 */
	@Override
	public void startSentenceSpeech() {
		beginText.setVisibility(View.VISIBLE);
		computeTextSizes();
		int nMin = speechSeconds / 60;
		int nSec = speechSeconds % 60;
		timeText.setVisibility(View.VISIBLE);
		timeText.setText(String.format("%02d", nMin) + ":"
				+ String.format("%02d", nSec));
		// Clears any queued message 1 so only one is pending.
		handler.removeMessages(1);
		waitingNextImage.setVisibility(View.INVISIBLE);
		countDownProgress.clearAnimation();
		countDownProgress.setVisibility(View.INVISIBLE);
		nextButton.setBackgroundResource(R.drawable.icon);
		nextButton.setEnabled(false);
		// submit measures the recognized text against this tab-stripped segment.
		currentText = sentences[currentIndex].replace("\t\t", "");
		showWordText();
		recognizedText = new StringBuilder();
		LogUtil.log("testResult reset2:"+recognizedText.toString().length());
		startRecognition();
		Message message = new Message();
		message.what = 1;
		handler.sendMessageDelayed(message, 1000);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testing_pth);
	}

	@Override
	public void onResume() {
		super.onResume();
		positionText = (TextView) findViewById(R.id.tv_position);
		initFromIntent();
	}

	/**
	 * Accepts the reading only when the recognized text is longer than a quarter of currentText,
	 * with integer division: a 20-character segment needs more than 5 recognized characters.
	 * Evaluation stops first and handleSegmentEnd runs one second later; otherwise the user is
	 * asked to read again.
	 */
	@Override
	public void submit() {
		if (recognizedText!=null&& recognizedText.toString().length() > (currentText.length())* 1 / 4) {
			LogUtil.log("currentStatus:" + retryCount);
			stopEvaluating();
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					handleSegmentEnd();

				}
			}, 1000);
		} else {
			LogUtil.log("testResult length:" + recognizedText.toString().length() + ",currentTestingWord length:" + currentText.length());
			showRereadDialog("朗读声音太小或未读完所有文字,请重新大声朗读一篇");
			LogUtil.log("reReadAgain10");
		}
	}
}

/*
 * Runs a timed read-aloud test over a passage that is split into sentences, recording and scoring
 * each one with a speech engine. loadTestData parses the intent extras into display text, pinyin
 * and score factors. onCreate then binds the views, and resetTest plays a countdown driven by
 * handler messages before beginRecognition starts the recorder. A tick message fires once a second
 * while recording: it counts down the time, unlocks the next button once enough time and speech
 * intensity have built up, and stops recording at the last second. RecognitionCallback and
 * ResultRunnable write results, scoreList, totalScore and sentenceIndex back here, then either
 * chain into the next sentence through showScoreAnimation or call computeFinalScore at the end.
 */
package com.pribevo.testing;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.pribevo.bean.ChishenJson;
import com.pribevo.bean.Detail;

import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.AppStateUtil;
import app.common.util.DimenUtil;
import core.app.util.LogUtil;
import app.common.util.WordTypeParser;

import cn.pedant.SweetAlert.SweetAlertDialog;
import app.common.dialog.AlertDialogBuilder;

import app.speech.engine.FeatureFlags;
import app.speech.sdk.param.Rank;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the per-sentence test state. ResultRunnable reads and writes its public fields and
 * accessors on the UI thread.
 */
public class ChishenTestingArticleActivity extends ChisBaseActivity {
	private static final String ISE_SETTINGS = "ise_settings";
	private static final int SETTINGS_REQUEST = 1;
	public String refText;
	/**
	 * Space-separated per-syllable scores that ResultRunnable appends across all sentences. The
	 * whole string is passed to the result screen.
	 */
	public String scoreList = "";
	private String testType;
	private String[] rawSentences;
	private String[] sentences;
	private int position;
	private boolean hasFinished = false;
	private TextView scoreTxt;
	/**
	 * Holds one recognition result for each accepted sentence. computeFinalScore averages every
	 * detail across all of them.
	 */
	public List<ChishenJson.Result> results = new ArrayList<>();
	/**
	 * Running sum of the sound-intensity values reported during the current recording.
	 * RecognitionCallback.onBeforeLaunch resets it to 0, and it is compared with minSpeechLength
	 * both to unlock the next button and to reject short attempts.
	 */
	private long totalScore = 0;
	public TextView timeTxt, subjectTxt, reminderTxt, positionTxt;
	public ImageView topImg, beginImg, countNumImg, countDownProgressImg, volumeImg, waitingNextImg;
	private String testContent;
	private TextView contentTxt;
	private RelativeLayout textLayer;
	private ScrollView textScroll;
	public TextView beginTxt;
	private TextView waitingTxt;
	private Button nextBtn;
	private Button closeBtn;
	private RelativeLayout buttonLayer;
	private float finalScore = 0;
	/**
	 * Scales each sentence score in showScoreAnimation, and scales the final score when there are
	 * too many low syllables. loadTestData overwrites it with the last parsed factor.
	 */
	public float defaultFactor = 0.93f;
	/**
	 * Parallel to scoreFactors: scoreThresholds.get(i) is the largest count of low-scoring
	 * syllables that still earns scoreFactors.get(i).
	 */
	public List<Integer> scoreThresholds;
	public List<Float> scoreFactors;
	/**
	 * Index of the sentence being read. Only nextSentenceIndex advances it, and a retake resets it
	 * to 0.
	 */
	private int sentenceIndex = 0;
	/**
	 * ResultRunnable removes MSG_TICK by its literal value 1, so any change to these values must
	 * be mirrored there.
	 */
	private final int MSG_START_COUNTDOWN = 0, MSG_TICK = 1;
	private AnimationDrawable frameAnimation;
	/**
	 * These are only starting values: beginRecognition overwrites the last three for each sentence
	 * according to its syllable count.
	 */
	private int countdownImgIndex = 5, secondsLeft = 80, nextEnableTime = 50, minSpeechLength = 500;
	private String[] pinyins;
	private String lastRefText;
	private String unusedName, unusedText, unusedRef;
	public boolean recording2;

	/**
	 * Both testContent and testType are dereferenced without a null check, so the starting intent
	 * must carry them.
	 */
	public void loadTestData() {
		testContent = getIntent().getStringExtra("testContent");
		position = getIntent().getIntExtra("position", 0);
		testType = getIntent().getStringExtra("testType");
		testType = testType.trim();

		isBuy = getIntent().getBooleanExtra("isBuy", false);
		isVip = getIntent().getBooleanExtra("isVip", false);
		isNew = getIntent().getBooleanExtra("isNew", false);
		
		testContent = testContent.replaceAll("\\[\\w*:\\w*.\\w*\\]", ""); // 去歌词时间
		List<String> pinyinList = new ArrayList<String>();
		// WordTypeParser.split yields one raw entry per sentence. Text and pinyin are both taken
		// from that same entry, which keeps sentences and pinyins index-aligned.
		pinyinList = WordTypeParser.split(testContent);
		rawSentences = pinyinList.toArray(new String[pinyinList.size()]);

		sentences = new String[rawSentences.length];
		pinyins = new String[rawSentences.length];

		for (int i = 0; i < rawSentences.length; i++) {
			// Display text gets a leading indent, and "#*" and "##" become line breaks carrying
			// the same indent. Leftover single "#" markers are removed only after those
			// replacements, since removing "#" first would destroy the two-character markers.
			sentences[i] = "\t\t\t" + "\t"
					+ WordTypeParser.getText(rawSentences[i]).replace("#*", "\n" + "\t\t\t\t").replace("##", "\n" + "\t\t\t\t")
							.replace("#", "");

			pinyins[i] = WordTypeParser.getPinyin(rawSentences[i]);
			pinyins[i] = WordTypeParser.formatPinyin(pinyins[i]);

		}
		// The first half of the @-separated list holds thresholds and the second half the matching
		// factors. Its 10 items give 5 pairs: (3, 0.97), (6, 0.96), (9, 0.95), (12, 0.94), (15,
		// 0.93).
		String factor = "3@6@9@12@15@0.97@0.96@0.95@0.94@0.93";
		String[] smallArr = factor.split("@");
		scoreThresholds = new ArrayList<>();
		scoreFactors = new ArrayList<>();
		for (int i = 0; i < smallArr.length / 2; i++) {
			scoreThresholds.add(i, Integer.parseInt(smallArr[i]));
			scoreFactors.add(i, Float.parseFloat(smallArr[smallArr.length / 2 + i]));
		}
		// The last factor, 0.93, doubles as the fallback used when more than 15 syllables score
		// low.
		defaultFactor = scoreFactors.get(scoreFactors.size() - 1);
	}

	/**
	 * Binds the views from the testing_pth layout. It must run after setContentView and before
	 * resetTest, which uses these views.
	 */
	private void initViews() {
		nextBtn = (Button) findViewById(R.id.btnNext);
		closeBtn = (Button) findViewById(R.id.btnClose);
		buttonLayer = (RelativeLayout) findViewById(R.id.btnLayer);
		textLayer = (RelativeLayout) findViewById(R.id.txtLayer);
		contentTxt = (TextView) findViewById(R.id.content);
		waitingTxt = (TextView) findViewById(R.id.waiting);
		timeTxt = (TextView) findViewById(R.id.time);
		topImg = (ImageView) findViewById(R.id.topImg);
		scoreTxt = (TextView) findViewById(R.id.scoreTxt);
		subjectTxt = (TextView) findViewById(R.id.subj);
		beginTxt = (TextView) findViewById(R.id.beginTxt);
		textScroll = (ScrollView) findViewById(R.id.textLayer);

		countDownProgressImg = (ImageView) findViewById(R.id.countDownProgress);
		beginImg = (ImageView) findViewById(R.id.beginImg);
		countNumImg = (ImageView) findViewById(R.id.countNum);
		volumeImg = (ImageView) findViewById(R.id.volume);
		waitingNextImg = (ImageView) findViewById(R.id.waitingNext);
		reminderTxt = (TextView) findViewById(R.id.tv_reminder);
		positionTxt = (TextView) findViewById(R.id.tv_position);

		closeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// While quitting is set, RecognitionCallback drops incoming results so the dialog
				// is not disturbed. Both flags are cleared when the next countdown reaches its
				// end.
				exiting = true;
				quitting = true;
				new AlertDialogBuilder(ChishenTestingArticleActivity.this, R.style.alert_dialog_fulls).setTitleText("退出考试")
						.setTitleColor("#313131").setContentText("退出本次考试或重新考试!").setContentColor("#91A2AF").setImage(R.drawable.quit_icn)
						.setConfirmBackground(R.drawable.dialog_confirm_bg).setCancelText("退出考试").setConfirmText("重新考试").showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

									@Override
									public void onClick(SweetAlertDialog sDialog) {
										sDialog.dismissWithAnimation();
										if(engine.isRunning()){
											recorder.stop(engine);
										}
										finish();
									}
								})
						.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

							@Override
							public void onClick(SweetAlertDialog sDialog) {
								sDialog.dismissWithAnimation();
								if(engine.isRunning()){
									exiting = true;
									recorder.stop(engine);
								}
								// A retake discards the collected results and returns to the first
								// sentence before replaying the countdown.
								results.clear();
								sentenceIndex = 0;
								resetTest();
							}
						}).show();
			}
		});
	}

	private boolean isVip;

	private boolean isBuy;

	private boolean isNew;

	/**
	 * Hides the previous sentence's score four seconds after the next sentence starts sliding in.
	 */
	private void scheduleScoreGone() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				playScoreGone();
			}
		}, 4 * 1000);
	}

	private boolean exiting;

	/**
	 * Both branches show the same text; the test type changes only the log line. The text size is
	 * set in pixels, converted by DimenUtil from 18 units.
	 */
	private void showSentenceText() {
		if (testType.equals(ScoreUtil.TYPE_TRAINING)) {
			contentTxt.setText(sentences[sentenceIndex]);
			LogUtil.log("testType training");
		} else {
			contentTxt.setText(sentences[sentenceIndex]);
			LogUtil.log("testType word");
		}
		contentTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,DimenUtil.toPx(this,18));
	}

	private void playButtonEnterAnim() {
		Animation animation = AnimationUtils.loadAnimation(ChishenTestingArticleActivity.this, R.anim.test_btn_enter);
		buttonLayer.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Once the buttons have slid in, the countdown restarts from image 5, and its
				// first step fires 1.5 s later.
				countdownImgIndex = 5;
				handler.sendMessageDelayed(handler.obtainMessage(MSG_START_COUNTDOWN), 1500);
			}
		});
	}

	/**
	 * Runs after a score is shown. It stops any running tick, restores the recording UI and slides
	 * in the sentence at sentenceIndex, which ResultRunnable has already advanced.
	 */
	private void playSentenceEnter() {
		Animation aniSlide = AnimationUtils.loadAnimation(ChishenTestingArticleActivity.this, R.anim.sentence_enter);
		handler.removeMessages(MSG_TICK);
		timeTxt.setVisibility(View.VISIBLE);
		waitingTxt.setVisibility(View.INVISIBLE);
		countDownProgressImg.clearAnimation();
		waitingNextImg.setVisibility(View.INVISIBLE);
		positionTxt.setText("第" + (sentenceIndex + 1) + "段/" + "共" + sentences.length + "段");
		countDownProgressImg.setVisibility(View.INVISIBLE);
		nextBtn.setVisibility(View.VISIBLE);
		volumeImg.setVisibility(View.VISIBLE);
		scheduleScoreGone();
		textLayer.startAnimation(aniSlide);
		aniSlide.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
				// This check keeps the sentences array access within bounds.
				if (sentences.length >= (sentenceIndex + 1)) {
					showSentenceText();
					nextBtn.setBackgroundResource(R.drawable.icon);
					nextBtn.setEnabled(false);
				}
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Recording starts only once the slide-in has finished.
				beginRecognition();
			}
		});
	}

	/**
	 * Shows the count-5 images and a linearly rotating progress ring, and hides the timer and next
	 * button. stopRecognition reuses this as the waiting display.
	 */
	private void startCountdownAnim() {
		nextBtn.setEnabled(false);
		timeTxt.setVisibility(View.INVISIBLE);
		countDownProgressImg.setVisibility(View.VISIBLE);
		beginImg.setBackgroundResource(R.drawable.countdown_img_5);
		countNumImg.setBackgroundResource(R.drawable.countdown_5);
		nextBtn.setVisibility(View.INVISIBLE);

		beginTxt.setVisibility(View.INVISIBLE);
		beginImg.setVisibility(View.VISIBLE);
		countNumImg.setVisibility(View.VISIBLE);

		Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
		LinearInterpolator lin = new LinearInterpolator();
		rotateAnim.setInterpolator(lin);
		countDownProgressImg.setAnimation(rotateAnim);
	}

	private void playScoreGone() {
		this.scoreTxt.setVisibility(View.INVISIBLE);
		topImg.setImageResource(R.drawable.score_gone_anim);
		frameAnimation = (AnimationDrawable) topImg.getDrawable();
		// start() is posted to the view's queue so the frame animation runs after the new drawable
		// is attached.
		topImg.post(new Runnable() {
			@Override
			public void run() {
				frameAnimation.start();
			}

		});
		int duration = 0;

		// The total play time is the sum of every frame's duration, and it is used as the delay
		// before the idle image returns.
		for (int i = 0; i < frameAnimation.getNumberOfFrames(); ++i) {
			duration += frameAnimation.getDuration(i);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				topImg.setImageResource(R.drawable.icn_examing_00000);
			}
		}, duration);// 动画播放完后执行本动作
	}

	/**
	 * Shows the sentence score scaled by defaultFactor and truncated: 85 * 0.93 = 79.05 displays
	 * as 79. The number appears only after the animation's summed frame time, and
	 * playSentenceEnter then brings in the next sentence.
	 */
	void showScoreAnimation(final int score) {
		final int scaledScore = (int) (score * this.defaultFactor);
		topImg.setImageResource(R.drawable.score_anim);
		frameAnimation = (AnimationDrawable) topImg.getDrawable();
		topImg.post(new Runnable() {
			@Override
			public void run() {
				frameAnimation.start();
			}

		});
		int duration = 0;

		for (int i = 0; i < frameAnimation.getNumberOfFrames(); ++i) {
			duration += frameAnimation.getDuration(i);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				scoreTxt.setVisibility(View.VISIBLE);
				scoreTxt.setText(scaledScore + "");
				playSentenceEnter();
			}
		}, duration);// 动画播放完后执行本动作
	}

	/**
	 * Starts recording the sentence at sentenceIndex. ResultRunnable also calls it to retry the
	 * same sentence after a rejected attempt.
	 */
	void beginRecognition() {
		beginTxt.setVisibility(View.VISIBLE);

		String pinyinText = pinyins[sentenceIndex];
		// Syllables are counted by splitting the formatted pinyin on single spaces.
		String[] pinyinArray = pinyinText.split(" ");
		// Longer passages get more recording time and need more speech before "next" unlocks
		if (pinyinArray.length >= 150) {
			secondsLeft = 80;
			nextEnableTime = 54;
			minSpeechLength = 1000;
		} else if (pinyinArray.length >= 100) {
			secondsLeft = 60;
			nextEnableTime = 40;
			minSpeechLength = 800;
		} else if (pinyinArray.length >= 80) {
			// Example: a 90-syllable passage lands here, with 50 s to read. Next unlocks at 35 s
			// left, and only once accumulated intensity exceeds 700.
			secondsLeft = 50;
			nextEnableTime = 35;
			minSpeechLength = 700;
		} else if (pinyinArray.length >= 60) {
			secondsLeft = 40;
			nextEnableTime = 28;
			minSpeechLength = 600;
		} else if (pinyinArray.length >= 48) {
			secondsLeft = 25;
			nextEnableTime = 17;
			minSpeechLength = 500;
		} else if (pinyinArray.length >= 38) {
			secondsLeft = 20;
			nextEnableTime = 14;
			minSpeechLength = 400;
		} else if (pinyinArray.length >= 29) {
			secondsLeft = 15;
			nextEnableTime = 10;
			minSpeechLength = 300;
		} else if (pinyinArray.length >= 20) {
			secondsLeft = 13;
			nextEnableTime = 9;
			minSpeechLength = 200;
		} else {
			secondsLeft = 10;
			nextEnableTime = 5;
			minSpeechLength = 100;
		}

		handler.removeMessages(MSG_TICK);
		waitingNextImg.setVisibility(View.INVISIBLE);
		nextBtn.setBackgroundResource(R.drawable.icon);
		volumeImg.setVisibility(View.VISIBLE);
		countDownProgressImg.clearAnimation();
		countDownProgressImg.setVisibility(View.INVISIBLE);
		nextBtn.setEnabled(false);
		// The listener is replaced so that a tap stops recording. The button stays disabled until
		// the tick handler enables it.
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopRecognition();
				LogUtil.log("stopEvaluating onEndOfSpeech 1");
			}
		});

		// The trimmed pinyin serves as the reference text for evaluation. scoreType, recorder and
		// engine come from the base activity.
		app.speech.sdk.request.EvaluationRequest request = new app.speech.sdk.request.EvaluationRequest(true, scoreType, pinyinText.trim(),false);
		request.setRank(Rank.rank100);
		request.setDetailed(true);
		request.getOptions().setEnabled(true);
		if (recorder != null) {
			// The recorder's limit matches the countdown: secondsLeft converted to milliseconds.
			recorder.start(MyApplication.appContext,engine,secondsLeft*1000, request, speechListener);
		}

		this.lastRefText = pinyinText;
		// The first tick fires one second after recording starts.
		Message msg = new Message();
		msg.what = MSG_TICK;
		handler.sendMessageDelayed(msg, 1000);
		recording2 = false;
	}

	/**
	 * Restores the sentence screen and replays the entry animations. The end callback in
	 * playButtonEnterAnim then starts the countdown messages.
	 */
	private void resetTest() {
		countdownImgIndex = 5;

		showSentenceText();
		subjectTxt.setText("读句子");
		waitingTxt.setVisibility(View.INVISIBLE);
		positionTxt.setText("第" + (sentenceIndex + 1) + "段/" + "共" + sentences.length + "段");
		nextBtn.setBackgroundResource(R.drawable.icon);
		startCountdownAnim();
		playTextEnter();
		playButtonEnterAnim();
	}

	public boolean quitting = false;  

	/**
	 * Main-thread handler that drives both the pre-recording countdown and the once-a-second
	 * recording timer.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_START_COUNTDOWN:
				// Counting from 5, four steps show images 4 down to 1 at 1.5 s intervals. The
				// fifth message finds index 1 and starts recording, about 7.5 s after the buttons
				// settle.
				if (countdownImgIndex == 1) {
					quitting = false;
					exiting = false;
					handler.removeMessages(MSG_START_COUNTDOWN);
					beginTxt.setVisibility(View.VISIBLE);
					beginImg.setVisibility(View.INVISIBLE);
					nextBtn.setVisibility(View.VISIBLE);
					countNumImg.setVisibility(View.INVISIBLE);
					countDownProgressImg.clearAnimation();
					countDownProgressImg.setVisibility(View.INVISIBLE);
					beginRecognition();
				} else {
					volumeImg.setVisibility(View.INVISIBLE);
					countNumImg.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
							"countdown_" + (--countdownImgIndex)));
					beginImg.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),
							"countdown_img_" + countdownImgIndex));
					handler.sendMessageDelayed(handler.obtainMessage(MSG_START_COUNTDOWN), 1500);
				}
				break;
			case MSG_TICK:
				// Example: secondsLeft 65 becomes 64, which displays as "01:04".
				secondsLeft--;
				int min = secondsLeft / 60;
				int sec = secondsLeft % 60;
				timeTxt.setVisibility(View.VISIBLE);
				timeTxt.setText(String.format("%02d", min) + ":" + String.format("%02d", sec));
				// The next tick is queued before the zero check, so reaching 0 cancels the tick
				// that was just queued.
				Message msgTick = new Message();
				msgTick.what = MSG_TICK;
				handler.sendMessageDelayed(msgTick, 1000);
				if (secondsLeft == 0)
					handler.removeMessages(MSG_TICK);
				// Next unlocks only once the remaining time is at or below nextEnableTime and
				// accumulated intensity exceeds minSpeechLength. On the last sentence the button
				// shows the submit image instead.
				if (secondsLeft <= nextEnableTime && totalScore > minSpeechLength) {
					nextBtn.setEnabled(true);
					if (sentenceIndex == sentences.length - 1)
						nextBtn.setBackgroundResource(R.drawable.new_submit_n);
					else
						nextBtn.setBackgroundResource(R.drawable.test_go_on);

					nextBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							stopRecognition();
							LogUtil.log("stopEvaluating onEndOfSpeech 4");
						}
					});
				}
				// Recording is stopped on the tick that leaves one second, before the display
				// reaches zero.
				if (secondsLeft == 1) {
					stopRecognition();
				}
				break;
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};

	/**
	 * Passed to the recorder. It calls back into this activity to deliver results and update
	 * totals.
	 */
	public FeatureFlags speechListener = new RecognitionCallback(this);

	/**
	 * Clears pending countdown and tick messages so timers from a previous run cannot overlap a
	 * retake, then slides the text in.
	 */
	private void playTextEnter() {
		handler.removeMessages(MSG_TICK);
		handler.removeMessages(MSG_START_COUNTDOWN);
		timeTxt.setVisibility(View.INVISIBLE);
		waitingTxt.setVisibility(View.INVISIBLE);
		nextBtn.setVisibility(View.INVISIBLE);
		volumeImg.setVisibility(View.INVISIBLE);
		beginImg.setVisibility(View.VISIBLE);
		countNumImg.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(ChishenTestingArticleActivity.this, R.anim.test_text_enter);
		textScroll.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				volumeImg.setVisibility(View.INVISIBLE);
			}
		});
	}

	private boolean stopped = false;

	/**
	 * Ends the current recording: it stops the ticks, switches to the waiting view and stops the
	 * engine. The final score then arrives through RecognitionCallback.
	 */
	private void stopRecognition() {
		LogUtil.log("stopEvaluating ");
		stopped = true;
		// The waiting-next image is shown for every sentence except the last.
		if (sentences != null && waitingNextImg != null && sentenceIndex < sentences.length - 1)
			waitingNextImg.setVisibility(View.VISIBLE);
		handler.removeMessages(MSG_TICK);
		// onDestroy sets recorder to null, so after teardown this block skips both the UI changes
		// and the engine stop.
		if (timeTxt != null && recorder != null) {
			startCountdownAnim();
			timeTxt.setVisibility(View.INVISIBLE);
			waitingTxt.setVisibility(View.VISIBLE);
			nextBtn.setVisibility(View.INVISIBLE);
			volumeImg.setVisibility(View.INVISIBLE);
			beginImg.setVisibility(View.INVISIBLE);
			countNumImg.setVisibility(View.INVISIBLE);
			if(engine.isRunning()){
				recorder.stop(engine);
			}
		}
	}

	/**
	 * ResultRunnable calls this after it restarts recording for a rejected attempt.
	 */
	void hideTimer() {
		timeTxt.setVisibility(View.INVISIBLE);
		waitingNextImg.setVisibility(View.INVISIBLE);
	}

	/**
	 * Gson target for the intensity events; only sound_intensity is read.
	 */
	public static class ScoreBean {
		@SerializedName("sound_intensity")
		public float score;
	}

	/**
	 * Maps intensity to ten volume images. For example, 20 is not below 18 but is below 26, so it
	 * gives volume_40.
	 */
	public void setVolumeIcon(int overall) {
		if (overall < 5)
			volumeImg.setBackgroundResource(R.drawable.volume_10);
		else if (overall < 10)
			volumeImg.setBackgroundResource(R.drawable.volume_20);
		else if (overall < 18)
			volumeImg.setBackgroundResource(R.drawable.volume_30);
		else if (overall < 26)
			volumeImg.setBackgroundResource(R.drawable.volume_40);
		else if (overall < 34)
			volumeImg.setBackgroundResource(R.drawable.volume_50);
		else if (overall < 42)
			volumeImg.setBackgroundResource(R.drawable.volume_60);
		else if (overall < 50)
			volumeImg.setBackgroundResource(R.drawable.volume_70);
		else if (overall < 58)
			volumeImg.setBackgroundResource(R.drawable.volume_80);
		else if (overall < 66)
			volumeImg.setBackgroundResource(R.drawable.volume_90);
		else
			volumeImg.setBackgroundResource(R.drawable.volume_100);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.testing_pth);
		// Disabled for the life of the test; onDestroy re-enables it.
		AppStateUtil.setEnabled(false);

		// The order matters: the data must be parsed before the views are filled, and the views
		// must be bound before resetTest uses them.
		loadTestData();
		initViews();
		resetTest();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppStateUtil.setEnabled(true);
		handler.removeMessages(MSG_TICK);
		// The recorder is set to null last, so later stopRecognition calls skip the engine work.
		if (recorder != null && engine.isRunning()) {
			recorder.stop(engine);
			engine.release();
		}
		if(recorder!=null){
			engine.release();
		}
		recorder = null;
	}

	/**
	 * Tracks the score in ten-point buckets with inclusive lower bounds, so 45.5 is sent as
	 * "40-50". Exactly 0 has its own bucket, and a score of 100 or more sends nothing.
	 */
	private void saveScoreBucket(float score, String key) {
		if (score == 0) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "0");
		} else if (score < 10) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "0-10");
		} else if (score < 20) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "10-20");
		} else if (score < 30) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "20-30");
		} else if (score < 40) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "30-40");
		} else if (score < 50) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "40-50");
		} else if (score < 60) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "50-60");
		} else if (score < 70) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "60-70");
		} else if (score < 80) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "70-80");
		} else if (score < 90) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "80-90");
		} else if (score < 100) {
			AnalyticsTracker.track(this.getApplicationContext(), key, "90-100");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back-key event is not passed to the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Averages every syllable score across all sentences using integer division, and counts the
	 * syllables under 70. The average is then scaled by the factor of the first threshold that
	 * this count does not exceed. Example: 7 low syllables pass 3 and 6 and match 9, so an average
	 * of 80 gives 80 * 0.95 = 76.0. More than 15 low syllables use defaultFactor.
	 */
	float computeFinalScore() {
		this.finalScore = 0;
		int length = 0, sum = 0, lowLen = 0;
		for (ChishenJson.Result result : this.results) {
			for (Detail detail : result.details) {
				length++;
				sum += detail.overall;
				if (detail.overall < 70)
					lowLen++;
			}
		}
		int avg = sum / length;
		for (int i = 0; i < this.scoreThresholds.size(); i++) {
			if (lowLen <= this.scoreThresholds.get(i)) {
				this.finalScore = avg * this.scoreFactors.get(i);
				break;
			} else if (lowLen > this.scoreThresholds.get(this.scoreThresholds.size() - 1)) {
				this.finalScore = avg * this.defaultFactor;
				break;
			}
		}
		return this.finalScore;
	}

	public long getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(long totalScore) {
		this.totalScore = totalScore;
	}

	public int getMinSpeechLength() {
		return minSpeechLength;
	}

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public String[] getPinyins() {
		return pinyins;
	}

	public int getSentenceIndex() {
		return sentenceIndex;
	}

	/**
	 * ResultRunnable calls this after a non-final sentence, before showScoreAnimation.
	 */
	public void nextSentenceIndex() {
		sentenceIndex++;
	}

	public String getTestType() {
		return testType;
	}

	public int getPosition() {
		return position;
	}

	public String[] getSentences() {
		return sentences;
	}

	public boolean isBuy() {
		return isBuy;
	}

	public boolean isVip() {
		return isVip;
	}

	public boolean isNew() {
		return isNew;
	}
}

/*
 * Runs a timed Chinese reading test on the iFlytek SpeechEvaluator. onCreate itself only reads the
 * launch extras, forwards them to one of two other test activities chosen by a remote feature
 * switch, and finishes. The other members form a staged flow: stage selects word, term or article
 * reading, and startCurrentTest starts the evaluator for the current item. timerHandler runs the
 * pre-item countdown and the per-item recording clock, while evaluatorListener scores each final
 * result and keeps per-stage sums. After a result it either plays a score animation that leads to
 * nextQuestion or, after the last term or segment, saves the score and opens the result screen.
 * State shared across these paths includes the static wrong-syllable lists, the item indexes, and
 * the stopRequested and skipped flags.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.bean.TestResult;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.PthTestRouteActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;
import com.pribevo.view.GridRecyclerView;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.IseUtil;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.util.TextUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import common.remote.config.switches.FeatureSwitch;
import app.common.event.NameEvent;
import app.core.score.ScoreUtil;
import app.common.util.AppStateUtil;
import app.common.util.PaperJsonUtil;
import app.core.util.ParamHolder;
import app.common.util.RecordDbHelper;
import common.app.util.ScreenUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.PreferenceUtil;
import app.common.dialog.AlertDialogBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TestingArticleActivity extends BaseCompatActivity implements View.OnClickListener {
	
	/**
	 * Values for stage. It stays STATE_NONE until an init*Stage method sets it, and both
	 * startCurrentTest and onResult branch on it.
	 */
	private final int STATE_NONE=0;
	private final int STATE_WORD=1;
	private final int STATE_TERM=2;
	private final int STATE_ARTICLE=3;
	
	private static final String settingsName = "ise_settings";
	/**
	 * Static, so these lists belong to the class rather than one screen; initData clears all
	 * three. onResult appends each result's syllables and then narrows the list with
	 * ResultFormatUtil.getTopUnLikelihoodSyllIndex.
	 */
	public static List<Syll> wrongWordList = new ArrayList<Syll>();
	public static List<Syll> wrongTermList = new ArrayList<Syll>();
	public static List<Syll> wrongArticleList = new ArrayList<Syll>();


	// 语音评估控件
	private SpeechEvaluator evaluator;
	/**
	 * One list per word group; initWordStage hands wordGroups[groupIndex] to the grid adapter.
	 */
	public List[] wordGroups;


	/**
	 * initData overwrites this with a fixed value just before it compares it.
	 */
	public String categoryName;
	private int groupIndex = 0;
	/**
	 * Built by initData: element i is termList[i] split on commas. initTermStage shows
	 * syllableGroups[termIndex] in a five-column grid.
	 */
	public List[] syllableGroups;
	private String[] termList ;
	private String[] wordList ;
	private int termIndex = 0;
    
    /**
     * Filled by TextUtil.formatSententces from testContent. sentenceIndex moves forward in
     * onResult before the next segment is shown.
     */
    private String[] sentenceList;
	private int sentenceIndex = 0;
	
	private int stage=STATE_NONE;
	/**
	 * Counts down before an item starts. timerHandler case 0 lowers it once per second and starts
	 * the test when it reads 1. A value of 5 gives the full countdown; startCountdown sets 1 to
	 * start almost at once.
	 */
	private int countdown = 5;
	
	/**
	 * Seconds left to record the current item. Each start*Test resets it from its time limit, and
	 * timerHandler case 1 lowers it once per second.
	 */
	private int remainingSeconds=80;
	
	
	/**
	 * Sum of the volume values reported since onBeginOfSpeech. It decides the low-voice check in
	 * onResult, auto-submit in onEndOfSpeech (above 500), and when the submit button is enabled.
	 */
	private long totalVolume = 0;
	
	// 录音文件序号
	private int recordCount = 0;
	
	private int blueColor;

	private boolean inited = false;
	
	// 倒计时动画
	private Animation rotateAnimation;
	
	// 已提交录音，不再更新音量
	private boolean skipped = false;
	
	public Activity activity;

	
	public LinearLayout dividerLayout;
	
	
	/**
	 * Last value chosen by randomPercentText. Scores of 100 or more keep the previous value.
	 */
	private int randomPercent;
	
	public TestRecord testRecord;
	
    /**
     * initData replaces both quit texts for free users. The error dialog uses quitHintText as its
     * body.
     */
    public String quitMessageText="现在退出考试将退回50学币";
	public String quitHintText = "若退出考试将退回50学币";
	
	/**
	 * Time limits in seconds. The two thresholds are remaining-second marks at or below which
	 * timerHandler allows manual submit. For example, with 80 seconds and a threshold of 50,
	 * submit opens after 30 seconds of recording, provided totalVolume is above 300. The term
	 * stage also uses wordTimeThreshold.
	 */
	public int wordTimeLimit = 80;
	public int termTimeLimit = 80;
	public int sentenceTimeLimit = 25;
	public int wordTimeThreshold = 50;
	public int articleTimeThreshold = 17;
	
	/**
	 * Segments of this text are separated by '@'.
	 */
	public String sampleArticle = "两个同龄的年轻人同时受雇于一家店铺，并且拿同样的薪水。可是一段时间后，叫阿诺德的那个小伙子青云直上，@而那个叫布鲁诺的小伙子却仍在原地踏步。布鲁诺很不满意老板的不公正待遇。终于有一天他到老板那儿发牢骚了。@老板一边耐心地听着他的抱怨，一边在心里盘算着怎样向他解释清楚他和阿诺德之间的差别。“布鲁诺先生，”老板开口说话了，@“您现在到集市上去一下，看看今天早上有什么卖的。”布鲁诺从集市上回来向老板汇报说，@今早集市上只有一个农民拉了一车土豆在卖。“有多少？”老板问。布鲁诺赶快戴上帽子又跑到集上，@然后回来告诉老板一共四十袋土豆。“价格是多少？”布鲁诺又第三次跑到集上问来了价格。“好吧，”老板对他说，@“现在请您坐到这把椅子上一句话也不要说，看看阿诺德怎么说。”阿诺德很快就从集市上回来了。@向老板汇报说到现在为止只有一个农民在卖土豆，一共四十口袋，价格是多少多少；土豆质量很不错，他带回来一个让老板看看。";
	
	/**
	 * initData replaces these defaults with the six fields of featureStr. The multipliers scale
	 * each result: a total_score of 4.5 times 20 times 1 gives 90.
	 */
	private float wordWeight = 7.5f;
	private float termWeight1 = 7.5f;
	private float sentenceWeight = 5;
	
	private float wordMultiplier = 1;
	private float termMultiplier = 1;
	private float articleMultiplier = 1;
	
	/**
	 * Makes startTermTest evaluate terms with the read_sentence category instead of read_word.
	 */
	public boolean categorySentence = false;
	
	private int position;

	private String testContent;

	private long startTime;

	public TestPinPaperDao pinPaperDao;
	public TestPinPaper pinPaper;

	private int articleLength;

	private String testType;
    
	/**
	 * Every start*Test resets this to false.
	 */
	public boolean recording;
	
	/**
	 * Set when this activity stops the evaluator itself (close button, error dialog, retry
	 * handlers), so that the listener drops the results, errors and end-of-speech that follow.
	 * startCurrentTest and the end of the countdown clear it.
	 */
	private boolean stopRequested;

	/**
	 * Text of the item being evaluated. onError passes it to IseUtil.isNeedReTest.
	 */
	private String currentText;

	/**
	 * Stays true until the dismiss animation of showHintText ends, so type 2 updates and the
	 * '!hintShowing' checks see the hint as visible while it fades.
	 */
	public boolean hintShowing = false;
	
	public String tag = "dong";

    private String deviceId;

	private boolean isBuy;

	private boolean isVip;

	private boolean isNew;

	// 用户监听结果
	private EvaluatorListener evaluatorListener = new EvaluatorListener() {

		@Override
		public void onVolumeChanged(int v, byte[] arg1) {
			// After submitRecording sets skipped, volume callbacks no longer move the meter or add
			// to totalVolume.
			if(skipped) {
				return;
			}
			nextButton.setVisibility(View.VISIBLE);
			totalVolume = totalVolume+v;
			// Maps each volume value to one of five meter images. Values of 34 or more leave the
			// previous image in place.
			if (v < 5) {
				nextButton.setBackgroundResource(R.drawable.test_volume_1);
			} else if (v < 10) {
				nextButton.setBackgroundResource(R.drawable.test_volume_2);
			} else if (v < 18) {
				nextButton.setBackgroundResource(R.drawable.test_volume_3);
			} else if (v < 26) {
				nextButton.setBackgroundResource(R.drawable.test_volume_4);
			} else if (v < 34) {
				nextButton.setBackgroundResource(R.drawable.test_volume_5);
			}
		}

		@Override
		public void onResult(EvaluatorResult result, boolean isLast) {
			// The analytics event is counted for every result callback, including partial and
			// ignored ones.
			AnalyticsTracker.onEvent(TestingArticleActivity.this, "xunfei_test_times");
			// Drops results that arrive after the activity stopped the evaluator itself.
			if(stopRequested) {
				return;
			}
			// Only the final callback is parsed. Earlier partial results do nothing.
			if (isLast) {
				String text = result.getResultString();
				// Stops the recording clock before scoring so no tick can submit or redraw the
				// time.
				timerHandler.removeMessages(1);
				resultXml = "" + text;
				if (!TextUtils.isEmpty(resultXml)) {
					Result result1 = new XmlResultParser().parse(resultXml);
					if(stage==STATE_WORD) {
						logTotalVolumeStat(totalVolume, "test_volume_first");
						
						// Treats the attempt as too quiet when total_score is below 3 and either
						// no volume was reported with a score under 0.1, or some volume was
						// reported but summed to under 300. A score of 2.5 with totalVolume 250
						// qualifies; 2.5 with totalVolume 0 does not. The first time, the
						// low-voice dialog shows and a preference records it; after that the error
						// dialog shows instead.
						if((result1.total_score < 3)    && ((totalVolume == 0 && result1.total_score < 0.1) || (totalVolume>0 && totalVolume < 300))) {
							if(PreferenceUtil.getBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow")){
								hideTimerViews();
								timerHandler.removeMessages(1);
								showErrorDialog();
							}else{
								showLowVoiceDialog();
								PreferenceUtil.putBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow", true);
							}
							return;
						}
						
						// Adds every syllable of this result, then narrows the whole list with the
						// scaled score (total_score times 20) as the second argument.
						wrongWordList.addAll(ResultFormatUtil.getAllSyllResult(result1.sentences));
						wrongWordList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongWordList, (int) (result1.total_score * 20));
						
						// Before the last group, it shows this group's scaled score and adds it to
						// wordAccum. On the last group, wordScore becomes the mean over
						// wordList.length. For example, groups scoring 4, 4.5 and 5 with
						// multiplier 1 give wordAccum 170, then (170+100)/3 = 90.
						if(groupIndex+1<wordList.length){
							playScoreAnimation((int) (result1.total_score * 20 * wordMultiplier));
							wordAccum = wordAccum + result1.total_score * 20 * wordMultiplier;
						}else{
							wordScore = (wordAccum + result1.total_score * 20 * wordMultiplier) / wordList.length;
							playScoreAnimation((int) wordScore);
						} 
						// nextQuestion reads the advanced groupIndex after the score animation to
						// choose the next group or the term stage.
						groupIndex++;
						try {
							// Records the wordScore bucket through logScoreStat. Any exception
							// from the analytics call is caught so scoring continues.
							logScoreStat(wordScore, "progress_one_score");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else if(stage==STATE_TERM) {
						logTotalVolumeStat(totalVolume, "test_volume_first");
						
						// Same low-voice rule as the word stage, with the same 300 volume limit.
						if((result1.total_score < 3) && ((totalVolume == 0 && result1.total_score < 0.1) || (totalVolume>0 && totalVolume < 300))) {
							if(PreferenceUtil.getBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow")){
								hideTimerViews();
								timerHandler.removeMessages(1);
								showErrorDialog();
							}else{
								showLowVoiceDialog();
								PreferenceUtil.putBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow", true);
							}
							return;
						}
						// Unlike the word stage, the scaled score passed here also includes
						// termMultiplier.
						wrongTermList.addAll(ResultFormatUtil.getAllSyllResult(result1.sentences));
						wrongTermList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongTermList, (int) (result1.total_score * 20 * termMultiplier ));
						
						// On the last term, it takes the stage mean, saves it with ScoreUtil,
						// opens the result screen with type "word" and finishes. The return skips
						// termIndex++ and hideTimerViews. For example, two terms scoring 4 and 3.5
						// give termAccum 80, then (80+70)/2 = 75.
						if(termIndex+1>=termList.length){
							termScore = (termAccum + result1.total_score * 20 * termMultiplier ) / termList.length;
							ScoreUtil.saveScore(getApplicationContext(), testType, position,(int) termScore);
							Intent intent = new Intent(TestingArticleActivity.this, NewPthResultActivity.class);
							intent.putExtra("score", termScore);
							intent.putExtra("testContent", testContent);
							intent.putExtra("type", "word");
							intent.putExtra("isBuy", isBuy);
							intent.putExtra("isVip", isVip);
							intent.putExtra("isNew", isNew);
							startActivity(intent);
							finish();
							return;
						}else{
							playScoreAnimation((int) (result1.total_score * 20 * termMultiplier));
							termAccum = termAccum + result1.total_score * 20 * termMultiplier;
						}
						termIndex++;
					}else if (stage == STATE_ARTICLE){
						// The article stage uses a lower volume limit of 200 and logs no volume
						// statistic.
						if((result1.total_score < 3) && ((totalVolume == 0 && result1.total_score < 0.1) || (totalVolume>0 && totalVolume < 200))) {
							if(PreferenceUtil.getBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow")){
								hideTimerViews();
								timerHandler.removeMessages(1);
								showErrorDialog();
							}else{
								showLowVoiceDialog();
								PreferenceUtil.putBoolean(TestingArticleActivity.this, "app", "isFirstVoiceLow", true);
							}
							return;
						}
						// Article syllables pile up across all segments and are narrowed only
						// once, after the last segment.
						wrongArticleList.addAll(ResultFormatUtil.getAllSyllResult(result1.sentences));
						
						timerHandler.removeMessages(1);
						// sentenceIndex advances before the score animation, so showNextSentence
						// later draws and records the following segment.
						if(sentenceIndex+1<sentenceList.length){	
							sentenceIndex++;
							playScoreAnimation((int) (result1.total_score * 20 * articleMultiplier));
							articleAccum = articleAccum + result1.total_score * 20 * articleMultiplier;
						}else{
							// The mean over all segments is reduced by 5% before it is saved and
							// passed on. A mean of 80 yields 76.
							articleScore = (articleAccum + result1.total_score * 20 * articleMultiplier) / sentenceList.length;
							wrongArticleList = ResultFormatUtil.getTopUnLikelihoodSyllIndex(wrongArticleList, (int) articleScore);
							
							ScoreUtil.saveScore(getApplicationContext(), testType, position,(int) (articleScore * 0.95f));
							Intent intent = new Intent(TestingArticleActivity.this, NewPthResultActivity.class);
							intent.putExtra("score", articleScore * 0.95f);
							intent.putExtra("type", "article");
							intent.putExtra("testContent", testContent);
							intent.putExtra("isBuy", isBuy);
							intent.putExtra("isVip", isVip);
							intent.putExtra("isNew", isNew);
							startActivity(intent);
							finish();
						}
					}
					// Runs after every scored result except the last term, which returned above.
					// The last article segment reaches it after finish().
					hideTimerViews();
				}
			}
		}

		@Override
		public void onError(SpeechError error) {
			// Null errors are ignored, and so are errors after a stop this activity requested.
			if (error != null) {
				if(stopRequested) {
					return;
				}
				hideTimerViews();
				timerHandler.removeMessages(1);
				// Error code 11401 brings up the low-voice dialog. For any other code,
				// IseUtil.isNeedReTest, given the current text, decides whether to restart the
				// same item.
				if(error.getErrorCode()==11401) {
					showLowVoiceDialog();
				}else {
					boolean isSave = IseUtil.isNeedReTest(getApplicationContext(), error, currentText);
					if (isSave) {
						startCurrentTest();
					}
				}
			}
		}

		@Override
		public void onBeginOfSpeech() {
			// Resets skipped and the volume sum for each new attempt, so the meter and thresholds
			// count only this recording.
			skipped = false;
			totalVolume = 0;
			nextButton.setVisibility(View.VISIBLE);
		}

		@Override
		public void onEndOfSpeech() { 
			if(stopRequested) {
				return;
			}
			nextButton.setBackgroundResource(R.drawable.test_volume_0);
			// Auto-submits only when the summed volume is above 500. Quieter attempts wait for the
			// clock or a tap.
			if(totalVolume>500){
				submitRecording();
			}
		}

		// 扩展用接口
		@Override
		public void onEvent(int eventType, int arg0, int arg1, Bundle arg2) {

		}
	};
	private SQLiteDatabase database;
	private RecordDbHelper configHelper;
	private String language;
	private String category;
	private String resultLevel;
	public boolean dialogShowing = false;
	public TextView timeView;
	private ImageView scoreImage;
	public TextView scoreView;
	public TextView subjectView;
	public TextView reminderView;
	private TextView contentView;
	private RelativeLayout centerLayout;
	private GridRecyclerView gridView;
	private TextView waitingView;
	private RelativeLayout contentLayout;
	public TextView waitingNextView;
	public LinearLayout hintLayout;
	public ImageView countDownProgressView;
	public ImageView countNumView;
	private Button nextButton;
	private Button closeButton;
	private RelativeLayout buttonLayer;
	/**
	 * The *Accum fields hold the running sum of scaled scores for the finished items of a stage.
	 * The *Score fields hold the stage mean and are set only when the stage's last item is scored.
	 */
	private float wordScore;
	private float wordAccum;
	private float termScore;
	private float termAccum;
	private float articleScore;
	private float articleAccum;
	public AnimationDrawable scoreAnimation;
	private String resultXml;
	private String extraText;
	private TestResult testResult;
	
	/**
	 * Confirm stops any evaluation and finishes. Cancel restarts the current item through
	 * continueOnQuit, as the dialog text says. finishOnQuit is passed to the builder as its
	 * constructor callback.
	 */
	public void showQuitDialog() {
		new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishOnQuit())
				.setTitleText(quitMessageText)
				.setTitleColor("#313131")
				.setContentText("若选择继续测试将重考本题!")
				.setContentColor("#91A2AF")
				.setTopImage(R.drawable.dialog_img_quittest)
				.setConfirmText("退出考试")
				.setCancelText("继续测试")
				.setCancelable(true)
				.setConfirmListener((dialog) -> exitOnQuit(dialog))
				.setCancelListener((dialog) -> continueOnQuit(dialog))
				.show();
	}


	/**
	 * Picks the text size from exact screen widths: 480 or less gives 16dp, exactly 720 gives
	 * 17dp, exactly 1080 gives 18dp, and any other width, such as 600 or 1440, gives 20dp.
	 */
	private void adjustTextSize() {
		if(ScreenUtil.getScreenWidth(this) <= 480) {
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this,16));
		}else if(ScreenUtil.getScreenWidth(this) == 720) {
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this,17));
		}else if(ScreenUtil.getScreenWidth(this) == 1080) {
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this,18));
		}else {
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this,20));
		}
    	
    }

	/**
	 * Empties the static wrong lists, splits testContent into items, adjusts the quit texts for
	 * free users, parses the score weights and caches the blue color.
	 */
	private void initData() {
		wrongWordList.clear();
		wrongTermList.clear();
		wrongArticleList.clear();
		categoryName = "atrical";
		// In word mode, TextUtil splits testContent into terms and each term becomes a comma-split
		// list. In any other mode, it is split into sentences.
		if(categoryName.equals("word")) {
			String rxText = "";
			rxText = testContent;
			termList = TextUtil.formatWords(rxText, TextUtil.isThreeWord(rxText), false);
			syllableGroups = new List[termList.length];
			
			for(int i=0; i<termList.length; i++) {
				syllableGroups[i] = Arrays.asList(termList[i].split(","));
			}
		}else {
			sentenceList = TextUtil.formatSententces(this.testContent);
		}
		
		
		
		if(DeviceUtil.isFreeUser()) {
			quitMessageText="确定现在退出考试 ?";
			quitHintText="确定现在退出考试 ?";
		}
		
		// The six fields are, in order, wordWeight, termWeight1, sentenceWeight and the word, term
		// and article multipliers. Here that gives weights 7, 7 and 6 and multipliers 1, 1 and 1.
		// Fewer than six fields would throw ArrayIndexOutOfBoundsException.
		String featureStr = "7@7@6@1@1@1";
		String[] features = featureStr.split("@");
		wordWeight = Float.parseFloat(features[0]);
		termWeight1 = Float.parseFloat(features[1]);
		sentenceWeight = Float.parseFloat(features[2]);
		wordMultiplier = Float.parseFloat(features[3]);
		termMultiplier = Float.parseFloat(features[4]);
		articleMultiplier = Float.parseFloat(features[5]);
		
        blueColor = getResources().getColor(R.color.defult_blue);
    }

	/**
	 * Binds the views and wires the buttons. It also schedules the start hint: message 3 reaches
	 * timerHandler 200 ms later.
	 */
	private void initViews() {
		nextButton 					= (Button) findViewById(R.id.btnNext);
		scoreImage 					= (ImageView) findViewById(R.id.score_img);
    	closeButton					= (Button) findViewById(R.id.btnClose);
    	buttonLayer					= (RelativeLayout) findViewById(R.id.btnLayer);
    	centerLayout				= (RelativeLayout) findViewById(R.id.rl_center_content);
    	contentLayout 				= (RelativeLayout) findViewById(R.id.contentLayer);
    	contentView 				= (TextView) findViewById(R.id.content);
    	gridView					= (GridRecyclerView) findViewById(R.id.grid_content);
    	waitingView 				= (TextView) findViewById(R.id.waiting);
    	timeView 					= (TextView) findViewById(R.id.time);
    	subjectView					= (TextView) findViewById(R.id.subj);
    	reminderView				= (TextView) findViewById(R.id.tv_reminder);
    	scoreView   				= (TextView) findViewById(R.id.tv_score);
    	
    	// This listener is later replaced by startSentenceTest and by timerHandler once manual
    	// submit is allowed.
    	nextButton.setOnClickListener(this);
    	countDownProgressView		= (ImageView) findViewById(R.id.countDownProgress);
    	countNumView 				= (ImageView) findViewById(R.id.countNum);
    	waitingNextView				= (TextView) findViewById(R.id.waitingNext);
    	hintLayout					= (LinearLayout) findViewById(R.id.hint_pop);
    	dividerLayout				= (LinearLayout) findViewById(R.id.dividerLayer);
    	
    	timerHandler.sendMessageDelayed(timerHandler.obtainMessage(3), 200);
    	deviceId = DeviceUtil.getDeviceId(this);
    	closeButton.setOnClickListener((view) -> onCloseClick(view));
    }

	/**
	 * Hides the hint and score views and shows the record button again before a new item.
	 */
	private void resetScoreViews() {
		showHintText("", 0);
		scoreView.setVisibility(View.GONE);
		scoreImage.setVisibility(View.GONE);
		nextButton.setVisibility(View.VISIBLE);
	}

	private void finishOnLowVoice() {
		if(evaluator.isEvaluating()){
			evaluator.stopEvaluating();
		}
		this.finish();
	}
	
	@Override
	public void onClick(View view) {
        final int id = view.getId();
        switch (id) { 
            default:
                break;
        }
    }

	/**
	 * stopRequested is raised before stopEvaluating so that callbacks from the stopped session are
	 * ignored. startCurrentTest then clears it as the new attempt begins. hideTimerViews runs
	 * after the restart, so the clock view is hidden until the first tick shows it again.
	 */
	private void retryOnLowVoice(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
		dialog.dismiss();
		if(evaluator.isEvaluating()){
           	stopRequested = true;
			evaluator.stopEvaluating();
    	}
		dialogShowing = false;
		startCurrentTest();
		hideTimerViews();
	}

	private void finishOnError() {
		if(evaluator.isEvaluating()){
			evaluator.stopEvaluating();
		}
		this.finish();
	}

	/**
	 * Unlike the other handlers, this one checks evaluator for null before using it.
	 */
	private void exitOnError(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
		sDialog.dismissWithAnimation();
		if (evaluator != null && evaluator.isEvaluating()) {
			evaluator.stopEvaluating();
		}
		this.finish();
	}

	/**
	 * Restarts the same item after the error dialog and clears dialogShowing so later dialogs can
	 * appear.
	 */
	private void retryOnError(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
		dialog.dismiss();
		if(evaluator.isEvaluating()){
			stopRequested = true;
			evaluator.stopEvaluating();
    	}
		dialogShowing = false;
		startCurrentTest();
	}

	private void finishOnQuit() {
		if(evaluator.isEvaluating()){
			evaluator.stopEvaluating();
		}
		this.finish();
	}

	private void exitOnQuit(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
		dialog.dismissWithAnimation();
		if (evaluator != null && evaluator.isEvaluating()) {
			evaluator.stopEvaluating();
		}
		this.finish();
	}

	private void continueOnQuit(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
		dialog.dismiss();
		if(evaluator.isEvaluating()){
			stopRequested = true;
			evaluator.stopEvaluating();
    	}
		dialogShowing = false;
		startCurrentTest();
	}

	/**
	 * Removes both the countdown (0) and clock (1) messages before stopping, so no pending tick
	 * can start or submit an item while the quit dialog is open.
	 */
	private void onCloseClick(View view) {
		stopRequested = true;
		timerHandler.removeMessages(1);
		timerHandler.removeMessages(0);
		countNumView.setVisibility(View.INVISIBLE);
		if (evaluator.isEvaluating()) {
			evaluator.stopEvaluating();
		}
		showQuitDialog();
	}

	private void startScoreAnimation() {
		scoreAnimation.start();
	}

	/**
	 * Called when the score animation's frames have run. It shows the integer score with the score
	 * hint.
	 */
	private void showScore(final int scoreMessage) {
		showHintText("本题得分", 1);
		scoreView.setText(""+scoreMessage);
		scoreView.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs two seconds after the score appears and moves the test on.
	 */
	private void onScoreShown() {
		scoreImage.setVisibility(View.INVISIBLE);
		nextQuestion();
	}

	private void onSubmitClick(View view) {
		submitRecording();
	}
	
	/**
	 * Dispatches on stage; with STATE_NONE nothing starts. Clearing stopRequested lets the new
	 * session's callbacks through.
	 */
	private void startCurrentTest() {

		showHintText("", 0);
		stopRequested = false;
		if (stage == STATE_WORD) {
			startWordTest();
		}else if (stage == STATE_TERM) {
			startTermTest();
		}else if (stage == STATE_ARTICLE) {
			startSentenceTest();
		}
	}

	/**
	 * Builds a TestPinPaper summary from the stage scores and wrong lists, then posts a NameEvent
	 * on the default EventBus.
	 */
	private void savePinPaper(float score) {
		ParamHolder.selectedIndex=-1;
		pinPaper = new TestPinPaper();

		// Resets recordCount to the total number of items. All three arrays must be non-null here.
		recordCount = wordList.length+termList.length+sentenceList.length;

		pinPaper.setTitle(position);
		pinPaper.setEngine(11);
		// startTime is in milliseconds, so the stored time and the zip name use whole seconds.
		pinPaper.setTime(startTime/1000);
		pinPaper.setScore(score);
		pinPaper.setRank(ScoreUtil.getRank(activity, score));
		// The defeat percentage is random within a band set by the score (see randomPercentText).
		pinPaper.setDefeat(randomPercentText(score));
		pinPaper.setAuCount(recordCount);
		
		pinPaper.setZipName((language + "_" +
				startTime/1000 + "pth_"
		));
		pinPaper.setAuFormat("wav");
		pinPaper.setWordScore(wordScore);
		pinPaper.setTermScore(termScore);
		pinPaper.setArticleScore(articleScore);
		
		String wordJo;
		String termJo;
		String artJo;
		
		// Each wrong list is converted to JSON only when it is non-empty, so the matching field
		// stays unset otherwise.
		if(wrongWordList.size() > 0) {
			wordJo = PaperJsonUtil.wrongWordsToJson(wrongWordList);
			pinPaper.setWrongWordJo(wordJo);
		}
		
		if(wrongTermList.size() > 0) {
			termJo = PaperJsonUtil.wrongTermsToJson(position, wrongTermList, true);
			pinPaper.setWrongTermJo(termJo);
		}

		if(wrongArticleList.size() > 0) {
			artJo = PaperJsonUtil.wrongArticleToJson(activity, position, wrongArticleList);
			pinPaper.setWrongArtJo(artJo);
		}
		
		EventBus.getDefault().post(new NameEvent("name"));
	}

	/**
	 * Reads language, category and result level from the ise_settings preferences, with defaults
	 * zh_cn, read_syllable and complete. The language field is reused later in audio file names.
	 * The audio path is named by language, category and the current epoch second.
	 */
	private void setEvaluatorParams() {
		if(evaluator == null){
			return;
		}
		SharedPreferences sharedPrefs = this.getSharedPreferences(settingsName, MODE_PRIVATE);
				
		language = sharedPrefs.getString("language", "zh_cn");
		category = sharedPrefs.getString("category", "read_syllable");
		resultLevel = sharedPrefs.getString("result_level", "complete");

		String timeoutVal = sharedPrefs.getString("speech_timeout", "-1");
		evaluator.setParameter("language", language);
		evaluator.setParameter("category", category);
		evaluator.setParameter("text_encoding", "utf-8");
		evaluator.setParameter("vad_bos", "4500");
		evaluator.setParameter("vad_eos", "4500");
		evaluator.setParameter("speech_timeout", timeoutVal);
		evaluator.setParameter("result_level", resultLevel);

		evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_"
				+ category + "_" + System.currentTimeMillis() / 1000 + ".wav");
	}

	/**
	 * From the second term or segment on (either index above 0), it skips the button animation:
	 * countdown 1 makes timerHandler case 0 start the test at once. Otherwise, when the button
	 * animation ends, countdown is 5 and the first tick comes 1 s later. Case 0 then shows 4, 3, 2
	 * and 1 one second apart and starts the test on the next tick, about 5 s after the animation
	 * ends.
	 */
	private void startCountdown() {
		if (termIndex>0 || sentenceIndex>0) {
			countdown = 1;
			timerHandler.sendMessage(timerHandler.obtainMessage(0));
			return;
        }
		Animation animation =  AnimationUtils.loadAnimation(this, R.anim.test_btn_enter);
		buttonLayer.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
            	countdown = 5;
				timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
            }
        });
	}
	
	/**
	 * Stops the clock and spinner, redraws the progress dots for the new sentenceIndex and resets
	 * the score views before the enter animation. When the animation ends, recording of the
	 * segment starts.
	 */
	private void showNextSentence() {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.sentence_enter);
		
		timerHandler.removeMessages(1);
		countDownProgressView.clearAnimation();
    	
		updateProgressDots(sentenceList, sentenceIndex);
		
    	countDownProgressView.setVisibility(View.INVISIBLE);
    	nextButton.setVisibility(View.VISIBLE);
    	
    	centerLayout.startAnimation(animation);
        resetScoreViews();
		Animation.AnimationListener animListener = new Animation.AnimationListener() {
            
            @Override 
            public void onAnimationStart(Animation animation) {
            	// Sets the text only when sentenceIndex is inside sentenceList; for example,
            	// length 3 with index 2 passes.
            	if(sentenceList.length>=sentenceIndex + 1){
					contentView.setText(sentenceList[sentenceIndex]);
	            	nextButton.setBackgroundResource(R.drawable.test_volume_0);
					// 开始录音按钮想关闭
					nextButton.setEnabled(false);
				}

            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                startSentenceTest();
            }
        };
        animation.setAnimationListener(animListener);
	}
	
	/**
	 * Sets up the countdown view: countdown_5 image, spinning progress ring, record button hidden
	 * and disabled.
	 */
	private void showCountdownViews() {
		nextButton.setEnabled(false);
    	timeView.setVisibility(View.INVISIBLE);
    	countDownProgressView.setVisibility(View.VISIBLE);
    	countNumView.setBackgroundResource(R.drawable.countdown_5);
    	
    	nextButton.setVisibility(View.INVISIBLE);
    	countNumView.setVisibility(View.VISIBLE);
    	
    	rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
    	rotateAnimation.setInterpolator(new LinearInterpolator());
    	countDownProgressView.setAnimation(rotateAnimation);
	}
	
	/**
	 * Shows the waiting text and spinner while a submitted recording is processed.
	 */
	private void showWaitingViews() {
		waitingView.setVisibility(View.VISIBLE);
		nextButton.setEnabled(false);
    	nextButton.setVisibility(View.INVISIBLE);
    	timeView.setVisibility(View.INVISIBLE);
    	countDownProgressView.setVisibility(View.VISIBLE);
    	
    	rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_countdown);
    	rotateAnimation.setInterpolator(new LinearInterpolator());
    	countDownProgressView.setAnimation(rotateAnimation);
	}
	
	
	// type 0: 隐藏提示, 1: 显示提示, 2: 仅更新正在显示的提示文字
	private void showHintText(String str, int type) {
		// Type 0 only animates a hint that is showing, and type 2 only updates its text. Type 1
		// always shows the hint with the given text.
		if(type == 0 && hintShowing) {
			Animation animation =  AnimationUtils.loadAnimation(activity, R.anim.test_hint_dismiss);
			hintLayout.startAnimation(animation);
			animation.setAnimationListener(new Animation.AnimationListener() {                
				    @Override
					public void onAnimationStart(Animation animation) {
				    }
				    @Override
					public void onAnimationRepeat(Animation animation) {
				    }
				    @Override
					public void onAnimationEnd(Animation animation) {
				    	hintLayout.setVisibility(View.INVISIBLE);
				    	hintShowing = false;
				    }
				});
		}else if(type == 1) {
			Animation animation =  AnimationUtils.loadAnimation(activity, R.anim.test_hint_enter);
			waitingNextView.setText(str);
			hintLayout.setVisibility(View.VISIBLE);
        	hintLayout.startAnimation(animation);
        	hintShowing = true;
		}else if(type == 2 && hintShowing) {
			waitingNextView.setText(str);
		}
	}
	
	/**
	 * 开始检测单字
	 */
	private void startWordTest() {
		// Resets the clock to wordTimeLimit, clears the stored result and starts evaluating
		// wordList[groupIndex]. The first clock tick is queued for one second later.
		if(evaluator == null){
			return;
		}
		remainingSeconds = (wordTimeLimit);

		timerHandler.removeMessages(1);
		countDownProgressView.clearAnimation();
    	countDownProgressView.setVisibility(View.INVISIBLE);

    	nextButton.setBackgroundResource(R.drawable.test_volume_0);
		// 开始录音按钮想关闭
		nextButton.setEnabled(false);

		resultXml = null;
		evaluator.startEvaluating(wordList[groupIndex], null, evaluatorListener);
		AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
		currentText = (wordList[groupIndex]);

		Message message = new Message();
		message.what = 1;
		timerHandler.sendMessageDelayed(message, 1000);

		recording = false;
	}
    
    /**
	 * 开始检测文章段落
	 */
	private void startSentenceTest() {
		
		if(evaluator == null) {
			return;
		}
		// recordCount grows once per segment, so each segment gets its own audio file. With
		// language zh_cn, startTime/1000 of 1234 and recordCount 3, the path ends in
		// /msc/zh_cn_1234pth_3.wav.
		recordCount++;
		
		evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_"
				+ startTime/1000 + "pth_"+recordCount + ".wav");
		remainingSeconds = (sentenceTimeLimit);

		timerHandler.removeMessages(1);
		countDownProgressView.clearAnimation();
		countDownProgressView.setVisibility(View.INVISIBLE);
		
    	nextButton.setBackgroundResource(R.drawable.test_volume_0);
		// 开始录音按钮想关闭
		nextButton.setEnabled(false);
		
		// From now on a tap submits the recording directly, without waiting for the threshold in
		// timerHandler.
		nextButton.setOnClickListener(view -> onSubmitClick(view));
		
		contentView.setText(sentenceList[sentenceIndex]);

		resultXml = null;
    	
		// Overrides vad_eos and the category from setEvaluatorParams for segments. Tab pairs are
		// removed from the text sent; currentText also drops '•'.
		evaluator.setParameter("vad_eos", "3000");
		evaluator.setParameter("category", "read_sentence");
		evaluator.startEvaluating(sentenceList[sentenceIndex].replace("\t\t", ""), null, evaluatorListener);
		AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
		currentText = (sentenceList[sentenceIndex].replace("\t\t", "").replace("•", ""));

		Message message = new Message();
		message.what = 1;
		timerHandler.sendMessageDelayed(message, 1000);

		recording = false;
	}
    
    /**
	 * 检测词汇
	 */
	private void startTermTest() {
		
		// Resets the clock to termTimeLimit and picks the evaluation category from
		// categorySentence before evaluating termList[termIndex].
		if(evaluator == null) {
			return;
		}
		
		remainingSeconds = termTimeLimit;
		timerHandler.removeMessages(1);
		resultXml = null;

		countDownProgressView.clearAnimation();
    	countDownProgressView.setVisibility(View.INVISIBLE);
    	nextButton.setBackgroundResource(R.drawable.test_volume_0);
		// 开始录音按钮想关闭
		nextButton.setEnabled(false);
		
		if (categorySentence) {
			evaluator.setParameter("category", "read_sentence");
		}else {
			evaluator.setParameter("category", "read_word");
		}
		evaluator.startEvaluating(termList[termIndex], null, evaluatorListener);
		
		AnalyticsTracker.onEvent(getApplicationContext(), "total_test_num");
		currentText = (termList[termIndex]);

		Message message = new Message();
		message.what = 1;
		timerHandler.sendMessageDelayed(message, 1000);

		recording = false;
	}
    
	/**
	 * Removes pending countdown and clock messages. It therefore has to run before startCountdown
	 * queues new ones, as every init*Stage does.
	 */
	private void showContentEnter() {
		timerHandler.removeMessages(1);
		timerHandler.removeMessages(0);
		
		reminderView.setVisibility(View.INVISIBLE);
		timeView.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
		countNumView.setVisibility(View.VISIBLE);
		
		Animation animation =  AnimationUtils.loadAnimation(this, R.anim.test_text_enter);
		centerLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
            	reminderView.setVisibility(View.VISIBLE);
            	nextButton.setBackgroundResource(R.drawable.test_volume_0);
            }
        });
	}
	
	/**
	 * Freezes the meter, stops the clock, updates a visible hint (type 2), shows the waiting views
	 * and stops the evaluator if it is still running.
	 */
	private void submitRecording() {
		skipped = true;
		timerHandler.removeMessages(1);
		// Uses the next-question hint when sentenceList or waitingNextView is null. In the article
		// stage, on the first segment, it uses the next-sentence hint instead.
		if (sentenceList == null || waitingNextView==null) {
			showHintText("准备下一题", 2);
		}else {
			if (stage==STATE_ARTICLE && sentenceIndex==0) {
				showHintText("准备下一句", 2);
			}
		}
		// Without the views or the evaluator, only the flag and hint changes above take effect.
		if(timeView == null || evaluator==null) {
			return;
		}
		showWaitingViews();
		timeView.setVisibility(View.INVISIBLE);
		countNumView.setVisibility(View.INVISIBLE);
		if(evaluator.isEvaluating()) {
		  evaluator.stopEvaluating();
		}
	}
	//隐藏提示、计时和等待文字
	private void hideTimerViews() {
		showHintText("", 0);
		timeView.setVisibility(View.INVISIBLE);
		waitingView.setVisibility(View.INVISIBLE);
	}
	
	//初始化开始界面
	private void initWordStage() {
		// Each word group records to its own numbered audio file. Only group 0 plays the entry
		// animation and countdown; later groups start recording at once.
		adjustTextSize();
		recordCount++;
		stage = STATE_WORD;
		countdown = 5;
		
		evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_"
				+ startTime/1000 + "pth_"+recordCount + ".wav");
		// Ten columns for the word grid; initTermStage uses five.
		gridView.setLayoutManager(new GridLayoutManager(activity, 10));
		
		gridView.setAdapter(new GridAdapter(activity, wordGroups[groupIndex], null, 10,0,0));

		nextButton.setBackgroundResource(R.drawable.test_volume_0);
		
		updateProgressDots(wordList, groupIndex);
		
		resetScoreViews();
		if (groupIndex==0) {
			showCountdownViews();
			showContentEnter();
			startCountdown();
		}else {
			startCurrentTest();
		}
		
	}
	
	/**
	 * Called after each score animation. Once groupIndex reaches 3 (three groups scored) the term
	 * stage begins; otherwise the next group loads. The term stage stops when termIndex equals the
	 * number of terms, and the article stage shows the next segment.
	 */
	private void nextQuestion() {
		if(stage==STATE_WORD){
			if(groupIndex==3){
				initTermStage();		
			}else{
				initWordStage();
			}
		}else if(stage==STATE_TERM) {
			if(termIndex == termList.length){
				return;
			}
			initTermStage();
		}else if(stage==STATE_ARTICLE) {
			showNextSentence();
		}
	}

	/**
	 * Logs a 10-point bucket: exactly 0 gives "0", 85.5 gives "80-90", and a negative score falls
	 * into "0-10". Scores of 100 or more log nothing.
	 */
	private void logScoreStat(float score, String key) {
		if(score == 0) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
		}else if(score < 10) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-10");
		}else if(score < 20) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "10-20");
		}else if(score < 30) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "20-30");
		}else if(score < 40) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "30-40");
		}else if(score < 50) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "40-50");
		}else if(score < 60) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "50-60");
		}else if(score < 70) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "60-70");
		}else if(score < 80) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "70-80");
		}else if(score < 90) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "80-90");
		}else if(score < 100) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "90-100");
		}
	}

	/**
	 * Each term records to its own numbered file and uses a five-column grid. Every term runs the
	 * countdown setup, but startCountdown only plays the full five-step countdown for the first
	 * one.
	 */
	private void initTermStage() {
		recordCount++;
		evaluator.setParameter("ise_audio_path", Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/" + language + "_"
				+ startTime/1000 + "pth_"+recordCount + ".wav");

		adjustTextSize();
		stage = STATE_TERM;
		countdown = 5;
		
		gridView.setLayoutManager(new GridLayoutManager(activity, 5));
		gridView.setAdapter(new GridAdapter(activity, syllableGroups[termIndex], null, 5,0,R.layout.item_text_30));
		subjectView.setText("读多音节词语");
		nextButton.setBackgroundResource(R.drawable.test_volume_0);
		resetScoreViews();
		updateProgressDots(termList, termIndex);
		showCountdownViews();
		showContentEnter();
		startCountdown();
	}

	/**
	 * Logs a bucket for the summed volume: for example 450 gives "400-600". Sums of 10000 or more
	 * log nothing.
	 */
	private void logTotalVolumeStat(long volume, String key) {
		if(volume == 0) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "0");
		}else if(volume < 100) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "0-100");
		}else if(volume < 200) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "100-200");
		}else if(volume < 400) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "200-400");
		}else if(volume < 600) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "400-600");
		}else if(volume < 1000) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "600-1000");
		}else if(volume < 1500) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "1000-1500");
		}else if(volume < 2000) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "1500-2000");
		}else if(volume < 3000) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "2000-3000");
		}else if(volume < 5000) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "3000-5000");
		}else if(volume < 10000) {
			AnalyticsTracker.onEventValue(getApplicationContext(), key, "5000-10000");
		}
	}
	
	/**
	 * Switches from the grid to the text view for segments. When the first segment is longer than
	 * 60 characters, the center layout grows to 360dp. The reminder text gives the number of
	 * segments.
	 */
	private void initArticleStage() {
		stage = STATE_ARTICLE;
		countdown = 5;
		contentView.setVisibility(View.VISIBLE);
		gridView.setVisibility(View.GONE);
		contentView.setText(sentenceList[sentenceIndex]);
		contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dp2px(this,(float) 18.0));
		subjectView.setText("朗读文章");
		dividerLayout.setVisibility(View.VISIBLE);
		
		updateProgressDots(sentenceList, sentenceIndex);
		articleLength = sentenceList[sentenceIndex].length();
		if(articleLength>60){
			ViewGroup.LayoutParams contentLayoutParams = centerLayout.getLayoutParams();
			contentLayoutParams.height= DimenUtil.dp2px(activity,(float) 360.0);
			centerLayout.setLayoutParams(contentLayoutParams);
		}
		reminderView.setText("本题共有"+sentenceList.length+"段，朗读完毕请点击录音键");
		nextButton.setBackgroundResource(R.drawable.test_volume_0);
		contentLayout.setBackgroundResource(R.drawable.shape_grid);
		resetScoreViews();
		showCountdownViews();
		showContentEnter();
		startCountdown();
	}
	
	/**
	 * Adds up the frame durations to know when the animation ends. The score appears then, and two
	 * seconds later onScoreShown moves on. For example, 10 frames of 50 ms each show the score at
	 * 500 ms and advance at 2500 ms.
	 */
	private void playScoreAnimation(final int scoreMessage) {
		countDownProgressView.clearAnimation();
		countDownProgressView.setVisibility(View.INVISIBLE);
		waitingView.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
		scoreImage.setVisibility(View.VISIBLE);
		scoreImage.setImageResource(R.drawable.anim_score);
		scoreAnimation = (AnimationDrawable)scoreImage.getDrawable();
        // Starting the animation is posted to the image view's queue instead of being called
        // directly.
        scoreImage.post(() -> startScoreAnimation());
        int duration = 0;
        for(int i = 0; i < scoreAnimation.getNumberOfFrames(); i ++) {
        	duration += scoreAnimation.getDuration(i);
        }
        new Handler().postDelayed(() -> showScore(scoreMessage), duration);
		new Handler().postDelayed(() -> onScoreShown(), duration + 2000);
	}
	

	/**
	 * Two decimal places: 87.456 becomes "87.46".
	 */
	public String formatScore(Float score) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(score);
	}


	// 更新番位条的显示
	public void updateProgressDots(final String[] dots, final int progress) {
		dividerLayout.removeAllViews();
		for(int i=0; i<dots.length; i++) {
			ImageView dotView = new ImageView(this);
			// The child is added before getLayoutParams so that it has LinearLayout params to cast
			// and edit.
			dividerLayout.addView(dotView);
			LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) dotView.getLayoutParams();
			linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
			linearParams.gravity = Gravity.CENTER_VERTICAL;
			dotView.setLayoutParams(linearParams);
			if(i<=progress) {
				dotView.setBackgroundResource(R.drawable.progress_dot_p);
				if(i==progress && progress+1 == dots.length) {
					dotView.setBackgroundResource(R.drawable.finish_icn);
				}
			}else {
				dotView.setBackgroundResource(R.drawable.dot);
			}
			if(i<dots.length-1) {
				TextView dividerView = new TextView(this);
				dividerLayout.addView(dividerView);
				LinearLayout.LayoutParams linearParams2 =(LinearLayout.LayoutParams) dividerView.getLayoutParams();
				linearParams2.width = DimenUtil.dp2px(this,(float) 7.0);
				linearParams2.height = DimenUtil.dp2px(this,(float) 2.0);
				linearParams2.gravity = Gravity.CENTER_VERTICAL;
				linearParams2.setMargins(DimenUtil.dp2px(this,(float) 3.0), 0, DimenUtil.dp2px(this,(float) 3.0), 0);
				dividerView.setLayoutParams(linearParams2);
				dividerView.setBackgroundColor(getResources().getColor(
						R.color.point_divider_color));
			}
		}
	}
	
	/**
	 * Picks a random whole percentage from a band set by the score: below 70 gives 11 to 30, below
	 * 80 gives 61 to 70, below 87 gives 81 to 85, below 92 gives 86 to 90, below 97 gives 91 to
	 * 95, and below 100 gives 98 or 99.
	 */
	public String randomPercentText(float score) {
		if(score<70) {
			randomPercent = (int)((10+Math.random()*20)+1);
		}else if(score<80) {
			randomPercent = (int)((60+Math.random()*10)+1);
		}else if(score<87) {
			randomPercent = (int)((80+Math.random()*5)+1);
		}else if(score<92) {
			randomPercent = (int)((85+Math.random()*5)+1);
		}else if(score<97) {
			randomPercent = (int)((90+Math.random()*5)+1);
		}else if(score<100) {
			randomPercent = (int)((97+Math.random()*2)+1);
		}
		return randomPercent+"%";
	}

	/**
	 * Sets up a full-screen, keep-awake window and reads the extras. The testType extra must be
	 * present, since trim() on a missing one throws. It then opens the test screen chosen by the
	 * switch and finishes, so none of the staged flow starts here.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.setContentView(R.layout.new_testing);

		activity = TestingArticleActivity.this;

		Intent data = getIntent();
		position = data.getIntExtra("position", 0);
		testContent = data.getStringExtra("testContent");
		testType = data.getStringExtra("testType").trim();

		isBuy = getIntent().getBooleanExtra("isBuy", false);
		isVip = getIntent().getBooleanExtra("isVip", false);
		isNew = getIntent().getBooleanExtra("isNew", false);
		Intent intent;
		// When the switch is on, the older test activity gets the text as testSentence with page
		// "article". Otherwise the route activity gets type 2 and the user name. Both receive
		// isBuy and isVip.
		if (FeatureSwitch.isOn("pth_test_use_old_425")) {
			intent = new Intent(TestingArticleActivity.this, NewPuxueTestingActivity.class);
			intent.putExtra("position", position);
			intent.putExtra("testSentence", testContent);
			intent.putExtra("testType", testType);
			intent.putExtra("isNew", isNew);
			intent.putExtra("page", "article");
		} else {
			intent = new Intent(TestingArticleActivity.this, PthTestRouteActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("userName", ScoreUtil.getUserName(activity));
			intent.putExtra("text", testContent);
			intent.putExtra("position", position);
			intent.putExtra("testType", testType);
		}
		intent.putExtra("isBuy", isBuy);
		intent.putExtra("isVip", isVip);
		startActivity(intent);
		finish();
	}


	/**
	 * dialogShowing keeps dialogs from stacking. stopRequested makes the listener ignore callbacks
	 * while the dialog is open, until retry restarts the item.
	 */
	public void showErrorDialog() {
		if(dialogShowing)
			return;
		dialogShowing = true;
		stopRequested = true;
		new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishOnError())
				.setTitleText("考试出错了")
				.setTitleColor("#313131")
				.setContentText(quitHintText)
				.setContentColor("#91A2AF")
				.setTopImage(R.drawable.dialog_img_testerror)
				.setConfirmText("退出")
				.setCancelText("再次尝试")
				.setCancelable(true)
				.setConfirmListener((dialog) -> exitOnError(dialog))
				.setCancelListener((dialog) -> retryOnError(dialog))
				.show();
	}


	/**
	 * Its only button re-records the item through retryOnLowVoice. Unlike the error dialog, it
	 * does not set stopRequested itself.
	 */
	public void showLowVoiceDialog() {
		if(dialogShowing)
			return;
		dialogShowing = true;
		new AlertDialogBuilder(activity, R.style.alert_dialog, () -> finishOnLowVoice())
				.setTitleText("声音太小,无法录制")
				.setTopImage(R.drawable.dialog_img_testerror)
				.setContentColor("#91A2AF")
				.setTitleColor("#313131")
				.setContentText("大声朗读能获得更好成绩哦！")
				.setConfirmStyle(R.drawable.bt_hafe_shape, "#ffffff")
				.setConfirmText("重新录制")
				.setCancelable(true)
				.setConfirmListener((dialog) -> retryOnLowVoice(dialog))
				.show();
	}

	/**
	 * Finishes the screen stored in MyApplication.lastTestActivity, but only when closeLastTest is
	 * set and that screen is not null.
	 */
	public void finishLastTest() {
		if (MyApplication.closeLastTest) {
			Activity lastActivity = MyApplication.lastTestActivity;
			if (lastActivity != null) {
				lastActivity.finish();
			}
		}
	}


	/**
	 * Stops any running evaluation, then cancels and drops the evaluator. Exceptions are only
	 * logged so teardown completes. Only clock messages are removed here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		AppStateUtil.setState(true);
		// 退出时释放连接
		timerHandler.removeMessages(1);
		try {
			if(evaluator != null && evaluator.isEvaluating()){
				evaluator.stopEvaluating();
			}
			if(evaluator != null){
			  evaluator.cancel();
			}
			evaluator = null;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returning false without calling super skips the base class's back-key handling, so the close
	 * button's quit dialog is the way out.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}


    // 0: 开始前倒计时, 1: 录音计时, 3: 显示开始提示
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
		// Message 0 drives the countdown, 1 the recording clock and 3 the start hint. Each
		// countdown or clock message re-queues the next one until a stop condition removes it.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// On reaching 1, it hides the countdown views, animates the record button in and
			// starts the current item.
			case 0: {
				if (countdown == 1) {
					showHintText("", 0);
					stopRequested = false;
					timerHandler.removeMessages(0);
					nextButton.setVisibility(View.VISIBLE);
					countNumView.setVisibility(View.INVISIBLE);
					countDownProgressView.clearAnimation();
					countDownProgressView.setVisibility(View.INVISIBLE);
					Animation animationB = AnimationUtils.loadAnimation(activity, R.anim.test_btn_enter);
			    	nextButton.startAnimation(animationB);
					
			    	startCurrentTest();
				}else {
					// Decrements first, then loads the drawable named countdown_N; countdown 3
					// loads countdown_2.
					countNumView.setBackgroundResource(DimenUtil.getDrawableId(getApplicationContext(),"countdown_"+(--countdown)));
					
					timerHandler.sendMessageDelayed(timerHandler.obtainMessage(0), 1000);
				}
			}

				break;

			case 1:
				// For example, 80 seconds becomes 79 and the clock shows 01:19.
				remainingSeconds--;
		    	
		    	int remainingMin = remainingSeconds/60;
				int remainingSec = remainingSeconds%60;
				timeView.setVisibility(View.VISIBLE);
				timeView.setText(String.format("%02d", remainingMin) + ":" + String.format("%02d", remainingSec));
				
				Message message = new Message();
				// In the word and term stages, manual submit opens once remainingSeconds is at or
				// below wordTimeThreshold and totalVolume is above 300.
				if(stage==STATE_WORD || stage==STATE_TERM) {
					if(remainingSeconds<=wordTimeThreshold && totalVolume>300) {
						nextButton.setVisibility(View.VISIBLE);
						nextButton.setEnabled(true);
						if(!hintShowing){
							showHintText("点击提交录音", 1);
						}
						nextButton.setOnClickListener((view) -> onPrimaryTap(view));
					}
				}
				// The next tick is queued before the zero check, which is why both zero branches
				// remove message 1 again.
				message.what = 1;
				timerHandler.sendMessageDelayed(message, 1000);

				// Word and term items auto-submit when the clock reaches 0. The article stage only
				// stops the clock at 0, because it already submitted at 1 second.
				if(remainingSeconds==0 && stage!=STATE_ARTICLE) {
					timerHandler.removeMessages(1);
					submitRecording();
				}else if(remainingSeconds==0){
					timerHandler.removeMessages(1);
				}
				
		    	if(stage==STATE_ARTICLE){
					// Articles use their own threshold and volume limit: with a 25-second limit,
					// submit opens after 8 seconds if totalVolume is above 200.
					if(remainingSeconds<=articleTimeThreshold && totalVolume>200){
						nextButton.setEnabled(true);
						if(!hintShowing){
							showHintText("点击提交录音", 1);
						}
						nextButton.setOnClickListener((view) -> onSecondaryTap(view));
					}
				}
		    	// Article segments auto-submit with one second left.
		    	if(stage==STATE_ARTICLE && remainingSeconds==1){
					submitRecording();
				}
				break;
			case 3:
				showHintText("结束后请朗读", 1);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}

		// Both tap handlers submit the current recording. They are installed when the stage's
		// submit threshold is reached.
		private void onPrimaryTap(View view) {
			submitRecording();
		}

		private void onSecondaryTap(View view) {
			submitRecording();
		}
	};

}

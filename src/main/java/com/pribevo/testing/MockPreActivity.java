/*
 * Prepares a mock exam by choosing a paper from a stored counter that cycles from 0 to 18. It
 * fills the word grid, term grid, article and topic from string arrays at that index, then runs a
 * 600-second countdown on the bottom button. The exam opens through launchExam, which also
 * finishes this screen, when the user taps the button or when the countdown ends. onDestroy stops
 * the countdown and logs a quit event unless the button was tapped.
 */
package com.pribevo.testing;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;

import common.app.mock.LevelBinder;
import app.common.util.AnalyticsTracker;
import app.common.util.PreferenceUtil;
import common.app.util.StatusBarUtil;
import app.core.util.TitleBarHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class MockPreActivity extends BaseCompatActivity {
    public TextView articleView;
    public TextView topicView;
    public GridAdapter wordAdapter;
    public GridAdapter termAdapter;
    public GridRecyclerView wordGrid;
    public GridRecyclerView termGrid;
    public String articleContent="";//文章
    public String topicContent="";//主题
    public boolean articleExpanded;//文章是否展开
    public TextView articleControl;//文章展开按钮
    public int questionIndex;//抽取的是第几份试卷 0~18
    public Button bottomButton;
    /**
     * Kept so that both onCountdownTick and onDestroy can stop the timer.
     */
    public Subscription countdownSubscription;
    public long totalSeconds;//倒计时总秒数
    /**
     * Set only by the button tap; onDestroy checks it to decide whether to log the quit event.
     */
    public boolean examStarted = false;

    /**
     * Opens the exam for the chosen paper and then finishes this screen, so onDestroy runs
     * afterwards.
     */
    private void launchExam() {
        LevelBinder.openExam(this, this.questionIndex);
        finish();
    }

    private void startCountdown() {
        totalSeconds = 600L;
        // The first tick arrives after 500 ms and then one every 1000 ms, carrying the values 0,
        // 1, 2 and so on. observeOn the main thread lets onCountdownTick change the button safely.
        Observable<Long> observable = Observable.interval(500L, 1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        this.countdownSubscription = observable.subscribe(aLong -> onCountdownTick(aLong), throwable -> throwable.printStackTrace());

    }

    /**
     * Indexes above 18 wrap to 0, and the next index is stored for the following visit. For
     * example, a stored 18 uses paper 18 and stores 19; the next visit reads 19, uses 0 and stores
     * 1.
     */
    private void loadQuestionIndex() {
        this.questionIndex = PreferenceUtil.getInt(this, "");
        if (questionIndex > 18) {
            questionIndex = 0;
        }
        this.questionIndex = questionIndex;
        PreferenceUtil.putInt(this, "", questionIndex + 1);
        Log.e("mockIndex", "->" + this.questionIndex);
    }

    private void bindContent() {
        String wordContent;
        String termContent;
        // All four arrays are read at the same index, so each needs an entry at every index from 0
        // to 18.
        wordContent = getResources().getStringArray(R.array.simuwordContents)[this.questionIndex];
        termContent = getResources().getStringArray(R.array.simutermContents)[this.questionIndex];
        this.articleContent = getResources().getStringArray(R.array.simuarticleContents)[this.questionIndex];
        this.topicContent = getResources().getStringArray(R.array.simutopicContents)[this.questionIndex];

        // Each comma-separated piece becomes one grid cell; the word grid has 10 columns and the
        // term grid has 5.
        List wordList = Arrays.asList(wordContent.split(","));
        List termList = Arrays.asList(termContent.split(","));
        this.wordAdapter = new GridAdapter(this, wordList, null, 10,0, R.layout.item_text_single);
        this.termAdapter = new GridAdapter(this, termList, null, 5,0,R.layout.item_text_30);
        this.wordGrid.setLayoutManager(new GridRecyManger(this, 10));
        this.wordGrid.setAdapter(this.wordAdapter);
        this.termGrid.setLayoutManager(new GridRecyManger(this, 5));
        this.termGrid.setAdapter(this.termAdapter);
        this.articleView.setText(this.articleContent);
        this.topicView.setText(this.topicContent);
        // Looked up here because toggleArticle, wired on the next line, needs it.
        this.articleControl = (TextView)findViewById(R.id.artical_control);

        findViewById(R.id.article_spread).setOnClickListener(view -> toggleArticle(view));
    }

    private void initViews() {
        TitleBarHelper.initTitleBar(this, "模拟考场", true, false);
        bottomButton = (Button)findViewById(R.id.btn_bottom);
        this.wordGrid = (GridRecyclerView) findViewById(R.id.grid_word);
        this.termGrid = (GridRecyclerView) findViewById(R.id.grid_term);
        this.articleView = (TextView) findViewById(R.id.tv_article);
        this.topicView = (TextView) findViewById(R.id.tv_topic);
        bottomButton.setOnClickListener(view -> onPrepareClick(view));
    }

    private void onCountdownTick(Long aLong) {
        // The remaining seconds are totalSeconds minus the tick. Tick 0 shows "10:00", tick 599
        // shows "00:01", and at tick 600 the display reads "00:00" and the exam opens.
        bottomButton.setText(formatCountdown((totalSeconds - aLong) * 1000) + " 点击立即考试");
        if (aLong >= totalSeconds) {
            launchExam();
            // This stops further ticks after the exam opens; onDestroy unsubscribes again when it
            // runs.
            countdownSubscription.unsubscribe();//停止倒计时
        }
    }

    /**
     * Switches between a 7-line preview and up to 100 lines, keeping the control's label in step.
     */
    private void toggleArticle(View view) {
        if (articleExpanded) {
            articleView.setMaxLines(7);
            articleControl.setText("点击查看全文");
            articleExpanded = false;
        } else {
            articleView.setMaxLines(100);
            articleControl.setText("收起文章");
            articleExpanded = true;
        }
    }

    private void onPrepareClick(View view) {
        examStarted = true;
        launchExam();
        AnalyticsTracker.trackEvent( this, "mockexam_prepare_testbtn_click");
    }

    /**
     * @param mSecond 毫秒数
     * @return mm:ss 格式的时间
     */
    private String formatCountdown(long mSecond) {
        StringBuilder formatTime = new StringBuilder();
        // The integer division runs before the float conversion, so leftover milliseconds are
        // dropped; 600999 ms counts as 600 s.
        final float orSecond = mSecond / 1000;
        final int second = (int)(orSecond % 60);
        // Minutes wrap at 60 and no hours are shown: 3725000 ms becomes 3725 s, which is "02:05",
        // while 600000 ms gives "10:00".
        final int minute = (int)(orSecond / 60 % 60);

        String secondStr = second < 10 ? "0" + second : second + "";
        String minuteStr = minute < 10 ? "0" + minute+":" : minute + ":";
        formatTime.append(minuteStr).append(secondStr);
        return formatTime.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setup(this, true);
        setContentView(R.layout.activity_mock_pre);
        // loadQuestionIndex must come before bindContent, which reads questionIndex, and initViews
        // must too, because bindContent fills the grids and text views it finds.
        loadQuestionIndex();
        initViews();
        bindContent();
        startCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps ticks from reaching the button once the screen is gone.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        if (!examStarted) AnalyticsTracker.trackEvent(this, "mockexam_prepare_quitbtn_click");
    }
}

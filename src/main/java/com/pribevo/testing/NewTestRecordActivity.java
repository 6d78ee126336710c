/*
 * Lists the locally stored test papers in reverse of the DAO's load order, each row showing a rank
 * icon, level name with score, and timestamp, and opening the result screen on tap. With no
 * papers, an empty layout with a start-test button is shown instead. onCreate loads the papers and
 * logs a bucketed count event when the count differs from the stored one. onResume starts a
 * one-second counter on a shared Timer, and onPause reports the elapsed seconds as a bucketed
 * stay-time event. Any code can set the static shouldFinish flag so the screen closes on its next
 * resume.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.TestPinPaper;
import com.pribevo.bean.TestRecord;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.greendao.gen.TestPinPaperDao;

import app.core.score.ScoreUtil;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.core.util.ParamHolder;
import app.common.util.PreferenceUtil;
import app.core.util.ScoreFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewTestRecordActivity extends BaseCompatActivity  {
    private TextView simulateTipView,buyVipView;
    private Button startButton;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private List<TestRecord> records = new ArrayList<>();
    public TestPinPaperDao paperDao;
    /**
     * Seconds since the last onResume, incremented from the Timer's background thread and read in
     * onPause.
     */
    private int staySeconds;
    /**
     * One Timer lives for the whole activity; each resume schedules a fresh task on it, and
     * onDestroy cancels it.
     */
    private Timer timer= new Timer();
    private TimerTask timerTask;
    private List<TestPinPaper> papers = new ArrayList<>();
    /**
     * Checked and cleared in onResume, so setting it closes this screen the next time it comes to
     * the foreground.
     */
    public static boolean shouldFinish=false;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.new_test_record);
        paperDao = MyApplication.getCommonService().getTestPinPaperDao();
        papers = paperDao.loadAll();
        // Reversing here fixes the row order the adapter shows, because the adapter keeps this
        // same list.
        Collections.reverse(papers);
        Log.e("papers","--->"+papers.size());
        // Reports only when the count changed since the last stored value: stored 3 and now 4
        // sends "2-5条" and stores 4.
        int lastCount = PreferenceUtil.getInt(activity, "record_items", "times");
        if (lastCount != papers.size()) {
            recordCountBucket(papers.size(), "record_member");
            PreferenceUtil.putInt(activity, "record_items", "times", papers.size());
        }
        initViews();
    }

    private void initViews(){
        recyclerView = (RecyclerView) findViewById(R.id.recy_testrecord);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_no_record);
        startButton = (Button) findViewById(R.id.btn_test);
        simulateTipView = (TextView) findViewById(R.id.to_simu);
        buyVipView = (TextView) findViewById(R.id.buy_vip);
        // A positive stored value turns the VIP tip into a clickable green button; otherwise the
        // tip is only shown.
        int showMockPrice = PreferenceUtil.getInt(activity,"show_mock_price_hint",0);
        if (papers.size()!=0){//有考试记录
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(new TestRecordAdapter(activity,papers));
            // VIP users see the tip view and never the buy-VIP link; non-VIP users get the
            // reverse.
            if (DeviceUtil.isVip()) {//vip显示提分技巧
                simulateTipView.setVisibility(View.VISIBLE);
                if (showMockPrice>0){
                    simulateTipView.setBackgroundResource(R.drawable.btn_green_shape);
                    simulateTipView.setText("获取更多提分技巧");
                    simulateTipView.setOnClickListener(v -> openLearningApp(v));
                }
                else{
                    // In this branch the tip stays visible with a blue background but gets no
                    // click listener.
                    simulateTipView.setBackgroundResource(R.drawable.btn_blue_shape);
                }
            }
            else{
                buyVipView.setVisibility(View.VISIBLE);
                buyVipView.setOnClickListener(v -> openBuyVip(v));
            }

        }
        else{
            // Only the empty state wires the start button, so it does nothing while records are
            // listed.
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            startButton.setOnClickListener(v -> openPreviewTest(v));
        }
        findViewById(R.id.back).setOnClickListener(v -> closeOnBack(v));
    }

    private void openLearningApp(View v){
        // Without the learning app the user is sent to install it; otherwise its welcome activity
        // is launched directly with a course id extra.
        if (!DimenUtil.isAppInstalled(activity,"com.pribevo.learningpth")){
            AppJumpUtils.jumpToInstall(activity);
        }
        else {
            Intent i = new Intent();
            i.setClassName("com.pribevo.learningpth", "com.pribevo.learningpth_new.NewWelcomeActivity");
            i.putExtra("courseId", "KQTG1611");
            activity.startActivity(i);
        }
    }

    private void openBuyVip(View v){
        startActivity(new Intent(activity, BuyVipActivity.class));
    }

    /**
     * The preview screen is started with the stored test position, and this screen finishes so
     * Back does not return to the empty list.
     */
    private void openPreviewTest(View v){
        AnalyticsTracker.onEvent(activity, "test_enter_click_new", "4.从考试记录的按钮进入的次数");
        Intent i = new Intent(activity, NewPreviewTestActivity.class);
        i.putExtra("position", ParamHolder.getTestPosition());
        startActivity(i);
        finish();
    }

    private void closeOnBack(View v){
        finish();
    }

    public class TestRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        public List<TestPinPaper> papers;
        public TestRecordAdapter(Context context, List<TestPinPaper> papers){
            this.papers = papers;
            this.context=context;
        }

        /**
         * The paper reaches ResultPinyinActivity through its static field, not an intent extra, so
         * the field must be set before the activity starts; position is only logged.
         */
        private void openResult(final int position, final TestPinPaper paper, View v){
            Log.e("record", "position---->" + position);
            Intent intent = new Intent(context, ResultPinyinActivity.class);
            ResultPinyinActivity.testPaper = paper;
            startActivity(intent);
        }


        @Override
        public int getItemCount() {
            return papers.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final TestPinPaper paper =papers.get(position);
            Float score = paper.getScore();
            long date = paper.getTime();
            int imgSrc = 0;
            // The row's icon comes from fixed score thresholds below, while the level text comes
            // from ScoreUtil.
            String level = ScoreUtil.getLevelName(score);
            // Each threshold is an exclusive upper bound: 85 fails <70 and <80, passes <87, and
            // shows exam_icn_2yi; 97 and above show exam_icn_1jia.
            if (score < 70.0f) {
                imgSrc = R.drawable.exam_icn_3yi;
            } else if (score < 80.0f) {
                imgSrc = R.drawable.exam_icn_3jia;
            } else if (score < 87.0f) {
                imgSrc = R.drawable.exam_icn_2yi;
            } else if (score < 92.0f) {
                imgSrc = R.drawable.exam_icn_2jia;
            } else if (score < 97.0f) {
                imgSrc = R.drawable.exam_icn_1yi;
            } else {
                imgSrc = R.drawable.exam_icn_1jia;
            }
            if (imgSrc!=0){
                ((TestRecordViewHolder)holder).rankIcon.setImageResource(imgSrc);
            }
            // The level-and-score label is set only when ScoreUtil returns a non-empty name, so a
            // recycled row can keep an earlier row's text.
            if (!level.isEmpty()){
                String lastScore = ScoreFormatter.format(score);
                ((TestRecordViewHolder)holder).levelText.setText(level+" "+lastScore+"分");
            }
            // Stored times are in seconds and are multiplied by 1000 for milliseconds, so 1 prints
            // one second past the epoch; 0 leaves the text unchanged.
            if (date!=0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ((TestRecordViewHolder)holder).timeText.setText(simpleDateFormat.format(date * 1000));
            }
            ((TestRecordViewHolder)holder).rowLayout.setOnClickListener(v -> openResult(position, paper, v));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing the parent with attach false lets the row use the parent's layout params
            // without adding it twice.
            return new TestRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_test_record, parent, false));
        }

    }

    public class TestRecordViewHolder extends RecyclerView.ViewHolder  {
        public RelativeLayout rowLayout;
        public ImageView rankIcon;
        public TextView timeText,levelText;

        public TestRecordViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.rl_testrecoed);
            rankIcon = itemView.findViewById(R.id.record_rank);
            levelText = itemView.findViewById(R.id.test_record_level);
            timeText = itemView.findViewById(R.id.test_record_time);
        }
    }

    /**
     * Post-increment returns the old value; the caller ignores it, so only the side effect on
     * staySeconds matters.
     */
    public static int incrementStayTime(NewTestRecordActivity trActivity) {
        return trActivity.staySeconds++;
    }

    /**
     * Upper bounds are inclusive: 45 seconds goes past <=30 and lands in "31-60秒", and 0 falls in
     * "1-3秒".
     */
    private void recordStayTimeBucket(int stayTime, String key) {
        if (stayTime <= 3) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "1-3秒");
        } else if (stayTime <= 10) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "4-10秒");
        } else if (stayTime <= 30) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "11-30秒");
        } else if (stayTime <= 60) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "31-60秒");
        } else if (stayTime <= 180) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "1-3分");
        } else if (stayTime <= 600) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "3-10分");
        } else {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "10分以上");
        }
    }

    /**
     * Bounds are inclusive: 7 passes <=5 and lands in the <=10 branch, labelled "6-11条"; 11 or
     * more goes to the last branch.
     */
    private void recordCountBucket(int count, String key) {
        if (count == 0) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "0条");
        } else if (count <= 1) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "1条");
        } else if (count <= 5) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "2-5条");
        } else if (count <= 10) {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "6-11条");
        } else {
            AnalyticsTracker.onEvent(getApplicationContext(), key, "11条以上");
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the Timer discards all its scheduled tasks and ends its thread, so it cannot
        // be used after this.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The report is sent before the task is cancelled; timerTask is set because onResume
        // always runs before onPause.
        recordStayTimeBucket(staySeconds, "record_staytime");
        timerTask.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here makes each foreground visit measured separately rather than cumulatively.
        staySeconds = 0;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // A cancelled TimerTask cannot be scheduled again, so each resume builds a new one.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                NewTestRecordActivity.incrementStayTime(NewTestRecordActivity.this);
            }
        };
        // The first tick runs at once, then one per second, so staySeconds reaches 1 almost
        // immediately after resume.
        timer.schedule(timerTask, 0, 1000);
        // The flag is cleared before finishing so it triggers only one close.
        if (shouldFinish) {
            shouldFinish = false;
            finish();
        }
    }
}

/*
 * Shows one leaderboard entry's mock-exam result: the taker's avatar, name, total score and level,
 * a cup for the top three ranks, per-word and per-character marks, section and sub-item
 * deductions, and five playable recordings. The paper is handed over through the static
 * setCurrentPaper before launch; onCreate copies it and, when it is non-null, binds the header,
 * then the grids, the scores and the audio bars in that order. Every bar tap passes through
 * playListener, which lets members play at once and gives non-members a single trial session,
 * tracked by trialCount in memory and by the "rank_mock_glance_times" preference across launches.
 * onResume chooses between the membership button and the bottom link each time the screen returns.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.Avatar;
import com.pribevo.bean.MockPaper;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.pinyin.DyeWordGridAdapter;
import com.pribevo.testai.view.AuBar;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;

import app.common.dialog.AlertDialogBuilder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.core.score.ScoreUtil;
import common.app.mock.LevelBinder;
import app.core.model.ColoredWord;
import e.p.s.y4.AppCleanup;
import common.app.util.StatusBarUtil;
import app.common.util.AvatarLoader;
import app.common.util.DeviceUtil;
import app.core.util.TitleBarHelper;
import common.app.util.AppJumpUtils;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class RankInMockActivity extends BaseCompatActivity {
    /**
     * Rank index from the "position" extra; only 0, 1 and 2 change the cup image.
     */
    public int rankPosition;
    public MockPaper mockPaper;
    public GridRecyclerView wordGrid;
    public GridRecyclerView termGrid;
    public GridAdapter wordAdapter;
    public DyeWordGridAdapter termAdapter;
    public TextView articleView;
    public TextView topicView;
    /**
     * True while the article shows up to 100 lines, false while it is collapsed to 7.
     */
    public boolean articleExpanded;
    private AuBar wordBar;
    private AuBar termBar;
    private AuBar articleBar;
    private AuBar topicBar;
    private AuBar teacherBar;
    public View bottomLayout;
    public Button vipButton;
    /**
     * Set in onCreate before any listener can fire; the dialogs, preferences and analytics calls
     * use it as their context.
     */
    public Activity activity;

    /**
     * Static handoff slot, so it must be filled before the activity is created; onCreate reads it
     * but never clears it.
     */
    private static MockPaper currentPaper;
    private static final String picturePath = ".huanchuang/pthpic";

    /**
     * Receives the bar index 0–4 given in initAudioBars. A non-member with no trial yet stops here
     * and sees either the trial dialog or the membership prompt; everyone else plays the section.
     */
    private AuBar.OnTabClickListener playListener = new AuBar.OnTabClickListener() {
        @Override
        public void onClick(final int index) {
            // non-members get one free listen, then are asked to buy a membership
            if (!DeviceUtil.isVip() && trialCount<=0) {
                // The default of 1 means a device that never stored this key is offered the trial;
                // onDestroy writes 0 once a trial has been used, so later screens go straight to
                // the membership prompt.
                if (PreferenceHelper.getPrefs(activity).getInt("rank_mock_glance_times", 1)>0){
                    new AlertDialogBuilder(activity,R.style.alert_dialog)
                            .setTitleText("恭喜获得一次试听模考录音机会").setTitleColor("#535859")
                            .setContentText("会员不限次数试听哦").setContentColor("#535859")
                            .setIcon(R.drawable.dialog_ic_recordonce)
                            .setButtonColor(0, "#00bcd4")
                            .setConfirmText("免费试听一次")
                            .setCancelListener(SweetAlertDialog::dismiss)
                            .setConfirmListener(animDialog -> confirmTrial(index, animDialog))
                            .show();
                }else AppJumpUtils.showVipPrompt(activity,"模考");
                return;
            }
            startSection(RankInMockActivity.this, index);
        }
    };

    /**
     * Plays the tapped section, closes the dialog, then sets trialCount to 1, which lets every
     * later tap on this screen pass the gate in playListener until the activity is destroyed.
     */
    private void confirmTrial(final int index, final SweetAlertDialog animDialog) {
        startSection(RankInMockActivity.this, index);
        animDialog.dismiss();
        trialCount = 1;
    }

    public static void setCurrentPaper(MockPaper paper) {
        currentPaper = paper;
    }

    /**
     * Becomes 1 once the free trial is confirmed; onDestroy checks it to decide whether to use up
     * the stored trial.
     */
    public int trialCount = 0;

    /**
     * Only the exact string "0" gets the praise text in the layout's colour; any other value is
     * shown as a red deduction, so "2" becomes "-2分" and "0.0" becomes "-0.0分".
     */
    private void showScore(TextView tv, String score) {
        if ("0".equals(score)) {
            tv.setText("无，真棒");
        } else {
            tv.setText("-" + score + "分");
            tv.setTextColor(0xffeb6d6d);
        }
    }

    /**
     * Indexed like the bars and playSection cases; playSection blanks an entry after its first
     * report, so the array tracks which sections were already logged on this screen.
     */
    public String[] sectionTitles = {
            "收听单音节字词",
            "收听多音节词语",
            "收听朗读短文",
            "收听命题说话",
            "收听老师录音"
    };

    /**
     * Static entry point used by playListener and confirmTrial; it only forwards to the instance's
     * playSection.
     */
    public static void startSection(RankInMockActivity ctx, int type) {
        ctx.playSection(type);
    }

    private void bindUserInfo() {
        ImageView ivAvatar = (ImageView) findViewById(R.id.avatar_rank_test_in);
        TextView tvName = (TextView) findViewById(R.id.tv_name_test_rank_in);
        TextView tvLevel = (TextView) findViewById(R.id.tv_level_test_rank_in);
        TextView tvScore = (TextView) findViewById(R.id.tv_score_rank_in);


        // The portrait value is used as an index into the avatar list, so it must lie within that
        // list's size.
        int position = mockPaper.getPortrait();
        Avatar model = AvatarLoader.getAvatars().get(position);
        ivAvatar.setImageResource(model.getImageId());
        tvName.setText(mockPaper.getNickName());
        float score = mockPaper.getTotalScore();
        // Shows two decimals, e.g. 87.456 becomes "87.46", while the level is derived from the
        // unrounded float.
        tvScore.setText(String.format("%.2f", score));
        tvLevel.setText(ScoreUtil.getLevel(score));

        ImageView imgCup = findViewById(R.id.img_cup_rank_in);
        // Ranks beyond the third match no case and keep whatever cup image the layout defines.
        switch (rankPosition) {
            case 0:
                imgCup.setImageResource(R.drawable.rating_ic_gold);
                break;
            case 1:
                imgCup.setImageResource(R.drawable.rating_ic_silver);
                break;
            case 2:
                imgCup.setImageResource(R.drawable.rating_ic_copper);
                break;
        }
    }

    /**
     * Grids come first because they also wire the article toggle; the audio bars come last, and
     * their listeners need every bar field assigned before a tap reaches playSection.
     */
    private void initContent() {
        initGrids();
        initScores();
        initAudioBars();
    }

    private void initAudioBars() {
        wordBar = findViewById(R.id.ab_word);
        termBar = findViewById(R.id.ab_term);
        articleBar = findViewById(R.id.ab_article);
        topicBar = findViewById(R.id.ab_topic);
        teacherBar = findViewById(R.id.ab_teacher_rank);
        teacherBar.setPortrait(mockPaper.getTeacherPortrait());

        // Local cache names combine the report id with a section suffix, e.g. report 42 gives
        // "mock/rank/42_1.mp3" for words and "42_t.mp3" for the teacher's comment.
        String localPath = FileUtil.getRootPath() + "mock/rank/";

        wordBar.setAudioSource(mockPaper.getWordUrl(), localPath + mockPaper.getReportId() + "_1.mp3");
        termBar.setAudioSource(mockPaper.getTermUrl(), localPath + mockPaper.getReportId() + "_2.mp3");
        articleBar.setAudioSource(mockPaper.getArticleUrl(), localPath + mockPaper.getReportId() + "_3.mp3");
        topicBar.setAudioSource(mockPaper.getTopicUrl(), localPath + mockPaper.getReportId() + "_4.mp3");
        teacherBar.setAudioSource(mockPaper.getCommentUrl(), localPath + mockPaper.getReportId() + "_t.mp3");


        // The second argument is the index passed back to playListener and then to playSection, so
        // it must match the switch there and sectionTitles.
        wordBar.setOnPlayListener(playListener, 0);
        termBar.setOnPlayListener(playListener, 1);
        articleBar.setOnPlayListener(playListener, 2);
        topicBar.setOnPlayListener(playListener, 3);
        teacherBar.setOnPlayListener(playListener, 4);

    }

    private void initScores() {
        // The score rows are made visible explicitly before they are filled.
        findViewById(R.id.ll_score1).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_score2).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_score3).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_score4).setVisibility(View.VISIBLE);
        TextView tvWord = (TextView) findViewById(R.id.tv_mock_score_word);
        TextView tvTerm = (TextView) findViewById(R.id.tv_mock_score_term);
        TextView tvArticle = (TextView) findViewById(R.id.tv_mock_score_article);
        TextView tvTopic = (TextView) findViewById(R.id.tv_mock_score_topic);

        tvWord.setText("" + mockPaper.getWordScore());
        tvTerm.setText("" + mockPaper.getTermScore());
        tvArticle.setText("" + mockPaper.getArticleScore());
        tvTopic.setText("" + mockPaper.getTopicScore());


        findViewById(R.id.ll_score_article_subs).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_score_topic_subs).setVisibility(View.VISIBLE);

        TextView tvArticle0 = (TextView) findViewById(R.id.tv_score_article_sub_0);
        TextView tvArticle1 = (TextView) findViewById(R.id.tv_score_article_sub_1);
        TextView tvArticle2 = (TextView) findViewById(R.id.tv_score_article_sub_2);
        TextView tvArticle3 = (TextView) findViewById(R.id.tv_score_article_sub_3);
        TextView tvArticle4 = (TextView) findViewById(R.id.tv_score_article_sub_4);
        TextView tvTopic0 = (TextView) findViewById(R.id.tv_score_topic_sub_0);
        TextView tvTopic1 = (TextView) findViewById(R.id.tv_score_topic_sub_1);
        TextView tvTopic2 = (TextView) findViewById(R.id.tv_score_topic_sub_2);
        TextView tvTopic3 = (TextView) findViewById(R.id.tv_score_topic_sub_3);
        TextView tvTopic4 = (TextView) findViewById(R.id.tv_score_topic_sub_4);


        // Each detail fills its rows only when it splits into at least five fields; split drops
        // trailing empty fields, so "1;0;;;" yields two and the rows keep the layout's text.
        String[] articleDetail = mockPaper.getArticleDetail().split(";");
        if (articleDetail.length > 4) {
            showScore(tvArticle0, articleDetail[0]);
            showScore(tvArticle1, articleDetail[1]);
            showScore(tvArticle2, articleDetail[2]);
            showScore(tvArticle3, articleDetail[3]);
            showScore(tvArticle4, articleDetail[4]);
        }

        String[] topicDetail = mockPaper.getTopicDetail().split(";");
        if (topicDetail.length > 4) {
            showScore(tvTopic0, topicDetail[0]);
            showScore(tvTopic1, topicDetail[1]);
            showScore(tvTopic2, topicDetail[2]);
            showScore(tvTopic3, topicDetail[3]);
            showScore(tvTopic4, topicDetail[4]);
        }

    }

    /**
     * testIndex selects the same position in four string arrays, so it must be below each array's
     * length. Word and term lists are comma-separated, and the detail strings hold one digit per
     * character.
     */
    private void initGrids() {
        wordGrid = (GridRecyclerView) findViewById(R.id.grid_word);
        termGrid = (GridRecyclerView) findViewById(R.id.grid_term);
        articleView = (TextView) findViewById(R.id.tv_article);
        topicView = (TextView) findViewById(R.id.tv_topic);


        int paperIndex = mockPaper.getTestIndex();

        String[] mockArticles = getResources().getStringArray(R.array.simuwordContents);
        String wordStr = mockArticles[paperIndex];
        mockArticles = getResources().getStringArray(R.array.simutermContents);
        String termStr = mockArticles[paperIndex];
        mockArticles = getResources().getStringArray(R.array.simuarticleContents);
        String articleStr = mockArticles[paperIndex];
        mockArticles = getResources().getStringArray(R.array.simutopicContents);
        String topicStr = mockArticles[paperIndex];


        List<String> wordList = Arrays.asList(wordStr.split(","));
        List<String> termList = Arrays.asList(termStr.split(","));

        List<Integer> scoreList = new ArrayList<>();

        // Each character of the word detail becomes one mark for the matching word in order; a
        // non-digit character makes Integer.parseInt throw.
        for (char value : mockPaper.getWordDetail().toCharArray()) {
            scoreList.add(Integer.parseInt(value + ""));
        }
        wordAdapter = new GridAdapter(this, wordList, scoreList, 12, GridAdapter.TYPE_SCORED, 0);


        wordGrid.setLayoutManager(new GridRecyManger(this, 12));
        wordGrid.setAdapter(wordAdapter);


        List<ColoredWord> dyeWords = new ArrayList();
        int i = 0;

        // One flat digit string for all terms, consumed left to right by character count, with i
        // as the shared cursor.
        char[] candidatesChars = mockPaper.getTermDetail().toCharArray();

        // For terms "学校,老师" and detail "1011", 学校 takes marks [1,0] and 老师 takes [1,1]; a detail
        // shorter than the total character count runs past the array.
        for (int j = 0; j < termList.size(); j++) {
            String word = termList.get(j);
            // the correct rate of each single word.
            int len = word.length();
            List<Integer> marks = new ArrayList<>();
            for (int k = 0; k < len; k++) {
                int sco = Integer.parseInt(candidatesChars[i + k] + "");
                marks.add(k, Integer.parseInt(candidatesChars[i + k] + ""));
            }
            // Moves the cursor past this term's digits so the next term starts at its own first
            // mark.
            i += len;
            dyeWords.add(new ColoredWord(word, marks));

        }
        termAdapter = new DyeWordGridAdapter(this, dyeWords);


        termGrid.setLayoutManager(new GridRecyManger(this, 6));
        termGrid.setAdapter(termAdapter);

        articleView.setText(articleStr);
        topicView.setText(topicStr);

        TextView artical_control = (TextView) findViewById(R.id.artical_control);
        // The tap target and the label are separate views; the label is captured here so the
        // toggle can rewrite its text.
        findViewById(R.id.article_spread).setOnClickListener(v -> {
            toggleArticle(artical_control, v);
        });
    }

    /**
     * Flips between 7 and 100 visible lines and updates the label and articleExpanded together, so
     * the next tap reverses the change.
     */
    private void toggleArticle(final TextView artical_control, View v) {
        if (articleExpanded) {
            articleView.setMaxLines(7);
            artical_control.setText("点击查看全文");
            articleExpanded = false;
        } else {
            articleView.setMaxLines(100);
            artical_control.setText("收起文章");
            articleExpanded = true;
        }
    }

    private void openBuyVip(View v) {
        Intent intent = new Intent(activity, BuyVipActivity.class);
        activity.startActivity(intent);
    }

    /**
     * finish() only requests closing, so the analytics call after it still runs with this activity
     * as context.
     */
    private void openProfile(View v) {
        LevelBinder.startMockExam(activity, 0, null);
        activity.finish();
        AnalyticsTracker.onEvent(activity, "mockexam_profile_click", "排行榜听录音（普测）");
    }

    /**
     * Only indices 0–4 are supported; a value outside that range plays nothing and then fails on
     * the sectionTitles lookup.
     */
    private void playSection(int sec) {
        switch (sec) {
            case 0:
                wordBar.play();
                break;
            case 1:
                termBar.play();
                break;
            case 2:
                articleBar.play();
                break;
            case 3:
                topicBar.play();
                break;
            case 4:
                teacherBar.play();
                break;
        }
        // each section's play event is reported only once
        if (!"".equals(sectionTitles[sec])) {
            AnalyticsTracker.onEvent(activity, "rating_mockexam_play", sectionTitles[sec]);
            sectionTitles[sec] = "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);

        setContentView(R.layout.activity_rank_in_mock);
        TitleBarHelper.initTitleBar(this, "收听录音", false, false);
        activity = this;
        // A missing extra defaults to 0, which shows the gold cup.
        rankPosition = getIntent().getIntExtra("position", 0);

        mockPaper = currentPaper;
        // With no paper handed over, the header and content stay as the layout defines them, but
        // the bottom views below are still looked up.
        if (mockPaper != null) {
            bindUserInfo();
            initContent();
        }


        // Looked up whatever the paper state because onResume uses both views on every resume.
        bottomLayout = findViewById(R.id.ll_bottom_goto_mock);
        vipButton = (Button) findViewById(R.id.bt_vip_rank);
    }

    @Override
    public void onDestroy() {
        AppCleanup.release();
        // commit() writes synchronously before the activity goes away, so the used trial counts on
        // the next launch.
        if (trialCount > 0) PreferenceHelper.getEditor(activity).putInt("rank_mock_glance_times", 0).commit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same release call runs in onDestroy, so it happens both when the screen is paused
        // and when it is destroyed.
        AppCleanup.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, so a change in membership status shows when returning from
        // BuyVipActivity: members get the bottom link and the membership button is hidden.
        if (!DeviceUtil.isVip()) {
            vipButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            vipButton.setOnClickListener(v -> openBuyVip(v));
        } else {
            vipButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setOnClickListener(v -> openProfile(v));
        }
    }
}

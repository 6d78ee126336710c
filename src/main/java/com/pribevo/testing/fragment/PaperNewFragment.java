/*
 * Shows one mock paper's four sections, with an audio bar each and the words and terms in grids.
 * onCreate parses the paper state: states 2 and 4 set hasReport and load the Report; those states
 * and state 1 set showAnswers. onCreateView then uses these flags to choose between score-colored
 * and plain grid adapters, to give the bars a download URL or only a local path, and to decide
 * whether showScores runs. All four bars share one click listener that toggles playback and, for
 * papers whose reportId is "0", logs each section's first play once. AppCleanup.release runs on
 * pause and on destroy.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribevo.adapter.GridAdapter;
import com.pribevo.bean.Report;
import com.pribevo.bean.SimuDataM;
import com.pribevo.pinyin.DyeWordGridAdapter;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyManger;
import com.pribevo.view.GridRecyclerView;

import app.core.model.ColoredWord;
import e.p.s.y4.AppCleanup;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaperNewFragment extends Fragment {

    public Activity activity;

    /**
     * Shared by newInstance and onCreate, so the argument is stored and read under the same key.
     */
    private static final String KEY_SIMU_DATA = "simuDataM";

    public View rootView;

    private SimuDataM simuData;
    //主要考察word，term
    public GridRecyclerView wordGrid;
    public GridRecyclerView termGrid;

    public GridAdapter wordAdapter;
    public DyeWordGridAdapter termAdapter;
    //试卷编号
    private int index = 0;

    private AuBar wordBar;
    private AuBar termBar;
    private AuBar articleBar;
    private AuBar topicBar;

    public TextView articleText;
    public TextView topicText;

    //是否已经考完  是否显示答案
    public boolean hasReport = false;

    /**
     * When true, initBars gives each bar a download URL as well as the local path.
     */
    public boolean showAnswers;

    public Report report;
    public boolean articleExpanded;

    public static PaperNewFragment newInstance(SimuDataM simuDataM) {
        Bundle mBundle = new Bundle();
        PaperNewFragment paperNewFragment = new PaperNewFragment();
        mBundle.putSerializable(KEY_SIMU_DATA, simuDataM);
        paperNewFragment.setArguments(mBundle);
        return paperNewFragment;
    }

    /**
     * A "0" score shows a praise message; any other value is shown with a points suffix in a fixed
     * ARGB color. Example: "3" shows as "3分".
     */
    private void setSubScore(TextView textView, String score) {
        if ("0".equals(score)) {
            textView.setText("无，真棒");
        } else {
            textView.setText(score + "分");
            textView.setTextColor(0xffeb6d6d);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            this.simuData = (SimuDataM) getArguments().getSerializable(KEY_SIMU_DATA);
            index = Integer.parseInt(simuData.getIndex());
        }
        // The state string must be a decimal integer, or parseInt throws NumberFormatException.
        int stateInt = Integer.parseInt(simuData.getState());
        if (stateInt == 2 || stateInt == 4) {
            hasReport = true;
            report = simuData.getReport();
        }
        if (hasReport || stateInt == 1) {
            showAnswers = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paper_new, container, false);
        initGrids();
        initBars();
        // report is set only when hasReport is true, so showScores must not run otherwise.
        if (hasReport) {
            showScores();
        }
        return rootView;
    }

    /**
     * With showAnswers each bar gets both URL and local path; otherwise it gets only the local
     * path.
     */
    private void initBars() {
        wordBar = (AuBar) rootView.findViewById(R.id.ab_word);
        termBar = (AuBar) rootView.findViewById(R.id.ab_term);
        articleBar = (AuBar) rootView.findViewById(R.id.ab_article);
        topicBar = (AuBar) rootView.findViewById(R.id.ab_topic);
        if (showAnswers) {
            wordBar.setUrlAndPath(simuData.getWordUrl(), simuData.getWordPath());
            termBar.setUrlAndPath(simuData.getTermUrl(), simuData.getTermPath());
            articleBar.setUrlAndPath(simuData.getArticleUrl(), simuData.getArticlePath());
            topicBar.setUrlAndPath(simuData.getTopicUrl(), simuData.getTopiPath());
        } else {
            wordBar.setPath(simuData.getWordPath());
            termBar.setPath(simuData.getTermPath());
            articleBar.setPath(simuData.getArticlePath());
            topicBar.setPath(simuData.getTopiPath());
        }
        // Ids 0 to 3 pick the bar to toggle in barClickListener and index recordPaths.
        wordBar.setOnBarClickListener(barClickListener, 0);
        termBar.setOnBarClickListener(barClickListener, 1);
        articleBar.setOnBarClickListener(barClickListener, 2);
        topicBar.setOnBarClickListener(barClickListener, 3);
    }

    /**
     * Toggles the clicked bar first; the analytics step after it applies only when reportId is
     * "0".
     */
    private AuBar.OnTabClickListener barClickListener = new AuBar.OnTabClickListener() {

        @Override
        public void onClick(int id) {
            switch (id) {
                case 0:
                    wordBar.togglePlay();
                    break;
                case 1:
                    termBar.togglePlay();
                    break;
                case 2:
                    articleBar.togglePlay();
                    break;
                case 3:
                    topicBar.togglePlay();
                    break;
            }
            if (!simuData.getReportId().equals("0")) return;
            // Clearing the entry after logging means each section is logged at most once per
            // fragment instance. Example: two clicks on the word bar send one event.
            if (!"".equals(recordPaths[id])) {
                AnalyticsTracker.track(activity, "mockexam_example_recordplay", recordPaths[id]);
                recordPaths[id] = "";
            }

        }
    };
    /**
     * Label values sent as the analytics parameter, one per section; each becomes "" once logged.
     */
    public String[] recordPaths = new String[]{"播放学生录音", "播放学生录音", "播放学生录音", "播放学生录音"};

    /**
     * Fills the per-section scores from report and shows the article and topic sub-score rows.
     */
    private void showScores() {
        rootView.findViewById(R.id.tv_max_score1).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_max_score2).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_max_score3).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_max_score4).setVisibility(View.VISIBLE);
        TextView wordScoreView = (TextView) rootView.findViewById(R.id.tv_mock_score_word);
        TextView termScoreView = (TextView) rootView.findViewById(R.id.tv_mock_score_term);
        TextView articleScoreView = (TextView) rootView.findViewById(R.id.tv_mock_score_article);
        TextView topicScoreView = (TextView) rootView.findViewById(R.id.tv_mock_score_topic);
        wordScoreView.setText(report.wordScore + "");
        termScoreView.setText(report.termScore + "");
        articleScoreView.setText(report.articleScore + "");
        topicScoreView.setText(report.topicScore + "");

        rootView.findViewById(R.id.ll_score_article_subs).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_score_topic_subs).setVisibility(View.VISIBLE);

        TextView tvArticle0 = (TextView) rootView.findViewById(R.id.tv_score_article_sub_0);
        TextView tvArticle1 = (TextView) rootView.findViewById(R.id.tv_score_article_sub_1);
        TextView tvArticle2 = (TextView) rootView.findViewById(R.id.tv_score_article_sub_2);
        TextView tvArticle3 = (TextView) rootView.findViewById(R.id.tv_score_article_sub_3);
        TextView tvArticle4 = (TextView) rootView.findViewById(R.id.tv_score_article_sub_4);

        TextView tvTopic0 = (TextView) rootView.findViewById(R.id.tv_score_topic_sub_0);
        TextView tvTopic1 = (TextView) rootView.findViewById(R.id.tv_score_topic_sub_1);
        TextView tvTopic2 = (TextView) rootView.findViewById(R.id.tv_score_topic_sub_2);
        TextView tvTopic3 = (TextView) rootView.findViewById(R.id.tv_score_topic_sub_3);
        TextView tvTopic4 = (TextView) rootView.findViewById(R.id.tv_score_topic_sub_4);

        // The detail must split on ";" into at least five parts, or the five sub-score views keep
        // their layout text. Example: "0;2;1;0;3" shows praise, "2分", "1分", praise and "3分".
        String[] article = report.articleDetail.split(";");
        if (article.length > 4) {
            setSubScore(tvArticle0, article[0]);
            setSubScore(tvArticle1, article[1]);
            setSubScore(tvArticle2, article[2]);
            setSubScore(tvArticle3, article[3]);
            setSubScore(tvArticle4, article[4]);
        }


        String[] topic = report.topicDetail.split(";");
        if (topic.length > 4) {
            setSubScore(tvTopic0, topic[0]);
            setSubScore(tvTopic1, topic[1]);
            setSubScore(tvTopic2, topic[2]);
            setSubScore(tvTopic3, topic[3]);
            setSubScore(tvTopic4, topic[4]);
        }

    }


    /**
     * Splits the word and term strings on commas into grids of 12 and 6 columns. With a report,
     * each grid cell is colored by a per-character digit.
     */
    private void initGrids() {
        wordGrid = (GridRecyclerView) rootView.findViewById(R.id.grid_word);
        termGrid = (GridRecyclerView) rootView.findViewById(R.id.grid_term);
        articleText = (TextView) rootView.findViewById(R.id.tv_article);
        topicText = (TextView) rootView.findViewById(R.id.tv_topic);

        String wordOrigin = getResources().getStringArray(R.array.simuwordContents)[index];
        String termOrigin = getResources().getStringArray(R.array.simutermContents)[index];
        String articleOrigin = getResources().getStringArray(R.array.simuarticleContents)[index];
        String topicOrigin = getResources().getStringArray(R.array.simutopicContents)[index];

        List<String> wordList = Arrays.asList(wordOrigin.split(","));
        List<String> termList = Arrays.asList(termOrigin.split(","));

        if (hasReport) {
            List<Integer> scores = new ArrayList<>();
            // Each character of wordDetail is read as one digit, matched by position to wordList;
            // a non-digit character throws NumberFormatException.
            char[] wordDetails = report.wordDetail.toCharArray();
            for (char letter : wordDetails) {
                int number = Integer.parseInt("" + letter);
                scores.add(number);
            }
            wordAdapter = new GridAdapter(activity, wordList, scores, 12, GridAdapter.TYPE_SCORED, 0);
            wordGrid.setLayoutManager(new GridRecyManger(activity, 12));
            wordGrid.setAdapter(wordAdapter);
            List<ColoredWord> coloredTerms = new ArrayList<>();
            // Padding with zero digits lets terms beyond the length of termDetail read 0 instead
            // of running past the array, up to the length of the padding.
            String filledTermDetails = report.termDetail + "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
            char[] termDetails = filledTermDetails.toCharArray();
            int subIndex = 0;
            // subIndex moves forward by each term's length, so term characters consume consecutive
            // digits. Example: terms "ab" and "cde" with detail "01101" give [0,1] and [1,0,1].
            for (int i = 0; i < termList.size(); i++) {
                String term = termList.get(i);
                int lenth = term.length();
                List<Integer> coloreds = new ArrayList<>();
                for (int j = 0; j < lenth; j++) {
                    String dye = "" + termDetails[subIndex + j];
                    coloreds.add(j, Integer.parseInt(dye));
                }
                subIndex += lenth;
                coloredTerms.add(new ColoredWord(term, coloreds));
            }
            termAdapter = new DyeWordGridAdapter(activity, coloredTerms);
            termGrid.setLayoutManager(new GridRecyManger(activity, 6));
            termGrid.setAdapter(termAdapter);
        } else {
            // Without a report the grids get null scores and type 3.
            wordAdapter = new GridAdapter(activity, wordList, null, 12, 3, 0);
            wordGrid.setLayoutManager(new GridRecyManger(activity, 12));
            wordGrid.setAdapter(wordAdapter);
            // This local adapter hides the field of the same name, so the termAdapter field stays
            // null in this branch.
            GridAdapter termAdapter = new GridAdapter(activity, termList, null, 6, 3, 0);
            termGrid.setLayoutManager(new GridRecyManger(activity, 6));
            termGrid.setAdapter(termAdapter);
        }
        articleText.setText(articleOrigin);
        topicText.setText(topicOrigin);

        TextView articleControl = (TextView) rootView.findViewById(R.id.artical_control);
        // The control label is captured here and passed on each click, because the field toggle
        // needs it.
        rootView.findViewById(R.id.article_spread).setOnClickListener(view -> toggleArticle(articleControl, view));
    }

    /**
     * Switches the article between a 7-line preview and up to 100 lines, and swaps the control
     * label to match.
     */
    private void toggleArticle(final TextView articleControl, View view) {
        if (articleExpanded) {
            articleText.setMaxLines(7);
            articleControl.setText("点击查看全文");
            articleExpanded = false;
        } else {
            articleText.setMaxLines(100);
            articleControl.setText("收起文章");
            articleExpanded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also called in onPause, so it runs even when the fragment is paused without being
        // destroyed.
        AppCleanup.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppCleanup.release();
    }

}

package app.common.ui.test;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.score.ScoreUtil;
import app.core.util.ParamHolder;

/**
 * The older test tab (NewTestFragment): shows the user's best and last test scores in the tab's
 * view, refreshes them after a test and resets the paper picked. dialog is the tab's open dialog
 * (none until one is shown).
 */
public class TestPresenter {
    private final Activity activity;
    private final View root;
    private TextView scoreText;
    public Dialog dialog;

    public TestPresenter(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public void init() {
        if (root instanceof ViewGroup) {
            scoreText = new TextView(activity);
            scoreText.setTextSize(16);
            ((ViewGroup) root).addView(scoreText);
        }
        refreshScore();
    }

    public void refreshScore() {
        if (scoreText == null) return;
        float best = ScoreUtil.getMaxScore(activity);
        int last = ScoreUtil.getLastScore(activity);
        scoreText.setText(best > 0 ? "最高分 " + (int) best + "  最近 " + last : "还没有测试成绩");
    }

    /** A new test begins: no paper picked, scores shown afresh. */
    public void reset() {
        ParamHolder.selectedIndex = -1;
        refreshScore();
    }
}

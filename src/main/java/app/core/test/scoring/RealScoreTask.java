package app.core.test.scoring;

import android.app.Activity;
import android.widget.TextView;

import com.pribevo.bean.TestPinPaper;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

/**
 * Shows the section results of a full ("real", engine code above 10) test on its result screen
 * (ResultPinyinActivity) the way the PSC exam counts them: the three machine-read sections are
 * worth 10 (single-syllable words), 20 (multi-syllable words) and 30 (article) points, so each
 * section's score (0 to 100) is shown as the points it earns, e.g. 85 in the terms gives 17分.
 * Worked out off the main thread, shown on it.
 */
public class RealScoreTask extends Thread {

    /** Points of the word, term and article sections. */
    public static final float[] SECTION_POINTS = {10f, 20f, 30f};

    private final Activity activity;
    private final TestPinPaper paper;

    public RealScoreTask(Activity activity, TestPinPaper paper) {
        this.activity = activity;
        this.paper = paper;
    }

    /** The points a section score (0..100) earns out of its section's points. */
    public static float points(int section, float score) {
        float s = Math.max(0f, Math.min(100f, score));
        return SECTION_POINTS[section] * s / 100f;
    }

    /** Stops the task: its result is no longer shown. */
    public void cancel() {
        interrupt();
    }

    @Override
    public void run() {
        if (paper == null) return;
        final String word = ScoreFormatter.format(points(0, paper.getWordScore())) + "分";
        final String term = ScoreFormatter.format(points(1, paper.getTermScore())) + "分";
        final String article = ScoreFormatter.format(points(2, paper.getArticleScore())) + "分";
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || isInterrupted()) return;
            set(R.id.tv_result_score_word, word);
            set(R.id.tv_result_score_term, term);
            set(R.id.tv_result_score_article, article);
        });
    }

    private void set(int id, String text) {
        TextView view = activity.findViewById(id);
        if (view != null) view.setText(text);
    }
}

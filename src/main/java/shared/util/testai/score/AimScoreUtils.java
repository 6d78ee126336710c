package shared.util.testai.score;

import app.core.util.ScoreFormatter;

/** The exam-goal donut (page_aim_donut): how far the average test score is along the way to the goal score. */
public final class AimScoreUtils {
    private AimScoreUtils() {}

    /** The average as a percentage of the goal, 0..100 (a goal of 0 counts as reached). */
    public static float getScorePercent(int avgScore, int aimScore) {
        if (aimScore <= 0) return 100f;
        return Math.max(0f, Math.min(100f, avgScore * 100f / aimScore));
    }

    /** The level the average reaches, marked when it already meets the goal. */
    public static String getLevelText(float avgScore, int aimScore) {
        String level = ScoreFormatter.getLevelName(avgScore);
        return aimScore > 0 && avgScore >= aimScore ? level + "(已达标)" : level;
    }
}

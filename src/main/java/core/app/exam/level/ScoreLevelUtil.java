package core.app.exam.level;

/**
 * The PSC grade picture of a score (as the result screens show it): below 70 3yi, below 80 3jia,
 * below 87 2yi, below 92 2jia, below 97 1yi, otherwise 1jia.
 */
public final class ScoreLevelUtil {
    private ScoreLevelUtil() {
    }

    public static String getPrizeImageName(float score) {
        if (score < 70) return "prize_3yi_icn";
        if (score < 80) return "prize_3jia_icn";
        if (score < 87) return "prize_2yi_icn";
        if (score < 92) return "prize_2jia_icn";
        if (score < 97) return "prize_1yi_icn";
        return "prize_1jia_icn";
    }
}

package app.common.util;

/**
 * Numbers for titles and scores: a count as a Chinese numeral ("模拟考试题" + format(3) gives
 * "模拟考试题三"), a score with at most one decimal ("87.5", "90").
 */
public final class NumberFormatter {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private NumberFormatter() {
    }

    /** 0..99999 as a Chinese numeral (11 "十一", 20 "二十", 105 "一百零五"); others as digits. */
    public static String format(int n) {
        if (n < 0 || n > 99999) return String.valueOf(n);
        if (n < 10) return DIGITS[n];
        if (n < 20) return "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
        String[] units = {"", "十", "百", "千", "万"};
        StringBuilder sb = new StringBuilder();
        String digits = String.valueOf(n);
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                if (zero) sb.append(DIGITS[0]);
                zero = false;
                sb.append(DIGITS[d]).append(units[unit]);
            }
        }
        return sb.toString();
    }

    public static String formatNumber(int n) { return format(n); }
    public static String toChinese(int n) { return format(n); }
    public static String toChineseNumber(int n) { return format(n); }

    /** A score rounded to one decimal, without a trailing ".0". */
    public static String format(float score) {
        float r = Math.round(score * 10f) / 10f;
        if (r == (long) r) return String.valueOf((long) r);
        return String.valueOf(r);
    }

    public static String formatScore(float score) { return format(score); }
}

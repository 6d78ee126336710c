/*
 * Maps a grade level to a drawable found by name at run time, through the running application
 * obtained by reflection on ActivityThread; an out-of-range level or failed lookup gives 0.
 */
package common.app.util;

import android.content.Context;

/** The badge of a user's mock-exam grade: level 1 (一级甲等) .. 6 (三级乙等) → prize_1jia .. prize_3yi; 0 for none. */
public final class VipLevelUtil {
    private static final String[] KEYS = {"1jia", "1yi", "2jia", "2yi", "3jia", "3yi"};

    private VipLevelUtil() {
    }

    public static int getLevelIcon(int level) {
        // Checked first so KEYS[level - 1] stays in bounds: level 3 reads index 2, "2jia", and
        // asks for "prize_2jia".
        if (level < 1 || level > KEYS.length) return 0;
        Context c;
        try {
            c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return 0;
        }
        return c == null ? 0 : c.getResources().getIdentifier("prize_" + KEYS[level - 1], "drawable", c.getPackageName());
    }
}

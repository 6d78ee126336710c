package common.app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pribevo.testing.R;

/** View helpers: dp to px, the soft keyboard for an input, the mock-exam level badge. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context c, float dp) { return dp2px(c, dp); }

    /** "open" shows the keyboard for the view (and focuses it), anything else hides it. */
    public static void setState(View view, String state) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if ("open".equals(state)) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The badge of a mock-exam level (1 一级甲等 .. 6 三级乙等, as UserManager.getEvaluatorLevel); 0 for none. */
    public static int getMockLevelIcon(int level) {
        switch (level) {
            case 1: return R.drawable.mockexam_ic_1jia;
            case 2: return R.drawable.mockexam_ic_1yi;
            case 3: return R.drawable.mockexam_ic_2jia;
            case 4: return R.drawable.mockexam_ic_2yi;
            case 5: return R.drawable.mockexam_ic_3jia;
            case 6: return R.drawable.mockexam_ic_3yi;
            default: return 0;
        }
    }

    public static int mockLevelIcon(int level) { return getMockLevelIcon(level); }
}

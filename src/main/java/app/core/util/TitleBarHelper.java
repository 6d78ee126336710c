package app.core.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pribevo.testing.R;

/**
 * The screens' top bar (views R.id.title and R.id.back in their layouts): sets the title (an empty
 * title keeps the layout's) and makes back close the screen, or run the given listener. The two
 * flags some screens pass are kept by the layouts themselves and change nothing here.
 */
public final class TitleBarHelper {
    private TitleBarHelper() {
    }

    public static void setup(Activity activity, String title, boolean flag1, boolean flag2) {
        setupWithBack(activity, title, flag1, flag2, null);
    }

    public static void setupWithBack(Activity activity, String title, boolean flag1, boolean flag2, View.OnClickListener onBack) {
        View titleView = activity.findViewById(R.id.title);
        if (titleView instanceof TextView && title != null && !title.isEmpty()) ((TextView) titleView).setText(title);
        View back = activity.findViewById(R.id.back);
        if (back != null) back.setOnClickListener(onBack != null ? onBack : v -> activity.finish());
    }

    public static void initTitleBar(Activity a, String title, boolean f1, boolean f2) { setup(a, title, f1, f2); }
    public static void init(Activity a, String title, boolean f1, boolean f2, View.OnClickListener onBack) { setupWithBack(a, title, f1, f2, onBack); }
    public static void initTitle(Activity a, String title, boolean f1, boolean f2, View.OnClickListener onBack) { setupWithBack(a, title, f1, f2, onBack); }
}

package core.app.guide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.util.AnalyticsTracker;
import core.app.util.AppSettings;

/**
 * The older main screen's welcome for a new user whose profile data is complete: shown once;
 * closing it marks the data as reported (AppSettings), so it is not offered again.
 */
public class WelcomeGiftDialog extends Dialog {
    public WelcomeGiftDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setText("欢迎加入！感谢你完善个人资料");
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        root.addView(text);
        Button ok = new Button(activity);
        ok.setText("知道了");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
        setOnDismissListener(d -> {
            AppSettings.setDataReported(activity);
            AnalyticsTracker.onEvent(activity, "welcome_gift_dialog", "知道了");
        });
    }
}

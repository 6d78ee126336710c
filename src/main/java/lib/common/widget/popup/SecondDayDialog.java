/*
 * Builds a rounded white card in code, holding a centred title, a body text and a rounded blue
 * button, and sets it as the dialog's content. The button's only action is to dismiss the dialog.
 * Every size goes through dp, so the layout scales with screen density.
 */
package lib.common.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The greeting shown once, on the day after the first login (the main screens keep the pref
 * login2_day_had_dialog): it asks the user to keep practising; its button closes it.
 */
public class SecondDayDialog extends Dialog {
    public SecondDayDialog(Context context, int themeResId) {
        super(context, themeResId);
        // One 20 dp spacing serves as the card's padding on all sides and as the gap above and
        // below the body text.
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        TextView title = new TextView(context);
        title.setText("欢迎回来！");
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        TextView text = new TextView(context);
        text.setText("这是你练习普通话的第二天，每天测一测、练一练，离目标等级更近一步。");
        text.setPadding(0, pad, 0, pad);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(text);
        TextView ok = new TextView(context);
        ok.setText("继续练习");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        GradientDrawable okBg = new GradientDrawable();
        okBg.setColor(0xFF4A90E2);
        okBg.setCornerRadius(dp(20));
        ok.setBackground(okBg);
        ok.setPadding(0, dp(10), 0, dp(10));
        // No result is reported to the caller; the dialog just closes.
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero, e.g. 12 dp at
     * density 1.5 gives 18 px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }
}

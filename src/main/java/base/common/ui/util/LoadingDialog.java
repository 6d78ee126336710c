package base.common.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** One "working…" dialog at a time: a spinner and a line of text; dismiss() closes it. */
public final class LoadingDialog {
    private static Dialog current;

    private LoadingDialog() {
    }

    public static synchronized void show(Activity activity, String text) {
        dismiss();
        if (activity == null || activity.isFinishing()) return;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(text);
        label.setPadding(pad, 0, 0, 0);
        root.addView(label);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
        current = dialog;
    }

    public static void dismiss(android.content.Context context) { dismiss(); }

    public static synchronized void dismiss() {
        if (current != null && current.isShowing()) current.dismiss();
        current = null;
    }
}

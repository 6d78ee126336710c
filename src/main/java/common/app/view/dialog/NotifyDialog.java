package common.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.app.util.PreferenceHelper;

/**
 * No mock exam is left to take: the user may ask to be told when new ones open. The time until
 * which that request holds is kept in "mockNotifyTime" (one day); while it holds the dialog says
 * the user will be told (setNotifyLater / setNotified).
 */
public class NotifyDialog extends Dialog {
    public static final String KEY_NOTIFY_TIME = "mockNotifyTime";
    static final long NOTIFY_SPAN = 24L * 60 * 60 * 1000;

    private final TextView contentText;
    private final Button notifyButton;

    public NotifyDialog(Context context, int themeResId) {
        super(context, themeResId);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("本期模考名额已满");
        title.setTextSize(18);
        root.addView(title);
        contentText = new TextView(context);
        contentText.setText("新的名额开放时，我们会第一时间通知你");
        root.addView(contentText);
        notifyButton = new Button(context);
        notifyButton.setText("开放时通知我");
        notifyButton.setOnClickListener(v -> askToNotify());
        root.addView(notifyButton);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }

    private void askToNotify() {
        PreferenceHelper.getEditor(getContext())
                .putLong(KEY_NOTIFY_TIME, System.currentTimeMillis() + NOTIFY_SPAN).apply();
        setNotifyLater(true);
    }

    /** Shows that the user has asked to be told already. */
    public NotifyDialog setNotifyLater(boolean notified) {
        contentText.setText(notified ? "已设置提醒，名额开放时会通知你" : "新的名额开放时，我们会第一时间通知你");
        notifyButton.setEnabled(!notified);
        notifyButton.setText(notified ? "已设置提醒" : "开放时通知我");
        return this;
    }

    public NotifyDialog setNotified(boolean notified) {
        return setNotifyLater(notified);
    }
}

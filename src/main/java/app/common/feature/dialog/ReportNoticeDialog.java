package app.common.feature.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevo.utils.ShortcutUtil;

import java.util.Calendar;

import common.app.util.PreferenceHelper;

/**
 * Shown when this round's teacher-graded reports are sold out: offers a reminder for the next
 * round. "Remind me" keeps the round's end in the preference "mockNotifyTime" (the mock page then
 * opens this dialog as already reminded) and schedules the local reminder push
 * (ShortcutUtil.scheduleLocalPush → LocalPushReceiver).
 */
public class ReportNoticeDialog extends Dialog {
    private final Activity activity;
    private boolean reminded;

    public ReportNoticeDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /** True when the user already asked to be reminded for this round. */
    public ReportNoticeDialog setReminded(boolean reminded) {
        this.reminded = reminded;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setTextColor(0xFF313131);
        text.setText(reminded ? "已为您设置提醒，下一轮开抢时会通知您" : "本轮报告已经抢完，下一轮开抢时提醒您？");
        root.addView(text);
        Button button = new Button(activity);
        button.setText(reminded ? "知道了" : "提醒我");
        button.setOnClickListener(v -> {
            if (!reminded) remind();
            dismiss();
        });
        root.addView(button);
        setContentView(root);
    }

    private void remind() {
        Calendar nextRound = Calendar.getInstance();
        nextRound.add(Calendar.DAY_OF_YEAR, 1);
        nextRound.set(Calendar.HOUR_OF_DAY, 0);
        nextRound.set(Calendar.MINUTE, 0);
        nextRound.set(Calendar.SECOND, 0);
        PreferenceHelper.getPreferences(activity).edit().putLong("mockNotifyTime", nextRound.getTimeInMillis()).apply();
        ShortcutUtil.INSTANCE.scheduleLocalPush(activity);
        reminded = true;
    }
}

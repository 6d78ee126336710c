package ext.app.train.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import common.app.util.PreferenceHelper;

/**
 * The regular training's settings: show the pinyin above the words, play the model audio of a
 * group by itself. They are kept in the preferences the training screen reads when it opens
 * ("switch_train_show_pin", "switch_train_demo_auto_play"), so they take effect with the next
 * training.
 */
public class SettingDialog extends Dialog {
    static final String KEY_SHOW_PIN = "switch_train_show_pin";
    static final String KEY_AUTO_PLAY = "switch_train_demo_auto_play";

    private final TextView messageText;

    public SettingDialog(Context context) {
        super(context);
        SharedPreferences prefs = PreferenceHelper.getPrefs(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("训练设置");
        title.setTextSize(17);
        root.addView(title);

        root.addView(prefSwitch(context, prefs, KEY_SHOW_PIN, "测试是否显示拼音"));
        root.addView(prefSwitch(context, prefs, KEY_AUTO_PLAY, "是否自动播放范音"));

        messageText = new TextView(context);
        messageText.setVisibility(View.GONE);
        root.addView(messageText);

        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }

    private static SwitchCompat prefSwitch(Context context, SharedPreferences prefs, String key, String text) {
        SwitchCompat sw = new SwitchCompat(context);
        sw.setText(text);
        sw.setChecked(prefs.getBoolean(key, true));
        sw.setOnCheckedChangeListener((b, checked) -> prefs.edit().putBoolean(key, checked).apply());
        return sw;
    }

    /** A note under the switches; an empty one shows nothing. */
    public void setMessage(String message) {
        messageText.setText(message);
        messageText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

/*
 * Builds its view in code, with no layout resource: a vertical, centred column that holds a
 * ProgressBar above one line of text.
 */
package app.module.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shown while the payment app opens: a spinner and "请稍候"; it can be cancelled. */
public class WaitingDialog extends Dialog {
    public WaitingDialog(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, so this inset is not scaled by screen density.
        box.setPadding(48, 48, 48, 48);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("正在打开支付，请稍候");
        box.addView(text);
        setContentView(box);
        setCancelable(true);
    }
}

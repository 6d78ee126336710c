/*
 * Builds, in code, a small dialog that explains a training result. It has a title, a three-line
 * explanation and one button that closes it.
 */
package e.p.u.j;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** How to read a training result: what the score, the word groups and the two recordings mean. */
public class TrainInfoDialog extends Dialog {

    public TrainInfoDialog(Context context) {
        super(context);
        // Converts 18 dp to pixels with the screen's display metrics, so the padding looks the
        // same size on every density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("结果说明");
        title.setTextSize(18);
        root.addView(title);
        TextView text = new TextView(context);
        text.setText("总分是本次训练所有字词得分的平均分。\n"
                + "上方列出读错的单字与词语，下方是读得不够准确的字词；点击字词可听标准读音和自己的录音。\n"
                + "按组翻看每一组的朗读结果，标红的是读错的音节。");
        // A 1.3 multiplier with no extra spacing gives the lines a little more room.
        text.setLineSpacing(0, 1.3f);
        root.addView(text);
        Button ok = new Button(context);
        ok.setText("知道了");
        // The button only dismisses the dialog; nothing is saved or reported.
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}

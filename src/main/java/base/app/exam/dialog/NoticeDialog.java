/*
 * Builds a padded white vertical layout in code with one fixed text on how the AI test scores and
 * a button that only dismisses the dialog; it holds no state beyond its views.
 */
package base.app.exam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** How the AI test scores (PhonemeFragment1's notice link). */
public class NoticeDialog extends Dialog {

    public NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // Converts 16 dp to pixels by the screen density, e.g. density 3 gives 48 px; the cast
        // drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText("评分说明\n机测分数由评测引擎按声母、韵母和声调逐字评分，单音节字词、多音节词语和朗读短文按比例计入总分。"
                + "朗读时请保持环境安静、音量适中、吐字清晰，漏读或未读完的题目会影响分数。");
        root.addView(text);
        Button ok = new Button(context);
        ok.setText("我知道了");
        ok.setOnClickListener(v -> dismiss());
        root.addView(ok);
        setContentView(root);
    }
}

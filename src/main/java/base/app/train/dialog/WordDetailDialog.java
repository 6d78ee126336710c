/*
 * Builds a plain dialog in code, with no layout file: a large centred text line over a close
 * button. Callers fill the text through setWordText, either before showing it or while it shows.
 */
package base.app.train.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The word being trained, in full with its pinyin ("字词(pinyin)"), and a button to close. */
public class WordDetailDialog extends Dialog {
    private final TextView wordText;

    public WordDetailDialog(Context context) {
        super(context);
        // 20 dp converted to pixels for this screen's density (for example 40 px at density 2),
        // used as padding on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        wordText = new TextView(context);
        wordText.setTextSize(22);
        wordText.setGravity(Gravity.CENTER);
        root.addView(wordText);
        Button close = new Button(context);
        close.setText("知道了");
        // Only dismisses; no result is passed back.
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }

    public void setWordText(String text) {
        wordText.setText(text);
    }
}

/*
 * Builds the consent dialog in code and sends every choice through one method, result, which
 * passes its code to whichever listeners are set. The two buttons feed result directly, and the
 * clickable spans that link places over the two document titles feed it too. No tap dismisses the
 * dialog here, so the listener closes it or keeps it open, for instance after a document is
 * opened. The default text is set at construction, and setContent can replace it, rebuilding the
 * links.
 */
package base.common.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent dialog: a text with the links 《用户协议》 and 《隐私政策》 and the buttons 不同意 / 同意.
 * The listeners get a code: 1 agree, 0 disagree, 2 the user agreement tapped, 3 the privacy policy
 * tapped. It cannot be closed with back.
 */
public class PolicyDialog extends Dialog {
    public interface OnResultListener {
        void onResult(DialogInterface dialog, int result);
    }

    public interface OnActionListener {
        void onAction(int type);
    }

    static final String DEFAULT_TEXT = "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用我们的服务。";
    private final TextView content;
    private OnResultListener resultListener;
    private OnActionListener actionListener;

    public PolicyDialog(Context context) {
        super(context);
        // A back press would otherwise close the dialog without either listener hearing a code.
        setCancelable(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        content = new TextView(context);
        // Needed for the ClickableSpans set in link to receive taps; without it the titles look
        // like links but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setPadding(0, pad, 0, pad);
        root.addView(content);
        LinearLayout row = new LinearLayout(context);
        // Each button has zero width and weight 1, so the two split the row equally.
        row.addView(button("不同意", 0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button("同意", 1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(row);
        setContentView(root);
        // Must come after content is created, since setContent writes into it.
        setContent(DEFAULT_TEXT);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private TextView button(String text, int code) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, dp(10), 0, dp(10));
        b.setOnClickListener(v -> result(code));
        return b;
    }

    private void result(int code) {
        // Both listeners may be set, and both receive the same code, the result listener first.
        if (resultListener != null) resultListener.onResult(this, code);
        if (actionListener != null) actionListener.onAction(code);
    }

    /** The text; 《用户协议》 and 《隐私政策》 in it become links. */
    public void setContent(String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        link(s, "《用户协议》", 2);
        link(s, "《隐私政策》", 3);
        content.setText(s);
    }

    private void link(SpannableString s, String word, int code) {
        // Only the first occurrence becomes a link, and a text without the title stays plain; for
        // example, a custom text naming only 《隐私政策》 gets just the code 3 link.
        int i = s.toString().indexOf(word);
        if (i < 0) return;
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                result(code);
            }
        }, i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public PolicyDialog setOnResultListener(OnResultListener l) { resultListener = l; return this; }
    public void setOnActionListener(OnActionListener l) { actionListener = l; }
    public PolicyDialog setOnActionListener(OnResultListener l) { return setOnResultListener(l); }
}

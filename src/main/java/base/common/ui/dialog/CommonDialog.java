/*
 * Wraps a plain Dialog in a chaining class whose views are all built in code and start hidden.
 * Each view appears only once a setter gives it something: setContent for the title and content
 * lines, setImage for the picture, setBadge for the badge row, addButton for each button and
 * setOnCloseListener for the close mark. Every tap hands the wrapped dialog to the caller's
 * OnClickListener, and nothing in this class dismisses on a tap. Configure it with the setters,
 * then call show.
 */
package base.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's confirm dialog: an optional picture at the top, a title and a content line, an
 * optional badge row, and a row of buttons (each with its own background, text colour and action;
 * the action gets the dialog and dismisses it itself). Setters chain; the screens call each under
 * a few names.
 */
public class CommonDialog {
    /** A button or badge tap; gets the dialog. */
    public interface OnClickListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * Kept for dp conversion, for creating the text views and for resolving button colours.
     */
    private final Context context;
    private final Dialog dialog;
    private final ImageView image;
    private final TextView title;
    private final TextView content;
    private final LinearLayout badgeRow;
    private final LinearLayout buttons;
    private final TextView close;
    /**
     * Null until setBadge runs; setBadgeTextSize checks for that.
     */
    private TextView badgeLabel, badgeText;

    public CommonDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        // Created hidden, like every line made by text(); only setOnCloseListener reveals it, with
        // its mark at the right end.
        close = text(16, false);
        close.setText("✕");
        close.setGravity(Gravity.END);
        close.setVisibility(View.GONE);
        root.addView(close);
        image = new ImageView(context);
        image.setVisibility(View.GONE);
        // Full width, with the height following the picture.
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title = text(18, true);
        root.addView(title);
        content = text(14, false);
        content.setTextColor(Color.GRAY);
        root.addView(content);
        badgeRow = new LinearLayout(context);
        badgeRow.setGravity(Gravity.CENTER);
        badgeRow.setVisibility(View.GONE);
        root.addView(badgeRow);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, pad, 0, 0);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    /**
     * Converts dp to pixels with the screen density; for example, 16 dp at density 3 gives 48 px,
     * and the cast drops any fraction.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private TextView text(int sp, boolean bold) {
        TextView t = new TextView(context);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setGravity(Gravity.CENTER);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        // Starts hidden so the dialog shows no empty lines; callers that want the view shown make
        // it visible themselves.
        t.setVisibility(View.GONE);
        return t;
    }

    private static void show(TextView v, String s) {
        v.setText(s);
        // Null and empty both hide the view, so passing "" for the title leaves only the content
        // line.
        v.setVisibility(s == null || s.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public CommonDialog setImage(int res) {
        image.setImageResource(res);
        image.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setIcon(int res) { return setImage(res); }
    public CommonDialog setTopIcon(int res) { return setImage(res); }
    public CommonDialog setTopImage(int res) { return setImage(res); }
    public CommonDialog image(int res) { return setImage(res); }

    /** Title and content ("" or null hides a line). */
    public CommonDialog setContent(String titleText, String contentText) {
        show(title, titleText);
        show(content, contentText);
        return this;
    }

    public CommonDialog setText(String t, String c) { return setContent(t, c); }
    public CommonDialog setTitles(String t, String c) { return setContent(t, c); }
    public CommonDialog setTitleContent(String t, String c) { return setContent(t, c); }
    public CommonDialog setTitleAndContent(String t, String c) { return setContent(t, c); }
    public CommonDialog setMessage(String t, String c) { return setContent(t, c); }
    public CommonDialog setTexts(String t, String c) { return setContent(t, c); }
    public CommonDialog text(String t, String c) { return setContent(t, c); }

    /** The content in the title's strong style (a notice to read carefully). */
    public CommonDialog setEmphasis(boolean emphasis) {
        // Passing false returns the content to the default grey, regular style.
        content.setTextColor(emphasis ? Color.BLACK : Color.GRAY);
        content.setTypeface(emphasis ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    /** Adds a button at the right end of the row. */
    public CommonDialog addButton(int backgroundRes, String text, int textColorRes, OnClickListener listener) {
        // text() leaves the view GONE and centred, so the button is made visible right after.
        TextView b = text(16, false);
        b.setVisibility(View.VISIBLE);
        b.setText(text);
        // Zero keeps the default: no background, or the default text colour.
        if (backgroundRes != 0) b.setBackgroundResource(backgroundRes);
        if (textColorRes != 0) b.setTextColor(ContextCompat.getColor(context, textColorRes));
        b.setPadding(0, dp(10), 0, dp(10));
        // A null listener leaves a button that does nothing, and the button does not even close
        // the dialog.
        b.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog);
        });
        // Zero width with weight 1 shares the row evenly; two buttons each get half the width,
        // less 4 dp of margin on either side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        lp.setMargins(dp(4), 0, dp(4), 0);
        buttons.addView(b, lp);
        return this;
    }

    public CommonDialog setButton(int bg, String t, int color, OnClickListener l) { return addButton(bg, t, color, l); }
    public CommonDialog button(int bg, String t, int color, OnClickListener l) { return addButton(bg, t, color, l); }
    public CommonDialog setLeftButton(int bg, String t, int color, OnClickListener l) { return addButton(bg, t, color, l); }

    /** A highlighted row under the content (label and value), tappable. */
    public CommonDialog setBadge(int backgroundRes, String label, String value, OnClickListener listener) {
        // A second call replaces the previous badge rather than adding another one.
        badgeRow.removeAllViews();
        badgeLabel = text(12, false);
        badgeLabel.setVisibility(View.VISIBLE);
        badgeLabel.setText(label);
        if (backgroundRes != 0) badgeLabel.setBackgroundResource(backgroundRes);
        badgeText = text(14, true);
        badgeText.setVisibility(View.VISIBLE);
        badgeText.setText(value);
        badgeRow.addView(badgeLabel);
        badgeRow.addView(badgeText);
        badgeRow.setVisibility(View.VISIBLE);
        // The whole row is the tap target, not just the value.
        badgeRow.setOnClickListener(v -> {
            if (listener != null) listener.onClick(dialog);
        });
        return this;
    }

    public CommonDialog setBadgeTextSize(int labelSp, int valueSp) {
        // Before setBadge both fields are null and this call changes nothing. A later setBadge
        // creates fresh views at the default 12 and 14 sp, so set the sizes after it.
        if (badgeLabel != null) badgeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelSp);
        if (badgeText != null) badgeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSp);
        return this;
    }

    /** Whether back closes the dialog. */
    public CommonDialog setCancelable(boolean b) { dialog.setCancelable(b); return this; }
    public CommonDialog cancelable(boolean b) { return setCancelable(b); }
    public CommonDialog setDialogCancelable(boolean b) { return setCancelable(b); }
    public CommonDialog setBackCancelable(boolean b) { return setCancelable(b); }

    /** Whether a tap outside closes the dialog. */
    public CommonDialog setCancelOutside(boolean b) { dialog.setCanceledOnTouchOutside(b); return this; }
    public CommonDialog setCanceledOutside(boolean b) { return setCancelOutside(b); }

    /** What closing it with back or outside does. */
    public CommonDialog setCancelListener(OnClickListener listener) {
        // Runs on a cancel, from back or an outside tap, and not when a button's action calls
        // dismiss.
        dialog.setOnCancelListener(listener::onClick);
        return this;
    }

    /** Shows a close mark at the top; a tap runs the listener. */
    public CommonDialog setOnCloseListener(OnClickListener listener) {
        // The mark stays hidden until this call, so a dialog without a close listener has no close
        // mark.
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(v -> listener.onClick(dialog));
        return this;
    }

    public void show() {
        // The class itself is not a Dialog, so callers show, dismiss and query it through these
        // wrappers.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

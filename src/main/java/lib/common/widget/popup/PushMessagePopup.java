/*
 * Builds a rounded white card in code from the message's title and at most two lines of its text,
 * and makes it the popup's full-width content. The auto-close timer is posted on the card during
 * construction, so it runs from when the popup is created, not from when it is shown. A null
 * message, or a null title or text, shows empty text.
 */
package lib.common.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pribevo.mine.model.PushMessage;

import app.common.mine.message.MessageRouter;

/**
 * The in-app banner for a push message that arrives while the app is open: its title and text at
 * the top of the window. A tap opens what the message is about (MessageRouter) and closes the
 * banner; it closes by itself after {@link #SHOW_MILLIS}.
 */
public class PushMessagePopup extends PopupWindow {
    public static final long SHOW_MILLIS = 5000;
    private final Activity activity;
    private final PushMessage message;

    public PushMessagePopup(Activity activity, PushMessage message) {
        super(activity);
        this.activity = activity;
        this.message = message;
        int pad = dp(14);
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        card.setBackground(bg);
        TextView title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A null message still reaches MessageRouter on tap, because only the text is replaced
        // here.
        title.setText(message == null || message.getTitle() == null ? "" : message.getTitle());
        card.addView(title);
        TextView content = new TextView(activity);
        content.setTextColor(Color.DKGRAY);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setMaxLines(2);
        content.setText(message == null || message.getContent() == null ? "" : message.getContent());
        card.addView(content);
        card.setOnClickListener(v -> {
            // The banner closes before routing, so it is gone before the screen the message points
            // to opens.
            dismiss();
            MessageRouter.route(activity, message);
        });
        setContentView(card);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background lets the card's rounded corners show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        card.postDelayed(() -> {
            // This skips a banner already closed by a tap, and one whose activity is finishing.
            if (isShowing() && !activity.isFinishing()) dismiss();
        }, SHOW_MILLIS);
    }

    public PushMessage getMessage() {
        return message;
    }

    /**
     * Converts dp to pixels for this screen, cut to a whole number. For example, dp(14) at density
     * 2.0 gives 28.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }
}

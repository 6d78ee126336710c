package core.app.ui.popup.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The first-use tip of the test report (AiPaperActivity1): tells the user to tap a word to hear
 * their own reading and the model; closed by a tap anywhere.
 */
public class GuidePopup extends PopupWindow {

    public GuidePopup(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tip = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(pad, pad, pad, pad);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC333333);
        tip.setText("点击标红的字词，可以听自己的录音和标准读音");
        tip.setOnClickListener(v -> dismiss());
        setContentView(tip);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

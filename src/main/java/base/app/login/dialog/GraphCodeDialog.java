/*
 * Builds its whole view tree in code and keeps one current code string that refresh replaces, draw
 * renders and check compares against. A wrong answer and a tap on the picture both go through
 * refresh, so the stored code, the picture and the cleared input always change together. The pass
 * listener may be set at any time before the OK tap, since check reads it only on a match.
 */
package base.app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.SecureRandom;

import app.common.toast.ToastUtil;

/**
 * The picture check shown after three SMS-code requests (VerifyButton): four random characters
 * drawn with noise lines; the user types them (case ignored). The right text closes the dialog
 * and calls the pass listener (the code is then requested); a wrong one shows a new picture.
 * Tapping the picture also draws a new one.
 */
public class GraphCodeDialog extends Dialog {
    public interface OnPassListener {
        void onPass();
    }

    /**
     * 32 symbols with no I, O, 0 or 1, so a four-character code has 32^4 = 1,048,576 possible
     * values.
     */
    static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();
    private final ImageView image;
    private final EditText input;
    /**
     * Empty only until the refresh call at the end of the constructor, which runs before the
     * dialog can be shown.
     */
    private String code = "";
    private OnPassListener passListener;

    public GraphCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        int pad = dp(18);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        TextView title = new TextView(context);
        title.setText("请输入图中字符");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        image = new ImageView(context);
        image.setPadding(0, pad / 2, 0, pad / 2);
        image.setOnClickListener(v -> refresh());
        root.addView(image, new LinearLayout.LayoutParams(dp(160), dp(70)));
        input = new EditText(context);
        input.setHint("字符（不区分大小写）");
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        root.addView(input);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setGravity(Gravity.CENTER);
        ok.setTextColor(Color.WHITE);
        GradientDrawable okBg = new GradientDrawable();
        okBg.setColor(0xFF4A90E2);
        okBg.setCornerRadius(dp(20));
        ok.setBackground(okBg);
        ok.setPadding(0, dp(10), 0, dp(10));
        ok.setOnClickListener(v -> check(input.getText().toString()));
        root.addView(ok);
        setContentView(root);
        // Must come after image and input are created, because refresh writes to both.
        refresh();
    }

    /** A new code and its picture. */
    public void refresh() {
        StringBuilder sb = new StringBuilder();
        // Each character index is nextInt(32), so 0..31, with every symbol equally likely.
        for (int i = 0; i < 4; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = sb.toString();
        image.setImageBitmap(draw(code));
        input.setText("");
    }

    /** True (and closed, listener called) when the text matches the picture. */
    public boolean check(String text) {
        // Trims and ignores case, so " abcd " matches "ABCD"; null text falls through to the
        // failure branch.
        if (text != null && text.trim().equalsIgnoreCase(code)) {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismiss();
            if (passListener != null) passListener.onPass();
            return true;
        }
        ToastUtil.show(getContext(), "字符输入错误，请重试");
        // A wrong answer replaces the code, so the same characters can't be tried again.
        refresh();
        return false;
    }

    String getCode() {
        return code;
    }

    private Bitmap draw(String text) {
        // The bitmap is 160x60 dp, drawn into an ImageView of 160x70 dp with half the 18 dp
        // padding above and below.
        int w = dp(160), h = dp(60);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(0xFFEFF3F8);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < 6; i++) {
            // Line colours use channels up to 199, the letters below up to 149.
            p.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            p.setStrokeWidth(dp(1));
            canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), p);
        }
        // Text height is 60% of the bitmap, with the baseline at 72% of its height.
        p.setTextSize(h * 0.6f);
        p.setFakeBoldText(true);
        for (int i = 0; i < text.length(); i++) {
            p.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Letter i starts at 0.1 + 0.2i of the width; at 480 px wide that is 48, 144, 240 and
            // 336 px.
            canvas.drawText(String.valueOf(text.charAt(i)), w * (0.1f + 0.2f * i), h * 0.72f, p);
        }
        return bmp;
    }

    public void setOnPassListener(OnPassListener l) {
        passListener = l;
    }

    private int dp(int v) {
        // Converts dp to pixels with the context's display metrics; the cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }
}

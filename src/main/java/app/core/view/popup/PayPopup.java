/*
 * Builds a full-width popup in code, with no layout file, holding two stacked buttons. Each button
 * carries one of the two ids, so one shared listener can tell the choices apart by the id of the
 * clicked view.
 */
package app.core.view.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pribevo.testing.R;

/** The pay-means choice of the older coin shop: WeChat (id buyWechat) or Alipay (id buyAlipay); a tap goes to the listener. */
public class PayPopup extends PopupWindow {
    public PayPopup(Activity activity, View.OnClickListener listener) {
        super(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(button(activity, R.id.buyWechat, "微信支付", listener));
        box.addView(button(activity, R.id.buyAlipay, "支付宝支付", listener));
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With a background drawable set, a tap outside the popup closes it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private Button button(Activity activity, int id, String text, View.OnClickListener listener) {
        Button b = new Button(activity);
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(v -> {
            // The popup is closed before the listener runs, so whatever the listener opens does
            // not sit underneath it.
            dismiss();
            listener.onClick(v);
        });
        return b;
    }
}

package core.app.notice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribevo.mine.vip.VipUtilKt;

/**
 * The older main screen's VIP offer (when the remote "memberset_reset_switch_506" layout is off, and
 * as the welcome gift for a complete profile): what VIP gives, a button to the VIP purchase
 * (VipUtilKt.launchBuyVip) and one to close.
 */
public class VipDialog extends Dialog {
    public VipDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(activity);
        text.setText("开通会员，畅享全部测试、训练与课程");
        text.setTextColor(Color.BLACK);
        text.setGravity(Gravity.CENTER);
        root.addView(text);
        Button buy = new Button(activity);
        buy.setText("开通会员");
        buy.setOnClickListener(v -> {
            dismiss();
            VipUtilKt.launchBuyVip(activity, "首页_会员弹框");
        });
        root.addView(buy);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
    }
}

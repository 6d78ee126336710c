package lib.shared.vip.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.pribevo.mine.vip.VipUtilKt;

/**
 * Told to a non-VIP user who picks a VIP-only item: buy VIP (VipUtilKt.launchBuyVip) to use it.
 */
public class VipPurchaseDialog {
    private final Activity activity;

    public VipPurchaseDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(activity)
                .setTitle("开通会员")
                .setMessage("该头像需开通会员后使用")
                .setPositiveButton("开通会员", (d, w) -> VipUtilKt.launchBuyVip(activity, "头像_开通会员"))
                .setNegativeButton("取消", null)
                .show();
    }
}

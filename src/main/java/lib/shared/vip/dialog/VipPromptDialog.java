package lib.shared.vip.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.pribevo.mine.vip.VipUtilKt;

/**
 * Told to a non-VIP user who picks a VIP-only item while a VIP offer is running: the item is for
 * members, with a button to the VIP purchase (VipUtilKt.launchBuyVip).
 */
public class VipPromptDialog {
    private final Activity activity;

    public VipPromptDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(activity)
                .setTitle("会员专享")
                .setMessage("该头像为会员专享，限时优惠开通会员即可使用")
                .setPositiveButton("立即开通", (d, w) -> VipUtilKt.launchBuyVip(activity, "头像_会员专享"))
                .setNegativeButton("取消", null)
                .show();
    }
}

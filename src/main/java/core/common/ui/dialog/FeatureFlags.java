/*
 * Wraps a platform AlertDialog: setOnConfirm stores the action and returns this for chaining, and
 * each show() builds a new dialog whose button reads the field at click time.
 */
package core.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** The confirmation asked before an account is deleted; the action runs only on confirm. */
public class FeatureFlags {
    private final Context context;
    private Runnable onConfirm;

    public FeatureFlags(Context context, int themeResId) {
        this.context = context;
    }

    public FeatureFlags setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("注销账号")
                .setMessage("注销后账号的全部数据将被删除且无法恢复，确定注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定注销", (d, w) -> {
                    // Null-checked, so a dialog shown before setOnConfirm just closes on confirm.
                    if (onConfirm != null) onConfirm.run();
                })
                .show();
    }
}

package common.app.ui;

import android.content.Context;

import app.common.util.DimenUtil;
import widget.dialog.anim.AnimDialog;

/**
 * Shown on the older result screens (when the learning app is not installed): recommends the
 * Mandarin learning app and opens the app market on it. The type is the SweetAlert alert type
 * (4: with a custom image, set by setIcon).
 */
public class InstallTipDialog extends AnimDialog {
    /** The learning app the result screens recommend. */
    public static final String LEARNING_APP = "com.pribevo.learningpth";

    public InstallTipDialog(Context context, int alertType) {
        super(context, alertType);
        setTitleText("提升普通话成绩");
        setContentText("安装普通话学习App，跟着课程系统练习，轻松提升等级");
        setConfirmText("去下载");
        setCancelText("以后再说");
        showCancelButton(true);
        setConfirmClickListener(dialog -> {
            dialog.dismiss();
            DimenUtil.openMarket(context, LEARNING_APP);
        });
        setCancelClickListener(dialog -> dialog.dismiss());
    }

    public InstallTipDialog setIcon(int res) {
        setCustomImage(res);
        return this;
    }
}

package dialogs.alert.styled;

import android.content.Context;

import dialog.alert.core.CommonAlertDialog;

/** The SweetAlert dialog as some callbacks name it; see widget.dialog.anim.AnimDialog. */
public class PromptDialog extends CommonAlertDialog {
    /** A tap on one of its buttons. */
    public interface OnDialogClickListener {
        void onClick(PromptDialog dialog);
    }

    public PromptDialog(Context context, int alertType) {
        super(context, alertType);
    }

    public void dismissAnimated() {
        dismissWithAnimation();
    }
}

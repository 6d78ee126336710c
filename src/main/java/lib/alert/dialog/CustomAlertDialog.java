package lib.alert.dialog;

import android.content.Context;

import dialogs.alert.styled.PromptDialog;

/** The SweetAlert dialog as some callbacks name it; see widget.dialog.anim.AnimDialog. */
public class CustomAlertDialog extends PromptDialog {
    public CustomAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }
}

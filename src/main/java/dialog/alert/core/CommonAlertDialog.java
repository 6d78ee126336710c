package dialog.alert.core;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The SweetAlert dialog as the test screens' callbacks name it; see widget.dialog.anim.AnimDialog. */
public class CommonAlertDialog extends SweetAlertDialog {
    public CommonAlertDialog(Context context, int alertType) {
        super(context, alertType);
    }
}

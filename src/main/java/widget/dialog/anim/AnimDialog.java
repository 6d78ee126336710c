package widget.dialog.anim;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The SweetAlert dialog the app's dialog builders show (AlertDialogBuilder, TipDialogBuilder) and
 * hand to their button callbacks, with the app's colours: title and content text colours and the
 * confirm button's background and text colour, applied once SweetAlert has built its views.
 */
public class AnimDialog extends SweetAlertDialog {
    private String titleColor;
    private String contentColor;
    private int confirmBackground;
    private String confirmTextColor;
    private int cancelVisibility = -1;

    public AnimDialog(Context context, int alertType) {
        super(context, alertType);
    }

    public void setTitleColor(String color) { titleColor = color; }
    public void setContentColor(String color) { contentColor = color; }
    public void setCancelVisibility(int visibility) { cancelVisibility = visibility; }

    /** Confirm button background (0 keeps it) and text colour (null keeps it). */
    public void setConfirmStyle(int backgroundRes, String textColor) {
        if (backgroundRes != 0) confirmBackground = backgroundRes;
        if (textColor != null) confirmTextColor = textColor;
    }

    public void setConfirmTextColor(String color) { confirmTextColor = color; }

    @Override
    protected void onStart() {
        super.onStart();
        color(cn.pedant.SweetAlert.R.id.title_text, titleColor);
        color(cn.pedant.SweetAlert.R.id.content_text, contentColor);
        View confirm = findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        if (confirm != null && confirmBackground != 0) confirm.setBackgroundResource(confirmBackground);
        color(cn.pedant.SweetAlert.R.id.confirm_button, confirmTextColor);
        View cancel = findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
        if (cancel != null && cancelVisibility >= 0) cancel.setVisibility(cancelVisibility);
    }

    private void color(int id, String color) {
        View v = findViewById(id);
        if (v instanceof TextView && color != null) {
            try {
                ((TextView) v).setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the default stays
            }
        }
    }
}

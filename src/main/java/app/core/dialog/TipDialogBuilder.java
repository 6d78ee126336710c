/*
 * Wraps a single AnimDialog that the constructor creates and every setter changes in place before
 * returning the builder. Many setters are alternate names that forward to one base setter, so a
 * change to a base setter reaches all its aliases. The confirm handlers of all three listener
 * shapes receive that same AnimDialog. show() displays it and returns it, so the caller keeps a
 * handle for closing it later.
 */
package app.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;
import widget.dialog.anim.AnimDialog;

/**
 * Builds the one-button tip dialog of the test screens (no network, low voice, wear headphones):
 * a SweetAlert dialog (AnimDialog) of the given alert type (4: custom image) with an image, a
 * title, a message and a confirm button; optionally what closing it does.
 */
public class TipDialogBuilder {
    public interface OnConfirmListener {
        void onConfirm(SweetAlertDialog dialog);
    }

    public interface ClickListener {
        void onClick(SweetAlertDialog dialog);
    }

    private final AnimDialog dialog;

    public TipDialogBuilder(Context context, int alertType) {
        // Types outside 0..5 fall back to the normal type, so 7 gives NORMAL_TYPE while 4 keeps
        // the custom-image type; setType later passes its value on without this check.
        dialog = new AnimDialog(context, alertType >= 0 && alertType <= 5 ? alertType : SweetAlertDialog.NORMAL_TYPE);
    }

    public TipDialogBuilder setIcon(int res) { dialog.setCustomImage(res); return this; }
    public TipDialogBuilder setCustomImage(int res) { return setIcon(res); }
    public TipDialogBuilder setImageResource(int res) { return setIcon(res); }
    public TipDialogBuilder withIcon(int res) { return setIcon(res); }
    public TipDialogBuilder icon(int res) { return setIcon(res); }
    public TipDialogBuilder setTipIcon(int res) { return setIcon(res); }

    public TipDialogBuilder setTitle(String t) { dialog.setTitleText(t); return this; }
    public TipDialogBuilder setTitleText(String t) { return setTitle(t); }
    public TipDialogBuilder withTitle(String t) { return setTitle(t); }
    public TipDialogBuilder title(String t) { return setTitle(t); }
    public TipDialogBuilder setTipTitle(String t) { return setTitle(t); }

    public TipDialogBuilder setMessage(String t) { dialog.setContentText(t); return this; }
    public TipDialogBuilder setContentText(String t) { return setMessage(t); }
    public TipDialogBuilder withMessage(String t) { return setMessage(t); }
    public TipDialogBuilder message(String t) { return setMessage(t); }
    public TipDialogBuilder setTipContent(String t) { return setMessage(t); }

    public TipDialogBuilder setButtonText(String t) { dialog.setConfirmText(t); return this; }
    public TipDialogBuilder setConfirmText(String t) { return setButtonText(t); }
    public TipDialogBuilder withButton(String t) { return setButtonText(t); }
    public TipDialogBuilder confirmText(String t) { return setButtonText(t); }
    public TipDialogBuilder setTipButton(String t) { return setButtonText(t); }

    public TipDialogBuilder setType(int alertType) { dialog.changeAlertType(alertType); return this; }
    public TipDialogBuilder withType(int t) { return setType(t); }
    public TipDialogBuilder style(int t) { return setType(t); }

    public TipDialogBuilder setConfirmClickListener(SweetAlertDialog.OnSweetClickListener l) {
        // The handler is given the AnimDialog captured here instead of the lambda's d, so it can
        // use AnimDialog methods; setConfirmListener and setClickListener register through the
        // same confirm listener.
        dialog.setConfirmClickListener(d -> l.onClick(dialog));
        return this;
    }

    public TipDialogBuilder onConfirm(SweetAlertDialog.OnSweetClickListener l) { return setConfirmClickListener(l); }
    public TipDialogBuilder setOnButtonClick(SweetAlertDialog.OnSweetClickListener l) { return setConfirmClickListener(l); }
    public TipDialogBuilder setOnTipButtonClick(SweetAlertDialog.OnSweetClickListener l) { return setConfirmClickListener(l); }

    public TipDialogBuilder setConfirmListener(OnConfirmListener l) {
        dialog.setConfirmClickListener(d -> l.onConfirm(dialog));
        return this;
    }

    public TipDialogBuilder setClickListener(ClickListener l) {
        dialog.setConfirmClickListener(d -> l.onClick(dialog));
        return this;
    }

    /** Visibility (View.GONE = 8) of the cancel button. */
    public TipDialogBuilder setCancelVisibility(int visibility) { dialog.setCancelVisibility(visibility); return this; }

    /** GONE (8): the dialog cannot be closed without its button; otherwise back closes it. */
    public TipDialogBuilder setCloseVisibility(int visibility) { dialog.setCancelable(visibility != View.GONE); return this; }

    /** What closing the dialog without its button (back) does. */
    public TipDialogBuilder setCloseListener(Runnable onClose) {
        // Runs only when the dialog is cancelled, as by the back key, not when it is merely
        // dismissed; after setCloseVisibility(View.GONE) the back key no longer cancels, so this
        // does not run that way.
        dialog.setOnCancelListener(d -> onClose.run());
        return this;
    }

    public TipDialogBuilder setOnCloseClick(Runnable onClose) { return setCloseListener(onClose); }

    public TipDialogBuilder confirmBackground(int res) { dialog.setConfirmStyle(res, null); return this; }

    public TipDialogBuilder confirmTextColor(int colorRes) {
        // getColor returns a packed ARGB int, which %08X prints as eight hex digits: 0xFF3366CC
        // becomes "#FF3366CC", since a negative int prints as its unsigned 32-bit value.
        dialog.setConfirmTextColor(String.format("#%08X", dialog.getContext().getResources().getColor(colorRes)));
        return this;
    }

    /**
     * Runs on every dismissal, whatever closed the dialog, while setCloseListener covers only
     * cancelling.
     */
    public TipDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener l) { dialog.setOnDismissListener(l); return this; }

    /**
     * The returned dialog is the one the setters changed, so the caller can close it or change it
     * after showing.
     */
    public AnimDialog show() {
        dialog.show();
        return dialog;
    }
}

/*
 * Wraps a single AnimDialog that is built in the constructor and changed in place by every setter,
 * so each chained call takes effect at once and create() or show() hands back that same object.
 * Most methods are synonyms that forward to one core setter per property (title, content, image,
 * button texts, listeners, button style, cancel behaviour), so a change made in a core setter
 * reaches all its aliases. The three-argument constructor adds a listener for closes that happen
 * without a button.
 */
package app.common.dialog;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;
import widget.dialog.anim.AnimDialog;

/**
 * Builds and shows the test screens' SweetAlert dialog (AnimDialog): title, content, an image,
 * a confirm button (also called positive/first/right) and an optional cancel button (negative/
 * second/left), colours, and what closing it (back or outside) does.
 */
public class AlertDialogBuilder {
    /**
     * The only dialog this builder ever touches; it is final and never replaced, so a builder
     * configures exactly one dialog, and setters called after show() still write to the dialog
     * already shown.
     */
    private final AnimDialog dialog;

    /** themeOrType: a SweetAlert alert type (0..5), else (a style) a normal dialog. */
    public AlertDialogBuilder(Context context, int themeOrType) {
        // Values 0 to 5 pass through as the alert type; anything else falls back to
        // SweetAlertDialog.NORMAL_TYPE, so 3 stays 3 while 6 or -1 both become NORMAL_TYPE, and a
        // style passed here is not applied as a theme.
        dialog = new AnimDialog(context, themeOrType >= 0 && themeOrType <= 5 ? themeOrType : SweetAlertDialog.NORMAL_TYPE);
    }

    /** onClose runs when the dialog is closed without a button (back or outside). */
    public AlertDialogBuilder(Context context, int themeOrType, Runnable onClose) {
        this(context, themeOrType);
        // onClose is reached only through the cancel listener, so button clicks never run it, and
        // it must be non-null or the close throws a NullPointerException when the listener fires.
        dialog.setOnCancelListener(d -> onClose.run());
    }

    public AlertDialogBuilder setTitleText(String t) { dialog.setTitleText(t); return this; }
    public AlertDialogBuilder setTitle(String t) { return setTitleText(t); }
    public AlertDialogBuilder title(String t) { return setTitleText(t); }
    public AlertDialogBuilder setDialogTitle(String t) { return setTitleText(t); }

    public AlertDialogBuilder setTitleColor(String c) { dialog.setTitleColor(c); return this; }
    public AlertDialogBuilder titleTextColor(String c) { return setTitleColor(c); }
    public AlertDialogBuilder setDialogTitleColor(String c) { return setTitleColor(c); }

    public AlertDialogBuilder setContentText(String t) { dialog.setContentText(t); return this; }
    public AlertDialogBuilder setContent(String t) { return setContentText(t); }
    public AlertDialogBuilder content(String t) { return setContentText(t); }
    public AlertDialogBuilder setDialogContent(String t) { return setContentText(t); }
    public AlertDialogBuilder setDescription(String t) { return setContentText(t); }

    public AlertDialogBuilder setContentColor(String c) { dialog.setContentColor(c); return this; }
    public AlertDialogBuilder contentTextColor(String c) { return setContentColor(c); }
    public AlertDialogBuilder setDialogContentColor(String c) { return setContentColor(c); }
    public AlertDialogBuilder setDescriptionColor(String c) { return setContentColor(c); }

    /** The picture at the top (SweetAlert's custom-image type). */
    public AlertDialogBuilder setImage(int res) {
        // Switching to the custom-image type replaces whatever alert type the constructor chose,
        // so calling any image setter turns, for example, a type-1 dialog into an image dialog.
        dialog.changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setCustomImage(res);
        return this;
    }

    public AlertDialogBuilder setImageRes(int res) { return setImage(res); }
    public AlertDialogBuilder setTopImage(int res) { return setImage(res); }
    public AlertDialogBuilder setCustomImage(int res) { return setImage(res); }
    public AlertDialogBuilder setImageResource(int res) { return setImage(res); }
    public AlertDialogBuilder imageResource(int res) { return setImage(res); }
    public AlertDialogBuilder setIcon(int res) { return setImage(res); }
    public AlertDialogBuilder setIconRes(int res) { return setImage(res); }
    public AlertDialogBuilder setDialogImage(int res) { return setImage(res); }

    public AlertDialogBuilder setConfirmText(String t) { dialog.setConfirmText(t); return this; }
    public AlertDialogBuilder setPositiveText(String t) { return setConfirmText(t); }
    public AlertDialogBuilder positiveTextString(String t) { return setConfirmText(t); }
    public AlertDialogBuilder setFirstButtonText(String t) { return setConfirmText(t); }
    public AlertDialogBuilder setRightText(String t) { return setConfirmText(t); }

    /** A cancel button with this text (shown). */
    public AlertDialogBuilder setCancelText(String t) {
        dialog.setCancelText(t);
        // Giving the cancel button text also makes it visible; a later showCancelButton(false)
        // hides it again while keeping the text.
        dialog.showCancelButton(true);
        return this;
    }

    public AlertDialogBuilder setNegativeText(String t) { return setCancelText(t); }
    public AlertDialogBuilder negativeTextString(String t) { return setCancelText(t); }
    public AlertDialogBuilder setSecondButtonText(String t) { return setCancelText(t); }
    public AlertDialogBuilder setLeftText(String t) { return setCancelText(t); }

    public AlertDialogBuilder showCancelButton(boolean show) { dialog.showCancelButton(show); return this; }
    public AlertDialogBuilder setShowCancel(boolean show) { return showCancelButton(show); }
    public AlertDialogBuilder setCancelEnabled(boolean show) { return showCancelButton(show); }

    public AlertDialogBuilder setConfirmListener(SweetAlertDialog.OnSweetClickListener l) {
        // The wrapper ignores the argument SweetAlert passes and hands the listener the builder's
        // own dialog, so the callback always receives the object create() returns; l must be
        // non-null by the time the button is clicked.
        dialog.setConfirmClickListener(d -> l.onClick(dialog));
        return this;
    }

    public AlertDialogBuilder setCancelListener(SweetAlertDialog.OnSweetClickListener l) {
        dialog.setCancelClickListener(d -> l.onClick(dialog));
        return this;
    }

    public AlertDialogBuilder setConfirmClickListener(SweetAlertDialog.OnSweetClickListener l) { return setConfirmListener(l); }
    public AlertDialogBuilder setPositiveListener(SweetAlertDialog.OnSweetClickListener l) { return setConfirmListener(l); }
    public AlertDialogBuilder onPositiveButtonClick(SweetAlertDialog.OnSweetClickListener l) { return setConfirmListener(l); }
    public AlertDialogBuilder setFirstButtonListener(SweetAlertDialog.OnSweetClickListener l) { return setConfirmListener(l); }
    public AlertDialogBuilder setCancelClickListener(SweetAlertDialog.OnSweetClickListener l) { return setCancelListener(l); }
    public AlertDialogBuilder setNegativeListener(SweetAlertDialog.OnSweetClickListener l) { return setCancelListener(l); }
    public AlertDialogBuilder onNegativeButtonClick(SweetAlertDialog.OnSweetClickListener l) { return setCancelListener(l); }
    public AlertDialogBuilder setSecondButtonListener(SweetAlertDialog.OnSweetClickListener l) { return setCancelListener(l); }
    public AlertDialogBuilder setLeftListener(SweetAlertDialog.OnSweetClickListener l) { return setCancelListener(l); }
    public AlertDialogBuilder setRightListener(SweetAlertDialog.OnSweetClickListener l) { return setConfirmListener(l); }

    /**
     * Same effect as setConfirmListener; unlike the cancel-side method below, it changes no button
     * visibility.
     */
    public AlertDialogBuilder setRightClickListener(SweetAlertDialog.OnSweetClickListener l) {
        dialog.setConfirmClickListener(d -> l.onClick(dialog));
        return this;
    }

    /**
     * Unlike setLeftListener, this also shows the cancel button, so attaching a left listener is
     * enough to make that button appear.
     */
    public AlertDialogBuilder setLeftClickListener(SweetAlertDialog.OnSweetClickListener l) {
        dialog.setCancelClickListener(d -> l.onClick(dialog));
        dialog.showCancelButton(true);
        return this;
    }

    /** The confirm button's background and text colour. */
    public AlertDialogBuilder setConfirmStyle(int backgroundRes, String textColor) {
        dialog.setConfirmStyle(backgroundRes, textColor);
        return this;
    }

    public AlertDialogBuilder setConfirmBackground(int bg, String c) { return setConfirmStyle(bg, c); }
    /**
     * Passes null as the text colour to setConfirmStyle, so only the background is chosen by the
     * caller.
     */
    public AlertDialogBuilder setConfirmBackground(int bg) { return setConfirmStyle(bg, null); }
    public AlertDialogBuilder setFirstButtonStyle(int bg, String c) { return setConfirmStyle(bg, c); }
    public AlertDialogBuilder setButtonStyle(int bg, String c) { return setConfirmStyle(bg, c); }
    public AlertDialogBuilder setButtonBackground(int bg, String c) { return setConfirmStyle(bg, c); }

    /** Text colour of the confirm (0) button. */
    public AlertDialogBuilder setButtonColor(int which, String color) {
        // Only index 0 has an effect, setting the confirm button's text colour with 0 as the
        // background argument; any other index returns the builder without touching the dialog.
        if (which == 0) dialog.setConfirmStyle(0, color);
        return this;
    }

    /**
     * Dialog.setCancelable(false) keeps both the back key and outside touches from closing the
     * dialog, while setOutsideCancelable governs only outside touches; these closes are the ones
     * that run the onClose given to the three-argument constructor.
     */
    public AlertDialogBuilder setCancelable(boolean b) { dialog.setCancelable(b); return this; }
    public AlertDialogBuilder isCancelable(boolean b) { return setCancelable(b); }
    public AlertDialogBuilder setOutsideCancelable(boolean b) { dialog.setCanceledOnTouchOutside(b); return this; }

    /** The dialog, not shown yet. */
    public AnimDialog create() {
        // Returns the instance without showing it; the caller shows it later, and builder calls
        // made meanwhile still change it.
        return dialog;
    }

    public AnimDialog show() {
        // Shows and returns the same instance as create(), so callers can keep it to dismiss
        // later.
        dialog.show();
        return dialog;
    }
}

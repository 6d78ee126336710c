/*
 * Builds a bottom-anchored dialog around a NumberPicker wheel whose value is an index into the
 * item list. ClickCallback gathers the context, items, listener and an optional banner or custom
 * layout, and build() hands it to the constructor, which creates all views and the dialog at once.
 * Later calls such as setSelection and confirm read and move that same wheel, so the wheel value
 * and the items list must stay in step.
 */
package app.common.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.pribevo.testing.R;

import java.util.List;

/**
 * A bottom dialog to pick one item of a list (the phone zone picker of the login fields): a banner
 * picture over a wheel; with a layout of the caller's (setLayoutRes) its views are wired by the
 * caller and the wheel goes into R.id.optionspicker. {@link #confirm()} hands the chosen item to
 * the listener and closes the dialog.
 */
public class ClickListener {
    public interface OnItemSelectListener {
        void onItemSelect(String item, View v);
    }

    public interface CustomLayout {
        void onLayout(View v);
    }

    public static class ClickCallback {
        final Context context;
        final List<String> items;
        final OnItemSelectListener listener;
        int bannerRes;
        int layoutRes;
        CustomLayout customLayout;

        public ClickCallback(Context context, List<String> items, OnItemSelectListener listener) {
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        public ClickCallback setBannerRes(int res) {
            bannerRes = res;
            return this;
        }

        public ClickCallback setLayoutRes(int res, CustomLayout layout) {
            layoutRes = res;
            customLayout = layout;
            return this;
        }

        public ClickListener build() {
            return new ClickListener(this);
        }
    }

    private final ClickCallback callback;
    private final Dialog dialog;
    private final NumberPicker wheel;
    private final View root;

    ClickListener(ClickCallback c) {
        callback = c;
        wheel = new NumberPicker(c.context);
        wheel.setMinValue(0);
        // With an empty list the range stays 0..0 and no labels are set, so the wheel shows a bare
        // 0 and confirm() calls no listener.
        wheel.setMaxValue(Math.max(0, c.items.size() - 1));
        if (!c.items.isEmpty()) wheel.setDisplayedValues(c.items.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        // Keeps focus off the wheel's inner text field, so touching the wheel does not open the
        // soft keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // With a custom layout the banner is not shown and no confirm button is built, so the
        // caller's CustomLayout has to wire some control that calls confirm().
        if (c.layoutRes != 0) {
            root = LayoutInflater.from(c.context).inflate(c.layoutRes, null, false);
            ViewGroup holder = root.findViewById(R.id.optionspicker);
            (holder != null ? holder : (ViewGroup) root).addView(wheel);
            if (c.customLayout != null) c.customLayout.onLayout(root);
        } else {
            LinearLayout box = new LinearLayout(c.context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xFFFFFFFF);
            if (c.bannerRes != 0) {
                ImageView banner = new ImageView(c.context);
                banner.setImageResource(c.bannerRes);
                box.addView(banner);
            }
            box.addView(wheel);
            android.widget.TextView ok = new android.widget.TextView(c.context);
            ok.setText("确定");
            ok.setGravity(Gravity.CENTER);
            ok.setPadding(0, 24, 0, 24);
            ok.setOnClickListener(v -> confirm());
            box.addView(ok);
            root = box;
        }
        dialog = new Dialog(c.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Out-of-range indexes are ignored: with 3 items, index 3 or -1 leaves the wheel where it was.
     */
    public void setSelection(int index) {
        if (index >= 0 && index <= wheel.getMaxValue()) wheel.setValue(index);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** The chosen item goes to the listener; the dialog closes. */
    public void confirm() {
        // The listener gets the item at the wheel's value and the dialog's root view; with no
        // items only the dismiss happens.
        if (!callback.items.isEmpty()) callback.listener.onItemSelect(callback.items.get(wheel.getValue()), root);
        dismiss();
    }
}

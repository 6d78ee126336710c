/*
 * Binds one TextSelect item to a clickable row. The row background, label color and check mark
 * visibility follow the item's selection state, the label follows its text, and a click toggles
 * the selection. setTextSelect and the item's notifications set dirty bits, and executeBindings
 * clears them and rewrites only the affected views. The row's click listener is a ClickDispatcher
 * created in the constructor and attached on the first pass. _internalCallbackOnClick then calls
 * toggleSelect on the current item.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.adapter.TextSelect;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class TextSelectBindingImpl extends TextSelectBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views: all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mRootClickCallback;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TextSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, check mark view at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by setTextSelect with local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewChecked.setTag(null);

        setRootTag(root);
        // Created before invalidateAll because the listener is attached only on a pass that sees
        // the 0x4 bit, and the first pass does.
        mRootClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 342 is handled and others return false. A value of the wrong type throws
        // ClassCastException.
        if (342 == variableId) {
            setTextSelect((com.pribevo.other.adapter.TextSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSelect(@Nullable TextSelect TextSelect) {
        updateRegistration(0, TextSelect);
        this.mTextSelect = TextSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextSelect((com.pribevo.other.adapter.TextSelect) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextSelect(com.pribevo.other.adapter.TextSelect TextSelect, int fieldId) {
        // fieldId 0 marks the whole item dirty (0x1), which refreshes text and selection visuals.
        // A change with id 285 sets only 0x2, which is inside mask 0x7 but not 0x5, so the
        // selection visuals refresh and the text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.other.adapter.TextSelect textSelect = mTextSelect;
        java.lang.String textSelectGetText = null;
        int viewCheckedVisibility = 0;
        boolean textSelectIsSelect = false;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int mboundView2TextColorRes = 0;
        int mboundView2TextColor = 0;

        // 0x7 covers the item, its selection state or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null item counts as unselected: gray oval, text color, and check mark GONE,
                // which removes it from layout instead of leaving a gap.
                if (textSelect != null) {
                    // read textSelect.isSelect()
                    textSelectIsSelect = textSelect.isSelect();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(textSelectIsSelect) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read textSelect.isSelect() ? R.color.app_color : R.color.text
                mboundView2TextColorRes = ((textSelectIsSelect) ? (R.color.app_color) : (R.color.text));
                // read textSelect.isSelect() ? View.VISIBLE : View.GONE
                viewCheckedVisibility = ((textSelectIsSelect) ? (View.VISIBLE) : (View.GONE));

            if ((dirtyFlags & 0x7L) != 0) {
                // read textSelect.isSelect() ? R.drawable.oval__blue_8 : R.drawable.oval__gray_8
                mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), ((textSelectIsSelect) ? (R.drawable.oval__blue_8) : (R.drawable.oval__gray_8)));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                mboundView2TextColor = (getColorFromResource(mboundView2, mboundView2TextColorRes));
            }
            // Text is reread only under 0x5, so a selection-only notification (0x2) skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (textSelect != null) {
                    // read textSelect.getText()
                    textSelectGetText = textSelect.getText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, that is on the first pass or after invalidateAll;
            // setter calls do not reattach it.
            this.mboundView0.setOnClickListener(mRootClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.viewChecked.setVisibility(viewCheckedVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textSelectGetText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean textSelectJavaLangObjectNull = false;
        // Read once, so the null check and the call act on the same object even if setTextSelect
        // runs in between.
        com.pribevo.other.adapter.TextSelect textSelect = mTextSelect;


        // sourceId is not checked; the only dispatcher created here belongs to the root row. With
        // no item bound, a click does nothing.
        textSelectJavaLangObjectNull = (textSelect) != (null);
        if (textSelectJavaLangObjectNull) {




            // The views change only when the item sends a notification, which onChangeTextSelect
            // turns into dirty bits.
            textSelect.toggleSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: textSelect
        0x2L: textSelect select state
        0x4L: invalidate all
        0x8L and above: selected / not selected branches
    flag mapping end*/
}

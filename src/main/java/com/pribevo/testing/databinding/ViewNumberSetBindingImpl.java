/*
 * Keeps tvCount's text in step with an ObservableFloat. setNumber registers an observer on the
 * value, changes to it reach onFieldChange and set a dirty bit, and executeBindings turns the
 * current float into text. mDirtyFlags, which is read and cleared under a lock on the binding,
 * links the setter, the observer callbacks and the rebind pass; bit 0x1 means the number changed
 * and bit 0x2 means a full refresh.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ViewNumberSetBindingImpl extends ViewNumberSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two image views are listed here; the array size of 4 covers slots 0 to 3, where
        // slot 0 is the root and slot 1 is tvCount.
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNumberSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNumberSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observer that setNumber registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setNumber((androidx.databinding.ObservableFloat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumber(@Nullable androidx.databinding.ObservableFloat Number) {
        // The registration happens before the field is stored and replaces any observer on the
        // previous value; passing null leaves nothing observed.
        updateRegistration(0, Number);
        this.number = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false.
                return onNumberChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onNumberChanged(androidx.databinding.ObservableFloat Number, int fieldId) {
        switch (fieldId) {
            // any property of the observed value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change needs a rebind.
                return true;
            }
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
        float numberGet = 0f;
        java.lang.String androidWidgetTextViewJavaLangObjectNullNumberJavaLangStringValueOfNumberGet = null;
        androidx.databinding.ObservableFloat number = this.number;

        // The mask 0x3 covers both a number change and a full refresh, so either one recomputes
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // If number is null, numberGet stays 0f and the text becomes "0.0"; 2.5f gives
                // "2.5" and 3f gives "3.0", because Java's float-to-string conversion keeps the
                // ".0".
                if (number != null) {
                    // read number.get()
                    numberGet = number.get();
                }


                    // read ("") + (number.get())
                    androidWidgetTextViewJavaLangObjectNullNumberJavaLangStringValueOfNumberGet = ("") + (numberGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, androidWidgetTextViewJavaLangObjectNullNumberJavaLangStringValueOfNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): null
    flag mapping end*/
}

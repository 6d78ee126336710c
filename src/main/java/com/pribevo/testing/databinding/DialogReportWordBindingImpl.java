/*
 * Fills the report-word dialog's title views from the bound word string. setWordPin marks bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes both bits, builds
 * the title from a fixed prefix plus an optional colon, and shows the word itself in tvTitleR. No
 * observable fields are registered, so only setter calls cause updates.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class DialogReportWordBindingImpl extends DialogReportWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 3 to 8 of the 9-slot array; slots 0 to 2 are cast in the private
        // constructor as the root, tvTitle and tvTitleR.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 3);
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.rcv_types, 5);
        sViewsWithIds.put(R.id.et_1, 6);
        sViewsWithIds.put(R.id.bt_report, 7);
        sViewsWithIds.put(R.id.bt_x, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogReportWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReportWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so onFieldChange below never has a
        // slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleR.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so a full rebind
                // refreshes the titles just as a word change does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 398 is the same id that setWordPin notifies; any other id returns false.
        if (398 == variableId) {
            setWordPin((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordPin(@Nullable java.lang.String WordPin) {
        this.mWordPin = WordPin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no case to match, so every change report returns
        // false and schedules nothing.
        switch (localFieldId) {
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
        java.lang.String word = mWordPin;
        boolean wordNotNullWordLengthGt0 = false;
        java.lang.String wordNotNullWordLengthGt0Is0Is1Is0 = null;
        int wordNotNullWordLength = 0;
        java.lang.String wordNotNullWordLengthGt0Is01Is0 = null;

        // Example: the word "apple" has length 5, so the suffix is a colon and tvTitle gets the
        // fixed prefix plus a colon; a null or empty word gives the prefix alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // word != null
                wordNotNullWordLengthGt0 = word != null;

                if (word != null) {
                    // read word.length()
                    wordNotNullWordLength = word.length();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(wordNotNullWordLength > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read word != null ? word.length() > 0 ? ":" : "" : ""
                wordNotNullWordLengthGt0Is01Is0 = ((wordNotNullWordLengthGt0) ? ((wordNotNullWordLength > 0) ? (":") : ("")) : (""));
                wordNotNullWordLengthGt0Is0Is1Is0 = ("\u62a5\u9519\u53cd\u9988" + (wordNotNullWordLengthGt0Is01Is0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTitleR gets the word unchanged, while tvTitle carries only the prefix and the
            // separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, wordNotNullWordLengthGt0Is0Is1Is0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleR, word);
        }
    }
}

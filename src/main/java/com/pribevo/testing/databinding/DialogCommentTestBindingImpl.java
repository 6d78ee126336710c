/*
 * Drives the comment dialog from one observable line count. setLineNum registers the ObservableInt
 * and sets dirty bit 0x1, and each later change to its value sets the same bit through
 * onFieldChange. executeBindings turns the count into the visibility of an inner LinearLayout. The
 * remaining views are only looked up once and exposed through the base class fields.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.pribevo.testing.R;

public class DialogCommentTestBindingImpl extends DialogCommentTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are found by view ID. Slot 0, the root, and slot 1, the inner layout whose
        // visibility is bound, are absent here and are cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_x, 2);
        sViewsWithIds.put(R.id.user_data_layer, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.rating_smile_feel, 5);
        sViewsWithIds.put(R.id.tv_title_2, 6);
        sViewsWithIds.put(R.id.rating_smile_accuracy, 7);
        sViewsWithIds.put(R.id.et_comment, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogCommentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCommentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the lineNum observable registered in setLineNum.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, inside the 0x3 mask of executeBindings, so the
                // first pass sets the visibility even before any lineNum is given.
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
        // 157 is the only variable ID this layout accepts; any other ID returns false.
        if (157 == variableId) {
            setLineNum((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineNum(@Nullable ObservableInt LineNum) {
        // Observing local field 0 means a later lineNum.set call reaches onLineNumFieldChange and
        // marks bit 0x1 without calling this setter again.
        updateRegistration(0, LineNum);
        this.lineNum = LineNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLineNumFieldChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLineNumFieldChange(ObservableInt LineNum, int fieldId) {
        // fieldId 0 is the generic notice an ObservableInt sends when its value is set, so other
        // IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lineNumGreaterThanOne = false;
        int lineNumGetInt = 0;
        int mboundView1Visibility = 0;
        ObservableInt lineNum = this.lineNum;

        // Runs when either the lineNum bit 0x1 or the refresh bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null lineNum leaves the count at 0, which later hides the layout.
            if (lineNum != null) {
                // read lineNum.get()
                lineNumGetInt = lineNum.get();
            }


            // read lineNum.get() > 1
            lineNumGreaterThanOne = lineNumGetInt > 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(lineNumGreaterThanOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read lineNum.get() > 1 ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((lineNumGreaterThanOne) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a count of 2 gives View.VISIBLE; a count of 1 or 0, or a null lineNum,
            // gives View.GONE, so the layout takes no space.
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineNum
        flag 1 (0x2L): null
        flag 2 (0x4L): lineNum.get() <= 1
        flag 3 (0x8L): lineNum.get() > 1
    flag mapping end*/
}

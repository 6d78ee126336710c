/*
 * Shows a MyButton in item_my_button: its name goes into the text view, and its state decides
 * which of two other views is visible, one for state 1 and one for state 2. setMyButton and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, works out both visibilities from the state, and writes all
 * three views. The MyButton is not observed, so changes to its fields appear only after
 * setMyButton or invalidateAll is called again.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemMyButtonBindingImpl extends ItemMyButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_my_bt is looked up by id and stored at index 4, which is why mapBindings below sizes
        // the array to 5.
        sViewsWithIds.put(R.id.img_my_bt, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds bindings[2], whose visibility follows state 1; bindings[1] is the text view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Holds bindings[3], whose visibility follows state 2.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemMyButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no object is observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which with no MyButton set hides both state views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 checks, so all three views are rewritten.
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
        // Only id 187 is handled, and other ids return false; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (187 == variableId) {
            setMyButton((com.pribevo.mine.model.MyButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyButton(@Nullable com.pribevo.mine.model.MyButton MyButton) {
        // Stores the field before setting bit 0x1 under the lock, so the bind that sees the bit
        // also reads this button.
        this.mMyButton = MyButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int constraintPlayingInt0VISIBLEGONE = 0;
        java.lang.String flatvariableGONEText = null;
        int intconstraintPlayingInt0VISIBLEGONE = 0;
        com.pribevo.mine.model.MyButton myButton = mMyButton;
        int myButtonDATA = 0;
        boolean myButtonDATAInt1 = false;
        boolean myButtonDATAInt2 = false;
    
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null MyButton the state stays 0, so both comparisons are false, both views
            // get GONE, and the text gets null.
            if (myButton != null) {
                // read myButton.state
                myButtonDATA = myButton.getState();
                // read myButton.name
                flatvariableGONEText = myButton.name;
            }
            // read (myButton.state == 1)
            myButtonDATAInt1 = ((myButtonDATA) == (1));
            // read (myButton.state == 2)
            myButtonDATAInt2 = ((myButtonDATA) == (2));
            if ((dirtyFlags & 0x3L) != 0) {
                if (myButtonDATAInt1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (myButtonDATAInt2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read (myButton.state == 1) ? View.VISIBLE : View.GONE
            constraintPlayingInt0VISIBLEGONE = ((myButtonDATAInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (myButton.state == 2) ? View.VISIBLE : View.GONE
            intconstraintPlayingInt0VISIBLEGONE = ((myButtonDATAInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(constraintPlayingInt0VISIBLEGONE);
            this.mboundView3.setVisibility(intconstraintPlayingInt0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, flatvariableGONEText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myButton
        flag 1 (0x2L): null
        flag 2 (0x4L): myButton.state == 2 (false)
        flag 3 (0x8L): myButton.state == 2 (true)
        flag 4 (0x10L): myButton.state == 1 (false)
        flag 5 (0x20L): myButton.state == 1 (true)
    flag mapping end*/
}

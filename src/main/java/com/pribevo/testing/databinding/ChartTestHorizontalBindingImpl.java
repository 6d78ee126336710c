/*
 * Fills five dial labels of the horizontal chart with value times 2, 4, 6, 8 and 10. Two dirty
 * bits are used: 0x1 for value and 0x2 for invalidateAll. setValue and invalidateAll set their bit
 * and request a rebind. executeBindings takes and clears the bits under a lock, and rewrites the
 * labels whenever either bit was set. No observable fields are tracked, so only setValue or
 * invalidateAll change what is shown.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ChartTestHorizontalBindingImpl extends ChartTestHorizontalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 16 of the 17-slot array. Slots 0 to 5 are read by the
     * constructor without appearing here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mesh_chart, 6);
        sViewsWithIds.put(R.id.tv_dial2_0, 7);
        sViewsWithIds.put(R.id.tv_dial_1, 8);
        sViewsWithIds.put(R.id.tv_dial_2, 9);
        sViewsWithIds.put(R.id.tv_dial_me, 10);
        sViewsWithIds.put(R.id.pillar_1, 11);
        sViewsWithIds.put(R.id.pillar_2, 12);
        sViewsWithIds.put(R.id.pillar_3, 13);
        sViewsWithIds.put(R.id.tv_data_1, 14);
        sViewsWithIds.put(R.id.tv_data_2, 15);
        sViewsWithIds.put(R.id.tv_data_3, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChartTestHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable is registered, which is why
     * onFieldChange can always return false. bindings[7] becomes dial20, and slots 1 to 5 become
     * dial21 through dial2Max.
     */
    private ChartTestHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.testai.view.MeshView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The tags are cleared on the five dial labels and the root layout only, the views in
        // slots 0 to 5.
        this.dial21.setTag(null);
        this.dial22.setTag(null);
        this.dial23.setTag(null);
        this.dial24.setTag(null);
        this.dial2Max.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first pass finds all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so the next pass rewrites all five labels even if value
                // never changed.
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

    /**
     * Id 186 selects value. A null there throws NullPointerException on unboxing, and any other id
     * returns false without effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setValue((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter is stored in value despite its name. The field is written before the flag is
     * set, so the requested pass reads the new number.
     */
    @Override
    public void setValue(int multipleY) {
        this.value = multipleY;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * For example, with value 7 the labels dial21 to dial2Max read "14", "28", "42", "56" and
     * "70". The int products wrap on overflow.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setValue that lands mid-pass leaves its bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int value = this.value;
        java.lang.String valueToString2 = null;
        java.lang.String valueToString6 = null;
        java.lang.String valueToString10 = null;
        java.lang.String valueToString8 = null;
        java.lang.String valueToString4 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read value * 2
                    valueToString2 = ("" + (value * 2));
                    // read value * 6
                    valueToString6 = ("" + (value * 6));
                    // read value * 10
                    valueToString10 = ("" + (value * 10));
                    // read value * 8
                    valueToString8 = ("" + (value * 8));
                    // read value * 4
                    valueToString4 = ("" + (value * 4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial21, valueToString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial22, valueToString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial23, valueToString6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial24, valueToString8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dial2Max, valueToString10);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

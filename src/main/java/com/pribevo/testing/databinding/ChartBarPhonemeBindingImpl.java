/*
 * Binds an ObservableBoolean to the visibility of one Group in the chart_bar_phoneme layout; no
 * other view is written here. setIsNull registers the observable in slot 0 and sets bit 0x1, and a
 * later change of its value reaches onFieldChange and sets the same bit. executeBindings takes and
 * clears the bits. When bit 0x1 or the full-refresh bit 0x2 is set, it hides the Group if the
 * boolean is true and sets visibility 0 otherwise.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ChartBarPhonemeBindingImpl extends ChartBarPhonemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twenty views are located by id into slots 2 to 21; slots 0 and 1, the root layout and
        // the Group, are found by their binding tags.
        sViewsWithIds.put(R.id.tv_dial_max, 2);
        sViewsWithIds.put(R.id.tv_dial_4, 3);
        sViewsWithIds.put(R.id.tv_dial_3, 4);
        sViewsWithIds.put(R.id.tv_dial_2, 5);
        sViewsWithIds.put(R.id.tv_dial_1, 6);
        sViewsWithIds.put(R.id.tv_dial_0, 7);
        sViewsWithIds.put(R.id.mesh_chart, 8);
        sViewsWithIds.put(R.id.bar_zcs, 9);
        sViewsWithIds.put(R.id.bar_nasal, 10);
        sViewsWithIds.put(R.id.bar_tone, 11);
        sViewsWithIds.put(R.id.bar_nlhf, 12);
        sViewsWithIds.put(R.id.bar_jqx, 13);
        sViewsWithIds.put(R.id.bar_other, 14);
        sViewsWithIds.put(R.id.tv_zcs, 15);
        sViewsWithIds.put(R.id.tv_score_zcs, 16);
        sViewsWithIds.put(R.id.tv_score_nasal, 17);
        sViewsWithIds.put(R.id.tv_score_tone, 18);
        sViewsWithIds.put(R.id.tv_score_nlhf, 19);
        sViewsWithIds.put(R.id.tv_score_jqx, 20);
        sViewsWithIds.put(R.id.tv_score_other, 21);
    }

    /**
     * The root and the Group have no field in the base class, so they are kept here;
     * executeBindings writes only mboundView1.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ChartBarPhonemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots hold indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ChartBarPhonemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. The indexes follow the base constructor's
        // parameter order, not slot order: slot 13 becomes barJqx and slot 20 becomes tvScoreJqx.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , (com.pribevo.testai.view.MeshView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces pending bits and still matches the 0x3 mask, so the Group is rewritten
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            setIsNull((androidx.databinding.ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNull(@Nullable androidx.databinding.ObservableBoolean IsNull) {
        // Registers the observable in slot 0 so that later changes of its value reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, IsNull);
        this.mIsNull = IsNull;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsNullChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsNullChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
        // Only field id 0 marks the value dirty; other notices return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            // Taking the snapshot and clearing under the lock means a change during the pass sets
            // new bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isNull = mIsNull;
        boolean isNullGet = false;
        int isNullGetViewGONE0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null observable reads as false, so the Group gets visibility 0.
                if(isNull != null) {
                    // read isNull.get()
                    isNullGet = isNull.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNullGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isNull.get() ? View.GONE : 0
                isNullGetViewGONE0 = ((isNullGet) ? (android.view.View.GONE) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A ConstraintLayout Group applies this visibility to the views it references.
            this.mboundView1.setVisibility(isNullGetViewGONE0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNull
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the dialog_voice_compare layout to its base binding. It finds every view by id and
 * passes each to the base constructor by slot. Nothing is bound: there are no variables, no
 * observed fields, and executeBindings only consumes the dirty mask. The binding machinery still
 * runs invalidateAll and a rebind at construction, and hasPendingBindings reports true until that
 * pass clears the mask.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class DialogVoiceCompareBindingImpl extends DialogVoiceCompareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root (slot 0) is listed, slots 1 through 20, so mapBindings
        // locates all of them by id.
        sViewsWithIds.put(R.id.ib_x, 1);
        sViewsWithIds.put(R.id.tv_vs, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.cl_voice, 4);
        sViewsWithIds.put(R.id.iv_avatar_teacher, 5);
        sViewsWithIds.put(R.id.ab_teacher, 6);
        sViewsWithIds.put(R.id.iv_avatar_me, 7);
        sViewsWithIds.put(R.id.ab_me, 8);
        sViewsWithIds.put(R.id.cl_voice_1, 9);
        sViewsWithIds.put(R.id.iv_avatar_teacher1, 10);
        sViewsWithIds.put(R.id.ab_teacher1, 11);
        sViewsWithIds.put(R.id.iv_avatar_me1, 12);
        sViewsWithIds.put(R.id.ab_me1, 13);
        sViewsWithIds.put(R.id.cl_voice_2, 14);
        sViewsWithIds.put(R.id.iv_avatar_teacher2, 15);
        sViewsWithIds.put(R.id.ab_teacher2, 16);
        sViewsWithIds.put(R.id.iv_avatar_me2, 17);
        sViewsWithIds.put(R.id.ab_me2, 18);
        sViewsWithIds.put(R.id.view_bottom, 19);
        sViewsWithIds.put(R.id.bt_ok, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVoiceCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogVoiceCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter at that position; for example abMe
        // takes slot 8, which the table assigns to R.id.ab_me.
        super(bindingComponent, root, 0
            , (com.pribevo.testai.view.AuBubble) bindings[8]
            , (com.pribevo.testai.view.AuBubble) bindings[13]
            , (com.pribevo.testai.view.AuBubble) bindings[18]
            , (com.pribevo.testai.view.AuBubble) bindings[6]
            , (com.pribevo.testai.view.AuBubble) bindings[11]
            , (com.pribevo.testai.view.AuBubble) bindings[16]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones mask to 0x1 and schedules the one pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no callback arrives with a case to match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass; with no bound views, afterward
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_topic_old, a layout with no binding expressions and no variables.
 * The public constructor asks mapBindings to walk the inflated tree and fill a 14-slot array. Slot
 * 0 holds the root ConstraintLayout, and slots 1 to 13 hold the views whose ids are registered in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. The
 * dirty-flag methods only meet the ViewDataBinding contract: invalidateAll sets one bit and
 * executeBindings clears it without touching any view.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityTopicOldBindingImpl extends ActivityTopicOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indexes read in the private constructor. For example, R.id.bt_post goes to slot 13,
        // which is cast to ImageView and becomes btPost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.iv_topic, 2);
        sViewsWithIds.put(R.id.tv_topic, 3);
        sViewsWithIds.put(R.id.tv_topic_count, 4);
        sViewsWithIds.put(R.id.tv_topic_content, 5);
        sViewsWithIds.put(R.id.tab_topic, 6);
        sViewsWithIds.put(R.id.topic_vp, 7);
        sViewsWithIds.put(R.id.view_status, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ib_back_t, 11);
        sViewsWithIds.put(R.id.tab_topic_top, 12);
        sViewsWithIds.put(R.id.bt_post, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTopicOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot number, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTopicOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind() on the same view
        // can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. While it is set, hasPendingBindings
                // reports true until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no change
        // notification can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the rank-test page, whose layout includes an item_rank_test layout bound as a child
 * binding. The single paper variable flows from setPaper through the dirty flags to
 * executeBindings, which hands it to the child and then runs the child's bindings in the same
 * pass. Invalidation, pending checks and lifecycle owner are each forwarded to the child, so the
 * pair behaves as one binding.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class PageRankTestBindingImpl extends PageRankTestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves six slots and declares that the layout at index 1 includes item_rank_test,
        // whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_rank_test"},
            new int[] {3},
            new int[] {com.pribevo.testing.R.layout.item_rank_test});
        // Places the title, image and recycler views in slots 2, 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 2);
        sViewsWithIds.put(R.id.iv_rank_test, 4);
        sViewsWithIds.put(R.id.rcv_rank_test, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageRankTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PageRankTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange uses it as id 0 for the included item
        // binding.
        super(bindingComponent, root, 1
            , (com.pribevo.testing.databinding.ItemRankTestBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the child binding so that changes to it are reported back to this binding.
        setContainedBinding(this.rankItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.rankRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is part of mask 0x6, so the next pass
                // pushes the paper again. The child is also invalidated so it redraws fully.
                mDirtyFlags = 0x4L;
        }
        rankItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included child still has bits set.
        if (rankItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPaper((com.pribevo.testai.model.AiPaperWhose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaper(@Nullable com.pribevo.testai.model.AiPaperWhose Paper) {
        // Bit 0x2 makes executeBindings pass the new paper to the child. Id 8 is the same id that
        // setVariable routes here.
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets any LiveData inside the child follow the same lifecycle as
        // this page.
        rankItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankItem((com.pribevo.testing.databinding.ItemRankTestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankItem(com.pribevo.testing.databinding.ItemRankTestBinding RankItem, int fieldId) {
        // Only a whole-object change (fieldId 0) of the child marks bit 0x1 and returns true.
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
            // The flags are copied and cleared under the lock, so updates that arrive during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.testai.model.AiPaperWhose paper = mPaper;
        // 0x6 is paper (0x2) plus full refresh (0x4). The child receives the paper only when one
        // of these is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rankItem.setPaper(paper);
        }
        // Runs the child's pending bindings now, so the child shows the new paper in the same
        // frame.
        executeBindingsOn(rankItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankItem
        flag 1 (0x2L): paper
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds the rank-test fragment layout. The constructor maps the inflated views into an index
 * array, hands them to the superclass and starts with every binding marked dirty. Setters and
 * change callbacks set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, pushes the paper value into the included item
 * binding and then runs that child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the included binding.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRankTestBindingImpl extends FragmentRankTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots in all. Slot 1, the ConstraintLayout, holds the item_rank_test
        // include, and that include's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_rank_test"},
            new int[] {3},
            new int[] {com.pribevo.testing.R.layout.item_rank_test});
        // Views found by resource id go to fixed slots 2, 4 and 5. Slot 0 is the
        // SwipeRefreshLayout that becomes rankRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.include_title, 2);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_rank_test, 4);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_rank_test, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array using the two
        // index tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed slot, id 0, and onFieldChange
        // routes it to the included item binding.
        super(bindingComponent, root, 1
            , (com.pribevo.testing.databinding.ItemRankTestBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Links the included binding to this one, so that its rebinds are driven through this
        // binding's executeBindings.
        setContainedBinding(this.includedItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tags that mapBindings read to find these views.
        this.mboundView0.setTag(null);
        this.rankRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It falls inside the 0x6 mask in
                // executeBindings, so the paper is pushed to the child again.
                mDirtyFlags = 0x4L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted, the same id that setPaperWhose passes to
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (8 == variableId) {
                setPaperWhose((com.pribevo.testai.model.AiPaperWhose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperWhose(@Nullable com.pribevo.testai.model.AiPaperWhose PaperWhose) {
        this.mPaperWhose = PaperWhose;
        synchronized(this) {
            // Only a new call here marks paperWhose dirty, because onFieldChange watches slot 0,
            // the included item, and not the paper object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeItem((com.pribevo.testing.databinding.ItemRankTestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeItem(com.pribevo.testing.databinding.ItemRankTestBinding IncludedItem, int fieldId) {
        // Any change id other than 0 is ignored and returns false, so no rebind is asked for.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset in one locked step, so a setter that runs during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.pribevo.testai.model.AiPaperWhose paperWhose = mPaperWhose;

        // Mask 0x6 is paperWhose (0x2) plus invalidate-all (0x4). For example, after setPaperWhose
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so setPaper runs. After only an included-item
        // change the flags are 0x1, and 0x1 & 0x6 = 0, so setPaper is skipped, but
        // executeBindingsOn below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
                includedItem.setPaper(paperWhose);
        }
        executeBindingsOn(includedItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedItem
        flag 1 (0x2L): paperWhose
        flag 2 (0x4L): null
    flag mapping end*/
}

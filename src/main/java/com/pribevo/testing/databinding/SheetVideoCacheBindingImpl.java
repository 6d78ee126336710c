/*
 * Binds a cache sheet layout to three variables: an observable selection count, an observable
 * total file size in bytes and a plain integer mode. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. The two observable values are also
 * registered, so their later changes come back through onFieldChange and set the same bits.
 * executeBindings then takes and clears the flags, recomputes only the values whose bits are set,
 * and writes them to the summary TextView and the action button.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class SheetVideoCacheBindingImpl extends SheetVideoCacheBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed at slots 3 to
        // 5 of the bindings array. Slots 0 to 2 hold the root, the summary text and the button,
        // which expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xia_hua, 3);
        sViewsWithIds.put(R.id.rcv_cache, 4);
        sViewsWithIds.put(R.id.cb_check, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Summary label at slot 1; executeBindings sets both its text and its visibility.
     */
    @NonNull
    private final TextView mboundView1;

    public SheetVideoCacheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per mapped view, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetVideoCacheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields, matching registration ids 0 and 1 in the two
        // observable setters. The remaining arguments pass the views at slots 2, 5, 4 and 3 to the
        // parent.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // mapBindings located these views through their tags; setting null frees each tag now that
        // the reference is kept in a field.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Last step, so the first pass runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces all bits with 0x8, which is part of every
                // mask executeBindings checks (0xb, 0x9, 0xc), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 286, 42 and 287 route to the three setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException. A null for id 42 throws
        // NullPointerException when the Integer is unboxed for the int setter.
        if (286 == variableId) {
            setSelectCount((androidx.databinding.ObservableInt) variable);
        }
        else if (42 == variableId) {
            setCacheHandType((java.lang.Integer) variable);
        }
        else if (287 == variableId) {
            setSelectFileSize((androidx.databinding.ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCount(@Nullable androidx.databinding.ObservableInt SelectCount) {
        // Local id 0 ties later notifications from this observable to onChangeSelectCount.
        updateRegistration(0, SelectCount);
        this.mCacheCount = SelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    @Override
    public void setCacheHandType(int CacheHandType) {
        // A plain int cannot report changes, so nothing is registered here. A new mode value takes
        // effect only through another call to this setter.
        this.mCacheFlag = CacheHandType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSelectFileSize(@Nullable androidx.databinding.ObservableLong SelectFileSize) {
        // Local id 1 ties later notifications from this observable to onChangeSelectFileSize.
        updateRegistration(1, SelectFileSize);
        this.mCacheSize = SelectFileSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration; an unknown id returns
        // false, which reports the change as not affecting this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSelectFileSize((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectCount(androidx.databinding.ObservableInt SelectCount, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole observable, which is how set()
        // on ObservableInt and ObservableLong reports. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectFileSize(androidx.databinding.ObservableLong SelectFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        androidx.databinding.ObservableInt selectCount = mCacheCount;
        int cacheHandType = mCacheFlag;
        androidx.databinding.ObservableLong selectFileSize = mCacheSize;
        java.lang.String selectSummaryText = null;
        int selectCountGetValue = 0;
        long selectFileSizeLongValue = 0L;
        boolean selectCountPositive = false;
        int selectSummaryVisibility = 0;
        boolean cacheHandTypeDownload = false;
        java.lang.String buttonText = null;
        Drawable buttonBackground = null;

        // 0xb covers count, size or invalidate-all, because the summary text depends on both
        // observables.
        if ((dirtyFlags & 0xbL) != 0) {


                // A null observable leaves its value at 0, so the summary shows zeros instead of
                // failing.
                if (selectCount != null) {
                    // read selectCount.get()
                    selectCountGetValue = selectCount.get();
                }
                // The size is in bytes, and two integer divisions by 1024 floor it to whole
                // megabytes. For example, 5,242,880 gives 5 and 1,572,864 gives 1.
                if (selectFileSize != null) {
                    // read selectFileSize.get()
                    selectFileSizeLongValue = selectFileSize.get();
                }


                // file size is shown in megabytes
                selectSummaryText = (((((("共") + (selectCountGetValue)) + ("节课(")) + (((selectFileSizeLongValue/1024)/1024))) + ("mb)")));

            // 0x9 covers count or invalidate-all; visibility depends only on the count, so a size
            // change leaves it alone.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read selectCount.get() > 0
                    selectCountPositive = ((selectCountGetValue) > (0));

                    if((dirtyFlags & 0x9L) != 0) {
                        if(selectCountPositive) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                // INVISIBLE, not GONE, keeps the summary's space in the layout. For example, count
                // 0 hides it and count 2 shows it.
                selectSummaryVisibility = ((selectCountPositive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // 0xc covers mode or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {



                // read (cacheHandType) == (0)
                cacheHandTypeDownload = ((cacheHandType) == (0));
            if((dirtyFlags & 0xcL) != 0) {
                if((cacheHandTypeDownload)) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // Mode 0 picks the blue oval and the first label. Any other value, for example 1
                // or -1, picks the red oval and the second label. The drawable is resolved through
                // the button's own context.
                buttonBackground = AppCompatResources.getDrawable(button.getContext(), ((cacheHandTypeDownload) ? (R.drawable.oval_blue_24) : (R.drawable.oval_red_24)));
                buttonText = ((cacheHandTypeDownload) ? ("下载") : ("清除"));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each write is gated by the same mask as its computation, so a view is touched only
            // when its inputs changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(selectSummaryVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectSummaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectCount
        0x2L: selectFileSize
        0x4L: cacheHandType
        0x8L: invalidate all
        0x10L and above: branches taken while binding
    flag mapping end*/
}

/*
 * Keeps a task list page in step with three inputs: a LiveData of Boolean and two boolean flags.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The LiveData sits in observable slot 0, so a change to its value arrives through
 * onFieldChange and onChangeScreenLarge and marks the same bit that setTasks marks. The loading
 * flag picks the empty-state text and image, the empty flag switches between the list and the
 * empty block, and the LiveData value shows or hides two side views.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testing.R;

public class PageTasksBindingImpl extends PageTasksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 is the tasks LiveData, 0x2 loading, 0x4 empty and 0x8 a full
     * refresh. The field starts at -1, but the constructor's invalidateAll replaces it with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Reached for observable slot 0. Only fieldId 0 marks the tasks bit and returns true; any
     * other id leaves the flags alone and returns false.
     */
    private boolean onChangeScreenLarge(MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PageTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot view array with the root layout at index 0. With no
        // includes and no id map, each slot comes from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings read. The root gets its own tag so the binding can
        // later be found from it.
        this.tasksIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tasksRecycler.setTag(null);
        this.tasksEmptyText.setTag(null);
        this.placeholderView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x8 is part of every mask that executeBindings tests,
            // so this bit alone forces each view group to refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised while a pass was running, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. The two boolean casts unbox the value, so passing null for id 1 or 122 throws
        // NullPointerException.
        if (279 == variableId) {
            setTasks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (1 == variableId) {
            setLoading((boolean) variable);
        }
        else if (122 == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTasks(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        // Moves observable slot 0 to the new LiveData and drops the observer on the previous one.
        // LiveData is observed only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ScreenLarge);
        this.mTasks = ScreenLarge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Accept) {
        this.mLoading = Accept;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean HasTask) {
        this.mEmpty = HasTask;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> screenLarge = mTasks;
        boolean accept = mLoading;
        boolean hasTask = mEmpty;
        String emptyText = null;
        int noTaskVisibility = 0;
        int screenLargeVisibility;
        Drawable emptyDrawable;
        int tasksRecyclerVisibility;

        // Mask 0x9 is the tasks bit or the full-refresh bit. safeUnbox turns a null LiveData or a
        // null value into false. For example, a binding with no tasks set yields GONE for both
        // side views.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean screenLargeValue = ViewDataBinding.safeUnbox(screenLarge != null ? screenLarge.getValue() : null);
            if (screenLargeValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            screenLargeVisibility = screenLargeValue ? View.VISIBLE : View.GONE;
        } else {
            screenLargeVisibility = 0;
        }
        // Mask 0xa is the loading bit or the full refresh. The text and drawable are computed only
        // when one of these is set, and the drawable is resolved with the icon's own context.
        if ((dirtyFlags & 0xaL) != 0) {
            if (accept) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            // accept picks the empty-state message and image
            emptyText = accept ? "\u54c7\uff01\u4f60\u597d\u68d2\n\u76ee\u524d\u4efb\u52a1\u90fd\u5b8c\u6210\u5566"
                    : "\u5f53\u524d\u5df2\u7ecf\u6ca1\u6709\u4efb\u52a1\u5566\n\u656c\u8bf7\u671f\u5f85";
            emptyDrawable = AppCompatResources.getDrawable(tasksIcon.getContext(),
                    accept ? R.drawable.xcointask_img_notask : R.drawable.xcointask_img_notask2);
        } else {
            emptyDrawable = null;
        }
        // Mask 0xc is the empty bit or the full refresh. The two views take opposite states: with
        // hasTask true the recycler is VISIBLE and mboundView1 is GONE, and with it false the
        // reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            if (hasTask) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
            noTaskVisibility = !hasTask ? View.VISIBLE : View.GONE;
            tasksRecyclerVisibility = hasTask ? View.VISIBLE : View.GONE;
        } else {
            tasksRecyclerVisibility = 0;
        }
        // Each write uses the same mask as its computation, so the zero values given to skipped
        // locals never reach a view.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tasksIcon, emptyDrawable);
            TextViewBindingAdapter.setText(this.tasksEmptyText, emptyText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(noTaskVisibility);
            this.tasksRecycler.setVisibility(tasksRecyclerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.placeholderView.setVisibility(screenLargeVisibility);
            this.secondaryView.setVisibility(screenLargeVisibility);
        }
    }
}

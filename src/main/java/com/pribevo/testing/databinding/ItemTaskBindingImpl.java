/*
 * Binds a PointTask to the item_task row: title, content, point label and the action button's
 * background. setTask and property changes of the observed task set bits in mDirtyFlags and
 * request a rebind. executeBindings then consumes those bits to refresh only the affected views.
 * Stored bits are 0x1 (whole task), 0x2 and 0x4 (single properties) and 0x8 (full rebind), while
 * 0x10 and 0x20 exist only during a pass.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.mine.model.PointTask;
import com.pribevo.testing.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and fill array slots 5 to 8, after the
        // bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_task, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.iv_coin, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // pending rebind flags; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    public ItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the view array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the task; the base class gets slots 3, 8, 6, 7, 1
        // and 5, while slots 0, 2 and 4 stay private here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.goButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views are bound once even before a task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0x9, 0xb, 0xd, 0xf), so other
                // pending bits need not be kept.
                mDirtyFlags = 0x8L;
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
        if (326 == variableId) {
            setTask((com.pribevo.mine.model.PointTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.pribevo.mine.model.PointTask Task) {
        // Moves the slot 0 listener to the new task, so changes of the old task no longer trigger
        // rebinds.
        updateRegistration(0, Task);
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.pribevo.mine.model.PointTask) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 counts as a whole-task change like setTask; ids 166 and 233 set 0x2 and 0x4 so
     * only their dependent views refresh, and any other id returns false with no rebind.
     */
    private boolean onChangeTask(com.pribevo.mine.model.PointTask Task, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointTask task = this.task;
        String taskTitle;
        String taskContent;
        Drawable goButtonBackground;
        String pointText;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Title and content depend only on the task object, so they are re-read for 0x1 or
            // 0x8; a null task clears both.
            if ((dirtyFlags & 0x9L) != 0L && task != null) {
                taskTitle = task.getTitle();
                taskContent = task.getContent();
            } else {
                taskTitle = null;
                taskContent = null;
            }
            // Background follows the loading state and is read for 0x1, 0x2 or 0x8; a loading task
            // gets the gray oval, anything else including a null task the orange one.
            if ((dirtyFlags & 0xbL) != 0L) {
                boolean taskIsLoading;
                if (task != null) {
                    taskIsLoading = task.isLoading();
                } else {
                    taskIsLoading = false;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= taskIsLoading ? 0x20L : 0x10L;
                }
                goButtonBackground = taskIsLoading ? AppCompatResources.getDrawable(this.goButton.getContext(), R.drawable.oval_bt_gray) : AppCompatResources.getDrawable(this.goButton.getContext(), R.drawable.oval_orange_9);
            } else {
                goButtonBackground = null;
            }
            // For 0x1, 0x4 or 0x8 the label is the task's points followed by a fixed suffix, so 20
            // gives 20 plus the suffix; a null task shows 0.
            pointText = (dirtyFlags & 0xdL) != 0L ? (task != null ? task.getPoint() : 0) + "学币" : null;
        } else {
            pointText = null;
            taskTitle = null;
            taskContent = null;
            goButtonBackground = null;
        }
        // Each write uses the mask its value was computed under, so a change flagged 0x4 alone
        // rewrites only mboundView4, and one flagged 0x2 alone only the background.
        if ((dirtyFlags & 0xbL) != 0L) {
            ViewBindingAdapter.setBackground(this.goButton, goButtonBackground);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, taskContent);
            TextViewBindingAdapter.setText(this.titleView, taskTitle);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, pointText);
        }
    }
}

/*
 * Binds one PointTask to a task row showing title, content, a progress bar with current and
 * maximum counts, a status label, a point label and an action button. setTask and the observed
 * task's property changes OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and rewrites only the views whose inputs changed.
 * Stored bits are 0x1 (whole task), 0x2, 0x4 and 0x8 (single properties) and 0x10 (full rebind).
 * Higher bits exist only inside a pass, to choose which getters to call.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.mine.model.PointTask;
import com.pribevo.testing.R;

public class ItemTaskAcceptBindingImpl extends ItemTaskAcceptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and fill array slots 9 to 11;
        // slots 0 to 8 are the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_add_one, 10);
        sViewsWithIds.put(R.id.iv_coin, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // pending rebind flags; 0x10 requests a full rebind
    private long mDirtyFlags = -1L;

    public ItemTaskAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array that mapBindings fills: nine bound views plus the three
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setTask uses for the task; slots 3, 11, 4, 10,
        // 2, 5, 1 and 9 go to the base class in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // The tags were only needed to locate the bound views, so they are reset; setRootTag then
        // ties this binding to the root view.
        this.goButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.taskProgressBar.setTag(null);
        this.contentText.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views are bound once even before a task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 alone passes every mask
                // checked in executeBindings (0x11, 0x13, 0x17, 0x19, 0x1f).
                mDirtyFlags = 0x10L;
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
        // 326 is the id this binding accepts for the task; any other id leaves it unchanged and
        // returns false.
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
        // Slot 0 now listens to this task instead of the previous one, so its later changes reach
        // onFieldChange with localFieldId 0; a null task only drops the old listener.
        updateRegistration(0, Task);
        this.mTask = Task;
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
    private boolean onChangeTask(com.pribevo.mine.model.PointTask Task, int fieldId) {
        // fieldId 0 is handled like a new task and sets 0x1; each recognised property sets its own
        // bit so only dependent views refresh, and an unknown id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointTask task = this.mTask;
        String taskContent;
        int taskMax;
        String taskTitle;
        Drawable goButtonBackground;
        String maxText;
        boolean taskIsOver;
        String statusText;
        String pointText;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Title, content, maximum and background depend only on the task object, so they are
            // read for 0x1 or 0x10; a null task gives null texts, maximum 0 and the not-done-today
            // case.
            if ((dirtyFlags & 0x11L) != 0L) {
                boolean taskIsDoneToday;
                if (task != null) {
                    taskContent = task.getContent();
                    taskIsDoneToday = task.isDoneToday();
                    taskMax = task.getMax();
                    taskTitle = task.getTitle();
                } else {
                    taskContent = null;
                    taskTitle = null;
                    taskIsDoneToday = false;
                    taskMax = 0;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= taskIsDoneToday ? 0x400L : 0x200L;
                }
                Context context = this.goButton.getContext();
                // Done today gives the gray oval, anything else the orange one, so a null task
                // shows orange.
                int backgroundRes = taskIsDoneToday ? R.drawable.oval_bt_gray : R.drawable.oval_orange_9;
                goButtonBackground = AppCompatResources.getDrawable(context, backgroundRes);
                // A maximum of 5 gives /5 for mboundView6.
                maxText = "/" + taskMax;
            } else {
                taskContent = null;
                goButtonBackground = null;
                taskTitle = null;
                maxText = null;
                taskMax = 0;
            }
            // The finished state drives status, button text and progress, so it is read for 0x1,
            // 0x2, 0x4 or 0x10; with only 0x8 set it stays false and is unused.
            if ((dirtyFlags & 0x17L) != 0L) {
                if (task != null) {
                    taskIsOver = task.isOver();
                } else {
                    taskIsOver = false;
                }
                if ((dirtyFlags & 0x17L) != 0L) {
                    // 0x40 makes a finished task's maximum be fetched below; 0x20 makes an
                    // unfinished task's progress be fetched.
                    if (taskIsOver) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x13L) != 0L) {
                    if (taskIsOver) {
                        dirtyFlags |= 0x100L | 0x1000L;
                    } else {
                        // 0x800 requests the task's action text, used as the button label only
                        // while the task is unfinished.
                        dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                // One of two fixed labels chosen by the finished state, refreshed for 0x1, 0x2 or
                // 0x10.
                statusText = (dirtyFlags & 0x13L) != 0L ? (taskIsOver ? "完成" : "进行中") : null;
            } else {
                statusText = null;
                taskIsOver = false;
            }
            // Points followed by a fixed suffix, refreshed for 0x1, 0x8 or 0x10; 30 points give 30
            // plus the suffix, and a null task gives 0.
            pointText = (dirtyFlags & 0x19L) != 0L ? (task != null ? task.getPoint() : 0) + "学币" : null;
        } else {
            taskContent = null;
            goButtonBackground = null;
            taskTitle = null;
            maxText = null;
            statusText = null;
            pointText = null;
            taskMax = 0;
            taskIsOver = false;
        }
        String taskAction = (dirtyFlags & 0x800L) != 0L && task != null ? task.getAction() : null;
        if ((dirtyFlags & 0x40L) != 0L && task != null) {
            // When only 0x2 or 0x4 is set, the maximum was not loaded above and would be 0, so it
            // is fetched here for a finished task.
            taskMax = task.getMax();
        }
        int taskProgress;
        if ((dirtyFlags & 0x20L) != 0L && task != null) {
            taskProgress = task.getProgress();
        } else {
            taskProgress = 0;
        }
        String progressText;
        if ((dirtyFlags & 0x17L) != 0L) {
            // a finished task shows a full bar
            if (taskIsOver) {
                taskProgress = taskMax;
            }
            // E.g. maximum 5 and progress 3 show a full bar and the text 5 once finished, and 3
            // otherwise.
            progressText = "" + taskProgress;
        } else {
            progressText = null;
            taskProgress = 0;
        }
        // Finished tasks get a fixed label; unfinished ones get the task's action text, which may
        // be null.
        String goButtonText = (dirtyFlags & 0x13L) != 0L ? (taskIsOver ? "领取" : taskAction) : null;

        // Each block is guarded by the mask its values were computed under; a change flagged 0x8
        // alone rewrites only mboundView8.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindingAdapter.setBackground(this.goButton, goButtonBackground);
            TextViewBindingAdapter.setText(this.mboundView6, maxText);
            // The bar's maximum is set only here, so with only 0x2 or 0x4 the bar keeps its
            // previous maximum and only its progress changes.
            this.taskProgressBar.setMax(taskMax);
            TextViewBindingAdapter.setText(this.contentText, taskContent);
            TextViewBindingAdapter.setText(this.titleText, taskTitle);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.goButton, goButtonText);
            TextViewBindingAdapter.setText(this.mboundView7, statusText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, pointText);
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            this.taskProgressBar.setProgress(taskProgress);
            TextViewBindingAdapter.setText(this.progressText, progressText);
        }
    }
}

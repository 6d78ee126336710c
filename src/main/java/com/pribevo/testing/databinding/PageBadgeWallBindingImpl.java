/*
 * Binds a badge-wall page: four progress counters and three badge totals are turned into text, and
 * badge totals also decide whether their sections are shown. Setters and LiveData or ObservableInt
 * change callbacks only OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes those bits, rebuilds only the values whose masks overlap them, and
 * pushes the values into the views. Each LiveData is tied to a local field id, and onFieldChange
 * maps that id to the dirty bit that the matching mask tests.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import base.app.study.access.DeviceCapability;

/**
 * Each view write in executeBindings is gated by a mask made of a source bit plus 0x400 (view
 * model replaced) and 0x800 (full invalidation). A change to one source therefore touches only its
 * own views, while invalidateAll refreshes all of them.
 */
public class PageBadgeWallBindingImpl extends PageBadgeWallBinding {

    /**
     * No layouts are included in this page, so mapBindings gets null and has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 19 of the bindings array that mapBindings fills, so the
     * constructor can fetch the titles and recyclers by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_badge_level, 12);
        sViewsWithIds.put(R.id.rcv_badge_level, 13);
        sViewsWithIds.put(R.id.tv_badge_train, 14);
        sViewsWithIds.put(R.id.rcv_badge_train, 15);
        sViewsWithIds.put(R.id.tv_badge_fight, 16);
        sViewsWithIds.put(R.id.rcv_badge_fight, 17);
        sViewsWithIds.put(R.id.tv_badge_task, 18);
        sViewsWithIds.put(R.id.rcv_badge_task, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 11, 3 and 8 hold the text views that show the "/total" strings built from taskBadges,
     * trainBadges and fightBadges respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array, and the private
     * constructor then casts those slots into fields.
     */
    public PageBadgeWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PageBadgeWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, and it matches local field ids 0 to 9 handled
        // in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags left by layout processing means the views no longer carry binding
        // markers once they are captured as fields.
        this.fightLayout.setTag(null);
        this.levelLayout.setTag(null);
        this.taskLayout.setTag(null);
        this.trainLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.fightProgressText.setTag(null);
        this.levelProgressText.setTag(null);
        this.taskProgressText.setTag(null);
        this.trainProgressText.setTag(null);
        // setRootTag links the root view back to this binding before the first bind is scheduled.
        setRootTag(root);
        // Sets only 0x800, which overrides the all-ones initial value of mDirtyFlags, so the first
        // executeBindings still recomputes every view because every mask contains 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so bits set before this call are
                // dropped and replaced by the single full-refresh bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bind is pending whenever any bit is set, whether it is a source bit or the
        // full-refresh bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generated variable id to its setter and returns false for any other id. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setFightCount((androidx.databinding.ObservableInt) variable);
        }
        else if (31 == variableId) {
            setTrainCount((androidx.databinding.ObservableInt) variable);
        }
        else if (29 == variableId) {
            setLevelCount((androidx.databinding.ObservableInt) variable);
        }
        else if (30 == variableId) {
            setTaskCount((androidx.databinding.ObservableInt) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.mine.badge.BadgesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, so nothing on screen
     * changes as a direct result.
     */
    @Override
    public void setFightCount(@Nullable androidx.databinding.ObservableInt FightCount) {
        this.fightCount = FightCount;
    }
    @Override
    public void setLevelCount(@Nullable androidx.databinding.ObservableInt LevelCount) {
        this.taskCount = LevelCount;
    }
    @Override
    public void setTaskCount(@Nullable androidx.databinding.ObservableInt TaskCount) {
        this.trainCount = TaskCount;
    }
    @Override
    public void setTrainCount(@Nullable androidx.databinding.ObservableInt TrainCount) {
        // Registers the ObservableInt as local field 1, so later set() calls on it reach
        // onChangeBadgeTrainGot and mark 0x2.
        updateRegistration(1, TrainCount);
        // The stored value is what executeBindings reads under mask 0x802. For example, an
        // ObservableInt holding 7 produces the text "7", and null produces "0".
        this.levelCount = TrainCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.mine.badge.BadgesViewModel ViewModel) {
        // Bit 0x400 appears in every mask except 0x802, so replacing the view model re-reads all
        // six LiveData and rebinds their views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given in updateRegistration or updateLiveDataRegistration. Ids
        // outside 0 to 9 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBadge0Got((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBadgeTrainGot((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBadge0CountGot((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBadge1Count((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBadge1Got((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeBadge1CountGot((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeBadge2Got((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeBadge2CountGot((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeBadge2Count((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBadge0Count((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadge0Got(androidx.databinding.ObservableInt ViewModelBadge0Got, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit and reports true. Any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeTrainGot(androidx.databinding.ObservableInt ViewModelBadgeTrainGot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge0CountGot(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge0CountGot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge1Count(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge1Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge1Got(androidx.databinding.ObservableInt ViewModelBadge1Got, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge1CountGot(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge1CountGot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge2Got(androidx.databinding.ObservableInt ViewModelBadge2Got, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge2CountGot(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge2CountGot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge2Count(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge2Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadge0Count(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBadge0Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change arriving during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTaskBadges = null;
        java.lang.Integer viewModelFightBadgesJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFightBadges = null;
        java.lang.Integer viewModelElvisViewModelFightStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFightStatus = null;
        java.lang.Integer viewModelElvisViewModelTrainStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrainStatus = null;
        java.lang.Integer viewModelElvisViewModelGettingBadges = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGettingBadges = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrainBadges = null;
        int viewModelTaskBadgesOverZeroViewVISIBLEViewGONE = 0;
        boolean viewModelTaskBadgesOverZero = false;
        java.lang.Integer viewModelTaskBadgesJavaLangObjectNull = null;
        int viewModelTrainBadgesOverZeroViewVISIBLEViewGONE = 0;
        boolean viewModelTrainBadgesOverZero = false;
        java.lang.Integer viewModelTrainBadgesJavaLangObjectNull = null;
        int viewModelFightBadgesOverZeroViewVISIBLEViewGONE = 0;
        boolean viewModelFightBadgesOverZero = false;
        java.lang.String levelCountText = null;
        java.lang.String trainStatusText = null;
        java.lang.String fightBadgesText = null;
        java.lang.String fightStatusText = null;
        java.lang.String gettingBadgesText = null;
        java.lang.String taskBadgesText = null;
        java.lang.String trainBadgesText = null;
        // The fields are read once into locals, so all views in this pass see the same levelCount
        // and viewModel even if a setter runs meanwhile.
        androidx.databinding.ObservableInt levelCount = this.levelCount;
        com.pribevo.mine.badge.BadgesViewModel viewModel = this.viewModel;

        // The isSupported() result only adds bits to this local copy. The visibility itself is
        // evaluated again below, under the same 0x800 test.
        if ((dirtyFlags & 0x800L) != 0) {
            if (DeviceCapability.isSupported()) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // 0x802 means levelCount changed or a full refresh occurred. A view model change alone
        // does not reach this text.
        if ((dirtyFlags & 0x802L) != 0) {

                // read ("") + (LevelCount.get())
                levelCountText = ("") + ((levelCount != null) ? (levelCount.get()) : (0));
        }
        // 0xc04 is 0x800, 0x400 and 0x4, where 0x4 comes from local field 2. That is the slot the
        // trainStatus LiveData is registered under on the next lines.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trainStatus
                    viewModelTrainStatus = viewModel.getTrainStatus();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model returns, including null when there is no view model.
                updateLiveDataRegistration(2, viewModelTrainStatus);


                // A null LiveData or null value leaves the Integer null, and String.valueOf then
                // gives the text "null".
                if (viewModelTrainStatus != null) {
                    // read ViewModel.trainStatus.getValue()
                    viewModelElvisViewModelTrainStatus = (viewModelTrainStatus.getValue());
                }


                // read ("") + (String.valueOf(ViewModel.trainStatus.getValue()))
                trainStatusText = ("") + (java.lang.String.valueOf(viewModelElvisViewModelTrainStatus));
        }
        // 0xc08 covers fightBadges through local field 3 (bit 0x8). The total text is "/" followed
        // by the value, for example 4 gives "/4" and null gives "/null".
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.fightBadges
                    viewModelFightBadges = viewModel.getFightBadges();
                }
                updateLiveDataRegistration(3, viewModelFightBadges);


                if (viewModelFightBadges != null) {
                    // read ViewModel.fightBadges.getValue()
                    viewModelFightBadgesJavaLangObjectNull = (viewModelFightBadges.getValue());
                }


                // read ("/") + (ViewModel.fightBadges.getValue())
                fightBadgesText = ("/") + (viewModelFightBadgesJavaLangObjectNull);


                // read ViewModel.fightBadges.getValue() > 0
                viewModelFightBadgesOverZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFightBadgesJavaLangObjectNull)) > (0);
            // safeUnbox turns null into 0, so a missing value counts as not above zero and the
            // section below becomes GONE.
            if((dirtyFlags & 0xc08L) != 0) {
                if(viewModelFightBadgesOverZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewModel.fightBadges.getValue() > 0 ? View.VISIBLE : View.GONE
                viewModelFightBadgesOverZeroViewVISIBLEViewGONE = ((viewModelFightBadgesOverZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc20 covers fightStatus through local field 5 (bit 0x20) and is formatted like
        // trainStatus.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.fightStatus
                    viewModelFightStatus = viewModel.getFightStatus();
                }
                updateLiveDataRegistration(5, viewModelFightStatus);


                if (viewModelFightStatus != null) {
                    // read ViewModel.fightStatus.getValue()
                    viewModelElvisViewModelFightStatus = (viewModelFightStatus.getValue());
                }


                // read ("") + (String.valueOf(ViewModel.fightStatus.getValue()))
                fightStatusText = ("") + (java.lang.String.valueOf(viewModelElvisViewModelFightStatus));
        }
        // 0xc80 covers gettingBadges through local field 7 (bit 0x80), with the same
        // null-to-"null" formatting.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.gettingBadges
                    viewModelGettingBadges = viewModel.getGettingBadges();
                }
                updateLiveDataRegistration(7, viewModelGettingBadges);


                if (viewModelGettingBadges != null) {
                    // read ViewModel.gettingBadges.getValue()
                    viewModelElvisViewModelGettingBadges = (viewModelGettingBadges.getValue());
                }


                // read ("") + (String.valueOf(ViewModel.gettingBadges.getValue()))
                gettingBadgesText = ("") + (java.lang.String.valueOf(viewModelElvisViewModelGettingBadges));
        }
        // 0xd00 covers taskBadges through local field 8 (bit 0x100). For example, a value of 0
        // yields "/0" and GONE, while 2 yields "/2" and VISIBLE.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.taskBadges
                    viewModelTaskBadges = viewModel.getTaskBadges();
                }
                updateLiveDataRegistration(8, viewModelTaskBadges);


                if (viewModelTaskBadges != null) {
                    // read ViewModel.taskBadges.getValue()
                    viewModelTaskBadgesJavaLangObjectNull = (viewModelTaskBadges.getValue());
                }


                // read ("/") + (ViewModel.taskBadges.getValue())
                taskBadgesText = ("/") + (viewModelTaskBadgesJavaLangObjectNull);


                // read ViewModel.taskBadges.getValue() > 0
                viewModelTaskBadgesOverZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaskBadgesJavaLangObjectNull)) > (0);
            if((dirtyFlags & 0xd00L) != 0) {
                if(viewModelTaskBadgesOverZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewModel.taskBadges.getValue() > 0 ? View.VISIBLE : View.GONE
                viewModelTaskBadgesOverZeroViewVISIBLEViewGONE = ((viewModelTaskBadgesOverZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe00 covers trainBadges through local field 9 (bit 0x200), with the same "/" text and
        // the same above-zero visibility rule.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trainBadges
                    viewModelTrainBadges = viewModel.getTrainBadges();
                }
                updateLiveDataRegistration(9, viewModelTrainBadges);


                if (viewModelTrainBadges != null) {
                    // read ViewModel.trainBadges.getValue()
                    viewModelTrainBadgesJavaLangObjectNull = (viewModelTrainBadges.getValue());
                }


                // read ("/") + (ViewModel.trainBadges.getValue())
                trainBadgesText = ("/") + (viewModelTrainBadgesJavaLangObjectNull);


                // read ViewModel.trainBadges.getValue() > 0
                viewModelTrainBadgesOverZero = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainBadgesJavaLangObjectNull)) > (0);
            if((dirtyFlags & 0xe00L) != 0) {
                if(viewModelTrainBadgesOverZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewModel.trainBadges.getValue() > 0 ? View.VISIBLE : View.GONE
                viewModelTrainBadgesOverZeroViewVISIBLEViewGONE = ((viewModelTrainBadgesOverZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are computed, and each write reuses the mask of
        // the block that produced its value. The local is therefore never read with its default.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.fightLayout.setVisibility(viewModelTrainBadgesOverZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trainBadgesText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.levelLayout.setVisibility(viewModelFightBadgesOverZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fightBadgesText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.taskLayout.setVisibility(viewModelTaskBadgesOverZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, taskBadgesText);
        }
        // This visibility depends only on DeviceCapability.isSupported() and is refreshed only by
        // a full invalidation, so a later change in the result is not picked up until
        // invalidateAll runs.
        if ((dirtyFlags & 0x800L) != 0) {

            this.trainLayout.setVisibility(((DeviceCapability.isSupported()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0xc20 carries the fightStatus text into fightProgressText.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fightProgressText, fightStatusText);
        }
        // 0xc04 carries the trainStatus text into levelProgressText.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelProgressText, trainStatusText);
        }
        // 0xc80 carries the gettingBadges text into taskProgressText.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskProgressText, gettingBadgesText);
        }
        // 0x802 carries the levelCount text, defaulting to "0", into trainProgressText.
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainProgressText, levelCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0
        flag 1 (0x2L): levelCount
        flag 2 (0x4L): ViewModel.trainStatus
        flag 3 (0x8L): ViewModel.fightBadges
        flag 4 (0x10L): local field 4
        flag 5 (0x20L): ViewModel.fightStatus
        flag 6 (0x40L): local field 6
        flag 7 (0x80L): ViewModel.gettingBadges
        flag 8 (0x100L): ViewModel.taskBadges
        flag 9 (0x200L): ViewModel.trainBadges
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flags 12-13 (0x1000L, 0x2000L): ViewModel.trainBadges.getValue() > 0 ? View.VISIBLE : View.GONE
        flags 14-15 (0x4000L, 0x8000L): ViewModel.taskBadges.getValue() > 0 ? View.VISIBLE : View.GONE
        flags 16-17 (0x10000L, 0x20000L): ViewModel.fightBadges.getValue() > 0 ? View.VISIBLE : View.GONE
        flags 18-19 (0x40000L, 0x80000L): DeviceCapability.isSupported()
    flag mapping end*/
}

/*
 * Fills a header row of three TextViewColumn2 cells with train count, average score and word
 * count, taken from a TrainPapersViewModel's live train data and formatted for the current train
 * type. Setters and change callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-subscribes to the
 * LiveData and to its current value, and pushes three strings into the cells. Any of the five bits
 * triggers the full recompute, so the order of setter calls does not matter, only that
 * executeBindings runs afterwards.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeadTrainListBindingImpl extends HeadTrainListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_bts is listed, at index 4, so mapBindings puts that view in the last slot of the
        // five-slot array, which the private constructor hands to the base class; slots 0 to 3
        // hold the root and the three cells.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_bts, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three cells receive, in this order, train count, average score and word count text in
     * executeBindings.
     */
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView1;
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView2;
    @NonNull
    private final com.pribevo.other.view.TextViewColumn2 mboundView3;

    public HeadTrainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeadTrainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the LiveData and slot 1 for its
        // TrainData value, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pribevo.other.view.TextViewColumn2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pribevo.other.view.TextViewColumn2) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pribevo.other.view.TextViewColumn2) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll schedules a first full
        // bind, so the cells are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just bit
                // 0x10, which alone still passes the 0x1f test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can offer a variable to several bindings; a wrong
        // type for a known id fails at the cast, and null for 363 fails when unboxed to int.
        boolean variableSet = true;
        if (363 == variableId) {
            setTrainType((int) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.TrainPapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainType(int TrainType) {
        // The train type is stored in mPosition, which executeBindings reads as trainType; bit 0x4
        // marks it as changed.
        this.mPosition = TrainType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.train.vm.TrainPapersViewModel ViewModel) {
        // Replacing the view model sets bit 0x8; the old LiveData subscription is only swapped
        // when executeBindings calls updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in executeBindings: 0 for the LiveData and 1 for its
        // value. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveTrainData((androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveTrainDataValue((com.pribevo.train.model.TrainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveTrainData(androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> ViewModelLiveTrainData, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveTrainDataValue(com.pribevo.train.model.TrainData ViewModelLiveTrainDataValue, int fieldId) {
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setters can change mPosition and mViewModel once the lock is released; reading each once
        // keeps every value in this pass consistent.
        int trainType = mPosition;
        java.lang.String trainCountText = null;
        java.lang.String avgScoreText = null;
        java.lang.String wordCountText = null;
        java.lang.String viewModelLiveTrainDataValueGetWordCountStr = null;
        java.lang.String viewModelLiveTrainDataValueGetTrainCountStr = null;
        java.lang.String viewModelLiveTrainDataValueGetAvgScoreStr = null;
        com.pribevo.train.vm.TrainPapersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.pribevo.train.model.TrainData> viewModelLiveTrainData = null;
        com.pribevo.train.model.TrainData viewModelLiveTrainDataValue = null;

        // Any of bits 0x1 to 0x10 recomputes all three texts; no branch is narrowed to a single
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {



                    // read viewModel != null ? viewModel.getLiveTrainData() : null
                    viewModelLiveTrainData = (viewModel != null) ? viewModel.getLiveTrainData() : null;


            // Registering in slot 0 moves the observer to the current LiveData, or drops it when
            // the view model is null, so later emissions reach onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelLiveTrainData);


            if (viewModelLiveTrainData != null) {
                    // read viewModel.liveTrainData.getValue()
                    viewModelLiveTrainDataValue = viewModelLiveTrainData.getValue();
            }

            // Slot 1 observes the TrainData value itself, so changes it reports arrive as
            // onFieldChange case 1 and set bit 0x2.
            updateRegistration(1, viewModelLiveTrainDataValue);


            // With no view model, no LiveData or no value yet, the getters are skipped and their
            // results stay null; the concatenation below then turns each null into the text null.
            if (viewModelLiveTrainDataValue != null) {
                    // read viewModel.liveTrainData.value.getWordCountStr(trainType)
                    viewModelLiveTrainDataValueGetWordCountStr = viewModelLiveTrainDataValue.getWordCountStr(trainType);
                    // read viewModel.liveTrainData.value.getTrainCountStr(trainType)
                    viewModelLiveTrainDataValueGetTrainCountStr = viewModelLiveTrainDataValue.getTrainCountStr(trainType);
                    // read viewModel.liveTrainData.value.getAvgScoreStr(trainType)
                    viewModelLiveTrainDataValueGetAvgScoreStr = viewModelLiveTrainDataValue.getAvgScoreStr(trainType);
            }


                // read ("") + (viewModel.liveTrainData.value.getWordCountStr(trainType))
                wordCountText = ("") + (viewModelLiveTrainDataValueGetWordCountStr);
                // read ("") + (viewModel.liveTrainData.value.getTrainCountStr(trainType))
                trainCountText = ("") + (viewModelLiveTrainDataValueGetTrainCountStr);
                // read ("") + (viewModel.liveTrainData.value.getAvgScoreStr(trainType))
                avgScoreText = ("") + (viewModelLiveTrainDataValueGetAvgScoreStr);
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: setTrainType alone sets 0x4, which passes the 0x1f test, so all three cells
            // are set again from the same TrainData.
            this.mboundView1.setTv2_text(trainCountText);
            this.mboundView2.setTv2_text(avgScoreText);
            this.mboundView3.setTv2_text(wordCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveTrainData
        flag 1 (0x2L): viewModel.liveTrainData.value
        flag 2 (0x4L): trainType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

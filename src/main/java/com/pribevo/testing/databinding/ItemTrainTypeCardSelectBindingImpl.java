/*
 * Keeps a TrainTypeCard in step with two TrainType variables: the card's own type and the selected
 * type. Each setter registers its object as observed field 0 or 1, stores it, sets a dirty bit and
 * requests a rebind. onFieldChange maps later notifications from those objects to further bits.
 * executeBindings copies and clears the bits and marks the card selected when both word types are
 * equal. It passes the card its own type only when that variable or invalidate-all changed.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.TrainTypeCard;

public class ItemTrainTypeCardSelectBindingImpl extends ItemTrainTypeCardSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainType trainType = mTrainType;
        TrainType trainTypeSelect = mTrainTypeSelect;
        int trainTypeSelectWordType = 0;
        int trainTypeWordType = 0;
        boolean trainTypeSelectTrainTypeSelectSelected = false;

        // Mask 0x1f covers every bit, so any change to either object or to either word type
        // recomputes the selected flag.
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null object leaves its word type at 0. Two null variables, or a null and a type
            // whose word type is 0, therefore compare equal and mark the card selected.
            if (trainType != null) {
                // read trainType.wordType
                trainTypeWordType = trainType.getWordType();
            }
            if (trainTypeSelect != null) {
                // read trainTypeSelect.wordType
                trainTypeSelectWordType = trainTypeSelect.getWordType();
            }
            // read trainType.wordType == trainTypeSelect.wordType
            trainTypeSelectTrainTypeSelectSelected = (trainTypeWordType) == (trainTypeSelectWordType);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.trainTypeCard.setTrain_type_selected(trainTypeSelectTrainTypeSelectSelected);
        }
        // Mask 0x11 means that trainType or invalidate-all changed. A change to trainTypeSelect
        // alone, or to trainType's word type alone, leaves the card's type untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.trainTypeCard.setTrain_type(trainType);
        }
    }

    /*
     * 0x1: trainType, 0x2: trainTypeSelect, 0x4: trainType.wordType,
     * 0x8: trainTypeSelect.wordType, 0x10: invalidate all
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ItemTrainTypeCardSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot, because the root view itself is the TrainTypeCard.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTrainTypeCardSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields, matching the ids 0 and 1 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 2, (TrainTypeCard) bindings[0]);
        this.trainTypeCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both masks used by executeBindings, so the next pass sets both
                // the selected state and the type.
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
        if (363 == variableId) {
            setTrainType((TrainType) variable);
        }
        else if (364 == variableId) {
            setTrainTypeSelect((TrainType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainType(@Nullable TrainType TrainType) {
        // Moves the listener for observed field 0 to the new object, so that object's later
        // notifications arrive in onFieldChange as local field 0.
        updateRegistration(0, TrainType);
        this.mTrainType = TrainType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 363, the same id that setVariable routes here. setTrainTypeSelect uses id
        // 364 in the same way.
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    @Override
    public void setTrainTypeSelect(@Nullable TrainType TrainTypeSelect) {
        updateRegistration(1, TrainTypeSelect);
        this.mTrainTypeSelect = TrainTypeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 holding the registered trainType and slot 1 holding
                // trainTypeSelect. Any other slot returns false.
                return onTrainTypeChanged((TrainType) object, fieldId);
            case 1 :
                return onTrainTypeSelectChanged((TrainType) object, fieldId);
        }
        return false;
    }
    private boolean onTrainTypeChanged(TrainType TrainType, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets its variable bit, while 401 sets
        // its word-type bit. Any other field returns false, reporting that nothing here depends on
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrainTypeSelectChanged(TrainType TrainTypeSelect, int fieldId) {
        // Uses the same scheme as onTrainTypeChanged, with 0x2 for the object and 0x8 for its word
        // type.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

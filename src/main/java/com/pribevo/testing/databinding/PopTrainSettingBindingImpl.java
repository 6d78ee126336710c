/*
 * Binds a settings panel layout to its variables, and keeps one long bit set, mDirtyFlags, of what
 * has to be redrawn. Setters store a variable, register for its changes and raise its dirty bit,
 * and observed changes raise the same bits later. executeBindings then takes and clears the bits
 * and writes only the affected values into views. The panel's four included switch bindings get
 * their on state from four ObservableBoolean variables, and listeners write user toggles back into
 * those variables. Nine clickable views report through dispatchers numbered 1 to 9 to the
 * SettingListener in mListener.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * As a ClickDispatcher.ClickCallback, this object is handed to every dispatcher made in the
 * constructor. Each dispatcher carries a source id that _internalCallbackOnClick switches on.
 */
public class PopTrainSettingBindingImpl extends PopTrainSettingBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has 31 binding slots. Slot 16, the LinearLayout mboundView16, holds four
        // includes of include_switch_1, and their bindings land in slots 20 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(16, 
            new String[] {"include_switch_1", "include_switch_1", "include_switch_1", "include_switch_1"},
            new int[] {20, 21, 22, 23},
            new int[] {com.pribevo.testing.R.layout.include_switch_1, com.pribevo.testing.R.layout.include_switch_1,
                com.pribevo.testing.R.layout.include_switch_1, com.pribevo.testing.R.layout.include_switch_1});
        // Maps views found only by resource id to slots 24 to 30. These slots are passed to the
        // base constructor and are not bound to any variable here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.pop_root, 24);
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_title, 25);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_title_1, 26);
        sViewsWithIds.put(com.pribevo.testing.R.id.view_checked, 27);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_title_2, 28);
        sViewsWithIds.put(com.pribevo.testing.R.id.num_set, 29);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_title_3, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * The four bindings for the included switch rows are driven through setSwitchOn, setTitle and
     * their root visibility. Each is also flushed by executeBindingsOn at the end of every
     * executeBindings.
     */
    @Nullable
    private final com.pribevo.testing.databinding.IncludeSwitch1Binding mboundView20;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeSwitch1Binding mboundView21;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeSwitch1Binding mboundView22;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeSwitch1Binding mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN field is a ClickDispatcher made with source id N. executeBindings attaches
     * it to its view only during a full bind (bit 0x20000).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView20OldInverseListener;
    /**
     * Each field holds the inverse listener last installed on its include, so
     * setBindingInverseListener can replace it. The fields are updated only after a full bind has
     * installed the current listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView21OldInverseListener;
    private androidx.databinding.InverseBindingListener mboundView22OldInverseListener;
    private androidx.databinding.InverseBindingListener mboundView23OldInverseListener;
    // writes the switch state of each included switch back into its bound variable
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView20SwitchOnAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(322) {
        @Override
        public void onChange() {
            androidx.databinding.ObservableBoolean switchOn = mboundView20.getSwitchOn();
            androidx.databinding.ObservableBoolean showPin = mWrongOnly;
            // If no variable has been set yet, the toggle is dropped; the switch state is not
            // stored anywhere else.
            if (showPin != null) {
                showPin.set(switchOn.get());
            }
        }
    };
    /**
     * The switch in slot 21 writes back into mAutoPlayEnabled, the field set by setDemoAutoPlay.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView21SwitchOnAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(322) {
        @Override
        public void onChange() {
            androidx.databinding.ObservableBoolean switchOn = mboundView21.getSwitchOn();
            androidx.databinding.ObservableBoolean demoAutoPlay = mAutoPlayEnabled;
            if (demoAutoPlay != null) {
                demoAutoPlay.set(switchOn.get());
            }
        }
    };
    /**
     * The switch in slot 22 writes back into mCountMode, the field set by setDemoPlay.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView22SwitchOnAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(322) {
        @Override
        public void onChange() {
            androidx.databinding.ObservableBoolean switchOn = mboundView22.getSwitchOn();
            androidx.databinding.ObservableBoolean demoPlay = mCountMode;
            if (demoPlay != null) {
                demoPlay.set(switchOn.get());
            }
        }
    };
    /**
     * The switch in slot 23 writes back into mCollectEnabled, the field set by setAuCompare.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView23SwitchOnAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(322) {
        @Override
        public void onChange() {
            androidx.databinding.ObservableBoolean switchOn = mboundView23.getSwitchOn();
            androidx.databinding.ObservableBoolean auCompare = mCollectEnabled;
            if (auCompare != null) {
                auCompare.set(switchOn.get());
            }
        }
    };
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. mapBindings walks the tree into a 31-slot array,
     * using sIncludes and sViewsWithIds to place included and id-only views.
     */
    public PopTrainSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the public views to the base class. It then keeps
     * the private ones, creates the click dispatchers and starts a full bind.
     */
    private PopTrainSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observer ids, 0 to 11, that the setters register and that
        // onFieldChange switches on.
        super(bindingComponent, root, 12
            , (com.pribevo.train.view.TrainCountCheckView) bindings[13]
            , (com.pribevo.train.view.TrainCountCheckView) bindings[14]
            , (com.pribevo.train.view.TrainCountCheckView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.pribevo.train.view.NumberSetView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.pribevo.train.view.TrainTypeCard) bindings[7]
            , (com.pribevo.train.view.TrainTypeCard) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[27]
            );
        // Tags on bound views are cleared once they are mapped, so later lookups do not treat them
        // as unmapped layout markers.
        this.firstCheckView.setTag(null);
        this.secondCheckView.setTag(null);
        this.thirdCheckView.setTag(null);
        this.checkCountLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        // setContainedBinding links each include to this binding as its parent, so the two share
        // rebind and lifecycle handling.
        this.mboundView20 = (com.pribevo.testing.databinding.IncludeSwitch1Binding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.pribevo.testing.databinding.IncludeSwitch1Binding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pribevo.testing.databinding.IncludeSwitch1Binding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pribevo.testing.databinding.IncludeSwitch1Binding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.trainTypeList.setTag(null);
        this.myTypeCard.setTag(null);
        this.trainTypeList1.setTag(null);
        this.tvCount.setTag(null);
        this.tvMinute.setTag(null);
        this.wrongTypeCard.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The number given to each dispatcher is the case label in _internalCallbackOnClick that
        // decides which listener method runs.
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback3 = new ClickDispatcher(this, 3);
        // Runs last, after every field is assigned, because the first bind reads all views and
        // dispatchers.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this panel and of the four includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, since 0x20000 alone is in every view mask used by
                // executeBindings. For example, 0x20000 & 0x22523 is nonzero, so tvMinute is
                // refreshed without any variable bit.
                mDirtyFlags = 0x20000L;
        }
        // The includes are invalidated before requestRebind, so the coming pass also fully rebinds
        // them through executeBindingsOn.
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this panel has dirty bits or any include reports pending work. Only the
     * check of this panel's own flags is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails with a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (367 == variableId) {
            setTypeWordCount((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setAuCompare((androidx.databinding.ObservableBoolean) variable);
        }
        else if (192 == variableId) {
            setNextCdTime((androidx.databinding.ObservableFloat) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.train.view.TrainSettingPop.SettingListener) variable);
        }
        else if (162 == variableId) {
            setLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (363 == variableId) {
            setTrainType((com.pribevo.train.model.TrainType) variable);
        }
        else if (160 == variableId) {
            setLiveCollectCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (88 == variableId) {
            setDemoAutoPlay((androidx.databinding.ObservableBoolean) variable);
        }
        else if (72 == variableId) {
            setCountIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (163 == variableId) {
            setLiveWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (70 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else if (300 == variableId) {
            setShowPin((androidx.databinding.ObservableBoolean) variable);
        }
        else if (89 == variableId) {
            setDemoPlay((androidx.databinding.ObservableBoolean) variable);
        }
        else if (304 == variableId) {
            setShowSelectCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            // Any id that reaches a setter counts as set, even when the value is null.
            return variableSet;
    }

    /**
     * An int is not observable, so nothing is registered and only bit 0x1000 is raised. That bit
     * is part of mask 0x21008, which recomputes the third check view's maximum.
     */
    @Override
    public void setTypeWordCount(int TypeWordCount) {
        // The value is kept in mSelectedIndex. executeBindings reads it back as typeWordCount.
        this.mSelectedIndex = TypeWordCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    /**
     * Stores the observable that drives the slot 23 switch and the count calculation. Registering
     * it at local id 0 means later changes come back through onFieldChange case 0.
     */
    @Override
    public void setAuCompare(@Nullable androidx.databinding.ObservableBoolean AuCompare) {
        // updateRegistration at a local id replaces whatever object was observed there before, so
        // repeated sets leave one observer per id.
        updateRegistration(0, AuCompare);
        this.mCollectEnabled = AuCompare;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x22523 for the calculated count and mask 0x20001 for the
            // slot 23 switch.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that variable 14 changed.
        notifyPropertyChanged(14);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Local id 1, bit 0x2. The float is read only as the last argument of calculateCount, and 0.0
     * is used when null.
     */
    @Override
    public void setNextCdTime(@Nullable androidx.databinding.ObservableFloat NextCdTime) {
        updateRegistration(1, NextCdTime);
        this.mSpeedFactor = NextCdTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * The listener is not observed, so only bit 0x2000 is raised. That recomputes the calculated
     * count, and the click cases read mListener at the moment of each click.
     */
    @Override
    public void setHandler(@Nullable com.pribevo.train.view.TrainSettingPop.SettingListener Handler) {
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Local id 2 uses a LiveData registration. Bit 0x4 switches mboundView10 visibility and the
     * line limit of mboundView9.
     */
    @Override
    public void setLiveVip(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip) {
        updateLiveDataRegistration(2, LiveVip);
        this.mFlagLive = LiveVip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Local id 3, bit 0x8. TrainType is registered as an observable, so onChangeTrainType receives
     * both whole-object and per-property changes.
     */
    @Override
    public void setTrainType(@Nullable com.pribevo.train.model.TrainType TrainType) {
        updateRegistration(3, TrainType);
        this.mTrainType = TrainType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    /**
     * Local id 4 (LiveData), bit 0x10. A value above zero shows myTypeCard.
     */
    @Override
    public void setLiveCollectCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> LiveCollectCount) {
        updateLiveDataRegistration(4, LiveCollectCount);
        this.mCountLive = LiveCollectCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Local id 5, bit 0x20. It feeds the slot 21 switch and calculateCount.
     */
    @Override
    public void setDemoAutoPlay(@Nullable androidx.databinding.ObservableBoolean DemoAutoPlay) {
        updateRegistration(5, DemoAutoPlay);
        this.mAutoPlayEnabled = DemoAutoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Local id 6, bit 0x40. The value 0, 1 or 2 marks which of the three check views is selected.
     */
    @Override
    public void setCountIndex(@Nullable androidx.databinding.ObservableInt CountIndex) {
        updateRegistration(6, CountIndex);
        this.mStepCount = CountIndex;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Local id 7 (LiveData), bit 0x80. A value above zero shows trainTypeList1.
     */
    @Override
    public void setLiveWrongCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> LiveWrongCount) {
        updateLiveDataRegistration(7, LiveWrongCount);
        this.mMinuteLive = LiveWrongCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Local id 8, bit 0x100. It sets the tvCount text and is the first argument to calculateCount.
     */
    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        updateRegistration(8, Count);
        this.mTotalCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Local id 9, bit 0x200. It drives the slot 20 switch.
     */
    @Override
    public void setShowPin(@Nullable androidx.databinding.ObservableBoolean ShowPin) {
        updateRegistration(9, ShowPin);
        this.mWrongOnly = ShowPin;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    /**
     * Local id 10, bit 0x400. It feeds the slot 22 switch and calculateCount.
     */
    @Override
    public void setDemoPlay(@Nullable androidx.databinding.ObservableBoolean DemoPlay) {
        updateRegistration(10, DemoPlay);
        this.mCountMode = DemoPlay;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Local id 11, bit 0x800. The number decides how many check views are shown.
     */
    @Override
    public void setShowSelectCount(@Nullable androidx.databinding.ObservableInt ShowSelectCount) {
        updateRegistration(11, ShowSelectCount);
        this.mOutputTotalCount = ShowSelectCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four includes, so their bindings observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local observer id to its handler. A true result means a dirty bit was raised and a
     * rebind is needed. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuCompare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNextCdTime((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTrainType((com.pribevo.train.model.TrainType) object, fieldId);
            case 4 :
                return onChangeLiveCollectCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDemoAutoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCountIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeLiveWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeShowPin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeDemoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeShowSelectCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change an ObservableBoolean reports. Any other field id is
     * ignored and returns false.
     */
    private boolean onChangeAuCompare(androidx.databinding.ObservableBoolean AuCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextCdTime(androidx.databinding.ObservableFloat NextCdTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveVip(androidx.lifecycle.LiveData<java.lang.Boolean> LiveVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change raises 0x8 and so refreshes every view mask that includes it. The
     * three property ids each raise a narrower bit, so only the outputs that depend on that
     * property are redone.
     */
    private boolean onChangeTrainType(com.pribevo.train.model.TrainType TrainType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveCollectCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveCollectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoAutoPlay(androidx.databinding.ObservableBoolean DemoAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountIndex(androidx.databinding.ObservableInt CountIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPin(androidx.databinding.ObservableBoolean ShowPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemoPlay(androidx.databinding.ObservableBoolean DemoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSelectCount(androidx.databinding.ObservableInt ShowSelectCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in one pass: snapshot the flags, read every variable into locals, compute each derived
     * value whose mask matches, then write views under the same masks. Bits above 0x20000 are
     * raised only on the local copy to record branch results. Of those, 0x80000000000,
     * 0x10000000000 and 0x20000000000 later gate reads of trainType.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // raises fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so a setter running mid-pass cannot make two steps see different
        // values.
        int typeWordCount = mSelectedIndex;
        androidx.databinding.ObservableBoolean auCompare = mCollectEnabled;
        androidx.databinding.ObservableFloat nextCdTime = mSpeedFactor;
        com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> liveVip = mFlagLive;
        com.pribevo.train.model.TrainType trainType = mTrainType;
        androidx.lifecycle.LiveData<java.lang.Integer> liveCollectCount = mCountLive;
        androidx.databinding.ObservableBoolean demoAutoPlay = mAutoPlayEnabled;
        androidx.databinding.ObservableInt countIndex = mStepCount;
        androidx.lifecycle.LiveData<java.lang.Integer> liveWrongCount = mMinuteLive;
        androidx.databinding.ObservableInt count = mTotalCount;
        androidx.databinding.ObservableBoolean showPin = mWrongOnly;
        androidx.databinding.ObservableBoolean demoPlay = mCountMode;
        androidx.databinding.ObservableInt showSelectCount = mOutputTotalCount;
        java.lang.String calculatedCountText;
        java.lang.String countText;

        // Mask 0x22523 covers auCompare, nextCdTime, demoAutoPlay, count, demoPlay, handler and
        // the full-bind bit, which are the inputs of calculateCount.
        if ((dirtyFlags & 0x22523L) != 0) {
            // Null observables fall back to false, 0.0F and 0, so calculateCount always gets
            // primitive arguments.
            boolean auCompareValue = (auCompare != null) ? auCompare.get() : false;
            float nextCdTimeValue = (nextCdTime != null) ? nextCdTime.get() : 0.0F;
            boolean demoAutoPlayValue = (demoAutoPlay != null) ? demoAutoPlay.get() : false;
            int countValue = (count != null) ? count.get() : 0;
            boolean demoPlayValue = (demoPlay != null) ? demoPlay.get() : false;
            // tvCount depends only on count. The text is built only for 0x20100, even when this
            // block runs for another input.
            if ((dirtyFlags & 0x20100L) != 0) {
                countText = "" + countValue;
            } else {
                countText = null;
            }
            int calculatedCount;
            // Without a handler the tvMinute text becomes "0". With one, it is whatever
            // calculateCount returns, for example for count 10 and all switches off.
            if (handler != null) {
                calculatedCount = handler.calculateCount(countValue, demoAutoPlayValue, demoPlayValue, auCompareValue, nextCdTimeValue);
            } else {
                calculatedCount = 0;
            }
            calculatedCountText = "" + calculatedCount;
        } else {
            calculatedCountText = null;
            countText = null;
        }

        // Mask 0x20004 covers liveVip and the full bind.
        long vipDirty = dirtyFlags & 0x20004L;
        int contentMaxLines;
        int vipHiddenVisibility;
        if (vipDirty != 0) {
            // safeUnbox turns a missing LiveData, or one with no value yet, into false.
            boolean vip = androidx.databinding.ViewDataBinding.safeUnbox(liveVip != null ? liveVip.getValue() : null);
            if (vipDirty != 0) {
                if (vip) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // With vip true, mboundView10 is GONE and mboundView9 may wrap to 100 lines. With vip
            // false, mboundView10 is VISIBLE and mboundView9 gets 1 line.
            vipHiddenVisibility = vip ? View.GONE : View.VISIBLE;
            contentMaxLines = vip ? 100 : 1;
        } else {
            contentMaxLines = 0;
            vipHiddenVisibility = 0;
        }

        java.lang.String typeName;
        java.lang.String content;
        int tccCountStep;
        boolean canChange;
        boolean isType2;
        java.lang.String startText;
        int demoAutoPlayRootVisibility;
        boolean wordTypeZero;
        boolean wordTypeOne;
        int type2Visibility;
        boolean isType1;
        int typeNameVisibility;
        int adviceVisibility;
        android.graphics.drawable.Drawable startBackground;
        // Mask 0x3d008 joins trainType, its three properties, typeWordCount and the full bind. Any
        // of them requires some value derived from trainType.
        if ((dirtyFlags & 0x3d008L) != 0) {
            // Name, advice visibility and start text are recomputed only for a whole trainType
            // change or a full bind.
            long trainTypeDirty = dirtyFlags & 0x20008L;
            if (trainTypeDirty != 0) {
                boolean showAdvice;
                if (trainType != null) {
                    showAdvice = trainType.showAdvice();
                    typeName = trainType.getTypeName();
                } else {
                    typeName = null;
                    showAdvice = false;
                }
                if (trainTypeDirty != 0) {
                    dirtyFlags |= showAdvice ? 0x800000L : 0x400000L;
                }
                adviceVisibility = showAdvice ? View.VISIBLE : View.GONE;
                // The start button label is a fixed prefix followed by the type name.
                startText = "开始" + typeName;
            } else {
                typeName = null;
                startText = null;
                adviceVisibility = 0;
            }
            // content is read only for a whole change, property 68 or a full bind. A null
            // trainType leaves it null.
            if ((dirtyFlags & 0x30008L) != 0 && trainType != null) {
                content = trainType.getContent();
            } else {
                content = null;
            }
            // canChange is needed for the title (0x24008) and for the visibilities applied under
            // 0x20008. Both masks fall inside 0x24008.
            if ((dirtyFlags & 0x24008L) != 0) {
                if (trainType != null) {
                    canChange = trainType.isCanChange();
                } else {
                    canChange = false;
                }
                if ((dirtyFlags & 0x20008L) != 0) {
                    if (canChange) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x24008L) != 0) {
                    if (canChange) {
                            // This bit lets changeableTypeName read the type name; otherwise the
                            // word type name is read at the title step.
                            dirtyFlags |= 0x20000000000L;
                    } else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // wrongTypeCard is hidden only when the type cannot be changed. A null trainType
                // counts as not changeable, so it hides the card.
                if ((dirtyFlags & 0x20008L) != 0 && !canChange) {
                    typeNameVisibility = View.GONE;
                } else {
                    typeNameVisibility = View.VISIBLE;
                }
            } else {
                canChange = false;
                typeNameVisibility = 0;
            }
            // Mask 0x21008 includes typeWordCount, because the third check view's maximum depends
            // on both the type and that count.
            long typeDirty = dirtyFlags & 0x21008L;
            if (typeDirty != 0) {
                int type;
                if (trainType != null) {
                    type = trainType.getType();
                } else {
                    type = 0;
                }
                isType2 = type == 2;
                if (typeDirty != 0) {
                    if (isType2) {
                            // Bit 0x80000000000 marks the type 2 case, so cappedTypeWordCount is
                            // computed later only when it will be used.
                            dirtyFlags |= 0x80000000000L;
                    } else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x20008L) != 0) {
                    if (isType2) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                long typeAndTrainTypeDirty = dirtyFlags & 0x20008L;
                if (typeAndTrainTypeDirty != 0) {
                    // Type 2 steps the third check view by 5; any other type, including a null
                    // trainType (type 0), steps by 100.
                    tccCountStep = isType2 ? 5 : 100;
                    type2Visibility = isType2 ? View.VISIBLE : View.GONE;
                    android.content.Context context;
                    int backgroundId;
                    // mboundView19 gets the orange oval for type 2 and the blue gradient oval
                    // otherwise, loaded through AppCompatResources with that view's own context.
                    if (isType2) {
                        context = mboundView19.getContext();
                        backgroundId = com.pribevo.testing.R.drawable.oval_orange;
                    } else {
                        context = mboundView19.getContext();
                        backgroundId = com.pribevo.testing.R.drawable.oval_blue_gradient_23;
                    }
                    startBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
                } else {
                    startBackground = null;
                    tccCountStep = 0;
                    type2Visibility = 0;
                }
                if (typeAndTrainTypeDirty != 0) {
                    // Only type 1 shows the slot 21 switch. isType1 may be cleared later when the
                    // type cannot be changed.
                    isType1 = type == 1;
                    if (typeAndTrainTypeDirty != 0) {
                        dirtyFlags |= isType1 ? 0x8000000000L : 0x4000000000L;
                    }
                    demoAutoPlayRootVisibility = isType1 ? View.VISIBLE : View.GONE;
                } else {
                    isType1 = false;
                    demoAutoPlayRootVisibility = 0;
                }
            } else {
                startBackground = null;
                isType1 = false;
                isType2 = false;
                demoAutoPlayRootVisibility = 0;
                tccCountStep = 0;
                type2Visibility = 0;
            }
            // wordType 1 selects myTypeCard and wordType 0 selects trainTypeList1. Any other
            // value, for example 2, selects neither.
            if ((dirtyFlags & 0x28008L) != 0) {
                int wordType;
                if (trainType != null) {
                    wordType = trainType.getWordType();
                } else {
                    wordType = 0;
                }
                wordTypeOne = wordType == 1;
                wordTypeZero = wordType == 0;
            } else {
                wordTypeOne = false;
                wordTypeZero = false;
            }
        } else {
            startBackground = null;
            startText = null;
            typeName = null;
            content = null;
            tccCountStep = 0;
            type2Visibility = 0;
            demoAutoPlayRootVisibility = 0;
            adviceVisibility = 0;
            typeNameVisibility = 0;
            isType1 = false;
            isType2 = false;
            wordTypeZero = false;
            canChange = false;
            wordTypeOne = false;
        }

        long collectDirty = dirtyFlags & 0x20010L;
        int collectVisibility;
        if (collectDirty != 0) {
            // A null or empty LiveData counts as 0, so myTypeCard is GONE. A count of 1 shows it.
            boolean hasCollect = androidx.databinding.ViewDataBinding.safeUnbox(liveCollectCount != null ? liveCollectCount.getValue() : null) > 0;
            if (collectDirty != 0) {
                dirtyFlags |= hasCollect ? 0x20000000000000L : 0x10000000000000L;
            }
            collectVisibility = hasCollect ? View.VISIBLE : View.GONE;
        } else {
            collectVisibility = 0;
        }

        boolean countIndexTwo;
        boolean countIndexOne;
        boolean countIndexZero;
        // Exactly one flag is true for values 0 to 2. A value such as 3 or -1 leaves all three
        // check views unselected.
        if ((dirtyFlags & 0x20040L) != 0) {
            int countIndexValue;
            if (countIndex != null) {
                countIndexValue = countIndex.get();
            } else {
                countIndexValue = 0;
            }
            countIndexTwo = countIndexValue == 2;
            countIndexOne = countIndexValue == 1;
            countIndexZero = countIndexValue == 0;
        } else {
            countIndexTwo = false;
            countIndexOne = false;
            countIndexZero = false;
        }

        long wrongDirty = dirtyFlags & 0x20080L;
        int wrongVisibility;
        if (wrongDirty != 0) {
            // Same rule as the collect count: trainTypeList1 is shown only when the wrong count is
            // above zero.
            boolean hasWrong = androidx.databinding.ViewDataBinding.safeUnbox(liveWrongCount != null ? liveWrongCount.getValue() : null) > 0;
            if (wrongDirty != 0) {
                dirtyFlags |= hasWrong ? 0x800000000L : 0x400000000L;
            }
            wrongVisibility = hasWrong ? View.VISIBLE : View.GONE;
        } else {
            wrongVisibility = 0;
        }

        // the value is read but not used
        if ((dirtyFlags & 0x20200L) != 0 && showPin != null) {
            showPin.get();
        }

        long selectCountDirty = dirtyFlags & 0x20800L;
        int firstCheckVisibility;
        int checkCountLayoutVisibility;
        int thirdCheckVisibility;
        // Example: a count of 2 shows the first two check views and hides the third and
        // checkCountLayout. A count of 1 or less shows only checkCountLayout. A count of 3 or more
        // shows all three check views.
        if (selectCountDirty != 0) {
            int selectCount;
            if (showSelectCount != null) {
                selectCount = showSelectCount.get();
            } else {
                selectCount = 0;
            }
            boolean moreThanOne = selectCount > 1;
            boolean moreThanTwo = selectCount > 2;
            if (selectCountDirty != 0) {
                if (moreThanOne) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x20800L) != 0) {
                dirtyFlags |= moreThanTwo ? 0x800000000000L : 0x400000000000L;
            }
            firstCheckVisibility = moreThanOne ? View.VISIBLE : View.GONE;
            // checkCountLayout is the opposite of the first check view, so one of the two is
            // visible whenever this mask runs.
            checkCountLayoutVisibility = moreThanOne ? View.GONE : View.VISIBLE;
            thirdCheckVisibility = moreThanTwo ? View.VISIBLE : View.GONE;
        } else {
            firstCheckVisibility = 0;
            checkCountLayoutVisibility = 0;
            thirdCheckVisibility = 0;
        }

        int cappedTypeWordCount;
        // Example: typeWordCount 250 gives 100 and 40 gives 40. The bit tested here is set only on
        // the type 2 path.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            cappedTypeWordCount = java.lang.Math.min(typeWordCount, 100);
        } else {
            cappedTypeWordCount = 0;
        }

        long trainTypeDirty = dirtyFlags & 0x20008L;
        int changeableType2Visibility;
        int changeableType1Visibility;
        // The two changeable visibilities need a whole trainType change or a full bind, because
        // they join canChange with the type.
        if (trainTypeDirty != 0) {
            // The list chooser for type 2 (mboundView5) and trainTypeList for type 1 appear only
            // when the type can be changed. Otherwise both are GONE.
            boolean changeableType2 = canChange ? isType2 : false;
            if (!canChange) {
                isType1 = false;
            }
            if (trainTypeDirty != 0) {
                dirtyFlags |= changeableType2 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x20008L) != 0) {
                dirtyFlags |= isType1 ? 0x80000000L : 0x40000000L;
            }
            changeableType2Visibility = changeableType2 ? View.VISIBLE : View.GONE;
            changeableType1Visibility = isType1 ? View.VISIBLE : View.GONE;
        } else {
            changeableType1Visibility = 0;
            changeableType2Visibility = 0;
        }

        // The word type name is fetched only when canChange is false and the title is being
        // refreshed.
        java.lang.String wordTypeName = (dirtyFlags & 0x10000000000L) != 0 && trainType != null ? trainType.getWordTypeName() : null;
        // When the changeable bit is not raised this falls back to typeName from the earlier step.
        // That value is not read when canChange is false.
        java.lang.String changeableTypeName = (dirtyFlags & 0x20000000000L) != 0 && trainType != null ? trainType.getTypeName() : typeName;
        boolean titleDirty = (dirtyFlags & 0x24008L) != 0;
        // The title shows the type name when the type can be changed and the word type name when
        // it cannot.
        java.lang.String titleText = titleDirty ? (canChange ? changeableTypeName : wordTypeName) : null;
        long typeDirty = dirtyFlags & 0x21008L;
        int tccCountMax;
        // Type 2 uses the capped word count as the maximum and any other type uses 400. For
        // example, type 2 with 250 words gives 100, and type 1 gives 400.
        if (typeDirty != 0) {
            tccCountMax = isType2 ? cappedTypeWordCount : 400;
        } else {
            tccCountMax = 0;
        }

        // The first and second check views share one visibility, so they always appear or hide
        // together.
        if ((dirtyFlags & 0x20800L) != 0) {
                this.firstCheckView.setVisibility(firstCheckVisibility);
                this.secondCheckView.setVisibility(firstCheckVisibility);
                this.thirdCheckView.setVisibility(thirdCheckVisibility);
                this.checkCountLayout.setVisibility(checkCountLayoutVisibility);
        }
        // Click listeners, inverse listeners and switch titles are set only on a full bind, since
        // none of them depend on a variable.
        long initialDirty = dirtyFlags & 0x20000L;
        if (initialDirty != 0) {
                this.firstCheckView.setOnClickListener(mCallback6);
                this.secondCheckView.setOnClickListener(mCallback7);
                this.thirdCheckView.setOnClickListener(mCallback8);
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView10.setOnClickListener(mCallback5);
                // Each include's switchOn attribute is wired to its write-back listener. The old
                // listener field lets this call replace what was there before.
                setBindingInverseListener(this.mboundView20, mboundView20OldInverseListener, mboundView20SwitchOnAttrChanged);
                // The four switch titles are fixed strings set once per full bind.
                this.mboundView20.setTitle("测试是否显示拼音");
                setBindingInverseListener(this.mboundView21, mboundView21OldInverseListener, mboundView21SwitchOnAttrChanged);
                this.mboundView21.setTitle("是否自动播放范音");
                setBindingInverseListener(this.mboundView22, mboundView22OldInverseListener, mboundView22SwitchOnAttrChanged);
                this.mboundView22.setTitle("是否需要范音播放");
                setBindingInverseListener(this.mboundView23, mboundView23OldInverseListener, mboundView23SwitchOnAttrChanged);
                this.mboundView23.setTitle("测试结果是否进行录音对比");
                this.mboundView19.setOnClickListener(mCallback9);
                this.mboundView2.setOnClickListener(mCallback2);
                this.myTypeCard.setOnClickListener(mCallback4);
                this.trainTypeList1.setOnClickListener(mCallback3);
        }
        // Selection follows countIndex. A click on a check view only reports onCountSelected, so
        // the selection changes only once countIndex itself changes.
        if ((dirtyFlags & 0x20040L) != 0) {
                this.firstCheckView.setCount_select(countIndexZero);
                this.secondCheckView.setCount_select(countIndexOne);
                this.thirdCheckView.setCount_select(countIndexTwo);
        }
        // Writes everything that depends on the whole trainType. The slot 22 and 23 switches and
        // mboundView17 share the type 2 visibility.
        if ((dirtyFlags & 0x20008L) != 0) {
                this.thirdCheckView.setTcc_count_step(tccCountStep);
                this.mboundView21.getRoot().setVisibility(demoAutoPlayRootVisibility);
                this.mboundView22.getRoot().setVisibility(type2Visibility);
                this.mboundView23.getRoot().setVisibility(type2Visibility);
                this.mboundView17.setVisibility(type2Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, startText);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, startBackground);
                this.mboundView5.setVisibility(changeableType2Visibility);
                this.mboundView8.setVisibility(adviceVisibility);
                this.trainTypeList.setVisibility(changeableType1Visibility);
                this.wrongTypeCard.setVisibility(typeNameVisibility);
        }
        // The maximum is written whenever the type or typeWordCount changes, independent of the
        // 0x20008 block above.
        if (typeDirty != 0) {
                this.thirdCheckView.setTcc_count_max(tccCountMax);
        }
        // titleDirty is false unless trainType, property 402 or a full bind changed, so an
        // unrelated pass leaves the title text alone.
        if (titleDirty) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // Applies the vip result: both mboundView10 visibility and the mboundView9 line limit come
        // from the same liveVip value.
        if ((dirtyFlags & 0x20004L) != 0) {
                this.mboundView10.setVisibility(vipHiddenVisibility);
                this.mboundView9.setMaxLines(contentMaxLines);
        }
        // The included bindings receive the observable itself rather than its value, so they can
        // follow later changes on their own.
        if ((dirtyFlags & 0x20200L) != 0) {
                this.mboundView20.setSwitchOn(showPin);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
                this.mboundView21.setSwitchOn(demoAutoPlay);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
                this.mboundView22.setSwitchOn(demoPlay);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
                this.mboundView23.setSwitchOn(auCompare);
        }
        // content may be null here, for example with a null trainType, which clears the text of
        // mboundView9.
        if ((dirtyFlags & 0x30008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, content);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
                this.myTypeCard.setVisibility(collectVisibility);
        }
        // The two type cards are selected from the same wordType, so at most one of them is marked
        // at a time.
        if ((dirtyFlags & 0x28008L) != 0) {
                this.myTypeCard.setTrain_type_selected(wordTypeOne);
                this.trainTypeList1.setTrain_type_selected(wordTypeZero);
        }
        if ((dirtyFlags & 0x20080L) != 0) {
                this.trainTypeList1.setVisibility(wrongVisibility);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        // Uses the same mask as the computation block, so tvMinute is refreshed whenever any
        // calculateCount input changes.
        if ((dirtyFlags & 0x22523L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinute, calculatedCountText);
        }
        // Recorded only after the listeners are installed, so the next full bind replaces these
        // very objects.
        if (initialDirty != 0) {
                mboundView20OldInverseListener = mboundView20SwitchOnAttrChanged;
                mboundView21OldInverseListener = mboundView21SwitchOnAttrChanged;
                mboundView22OldInverseListener = mboundView22SwitchOnAttrChanged;
                mboundView23OldInverseListener = mboundView23SwitchOnAttrChanged;
        }
        // The includes run their own pending bindings after this panel has pushed switch states,
        // titles and visibilities into them.
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener once into a local and does nothing when it is null. A click
        // before setHandler is therefore ignored.
        switch(sourceId) {
            // Source 1 is the title text mboundView1; a click dismisses the panel through
            // onDismiss.
            case 1: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onDismiss();
                }
                break;
            }
            // Sources 6, 7 and 8 are the three check views and pass indexes 0, 1 and 2 to
            // onCountSelected.
            case 6: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onCountSelected(0);
                }
                break;
            }
            // Source 4 is myTypeCard, reported as type 1. Source 3, trainTypeList1, reports type
            // 0.
            case 4: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onTypeSelected(1);
                }
                break;
            }
            // Source 2 is the button mboundView2, which also calls onDismiss.
            case 2: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onDismiss();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onCountSelected(1);
                }
                break;
            }
            // Source 5 is mboundView10, the view that is hidden when liveVip is true.
            case 5: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onTitleClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onCountSelected(2);
                }
                break;
            }
            // Source 9 is the start button mboundView19, whose label and background follow the
            // train type.
            case 9: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onStart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.pribevo.train.view.TrainSettingPop.SettingListener handler = mListener;
                // handler != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (handler) != (null);
                if (javaLangObjectNull) {

                    handler.onTypeSelected(0);
                }
                break;
            }
        }
    }
}

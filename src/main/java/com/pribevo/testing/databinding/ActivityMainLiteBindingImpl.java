/*
 * Keeps three tab radio buttons in step with a MainViewModel and forwards their clicks to a
 * TabSelector handler. Setters and field-change callbacks do not touch views: they set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes checked state, visibility and click listeners for the dirty parts only. Each
 * button gets a ClickDispatcher carrying a source id, and _internalCallbackOnClick maps that id to
 * the label passed to the handler. Observed view-model fields are registered under local ids 0 and
 * 1, matching the cases in onFieldChange.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityMainLiteBindingImpl extends ActivityMainLiteBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression take slots 4 and 5 of the bindings array,
        // which the constructor casts to the FrameLayout and the LinearLayout.
        sViewsWithIds.put(R.id.main_fragment_container, 4);
        sViewsWithIds.put(R.id.rg_nav, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMainLiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, slots 0 to 5, with the root ConstraintLayout at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainLiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for trainOn and id 1 for tabName, as
        // used by updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabMy.setTag(null);
        this.tabStudy.setTag(null);
        this.tabTest.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        // Source ids are: mCallback4 has 2 (attached to tabStudy), mCallback5 has 1 (tabTest) and
        // mCallback6 has 3 (tabMy). _internalCallbackOnClick switches on these ids.
        mCallback5 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        mCallback6 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 3);
        // Sets the initial dirty state, so the first executeBindings also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet a full refresh follows: 0x10 lies in masks 0x1b, 0x19 and
                // 0x1a as well as 0x10, so every read, checked state, visibility and listener
                // block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by a concurrent setter is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 and 171 are the variable ids this binding accepts; any other id returns false and
        // changes nothing.
        if (113 == variableId) {
            setHandler((com.pribevo.testlite.vm.MainLiteActivity.TabSelector) variable);
        }
        else if (171 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.testlite.vm.MainLiteActivity.TabSelector Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested by executeBindings. The click callbacks read
            // mHandler when a click happens, so a new handler takes effect without rebinding
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel MainViewModel) {
        this.mViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19 and 0x1a, so a new view model causes trainOn and tabName
            // to be reread and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 for trainOn and 1 for tabName. Other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTabName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainOn(androidx.databinding.ObservableBoolean MainViewModelShowTrain, int fieldId) {
        // A value change sets bit 0x1. That bit is in mask 0x19 but not in 0x1a, so only
        // tabStudy's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabName(androidx.lifecycle.MediatorLiveData<java.lang.String> MainViewModelTabName, int fieldId) {
        // Bit 0x2 is in mask 0x1a but not in 0x19, so only the three checked states are
        // recomputed.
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
            // Copying and zeroing under the lock means changes that arrive while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.testing.vm.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelTabNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTabName = null;
        boolean viewModelTabNameEqualsMine = false;
        boolean viewModelTabNameEqualsTrain = false;
        boolean viewModelTabNameEqualsExam = false;
        int trainViewVISIBLEViewModelTrainOnViewGONE = 0;
        boolean viewModelTrainOnGet = false;
        androidx.databinding.ObservableBoolean viewModelTrainOn = null;

        if (((dirtyFlags & 0x1bL) != 0)) {

            if (((dirtyFlags & 0x19L) != 0)) {

                    // With no view model, trainOn stays null and trainOnGet stays false, so
                    // tabStudy is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.trainOn
                        viewModelTrainOn = viewModel.trainOn;
                    }
                    // Registering under id 0 routes later trainOn changes to case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelTrainOn);


                    if (viewModelTrainOn != null) {
                        // read viewModel.trainOn.get()
                        viewModelTrainOnGet = viewModelTrainOn.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTrainOnGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.trainOn.get() ? View.VISIBLE : View.GONE
                    trainViewVISIBLEViewModelTrainOnViewGONE = ((viewModelTrainOnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    // With no view model or a null LiveData value, the value read is null. Calling
                    // equals on the literals then gives false for all three, so every tab ends up
                    // unchecked.
                    if (viewModel != null) {
                        // read viewModel.tabName
                        viewModelTabName = viewModel.tabName;
                    }
                    updateLiveDataRegistration(1, viewModelTabName);


                    if (viewModelTabName != null) {
                        // read viewModel.tabName.getValue()
                        viewModelTabNameGetValue = viewModelTabName.getValue();
                    }


                    // read ("我的").equals(viewModel.tabName.getValue())
                    viewModelTabNameEqualsMine = ("我的").equals(viewModelTabNameGetValue);
                    // read ("训练").equals(viewModel.tabName.getValue())
                    viewModelTabNameEqualsTrain = ("训练").equals(viewModelTabNameGetValue);
                    // read ("机考").equals(viewModel.tabName.getValue())
                    viewModelTabNameEqualsExam = ("机考").equals(viewModelTabNameGetValue);
            }
        }
        // Runs when tabName (0x2), the view model (0x8) or full invalidation (0x10) is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabMy, viewModelTabNameEqualsMine);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabStudy, viewModelTabNameEqualsTrain);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tabTest, viewModelTabNameEqualsExam);
        }
        // The listener fields are final, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tabMy.setOnClickListener(mCallback6);
            this.tabStudy.setOnClickListener(mCallback4);
            this.tabTest.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, trainOn true gives VISIBLE and false or missing gives GONE.
            this.tabStudy.setVisibility(trainViewVISIBLEViewModelTrainOnViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from tabTest, 2 from tabStudy and 3 from tabMy. Each case forwards that
        // tab's label and does nothing when no handler is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.pribevo.testlite.vm.MainLiteActivity.TabSelector handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTabSelected("机考");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.pribevo.testlite.vm.MainLiteActivity.TabSelector handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTabSelected("训练");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.pribevo.testlite.vm.MainLiteActivity.TabSelector handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTabSelected("我的");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trainOn
        flag 1 (0x2L): viewModel.tabName
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.trainOn.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.trainOn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

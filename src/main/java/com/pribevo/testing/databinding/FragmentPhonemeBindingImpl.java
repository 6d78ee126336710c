/*
 * Binds the phoneme fragment's layout to a view model and a click handler, keeping pending work as
 * a dirty-flag bitmask that executeBindings turns into view updates. The view model's resultType
 * ObservableInt is watched in local slot 0, so a change to it sets bit 0x1 and schedules a rebind.
 * Setting the handler sets 0x2, setting the view model sets 0x4, and invalidateAll sets 0x8. On a
 * rebind, adAiImage is shown only while resultType is above zero, and its click listener is
 * attached on the full-refresh pass. A click reads the current handler and view model and passes
 * resultType's value to the handler.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class FragmentPhonemeBindingImpl extends FragmentPhonemeBinding implements ClickDispatcher.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
     * here; the constructor clears their tags after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_phoneme, 2);
        sViewsWithIds.put(R.id.im_pu_advice, 3);
        sViewsWithIds.put(R.id.tv_advice, 4);
        sViewsWithIds.put(R.id.tv_advice_ai, 5);
        sViewsWithIds.put(R.id.rcv_phoneme, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPhonemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0 to 6, which the private constructor unpacks
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPhonemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to the base class is the number of observable slots, matching the single
        // slot 0 that executeBindings registers for resultType.
        super(bindingComponent, root, 1
            , (GridRecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.adAiImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs last, once mCallback1 exists, because the full-refresh pass it requests attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both masks in executeBindings, 0xd and 0x8, contain bit
                // 0x8, so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit marks a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113 and 383 are the binding ids of the handler and the view model. Any other id is
        // reported as not set by returning false.
        if (113 == variableId) {
            setHandler((com.pribevo.testai.fragment.PhonemeFragment.AdClickHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.AiPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.testai.fragment.PhonemeFragment.AdClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask, so a new handler changes no view; the handler is read
            // only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.AiPaperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, so a new view model makes executeBindings read resultType again
            // and move the observer to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the resultType registration made by updateRegistration(0, ...). No other slot
        // exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onAdTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onAdTypeChanged(androidx.databinding.ObservableInt ViewModelAdType, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the all-properties id, counts as a change. Returning true lets the
            // base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.testai.AiPaperViewModel viewModel = this.viewModel;
        int testAiPaperViewModelResultType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeInt0 = 0;
        boolean testAiPaperViewModelResultType1 = false;
        androidx.databinding.ObservableInt ViewModelResultType = null;

        // 0xd is the union of a resultType change (0x1), a new view model (0x4) and the full
        // refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultType
                    ViewModelResultType = viewModel.resultType;
                }
                // Called even when ViewModelResultType is null, so an observer left on a previous
                // view model's field is dropped.
                updateRegistration(0, ViewModelResultType);


                if (ViewModelResultType != null) {
                    // read viewModel.resultType.get()
                    testAiPaperViewModelResultType = ViewModelResultType.get();
                }


                // read ViewModel.resultType > 0
                testAiPaperViewModelResultType1 = (testAiPaperViewModelResultType) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(testAiPaperViewModelResultType1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.resultType > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeInt0 = ((testAiPaperViewModelResultType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or null field leaves the value at 0, which gives GONE. For
            // example, resultType 2 gives VISIBLE, while 0 or -1 gives GONE.
            this.adAiImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelResultTypeInt0);
        }
        // mCallback1 never changes, so the listener is attached only on the full refresh and later
        // rebinds leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.adAiImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler (localize)
        com.pribevo.testai.fragment.PhonemeFragment.AdClickHandler HandlerJavaLangObjectNull = handler;
        // viewModel
        com.pribevo.testai.AiPaperViewModel ViewModelJavaLangObjectNull = viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNullJavaLangObjectNull = false;
        // handler != null
        boolean HandlerJavaLangObjectNullJavaLangObjectNull = false;

        HandlerJavaLangObjectNullJavaLangObjectNull = (HandlerJavaLangObjectNull) != (null);
        ViewModelJavaLangObjectNullJavaLangObjectNull = (ViewModelJavaLangObjectNull) != (null);
        // The handler is called only when both the handler and the view model are non-null, and
        // then only if resultType is non-null as well.
        HandlerJavaLangObjectNullJavaLangObjectNull = HandlerJavaLangObjectNullJavaLangObjectNull && ViewModelJavaLangObjectNullJavaLangObjectNull;



        if (HandlerJavaLangObjectNullJavaLangObjectNull) {


            // read viewModel.resultType
            androidx.databinding.ObservableInt viewModelResultType = ViewModelJavaLangObjectNull.resultType;
            // read viewModel.resultType != null
            boolean ViewModelResultTypeJavaLangObjectNull = (viewModelResultType) != (null);
            if (ViewModelResultTypeJavaLangObjectNull) {


                // read viewModel.resultType.get()
                int ViewModelResultTypeGet = viewModelResultType.get();

                // Passes the value read at click time rather than the last bound one, so the
                // handler sees the current resultType even while a rebind is pending.
                HandlerJavaLangObjectNull.onAdClick(ViewModelResultTypeGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

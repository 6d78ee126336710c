/*
 * Binds the wrong-words layout to a WordSetViewModel: the model's wrongCount LiveData sets the
 * count text, and its syncState Boolean toggles two placeholder views. Each LiveData is observed
 * under its own local slot, and a change reaches onFieldChange, which sets a bit in mDirtyFlags;
 * setViewModel and invalidateAll set more bits and request a rebind. executeBindings takes and
 * clears the bits under a lock and re-runs only the branch whose mask a bit hits. The ring view,
 * the wrong label and the list are found by id and get no bound values here.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class FragmentWordWrongBindingImpl extends FragmentWordWrongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ringView, 4);
        sViewsWithIds.put(R.id.tv_wrong, 5);
        sViewsWithIds.put(R.id.rcv_wrong_set, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    // fieldId
    private static final int BR_liveScreenLarge = 0;
    private static final int BR_liveWrongCount = 1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is syncState and slot 1 is wrongCount, as registered in executeBindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case BR_liveScreenLarge : {
                return onChangeLiveScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case BR_liveWrongCount : {
                return onChangeLiveWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLiveScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveScreenLarge, int fieldId) {
        // Only a whole-value notification (field id 0) marks bit 0x1, which the 0xd mask of the
        // placeholder branch picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 hits only the 0xe mask, so a new count rewrites the text without
                    // touching the placeholder views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FragmentWordWrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: tagged views at 0 to 3 and id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWordWrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pribevo.testai.view.RingView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWrongCount.setTag(null);
        this.placeholderView.setTag(null);
        this.placeholderAltView.setTag(null);
        setRootTag(root);
        // With no model, the first pass hides both placeholder views, because a null syncState
        // unboxes to false, and writes the text for a missing count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidate recomputes both the count
                // text and the placeholder visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 383 is accepted; any other id returns false.
        if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.WordSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pribevo.train.vm.WordSetViewModel ViewModel) {
        // Bit 0x4 is in both masks, so swapping the model re-reads and re-registers both LiveData
        // sources on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveScreenLargeValueInt0 = false;
        com.pribevo.train.vm.WordSetViewModel viewModel = mViewModel;
        java.lang.Integer liveWrongCountValue = null;
        int liveScreenLargeValueInt0ViewGONEViewVISIBLE = 0;
        java.lang.String liveWrongCountValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> liveWrongCount = null;
        java.lang.Boolean liveScreenLargeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveScreenLarge = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        liveScreenLarge = viewModel.syncState;
                    }
                    // Slot 0 now follows the current model's syncState; with a null model it
                    // observes nothing.
                    updateLiveDataRegistration(0, liveScreenLarge);


                    liveScreenLargeValue = liveScreenLarge != null ? liveScreenLarge.getValue() : null;


                    // A null value unboxes to false.
                    liveScreenLargeValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(liveScreenLargeValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(liveScreenLargeValueInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // True gives VISIBLE; false or null gives GONE.
                    liveScreenLargeValueInt0ViewGONEViewVISIBLE = ((liveScreenLargeValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        liveWrongCount = viewModel.wrongCount;
                    }
                    // Registering under slot 1 means each new count comes back through
                    // onChangeLiveWrongCount.
                    updateLiveDataRegistration(1, liveWrongCount);


                    if (liveWrongCount != null) {
                        liveWrongCountValue = liveWrongCount.getValue();
                    }


                    // a missing count is shown as "null"
                    liveWrongCountValueToString = java.lang.String.valueOf(liveWrongCountValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked example: a count of 3 writes "3". The adapter skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongCount, liveWrongCountValueToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both placeholder views always get the same visibility value.
            this.placeholderView.setVisibility(liveScreenLargeValueInt0ViewGONEViewVISIBLE);
            this.placeholderAltView.setVisibility(liveScreenLargeValueInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

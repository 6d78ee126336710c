/*
 * Binds the word collect layout to a WordSetViewModel. The model's mergedWords list decides
 * whether the empty hint (an image and a text view) or the RecyclerView is shown, and its
 * syncState Boolean toggles two plain views. Both are LiveData registered through
 * updateLiveDataRegistration; their changes reach onFieldChange, which sets one bit per source,
 * while setViewModel and invalidateAll set further bits. executeBindings takes and clears the bits
 * under a lock and recomputes only the branch whose mask a set bit hits, so a list change leaves
 * the syncState views untouched and the reverse.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWordCollectBindingImpl extends FragmentWordCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view that shows together with ivNull when the word list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    // fieldId
    private static final int BR_liveScreenLarge = 0;
    private static final int BR_collectWords = 1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the syncState LiveData and slot 1 the mergedWords LiveData, matching the
        // updateLiveDataRegistration calls in executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case BR_liveScreenLarge : {
                return onChangeLiveScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case BR_collectWords : {
                return onChangeCollectWords((androidx.lifecycle.MediatorLiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLiveScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveScreenLarge, int fieldId) {
        // Only a whole-value notification (field id 0) marks bit 0x1, which the 0xd mask picks up
        // but the 0xe mask does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectWords(androidx.lifecycle.MediatorLiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> ViewModelCollectWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 hits only the 0xe mask, so a new list re-evaluates the empty state
                    // without touching collectViewA or collectViewB.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FragmentWordCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the layout tags, and the private constructor casts them
        // by index, so the index order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWordCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local observable slots, one for each BR_ constant above.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivNull.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcvCollects.setTag(null);
        this.collectViewA.setTag(null);
        this.collectViewB.setTag(null);
        setRootTag(root);
        // With no model, the first pass leaves the list VISIBLE, the empty hint GONE and both
        // syncState views GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidate recomputes both branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 383 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (383 == variableId) {
            setViewModel((com.pribevo.train.vm.WordSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pribevo.train.vm.WordSetViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new model makes the next pass re-read and re-register
        // both LiveData sources.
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
        // Copying and clearing happen in one locked step, so bits set by a LiveData change during
        // this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liveScreenLargeValueInt1 = false;
        com.pribevo.train.vm.WordSetViewModel viewModel = mViewModel;
        boolean collectWordsValueIsEmpty1 = false;
        int liveScreenLargeValueInt1ViewGONEViewVISIBLE = 0;
        int collectWordsValueIsEmptyInt8Int0 = 0;
        int rcvCollectsAndroidVisibilityGONECollectWordsValueIsEmptyInt0Int8 = 0;
        java.util.List<com.pribevo.testai.model.DyeWordPin> collectWordsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveScreenLarge = null;
        java.lang.Boolean liveScreenLargeValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> collectWords = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // Reads the model's syncState field directly. A null model leaves
                        // liveScreenLarge null, so slot 0 then observes nothing.
                        liveScreenLarge = viewModel.syncState;
                    }
                    updateLiveDataRegistration(0, liveScreenLarge);


                    liveScreenLargeValue = liveScreenLarge != null ? liveScreenLarge.getValue() : null;


                    // safeUnbox turns a null Boolean into false, so an unset syncState hides both
                    // views just like an explicit false.
                    liveScreenLargeValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(liveScreenLargeValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(liveScreenLargeValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // True gives VISIBLE; false or null gives GONE.
                    liveScreenLargeValueInt1ViewGONEViewVISIBLE = ((liveScreenLargeValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        collectWords = viewModel.mergedWords;
                    }
                    // Registering under slot 1 means each new list value comes back through
                    // onChangeCollectWords.
                    updateLiveDataRegistration(1, collectWords);


                    if (collectWords != null) {
                        collectWordsValue = collectWords.getValue();
                    }


                    if (collectWordsValue != null) {
                        // A null list is not treated as empty: the flag stays false, so a list
                        // with no value yet shows the RecyclerView and hides the hint.
                        collectWordsValueIsEmpty1 = collectWordsValue.isEmpty();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(collectWordsValueIsEmpty1) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // the empty hint shows only for an empty list, the list only otherwise
                    collectWordsValueIsEmptyInt8Int0 = ((collectWordsValueIsEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    rcvCollectsAndroidVisibilityGONECollectWordsValueIsEmptyInt0Int8 = ((collectWordsValueIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // ivNull and the hint text always share one visibility value and the RecyclerView takes
        // the opposite, so exactly one of the two states is on screen.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivNull.setVisibility(collectWordsValueIsEmptyInt8Int0);
            this.mboundView5.setVisibility(collectWordsValueIsEmptyInt8Int0);
            this.rcvCollects.setVisibility(rcvCollectsAndroidVisibilityGONECollectWordsValueIsEmptyInt0Int8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both syncState views get the same visibility value.
            this.collectViewA.setVisibility(liveScreenLargeValueInt1ViewGONEViewVISIBLE);
            this.collectViewB.setVisibility(liveScreenLargeValueInt1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

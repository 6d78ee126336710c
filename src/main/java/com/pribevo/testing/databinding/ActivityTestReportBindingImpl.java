/*
 * Implements the test-report binding, whose only binding expression is the visibility of the two
 * divider views, driven by the screenLarge LiveData. setScreenLarge registers that LiveData as
 * observed field 0, so a new LiveData and a change of its value both set dirty bit 0x1 and request
 * a rebind. executeBindings then shows the dividers for true and hides them for false or null. The
 * handler and view-model setters only store their values, since no view here reads them.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPapersActivity;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.view.PapersViewPager;
import com.pribevo.testing.R;

public class ActivityTestReportBindingImpl extends ActivityTestReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 6; slots 0 to 2 hold the root and the two dividers.
        sViewsWithIds.put(R.id.bt_back, 3);
        sViewsWithIds.put(R.id.tab_papers, 4);
        sViewsWithIds.put(R.id.line_papers, 5);
        sViewsWithIds.put(R.id.vp_papers, 6);
    }
    /**
     * Root layout, held privately because it is not a public field of the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTestReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by screenLarge under local id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (View) bindings[5]
            , (TabLayout) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            , (PapersViewPager) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineFirst.setTag(null);
        this.lineSecond.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass computes divider visibility even if screenLarge is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0x9 mask, so a full rebind always reaches the visibility
                // block.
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
        // Any unknown id returns false; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (279 == variableId) {
            setScreenLarge((MutableLiveData<Boolean>) variable);
        }
        else if (113 == variableId) {
            setHandler((AiPapersActivity.TabClickHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((AiPapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AiPapersActivity.TabClickHandler Handler) {
        // Stores the handler without marking dirty or notifying, because no expression in
        // executeBindings reads it; getHandler returns it.
        this.handler = Handler;
    }
    @Override
    public void setScreenLarge(@Nullable MutableLiveData<Boolean> ScreenLarge) {
        // Registering before the assignment moves the observer from any previous LiveData to this
        // one; passing null removes it, and the dividers become GONE on the next pass.
        updateLiveDataRegistration(0, (MutableLiveData<Boolean>) ScreenLarge);
        this.screenLarge = ScreenLarge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AiPapersViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLarge((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLarge(MutableLiveData<Boolean> ScreenLarge, int fieldId) {
        // Only fieldId 0, a new value, sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so later changes set bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> screenLarge = this.screenLarge;
        Boolean screenLargeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetValue = false;
        int gone = 0;


        if ((dirtyFlags & 0x9L) != 0) {

                    // A null LiveData and a null value both unbox to false.
                    if (screenLarge != null) {
                        // read screenLarge.getValue()
                        screenLargeGetValue = screenLarge.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(screenLarge.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetValue = ViewDataBinding.safeUnbox(screenLargeGetValue);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(screenLarge.getValue()) ? View.VISIBLE : View.GONE
                    gone = androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetValue ? View.VISIBLE : View.GONE;
        }
        // Both dividers always share one visibility: true gives VISIBLE, while false or null gives
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.lineFirst.setVisibility(gone);
            this.lineSecond.setVisibility(gone);
        }
    }
    // bit 0: screenLarge, bit 3: full rebind
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the social screen's layout, where three tab buttons, a tab strip view and the pager slots
 * are taken from the inflated view tree and driven by three bound values. An enabled LiveData sets
 * the strip's visibility, an ObservableInt current-tab index styles the buttons, and a tab
 * selector receives button clicks. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and updates only the views whose inputs
 * changed. Observer callbacks through onFieldChange set the same bits, so a change inside the
 * LiveData or ObservableInt takes the same path as replacing it.
 */
package com.pribevo.testing.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.social.vm.SocialFragment;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so the three listeners built in the constructor route clicks back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentSocialBindingImpl extends FragmentSocialBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views reached by id go into slots 5 through 12 of the bindings array. The lower slots
        // hold the root, the strip view and the three tab buttons, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.ll_tabs, 6);
        sViewsWithIds.put(R.id.tab_social, 7);
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.iv_me, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.vp_social, 11);
        sViewsWithIds.put(R.id.bt_post, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, one past the highest slot put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the enabled LiveData and slot 1
        // for the current-tab ObservableInt, the same ids later passed to
        // updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.pribevo.view.ScllorTabView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Only the views mapped by position (slots 0 to 4) have their tags reset to null once
        // mapped; the views reached by id keep theirs.
        this.btTab0.setTag(null);
        this.btTab1.setTag(null);
        this.btTab2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabStripView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 2);
        // Source ids 1, 2 and 3 go to mCallback2, mCallback3 and mCallback4, which executeBindings
        // attaches to btTab0, btTab1 and btTab2; _internalCallbackOnClick turns id n into
        // selectTab(n - 1).
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 1);
        // binding
        invalidateAll();
    }
    /**
     * Replaces every pending bit, including the -1 the field starts with, by 0x8, the full-rebind
     * bit. executeBindings counts 0x8 in both its 0x9 and 0xa masks and also tests it alone to
     * attach the click listeners, which happens only on such a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter, observer change or invalidateAll until the next executeBindings clears
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter; a value of the wrong type
     * throws ClassCastException at the cast, and an unknown id returns false without touching any
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (279 == variableId) {
            setEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (205 == variableId) {
            setCurrentTab((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setPageState((com.pribevo.social.vm.SocialFragment.TabSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer at local field 0 from the old LiveData to the new one before storing it,
     * so later value changes reach onFieldChange. Bit 0x1 makes executeBindings recompute the
     * strip visibility.
     */
    @Override
    public void setEnabled(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled) {
        updateLiveDataRegistration(0, Enabled);
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    /**
     * Same pattern as setEnabled with local field 1 and bit 0x2, which makes executeBindings
     * restyle all three tab buttons.
     */
    @Override
    public void setCurrentTab(@Nullable androidx.databinding.ObservableInt CurrentTab) {
        updateRegistration(1, CurrentTab);
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * No observer is registered because the selector is only read when a button is clicked. Bit
     * 0x4 is set, but none of executeBindings' masks (0x9, 0xa, 0x8) include it, so this rebind
     * changes no view.
     */
    @Override
    public void setPageState(@Nullable com.pribevo.social.vm.SocialFragment.TabSelector PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * The returned flag reports whether the change marked anything dirty; local field ids other
     * than 0 and 1 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledLoadComplet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCurrentTab((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, the whole-value change, marks bit 0x1, the same bit setEnabled sets; any other
     * fieldId is ignored and returns false.
     */
    private boolean onEnabledLoadComplet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLoadComplet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onEnabledLoadComplet for the current-tab slot, marking bit 0x2 only for fieldId 0.
     */
    private boolean onCurrentTab(androidx.databinding.ObservableInt CurrentTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the update sets
     * fresh bits for the next pass instead of being wiped. Mask 0x9 (enabled or full) guards
     * visibility and mask 0xa (current tab or full) guards tab styling.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> enabled = this.mEnabled;
        ObservableInt currentTab = this.mCurrentTab;
        int btTab0TextColor = 0;
        int enabledViewVISIBLEViewGONE = 0;
        float btTab0TextSize = 0.0f;
        int btTab1TextColor = 0;
        float btTab1TextSize = 0.0f;
        float btTab2TextSize = 0.0f;
        int btTab2TextColor = 0;

        // A null LiveData and a null value both unbox to false, so the strip stays GONE until the
        // LiveData holds true.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled.getValue())
            boolean safeUnboxEnabledGetValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxEnabledGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // the tab strip is only shown while enabled holds true
            enabledViewVISIBLEViewGONE = safeUnboxEnabledGetValue ? View.VISIBLE : View.GONE;
        }
        // A null ObservableInt reads as index 0, so tab 0 is highlighted by default. An index
        // outside 0 to 2 leaves every button gray and at the normal size.
        if ((dirtyFlags & 0xaL) != 0) {
            // read currentTab.get()
            int currentTabGet = 0;
            if (currentTab != null) {
                currentTabGet = currentTab.get();
            }
            // Example: with currentTab.get() == 1, btTab1 gets R.color.text and
            // tab_text_size_select, while btTab0 and btTab2 get R.color.text_gray and
            // tab_text_size.
            boolean currentTabInt1 = currentTabGet == 1;
            boolean currentTabInt0 = currentTabGet == 0;
            boolean currentTabInt2 = currentTabGet == 2;
            if((dirtyFlags & 0xaL) != 0) {
                if(currentTabInt1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(currentTabInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(currentTabInt2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // the selected tab gets the highlight color and the larger text size
            btTab1TextColor = currentTabInt1
                    ? ViewDataBinding.getColorFromResource(this.btTab1, R.color.text)
                    : ViewDataBinding.getColorFromResource(this.btTab1, R.color.text_gray);
            btTab1TextSize = currentTabInt1
                    ? this.btTab1.getResources().getDimension(R.dimen.tab_text_size_select)
                    : this.btTab1.getResources().getDimension(R.dimen.tab_text_size);
            btTab0TextColor = currentTabInt0
                    ? ViewDataBinding.getColorFromResource(this.btTab0, R.color.text)
                    : ViewDataBinding.getColorFromResource(this.btTab0, R.color.text_gray);
            Resources btTab0Resources = this.btTab0.getResources();
            btTab0TextSize = currentTabInt0
                    ? btTab0Resources.getDimension(R.dimen.tab_text_size_select)
                    : btTab0Resources.getDimension(R.dimen.tab_text_size);
            btTab2TextSize = currentTabInt2
                    ? this.btTab2.getResources().getDimension(R.dimen.tab_text_size_select)
                    : this.btTab2.getResources().getDimension(R.dimen.tab_text_size);
            btTab2TextColor = currentTabInt2
                    ? ViewDataBinding.getColorFromResource(this.btTab2, R.color.text)
                    : ViewDataBinding.getColorFromResource(this.btTab2, R.color.text_gray);
        }

        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btTab0.setOnClickListener(mCallback2);
            this.btTab1.setOnClickListener(mCallback3);
            this.btTab2.setOnClickListener(mCallback4);
        }
        // getDimension returns pixels and TextViewBindingAdapter.setTextSize applies them as pixel
        // sizes, so no further scaling happens.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setTextSize(this.btTab0, btTab0TextSize);
            TextViewBindingAdapter.setTextSize(this.btTab1, btTab1TextSize);
            TextViewBindingAdapter.setTextSize(this.btTab2, btTab2TextSize);

            this.btTab0.setTextColor(btTab0TextColor);
            this.btTab1.setTextColor(btTab1TextColor);
            this.btTab2.setTextColor(btTab2TextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tabStripView.setVisibility(enabledViewVISIBLEViewGONE);
        }
    }

    // each tab button selects its own page through the handler
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null selector makes clicks do nothing. The selector is read at click time, so a new
        // one from setPageState works without a rebind; for example, btTab1 carries id 2 and calls
        // selectTab(1).
        switch(sourceId) {
            case 2: {
                SocialFragment.TabSelector pageState = this.mPageState;
                if (pageState != null) {
                    pageState.selectTab(1);
                }
                break;
            }
            case 3: {
                SocialFragment.TabSelector pageState = this.mPageState;
                if (pageState != null) {
                    pageState.selectTab(2);
                }
                break;
            }
            case 1: {
                SocialFragment.TabSelector pageState = this.mPageState;
                if (pageState != null) {
                    pageState.selectTab(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

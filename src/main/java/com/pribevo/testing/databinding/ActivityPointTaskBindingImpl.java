/*
 * Binds the point-task screen to three observable values and a click handler. setVariable routes
 * an id to a setter. Each setter registers its observable under a local field slot, ORs a dirty
 * bit into mDirtyFlags and requests a rebind. Later changes from those observables come back
 * through onFieldChange, which only ORs the matching bit. executeBindings takes and clears the
 * flags under the lock, then refreshes only the views whose bit groups are dirty: divider
 * visibility, dot visibility, tab text colours, and the click listeners on a full pass. Clicks
 * reach _internalCallbackOnClick through ClickDispatcher, which calls the current taskItem when it
 * is non-null.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityPointTaskBindingImpl extends ActivityPointTaskBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found only by id to their index in the bindings array. Indexes 8 to 14 come
        // from here, and 0 to 7 are the views read directly in the constructor, which together
        // fill the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.vp_tasks, 11);
        sViewsWithIds.put(R.id.toast_coin, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.tv_coin_add, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondTabClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstTabClickListener;

    public ActivityPointTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the array mapBindings fills, so every index cast in the private
        // constructor must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching slots 0 to 2 used by the setters and
        // onFieldChange. Each cast must match the view type at that index, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Views 0 to 7 carried tags that mapBindings used to find them; now that the references
        // are held, the tags are reset to null.
        this.btTaskAccept.setTag(null);
        this.btSecondTab.setTag(null);
        this.dotView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) bindings[3];
        this.backButton.setTag(null);
        this.tvFirstTab.setTag(null);
        this.viewDividerTop.setTag(null);
        this.viewDividerbottom.setTag(null);
        // Links the root view back to this binding, so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        backClickListener = new ClickDispatcher(this, 1);
        secondTabClickListener = new ClickDispatcher(this, 3);
        firstTabClickListener = new ClickDispatcher(this, 2);
        // Starts with bit 0x10 set, so the first executeBindings also attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the all-ones start value instead of ORing into it. A
                // full pass still runs because every group mask below contains 0x10; for example,
                // 0x10 & 0x14 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A known id with an object of the wrong
        // type fails at the cast with ClassCastException.
        if (279 == variableId) {
            setLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (113 == variableId) {
            setTaskItem((com.pribevo.mine.PointTaskActivity.ClickHandler) variable);
        }
        else if (119 == variableId) {
            setEnabledFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (205 == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        // Slot 0 ties this LiveData to case 0 of onFieldChange, and registering replaces any
        // earlier object in that slot. The LiveData is observed only once a lifecycle owner has
        // been set on the binding.
        updateLiveDataRegistration(0, ScreenLarge);
        this.loadingPage = ScreenLarge;
        synchronized(this) {
            // Bit 0x1 joins 0x10 in the 0x11 group that drives the two dividers' visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setTaskItem(@Nullable com.pribevo.mine.PointTaskActivity.ClickHandler Handler) {
        // taskItem is stored but not observed. Bit 0x8 belongs to none of the groups
        // executeBindings checks, so this setter only schedules a pass. Clicks read the field at
        // click time, so a new handler takes effect immediately.
        this.taskItem = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable androidx.databinding.ObservableBoolean HasNew) {
        // Slot 1 and bit 0x2 form the 0x12 group that controls dotView.
        updateRegistration(1, HasNew);
        this.enabledFlag = HasNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt Page) {
        // Slot 2 and bit 0x4 form the 0x14 group that sets both tab text colours.
        updateRegistration(2, Page);
        this.selectPos = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnabledFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSelectedIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the group dirty; any other id returns
        // false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledFlagChanged(androidx.databinding.ObservableBoolean HasNew, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedIndexChanged(androidx.databinding.ObservableInt Page, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under one lock means a change arriving during this pass sets a
        // fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loadingState = null;
        androidx.databinding.ObservableBoolean enabledFlag = null;
        androidx.databinding.ObservableInt selectedIndex = null;
        java.lang.Boolean loadingStateGetValue = null;
        boolean boxLoadingStateGetValue = false;
        boolean selectedIndexInt0Boolean = false;
        boolean boxEnabledFlagGetInt0Boolean = false;
        int selectedIndexGetInt = 0;
        boolean boxSelectedIndexGetInt0Boolean = false;
        int selectedIndexViewColorWhiteSelectedIndexViewColorWhite_60 = 0;
        int selectedIndexInt0ViewColorWhiteViewColorWhite_60 = 0;
        int enabledFlagViewVISIBLEViewGONE = 0;
        int loadingStateViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                    // read loadingState
                    loadingState = this.loadingPage;
                // A null LiveData or a null value stays null, and safeUnbox turns that into false,
                // which hides the dividers.
                if (loadingState != null) {
                        // read loadingState.getValue()
                        loadingStateGetValue = loadingState.getValue();
                }

                    // read ViewDataBinding.safeUnbox(loadingState.getValue())
                    boxLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateGetValue);
            if((dirtyFlags & 0x11L) != 0) {
                if(boxLoadingStateGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: getValue() true gives VISIBLE on both dividers; false or null gives
                // GONE.
                if(!boxLoadingStateGetValue) {
                    loadingStateViewVISIBLEViewGONE1 = android.view.View.GONE;
                }
                else {
                    loadingStateViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    // read enabledFlag
                    enabledFlag = this.enabledFlag;
                // A null enabledFlag leaves the value false, so dotView becomes GONE.
                if (enabledFlag != null) {
                        // read enabledFlag.get()
                        boxEnabledFlagGetInt0Boolean = enabledFlag.get();
                }

            if((dirtyFlags & 0x12L) != 0) {
                if(boxEnabledFlagGetInt0Boolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if(!boxEnabledFlagGetInt0Boolean) {
                    enabledFlagViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    enabledFlagViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    // read selectedIndex
                    selectedIndex = this.selectPos;
                // A null selectedIndex keeps 0, so the first tab counts as selected.
                if (selectedIndex != null) {
                        // read selectedIndex.get()
                        selectedIndexGetInt = selectedIndex.get();
                }

                    // read (selectedIndex.get()) == (1)
                    boxSelectedIndexGetInt0Boolean = (selectedIndexGetInt) == (1);
                    // read (selectedIndex.get()) == (0)
                    selectedIndexInt0Boolean = (selectedIndexGetInt) == (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(boxSelectedIndexGetInt0Boolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(selectedIndexInt0Boolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: index 1 gives btSecondTab white and tvFirstTab white_60, and index 0
                // gives the reverse. Any other value, such as 2, gives white_60 on both tabs.
                if(!boxSelectedIndexGetInt0Boolean) {
                    // The colour is resolved through btSecondTab's context; tvFirstTab's colour is
                    // resolved the same way below.
                    selectedIndexViewColorWhiteSelectedIndexViewColorWhite_60 = androidx.databinding.ViewDataBinding.getColorFromResource(this.btSecondTab, R.color.white_60);
                }
                else {
                    selectedIndexViewColorWhiteSelectedIndexViewColorWhite_60 = androidx.databinding.ViewDataBinding.getColorFromResource(this.btSecondTab, R.color.white);
                }
                if(!selectedIndexInt0Boolean) {
                    selectedIndexInt0ViewColorWhiteViewColorWhite_60 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvFirstTab, R.color.white_60);
                }
                else {
                    selectedIndexInt0ViewColorWhiteViewColorWhite_60 = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvFirstTab, R.color.white);
                }
        }
        // Only passes after invalidateAll carry 0x10, because no setter sets it. Listeners are
        // therefore attached once per invalidation, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btTaskAccept.setOnClickListener(firstTabClickListener);
            this.btSecondTab.setOnClickListener(secondTabClickListener);
            this.backButton.setOnClickListener(backClickListener);
        }
        // Views are written only after all values are computed, and each group writes only its own
        // views, so a change to one observable leaves the others' views untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btSecondTab.setTextColor(selectedIndexViewColorWhiteSelectedIndexViewColorWhite_60);
            this.tvFirstTab.setTextColor(selectedIndexInt0ViewColorWhiteViewColorWhite_60);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.dotView.setVisibility(enabledFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.viewDividerTop.setVisibility(loadingStateViewVISIBLEViewGONE1);
            this.viewDividerbottom.setVisibility(loadingStateViewVISIBLEViewGONE1);
        }
    }

    // click callbacks: 1 = back, 2 = first tab, 3 = second tab
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies taskItem into a local before the null check, so the call uses the same
        // reference that was checked. With no handler set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                com.pribevo.mine.PointTaskActivity.ClickHandler taskItem = this.taskItem;
                boolean taskItemJavaLangObjectNull = false;
                taskItemJavaLangObjectNull = (taskItem) != (null);
                if (taskItemJavaLangObjectNull) {
                    taskItem.close();
                }
                break;
            }
            case 3: {
                com.pribevo.mine.PointTaskActivity.ClickHandler taskItem = this.taskItem;
                boolean taskItemJavaLangObjectNull = false;
                taskItemJavaLangObjectNull = (taskItem) != (null);
                if (taskItemJavaLangObjectNull) {
                    taskItem.selectTab(1);
                }
                break;
            }
            case 2: {
                boolean taskItemJavaLangObjectNull = false;
                com.pribevo.mine.PointTaskActivity.ClickHandler taskItem = this.taskItem;
                taskItemJavaLangObjectNull = (taskItem) != (null);
                if (taskItemJavaLangObjectNull) {
                    taskItem.selectTab(0);
                }
                break;
            }
        }
    }
    // dirty flag bits; all bits set means everything still has to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

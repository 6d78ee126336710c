/*
 * Implements the activity_topic_pick binding. It maps the layout's views, observes searchOut and
 * editing, and turns their boolean values into visibility, hint text and click wiring. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * a copy of those bits and clears them under the lock, then updates only the views whose inputs
 * changed. The bits are 0x1 for searchOut, 0x2 for editing, 0x4 for handler and 0x8 for full
 * invalidation. Three ClickDispatcher listeners, created once in the constructor, send clicks back
 * through _internalCallbackOnClick.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityTopicPickBindingImpl extends ActivityTopicPickBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with no binding expressions are found by id, in slots 9 to 11.
        // Slots 1 to 8 are filled from the binding tags on the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.swipe_arts, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button btSubmit;
    @NonNull
    private final android.widget.TextView tvCancel;
    @NonNull
    private final android.widget.TextView tvTopicLabel;
    @NonNull
    private final android.widget.TextView tvSearchTip;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * executeBindings attaches mCallback4 to btSubmit, mCallback6 to tvCancel and mCallback7 to
     * tvSearchTip.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityTopicPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the tagged views at 1 to 8 and the id-only views at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTopicPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1. updateRegistration uses them for searchOut and
        // editing, and onFieldChange dispatches on them.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Each setTag(null) clears the lookup tag on a view found by tag, once it has been placed
        // in its field.
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btSubmit = (android.widget.Button) bindings[1];
        this.btSubmit.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvTopicLabel = (android.widget.TextView) bindings[4];
        this.tvTopicLabel.setTag(null);
        this.tvSearchTip = (android.widget.TextView) bindings[5];
        this.tvSearchTip.setTag(null);
        this.rcvSearch.setTag(null);
        this.tabLayout.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 2);
        // The number given to each ClickDispatcher becomes the sourceId switched on in
        // _internalCallbackOnClick: 2 for mCallback6, 1 for mCallback4 and 3 for mCallback7.
        mCallback4 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 3);
        // Must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0x9 and 0xa, and it alone selects the listener block.
                // A full invalidation therefore recomputes every view and reattaches the click
                // listeners.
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
        boolean variableSet = true;
        // 280, 113 and 93 are the same ids these setters pass to notifyPropertyChanged. Any other
        // id returns false, which tells the caller the variable is not part of this layout.
        if (280 == variableId) {
            setSearchOut((androidx.databinding.ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.social.vm.TopicPickActivity.ClickHandler) variable);
        }
        else if (93 == variableId) {
            setEditing((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchOut(@Nullable androidx.databinding.ObservableBoolean SearchOut) {
        // Puts the new object in observer slot 0 and drops the listener on any previous one. Its
        // later set() calls then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, SearchOut);
        this.searchOut = SearchOut;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.social.vm.TopicPickActivity.ClickHandler Handler) {
        // The handler is not observed, and its bit 0x4 is in no mask in executeBindings. The bit
        // only marks bindings as pending, because clicks read this.handler when they happen.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setEditing(@Nullable androidx.databinding.ObservableBoolean Editing) {
        // Observer slot 1 means changes to this object arrive in onFieldChange as case 1.
        updateRegistration(1, Editing);
        this.editing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for searchOut and 1 for editing.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchOut((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEditing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchOut(androidx.databinding.ObservableBoolean SearchOut, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set() changes its value. Any other
        // id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditing(androidx.databinding.ObservableBoolean Editing, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view updated in this pass sees the
        // same object.
        androidx.databinding.ObservableBoolean searchOut = this.searchOut;
        androidx.databinding.ObservableBoolean editing = this.editing;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchOut = false;
        boolean editingGetEditing = false;
        int searchOutViewVISIBLEViewGONE = 0;
        int searchOutViewGONEViewVISIBLE = 0;
        java.lang.String editingSearchHint = null;
        int editingViewGONEViewVISIBLE = 0;
        int editingViewVISIBLEViewGONE = 0;

        // 0x9 is searchOut's bit 0x1 plus the invalidation bit 0x8. Example: setting searchOut to
        // a holder containing true gives flags 0x1, so rcvSearch becomes VISIBLE and tabLayout and
        // vp become GONE. A null holder leaves the value false and reverses those visibilities.
        if ((dirtyFlags & 0x9L) != 0) {

                if (searchOut != null) {
                    // read searchOut.get()
                    androidxDatabindingViewDataBindingSafeUnboxSearchOut = searchOut.get();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSearchOut) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnboxSearchOut ? View.VISIBLE : View.GONE
                searchOutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidxDatabindingViewDataBindingSafeUnboxSearchOut ? View.GONE : View.VISIBLE
                searchOutViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSearchOut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is editing's bit 0x2 plus 0x8. When editing is null or false, the hint is the empty
        // string, tvTopicLabel is VISIBLE and tvSearchTip is GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (editing != null) {
                    // read editing.get()
                    editingGetEditing = editing.get();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (editingGetEditing) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read editing.get() ? View.GONE : View.VISIBLE
                editingViewGONEViewVISIBLE = ((editingGetEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read editing.get() ? View.VISIBLE : View.GONE
                editingViewVISIBLEViewGONE = ((editingGetEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read editing.get() ? search hint : empty hint
                editingSearchHint = ((editingGetEditing) ? ("\u641c\u7d22\u611f\u5174\u8da3\u7684\u8bdd\u9898") : (""));
        }
        // All values are computed before any view is written. This block applies the editing
        // results and is skipped when only searchOut changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.etSearch.setHint(editingSearchHint);
            this.tvTopicLabel.setVisibility(editingViewGONEViewVISIBLE);
            this.tvSearchTip.setVisibility(editingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation, that is the first pass or an
        // explicit invalidateAll, because the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btSubmit.setOnClickListener(mCallback4);
            this.tvCancel.setOnClickListener(mCallback6);
            this.tvSearchTip.setOnClickListener(mCallback7);
        }
        // rcvSearch always gets the opposite visibility to tabLayout and vp, so either the search
        // results or the tabbed pager is visible.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rcvSearch.setVisibility(searchOutViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(searchOutViewGONEViewVISIBLE);
            this.vp.setVisibility(searchOutViewGONEViewVISIBLE);
        }
    }
    /**
     * Called by the ClickDispatcher listeners with the id each was created with. A null handler
     * turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pribevo.social.vm.TopicPickActivity.ClickHandler handler = this.handler;

        // sourceId 1 comes from btSubmit (mCallback4), 2 from tvCancel (mCallback6) and 3 from
        // tvSearchTip (mCallback7).
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onFreeExpressionClick();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onFreeExpressionClick();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.clearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the view_record_feed layout. A state ObservableInt picks which of five views are visible,
 * a recText string sets btRecord's label, and a handler receives the four button clicks. Each
 * setter ORs its own bit into mDirtyFlags and requests a rebind, and the observable's change
 * callback marks the state bit. executeBindings takes and clears the bits under the lock and runs
 * only the blocks whose masks match. Click listeners are attached once, on the all-bindings pass
 * that the constructor's invalidateAll starts, and they read mHandler when a click happens.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewRecordFeedBindingImpl extends ViewRecordFeedBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts and no id lookups: all six views come from tagged slots in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewRecordFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout and 1 to 5 the child views in the order cast
        // below, for example slot 4 is auSquareFeed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRecordFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: setState registers mState as field 0.
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.AuSquare) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        this.auSquareFeed.setTag(null);
        this.btRecord.setTag(null);
        this.btRecordRe.setTag(null);
        this.btRecording.setTag(null);
        this.ibRecordDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        // Each id selects a case in _internalCallbackOnClick; executeBindings attaches 1 to
        // btRecord, 2 to btRecording, 3 to btRecordRe and 4 to ibRecordDelete.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // The all-bindings bit makes the first pass set visibilities, btRecord's text and every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x8 already matches the 0x9, 0xa and 0x8 masks
                // in executeBindings.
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
        // Returns false for any id other than the three handled; a variable of the wrong type for
        // its id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (258 == variableId) {
                setRecText((String) variable);
            }
            else if (113 == variableId) {
                setHandler((com.pribevo.social.view.FeedRecordView.RecordController) variable);
            }
            else if (313 == variableId) {
                setState((androidx.databinding.ObservableInt) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecText(@Nullable String RecText) {
        // Bit 0x2 matches only the 0xa mask, so the next pass replaces btRecord's text and leaves
        // visibilities and listeners alone.
        this.mRecText = RecText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.social.view.FeedRecordView.RecordController Handler) {
        // Bit 0x4 drives no view update; clicks read mHandler directly, so a new handler applies
        // from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Registers the new observable as local field 0 before storing it, so its later set calls
        // reach onFieldChange and mark bit 0x1.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state bit and returns true to request a rebind; other ids return
     * false.
     */
    private boolean onStateChange(androidx.databinding.ObservableInt State, int fieldId) {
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
        // Reading and zeroing the flags together means a change during this pass sets fresh bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recText = mRecText;
        androidx.databinding.ObservableInt state = mState;

        int stateGet = 0;
        boolean stateGetInt1 = false;
        boolean stateGetInt2 = false;
        boolean stateGetInt0 = false;
        int auSquareFeedVisibility = 0;
        int btRecordVisibility = 0;
        int btRecordReVisibility = 0;
        int btRecordingVisibility = 0;
        int ibRecordDeleteVisibility = 0;

        // 0x9 means state or all bindings changed. Example: state.get() == 1 shows only
        // btRecording; 2 shows auSquareFeed, btRecordRe and ibRecordDelete; 0 or a null state
        // shows only btRecord; any other value hides all five.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read state.get()
                    stateGet = state != null ? state.get() : 0;

                    // read state.get() == 1
                    stateGetInt1 = (stateGet) == (1);
                    // read state.get() == 2
                    stateGetInt2 = (stateGet) == (2);
                    // read state.get() == 0
                    stateGetInt0 = (stateGet) == (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(stateGetInt1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(stateGetInt2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(stateGetInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

                    // state.get() == 2 ? View.VISIBLE : View.GONE
                    auSquareFeedVisibility = (stateGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // state.get() == 0 ? View.VISIBLE : View.GONE
                    btRecordVisibility = (stateGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // state.get() == 2 ? View.VISIBLE : View.GONE
                    btRecordReVisibility = (stateGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // state.get() == 1 ? View.VISIBLE : View.GONE
                    btRecordingVisibility = (stateGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // state.get() == 2 ? View.VISIBLE : View.GONE
                    ibRecordDeleteVisibility = (stateGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Visibilities are written only when recomputed, so a recText-only change keeps the
        // current ones.
        if ((dirtyFlags & 0x9L) != 0) {

            this.auSquareFeed.setVisibility(auSquareFeedVisibility);
            this.btRecord.setVisibility(btRecordVisibility);
            this.btRecordRe.setVisibility(btRecordReVisibility);
            this.btRecording.setVisibility(btRecordingVisibility);
            this.ibRecordDelete.setVisibility(ibRecordDeleteVisibility);
        }
        // 0xa is recText or all bindings; a state-only change leaves btRecord's text untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btRecord, recText);
        }
        // Listeners go on only during the all-bindings pass, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btRecord.setOnClickListener(mCallback1);
            this.btRecordRe.setOnClickListener(mCallback3);
            this.btRecording.setOnClickListener(mCallback2);
            this.ibRecordDelete.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlerNotNull = false;

        // Every case does nothing while mHandler is null; each id comes from the view noted where
        // the listeners are attached.
        switch(sourceId) {
            case 1: {

                handlerNotNull = (mHandler) != (null);
                if (handlerNotNull) {

                    mHandler.onRecordButtonClick();
                }
                break;
            }
            case 2: {

                handlerNotNull = (mHandler) != (null);
                if (handlerNotNull) {

                    mHandler.finishRecording(true);
                }
                break;
            }
            case 3: {

                handlerNotNull = (mHandler) != (null);
                if (handlerNotNull) {

                    mHandler.showReRecordDialog();
                }
                break;
            }
            case 4: {

                handlerNotNull = (mHandler) != (null);
                if (handlerNotNull) {

                    mHandler.notifyRecordError();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1L: state, 0x2L: recText, 0x4L: handler, 0x8L: all bindings; higher bits cache the state comparisons
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

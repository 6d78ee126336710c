/*
 * Binds a record-comment layout. It maps a ConstraintLayout root and five child views, shows or
 * hides them according to an ObservableInt payType, and routes their clicks to a
 * CommentRecordView.RecordController. Setters and the observable's change callback only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose inputs are dirty. Click listeners are attached
 * once, on the all-bindings pass that the constructor's invalidateAll starts, and they read
 * mRecordListener at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewRecordCommentBindingImpl extends ViewRecordCommentBinding implements ClickDispatcher.ClickCallback {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id, so every
     * view comes from the tagged slots that mapBindings fills.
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
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ViewRecordCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: index 0 is the root ConstraintLayout, and 1 to 5 are the child
        // views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRecordCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; setPayType registers payType as local
        // field 0, and onFieldChange switches on that id.
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.AuBubble) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, leaving
        // the tag free for other code.
        this.recordBubble.setTag(null);
        this.btRecord.setTag(null);
        this.btRecording.setTag(null);
        this.ibRecordDelete.setTag(null);
        this.ibRecordRe.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // Ids 1 to 4 match the cases of _internalCallbackOnClick, which this class implements as a
        // ClickDispatcher.ClickCallback.
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        // Sets only the all-bindings bit and schedules a pass, so the first executeBindings
        // computes every visibility and attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 already drives both the visibility block and
                // the listener block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left only by setRecordListener, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled; a variable of the wrong type for
        // its id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (113 == variableId) {
            setRecordListener((com.pribevo.social.view.CommentRecordView.RecordController) variable);
        }
        else if (313 == variableId) {
            setPayType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordListener(@Nullable com.pribevo.social.view.CommentRecordView.RecordController Handler) {
        // The 0x2 bit drives no view update in executeBindings; clicks read mRecordListener
        // directly, so a new listener takes effect on the next click.
        this.mRecordListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPayType(@Nullable androidx.databinding.ObservableInt State) {
        // Registers the new observable under local field 0 before storing it, so later set calls
        // on that ObservableInt reach onFieldChange and mark bit 0x1 again.
        updateRegistration(0, State);
        this.mPayType = State;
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
     * Returns true only for fieldId 0, after marking payType dirty, which tells the library a
     * rebind is needed; any other field id is ignored.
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt payType = mPayType;

        int payTypeGet = 0;
        boolean payTypeGetInt1 = false;
        boolean payTypeGetInt2 = false;
        boolean payTypeGetInt0 = false;
        int recordBubbleVisibility = 0;
        int btRecordVisibility = 0;
        int btRecordingVisibility = 0;
        int ibRecordDeleteVisibility = 0;
        int ibRecordReVisibility = 0;

        // 0x5 means payType or all bindings changed. A null payType reads as 0, which shows only
        // btRecord. Example: payType.get() == 2 makes recordBubble, ibRecordDelete and ibRecordRe
        // VISIBLE and both buttons GONE; any value outside 0 to 2 hides all five views.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read payType.get()
                    payTypeGet = payType != null ? payType.get() : 0;

                    // read payType.get() == 1
                    payTypeGetInt1 = (payTypeGet) == (1);
                    // read payType.get() == 2
                    payTypeGetInt2 = (payTypeGet) == (2);
                    // read payType.get() == 0
                    payTypeGetInt0 = (payTypeGet) == (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(payTypeGetInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(payTypeGetInt2) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(payTypeGetInt0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

                    // payType.get() == 2 ? View.VISIBLE : View.GONE
                    recordBubbleVisibility = (payTypeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // payType.get() == 0 ? View.VISIBLE : View.GONE
                    btRecordVisibility = (payTypeGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // payType.get() == 1 ? View.VISIBLE : View.GONE
                    btRecordingVisibility = (payTypeGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // payType.get() == 2 ? View.VISIBLE : View.GONE
                    ibRecordDeleteVisibility = (payTypeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // payType.get() == 2 ? View.VISIBLE : View.GONE
                    ibRecordReVisibility = (payTypeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Visibilities are written only when they were recomputed; otherwise the views keep their
        // last values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recordBubble.setVisibility(recordBubbleVisibility);
            this.btRecord.setVisibility(btRecordVisibility);
            this.btRecording.setVisibility(btRecordingVisibility);
            this.ibRecordDelete.setVisibility(ibRecordDeleteVisibility);
            this.ibRecordRe.setVisibility(ibRecordReVisibility);
        }
        // Listeners are attached only on the all-bindings pass, so they are set once and then
        // stay.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btRecord.setOnClickListener(mCallback1);
            this.btRecording.setOnClickListener(mCallback2);
            this.ibRecordDelete.setOnClickListener(mCallback4);
            this.ibRecordRe.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNotNull = false;

        // Each case does nothing while no listener is set. As wired in executeBindings, 1 comes
        // from btRecord, 2 from btRecording, 3 from ibRecordRe and 4 from ibRecordDelete.
        switch(sourceId) {
            case 1: {

                listenerNotNull = (mRecordListener) != (null);
                if (listenerNotNull) {

                    mRecordListener.requestPermissions();
                }
                break;
            }
            case 2: {

                listenerNotNull = (mRecordListener) != (null);
                if (listenerNotNull) {

                    // The argument is fixed at true for every btRecording click.
                    mRecordListener.finishRecording(true);
                }
                break;
            }
            case 3: {

                listenerNotNull = (mRecordListener) != (null);
                if (listenerNotNull) {

                    mRecordListener.showReRecordDialog();
                }
                break;
            }
            case 4: {

                listenerNotNull = (mRecordListener) != (null);
                if (listenerNotNull) {

                    mRecordListener.showDeleteDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1L: payType, 0x2L: recordListener, 0x4L: all bindings; higher bits cache the payType comparisons
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

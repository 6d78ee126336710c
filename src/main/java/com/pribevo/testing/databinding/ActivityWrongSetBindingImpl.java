/*
 * Connects the wrong-set screen's views to two bound variables: an ObservableInt count (mPage) and
 * an action handler. Each setter, and the observable's change callback, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * redoes only the work they cover, turning the count into the counter text and two button labels.
 * The four click listeners are attached only on a full invalidation. Each one forwards a source id
 * to _internalCallbackOnClick, which reads the handler at click time.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityWrongSetBindingImpl extends ActivityWrongSetBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 6 to 9 of the array that mapBindings fills, so those views
        // can be handed to the superclass; slots 0 to 5 are located by mapBindings without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ringView, 7);
        sViewsWithIds.put(R.id.tv_wrong, 8);
        sViewsWithIds.put(R.id.rcv_wrong_set, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.Button closeButton;
    @Nullable
    private final View.OnClickListener fastTestClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    @Nullable
    private final View.OnClickListener customTestClickListener;
    @Nullable
    private final View.OnClickListener adClickListener;

    public ActivityWrongSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array, one slot for each index 0 to 9 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWrongSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which setPage registers
        // the ObservableInt in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.pribevo.testai.view.RingView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view, then setRootTag ties the
        // root view to this binding.
        this.btTestCustom.setTag(null);
        this.btTestCustomFast.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.Button) bindings[1];
        this.closeButton.setTag(null);
        this.tvAd.setTag(null);
        this.tvWrongCount.setTag(null);
        setRootTag(root);
        // listeners
        fastTestClickListener = new ClickDispatcher(this, 3);
        closeClickListener = new ClickDispatcher(this, 1);
        customTestClickListener = new ClickDispatcher(this, 4);
        adClickListener = new ClickDispatcher(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings both attaches the listeners
        // and fills all text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x4 and 0x5 tests in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false, so the caller sees this layout has no such
        // variable; 407 goes to setPage and 113 to setWrongSetHandler.
        if (407 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setWrongSetHandler((com.pribevo.testai.WrongSetActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Points the listener at local slot 0 to this ObservableInt, so a later change to it
        // reaches onFieldChange with localFieldId 0.
        updateRegistration(0, Page);
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    @Override
    public void setWrongSetHandler(@Nullable com.pribevo.testai.WrongSetActivity.ActionHandler WrongSetHandler) {
        // Only bit 0x2 is set, and no mask in executeBindings tests it; the views need no update
        // because clicks read mWrongSetHandler when they happen.
        this.mWrongSetHandler = WrongSetHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWrongSum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrongSum(androidx.databinding.ObservableInt WrongSum, int fieldId) {
        // Only fieldId 0 marks the count dirty; other ids return false and leave the flags
        // unchanged.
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
        // Copies and clears the flags in one locked step, so a change that lands during the pass
        // sets fresh bits for the next rebind instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt wrongSum = mPage;
        java.lang.String modeText = null;
        java.lang.String fullTestText = null;
        java.lang.String fastTestText = null;
        int wrongCount = 0;
        boolean hasWrong = false;
        java.lang.String wrongSumText = null;

        // Mask 0x5 means a count change (0x1) or a full invalidation (0x4). Example: if get()
        // returns 3, wrongSumText is "3", hasWrong is true and the first mode label is chosen; a
        // null mPage leaves wrongCount at 0, the text "0" and the second label.
        if ((dirtyFlags & 0x5L) != 0) {

                if (wrongSum != null) {
                    wrongCount = wrongSum.get();
                }

                wrongSumText = java.lang.String.valueOf(wrongCount);

                hasWrong = wrongCount > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(hasWrong) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                modeText = hasWrong ? "组题" : "测试";

                // Both button labels end with the same mode label, so they switch together when
                // the count moves between zero and positive.
                fastTestText = (("快速") + (modeText));

                fullTestText = (("全真") + (modeText));
        }
        // The listener objects are final and never replaced, so they are attached only on a full
        // invalidation, not on each count change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btTestCustom.setOnClickListener(customTestClickListener);
            this.btTestCustomFast.setOnClickListener(fastTestClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
            this.tvAd.setOnClickListener(adClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask that computed the strings, so a rebind caused only by
            // the handler leaves the text untouched rather than writing nulls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btTestCustom, fullTestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btTestCustomFast, fastTestText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongCount, wrongSumText);
        }
    }
    /**
     * Reads the handler once into a local, so the null check and the call use the same reference;
     * with no handler, every click does nothing. Cases 3 and 4 both call startTest, passing false
     * from the fast button and true from the custom one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pribevo.testai.WrongSetActivity.ActionHandler handler = mWrongSetHandler;

        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.closePage();
                }

                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openAdPage();
                }

                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.startTest(false);
                }

                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.startTest(true);
                }

                break;
            }
        }
    }
    // dirty flags: 0x1 wrong count, 0x2 handler, 0x4 all views, 0x8 count is zero, 0x10 count is positive
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a two-tab indicator layout so that tapping a tab animates the current indicator state
 * object to that tab's position. The constructor maps the inflated views, clears their tags,
 * creates two click dispatchers with source ids 1 and 2, and marks everything dirty.
 * executeBindings then attaches those dispatchers to the tabs, and clicks come back through
 * _internalCallbackOnClick. mDirtyFlags is the state shared by the setters, invalidation and
 * executeBindings, and it is guarded by synchronizing on the binding.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ViewIndicatorBubbleUpBindingImpl extends ViewIndicatorBubbleUpBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array that mapBindings builds; the array
        // size of 7 covers slots 0 to 6, and slots 0, 1 and 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_0, 3);
        sViewsWithIds.put(R.id.bbu_0, 4);
        sViewsWithIds.put(R.id.tv_tab_1, 5);
        sViewsWithIds.put(R.id.bbu_1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ViewIndicatorBubbleUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewIndicatorBubbleUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (com.pribevo.testai.view.BubbleUpView) bindings[4]
            , (com.pribevo.testai.view.BubbleUpView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both tabs have their tags cleared after mapping.
        this.mboundView0.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        mCallback0 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x2 alone is enough because executeBindings
                // acts only on that bit.
                mDirtyFlags = 0x2L;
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
        if (113 == variableId) {
            setIndicatorState((com.pribevo.testai.view.BubbleUpIndicator.IndicatorAnimator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x1, which executeBindings ignores; the new value still takes effect because
     * each click reads mIndicatorState at that moment.
     */
    public void setIndicatorState(@Nullable com.pribevo.testai.view.BubbleUpIndicator.IndicatorAnimator Handler) {
        this.mIndicatorState = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // indicatorState != null
        boolean indicatorStateJavaLangObjectNull = false;
        // indicatorState
        com.pribevo.testai.view.BubbleUpIndicator.IndicatorAnimator indicatorState = mIndicatorState;



        switch(sourceId) {
            case 1: {

                // With a null state the click does nothing instead of throwing.
                indicatorStateJavaLangObjectNull = (indicatorState) != (null);
                if (indicatorStateJavaLangObjectNull) {




                    indicatorState.animateTo(0);
                }
                break;
            }
            case 2: {

                indicatorStateJavaLangObjectNull = (indicatorState) != (null);
                if (indicatorStateJavaLangObjectNull) {




                    indicatorState.animateTo(1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll; a later setIndicatorState leaves dirtyFlags at
        // 0x1, so the listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

                this.firstTab.setOnClickListener(mCallback0);
                this.secondTab.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorState
        flag 1 (0x2L): null
    flag mapping end*/
}

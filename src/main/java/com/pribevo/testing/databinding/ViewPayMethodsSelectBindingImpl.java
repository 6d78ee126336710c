/*
 * Drives two payment options, each with a label and a check image: the check backgrounds follow
 * the observed mPayType, and clicks on any of the four views report a choice to
 * mOnItemClickListener. mDirtyFlags uses 0x1 for mPayType, 0x2 for the listener and 0x4 for a full
 * refresh. executeBindings redraws the checks under 0x5 and attaches click listeners only under
 * 0x4. Four ClickDispatcher objects, created once in the constructor, lead to
 * _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.common.ui.listener.ItemClickListener;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ViewPayMethodsSelectBindingImpl extends ViewPayMethodsSelectBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // line has an id but no expressions, so it is found by id and placed in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.line, 5);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener aliClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener wxClickListener;
    @Nullable
    private final android.view.View.OnClickListener payWxClickListener;
    @Nullable
    private final android.view.View.OnClickListener payAliClickListener;

    public ViewPayMethodsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 the bound labels and checks, 5 the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPayMethodsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, since only mPayType is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCheckAli.setTag(null);
        this.ivCheckWx.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPayAli.setTag(null);
        this.tvPayWx.setTag(null);
        setRootTag(root);
        // listeners
        this.aliClickListener = new ClickDispatcher(this, 4);
        // Each dispatcher gets this binding as callback and a number; these numbers are the
        // sourceId cases of _internalCallbackOnClick: 1 tvPayWx, 2 ivCheckWx, 3 tvPayAli, 4
        // ivCheckAli.
        this.payWxClickListener = new ClickDispatcher(this, 1);
        this.payAliClickListener = new ClickDispatcher(this, 3);
        this.wxClickListener = new ClickDispatcher(this, 2);
        // Queues the first bind; listeners are attached in any pass carrying 0x4, which only
        // invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (199 == variableId) {
            setOnItemClickListener((ItemClickListener) variable);
        }
        else if (215 == variableId) {
            setPayType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener OnItemClickListener) {
        // The listener is not registered for observation, and its bit 0x2 is in no mask of
        // executeBindings; no view needs it, since the click callback reads the field when a click
        // happens.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setPayType(@Nullable androidx.databinding.ObservableInt PayType) {
        // Registers the ObservableInt as local field 0, so a later set() on it arrives in
        // onFieldChange and sets 0x1 again.
        updateRegistration(0, PayType);
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPayTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onPayTypeChanged(androidx.databinding.ObservableInt PayType, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and requests no rebind.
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
        // Taking and clearing the bits together under the lock keeps changes made during this pass
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt payType = mPayType;
        int payTypeGet = 0;
        boolean payTypeEq1 = false;
        boolean payTypeEq2 = false;
        android.graphics.drawable.Drawable payTypeEq1Drawable = null;
        android.graphics.drawable.Drawable androidGetContextW1 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null mPayType reads as 0, matching neither 1 nor 2, so both checks get
                // pay_pop_noselect.
                if (payType != null) {
                    // read payType.get()
                    payTypeGet = payType.get();
                }


                // read payType.get() == 1
                payTypeEq1 = (payTypeGet) == (1);
                // read payType.get() == 2
                payTypeEq2 = (payTypeGet) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(payTypeEq2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(payTypeEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: get() returning 2 gives ivCheckAli pay_pop_select and ivCheckWx
                // pay_pop_noselect; 1 gives the reverse.
                if(payTypeEq2) {
                    androidGetContextW1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckAli.getContext(), R.drawable.pay_pop_select);
                }
                else {
                    androidGetContextW1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckAli.getContext(), R.drawable.pay_pop_noselect);
                }
                if(payTypeEq1) {
                    payTypeEq1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckWx.getContext(), R.drawable.pay_pop_select);
                }
                else {
                    payTypeEq1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckWx.getContext(), R.drawable.pay_pop_noselect);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheckAli, androidGetContextW1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCheckWx, payTypeEq1Drawable);
        }
        // The four listeners are final, so attaching them on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivCheckAli.setOnClickListener(this.aliClickListener);
            this.ivCheckWx.setOnClickListener(this.wxClickListener);
            this.tvPayAli.setOnClickListener(this.payAliClickListener);
            this.tvPayWx.setOnClickListener(this.payWxClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the null check and the call use the same listener even if the field is
        // replaced meanwhile.
        ItemClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // tvPayWx and ivCheckWx (1, 2) report 1, and tvPayAli and ivCheckAli (3, 4) report 2, the
        // same values mPayType is compared with; with a null listener the click does nothing.
        switch(sourceId) {
            case 2: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(1);
                }
                break;
            }
            case 1: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(1);
                }
                break;
            }
            case 3: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(2);
                }
                break;
            }
            case 4: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(2);
                }
                break;
            }
        }
    }
}

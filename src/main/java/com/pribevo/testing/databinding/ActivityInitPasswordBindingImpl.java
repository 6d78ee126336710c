/*
 * Connects the password-setup layout to two observable variables, a clickable flag and a page
 * number, and to the static countdown state of VerifyButton. Setters and observer callbacks set
 * one bit each in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * derives a drawable, a visibility and two texts, and writes only the views whose bits are set.
 * The countdown observable is registered in slot 0 from executeBindings itself; the two variables
 * take slots 1 and 2 through their setters.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityInitPasswordBindingImpl extends ActivityInitPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cl_pw_1, 9);
        sViewsWithIds.put(R.id.let_pw, 10);
        sViewsWithIds.put(R.id.let_verify, 11);
    }
    /**
     * These views are not exposed by the base class; mboundView4 is shown and hidden together with
     * letPhone.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityInitPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eight views with expressions plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInitPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for the countdown state, 1 for btClickable and 2 for
        // page.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.pribevo.login.view.VerifyButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.pribevo.testai.view.LoginEditText) bindings[5]
            , (com.pribevo.testai.view.LoginEditText) bindings[10]
            , (com.pribevo.testai.view.LoginEditText) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btBind.setTag(null);
        this.btVerify.setTag(null);
        this.letPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBind.setTag(null);
        this.tvBind2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all flag: every mask tested in executeBindings (0x9, 0xa, 0xc)
                // contains it.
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
        // Ids 39 and 205 select the two variables; any other id returns false.
        if (39 == variableId) {
            setBtClickable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtClickable(@Nullable androidx.databinding.ObservableBoolean BtClickable) {
        // Slot 1 now observes the new ObservableBoolean, so flipping its value sets 0x2 through
        // onChangeBtClickable.
        updateRegistration(1, BtClickable);
        this.mBtClickable = BtClickable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Slot 2 now observes the new ObservableInt, so a page change sets 0x4 through
        // onChangePage.
        updateRegistration(2, Page);
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds VerifyButton.countdownState, registered during executeBindings, so a
        // countdown change marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeBtVerifyCountdownState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBtClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtVerifyCountdownState(androidx.databinding.ObservableInt BtVerifyCountdownState, int fieldId) {
        // Only field id 0 is handled, the id an observable primitive reports for its value; any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtClickable(androidx.databinding.ObservableBoolean BtClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        int btVerifyCountdownState = 0;
        androidx.databinding.ObservableBoolean btClickable = mBtClickable;
        androidx.databinding.ObservableInt page = mPage;
        // Defaults used when a block below is skipped; they reach no view, because each view write
        // repeats its block's mask.
        java.lang.String viewPageGet00 = null;
        android.graphics.drawable.Drawable viewBtBindBtClickableTrueViewBtBindContextGetDrawableRDrawableOvalBlue24ViewBtBindContextGetDrawableRDrawableOvalBtGray = null;
        boolean btClickableGetBtClickable = false;
        int pageGet = 0;
        java.lang.String viewPageGet0Null = null;
        int pageGet01 = android.view.View.VISIBLE;
        boolean pageGet0Null = false;

        // The static field is read and re-registered on every countdown or full pass, so slot 0
        // follows a replaced ObservableInt; a null field leaves the state at 0.
        if ((dirtyFlags & 0x9L) != 0) {


                    // read com.pribevo.login.view.VerifyButton.countdownState
                    androidx.databinding.ObservableInt verifyButtonCountdownState = com.pribevo.login.view.VerifyButton.countdownState;
                    updateRegistration(0, verifyButtonCountdownState);
                    if (verifyButtonCountdownState != null) {
                        btVerifyCountdownState = verifyButtonCountdownState.get();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // A null btClickable reads as false, which selects the oval_bt_gray drawable.
                    if (btClickable != null) {
                        // read btClickable.get()
                        btClickableGetBtClickable = btClickable.get();
                    }
            // Bits 0x40 to 0x800 record which branch was taken on the local copy only; they are
            // never written back to mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(btClickableGetBtClickable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read btClickable.get() ? @drawable/oval_blue_24 : @drawable/oval_bt_gray
                    viewBtBindBtClickableTrueViewBtBindContextGetDrawableRDrawableOvalBlue24ViewBtBindContextGetDrawableRDrawableOvalBtGray = ((btClickableGetBtClickable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btBind.getContext(),R.drawable.oval_blue_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btBind.getContext(),R.drawable.oval_bt_gray)));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // A null page reads as 0 and is treated as the first page.
                    if (page != null) {
                        // read page.get()
                        pageGet = page.get();
                    }


                    // read page.get() == 0
                    pageGet0Null = (pageGet) == (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(pageGet0Null) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                    // read page.get() == 0 ? "忘记了密码？" : "设置密码"
                    viewPageGet00 = ((pageGet0Null) ? ("忘记了密码？") : ("设置密码"));
                    // the phone field is only shown on the first page
                    if (!pageGet0Null) {
                        pageGet01 = android.view.View.GONE;
                    }
                    // Page 0 and every other page each pick one of two fixed subtitle literals.
                    // For example, page 1 hides letPhone and mboundView4 and takes the second
                    // title and the second subtitle.
                    viewPageGet0Null = ((pageGet0Null)
                            ? ("\u8bf7\u8f93\u5165\u60a8\u6ce8\u518c\u6240\u4f7f\u7528\u7684\u624b\u673a\u53f7\u4ee5\u53ca\u65b0\u5bc6\u7801")
                            : ("\u4e3a\u589e\u5f3a\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u8bf7\u8bbe\u7f6e\u5bc6\u7801"));
        }
        // The drawable chosen above replaces btBind's background each time the clickable flag
        // changes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btBind, viewBtBindBtClickableTrueViewBtBindContextGetDrawableRDrawableOvalBlue24ViewBtBindContextGetDrawableRDrawableOvalBtGray);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The countdown value is passed to VerifyButton's static setter together with
            // btVerify.
            com.pribevo.login.view.VerifyButton.setCountdownState(this.btVerify, btVerifyCountdownState);
        }
        // A page change toggles both phone-related views and rewrites both texts in one step.
        if ((dirtyFlags & 0xcL) != 0) {
            this.letPhone.setVisibility(pageGet01);
            this.mboundView4.setVisibility(pageGet01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBind, viewPageGet00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBind2, viewPageGet0Null);
        }
    }
    /**
     * Replaced by 0x8 through the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

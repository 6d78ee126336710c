/*
 * Binds the policy screen to an ObservableInt page type and an ObservableBoolean flag. Setters
 * register each observable in a slot, OR a dirty bit and request a rebind, and onFieldChange ORs
 * the same bit when an observable changes. executeBindings takes and clears the flags, then
 * recomputes only dirty groups. webType chooses which of the two lists is visible and the title
 * text, and showPolicy shows or hides coverView.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityPolicyLocalBindingImpl extends ActivityPolicyLocalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 5 to 8 are views found by id, and 0 to 4 are read directly in the constructor,
        // together filling the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.pb_web, 5);
        sViewsWithIds.put(R.id.ll_bts, 6);
        sViewsWithIds.put(R.id.bt_no, 7);
        sViewsWithIds.put(R.id.bt_ok, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View coverView;

    public ActivityPolicyLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for webType and 1 for showPolicy. Each cast must match the view
        // type at its index.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView = (android.view.View) bindings[4];
        this.coverView.setTag(null);
        this.privacyList.setTag(null);
        this.registerList.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both group masks, 0x5 and 0x6, so the first pass refreshes
                // every bound view.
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
        // Unknown ids return false and change nothing.
        if (395 == variableId) {
            setWebType((androidx.databinding.ObservableInt) variable);
        }
        else if (301 == variableId) {
            setShowPolicy((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebType(@Nullable androidx.databinding.ObservableInt WebType) {
        // Slot 0 routes changes to onWebTypeChanged, and bit 0x1 joins 0x4 in the 0x5 group.
        updateRegistration(0, WebType);
        this.webType = WebType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setShowPolicy(@Nullable androidx.databinding.ObservableBoolean ShowPolicy) {
        // Slot 1 routes changes to onShowPolicyChanged, and bit 0x2 joins 0x4 in the 0x6 group.
        updateRegistration(1, ShowPolicy);
        this.showPolicy = ShowPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWebTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onShowPolicyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onWebTypeChanged(androidx.databinding.ObservableInt WebType, int fieldId) {
        // Only fieldId 0 marks the group dirty; other ids return false.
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
    private boolean onShowPolicyChanged(androidx.databinding.ObservableBoolean ShowPolicy, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock lets changes made during this pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webTypeInt3RegisterAgreementPrivacyPolicy = null;
        androidx.databinding.ObservableInt webType = null;
        int webTypeGetInt = 0;
        boolean webTypeInt3Boolean = false;
        androidx.databinding.ObservableBoolean showPolicy = null;
        boolean showPolicyGetInt0Boolean = false;
        boolean webTypeInt2Boolean = false;
        int showPolicyBooleanViewGONEViewVISIBLE = 0;
        int webTypeInt3ViewGONEViewVISIBLE = 0;
        int webTypeInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                    // read webType
                    webType = this.webType;
                // A null webType leaves the value 0, which matches neither 2 nor 3.
                if (webType != null) {
                        // read webType.get()
                        webTypeGetInt = webType.get();
                }

                    // read (webType.get()) == (3)
                    webTypeInt3Boolean = (webTypeGetInt) == (3);
                    // read (webType.get()) == (2)
                    webTypeInt2Boolean = (webTypeGetInt) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(webTypeInt3Boolean) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(webTypeInt2Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Value 3 picks the first string literal, and every other value picks the second.
                if(webTypeInt3Boolean) {
                    webTypeInt3RegisterAgreementPrivacyPolicy = "注册协议";
                }
                else {
                    webTypeInt3RegisterAgreementPrivacyPolicy = "隐私政策";
                }
                if(!webTypeInt3Boolean) {
                    webTypeInt3ViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    webTypeInt3ViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                // Example: webType 2 shows privacyList and hides registerList; 3 does the reverse.
                // Any other value, including 0 from a null webType, hides both lists.
                if(!webTypeInt2Boolean) {
                    webTypeInt2ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    webTypeInt2ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // read showPolicy
                    showPolicy = this.showPolicy;
                if (showPolicy != null) {
                        // read showPolicy.get()
                        showPolicyGetInt0Boolean = showPolicy.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(showPolicyGetInt0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // The flag works inverted: true hides coverView, while false or a null showPolicy
                // shows it.
                if(!showPolicyGetInt0Boolean) {
                    showPolicyBooleanViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    showPolicyBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // coverView is written only when showPolicy or a full invalidation is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            this.coverView.setVisibility(showPolicyBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.privacyList.setVisibility(webTypeInt2ViewVISIBLEViewGONE);
            this.registerList.setVisibility(webTypeInt3ViewGONEViewVISIBLE);
            // Both lists and the title are rewritten together because all three depend on the same
            // webType value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, webTypeInt3RegisterAgreementPrivacyPolicy);
        }
    }
    // dirty flag bits; all bits set means everything still has to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

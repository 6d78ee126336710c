/*
 * Binds the privacy-policy screen to a single ObservableBoolean and uses it to show or hide one
 * view. Setting the variable, through setVariable with id 301 or through setShowPolicy, registers
 * the observable at local slot 0, sets dirty bit 0x1 and requests a rebind. Later changes to that
 * observable come back through onFieldChange and set the same bit. executeBindings then takes and
 * clears the flags under the object's lock and writes the view's visibility, so mDirtyFlags is the
 * state that setters and the rebind pass share.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression take slots 2 to 7 of the array that
        // mapBindings fills; slots 0 and 1 hold the root and the bound view, which is why 8 slots
        // are requested.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pb_web, 3);
        sViewsWithIds.put(R.id.wv, 4);
        sViewsWithIds.put(R.id.ll_bts, 5);
        sViewsWithIds.put(R.id.bt_no, 6);
        sViewsWithIds.put(R.id.bt_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View policyView;

    public ActivityPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setShowPolicy.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags that located these views during mapping are cleared once the references
        // are held.
        this.rootLayout.setTag(null);
        this.policyView = (android.view.View) bindings[1];
        this.policyView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the view's visibility is set even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own is enough because every check in
                // executeBindings tests the mask 0x3, which includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported as not handled by returning false.
        if (301 == variableId) {
            setShowPolicy((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPolicy(@Nullable androidx.databinding.ObservableBoolean ShowPolicy) {
        // Replaces whatever observable was registered in slot 0, so only the latest one triggers
        // rebinds; null is accepted and is later read as false.
        updateRegistration(0, ShowPolicy);
        this.agree = ShowPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowPolicyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id that ObservableBoolean sends when its value is
     * set, marks the binding dirty; any other id returns false and causes no rebind.
     */
    private boolean onShowPolicyChanged(androidx.databinding.ObservableBoolean ShowPolicy, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showPolicy = agree;
        int showPolicyVisibility = 0;
        boolean showPolicyGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null observable leaves showPolicyGet false, so after the inversion below the
                // view ends up VISIBLE.
                if (showPolicy != null) {
                    showPolicyGet = showPolicy.get();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showPolicyGet) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // the view is hidden while the policy is shown
            showPolicyGet = !showPolicyGet;
            // Example: get() returning true becomes false here and gives GONE; get() returning
            // false, or a null observable, gives VISIBLE.
            showPolicyVisibility = ((showPolicyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.policyView.setVisibility(showPolicyVisibility);
        }
    }
    // dirty flag: 0x1 showPolicy changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

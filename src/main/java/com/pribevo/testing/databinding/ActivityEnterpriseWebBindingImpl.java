/*
 * Binds one AdInfo object to the btGo button. setAdInfo stores the object and sets dirty bit 0x1,
 * and invalidateAll sets the rebind-all bit 0x2; both then schedule a rebind through
 * requestRebind. executeBindings later takes a snapshot of the bits under the object lock and
 * clears them. If either bit was set, it copies the ad's text and show value into the button.
 * mDirtyFlags is the only shared state, and every read or write of it happens inside
 * synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityEnterpriseWebBindingImpl extends ActivityEnterpriseWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids get fixed slots 2 to 6 in the array that mapBindings fills. Slot 0 is the
        // root and slot 1 is btGo, found by its binding tag, so the size 7 passed below covers
        // slots 0 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ib_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.wv, 5);
        sViewsWithIds.put(R.id.view_bt, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEnterpriseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.pribevo.other.view.WebViewM) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate btGo and the root layout.
        this.btGo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first executeBindings pass writes the button even if
        // setAdInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false so the caller knows
        // the variable does not belong to this binding.
        if (2 == variableId) {
            setAdInfo((com.pribevo.other.ad.model.AdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable com.pribevo.other.ad.model.AdInfo adInfo) {
        this.mAdInfo = adInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask tested in executeBindings, so the new ad reaches
            // the button on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding was built with zero observable slots, so no field
        // change can mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setAdInfo racing with this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBindingAdinfoNullBTextHidden = false;
        int dataBindingAdinfoShowViewGONEViewVISIBLE = 0;
        java.lang.String adinfoTxt = null;
        com.pribevo.other.ad.model.AdInfo adInfo = this.mAdInfo;
        int adinfoShow = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null adInfo leaves text null and show 0, which hides the button. For example,
                // show 1 gives VISIBLE and show 0 gives GONE.
                if (adInfo != null) {
                    // read adInfo.txt
                    adinfoTxt = adInfo.getTxt();
                    // read adInfo.show
                    adinfoShow = adInfo.getShow();
                }


                // read (adInfo.show) == (0)
                dataBindingAdinfoNullBTextHidden = (adinfoShow) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBindingAdinfoNullBTextHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (adInfo.show) == (0) ? View.GONE : View.VISIBLE
                dataBindingAdinfoShowViewGONEViewVISIBLE = ((adinfoShow) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes happen together, and only when bit 0x1 or 0x2 was set; otherwise the
            // button keeps its last visibility and text.
            this.btGo.setVisibility(dataBindingAdinfoShowViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGo, adinfoTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adInfo
        flag 1 (0x2L): rebind everything
        flag 2 (0x4L): adInfo.show == 0 ? View.GONE : View.VISIBLE (false branch)
        flag 3 (0x8L): adInfo.show == 0 ? View.GONE : View.VISIBLE (true branch)
    flag mapping end*/
}

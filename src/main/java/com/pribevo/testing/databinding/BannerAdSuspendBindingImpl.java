/*
 * Binds a TestAd model and a boolean flag onto a banner layout of eight views. Setters store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and writes only the affected values to the views. Bit 0x1 stands for testAd, 0x2 for
 * the flag and 0x4 for a full refresh, so the mask 0x5 covers ad content and 0x6 covers the
 * visibility split. Change notices from the registered TestAd arrive through onFieldChange and set
 * bit 0x1 again.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class BannerAdSuspendBindingImpl extends BannerAdSuspendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id view is looked up by id, into slot 7; the other slots are filled
        // from the views that carry binding tags in the layout.
        sViewsWithIds.put(R.id.view, 7);
    }

    public BannerAdSuspendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of 8 entries, indexes 0 to 7, which the private constructor
        // casts to the view types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BannerAdSuspendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and setTestAd uses slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views.
        this.btX.setTag(null);
        this.clAd.setTag(null);
        this.clRoot.setTag(null);
        this.ivAd.setTag(null);
        this.tv3.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, but 0x4 alone still matches
            // both the 0x5 and 0x6 masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so bits set from another thread
            // are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than these two returns false, so the caller can tell that the variable does
        // not belong to this layout.
        if (327 == variableId) {
            setTestAd((com.pribevo.other.model.TestAd) variable);
        } else if (262 == variableId) {
            // Unboxes the variable, so a null variable throws NullPointerException.
            setReduce((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestAd(@Nullable com.pribevo.other.model.TestAd TestAd) {
        // Registers this TestAd in slot 0 so that its later change notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, TestAd);
        this.ad = TestAd;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setReduce(boolean Reduce) {
        // The value is stored in adVisible, and executeBindings reads it back as reduce.
        this.adVisible = Reduce;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTestAdChanged((com.pribevo.other.model.TestAd) object, fieldId);
        }
        return false;
    }
    private boolean onTestAdChanged(com.pribevo.other.model.TestAd model, int fieldId) {
        // Only a notice with field id 0 marks the ad dirty; notices for other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.other.model.TestAd testAd = ad;
        java.lang.String testAdText2 = null;
        boolean reduce = adVisible;
        java.lang.String testAdText1 = null;
        java.lang.String testAdImgUrl = null;
        int ReduceViewVISIBLEViewGONE = 0;
        int ReduceViewGONEViewVISIBLE = 0;
        boolean testAdShowBool = false;
        int TestAdShowBoolViewVISIBLEViewGONE = 0;
        java.lang.String testAdText = null;

        // Bit 0x1 or 0x4 rereads every ad value; a null ad leaves the texts and the url null and
        // showBool false, so clAd is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if(testAd != null) {
                // read testAd.text2
                testAdText2 = testAd.getText2();
                // read testAd.text1
                testAdText1 = testAd.getText1();
                // read testAd.imgUrl
                testAdImgUrl = testAd.getImgUrl();
                // read testAd.showBool
                testAdShowBool = testAd.getShowBool();
                // read testAd.text
                testAdText = testAd.getText();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(testAdShowBool) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read testAd.showBool ? View.VISIBLE : View.GONE
                TestAdShowBoolViewVISIBLEViewGONE = ((testAdShowBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2 or 0x4: if reduce is true, ivAd and tv2 get VISIBLE and btX, tv1 and tv3 get
        // GONE; if it is false, the two groups swap.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(reduce) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read reduce ? View.VISIBLE : View.GONE
                ReduceViewVISIBLEViewGONE = ((reduce) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reduce ? View.GONE : View.VISIBLE
                ReduceViewGONEViewVISIBLE = ((reduce) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is written only when the flag changed or a full refresh is pending, so
        // changes to the ad alone leave it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btX.setVisibility(ReduceViewGONEViewVISIBLE);
            this.ivAd.setVisibility(ReduceViewVISIBLEViewGONE);
            this.tv3.setVisibility(ReduceViewGONEViewVISIBLE);
            this.tv1.setVisibility(ReduceViewGONEViewVISIBLE);
            this.tv2.setVisibility(ReduceViewVISIBLEViewGONE);
        }
        // If showBool is false, clAd is hidden, but the texts and the image are still written into
        // its children.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clAd.setVisibility(TestAdShowBoolViewVISIBLEViewGONE);
            ImageLoader.loadImage(this.ivAd, testAdImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, testAdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, testAdText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, testAdText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testAd
        flag 1 (0x2L): reduce
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills the ad item views from an AdInfo: its image URL goes to ImageLoader for the icon and its
 * text goes to the text view. setAdInfo only marks bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the bits under the lock and pushes both values when either the value bit
 * or the full-invalidation bit 0x2 is set. AdInfo is not observed, so changes inside an already
 * bound object appear only after setAdInfo or invalidateAll runs again.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.ui.binding.ImageLoader;

public class ItemAdIconTxtBindingImpl extends ItemAdIconTxtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty bits: 0x1 adInfo, 0x2 initial
    private long mDirtyFlags = -1L;

    public ItemAdIconTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the root, the icon and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdIconTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and it is the same id notified in setAdInfo; any other id returns
        // false.
        if (2 == variableId) {
            setAdInfo((com.pribevo.other.ad.model.AdInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable com.pribevo.other.ad.model.AdInfo AdInfo) {
        this.mAdInfo = AdInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        com.pribevo.other.ad.model.AdInfo adInfo = mAdInfo;
        java.lang.String txt = null;
        java.lang.String imgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null AdInfo both strings stay null, and those nulls are still passed to
                // ImageLoader and the text view rather than the update being skipped.
                if (adInfo != null) {
                    // read adInfo.txt
                    txt = adInfo.getTxt();
                    // read adInfo.imgUrl
                    imgUrl = adInfo.getImgUrl();
                }
        }
        // Mask 0x3 covers a value change and a full invalidation alike, so the icon and the text
        // always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.icon, imgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txt);
        }
    }

}

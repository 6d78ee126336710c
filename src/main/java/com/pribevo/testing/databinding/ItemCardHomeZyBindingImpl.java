/*
 * Pushes three plain values into the views of item_card_home_zy: a background drawable into the
 * ImageFilterView, a title into the TextView and an image into the icon. Each of these setters
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the bits and updates only the views whose bit, or the 0x10 invalidate-all bit, is set. No
 * observable model is registered, so values change only through the setters.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardHomeZyBindingImpl extends ItemCardHomeZyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCardHomeZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tagged views land in indices 0 to 3: root layout, ImageFilterView, title text and
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardHomeZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivIcon.setTag(null);
        this.layout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x11, 0x12 and 0x14), so the
                // next pass rebinds all three views.
                mDirtyFlags = 0x10L;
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
        // variable ids: 33 bgColor, 351 title, 91 drawable, 128 imgId
        if (33 == variableId) {
            setCardBg((android.graphics.drawable.Drawable) variable);
        }
        else if (351 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (128 == variableId) {
            // The value must be a non-null Integer, because it is unboxed to int.
            setImgId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBg(@Nullable android.graphics.drawable.Drawable bgColor) {
        this.mBgColor = bgColor;
        synchronized(this) {
            // 0x1 is tested only by the 0x11 mask, so setting the background redraws mboundView1
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable drawable) {
        this.mDrawable = drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setImgId(int imgId) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mImgId = imgId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together lets setters that run during binding queue
            // another pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgColor = mBgColor;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable drawable = mDrawable;

        if ((dirtyFlags & 0x14L) != 0) {
            // Example: after setImage alone dirtyFlags is 0x4, so only this mask (0x14) matches
            // and only ivIcon changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, drawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, bgColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgColor
        flag 1 (0x2L): title
        flag 2 (0x4L): drawable
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

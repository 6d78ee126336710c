/*
 * Copies a News into the news item row: setNews stores it and sets a dirty bit, and
 * executeBindings then loads the picture URL through ImageLoader and sets the click count and
 * title texts. The News is not observed, so later changes inside it show only after setNews is
 * called again or the binding is invalidated.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.ui.binding.ImageLoader;

public class ItemSocialNewsBindingImpl extends ItemSocialNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView clickCountText;

    public ItemSocialNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means nothing is registered for observation, which is why
     * onFieldChange can always return false.
     */
    private ItemSocialNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.view.RoundCornerXFerIV) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.newsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The click count view comes from slot 3 of the mapped array; slots 1 and 2 are the image
        // and the title.
        this.clickCountText = (android.widget.TextView) bindings[3];
        this.clickCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 marks a new News; executeBindings reacts to
                // either through the mask 0x3.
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
        // 191 is the only variable id accepted.
        if (191 == variableId) {
            setNews((com.pribevo.bean.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.pribevo.bean.News News) {
        // No registration happens here, so only this setter or invalidateAll schedules a rebind.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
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
            mDirtyFlags = 0;
        }
        com.pribevo.bean.News news = mNews;
        java.lang.String newsBigPicUrl = null;
        java.lang.String newsTitle = null;
        int newsClickCount = 0;
        java.lang.String newsClickCountToString = null;

        // With a null News all values keep their defaults: a null URL and title, and a count of 0
        // that the concatenation turns into "0". A clickCount of 12 becomes "12".
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.clickCount
                    newsClickCount = news.getClickCount();
                    // read news.bigPicUrl
                    newsBigPicUrl = news.getBigPicUrl();
                    // read news.title
                    newsTitle = news.getTitle();
                }


                // read "" + news.clickCount
                newsClickCountToString = "" + newsClickCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.newsImage, newsBigPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickCountText, newsClickCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

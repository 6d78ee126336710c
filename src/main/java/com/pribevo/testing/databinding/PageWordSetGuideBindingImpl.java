/*
 * Renders a WordSetPageInfo into the guide page. Its icon id goes to ImageLoader, and its
 * description, translate tips, third text and title go to four text views. setPageInfo stores the
 * object, sets bit 0x1 and asks for a rebind. executeBindings reads and clears the bits under the
 * lock and refreshes all five views together. Nothing is registered as observable, so a change
 * inside the same WordSetPageInfo shows only after setPageInfo is called again or the binding is
 * invalidated.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import common.ui.binding.ImageLoader;
import core.common.word.guide.WordSetPageInfo;

public class PageWordSetGuideBindingImpl extends PageWordSetGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the page info and 0x2 a full refresh. The constructor replaces the initial -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PageWordSetGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots read from the layout's tags: the root at 0, the title at 1, the icon at 2, and
        // the three body texts at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageWordSetGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.titleText.setTag(null);
        // The tags read by mapBindings were cleared above. The root is tagged so the binding can
        // be found from it, and invalidateAll queues the first full pass.
        setRootTag(root);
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
        // Only this id is accepted and any other returns false. A value that is not a
        // WordSetPageInfo throws ClassCastException.
        if (206 == variableId) {
            setPageInfo((WordSetPageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable WordSetPageInfo PageInfo) {
        // There is no registration call, so the object is held but not observed.
        this.mPageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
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
            // Snapshot and reset happen under the lock, so a setPageInfo call during the pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageInfoGetThirdText = null;
        java.lang.String pageInfoGetTranslateTips = null;
        java.lang.String pageInfoGetPageDesc = null;
        java.lang.String pageInfoGetPageTitle = null;
        int pageInfoPageIconId = 0;
        WordSetPageInfo pageInfo = mPageInfo;

        // Mask 0x3 covers the page info bit and the full refresh. When pageInfo is null the
        // getters are skipped, so each text view receives null and ImageLoader receives icon id 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pageInfo != null) {
                    pageInfoGetThirdText = pageInfo.getThirdText();
                    pageInfoGetPageDesc = pageInfo.getPageDesc();
                    pageInfoGetTranslateTips = pageInfo.getTranslateTips();
                    pageInfoPageIconId = pageInfo.getPageIconId();
                    pageInfoGetPageTitle = pageInfo.getPageTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.icon, pageInfoPageIconId);
            // firstText shows the page description and secondText the translate tips. thirdText
            // and titleText take the getters with matching names.
            TextViewBindingAdapter.setText(this.firstText, pageInfoGetPageDesc);
            TextViewBindingAdapter.setText(this.secondText, pageInfoGetTranslateTips);
            TextViewBindingAdapter.setText(this.thirdText, pageInfoGetThirdText);
            TextViewBindingAdapter.setText(this.titleText, pageInfoGetPageTitle);
        }
    }
}

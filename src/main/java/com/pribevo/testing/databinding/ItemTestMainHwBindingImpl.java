/*
 * Fills the icon and title of one item from an Information record. setInformation stores the
 * record, marks bit 0x1 and schedules a rebind. executeBindings then reads the picture URL and
 * title whenever 0x1 or the invalidate-all bit 0x2 is set, and passes them to ImageLoader and to
 * the title view. No views are looked up by id, so mapBindings locates all three views by their
 * tags.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.zy.model.Information;

import common.ui.binding.ImageLoader;

public class ItemTestMainHwBindingImpl extends ItemTestMainHwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // dirty bits: 0x1 information, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTestMainHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 the root, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTestMainHwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because the single mask in executeBindings includes it.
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
        // 136 matches the id that setInformation passes to notifyPropertyChanged; any other id
        // returns false.
        if (136 == variableId) {
            setInformation((com.pribevo.zy.model.Information) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInformation(@Nullable com.pribevo.zy.model.Information Information) {
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter call made during the pass
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.pribevo.zy.model.Information information = this.mInformation;
        java.lang.String informationTitle = null;
        java.lang.String informationPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record, both URL and title stay null and are still passed on below,
                // so the title view is cleared instead of keeping the previous record's text.
                if (information != null) {
                        // read information.getPicUrl()
                        informationPicUrl = information.getPicUrl();
                        // read information.getTitle()
                        informationTitle = information.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the title share one mask, so they always refresh together.
            ImageLoader.loadImage(this.iconView, (informationPicUrl));
            TextViewBindingAdapter.setText(this.titleText, (informationTitle));
        }
    }
}

/*
 * Styles one content row: the title shows the content name, a second view appears only for free
 * content, and the title color shows whether the row is current and whether it is locked. Content
 * is watched in observed slot 0 and the index LiveData in slot 1. A change in either, or a setter
 * call, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the bits and
 * recomputes only what depends on them. Name and icon need 0x1 or 0x4, while the color is
 * recomputed for any of 0x1, 0x2 or 0x4.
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
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

public class ItemContentPractiseBindingImpl extends ItemContentPractiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemContentPractiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come from the layout: the root at 0, the title at 1 and the icon at 2,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentPractiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the row is bound before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with it set, both the 0x5 and the 0x7 masks in
                // executeBindings pass.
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
        if (69 == variableId) {
            setContent((Content) variable);
        }
        else if (164 == variableId) {
            // Raw cast: whatever MediatorLiveData is passed is stored, null included.
            setContentIndex((MediatorLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        // Moves slot 0's listener from the old Content to the new one, so later changes to this
        // Content arrive through onFieldChange.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setContentIndex(@Nullable MediatorLiveData<Integer> LiveConIndex) {
        // Observes the new LiveData in slot 1 in place of the old one; its value changes come back
        // through onFieldChange for slot 1.
        updateLiveDataRegistration(1, LiveConIndex);
        this.mContentIndex = LiveConIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 0 is the content and 1 is the index LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((Content) object, fieldId);
            case 1 :
                return onChangeContentIndex((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(Content object, int fieldId) {
        // Only field id 0 marks the content dirty; changes reported with any other id return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentIndex(MediatorLiveData<Integer> object, int fieldId) {
        // Bit 0x2 from the index affects only the title color, never the name or the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change that arrives
            // mid-pass gets its own rebind.
            mDirtyFlags = 0L;
        }
        Content content = mContent;
        MediatorLiveData<Integer> contentIndex = mContentIndex;
        int contentLockState;
        boolean isSelected;
        String contentContentName;
        int freeIconVisibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            long contentDirty = dirtyFlags & 0x5L;
            if (contentDirty != 0L) {
                if (content != null) {
                    contentLockState = content.getLockState();
                    contentContentName = content.getContentName();
                } else {
                    contentLockState = 0;
                    contentContentName = null;
                }
                // Lock state 1 shows the free icon (visibility 0); any other state, including the
                // 0 used for a null content, hides it with GONE.
                boolean isFree = contentLockState == 1;
                if (contentDirty != 0L) {
                    dirtyFlags |= isFree ? 0x10L : 0x8L;
                }
                freeIconVisibility = isFree ? 0 : View.GONE;
            } else {
                contentLockState = 0;
                contentContentName = null;
                freeIconVisibility = 0;
            }
            // the item is selected when its index equals the current index
            isSelected = (content != null ? content.getContentIndex() : 0)
                    == ViewDataBinding.safeUnbox(contentIndex != null ? contentIndex.getValue() : null);
            // safeUnbox turns a null index value into 0, so a null content (index 0) against an
            // empty LiveData counts as selected. Example: content index 3 with a LiveData value of
            // 3 is selected, and with a value of 2 it is not.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            isSelected = false;
            contentLockState = 0;
            freeIconVisibility = 0;
            contentContentName = null;
        }
        // Only bit 0x20 (not selected) needs the unselected color, so the color resource lookup is
        // skipped for the selected row.
        long unselectedDirty = 0x20L & dirtyFlags;
        int unselectedColor;
        if (unselectedDirty != 0L) {
            // Lock state 0 picks text_gray and any other state picks text; with a null content the
            // state is taken as 0, so the title is gray.
            boolean isLocked = (content != null ? content.getLockState() : contentLockState) == 0;
            if (unselectedDirty != 0L) {
                dirtyFlags |= isLocked ? 0x100L : 0x80L;
            }
            unselectedColor = ViewDataBinding.getColorFromResource(titleText, isLocked ? R.color.text_gray : R.color.text);
        } else {
            unselectedColor = 0;
        }
        long colorDirty = 0x7L & dirtyFlags;
        // Example: a selected row gets app_color, and an unselected row with lock state 2 gets
        // text. When none of 0x1, 0x2 or 0x4 is set, the color is 0 and is never applied.
        int titleColor = colorDirty != 0L
                ? isSelected ? ViewDataBinding.getColorFromResource(titleText, R.color.app_color) : unselectedColor
                : 0;
        if ((dirtyFlags & 0x5L) != 0L) {
            // An index-only change skips this block, so the name and the icon keep their last
            // values.
            this.mboundView2.setVisibility(freeIconVisibility);
            TextViewBindingAdapter.setText(this.titleText, contentContentName);
        }
        if (colorDirty != 0L) {
            this.titleText.setTextColor(titleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one MockComment into the item_mock_comment views: an image id for the avatar, a rating,
 * the comment text, the username, and a time string in a TextView that has no public field.
 * setMockComment and invalidateAll set bits in mDirtyFlags and then call requestRebind.
 * executeBindings later takes a copy of those bits, clears them under the object lock, and writes
 * the views. mDirtyFlags is the only state that the setters and the bind step share, and every
 * read or write of it inside the methods is synchronized on this.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import common.ui.binding.ImageLoader;

public class ItemMockCommentBindingImpl extends ItemMockCommentBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMockCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 6, and the private constructor reads indices 0 to 5
        // from it; sIncludes and sViewsWithIds are both null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMockCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange, since that method handles none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its tag cleared, and then setRootTag stores this binding on the
        // root.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        this.comment.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written even if no MockComment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits; 0x2 on its own still
                // passes the 0x3 test in executeBindings (0x2 & 0x3 = 0x2), so every view is
                // rewritten.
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
        // Only id 176 is accepted; any other id returns false and the value is ignored. A value
        // that is not a MockComment makes the cast throw ClassCastException.
        if (176 == variableId) {
            setMockComment((com.pribevo.mock.model.MockComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMockComment(@Nullable com.pribevo.mock.model.MockComment MockComment) {
        // The field is stored first, then bit 0x1 is set under the lock, and only then are the
        // notification and the rebind request sent.
        this.mMockComment = MockComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDateData = null;
        java.lang.String tvCommentData = null;
        int ratingSmileRatingData = 0;
        java.lang.String tvUsernameData = null;
        int fromIdRes = 0;
        com.pribevo.mock.model.MockComment mockComment = mMockComment;
    
        // Passes when bit 0x1 (a new comment) or bit 0x2 (invalidateAll) is set; for example, 0x1
        // & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the defaults are kept (image id 0, rating 0 and null texts), and
            // they are still written to the views below.
            if (mockComment != null) {
                // read mockComment.imgId
                fromIdRes = mockComment.getImgId();
                // read mockComment.rating
                ratingSmileRatingData = mockComment.getRating();
                // read mockComment.comment
                tvCommentData = mockComment.getComment();
                // read mockComment.username
                tvUsernameData = mockComment.getUsername();
                // read mockComment.timeStr
                tvDateData = mockComment.getTimeStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.load(this.avatar, fromIdRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvDateData);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingSmileRatingData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, tvCommentData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tvUsernameData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mockComment
        flag 1 (0x2L): null
    flag mapping end*/
}

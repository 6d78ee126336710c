/*
 * Fills the item_comment_vip views from a MockComment. setComment stores the comment and sets
 * dirty bit 0x1, and invalidateAll sets 0x2; either one schedules executeBindings. That pass reads
 * five getters and writes them into the avatar, name, content and time views. The comment is not
 * observed, so later changes inside a MockComment show only after setComment is called again or
 * the binding is invalidated.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.model.MockComment;

import app.common.image.avatar.AvatarLoader;
import common.ui.binding.ImageLoader;

public class ItemCommentVipBindingImpl extends ItemCommentVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, all five views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCommentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slots 1, 3 and 2 become avatarView, contentView and nameView, and
        // slot 4 holds the time text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind everything.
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
        // Variable id 176 is the comment; any other id returns false.
        if (176 == variableId) {
            setComment((MockComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable MockComment Comment) {
        // There is no observer registration here, which matches the zero observed fields and an
        // onFieldChange that always returns false.
        this.comment = Comment;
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
        // Takes and clears the bits under the lock, so a setComment during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentImgId = 0;
        com.pribevo.mock.model.MockComment comment = this.comment;
        java.lang.String commentComment = null;
        java.lang.String commentUsername = null;
        java.lang.String commentTimeStr = null;
        java.lang.String commentImgUrl = null;

        // Mask 0x3 covers a new comment and a full invalidation; with a null comment the views get
        // imgId 0 and null strings.
        if ((dirtyFlags & 0x3L) != 0) {


            if (comment != null) {
                    // read comment.imgId
                    commentImgId = comment.getImgId();
                    // read comment.comment
                    commentComment = comment.getComment();
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.timeStr
                    commentTimeStr = comment.getTimeStr();
                    // read comment.imgUrl
                    commentImgUrl = comment.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both loaders write to avatarView, loadResource with the id first and loadImage with
            // the URL second.
            ImageLoader.loadResource(this.avatarView, commentImgId);
            AvatarLoader.loadImage(this.avatarView, commentImgUrl);
            // mboundView4 receives the time string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, commentUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

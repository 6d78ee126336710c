/*
 * Turns a Lang9Comment into the item's title, time, comment text and audio-bar visibility.
 * setComment and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and derives every value
 * from the comment. It writes the four views only when bit 0x1 (comment) or 0x2 (full refresh) was
 * set. No fields of the comment are observed, so edits inside a comment that is already set reach
 * the views only after setComment or invalidateAll runs again.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.lang9.model.Lang9Comment;
import com.pribevo.testai.view.AuBar;

import app.common.util.time.TimeFormatter;

public class ItemCommentLang9BindingImpl extends ItemCommentLang9Binding {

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
    private final TextView mboundView2;

    public ItemCommentLang9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are collected from the layout; the casts in the private constructor
        // depend on the index at which each view lands.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentLang9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AuBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Each mapped view's tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.commentBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.commentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view, even before any comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the flags instead of OR-ing into them,
                // because 0x2 alone already makes executeBindings write all views.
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
        // Only id 66 is handled; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (66 == variableId) {
            setComment((Lang9Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Lang9Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 marks the comment as changed; it is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setComment that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0L;
        }
        Lang9Comment comment = mComment;
        boolean showCommentBar = true;
        String commentAudio = null;
        int commentBarVisibility = 0;
        // Bits 0x4 to 0x80 are added only to this local copy to mark which branch was taken; they
        // never reach mDirtyFlags.
        long commentDirty = dirtyFlags & 0x3L;
        String titleTextValue;
        String timeText;
        String commentTextValue;
        boolean hasAudio;
        if (commentDirty != 0L) {
            long createTime;
            int commentType;
            if (comment != null) {
                createTime = comment.getCreateTime();
                commentType = comment.getCommentType();
                commentAudio = comment.getCommentAudio();
                commentTextValue = comment.getCommentText();
            } else {
                createTime = 0L;
                commentTextValue = null;
                commentAudio = null;
                commentType = 0;
            }
            timeText = TimeFormatter.format(createTime);
            // Type 1 selects the first of the two fixed title strings; every other type, including
            // the 0 used for a null comment, selects the second.
            boolean isClassComment = commentType == 1;
            hasAudio = commentAudio != null;
            if (commentDirty != 0L) {
                dirtyFlags |= isClassComment ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (hasAudio) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            titleTextValue = isClassComment ? "\u73ed\u7ea7\u70b9\u8bc4" : "1\u5bf91\u70b9\u8bc4";
        } else {
            commentTextValue = null;
            titleTextValue = null;
            timeText = null;
            hasAudio = false;
        }
        // the audio bar is only shown for a non-empty audio comment
        if ((dirtyFlags & 0x20L) == 0L || (commentAudio != null ? commentAudio.length() : 0) <= 0) {
            showCommentBar = false;
        }
        // Example: a non-empty audio string sets bit 0x20 and has length above 0, so the bar stays
        // visible (0). An empty string also sets 0x20 but has length 0, so it is hidden with GONE.
        // Null audio sets 0x10 and is hidden too.
        long barDirty = dirtyFlags & 0x3L;
        if (barDirty != 0L) {
            if (!hasAudio) {
                showCommentBar = false;
            }
            if (barDirty != 0L) {
                dirtyFlags |= showCommentBar ? 0x80L : 0x40L;
            }
            if (!showCommentBar) {
                // Visibility keeps its default of 0 (VISIBLE) otherwise; GONE removes the bar from
                // the layout instead of leaving blank space.
                commentBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Views are written only when the comment or a full refresh is pending; a pass with
            // neither bit leaves them as they were.
            this.commentBar.setVisibility(commentBarVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, timeText);
            TextViewBindingAdapter.setText(this.commentText, commentTextValue);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns a Content item and a score into a row. The title shows the content name, the icon shows a
 * lock or a free tag by lock state, and a second text shows either a formatted average or a fixed
 * placeholder. Content is watched in observed slot 0, while the score is a plain float that
 * changes only through setScore. Setters and content changes OR bits into mDirtyFlags (0x1
 * content, 0x2 score, 0x4 full refresh) and request a rebind. executeBindings takes and clears the
 * bits, updates icon and title on 0x1 or 0x4, and updates the score text on 0x2 or 0x4.
 */
package com.pribevo.testing.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ItemContentTxtBindingImpl extends ItemContentTxtBinding {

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
    private final TextView mboundView3;

    public ItemContentTxtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the lock icon at 1, the title at 2 and the score text at 3,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContentTxtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.lockIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes both the 0x5 and the 0x6 masks in executeBindings pass, so every
                // view is rewritten.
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
        else if (274 == variableId) {
            // Unboxes a Float; a null variable throws NullPointerException, and any other type
            // throws ClassCastException.
            setScore((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Content Content) {
        // Re-targets observed slot 0 at the new Content so its later changes reach onFieldChange;
        // the score needs no registration because a float cannot be observed.
        updateRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setScore(float Score) {
        this.mScore = Score;
        synchronized(this) {
            // Bit 0x2 affects only the score text; the icon and title are left alone on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((Content) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(Content object, int fieldId) {
        // Only field id 0 marks the content dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Reading and clearing under the lock lets a setter that runs mid-pass queue a new
            // pass instead of being lost.
            mDirtyFlags = 0L;
        }
        Content content = mContent;
        float score = mScore;
        boolean showAverage = false;
        long contentDirty = dirtyFlags & 0x5L;
        String contentContentName;
        Drawable lockDrawable;
        int lockIconVisibility;
        if (contentDirty != 0L) {
            int contentLockState;
            if (content != null) {
                contentLockState = content.getLockState();
                contentContentName = content.getContentName();
            } else {
                contentContentName = null;
                contentLockState = 0;
            }
            // Lock state 0 gives the lock drawable, state 2 hides the icon with GONE, and any
            // other state, such as 1, shows the free tag; a null content counts as state 0.
            boolean isLocked = contentLockState == 0;
            boolean isUnlocked = contentLockState == 2;
            if (contentDirty != 0L) {
                dirtyFlags |= isLocked ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isUnlocked ? 0x10L : 0x8L;
            }
            Context context;
            int drawableRes;
            if (isLocked) {
                context = lockIcon.getContext();
                drawableRes = R.drawable.course_ic_lock;
            } else {
                context = lockIcon.getContext();
                drawableRes = R.drawable.study_tag_free;
            }
            // The drawable is resolved against the icon's own context.
            lockDrawable = AppCompatResources.getDrawable(context, drawableRes);
            lockIconVisibility = isUnlocked ? View.GONE : 0;
        } else {
            contentContentName = null;
            lockIconVisibility = 0;
            lockDrawable = null;
        }
        long scoreDirty = dirtyFlags & 0x6L;
        if (scoreDirty != 0L) {
            // Only a score strictly above 0 counts; 0, negative values and NaN all fall back to
            // the placeholder.
            boolean hasScore = score > 0.0F;
            if (scoreDirty != 0L) {
                if (hasScore) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            showAverage = hasScore;
        }
        // Example: a score of 4.5 sets bit 0x40, so the text is the fixed prefix followed by
        // ScoreFormatter's output for 4.5; when bit 0x20 is set instead, no formatting is done.
        String averageText = (dirtyFlags & 0x40L) != 0L ? "\u5e73\u5747\u5206\uff1a" + ScoreFormatter.format(score) : null;
        long scoreTextDirty = dirtyFlags & 0x6L;
        // Without 0x2 or 0x4 the text is null, but it is also not written, so the view keeps its
        // old text.
        String scoreText = scoreTextDirty != 0L ? !showAverage ? "\u6682\u672a\u8bc4\u5206" : averageText : null;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Drawable and visibility are both set on every content pass; for state 2 the free tag
            // is loaded even though the icon is GONE.
            this.lockIcon.setVisibility(lockIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.lockIcon, lockDrawable);
            TextViewBindingAdapter.setText(this.titleText, contentContentName);
        }
        if (scoreTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, scoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a float score and an int index, held in the ItemTestScoreBinding base, onto two text views
 * of a row. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed. The score view shows a formatted score with a unit suffix when the score
 * is above zero, and a fixed fallback text otherwise. The subtitle shows a fixed prefix followed
 * by the one-based index.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.NumberFormatter;
import app.core.util.ScoreFormatter;

public class ItemTestScoreBindingImpl extends ItemTestScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView scoreText;

    public ItemTestScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped with no id table: slot 0 is the root layout, slot 1 the
        // subtitle view handed to the base, and slot 2 the score text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a setter that runs on another thread
            // during this pass sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float score = mScore;
        boolean isStudied= false;
        int index = mIndex;
        String scoreDisplay = null;

        // Mask 0x5 means that the score or invalidate-all changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // read score > 0f
            isStudied = (score) > (0f);
            if(isStudied) {
                // Records which branch of the score test is live, so scoreWithUnit is formatted
                // only when it will be shown. For score 0f the 0x8 bit is set instead and the
                // fallback text is used.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Mask 0x6 means that the index or invalidate-all changed. Index 0 is displayed through
        // NumberFormatter.format(1).
        String subTitle = (dirtyFlags & 0x6L) != 0 ? "模拟考试题" + NumberFormatter.format(index + 1) : null;
        // With score 3.5f, isStudied is true and 0x10 is set, so this becomes
        // ScoreFormatter.format(3.5f, 2) followed by the unit suffix.
        String scoreWithUnit = (dirtyFlags & 0x10L) != 0 ? ScoreFormatter.format(score, 2) + "分" : null;
        if ((dirtyFlags & 0x5L) != 0) {
            scoreDisplay = isStudied ? scoreWithUnit : "未测试";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreDisplay);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
        }
    }

    /*
     * 0x1: score, 0x2: index, 0x4: invalidate all,
     * 0x8: score not above zero, 0x10: score above zero
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it in is enough, because 0x4 falls inside both the
            // 0x5 and the 0x6 masks and so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 132, the same id that setVariable routes to setIndex.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setScore(float score) {
        this.mScore = score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (269 == variableId) {
            // Id 269 routes to setScore and id 132 to setIndex. Any other id returns false,
            // telling the caller that this binding has no such variable.
            setScore((Float) variable);
        } else {
            if (132 != variableId) {
                return false;
            }
            setIndex((Integer) variable);
        }
        return true;
    }

    private ItemTestScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        this.subTitleView.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

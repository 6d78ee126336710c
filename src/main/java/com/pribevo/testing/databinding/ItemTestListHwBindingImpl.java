/*
 * Implements the list-item binding: a title built from the index, and a score text whose wording
 * and color depend on whether the score is zero. The setters set score bit 0x1 and index bit 0x2.
 * executeBindings snapshots and clears the flags and, with invalidate-all bit 0x4 in both masks,
 * rewrites only the affected view. The divider is found through an id lookup rather than a binding
 * tag.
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

import com.pribevo.testing.R;

import app.common.util.NumberFormatter;

public class ItemTestListHwBindingImpl extends ItemTestListHwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps view_1 to slot 3, so mapBindings places the view with that id into
        // bindings[3], which the base class receives as divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView scoreText;
    // dirty bits: 0x1 score, 0x2 index, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTestListHwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root, 1 the title, 2 the score text and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTestListHwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[2];
        this.scoreText.setTag(null);
        this.testTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 is part of both masks that
                // executeBindings tests.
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
        // These ids match those the setters send to notifyPropertyChanged; any other id returns
        // false.
        if (269 == variableId) {
            setScore((java.lang.Float) variable);
        }
        else if (132 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(float Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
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
            // Taking and clearing the flags under the lock keeps bits that a setter sets during
            // the pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float score = this.mScore;
        int index = this.mIndex;
        // a score of zero means the test has not been taken yet
        boolean notTested = false;
        // 0x5 is the score bit or the invalidate-all bit.
        long scoreDirty = dirtyFlags & 0x5L;
        int scoreColor;

        if (scoreDirty != 0L) {
            // For example, 0.0 gives the gray color and a fixed label, while 85.5 gives the normal
            // text color and lets "85.5分" be built below.
            if (score == 0.0F) {
                notTested = true;
            }
            if (scoreDirty != 0L) {
                if (notTested) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    // 0x8 on the local copy marks the tested path; it gates building the
                    // score-with-unit string further down.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            scoreColor = ViewDataBinding.getColorFromResource(this.scoreText,
                    notTested ? R.color.text_gray : R.color.text);
        } else {
            scoreColor = 0;
        }

        String scoreValue = null;
        long indexDirty = 0x6L & dirtyFlags;
        // 0x6 is the index bit or the invalidate-all bit. The index counts from zero, so index 0
        // produces the prefix followed by the formatted value of 1.
        String titleValue = indexDirty != 0L ? "模拟考试题" + NumberFormatter.format(index + 1) : null;
        String scoreWithUnit = (dirtyFlags & 0x8L) != 0L ? score + "分" : null;
        long scoreTextDirty = dirtyFlags & 0x5L;
        if (scoreTextDirty != 0L) {
            // notTested is computed only inside the score block, which is why this choice and the
            // write below are guarded by the same mask.
            scoreValue = notTested ? "未测试" : scoreWithUnit;
        }
        if (scoreTextDirty != 0L) {
            // Text and color are written together so the label and its color always match.
            TextViewBindingAdapter.setText(this.scoreText, scoreValue);
            this.scoreText.setTextColor(scoreColor);
        }
        if (indexDirty != 0L) {
            TextViewBindingAdapter.setText(this.testTitle, titleValue);
        }
    }
}

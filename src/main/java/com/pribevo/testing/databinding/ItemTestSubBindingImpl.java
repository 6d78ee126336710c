/*
 * Shows one mock paper row: a star rating derived from a score, a numbered title, and a selected
 * state that follows a shared observable index. The score and index are plain values set through
 * their setters. The observable is registered in slot 0, so a change to its value makes
 * onFieldChange mark bit 0x4, and only the selection is recomputed. executeBindings takes the bits
 * under the lock and redraws the groups they hit: 0x1 score, 0x2 index, 0x4 observable, 0x8 all.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.util.NumberFormatter;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;

/**
 * Binding for R.layout.item_test_sub: every view of ItemTestSubBinding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class ItemTestSubBindingImpl extends ItemTestSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids give mapBindings a size of 3.
        sViewsWithIds.put(R.id.test_rating, 1);
        sViewsWithIds.put(R.id.tv_sub_title, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTestSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTestSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RatingBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass draws the rating, title and
        // selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.score == variableId) {
            // These casts unbox, so a null passed for score or index throws NullPointerException
            // before the setter runs.
            setScore((float) variable);
        } else if (BR.index == variableId) {
            setIndex((int) variable);
        } else if (BR.indexOb == variableId) {
            setIndexObservable((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScore(@Nullable float value) {
        this.mScore = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable int value) {
        this.mIndex = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setIndexObservable(@Nullable ObservableInt value) {
        // Registers the observable in slot 0, so later changes to its value reach onFieldChange
        // without this setter being called again.
        updateRegistration(0, value);
        this.mIndexObservable = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // as item_test_score binds the same score and index: the paper's score as stars (100 is
        // five), its number ("模拟考试题" + index + 1); the row of the chosen paper is selected
        if ((dirtyFlags & 0x9L) != 0) {
            // Divides by 20 to give stars: a score of 100 shows 5 stars, 70 shows 3.5.
            this.testRating.setRating(mScore / 20f);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is the fixed prefix followed by the index plus one, formatted by
            // NumberFormatter, so index 0 is numbered 1.
            TextViewBindingAdapter.setText(this.subTitle, "\u6a21\u62df\u8003\u8bd5\u9898" + NumberFormatter.format(mIndex + 1));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers index, observable or all, since the selection compares both. With index 2
            // the row is selected only while the observable holds 2, and a null observable leaves
            // it unselected.
            this.mboundView0.setSelected(mIndexObservable != null && mIndexObservable.get() == mIndex);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a report's score and id in the dialog_mock_report views and keeps them current as the two
 * observables change. setScore and setId register their observable in slots 0 and 1, set dirty bit
 * 0x1 or 0x2, and request a rebind. When an observable later fires, onFieldChange routes by slot
 * to onScoreChanged or onId, which set the same bits. executeBindings takes the bits under the
 * lock and rebuilds only the text whose bit, or the full-invalidate bit 0x4, is set. A score
 * change therefore leaves the id text alone.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class DialogMockReportBindingImpl extends DialogMockReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not listed: the root, scoreText and the id TextView are located by
        // their layout tags.
        sViewsWithIds.put(R.id.dialog_bg, 3);
        sViewsWithIds.put(R.id.iv_report, 4);
        sViewsWithIds.put(R.id.bt_no, 5);
        sViewsWithIds.put(R.id.bt_yes, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogMockReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMockReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for Score and 1 for Id.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The id TextView has no public field, so only this class writes to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills both texts from whatever values are present, nulls
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id other than 269 or 127 leaves both variables untouched and returns false.
        if (269 == variableId) {
            setScore((androidx.databinding.ObservableFloat) variable);
        }
        else if (127 == variableId) {
            setId((androidx.databinding.ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setId(@Nullable androidx.databinding.ObservableField Id) {
        // Slot 1 must match the case 1 branch in onFieldChange, which routes to onId.
        updateRegistration(1, Id);
        this.Id = Id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable androidx.databinding.ObservableFloat Score) {
        // Slot 0 pairs with case 0 in onFieldChange, which routes to onScoreChanged.
        updateRegistration(0, Score);
        this.Score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScoreChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onId((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onScoreChanged(androidx.databinding.ObservableFloat Score, int fieldId) {
        // ObservableFloat reports a set with field id 0. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onId(androidx.databinding.ObservableField Id, int fieldId) {
        // The id observable follows the same rule: field id 0 sets bit 0x2 and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together so a bit set by a setter or callback mid-pass survives to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat score = this.Score;
        androidx.databinding.ObservableField id = this.Id;
        java.lang.String scoreLabel = null;
        float scoreValue = 0f;
        java.lang.Object idGet = null;
        java.lang.String idLabel = null;

        // 0x5 is the score bit plus the invalidate bit. A setId alone sets only 0x2, fails this
        // test and skips the score text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null Score leaves scoreValue at 0f. The float is appended by Java string
                // conversion, so a score of 85 shows as 85.0, between the prefix-plus-space and
                // the unit.
                if (score != null) {
                    // read score.get()
                    scoreValue = score.get();
                }


                // read ScoreFormatter.scorePrefix(score.get())
                scoreLabel = ScoreFormatter.scorePrefix(scoreValue);


                // read (ScoreFormatter.scorePrefix(score.get())) + (" ")
                scoreLabel = (scoreLabel) + (" ");


                // append score.get()
                scoreLabel = (scoreLabel) + (scoreValue);


                // append the unit "分"
                scoreLabel = (scoreLabel) + ("分");
        }
        // 0x6 is the id bit plus the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // If Id is null or holds null, idGet stays null, and concatenation writes the word
                // null after the prefix.
                if (id != null) {
                    // read id.get()
                    idGet = id.get();
                }


                // read (""报告ID:"") + (id.get())
                idLabel = ("报告ID:") + (idGet);
        }
        // Views are written only after both labels are computed. These masks mirror the ones used
        // to build the labels.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): id
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

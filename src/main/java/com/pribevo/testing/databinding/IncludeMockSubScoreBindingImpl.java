/*
 * Shows a sub-score row: tvSubTitle gets the subtitle, and mboundView2 gets score text plus a
 * colour chosen from the score. setScore and setSubTitle set bits 0x2 and 0x1 and request a
 * rebind. executeBindings takes the bits and derives local bits 0x8 to 0x100 from comparisons on
 * the score, then uses them to pick the text. Nothing is observed, so onFieldChange has no cases.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class IncludeMockSubScoreBindingImpl extends IncludeMockSubScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeMockSubScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeMockSubScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; bindings[1] becomes tvSubTitle in the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x6 score test and the 0x5 subtitle test, so the
                // first pass fills every view.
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
        // Id 320 is the subtitle and 318 the score; a value for 318 that is null or not a Float
        // fails at the cast or unboxing.
        if (320 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (318 == variableId) {
            setScore((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(float SubScore) {
        this.mSubScore = SubScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = mSubTitle;
        // Local copies keep score and subtitle fixed for this pass even if a setter runs
        // meanwhile.
        float subScore = mSubScore;
        boolean subScoreIsZero = false;
        boolean subScoreIsPositive = false;
        boolean subScoreIsUnknown = false;
        int scoreTextColor = 0;
        java.lang.String deductionText = null;
        java.lang.String scoreText = null;

        // Only the score bit or the invalidate bit enters this branch; a subtitle change alone
        // skips all score work.
        if ((dirtyFlags & 0x6L) != 0) {


                // read 0f < subScore
                subScoreIsPositive = 0f < subScore;
                // read subScore == -1f
                subScoreIsUnknown = subScore == -1f;
            // Bits 0x20 and above exist only in this local copy; they record which side of each
            // comparison was taken for the branches below.
            if((dirtyFlags & 0x6L) != 0) {
                if(subScoreIsPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Example: a score of -1 sets 0x40 and 0x80, meaning unknown and not positive.
                if(subScoreIsUnknown) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read 0f < subScore ? R.color.red_wrong : R.color.text
                scoreTextColor = subScoreIsPositive ? getColorFromResource(mboundView2, R.color.red_wrong) : getColorFromResource(mboundView2, R.color.text);
        }
        // The zero test runs only when the score is not -1 (bit 0x20); for example 2.5 sets 0x20
        // and then 0x8.
        if ((dirtyFlags & 0x20L) != 0) {

                // read subScore == 0f
                subScoreIsZero = subScore == 0f;
            if((dirtyFlags & 0x20L) != 0) {
                if(subScoreIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // A non-zero score is negated and gets the suffix character: 2.5 gives -2.5 plus suffix,
        // and -3 gives 3.0 plus suffix.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (-subScore) + "分"
                deductionText = (-subScore) + "分";
        }

        // read subScore == 0f ? "无，真棒" : (-subScore) + "分"
        deductionText = ((dirtyFlags & 0x20L) != 0) ? ((subScoreIsZero) ? ("无，真棒") : (deductionText)) : null;

        // A score of -1 shows the fixed question-mark text. Otherwise deductionText is used: the
        // fixed zero text for 0, else the negated number.
        if ((dirtyFlags & 0x6L) != 0) {

                // read subScore == -1f ? "??分" : deductionText
                scoreText = ((subScoreIsUnknown) ? ("??分") : (deductionText));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Colour and text are set together, so a score change refreshes both; positive scores
            // use R.color.red_wrong and all others use R.color.text.
            this.mboundView2.setTextColor(scoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoreText);
        }
        // Only the subtitle bit or the invalidate bit updates tvSubTitle, so a score change leaves
        // it untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTitle
        flag 1 (0x2L): subScore
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): subScore == 0f is false
        flag 4 (0x10L): subScore == 0f is true
        flag 5 (0x20L): subScore == -1f is false
        flag 6 (0x40L): subScore == -1f is true
        flag 7 (0x80L): 0f < subScore is false
        flag 8 (0x100L): 0f < subScore is true
    flag mapping end*/
}

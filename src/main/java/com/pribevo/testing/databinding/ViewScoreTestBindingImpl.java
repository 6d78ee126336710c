/*
 * Binds view_score_test. Score, title and subtitle are plain fields, so each setter ORs its own
 * bit into mDirtyFlags and requests a rebind, and executeBindings rewrites only the TextViews
 * whose inputs changed. tvScore shows the score as a decimal string. tvAve shows the title, or
 * ScoreFormatter.formatScore(score) when the title is null. tvSelect shows the subtitle or a fixed
 * default. The PercentView is only looked up by id and receives no binding.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ViewScoreTestBindingImpl extends ViewScoreTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only percent is found by id, into slot 4; the other slots come from binding tags, which
        // is why the constructor clears the tag on every view except percent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.percent, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewScoreTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 tvAve, 2 tvScore, 3 tvSelect, 4 percent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewScoreTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: no input is an Observable, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.pribevo.view.PercentView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAve.setTag(null);
        this.tvScore.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (269 == variableId) {
                // The (int) cast unboxes an Integer: a null variable throws NullPointerException,
                // and any other type throws ClassCastException.
                setScore((int) variable);
            }
            else if (351 == variableId) {
                setTitle((String) variable);
            }
            else if (352 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setScore(int Score) {
        // Bit 0x1 is in both the 0x9 mask for tvScore and the 0xb mask for tvAve, because a null
        // title falls back to the formatted score.
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String TitleB) {
        this.mSubtitle = TitleB;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int score = mScore;
        java.lang.String title = mTitle;
        java.lang.String subtitle1 = mSubtitle;

        boolean titleNull = false;
        boolean subtitleNull = false;
        java.lang.String formattedScore = null;
        java.lang.String aveText = null;
        java.lang.String selectText = null;
        java.lang.String scoreText = null;

        // 0xb is score, title or all bindings. Bit 0x80 marks a null title and 0x40 a non-null
        // one, set on the local copy for use later in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read title == null
                    titleNull = title == null;
            if((dirtyFlags & 0xbL) != 0) {
                if(titleNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read subtitle == null
                    subtitleNull = subtitle1 == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The formatter runs only for a null title. Example: with title null and score 87, tvAve
        // gets formatScore(87); with title "A", the call is skipped and tvAve shows "A".
        if ((dirtyFlags & 0x80L) != 0) {

                    // read ScoreFormatter.formatScore(score)
                    formattedScore = ScoreFormatter.formatScore(score);
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // title == null ? ScoreFormatter.formatScore(score) : title
                aveText = (titleNull) ? (formattedScore) : (title);
        }
        // Runs on subtitle or all bindings; a null subtitle is replaced by the fixed default
        // label.
        if ((dirtyFlags & 0xcL) != 0) {

                // subtitle == null ? "目标分析" : subtitle
                selectText = (subtitleNull) ? ("目标分析") : (subtitle1);
        }
        // String concatenation gives plain decimal text, so 87 becomes "87" and -3 becomes "-3".
        if ((dirtyFlags & 0x9L) != 0) {

                // read "" + score
                scoreText = ("" + score);
        }
        // Each TextView is written only under the mask that recomputed its text, so a title change
        // leaves tvScore and tvSelect alone.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAve, aveText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelect, selectText);
        }
    }
    // dirty flag
    // 0x1L: score, 0x2L: title, 0x4L: subtitle, 0x8L: all bindings; higher bits cache the null checks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

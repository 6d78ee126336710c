/*
 * Binds a phoneme list item. setPhoneme raises dirty bit 0x1, with 0x2 meaning a full refresh, and
 * requests a rebind. executeBindings then shows the name, the formatted score, a rising or falling
 * arrow icon and a score colour chosen by thresholds. The colour comes from a chain of branch bits
 * set during the same pass: above 75, above 60, above -1, and otherwise the lowest case. Each
 * later block runs only when the earlier threshold fails. The dirty-bit long, guarded by the
 * instance lock, is the only state shared between the setter and the binding pass.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ItemPhonemeBindingImpl extends ItemPhonemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The question view has an id but no expression, so it fills slot 4 and its tag is left
        // alone; slots 0 to 3 are the root, score, icon and name views.
        sViewsWithIds.put(R.id.tv_question, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;

    public ItemPhonemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhonemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Queues the first bind with the full-refresh bit, so the views get filled before any
        // phoneme is set.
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
        // Only variable id 222 is handled; any other id returns false.
        if (222 == variableId) {
            setPhoneme((com.pribevo.testai.model.Phoneme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneme(@Nullable com.pribevo.testai.model.Phoneme Phoneme) {
        this.mPhoneme = Phoneme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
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
            // The flags are taken and cleared under the lock, so a setPhoneme during this pass
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phonemeState = 0;
        int colorOther = 0;
        float phonemeScore = 0;
        com.pribevo.testai.model.Phoneme phoneme = mPhoneme;
        java.lang.String phonemeName = null;
        java.lang.String stringFormatPhonemeScoreStringPhonemeScore = null;
        android.graphics.drawable.Drawable phonemeStateDrawable = null;
        int phonemeStateVisibility = 0;
        boolean phonemeScore75 = false;
        boolean phonemeScore60 = false;
        boolean phonemeScoreAboveMinus1 = false;
        boolean phonemeState0 = false;
        boolean phonemeStateZero = false;
        int scoreTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null phoneme leaves score 0, a null name and state 0. That hides the icon and
                // colours the score with color_wrong, because 0 is not above 60 but is above -1.
                if (phoneme != null) {
                    // read phoneme.score
                    phonemeScore = phoneme.getScore();
                    // read phoneme.name
                    phonemeName = phoneme.getName();
                    // read phoneme.state
                    phonemeState = phoneme.getState();
                }


                // read ScoreFormatter.formatScoreValue(phonemeScore)
                stringFormatPhonemeScoreStringPhonemeScore = ScoreFormatter.formatScoreValue(phonemeScore);
                // read (phonemeScore) > (75)
                phonemeScore75 = ((phonemeScore) > (75));
                // read (phonemeState) > (0)
                phonemeState0 = ((phonemeState) > (0));
                // read (phonemeState) == (0)
                phonemeStateZero = ((phonemeState) == (0));
            // A score above 75 ends the colour chain with 0x80; otherwise 0x40 lets the 60 test
            // run below.
            if((dirtyFlags & 0x3L) != 0) {
                if(phonemeScore75) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A state above 0 picks the blue rising arrow, and 0 or below picks the red falling
            // one. A state of exactly 0 also hides the icon through the next check, so only
            // negative states show the red arrow.
            if((dirtyFlags & 0x3L) != 0) {
                if(phonemeState0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(phonemeStateZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read phonemeState0 ? @drawable/ic_arrow_rise_blue : @drawable/ic_arrow_down_red
                phonemeStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), (phonemeState0) ? R.drawable.ic_arrow_rise_blue : R.drawable.ic_arrow_down_red);
                // read phonemeStateZero ? View.GONE : View.VISIBLE
                phonemeStateVisibility = (phonemeStateZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Reached only for scores of 75 or less. The score is re-read when the phoneme is
        // non-null; above 60 sets 0x8, otherwise 0x4.
        if ((dirtyFlags & 0x40L) != 0) {

                if (phoneme != null) {
                    // read phoneme.score
                    phonemeScore = phoneme.getScore();
                }


                // read (phonemeScore) > (60)
                phonemeScore60 = ((phonemeScore) > (60));
            if((dirtyFlags & 0x40L) != 0) {
                if(phonemeScore60) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only for scores of 60 or less: above -1 gives color_wrong, and -1 or less gives
        // text_gray.
        if ((dirtyFlags & 0x4L) != 0) {

                // read (phonemeScore) > (-1)
                phonemeScoreAboveMinus1 = ((phonemeScore) > (-1));
            if((dirtyFlags & 0x4L) != 0) {
                if(phonemeScoreAboveMinus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read phonemeScoreAboveMinus1 ? @color/color_wrong : @color/text_gray
                colorOther = getColorFromResource(this.scoreText, (phonemeScoreAboveMinus1) ? R.color.color_wrong : R.color.text_gray);
        }
        // Scores in the range above 60 up to 75 get color_inaccuracy; the 0x4 colour was never
        // computed for them. When 0x40 is clear the score was above 75, so colorOther is not
        // consulted and is set to 0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read phonemeScore60 ? @color/color_inaccuracy : colorOther
                if (phonemeScore60) {
                    colorOther = getColorFromResource(this.scoreText, R.color.color_inaccuracy);
                }
        }
        else {
                colorOther = 0;
        }
        // Worked values: 80 gives text; 75 and 70 give color_inaccuracy; 60 and 0 give
        // color_wrong; -1 gives text_gray.
        if ((dirtyFlags & 0x3L) != 0) {

                // read phonemeScore75 ? @color/text : colorOther
                scoreTextColor = (phonemeScore75) ? (getColorFromResource(this.scoreText, R.color.text)) : (colorOther);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setVisibility(phonemeStateVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, phonemeStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, phonemeName);
            // The colour and the text of scoreText come from the same pass, so they always match
            // the same phoneme.
            this.scoreText.setTextColor(scoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringFormatPhonemeScoreStringPhonemeScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the text views of a score layout from one AutoTesting object and keeps them current.
 * setAutoTesting, or setVariable with id 17, registers the object in observable slot 0, sets dirty
 * bit 0 and asks for a rebind. onFieldChange and onChangeAutoTesting turn each recognised property
 * notification into one dirty bit. executeBindings later takes and clears those bits, rebuilds
 * only the strings whose masks they hit, and writes them into the matching views. mDirtyFlags is
 * the state these paths share, and they update it inside synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class ItemAutoTestingBindingImpl extends ItemAutoTestingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings fixed slots for the four views located by id: tv_1 at 14 and the three
        // AuSquare views at 15 to 17. mapBindings fills the other slots up to 13 itself, which is
        // why the array size passed in is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 14);
        sViewsWithIds.put(R.id.as_auto_test_0, 15);
        sViewsWithIds.put(R.id.as_auto_test_1, 16);
        sViewsWithIds.put(R.id.as_auto_test_2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ItemAutoTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the bound views in an 18-slot array. The private
        // constructor then keeps slots 0, 1 and 6 in this class and passes the others to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAutoTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that setAutoTesting
        // registers. The casts must follow the base constructor's parameter order, so reordering
        // either side attaches views to the wrong fields.
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.AuSquare) bindings[15]
            , (com.pribevo.testai.view.AuSquare) bindings[16]
            , (com.pribevo.testai.view.AuSquare) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag through which mapBindings found this view, as is done for every bound
        // view below, so no view keeps a leftover binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scoreView.setTag(null);
        this.scoreViewOne.setTag(null);
        this.scoreViewTwo.setTag(null);
        this.avScoreView.setTag(null);
        this.jqxScoreView.setTag(null);
        this.nasalScoreView.setTag(null);
        this.nlhfScoreView.setTag(null);
        this.otherScoreView.setTag(null);
        this.toneScoreView.setTag(null);
        this.zcsScoreView.setTag(null);
        this.zcsLineScoreView.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds its initial -1, so hasPendingBindings already reports
        // true. invalidateAll replaces that with bit 14 and requests the first rebind, which fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 is part of every mask in executeBindings, so plain assignment instead of
                // OR loses nothing: all thirteen strings are rebuilt and all thirteen text views
                // rewritten.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id setAutoTesting passes to notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (17 == variableId) {
            setAutoTesting((com.pribevo.testai.testxs.model.AutoTesting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoTesting(@Nullable com.pribevo.testai.testxs.model.AutoTesting AutoTesting) {
        // Registering before storing moves the change listener in slot 0 onto the new object, so
        // its later property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AutoTesting);
        this.mAutoTesting = AutoTesting;
        synchronized(this) {
            // Bit 0 is in every mask, so replacing the object refreshes all views, not just one
            // score.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other localFieldId is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoTesting((com.pribevo.testai.testxs.model.AutoTesting) object, fieldId);
        }
        return false;
    }
    // fieldId is the generated property id of the changed autoTesting property
    private boolean onChangeAutoTesting(com.pribevo.testai.testxs.model.AutoTesting AutoTesting, int fieldId) {
        // fieldId 0 marks the whole object as changed and sets bit 0, the same bit as replacing
        // it. Each following branch sets one bit per the flag mapping; for example, 271 sets 0x2
        // for score0 and 273 sets 0x8 for score1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change touched this binding and a rebind is due.
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids not listed here set no bit and report false, so notifications for those
        // properties do not cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving while the views
            // are being written therefore sets fresh bits for the next pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mAutoTesting once keeps every block on the same object even if setAutoTesting
        // runs meanwhile.
        com.pribevo.testai.testxs.model.AutoTesting autoTesting = mAutoTesting;
        java.lang.String textJqx = null;
        java.lang.String textTestIndex = null;
        java.lang.String textScoreLine = null;
        java.lang.String textZcsLine = null;
        java.lang.String textScore0 = null;
        java.lang.String textScore1 = null;
        java.lang.String textScore2 = null;
        java.lang.String textScoreAvg = null;
        java.lang.String textZcs = null;
        java.lang.String textNasal = null;
        java.lang.String textTone = null;
        java.lang.String textNlhf = null;
        java.lang.String textOther = null;

        // 0x7fff covers bits 0 to 14; when none of them is set, no string is built.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block's mask is bit 14, bit 0 and its own property bits. Here 0x5001 adds bit
            // 12, so a jqxScore notification (fieldId 147, bit 0x1000) rebuilds only this text.
            if ((dirtyFlags & 0x5001L) != 0) {
                // read autoTesting.jqxScore
                textJqx = "jqx:" + ScoreFormatter.format(Float.valueOf(autoTesting != null ? autoTesting.getJqxScore() : 0f));
            }
            // This block has no property bits of its own. testIndex and the seven score lines are
            // therefore read again only when the object is replaced, notified with fieldId 0, or
            // invalidated.
            if ((dirtyFlags & 0x4001L) != 0) {
                float autoTestingScoreLine = 0f;
                float autoTestingNlhfScoreLine = 0f;
                float autoTestingOtherScoreLine = 0f;
                float autoTestingZcsScoreLine = 0f;
                float autoTestingToneScoreLine = 0f;
                float autoTestingJqxScoreLine = 0f;
                float autoTestingNasalScoreLine = 0f;
                int autoTestingTestIndex = 0;

                // With no object every value stays 0, so the views show formatted zeros and index
                // 0 rather than empty text.
                if (autoTesting != null) {
                    // read autoTesting.nasalScoreLine
                    autoTestingNasalScoreLine = autoTesting.getNasalScoreLine();
                    // read autoTesting.jqxScoreLine
                    autoTestingJqxScoreLine = autoTesting.getJqxScoreLine();
                    // read autoTesting.toneScoreLine
                    autoTestingToneScoreLine = autoTesting.getToneScoreLine();
                    // read autoTesting.zcsScoreLine
                    autoTestingZcsScoreLine = autoTesting.getZcsScoreLine();
                    // read autoTesting.otherScoreLine
                    autoTestingOtherScoreLine = autoTesting.getOtherScoreLine();
                    // read autoTesting.nlhfScoreLine
                    autoTestingNlhfScoreLine = autoTesting.getNlhfScoreLine();
                    // read autoTesting.scoreLine
                    autoTestingScoreLine = autoTesting.getScoreLine();
                    // read autoTesting.testIndex
                    autoTestingTestIndex = autoTesting.getTestIndex();
                }

                java.lang.String textNasalScoreLine = ScoreFormatter.format(autoTestingNasalScoreLine);
                java.lang.String textJqxScoreLine = ScoreFormatter.format(autoTestingJqxScoreLine);
                java.lang.String textToneScoreLine = ScoreFormatter.format(autoTestingToneScoreLine);
                java.lang.String textZcsScoreLine = ScoreFormatter.format(autoTestingZcsScoreLine);
                java.lang.String textOtherScoreLine = ScoreFormatter.format(autoTestingOtherScoreLine);
                java.lang.String textNlhfScoreLine = ScoreFormatter.format(autoTestingNlhfScoreLine);
                // Unlike its neighbours, this value goes through Java string conversion, not
                // ScoreFormatter: 85.5f gives "y: 85.5".
                textScoreLine = "y: " + autoTestingScoreLine;
                textTestIndex = "\u8bd5\u9898" + autoTestingTestIndex;
                // zcs, nasal, tone, nlhf, jqx and other score lines, three spaces apart
                textZcsLine = "\u4e13line:" + textZcsScoreLine + "   " + textNasalScoreLine + "   " + textToneScoreLine
                        + "   " + textNlhfScoreLine + "   " + textJqxScoreLine + "   " + textOtherScoreLine;
            }
            // 0x4019 is bits 0, 3, 4 and 14. fieldId 273 sets 0x8, and 0x8 & 0x4019 is 0x8, so
            // this text is rebuilt; 0x8 & 0x4007 is 0, so the score0 text is left alone.
            if ((dirtyFlags & 0x4019L) != 0) {
                float autoTestingScore1y = 0f;
                float autoTestingScore1 = 0f;

                if (autoTesting != null) {
                    // read autoTesting.score1y
                    autoTestingScore1y = autoTesting.getScore1y();
                    // read autoTesting.score1
                    autoTestingScore1 = autoTesting.getScore1();
                }

                java.lang.String textScore1y = ScoreFormatter.format(autoTestingScore1y);
                java.lang.String textScore1Value = ScoreFormatter.format(autoTestingScore1);
                // The result is three lines: the label with a colon, then formatted score1y, then
                // formatted score1.
                textScore1 = "\u8bcd:\n" + textScore1y + "\n" + textScore1Value;
            }
            // 0x4101 adds bit 8, set by fieldId 413, so a zcsScore notification rewrites only
            // zcsScoreView.
            if ((dirtyFlags & 0x4101L) != 0) {
                // read autoTesting.zcsScore
                textZcs = "zcs:" + ScoreFormatter.format(Float.valueOf(autoTesting != null ? autoTesting.getZcsScore() : 0f));
            }
            if ((dirtyFlags & 0x4061L) != 0) {
                float autoTestingScore2y = 0f;
                float autoTestingScore2 = 0f;

                if (autoTesting != null) {
                    // read autoTesting.score2y
                    autoTestingScore2y = autoTesting.getScore2y();
                    // read autoTesting.score2
                    autoTestingScore2 = autoTesting.getScore2();
                }

                java.lang.String textScore2y = ScoreFormatter.format(autoTestingScore2y);
                java.lang.String textScore2Value = ScoreFormatter.format(autoTestingScore2);
                // Same three-line shape as above, built from score2y and score2.
                textScore2 = "\u53e5:\n" + textScore2y + "\n" + textScore2Value;
            }
            if ((dirtyFlags & 0x4007L) != 0) {
                float autoTestingScore0 = 0f;
                float autoTestingScore0y = 0f;

                if (autoTesting != null) {
                    // read autoTesting.score0
                    autoTestingScore0 = autoTesting.getScore0();
                    // read autoTesting.score0y
                    autoTestingScore0y = autoTesting.getScore0y();
                }

                java.lang.String textScore0Value = ScoreFormatter.format(autoTestingScore0);
                // score0y is formatted inline but still comes before score0, keeping the y value
                // on the second line as in the other two blocks.
                textScore0 = "\u5b57:\n" + ScoreFormatter.format(autoTestingScore0y) + "\n" + textScore0Value;
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                // read autoTesting.nasalScore
                textNasal = "nasal:" + ScoreFormatter.format(Float.valueOf(autoTesting != null ? autoTesting.getNasalScore() : 0f));
            }
            // The average text puts an empty line between the label and the formatted score.
            if ((dirtyFlags & 0x4081L) != 0) {
                // read autoTesting.scoreAvg
                textScoreAvg = "\u603b\u5206:\n\n" + ScoreFormatter.format(Float.valueOf(autoTesting != null ? autoTesting.getScoreAvg() : 0f));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                // read autoTesting.toneScore
                textTone = "tone:" + ScoreFormatter.format(autoTesting != null ? autoTesting.getToneScore() : 0f);
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                // read autoTesting.nlhfScore
                textNlhf = "nlhf:" + ScoreFormatter.format(autoTesting != null ? autoTesting.getNlhfScore() : 0f);
            }
            // Bit 13, set by fieldId 202, gives the mask 0x6001 for the other score.
            if ((dirtyFlags & 0x6001L) != 0) {
                // read autoTesting.otherScore
                textOther = "other:" + ScoreFormatter.format(Float.valueOf(autoTesting != null ? autoTesting.getOtherScore() : 0f));
            }
        }
        // Each write below uses the same mask as the block that built its string. A mismatch would
        // pass setText the null the string was initialised with.
        if ((dirtyFlags & 0x4001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textTestIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, textScoreLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zcsLineScoreView, textZcsLine);
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, textScore0);
        }
        if ((dirtyFlags & 0x4019L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreViewOne, textScore1);
        }
        if ((dirtyFlags & 0x4061L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreViewTwo, textScore2);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avScoreView, textScoreAvg);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jqxScoreView, textJqx);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nasalScoreView, textNasal);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nlhfScoreView, textNlhf);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherScoreView, textOther);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toneScoreView, textTone);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zcsScoreView, textZcs);
        }
    }
}
// flag mapping
//    flag 0 (0x1L): autoTesting
//    flags 1-2 (0x2L, 0x4L): autoTesting.score0 / autoTesting.score0y
//    flags 3-4 (0x8L, 0x10L): autoTesting.score1 / autoTesting.score1y
//    flags 5-6 (0x20L, 0x40L): autoTesting.score2 / autoTesting.score2y
//    flag 7 (0x80L): autoTesting.scoreAvg
//    flag 8 (0x100L): autoTesting.zcsScore
//    flag 9 (0x200L): autoTesting.nasalScore
//    flag 10 (0x400L): autoTesting.toneScore
//    flag 11 (0x800L): autoTesting.nlhfScore
//    flag 12 (0x1000L): autoTesting.jqxScore
//    flag 13 (0x2000L): autoTesting.otherScore
//    flag 14 (0x4000L): null (invalidateAll)

/*
 * Concrete binding for the donut page. It watches the view model's average score, aim score, week
 * values and hasPth flag through seven registration slots, turning each change into a dirty bit.
 * executeBindings takes the bits and computes the pointer's rotation and visibility, a level text,
 * a score difference, and a tip message. Intermediate bits added to the local copy during the pass
 * decide which branch values are needed. setViewModel, invalidateAll and observed changes request
 * rebinds, while setLearnWeek and setLearnWeekMax only store their value.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.R;

import shared.util.testai.score.AimScoreUtils;

public class PageAimDonutBindingImpl extends PageAimDonutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 7 hold views found by id that carry no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_donut, 5);
        sViewsWithIds.put(R.id.tv_score_upon, 6);
        sViewsWithIds.put(R.id.tv_ndfx, 7);
    }

    @NonNull
    private final TextView tipText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    // each bit marks a group of binding expressions that must be refreshed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageAimDonutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageAimDonutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (0 to 6) that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.donutPointer.setTag(null);
        // The root layout and the tip text have no field in the parent type, so this class keeps
        // them privately.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.levelText.setTag(null);
        this.scoreDiffText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every view mask used below (0x181, 0x1a1, 0x1d5), so it refreshes
                // all views on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setLearnWeek((ObservableInt) variable);
        }
        else if (152 == variableId) {
            setLearnWeekMax((ObservableInt) variable);
        }
        else if (383 == variableId) {
            setViewModel((TestAimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearnWeek(@Nullable ObservableInt LearnWeek) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mLearnWeek = LearnWeek;
    }
    @Override
    public void setLearnWeekMax(@Nullable ObservableInt LearnWeekMax) {
        this.mLearnWeekMax = LearnWeekMax;
    }
    @Override
    public void setViewModel(@Nullable TestAimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view mask, so a new view model recomputes every text and the
            // pointer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot meanings: 0 is the average score LiveData (bit 0x1, every view), 2 is hasPth (0x4),
        // 4 is the view model's learnWeekMax (0x10) and 6 is its learnWeek (0x40), the last three
        // only for the tip. Slot 5 is the aim score (0x20) and affects rotation, level and
        // difference.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveAvgScore((LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeLearnWeek((ObservableInt) object, fieldId);
            case 2 :
                return onChangeHasPth((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLearnWeekMax((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLearnWeekMax((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMediaAimScore((MediatorLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLearnWeek((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveAvgScore(LiveData<Float> liveAvgScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnWeek(ObservableInt LearnWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPth(ObservableBoolean HasPth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnWeekMax(ObservableInt LearnWeekMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnWeekMax(ObservableInt learnWeekMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaAimScore(MediatorLiveData<Integer> mediaAimScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLearnWeek(MediatorLiveData<Integer> learnWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so concurrent changes trigger a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TestAimViewModel viewModel = mViewModel;
        String noTip = null;
        Float avgScore;
        boolean avgScoreMissing;
        float avgScoreValue;
        int avgScoreInt;
        int aimScore;
        float pointerRotation;
        int pointerVisibility;
        // 0x1f5 covers every input bit that reaches a view.
        if ((0x1f5L & dirtyFlags) != 0L) {
            LiveData<Float> liveAvgScore;
            if (viewModel != null) {
                liveAvgScore = viewModel.liveAvgScore;
            } else {
                liveAvgScore = null;
            }
            // Moves slot 0 to the current view model's LiveData, or drops it when the view model
            // is null, so later score updates set bit 0x1.
            updateLiveDataRegistration(0, liveAvgScore);
            if (liveAvgScore != null) {
                avgScore = liveAvgScore.getValue();
            } else {
                avgScore = null;
            }
            // The score counts as missing when the view model, its LiveData or the LiveData's
            // value is null.
            avgScoreMissing = avgScore == null;
            // These derived bits record which branch values are needed later. 0x200 and 0x20000
            // ask for the computed level and difference, 0x400 and 0x40000 for the placeholder
            // texts, 0x800 and 0x1000 for advice or the missing-score prompt, and 0x8000 and
            // 0x10000 for the pointer visibility.
            if ((dirtyFlags & 0x1a1L) != 0L) {
                if (avgScoreMissing) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1d5L) != 0L) {
                if (avgScoreMissing) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                dirtyFlags |= avgScoreMissing ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x181L) != 0L && avgScoreMissing) {
                pointerVisibility = View.GONE;
            } else {
                pointerVisibility = View.VISIBLE;
            }
            long scoreFlags = dirtyFlags & 0x1a1L;
            if (scoreFlags != 0L) {
                // safeUnbox turns null into 0, and the int cast truncates, so 72.9 becomes 72.
                avgScoreValue = ViewDataBinding.safeUnbox(avgScore);
                avgScoreInt = (int) avgScoreValue;
            } else {
                avgScoreValue = 0.0F;
                avgScoreInt = 0;
            }
            if (scoreFlags != 0L) {
                LiveData<Integer> mediaAimScore;
                if (viewModel != null) {
                    mediaAimScore = viewModel.mediaAimScore;
                } else {
                    mediaAimScore = null;
                }
                updateLiveDataRegistration(5, mediaAimScore);
                // A null aim score becomes 0. As traced through the rotation formula, a percent of
                // 0 gives -135, 50 gives 0 and 100 gives 135 degrees.
                aimScore = ViewDataBinding.safeUnbox(mediaAimScore != null ? mediaAimScore.getValue() : null);
                // map the score percentage onto the donut's -135..135 degree arc
                pointerRotation = AimScoreUtils.getScorePercent(avgScoreInt, aimScore) * 2.7F - 135.0F;
            } else {
                aimScore = 0;
                pointerRotation = 0.0F;
            }
        } else {
            avgScore = null;
            avgScoreMissing = false;
            aimScore = 0;
            pointerRotation = 0.0F;
            avgScoreValue = 0.0F;
            avgScoreInt = 0;
            pointerVisibility = 0;
        }
        // The difference is built only when a score exists; for an aim of 80 and an average of
        // 72.9 it is "8".
        String scoreDiff = (0x20000L & dirtyFlags) != 0L ? "" + (aimScore - avgScoreInt) : null;
        boolean belowPass;
        // 0xa00 means the level or the pass check needs the float score. It is unboxed again here
        // because avgScoreValue stays 0 when the score group was skipped.
        if ((0xa00L & dirtyFlags) != 0L) {
            avgScoreValue = ViewDataBinding.safeUnbox(avgScore);
            long passFlags = dirtyFlags & 0x800L;
            if (passFlags != 0L) {
                // A score below 60, for example 59.5, marks the encouragement path with 0x100000.
                // A score of 60 or more sets 0x80000, which asks for the week-based advice.
                belowPass = avgScoreValue < 60.0F;
                if (passFlags != 0L) {
                    if (belowPass) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                belowPass = false;
            }
        } else {
            belowPass = false;
        }
        // The level comes from AimScoreUtils only when a score is present.
        String level = (0x200L & dirtyFlags) != 0L ? AimScoreUtils.getLevelText(avgScoreValue, aimScore) : null;
        // With a missing score both texts become fixed placeholders. When this group is clean both
        // are nulled, and the views are not written anyway.
        if ((dirtyFlags & 0x1a1L) != 0L) {
            if (avgScoreMissing) {
                level = "\u672a\u77e5";
            }
            if (avgScoreMissing) {
                scoreDiff = "?";
            }
        } else {
            level = null;
            scoreDiff = null;
        }
        long adviceFlags = dirtyFlags & 0x80000L;
        String advice;
        if (adviceFlags != 0L) {
            ObservableBoolean hasPth;
            ObservableInt learnWeekMax;
            LiveData<Integer> learnWeek;
            if (viewModel != null) {
                hasPth = viewModel.hasPth;
                learnWeekMax = viewModel.learnWeekMax;
                learnWeek = viewModel.learnWeek;
            } else {
                learnWeek = null;
                hasPth = null;
                learnWeekMax = null;
            }
            // These three inputs are registered only while advice is being built, so their changes
            // mark tip bits only after a passing score has been seen.
            updateRegistration(2, hasPth);
            updateRegistration(4, learnWeekMax);
            updateLiveDataRegistration(6, learnWeek);
            boolean hasPthValue;
            if (hasPth != null) {
                hasPthValue = hasPth.get();
            } else {
                hasPthValue = false;
            }
            if (adviceFlags != 0L) {
                dirtyFlags |= hasPthValue ? 0x4000L : 0x2000L;
            }
            // A null learnWeekMax is shown as 0.
            int learnWeekMaxValue = learnWeekMax != null ? learnWeekMax.get() : 0;
            Integer learnWeekValue = learnWeek != null ? learnWeek.getValue() : null;
            String recommendation = hasPthValue ? "\u63a8\u8350\u4f7f\u7528\u666e\u5b66APP\u7684\u8bfe\u7a0b\u5b66\u4e60"
                    : "\u63a8\u8350\u4e0b\u8f7d\u666e\u5b66\uff0c\u5185\u6709\u5feb\u901f\u63d0\u5206\u8bfe\u7a0b";
            // The advice is assembled as a fixed prefix, then the learn week, a dash and the
            // maximum week, then a fixed suffix and the hasPth-dependent recommendation.
            String weeksFrom = "\u8d77\u7801\u9700\u8981" + learnWeekValue;
            String weeksDash = weeksFrom + "-";
            String weeksRange = weeksDash + learnWeekMaxValue;
            String weeksText = weeksRange + "\u5468\u7684\u81ea\u5b66\uff0c";
            advice = weeksText + recommendation;
        } else {
            advice = null;
        }
        // A below-pass score replaces any advice with a fixed message. Without the 0x800 path the
        // advice is cleared.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (belowPass) {
                advice = "\u8bf7\u7ee7\u7eed\u52aa\u529b\uff0c\u5148\u6253\u597d\u57fa\u672c\u529f";
            }
        } else {
            advice = null;
        }
        long tipFlags = 0x1d5L & dirtyFlags;
        // A missing score always shows the fixed prompt instead of advice. noTip is used when the
        // tip group is clean.
        String tip = tipFlags != 0L
                ? avgScoreMissing
                ? "\u4f60\u8fd8\u6ca1\u6709\u8fdb\u884c\u5206\u6570\u9884\u6d4b\u54e6\uff0c\u9a6c\u4e0a\u6d4b\u8bd5\u4e00\u4e0b\u5427"
                : advice : noTip;

        if ((dirtyFlags & 0x181L) != 0L) {
            this.donutPointer.setVisibility(pointerVisibility);
        }
        if ((dirtyFlags & 0x1a1L) != 0L) {
            // setRotation needs API level 11 or higher, so older builds skip rotating the pointer.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.donutPointer.setRotation(pointerRotation);
            }
            TextViewBindingAdapter.setText(this.levelText, level);
            TextViewBindingAdapter.setText(this.scoreDiffText, scoreDiff);
        }
        // The tip text is written only when one of its inputs or the view model changed.
        if (tipFlags != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tip);
        }
    }
}

/*
 * Turns the eight bindable inputs into texts, visibilities, alpha and translation on the
 * activity_test_ai views. Setters store their value, OR their bit into mDirtyFlags and request a
 * rebind; setScreenLarge only stores its value. Setters taking an ObservableInt or ObservableFloat
 * first attach the holder to a numbered slot with updateRegistration, so later set calls reach
 * onFieldChange and set the same bit. executeBindings takes and clears the bits under the object
 * lock, derives every value, and writes only to views whose input mask is hit. Bit 0x100, set by
 * invalidateAll, is in every mask; higher bits exist only in the local copy during one pass.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.util.time.TimeFormatter;
import app.core.util.ScoreFormatter;

public class ActivityTestAiBindingImpl extends ActivityTestAiBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at indices 10 to 15 of the
        // bindings array. Indices 0 to 9 hold the root and the views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.text_show, 13);
        sViewsWithIds.put(R.id.ll_indicator, 14);
        sViewsWithIds.put(R.id.pb_test, 15);
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from index 0; it is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each index 0 to 15 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTestAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the ids 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (com.pribevo.view.GridRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.pribevo.testai.view.VolumeView) bindings[7]
            );
        // Tags are cleared only after every view has been taken from the array. The root's tag is
        // then set by setRootTag.
        this.btSubmit.setTag(null);
        this.gridWord.setTag(null);
        this.ivTesting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvInfo.setTag(null);
        this.tvShow.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimePrepare.setTag(null);
        this.volumeTest.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass computes and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Since 0x100 is part of every mask in executeBindings, any
            // view writes still pending are covered.
            mDirtyFlags = 0x100L;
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

    /**
     * Dispatches on the numeric variable id to the matching setter, and returns false for ids this
     * layout does not declare without changing anything. The engine code arrives boxed, so a null
     * value for it throws NullPointerException on unboxing; the other casts accept null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (344 == variableId) {
            setTimeCount((androidx.databinding.ObservableInt) variable);
        }
        else if (341 == variableId) {
            setTestType((androidx.databinding.ObservableInt) variable);
        }
        else if (318 == variableId) {
            setSubScore((androidx.databinding.ObservableFloat) variable);
        }
        else if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (313 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (97 == variableId) {
            setEngineCode((int) variable);
        }
        else if (347 == variableId) {
            setTimePrepare((androidx.databinding.ObservableInt) variable);
        }
        else if (319 == variableId) {
            setSubTime((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeCount(@Nullable androidx.databinding.ObservableInt TimeCount) {
        // Moves the slot-0 listener from the previous holder to this one, so later set calls on it
        // reach onChangeTimeCount. Every observable setter then follows the same order: assign the
        // field, set the dirty bit, notify, request a rebind.
        updateRegistration(0, TimeCount);
        this.timeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setTestType(@Nullable androidx.databinding.ObservableInt TestType) {
        updateRegistration(1, TestType);
        this.testType = TestType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }
    @Override
    public void setSubScore(@Nullable androidx.databinding.ObservableFloat SubScore) {
        updateRegistration(2, SubScore);
        this.subScore = SubScore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No slot is registered, no bit is set and no rebind is requested,
     * and executeBindings never reads screenLarge.
     */
    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.screenLarge = ScreenLarge;
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        updateRegistration(4, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * No registration, because a plain int cannot be observed. Bit 0x80 feeds only the hint-text
     * mask 0x180.
     */
    @Override
    public void setEngineCode(int EngineCode) {
        this.engineCode = EngineCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTimePrepare(@Nullable androidx.databinding.ObservableInt TimePrepare) {
        updateRegistration(5, TimePrepare);
        this.timePrepare = TimePrepare;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setSubTime(@Nullable androidx.databinding.ObservableInt SubTime) {
        updateRegistration(6, SubTime);
        this.subTime = SubTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(319);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result tells the base class a
     * rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTestType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubScore((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTimePrepare((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeSubTime((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole holder changed, which is what a set call on ObservableInt reports,
     * and any other id is ignored. The six sibling handlers follow the same rule, each with its
     * own bit.
     */
    private boolean onChangeTimeCount(androidx.databinding.ObservableInt TimeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestType(androidx.databinding.ObservableInt TestType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubScore(androidx.databinding.ObservableFloat SubScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimePrepare(androidx.databinding.ObservableInt TimePrepare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubTime(androidx.databinding.ObservableInt SubTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits read here: 0x1 timeCount, 0x2 testType, 0x4 subScore, 0x10 state, 0x20 timePrepare,
     * 0x40 subTime, 0x80 engineCode, and 0x100 for everything. Each derived value has a mask of
     * the bits it depends on, and it is computed, and its view written, only when that mask is
     * hit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so every derived value in this pass uses the same
        // inputs even if a setter swaps a holder meanwhile.
        ObservableInt timeCount = this.timeCount;
        ObservableInt testType = this.testType;
        ObservableFloat subScore = this.subScore;
        ObservableInt state = this.state;
        int engineCode = this.engineCode;
        ObservableInt timePrepare = this.timePrepare;
        ObservableInt subTime = this.subTime;

        // remaining time text
        int timeCountValue;
        String timeText;
        // 0x101 is timeCount or a full refresh. A null holder formats as 0, and timeCountValue is
        // reused by the submit check below.
        if ((dirtyFlags & 0x101L) != 0L) {
            if (timeCount != null) {
                timeCountValue = timeCount.get();
            } else {
                timeCountValue = 0;
            }
            timeText = TimeFormatter.hourMinSecondsConvert(timeCountValue);
        } else {
            timeText = null;
            timeCountValue = 0;
        }

        // test type: 0 single syllables, 1 multi-syllable words, 2 passage
        long testTypeDirty = dirtyFlags & 0x102L;
        int testTypeValue;
        boolean isSingleSyllable;
        int gridVisibility;
        int showVisibility;
        if (testTypeDirty != 0L) {
            if (testType != null) {
                testTypeValue = testType.get();
            } else {
                testTypeValue = 0;
            }
            boolean isPassage = testTypeValue == 2;
            isSingleSyllable = testTypeValue == 0;
            if (testTypeDirty != 0L) {
                if (isPassage) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x20000000000L;
                }
            }
            // A non-single test type sets 0x2000, which enables the multi-syllable title below.
            // For example, testType 1 picks the multi-syllable string and 2 the passage string; 0
            // leaves the title to the override after the score flags.
            if ((dirtyFlags & 0x102L) != 0L) {
                if (isSingleSyllable) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Only the passage type swaps the word grid for tvShow: testType 2 gives grid GONE and
            // tvShow VISIBLE, while 0 or 1 give the reverse.
            gridVisibility = isPassage ? View.GONE : View.VISIBLE;
            showVisibility = isPassage ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders only; the views they feed are written only under the same 0x102 mask.
            testTypeValue = 0;
            showVisibility = 0;
            gridVisibility = 0;
            isSingleSyllable = false;
        }

        // state: 0 preparing, 1 testing, 3 scored
        int stateValue;
        boolean isTesting;
        boolean isPreparing;
        boolean isScored;
        int volumeVisibility;
        int timeVisibility;
        int prepareAlpha;
        int prepareTranslationY;
        // 0x175 joins every input that a state-dependent result needs: state, timeCount, subTime,
        // subScore, timePrepare and the full-refresh bit. A null state counts as 0.
        if ((dirtyFlags & 0x175L) != 0L) {
            if (state != null) {
                stateValue = state.get();
            } else {
                stateValue = 0;
            }
            // 0x151 (state, subTime, timeCount) covers the submit button. 0x110 (state plus full
            // refresh) covers the visibility of tvTime and volumeTest and the motion of
            // tvTimePrepare.
            if ((dirtyFlags & 0x151L) != 0L) {
                isTesting = stateValue == 1;
                if ((dirtyFlags & 0x110L) != 0L) {
                    if (isTesting) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x20000000L;
                    }
                }
                // 0x10000000000 marks the testing state and gates the time comparison further
                // down.
                if ((dirtyFlags & 0x151L) != 0L) {
                    if (isTesting) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    // INVISIBLE rather than GONE keeps tvTime's space in the layout outside
                    // testing, while volumeTest is removed from the layout entirely.
                    volumeVisibility = isTesting ? View.VISIBLE : View.GONE;
                    timeVisibility = isTesting ? View.VISIBLE : View.INVISIBLE;
                } else {
                    volumeVisibility = 0;
                    timeVisibility = 0;
                }
            } else {
                isTesting = false;
                volumeVisibility = 0;
                timeVisibility = 0;
            }
            // 0x134 (state, timePrepare, subScore) covers the tvTimePrepare label. 0x114 (state,
            // subScore) covers its visibility and the testing icon.
            if ((dirtyFlags & 0x134L) != 0L) {
                isPreparing = stateValue == 0;
                if ((dirtyFlags & 0x110L) != 0L) {
                    if (isPreparing) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L;
                    }
                }
                // When preparing, 0x100000 enables the countdown text; otherwise 0x80000 enables
                // the score-text path.
                if ((dirtyFlags & 0x134L) != 0L) {
                    if (isPreparing) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // 0x800000000 marks not-preparing and later gates the valid-score check.
                if ((dirtyFlags & 0x114L) != 0L) {
                    if (isPreparing) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x110L) != 0L) {
                    // Preparing shows tvTimePrepare in place and opaque; any other state moves it
                    // down 250 pixels and makes it fully transparent. The int alpha widens to 1.0
                    // or 0.0.
                    prepareTranslationY = isPreparing ? 0 : 250;
                    prepareAlpha = isPreparing ? 1 : 0;
                } else {
                    prepareAlpha = 0;
                    prepareTranslationY = 0;
                }
            } else {
                isPreparing = false;
                prepareAlpha = 0;
                prepareTranslationY = 0;
            }
            if ((dirtyFlags & 0x114L) != 0L) {
                // State 3 counts as scored. 0x1000 (scored and not preparing) enables the score
                // text, 0x400000000 gates the missing-score test, and 0x100000000000 (scored and
                // not preparing) gates the valid-score test.
                isScored = stateValue == 3;
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (isScored) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x114L) != 0L) {
                    if (isScored) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (isScored) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                isScored = false;
            }
        } else {
            volumeVisibility = 0;
            stateValue = 0;
            isTesting = false;
            timeVisibility = 0;
            prepareTranslationY = 0;
            isScored = false;
            isPreparing = false;
            prepareAlpha = 0;
        }

        // hint text, extended for some engines
        long engineDirty = dirtyFlags & 0x180L;
        String infoText;
        if (engineDirty != 0L) {
            // Takes the last decimal digit: engineCode 14 gives 4 and adds the suffix, while 23
            // gives 3 and does not. Java's remainder keeps the sign, so -5 gives -5 and no suffix.
            boolean withSuffix = engineCode % 10 >= 4;
            if (engineDirty != 0L) {
                dirtyFlags |= withSuffix ? 0x400000L : 0x200000L;
            }
            infoText = "\u5927\u58f0\u6e05\u6670\u6717\u8bfb\u80fd\u83b7\u5f97\u66f4\u7cbe\u51c6\u7684\u5206\u6570"
                    + (withSuffix ? "\u54e6" : "");
        } else {
            infoText = null;
        }

        boolean belowSubTime;
        // True only while testing and when the remaining time is below subTime, with a null
        // subTime counting as 0. For example, timeCount 30 and subTime 45 make it true, which
        // shows the submit button.
        if ((dirtyFlags & 0x10000000000L) != 0L
                && (timeCount != null ? timeCount.get() : timeCountValue) < (subTime != null ? subTime.get() : 0)) {
            belowSubTime = true;
        } else {
            belowSubTime = false;
        }

        long multiSyllableDirty = dirtyFlags & 0x2000L;
        String titleText;
        if (multiSyllableDirty != 0L) {
            // Reached only for non-single types: 1 gives the multi-syllable title, and any other
            // value, such as 2, gives the passage title.
            boolean isMultiSyllable = testTypeValue == 1;
            if (multiSyllableDirty != 0L) {
                dirtyFlags |= isMultiSyllable ? 0x1000000L : 0x800000L;
            }
            titleText = isMultiSyllable ? "\u8bfb\u591a\u97f3\u8282\u8bcd\u8bed" : "\u6717\u8bfb\u77ed\u6587";
        } else {
            titleText = null;
        }

        String prepareText;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // Fixed prefix, then the prepare count (0 for a null holder), then " s". For example,
            // timePrepare 5 yields the prefix followed by 5 and " s".
            String prepareCount = "\u8bf7\u51c6\u5907 " + (timePrepare != null ? timePrepare.get() : 0);
            prepareText = prepareCount + " s";
        } else {
            prepareText = null;
        }

        if ((dirtyFlags & 0x800080000L) != 0L) {
            // isScored is read again from stateValue whenever a not-preparing marker is set. It
            // gives the same value and flags as the state block above, since both read the same
            // stateValue.
            isScored = stateValue == 3;
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (isScored) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x114L) != 0L) {
                if (isScored) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (isScored) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }

        // The single-syllable type replaces whatever title was chosen. When 0x102 is not hit, the
        // title stays null and is not written.
        if ((dirtyFlags & 0x102L) != 0L) {
            if (isSingleSyllable) {
                titleText = "\u8bfb\u5355\u97f3\u8282\u5b57\u8bcd";
            }
        } else {
            titleText = null;
        }

        long submitDirty = dirtyFlags & 0x151L;
        int submitVisibility;
        if (submitDirty != 0L) {
            // Outside testing the button is always hidden; for example, state 3 hides it whatever
            // the times are.
            if (!isTesting) {
                belowSubTime = false;
            }
            if (submitDirty != 0L) {
                dirtyFlags |= belowSubTime ? 0x100000000L : 0x80000000L;
            }
            submitVisibility = belowSubTime ? View.VISIBLE : View.GONE;
        } else {
            submitVisibility = 0;
        }

        boolean scoreMissing;
        boolean scoreValid;
        String scoreText;
        // The mask of the three scored markers. A null subScore counts as 0.0. scoreValid needs a
        // score above -1 and scoreMissing a score below 0, so -0.5 sets both, -1 sets only
        // missing, and 80 sets only valid.
        if ((dirtyFlags & 0x100400001000L) != 0L) {
            float subScoreValue;
            if (subScore != null) {
                subScoreValue = subScore.get();
            } else {
                subScoreValue = 0.0F;
            }
            scoreValid = (dirtyFlags & 0x100000000000L) != 0L && subScoreValue > -1.0F;
            scoreMissing = (dirtyFlags & 0x400000000L) != 0L && subScoreValue < 0.0F;
            if ((dirtyFlags & 0x1000L) != 0L) {
                // Score text is a fixed prefix, ScoreFormatter's rendering of the score, then a
                // fixed suffix. It is built only when the state is scored and not preparing.
                String scorePrefix = "\u672c\u9898\u5f97\u5206" + ScoreFormatter.formatSubScore(subScoreValue);
                scoreText = scorePrefix + "\u5206";
            } else {
                scoreText = null;
            }
        } else {
            scoreText = null;
            scoreMissing = false;
            scoreValid = false;
        }
        // When not preparing and not scored, the label becomes empty so old score text is cleared.
        // Without 0x80000 the preparing branch uses prepareText, so scoreText is not needed.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!isScored) {
                scoreText = "";
            }
        } else {
            scoreText = null;
        }

        long scoredDirty = dirtyFlags & 0x114L;
        int testingIconVisibility;
        // The testing icon shows only for a scored state with a negative score. For example, state
        // 3 with subScore -1 shows it, and subScore 0 hides it.
        if (scoredDirty != 0L) {
            if (!isScored) {
                scoreMissing = false;
            }
            if (scoredDirty != 0L) {
                dirtyFlags |= scoreMissing ? 0x4000000000L : 0x2000000000L;
            }
            testingIconVisibility = scoreMissing ? View.VISIBLE : View.GONE;
        } else {
            testingIconVisibility = 0;
        }
        // scoreValid survives only for a scored state reached through the not-preparing path.
        if ((dirtyFlags & 0x800000000L) == 0L || !isScored) {
            scoreValid = false;
        }
        // Preparing shows the countdown; any other state shows the score text, which is empty
        // unless the state is scored.
        String prepareLabel = (dirtyFlags & 0x134L) != 0L ? (isPreparing ? prepareText : scoreText) : null;

        long prepareDirty = dirtyFlags & 0x114L;
        int prepareVisibility;
        // tvTimePrepare is visible while preparing, or when scored with a score above -1. For
        // example, state 1 hides it and state 3 with subScore 80 shows it.
        if (prepareDirty != 0L) {
            if (isPreparing) {
                scoreValid = true;
            }
            if (prepareDirty != 0L) {
                dirtyFlags |= scoreValid ? 0x4000000L : 0x2000000L;
            }
            prepareVisibility = scoreValid ? View.VISIBLE : View.GONE;
        } else {
            prepareVisibility = 0;
        }

        // Each view is written under the same mask that guarded its value, so the placeholder
        // zeros and nulls above never reach a view.
        if ((dirtyFlags & 0x151L) != 0L) {
            this.btSubmit.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            this.gridWord.setVisibility(gridVisibility);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.tvShow.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            this.ivTesting.setVisibility(testingIconVisibility);
            this.tvTimePrepare.setVisibility(prepareVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.tvInfo, infoText);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            this.tvTime.setVisibility(timeVisibility);
            this.volumeTest.setVisibility(volumeVisibility);
            // setTranslationY and setAlpha exist only from API level 11, so older platforms skip
            // them.
            if (getBuildSdkInt() >= 11) {
                this.tvTimePrepare.setTranslationY(prepareTranslationY);
                this.tvTimePrepare.setAlpha(prepareAlpha);
            }
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
        if ((dirtyFlags & 0x134L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTimePrepare, prepareLabel);
        }
    }

}

/*
 * Binds the aim-test fragment layout to a TestAimViewModel, two ObservableInt values (current
 * index and total count) and a TestAimActions listener. Setters and observer callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings then takes a snapshot of
 * those bits, registers the view model's observables, derives texts, visibilities and the
 * next-step background, and writes only to views whose inputs changed. Five ClickDispatcher
 * instances route clicks into _internalCallbackOnClick, which forwards each click to the view
 * model or the listener. The constructor ends with invalidateAll, so the first pass updates every
 * view and attaches the click listeners.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testai.fragment.TestAimFragment;
import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickDispatcher.ClickCallback so that each dispatcher built in the constructor can be
 * handed this object together with a source id.
 */
public class FragmentTestAimBindingImpl extends FragmentTestAimBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Lists views that have ids but no expressions; mapBindings stores them in slots 15 to 26
        // of the bindings array, and the constructor passes those slots on to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 15);
        sViewsWithIds.put(R.id.ruleView, 16);
        sViewsWithIds.put(R.id.vp_aim, 17);
        sViewsWithIds.put(R.id.pageIndicator, 18);
        sViewsWithIds.put(R.id.im_pu_advice, 19);
        sViewsWithIds.put(R.id.tv_advice, 20);
        sViewsWithIds.put(R.id.tv_advice_ai, 21);
        sViewsWithIds.put(R.id.ll_analyze_1, 22);
        sViewsWithIds.put(R.id.ll_analyze_2, 23);
        sViewsWithIds.put(R.id.ll_analyze_3, 24);
        sViewsWithIds.put(R.id.iv_ad_advice, 25);
        sViewsWithIds.put(R.id.tv_ad_advice, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while viewModel.setting is true; mboundView6 takes the opposite visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Hidden (GONE) while liveAvgScore holds null, otherwise visible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Shows the average score, rounded through ScoreFormatter.toScoreInt.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows learnWeek multiplied by 7.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView2, mboundView3 and mboundView4 show the media aim score, its level text and its
     * hint text, and all change together under mask 0x320.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Start button: visible only when there is no average score and the current index is 1; a
     * click calls startTest(true).
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Retest button: visible only when a score exists, hasPth is false and the current index is 1.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The numbers in these names do not match the source ids: mCallback6 is 1 (nextStep),
     * mCallback7 is 2 (startTest), mCallback9 is 3 (retest), mCallback5 is 4 (showScoreDetail) and
     * mCallback8 is 5 (toAdvice).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 liveAvgScore, 0x2 setting, 0x4 hasPth, 0x8 current index, 0x10 total count, 0x20
     * mediaAimScore, 0x40 learnWeek, 0x80 listener, 0x100 view model, 0x200 full invalidation.
     * Higher bits appear only in executeBindings' local copy. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentTestAimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a 27-slot array; slot 0 is the root and slots 15 to
        // 26 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentTestAimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable field ids, 0 to 6, that onFieldChange dispatches.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.jakewharton.android.viewpagerindicator.ImagePageIndicator) bindings[18]
            , (com.pribevo.testai.view.RuleView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.pribevo.view.WrapContentViewPager) bindings[17]
            );
        // Clearing each tag removes the marker mapBindings used to find the bound view.
        this.btnNextStep.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStudyMinute.setTag(null);
        this.tvToAdvice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickDispatcher(this, 1);
        mCallback8 = new ClickDispatcher(this, 5);
        mCallback7 = new ClickDispatcher(this, 2);
        mCallback9 = new ClickDispatcher(this, 3);
        mCallback5 = new ClickDispatcher(this, 4);
        // Must run after the callbacks exist, because the first pass attaches them under bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 belongs to every mask in executeBindings, so this
                // one bit forces every value to be recomputed.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed it, since that method
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids this binding does not know return false and leave every field unchanged.
        if (205 == variableId) {
            setCurrentIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (174 == variableId) {
            setTotalCount((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.testai.fragment.TestAimFragment.TestAimActions) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.fragment.TestAimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIndex(@Nullable androidx.databinding.ObservableInt Page) {
        // Re-points observation at the new ObservableInt under local id 3, so its later changes
        // reach onFieldChange case 3 and set bit 0x8.
        updateRegistration(3, Page);
        this.mCurrentIndex = Page;
        synchronized(this) {
            // 0x8 lies inside masks 0x30d and 0x309, so the start and retest button visibility are
            // recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable androidx.databinding.ObservableInt MinAimScore) {
        // Observed under local id 4; bit 0x10 lies inside mask 0x330, which recomputes the
        // next-step button's background and clickability.
        updateRegistration(4, MinAimScore);
        this.mTotalCount = MinAimScore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TestAimFragment.TestAimActions Handler) {
        // The listener is not observed, and bit 0x80 matches no mask in executeBindings, so no
        // view changes; clicks read mListener at the moment they happen.
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAimViewModel ViewModel) {
        // The model's observables are registered in executeBindings, not here; bit 0x100 lies in
        // every mask, so the next pass re-registers them against this model and refreshes all
        // bound views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, so an unknown local id produces no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveAvgScore((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHasPth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMinAimScore((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMediaAimScore((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLearnWeek((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other six handlers, this one marks dirty only for fieldId 0; any other property id
     * returns false and changes nothing.
     */
    private boolean onChangeMediaAimScore(androidx.lifecycle.MediatorLiveData<java.lang.Integer> MediaAimScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(androidx.databinding.ObservableBoolean Setting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPth(androidx.databinding.ObservableBoolean HasPth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinAimScore(androidx.databinding.ObservableInt MinAimScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveAvgScore(androidx.lifecycle.LiveData<java.lang.Float> LiveAvgScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnWeek(androidx.lifecycle.MediatorLiveData<java.lang.Integer> LearnWeek, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt page = mCurrentIndex;
        ObservableInt minAimScore = mTotalCount;
        TestAimViewModel viewModel = mViewModel;
        // A null total count reads as 0, so any media score of 0 or more then counts as reached.
        int minAimScoreGet = (dirtyFlags & 0x330L) != 0 && minAimScore != null ? minAimScore.get() : 0;
        boolean avgScoreNull;
        int avgScoreNullVisibility;
        boolean avgScoreNotNull;
        String avgScoreText;
        float avgScore;
        boolean avgScoreAbove90;
        int settingVisibility;
        int settingHiddenVisibility;
        String analyzeLevelText;
        String mediaAimScoreText;
        boolean mediaAimScoreReached;
        Drawable nextStepBackground;
        String learnWeekText;
        String analyzeHintText;

        // 0x37f covers every input bit except the listener's 0x80, so a change of listener alone
        // skips all value work.
        if ((dirtyFlags & 0x37fL) != 0) {
            if ((dirtyFlags & 0x30dL) != 0) {
                // read viewModel.liveAvgScore
                LiveData<Float> viewModelLiveAvgScore = (viewModel != null) ? viewModel.liveAvgScore : null;
                // Registering on each pass moves the observer to the LiveData of whichever view
                // model is current.
                updateLiveDataRegistration(0, viewModelLiveAvgScore);
                Float viewModelLiveAvgScoreValue = (viewModelLiveAvgScore != null) ? viewModelLiveAvgScore.getValue() : null;

                if ((dirtyFlags & 0x309L) != 0) {
                    // The branch bit chosen here (0x80000 when null) later decides whether the
                    // current index is read for the start button.
                    avgScoreNull = viewModelLiveAvgScoreValue == null;
                    if (avgScoreNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        dirtyFlags |= avgScoreNull ? 0x800000L : 0x400000L;
                    }
                    // Example: with a null value and 0x301 set this gives GONE for mboundView10;
                    // the value is applied only under 0x301.
                    avgScoreNullVisibility = (dirtyFlags & 0x301L) != 0 && avgScoreNull ? View.GONE : View.VISIBLE;
                } else {
                    avgScoreNullVisibility = 0;
                    avgScoreNull = false;
                }

                avgScoreNotNull = viewModelLiveAvgScoreValue != null;
                if ((dirtyFlags & 0x30dL) != 0) {
                    if (avgScoreNotNull) {
                        // 0x20000 marks that a score exists; only then is hasPth read and observed
                        // further down.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                if ((dirtyFlags & 0x301L) != 0) {
                    // safeUnbox turns a null Float into 0.0F, so a missing score yields the text
                    // for 0 while its container is hidden.
                    avgScore = ViewDataBinding.safeUnbox(viewModelLiveAvgScoreValue);
                    int roundedAvgScore = ScoreFormatter.toScoreInt(avgScore);
                    // Example: 95.0 gives "30" minutes; 85.0 sets 0x10000000 and, being above 70,
                    // gives "45"; exactly 90.0 also gives "45"; 70.0 gives "60".
                    avgScoreAbove90 = avgScore > 90.0F;
                    if (avgScoreAbove90) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                    avgScoreText = "" + roundedAvgScore;
                } else {
                    avgScoreText = null;
                    avgScoreAbove90 = false;
                    avgScore = 0.0F;
                }
            } else {
                avgScoreText = null;
                avgScoreAbove90 = false;
                avgScoreNullVisibility = 0;
                avgScore = 0.0F;
                avgScoreNull = false;
                avgScoreNotNull = false;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.setting
                ObservableBoolean viewModelSetting = (viewModel != null) ? viewModel.setting : null;
                updateRegistration(1, viewModelSetting);
                boolean viewModelSettingGet = (viewModelSetting != null) ? viewModelSetting.get() : false;
                // Example: true shows mboundView1 and hides mboundView6; false does the reverse.
                if (viewModelSettingGet) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000L;
                }
                settingVisibility = viewModelSettingGet ? View.VISIBLE : View.GONE;
                settingHiddenVisibility = viewModelSettingGet ? View.GONE : View.VISIBLE;
            } else {
                settingHiddenVisibility = 0;
                settingVisibility = 0;
            }

            // Rerun when the media score, the total count, the view model or everything changes;
            // the texts inside are rebuilt only under 0x320, so a total count change alone leaves
            // them as they are.
            if ((dirtyFlags & 0x330L) != 0) {
                // read viewModel.mediaAimScore
                LiveData<Integer> viewModelMediaAimScore = (viewModel != null) ? viewModel.mediaAimScore : null;
                updateLiveDataRegistration(5, viewModelMediaAimScore);
                Integer viewModelMediaAimScoreValue = (viewModelMediaAimScore != null) ? viewModelMediaAimScore.getValue() : null;
                if ((dirtyFlags & 0x320L) != 0) {
                    mediaAimScoreText = "" + viewModelMediaAimScoreValue;
                } else {
                    mediaAimScoreText = null;
                }
                int mediaAimScoreInt = ViewDataBinding.safeUnbox(viewModelMediaAimScoreValue);
                // read viewModel.mediaAimScore.getValue() >= minAimScore
                mediaAimScoreReached = mediaAimScoreInt >= minAimScoreGet;
                dirtyFlags |= mediaAimScoreReached ? 0x8000000L : 0x4000000L;
                if (mediaAimScoreReached) {
                    nextStepBackground = AppCompatResources.getDrawable(btnNextStep.getContext(), R.drawable.oval_blue_24);
                } else {
                    nextStepBackground = AppCompatResources.getDrawable(btnNextStep.getContext(), R.drawable.oval_bt_gray);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    float mediaAimScoreFloat = mediaAimScoreInt;
                    // The integer score is widened to float before ScoreFormatter derives the
                    // level and hint texts.
                    analyzeLevelText = ScoreFormatter.scoreLevelText(mediaAimScoreFloat);
                    analyzeHintText = ScoreFormatter.scoreHintText(mediaAimScoreFloat);
                } else {
                    analyzeHintText = null;
                    analyzeLevelText = null;
                }
            } else {
                nextStepBackground = null;
                analyzeHintText = null;
                mediaAimScoreText = null;
                analyzeLevelText = null;
                mediaAimScoreReached = false;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.learnWeek
                LiveData<Integer> viewModelLearnWeek = (viewModel != null) ? viewModel.learnWeek : null;
                updateLiveDataRegistration(6, viewModelLearnWeek);
                // Example: learnWeek 3 gives "21"; a null LiveData or value unboxes to 0 and gives
                // "0".
                learnWeekText = "" + ViewDataBinding.safeUnbox(viewModelLearnWeek != null ? viewModelLearnWeek.getValue() : null) * 7;
            } else {
                learnWeekText = null;
            }
        } else {
            learnWeekText = null;
            nextStepBackground = null;
            analyzeHintText = null;
            mediaAimScoreText = null;
            analyzeLevelText = null;
            avgScoreText = null;
            mediaAimScoreReached = false;
            avgScoreAbove90 = false;
            avgScoreNullVisibility = 0;
            settingHiddenVisibility = 0;
            settingVisibility = 0;
            avgScore = 0.0F;
            avgScoreNull = false;
            avgScoreNotNull = false;
        }

        boolean withoutPth;
        // Only reached when a score exists; a null hasPth field reads as false, which makes
        // withoutPth true.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !viewModel.hasPth.get()
            ObservableBoolean viewModelHasPth = (viewModel != null) ? viewModel.hasPth : null;
            updateRegistration(2, viewModelHasPth);
            withoutPth = !(viewModelHasPth != null ? viewModelHasPth.get() : false);
        } else {
            withoutPth = false;
        }

        boolean pageIsFirst;
        int pageGet;
        // The index is read here only when the score is null; a null ObservableInt gives 0, which
        // is not the first page.
        if ((dirtyFlags & 0x80000L) != 0) {
            pageGet = (page != null) ? page.get() : 0;
            pageIsFirst = pageGet == 1;
        } else {
            pageGet = 0;
            pageIsFirst = false;
        }

        String studyMinuteBelow90;
        // 0x10000000 is set only when the score is not above 90, so the 45/60 choice runs only in
        // that case.
        if ((dirtyFlags & 0x10000000L) != 0) {
            boolean avgScoreAbove70 = avgScore > 70.0F;
            dirtyFlags |= avgScoreAbove70 ? 0x2000L : 0x1000L;
            studyMinuteBelow90 = avgScoreAbove70 ? "45" : "60";
        } else {
            studyMinuteBelow90 = null;
        }

        // Bit 0x200000 is set only when withoutPth stays true, and it makes the index be read
        // below, because the read at 477 was skipped when the score is non-null.
        if ((dirtyFlags & 0x30dL) != 0) {
            // a score must exist before the missing Pth counts
            if (!avgScoreNotNull) {
                withoutPth = false;
            }
            if (withoutPth) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            withoutPth = false;
        }

        int startVisibility;
        if ((dirtyFlags & 0x309L) != 0) {
            // Example: no score and index 1 shows the start button; index 2 hides it.
            boolean showStart = avgScoreNull && pageIsFirst;
            dirtyFlags |= showStart ? 0x8000L : 0x4000L;
            startVisibility = showStart ? View.VISIBLE : View.GONE;
        } else {
            startVisibility = 0;
        }

        // Picks "30" above 90, otherwise the value worked out from the 70 threshold.
        String studyMinuteText = (dirtyFlags & 0x301L) != 0 ? (avgScoreAbove90 ? "30" : studyMinuteBelow90) : null;

        if ((dirtyFlags & 0x200000L) != 0) {
            // pageGet is still 0 on this path, so a null index again counts as not first.
            int pageValue = (page != null) ? page.get() : pageGet;
            pageIsFirst = pageValue == 1;
        }

        int retestVisibility;
        if ((dirtyFlags & 0x30dL) != 0) {
            // Example: score present, hasPth false and index 1 shows the retest button; hasPth
            // true hides it.
            boolean showRetest = withoutPth && pageIsFirst;
            dirtyFlags |= showRetest ? 0x800L : 0x400L;
            retestVisibility = showRetest ? View.VISIBLE : View.GONE;
        } else {
            retestVisibility = 0;
        }

        if ((dirtyFlags & 0x330L) != 0) {
            ViewBindingAdapter.setBackground(btnNextStep, nextStepBackground);
            // The third argument sets clickability, so the next-step click is possible only while
            // the aim score is reached.
            ViewBindingAdapter.setOnClick(btnNextStep, mCallback6, mediaAimScoreReached);
        }
        // Both layouts are written together so that exactly one of them is visible.
        if ((dirtyFlags & 0x302L) != 0) {
            mboundView1.setVisibility(settingVisibility);
            mboundView6.setVisibility(settingHiddenVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            mboundView10.setVisibility(avgScoreNullVisibility);
            TextViewBindingAdapter.setText(mboundView11, avgScoreText);
            TextViewBindingAdapter.setText(tvStudyMinute, studyMinuteText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(mboundView12, learnWeekText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, mediaAimScoreText);
            TextViewBindingAdapter.setText(mboundView3, analyzeLevelText);
            TextViewBindingAdapter.setText(mboundView4, analyzeHintText);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            mboundView7.setVisibility(startVisibility);
        }
        // Bit 0x200 comes only from invalidateAll, and the callbacks are final, so attaching them
        // on that pass is enough.
        if ((dirtyFlags & 0x200L) != 0) {
            mboundView7.setOnClickListener(mCallback7);
            mboundView8.setOnClickListener(mCallback9);
            mboundView9.setOnClickListener(mCallback5);
            tvToAdvice.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x30dL) != 0) {
            mboundView8.setVisibility(retestVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel and mListener may still be unset when a click arrives. In that case the click
        // does nothing.
        switch(sourceId) {
            // From btnNextStep, which is clickable only while the aim score is reached.
            case 1: {
                TestAimViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.nextStep();
                }
                break;
            }
            // From the start button mboundView7.
            case 2: {
                TestAimFragment.TestAimActions handler = mListener;
                if (handler != null) {
                    handler.startTest(true);
                }
                break;
            }
            // From the retest button mboundView8.
            case 3: {
                TestAimFragment.TestAimActions handler = mListener;
                if (handler != null) {
                    handler.retest();
                }
                break;
            }
            // From mboundView9, whose only binding is this click.
            case 4: {
                TestAimFragment.TestAimActions handler = mListener;
                if (handler != null) {
                    handler.showScoreDetail();
                }
                break;
            }
            // From tvToAdvice.
            case 5: {
                TestAimFragment.TestAimActions handler = mListener;
                if (handler != null) {
                    handler.toAdvice();
                }
                break;
            }
        }
    }
}

/*
 * Keeps the activity_test_aim widgets in step with a TestAimViewModel, two ObservableInt values
 * and a click handler. Setters and observable change callbacks record each change as a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits and recomputes only the view
 * properties whose inputs changed. The view model's LiveData and ObservableBoolean members are
 * registered inside executeBindings, whereas page and minAimScore are registered when they are
 * set. The six click listeners are ClickDispatcher instances built around this binding, and
 * _internalCallbackOnClick maps each id to a handler or view model call, reading that target at
 * click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickDispatcher.ClickCallback so that the dispatchers created in the constructor can
 * hand clicks back through _internalCallbackOnClick.
 */
public class ActivityTestAimBindingImpl extends ActivityTestAimBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 16 to 30 to views found by id; slots 0 to 15 hold the views the expressions
        // below write to, so mapBindings needs 31 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.view_bg, 19);
        sViewsWithIds.put(R.id.ruleView, 20);
        sViewsWithIds.put(R.id.vp_aim, 21);
        sViewsWithIds.put(R.id.pageIndicator, 22);
        sViewsWithIds.put(R.id.im_pu_advice, 23);
        sViewsWithIds.put(R.id.tv_advice, 24);
        sViewsWithIds.put(R.id.tv_advice_ai, 25);
        sViewsWithIds.put(R.id.ll_analyze_1, 26);
        sViewsWithIds.put(R.id.ll_analyze_2, 27);
        sViewsWithIds.put(R.id.ll_analyze_3, 28);
        sViewsWithIds.put(R.id.iv_ad_advice, 29);
        sViewsWithIds.put(R.id.tv_ad_advice, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Widgets the bindings write to but do not expose publicly; the number after mboundView is the
     * widget's slot in the bindings array, so mboundView12 is bindings[12].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The suffix of each listener name matches the id its ClickDispatcher is built with, so
     * mCallback2 corresponds to case 2 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root's view tree and fills a 31-slot array using sViewsWithIds; the
     * private constructor then takes the views from that array.
     */
    public ActivityTestAimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTestAimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the observable slots 0 to 6 handled in onFieldChange. Each index picked
        // here must agree with sViewsWithIds or with the slot numbering; for example toolbar is
        // bindings[17], as registered for R.id.toolbar.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.jakewharton.android.viewpagerindicator.ImagePageIndicator) bindings[22]
            , (com.pribevo.testai.view.RuleView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[16]
            , (com.pribevo.view.WrapContentViewPager) bindings[21]
            );
        // Each widget taken from the array has its tag cleared, and setRootTag then marks the root
        // as belonging to this binding.
        this.btNextStep.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStudyMinute.setTag(null);
        this.tvToAdvice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        // This runs after the field initializer, so 0x200 replaces the all-ones start value and
        // the first pass treats every input as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings that reads an input or writes a
                // view, so one pending full pass refreshes all views and attaches the click
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id to its typed setter; the ids are the same ones each setter
        // passes to notifyPropertyChanged. An unknown id returns false and changes no state, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else if (174 == variableId) {
            setMinAimScore((androidx.databinding.ObservableInt) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.testai.vm.TestAimActivity.TestAimHandler) variable);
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
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Registering the object in slot 3 sends its later set() calls to onFieldChange case 3;
        // registering a new object replaces the previous one in that slot.
        updateRegistration(3, Page);
        this.page = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setMinAimScore(@Nullable androidx.databinding.ObservableInt MinAimScore) {
        // Uses slot 4 and bit 0x10. minAimScore belongs only to mask 0x330, which recomputes the
        // next-step button.
        updateRegistration(4, MinAimScore);
        this.minAimScore = MinAimScore;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.testai.vm.TestAimActivity.TestAimHandler Handler) {
        // The handler is not observed, and its bit 0x80 is in no mask of executeBindings, because
        // clicks read this.handler when they happen.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAimViewModel ViewModel) {
        // Bit 0x100 is in every mask that reads view-model data, so a new view model causes all of
        // its members to be re-read and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot used at registration: 0 liveAvgScore, 1 setting, 2 hasPth, 3
        // page, 4 minAimScore, 5 mediaAimScore, 6 learnWeek. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveAvgScore((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasPth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMinAimScore((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMediaAimScore((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLearnWeek((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveAvgScore(androidx.lifecycle.LiveData<java.lang.Float> ViewModelLiveAvgScore, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false. Each method below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetting(androidx.databinding.ObservableBoolean ViewModelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPth(androidx.databinding.ObservableBoolean ViewModelHasPth, int fieldId) {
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
    /**
     * Bit 0x20 feeds both the aim-score texts (mask 0x320) and the button state (mask 0x330).
     */
    private boolean onChangeViewModelMediaAimScore(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMediaAimScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds only the learn-week text under mask 0x340.
     */
    private boolean onChangeViewModelLearnWeek(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLearnWeek, int fieldId) {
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
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so a concurrent setter cannot swap an object between
        // two reads in this pass.
        androidx.databinding.ObservableInt page = this.page;
        androidx.databinding.ObservableInt minAimScore = this.minAimScore;
        com.pribevo.testai.fragment.TestAimViewModel viewModel = this.viewModel;
        // Read only when mask 0x330 is dirty. A null minAimScore counts as 0, so any aim score of
        // 0 or more then counts as reached.
        int minAimScoreGet = ((dirtyFlags & 0x330L) != 0 && minAimScore != null) ? minAimScore.get() : 0;
        boolean viewModelLiveAvgScoreNull = false;
        boolean viewModelLiveAvgScoreNotNull = false;
        int viewModelLiveAvgScoreVisibility = 0;
        float viewModelLiveAvgScoreUnboxed = 0f;
        boolean viewModelLiveAvgScoreAbove90 = false;
        java.lang.String viewModelLiveAvgScoreText = null;
        int viewModelSettingVisibility = 0;
        int viewModelSettingInverseVisibility = 0;
        java.lang.String viewModelMediaAimScoreText = null;
        boolean viewModelMediaAimScoreReached = false;
        android.graphics.drawable.Drawable btNextStepBackground = null;
        java.lang.String viewModelMediaAimScoreLevel = null;
        java.lang.String viewModelMediaAimScoreLevelDescription = null;
        java.lang.String viewModelLearnWeekDays = null;

        // 0x37f covers every input bit except the handler's 0x80, so a change of handler alone
        // skips all view-model reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Mask 0x30d covers a full pass, viewModel, page, hasPth or liveAvgScore, since all of
            // them feed the visibility of mboundView8 and mboundView9 through the average score.
            if ((dirtyFlags & 0x30dL) != 0) {

                androidx.lifecycle.LiveData<java.lang.Float> viewModelLiveAvgScore = null;
                if (viewModel != null) {
                    // read viewModel.liveAvgScore
                    viewModelLiveAvgScore = viewModel.liveAvgScore;
                }
                // Registering in slot 0 sends later LiveData updates to
                // onChangeViewModelLiveAvgScore; with a null viewModel, null is registered and
                // that slot observes nothing.
                updateLiveDataRegistration(0, viewModelLiveAvgScore);

                java.lang.Float viewModelLiveAvgScoreGetValue = null;
                if (viewModelLiveAvgScore != null) {
                    // read viewModel.liveAvgScore.getValue()
                    viewModelLiveAvgScoreGetValue = viewModelLiveAvgScore.getValue();
                }
                if ((dirtyFlags & 0x309L) != 0) {
                    viewModelLiveAvgScoreNull = viewModelLiveAvgScoreGetValue == null;
                    if (viewModelLiveAvgScoreNull) {
                            // Bits above 0x200 are routing flags local to this pass; 0x200000 set
                            // here makes the page read below happen for mboundView8.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        dirtyFlags |= viewModelLiveAvgScoreNull ? 0x2000000L : 0x1000000L;
                        // the score block is hidden while there is no average score yet
                        viewModelLiveAvgScoreVisibility = viewModelLiveAvgScoreNull ? View.GONE : View.VISIBLE;
                    }
                }
                // A non-null score sets 0x80000, the only trigger for the hasPth block below, so
                // hasPth is read and registered only on passes where an average score exists.
                viewModelLiveAvgScoreNotNull = viewModelLiveAvgScoreGetValue != null;
                if (viewModelLiveAvgScoreNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // A null score unboxes to 0. A score of 85 is not above 90, so 0x10000000 is
                    // set and the 70 threshold is checked later.
                    viewModelLiveAvgScoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveAvgScoreGetValue);
                    int viewModelLiveAvgScoreDisplay = ScoreFormatter.toDisplayScore(viewModelLiveAvgScoreUnboxed);
                    viewModelLiveAvgScoreAbove90 = viewModelLiveAvgScoreUnboxed > 90f;
                    if (viewModelLiveAvgScoreAbove90) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                    viewModelLiveAvgScoreText = "" + viewModelLiveAvgScoreDisplay;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.ObservableBoolean viewModelSetting = null;
                if (viewModel != null) {
                    // read viewModel.setting
                    viewModelSetting = viewModel.setting;
                }
                updateRegistration(1, viewModelSetting);

                boolean viewModelSettingGet = false;
                if (viewModelSetting != null) {
                    // read viewModel.setting.get()
                    viewModelSettingGet = viewModelSetting.get();
                }
                if(viewModelSettingGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
                // mboundView2 and mboundView7 swap: true shows mboundView2 and makes mboundView7
                // invisible, and false does the reverse; INVISIBLE keeps each widget's space in
                // the layout.
                viewModelSettingVisibility = viewModelSettingGet ? View.VISIBLE : View.INVISIBLE;
                viewModelSettingInverseVisibility = viewModelSettingGet ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x330L) != 0) {

                androidx.lifecycle.LiveData viewModelMediaAimScore = null;
                if (viewModel != null) {
                    // read viewModel.mediaAimScore
                    viewModelMediaAimScore = viewModel.mediaAimScore;
                }
                // Registered under mask 0x330, so a change to minAimScore alone also re-reads the
                // current aim score for the comparison.
                updateLiveDataRegistration(5, viewModelMediaAimScore);

                java.lang.Integer viewModelMediaAimScoreGetValue = null;
                if (viewModelMediaAimScore != null) {
                    // read viewModel.mediaAimScore.getValue()
                    viewModelMediaAimScoreGetValue = (java.lang.Integer) viewModelMediaAimScore.getValue();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    viewModelMediaAimScoreText = "" + viewModelMediaAimScoreGetValue;
                }
                // For example, an aim of 80 against a minimum of 60 counts as reached, giving the
                // blue drawable and a clickable button, while an aim of 50 gives the gray drawable
                // and an unclickable one. A null aim unboxes to 0.
                int viewModelMediaAimScoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMediaAimScoreGetValue);
                // the next step is only clickable once the aim score reaches the minimum
                viewModelMediaAimScoreReached = viewModelMediaAimScoreUnboxed >= minAimScoreGet;
                if (viewModelMediaAimScoreReached) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                btNextStepBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btNextStep.getContext(),
                        viewModelMediaAimScoreReached ? R.drawable.oval_blue_24 : R.drawable.oval_bt_gray);
                // The level texts depend only on the aim score, so a change to minAimScore alone
                // (0x10) runs this block but skips them.
                if ((dirtyFlags & 0x320L) != 0) {
                    float viewModelMediaAimScoreFloat = viewModelMediaAimScoreUnboxed;
                    viewModelMediaAimScoreLevel = ScoreFormatter.levelText(viewModelMediaAimScoreFloat);
                    viewModelMediaAimScoreLevelDescription = ScoreFormatter.levelDescription(viewModelMediaAimScoreFloat);
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.lifecycle.LiveData viewModelLearnWeek = null;
                if (viewModel != null) {
                    // read viewModel.learnWeek
                    viewModelLearnWeek = viewModel.learnWeek;
                }
                updateLiveDataRegistration(6, viewModelLearnWeek);

                java.lang.Integer viewModelLearnWeekGetValue = null;
                if (viewModelLearnWeek != null) {
                    // read viewModel.learnWeek.getValue()
                    viewModelLearnWeekGetValue = (java.lang.Integer) viewModelLearnWeek.getValue();
                }
                // Weeks are turned into days, so 3 gives "21"; a null value unboxes to 0 and gives
                // "0".
                viewModelLearnWeekDays = "" + androidx.databinding.ViewDataBinding.safeUnbox(viewModelLearnWeekGetValue) * 7;
            }
        }
        boolean viewModelHasPthNot = false;
        if ((dirtyFlags & 0x80000L) != 0) {

                androidx.databinding.ObservableBoolean viewModelHasPth = null;
                if (viewModel != null) {
                    // read viewModel.hasPth
                    viewModelHasPth = viewModel.hasPth;
                }
                updateRegistration(2, viewModelHasPth);

                boolean viewModelHasPthGet = false;
                if (viewModelHasPth != null) {
                    // read viewModel.hasPth.get()
                    viewModelHasPthGet = viewModelHasPth.get();
                }
                viewModelHasPthNot = !viewModelHasPthGet;
        }
        int pageGet = 0;
        boolean pageIsFirst = false;
        // Page is read here only when the score is null (0x200000); otherwise pageIsFirst stays
        // false until the hasPth branch below.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (page != null) {
                    // read page.get()
                    pageGet = page.get();
                }
                pageIsFirst = pageGet == 1;
        }
        java.lang.String viewModelLiveAvgScoreMinutes = null;
        // Runs only when the score is not above 90: above 70 gives "45" and anything else "60".
        if ((dirtyFlags & 0x10000000L) != 0) {

                boolean viewModelLiveAvgScoreAbove70 = viewModelLiveAvgScoreUnboxed > 70f;
                if (viewModelLiveAvgScoreAbove70) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                viewModelLiveAvgScoreMinutes = viewModelLiveAvgScoreAbove70 ? "45" : "60";
        }
        if ((dirtyFlags & 0x30dL) != 0) {

                // A missing score forces the no-pth flag to false, so mboundView9 cannot appear
                // without a score; outside mask 0x30d the flag is cleared as well.
                if (!viewModelLiveAvgScoreNotNull) {
                    viewModelHasPthNot = false;
                }
                if (viewModelHasPthNot) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        else {
                viewModelHasPthNot = false;
        }
        int mboundView8Visibility = 0;
        if ((dirtyFlags & 0x309L) != 0) {

                // mboundView8 is shown only when there is no average score and page.get() is 1, so
                // a null score on page 2 hides it.
                boolean mboundView8Shown = viewModelLiveAvgScoreNull ? pageIsFirst : false;
                if (mboundView8Shown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                mboundView8Visibility = mboundView8Shown ? View.VISIBLE : View.GONE;
        }
        java.lang.String tvStudyMinuteText = null;
        if ((dirtyFlags & 0x301L) != 0) {
                // For example, 92 gives "30", 85 gives "45" and 50 gives "60".
                tvStudyMinuteText = viewModelLiveAvgScoreAbove90 ? "30" : viewModelLiveAvgScoreMinutes;
        }
        // With a score present and hasPth false (0x800000), page is read here, because the earlier
        // read ran only for a null score.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (page != null) {
                    // read page.get()
                    pageGet = page.get();
                }
                pageIsFirst = pageGet == 1;
        }
        int mboundView9Visibility = 0;
        if ((dirtyFlags & 0x30dL) != 0) {

                // The net effect is that mboundView9 is visible only when a score exists, hasPth
                // is false and page.get() is 1.
                if (!viewModelHasPthNot) {
                    pageIsFirst = false;
                }
                if (pageIsFirst) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                mboundView9Visibility = pageIsFirst ? View.VISIBLE : View.GONE;
        }
        // setOnClick sets the listener together with clickable = reached, so the button does not
        // respond while the aim is below the minimum.
        if ((dirtyFlags & 0x330L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btNextStep, btNextStepBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btNextStep, mCallback2, viewModelMediaAimScoreReached);
        }
        // The listeners never change, so they are attached only on a full pass (0x200), which
        // invalidateAll in the constructor schedules.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.tvToAdvice.setOnClickListener(mCallback6);
        }
        // Each view is written only under the same mask its value was computed under, so a local
        // still at its default value is never applied.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView11.setVisibility(viewModelLiveAvgScoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLiveAvgScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyMinute, tvStudyMinuteText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelLearnWeekDays);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView2.setVisibility(viewModelSettingVisibility);
            this.mboundView7.setVisibility(viewModelSettingInverseVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMediaAimScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMediaAimScoreLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMediaAimScoreLevelDescription);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x30dL) != 0) {

            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies its target into a local before the null check, so a click while the
        // handler or viewModel is null does nothing. Case 2 goes to the view model, and all other
        // cases go to the handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pribevo.testai.vm.TestAimActivity.TestAimHandler handler = this.handler;
                if ((handler) != (null)) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAimViewModel viewModel = this.viewModel;
                if ((viewModel) != (null)) {
                    viewModel.nextStep();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pribevo.testai.vm.TestAimActivity.TestAimHandler handler = this.handler;
                if ((handler) != (null)) {
                    // mboundView8 clicks always pass true to onTestClick.
                    handler.onTestClick(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pribevo.testai.vm.TestAimActivity.TestAimHandler handler = this.handler;
                if ((handler) != (null)) {
                    // mboundView9 clicks reach onPthClick; that widget is visible only with a
                    // score, no pth and page 1.
                    handler.onPthClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pribevo.testai.vm.TestAimActivity.TestAimHandler handler = this.handler;
                if ((handler) != (null)) {
                    handler.onScoreDetailClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.pribevo.testai.vm.TestAimActivity.TestAimHandler handler = this.handler;
                if ((handler) != (null)) {
                    // tvToAdvice clicks land here through mCallback6.
                    handler.onAdviceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

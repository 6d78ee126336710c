/*
 * Binds a 39-view fragment layout to a view model, an exam-time counter, an ad object, a
 * query-score flag and a click handler, and keeps those views current as the inputs change.
 * Setters and observable change callbacks only record what changed as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, recomputes
 * only the affected values and writes them to the views. Bit 0x800 means "everything", so the
 * constructor's call to invalidateAll forces a first full pass, and that pass also attaches the
 * eleven click listeners. Clicks come back through _internalCallbackOnClick, which reads the
 * current handler at click time and routes the click by source id.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.other.model.TestAd;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

import common.ui.binding.ImageLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implementing the click callback lets every listener created in the constructor report back to
 * this one object, tagged with its own source id.
 */
public class FragmentTest3LargeBindingImpl extends FragmentTest3LargeBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Maps view ids to slots 22 to 38 of the views array. Those views have no binding expression
     * and are found by id. The other slots, 0 to 21, are filled from the layout's binding tags,
     * which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.lottie_ad_top, 22);
        sViewIdMap.put(R.id.cl_scores, 23);
        sViewIdMap.put(R.id.tv_dj, 24);
        sViewIdMap.put(R.id.tv_level, 25);
        sViewIdMap.put(R.id.tv_score, 26);
        sViewIdMap.put(R.id.view_peak, 27);
        sViewIdMap.put(R.id.cl_phonemes, 28);
        sViewIdMap.put(R.id.grid_test, 29);
        sViewIdMap.put(R.id.tv_wrong_1, 30);
        sViewIdMap.put(R.id.tv_cc, 31);
        sViewIdMap.put(R.id.ringView, 32);
        sViewIdMap.put(R.id.tv_papers, 33);
        sViewIdMap.put(R.id.curve, 34);
        sViewIdMap.put(R.id.tv_rank_txt, 35);
        sViewIdMap.put(R.id.tv_exercise, 36);
        sViewIdMap.put(R.id.iv_brand, 37);
        sViewIdMap.put(R.id.view_1, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * These text and image views receive bound values or click listeners but are held only here,
     * not as named fields of the base binding.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is created once in the constructor and attached only during a full rebind. The
     * number in its name is the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Holds one bit per input plus a full-rebind bit. Bits 0x1 to 0x80 follow local observable
     * slots 0 to 7, 0x100 is the handler, 0x200 the query-score flag, 0x400 the view model and
     * 0x800 a full rebind. Higher bits are only ever added to the local copy inside
     * executeBindings. The field starts at -1, but the constructor's invalidateAll replaces that
     * with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentTest3LargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root
    ) {
        // 39 is the size of the views array, slots 0 to 38. Each view's index is fixed by its tag
        // or by sViewIdMap, and the private constructor casts views by those same indices.
        this(bindings, root, androidx.databinding.ViewDataBinding.mapBindings(bindings, root, 39, sIncludedLayouts, sViewIdMap));
    }

    private FragmentTest3LargeBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // 8 is the number of local observable slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange. The views passed here become the base class's
        // named fields, so their order must match the base constructor's parameters.
        super(bindings, root, 8
                , (android.widget.Button) views[4]
                , (android.widget.Button) views[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[7]
                , (com.pribevo.other.view.CurveView) views[34]
                , (androidx.recyclerview.widget.RecyclerView) views[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[12]
                , (android.widget.ImageView) views[18]
                , (android.widget.ImageView) views[37]
                , (com.airbnb.lottie.LottieAnimationView) views[22]
                , (com.pribevo.testai.view.RingView) views[32]
                , (android.widget.TextView) views[19]
                , (android.widget.TextView) views[31]
                , (android.widget.TextView) views[13]
                , (android.widget.TextView) views[24]
                , (android.widget.TextView) views[10]
                , (android.widget.TextView) views[2]
                , (android.widget.TextView) views[1]
                , (android.widget.TextView) views[36]
                , (android.widget.TextView) views[25]
                , (android.widget.TextView) views[33]
                , (android.widget.TextView) views[35]
                , (android.widget.TextView) views[26]
                , (android.widget.TextView) views[30]
                , (android.widget.TextView) views[8]
                , (android.view.View) views[6]
                , (android.view.View) views[38]
                , (android.view.View) views[27]
        );
        // Clears the tags that were used to locate views during mapping. setRootTag then marks the
        // root view with this binding.
        this.aimButton.setTag(null);
        this.testButton.setTag(null);
        this.adContainer.setTag(null);
        this.examQueryLayout.setTag(null);
        this.exerciseLayout.setTag(null);
        this.rankLayout.setTag(null);
        this.wrongLayout.setTag(null);
        this.test3Group.setTag(null);
        this.testPapersGroup.setTag(null);
        this.adTestImage.setTag(null);
        this.mboundView11 = (android.widget.TextView) views[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) views[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) views[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) views[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) views[3];
        this.mboundView3.setTag(null);
        this.tvBlueAd.setTag(null);
        this.csText.setTag(null);
        this.examText.setTag(null);
        this.examAimText.setTag(null);
        this.examTimeText.setTag(null);
        this.wrongCountText.setTag(null);
        this.firstView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback1 = new ClickDispatcher(this, 1);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the bit instead of OR-ing it is enough. 0x800 is part of every mask tested
            // in executeBindings, so this one bit makes the pass re-derive every value.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. That includes a bit raised after the last
            // snapshot was taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each known variable id to its setter. An unknown id returns false, so the caller
        // can tell that this layout has no such variable. For id 302 the value is unboxed to
        // boolean, so passing null there throws NullPointerException.
        boolean variableSet = true;
        if (321 == variableId) {
            setSuspendAd((TestAd) variable);
        } else if (113 == variableId) {
            setHandler((Test3Fragment.ClickHandler) variable);
        } else if (106 == variableId) {
            setFloatingAd((TestAd) variable);
        } else if (344 == variableId) {
            setTimeCount((ObservableLong) variable);
        } else if (327 == variableId) {
            setTestAd((TestAd) variable);
        } else if (302 == variableId) {
            setShowQueryScore((boolean) variable);
        } else if (383 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestAd(@Nullable TestAd TestAd) {
        // Observing the ad as slot 7 lets its own change notices reach onChangeTestAd. Calling
        // this again with another object, or with null, moves or drops that observation.
        updateRegistration(7, TestAd);
        this.mSecondAd = TestAd;
        synchronized (this) {
            // Bit 0x80 makes the next pass redo the ad texts, image, text color and container
            // visibility.
            mDirtyFlags |= 0x80L;
        }
        // Property id 327 is the same id setVariable uses for this variable.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable Test3Fragment.ClickHandler Handler) {
        // No view value depends on the handler. Clicks read this field when they happen, so a new
        // handler takes effect on the next click, even before a rebind runs.
        this.mCallback = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setFloatingAd(@Nullable TestAd FloatingAd) {
        this.mFirstAd = FloatingAd;
    }

    @Override
    public void setTimeCount(@Nullable ObservableLong TimeCount) {
        // Observing the counter as slot 3 means a later set on it reaches onChangeTimeCount. That
        // callback raises the same 0x8 bit as this setter.
        updateRegistration(3, TimeCount);
        this.mObservedValue = TimeCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public void setSuspendAd(@Nullable TestAd SuspendAd) {
        this.mThirdAd = SuspendAd;
    }

    @Override
    public void setShowQueryScore(boolean ShowQueryScore) {
        // Only the query-score label and the fixed info text depend on this flag, through mask
        // 0xa00.
        this.mEnabled = ShowQueryScore;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Bit 0x400 appears in the masks of all four groups derived from the view model. Each
        // group therefore rereads its observable from the new model and re-registers it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class a rebind is needed. Ids
        // outside 0 to 7 return false.
        switch (localFieldId) {
            case 0:
                return onChangeSuspendAd((com.pribevo.other.model.TestAd) object, fieldId);
            case 1:
                return onChangeViewModelTestBarRankOb((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeFloatingAd((com.pribevo.other.model.TestAd) object, fieldId);
            case 3:
                return onChangeTimeCount((androidx.databinding.ObservableLong) object, fieldId);
            case 4:
                return onChangeViewModelLiveAvgScore((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 5:
                return onChangeViewModelLiveWrongCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelLivePaperCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7:
                return onChangeTestAd((com.pribevo.other.model.TestAd) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSuspendAd(com.pribevo.other.model.TestAd SuspendAd, int fieldId) {
        // Only field id 0, the whole-object change notice, marks this input dirty. A change
        // reported under any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the view model's rank observable. Its bit 0x2 feeds only the rank text.
     */
    private boolean onChangeViewModelTestBarRankOb(androidx.databinding.ObservableInt ViewModelTestBarRankOb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to bit 0x4.
     */
    private boolean onChangeFloatingAd(com.pribevo.other.model.TestAd FloatingAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the same bit 0x8 as setTimeCount, so a new value and a new counter object trigger
     * identical work.
     */
    private boolean onChangeTimeCount(androidx.databinding.ObservableLong TimeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 recomputes the visibility of aimButton and firstView.
     */
    private boolean onChangeViewModelLiveAvgScore(androidx.lifecycle.LiveData<java.lang.Float> ViewModelLiveAvgScore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 redoes only the wrong-count text.
     */
    private boolean onChangeViewModelLiveWrongCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveWrongCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 redoes only the paper-count text.
     */
    private boolean onChangeViewModelLivePaperCount(androidx.lifecycle.LiveData<java.lang.Long> ViewModelLivePaperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is shared with setTestAd.
     */
    private boolean onChangeTestAd(com.pribevo.other.model.TestAd TestAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change arriving during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, so the whole pass works from one set of
        // inputs.
        ObservableLong timeCount = this.mObservedValue;
        TestAd testAd = this.mSecondAd;
        boolean showQueryScore = this.mEnabled;
        MainViewModel viewModel = this.mViewModel;
        // These defaults are what the views get when a source object is null: 0, false or null.
        long timeCountGet = 0;
        boolean timeCountGetSet = false;
        java.lang.String testAdText = null;
        java.lang.String testAdText1 = null;
        java.lang.String testAdText2 = null;
        java.lang.String testAdImgUrl = null;
        int testAdShowBoolVisibility = 0;
        int testAdTypeColor = 0;
        java.lang.String examInfoText = null;
        java.lang.String queryScoreText = null;
        int viewModelTestBarRankObGet = 0;
        boolean viewModelTestBarRankObPositive = false;
        int viewModelLiveAvgScoreVisibility = 0;
        java.lang.String viewModelLiveWrongCountText = null;
        java.lang.String viewModelLivePaperCountText = null;

        // Mask 0x808 fires when the counter changed or a full rebind is due.
        if ((dirtyFlags & 0x808L) != 0) {

                // read timeCount.get()
                if (timeCount != null) {
                    // A null counter leaves timeCountGet at 0, which still passes the > -1 test,
                    // so the day-count text is shown with 0.
                    timeCountGet = timeCount.get();
                }
                // read timeCount.get() > -1
                timeCountGetSet = timeCountGet > -1;
                // Records which branch of the later text choice is needed: 0x200000 for the
                // day-count text, 0x100000 for the fallback. For example, get() returning 12 sets
                // 0x200000, while -1 sets 0x100000.
                if((dirtyFlags & 0x808L) != 0) {
                    if(timeCountGetSet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        // Mask 0x880 fires when the ad changed or a full rebind is due. A null ad leaves every
        // text and the image url null, makes the container INVISIBLE and selects the app_color
        // branch.
        if ((dirtyFlags & 0x880L) != 0) {
                boolean testAdShowBool = false;
                int testAdType = 0;

                if (testAd != null) {
                    testAdText = testAd.getText();
                    testAdShowBool = testAd.getShowBool();
                    testAdType = testAd.getType();
                    testAdText1 = testAd.getText1();
                    testAdImgUrl = testAd.getImgUrl();
                    testAdText2 = testAd.getText2();
                }
                if((dirtyFlags & 0x880L) != 0) {
                    if(testAdShowBool) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // visible, or invisible while keeping its space
                testAdShowBoolVisibility = testAdShowBool ? 0 : 4;
                // read testAd.getType() == 1
                boolean testAdTypeIsOne = testAdType == 1;
                if((dirtyFlags & 0x880L) != 0) {
                    if(testAdTypeIsOne) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Only type 1 selects the vip_526 color. Any other type, including the 0 left by a
                // null ad, falls to app_color.
                if (testAdTypeIsOne) {
                    // The color is resolved through tvBlueAd's context on every pass rather than
                    // cached.
                    testAdTypeColor = ViewDataBinding.getColorFromResource(this.tvBlueAd, R.color.vip_526);
                }
                else {
                    testAdTypeColor = ViewDataBinding.getColorFromResource(this.tvBlueAd, R.color.app_color);
                }
        }
        // Mask 0xa00 fires when the query-score flag changed or a full rebind is due.
        if ((dirtyFlags & 0xa00L) != 0) {
                if((dirtyFlags & 0xa00L) != 0) {
                    if(showQueryScore) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                // The info text is a fixed string. It is assigned here so it is written together
                // with the flag-dependent label.
                examInfoText = "\u5404\u5730\u62a5\u8003\u65f6\u95f4\u00b7\u00b7\u00b7";
                // true selects the first fixed label and false the second.
                queryScoreText = showQueryScore ? "\u666e\u6d4b\u67e5\u5206/\u62a5\u540d" : "\u62a5\u8003\u4fe1\u606f\u67e5\u770b";
        }
        // Mask 0xc72 covers everything derived from the view model: rank slot bit 0x2, live-data
        // bits 0x10, 0x20 and 0x40, view-model bit 0x400 and full bit 0x800. Each inner block then
        // tests its own subset, so a change in one LiveData recomputes only its own value.
        if ((dirtyFlags & 0xc72L) != 0) {

            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.testBarRankOb
                    ObservableInt viewModelTestBarRankOb = null;
                    if (viewModel != null) {
                        // A null view model leaves the observable null. Registering null then
                        // drops whatever slot 1 was observing before.
                        viewModelTestBarRankOb = viewModel.testBarRank;
                    }
                    // Registering on every pass keeps slot 1 following whichever observable the
                    // current view model exposes.
                    updateRegistration(1, viewModelTestBarRankOb);

                    // read viewModel.testBarRankOb.get()
                    if (viewModelTestBarRankOb != null) {
                        viewModelTestBarRankObGet = viewModelTestBarRankOb.get();
                    }
                    // read viewModel.testBarRankOb.get() > 0
                    viewModelTestBarRankObPositive = viewModelTestBarRankObGet > 0;
                    // Only a rank above 0 selects the rank text. A rank of 0, a negative rank or a
                    // missing observable selects the fixed default. Bit 0x20000 tells the later
                    // block to build the rank string; for example, rank 7 gives the fixed prefix,
                    // 7, then the fixed suffix.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelTestBarRankObPositive) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.liveAvgScore
                    LiveData<Float> viewModelLiveAvgScore = null;
                    if (viewModel != null) {
                        viewModelLiveAvgScore = viewModel.liveAvgScore;
                    }
                    // The LiveData is observed through slot 4, and its current value is read
                    // directly below.
                    updateLiveDataRegistration(4, viewModelLiveAvgScore);

                    // read safeUnbox(viewModel.liveAvgScore.getValue()) > 0
                    boolean viewModelLiveAvgScorePositive = ViewDataBinding.safeUnbox(viewModelLiveAvgScore != null ? viewModelLiveAvgScore.getValue() : null) > 0.0F;
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelLiveAvgScorePositive) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // Visibility value 0 is VISIBLE and 8 is GONE. A null LiveData, a null value
                    // or a score of 0 or below removes both views from the layout. A score of 72.5
                    // shows them.
                    viewModelLiveAvgScoreVisibility = viewModelLiveAvgScorePositive ? 0 : 8;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.liveWrongCount
                    LiveData<Integer> viewModelLiveWrongCount = null;
                    if (viewModel != null) {
                        viewModelLiveWrongCount = viewModel.liveWrongCount;
                    }
                    // The LiveData is observed through slot 5.
                    updateLiveDataRegistration(5, viewModelLiveWrongCount);

                    // String.valueOf on a null Integer returns the text "null". A missing LiveData
                    // or value therefore displays that word, while a count of 3 displays 3.
                    viewModelLiveWrongCountText = "" + java.lang.String.valueOf(viewModelLiveWrongCount != null ? viewModelLiveWrongCount.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.livePaperCount
                    LiveData<Long> viewModelLivePaperCount = null;
                    if (viewModel != null) {
                        viewModelLivePaperCount = viewModel.livePaperCount;
                    }
                    // The LiveData is observed through slot 6.
                    updateLiveDataRegistration(6, viewModelLivePaperCount);

                    // Builds the fixed label followed by the count, or by "null" when there is no
                    // LiveData or no value.
                    viewModelLivePaperCountText = "\u8003\u8bd5\u6b21\u6570\uff1a" + java.lang.String.valueOf(viewModelLivePaperCount != null ? viewModelLivePaperCount.getValue() : null);
            }
        }
        // These values depend on results and branch bits produced by the blocks above, so they
        // must be computed after them.
        java.lang.String timeSpannableString = null;
        // Built only when the counter branch chose the day-count text. For example, 12 gives the
        // fixed prefix, 12, then the fixed suffix.
        if ((dirtyFlags & 0x200000L) != 0) {
                timeSpannableString = ("Hi,\u8003\u8bd5\u8fd8\u6709" + timeCountGet);
                timeSpannableString = timeSpannableString + "\u5929";
        }
        java.lang.String rankText = null;
        // Depends on bit 0x20000, which is set above only when the rank is positive.
        if ((dirtyFlags & 0x20000L) != 0) {
                rankText = ("\u6218\u529b\u6392\u540d " + viewModelTestBarRankObGet);
                rankText = rankText + "\u540d";
        }
        java.lang.String rankTextOrDefault = null;
        if ((dirtyFlags & 0xc02L) != 0) {
                // When the rank is not positive, rankText stays null and the fixed default text is
                // used instead.
                rankTextOrDefault = viewModelTestBarRankObPositive ? rankText : "\u53c2\u4e0e\u6d3b\u52a8\u8d62\u793c\u5305";
        }
        java.lang.String timeWithLtr = null;
        if ((dirtyFlags & 0x808L) != 0) {
                // A counter value of -1 or lower selects the fixed prompt. Any other value selects
                // the day-count text.
                timeWithLtr = timeCountGetSet ? timeSpannableString : "Hi,\u8bbe\u7f6e\u8003\u8bd5\u65f6\u95f4";
        }

        // View writes happen only after all values are computed. Each write is guarded by the same
        // mask as its value, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.aimButton.setVisibility(viewModelLiveAvgScoreVisibility);
            this.firstView.setVisibility(viewModelLiveAvgScoreVisibility);
        }
        // The listeners never change, so they are attached only on a full rebind. The handler
        // itself is looked up at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            this.aimButton.setOnClickListener(mCallback4);
            this.testButton.setOnClickListener(mCallback5);
            this.adContainer.setOnClickListener(mCallback11);
            this.examQueryLayout.setOnClickListener(mCallback7);
            this.exerciseLayout.setOnClickListener(mCallback10);
            this.rankLayout.setOnClickListener(mCallback9);
            this.wrongLayout.setOnClickListener(mCallback6);
            this.testPapersGroup.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback3);
            this.examAimText.setOnClickListener(mCallback2);
            this.examTimeText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // INVISIBLE keeps the hidden ad container's space in the layout.
            this.adContainer.setVisibility(testAdShowBoolVisibility);
            // The url is null here when no ad is set.
            ImageLoader.setImageUrl(this.adTestImage, testAdImgUrl);
            TextViewBindingAdapter.setText(this.mboundView20, testAdText1);
            TextViewBindingAdapter.setText(this.mboundView21, testAdText2);
            TextViewBindingAdapter.setText(this.tvBlueAd, testAdText);
            this.tvBlueAd.setTextColor(testAdTypeColor);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // Both texts are driven by the query-score flag mask.
            TextViewBindingAdapter.setText(this.mboundView11, examInfoText);
            TextViewBindingAdapter.setText(this.examText, queryScoreText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Shows the rank text or the fixed default chosen above.
            TextViewBindingAdapter.setText(this.mboundView15, rankTextOrDefault);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.csText, viewModelLivePaperCountText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Shows either the day-count text or the fixed prompt chosen above.
            TextViewBindingAdapter.setText(this.examTimeText, timeWithLtr);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.wrongCountText, viewModelLiveWrongCountText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. Ids outside 1 to
        // 11 do nothing.
        switch (sourceId) {
            // Listener 1 is attached to examTimeText.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                // The handler is read into a local once, so the null check and the call use the
                // same object even if setHandler runs in between. With no handler set, the click
                // is ignored, and every case below follows the same pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onExamDateClick();
                }
                break;
            }
            // Listener 2 is attached to examAimText.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onAimLevelClick();
                }
                break;
            }
            // Listener 3 is attached to mboundView3.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onScoreExplainClick();
                }
                break;
            }
            // Listener 4 is attached to aimButton, whose visibility follows the average score.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onGoalClick();
                }
                break;
            }
            // Listener 5 is attached to testButton.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onStartTestClick();
                }
                break;
            }
            // Listener 6 is attached to wrongLayout.
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCollectionClick();
                }
                break;
            }
            // Listener 7 is attached to examQueryLayout.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onExamQueryClick();
                }
                break;
            }
            // Listener 8 is attached to testPapersGroup.
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // This path always passes true.
                    handler.onReportClick(true);
                }
                break;
            }
            // Listener 9 is attached to rankLayout.
            case 9: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRankClick();
                }
                break;
            }
            // Listener 10 is attached to exerciseLayout.
            case 10: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPractiseClick();
                }
                break;
            }
            // Listener 11 is attached to adContainer.
            case 11: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                Test3Fragment.ClickHandler handler = this.mCallback;
                // testAd
                TestAd testAd = this.mSecondAd;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // The ad is read when the click happens, not when the listener was attached,
                    // so the handler gets the latest ad set through setTestAd. That ad may be
                    // null.
                    handler.onBottomAdClick(testAd);
                }
                break;
            }
        }
    }
}

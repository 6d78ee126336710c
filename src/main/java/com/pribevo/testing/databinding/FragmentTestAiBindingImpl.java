/*
 * Binds the test-AI fragment layout. It fills the parent's view fields from a 24-slot array,
 * stores seven bindable values, and turns their changes into visibility and text on the views.
 * Each setter, and each observed ObservableLong or ObservableBoolean change, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Clicks on ten views go through
 * ClickDispatcher objects to _internalCallbackOnClick, which forwards them to the handler read at
 * click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.DeviceUtil;

/**
 * Also serves as the click callback, so the dispatchers built in the constructor report back to
 * this object.
 */
public class FragmentTestAiBindingImpl extends FragmentTestAiBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 17 to 23 of the bindings array; executeBindings never updates these
     * views, they are only handed to the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.img_test_bg, 18);
        sViewsWithIds.put(R.id.ll_test_bt, 19);
        sViewsWithIds.put(R.id.view_24dp, 20);
        sViewsWithIds.put(R.id.iv_record, 21);
        sViewsWithIds.put(R.id.line_record, 22);
        sViewsWithIds.put(R.id.iv_ad, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView12, mboundView2 and mboundView4 are text views the parent has no field for; their
     * digits equal the slots they are read from in the constructor, and executeBindings writes
     * their text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Ten click dispatchers, built once in the constructor and attached to views on a full rebind;
     * the digit in each name is the id passed to ClickDispatcher.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry point: mapBindings walks root and returns 24 slots, indexed 0 to 23, holding
     * the views it found.
     */
    public FragmentTestAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTestAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots registered with updateRegistration, ids 0 to 3,
        // which onFieldChange switches on; the casts must follow the parent constructor's
        // parameter order, so a slot out of place fails with ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pribevo.view.GridRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (com.pribevo.testai.view.ScoreTestView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the tag
        // slot is free for other code.
        this.barAdvice.setTag(null);
        this.barTestQuery.setTag(null);
        this.barTestWrong.setTag(null);
        this.btPthTest.setTag(null);
        this.btTest.setTag(null);
        this.clFragment.setTag(null);
        this.gridTest.setTag(null);
        this.llExamAim.setTag(null);
        this.llExamTime.setTag(null);
        this.llTestAd.setTag(null);
        this.llTestRecord.setTag(null);
        // These three views are kept only here, so they are cast from their slots directly instead
        // of going through the parent.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAd.setTag(null);
        this.tvMaintainPhoneme.setTag(null);
        this.viewScore.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this, 8);
        // Each dispatcher holds this binding and an id from 1 to 10; the id selects the case in
        // _internalCallbackOnClick, so changing an id here means changing that case too.
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback3 = new ClickDispatcher(this, 3);
        // Runs last so the first pass sees every field set; it replaces the all-ones initial value
        // of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 means rebind everything, and each mask guarding a view update at the
                // end of executeBindings includes it. Lower bits mark single inputs: 0x1
                // timeCount; 0x2, 0x4 and 0x8 the view model's hasPth, maintaining and hasAiPaper;
                // 0x10 adUrl; 0x20 adTitle; 0x40 hasPth; 0x80 handler; 0x100 viewModel; 0x200
                // examAim.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or observed change and the next
        // executeBindings.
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
        // Routes a variable by its id to the typed setter; each id equals the one that setter
        // passes to notifyPropertyChanged, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (344 == variableId) {
            setTimeCount((androidx.databinding.ObservableLong) variable);
        }
        else if (4 == variableId) {
            setAdUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAdTitle((java.lang.String) variable);
        }
        else if (302 == variableId) {
            setHasPth((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setHandler((com.pribevo.testai.fragment.TestAiFragment.TestAiActions) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.fragment.TestAiViewModel) variable);
        }
        else if (98 == variableId) {
            setExamAim((java.lang.String) variable);
        }
        else {
            // An unknown id is not an error; the false return tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeCount(@Nullable androidx.databinding.ObservableLong TimeCount) {
        // Registers the new ObservableLong in slot 0 and drops the listener on any previous one,
        // so later set calls reach onChangeTimeCount; null just unregisters.
        updateRegistration(0, TimeCount);
        this.mTimeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setAdUrl(@Nullable java.lang.String AdUrl) {
        this.mAdUrl = AdUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdTitle(@Nullable java.lang.String AdTitle) {
        this.mAdTitle = AdTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHasPth(boolean ShowQueryScore) {
        // Stores into mHasPth, which drives only the exam title text through bit 0x40; it is
        // separate from the view model's hasPth observable, which drives the PTH button and the ad
        // row.
        this.mHasPth = ShowQueryScore;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.testai.fragment.TestAiFragment.TestAiActions Click) {
        // No view update tests bit 0x80; the dispatchers read mHandler when clicked, so a new
        // handler takes effect without a rebind.
        this.mHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAiViewModel ViewModel) {
        // Bit 0x100 makes executeBindings reread and re-register hasPth and maintaining, and
        // hasAiPaper when maintaining is true, so the listeners follow the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setExamAim(@Nullable java.lang.String ExamAim) {
        this.mExamAim = ExamAim;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for timeCount, 1 to 3 for the
        // view model observables; a true return has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeCount((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeViewModelHasPth((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMaintaining((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasAiPaper((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeCount(androidx.databinding.ObservableLong TimeCount, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableLong and ObservableBoolean send from
        // set, so only that marks the slot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPth(androidx.databinding.ObservableBoolean ViewModelHasPth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaintaining(androidx.databinding.ObservableBoolean ViewModelMaintaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAiPaper(androidx.databinding.ObservableBoolean ViewModelHasAiPaper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableLong timeCount = mTimeCount;
        long timeCountGet = 0L;
        java.lang.String adUrl = mAdUrl;
        java.lang.String adTitle = mAdTitle;
        boolean showQueryScore = mHasPth;
        com.pribevo.testai.fragment.TestAiViewModel viewModel = mViewModel;
        java.lang.String examAim = mExamAim;
        boolean timeCountGreaterThanNeg1 = false;
        boolean adUrlNull = false;
        boolean adTitleNull = false;
        java.lang.String examTitleText = null;
        androidx.databinding.ObservableBoolean viewModelHasPth = null;
        boolean viewModelHasPthGet = false;
        int btPthTestVisibility = 0;
        boolean viewModelMaintainingGet = false;
        boolean notMaintaining = false;
        java.lang.String timeCountText = null;
        java.lang.String adTitleText = null;
        boolean viewModelHasAiPaperGet = false;
        int gridTestVisibility = 0;
        int maintainPhonemeVisibility = 0;
        java.lang.String examTimeText = null;
        int llTestAdVisibility = 0;

        // Bits above 0x400 are set only on this local copy; they record which branch each
        // condition took, so later blocks compute only the text or value that branch needs.
        if ((dirtyFlags & 0x401L) != 0) {
                    // With no timeCount the count stays 0, which passes the > -1 test.
                    if (timeCount != null) {
                        // read timeCount.get()
                        timeCountGet = timeCount.get();
                    }


                    // read timeCount.get() > -1
                    timeCountGreaterThanNeg1 = (timeCountGet) > (-1);
            if((dirtyFlags & 0x401L) != 0) {
                if(timeCountGreaterThanNeg1) {
                        // Marks the day-count branch, so timeCountText is built only when it will
                        // be shown; a count of 5 puts 5 between the two fixed pieces, while -1
                        // selects the other fixed text.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x512 covers adUrl, the view model's hasPth, a new view model and a full rebind, because
        // the ad row's visibility depends on adUrl and hasPth together.
        if ((dirtyFlags & 0x512L) != 0) {


                // read adUrl == null
                adUrlNull = (adUrl) == (null);
            if((dirtyFlags & 0x512L) != 0) {
                if(adUrlNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {


                // read adTitle == null
                adTitleNull = (adTitle) == (null);
            if((dirtyFlags & 0x420L) != 0) {
                if(adTitleNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Triggered by mHasPth or a full rebind; true appends the second fixed piece to the exam
        // title, false leaves the first piece alone.
        if ((dirtyFlags & 0x440L) != 0) {
            if((dirtyFlags & 0x440L) != 0) {
                if(showQueryScore) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


                // read ("普通话考试 报名" + (showQueryScore ? "/成绩查询" : ""))
                examTitleText = ("普通话考试 报名" + ((showQueryScore) ? ("/成绩查询") : ("")));
        }
        // Outer gate for all view model reads: a change in hasPth, maintaining or hasAiPaper, a
        // new view model, or a full rebind.
        if ((dirtyFlags & 0x50eL) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPth
                    viewModelHasPth = viewModel.hasPth;
                }
                // Registering even a null observable keeps slot 1 in step: the old listener is
                // dropped, so a replaced view model stops updating this binding.
                updateRegistration(1, viewModelHasPth);

                if (viewModelHasPth != null) {
                    // read viewModel.hasPth.get()
                    viewModelHasPthGet = viewModelHasPth.get();
                }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelHasPthGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // the PTH test button needs both viewModel.hasPth and the device check
                boolean pthTestEnabled = ((viewModelHasPthGet) ? (DeviceUtil.isPthTestEnabled()) : (false));
                if((dirtyFlags & 0x502L) != 0) {
                    if(pthTestEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // isPthTestEnabled is called only when hasPth is true, because the ternary
                // short-circuits; hasPth false gives GONE without consulting the device.
                btPthTestVisibility = ((pthTestEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a maintaining change, a hasAiPaper change, a new view model or a full rebind
            // reaches here; with a null view model, maintaining reads as false.
            if ((dirtyFlags & 0x50cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelMaintaining = null;
                if (viewModel != null) {
                    // read viewModel.maintaining
                    viewModelMaintaining = viewModel.maintaining;
                }
                updateRegistration(2, viewModelMaintaining);

                if (viewModelMaintaining != null) {
                    // read viewModel.maintaining.get()
                    viewModelMaintainingGet = viewModelMaintaining.get();
                }
                if((dirtyFlags & 0x50cL) != 0) {
                    if(viewModelMaintainingGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read !viewModel.maintaining.get()
                notMaintaining = !viewModelMaintainingGet;
                // 0x800 marks maintaining true through its negation; together with 0x40000000 it
                // tells a later block to read hasAiPaper.
                if((dirtyFlags & 0x50cL) != 0) {
                    if(notMaintaining) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Set only on the local copy at the timeCount branch, so this string is skipped when the
        // count is -1 or less.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read "还剩" + timeCount.get() + "天"
                timeCountText = "还剩" + timeCountGet + "天";
        }
        // A null title falls back to a fixed text; otherwise the title is shown as given.
        if ((dirtyFlags & 0x420L) != 0) {
                // read adTitle == null ? "普通话学习 速成二甲的秘密" : adTitle
                adTitleText = ((adTitleNull) ? ("普通话学习 速成二甲的秘密") : (adTitle));
        }
        // Second read of the view model observables, driven by branch bits. 0x400000, set when
        // adUrl is null, lets the ad row use hasPth even if the hasPth block above did not run.
        // 0x40000000 or 0x800, set when maintaining is true, means hasAiPaper is read only when
        // the grid depends on it.
        if ((dirtyFlags & 0x40400800L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPth
                    viewModelHasPth = viewModel.hasPth;
                }
                updateRegistration(1, viewModelHasPth);

                if (viewModelHasPth != null) {
                    // read viewModel.hasPth.get()
                    viewModelHasPthGet = viewModelHasPth.get();
                }
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelHasPthGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000800L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasAiPaper = null;
                if (viewModel != null) {
                    // read viewModel.hasAiPaper
                    viewModelHasAiPaper = viewModel.hasAiPaper;
                }
                updateRegistration(3, viewModelHasAiPaper);

                if (viewModelHasAiPaper != null) {
                    // read viewModel.hasAiPaper.get()
                    viewModelHasAiPaperGet = viewModelHasAiPaper.get();
                }
            }
        }
        if ((dirtyFlags & 0x50cL) != 0) {
                // while maintaining, the grid shows only with an AI paper and the maintenance note shows with it
                boolean gridTestShown = ((notMaintaining) ? (true) : (viewModelHasAiPaperGet));
                // Traced: maintaining false gives grid VISIBLE and note GONE; maintaining true
                // with hasAiPaper true gives both VISIBLE; maintaining true with hasAiPaper false
                // gives both GONE.
                boolean maintainPhonemeShown = ((viewModelMaintainingGet) ? (viewModelHasAiPaperGet) : (false));
            if((dirtyFlags & 0x50cL) != 0) {
                if(gridTestShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50cL) != 0) {
                if(maintainPhonemeShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                gridTestVisibility = ((gridTestShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                maintainPhonemeVisibility = ((maintainPhonemeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses timeCountText, computed only on the > -1 branch; otherwise the other fixed text is
        // shown.
        if ((dirtyFlags & 0x401L) != 0) {
                // read timeCount.get() > -1 ? "还剩" + timeCount.get() + "天" : "暂未设置"
                examTimeText = ((timeCountGreaterThanNeg1) ? (timeCountText) : ("暂未设置"));
        }
        if ((dirtyFlags & 0x512L) != 0) {
                // the ad row is hidden when there is no ad url and viewModel.hasPth is set
                boolean llTestAdHidden = ((adUrlNull) ? (viewModelHasPthGet) : (false));
            if((dirtyFlags & 0x512L) != 0) {
                if(llTestAdHidden) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // Traced: adUrl null with hasPth true gives GONE; adUrl null with hasPth false, or
                // any non-null adUrl, gives VISIBLE.
                llTestAdVisibility = ((llTestAdHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are set only on a full rebind. The dispatchers never change and they read
        // mHandler at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            // barTestWrong and barAdvice both end in onBarClick; llTestAd passes the raw adTitle
            // and adUrl, not the fallback text shown in tvAd.
            this.barAdvice.setOnClickListener(mCallback9);
            this.barTestQuery.setOnClickListener(mCallback7);
            this.barTestWrong.setOnClickListener(mCallback8);
            this.btPthTest.setOnClickListener(mCallback3);
            this.btTest.setOnClickListener(mCallback5);
            this.llExamAim.setOnClickListener(mCallback2);
            this.llExamTime.setOnClickListener(mCallback1);
            this.llTestAd.setOnClickListener(mCallback10);
            this.llTestRecord.setOnClickListener(mCallback6);
            this.viewScore.setOnClickListener(mCallback4);
        }
        // Each view is touched only when its own inputs changed, so a setter that changes one
        // value leaves the other views as they are.
        if ((dirtyFlags & 0x502L) != 0) {
            this.btPthTest.setVisibility(btPthTestVisibility);
        }
        if ((dirtyFlags & 0x50cL) != 0) {
            this.gridTest.setVisibility(gridTestVisibility);
            this.tvMaintainPhoneme.setVisibility(maintainPhonemeVisibility);
        }
        if ((dirtyFlags & 0x512L) != 0) {
            this.llTestAd.setVisibility(llTestAdVisibility);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView12.setText(examTitleText);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, examTimeText);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // examAim goes to the adapter as is, so a null value shows no text.
            TextViewBindingAdapter.setText(this.mboundView4, examAim);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.tvAd, adTitleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a dispatcher was built with; mHandler is copied to a local first so a
        // concurrent setHandler cannot null it between the check and the call, and a null handler
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onExamTimeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onExamAimClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onPthTestClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onScoreClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onTestClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onTestRecordClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onTestQueryClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                if (clickNotNull) {
                    click.onBarClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;

                // read click != null
                boolean clickNotNull = (click) != (null);
                // Same action as case 8; the handler gets no argument telling the two bars apart.
                if (clickNotNull) {
                    click.onBarClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // adUrl
                java.lang.String adUrl = mAdUrl;
                // click
                com.pribevo.testai.fragment.TestAiFragment.TestAiActions click = mHandler;
                // adTitle
                java.lang.String adTitle = mAdTitle;

                // read click != null
                boolean clickNotNull = (click) != (null);
                // Reads mAdTitle and mAdUrl at click time, so either may be null here even though
                // tvAd shows a fallback for a null title.
                if (clickNotNull) {
                    click.onAdClick(adTitle, adUrl);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

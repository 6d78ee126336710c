/*
 * Keeps the views of a test screen in step with ten bindable variables, and turns thirteen view
 * clicks into calls on an ActionHandler. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. The timer, recording and viewModel.hasPth observables are also registered
 * under local ids 0, 1 and 2, so their own changes reach onFieldChange and set the same bits.
 * executeBindings snapshots and clears the flags, recomputes only the texts and visibilities whose
 * mask bits are set, then pushes them to the views. The ClickDispatcher listeners are built with
 * this object and a source id, and _internalCallbackOnClick switches on that id to pick the
 * handler method.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.DeviceUtil;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickCallback so that each ClickDispatcher built with this object can route its
 * source id back here.
 */
public class FragmentTestAi2BindingImpl extends FragmentTestAi2Binding implements ClickDispatcher.ClickCallback {

    /**
     * Null because this layout declares no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to their slots in the
        // bindings array, 19 to 31 here; slots 0 to 18 hold the root and the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_test_bg, 19);
        sViewsWithIds.put(R.id.view_card, 20);
        sViewsWithIds.put(R.id.cl_aims, 21);
        sViewsWithIds.put(R.id.line_aims, 22);
        sViewsWithIds.put(R.id.tv_ad, 23);
        sViewsWithIds.put(R.id.gl_left, 24);
        sViewsWithIds.put(R.id.gl_right, 25);
        sViewsWithIds.put(R.id.view_gl_circle, 26);
        sViewsWithIds.put(R.id.view_circle_bg, 27);
        sViewsWithIds.put(R.id.ll_bts, 28);
        sViewsWithIds.put(R.id.ll_tf, 29);
        sViewsWithIds.put(R.id.cl_chart, 30);
        sViewsWithIds.put(R.id.iv_record, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views only this class touches: wrong-words title, quick-test label, record hint, ad action
     * and the formatted score.
     */
    @NonNull
    private final android.widget.TextView tvWrongWords;
    @NonNull
    private final android.widget.TextView tvQuickTest;
    @NonNull
    private final android.widget.TextView tvRecordHint;
    @NonNull
    private final android.widget.TextView tvAdAction;
    @NonNull
    private final android.widget.TextView tvScore3;
    // click callbacks, named by their source id
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTestAi2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, one slot for each index 0 to 31 used in the static
        // map and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTestAi2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding tracks: id 0 timer, id 1
        // recording, id 2 viewModel.hasPth. Each cast takes a view out of its slot in the bindings
        // array.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (com.pribevo.testai.view.PhonemeBarChart) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.pribevo.view.CircleProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[26]
            );
        // Clearing the tag that mapBindings used to find each bound view leaves the view's tag
        // free for other use.
        this.aimLevel.setTag(null);
        this.aimTime.setTag(null);
        this.barTestQuery.setTag(null);
        this.btPthTest.setTag(null);
        this.btTest.setTag(null);
        this.btTestChart.setTag(null);
        this.chartP.setTag(null);
        this.cpbScore.setTag(null);
        this.llAd.setTag(null);
        this.llTestRecord.setTag(null);
        this.llWrongSet.setTag(null);
        // The root and five private views are taken from their slots here, since the superclass
        // does not hold them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWrongWords = (android.widget.TextView) bindings[11];
        this.tvWrongWords.setTag(null);
        this.tvQuickTest = (android.widget.TextView) bindings[13];
        this.tvQuickTest.setTag(null);
        this.tvRecordHint = (android.widget.TextView) bindings[17];
        this.tvRecordHint.setTag(null);
        this.tvAdAction = (android.widget.TextView) bindings[5];
        this.tvAdAction.setTag(null);
        this.tvScore3 = (android.widget.TextView) bindings[8];
        this.tvScore3.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvScore.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback1 = new ClickDispatcher(this, 1);

        // Forces a full first bind, so listeners, texts and visibilities are all set before the
        // screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit; every mask in executeBindings includes it, so one
                // pass runs every block, including the one that attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, an observable change or invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not in this list return false, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (344 == variableId) {
            setTimer((androidx.databinding.ObservableLong) variable);
        }
        else if (225 == variableId) {
            setRecording((androidx.databinding.ObservableBoolean) variable);
        }
        else if (4 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (278 == variableId) {
            // setCount takes an int, so the Integer is unboxed here and a null value throws
            // NullPointerException; the same holds for score and level below.
            setCount((java.lang.Integer) variable);
        }
        else if (269 == variableId) {
            setScore((java.lang.Float) variable);
        }
        else if (403 == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setTestState((com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.fragment.TestAiViewModel) variable);
        }
        else if (98 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimer(@Nullable androidx.databinding.ObservableLong Timer) {
        // Moves the id-0 listener to the new ObservableLong, so later set() calls on it reach
        // onTimeCountChanged without going through this setter.
        updateRegistration(0, Timer);
        this.timer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable androidx.databinding.ObservableBoolean Recording) {
        // Same for recording under id 1, so a change to its value later flags bit 0x2 through
        // onPhonemeChanged.
        updateRegistration(1, Recording);
        this.recording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // The argument goes into the status field, which drives llAd's visibility (bit 0x8) and is
        // the second argument of openPromotion on click 9.
        this.status = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable java.lang.String Tip) {
        // The argument goes into the label field, which supplies tvQuickTest's text (bit 0x10) and
        // the first argument of openPromotion.
        this.label = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Bit 0x20 makes the next pass rewrite tvScore from count.
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    @Override
    public void setScore(float Score) {
        // Bit 0x40 makes the next pass rewrite tvScore3 from score.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        // Bit 0x80 makes the next pass rebuild the tvWrongWords title from level.
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setTestState(@Nullable com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler TestState) {
        this.testState = TestState;
        synchronized(this) {
            // Bit 0x100 appears in no mask in executeBindings; testState is read only when a click
            // arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAiViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in the 0xa04 and 0xa0c masks, so a new viewModel recomputes btPthTest
            // and llAd visibility and re-registers its hasPth.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        // The argument goes into the tip field, which becomes aimLevel's text through the 0xc00
        // mask.
        this.tip = Status;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; a true return tells the binding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTimeCountChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onPhonemeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onHasPthChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTimeCountChanged(androidx.databinding.ObservableLong TimeCount, int fieldId) {
        // fieldId 0 is the id sent when the whole observable value changes, which is what set() on
        // ObservableLong or ObservableBoolean sends.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhonemeChanged(androidx.databinding.ObservableBoolean Phoneme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasPthChanged(androidx.databinding.ObservableBoolean HasPth, int fieldId) {
        // Bit 0x4 is in the 0xa04 and 0xa0c masks, so a hasPth change refreshes both btPthTest and
        // llAd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change that lands while the
            // views are being set raises fresh bits and triggers another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every derived value in this pass comes from the
        // same snapshot.
        androidx.databinding.ObservableLong timer = this.timer;
        int recordingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean recording = this.recording;
        java.lang.String status = this.status;
        java.lang.String label = this.label;
        int count = this.count;
        float score = this.score;
        java.lang.String countText = null;
        int level = this.level;
        com.pribevo.testai.fragment.TestAiViewModel viewModel = this.viewModel;
        java.lang.String scoreFormatterFormatScore = null;
        java.lang.String tip = this.tip;
        java.lang.String wrongWordsPrefix = null;
        java.lang.String stringFormatTvWrongWordsAndLevel = null;
        long timerGet = 0;
        boolean timerGetGtMinusOne = false;
        boolean recordingGet = false;
        java.lang.String countString = null;
        boolean statusNull = false;
        boolean labelNull = false;
        java.lang.String labelNullLabel2 = null;
        androidx.databinding.ObservableBoolean viewModelHasPth = null;
        boolean viewModelHasPthGet = false;
        boolean pthTestEnabled = false;
        int pthTestEnabledViewVISIBLEViewGONE = 0;
        java.lang.String timerDays = null;
        java.lang.String timerText = null;
        boolean statusNullViewModelHasPthGet = false;
        int statusNullViewModelHasPthGetViewGONEViewVISIBLE = 0;
        java.lang.String wrongWordsTitle = null;

        // Runs on a timer change or a full refresh. A null timer leaves timerGet at 0, which
        // counts as set.
        if ((dirtyFlags & 0x801L) != 0) {
                if (timer != null) {
                    // read timer.get()
                    timerGet = timer.get();
                }
                // read timer.get() > -1L
                timerGetGtMinusOne = (timerGet) > (-1L);
            if((dirtyFlags & 0x801L) != 0) {
                if(timerGetGtMinusOne) {
                        // 0x2000 marks the set-date branch, which the later block reads to build
                        // timerDays.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs on a recording change or a full refresh.
        if ((dirtyFlags & 0x802L) != 0) {
                if (recording != null) {
                    // read recording.get()
                    recordingGet = recording.get();
                }
            if((dirtyFlags & 0x802L) != 0) {
                if(recordingGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read recording.get() ? View.VISIBLE : View.GONE
                recordingViewVISIBLEViewGONE = ((recordingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0c covers status, hasPth, viewModel and a full refresh, because llAd's visibility
        // depends on status and hasPth together.
        if ((dirtyFlags & 0xa0cL) != 0) {
                // read status == null
                statusNull = (status) == (null);
            if((dirtyFlags & 0xa0cL) != 0) {
                if(statusNull) {
                        // 0x20000 marks a null status; the block further down reads it to fetch
                        // hasPth even when no hasPth bit was set.
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
                // read label == null
                labelNull = (label) == (null);
            if((dirtyFlags & 0x810L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Count 7 becomes the text "7" for tvScore.
        if ((dirtyFlags & 0x820L) != 0) {
                // read String.valueOf(count)
                countString = (java.lang.String.valueOf(count));

                // read ("").concat(String.valueOf(count))
                countText = ("").concat(countString);
        }
        // Whatever formatScore returns is shown unchanged in tvScore3.
        if ((dirtyFlags & 0x840L) != 0) {
                // read ScoreFormatter.formatScore(score)
                scoreFormatterFormatScore = ScoreFormatter.formatScore(score);
        }
        // Level 3 gives the fixed prefix, then "3", then a closing full-width bracket; the result
        // is the tvWrongWords title.
        if ((dirtyFlags & 0x880L) != 0) {
                // read String.valueOf(level)
                stringFormatTvWrongWordsAndLevel = (java.lang.String.valueOf(level));

                // read ("常错字词集（").concat(String.valueOf(level))
                wrongWordsPrefix = ("常错字词集（").concat(stringFormatTvWrongWordsAndLevel);

                // read (("常错字词集（").concat(String.valueOf(level))).concat("）")
                wrongWordsTitle = (wrongWordsPrefix).concat("）");
        }
        // 0xa04 covers hasPth, viewModel and a full refresh.
        if ((dirtyFlags & 0xa04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPth
                    viewModelHasPth = viewModel.hasPth;
                }
                // Re-registers id 2 on the current viewModel's hasPth, so after a viewModel swap
                // the new flag is the one observed.
                updateRegistration(2, viewModelHasPth);

                if (viewModelHasPth != null) {
                    // read viewModel.hasPth.get()
                    viewModelHasPthGet = viewModelHasPth.get();
                }
            if((dirtyFlags & 0xa04L) != 0) {
                if(viewModelHasPthGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // DeviceUtil is consulted only when hasPth is true. A false hasPth, or a null
                // viewModel or hasPth, leaves pthTestEnabled false and btPthTest GONE.
                if (viewModelHasPthGet) {
                    // read DeviceUtil.isPthTestEnabled()
                    pthTestEnabled = DeviceUtil.isPthTestEnabled();
                }
            if((dirtyFlags & 0xa04L) != 0) {
                if(pthTestEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read viewModel.hasPth.get() && DeviceUtil.isPthTestEnabled() ? View.VISIBLE : View.GONE
                pthTestEnabledViewVISIBLEViewGONE = ((pthTestEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Set only when the timer is above -1. A timer of 5 gives "5" followed by the day suffix.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read timer.get() + "天"
                timerDays = timerGet + "天";
        }
        // A change to status alone sets only 0x8, which skips the 0xa04 block and would leave
        // viewModelHasPthGet false; this re-reads hasPth when status is null, so the llAd check
        // sees the real flag.
        if ((dirtyFlags & 0x20000L) != 0) {
                // the visibility of llAd also needs viewModel.hasPth when status is null
                if (viewModel != null) {
                    // read viewModel.hasPth
                    viewModelHasPth = viewModel.hasPth;
                }
                updateRegistration(2, viewModelHasPth);

                if (viewModelHasPth != null) {
                    // read viewModel.hasPth.get()
                    viewModelHasPthGet = viewModelHasPth.get();
                }
            if((dirtyFlags & 0xa04L) != 0) {
                if(viewModelHasPthGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        // A null label falls back to a fixed literal text; any other value, including an empty
        // string, is shown as it is.
        if ((dirtyFlags & 0x810L) != 0) {
            if ((labelNull)) {
                    // read "速成二甲秘密"
                    labelNullLabel2 = "速成二甲秘密";
            }
            else {
                    // read label
                    labelNullLabel2 = label;
            }
        }
        // A timer of -1 or below shows the fixed unset text instead of a day count.
        if ((dirtyFlags & 0x801L) != 0) {
                // read timer.get() > -1L ? timer.get() + "天" : "暂未设置"
            if(timerGetGtMinusOne) {
                timerText = timerDays;
            }
            else {
                    // read "暂未设置"
                    timerText = "暂未设置";
            }
        }
        // llAd is hidden only when status is null and hasPth is true. Status null with hasPth
        // false, or any non-null status, keeps it VISIBLE.
        if ((dirtyFlags & 0xa0cL) != 0) {
                // read status == null && viewModel.hasPth.get()
                statusNullViewModelHasPthGet = ((statusNull) ? (viewModelHasPthGet) : (false));
            if((dirtyFlags & 0xa0cL) != 0) {
                if(statusNullViewModelHasPthGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read status == null && viewModel.hasPth.get() ? View.GONE : View.VISIBLE
            statusNullViewModelHasPthGetViewGONEViewVISIBLE = ((statusNullViewModelHasPthGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // tip, which setStatus stores, goes to aimLevel on a tip change or a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aimLevel, tip);
        }
        // Only a full refresh reaches here, because the listeners are final and never need
        // re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {
            this.aimLevel.setOnClickListener(mCallback3);
            this.aimTime.setOnClickListener(mCallback2);
            this.barTestQuery.setOnClickListener(mCallback10);
            this.btPthTest.setOnClickListener(mCallback1);
            this.btTest.setOnClickListener(mCallback6);
            this.btTestChart.setOnClickListener(mCallback13);
            this.chartP.setOnClickListener(mCallback12);
            this.cpbScore.setOnClickListener(mCallback7);
            this.llAd.setOnClickListener(mCallback9);
            this.llTestRecord.setOnClickListener(mCallback11);
            this.llWrongSet.setOnClickListener(mCallback8);
            this.tvAdAction.setOnClickListener(mCallback5);
            this.tvCountDown.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The chart button and the record hint share one visibility, shown only while
            // recording is true.
            this.btTestChart.setVisibility(recordingViewVISIBLEViewGONE);
            this.tvRecordHint.setVisibility(recordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aimTime, timerText);
        }
        // btPthTest is VISIBLE only if both hasPth and DeviceUtil.isPthTestEnabled() are true.
        if ((dirtyFlags & 0xa04L) != 0) {
            this.btPthTest.setVisibility(pthTestEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0cL) != 0) {
            this.llAd.setVisibility(statusNullViewModelHasPthGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongWords, wrongWordsTitle);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickTest, labelNullLabel2);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore3, scoreFormatterFormatScore);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, countText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps source ids to actions: 1 btPthTest, 2 aimTime, 3 aimLevel, 4 tvCountDown, 5
        // tvAdAction, 6 btTest, 7 cpbScore, 8 llWrongSet, 9 llAd, 10 barTestQuery, 11
        // llTestRecord, 12 chartP, 13 btTestChart. Ids 2 and 4 both open the exam date, and ids 3
        // and 5 both open the rank picker.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                // A click that arrives before setTestState, or after it is set to null, is
                // ignored.
                if ((testState) != (null)) {
                    testState.postEvent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onExamDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onExamDateClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onCollectionClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onRankPickerClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    // btTestChart and btTest both call openPreview, with 3 and 1 respectively.
                    testState.openPreview(3);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    // llTestRecord and chartP both call onFirstTestClick, with 1 and 2
                    // respectively.
                    testState.onFirstTestClick(1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                java.lang.String status = this.status;
                java.lang.String label = this.label;
                // Passes the label field, set through setTip, first and the status field, set
                // through setLabel, second, as they stand at click time.
                if ((testState) != (null)) {
                    testState.openPromotion(label, status);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.openPreview(1);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onFirstTestClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onRankPickerClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.openLearningCourse();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pribevo.testai.fragment.TestAi2Fragment.ActionHandler testState = this.testState;
                if ((testState) != (null)) {
                    testState.onTestScoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

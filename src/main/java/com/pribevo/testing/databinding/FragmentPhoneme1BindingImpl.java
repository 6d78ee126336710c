/*
 * Binds the phoneme score screen to four inputs: a click handler, an ad model, a six-score model
 * and a view model whose vip flag and paper LiveData are observed. Setters and observer callbacks
 * only OR bits into mDirtyFlags under the object lock and then request a rebind. executeBindings
 * later takes and clears those bits, recomputes only the values whose inputs changed, and writes
 * them to the views. A locked paper hides levels and scores behind -1 and "?", and the ad image
 * depends on both vip and the ad's own flag. Sixteen ClickDispatcher listeners route taps back
 * through one switch to the handler's page, step, speed and analyze methods.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

/**
 * Implementing ClickCallback lets each ClickDispatcher built in the constructor call
 * _internalCallbackOnClick with its own id, so one method serves all sixteen clickable views.
 */
public class FragmentPhoneme1BindingImpl extends FragmentPhoneme1Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are placed at slots 29 to 39 of the
        // 40-slot bindings array; views with expressions fill slots 0 to 28 and are found by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_phoneme, 29);
        sViewsWithIds.put(R.id.cl_chart, 30);
        sViewsWithIds.put(R.id.bg_chart, 31);
        sViewsWithIds.put(R.id.iv_line_zcs, 32);
        sViewsWithIds.put(R.id.iv_line_nasal, 33);
        sViewsWithIds.put(R.id.iv_line_tone, 34);
        sViewsWithIds.put(R.id.iv_line_nlhf, 35);
        sViewsWithIds.put(R.id.iv_line_jqx, 36);
        sViewsWithIds.put(R.id.iv_line_other, 37);
        sViewsWithIds.put(R.id.tv_ad, 38);
        sViewsWithIds.put(R.id.tv_volume, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These text views have no id and are reachable only through slots 15 to 20; executeBindings
     * gives them callbacks 9 to 14, which open pages 0 to 5.
     */
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Each listener is a ClickDispatcher created once in the constructor, and its number is the id
     * that selects a case in _internalCallbackOnClick. The listeners are attached to views only
     * when a full rebind is pending.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree once and returns a 40-element array indexed by slot,
     * which the private constructor unpacks.
     */
    public FragmentPhoneme1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneme1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 holds the vip LiveData, slot 1 the
        // TestAd and slot 2 the paper LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[31]
            , (android.widget.Button) bindings[27]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (com.pribevo.testai.view.IndicatorView) bindings[23]
            , (com.pribevo.testai.view.IndicatorView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views no longer
        // carry that binding data.
        this.btExample.setTag(null);
        this.ibLast.setTag(null);
        this.ibNext.setTag(null);
        this.imgAdAi.setTag(null);
        this.indSpeed.setTag(null);
        this.indVolume.setTag(null);
        this.llAds.setTag(null);
        // Slot 0 is the root scroll view; it and slots 15 to 20 are kept here because the base
        // class has no field for them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.rectScoreJqx.setTag(null);
        this.rectScoreNasal.setTag(null);
        this.rectScoreNlhf.setTag(null);
        this.rectScoreOther.setTag(null);
        this.rectScoreTone.setTag(null);
        this.rectScoreZcs.setTag(null);
        this.tvScoreJqx.setTag(null);
        this.tvScoreNasal.setTag(null);
        this.tvScoreNlhf.setTag(null);
        this.tvScoreOther.setTag(null);
        this.tvScoreTone.setTag(null);
        this.tvScoreZcs.setTag(null);
        this.tvVolumeSpeed.setTag(null);
        this.viewGrey1.setTag(null);
        this.viewGrey2.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback16 = new ClickDispatcher(this, 16);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit 0x40. That
                // bit is part of every mask executeBindings tests, so every value is recomputed
                // and every listener attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observer or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 113, 327, 18 and 383 select the handler, ad, score and view model setters.
        // Any other id returns false so the caller knows this layout has no such variable; a value
        // of the wrong type fails its cast.
        boolean variableSet = true;
        if (113 == variableId) {
            setPhonemeCallback((com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler) variable);
        }
        else if (327 == variableId) {
            setTestAd((com.pribevo.other.model.TestAd) variable);
        }
        else if (18 == variableId) {
            setPhoneme6Av((com.pribevo.testai.model.Phoneme6Av) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.AiPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhonemeCallback(@Nullable com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler Handler) {
        this.mPhonemeCallback = Handler;
        synchronized(this) {
            // Bit 0x8 appears in none of the masks executeBindings tests, because the handler is
            // read only when a click arrives, so storing it is enough.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTestAd(@Nullable com.pribevo.other.model.TestAd TestAd) {
        // Registers the TestAd in observed slot 1, so later property changes on it arrive at
        // onFieldChange case 1 and set bit 0x2 again.
        updateRegistration(1, TestAd);
        this.mTestAd = TestAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setPhoneme6Av(@Nullable com.pribevo.testai.model.Phoneme6Av AvPhoneme) {
        // The score model is not registered for observation, so only this setter marks bit 0x10.
        // Changes inside the same object are picked up only when a later rebind touches the score
        // mask.
        this.mPhoneme6Av = AvPhoneme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.AiPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every data mask, so a new view model makes executeBindings re-read
            // both LiveData values and re-register their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTestAd((com.pribevo.other.model.TestAd) object, fieldId);
            case 2 :
                return onChangeViewModelPaper((androidx.lifecycle.LiveData<com.pribevo.testai.model.AiPaper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveVip, int fieldId) {
        // Only fieldId 0 counts as a change here; other property ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds only mask 0x63, so a vip change recomputes just the ad image
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestAd(com.pribevo.other.model.TestAd TestAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 also feeds only mask 0x63, so a TestAd change can affect nothing but
                    // the ad image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaper(androidx.lifecycle.LiveData<com.pribevo.testai.model.AiPaper> ViewModelLivePaper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds masks 0x64 and 0x74, which refresh the levels, tips, grey
                    // overlays and scores.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so all branches below use one consistent set of
        // inputs.
        com.pribevo.other.model.TestAd TestAd = mTestAd;
        com.pribevo.testai.model.Phoneme6Av Phoneme6Av = mPhoneme6Av;
        com.pribevo.testai.AiPaperViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVip = null;
        boolean ViewModelVipGetValue = false;
        androidx.lifecycle.LiveData<com.pribevo.testai.model.AiPaper> ViewModelPaper1 = null;
        com.pribevo.testai.model.AiPaper ViewModelPaperGetValue1 = null;
        boolean viewModelPaperIsLocked = false;
        int viewGreyVisibility = 0;
        int tvVolumeSpeedMaxLines = 0;
        java.lang.String viewModelPaperGetReadTips = null;
        int viewModelPaperGetSpeedLevel = 0;
        int viewModelPaperGetVolumeLevel = 0;
        boolean testAdShowBool = false;
        java.lang.String toneScoreText = null;
        java.lang.String nlhfScoreText = null;
        java.lang.String nasalScoreText = null;
        java.lang.String jqxScoreText = null;
        java.lang.String zcsScoreText = null;
        java.lang.String otherScoreText = null;
        int indSpeedIndex = 0;
        int indVolumeIndex = 0;
        java.lang.String tvScoreZcsText = null;
        java.lang.String tvScoreToneText = null;
        java.lang.String tvScoreNasalText = null;
        java.lang.String tvScoreJqxText = null;
        java.lang.String tvScoreNlhfText = null;
        java.lang.String tvScoreOtherText = null;
        int imgAdAiVisibility = 0;

        // 0x77 is the union of the three data masks 0x63, 0x64 and 0x74; if none of them is hit,
        // all LiveData reads are skipped.
        if ((dirtyFlags & 0x77L) != 0) {


                // 0x63 covers the full-rebind, view model, TestAd and vip bits, which are the
                // inputs of the ad image.
                if ((dirtyFlags & 0x63L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.vip
                            ViewModelVip = ViewModel.getVipFlag();
                        }
                    // Points observed slot 0 at the current vip LiveData, so its later value
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelVip);

                    // read ViewModel.vip.getValue()
                    ViewModelVipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVip != null ? ViewModelVip.getValue() : null);
                if((dirtyFlags & 0x63L) != 0) {
                    // Bit 0x4000 is what later allows TestAd.getShowBool() to be read; when vip is
                    // false the ad flag is never read and stays false.
                    if(ViewModelVipGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }


                // 0x74 covers the full-rebind, view model, score model and paper bits, which are
                // the inputs of the six score texts.
                if ((dirtyFlags & 0x74L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.livePaper
                            ViewModelPaper1 = ViewModel.paper;
                        }
                    // Observed slot 2 now follows the current paper LiveData, whose changes set
                    // bit 0x4.
                    updateLiveDataRegistration(2, ViewModelPaper1);


                    if (ViewModelPaper1 != null) {
                        // read ViewModel.livePaper.getValue()
                        ViewModelPaperGetValue1 = ViewModelPaper1.getValue();
                    }


                    // With no view model, LiveData or paper value, the paper counts as unlocked,
                    // so the unlocked branch runs with both levels left at 0.
                    if (ViewModelPaperGetValue1 != null) {
                        // read ViewModel.livePaper.getValue().isLocked()
                        viewModelPaperIsLocked = ViewModelPaperGetValue1.isLocked();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    // The unlocked branch sets 0x80 and 0x200, which gate the volume and speed
                    // level reads below.
                    if(viewModelPaperIsLocked) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x74L) != 0) {
                    // An unlocked paper sets the six score bits, 0x800 to 0x8000000, one per score
                    // text. A locked paper sets none of them, so no score is formatted.
                    if(viewModelPaperIsLocked) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // A locked paper makes the grey overlays visible and limits the tips text to 1
                    // line; otherwise the overlays are GONE and 10 lines are allowed.
                    viewGreyVisibility = viewModelPaperIsLocked ? View.VISIBLE : View.GONE;
                    tvVolumeSpeedMaxLines = viewModelPaperIsLocked ? 1 : 10;
                    if (ViewModelPaperGetValue1 != null) {
                        // read ViewModel.livePaper.getValue().getReadTips()
                        viewModelPaperGetReadTips = ViewModelPaperGetValue1.getReadTips();
                    }
                }
            }
        }
        // Runs only for an unlocked paper (bit 0x200), so a locked paper's speed level is never
        // read.
        if((dirtyFlags & 0x200L) != 0) {
            if (ViewModelPaperGetValue1 != null) {
                // read ViewModel.livePaper.getValue().getSpeedLevel()
                viewModelPaperGetSpeedLevel = ViewModelPaperGetValue1.getSpeedLevel();
            }
        }
        if((dirtyFlags & 0x80L) != 0) {
            if (ViewModelPaperGetValue1 != null) {
                // read ViewModel.livePaper.getValue().getVolumeLevel()
                viewModelPaperGetVolumeLevel = ViewModelPaperGetValue1.getVolumeLevel();
            }
        }
        // Reached only when vip is true; a null TestAd leaves the flag false.
        if((dirtyFlags & 0x4000L) != 0) {
            if (TestAd != null) {
                // read testAd.getShowBool()
                testAdShowBool = TestAd.getShowBool();
            }
        }
        // 0x88a8800 is the union of the six per-score bits, so this whole block is skipped for a
        // locked paper.
        if ((dirtyFlags & 0x88a8800L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                // A null score model formats 0.0F, and the "" + prefix turns the formatter's
                // result into a String.
                toneScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getToneScore() : 0.0F);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                nlhfScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getNlhfScore() : 0.0F);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                nasalScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getNasalScore() : 0.0F);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                jqxScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getJqxScore() : 0.0F);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                zcsScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getZcsScore() : 0.0F);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                otherScoreText = "" + ScoreFormatter.format(Phoneme6Av != null ? Phoneme6Av.getOtherScore() : 0.0F);
            }
        }
        // a locked paper shows -1 on both indicators and "?" instead of the scores
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: an unlocked paper with volume level 3 and speed level 2 gives indices 3 and
            // 2.
            indVolumeIndex = viewModelPaperIsLocked ? -1 : viewModelPaperGetVolumeLevel;
            indSpeedIndex = viewModelPaperIsLocked ? -1 : viewModelPaperGetSpeedLevel;
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Example: a locked paper shows "?" in all six texts even when a score model is set;
            // an unlocked paper uses the formatted values from above.
            tvScoreZcsText = viewModelPaperIsLocked ? "?" : zcsScoreText;
            tvScoreToneText = viewModelPaperIsLocked ? "?" : toneScoreText;
            tvScoreNasalText = viewModelPaperIsLocked ? "?" : nasalScoreText;
            tvScoreJqxText = viewModelPaperIsLocked ? "?" : jqxScoreText;
            tvScoreNlhfText = viewModelPaperIsLocked ? "?" : nlhfScoreText;
            tvScoreOtherText = viewModelPaperIsLocked ? "?" : otherScoreText;
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // the ad image is shown only when vip is set and the ad wants to be shown
            boolean showAd = ViewModelVipGetValue && testAdShowBool;
            if ((dirtyFlags & 0x63L) != 0) {
                dirtyFlags |= showAd ? 0x400000L : 0x200000L;
            }
            // Example: vip true with showBool true gives VISIBLE; vip false gives GONE without
            // reading the ad at all.
            imgAdAiVisibility = showAd ? View.VISIBLE : View.GONE;
        }
            if ((dirtyFlags & 0x40L) != 0) {
                // The listeners never change, so they are attached only on a full rebind. Views 15
                // to 20 and the six score rectangles share pages 0 to 5 between them.
                btExample.setOnClickListener(mCallback16);
                ibLast.setOnClickListener(mCallback1);
                ibNext.setOnClickListener(mCallback2);
                llAds.setOnClickListener(mCallback15);
                mboundView15.setOnClickListener(mCallback9);
                mboundView16.setOnClickListener(mCallback10);
                mboundView17.setOnClickListener(mCallback11);
                mboundView18.setOnClickListener(mCallback12);
                mboundView19.setOnClickListener(mCallback13);
                mboundView20.setOnClickListener(mCallback14);
                rectScoreJqx.setOnClickListener(mCallback7);
                rectScoreNasal.setOnClickListener(mCallback4);
                rectScoreNlhf.setOnClickListener(mCallback6);
                rectScoreOther.setOnClickListener(mCallback8);
                rectScoreTone.setOnClickListener(mCallback5);
                rectScoreZcs.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0x63L) != 0) {
                // The ad image is touched only when one of its inputs changed.
                imgAdAi.setVisibility(imgAdAiVisibility);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // Mask 0x64 leaves out the score-model bit, so setting a new score model leaves
                // the levels, tips and overlays alone.
                indSpeed.setInd_index(indSpeedIndex);
                indVolume.setInd_index(indVolumeIndex);
                tvVolumeSpeed.setMaxLines(tvVolumeSpeedMaxLines);
                // TextViewBindingAdapter.setText skips the write when the new text equals what is
                // already shown, and a null tips value clears the view.
                TextViewBindingAdapter.setText(tvVolumeSpeed, viewModelPaperGetReadTips);
                viewGrey1.setVisibility(viewGreyVisibility);
                viewGrey2.setVisibility(viewGreyVisibility);
            }
            if ((dirtyFlags & 0x74L) != 0) {
                // All six score texts are written together whenever any input in mask 0x74
                // changed.
                TextViewBindingAdapter.setText(tvScoreJqx, tvScoreJqxText);
                TextViewBindingAdapter.setText(tvScoreNasal, tvScoreNasalText);
                TextViewBindingAdapter.setText(tvScoreNlhf, tvScoreNlhfText);
                TextViewBindingAdapter.setText(tvScoreOther, tvScoreOtherText);
                TextViewBindingAdapter.setText(tvScoreTone, tvScoreToneText);
                TextViewBindingAdapter.setText(tvScoreZcs, tvScoreZcsText);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phonemeCallback
        com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler phonemeCallback = mPhonemeCallback;

        // Ids map to views as follows. 1 and 2 are the back and next buttons (step -1 and +1). 3
        // to 8 are the zcs, nasal, tone, nlhf, jqx and other rectangles, and 9 to 14 are the
        // unnamed text views, both sets opening pages 0 to 5 in that order. 15 is the ad row
        // (speed) and 16 is the example button (analyze).
        switch(sourceId) {
            // Comes from the ad row llAds.
            case 15: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onSpeedClick();
                }
                break;
            }
            case 11: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(2);
                }
                break;
            }
            case 8: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(5);
                }
                break;
            }
            case 12: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(3);
                }
                break;
            }
            case 5: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(2);
                }
                break;
            }
            case 6: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(3);
                }
                break;
            }
            // Comes from the example button btExample.
            case 16: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onAnalyzeClick();
                }
                break;
            }
            case 3: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(0);
                }
                break;
            }
            case 13: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(4);
                }
                break;
            }
            case 4: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(1);
                }
                break;
            }
            case 10: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(1);
                }
                break;
            }
            case 7: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(4);
                }
                break;
            }
            case 14: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(5);
                }
                break;
            }
            // Comes from ibLast, stepping back by one.
            case 1: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onStepClick(-1);
                }
                break;
            }
            // Comes from ibNext, stepping forward by one.
            case 2: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onStepClick(1);
                }
                break;
            }
            case 9: {
                // phonemeCallback != null
                boolean phonemeCallbackJavaLangObjectNull = false;



                phonemeCallbackJavaLangObjectNull = (phonemeCallback) != (null);
                if (phonemeCallbackJavaLangObjectNull) {



                    phonemeCallback.onPageClick(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

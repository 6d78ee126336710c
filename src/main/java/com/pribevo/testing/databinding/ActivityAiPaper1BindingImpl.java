/*
 * Binds a score screen's views to its variables and turns clicks on its buttons into calls on a
 * LoginHandler. Setters store a variable, set its bit in mDirtyFlags and ask for a rebind.
 * Observed values, an ObservableInt progress and a LiveData from the view model, set their bits
 * through onFieldChange instead. executeBindings takes and clears those bits, works out texts,
 * colours and visibilities only for the groups whose bits are set, then writes them to the views.
 * Eight ClickDispatcher listeners carry ids 1 to 8 back into _internalCallbackOnClick, which picks
 * the handler call by id.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;
import app.common.ui.util.DisplayUtils;
import core.app.ui.helper.LoginHandler;

public class ActivityAiPaper1BindingImpl extends ActivityAiPaper1Binding implements ClickDispatcher.ClickCallback {

    /**
     * Set to null in the static block, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 16 to 29 are filled through
        // these ids, while the slots below 16 hold the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(R.id.banner_score, 17);
        sViewsWithIds.put(R.id.view_toolbar, 18);
        sViewsWithIds.put(R.id.view_toolbar_b, 19);
        sViewsWithIds.put(R.id.iv_bg_3, 20);
        sViewsWithIds.put(R.id.barrier_score_right, 21);
        sViewsWithIds.put(R.id.barrier_score_bottom, 22);
        sViewsWithIds.put(R.id.tabs, 23);
        sViewsWithIds.put(R.id.view_guide_guide, 24);
        sViewsWithIds.put(R.id.tab_indicator, 25);
        sViewsWithIds.put(R.id.vp_paper_ai, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.tab_paper_ai_tool, 28);
        sViewsWithIds.put(R.id.view, 29);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here because executeBindings sets its visibility from compact mode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * The ImageButtons in slots 12 and 13 get listeners with ids 5 and 6, which call back() and
     * share(false) like ibBack and ibShare.
     */
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView13;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Each listener is a ClickDispatcher with a fixed id, and the id, not the field name, decides
     * the action: mCallback8 has id 1 and mCallback15 has id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings walks root and fills a 30-slot array, and the private constructor takes every
     * view from it.
     */
    public ActivityAiPaper1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaper1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[15]
            , (com.pribevo.view.ScllorTabView) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.pribevo.testai.view.PapersViewPager) bindings[26]
            );
        // Tags that were set only so the views could be found are cleared once each view is in
        // place.
        this.btTab0.setTag(null);
        this.btTab1.setTag(null);
        this.btToVip.setTag(null);
        this.ibBack.setTag(null);
        this.ibShare.setTag(null);
        this.ivBg1.setTag(null);
        this.ivBg2.setTag(null);
        this.ivCup.setTag(null);
        this.ivCzfx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageButton) bindings[13];
        this.mboundView13.setTag(null);
        this.tvBeat.setTag(null);
        this.tvScore.setTag(null);
        this.tvScore0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickDispatcher(this, 8);
        // Ids 1 to 8 are the values _internalCallbackOnClick switches on; the listeners are
        // attached in executeBindings, not here.
        mCallback11 = new ClickDispatcher(this, 4);
        mCallback12 = new ClickDispatcher(this, 5);
        mCallback8 = new ClickDispatcher(this, 1);
        mCallback13 = new ClickDispatcher(this, 6);
        mCallback9 = new ClickDispatcher(this, 2);
        mCallback14 = new ClickDispatcher(this, 7);
        mCallback10 = new ClickDispatcher(this, 3);
        // Marks everything dirty and asks for the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x100 alone; each of the masks 0x100, 0x104,
     * 0x114, 0x140 and 0x181 tested in executeBindings includes it, so each group is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it.
     */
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
     * Routes a variable to its setter by numeric id and returns false for ids this layout does not
     * use; a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setVip((boolean) variable);
        }
        else if (279 == variableId) {
            setLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (205 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (61 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setPaperTool((LoginHandler) variable);
        }
        else if (208 == variableId) {
            setAiPaper((com.pribevo.testai.model.AiPaper) variable);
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
    public void setVip(boolean Vip) {
        this.vip = Vip;
    }
    @Override
    public void setLoading(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading) {
        this.loading = Loading;
    }
    /**
     * Progress is the only setter that also registers an observable: slot 2 now watches the new
     * ObservableInt, so later set() calls reach onChangeProgress and raise bit 0x4 without another
     * setter call.
     */
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        updateRegistration(2, Progress);
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the 0x114 group, which decides ivCzfx visibility.
     */
    @Override
    public void setTabIndex(int TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * paperTool is read only when a click arrives, so no view depends on it and bit 0x20 is in no
     * group mask.
     */
    @Override
    public void setPaperTool(@Nullable LoginHandler Handler) {
        this.paperTool = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the 0x140 group: score texts, backgrounds, cup and the locked or unlocked
     * visibilities.
     */
    @Override
    public void setAiPaper(@Nullable com.pribevo.testai.model.AiPaper AiPaper) {
        this.aiPaper = AiPaper;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the 0x181 group, which reads vipFlag from the new view model and moves the
     * slot 0 observation to it.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.AiPaperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Called when an observed value changes; localFieldId is the slot it was registered in, and
     * returning true asks the library for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the value as a whole, raises a bit; any other id returns false.
     */
    private boolean onChangeViewModelVipFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: it computes values per group of dirty bits, then writes them to the
     * views. The bits above 0x100 that it sets only record which branch a condition took, and of
     * these only 0x200000 is tested again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one set of values.
        androidx.databinding.ObservableInt progress = this.progress;
        int tabIndex = this.tabIndex;
        com.pribevo.testai.model.AiPaper aiPaper = this.aiPaper;
        com.pribevo.testai.AiPaperViewModel viewModel = this.viewModel;
        // These defaults are the null case: a null variable leaves each derived value at 0, false
        // or null, and 0 equals View.VISIBLE.
        int groupVisibility = 0;
        int progressGet = 0;
        int textColor1 = 0;
        int textColor0 = 0;
        boolean progressInt0 = false;
        boolean tabIndexInt4 = false;
        java.lang.String stringFormatAppMAiPaperScoreBottomStr = null;
        java.lang.String btToVipText = null;
        java.lang.String stringFormatApp = null;
        float aiPaperScore = 0.0f;
        int tvScore0Visibility = 0;
        int tvScoreVisibility = 0;
        int btToVipVisibility = 0;
        int ivCzfxVisibility = 0;
        boolean aiPaperLocked = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipFlag = null;

        // Compact mode is read only on a full rebind, so a change in it shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
                boolean compactMode = DisplayUtils.Companion.isCompactMode();
            if((dirtyFlags & 0x100L) != 0) {
                if(compactMode) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // Compact mode hides the group; otherwise it is shown.
                groupVisibility = ((compactMode) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: progress 1 gives tab 1 the text colour and tab 0 text_gray; a null progress
        // leaves progressGet at 0, so tab 0 is the one highlighted.
        if ((dirtyFlags & 0x104L) != 0) {
                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }

                // read progress.get() == 1
                boolean progressInt1 = (progressGet) == (1);
                // read progress.get() == 0
                progressInt0 = (progressGet) == (0);
            if((dirtyFlags & 0x104L) != 0) {
                if(progressInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(progressInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read progress.get() == 1 ? @color/text : @color/text_gray
                textColor1 = ((progressInt1) ? (androidx.databinding.ViewDataBinding.getColorFromResource(btTab1, R.color.text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(btTab1, R.color.text_gray)));
                // read progress.get() == 0 ? @color/text : @color/text_gray
                textColor0 = ((progressInt0) ? (androidx.databinding.ViewDataBinding.getColorFromResource(btTab0, R.color.text)) : (androidx.databinding.ViewDataBinding.getColorFromResource(btTab0, R.color.text_gray)));
        }
        // Example: tabIndex 5 makes tabIndexInt4 true and sets 0x400000; tabIndex 4 or less sets
        // 0x200000, which makes the block further down read progress.
        if ((dirtyFlags & 0x114L) != 0) {
                // read tabIndex > 4
                tabIndexInt4 = (tabIndex) > (4);
            if((dirtyFlags & 0x114L) != 0) {
                if(tabIndexInt4) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // With a null paper the score stays 0.0f, locked stays false and the bottom text stays
        // null, so the unlocked layout shows the formatted zero score.
        if ((dirtyFlags & 0x140L) != 0) {
            if (aiPaper != null) {
                // read AiPaper.getScoreBottomStr()
                stringFormatAppMAiPaperScoreBottomStr = aiPaper.getScoreBottomStr();
                // read AiPaper.getScore()
                aiPaperScore = aiPaper.getScore();
                // read AiPaper.isLocked()
                aiPaperLocked = aiPaper.isLocked();
            }
            if((dirtyFlags & 0x140L) != 0) {
                if(aiPaperLocked) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // The score is formatted even for a locked paper, although tvScore is hidden then.
                java.lang.String formattedScore = ScoreFormatter.format(aiPaperScore);
                // read AiPaper.isLocked() ? View.VISIBLE : View.GONE
                tvScore0Visibility = ((aiPaperLocked) ? (View.VISIBLE) : (View.GONE));
                // read AiPaper.isLocked() ? View.GONE : View.VISIBLE
                tvScoreVisibility = ((aiPaperLocked) ? (View.GONE) : (View.VISIBLE));
                // A locked paper shows tvScore0 and the first label; an unlocked paper shows
                // tvScore and the second label.
                btToVipText = ((aiPaperLocked) ? ("查看详细结果") : ("升级为普测会员，不限次数机考"));
                stringFormatApp = ("" + formattedScore);
        }
        // Runs for a new view model (0x80), a new vipFlag value (0x1) or a full rebind.
        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vipFlag
                    viewModelVipFlag = viewModel.getVipFlag();
                }
                // Moves the slot 0 observation to the current vipFlag, so its later changes reach
                // onChangeViewModelVipFlag; a null view model leaves nothing to observe.
                updateLiveDataRegistration(0, viewModelVipFlag);
                // read ViewModel.vipFlag.getValue()
                boolean vip = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipFlag != null ? viewModelVipFlag.getValue() : null);
            if((dirtyFlags & 0x181L) != 0) {
                if(vip) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // safeUnbox turns a null LiveData or null value into false, so btToVip is visible
                // unless vipFlag holds true.
                btToVipVisibility = ((vip) ? (View.GONE) : (View.VISIBLE));
        }
        // When only tabIndex changed, the progress block above was skipped and progressInt0 is
        // still false; this reads progress again so the ivCzfx test sees its real value. Example:
        // setTabIndex(2) alone while progress is 0 hides ivCzfx.
        if ((dirtyFlags & 0x200000L) != 0) {
                // read progress.get() == 0
                progressInt0 = ((progress != null) ? (progress.get()) : (progressGet)) == (0);
            if((dirtyFlags & 0x104L) != 0) {
                if(progressInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // ivCzfx is hidden when tabIndex is above 4 or progress is 0; otherwise ivCzfxVisibility
        // keeps 0, which is View.VISIBLE. Example: tabIndex 3 with progress 1 shows it.
        if ((dirtyFlags & 0x114L) != 0) {
                // read tabIndex > 4 || progress.get() == 0
                boolean ivCzfxHidden = ((tabIndexInt4) ? (true) : (progressInt0));
            if((dirtyFlags & 0x114L) != 0) {
                if(ivCzfxHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (ivCzfxHidden) {
                    ivCzfxVisibility = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x104L) != 0) {
                this.btTab0.setTextColor(textColor0);
                this.btTab1.setTextColor(textColor1);
        }
        // Listeners and the group visibility depend on no variable, so they are set only on a full
        // rebind, the first pass included.
        if ((dirtyFlags & 0x100L) != 0) {
                this.btTab0.setOnClickListener(mCallback8);
                this.btTab1.setOnClickListener(mCallback9);
                this.btToVip.setOnClickListener(mCallback14);
                this.ibBack.setOnClickListener(mCallback10);
                this.ibShare.setOnClickListener(mCallback11);
                this.ivCzfx.setOnClickListener(mCallback15);
                this.mboundView1.setVisibility(groupVisibility);
                this.mboundView12.setOnClickListener(mCallback12);
                this.mboundView13.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.btToVip.setVisibility(btToVipVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btToVip, btToVipText);
                // ScoreFormatter picks the two backgrounds from the score and the cup from the
                // whole paper, which is passed even when null.
                ScoreFormatter.setBgByScore(this.ivBg1, aiPaperScore);
                ScoreFormatter.setSecondBgByScore(this.ivBg2, aiPaperScore);
                ScoreFormatter.setCupByPaper(this.ivCup, aiPaper);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeat, stringFormatAppMAiPaperScoreBottomStr);
                this.tvScore.setVisibility(tvScoreVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringFormatApp);
                this.tvScore0.setVisibility(tvScore0Visibility);
        }
        if ((dirtyFlags & 0x114L) != 0) {
                this.ivCzfx.setVisibility(ivCzfxVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paperTool
        LoginHandler paperTool = this.paperTool;
        // paperTool != null
        boolean paperToolJavaLangObjectNull = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull1 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull2 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull3 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull4 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull5 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull6 = false;
        // paperTool != null
        boolean paperToolJavaLangObjectNull7 = false;



        // paperTool is read once on entry and each case checks it for null, so a click before
        // setPaperTool does nothing. Ids 1 and 2 select tabs 0 and 1, ids 3 and 5 go back, ids 4
        // and 6 share with false, 7 calls toVip and 8 calls openCzfx.
        switch(sourceId) {
            // Id 1 is attached to btTab0 and id 2 to btTab1.
            case 1: {
                // paperTool != null
                paperToolJavaLangObjectNull = (paperTool) != (null);
                if (paperToolJavaLangObjectNull) {



                    paperTool.selectTab(0);
                }
                break;
            }
            case 2: {
                // paperTool != null
                paperToolJavaLangObjectNull1 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull1) {



                    paperTool.selectTab(1);
                }
                break;
            }
            case 3: {
                // paperTool != null
                paperToolJavaLangObjectNull2 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull2) {



                    paperTool.back();
                }
                break;
            }
            case 4: {
                // paperTool != null
                paperToolJavaLangObjectNull3 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull3) {



                    paperTool.share(false);
                }
                break;
            }
            // Ids 5 and 6 come from the ImageButtons in slots 12 and 13 and repeat the actions of
            // ids 3 and 4.
            case 5: {
                // paperTool != null
                paperToolJavaLangObjectNull4 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull4) {



                    paperTool.back();
                }
                break;
            }
            case 6: {
                // paperTool != null
                paperToolJavaLangObjectNull5 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull5) {



                    paperTool.share(false);
                }
                break;
            }
            case 7: {
                // paperTool != null
                paperToolJavaLangObjectNull6 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull6) {



                    paperTool.toVip();
                }
                break;
            }
            // Id 8 is attached to ivCzfx.
            case 8: {
                // paperTool != null
                paperToolJavaLangObjectNull7 = (paperTool) != (null);
                if (paperToolJavaLangObjectNull7) {



                    paperTool.openCzfx();
                }
                break;
            }
        }
    }
}

/*
 * Binds the AI paper screen's layout to a paper, a view model, a click listener and a vip boolean.
 * The paper's score and defeat percent fill an icon and a text line. The view model's live vip
 * flag hides or shows the upgrade button. Three of the four setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * rewrites only the views whose inputs changed. LiveData changes arrive through onFieldChange, and
 * clicks arrive through three ClickDispatcher objects that call _internalCallbackOnClick with
 * their source id.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ActivityAiPaperBindingImpl extends ActivityAiPaperBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slots 6 to 9 come after the expression-bound views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tab_paper_ai, 8);
        sViewsWithIds.put(R.id.vp_paper_ai, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton ibLeft;
    @NonNull
    private final android.widget.ImageButton ibRight;
    @NonNull
    private final android.widget.ImageView ivScoreIcon;
    @NonNull
    private final android.widget.TextView tvDefeatText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    /**
     * Each listener is a ClickDispatcher tagged with a source id, and the suffix matches that id:
     * One is 1, Two is 2, Three is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array. The private constructor
     * below then casts each slot to its view type.
     */
    public ActivityAiPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for viewModel.vipFlag, as
        // updateLiveDataRegistration and onFieldChange show.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the binding tags the layout put on each expression-bound view, after mapBindings
        // has used them to locate it.
        this.btToVip.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ibLeft = (android.widget.ImageButton) bindings[1];
        this.ibLeft.setTag(null);
        this.ibRight = (android.widget.ImageButton) bindings[2];
        this.ibRight.setTag(null);
        this.ivScoreIcon = (android.widget.ImageView) bindings[4];
        this.ivScoreIcon.setTag(null);
        this.tvDefeatText = (android.widget.TextView) bindings[5];
        this.tvDefeatText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        clickListenerTwo = new ClickDispatcher(this, 2);
        clickListenerOne = new ClickDispatcher(this, 1);
        clickListenerThree = new ClickDispatcher(this, 3);
        // Sets only the invalidate-all bit 0x20, which is inside the masks 0x28 and 0x31, so the
        // first pass installs the listeners and also computes the paper text and vip visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x20 alone is
                // enough to run every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones value the field starts with.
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
        // Routes a variable to its typed setter by id. Ids this layout does not use return false
        // so the caller knows nothing was applied, and a wrong object type for a known id fails at
        // the cast.
        if (145 == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.testai.AiPaperActivity.ResultActions) variable);
        }
        else if (208 == variableId) {
            setPaper((com.pribevo.testai.model.AiPaper) variable);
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
        this.mVip = Vip;
    }
    /**
     * Sets bit 0x4, which no block in executeBindings tests: the listener is read from mListener
     * only when a click arrives, so a new listener takes effect on the next click.
     */
    @Override
    public void setListener(@Nullable com.pribevo.testai.AiPaperActivity.ResultActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x8 joins 0x20 in mask 0x28, so the next pass rebuilds the score icon and defeat text.
     */
    @Override
    public void setPaper(@Nullable com.pribevo.testai.model.AiPaper Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in mask 0x31, so the next pass re-reads vipFlag from the new view model and
     * moves the slot 0 observer onto its LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.AiPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; returning true tells the base binding that the change
     * dirtied it so a rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveVipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveVipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVipFlag, int fieldId) {
        switch (fieldId) {
            // A LiveData reports every new value as field id 0. This sets bit 0x1, inside mask
            // 0x31 only, so just the upgrade button visibility is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when an input is null: score 0.0, percent 0 and
        // vip false.
        float paperScore = 0.0F;
        java.lang.String stringValueOfPaperDefeatPercent = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelVipFlag = false;
        int viewModelVipViewVISIBLEViewGONE = 0;
        com.pribevo.testai.AiPaperViewModel viewModel = mViewModel;
        com.pribevo.testai.model.AiPaper paper = mPaper;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipFlag = null;
        java.lang.Boolean viewModelVipFlagGetValue = null;
        int paperDefeatPercent = 0;
        java.lang.String stringValueOfPaperDefeatPercentStringStringStringStringStringS = null;
        // Mask 0x28 means paper changed or invalidate-all. Example: score 87.5 and defeatPercent
        // 60 give the fixed prefix, NumberFormatter's form of 87.5, a fixed middle text, "60" and
        // a fixed suffix, joined in that order.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null paper still builds the text, using score 0.0 and percent 0.
                if (paper != null) {
                    // read paper.score
                    paperScore = paper.getScore();
                    // read paper.defeatPercent
                    paperDefeatPercent = paper.getDefeatPercent();
                }
                // read (\"得分\") + (NumberFormatter.format(paper.score)) + (\"分，击败\")
                stringValueOfPaperDefeatPercentStringStringStringStringStringS = ("得分") + (app.common.util.NumberFormatter.format(paperScore)) + ("分，击败");
                // read (... + (String.valueOf(paper.defeatPercent)))
                stringValueOfPaperDefeatPercentStringStringStringStringStringS = (stringValueOfPaperDefeatPercentStringStringStringStringStringS) + (java.lang.String.valueOf(paperDefeatPercent));
                // read (... + (\"%的普友哦\"))
                stringValueOfPaperDefeatPercent = (stringValueOfPaperDefeatPercentStringStringStringStringStringS) + ("%的普友哦");
        }
        // Mask 0x31 covers vipFlag (0x1), viewModel (0x10) and invalidate-all (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.vipFlag
                    viewModelVipFlag = viewModel.getVipFlag();
                }
                // Runs even when viewModelVipFlag is null, which drops any observer on slot 0;
                // with a LiveData it starts observing, so later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelVipFlag);


                // A null LiveData or a null current value both become false after safeUnbox, which
                // leaves the upgrade button visible.
                if (viewModelVipFlag != null) {
                    // read viewModel.vipFlag.getValue()
                    viewModelVipFlagGetValue = viewModelVipFlag.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipFlag.getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelVipFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipFlagGetValue);
            // Records which branch was taken only in the local copy, 0x80 for vip and 0x40
            // otherwise; no later test reads these bits.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxViewModelVipFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipFlag.getValue()) ? View.GONE : View.VISIBLE
                viewModelVipViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelVipFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Vip true hides the upgrade button with GONE, and false shows it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btToVip.setVisibility(viewModelVipViewVISIBLEViewGONE);
        }
        // Listeners are installed only on invalidate-all, because the dispatcher objects never
        // change and look up mListener at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btToVip.setOnClickListener(clickListenerThree);
            this.ibLeft.setOnClickListener(clickListenerOne);
            this.ibRight.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // ScoreFormatter picks the icon from the raw float score, not from the formatted text.
            app.core.util.ScoreFormatter.setScoreImage(this.ivScoreIcon, paperScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefeatText, stringValueOfPaperDefeatPercent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mListener once and checks it for null, so a click with no listener does
        // nothing. Source 1 goes back, 2 opens the share dialog with false, and 3 opens the vip
        // purchase.
        switch(sourceId) {
            case 1: {

                boolean listenerIsNotNull = false;
                com.pribevo.testai.AiPaperActivity.ResultActions listener = mListener;

                listenerIsNotNull = (listener) != (null);
                if (listenerIsNotNull) {


                    listener.handleBack();
                }

                break;
            }
            case 2: {

                boolean listenerIsNotNull1 = false;
                com.pribevo.testai.AiPaperActivity.ResultActions listener1 = mListener;

                listenerIsNotNull1 = (listener1) != (null);
                if (listenerIsNotNull1) {


                    listener1.showShareDialog(false);
                }

                break;
            }
            case 3: {

                boolean listenerIsNotNull2 = false;
                com.pribevo.testai.AiPaperActivity.ResultActions listener2 = mListener;

                listenerIsNotNull2 = (listener2) != (null);
                if (listenerIsNotNull2) {


                    listener2.openBuyVip();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.vipFlag
        0x4L: listener
        0x8L: paper
        0x10L: viewModel
        0x20L: invalidateAll
        0x40L, 0x80L: viewModel.vipFlag ? View.GONE : View.VISIBLE
    flag mapping end*/
}

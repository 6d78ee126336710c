/*
 * Connects one inflated result layout to two bound variables: a paper holding three float scores,
 * and a view model exposing a mock count and a VIP LiveData. Setters and observed-field callbacks
 * only OR bits into the shared mDirtyFlags word under a lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. Scores are
 * formatted into six text views, and llScore4 is shown only when the mock count is zero and the
 * VIP value is true.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class FragmentAiPaperBindingImpl extends FragmentAiPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the 26-entry bindings array. Slots 0 to 7 hold the
        // root and the views that take bound values, so these indices start at 8 and must stay in
        // step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nScroll_paper, 8);
        sViewsWithIds.put(R.id.ll_score1, 9);
        sViewsWithIds.put(R.id.ll_score2, 10);
        sViewsWithIds.put(R.id.ll_score3, 11);
        sViewsWithIds.put(R.id.iv_notice, 12);
        sViewsWithIds.put(R.id.rl_result_word, 13);
        sViewsWithIds.put(R.id.tv_subject_word, 14);
        sViewsWithIds.put(R.id.grid_word, 15);
        sViewsWithIds.put(R.id.ab_word, 16);
        sViewsWithIds.put(R.id.rl_result_term, 17);
        sViewsWithIds.put(R.id.tv_subject_term, 18);
        sViewsWithIds.put(R.id.grid_term, 19);
        sViewsWithIds.put(R.id.ab_term, 20);
        sViewsWithIds.put(R.id.rl_result_art, 21);
        sViewsWithIds.put(R.id.tv_subject_art, 22);
        sViewsWithIds.put(R.id.list_article, 23);
        sViewsWithIds.put(R.id.ab_article, 24);
        sViewsWithIds.put(R.id.rcv_ceiling, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.TextView tvWordScore;
    @NonNull
    private final android.widget.TextView tvTermScore;
    @NonNull
    private final android.widget.TextView tvArticleScore;

    public FragmentAiPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAiPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching onFieldChange: slot 0 for the VIP
        // LiveData and slot 1 for the mock count. Each cast below must match the view type at that
        // index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.pribevo.testai.view.AuBar) bindings[24]
            , (com.pribevo.testai.view.AuBar) bindings[20]
            , (com.pribevo.testai.view.AuBar) bindings[16]
            , (com.pribevo.view.GridRecyclerView) bindings[19]
            , (com.pribevo.view.GridRecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.pribevo.view.MyListView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tag that marked this view during mapping.
        this.llScore4.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvWordScore = (android.widget.TextView) bindings[1];
        this.tvWordScore.setTag(null);
        this.tvTermScore = (android.widget.TextView) bindings[2];
        this.tvTermScore.setTag(null);
        this.tvArticleScore = (android.widget.TextView) bindings[3];
        this.tvArticleScore.setTag(null);
        this.tvResultScoreArticle.setTag(null);
        this.tvResultScoreTerm.setTag(null);
        this.tvResultScoreWord.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both the 0x14 and 0x1b masks, so this one bit forces both the
                // score texts and the visibility block to run. Plain assignment drops earlier
                // bits, but those two masks already cover every input bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit, including the all-ones start value, has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 and 383 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not used here.
        if (208 == variableId) {
            setAiPaper((com.pribevo.testai.model.AiPaper) variable);
        }
        else if (383 == variableId) {
            setAiPaperViewModel((com.pribevo.testai.AiPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiPaper(@Nullable com.pribevo.testai.model.AiPaper AiPaper) {
        this.mAiPaper = AiPaper;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so a new paper refreshes the six score texts but not
            // the visibility of llScore4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setAiPaperViewModel(@Nullable com.pribevo.testai.AiPaperViewModel AiPaperViewModel) {
        this.mAiPaperViewModel = AiPaperViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1b, so a new view model re-reads the mock count and VIP value
            // and re-registers their listeners. The score texts are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration or
                // updateRegistration in executeBindings. A true return tells the base class to
                // schedule a rebind.
                return onChangeVipLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMockCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VipLiveData, int fieldId) {
        // Field id 0 means the whole observable changed. Any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMockCount(androidx.databinding.ObservableLong MockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being set marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null paper all three scores stay 0f and are still formatted, so the texts show a
        // formatted zero instead of stale values.
        float aiPaperWordScore = 0f;
        com.pribevo.testai.model.AiPaper aiPaper = this.mAiPaper;
        java.lang.String aiPaperTermScoreB = null;
        java.lang.String aiPaperWordScoreB = null;
        float aiPaperTermScore = 0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> aiPaperViewModelVipLiveData = null;
        java.lang.String aiPaperArticleScoreBcd = null;
        boolean aiPaperViewModelVipLiveDataBoolean = false;
        androidx.databinding.ObservableLong aiPaperViewModelMockCount = null;
        com.pribevo.testai.AiPaperViewModel aiPaperViewModel = this.mAiPaperViewModel;
        float aiPaperArticleScore = 0f;
        java.lang.String aiPaperTermScoreBcd = null;
        java.lang.String aiPaperWordScoreC = null;
        boolean aiPaperViewModelMockCountGet0 = false;
        java.lang.String aiPaperArticleScoreB = null;

        // Runs for a new paper (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                if (aiPaper != null) {
                    // read aiPaper.termScore
                    aiPaperTermScore = aiPaper.getTermScore();
                    // read aiPaper.articleScore
                    aiPaperArticleScore = aiPaper.getArticleScore();
                    // read aiPaper.wordScore
                    aiPaperWordScore = aiPaper.getWordScore();
                }


                // read ScoreFormatter.format(aiPaper.termScore)
                aiPaperTermScoreB = ScoreFormatter.format(aiPaperTermScore);
                // read ScoreFormatter.format(aiPaper.articleScore)
                aiPaperArticleScoreB = ScoreFormatter.format(aiPaperArticleScore);
                // read ScoreFormatter.format(aiPaper.wordScore)
                aiPaperWordScoreB = ScoreFormatter.format(aiPaperWordScore);


                // read (ScoreFormatter.format(aiPaper.termScore)) + ("分")
                aiPaperTermScoreBcd = (aiPaperTermScoreB) + ("分");
                // read (ScoreFormatter.format(aiPaper.articleScore)) + ("分")
                aiPaperArticleScoreBcd = (aiPaperArticleScoreB) + ("分");
                // read (ScoreFormatter.format(aiPaper.wordScore)) + ("分")
                aiPaperWordScoreC = (aiPaperWordScoreB) + ("分");
        }
        // Runs when the VIP LiveData (0x1), the mock count (0x2), the view model (0x8) or a full
        // refresh (0x10) is dirty.
        if ((dirtyFlags & 0x1bL) != 0) {


                        if (aiPaperViewModel != null) {
                            // read aiPaperViewModel.mockCount
                            aiPaperViewModelMockCount = aiPaperViewModel.mockCount;
                        }
                        // Re-registering on each pass moves the listener to the current view
                        // model's mock count. Passing null, as happens with a null view model,
                        // drops the listener.
                        updateRegistration(1, aiPaperViewModelMockCount);


                        // read aiPaperViewModel.mockCount.get() == 0, a missing count counts as 0
                        aiPaperViewModelMockCountGet0 = ((aiPaperViewModelMockCount != null ? aiPaperViewModelMockCount.get() : 0L) == 0L);
                    // 0x100 and 0x80 are added only to this pass's local copy. They record which
                    // branch of the count test was taken, so the VIP read below runs only when the
                    // count is zero.
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(aiPaperViewModelMockCountGet0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
        }
        // With a non-zero count, the VIP LiveData is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x100L) != 0) {



                if (aiPaperViewModel != null) {
                    // read aiPaperViewModel.vipFlag
                    aiPaperViewModelVipLiveData = aiPaperViewModel.getVipFlag();
                }
                // The slot 0 registration follows the current view model's LiveData, so its
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, aiPaperViewModelVipLiveData);


                // safeUnbox turns a null value into false, so a LiveData with no value yet hides
                // the layout.
                if (aiPaperViewModelVipLiveData != null) {
                    // read aiPaperViewModel.vipLiveData.getValue()
                    aiPaperViewModelVipLiveDataBoolean = ViewDataBinding.safeUnbox(aiPaperViewModelVipLiveData.getValue());
                }
        }

        int aiPaperViewModelMockCountJavaLangObjectLlScore4AndroidVisibilityVISIBLELlScore4AndroidVisibilityGONE = 0;
        if ((dirtyFlags & 0x1bL) != 0) {
            // read aiPaperViewModel.mockCount.get() == 0 ? aiPaperViewModel.vipLiveData.value : false
            if(!aiPaperViewModelMockCountGet0) {
                    // Keeps the result false for a non-zero count. For example, count 3 with VIP
                    // true gives GONE, count 0 with VIP true gives VISIBLE, and count 0 with a
                    // null VIP value gives GONE.
                    aiPaperViewModelVipLiveDataBoolean = false;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(aiPaperViewModelVipLiveDataBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (aiPaperViewModel.mockCount.get() == 0 ? aiPaperViewModel.vipLiveData.value : false) ? View.VISIBLE : View.GONE
            aiPaperViewModelMockCountJavaLangObjectLlScore4AndroidVisibilityVISIBLELlScore4AndroidVisibilityGONE = ((aiPaperViewModelVipLiveDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1bL) != 0) {

            // Visibility is set only in passes that touched the count or VIP inputs, so a new
            // paper alone leaves llScore4 as it was.
            this.llScore4.setVisibility(aiPaperViewModelMockCountJavaLangObjectLlScore4AndroidVisibilityVISIBLELlScore4AndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The three header texts show the bare formatted score. The three result texts below
            // get the same string plus a fixed one-character suffix; for example, wordScore 85.5f
            // gives ScoreFormatter.format(85.5f) here and that string plus the suffix in
            // tvResultScoreWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordScore, aiPaperWordScoreB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermScore, aiPaperTermScoreB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleScore, aiPaperArticleScoreB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreArticle, aiPaperArticleScoreBcd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreTerm, aiPaperTermScoreBcd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreWord, aiPaperWordScoreC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiPaperViewModel.vipLiveData
        flag 1 (0x2L): aiPaperViewModel.mockCount
        flag 2 (0x4L): aiPaper
        flag 3 (0x8L): aiPaperViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): llScore4 visibility View.GONE
        flag 6 (0x40L): llScore4 visibility View.VISIBLE
        flag 7 (0x80L): aiPaperViewModel.mockCount.get() != 0
        flag 8 (0x100L): aiPaperViewModel.mockCount.get() == 0
    flag mapping end*/
}

/*
 * Drives the activity_ai_paper_whose screen from two inputs. A MediatorLiveData of DataShell
 * results has a status that picks which of the reload button, waiting image and scroll content is
 * visible. A whose model's portrait, rank, nickname and scores fill the profile and score views.
 * Both setters and the LiveData observer set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock and updates only the view groups tied to
 * those bits. Status below 0 shows reload, 0 shows the waiting image and 1 shows the content.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityAiPaperWhoseBindingImpl extends ActivityAiPaperWhoseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 26 hold views that have ids but no expressions; slots 0 to 11 hold the views the
     * layout tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLay, 12);
        sViewsWithIds.put(R.id.bar_sb_info, 13);
        sViewsWithIds.put(R.id.rl_result_word, 14);
        sViewsWithIds.put(R.id.tv_subject_word, 15);
        sViewsWithIds.put(R.id.grid_word, 16);
        sViewsWithIds.put(R.id.ab_word, 17);
        sViewsWithIds.put(R.id.rl_result_term, 18);
        sViewsWithIds.put(R.id.tv_subject_term, 19);
        sViewsWithIds.put(R.id.grid_term, 20);
        sViewsWithIds.put(R.id.ab_term, 21);
        sViewsWithIds.put(R.id.rl_result_art, 22);
        sViewsWithIds.put(R.id.tv_subject_art, 23);
        sViewsWithIds.put(R.id.list_article, 24);
        sViewsWithIds.put(R.id.ab_article, 25);
        sViewsWithIds.put(R.id.bt_test_jump, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAiPaperWhoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count, one more than the highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaperWhoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for resultData. The casts follow the superclass parameter
        // order, not slot order; bindings[26] becomes btTest.
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.AuBar) bindings[25]
            , (com.pribevo.testai.view.AuBar) bindings[21]
            , (com.pribevo.testai.view.AuBar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[26]
            , (com.pribevo.view.GridRecyclerView) bindings[20]
            , (com.pribevo.view.GridRecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.pribevo.view.MyListView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags on the twelve tagged views, slots 0 to 11, after mapBindings has
        // used them.
        this.btReload.setTag(null);
        this.imAvatar.setTag(null);
        this.ivBirdWait.setTag(null);
        this.ivCup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nScrollPaper.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvResultScoreArticle.setTag(null);
        this.tvResultScoreTerm.setTag(null);
        this.tvResultScoreWord.setTag(null);
        this.tvScoreRank.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies inside both masks 0x5 and 0x6, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value.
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
        // Id 208 goes to whose and 173 to resultData; any other id returns false.
        if (208 == variableId) {
            setWhose((com.pribevo.testai.model.AiPaperWhose) variable);
        }
        else if (173 == variableId) {
            setResultData((androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is only in mask 0x6, so just the profile and score views are redone.
     */
    @Override
    public void setWhose(@Nullable com.pribevo.testai.model.AiPaperWhose Whose) {
        this.mWhose = Whose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setResultData(@Nullable androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>> ResultData) {
        // Registers slot 0 before storing the field, which moves the observer from any previous
        // LiveData to the new one; a null argument simply drops it. Bit 0x1 in mask 0x5 then
        // redoes the three visibilities.
        updateLiveDataRegistration(0, (androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>>) ResultData);
        this.mResultData = ResultData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; returning true makes the base binding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResultChanged((androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every emission of the observed LiveData arrives as field id 0 and sets the same bit 0x1 that
     * setResultData uses.
     */
    private boolean onResultChanged(androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>> ResultData, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass go into the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when an input is null: status 0, every score 0.0, rank 0
        // and portrait 0.
        int webServerStatus = 0;
        float paperScore = 0.0F;
        int paperRank = 0;
        java.lang.String resultWebServerMsgConstConstConstConstConstConstConstFormatConstConstConstConstConstConstResultWebServerMsg = null;
        int errFlagResultDataVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>> resultData = mResultData;
        java.lang.String rankNameTxt = null;
        java.lang.String comValueOfWhoseTermScoreString = null;
        com.pribevo.testai.model.DataShell resultDataGetValue = null;
        java.lang.String resultWebServerMsg = null;
        int loadFlagResultDataVISIBLEViewGONE = 0;
        boolean errFlag = false;
        java.lang.String comValueOfWhoseWordScoreString = null;
        java.lang.String stringValueOfPaperScore = null;
        com.pribevo.testai.model.DataShell result = null;
        com.pribevo.testai.model.AiPaperWhose whose = mWhose;
        java.lang.String nameNickNameString = null;
        int doneFlagResultDataVISIBLEViewGONE = 0;
        java.lang.String comValueOfWhoseArticleScoreString = null;
        boolean loadFlag = false;
        boolean doneFlag = false;
        java.lang.String result2 = null;
        float whoseTermScore = 0.0F;
        float whoseArticleScore = 0.0F;
        float whoseWordScore = 0.0F;
        int whosePortrait = 0;

        // Mask 0x5 means resultData changed or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no LiveData or no current value the status stays 0, which counts as
                // loading, so the waiting image shows.
                if (resultData != null) {
                    // read resultData.getValue()
                    resultDataGetValue = resultData.getValue();
                }
                result = resultDataGetValue;


                if (result != null) {
                    // read resultData.getValue().status
                    webServerStatus = result.status;
                }


                // read resultData.getValue().status < 0
                errFlag = (webServerStatus) < (0);
                // read resultData.getValue().status == 0
                loadFlag = (webServerStatus) == (0);
                // read resultData.getValue().status == 1
                doneFlag = (webServerStatus) == (1);
            // These choice bits are set only on the local copy, and nothing later tests them.
            if((dirtyFlags & 0x5L) != 0) {
                if(errFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(loadFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(doneFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read resultData.getValue().status < 0 ? View.VISIBLE : View.GONE
                errFlagResultDataVISIBLEViewGONE = ((errFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read resultData.getValue().status == 0 ? View.VISIBLE : View.GONE
                loadFlagResultDataVISIBLEViewGONE = ((loadFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read resultData.getValue().status == 1 ? View.VISIBLE : View.GONE
                doneFlagResultDataVISIBLEViewGONE = ((doneFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means whose changed or invalidate-all. Example: score 85.5 becomes "85.50" in
        // tvScoreRank through "%.2f", which uses the default locale's decimal separator.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null whose leaves every value at its default, so the texts show formatted
                // zeros and the image helpers get 0.
                if (whose != null) {
                    // read whose.portrait
                    whosePortrait = whose.getPortrait();
                    // read whose.rank
                    paperRank = whose.getRank();
                    // read whose.nickName
                    nameNickNameString = whose.getNickName();
                    // read whose.termScore
                    whoseTermScore = whose.getTermScore();
                    // read whose.score
                    paperScore = whose.getScore();
                    // read whose.articleScore
                    whoseArticleScore = whose.getArticleScore();
                    // read whose.wordScore
                    whoseWordScore = whose.getWordScore();
                }


                // read NumberFormatter.format(whose.termScore)
                comValueOfWhoseTermScoreString = app.common.util.NumberFormatter.format(whoseTermScore);
                // read String.format("%.2f", whose.score)
                stringValueOfPaperScore = java.lang.String.format("%.2f", paperScore);
            // The level name comes from the same score that tvScoreRank shows.
            if((dirtyFlags & 0x6L) != 0) {
                // read ScoreFormatter.getLevelName(whose.score)
                rankNameTxt = app.core.util.ScoreFormatter.getLevelName(paperScore);
            }
            // Holds the term score text, NumberFormatter's output plus a fixed suffix, later set
            // on tvResultScoreTerm.
            if((dirtyFlags & 0x6L) != 0) {
                // read (NumberFormatter.format(whose.termScore)) + ("分")
                resultWebServerMsgConstConstConstConstConstConstConstFormatConstConstConstConstConstConstResultWebServerMsg = comValueOfWhoseTermScoreString + "分";
            }


                // read NumberFormatter.format(whose.articleScore)
                comValueOfWhoseArticleScoreString = app.common.util.NumberFormatter.format(whoseArticleScore);
            // result2 holds the article score text for tvResultScoreArticle.
            if((dirtyFlags & 0x6L) != 0) {
                // read (NumberFormatter.format(whose.articleScore)) + ("分")
                result2 = comValueOfWhoseArticleScoreString + "分";
            }


                // read NumberFormatter.format(whose.wordScore)
                comValueOfWhoseWordScoreString = app.common.util.NumberFormatter.format(whoseWordScore);
            // resultWebServerMsg holds the word score text for tvResultScoreWord.
            if((dirtyFlags & 0x6L) != 0) {
                // read (NumberFormatter.format(whose.wordScore)) + ("分")
                resultWebServerMsg = comValueOfWhoseWordScoreString + "分";
            }
        }
        // For status below 0, 0 and 1 exactly one of these three views is VISIBLE; a status of 2
        // or more leaves all three GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btReload.setVisibility(errFlagResultDataVISIBLEViewGONE);
            this.ivBirdWait.setVisibility(loadFlagResultDataVISIBLEViewGONE);
            this.nScrollPaper.setVisibility(doneFlagResultDataVISIBLEViewGONE);
        }
        // AvatarLoader and ScoreFormatter get the raw portrait and rank ints and choose the images
        // themselves.
        if ((dirtyFlags & 0x6L) != 0) {

            app.common.image.avatar.AvatarLoader.setAvatar(this.imAvatar, whosePortrait);
            app.core.util.ScoreFormatter.setRankImage(this.ivCup, paperRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, rankNameTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameNickNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreArticle, result2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreTerm, resultWebServerMsgConstConstConstConstConstConstConstFormatConstConstConstConstConstConstResultWebServerMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreWord, resultWebServerMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreRank, stringValueOfPaperScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: resultData
        0x2L: whose
        0x4L: invalidateAll
        0x8L, 0x10L: result.status < 0 ? View.VISIBLE : View.GONE
        0x20L, 0x40L: result.status == 1 ? View.VISIBLE : View.GONE
        0x80L, 0x100L: result.status == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

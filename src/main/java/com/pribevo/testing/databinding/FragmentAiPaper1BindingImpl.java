/*
 * Binds a paper-result fragment layout to an AiPaper and an AiPaperViewModel through Android data
 * binding. The constructor takes the 32-slot view array built by mapBindings, hands most views to
 * the superclass and keeps five itself, then calls invalidateAll so a first full pass is queued.
 * Setters and observer callbacks only OR source bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then snapshots and clears those bits, recomputes only the
 * values whose source bits are set, re-registers observers on the view model's LiveData and
 * observables, and writes visibilities and score text to the views.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class FragmentAiPaper1BindingImpl extends FragmentAiPaper1Binding {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs of expression-free views to slots 12 to 31 of the bindings array; slots
        // 0 to 11 are the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_score1, 12);
        sViewsWithIds.put(R.id.ll_score2, 13);
        sViewsWithIds.put(R.id.ll_score3, 14);
        sViewsWithIds.put(R.id.bar_wrong, 15);
        sViewsWithIds.put(R.id.tv_notice_red, 16);
        sViewsWithIds.put(R.id.tv_notice_orange, 17);
        sViewsWithIds.put(R.id.bt_wrong, 18);
        sViewsWithIds.put(R.id.rl_result_word, 19);
        sViewsWithIds.put(R.id.tv_subject_word, 20);
        sViewsWithIds.put(R.id.grid_word, 21);
        sViewsWithIds.put(R.id.ab_word, 22);
        sViewsWithIds.put(R.id.rl_result_term, 23);
        sViewsWithIds.put(R.id.tv_subject_term, 24);
        sViewsWithIds.put(R.id.grid_term, 25);
        sViewsWithIds.put(R.id.ab_term, 26);
        sViewsWithIds.put(R.id.rl_result_art, 27);
        sViewsWithIds.put(R.id.tv_subject_art, 28);
        sViewsWithIds.put(R.id.list_article, 29);
        sViewsWithIds.put(R.id.ab_article, 30);
        sViewsWithIds.put(R.id.rcv_ceiling, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupAuth;
    @NonNull
    private final android.widget.TextView tvWordScore;
    @NonNull
    private final android.widget.TextView tvTermScore;
    @NonNull
    private final android.widget.TextView tvArticleScore;

    /**
     * mapBindings walks the view tree under root and fills a 32-element array, placing each view
     * at its fixed slot so the private constructor can pick them by index.
     */
    public FragmentAiPaper1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAiPaper1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observer slots, matching the local field ids 0 to 4
        // that onFieldChange dispatches on; each view argument is taken from the slot the
        // superclass constructor expects in that position.
        super(bindingComponent, root, 5
            , (com.pribevo.testai.view.AuBar) bindings[30]
            , (com.pribevo.testai.view.AuBar) bindings[26]
            , (com.pribevo.testai.view.AuBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[18]
            , (com.pribevo.view.GridRecyclerView) bindings[25]
            , (com.pribevo.view.GridRecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags mapBindings used to locate these views; across these lines every slot
        // from 0 to 11 is cleared once.
        this.btReload.setTag(null);
        this.ivBirdWait.setTag(null);
        this.llScore4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupAuth = (androidx.constraintlayout.widget.Group) bindings[2];
        this.groupAuth.setTag(null);
        this.tvWordScore = (android.widget.TextView) bindings[3];
        this.tvWordScore.setTag(null);
        this.tvTermScore = (android.widget.TextView) bindings[4];
        this.tvTermScore.setTag(null);
        this.tvArticleScore = (android.widget.TextView) bindings[5];
        this.tvArticleScore.setTag(null);
        this.nScrollPaper.setTag(null);
        this.tvResultScoreArticle.setTag(null);
        this.tvResultScoreTerm.setTag(null);
        this.tvResultScoreWord.setTag(null);
        // Links the root view back to this binding so it can be found again from the view.
        setRootTag(root);
        // invalidateAll sets bit 0x80, which every mask in executeBindings includes (0xa0, 0xd1,
        // 0xca, 0xc4), so the first pass computes every value except the mock count, which also
        // needs vip to be true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x80 alone already hits every mask,
                // so dropping other pending bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones initial value of mDirtyFlags before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two ids handled below are accepted; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (213 == variableId) {
            setAiPaper((com.pribevo.testai.model.AiPaper) variable);
        }
        else if (389 == variableId) {
            setAiPaperViewModel((com.pribevo.testai.AiPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiPaper(@Nullable com.pribevo.testai.model.AiPaper Paper) {
        // The field is written outside the lock; bit 0x20 only meets mask 0xa0, so a new paper
        // refreshes score text and never the visibility blocks.
        this.mAiPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setAiPaperViewModel(@Nullable com.pribevo.testai.AiPaperViewModel ViewModel) {
        // Bit 0x40 is in every mask except 0xa0, so a new view model re-reads and re-registers all
        // its observed sources but leaves score text alone.
        this.mAiPaperViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 vip, 1 user LiveData, 2 shellData, 3 user object, 4 mockCount; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onVipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUserLiveDataChanged((androidx.lifecycle.LiveData<com.pribevo.user.model.TestUser>) object, fieldId);
            case 2 :
                return onDyeWordPinsChanged((androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.DyeWordPin>>>) object, fieldId);
            case 3 :
                return onUserChanged((com.pribevo.user.model.TestUser) object, fieldId);
            case 4 :
                return onMockCountChanged((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onUserLiveDataChanged(androidx.lifecycle.LiveData<com.pribevo.user.model.TestUser> UserLiveData, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the binding dirty; a change reported
        // for any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares mask 0xca with the user LiveData bit 0x2, so both a new user and a change
     * inside the current user recompute the groupAuth visibility.
     */
    private boolean onUserChanged(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 falls in mask 0xd1, which re-reads vip and recomputes the llScore4 visibility.
     */
    private boolean onVipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Vip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0xc4, which recomputes the reload button, wait image and scroll view
     * visibilities from the shell status.
     */
    private boolean onDyeWordPinsChanged(androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.DyeWordPin>>> DyeWordPins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also in mask 0xd1, so a count change recomputes vip too; the count itself is
     * only re-read when vip is true.
     */
    private boolean onMockCountChanged(androidx.databinding.ObservableLong MockCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen together under the lock, so bits set by a setter during this
        // pass stay in mDirtyFlags and drive the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one consistent pair of
        // values.
        com.pribevo.testai.model.AiPaper paper = mAiPaper;
        com.pribevo.testai.AiPaperViewModel viewModel = mAiPaperViewModel;
        float termscore = 0f;
        float articlescore = 0f;
        float wordscore = 0f;
        java.lang.String termscoreString = null;
        java.lang.String articleScoreString = null;
        java.lang.String wordScoreString = null;
        java.lang.String termscoreText = null;
        java.lang.String articleScoreText = null;
        java.lang.String wordScoreText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vip = null;
        boolean vipGet = false;
        androidx.lifecycle.LiveData<com.pribevo.user.model.TestUser> userLiveDataGet = null;
        com.pribevo.user.model.TestUser userLiveDataGetValue = null;
        boolean ljUserAuth = false;
        int groupAuthVisibility = 0;
        androidx.lifecycle.MediatorLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.DyeWordPin>>> dyeWordPins = null;
        com.pribevo.testai.model.DataShell dyeWordPinsGet = null;
        int dyeWordPinsGetStatus = 0;
        boolean statusError = false;
        boolean statusSuccess = false;
        boolean statusLoading = false;
        int errorVisibility = 0;
        int successVisibility = 0;
        int loadingVisibility = 0;
        androidx.databinding.ObservableLong mockCount = null;
        boolean mockCountEmpty = false;
        boolean showMockEmpty = false;
        int mockEmptyVisibility = 0;

        // 0xa0 is the paper bit 0x20 plus the invalidate-all bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null paper leaves all three scores at 0f, so all six score views show the
                // formatting of zero.
                if (paper != null) {
                    termscore = paper.getTermScore();
                    articlescore = paper.getArticleScore();
                    wordscore = paper.getWordScore();
                }
                termscoreString = ScoreFormatter.format(termscore);
                articleScoreString = ScoreFormatter.format(articlescore);
                wordScoreString = ScoreFormatter.format(wordscore);
                // The fixed suffix goes only on the three result-row texts; the plain score views
                // get the bare formatted number.
                termscoreText = termscoreString + "\u5206";
                articleScoreText = articleScoreString + "\u5206";
                wordScoreText = wordScoreString + "\u5206";
        }
        // 0xdf is every source bit except the paper's 0x20, i.e. everything that depends on the
        // view model.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xd1 combines vip 0x1, mockCount 0x10, view model 0x40 and invalidate-all 0x80.
            if ((dirtyFlags & 0xd1L) != 0) {
                    vip = viewModel != null ? viewModel.getVipFlag() : null;
                    // Slot 0 is pointed at whatever LiveData the view model now returns, so a
                    // replaced view model or LiveData stops driving this binding.
                    updateLiveDataRegistration(0, vip);

                    // safeUnbox turns a null LiveData or a null value into false, so no view model
                    // means not vip.
                    vipGet = ViewDataBinding.safeUnbox(vip != null ? vip.getValue() : null);
                if((dirtyFlags & 0xd1L) != 0) {
                    // The 0x8000 bit is set only in the local copy and only when vip is true; it
                    // gates the mock count block below.
                    if(vipGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xcaL) != 0) {

                    // Reads the user field directly, not through a getter.
                    userLiveDataGet = viewModel != null ? viewModel.user : null;
                    updateLiveDataRegistration(1, userLiveDataGet);

                    userLiveDataGetValue = userLiveDataGet != null ? userLiveDataGet.getValue() : null;
                    // Registering the user object itself in slot 3 makes changes reported by the
                    // current user rebind, not just a new LiveData value.
                    updateRegistration(3, userLiveDataGetValue);

                    // A null LiveData, value or view model gives false, which leaves groupAuth
                    // visible; true hides it.
                    ljUserAuth = userLiveDataGetValue != null ? userLiveDataGetValue.getLjUserAuth() : false;
                if((dirtyFlags & 0xcaL) != 0) {
                    if(ljUserAuth) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    groupAuthVisibility = ljUserAuth ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    dyeWordPins = viewModel != null ? viewModel.shellData : null;
                    updateLiveDataRegistration(2, dyeWordPins);

                    dyeWordPinsGet = dyeWordPins != null ? dyeWordPins.getValue() : null;

                    // With no view model, no shell or no value the status is 0, which counts as
                    // loading, so ivBirdWait shows until data arrives.
                    dyeWordPinsGetStatus = dyeWordPinsGet != null ? dyeWordPinsGet.status : 0;

                    // Error is any negative status, success exactly 1, loading exactly 0; a status
                    // such as 2 makes all three false, so the reload button, wait image and scroll
                    // view are all hidden.
                    statusError = dyeWordPinsGetStatus < 0;
                    statusSuccess = dyeWordPinsGetStatus == 1;
                    statusLoading = dyeWordPinsGetStatus == 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(statusError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(statusSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(statusLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    errorVisibility = statusError ? android.view.View.VISIBLE : android.view.View.GONE;
                    successVisibility = statusSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
                    loadingVisibility = statusLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the mock count is only read while the vip flag is set
        if ((dirtyFlags & 0x8000L) != 0) {

                // Reached only when vip is true; otherwise mockCountEmpty stays false, which
                // showMockEmpty ignores anyway.
                mockCount = viewModel != null ? viewModel.mockCount : null;
                updateRegistration(4, mockCount);

                // A null ObservableLong counts as 0 and so as empty; a count of 0 gives true, a
                // count of 3 gives false.
                mockCountEmpty = (mockCount != null ? mockCount.get() : 0L) == 0L;
        }
        if ((dirtyFlags & 0xd1L) != 0) {

                // llScore4 is shown only when vip is true and the count is zero; with vip false it
                // is hidden whatever the count.
                showMockEmpty = vipGet ? mockCountEmpty : false;
            if((dirtyFlags & 0xd1L) != 0) {
                if(showMockEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                mockEmptyVisibility = showMockEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after every value is computed, each group guarded by the same
        // mask that computed its value.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btReload.setVisibility(errorVisibility);
            this.ivBirdWait.setVisibility(loadingVisibility);
            this.nScrollPaper.setVisibility(successVisibility);
        }
        // Using the computing block's mask matters: the local's default 0 equals View.VISIBLE and
        // would wrongly show the row if written uncomputed.
        if ((dirtyFlags & 0xd1L) != 0) {

            this.llScore4.setVisibility(mockEmptyVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            this.groupAuth.setVisibility(groupAuthVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The three plain score views get the bare number; the three result-row views below
            // get the suffixed text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWordScore, wordScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermScore, termscoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleScore, articleScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreArticle, articleScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreTerm, termscoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultScoreWord, wordScoreText);
        }
    }
    // bits 0x1-0x10: observed fields, 0x20: paper, 0x40: viewModel, 0x80: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

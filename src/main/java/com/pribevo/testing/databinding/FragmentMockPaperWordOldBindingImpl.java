/*
 * Binds a mock-paper result screen, rooted in a nested scroll view, to three inputs. An
 * ObservableBoolean switches between an expanded and a collapsed article view. A Mock supplies the
 * state, topic choice and scores that fill the score texts and ten sub-score includes. A view
 * model's exampleAuClicked flag hides a toast text. Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to the ten IncludeMockSubScoreBinding children.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testing.R;

/**
 * Concrete binding for the layout: it owns the view references the base class does not hold, and
 * all the rebinding logic.
 */
public class FragmentMockPaperWordOldBindingImpl extends FragmentMockPaperWordOldBinding  {

    /**
     * Slot 11 holds the includes filling slots 17 to 21, and slot 16 holds those filling slots 22
     * to 26. The size 53 must match the array length passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(11, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score});
        sIncludes.setIncludes(16, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {22, 23, 24, 25, 26},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score});
        // These views are found by resource id rather than by tag and land in slots 27 to 52. That
        // is why the constructor never calls setTag(null) on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_banner, 27);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_1, 28);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_1, 29);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_mock_word_1, 30);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_1, 31);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_1, 32);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_1, 33);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_2, 34);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_2, 35);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_mock_word_2, 36);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_2, 37);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_2, 38);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_2, 39);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_3, 40);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_3, 41);
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_art, 42);
        sViewsWithIds.put(com.pribevo.testing.R.id.list_article, 43);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_3, 44);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_3, 45);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_3, 46);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_sub_4, 47);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_info_4, 48);
        sViewsWithIds.put(com.pribevo.testing.R.id.ll_topic, 49);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_example_4, 50);
        sViewsWithIds.put(com.pribevo.testing.R.id.as_mock_4, 51);
        sViewsWithIds.put(com.pribevo.testing.R.id.au_seek_4, 52);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * includeArtSub0 to includeArtSub4 come from slots 17 to 21, and includeTopicSub0 to
     * includeTopicSub4 from slots 22 to 26. The two groups receive the article and topic
     * sub-scores respectively.
     */
    @Nullable
    private final IncludeMockSubScoreBinding includeArtSub0;
    @Nullable
    private final IncludeMockSubScoreBinding includeArtSub1;
    @Nullable
    private final IncludeMockSubScoreBinding includeArtSub2;
    @Nullable
    private final IncludeMockSubScoreBinding includeArtSub3;
    @Nullable
    private final IncludeMockSubScoreBinding includeArtSub4;
    @NonNull
    private final android.widget.TextView topicScoreText;
    @Nullable
    private final IncludeMockSubScoreBinding includeTopicSub0;
    @Nullable
    private final IncludeMockSubScoreBinding includeTopicSub1;
    @Nullable
    private final IncludeMockSubScoreBinding includeTopicSub2;
    @Nullable
    private final IncludeMockSubScoreBinding includeTopicSub3;
    @Nullable
    private final IncludeMockSubScoreBinding includeTopicSub4;
    @NonNull
    private final android.widget.TextView wordScoreText;
    @NonNull
    private final android.widget.TextView termScoreText;
    @NonNull
    private final android.view.View allArtShownView;
    @NonNull
    private final android.view.View allArtHiddenView;

    /**
     * mapBindings walks the root view and fills a 53-entry array indexed by slot, including the
     * child bindings for the includes, then delegates to the private constructor.
     */
    public FragmentMockPaperWordOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentMockPaperWordOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for
        // exampleAuClicked, 1 for the expand flag, 2 for the mock. The positional casts must
        // follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 3
            , (com.pribevo.testai.view.AuSquare) bindings[31]
            , (com.pribevo.testai.view.AuSquare) bindings[37]
            , (com.pribevo.testai.view.AuSquare) bindings[44]
            , (com.pribevo.testai.view.AuSquare) bindings[50]
            , (com.pribevo.testai.view.AuSquare) bindings[32]
            , (com.pribevo.testai.view.AuSquare) bindings[38]
            , (com.pribevo.testai.view.AuSquare) bindings[45]
            , (com.pribevo.testai.view.AuSquare) bindings[51]
            , (com.pribevo.testai.view.AuSeekBar) bindings[33]
            , (com.pribevo.testai.view.AuSeekBar) bindings[39]
            , (com.pribevo.testai.view.AuSeekBar) bindings[46]
            , (com.pribevo.testai.view.AuSeekBar) bindings[52]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[49]
            , (com.pribevo.view.GridRecyclerView) bindings[30]
            , (com.pribevo.view.GridRecyclerView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // binding tag afterwards.
        this.showArtButton.setTag(null);
        this.articleList.setTag(null);
        this.subScoreLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.includeArtSub0 = (IncludeMockSubScoreBinding) bindings[17];
        // Registers each include as a child of this binding. The same ten children are then
        // visited in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.includeArtSub0);
        this.includeArtSub1 = (IncludeMockSubScoreBinding) bindings[18];
        setContainedBinding(this.includeArtSub1);
        this.includeArtSub2 = (IncludeMockSubScoreBinding) bindings[19];
        setContainedBinding(this.includeArtSub2);
        this.includeArtSub3 = (IncludeMockSubScoreBinding) bindings[20];
        setContainedBinding(this.includeArtSub3);
        this.includeArtSub4 = (IncludeMockSubScoreBinding) bindings[21];
        setContainedBinding(this.includeArtSub4);
        this.topicScoreText = (android.widget.TextView) bindings[13];
        this.topicScoreText.setTag(null);
        this.includeTopicSub0 = (IncludeMockSubScoreBinding) bindings[22];
        setContainedBinding(this.includeTopicSub0);
        this.includeTopicSub1 = (IncludeMockSubScoreBinding) bindings[23];
        setContainedBinding(this.includeTopicSub1);
        this.includeTopicSub2 = (IncludeMockSubScoreBinding) bindings[24];
        setContainedBinding(this.includeTopicSub2);
        this.includeTopicSub3 = (IncludeMockSubScoreBinding) bindings[25];
        setContainedBinding(this.includeTopicSub3);
        this.includeTopicSub4 = (IncludeMockSubScoreBinding) bindings[26];
        setContainedBinding(this.includeTopicSub4);
        this.wordScoreText = (android.widget.TextView) bindings[2];
        this.wordScoreText.setTag(null);
        this.termScoreText = (android.widget.TextView) bindings[5];
        this.termScoreText.setTag(null);
        this.allArtShownView = (android.view.View) bindings[8];
        this.allArtShownView.setTag(null);
        this.allArtHiddenView = (android.view.View) bindings[9];
        this.allArtHiddenView.setTag(null);
        this.fen30Text.setTag(null);
        this.fen10Text.setTag(null);
        this.subScore4Layout.setTag(null);
        this.fen20Text.setTag(null);
        this.scoreArtText.setTag(null);
        this.toastText.setTag(null);
        this.topic1Text.setTag(null);
        this.topic2Text.setTag(null);
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it dereferences the include fields and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x10 alone is enough, because it matches
                // every mask in executeBindings: 0x12, 0x14, 0x19 and the subtitle check 0x10.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so they already hold dirty flags when the
        // coming pass calls executeBindingsOn on them.
        includeArtSub0.invalidateAll();
        includeArtSub1.invalidateAll();
        includeArtSub2.invalidateAll();
        includeArtSub3.invalidateAll();
        includeArtSub4.invalidateAll();
        includeTopicSub0.invalidateAll();
        includeTopicSub1.invalidateAll();
        includeTopicSub2.invalidateAll();
        includeTopicSub3.invalidateAll();
        includeTopicSub4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then each child in turn,
            // returning at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeArtSub0.hasPendingBindings()) {
            return true;
        }
        if (includeArtSub1.hasPendingBindings()) {
            return true;
        }
        if (includeArtSub2.hasPendingBindings()) {
            return true;
        }
        if (includeArtSub3.hasPendingBindings()) {
            return true;
        }
        if (includeArtSub4.hasPendingBindings()) {
            return true;
        }
        if (includeTopicSub0.hasPendingBindings()) {
            return true;
        }
        if (includeTopicSub1.hasPendingBindings()) {
            return true;
        }
        if (includeTopicSub2.hasPendingBindings()) {
            return true;
        }
        if (includeTopicSub3.hasPendingBindings()) {
            return true;
        }
        if (includeTopicSub4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 298, 175 and 383 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id leaves everything unchanged and returns false so the caller can tell it was
        // not handled.
        boolean variableSet = true;
        if (298 == variableId) {
            setScoreVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (175 == variableId) {
            setMock((com.pribevo.mock.model.Mock) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.mock.vm.MockPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreVisible(@Nullable androidx.databinding.ObservableBoolean ShowAllArt) {
        // Moves the change listener in slot 1 to the new observable, so onFieldChange case 1 sees
        // its changes; null just unregisters. Bit 0x2 then makes executeBindings re-read it.
        updateRegistration(1, ShowAllArt);
        this.scoreVisible = ShowAllArt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    @Override
    public void setMock(@Nullable com.pribevo.mock.model.Mock Mock) {
        // Observes the mock in slot 2, so whole-object notifications from it reach
        // mockFieldChanged and set bit 0x4.
        updateRegistration(2, Mock);
        this.mock = Mock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.mock.vm.MockPaperViewModel ViewModel) {
        // Only the reference is stored here and the view model itself is not observed. Its
        // exampleAuClicked field is registered in slot 0 during executeBindings, once bit 0x8 is
        // set.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their own LiveData-style bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeArtSub0.setLifecycleOwner(lifecycleOwner);
        includeArtSub1.setLifecycleOwner(lifecycleOwner);
        includeArtSub2.setLifecycleOwner(lifecycleOwner);
        includeArtSub3.setLifecycleOwner(lifecycleOwner);
        includeArtSub4.setLifecycleOwner(lifecycleOwner);
        includeTopicSub0.setLifecycleOwner(lifecycleOwner);
        includeTopicSub1.setLifecycleOwner(lifecycleOwner);
        includeTopicSub2.setLifecycleOwner(lifecycleOwner);
        includeTopicSub3.setLifecycleOwner(lifecycleOwner);
        includeTopicSub4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unmatched slot returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return exampleAuClickedFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return showAllArtFieldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return mockFieldChanged((com.pribevo.mock.model.Mock) object, fieldId);
        }
        return false;
    }
    private boolean exampleAuClickedFieldChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the input dirty. Returning true
        // makes the base class schedule a rebind, while any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean showAllArtFieldChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean mockFieldChanged(com.pribevo.mock.model.Mock object, int fieldId) {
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
        // The flags are copied and zeroed inside one lock. A setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so a concurrent setter cannot switch values partway
        // through this pass.
        ObservableBoolean showAllArt = scoreVisible;
        Mock mock = this.mock;
        MockPaperViewModel viewModel = this.viewModel;
        int mockTopicChoose = 0;
        int mockState = 0;
        boolean mockTopicChooseEQ1 = false;
        boolean mockTopicChooseEQ2 = false;
        boolean mockStateEQ3 = false;
        boolean showAllArtGet = false;
        ObservableBoolean viewModelExampleAuClicked = null;
        boolean viewModelExampleAuClickedGet = false;
        String showArtButtonText = null;
        int allArtShownVisibility = 0;
        int allArtHiddenVisibility = 0;
        float mockArtSubScore0 = 0.0f;
        float mockArtSubScore1 = 0.0f;
        float mockArtSubScore2 = 0.0f;
        float mockArtSubScore3 = 0.0f;
        float mockArtSubScore4 = 0.0f;
        float mockTopicSubScore0 = 0.0f;
        float mockTopicSubScore1 = 0.0f;
        float mockTopicSubScore2 = 0.0f;
        float mockTopicSubScore3 = 0.0f;
        float mockTopicSubScore4 = 0.0f;
        int colorFromResourceTopic1Text = 0;
        int colorFromResourceTopic2Text = 0;
        int scoreLabelVisibility = 0;
        int toastTextVisibility = 0;
        float mockTermScore = 0.0f;
        float mockWordScore = 0.0f;
        float mockTopicScore = 0.0f;
        float mockArticleScore = 0.0f;
        String stringValueOfMockTermScore = null;
        String stringValueOfMockWordScore = null;
        String stringValueOfMockTopicScore = null;
        String stringValueOfMockArticleScore = null;
        String wordScoreValue = null;
        String termScoreValue = null;
        String topicScoreValue = null;
        String articleScoreValue = null;

        // Mask 0x12 is the expand flag (0x2) or a full rebind (0x10). For example, toggling the
        // observable sets 0x2, so only this block and the matching apply block below run.
        if ((dirtyFlags & 0x12L) != 0) {
                if (showAllArt != null) {
                    showAllArtGet = showAllArt.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showAllArtGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }

                // A null observable leaves showAllArtGet false, giving the collapsed layout: the
                // shown view GONE, the hidden view VISIBLE, and the second button label.
                allArtShownVisibility = ((showAllArtGet) ? (View.VISIBLE) : (View.GONE));
                showArtButtonText = ((showAllArtGet) ? ("点击收起全文") : ("点击查看全文"));
                allArtHiddenVisibility = ((showAllArtGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x14 is a mock change (0x4) or a full rebind. For instance setMock sets 0x4, and
        // 0x4 & 0x14 is non-zero.
        if ((dirtyFlags & 0x14L) != 0) {
                // With a null mock every score stays 0.0, the state stays 0 so it is not 3, and
                // the topic choice stays 0 so it matches neither 1 nor 2.
                if (mock != null) {
                    mockTopicSubScore0 = mock.getTopicSubScore(0);
                    mockArtSubScore3 = mock.getArtSubScore(3);
                    mockArtSubScore1 = mock.getArtSubScore(1);
                    mockTopicSubScore4 = mock.getTopicSubScore(4);
                    mockTopicChoose = mock.getTopicChoose();
                    mockTopicSubScore2 = mock.getTopicSubScore(2);
                    mockArtSubScore2 = mock.getArtSubScore(2);
                    mockArtSubScore4 = mock.getArtSubScore(4);
                    mockState = mock.getState();
                    mockArtSubScore0 = mock.getArtSubScore(0);
                    mockTopicSubScore3 = mock.getTopicSubScore(3);
                    mockTopicSubScore1 = mock.getTopicSubScore(1);
                }

                // For example a topic choice of 2 colors topic2Text with app_color and topic1Text
                // with the text color. A choice outside 1 and 2 leaves both in the text color.
                mockTopicChooseEQ1 = (mockTopicChoose == 1);
                mockTopicChooseEQ2 = (mockTopicChoose == 2);
                mockStateEQ3 = (mockState == 3);
            if((dirtyFlags & 0x14L) != 0) {
                if(mockTopicChooseEQ1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(mockTopicChooseEQ2) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                // the score texts below are only read while the mock is in state 3
                if(mockStateEQ3) {
                        // These branch bits gate the lazy reads below: 0x40 the word score, 0x100
                        // the article score, 0x4000 the topic score and 0x1000000 the term score.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                colorFromResourceTopic1Text = mockTopicChooseEQ1 ? (getColorFromResource(topic1Text, R.color.app_color)) : (getColorFromResource(topic1Text, R.color.text));
                colorFromResourceTopic2Text = mockTopicChooseEQ2 ? (getColorFromResource(topic2Text, R.color.app_color)) : (getColorFromResource(topic2Text, R.color.text));
                // The score labels and the fourth sub-score layout are shown only in state 3 and
                // are GONE otherwise, including when the mock is null.
                scoreLabelVisibility = mockStateEQ3 ? View.VISIBLE : View.GONE;
        }
        // Mask 0x19 covers an exampleAuClicked change (0x1), a new view model (0x8) or a full
        // rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelExampleAuClicked = viewModel.exampleAuClicked;
                }
                // Registration is redone on each such pass, so a different exampleAuClicked object
                // is observed in slot 0. A null view model unregisters the slot.
                updateRegistration(0, viewModelExampleAuClicked);

                if (viewModelExampleAuClicked != null) {
                    viewModelExampleAuClickedGet = viewModelExampleAuClicked.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelExampleAuClickedGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // The toast text stays VISIBLE until the flag reads true, so a null view model or
                // flag keeps it shown.
                toastTextVisibility = viewModelExampleAuClickedGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (mock != null) {
                    mockTermScore = mock.getTermScore();
                }

                // String concatenation formats the float with Java's default rules, so 92.5f
                // becomes "92.5" and 90f becomes "90.0".
                stringValueOfMockTermScore = ("" + mockTermScore);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (mock != null) {
                    mockWordScore = mock.getWordScore();
                }

                stringValueOfMockWordScore = ("" + mockWordScore);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (mock != null) {
                    mockTopicScore = mock.getTopicScore();
                }

                stringValueOfMockTopicScore = ("" + mockTopicScore);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (mock != null) {
                    mockArticleScore = mock.getArticleScore();
                }

                stringValueOfMockArticleScore = ("" + mockArticleScore);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // When the state is not 3 the score strings were never computed and stay null, so
                // each text shows the fixed placeholder instead.
                wordScoreValue = mockStateEQ3 ? stringValueOfMockWordScore : "未获取";
                articleScoreValue = mockStateEQ3 ? stringValueOfMockArticleScore : "未获取";
                topicScoreValue = mockStateEQ3 ? stringValueOfMockTopicScore : "未获取";
                termScoreValue = mockStateEQ3 ? stringValueOfMockTermScore : "未获取";
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Applied only when the expand flag or a full rebind is dirty, using the values
            // derived in the 0x12 block above.
            TextViewBindingAdapter.setText(this.showArtButton, showArtButtonText);
            this.allArtShownView.setVisibility(allArtShownVisibility);
            this.allArtHiddenView.setVisibility(allArtHiddenVisibility);
        }
        // The subtitles are constants, so they are written only on a full rebind, in practice the
        // first pass after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.includeArtSub0.setSubTitle("错读 / 漏读 / 增读");
            this.includeArtSub1.setSubTitle("声韵母语音缺陷");
            this.includeArtSub2.setSubTitle("语调偏误");
            this.includeArtSub3.setSubTitle("停练不当");
            this.includeArtSub4.setSubTitle("朗读不流畅或回读");
            this.includeTopicSub0.setSubTitle("语音标准");
            this.includeTopicSub1.setSubTitle("词汇语法");
            this.includeTopicSub2.setSubTitle("自然流畅");
            this.includeTopicSub3.setSubTitle("缺时");
            this.includeTopicSub4.setSubTitle("离题");
        }
        // Pushes the mock-derived scores into both groups of includes and sets the four score
        // texts, the label visibility and the topic colors in one step.
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeArtSub0.setScore(mockArtSubScore0);
            this.includeArtSub1.setScore(mockArtSubScore1);
            this.includeArtSub2.setScore(mockArtSubScore2);
            this.includeArtSub3.setScore(mockArtSubScore3);
            this.includeArtSub4.setScore(mockArtSubScore4);
            TextViewBindingAdapter.setText(this.topicScoreText, topicScoreValue);
            this.includeTopicSub0.setScore(mockTopicSubScore0);
            this.includeTopicSub1.setScore(mockTopicSubScore1);
            this.includeTopicSub2.setScore(mockTopicSubScore2);
            this.includeTopicSub3.setScore(mockTopicSubScore3);
            this.includeTopicSub4.setScore(mockTopicSubScore4);
            TextViewBindingAdapter.setText(this.wordScoreText, wordScoreValue);
            TextViewBindingAdapter.setText(this.termScoreText, termScoreValue);
            this.fen30Text.setVisibility(scoreLabelVisibility);
            this.fen10Text.setVisibility(scoreLabelVisibility);
            this.subScore4Layout.setVisibility(scoreLabelVisibility);
            this.fen20Text.setVisibility(scoreLabelVisibility);
            TextViewBindingAdapter.setText(this.scoreArtText, articleScoreValue);
            this.topic1Text.setTextColor(colorFromResourceTopic1Text);
            this.topic2Text.setTextColor(colorFromResourceTopic2Text);
        }
        // Uses the visibility computed in the 0x19 block, so it runs under exactly the same
        // condition.
        if ((dirtyFlags & 0x19L) != 0) {
            this.toastText.setVisibility(toastTextVisibility);
        }
        // Runs on every pass, after this binding has pushed subtitles and scores into the
        // children, so each include renders with the values set above.
        executeBindingsOn(includeArtSub0);
        executeBindingsOn(includeArtSub1);
        executeBindingsOn(includeArtSub2);
        executeBindingsOn(includeArtSub3);
        executeBindingsOn(includeArtSub4);
        executeBindingsOn(includeTopicSub0);
        executeBindingsOn(includeTopicSub1);
        executeBindingsOn(includeTopicSub2);
        executeBindingsOn(includeTopicSub3);
        executeBindingsOn(includeTopicSub4);
    }

    /*
        dirty flags:
        0x1L: viewModel.exampleAuClicked
        0x2L: showAllArt
        0x4L: mock
        0x8L: viewModel
        0x10L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

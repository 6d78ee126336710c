/*
 * Binds a mock-paper result screen to a MockPaperViewModel and to an ObservableBoolean that
 * switches the article view between collapsed and full. Setters and change callbacks OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits and reads the view model's countdown ObservableInt and its LiveData<Mock>. From these
 * it derives texts, colors and visibilities, and it writes only to views whose bits are set. Ten
 * included sub-score bindings get their subtitles and scores in that pass and are then executed in
 * turn; invalidation, pending-binding checks and the lifecycle owner are passed on to them.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testing.R;

public class FragmentMockPaperWordBindingImpl extends FragmentMockPaperWordBinding {

    /**
     * Describes which binding slots are filled by included layouts rather than plain views; it is
     * built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to slots 27 to 44, so mapBindings can still
     * place those views in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // Sized to 45, the same slot count passed to mapBindings, so every include index below has
        // room.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The layout at slot 11 holds five copies of the sub-score layout, bound into slots 17 to
        // 21; the layout at slot 16 holds five more in slots 22 to 26.
        INCLUDES.setIncludes(11, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score});
        INCLUDES.setIncludes(16, 
            new String[] {"include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score", "include_mock_sub_score"},
            new int[] {22, 23, 24, 25, 26},
            new int[] {com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score, com.pribevo.testing.R.layout.include_mock_sub_score});
        // Indices here continue after the last include slot (26), so no slot is claimed twice.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.iv_banner, 27);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_sub_1, 28);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_info_1, 29);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.rcv_mock_word_1, 30);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.au_bar_1, 31);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_sub_2, 32);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_info_2, 33);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.rcv_mock_word_2, 34);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.au_bar_2, 35);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_sub_3, 36);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_info_3, 37);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.cl_art, 38);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.list_article, 39);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.au_bar_3, 40);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_sub_4, 41);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.tv_info_4, 42);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.ll_topic, 43);
        VIEW_ID_MAP.put(com.pribevo.testing.R.id.au_bar_4, 44);
    }
    // views
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView17;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView18;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView19;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView20;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView13;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView22;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView23;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView24;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView25;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeMockSubScoreBinding mboundView26;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Walks the inflated root once through mapBindings to fill a 45-entry array, then hands it to
     * the private constructor for casting.
     */
    public FragmentMockPaperWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_ID_MAP));
    }
    /**
     * Each cast below takes one fixed slot of the array, so the indices must stay in step with
     * INCLUDES and VIEW_ID_MAP. The 4 passed to super is the number of local observation slots,
     * which matches cases 0 to 3 in onFieldChange.
     */
    private FragmentMockPaperWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.pribevo.testai.view.AuBar) bindings[31]
            , (com.pribevo.testai.view.AuBar) bindings[35]
            , (com.pribevo.testai.view.AuBar) bindings[40]
            , (com.pribevo.testai.view.AuBar) bindings[44]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (com.pribevo.view.GridRecyclerView) bindings[30]
            , (com.pribevo.view.GridRecyclerView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that the layout placed on bound views so they are not mistaken for
        // unbound markers later; the root instead gets the binding's own tag through setRootTag.
        this.btShowArt.setTag(null);
        this.llSubScore.setTag(null);
        this.llSubScore4.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each included binding to this one, which is what lets the
        // invalidateAll, hasPendingBindings and executeBindingsOn calls below reach it.
        this.mboundView17 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[21];
        setContainedBinding(this.mboundView21);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView22 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.pribevo.testing.databinding.IncludeMockSubScoreBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFen40.setTag(null);
        this.tvFen20.setTag(null);
        this.tvFen10.setTag(null);
        this.tvFen30.setTag(null);
        this.tvLoadWord.setTag(null);
        this.tvScoreArt.setTag(null);
        this.tvTopic1.setTag(null);
        this.tvTopic2.setTag(null);
        // invalidateAll must run last, after every field has been assigned, because it calls into
        // the included bindings and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone. That bit means a full refresh: each
                // mask checked in executeBindings (0x21, 0x32, 0x3c) includes it, and the fixed
                // subtitles are written only when it is set.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. Only ids 298 and 383 are accepted.
        boolean variableSet = true;
        // 298: showAllArt, 383: viewModel
        if (298 == variableId) {
            setShowArt((androidx.databinding.ObservableBoolean) variable);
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
    public void setShowArt(@Nullable androidx.databinding.ObservableBoolean ShowAllArt) {
        // Moves the slot-0 listener to the new ObservableBoolean, so its later set() calls arrive
        // in onFieldChange with local id 0 and set bit 0x1.
        updateRegistration(0, ShowAllArt);
        this.mShowArt = ShowAllArt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mock.vm.MockPaperViewModel ViewModel) {
        // No listener is registered here. The view model's countdown and LiveData are registered
        // inside executeBindings once bit 0x10 triggers a read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all ten included bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration time: 0 showAllArt, 1 countdown, 2 the
        // LiveData, 3 the Mock value. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShowAllArt((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWordState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiveMock((androidx.lifecycle.LiveData<com.pribevo.mock.model.Mock>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveMockValue((com.pribevo.mock.model.Mock) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 as dirty. Any other id returns false, and no rebind follows.
     */
    private boolean onChangeShowAllArt(androidx.databinding.ObservableBoolean ShowAllArt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which is covered by mask 0x32, so only the loading label is recomputed.
     */
    private boolean onChangeViewModelWordState(androidx.databinding.ObservableInt ViewModelWordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x3c. A new LiveData value therefore recomputes every score, color
     * and visibility taken from Mock.
     */
    private boolean onChangeViewModelLiveMock(androidx.lifecycle.LiveData<com.pribevo.mock.model.Mock> ViewModelLiveMock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to field id 0 on the Mock object. A change event for a specific field returns
     * false and leaves the screen as it is.
     */
    private boolean onChangeViewModelLiveMockValue(com.pribevo.mock.model.Mock ViewModelLiveMockValue, int fieldId) {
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
        // Copies the flags and clears them under one lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean showAllArt = mShowArt;
        MockPaperViewModel viewModel = mViewModel;
        boolean showAllArtGet = false;
        int showAllArtViewVISIBLEGONE = 0;
        int showAllArtViewGONEVISIBLE = 0;
        String showAllArtButtonText = null;
        ObservableInt viewModelWordState = null;
        int viewModelWordStateGet = 0;
        boolean viewModelWordStateFailed = false;
        boolean viewModelWordStateNotLoaded = false;
        String viewModelWordStateText = null;
        int viewModelWordStateVisibility = 0;
        LiveData<Mock> viewModelLiveMock = null;
        Mock viewModelLiveMockValue = null;
        int viewModelLiveMockValueState = 0;
        int viewModelLiveMockValueTopicChoose = 0;
        boolean viewModelLiveMockValueDone = false;
        boolean viewModelLiveMockValueTopicChoose1 = false;
        boolean viewModelLiveMockValueTopicChoose2 = false;
        float artSubScore0 = 0f;
        float artSubScore1 = 0f;
        float artSubScore2 = 0f;
        float artSubScore3 = 0f;
        float artSubScore4 = 0f;
        float topicSubScore0 = 0f;
        float topicSubScore1 = 0f;
        float topicSubScore2 = 0f;
        float topicSubScore3 = 0f;
        float topicSubScore4 = 0f;
        int topic1TextColor = 0;
        int topic2TextColor = 0;
        int scoreVisibility = 0;
        String topicScoreText = null;
        String articleScoreText = null;
        String wordScoreText = null;
        String termScoreText = null;
        String topicScoreDisplay = null;
        String articleScoreDisplay = null;
        String wordScoreDisplay = null;
        String termScoreDisplay = null;

        // Runs when the toggle changed (0x1) or on a full refresh (0x20). A null ObservableBoolean
        // counts as false: mboundView8 becomes GONE, mboundView9 VISIBLE, and the button shows the
        // second label.
        if ((dirtyFlags & 0x21L) != 0) {
            if (showAllArt != null) {
                // read showAllArt.get()
                showAllArtGet = showAllArt.get();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (showAllArtGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // The two visibilities are always opposite, so exactly one of mboundView8 and
            // mboundView9 is shown.
            showAllArtViewVISIBLEGONE = showAllArtGet ? View.VISIBLE : View.GONE;
            showAllArtButtonText = showAllArtGet ? "\u70b9\u51fb\u6536\u8d77\u5168\u6587" : "\u70b9\u51fb\u67e5\u770b\u5168\u6587";
            showAllArtViewGONEVISIBLE = showAllArtGet ? View.GONE : View.VISIBLE;
        }
        // Mask 0x3e groups every reason to read the view model. The inner masks then split it into
        // the countdown part (0x32) and the Mock part (0x3c).
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wordState
                    viewModelWordState = viewModel.getCountdown();
                }
                // Runs even when viewModel is null. Slot 1 then follows null, so a view model that
                // was replaced is no longer observed.
                updateRegistration(1, viewModelWordState);
                if (viewModelWordState != null) {
                    // read viewModel.wordState.get()
                    viewModelWordStateGet = viewModelWordState.get();
                }
                // One value drives both flags. For example, -1 makes failed and notLoaded both
                // true, so the label is visible with the first (failure) text. 0 shows it with the
                // second text. Any value of 1 or more hides it.
                viewModelWordStateFailed = viewModelWordStateGet == -1;
                viewModelWordStateNotLoaded = viewModelWordStateGet < 1;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelWordStateFailed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelWordStateNotLoaded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelWordStateText = viewModelWordStateFailed ? "\u52a0\u8f7d\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u8bd5" : "\u52a0\u8f7d\u4e2d";
                viewModelWordStateVisibility = viewModelWordStateNotLoaded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveMock
                    viewModelLiveMock = viewModel.getMockData();
                }
                // Observes the LiveData in slot 2 so that posting a new Mock sets bit 0x4 and
                // schedules a rebind.
                updateLiveDataRegistration(2, viewModelLiveMock);
                if (viewModelLiveMock != null) {
                    // read viewModel.liveMock.getValue()
                    viewModelLiveMockValue = viewModelLiveMock.getValue();
                }
                // The Mock value is registered as well, in slot 3, so a change raised inside the
                // same Mock instance also refreshes the screen.
                updateRegistration(3, viewModelLiveMockValue);
                // When Mock is null, every sub-score, topicChoose and state stays 0. State 0 is
                // not 3, so the scores then show the placeholder text.
                if (viewModelLiveMockValue != null) {
                    artSubScore1 = viewModelLiveMockValue.getArtSubScore(1);
                    topicSubScore0 = viewModelLiveMockValue.getTopicSubScore(0);
                    artSubScore3 = viewModelLiveMockValue.getArtSubScore(3);
                    topicSubScore3 = viewModelLiveMockValue.getTopicSubScore(3);
                    viewModelLiveMockValueTopicChoose = viewModelLiveMockValue.getTopicChoose();
                    artSubScore4 = viewModelLiveMockValue.getArtSubScore(4);
                    topicSubScore1 = viewModelLiveMockValue.getTopicSubScore(1);
                    viewModelLiveMockValueState = viewModelLiveMockValue.getState();
                    artSubScore0 = viewModelLiveMockValue.getArtSubScore(0);
                    artSubScore2 = viewModelLiveMockValue.getArtSubScore(2);
                    topicSubScore4 = viewModelLiveMockValue.getTopicSubScore(4);
                    topicSubScore2 = viewModelLiveMockValue.getTopicSubScore(2);
                }
                // topicChoose 1 highlights tvTopic1 and 2 highlights tvTopic2. Any other value,
                // including 0 for a missing Mock, leaves both in the normal text color.
                viewModelLiveMockValueTopicChoose1 = viewModelLiveMockValueTopicChoose == 1;
                viewModelLiveMockValueTopicChoose2 = viewModelLiveMockValueTopicChoose == 2;
                // a state of 3 means the scores are available
                viewModelLiveMockValueDone = viewModelLiveMockValueState == 3;
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelLiveMockValueTopicChoose1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModelLiveMockValueTopicChoose2) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    // The bits 0x200, 0x20000, 0x80000 and 0x200000 are set only on the done path,
                    // which is what lets the four score-text blocks below run. When state is not 3
                    // those texts stay null.
                    if (viewModelLiveMockValueDone) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // getColorFromResource resolves the color id through the given view, so each
                // TextView uses the color from its own context.
                topic1TextColor = viewModelLiveMockValueTopicChoose1 ? getColorFromResource(tvTopic1, R.color.app_color)
                        : getColorFromResource(tvTopic1, R.color.text);
                topic2TextColor = viewModelLiveMockValueTopicChoose2 ? getColorFromResource(tvTopic2, R.color.app_color)
                        : getColorFromResource(tvTopic2, R.color.text);
                // The four tvFen views are shown only once state equals 3, together with the
                // numeric scores.
                scoreVisibility = viewModelLiveMockValueDone ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            float topicScore = 0f;
            if (viewModelLiveMockValue != null) {
                topicScore = viewModelLiveMockValue.getTopicScore();
            }
            // Uses Java's float-to-string, so a score of 85f is shown as "85.0" and 72.5f as
            // "72.5".
            topicScoreText = "" + topicScore;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            float articleScore = 0f;
            if (viewModelLiveMockValue != null) {
                articleScore = viewModelLiveMockValue.getArticleScore();
            }
            articleScoreText = "" + articleScore;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            float wordScore = 0f;
            if (viewModelLiveMockValue != null) {
                wordScore = viewModelLiveMockValue.getWordScore();
            }
            wordScoreText = "" + wordScore;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            float termScore = 0f;
            if (viewModelLiveMockValue != null) {
                termScore = viewModelLiveMockValue.getTermScore();
            }
            termScoreText = "" + termScore;
        }
        // Picks between the numeric text and a fixed placeholder. When not done the placeholder is
        // used, so the null texts left by the skipped blocks are never displayed.
        if ((dirtyFlags & 0x3cL) != 0) {
            topicScoreDisplay = viewModelLiveMockValueDone ? topicScoreText : "\u672a\u83b7\u53d6";
            articleScoreDisplay = viewModelLiveMockValueDone ? articleScoreText : "\u672a\u83b7\u53d6";
            termScoreDisplay = viewModelLiveMockValueDone ? termScoreText : "\u672a\u83b7\u53d6";
            wordScoreDisplay = viewModelLiveMockValueDone ? wordScoreText : "\u672a\u83b7\u53d6";
        }
    // batch finished
    if ((dirtyFlags & 0x21L) != 0) {
            // Views are written only after every value has been computed, and each group is
            // guarded by the same mask that produced its values.
            TextViewBindingAdapter.setText(this.btShowArt, showAllArtButtonText);
            this.mboundView8.setVisibility(showAllArtViewVISIBLEGONE);
            this.mboundView9.setVisibility(showAllArtViewGONEVISIBLE);
    }
    // Only a full invalidation sets bit 0x20, so the ten fixed subtitles are written on the first
    // bind and after each invalidateAll, but not on ordinary changes.
    if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView17.setSubTitle("\u9519\u8bfb / \u6f0f\u8bfb / \u589e\u8bfb");
            this.mboundView18.setSubTitle("\u58f0\u97f5\u6bcd\u8bed\u97f3\u7f3a\u9677");
            this.mboundView19.setSubTitle("\u8bed\u8c03\u504f\u8bef");
            this.mboundView20.setSubTitle("\u505c\u7ec3\u4e0d\u5f53");
            this.mboundView21.setSubTitle("\u6717\u8bfb\u4e0d\u6d41\u7545\u6216\u56de\u8bfb");
            this.mboundView22.setSubTitle("\u8bed\u97f3\u6807\u51c6");
            this.mboundView24.setSubTitle("\u81ea\u7136\u6d41\u7545");
            this.mboundView23.setSubTitle("\u8bcd\u6c47\u8bed\u6cd5");
            this.mboundView25.setSubTitle("\u7f3a\u65f6");
            this.mboundView26.setSubTitle("\u79bb\u9898");
    }
    // Slots 17 to 21 show article sub-scores 0 to 4 and slots 22 to 26 show topic sub-scores 0 to
    // 4. If Mock is null, every one of them gets 0.
    if ((dirtyFlags & 0x3cL) != 0) {
            this.mboundView17.setScore(artSubScore0);
            this.mboundView18.setScore(artSubScore1);
            this.mboundView19.setScore(artSubScore2);
            this.mboundView20.setScore(artSubScore3);
            this.mboundView21.setScore(artSubScore4);
            TextViewBindingAdapter.setText(this.mboundView13, topicScoreDisplay);
            this.mboundView22.setScore(topicSubScore0);
            this.mboundView24.setScore(topicSubScore2);
            this.mboundView23.setScore(topicSubScore1);
            this.mboundView25.setScore(topicSubScore3);
            this.mboundView26.setScore(topicSubScore4);
            TextViewBindingAdapter.setText(this.mboundView2, wordScoreDisplay);
            TextViewBindingAdapter.setText(this.mboundView5, termScoreDisplay);
            this.tvFen40.setVisibility(scoreVisibility);
            this.tvFen20.setVisibility(scoreVisibility);
            this.tvFen10.setVisibility(scoreVisibility);
            this.tvFen30.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.tvScoreArt, articleScoreDisplay);
            this.tvTopic1.setTextColor(topic1TextColor);
            this.tvTopic2.setTextColor(topic2TextColor);
    }
    // The countdown label's visibility and text change together, from the same countdown value
    // read above.
    if ((dirtyFlags & 0x32L) != 0) {
            this.tvLoadWord.setVisibility(viewModelWordStateVisibility);
            TextViewBindingAdapter.setText(this.tvLoadWord, viewModelWordStateText);
    }
        // The included bindings are run after their subtitles and scores were set in this pass, so
        // they show those values now instead of waiting for their own scheduled rebind.
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

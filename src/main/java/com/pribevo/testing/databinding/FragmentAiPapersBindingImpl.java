/*
 * Binds the AI-papers screen to an AiPapersViewModel, a page-index number and a click handler,
 * turning paper count, average score, wrong-word count and a sync state into texts and view
 * visibility. Setters and observed-field callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, and writes only the matching views. The three click listeners all route through one
 * callback method, which dispatches on a source id to the current click handler. Every read and
 * write of dirtyFlags happens under the instance lock.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.fragment.AiPapersFragment;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainData;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

public class FragmentAiPapersBindingImpl extends FragmentAiPapersBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // No layouts are included here; viewsWithIds maps the views that carry only an id to
        // binding slots 12 to 16, above the slots filled from tagged views.
        includes = null;
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.cl_papers_data, 12);
        viewsWithIds.put(R.id.ll_paper_times, 13);
        viewsWithIds.put(R.id.ll_score_avg, 14);
        viewsWithIds.put(R.id.tv_word_wrong, 15);
        viewsWithIds.put(R.id.rcv_ai_papers, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final Group groupPapers;
    @NonNull
    private final TextView textView;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback3;
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback2;
    // 0x1-0x8: observed fields, 0x10-0x40: variables, 0x80: full rebind
    private long dirtyFlags = -1;

    public FragmentAiPapersBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills an array of 17 slots (0 to 16), one per bound or id-carrying view,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private FragmentAiPapersBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observed-field slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[11]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
        );
        // Each bound view's tag is cleared once it has been mapped into its slot; setRootTag then
        // marks the root with this binding.
        this.btnToMock.setTag(null);
        this.btnToTest.setTag(null);
        this.papersNullImage.setTag(null);
        this.wordsWrongLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.groupPapers = (Group) bindings[2];
        this.groupPapers.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.testCountText.setTag(null);
        this.wrongCountText.setTag(null);
        this.papersNullText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback3 = new ClickDispatcher(this, 3);
        this.clickCallback1 = new ClickDispatcher(this, 1);
        this.clickCallback2 = new ClickDispatcher(this, 2);
        // Starting fully dirty makes the first executeBindings write every view and register the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial -1 before invalidateAll
            // replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR: 0x80 is part of every mask in
            // executeBindings, so it alone forces each section to run; for example, 0x80 & 0xc8 is
            // nonzero.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the train-data LiveData, 1 the TrainData value, 2 the wrong-word
        // LiveData and 3 the sync state. Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((LiveData<TrainData>) object, fieldId);
            case 1:
                return onChangeTrainData((TrainData) object, fieldId);
            case 2:
                return onChangeWrongWordCount((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangePapersState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(LiveData<TrainData> ViewModelLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; changes reported for other
        // property ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeTrainData(TrainData trainData, int fieldId) {
        // Bit 0x2 feeds the same 0xc3 mask as 0x1, so a change inside the TrainData recomputes
        // count and average just as a new LiveData value does.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeWrongWordCount(LiveData<Integer> wordCountLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 reaches only the 0xc4 section, which refreshes just the wrong-word count.
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangePapersState(ObservableInt syncState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 reaches the 0xc8 section, which recomputes every state-driven visibility and
            // text.
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setPageIndex(int TestKeepDay) {
        // The page index is used only in the tip message, so bit 0x20 matters only to the 0xa0
        // mask.
        this.mPageIndex = TestKeepDay;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 337 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AiPapersViewModel ViewModel) {
        // Bit 0x40 appears in the 0xc3, 0xc4 and 0xc8 masks, so a new view model re-reads and
        // re-registers all three observed sources.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable AiPapersFragment.ActionHandler Handler) {
        // Bit 0x10 is in no mask in executeBindings; the handler is read at click time, so
        // replacing it takes effect on the next click without redrawing anything.
        this.mClickHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps ids 113, 337 and 383 to the three setters; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        switch (variableId) {
            case 113:
                setClickHandler((AiPapersFragment.ActionHandler) variable);
                break;
            case 337:
                setPageIndex((Integer) variable);
                break;
            case 383:
                setViewModel((AiPapersViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int testKeepDay = this.mPageIndex;
        AiPapersViewModel viewModel = this.mViewModel;
        String tipMessage = null;
        String avgScoreString = null;
        String paperCountString = null;
        String wrongCountString = null;
        String actionText = null;
        String papersNullMessage = null;
        int papersNullVisibility = 0;
        int imageVisibility = 0;
        int groupVisibility = 0;
        int btnToTestVisibility = 0;
        int actionVisibility = 0;

        // 0xa0 means a full rebind or a new page index. For example, after only setPageIndex(30)
        // the flags are 0x20: 0x20 & 0xa0 is nonzero, so the tip is rebuilt, while 0x20 & 0xcf is
        // zero, so nothing else is recomputed.
        if ((dirtyFlags & 0xa0L) != 0L) {
            tipMessage = "未解锁的考试不纳入统计，超过" + testKeepDay + "天的考试记录将被自动删除";
        }
        // 0xcf covers a full rebind, a new view model and all four observed slots, and it guards
        // the three sub-blocks below.
        if ((dirtyFlags & 0xcfL) != 0L) {
            if ((dirtyFlags & 0xc3L) != 0L) {
                LiveData<TrainData> liveTrainData = null;
                if (viewModel != null) {
                    liveTrainData = viewModel.trainData;
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model holds, or drops it when there is none.
                updateLiveDataRegistration(0, liveTrainData);
                TrainData trainData = null;
                if (liveTrainData != null) {
                    trainData = liveTrainData.getValue();
                }
                // The TrainData value itself is observed in slot 1, so changes inside it set 0x2
                // even when the LiveData does not emit.
                updateRegistration(1, trainData);
                int aiPaperCount = 0;
                float avgScore = 0.0F;
                // With no view model or no value yet, a count of 0 and an average of 0.0 are
                // formatted, so the texts are still set.
                if (trainData != null) {
                    aiPaperCount = trainData.getAiPaperCount();
                    avgScore = trainData.getAvgScore();
                }
                String paperCount = ScoreFormatter.formatCount(aiPaperCount);
                avgScoreString = ScoreFormatter.formatDecimal(avgScore, 2);
                paperCountString = "" + paperCount;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<Integer> wrongWordCount = null;
                if (viewModel != null) {
                    wrongWordCount = viewModel.mediaWrongWordCount;
                }
                updateLiveDataRegistration(2, wrongWordCount);
                // safeUnbox turns a missing value into 0, so an empty LiveData shows a count of 0.
                wrongCountString = "" + ScoreFormatter.formatCount(
                        ViewDataBinding.safeUnbox(wrongWordCount != null ? wrongWordCount.getValue() : null));
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableInt papersState = null;
                if (viewModel != null) {
                    papersState = viewModel.syncState;
                }
                updateRegistration(3, papersState);
                int state = 0;
                if (papersState != null) {
                    state = papersState.get();
                }
                // Worked cases: state -1 is both negative and empty, so papersNullImage and
                // papersNullText show with the first fixed message. State -2 is negative, so the
                // same views show with the other message, and btnToTest shows too. State 0 shows
                // only imageView, state 1 shows only groupPapers, and any other positive value
                // hides all of them.
                boolean stateNegative = state < 0;
                boolean stateZero = state == 0;
                boolean stateEmpty = state == -1;
                boolean stateOne = state == 1;
                boolean stateMinusTwo = state == -2;

                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateNegative) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateZero) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateOne) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (stateMinusTwo) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (viewModel != null) {
                    // The action text comes from the view model for the current state; without a
                    // view model it stays null.
                    actionText = viewModel.getActionText(state);
                }
                papersNullVisibility = stateNegative ? View.VISIBLE : View.GONE;
                imageVisibility = stateZero ? View.VISIBLE : View.GONE;
                papersNullMessage = stateEmpty ? "空空如也，快去测试吧" : "加载考试记录失败";
                groupVisibility = stateOne ? View.VISIBLE : View.GONE;
                btnToTestVisibility = stateMinusTwo ? View.VISIBLE : View.GONE;
                // Null and empty text both count as absent, so btnToMock is hidden rather than
                // shown blank.
                boolean hasActionText = (actionText != null ? actionText.length() : 0) > 0;
                if ((dirtyFlags & 0xc8L) != 0L) {
                    if (hasActionText) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                actionVisibility = hasActionText ? View.VISIBLE : View.GONE;
            }
        }

        // All state-driven views are written in one block, so they always reflect the same state
        // value.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.btnToMock.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.btnToMock, actionText);
            this.btnToTest.setVisibility(btnToTestVisibility);
            this.papersNullImage.setVisibility(papersNullVisibility);
            this.imageView.setVisibility(imageVisibility);
            this.groupPapers.setVisibility(groupVisibility);
            this.papersNullText.setVisibility(papersNullVisibility);
            TextViewBindingAdapter.setText(this.papersNullText, papersNullMessage);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            // register listeners
            this.btnToMock.setOnClickListener(this.clickCallback3);
            this.btnToTest.setOnClickListener(this.clickCallback2);
            this.wordsWrongLayout.setOnClickListener(this.clickCallback1);
        }
        // Both texts come from the same TrainData read, so they always update together.
        if ((dirtyFlags & 0xc3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, avgScoreString);
            TextViewBindingAdapter.setText(this.testCountText, paperCountString);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.wrongCountText, wrongCountString);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tipMessage);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View ClickHandlerActionHandler) {
        // sourceId is the id given to each ClickDispatcher in the constructor; every branch does
        // nothing when no click handler is set.
        switch (sourceId) {
            case 1: {
                AiPapersFragment.ActionHandler clickHandler1 = this.mClickHandler;
                if ((clickHandler1 != null) ? true : false) {
                    clickHandler1.onCollectionClick();
                }
                break;
            }
            case 2: {
                AiPapersFragment.ActionHandler clickHandler1 = this.mClickHandler;
                AiPapersViewModel viewModel = this.mViewModel;
                if ((clickHandler1 != null) ? true : false) {
                    if (viewModel != null) {
                        ObservableInt viewModelSyncState = viewModel.syncState;
                        if (viewModelSyncState != null) {
                            // btnToTest reports the sync state as read at click time, not the
                            // value last bound, and does nothing if the view model or its state is
                            // missing.
                            clickHandler1.onStateChanged(viewModelSyncState.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                AiPapersFragment.ActionHandler clickHandler1 = this.mClickHandler;
                if ((clickHandler1 != null) ? true : false) {
                    clickHandler1.onEnterClick();
                }
                break;
            }
        }
    }
}

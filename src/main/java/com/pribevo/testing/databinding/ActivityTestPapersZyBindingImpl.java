/*
 * Binds the test-papers screen's views to an AiPapersViewModel, an integer count and a
 * ClickHandler, and keeps the views in step as observed view-model values change. Setters and
 * observer callbacks only OR bits into mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the expressions whose
 * bits are set, and pushes the results into the views. Five view-model fields are watched under
 * local ids 0 to 4 and are re-registered whenever the view model or that field is marked dirty.
 * Four click listeners all route through _internalCallbackOnClick, which reads the current handler
 * and view model at click time.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testing.R;
import com.pribevo.zy.vm.TestPapersZyActivity;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

public class ActivityTestPapersZyBindingImpl extends ActivityTestPapersZyBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because this layout has no included bindings; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 21 of the bindings array; slots 0 to 14 hold the views that
        // receive binding values or listeners, so mapBindings fills all 22 slots from both
        // sources.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.cl_papers_data, 17);
        sViewsWithIds.put(R.id.ll_paper_times, 18);
        sViewsWithIds.put(R.id.ll_score_avg, 19);
        sViewsWithIds.put(R.id.tv_word_wrong, 20);
        sViewsWithIds.put(R.id.rcv_ai_papers, 21);
    }
    /**
     * Views that receive binding values but are not public fields of the base class; they are held
     * here so executeBindings can update them.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final Group mboundView3;
    @NonNull
    private final TextView mboundView6;
    /**
     * Each listener is a ClickDispatcher with a source id that _internalCallbackOnClick switches
     * on: 1 for btBack, 2 for llWordsWrong, 3 for btToTest and 4 for btTrain, as attached in
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root view once and returns the 22-slot array that the private
     * constructor casts into fields.
     */
    public ActivityTestPapersZyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTestPapersZyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots to reserve, matching local ids 0 to 4 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[1]
            , (Button) bindings[12]
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (Group) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[21]
            , (Toolbar) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            );
        // Resets the tag on each bound view once its reference has been stored.
        this.btBack.setTag(null);
        this.btToTest.setTag(null);
        this.btTrain.setTag(null);
        this.groupPapers.setTag(null);
        this.groupBts.setTag(null);
        this.ivPapersNull.setTag(null);
        this.layoutRoot.setTag(null);
        this.llWordsWrong.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCountTest.setTag(null);
        this.tvCountWrong.setTag(null);
        this.tvPapersNull.setTag(null);
        this.tvTip.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns this same
        // instance.
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick; renumbering one would
        // send a click to the wrong handler method.
        mCallback6 = new ClickDispatcher(this, 4);
        mCallback8 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 3);
        mCallback5 = new ClickDispatcher(this, 1);
        // Marks everything for the first pass; listeners are attached only when bit 0x100 is set,
        // so without this call no click would reach the handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 alone makes every block in executeBindings
                // run, because each mask tested there includes that bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
     * Casts without checks, so a value of the wrong type throws ClassCastException, and the count
     * must not be null because it is unboxed to int; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setListener((TestPapersZyActivity.ClickHandler) variable);
        }
        else if (337 == variableId) {
            setCount((Integer) variable);
        }
        else if (383 == variableId) {
            setViewModel((AiPapersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 drives no block in executeBindings: the click dispatch reads mListener at click
     * time, so a new listener takes effect on the next click even before a rebind.
     */
    @Override
    public void setListener(@Nullable TestPapersZyActivity.ClickHandler Handler) {
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds only the tip text; for example, setCount(30) makes the next pass rebuild
     * tvTip with 30 placed between the two fixed phrases.
     */
    @Override
    public void setCount(int TestKeepDay) {
        this.mCount = TestKeepDay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask from 0x181 to 0x190, so a new view model makes the next
     * pass re-read and re-register all five observed fields in place of the old model's ones.
     */
    @Override
    public void setViewModel(@Nullable AiPapersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * ViewDataBinding calls this when a field registered under local id 0 to 4 changes; returning
     * true makes it request a rebind, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveVip((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaWrongWordCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLivePaperCount((LiveData<Long>) object, fieldId);
            case 3 :
                return onChangeViewModelPapersState((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLivePredictScore((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, a whole-value change, and sets its own bit
     * from 0x1 to 0x10; any other property id returns false.
     */
    private boolean onChangeViewModelLiveVip(LiveData<Boolean> ViewModelLiveVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaWrongWordCount(LiveData<Integer> ViewModelMediaWrongWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePaperCount(LiveData<Long> ViewModelLivePaperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPapersState(ObservableInt ViewModelPapersState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePredictScore(LiveData<Float> ViewModelLivePredictScore, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a change arriving while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so each pass works from one snapshot even if a
        // setter runs meanwhile.
        int count = this.mCount;
        AiPapersViewModel viewModel = this.mViewModel;
        LiveData<Boolean> viewModelLiveVip = null;
        LiveData<Integer> viewModelMediaWrongWordCount = null;
        LiveData<Long> viewModelLivePaperCount = null;
        ObservableInt viewModelPapersState = null;
        LiveData<Float> viewModelLivePredictScore = null;
        boolean safeUnboxViewModelLiveVip = false;
        int viewModelPapersStateGet = 0;
        boolean stateBelowZero = false;
        boolean stateIsZero = false;
        boolean stateIsMinusOne = false;
        boolean stateIsOne = false;
        int groupBtsVisibility = 0;
        int belowZeroVisibility = 0;
        int zeroVisibility = 0;
        int oneVisibility = 0;
        String tipText = null;
        String wrongWordCountText = null;
        String paperCountText = null;
        String predictScoreText = null;
        String btToTestText = null;
        String papersNullText = null;

        // The tip text depends only on count (0x40) or a full rebind (0x100).
        if ((dirtyFlags & 0x140L) != 0) {
            tipText = ("未解锁的考试不纳入统计，超过" + count) + "天的考试记录将被自动删除";
        }
        // 0x19f covers the five observed-field bits plus the view-model and full-rebind bits; each
        // inner block narrows this to one field.
        if ((dirtyFlags & 0x19fL) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                        // With a null view model the field stays null, so its registration is
                        // cleared and the value below falls back to a default.
                        if (viewModel != null) {
                            viewModelLiveVip = viewModel.vipStatus;
                        }
                        updateLiveDataRegistration(0, viewModelLiveVip);
                        // safeUnbox turns a null LiveData or a null value into false, which leaves
                        // groupBts VISIBLE.
                        safeUnboxViewModelLiveVip = ViewDataBinding.safeUnbox(viewModelLiveVip != null ? viewModelLiveVip.getValue() : null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(safeUnboxViewModelLiveVip) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        groupBtsVisibility = safeUnboxViewModelLiveVip ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            viewModelMediaWrongWordCount = viewModel.mediaWrongWordCount;
                        }
                        updateLiveDataRegistration(1, viewModelMediaWrongWordCount);
                        // String concatenation renders a missing value as the text null; a value
                        // of 12 gives "12".
                        wrongWordCountText = ("" + (viewModelMediaWrongWordCount != null ? viewModelMediaWrongWordCount.getValue() : null));
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            viewModelLivePaperCount = viewModel.countData;
                        }
                        updateLiveDataRegistration(2, viewModelLivePaperCount);
                        paperCountText = ("" + (viewModelLivePaperCount != null ? viewModelLivePaperCount.getValue() : null));
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            viewModelPapersState = viewModel.syncState;
                        }
                        // ObservableInt is watched through updateRegistration instead of the
                        // LiveData variant; with no view model the state stays 0.
                        updateRegistration(3, viewModelPapersState);
                        if (viewModelPapersState != null) {
                            viewModelPapersStateGet = viewModelPapersState.get();
                        }

                        // One state value drives several views. With -1, btToTest, groupPapers,
                        // ivPapersNull and tvPapersNull are shown, each with the first text of its
                        // pair; with -2 the same views show the second texts; 0 shows only
                        // mboundView2; 1 shows only mboundView3; any other value hides them all.
                        stateBelowZero = viewModelPapersStateGet < 0;
                        stateIsZero = viewModelPapersStateGet == 0;
                        stateIsMinusOne = viewModelPapersStateGet == -1;
                        stateIsOne = viewModelPapersStateGet == 1;
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stateBelowZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stateIsZero) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stateIsMinusOne) {
                                dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(stateIsOne) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        belowZeroVisibility = stateBelowZero ? View.VISIBLE : View.GONE;
                        zeroVisibility = stateIsZero ? View.VISIBLE : View.GONE;
                        papersNullText = stateIsMinusOne ? "目前没有考试记录" : "加载考试记录失败";
                        btToTestText = stateIsMinusOne ? "马上测试" : "重新加载";
                        oneVisibility = stateIsOne ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            viewModelLivePredictScore = viewModel.accuracyScore;
                        }
                        updateLiveDataRegistration(4, viewModelLivePredictScore);
                        // A null score unboxes to 0f before it is passed with 2 to
                        // ScoreFormatter.format.
                        predictScoreText = ScoreFormatter.format(ViewDataBinding.safeUnbox(viewModelLivePredictScore != null ? viewModelLivePredictScore.getValue() : null), 2);
                }
        }
        // Listeners are set only on a full rebind; they need no later update because the
        // dispatchers read the handler when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btBack.setOnClickListener(mCallback5);
            this.btToTest.setOnClickListener(mCallback7);
            this.btTrain.setOnClickListener(mCallback6);
            this.llWordsWrong.setOnClickListener(mCallback8);
        }
        // Each block below runs only when its mask matched above, so the locals it reads were
        // assigned in this same pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btToTest.setVisibility(belowZeroVisibility);
            TextViewBindingAdapter.setText(this.btToTest, btToTestText);
            this.groupPapers.setVisibility(belowZeroVisibility);
            this.ivPapersNull.setVisibility(belowZeroVisibility);
            this.mboundView2.setVisibility(zeroVisibility);
            this.mboundView3.setVisibility(oneVisibility);
            this.tvPapersNull.setVisibility(belowZeroVisibility);
            TextViewBindingAdapter.setText(this.tvPapersNull, papersNullText);
        }
        // groupBts is hidden while vipStatus holds true and shown otherwise.
        if ((dirtyFlags & 0x181L) != 0) {
            this.groupBts.setVisibility(groupBtsVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, predictScoreText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTest, paperCountText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountWrong, wrongWordCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Handler and view model are read at click time; a click before setListener is ignored.
        TestPapersZyActivity.ClickHandler handler = mListener;
        AiPapersViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.onClose();
                }
                break;
            }
            case 2: {
                if (handler != null) {
                    handler.onCollection();
                }
                break;
            }
            // Passes the current sync state to onStart, the same value that chose this button's
            // text; nothing happens if the view model or its state is null.
            case 3: {
                if (handler != null && viewModel != null) {
                    ObservableInt viewModelPapersState = viewModel.syncState;
                    if (viewModelPapersState != null) {
                        handler.onStart(viewModelPapersState.get());
                    }
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.onUpgrade();
                }
                break;
            }
        }
    }
    // bits 0-4: observed view-model fields, bits 5-7: variables, bit 8: full rebind
    private   long mDirtyFlags = 0xffffffffffffffffL;
}

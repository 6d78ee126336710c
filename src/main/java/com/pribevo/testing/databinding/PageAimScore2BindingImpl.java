/*
 * Implements the page_aim_score_2 binding. It turns the view model's average-score and aim-score
 * LiveData into text, colors and visibilities, and routes four view clicks to the handler. Every
 * input change only ORs a bit into mDirtyFlags under the object lock and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * Bit 0x1 is the average LiveData, 0x2 the aim LiveData, 0x4 the handler, 0x8 the view model and
 * 0x10 a full invalidation. LiveData observers sit in two local slots, 0 for the average and 1 for
 * the aim, which onFieldChange maps back to bits 0x1 and 0x2.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testai.vm.TestAimActivity;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.core.util.ScoreFormatter;

public class PageAimScore2BindingImpl extends PageAimScore2Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots
     * 10 to 16 follow the tagged views in slots 0 to 9, within the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, and is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Created once in the constructor and never replaced, so executeBindings attaches the
     * listeners only on a full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback7;

    static {
        sViewsWithIds.put(R.id.bg_aim, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.view_barrier_1, 12);
        sViewsWithIds.put(R.id.view_barrier_2, 13);
        sViewsWithIds.put(R.id.rect_score_aim, 14);
        sViewsWithIds.put(R.id.tv_aim_1, 15);
        sViewsWithIds.put(R.id.line_dot, 16);
    }

    public PageAimScore2BindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 as the local field count to match the two LiveData slots registered in
     * executeBindings. The array is indexed by the slots mapBindings assigned; for example
     * rectScoreAvg is slot 1 and tvScore is slot 9.
     */
    private PageAimScore2BindingImpl(DataBindingComponent _bindingComponent, View _root,Object[] bindings) {
        super(_bindingComponent, _root, 2
            , (Barrier) bindings[11]
            , (View) bindings[10]
            , (ImageView) bindings[4]
            , (View) bindings[16]
            , (View) bindings[14]
            , (View) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[13]
        );
        // Each tag is cleared once its view has been found; setRootTag then records this binding
        // on the root view.
        this.ivPu0.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.rectScoreAvg.setTag(null);
        this.tvAim2.setTag(null);
        this.tvScore.setTag(null);
        this.tvScoreAim.setTag(null);
        this.tvScoreAvg.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback8 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 1);
        mCallback7 = new ClickDispatcher(this, 2);
        // Sets the dirty state to 0x10 so the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 lies inside every mask executeBindings tests,
                // so any bits it replaces are covered by the full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the handler bit 0x4 that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable TestAimActivity.TestAimHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings. The handler is read only when a click
            // happens, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        // 113 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TestAimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1b, 0x19 and 0x1a, so a new view model refreshes all
            // score views and re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setHandler((TestAimActivity.TestAimHandler) variable);
        }
        else if (383 == variableId) {
            setViewModel((TestAimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for liveAvgScore and 1
        // for mediaAimScore. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveAvgScore((LiveData<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaAimScore((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveAvgScore(LiveData<Float> ViewModelLiveAvgScore, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1. Returning true
        // tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaAimScore(MediatorLiveData<Integer> ViewModelMediaAimScore, int fieldId) {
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
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change that arrives during binding then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TestAimViewModel viewModel = mViewModel;
        // 0x1b combines the average LiveData, the aim LiveData, the view model and full
        // invalidation, which are the inputs of every score value.
        long viewModelDirty = dirtyFlags & 0x1bL;
        String scoreAvgValue;
        String scoreAimValue;
        String avgScoreText;
        String aimScoreText;
        int scoreAvgTextColor;
        boolean avgScoreMissing;
        int avgMarkerVisibility;
        int rectScoreAvgVisibility;
        Float viewModelLiveAvgScoreGetValue;
        Integer viewModelMediaAimScoreGetValue;
        LiveData<Integer> viewModelMediaAimScore;

        if (viewModelDirty != 0L) {
            LiveData<Float> viewModelLiveAvgScore;
            if (viewModel != null) {
                viewModelLiveAvgScore = viewModel.liveAvgScore;
            } else {
                viewModelLiveAvgScore = null;
            }
            // Registering on each relevant pass moves the observer to the current view model's
            // LiveData, or drops it when the view model or its field is null.
            updateLiveDataRegistration(0, viewModelLiveAvgScore);
            if (viewModelLiveAvgScore != null) {
                viewModelLiveAvgScoreGetValue = viewModelLiveAvgScore.getValue();
            } else {
                viewModelLiveAvgScoreGetValue = null;
            }
            // A null average means there is no score yet. It drives the marker visibility, the
            // average bar's visibility and the score text.
            avgScoreMissing = viewModelLiveAvgScoreGetValue == null;
            if (viewModelDirty != 0L) {
                if (avgScoreMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                if (avgScoreMissing) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            long avgDirty = dirtyFlags & 0x19L;
            if (avgDirty != 0L) {
                // markers only show while there is no average score yet
                avgMarkerVisibility = avgScoreMissing ? View.VISIBLE : View.GONE;
                // While there is no score the average bar is INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                rectScoreAvgVisibility = avgScoreMissing ? View.INVISIBLE : View.VISIBLE;
            } else {
                avgMarkerVisibility = 0;
                rectScoreAvgVisibility = 0;
            }
            if (avgDirty != 0L) {
                // safeUnbox turns a null average into 0. For example, 52.7 gives scoreAvgValue
                // "52" by truncation, and because 52.7 > 40 the text is white instead of
                // R.color.text.
                float avgScore = ViewDataBinding.safeUnbox(viewModelLiveAvgScoreGetValue);
                avgScoreText = ScoreFormatter.formatScore(avgScore);
                int avgScoreInt = (int) avgScore;
                boolean avgScoreAbove40 = avgScore > 40.0F;
                if (avgDirty != 0L) {
                    dirtyFlags |= avgScoreAbove40 ? 0x1000L : 0x800L;
                }
                scoreAvgValue = "" + avgScoreInt;
                scoreAvgTextColor = getColorFromResource(tvScoreAvg, avgScoreAbove40 ? R.color.white : R.color.text);
            } else {
                scoreAvgValue = null;
                avgScoreText = null;
                scoreAvgTextColor = 0;
            }
            // 0x1a means the aim LiveData, the view model or a full invalidation changed. A change
            // of the average alone skips this block and leaves viewModelMediaAimScore null.
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelMediaAimScore = viewModel.mediaAimScore;
                } else {
                    viewModelMediaAimScore = null;
                }
                updateLiveDataRegistration(1, viewModelMediaAimScore);
                if (viewModelMediaAimScore != null) {
                    viewModelMediaAimScoreGetValue = viewModelMediaAimScore.getValue();
                } else {
                    viewModelMediaAimScoreGetValue = null;
                }
                scoreAimValue = "" + viewModelMediaAimScoreGetValue;
                aimScoreText = ScoreFormatter.formatScore(ViewDataBinding.safeUnbox(viewModelMediaAimScoreGetValue));
            } else {
                aimScoreText = null;
                scoreAimValue = null;
                viewModelMediaAimScoreGetValue = null;
                viewModelMediaAimScore = null;
            }
        } else {
            avgScoreText = null;
            viewModelLiveAvgScoreGetValue = null;
            scoreAvgValue = null;
            aimScoreText = null;
            viewModelMediaAimScoreGetValue = null;
            viewModelMediaAimScore = null;
            scoreAimValue = null;
            avgScoreMissing = false;
            avgMarkerVisibility = 0;
            rectScoreAvgVisibility = 0;
            scoreAvgTextColor = 0;
        }

        String scoreDiffText;
        // 0x20 is set only when the average is present. The difference still needs the current aim
        // value when only the average changed, so mediaAimScore is read and registered again here.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (viewModel != null) {
                viewModelMediaAimScore = viewModel.mediaAimScore;
            }
            updateLiveDataRegistration(1, viewModelMediaAimScore);
            float avgScore = ViewDataBinding.safeUnbox(viewModelLiveAvgScoreGetValue);
            Integer aimScore = viewModelMediaAimScore != null ? viewModelMediaAimScore.getValue() : viewModelMediaAimScoreGetValue;
            // The average is truncated before subtracting: aim 80 and average 52.7 give 80 - 52 =
            // 28, followed by the 分 suffix.
            int avgScoreInt = (int) avgScore;
            // distance between the aim score and the average score
            scoreDiffText = ViewDataBinding.safeUnbox(aimScore) - avgScoreInt + "分";
        } else {
            scoreDiffText = null;
        }
        long scoreDirty = dirtyFlags & 0x1bL;
        // With no average the score text is fixed at "0分"; otherwise it is the difference computed
        // above.
        String scoreText = scoreDirty != 0L ? (avgScoreMissing ? "0分" : scoreDiffText) : null;

        // Views are written only for the groups whose bits are set. Locals of skipped groups hold
        // nulls and zeros that are never applied.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.ivPu0.setVisibility(avgMarkerVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, avgScoreText);
            this.mboundView2.setVisibility(avgMarkerVisibility);
            this.rectScoreAvg.setVisibility(rectScoreAvgVisibility);
            TextViewBindingAdapter.setText(this.tvScoreAvg, scoreAvgValue);
            this.tvScoreAvg.setTextColor(scoreAvgTextColor);
        }
        // Listeners are set only on a full invalidation because the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.ivPu0.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback4);
            this.rectScoreAvg.setOnClickListener(mCallback5);
            this.tvAim2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, aimScoreText);
            TextViewBindingAdapter.setText(this.tvScoreAim, scoreAimValue);
        }
        if (scoreDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        TestAimActivity.TestAimHandler handler = mHandler;

        // mHandler is copied to a local once, so another thread clearing it between the null check
        // and the call cannot cause a NullPointerException. A null handler turns every click into
        // a no-op.
        switch(sourceId) {
            // Source 1 is rectScoreAvg (mCallback5) and passes false. Sources 2 and 3, ivPu0 and
            // mboundView2, pass true.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onScoreClick(false);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onScoreClick(true);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onScoreClick(true);
                }
                break;
            }
            // Source 4 is tvAim2 (mCallback8), the only view that calls onAimClick.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAimClick(true);
                }
                break;
            }
        }
    }
}

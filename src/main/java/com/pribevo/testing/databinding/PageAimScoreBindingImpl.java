package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class PageAimScoreBindingImpl extends PageAimScoreBinding implements ClickDispatcher.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression go to slots 8 to 11 of the 12-slot array that
    // mapBindings fills, and the constructor reads them from those slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bg_aim, 8);
    sViewsWithIds.put(R.id.rect_score_aim, 9);
    sViewsWithIds.put(R.id.tv_aim_1, 10);
    sViewsWithIds.put(R.id.line_dot, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public PageAimScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Fills a 12-slot array with the layout's views, then hands it to the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PageAimScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the count of observed local fields: slot 0 for averageScore and slot 1 for
      // aimScore, the same ids used by onFieldChange and updateLiveDataRegistration.
      super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.ivPu0.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rectScoreAvg.setTag(null);
        this.tvAim2.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 2);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone stands for a full rebind, because every mask
                // tested in executeBindings (0x19, 0x1a, 0x1b, 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or LiveData change until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own, so the caller can tell the variable
        // was not applied here.
        boolean variableSet = true;
        if (113 == variableId) {
            setHandler((com.pribevo.testai.fragment.TestAimFragment.TestAimActions) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testai.fragment.TestAimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pribevo.testai.fragment.TestAimFragment.TestAimActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4. The click callbacks read mHandler at
            // click time, so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.testai.fragment.TestAimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every score mask (0x19, 0x1a, 0x1b), so a new view model makes the
            // next pass re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots given to updateLiveDataRegistration for averageScore and
        // aimScore; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel_AvgScore((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelMediaAimScore((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel_AvgScore(androidx.lifecycle.LiveData<java.lang.Float> ViewModelAvgScore, int fieldId) {
        // Only a fieldId of 0 counts. Bit 0x1 then selects the average views and the difference
        // text on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaAimScore(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMediaAimScore, int fieldId) {
        // Bit 0x2 selects the aim-score text and the difference text, but not the average views.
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
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestAimViewModel viewModel = mViewModel;
        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, which covers anything that can change averageScore,
        // aimScore or the view model.
        long scoreDirtyFlags = dirtyFlags & 0x1bL;
        String aimScoreText;
        Float viewModelAvgScoreGetValue;
        int scoreTextColor;
        boolean avgScoreIsNull;
        int scoreViewsVisibility;
        int rectScoreAvgVisibility;
        String avgScoreText;
        Integer viewModelMediaAimScoreGetValue;
        LiveData<Integer> viewModelMediaAimScore;

        if (scoreDirtyFlags != 0) {
            LiveData<Float> viewModelAvgScore;
            if (viewModel != null) {
                // read viewModel.avgScore
                viewModelAvgScore = viewModel.averageScore;
            } else {
                viewModelAvgScore = null;
            }
            // Re-registering on each pass points observer slot 0 at the current view model's
            // averageScore.
            updateLiveDataRegistration(0, viewModelAvgScore);
            if (viewModelAvgScore != null) {
                // read viewModel.avgScore.getValue()
                viewModelAvgScoreGetValue = viewModelAvgScore.getValue();
            } else {
                viewModelAvgScoreGetValue = null;
            }
            avgScoreIsNull = viewModelAvgScoreGetValue == null;
            if (scoreDirtyFlags != 0) {
                // Bit 0x20 records a non-null average and is the bit that later enables the
                // difference text; 0x40 marks the null case.
                if (avgScoreIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (avgScoreIsNull) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            long avgScoreDirtyFlags = dirtyFlags & 0x19L;
            // With no average, ivPu0 and mboundView3 are shown and rectScoreAvg turns INVISIBLE,
            // so it keeps its space. With an average, the first two are GONE and rectScoreAvg is
            // shown.
            if (avgScoreDirtyFlags != 0) {
                // read viewModel.avgScore.getValue() == null ? View.VISIBLE : View.GONE
                scoreViewsVisibility = avgScoreIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.avgScore.getValue() == null ? View.INVISIBLE : View.VISIBLE
                rectScoreAvgVisibility = avgScoreIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            } else {
                scoreViewsVisibility = 0;
                rectScoreAvgVisibility = 0;
            }
            if (avgScoreDirtyFlags != 0) {
                // safeUnbox turns a null average into 0, which gives "0" in the text colour.
                // Example: 72.6 truncates to 72 and is above 40, so it shows "72" in white. 40.0
                // is not above 40, so it uses R.color.text.
                float avgScore = ViewDataBinding.safeUnbox(viewModelAvgScoreGetValue);
                int avgScoreInt = (int) avgScore;
                boolean aboveForty = avgScore > 40.0F;
                if (avgScoreDirtyFlags != 0) {
                    dirtyFlags |= aboveForty ? 0x100L : 0x80L;
                }
                avgScoreText = "" + avgScoreInt;
                // read avgScore > 40 ? @color/white : @color/text
                scoreTextColor = aboveForty
                        ? ViewDataBinding.getColorFromResource(this.mboundView2, R.color.white)
                        : ViewDataBinding.getColorFromResource(this.mboundView2, R.color.text);
            } else {
                scoreTextColor = 0;
                avgScoreText = null;
            }
            // Reads aimScore only when its own bit, the view model bit or the full-rebind bit is
            // set. A change to the average alone skips this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mediaAimScore
                    viewModelMediaAimScore = viewModel.aimScore;
                } else {
                    viewModelMediaAimScore = null;
                }
                updateLiveDataRegistration(1, viewModelMediaAimScore);
                if (viewModelMediaAimScore != null) {
                    viewModelMediaAimScoreGetValue = viewModelMediaAimScore.getValue();
                } else {
                    viewModelMediaAimScoreGetValue = null;
                }
                // Concatenation gives the Integer's decimal text; for example, 90 becomes "90".
                aimScoreText = "" + viewModelMediaAimScoreGetValue;
            } else {
                aimScoreText = null;
                viewModelMediaAimScoreGetValue = null;
                viewModelMediaAimScore = null;
            }
        } else {
            aimScoreText = null;
            avgScoreIsNull = false;
            scoreTextColor = 0;
            scoreViewsVisibility = 0;
            rectScoreAvgVisibility = 0;
            viewModelAvgScoreGetValue = null;
            viewModelMediaAimScoreGetValue = null;
            avgScoreText = null;
            viewModelMediaAimScore = null;
        }

        String scoreGapText;
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.mediaAimScore
                viewModelMediaAimScore = viewModel.aimScore;
            }
            updateLiveDataRegistration(1, viewModelMediaAimScore);
            float avgScore = ViewDataBinding.safeUnbox(viewModelAvgScoreGetValue);
            Integer aimScoreValue = viewModelMediaAimScore != null ? viewModelMediaAimScore.getValue() : viewModelMediaAimScoreGetValue;
            int avgScoreInt = (int) avgScore;
            // read mediaAimScore - (int) avgScore + "分"
            scoreGapText = ViewDataBinding.safeUnbox(aimScoreValue) - avgScoreInt + "\u5206";
        } else {
            scoreGapText = null;
        }
        long allScoreDirtyFlags = dirtyFlags & 0x1bL;
        String scoreText = allScoreDirtyFlags != 0 ? (avgScoreIsNull ? "0\u5206" : scoreGapText) : null;

        if ((dirtyFlags & 0x19L) != 0) {
            this.ivPu0.setVisibility(scoreViewsVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, avgScoreText);
            this.mboundView2.setTextColor(scoreTextColor);
            this.mboundView3.setVisibility(scoreViewsVisibility);
            this.rectScoreAvg.setVisibility(rectScoreAvgVisibility);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivPu0.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.rectScoreAvg.setOnClickListener(mCallback1);
            this.tvAim2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, aimScoreText);
        }
        if (allScoreDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
    }

    /**
     * Source ids match the constructor's ClickDispatchers: 1 is rectScoreAvg, 2 is ivPu0, 3 is
     * mboundView3 and 4 is tvAim2. Each case does nothing when no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.pribevo.testai.fragment.TestAimFragment.TestAimActions handler = mHandler;

        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPreviewTest(false);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPreviewTest(true);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPreviewTest(true);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.markAimEdited(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

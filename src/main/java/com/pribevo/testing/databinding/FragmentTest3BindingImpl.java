package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.view.CurveView;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testai.view.RingView;
import com.pribevo.testai.view.SuspendAdView;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

/**
 * Binding for R.layout.fragment_test3: every view of FragmentTest3Binding is found by its id, the variables are
 * stored, observed (observable and LiveData values re-run the bindings when they change) and
 * reported to the BR listeners; the screen code fills the views.
 */
public class FragmentTest3BindingImpl extends FragmentTest3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_aim, 1);
        sViewsWithIds.put(R.id.bt_close_floating_ad, 2);
        sViewsWithIds.put(R.id.bt_test, 3);
        sViewsWithIds.put(R.id.cl_ad1, 4);
        sViewsWithIds.put(R.id.cl_exam_query, 5);
        sViewsWithIds.put(R.id.cl_exercise, 6);
        sViewsWithIds.put(R.id.cl_phonemes, 7);
        sViewsWithIds.put(R.id.cl_rank, 8);
        sViewsWithIds.put(R.id.cl_scores, 9);
        sViewsWithIds.put(R.id.cl_wrong, 10);
        sViewsWithIds.put(R.id.curve, 11);
        sViewsWithIds.put(R.id.grid_test, 12);
        sViewsWithIds.put(R.id.group_test3, 13);
        sViewsWithIds.put(R.id.group_test_papers, 14);
        sViewsWithIds.put(R.id.iv_ad_floating, 15);
        sViewsWithIds.put(R.id.iv_ad_test, 16);
        sViewsWithIds.put(R.id.iv_brand, 17);
        sViewsWithIds.put(R.id.lottie_ad_top, 18);
        sViewsWithIds.put(R.id.ring_view, 19);
        sViewsWithIds.put(R.id.suspend_av, 20);
        sViewsWithIds.put(R.id.tv_ad_blue, 21);
        sViewsWithIds.put(R.id.tv_cc, 22);
        sViewsWithIds.put(R.id.tv_cs, 23);
        sViewsWithIds.put(R.id.tv_dj, 24);
        sViewsWithIds.put(R.id.tv_exam, 25);
        sViewsWithIds.put(R.id.tv_exam_aim, 26);
        sViewsWithIds.put(R.id.tv_exam_time, 27);
        sViewsWithIds.put(R.id.tv_exercise, 28);
        sViewsWithIds.put(R.id.tv_level, 29);
        sViewsWithIds.put(R.id.tv_papers, 30);
        sViewsWithIds.put(R.id.tv_rank_txt, 31);
        sViewsWithIds.put(R.id.tv_score, 32);
        sViewsWithIds.put(R.id.tv_wrong1, 33);
        sViewsWithIds.put(R.id.tv_wrong_count, 34);
        sViewsWithIds.put(R.id.view, 35);
        sViewsWithIds.put(R.id.view1, 36);
        sViewsWithIds.put(R.id.view_peak, 37);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTest3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentTest3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (CurveView) bindings[11]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LottieAnimationView) bindings[18]
            , (RingView) bindings[19]
            , (SuspendAdView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (View) bindings[37]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.floatingAd == variableId) {
            setFloatingAd((TestAd) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFloatingAd(@Nullable TestAd value) {
        this.floatingAd = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.floatingAd);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Test3Fragment.ClickHandler value) {
        this.callback = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowAd(@Nullable boolean value) {
        this.showAd = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setTopAd(@Nullable TestAd value) {
        this.topAd = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setBottomAd(@Nullable TestAd value) {
        this.bottomAd = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setElapsed(@Nullable ObservableLong value) {
        updateRegistration(0, value);
        this.elapsed = value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout's clicks go to the callback (read at click time; nothing while it is null)
        if ((dirtyFlags & 0x2L) != 0) {
            btnTest.setOnClickListener(v -> { if (callback != null) callback.onStartTestClick(); });
            layoutWrong.setOnClickListener(v -> { if (callback != null) callback.onCollectionClick(); });
            layoutScores.setOnClickListener(v -> { if (callback != null) callback.onReportClick(true); });
            layoutPhonemes.setOnClickListener(v -> { if (callback != null) callback.onReportClick(false); });
            layoutExercise.setOnClickListener(v -> { if (callback != null) callback.onPractiseClick(); });
            layoutRank.setOnClickListener(v -> { if (callback != null) callback.onRankClick(); });
            curveView.setOnClickListener(v -> { if (callback != null) callback.onScoreExplainClick(); });
            tvExamTime.setOnClickListener(v -> { if (callback != null) callback.onExamDateClick(); });
            tvExamAim.setOnClickListener(v -> { if (callback != null) callback.onAimLevelClick(); });
            btnAim.setOnClickListener(v -> { if (callback != null) callback.onGoalClick(); });
            layoutExamQuery.setOnClickListener(v -> { if (callback != null) callback.onExamQueryClick(); });
            ivAdTest.setOnClickListener(v -> { if (callback != null) callback.onBottomAdClick(bottomAd); });
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

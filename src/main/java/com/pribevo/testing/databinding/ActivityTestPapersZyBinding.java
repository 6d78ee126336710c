/*
 * Declares the views of the activity_test_papers_zy layout as public final fields, plus three
 * bindable variables: a click handler, a count and an AiPapersViewModel. The getters read the
 * public m-fields directly, while the abstract setters leave storing the value to a subclass.
 * Static inflate and bind overloads load or attach the layout; those without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with the
 * layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testing.R;
import com.pribevo.zy.vm.TestPapersZyActivity;

/**
 * 填充由“ActivityTestPapersZyBinding”声明的布局
 **/
public abstract class ActivityTestPapersZyBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btBack;

    @NonNull
    public final Button btToTest;

    @NonNull
    public final Button btTrain;

    @NonNull
    public final ConstraintLayout clPapersData;

    @NonNull
    public final Group groupPapers;

    @NonNull
    public final ConstraintLayout groupBts;

    @NonNull
    public final ImageView ivPapersNull;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayout llPaperTimes;

    @NonNull
    public final LinearLayout llScoreAvg;

    @NonNull
    public final RelativeLayout llWordsWrong;

    @NonNull
    public final RecyclerView rcvAiPapers;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCountTest;

    @NonNull
    public final TextView tvCountWrong;

    @NonNull
    public final TextView tvPapersNull;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWordWrong;

    /**
     * These bindable fields are what the getters return; since they are public, writing them
     * directly bypasses the abstract setters.
     */
    @Bindable
    public TestPapersZyActivity.ClickHandler mListener;

    @Bindable
    public int mCount;

    @Bindable
    public AiPapersViewModel mViewModel;

    /**
     * Views are passed positionally, so callers must keep this order; the Group argument named
     * group is stored in groupPapers.
     */
    public ActivityTestPapersZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btBack, Button btToTest, Button btTrain, ConstraintLayout clPapersData,
        Group group, ConstraintLayout groupBts, ImageView ivPapersNull,
        ConstraintLayout layoutRoot, LinearLayout llPaperTimes, LinearLayout llScoreAvg,
        RelativeLayout llWordsWrong, RecyclerView rcvAiPapers, Toolbar toolbar,
        TextView tvCountTest, TextView tvCountWrong, TextView tvPapersNull, TextView tvTip,
        TextView tvTitle, TextView tvWordWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btToTest = btToTest;
        this.btTrain = btTrain;
        this.clPapersData = clPapersData;
        this.groupPapers = group;
        this.groupBts = groupBts;
        this.ivPapersNull = ivPapersNull;
        this.layoutRoot = layoutRoot;
        this.llPaperTimes = llPaperTimes;
        this.llScoreAvg = llScoreAvg;
        this.llWordsWrong = llWordsWrong;
        this.rcvAiPapers = rcvAiPapers;
        this.toolbar = toolbar;
        this.tvCountTest = tvCountTest;
        this.tvCountWrong = tvCountWrong;
        this.tvPapersNull = tvPapersNull;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvWordWrong = tvWordWrong;
    }
    /**
     * getListener returns mListener, so an implementation that never assigns it leaves the getter
     * returning null.
     */
    public abstract void setListener(@Nullable TestPapersZyActivity.ClickHandler Listener);

    @Nullable
    public TestPapersZyActivity.ClickHandler getListener() {
        return mListener;
    }
    /**
     * mCount stays at its default of 0 until an implementation of setCount assigns it.
     */
    public abstract void setCount(int Count);

    public int getCount() {
        return mCount;
    }
    /**
     * getViewModel returns mViewModel as is, so it is null until an implementation of this setter
     * stores a model.
     */
    public abstract void setViewModel(@Nullable AiPapersViewModel ViewModel);

    @Nullable
    public AiPapersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Shortcut for the deprecated overload below, supplying the default component.
     */
    @NonNull
    public static ActivityTestPapersZyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestPapersZyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null as the parent and false for attach, so the returned root is unattached.
        return ViewDataBinding.<ActivityTestPapersZyBinding>inflateInternal(inflater, R.layout.activity_test_papers_zy, null, false, component);
    }

    /**
     * Same as the two-argument form but lets the caller choose the parent and whether to attach to
     * it.
     */
    @NonNull
    public static ActivityTestPapersZyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestPapersZyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestPapersZyBinding>inflateInternal(inflater, R.layout.activity_test_papers_zy, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityTestPapersZyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestPapersZyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTestPapersZyBinding)bind(component, view, R.layout.activity_test_papers_zy);
    }
}

/*
 * Declares the typed view references and bindable variables for the fragment_train_papers layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding. The three
 * setters are abstract: FragmentTrainPapersBindingImpl stores each value, marks it dirty and
 * schedules a rebind, while the getters here return the stored fields, which are null or 0 until
 * set. includeHead is the nested binding of the included header layout.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.train.vm.TrainPapersViewModel;

public abstract class FragmentTrainPapersBinding extends ViewDataBinding {
@NonNull
    public final HeadTrainListBinding includeHead;
    @NonNull
    public final ImageView ivPapersNull;
    @NonNull
    public final RecyclerView rcvTrainPapers;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvPapersNull;
    // variables
    @Bindable
    public ObservableInt mPaperSize;
    @Bindable
    public int mTrainType;
    @Bindable
    public TrainPapersViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers, and the view
     * arguments arrive already cast from the mapped bindings array.
     */
    public FragmentTrainPapersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadTrainListBinding includeHead
        , ImageView ivPapersNull
        , RecyclerView rcvTrainPapers
        , NestedScrollView scrollView
        , TextView tvPapersNull
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        this.ivPapersNull = ivPapersNull;
        this.rcvTrainPapers = rcvTrainPapers;
        this.scrollView = scrollView;
        this.tvPapersNull = tvPapersNull;
    }
    //getters and setters
    public abstract void setPaperSize(@Nullable ObservableInt paperSize);
    @Nullable
    public ObservableInt getPaperSize() {
        return mPaperSize;
    }
    public abstract void setTrainType(int TrainType);
    public int getTrainType() {
        return mTrainType;
    }
    public abstract void setViewModel(@Nullable TrainPapersViewModel viewModel);
    @Nullable
    public TrainPapersViewModel getViewModel() {
        return mViewModel;
    }
    //static create
    @NonNull
    public static FragmentTrainPapersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrainPapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a container itself.
        return ViewDataBinding.<FragmentTrainPapersBinding>inflateInternal(inflater, R.layout.fragment_train_papers, null, false, component);
    }
    @NonNull
    public static FragmentTrainPapersBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTrainPapersBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and when attachToRoot is true it also becomes the parent of
        // the inflated layout.
        return ViewDataBinding.<FragmentTrainPapersBinding>inflateInternal(inflater, R.layout.fragment_train_papers, root, attachToRoot, component);
    }
    public static FragmentTrainPapersBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrainPapersBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // fragment_train_papers.
        return (FragmentTrainPapersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_train_papers);
    }
}

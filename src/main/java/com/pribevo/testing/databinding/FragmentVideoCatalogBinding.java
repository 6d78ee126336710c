/*
 * Declares the view references and bindable variables for the fragment_video_catalog layout: a
 * RecyclerView and a loading TextView, a catalog index held as an ObservableInt, and a
 * CourseVideo2ViewModel. It also has static factories that inflate or bind that layout through
 * ViewDataBinding. The setters are abstract, so storing a value and scheduling a rebind are left
 * to the subclass, while the getters return the stored fields, which are null until set.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.vm.CourseVideo2ViewModel;
import com.pribevo.testing.R;

public abstract class FragmentVideoCatalogBinding extends ViewDataBinding {
@NonNull
    public final RecyclerView rcvCatalog;
    @NonNull
    public final TextView tvLoad;
    // variables
    @Bindable
    public ObservableInt mCatalogIndex;
    @Bindable
    public CourseVideo2ViewModel mViewModel;

    public FragmentVideoCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvCatalog
        , TextView tvLoad
        ) {
        // _localFieldCount sizes the base class's table of observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvCatalog = rcvCatalog;
        this.tvLoad = tvLoad;
    }
    //getters and setters
    public abstract void setCatalogIndex(@Nullable ObservableInt catalogIndex);
    @Nullable
    public ObservableInt getCatalogIndex() {
        return mCatalogIndex;
    }
    public abstract void setViewModel(@Nullable CourseVideo2ViewModel viewModel);
    @Nullable
    public CourseVideo2ViewModel getViewModel() {
        return mViewModel;
    }
    //static create
    @NonNull
    public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<FragmentVideoCatalogBinding>inflateInternal(inflater, R.layout.fragment_video_catalog, null, false, component);
    }
    @NonNull
    public static FragmentVideoCatalogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoCatalogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and when attachToRoot is true it also becomes the parent.
        return ViewDataBinding.<FragmentVideoCatalogBinding>inflateInternal(inflater, R.layout.fragment_video_catalog, root, attachToRoot, component);
    }
    public static FragmentVideoCatalogBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoCatalogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_video_catalog.
        return (FragmentVideoCatalogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_catalog);
    }
}

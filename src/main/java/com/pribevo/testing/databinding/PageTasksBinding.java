/*
 * Declares the binding surface for the tasks page: five views, plus loading and empty flags and a
 * tasks LiveData of Boolean that the concrete binding receives through abstract setters. Getters
 * return only the last stored field values. The inflate and bind helpers resolve to
 * ViewDataBinding inflation or binding of the page_tasks layout, using either the default
 * component or one given by the caller.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

@SuppressWarnings("unchecked")
public abstract class PageTasksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tasksIcon;
    @NonNull
    public final RecyclerView tasksRecycler;
    @NonNull
    public final TextView tasksEmptyText;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final View secondaryView;
    /**
     * Written by the subclass's setLoading. getLoading returns it unchanged, and it is false until
     * set.
     */
    @Bindable
    public boolean mLoading;
    @Bindable
    public boolean mEmpty;
    /**
     * A LiveData field. The implementing binding decides how it is observed, and it is null until
     * setTasks runs.
     */
    @Bindable
    public MutableLiveData<Boolean> mTasks;
    public PageTasksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tasksIcon,
        RecyclerView tasksRecycler, TextView tasksEmptyText, View placeholderView, View secondaryView) {
        // Passes the observable slot count up so the base class can size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        this.tasksIcon = tasksIcon;
        this.tasksRecycler = tasksRecycler;
        this.tasksEmptyText = tasksEmptyText;
        this.placeholderView = placeholderView;
        this.secondaryView = secondaryView;
    }
    /**
     * Each abstract setter is expected to store its value in the matching field and schedule a
     * rebind.
     */
    public abstract void setLoading(boolean loading);
    public boolean getLoading() {
        return mLoading;
    }
    public abstract void setEmpty(boolean empty);
    public boolean getEmpty() {
        return mEmpty;
    }
    public abstract void setTasks(@Nullable MutableLiveData<Boolean> tasks);
    @Nullable
    public MutableLiveData<Boolean> getTasks() {
        return mTasks;
    }
    @NonNull
    public static PageTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the new root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Casting is done here, so callers get the concrete page type for page_tasks.
        return (PageTasksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_tasks, null, false,
                bindingComponent);
    }
    @NonNull
    public static PageTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaves the choice of parent and attachment to the caller, while the default component is
        // still used.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageTasksBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PageTasksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_tasks, parent,
                attachToParent, bindingComponent);
    }
    public static PageTasksBinding bind(@NonNull View view) {
        // Wraps an already inflated page_tasks view in its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageTasksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PageTasksBinding)bind(bindingComponent, view, R.layout.page_tasks);
    }
}

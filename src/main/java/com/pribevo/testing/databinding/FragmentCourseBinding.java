/*
 * Declares the typed binding for the course layout. It has fields for a banner, a brand image,
 * three lists, several texts and two plain views, plus three bindable values: a course flag, an
 * ObservableInt held in Count, and a MainViewModel. Getters read those fields, while the setters
 * are abstract, so the subclass can record dirty bits and schedule a rebind. Static inflate and
 * bind factories create or attach the binding for fragment_course through ViewDataBinding, using
 * the default binding component unless one is passed.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

public abstract class FragmentCourseBinding extends ViewDataBinding {

    @NonNull
    public final ConvenientBanner bannerCourse;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final RecyclerView rcvAds;
    @NonNull
    public final RecyclerView rcvGkk;
    @NonNull
    public final RecyclerView rcvJpk;
    @NonNull
    public final TextView tvCourseMy;
    @NonNull
    public final TextView tvGkk;
    @NonNull
    public final TextView tvJpk;
    @NonNull
    public final TextView tvLoad;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed only as View, so only base View calls are available without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Stays false until setCourseFlag is called.
     */
    @Bindable
    public boolean courseFlag;
    /**
     * Read by getCount but written through setLoadState, not through a setter named after the
     * field.
     */
    @Bindable
    public ObservableInt Count;
    @Bindable
    public MainViewModel viewModel;

    public FragmentCourseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConvenientBanner bannerCourse,
            ImageView ivBrand,
            RecyclerView rcvAds,
            RecyclerView rcvGkk,
            RecyclerView rcvJpk,
            TextView tvCourseMy,
            TextView tvGkk,
            TextView tvJpk,
            TextView tvLoad,
            TextView tvTitle,
            View view1,
            View view2
    ) {
        // _localFieldCount tells the base class how many observed-value slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCourse = bannerCourse;
        this.ivBrand = ivBrand;
        this.rcvAds = rcvAds;
        this.rcvGkk = rcvGkk;
        this.rcvJpk = rcvJpk;
        this.tvCourseMy = tvCourseMy;
        this.tvGkk = tvGkk;
        this.tvJpk = tvJpk;
        this.tvLoad = tvLoad;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setCourseFlag(boolean courseFlag);

    public boolean isCourseFlag() {
        return courseFlag;
    }

    @Nullable
    public ObservableInt getCount() {
        return Count;
    }

    /**
     * The parameter is stored as Count and returned by getCount.
     */
    public abstract void setLoadState(@Nullable ObservableInt Count);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent, and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater
                , R.layout.fragment_course, null, false, component);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets layout params come from root while leaving
        // the view detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course
                , root, attachToRoot, component);
    }

    /**
     * For a view that already has the fragment_course layout.
     */
    public static FragmentCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCourseBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        return (FragmentCourseBinding) ViewDataBinding.<FragmentCourseBinding>bind(component, view
                , R.layout.fragment_course);
    }
}

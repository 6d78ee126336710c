/*
 * Holds typed references to the eight views of the activity_my_course layout and two bindable
 * variables, an ObservableInt course count and a MutableLiveData screen-size flag, whose setters a
 * subclass implements. Callers get an instance through the inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal with that layout, or through bind for a view already inflated
 * from it. They then set the variables so the subclass can update the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final ImageView ivNull;
    @NonNull
    public final RecyclerView rcvCourse;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBye;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Writing this public field directly bypasses the dirty bit and property notification that
     * setCourseCount performs in the implementation.
     */
    @Bindable
    public ObservableInt mCourseCount;
    @Bindable
    public MutableLiveData<Boolean> mScreenLarge;

    /**
     * Receives views that are already mapped and cast. _localFieldCount sizes the table of
     * observed fields, and the implementation passes 2.
     */
    public ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibBack, ImageView ivNull, RecyclerView rcvCourse, Toolbar toolbar,
            TextView tvBye, TextView tvTitle, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.ivNull = ivNull;
        this.rcvCourse = rcvCourse;
        this.toolbar = toolbar;
        this.tvBye = tvBye;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Falls back to the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
    }

    /**
     * The result of bind is cast to this type, so the view must have been inflated from
     * activity_my_course.
     */
    public static ActivityMyCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
    }

    /**
     * Implementations are expected to observe the new ObservableInt and refresh the views that
     * depend on it.
     */
    public abstract void setCourseCount(@Nullable ObservableInt courseCount);

    @Nullable
    public ObservableInt getCourseCount() {
        return mCourseCount;
    }

    public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

    @Nullable
    public MutableLiveData<Boolean> getScreenLarge() {
        return mScreenLarge;
    }
}

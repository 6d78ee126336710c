/*
 * Declares the view fields and the paper variable for the banner_suspend_training layout, plus
 * static ways to create the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads either
 * inflate the layout or attach to a view already inflated, and return the concrete binding.
 * setPaper has no body here, so a subclass decides how a new paper reaches the views.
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

import com.pribevo.testing.R;

public abstract class BannerSuspendTrainingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView btTrain;
    @NonNull
    public final ImageView btX;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final TextView tvTrainStatus;
    @NonNull
    public final android.view.View viewBackground;
    /**
     * Holds the last value given to setPaper; getPaper returns this reference unchanged, and it
     * may be null.
     */
    @Bindable
    public com.pribevo.train.model.TrainPaper mPaper;

    /**
     * The view arguments come in the order the subclass casts them from its bindings array;
     * textView and view are stored as tvTrainStatus and viewBackground.
     */
    public BannerSuspendTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btTrain, ImageView btX, androidx.constraintlayout.widget.ConstraintLayout clBanner, androidx.constraintlayout.widget.ConstraintLayout clRoot, TextView textView, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTrain = btTrain;
        this.btX = btX;
        this.clBanner = clBanner;
        this.clRoot = clRoot;
        this.tvTrainStatus = textView;
        this.viewBackground = view;
    }
    public abstract void setPaper(@Nullable com.pribevo.train.model.TrainPaper Paper);
    @Nullable
    public com.pribevo.train.model.TrainPaper getPaper() {
        return mPaper;
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static BannerSuspendTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BannerSuspendTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerSuspendTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding; attachToRoot
        // decides whether the result is added to root.
        return androidx.databinding.ViewDataBinding.<BannerSuspendTrainingBinding>inflateInternal(inflater, R.layout.banner_suspend_training, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BannerSuspendTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BannerSuspendTrainingBinding>inflateInternal(inflater, R.layout.banner_suspend_training, null, false, component);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static BannerSuspendTrainingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BannerSuspendTrainingBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerSuspendTrainingBinding)bind(component, view, R.layout.banner_suspend_training);
    }
}

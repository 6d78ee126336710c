/*
 * Declares the views and bindable state of the activity_bind layout: a verify button, a login
 * image, four LoginEditText fields and a greeting text, plus a click handler, a login-enabled flag
 * and a countdown. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_bind, and return the result cast
 * to this type. Bindable values are read through getters and changed through abstract setters that
 * a subclass implements.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.BindActivity;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityBindBinding extends ViewDataBinding {
    @NonNull
    public final Button btVerify;
    @NonNull
    public final ImageView ivLogin;
    @NonNull
    public final LoginEditText letPhone;
    @NonNull
    public final LoginEditText letPw;
    @NonNull
    public final LoginEditText letPw2;
    @NonNull
    public final LoginEditText letVerify;
    @NonNull
    public final TextView tvHello;
    /**
     * These fields are public, but assigning one directly skips its setter, so nothing is marked
     * for a rebind.
     */
    @Bindable
    public BindActivity.BindClickHandler mHandler;
    /**
     * ObservableBoolean and ObservableInt can report their own later changes to the binding,
     * unlike the handler, which is a plain reference.
     */
    @Bindable
    public ObservableBoolean mLoginEnabled;
    @Bindable
    public ObservableInt mCountdown;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btVerify,
                                  ImageView ivLogin, LoginEditText letPhone, LoginEditText letPw, LoginEditText letPw2,
                                  LoginEditText letVerify, TextView tvHello) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btVerify = btVerify;
        this.ivLogin = ivLogin;
        this.letPhone = letPhone;
        this.letPw = letPw;
        this.letPw2 = letPw2;
        this.letVerify = letVerify;
        this.tvHello = tvHello;
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root gets no layout
        // params from a container.
        return (ActivityBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind, null, false, component);
    }

    public static com.pribevo.testing.databinding.ActivityBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pribevo.testing.databinding.ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_bind instead of creating a new one.
        return (ActivityBindBinding) bind(component, view, R.layout.activity_bind);
    }

    @Nullable
    public BindActivity.BindClickHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable BindActivity.BindClickHandler Handler);

    @Nullable
    public ObservableBoolean getLoginEnabled() {
        return mLoginEnabled;
    }

    public abstract void setLoginEnabled(@Nullable ObservableBoolean LoginEnabled);

    @Nullable
    public ObservableInt getCountdown() {
        return mCountdown;
    }

    public abstract void setCountdown(@Nullable ObservableInt Countdown);
}

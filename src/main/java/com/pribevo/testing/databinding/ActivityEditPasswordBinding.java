/*
 * Declares the binding for the edit-password layout. It holds public references to the layout's
 * buttons, input fields, containers and texts, plus three bindable variables whose setters
 * ActivityEditPasswordBindingImpl supplies. The static inflate and bind methods create the binding
 * for R.layout.activity_edit_password or attach it to an existing view. The short overloads pass
 * DataBindingUtil's default component on to the longer ones.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btBind;
    @NonNull
    public final VerifyButton btVerify;
    @NonNull
    public final ConstraintLayout clPw1;
    @NonNull
    public final ConstraintLayout clPw2;
    @NonNull
    public final LoginEditText letPhone;
    @NonNull
    public final LoginEditText letPw;
    @NonNull
    public final LoginEditText letPwNew;
    @NonNull
    public final LoginEditText letPwOld;
    @NonNull
    public final LoginEditText letPwRepeat;
    @NonNull
    public final LoginEditText letVerify;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvBind2;
    @NonNull
    public final TextView tvSwitchVerify;

    /**
     * These are the variables the layout binds: the getters read them and the subclass setters
     * write them and schedule a rebind. mCanBind and mPage are observables, so a change to their
     * value updates views without another setter call.
     */
    @Bindable
    public ObservableBoolean mCanBind;
    @Bindable
    public boolean mCanChooseVerify;
    @Bindable
    public ObservableInt mPage;

    /**
     * The subclass calls this with views cast from its mapped bindings array; _localFieldCount is
     * the number of observable slots the subclass registers.
     */
    public ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btBind, VerifyButton btVerify, ConstraintLayout clPw1, ConstraintLayout clPw2,
        LoginEditText letPhone, LoginEditText letPw, LoginEditText letPwNew, LoginEditText letPwOld,
        LoginEditText letPwRepeat, LoginEditText letVerify, View title, TextView tvBind,
        TextView tvBind2, TextView tvSwitchVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBind = btBind;
        this.btVerify = btVerify;
        this.clPw1 = clPw1;
        this.clPw2 = clPw2;
        this.letPhone = letPhone;
        this.letPw = letPw;
        this.letPwNew = letPwNew;
        this.letPwOld = letPwOld;
        this.letPwRepeat = letPwRepeat;
        this.letVerify = letVerify;
        this.title = title;
        this.tvBind = tvBind;
        this.tvBind2 = tvBind2;
        this.tvSwitchVerify = tvSwitchVerify;
    }

    /**
     * Assigning the fields directly skips the subclass's dirty marking, so views refresh only
     * through these setters.
     */
    public abstract void setCanBind(@Nullable ObservableBoolean canBind);

    @Nullable
    public ObservableBoolean getCanBind() {
        return mCanBind;
    }

    public abstract void setCanChooseVerify(boolean canChooseVerify);

    public boolean getCanChooseVerify() {
        return mCanChooseVerify;
    }

    public abstract void setPage(@Nullable ObservableInt page);

    @Nullable
    public ObservableInt getPage() {
        return mPage;
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout with no parent, so the returned views are not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated views are added
     * to it.
     */
    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource and returns its binding, which is
        // cast to this type.
        return (ActivityEditPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityEditPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
    }

    /**
     * Builds the binding around a view already inflated from this layout instead of inflating a
     * new one.
     */
    public static ActivityEditPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
    }
}

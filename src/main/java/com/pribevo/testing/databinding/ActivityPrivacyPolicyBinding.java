/*
 * Declares the binding for the privacy-policy layout. It holds six views of that layout as final
 * fields plus a bindable agree flag, and returns instances either by inflating the layout or by
 * binding an already-inflated root. Subclasses must implement setShowPolicy.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final Button declineButton;
    @NonNull
    public final Button agreeButton;
    @NonNull
    public final LinearLayout llBts;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;
    /**
     * Public and non-final. getAgree returns whatever is stored here, which is null until
     * something assigns it.
     */
    @Bindable
    public ObservableBoolean agree;

    /**
     * Parameters arrive in the base binding's view order and are stored under different field
     * names; for example, btOk becomes agreeButton and wv becomes webView.
     */
    public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNo, Button btOk, LinearLayout llBts, ProgressBar pbWeb, TextView tvTitle, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declineButton = btNo;
        this.agreeButton = btOk;
        this.llBts = llBts;
        this.progressBar = pbWeb;
        this.titleView = tvTitle;
        this.webView = wv;
    }

    public abstract void setShowPolicy(@Nullable ObservableBoolean agree);

    @Nullable
    public ObservableBoolean getAgree() {
        return agree;
    }

    /**
     * Uses the process-wide default binding component and inflates the layout without a parent.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding) inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, receives the inflated
     * views.
     */
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding) inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from activity_privacy_policy instead of inflating a new one,
     * using the default component.
     */
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
    }
}

/*
 * Declares the ten view references and three bindable variables (an ObservableLong countdown, a
 * HelpInfo and an ObservableBoolean switch state) for the view_helping layout, with static helpers
 * to inflate it or bind an existing view. The setters are abstract, so a subclass decides how each
 * value reaches the views; each getter just reads its public field. The inflate and bind overloads
 * without a component delegate to those taking DataBindingUtil's default component.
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
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;

public abstract class ViewHelpingBinding extends ViewDataBinding {
    @NonNull
    public final Button buyButton;
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final ConstraintLayout proLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView ratioText;
    @NonNull
    public final View backView;
    @NonNull
    public final View proView;
    @NonNull
    public final View thumbView;
    /**
     * These public fields hold whatever the subclass setters store; nothing in this class observes
     * them.
     */
    @Bindable
    public ObservableLong mCountdown;
    @Bindable
    public HelpInfo mHelpInfo;
    @Bindable
    public ObservableBoolean mSwitchState;

    /**
     * The subclass passes the views in this order, and tv1 and tv2 become primaryText and
     * secondaryText.
     */
    public ViewHelpingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btBuy, Button btInvite, ConstraintLayout clPro
        , TextView tv1, TextView tv2, TextView tvCountdown, TextView tvRatio
        , View viewBack, View viewPro, View viewThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = btBuy;
        this.inviteButton = btInvite;
        this.proLayout = clPro;
        this.primaryText = tv1;
        this.secondaryText = tv2;
        this.countdownText = tvCountdown;
        this.ratioText = tvRatio;
        this.backView = viewBack;
        this.proView = viewPro;
        this.thumbView = viewThumb;
    }

    public abstract void setCountdown(@Nullable ObservableLong Countdown);
    @Nullable
    public ObservableLong getCountdown() {
        return mCountdown;
    }

    public abstract void setHelpInfo(@Nullable HelpInfo HelpInfo);
    @Nullable
    public HelpInfo getHelpInfo() {
        return mHelpInfo;
    }

    public abstract void setSwitchState(@Nullable ObservableBoolean SwitchState);
    @Nullable
    public ObservableBoolean getSwitchState() {
        return mSwitchState;
    }

    @NonNull
    public static ViewHelpingBinding inflateView(@NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHelpingBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates R.layout.view_helping without a parent, so the result is detached and its root
        // gets no parent layout params.
        return (ViewHelpingBinding)ViewDataBinding.<ViewHelpingBinding>inflateInternal(inflater,
            R.layout.view_helping, null, false, component);
    }

    @NonNull
    public static ViewHelpingBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; in both cases root
        // supplies the layout params.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHelpingBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ViewHelpingBinding)ViewDataBinding.<ViewHelpingBinding>inflateInternal(inflater,
            R.layout.view_helping, root, attachToRoot, component);
    }

    public static ViewHelpingBinding bindView(@NonNull View view) {
        // Wraps a view that is already inflated, instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHelpingBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.view_helping.
        return (ViewHelpingBinding)ViewDataBinding.bind(component, view, R.layout.view_helping);
    }
}

/*
 * Abstract binding for the activity_head_wears layout that holds its eleven views and the
 * AvatarWear, SocialUser and TestUser variables. It offers inflate and bind factories that create
 * the binding through ViewDataBinding. A concrete subclass supplies the three setters, while the
 * getters here only return the stored fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.model.AvatarWear;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityHeadWearsBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarPreview;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final Button buyButton;
    @NonNull
    public final ConstraintLayout buyLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView eaveView;
    @NonNull
    public final RecyclerView headwearList;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView freeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final View lineView;
    @Bindable
    public AvatarWear mAvatarWear;
    @Bindable
    public SocialUser mSocialUser;
    @Bindable
    public TestUser mTestUser;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged and sets how many observable objects
     * the subclass can register.
     */
    public ActivityHeadWearsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarView avatarPreview, ImageView bannerView, Button buyButton,
        ConstraintLayout buyLayout, ImageButton backButton, ImageView eaveView,
        RecyclerView headwearList, ConstraintLayout toolbarLayout, TextView freeView,
        TextView priceView, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarPreview = avatarPreview;
        this.bannerView = bannerView;
        this.buyButton = buyButton;
        this.buyLayout = buyLayout;
        this.backButton = backButton;
        this.eaveView = eaveView;
        this.headwearList = headwearList;
        this.toolbarLayout = toolbarLayout;
        this.freeView = freeView;
        this.priceView = priceView;
        this.lineView = lineView;
    }

    @Nullable
    public AvatarWear getAvatarWear() {
        return mAvatarWear;
    }

    /**
     * The getter above only returns the field; updating views when a new value arrives is left to
     * the implementation of this setter.
     */
    public abstract void setAvatarWear(@Nullable AvatarWear AvatarWear);

    @Nullable
    public SocialUser getSocialUser() {
        return mSocialUser;
    }

    public abstract void setSocialUser(@Nullable SocialUser SocialUser);

    @Nullable
    public TestUser getTestUser() {
        return mTestUser;
    }

    public abstract void setTestUser(@Nullable TestUser TestUser);

    @NonNull
    public static ActivityHeadWearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeadWearsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHeadWearsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_head_wears and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityHeadWearsBinding>inflateInternal(inflater, R.layout.activity_head_wears, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHeadWearsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHeadWearsBinding>inflateInternal(inflater, R.layout.activity_head_wears, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_head_wears, using the default
     * component.
     */
    public static ActivityHeadWearsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadWearsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityHeadWearsBinding)bind(component, view, R.layout.activity_head_wears);
    }
}

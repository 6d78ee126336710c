/*
 * Declares the typed view holder for the bought-VIP list item, with final references to an avatar
 * image and four text views plus one bindable VipBought record. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with the item_vip_bought layout id and
 * casts the result to this type. A concrete subclass supplies setVipBought and the logic that
 * copies the record into the views.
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

import com.pribevo.mine.vip.model.VipBought;
import com.pribevo.testing.R;

public abstract class ItemVipBoughtBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView usernameView;

    @NonNull
    public final TextView secondLabelView;

    @NonNull
    public final TextView planNameView;

    @NonNull
    public final TextView userLabelView;

    /**
     * Only the subclass's setVipBought writes this field, and it also schedules a rebind;
     * assigning the field directly would change nothing on screen.
     */
    @Bindable
    public VipBought vipBought;

    /**
     * localFieldCount tells the base class how many observable fields it tracks. The views arrive
     * already located by the subclass, so this constructor only stores them.
     */
    public ItemVipBoughtBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatarView, TextView usernameView, TextView secondLabelView,
            TextView planNameView, TextView userLabelView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.usernameView = usernameView;
        this.secondLabelView = secondLabelView;
        this.planNameView = planNameView;
        this.userLabelView = userLabelView;
    }

    public static ItemVipBoughtBinding bind(@NonNull View view) {
        // Falls back to the process-wide default binding component, so callers need not supply
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVipBoughtBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Hands the view and this layout's id to the base-class static bind, then narrows the
        // returned ViewDataBinding to this type.
        return (ItemVipBoughtBinding)bind(bindingComponent, view, R.layout.item_vip_bought);
    }

    @NonNull
    public static ItemVipBoughtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipBoughtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemVipBoughtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All non-bind entry points end here. root and attachToRoot keep their LayoutInflater
        // meaning, so passing a parent with false gives the item layout params without attaching
        // it.
        return (ItemVipBoughtBinding)inflateInternal(inflater, R.layout.item_vip_bought, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemVipBoughtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false creates the view detached and without parent layout params.
        return (ItemVipBoughtBinding)inflateInternal(inflater, R.layout.item_vip_bought, null, false, bindingComponent);
    }

    public abstract void setVipBought(@Nullable VipBought vipBought);

    @Nullable
    public VipBought getVipBought() {
        return vipBought;
    }
}

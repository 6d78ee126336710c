/*
 * Declares the typed view holder for a VIP plan card, with final references to a background image
 * and seven text views plus one bindable VipPlan. The static bind and inflate overloads all end in
 * the library's bind or inflateInternal with the item_vip_plan layout id and cast the result. A
 * concrete subclass implements setVipPlan and turns the plan into text and visibility on those
 * views.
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

import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.R;

public abstract class ItemVipPlanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgView;

    @NonNull
    public final TextView gift1View;

    @NonNull
    public final TextView gift2View;

    @NonNull
    public final TextView gift3View;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final TextView pricePerView;

    @NonNull
    public final TextView timeView;

    /**
     * setVipPlan in the subclass stores into this field and requests a rebind. A direct assignment
     * skips that step, so the views would keep their old values.
     */
    @Bindable
    public VipPlan vipPlan;

    /**
     * The subclass passes views it has already pulled from its bindings array, in this parameter
     * order; the constructor only keeps them.
     */
    public ItemVipPlanBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView bgView, TextView gift1View, TextView gift2View, TextView gift3View,
            TextView priceView, TextView originalPriceView, TextView pricePerView,
            TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.gift1View = gift1View;
        this.gift2View = gift2View;
        this.gift3View = gift3View;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.pricePerView = pricePerView;
        this.timeView = timeView;
    }

    public static ItemVipPlanBinding bind(@NonNull View view) {
        // Supplies the default binding component so callers can use the single-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVipPlanBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy against the item_vip_plan layout id and narrows the
        // result to this type.
        return (ItemVipPlanBinding)bind(bindingComponent, view, R.layout.item_vip_plan);
    }

    @NonNull
    public static ItemVipPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemVipPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here. root is used for layout params, and the view is
        // attached only when attachToRoot is true.
        return (ItemVipPlanBinding)inflateInternal(inflater, R.layout.item_vip_plan, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemVipPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with a null root and no attach, so the caller must add the view and supply
        // layout params.
        return (ItemVipPlanBinding)inflateInternal(inflater, R.layout.item_vip_plan, null, false, bindingComponent);
    }

    public abstract void setVipPlan(@Nullable VipPlan vipPlan);

    @Nullable
    public VipPlan getVipPlan() {
        return vipPlan;
    }
}

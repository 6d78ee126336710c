/*
 * Declares the typed view holder for a goods-based plan card, with the same image and seven text
 * views as the plan card but bound to one TestGoodsEx. The static bind and inflate overloads pass
 * the item_vip_plan_good layout id to the library's bind or inflateInternal and cast the result. A
 * concrete subclass implements setTestGoods and the refresh logic that writes the views.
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

import com.pribevo.pay.model.TestGoodsEx;
import com.pribevo.testing.R;

public abstract class ItemVipPlanGoodBinding extends ViewDataBinding {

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
     * Set through the subclass's setTestGoods, which also starts observing the object and requests
     * a rebind. A direct write does neither.
     */
    @Bindable
    public TestGoodsEx testGoods;

    /**
     * The parameters match the plan card's view set, but the subclass fills them from different
     * binding slots.
     */
    public ItemVipPlanGoodBinding(Object bindingComponent, View root, int localFieldCount,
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

    public static ItemVipPlanGoodBinding bind(@NonNull View view) {
        // Uses the default binding component so callers do not need to pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVipPlanGoodBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an existing hierarchy against the item_vip_plan_good layout id and casts the base
        // result to this type.
        return (ItemVipPlanGoodBinding)bind(bindingComponent, view, R.layout.item_vip_plan_good);
    }

    @NonNull
    public static ItemVipPlanGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipPlanGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemVipPlanGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here. root supplies layout params, and the view joins it only
        // when attachToRoot is true.
        return (ItemVipPlanGoodBinding)inflateInternal(inflater, R.layout.item_vip_plan_good, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemVipPlanGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false returns a detached view with no parent layout params.
        return (ItemVipPlanGoodBinding)inflateInternal(inflater, R.layout.item_vip_plan_good, null, false, bindingComponent);
    }

    public abstract void setTestGoods(@Nullable TestGoodsEx testGoods);

    @Nullable
    public TestGoodsEx getTestGoods() {
        return testGoods;
    }
}

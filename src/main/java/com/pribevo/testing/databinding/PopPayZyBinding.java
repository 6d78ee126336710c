/*
 * Declares the typed binding for the pop_pay_zy layout. It holds @Bindable variable fields for a
 * version, a selection callback, two payment means, an observable selected id and a goods item,
 * plus final references to the layout's views. Subclasses supply the abstract setters, and the
 * getters return whatever those setters stored. The static inflate and bind helpers either inflate
 * R.layout.pop_pay_zy or bind an existing view, then cast the result to this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import app.base.goods.dialog.GoodsHolder;

public abstract class PopPayZyBinding extends ViewDataBinding {
    /**
     * These fields are read and written directly. The getters below return them as stored, and
     * only the subclass setters assign them.
     */
    @Bindable
    public long mVersion;
    @Bindable
    public GoodsHolder.SelectionCallback mCallback;
    @Bindable
    public PayMeans mPayMeans;
    @Bindable
    public PayMeans mSelectedPayMeans;
    @Bindable
    public ObservableInt mSelectId;
    @Bindable
    public TestGoods mTestGoods;
    /**
     * View references are fixed at construction and declared non-null, so the layout must contain
     * each of these views.
     */
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button payButton;
    @NonNull
    public final Button testFreeButton;
    @NonNull
    public final LinearLayout firstGroup;
    @NonNull
    public final LinearLayout secondGroup;
    @NonNull
    public final LinearLayout payMeansGroup;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView aliCheckImage;
    @NonNull
    public final ImageView wxCheckImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView aliPayText;
    @NonNull
    public final TextView wxPayText;

    /**
     * The local field count is passed through to ViewDataBinding and must match the number of
     * observed variables the subclass registers.
     */
    public PopPayZyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , Button payButton
        , Button testFreeButton
        , LinearLayout firstGroup
        , LinearLayout secondGroup
        , LinearLayout payMeansGroup
        , ImageView bannerImage
        , ImageView aliCheckImage
        , ImageView wxCheckImage
        , View divider
        , TextView titleText
        , TextView aliPayText
        , TextView wxPayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.payButton = payButton;
        this.testFreeButton = testFreeButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.payMeansGroup = payMeansGroup;
        this.bannerImage = bannerImage;
        this.aliCheckImage = aliCheckImage;
        this.wxCheckImage = wxCheckImage;
        this.divider = divider;
        this.titleText = titleText;
        this.aliPayText = aliPayText;
        this.wxPayText = wxPayText;
    }
    /**
     * Left abstract so that the subclass can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setVersion(long version);
    public long getVersion() {
        return mVersion;
    }
    public abstract void setCallback(@Nullable GoodsHolder.SelectionCallback callback);
    @Nullable
    public GoodsHolder.SelectionCallback getCallback() {
        return mCallback;
    }
    public abstract void setPayMeans(@Nullable PayMeans payMeans);
    @Nullable
    public PayMeans getPayMeans() {
        return mPayMeans;
    }
    public abstract void setSelectedPayMeans(@Nullable PayMeans selectedPayMeans);
    @Nullable
    public PayMeans getSelectedPayMeans() {
        return mSelectedPayMeans;
    }
    public abstract void setSelectId(@Nullable ObservableInt selectId);
    @Nullable
    public ObservableInt getSelectId() {
        return mSelectId;
    }
    public abstract void setTestGoods(@Nullable TestGoods testGoods);
    @Nullable
    public TestGoods getTestGoods() {
        return mTestGoods;
    }
    /**
     * Uses the app-wide default binding component.
     */
    @NonNull
    public static PopPayZyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @Deprecated
    @NonNull
    public static PopPayZyBinding inflateView(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (PopPayZyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.pop_pay_zy, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    @NonNull
    public static PopPayZyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopPayZyBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopPayZyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_pay_zy,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from pop_pay_zy.
     */
    public static PopPayZyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the binding ViewDataBinding.bind returns for this layout is a
     * PopPayZyBinding.
     */
    @Deprecated
    public static PopPayZyBinding bindView(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (PopPayZyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pop_pay_zy);
    }
}

/*
 * Holds typed references to eight views of the activity_one2one layout, including a
 * ConvenientBanner, plus one bindable string, mWxId, whose setter a subclass implements. Instances
 * come from the inflate overloads, which route through ViewDataBinding.inflateInternal with that
 * layout, or from bind on a view already inflated from it.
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
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pribevo.testing.R;

public abstract class ActivityOne2oneBinding extends ViewDataBinding {

    @NonNull
    public final Button btBack;
    @NonNull
    public final Button btnBottom;
    @NonNull
    public final ConvenientBanner cbUsers121;
    @NonNull
    public final ImageView ivBar;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final View lineTitle;
    @NonNull
    public final TextView tvWxId;
    /**
     * getWxId returns this field. Because setWxId is abstract, the implementation decides how the
     * value reaches the views.
     */
    @Bindable
    public String mWxId;

    /**
     * Stores the views that were mapped and cast before this call. _localFieldCount sizes the
     * table of observed fields.
     */
    public ActivityOne2oneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btBack, Button btnBottom, ConvenientBanner cbUsers121, ImageView ivBar,
            ImageView ivGuide, ImageView ivQrCode, View lineTitle, TextView tvWxId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btnBottom = btnBottom;
        this.cbUsers121 = cbUsers121;
        this.ivBar = ivBar;
        this.ivGuide = ivGuide;
        this.ivQrCode = ivQrCode;
        this.lineTitle = lineTitle;
        this.tvWxId = tvWxId;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil and inflates without a parent.
     */
    @NonNull
    public static ActivityOne2oneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ActivityOne2oneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOne2oneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_one2one, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOne2oneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_one2one, null, false, component);
    }

    /**
     * The result of bind is cast to this type, so the view must come from activity_one2one.
     */
    public static ActivityOne2oneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOne2oneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOne2oneBinding)bind(component, view, R.layout.activity_one2one);
    }

    public abstract void setWxId(@Nullable String wxId);

    @Nullable
    public String getWxId() {
        return mWxId;
    }
}

/*
 * Declares the view references and three bindable variables for the activity_pth_recommend layout:
 * an action handler, an ObservableInt current index and a MutableLiveData<Boolean> flag. It also
 * provides the static inflate and bind entry points. A concrete subclass supplies the views to the
 * constructor and implements the abstract setters; the getters only return the stored fields.
 * Every inflate and bind overload resolves to this layout id and uses DataBindingUtil's default
 * component when none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityPthRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btDown;
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner banner;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewDown;
    @Bindable
    public com.pribevo.other.vm.PthRecommendActivity.ActionHandler mHandler;
    /**
     * Unlike mHandler, these two fields hold containers whose contents can change after the setter
     * has run; the getters return the container, not the value inside it.
     */
    @Bindable
    public androidx.databinding.ObservableInt mCurrentIndex;
    @Bindable
    public androidx.lifecycle.MutableLiveData<Boolean> mFlag;

    /**
     * Parameter names differ from the field names: cBanner is stored in banner, tv1 in tvFirst and
     * tv2 in tvSecond.
     */
    public ActivityPthRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btDown
        , com.bigkoo.convenientbanner.ConvenientBanner cBanner
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvTitle
        , android.view.View viewDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDown = btDown;
        this.banner = cBanner;
        this.tvFirst = tv1;
        this.tvSecond = tv2;
        this.tvTitle = tvTitle;
        this.viewDown = viewDown;
    }

    public abstract void setHandler(@Nullable com.pribevo.other.vm.PthRecommendActivity.ActionHandler handler);

    @Nullable
    public com.pribevo.other.vm.PthRecommendActivity.ActionHandler getHandler() {
        return mHandler;
    }

    /**
     * The getter below returns null until a non-null index has been passed here.
     */
    public abstract void setCurrentIndex(@Nullable androidx.databinding.ObservableInt currentIndex);

    @Nullable
    public androidx.databinding.ObservableInt getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * The getter below returns null until a non-null flag has been passed here.
     */
    public abstract void setFlag(@Nullable androidx.lifecycle.MutableLiveData<Boolean> flag);

    @Nullable
    public androidx.lifecycle.MutableLiveData<Boolean> getFlag() {
        return mFlag;
    }

    @NonNull
    public static ActivityPthRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPthRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPthRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_pth_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityPthRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_pth_recommend, null, false, bindingComponent);
    }

    public static ActivityPthRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPthRecommendBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of activity_pth_recommend.
        return (ActivityPthRecommendBinding)bind(bindingComponent, view, R.layout.activity_pth_recommend);
    }
}

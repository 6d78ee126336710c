/*
 * Declares the views of the chart_bar_phoneme layout and an ObservableBoolean variable, plus
 * static inflate and bind factories. The views are six bar views, a MeshView, six dial labels, six
 * score labels and tvZcs. The factories without a component pass DataBindingUtil's default
 * component on to the ones that take it. Those either inflate the layout or attach to a view
 * already inflated, and return the concrete binding. setIsNull has no body here, so a subclass
 * decides how the variable affects the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pribevo.testing.R;

public abstract class ChartBarPhonemeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View barJqx;
    @NonNull
    public final android.view.View barNasal;
    @NonNull
    public final android.view.View barNlhf;
    @NonNull
    public final android.view.View barOther;
    @NonNull
    public final android.view.View barTone;
    @NonNull
    public final android.view.View barZcs;
    @NonNull
    public final com.pribevo.testai.view.MeshView meshChart;
    @NonNull
    public final TextView tvDial0;
    @NonNull
    public final TextView tvDial1;
    @NonNull
    public final TextView tvDial2;
    @NonNull
    public final TextView tvDial3;
    @NonNull
    public final TextView tvDial4;
    @NonNull
    public final TextView tvDialMax;
    @NonNull
    public final TextView tvScoreJqx;
    @NonNull
    public final TextView tvScoreNasal;
    @NonNull
    public final TextView tvScoreNlhf;
    @NonNull
    public final TextView tvScoreOther;
    @NonNull
    public final TextView tvScoreTone;
    @NonNull
    public final TextView tvScoreZcs;
    @NonNull
    public final TextView tvZcs;
    /**
     * Last value given to setIsNull; getIsNull returns this reference, which may be null.
     */
    @Bindable
    public androidx.databinding.ObservableBoolean mIsNull;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * exactly this order.
     */
    public ChartBarPhonemeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View barJqx, android.view.View barNasal, android.view.View barNlhf, android.view.View barOther, android.view.View barTone, android.view.View barZcs, com.pribevo.testai.view.MeshView meshChart, TextView tvDial0, TextView tvDial1, TextView tvDial2, TextView tvDial3, TextView tvDial4, TextView tvDialMax, TextView tvScoreJqx, TextView tvScoreNasal, TextView tvScoreNlhf, TextView tvScoreOther, TextView tvScoreTone, TextView tvScoreZcs, TextView tvZcs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barJqx = barJqx;
        this.barNasal = barNasal;
        this.barNlhf = barNlhf;
        this.barOther = barOther;
        this.barTone = barTone;
        this.barZcs = barZcs;
        this.meshChart = meshChart;
        this.tvDial0 = tvDial0;
        this.tvDial1 = tvDial1;
        this.tvDial2 = tvDial2;
        this.tvDial3 = tvDial3;
        this.tvDial4 = tvDial4;
        this.tvDialMax = tvDialMax;
        this.tvScoreJqx = tvScoreJqx;
        this.tvScoreNasal = tvScoreNasal;
        this.tvScoreNlhf = tvScoreNlhf;
        this.tvScoreOther = tvScoreOther;
        this.tvScoreTone = tvScoreTone;
        this.tvScoreZcs = tvScoreZcs;
        this.tvZcs = tvZcs;
    }
    /**
     * ChartBarPhonemeBindingImpl implements this by storing the observable and registering it in
     * slot 0.
     */
    public abstract void setIsNull(@Nullable androidx.databinding.ObservableBoolean IsNull);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsNull() {
        return mIsNull;
    }

    @NonNull
    public static ChartBarPhonemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChartBarPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChartBarPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root, which may be null.
        return androidx.databinding.ViewDataBinding.<ChartBarPhonemeBinding>inflateInternal(inflater, R.layout.chart_bar_phoneme, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ChartBarPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChartBarPhonemeBinding>inflateInternal(inflater, R.layout.chart_bar_phoneme, null, false, component);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ChartBarPhonemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChartBarPhonemeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChartBarPhonemeBinding)bind(component, view, R.layout.chart_bar_phoneme);
    }
}

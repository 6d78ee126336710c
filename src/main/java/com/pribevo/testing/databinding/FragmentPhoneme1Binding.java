/*
 * Declares typed view references and four bindable variables for the fragment_phoneme1 layout,
 * plus static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Those
 * overloads go through ViewDataBinding and cast the result to this type. The variables sit in
 * public fields that a subclass writes through the abstract setters, and the getters only read
 * them back. Views are captured once at construction and never reassigned.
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

/**
 * Abstract because the variable setters are implemented by a subclass.
 */
public abstract class FragmentPhoneme1Binding extends ViewDataBinding {

    /**
     * Bindable variables, each returned by its getter exactly as last stored, so each stays null
     * until its setter runs.
     */
    @Bindable
    public com.pribevo.testai.model.Phoneme6Av mPhoneme6Av;
    @Bindable
    public com.pribevo.other.model.TestAd mTestAd;
    @Bindable
    public com.pribevo.testai.AiPaperViewModel mViewModel;
    @Bindable
    public com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler mPhonemeCallback;
    // views
    @NonNull
    public final android.view.View bgChart;
    @NonNull
    public final android.widget.Button btExample;
    @NonNull
    public final com.bigkoo.convenientbanner.ConvenientBanner cbPhoneme;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChart;
    @NonNull
    public final android.widget.ImageButton ibLast;
    @NonNull
    public final android.widget.ImageButton ibNext;
    @NonNull
    public final android.widget.ImageView imgAdAi;
    @NonNull
    public final com.pribevo.testai.view.IndicatorView indSpeed;
    @NonNull
    public final com.pribevo.testai.view.IndicatorView indVolume;
    /**
     * The score area comes in six parallel sets by suffix (Jqx, Nasal, Nlhf, Other, Tone, Zcs),
     * each with an ImageView line, a View rect and a TextView score.
     */
    @NonNull
    public final android.widget.ImageView ivLineJqx;
    @NonNull
    public final android.widget.ImageView ivLineNasal;
    @NonNull
    public final android.widget.ImageView ivLineNlhf;
    @NonNull
    public final android.widget.ImageView ivLineOther;
    @NonNull
    public final android.widget.ImageView ivLineTone;
    @NonNull
    public final android.widget.ImageView ivLineZcs;
    @NonNull
    public final android.widget.LinearLayout llAds;
    @NonNull
    public final android.view.View rectScoreJqx;
    @NonNull
    public final android.view.View rectScoreNasal;
    @NonNull
    public final android.view.View rectScoreNlhf;
    @NonNull
    public final android.view.View rectScoreOther;
    @NonNull
    public final android.view.View rectScoreTone;
    @NonNull
    public final android.view.View rectScoreZcs;
    @NonNull
    public final android.widget.TextView tvAd;
    @NonNull
    public final android.widget.TextView tvScoreJqx;
    @NonNull
    public final android.widget.TextView tvScoreNasal;
    @NonNull
    public final android.widget.TextView tvScoreNlhf;
    @NonNull
    public final android.widget.TextView tvScoreOther;
    @NonNull
    public final android.widget.TextView tvScoreTone;
    @NonNull
    public final android.widget.TextView tvScoreZcs;
    @NonNull
    public final android.widget.TextView tvVolume;
    @NonNull
    public final android.widget.TextView tvVolumeSpeed;
    @NonNull
    public final android.view.View viewGrey1;
    @NonNull
    public final android.view.View viewGrey2;

    /**
     * Takes the views in field order plus the count of observed local fields, which the base
     * constructor uses to size its observer slots.
     */
    public FragmentPhoneme1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgChart
        , android.widget.Button btExample
        , com.bigkoo.convenientbanner.ConvenientBanner cbPhoneme
        , androidx.constraintlayout.widget.ConstraintLayout clChart
        , android.widget.ImageButton ibLast
        , android.widget.ImageButton ibNext
        , android.widget.ImageView imgAdAi
        , com.pribevo.testai.view.IndicatorView indSpeed
        , com.pribevo.testai.view.IndicatorView indVolume
        , android.widget.ImageView ivLineJqx
        , android.widget.ImageView ivLineNasal
        , android.widget.ImageView ivLineNlhf
        , android.widget.ImageView ivLineOther
        , android.widget.ImageView ivLineTone
        , android.widget.ImageView ivLineZcs
        , android.widget.LinearLayout llAds
        , android.view.View rectScoreJqx
        , android.view.View rectScoreNasal
        , android.view.View rectScoreNlhf
        , android.view.View rectScoreOther
        , android.view.View rectScoreTone
        , android.view.View rectScoreZcs
        , android.widget.TextView tvAd
        , android.widget.TextView tvScoreJqx
        , android.widget.TextView tvScoreNasal
        , android.widget.TextView tvScoreNlhf
        , android.widget.TextView tvScoreOther
        , android.widget.TextView tvScoreTone
        , android.widget.TextView tvScoreZcs
        , android.widget.TextView tvVolume
        , android.widget.TextView tvVolumeSpeed
        , android.view.View viewGrey1
        , android.view.View viewGrey2
        ) {
        // The base class is set up first; the view fields are final, so this is their only
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgChart = bgChart;
        this.btExample = btExample;
        this.cbPhoneme = cbPhoneme;
        this.clChart = clChart;
        this.ibLast = ibLast;
        this.ibNext = ibNext;
        this.imgAdAi = imgAdAi;
        this.indSpeed = indSpeed;
        this.indVolume = indVolume;
        this.ivLineJqx = ivLineJqx;
        this.ivLineNasal = ivLineNasal;
        this.ivLineNlhf = ivLineNlhf;
        this.ivLineOther = ivLineOther;
        this.ivLineTone = ivLineTone;
        this.ivLineZcs = ivLineZcs;
        this.llAds = llAds;
        this.rectScoreJqx = rectScoreJqx;
        this.rectScoreNasal = rectScoreNasal;
        this.rectScoreNlhf = rectScoreNlhf;
        this.rectScoreOther = rectScoreOther;
        this.rectScoreTone = rectScoreTone;
        this.rectScoreZcs = rectScoreZcs;
        this.tvAd = tvAd;
        this.tvScoreJqx = tvScoreJqx;
        this.tvScoreNasal = tvScoreNasal;
        this.tvScoreNlhf = tvScoreNlhf;
        this.tvScoreOther = tvScoreOther;
        this.tvScoreTone = tvScoreTone;
        this.tvScoreZcs = tvScoreZcs;
        this.tvVolume = tvVolume;
        this.tvVolumeSpeed = tvVolumeSpeed;
        this.viewGrey1 = viewGrey1;
        this.viewGrey2 = viewGrey2;
    }

    /**
     * The field is declared here, so getPhoneme6Av reads it with no override while the subclass
     * supplies the write.
     */
    public abstract void setPhoneme6Av(@Nullable com.pribevo.testai.model.Phoneme6Av Phoneme6Av);
    @Nullable
    public com.pribevo.testai.model.Phoneme6Av getPhoneme6Av() {
        return mPhoneme6Av;
    }

    public abstract void setTestAd(@Nullable com.pribevo.other.model.TestAd TestAd);
    @Nullable
    public com.pribevo.other.model.TestAd getTestAd() {
        return mTestAd;
    }

    public abstract void setViewModel(@Nullable com.pribevo.testai.AiPaperViewModel viewModel);
    @Nullable
    public com.pribevo.testai.AiPaperViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPhonemeCallback(@Nullable com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler PhonemeCallback);
    @Nullable
    public com.pribevo.testai.fragment.PhonemeFragment1.ClickHandler getPhonemeCallback() {
        return mPhonemeCallback;
    }
    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the view is not added to it.
     */
    @NonNull
    public static FragmentPhoneme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's layout attributes have no container to resolve against.
     */
    @NonNull
    public static FragmentPhoneme1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root is detached, and the caller must add it
        // to a container.
        return (FragmentPhoneme1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phoneme1, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneme1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding for
        // R.layout.fragment_phoneme1.
        return (FragmentPhoneme1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phoneme1, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_phoneme1 instead of inflating a new one.
     */
    public static FragmentPhoneme1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhoneme1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the view.
        return (FragmentPhoneme1Binding)bind(bindingComponent, view, R.layout.fragment_phoneme1);
    }
}

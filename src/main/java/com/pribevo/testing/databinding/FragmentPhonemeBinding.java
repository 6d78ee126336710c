/*
 * Abstract base for the fragment_phoneme layout binding. It keeps six views as public final
 * fields, plus two bindable variables, a click handler and a view model, whose setters subclasses
 * implement. The static inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component. All of them pass the layout id to ViewDataBinding to build
 * the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.fragment.PhonemeFragment;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class FragmentPhonemeBinding extends ViewDataBinding {
    @NonNull
    public final GridRecyclerView phonemeGrid;
    @NonNull
    public final ImageView puAdviceImage;
    @NonNull
    public final ImageView adAiImage;
    @NonNull
    public final RecyclerView phonemeRecycler;
    @NonNull
    public final TextView adviceText;
    @NonNull
    public final TextView adviceAiText;
    @Bindable
    public PhonemeFragment.AdClickHandler handler;
    @Bindable
    public AiPaperViewModel viewModel;
    /**
     * Constructor parameters arrive under the layout's id names and are stored under different
     * field names; for example, gridPhoneme becomes phonemeGrid and imgAdAi becomes adAiImage.
     */
    public FragmentPhonemeBinding(Object _bindingComponent, View _root, int _localFieldCount, GridRecyclerView gridPhoneme, ImageView imPuAdvice, ImageView imgAdAi, RecyclerView rcvPhoneme, TextView tvAdvice, TextView tvAdviceAi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phonemeGrid = gridPhoneme;
        this.puAdviceImage = imPuAdvice;
        this.adAiImage = imgAdAi;
        this.phonemeRecycler = rcvPhoneme;
        this.adviceText = tvAdvice;
        this.adviceAiText = tvAdviceAi;
    }
    /**
     * Abstract, so the layout's binding subclass decides how a new handler is applied; getHandler
     * just returns the stored field.
     */
    public abstract void setHandler(@Nullable PhonemeFragment.AdClickHandler handler);
    @Nullable
    public PhonemeFragment.AdClickHandler getHandler() {
        return this.handler;
    }
    public abstract void setViewModel(@Nullable AiPaperViewModel viewModel);
    @Nullable
    public AiPaperViewModel getViewModel() {
        return this.viewModel;
    }
    @NonNull
    public static FragmentPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhonemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhonemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root, as
        // with LayoutInflater.
        return ViewDataBinding.<FragmentPhonemeBinding>inflateInternal(inflater, R.layout.fragment_phoneme, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPhonemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the result anywhere.
        return ViewDataBinding.<FragmentPhonemeBinding>inflateInternal(inflater, R.layout.fragment_phoneme, null, false, component);
    }
    @Deprecated
    public static FragmentPhonemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_phoneme.
        return (FragmentPhonemeBinding)bind(component, view, R.layout.fragment_phoneme);
    }
}

/*
 * Declares the binding for the item_section_ppt layout, giving access to its rcvImg list and
 * tvTitle text, plus a Section and an ObservableBoolean as bindable variables. Subclasses
 * implement the two setters, while the getters return the stored fields. The static inflate and
 * bind methods build or attach the binding through ViewDataBinding, using the default
 * DataBindingComponent unless one is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.course.model.Section;
import com.pribevo.testing.R;

public abstract class ItemSectionPptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvImg;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public ObservableBoolean mHideViewed;

    @Bindable
    public Section mSection;

    public ItemSectionPptBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvImg, TextView tvTitle) {
        // The local field count sizes the observable slots that subclasses register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvImg = rcvImg;
        this.tvTitle = tvTitle;
    }

    public abstract void setHideViewed(@Nullable ObservableBoolean hideViewed);

    @Nullable
    public ObservableBoolean getHideViewed() {
        return mHideViewed;
    }

    public abstract void setSection(@Nullable Section section);

    @Nullable
    public Section getSection() {
        return mSection;
    }

    @NonNull
    public static ItemSectionPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSectionPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the item_section_ppt layout producing a binding of this type.
        return (ItemSectionPptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_ppt, viewGroup, attachToParent, component);
    }
    @NonNull
    public static ItemSectionPptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSectionPptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller adds the root view itself.
        return (ItemSectionPptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_section_ppt, null, false, component);
    }
    public static ItemSectionPptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static ItemSectionPptBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of item_section_ppt instead of inflating a new one.
        return (ItemSectionPptBinding)bind(component, view, R.layout.item_section_ppt);
    }

}

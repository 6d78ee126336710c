/*
 * Declares the binding surface for the rank-test page: the views it exposes, an included item
 * binding and one bindable paper model. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with the page_rank_test layout, and the concrete
 * subclass supplies setPaper.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testing.R;

@SuppressWarnings("unchecked")
public abstract class PageRankTestBinding extends ViewDataBinding {
    @NonNull
    public final ItemRankTestBinding rankItem;
    @NonNull
    public final View titleView;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final RecyclerView rankRecycler;
    @NonNull
    public final SwipeRefreshLayout rankRefresh;
    /**
     * Holds whatever setPaper last stored. Subclasses write it, and getPaper only returns it.
     */
    @Bindable
    public com.pribevo.testai.model.AiPaperWhose mPaper;
    public PageRankTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemRankTestBinding rankItem,
        View titleView, ImageView rankImage, RecyclerView rankRecycler, SwipeRefreshLayout rankRefresh) {
        // The local field count tells the base class how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rankItem = rankItem;
        this.titleView = titleView;
        this.rankImage = rankImage;
        this.rankRecycler = rankRecycler;
        this.rankRefresh = rankRefresh;
    }
    /**
     * Implementations must store the paper and schedule a rebind that forwards it to the included
     * item.
     */
    public abstract void setPaper(@Nullable com.pribevo.testai.model.AiPaperWhose paper);
    @Nullable
    public com.pribevo.testai.model.AiPaperWhose getPaper() {
        return mPaper;
    }
    @NonNull
    public static PageRankTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, so callers only pass an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageRankTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the returned root is not added to any view
        // group.
        return (PageRankTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_rank_test, null, false,
                bindingComponent);
    }
    @NonNull
    public static PageRankTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageRankTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PageRankTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_rank_test, parent,
                attachToParent, bindingComponent);
    }
    /**
     * Binds to an existing view that was inflated from page_rank_test, again with the default
     * component.
     */
    public static PageRankTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageRankTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PageRankTestBinding)bind(bindingComponent, view, R.layout.page_rank_test);
    }
}

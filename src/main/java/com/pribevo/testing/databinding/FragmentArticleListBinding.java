/*
 * Declares the typed binding for the article-list layout. It exposes the included topic binding,
 * the list and the info text, and holds a bindable Article. Static inflate and bind factories
 * route to ViewDataBinding with the fragment_article_list layout id, and subclasses supply
 * setArticle.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.social.model.Article;
import com.pribevo.testing.R;

public abstract class FragmentArticleListBinding extends ViewDataBinding {

    @NonNull
    public final ItemArticleTopicBinding itemTopic;
    @NonNull
    public final RecyclerView rcvArticle;
    @NonNull
    public final TextView tvTopicInfo;
    /**
     * Read by getArticle; only a subclass's setArticle assigns it, so it stays null until that is
     * called.
     */
    @Bindable
    public Article article;

    public FragmentArticleListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ItemArticleTopicBinding itemTopic,
            RecyclerView rcvArticle,
            TextView tvTopicInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTopic = itemTopic;
        this.rcvArticle = rcvArticle;
        this.tvTopicInfo = tvTopicInfo;
    }

    /**
     * The implementation stores the value in article, marks it dirty and schedules a rebind.
     */
    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return article;
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached for
        // the caller to place.
        return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater
                , R.layout.fragment_article_list, null, false, component);
    }

    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root as it is inflated.
        return ViewDataBinding.<FragmentArticleListBinding>inflateInternal(inflater, R.layout.fragment_article_list
                , root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_article_list instead of creating a new one.
     */
    public static FragmentArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentArticleListBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type for whatever
        // layout id is given.
        return (FragmentArticleListBinding) ViewDataBinding.<FragmentArticleListBinding>bind(component, view
                , R.layout.fragment_article_list);
    }
}

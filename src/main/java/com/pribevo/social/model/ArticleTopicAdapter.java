/*
 * Binds a list of Article objects to data-binding cells and reports taps through a listener.
 * onCreateViewHolder inflates the binding and wraps it in ArticleTopicHolder; onBindViewHolder
 * hands the article to the binding and sets a click handler on the root view. setOnArticleClickLis
 * supplies the callback, which may be set or changed at any time.
 */
package com.pribevo.social.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemArticleTopicBinding;

import java.util.List;

public class ArticleTopicAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; the adapter reads the caller's list on every count and bind.
     */
    private List<Article> articles;

    /**
     * May stay null, in which case taps are ignored.
     */
    private OnArticleClickListener onArticleClickLis;

    public ArticleTopicAdapter(List<Article> articleList) {
        articles = articleList;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleTopicHolder articleTopicHolder = (ArticleTopicHolder) holder;
        Article article = articles.get(position);
        articleTopicHolder.binding.setArticle(article);
        // The listener field is read when the tap happens, so one set after binding still receives
        // taps; the lambda captures the article bound at this position.
        articleTopicHolder.binding.getRoot().setOnClickListener(v -> {
            if (onArticleClickLis != null) {
                onArticleClickLis.onClick(article);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemArticleTopicBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_article_topic, parent, false);
        return new ArticleTopicHolder(binding);
    }

    public void setOnArticleClickLis(OnArticleClickListener onArticleClickLis) {
        this.onArticleClickLis = onArticleClickLis;
    }

    public interface OnArticleClickListener{
        void onClick(Article article);
    }

    public class ArticleTopicHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set the article on the existing binding without looking
         * views up again.
         */
        public ItemArticleTopicBinding binding;
        public ArticleTopicHolder(ItemArticleTopicBinding itemArticleTopicBinding) {
            super(itemArticleTopicBinding.getRoot());
            binding = itemArticleTopicBinding;
        }
    }
}

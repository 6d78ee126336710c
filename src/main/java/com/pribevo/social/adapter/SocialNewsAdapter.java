/*
 * Shows a list of news items in data-bound item_social_news rows. A tap on a row opens
 * AnnouncementActivity with the item's web page URL and title, and logs an analytics event
 * carrying the title. A static binding adapter loads the news images with Glide, showing a
 * placeholder until the image arrives. The context is taken from the first parent in
 * onCreateViewHolder and used for inflation, intents and analytics.
 */
package com.pribevo.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.News;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemSocialNewsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.util.AnalyticsTracker;

import java.util.List;

public class SocialNewsAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder; onNewsClick needs it, and only rows created there
     * can be tapped.
     */
    private Context context;
    private List<News> newsList;

    public SocialNewsAdapter(List<News> newsList) {
        this.newsList = newsList;
    }

    /**
     * Data binding calls this for any ImageView in a layout that sets the android:img_news_url
     * attribute; the method has to be static for data binding to call it.
     */
    @BindingAdapter(value = "android:img_news_url")
    public static void loadNewsImage(ImageView ivNews, String url) {
        // The default_message drawable is shown while the image loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_message);
        Glide.with(ivNews.getContext())
                .load(url)
                .apply(options)
                .into(ivNews);
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        public ItemSocialNewsBinding binding;

        public NewsHolder(ItemSocialNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void onNewsClick(News news, View view) {
        // The page URL and title go to the activity under the keys "h5Url" and "h5Title".
        Intent intent = new Intent(context, AnnouncementActivity.class);
        intent.putExtra("h5Url", news.getH5Url());
        intent.putExtra("h5Title", news.getTitle());
        context.startActivity(intent);
        // Logged after the activity is started, with the news title attached to the event.
        AnalyticsTracker.trackEventWithTitle(context,"discovery_news_click",news.getTitle());

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsHolder newsHolder = (NewsHolder) holder;
        News news = newsList.get(position);
        newsHolder.binding.setNews(news);
        // Set again on each bind so that a recycled row opens the news item it now shows.
        newsHolder.itemView.setOnClickListener(v -> onNewsClick(news, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set once from the first parent and reused for every later row and tap.
        if (context == null) {
            context = parent.getContext();
        }
        ItemSocialNewsBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_social_news, parent, false);
        return new NewsHolder(binding);
    }
}

package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.News;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.R;

import core.app.util.DensityUtil;
import app.common.util.AnalyticsTracker;
import common.app.transform.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

    /**
     * Lists News rows with an optional header as the first row and an optional footer as the last
     * row. Adapter positions map onto indexes in newsList, one on with a header.
     */
    public class NewsAdapter extends  RecyclerView.Adapter {

    public static String marker="dong";

    private View headerView;
    private int headerViewType=1001;
    private View footerView;
    private int itemViewType=1000;
    private int footerViewType=1002;

    public List newsList;
    public Context context;

    public NewsAdapter(Context context, List item) {
        this.newsList=item;
        this.context=context;
    }


    private boolean hasHeader() {
        return headerView != null;
    }

    private boolean isHeaderPosition(int pos) {
        return hasHeader() && pos == 0;
    }

    /**
     * Only one footer may be attached; a second call throws. After the assignment, getItemCount
     * already counts the footer, so the inserted position is the old item count.
     */
    public void addFooter(View footerView) {
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        //set layoutParams
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.footerView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Only one header may be set; a second call throws.
     */
    public void addHeader(View headerView) {
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.headerView = headerView;
        notifyItemInserted(0);
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    private boolean isFooterPosition(int pos) {
        return hasFooter() && pos == getItemCount() - 1;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty. A header adds one position before the news items, a footer
        // one after them.
        int count = newsList == null ? 0 : newsList.size();
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The header and footer are tested first so that their positions never reach the news-row
        // path.
        if (isHeaderPosition(position)) {
            return headerViewType;
        }
        if (isFooterPosition(position)) {
            return footerViewType;
        }
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Without this, the header or footer position would be cast to NewsViewHolder and looked
        // up in newsList.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }

        NewsViewHolder itemHolder = (NewsViewHolder) holder;
        // The news index skips the header row.
        News news = (News)newsList.get(hasHeader() ? position - 1 : position);

        itemHolder.bind(news);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==footerViewType) {
            return new NewsFooterViewHolder(footerView);
        }
        if (viewType==headerViewType) {
            return new NewsFooterViewHolder(headerView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }



    //FooterViewHolder
    public class NewsFooterViewHolder extends RecyclerView.ViewHolder {

        public NewsFooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    //ItemViewHolder
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public TextView newsTitle;
        public ImageView newsImage;
        public TextView clickCount;

        public NewsViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item_news);
            newsTitle=itemView.findViewById(R.id.news_title);
            newsImage=itemView.findViewById(R.id.news_img);
            clickCount=itemView.findViewById(R.id.news_clickcount);


        }

        /**
         * Opens AnnouncementActivity with the page URL and title as extras. The click event is
         * then logged with the title as its label.
         */
        private void openNews(String newsUrl,String newsTitle,View view){

            Intent intent = new Intent(context, AnnouncementActivity.class);
            intent.putExtra("h5Url", newsUrl);
            intent.putExtra("h5Title", newsTitle);

            context.startActivity(intent);

            AnalyticsTracker.onEvent(context, "discovery_news_click", newsTitle);
        }
        public void bind(final News news) {

            String title = news.getTitle();
            String imageUrl = news.getPicUrl();
            int count = news.getClickCount();
            String h5Url = news.getH5Url();

            newsTitle.setText(title);
            // Concatenating with "" makes this setText(CharSequence). Passing the int directly
            // would select setText(int), which treats the number as a string resource id.
            clickCount.setText(""+count);

            // The listener is set on every bind so that a recycled holder opens the news item it
            // currently shows.
            container.setOnClickListener(view -> openNews(h5Url,title,view));
            // The call chain runs only for a non-null, non-empty image URL. Otherwise this bind
            // cancels any pending load and clears newsImage. The size is 62dp square, converted to pixels.
            if (imageUrl != null && imageUrl.length() > 0) {
                Picasso.get()
                        .load(imageUrl)
                        .resize(DensityUtil.dp2px(context,62), DensityUtil.dp2px(context,62))
                        .centerCrop()
                        .transform(new RoundedCornersTransform(10))
                        .placeholder(R.drawable.loading_img)
                        .error(R.drawable.loading_img)
                        .into(newsImage);
            } else {
                Picasso.get().cancelRequest(newsImage);
                newsImage.setImageDrawable(null);
            }


        }
    }

}

/*
 * Drives a RecyclerView of a profile's feed posts, with a header view and a footer view that
 * addHeader and addFooter each accept once. Row types come from position checks that read
 * getItemCount, so the footer stays last as feeds grows. Each feed row's holder binds one Feed to
 * its data-binding layout and its plain views, derives a local path for the post's recording, and
 * wires like, topic and item clicks. A like click goes to FeedApi, and the callback updates both
 * the Feed object and the row, so the shared feeds list carries the new like state.
 */
package com.pribevo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Feed;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.testing.databinding.ItemFeedProfileBinding;

import core.app.feed.FeedApi;
import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.FileDeleter;
import lib.app.util.DateFormatter;

import java.util.List;

/**
 * Profile feed list: an optional header as the first row, one row per Feed in feeds, plus an
 * optional footer as the last row. Feed rows use their adapter position, one less with a header,
 * as the index into feeds.
 */
public class FeedProfileAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: bind casts each element to Feed, so it must hold only Feed objects. It is read
     * live, so whoever changes it must notify the adapter.
     */
    public List feeds;
    public Activity activity;
    private View headerView;
    private View footerView;
    private ImageView headerImage;
    private ImageView footerImage;
    private AnimationDrawable loadingAnim;
    /**
     * The three view type ids only need to differ from each other; getItemViewType returns them
     * and onCreateViewHolder switches on them.
     */
    private int headerViewType = 1001;
    private int itemViewType = 1000;
    private int footerViewType = 1002;
    public boolean isLoading = false;
    public static String sourceName = "dong";

    public FeedProfileAdapter(Activity activity, List feeds) {
        this.feeds = feeds;
        this.activity = activity;

    }

    private boolean hasHeader() { // 是否有头部
        return headerView != null;
    }

    private boolean isHeaderPosition(int position) { // 根据位置判断是不是头部
        return hasHeader() && position == 0;
    }

    /**
     * A second call throws IllegalStateException. notifyItemInserted(0) runs after headerView is
     * set, so getItemCount already counts the new row.
     */
    public void addHeader(View header) { // 添加头部
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        // layoutparams的宽必须是MATCH_PARENT
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(lp);
        headerView = header;
        notifyItemInserted(0);
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    private boolean isFooterPosition(int position) {
        // Reads getItemCount, so the footer position moves with the size of feeds: a header, 5
        // feeds and a footer give a count of 7 and the footer at 6.
        return hasFooter() && position == getItemCount() - 1;
    }

    public void addFooter(View footer) {
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footer.setLayoutParams(lp);
        footerView = footer;
        // footerView is set first, so getItemCount() - 1 is already the new footer's index; with 3
        // feeds and no header that is 3.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Holder with no binding logic; onCreateViewHolder also uses it to wrap the header view.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder { // footer的ViewHolder
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null feeds list counts as empty, leaving at most the header and footer rows.
        int count = (feeds == null ? 0 : feeds.size());
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }


    /**
     * The header check runs before the footer check. With no feeds, a header and a footer give a
     * count of 2, with the header at 0 and the footer at 1; with only a footer, row 0 is the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后加了footer 所以footer对应的Type不要跟header的type一样
        if (isHeaderPosition(position)) {
            return headerViewType;
        } else if (isFooterPosition(position)) {
            return footerViewType;
        } else {
            return itemViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer views are shown as they were given and are never rebound here.
        if (isHeaderPosition(position) || isFooterPosition(position)) { // 加个条件
            // footer view 的binddata ,如果需要的话
            return;
        }

        // Every feed row is created as a FeedProfileItemHolder in onCreateViewHolder, so this
        // cast holds. The feed index skips the header row.
        FeedProfileItemHolder vh = (FeedProfileItemHolder) holder;

        vh.bind(hasHeader() ? position - 1 : position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header and footer types always reuse the one headerView or footerView instance
        // rather than inflating a new view.
        if (viewType == footerViewType) {
            return new FooterViewHolder(footerView);
        } else if (viewType == headerViewType) {
            return new FooterViewHolder(headerView);
        } else {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_feed_profile, viewGroup, false);
            return new FeedProfileItemHolder(itemView);

        }
    }

    /**
     * Holds the views of one item_feed_profile row. The holder is reused for different feeds, so
     * bind must reset every visibility, listener and clickable state on each call.
     */
    public class FeedProfileItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView topicView;
        public TextView timeView;
        public TextView likeCountView;
        public ImageView likeIcon;
        public TextView commentCountView;
        public TextView recordLabel;
        public ConstraintLayout itemLayout;
        public ImageView coverImage;
        public ImageView playIcon;
        public AnimationDrawable recordAnim;
        public boolean isRecordPlaying = false;
        public int recordTime = 0;
        public LinearLayout likeLayout;
        public ItemFeedProfileBinding binding;
        public TextView eliteTag;

        public FeedProfileItemHolder(View itemView) {
            super(itemView);

            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.item_feed_profile);

            // Binds the data-binding class to the same inflated view, so binding.auSquareFeed and
            // the findViewById fields belong to one view tree.
            binding = DataBindingUtil.bind(itemView);

            titleView = (TextView) itemView.findViewById(R.id.feed_title);
            topicView = (TextView) itemView.findViewById(R.id.feed_topic);
            contentView = (TextView) itemView.findViewById(R.id.feed_content);
            timeView = (TextView) itemView.findViewById(R.id.feed_time);
            likeCountView = (TextView) itemView.findViewById(R.id.feed_likenum);
            likeIcon = (ImageView) itemView.findViewById(R.id.feed_like);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.feed_like_ll);
            commentCountView = (TextView) itemView.findViewById(R.id.feed_comnum);
            eliteTag=(TextView) itemView.findViewById(R.id.tv_elite);
        }

        /**
         * position is already an index into feeds, shifted past the header by onBindViewHolder.
         */
        public void bind(final int position) {
            final Feed feed = (Feed) feeds.get(position);
            // Hands the Feed to the data-binding layout. The cover URL set just after is
            // ArticleHelper.coverUrlPrefix + articleId + ".jpg", so articleId 42 gives the prefix
            // + "42.jpg".
            binding.setFeed(feed);

            //封面图地址
            feed.setAuCoverUrl(ArticleHelper.coverUrlPrefix + feed.getArticleId() + ".jpg");

            String recordUrl;
            String recordName;
            String recordPath;
            // 下载   播放录音

            recordUrl = feed.getRecordUrl();
            // Keeps the text after the last "/": "a/b/c.mp3" gives "c.mp3", and with no "/"
            // lastIndexOf is -1, so the whole URL is kept. getRecordUrl must not return null here,
            // or substring throws.
            recordName = recordUrl.substring(recordUrl.lastIndexOf("/") + 1);
            // The local path is rootDir + "/" + feedRecordDir + file name, so two records with the
            // same file name map to the same local file.
            recordPath = FileDeleter.getRootDir(activity) + "/" + ArticleHelper.feedRecordDir + recordName;
            binding.auSquareFeed.setFeedSkin(false);
            // The record player view gets both the remote URL and the local path derived above.
            binding.auSquareFeed.setRecord(recordUrl, recordPath);

            String username = feed.getUsername();
            String title = feed.getTitle();
            String content = feed.getContent();
            String picUrl = feed.getPicUrl();
            String createTime = feed.getCreateTime();
            int commentCount = feed.getCommentCount();
            int likeCount = feed.getLikeCount();
            final int feedId = feed.getFeedId();
            String topicName = feed.getTopicName();
            final int topicId = feed.getTopicId();
            final int userId = feed.getUserId();
            int type = feed.getType();

            //显示数据到UI
            titleView.setText(title);
            // The topic shows only for a nonzero topicId, as "#name# "; otherwise it is GONE, so a
            // recycled row does not keep an earlier topic.
            if (feed.getTopicId() != 0) {
                topicView.setVisibility(View.VISIBLE);
                topicView.setText("#" + topicName + "# ");
            } else {
                topicView.setVisibility(View.GONE);
            }
            contentView.setText(content);

            likeIcon.setImageResource(feed.getLike() ? R.drawable.feeds_ic_liked : R.drawable.feeds_ic_like);
            // Re-enabled on every bind because onLikeClick disables it while a request is pending,
            // and a recycled holder may still carry that state.
            likeLayout.setClickable(true);

            likeLayout.setOnClickListener(v -> onLikeClick(feed, v));
            likeCountView.setText(likeCount + "");
            commentCountView.setText(commentCount + "");
            timeView.setText(DateFormatter.format(createTime));

            recordTime = feed.getRecordTime();

            //tag click
            topicView.setOnClickListener(v -> onTopicClick(topicId, v));
            //item click
            itemLayout.setOnClickListener(v -> onItemClick(feed,feedId, v));

            // The elite tag shows only for a flag above 2: flag 3 shows it and flag 2 hides it.
            if(feed.getFlag() >2){
                eliteTag.setVisibility(View.VISIBLE);
            }else{
                eliteTag.setVisibility(View.GONE);
            }

        }

        /**
         * When the player state reads 2, its current position is stored with feed.setAuPosition
         * before openArticle receives the Feed. AppCleanup.cleanUp always runs before the article
         * opens.
         */
        private void onItemClick(Feed feed,int feedId, View v) {

            if(binding.auSquareFeed.getState().get() == 2){
                int position = binding.auSquareFeed.getPosition().get();
                Log.e("pass_position",  "-->"+ position+"");
                feed.setAuPosition(position);
            }

            AppCleanup.cleanUp();
            ArticleHelper.openArticle(activity, feed, feedId);

        }


        /**
         * Like callback: adds one to the Feed's like count (7 becomes 8), shows the new count,
         * marks the Feed as liked and re-enables the button. resObj is not read.
         */
        private void onLiked(Feed feed, Object resObj) {
            feed.setLikeCount(feed.getLikeCount() + 1);
            likeCountView.setText(feed.getLikeCount() + "");
            feed.setLike(true);
            likeLayout.setClickable(true);
            likeIcon.setImageResource(R.drawable.feeds_ic_liked);
        }

        /**
         * Does nothing without a network connection. Otherwise it disables the like button until
         * onLiked or onUnliked runs, so a second tap cannot send another request meanwhile. The
         * Feed's current like state chooses unlike or like, and like also sends the current count
         * and the feed's user id.
         */
        private void onLikeClick(final Feed feed, View v) {
            if (!NetworkUtils.isConnected(activity)) {
                return;
            }
            likeLayout.setClickable(false);
            if(feed.getLike()){
                FeedApi.unlike(feed.getFeedId(), resObj -> onUnliked(feed, resObj));
            } else {
                FeedApi.like(feed.getFeedId(), feed.getLikeCount(), feed.getUserId(), resObj -> onLiked(feed, resObj));
            }
        }

        /**
         * Mirror of onLiked: one less like (8 becomes 7), the unliked icon, and the button
         * re-enabled.
         */
        private void onUnliked(Feed feed, Object resObj) {
            feed.setLikeCount(feed.getLikeCount() - 1);
            likeCountView.setText(feed.getLikeCount() + "");
            feed.setLike(false);
            likeIcon.setImageResource(R.drawable.feeds_ic_like);
            likeLayout.setClickable(true);
        }

        /**
         * TopicActivity gets the topic id as a String extra under "topicId", for example "15", not
         * as an int.
         */
        private void onTopicClick(int topicId, View v) {
            Intent intent = new Intent(activity, TopicActivity.class);
            intent.putExtra("topicId", topicId + "");
            activity.startActivity(intent);
        }


    }

}

/*
 * Drives a RecyclerView of feed posts with an optional hot-topics header and an optional footer,
 * each of which can be added once. The header row is filled from the topics list that setTopics
 * supplies. Feed rows index into feeds at their position, minus one when there is a header, and
 * the footer stays last because its position is computed from getItemCount. Feed rows show the
 * author, badges, content, image and counts, and send like requests through FeedApi, updating the
 * shared Feed in the callback. Clicks open topic, hot-topic list, profile and feed detail screens,
 * and topic clicks also log an analytics event.
 */
package com.pribevo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.bean.Topic;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.vm.Feed1Activity;
import com.pribevo.testing.HotTopicActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;

import common.remote.config.switches.FeatureSwitch;
import core.app.feed.FeedApi;
import app.common.image.avatar.AvatarLoader;
import core.app.social.data.NetworkUtils;
import app.common.util.AnalyticsTracker;
import lib.app.util.DateFormatter;
import app.common.util.DimenUtil;
import common.app.util.ViewUtils;
import common.app.transform.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotFeedAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; bind casts each element to Feed, so it must hold only Feed objects.
     */
    public List feeds;
    public Activity activity;
    private View headerView;
    private View footerView;
    /**
     * The three view type ids only need to be distinct; onCreateViewHolder picks the holder class
     * by them.
     */
    private int headerViewType = 1001;
    private int itemViewType = 1000;
    private int footerViewType = 1002;
    /**
     * Filled by setTopics. The header reads it at bind time, and reads it again when the second
     * tag is clicked.
     */
    public List<Topic> topics;

    public HotFeedAdapter(Activity activity, List feeds) {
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
     * A second call throws. The header view is wrapped in HotTopicHolder, so it must contain
     * tv_hot1 to tv_hot4 and iv_topic_0 to iv_topic_2 for bindTopics to fill them.
     */
    public void addHeader(View header) { // 添加头部
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        // layoutparams的宽必须是MATCH_PARENT
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        header.setLayoutParams(lp);
        headerView = header;
        notifyItemInserted(0);
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    private boolean isFooterPosition(int position) {
        // Derived from getItemCount, so a header, 4 feeds and a footer put the footer at 5.
        return hasFooter() && position == (getItemCount() - 1);
    }

    public void addFooter(View footer) {
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        footer.setLayoutParams(lp);
        footerView = footer;
        // footerView is set first, so getItemCount() - 1 already points at the new last row.
        notifyItemInserted(getItemCount() - 1);
    }

    //为 header 的 ViewHolder
    public class HotTopicHolder extends RecyclerView.ViewHolder {

        public TextView hotTag1;
        public TextView hotTag2;
        public TextView hotTag3;
        public TextView hotTag4;
        public ImageView topicImage0;
        public ImageView topicImage1;
        public ImageView topicImage2;

        /**
         * Looks up the four tags and three images in the header view once; bindTopics fills them
         * each time the header is bound.
         */
        public HotTopicHolder(View itemView) {
            super(itemView);
            hotTag1 = (TextView) itemView.findViewById(R.id.tv_hot1);
            hotTag2 = (TextView) itemView.findViewById(R.id.tv_hot2);
            hotTag3 = (TextView) itemView.findViewById(R.id.tv_hot3);
            hotTag4 = (TextView) itemView.findViewById(R.id.tv_hot4);
            topicImage0 = (ImageView) itemView.findViewById(R.id.iv_topic_0);
            topicImage1 = (ImageView) itemView.findViewById(R.id.iv_topic_1);
            topicImage2 = (ImageView) itemView.findViewById(R.id.iv_topic_2);
        }

        /**
         * Does nothing when topics is null or empty, so the header keeps its earlier content.
         * Topic 0 always fills the first image and tag; topics 1 and 2 fill theirs only when
         * present. One Gson instance and one 10dp corner radius serve all of them.
         */
        public void bindTopics() {
            if (topics != null) {
                if (topics.size() > 0) {
                    int radius = DimenUtil.dpToPx(activity, 10.0F);
                    final Gson gson = new Gson();
                    Topic topic = topics.get(0);
                    String topicPic = topic.getTopicPic();

                    // The banner URL swaps the extension: "x/t.png" becomes "x/t_banner.png", and
                    // ".jpg" is handled the same way. replace changes every occurrence in the
                    // string, not only the last one.
                    topicPic = topicPic.replace(".png", "_banner.png");
                    topicPic = topicPic.replace(".jpg", "_banner.jpg");
                    // Only this first image gets a placeholder while it loads.
                    Picasso.get().load(topicPic)
                            .placeholder(R.drawable.oval_gray_10_40)
                            .transform(new RoundedCornersTransform(radius))
                            .into(topicImage0);

                    hotTag1.setText("#" + topic.getTopicName() + "#");
                    // The lambda captures the Topic read during this bind.
                    hotTag1.setOnClickListener(v -> {
                        //左边第1个item
                        onTopic1Click(gson, topic, v);
                    });


                    if (topics.size() > 1) {
                        Topic topic1 = topics.get(1);
                        hotTag2.setText("#" + topic1.getTopicName() + "#");
                        // Unlike tags 1 and 3, this click reads topics again when it fires, so a
                        // later setTopics changes its target; onTopic2Click checks the size first.
                        hotTag2.setOnClickListener(v -> onTopic2Click(gson, v));
                        topicPic = topic1.getTopicPic();
                        topicPic = topicPic.replace(".png", "_banner.png");
                        topicPic = topicPic.replace(".jpg", "_banner.jpg");
                        Picasso.get().load(topicPic)
                                .transform(new RoundedCornersTransform(radius))
                                .into(topicImage1);
                    }
                    if (topics.size() > 2) {
                        Topic topic1 = topics.get(2);
                        hotTag3.setText("#" + topic1.getTopicName() + "#");
                        hotTag3.setOnClickListener(v -> onTopic3Click(gson, topic1, v));
                        topicPic = topic1.getTopicPic();
                        topicPic = topicPic.replace(".png", "_banner.png");
                        topicPic = topicPic.replace(".jpg", "_banner.jpg");
                        Picasso.get().load(topicPic)
                                .transform(new RoundedCornersTransform(radius))
                                .into(topicImage2);
                    }

                    // The fourth tag opens the full hot-topic list. It gets its listener only once
                    // topics is non-empty.
                    hotTag4.setOnClickListener(v -> onHotTopicsClick(v));
                }
            }
        }

        /**
         * Opens HotTopicActivity and logs the same discovery_hottags_click event that the
         * single-topic clicks use, with its own label.
         */
        private void onHotTopicsClick(View v) {
            Intent intent = new Intent(activity, HotTopicActivity.class);
            activity.startActivity(intent);
            AnalyticsTracker.onEvent(activity, "discovery_hottags_click", "热门话题");
        }

        /**
         * Passes the whole Topic as Gson JSON under "topic", not the "topicId" string that feed
         * rows send. The event label "3" marks the slot.
         */
        private void onTopic3Click(Gson gson, Topic topic1, View v) {

            Intent intent = new Intent(activity, TopicActivity.class);
            intent.putExtra("topic", gson.toJson(topic1));
            activity.startActivity(intent);

            AnalyticsTracker.onEvent(activity, "discovery_hottags_click", "3");
        }

        /**
         * Returns early if the list has fewer than two entries when the click happens.
         */
        private void onTopic2Click(Gson gson, View v) {
            if (topics == null || topics.size() < 2) {
                return;
            }
            Intent intent = new Intent(activity, TopicActivity.class);
            intent.putExtra("topic", gson.toJson(topics.get(1)));
            activity.startActivity(intent);

            AnalyticsTracker.onEvent(activity, "discovery_hottags_click", "2");
        }

        /**
         * Same as onTopic3Click for the first slot, with event label "1".
         */
        private void onTopic1Click(Gson gson, Topic topic, View v) {
            Intent intent = new Intent(activity, TopicActivity.class);
            intent.putExtra("topic", gson.toJson(topic));
            activity.startActivity(intent);

            AnalyticsTracker.onEvent(activity, "discovery_hottags_click", "1");
        }


    }

    //为 Footer view 的 ViewHolder
    public class FooterViewHolder extends RecyclerView.ViewHolder { // footer的ViewHolder
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The raw list is stored as List<Topic>, so it must hold Topic objects. notifyDataSetChanged
     * rebinds the header along with every feed row.
     */
    public void setTopics(List topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = (feeds == null ? 0 : feeds.size());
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
        // The header is always created as a HotTopicHolder in onCreateViewHolder, so this cast
        // holds.
        if (isHeaderPosition(position)) {
            // binddata 热门话题 有数据时
            HotTopicHolder topicHolder = (HotTopicHolder) holder;

            topicHolder.bindTopics();

            return;
        }
        if (isFooterPosition(position)) { // 加个条件
            // footer view 的binddata ,如果需要的话
            return;
        }

        // Shifts past the header: position 3 with a header reads feeds.get(2).
        int i = position;
        if (hasHeader()) {
            i = i - 1;
        }
        FeedItemHolder vh = (FeedItemHolder) holder;

        vh.bind(i);

    }


    /**
     * Header and footer reuse their single view instances; only feed rows are inflated from
     * item_feed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == footerViewType) {
            return new FooterViewHolder(footerView);
        }

        if (viewType == headerViewType) {
            return new HotTopicHolder(headerView);
        }

        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_feed, viewGroup, false);

        FeedItemHolder holder = new FeedItemHolder(itemView);

        return holder;

    }

    /**
     * Holder for one item_feed row. It is reused across feeds, so bind resets every visibility,
     * listener and clickable state.
     */
    public class FeedItemHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView tagIcon;
        public ImageView managerIcon;
        public TextView titleView;
        public TextView contentView;
        public TextView topicView;
        public TextView timeView;
        public TextView likeCountView;
        public ImageView likeIcon;
        public TextView commentCountView;
        public ImageView avatarIcon;
        public ImageView feedImage;
        public ConstraintLayout itemLayout;
        public LinearLayout likeLayout;
        public AvatarView avatar;
        public TextView eliteTag;

        public FeedItemHolder(View itemView) {
            super(itemView);

            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.item_feed);
            nameView = (TextView) itemView.findViewById(R.id.feed_name);
            tagIcon = (ImageView) itemView.findViewById(R.id.feed_tag);
            managerIcon = (ImageView) itemView.findViewById(R.id.feed_manger);
            titleView = (TextView) itemView.findViewById(R.id.feed_title);
            contentView = (TextView) itemView.findViewById(R.id.feed_content);
            topicView = (TextView) itemView.findViewById(R.id.feed_topic);
            timeView = (TextView) itemView.findViewById(R.id.feed_time);
            likeCountView = (TextView) itemView.findViewById(R.id.feed_likenum);
            likeIcon = (ImageView) itemView.findViewById(R.id.feed_like);
            likeLayout = (LinearLayout) itemView.findViewById(R.id.feed_like_ll);
            commentCountView = (TextView) itemView.findViewById(R.id.feed_comnum);
            avatarIcon = (ImageView) itemView.findViewById(R.id.feed_avatar);
            feedImage = (ImageView) itemView.findViewById(R.id.feed_img);
            avatar = (AvatarView) itemView.findViewById(R.id.avatar_feed);
            eliteTag=(TextView) itemView.findViewById(R.id.tv_elite);

        }

        /**
         * i is already the feeds index, past the header.
         */
        public void bind(int i) {

            final Feed feed = (Feed) feeds.get(i);

            String username = feed.getUsername();
            int mockLevel = feed.getMockLevel();
            String title = feed.getTitle();
            String content = feed.getContent();
            String picUrl = feed.getPicUrl();
            String createTime = feed.getCreateTime();
            final int commentCount = feed.getCommentCount();
            final int likeCount = feed.getLikeCount();
            final int feedId = feed.getFeedId();
            String topicName = feed.getTopicName();
            final int topicId = feed.getTopicId();
            final int userId = feed.getUserId();
            // 2 为官方，5 为管理员
            final int type = feed.getType();

            nameView.setText(username);
            // The badge shows only for type 2 or 5, with its drawable chosen by type; other types
            // hide it so a recycled row does not keep it.
            if (type == 2 || type == 5) {
                //显示
                managerIcon.setVisibility(View.VISIBLE);
                managerIcon.setImageResource(type == 2 ? R.drawable.tag_official : R.drawable.tag_manger);
            } else {
                managerIcon.setVisibility(View.GONE);
            }

            //几级 mock
            if (ViewUtils.mockLevelIcon(mockLevel) == 0) {
                // A 0 from mockLevelIcon means no icon for this level; any other value is used as
                // the drawable id.
                tagIcon.setVisibility(View.GONE);
            } else {
                tagIcon.setVisibility(View.VISIBLE);
                tagIcon.setImageResource(ViewUtils.mockLevelIcon(mockLevel));
            }
            contentView.setText(content);
            titleView.setText(title);
            // The topic shows only for a nonzero topicId, and is GONE otherwise.
            if (feed.getTopicId() != 0) {
                topicView.setVisibility(View.VISIBLE);
                topicView.setText("#" + topicName + "# ");
            } else {
                topicView.setVisibility(View.GONE);
            }

            likeIcon.setImageResource(feed.getLike() ? R.drawable.feeds_ic_liked : R.drawable.feeds_ic_like);
            // Re-enabled on every bind because onLikeClick disables it until the request's
            // callback runs.
            likeLayout.setClickable(true);

            likeLayout.setOnClickListener(v -> onLikeClick(feed, v));
            likeCountView.setText(likeCount + "");
            commentCountView.setText(commentCount + "");
            timeView.setText(DateFormatter.format(createTime));

            // Loads the online avatar into the AvatarView's image, with avatar_default as the
            // fallback, and then applies the headwear id.
            AvatarLoader.load(avatar.getAvatarIv(), feed.getOnlineAvatar(), R.drawable.avatar_default);
            avatar.setAvatar_wear(feed.getHeadwearId());

            // The image shows only for a non-null, non-empty picUrl. It is resized to 90dp square,
            // center-cropped and rounded; otherwise it is GONE, so a recycled row drops the old
            // picture.
            if (picUrl != null && picUrl.length() != 0) {
                feedImage.setVisibility(View.VISIBLE);
                Picasso.get().load(picUrl)
                        .resize(ViewUtils.dp2px(activity, 90.0F), ViewUtils.dp2px(activity, 90.0F))
                        .centerCrop()
                        .transform(new RoundedCornersTransform(10))
                        .placeholder(R.drawable.loading_img)
                        .into(feedImage);
            } else {
                feedImage.setVisibility(View.GONE);
            }

            //tag click
            topicView.setOnClickListener(v -> onTopicClick(topicId, v));
            //item click
            itemLayout.setOnClickListener(v -> onItemClick(feed, v));
            avatar.setOnClickListener(v -> onAvatarClick(userId, v));

            // The elite tag shows only for a flag above 2.
            if(feed.getFlag() >2){
                eliteTag.setVisibility(View.VISIBLE);
            }else{
                eliteTag.setVisibility(View.GONE);
            }

        }


        /**
         * Unlike callback: one less like (8 becomes 7), the unliked icon, and the button
         * re-enabled. resObj is not read.
         */
        private void onUnliked(Feed feed, Object resObj) {
            feed.setLikeCount(feed.getLikeCount() - 1);
            likeCountView.setText(feed.getLikeCount() + "");
            feed.setLike(false);
            likeIcon.setImageResource(R.drawable.feeds_ic_like);
            likeLayout.setClickable(true);
        }

        /**
         * Like callback: one more like (7 becomes 8), the liked icon, and the button re-enabled.
         */
        private void onLiked(Feed feed, Object resObj) {
            feed.setLikeCount(feed.getLikeCount() + 1);
            likeCountView.setText(feed.getLikeCount() + "");
            feed.setLike(true);
            likeLayout.setClickable(true);
            likeIcon.setImageResource(R.drawable.feeds_ic_liked);
        }

        /**
         * Does nothing offline. Otherwise it disables the button until the callback runs, and
         * chooses unlike or like from the Feed's current state; like also sends the current count
         * and the feed's user id.
         */
        private void onLikeClick(final Feed feed, View v) {
            if (!NetworkUtils.isConnected(activity)) {
                return;
            }
            likeLayout.setClickable(false);
            if (feed.getLike()) {
                FeedApi.unlike(feed.getFeedId(), resObj -> onUnliked(feed, resObj));
            } else {
                FeedApi.like(feed.getFeedId(), feed.getLikeCount(), feed.getUserId(), resObj -> onLiked(feed, resObj));
            }
        }


        /**
         * The topic id goes to TopicActivity as a String extra under "topicId".
         */
        private void onTopicClick(int topicId, View v) {
            Intent intent = new Intent(activity, TopicActivity.class);
            intent.putExtra("topicId", topicId + "");
            activity.startActivity(intent);
        }

        /**
         * Hands the Feed over three ways: the static MyApplication.currentFeed always,
         * Feed1Activity.setCurrentFeed only when the "switch_set_feed" switch is on, and feedId
         * plus a Gson JSON copy in the Intent.
         */
        private void onItemClick(final Feed feed, View v) {
            Intent intent = new Intent(activity, Feed1Activity.class);
            MyApplication.currentFeed = feed;
            if (FeatureSwitch.isOn("switch_set_feed")) {
                Feed1Activity.setCurrentFeed(feed);
            }
            intent.putExtra("feedId", feed.getFeedId());
            intent.putExtra("feed", new Gson().toJson(feed));
            activity.startActivity(intent);
        }


        /**
         * ProfileActivity receives the user id as an int extra under "userId".
         */
        private void onAvatarClick(int userId, View v) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("userId", userId);
            activity.startActivity(intent);
        }

    }

}

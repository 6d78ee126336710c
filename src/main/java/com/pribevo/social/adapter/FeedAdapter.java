/*
 * Binds a list of feeds to data-bound item_feed1 rows whose layout calls the holder's handlers for
 * profile, like, more menu, item and topic taps. On each bind the adapter works out the local path
 * for the feed's audio, loads chapter content for long articles, fills in an article id from the
 * topic when it is missing, and builds the cover URL. Likes go through ApiClient on an IO thread,
 * and the feed is updated on the main thread. Closing the more-menu popup removes the feed from
 * the shared list. The context comes from the first parent seen in onCreateViewHolder, and the
 * holders' handlers use it afterwards.
 */
package com.pribevo.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.Feed;
import com.pribevo.bean.StateEntity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.testing.databinding.ItemFeed1Binding;

import core.app.social.ArticleHelper;
import core.app.social.data.NetworkUtils;
import e.app.core.popup.FeedMorePopup;
import e.p.s.y4.AppCleanup;
import e.p.s.y4.ApiClient;
import e.p.s.y4.FileDeleter;
import app.common.util.AnalyticsTracker;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder, then taken from the parent and used for every row,
     * intent and network check.
     */
    private Context context;
    private List<Feed> feeds;
    /**
     * Copied into each row's binding during bind, so a new value reaches only rows bound after
     * setState.
     */
    private int state;

    public FeedAdapter(List<Feed> feeds) {
        this.feeds = feeds;
    }

    public void setState(int state) {
        this.state = state;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public ItemFeed1Binding binding;
        public Feed feed;

        public FeedViewHolder(@NonNull ItemFeed1Binding itemFeedBinding) {
            super(itemFeedBinding.getRoot());
            this.binding = itemFeedBinding;
            // Gives the layout a reference to this holder so its click bindings can call the
            // public handlers below.
            binding.setViewHolder(this);
        }

        /**
         * A like sends the author's id and a flag that is true when the feed has more than 50
         * likes (51 gives true, 50 gives false); an unlike sends only the user and feed ids.
         */
        private Observable<StateEntity> requestLike(boolean like, int myUserId, int feedId, Boolean b) {
            if (like) {
                return ApiClient
                        .getInstance()
                        .likeFeed(myUserId, feedId, this.feed.getUserId(), this.feed.getLikeCount() > 50);
            } else {
                return ApiClient
                        .getInstance()
                        .unlikeFeed(myUserId, feedId);
            }
        }

        /**
         * Applies the change locally by setting the like flag and moving the count by one, for
         * example 7 becomes 8 on a like and 6 on an unlike.
         */
        private void updateLikeState(boolean like, StateEntity se) {
            this.feed.setLike(like);
            this.feed.setLikeCount(this.feed.getLikeCount() + (like ? 1 : -1));
        }

        /**
         * Finds the feed's index when it is removed rather than using a stored position, so
         * earlier removals don't shift it; if the feed is no longer in the list, nothing happens.
         */
        private void removeFeed() {
            int pos = feeds.indexOf(feed);
            if (pos >= 0) {
                feeds.remove(feed);
                notifyItemRemoved(pos);
            }
        }

        public void setFeed(Feed feed) {
            this.feed = feed;
            binding.setFeed(feed);
            // Applies the binding right away so the row shows the new feed before it is drawn.
            binding.executePendingBindings();
        }

        public void openProfile() {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("userId", feed.getUserId());
            context.startActivity(intent);
        }

        /**
         * Returns without doing anything when there is no network. Otherwise it reads the current
         * user's id, makes the request on an IO thread and updates the feed on the main thread;
         * the error handler is empty, so a failed request leaves the feed as it was.
         */
        public void onLikeClick(boolean like) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return;
            }
            int myUserId = NetworkUtils
                    .getSessionManager(context)
                    .getCurrentUser()
                    .getUserId();
            // Read before the asynchronous request starts, so the request keeps this feed's id.
            int feedId = feed.getFeedId();
            Observable.just(like)
                    .flatMap(x -> requestLike(like, myUserId, feedId, x))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(state -> {
                        updateLikeState(like, state);
                    }, e -> {

                    });
        }

        public void showMoreMenu() {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return;
            }
            FeedMorePopup popup = new FeedMorePopup(context, feed);
            // Shown along the bottom edge of this row's root view, with no offset.
            popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            // The popup calls back when it closes with the feed deleted or reported, and the list
            // then drops the feed.
            popup.setOnDismissCallback(() -> removeFeed());
        }

        public void onItemClick() {
            // When the audio view's state is 2, its position is copied into the feed before the
            // article opens.
            if (binding.auSquareFeed.getState().get() == 2) {
                int p = binding.auSquareFeed.getPosition().get();
                Log.e("pass_position", "-->" + p);
                this.feed.setAuPosition(p);
            }
            AppCleanup.clean();
            ArticleHelper.openArticle(context, this.feed, this.feed.getFeedId());
            //发现精选icon点击数
            if (getAdapterPosition() <= 10) {
                AnalyticsTracker.trackEvent(context, "discovery_essential_click");
            }
        }

        public void openTopic() {
            Intent intent = new Intent(context,TopicActivity.class);
            // The topic id is sent as a string, for example 5 becomes "5".
            intent.putExtra("topicId",this.feed.getTopicId()+"");
            context.startActivity(intent);
        }
    }

    /**
     * Static accessor that returns the adapter's context field, which is null until a holder has
     * been created.
     */
    public static Context getContext(FeedAdapter adapter) {
        return adapter.context;
    }

    public static List getFeeds(FeedAdapter adapter) {
        return adapter.feeds;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds the feed first, then fills in derived data on the same Feed object, so those
        // changes stay in the shared list.
        FeedViewHolder feedHolder = (FeedViewHolder) holder;
        Feed feed = feeds.get(position);
        feedHolder.setFeed(feed);
        // 语音文章
        String audioUrl = feed.getRecordUrl();
        // Keeps the text after the last slash, so ".../a/b.mp3" gives "b.mp3"; with no slash,
        // lastIndexOf returns -1 and the whole string is kept.
        String audioName = audioUrl.substring(audioUrl.lastIndexOf("/") + 1);
        String path = FileDeleter.getRecordDir(context) + "/" + ArticleHelper.feedRecordDir + audioName;

        // 长文章
        int articleId = feed.getArticleId();
        String content = feed.getChapterContent();
        if (!feed.isContentEditable()) {
            // Only a non-editable feed whose content is empty, not null, and whose article id is
            // positive loads its content.
            if (content != null && content.length() == 0 && articleId > 0) {
                String articleContent = ArticleHelper.getArticleContent(context, articleId);
                feed.setChapterContent(articleContent);
            }
        }
        // 动态文章
        int topicId = feed.getTopicId();
        // A feed with article id 0 outside topic 12 gets an article id looked up from its topic.
        if (articleId == 0 && topicId != 12) {
            int id = ArticleHelper.getArticleIdForTopic(topicId);
            feed.setArticleId(id);
        }

        // Built after the lookup above so it uses the assigned id, for example id 34 gives the
        // prefix followed by "34.jpg".
        feed.setAuCoverUrl(ArticleHelper.coverUrlPrefix + feed.getArticleId() + ".jpg");
        feedHolder.binding.auSquareFeed.setFeedSkin(false);
        // Passes both the remote URL and the local file path built above.
        feedHolder.binding.auSquareFeed.setRecord(audioUrl, path);
        feedHolder.binding.setState(state);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Taken once from the first parent and kept for the adapter's lifetime.
        if (context == null) {
            context = viewGroup.getContext();
        }
        ItemFeed1Binding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_feed1,
                        viewGroup, false);
        return new FeedViewHolder(binding);
    }
}

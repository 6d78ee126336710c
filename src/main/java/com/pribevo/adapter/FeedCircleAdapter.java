/*
 * Shows a list of Feed objects as cards in a RecyclerView, with an optional header view before
 * them and an optional footer view after them. With a header, adapter position p maps to feed
 * index p - 1, and the footer is always the last position. Each FeedViewHolder binds one feed's
 * text, images and counters, and wires its clicks: like and unlike through FeedApi, opening the
 * topic, detail and profile screens, a popup menu for delete, report, share and flag actions, and
 * voice playback. Playback state lives in static MyApplication fields (lastScore holds the playing
 * feed's id, or -1 for none) and in the adapter's last* fields, which remember the row that played
 * before so it can be reset. AppSessionUtil does the actual playing and stopping.
 */
package com.pribevo.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.vm.Feed1Activity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.toast.ToastUtil;

import common.base.config.online.FeatureFlags;
import core.app.feed.FeedApi;
import core.app.player.PlaybackListener;
import app.common.image.avatar.AvatarLoader;
import core.app.social.data.NetworkUtils;
import common.app.util.AppJumpUtils;
import core.app.util.AppSessionUtil;
import lib.app.util.DateFormatter;
import e.p.x.ShareHelper;
import app.common.util.time.TimeFormatter;
import common.app.util.ViewUtils;
import common.app.transform.RoundedCornersTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 社群列表Adapter
 */

public class FeedCircleAdapter extends RecyclerView.Adapter {

    /**
     * When non-null, adapter position 0 is the header and every feed row moves down by one.
     */
    private View headerView = null;
    /**
     * View types returned by getItemViewType; they must differ from one another so
     * onCreateViewHolder builds the right holder.
     */
    private int headerViewType = 1001;
    private int normalViewType = 1000;
    private int footerViewType = 1002;
    /**
     * When non-null, the last adapter position is the footer.
     */
    private View footerView = null;
    public static String TAG = "dong";
    /**
     * Whether the row held in lastPlayIcon had a picture; it is passed to resetPlayIcon so that
     * row gets the matching idle icon variant.
     */
    public boolean lastHasPicture = false;
    /**
     * Used to inflate rows, start activities, show toasts and request permissions.
     */
    public Activity activity;
    /**
     * Passed to ShareHelper by the share menu action.
     */
    private ShareListener shareListener = new ShareListener();
    /**
     * Raw list whose elements bindData casts to Feed; delete results remove items from it
     * directly.
     */
    public List feedList;
    /**
     * Views of the row that most recently started playing, kept on the adapter rather than on a
     * holder so any holder can reset the previous row when it starts its own playback.
     */
    private ImageView lastImage;
    private AnimationDrawable lastAnimation;
    private ImageView lastPlayIcon;

    /**
     * Keeps a reference to the given list without copying it, so the caller's list and this
     * adapter change together.
     */
    public FeedCircleAdapter(Activity activity, List list) {
        this.feedList = list;
        this.activity = activity;
    }

    private boolean hasHeader() {
        return headerView != null;
    }

    private boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    /**
     * 判断位置是不是 Footer
     */
    private boolean isFooterPosition(int position) {
        // The footer is always the last position; for example, 3 feeds plus a header and a footer
        // give a count of 5, and the footer is at 4.
        return hasFooter() && position == getItemCount() - 1;
    }

    /**
     * 返回条目数量，有 Header、Footer 时各多一项
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the header and footer can still show.
        int itemCount = (feedList == null) ? 0 : feedList.size();
        if (hasHeader()) {
            itemCount++;
        }
        if (hasFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first; with a header, a footer and no feeds, position 0 is the
        // header and position 1 is the footer.
        if (isHeaderPosition(position)) {
            return headerViewType;
        } else if (isFooterPosition(position)) {
            return footerViewType;
        } else {
            return normalViewType;
        }
    }

    /**
     * 添加Footer
     */
    public void addFooterView(View view) {
        // Only one footer is allowed; a second call throws.
        if (hasFooter()) {
            throw new IllegalStateException("footerView has already exists!");
        }
        // The footer spans the full width and wraps its height.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView = view;
        // footerView is already set here, so getItemCount() includes it and getItemCount() - 1 is
        // its new position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(View view) {
        if (hasHeader()) {
            throw new IllegalStateException("hearview has already exists!");
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = view;
        // Inserting at 0 tells the RecyclerView that every feed row has moved down by one.
        notifyItemInserted(0);
    }

    /**
     * 判断是不是有 Footer
     */
    public boolean hasFooter() {
        return footerView != null;
    }

    /**
     * 给item设置内容，与getView类似
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header、Footer 不绑定数据
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // The header and footer have no feed behind them, and their holders are not
            // FeedViewHolders.
            return;
        }
        // The feed index skips the header row.
        ((FeedViewHolder) viewHolder).bindData(hasHeader() ? position - 1 : position);
    }

    /**
     * 创建 item 的 ViewHolder，Header、Footer 使用已添加的 headerView、footerView
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == footerViewType) {
            return new FooterViewHolder(footerView);
        }
        if (viewType == headerViewType) {
            // The header reuses FooterViewHolder, which only wraps the view and binds nothing.
            return new FooterViewHolder(headerView);
        }
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        return new FeedViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_feed_small, viewGroup, false));
    }

    //用于绑定item里的view
    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public TextView nameText;
        public ImageView managerTag;
        public ImageView tagIcon;
        public TextView titleText;
        public TextView topicText;
        public TextView contentText;
        public TextView timeText;
        public TextView likeCountText;
        public ImageView likeIcon;
        public TextView commentCountText;
        public ImageView avatarImage;
        public ImageView feedImage;
        public AnimationDrawable volumeAnimation;
        public ImageView playIcon;
        public RelativeLayout playBackground;
        /**
         * Set on every bind; it chooses white or colored icons and decides whether the animated
         * volume drawable may replace feedImage.
         */
        public boolean hasPicture = false;
        public TextView playTimeText;
        public TextView moreText;
        public AvatarView avatarView;
        public TextView eliteText;

        /**
         * Recording length, formatted as the play label's starting text.
         */
        public int recordTime = 0;
        public LinearLayout likeLayout;
        /**
         * Feed id most recently reported from this holder; reporting the same id again is refused
         * with a toast. Holders are recycled, so the value belongs to the holder, not to a feed.
         */
        public int lastReportedFeedId = 0;
        /**
         * List index (not adapter position) of the feed last bound.
         */
        public int position = 0;
        public boolean isPlaying = false;


        /**
         * Looks up every child view once, so binds reuse the references.
         */
        public FeedViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_feed_small);
            nameText = itemView.findViewById(R.id.feed_name);
            tagIcon = itemView.findViewById(R.id.feed_tag);
            managerTag = itemView.findViewById(R.id.feed_manger);
            titleText = itemView.findViewById(R.id.feed_title);
            topicText = itemView.findViewById(R.id.feed_topic);
            contentText = itemView.findViewById(R.id.feed_content);
            timeText = itemView.findViewById(R.id.feed_time);
            likeCountText = itemView.findViewById(R.id.feed_likenum);
            likeIcon = itemView.findViewById(R.id.feed_like);
            likeLayout = itemView.findViewById(R.id.feed_like_ll);
            commentCountText = itemView.findViewById(R.id.feed_comnum);
            moreText = itemView.findViewById(R.id.more);
            avatarImage = itemView.findViewById(R.id.feed_avatar);
            feedImage = itemView.findViewById(R.id.feed_img);
            playBackground = itemView.findViewById(R.id.feed_playbg);
            playIcon = itemView.findViewById(R.id.feed_play);
            playTimeText = itemView.findViewById(R.id.feed_playtime);
            avatarView = (AvatarView) itemView.findViewById(R.id.avatar_feed);
            eliteText = (TextView) itemView.findViewById(R.id.tv_elite);
        }

        /**
         * The position argument is the feed index in feedList, already corrected for the header by
         * onBindViewHolder.
         */
        public void bindData(final int position) {
            this.position = position;
            final Feed feed = (Feed) feedList.get(position);
            String userName = feed.getUsername();
            int mockLevel = feed.getMockLevel();
            String title = feed.getTitle();
            String content = feed.getContent();
            final String picUrl = feed.getPicUrl();
            final String recordUrl = feed.getRecordUrl();
            String createTime = feed.getCreateTime();
            int comNum = feed.getCommentCount();
            int likeNum = feed.getLikeCount();
            final int feedId = feed.getFeedId();
            String topicName = feed.getTopicName();
            final int topicId = feed.getTopicId();
            final int userId = feed.getUserId();
            int userType = feed.getType();
            timeText.setText(DateFormatter.format(createTime));
            recordTime = feed.getRecordTime();
            nameText.setText(userName);
            //官方和管理员标签

            if (userType == 2 || userType == 5) {
                // Users of type 2 and type 5 each get their own badge drawable; every other type
                // hides the badge.
                managerTag.setVisibility(View.VISIBLE);
                managerTag.setImageResource(userType == 2 ? R.drawable.tag_official : R.drawable.tag_manger);
            } else {
                managerTag.setVisibility(View.GONE);
            }
            // The level icon shows only when getMockLevelIcon returns a non-zero resource and the
            // author is not type 2.
            if (ViewUtils.getMockLevelIcon(mockLevel) != 0 && userType != 2) {

                tagIcon.setVisibility(View.VISIBLE);
                tagIcon.setImageResource(ViewUtils.getMockLevelIcon(mockLevel));
            } else {
                tagIcon.setVisibility(View.GONE);
            }
            titleText.setText(title);
            // The topic label shows only for a non-zero topic id, wrapped in # marks with a
            // trailing space, for example "#Name# ".
            if (feed.getTopicId() != 0) {
                topicText.setText("#" + topicName + "# ");
                topicText.setVisibility(View.VISIBLE);
            } else {
                topicText.setVisibility(View.GONE);
            }
            contentText.setText(content);

            // The listener is set again on every bind because a recycled holder must act on its
            // new feed.
            likeIcon.setImageResource(feed.getLike() ? R.drawable.feeds_ic_liked : R.drawable.feeds_ic_like);
            likeLayout.setClickable(true);
            likeLayout.setOnClickListener(v -> {
                // With no network the tap is ignored and the layout stays clickable.
                if (!NetworkUtils.isNetworkAvailable(activity)) {  // 判断网络是否可用
                    return;
                }

                // Stays unclickable until onLikeResult or onUnlikeResult turns it back on, so a
                // second tap cannot send another request first.
                likeLayout.setClickable(false);
                //判断是否赞过
                if (feed.getLike()) {
                    // The callbacks change the count and icon locally, by one, whatever the result
                    // object holds.
                    FeedApi.unlike(feed.getFeedId(), result -> onUnlikeResult(feed, result));
                } else {
                    FeedApi.like(feed.getFeedId(), feed.getLikeCount(), feed.getUserId(), result -> onLikeResult(feed, result));
                }
            });

            // Concatenating "" turns the int into text; setText(int) would be read as a string
            // resource id.
            likeCountText.setText(likeNum + "");

            commentCountText.setText(comNum + "");

            // Falls back to avatar_default when the avatar cannot be shown.
            AvatarLoader.load(avatarView.getAvatarIv(), feed.getOnlineAvatar(), R.drawable.avatar_default);
            avatarView.setAvatar_wear(feed.getHeadwearId());

            topicText.setOnClickListener(v -> {
                // Inside TopicActivity a topic tap does nothing, so the same screen is not opened
                // again.
                if (activity instanceof TopicActivity) {
                    return;
                }
                Intent intent = new Intent(activity, TopicActivity.class);
                // The topic id is passed as a String extra.
                intent.putExtra("topicId", topicId + "");
                activity.startActivity(intent);
            });

            itemLayout.setOnClickListener(v -> {
                // The detail screen receives the feed id, a Gson JSON copy of the feed, and the
                // feed itself through the static MyApplication.currentFeed.
                Intent intent = new Intent(activity, Feed1Activity.class);
                intent.putExtra("feedId", feedId);
                MyApplication.currentFeed = feed;
                // The remote flag also hands the feed straight to Feed1Activity.
                if (FeatureFlags.isEnabled("switch_set_feed")) {
                    Feed1Activity.setCurrentFeed(feed);
                }
                // If a different feed is playing, the detail screen gets no player. Otherwise, if
                // playback is running, the live player is handed over and this row's volume
                // animation is stopped.
                if (MyApplication.lastScore != -1 && MyApplication.lastScore != feed.getFeedId()) {
                    MyApplication.mediaPlayer = null;
                } else {
                    if (AppSessionUtil.isPlaying()) {
                        MyApplication.mediaPlayer = AppSessionUtil.getInstance().player;
                        if (!hasPicture) {
                            if (volumeAnimation != null) {
                                feedImage.post(() -> stopVoiceAnimationOnUi());
                            }
                        }
                    }
                }
                // The session is detached and lastScore cleared, so no row still counts as playing
                // once the detail screen opens.
                AppSessionUtil.detach();
                MyApplication.lastScore = -1;
                intent.putExtra("feed", new Gson().toJson(feed));
                activity.startActivity(intent);
            });
            //进入用户信息界面
            avatarView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, ProfileActivity.class);
                intent.putExtra("userId", userId);
                activity.startActivity(intent);
            });
            moreText.setOnClickListener(v -> {
                // Passes the list index captured at bind time.
                showPopupMenu(feed, feedId, position, v);
            });
            if (picUrl != null && picUrl.length() > 0) {
                // Picasso skips both reading and writing the memory cache, resizes to a 62 dp
                // square, center-crops, rounds corners by 10, and shows loading_img while loading
                // and on error.
                feedImage.setVisibility(View.VISIBLE);
                Picasso.get().load(picUrl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .resize(ViewUtils.dp2px(activity, 62), ViewUtils.dp2px(activity, 62)).centerCrop()
                        .transform(new RoundedCornersTransform(10)).placeholder(R.drawable.loading_img).error(R.drawable.loading_img).into(feedImage);
                playBackground.setBackgroundResource(R.drawable.shape_pop_trans);
                hasPicture = true;
            } else {
                // Without a picture the image shows ripple1, and the play area gets a stroked
                // background instead of the translucent one.
                feedImage.setImageResource(R.drawable.ripple1);
                hasPicture = false;
                playBackground.setBackgroundResource(R.drawable.shape_stoke);
            }

            if (recordUrl != null && recordUrl.length() > 0) {
                // The play icon and label color contrast with what is behind them: white over a
                // picture, otherwise the colored icon and 0xFF00BCD4.
                playIcon.setImageResource(hasPicture ? R.drawable.record_white_play_ic : R.drawable.record_play_ic);
                playBackground.setVisibility(View.VISIBLE);
                playTimeText.setTextColor(hasPicture ? Color.WHITE : 0xFF00BCD4);
                playTimeText.setText(TimeFormatter.format(recordTime));
                // The tag holds the feed id so playback code can match lastScore to this row; it
                // is null when the feed has no recording.
                playTimeText.setTag(feed.getFeedId());

                playBackground.setOnClickListener(v -> {
                    // Playback starts only after the storage permission is granted.
                    this.requestStoragePermission(feed, v);
                });
            } else {
                playBackground.setVisibility(View.GONE);
                playTimeText.setTag(null);
            }
            // 当前条目正在播放时恢复播放状态
            if (playTimeText.getTag() != null && MyApplication.lastScore == (int) playTimeText.getTag()) {
                // A recycled row bound to the feed that is playing gets its playing state back: it
                // becomes the target for progress text, restarts the volume animation when it has
                // no picture, and shows the stop icon.
                MyApplication.currentTextView = playTimeText;
                MyApplication.currentImageView = feedImage;
                if (!hasPicture) {
                    feedImage.setImageResource(R.drawable.anim_volum);
                    volumeAnimation = (AnimationDrawable) feedImage.getDrawable();
                    // Posted to the view's queue so the animation starts after this bind has
                    // finished.
                    feedImage.post(() -> FeedViewHolder.this.startVoiceAnimation());
                    lastImage = feedImage;
                    lastAnimation = volumeAnimation;
                }
                lastPlayIcon = playIcon;
                playIcon.setImageResource(hasPicture ? R.drawable.icn_stop_white : R.drawable.icn_stop_blue);
                AppSessionUtil.bindPlayIcon(playIcon, hasPicture);
            }
            // A flag above 2 shows the elite label; onFlagSetResult sets 3 and onFlagClearResult
            // sets 0, so the label changes on the next bind.
            if (feed.getFlag() > 2) {
                eliteText.setVisibility(View.VISIBLE);
            } else {
                eliteText.setVisibility(View.GONE);
            }
        }

        /**
         * Needs volumeAnimation to be set; callers use it only for rows without a picture, after
         * onVoiceClicked or bindData has assigned it.
         */
        private void stopVoiceAnimation() {
            volumeAnimation.stop();
        }

        private void startVoiceAnimation() {
            volumeAnimation.start();
        }


        /**
         * 请求文件读取权限
         */
        private void requestStoragePermission(final Feed feed, View v) {
            // Uses AndPermission for a runtime request: when granted it plays or stops the
            // recording, and when denied it shows a toast.
            AndPermission.with(activity)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(data -> onVoiceClicked(feed))
                    .onDenied(data -> onPermissionDenied(data))
                    .start();
        }

        private void onPermissionDenied(List data) {
            ToastUtil.show(activity, "请开启文件读取权限");
        }

        /**
         * 播放或停止录音
         */
        private void onVoiceClicked(Feed feed) {
            // Without a picture, the image becomes the animated volume drawable, whose frames
            // start only once playback reports onStart.
            if (!hasPicture) {
                feedImage.setImageResource(R.drawable.anim_volum);
                volumeAnimation = (AnimationDrawable) feedImage.getDrawable();
            }

            // Tapping the row that is already playing stops it; any other tap starts this feed,
            // replacing whatever was playing.
            if (MyApplication.lastScore != -1 && MyApplication.lastScore == feed.getFeedId()) {
                AppSessionUtil.stop();
                MyApplication.lastScore = -1;
                if (!hasPicture) {
                    feedImage.post(() -> FeedViewHolder.this.stopVoiceAnimation());
                }
            } else {
                playRecord(feed);
            }
        }

        private void stopVoiceAnimationOnUi() {
            volumeAnimation.stop();
        }

        private void playRecord(Feed feed) {
            // lastScore is set before playback starts, so binds and progress updates already match
            // this row.
            MyApplication.lastScore = feed.getFeedId();
            // The tag is set whenever the play area is visible, so unboxing it here finds a value.
            if (MyApplication.lastScore == (int) playTimeText.getTag()) {
                MyApplication.currentTextView = playTimeText;
                MyApplication.currentImageView = feedImage;
            }

            // The previous row's icon goes back to its idle variant; this row shows a rotating
            // spinner until onStart.
            AppSessionUtil.resetPlayIcon(lastPlayIcon, lastHasPicture);
            playIcon.clearAnimation();
            playIcon.setImageResource(R.drawable.voice_ic_spinner);
            playIcon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.loading_rotate));
            // A different previous image that still shows an animation drawable is put back to
            // ripple1.
            if (lastImage != null && lastImage != feedImage) {
                if (lastImage.getDrawable() instanceof AnimationDrawable) {
                    if (lastImage != null && lastAnimation != null) {
                        lastImage.setImageResource(R.drawable.ripple1);
                    }
                }
            }
            // Records this row as the last played, for the next playRecord call to reset.
            lastPlayIcon = playIcon;
            lastImage = feedImage;
            lastAnimation = volumeAnimation;
            lastHasPicture = hasPicture;
            PlaybackListener playbackListener = new PlaybackListener() {
                @Override
                public void onStart() {
                    if (!hasPicture) {
                        feedImage.post(() -> startVoiceAnimation());
                    }
                    playIcon.clearAnimation();
                    playIcon.setImageResource(hasPicture ? R.drawable.icn_stop_white : R.drawable.icn_stop_blue);
                    AppSessionUtil.bindPlayIcon(playIcon, hasPicture);
                }

                @Override
                public void onProgress(long progress) {
                    if (MyApplication.currentTextView != null) {
                        // Clears the progress target once its tag no longer equals lastScore, for
                        // example after its view was recycled for another feed, so progress never
                        // lands on the wrong row.
                        if (MyApplication.currentTextView.getTag() == null || MyApplication.lastScore != (int) MyApplication.currentTextView.getTag()) {
                            MyApplication.currentTextView = null;
                        }
                    }
                    if (MyApplication.currentTextView != null) {
                        MyApplication.currentTextView.setText(TimeFormatter.format((int) progress));
                    }
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the icon is reset, the session stopped and lastScore cleared;
                    // the volume animation is stopped on the current image only if it still shows
                    // an AnimationDrawable.
                    AppSessionUtil.resetPlayIcon(playIcon, hasPicture);
                    AppSessionUtil.stop();
                    MyApplication.lastScore = -1;

                    if (!hasPicture) {
                        if (MyApplication.currentImageView != null) {
                            MyApplication.currentImageView.post(() -> {
                                if (MyApplication.currentImageView.getDrawable() instanceof AnimationDrawable) {
                                    ((AnimationDrawable) MyApplication.currentImageView.getDrawable()).stop();
                                }
                            });
                        }
                    }
                }
            };
            // The listener callbacks above update this row as playback proceeds.
            AppSessionUtil.play(activity, feed.getRecordUrl(), playbackListener);
        }


        /**
         * Removes the feed at the given list index, then notifies its row, one on with a header.
         */
        private void onDeleteResult(int position, Object o) {
            // The result text is always shown; an index of -1 means the feed is no longer in the
            // list, so nothing is removed.
            ToastUtil.show(activity, o.toString());
            if (position >= 0) {
                feedList.remove(position);
                // For example, with a header, list index 2 is adapter row 3.
                notifyItemRemoved(hasHeader() ? position + 1 : position);
            }
        }

        private void onReportResult(Object o) {
            ToastUtil.show(activity, o.toString());
        }

        private void onFlagSetResult(Feed feed, Object o) {
            // The flag becomes 3 only when the result text contains 成功; the toast shows in every
            // case.
            if (o.toString().contains("成功")) {
                feed.setFlag(3);
            }
            ToastUtil.show(activity, o.toString());
        }

        private void onFlagClearResult(Feed feed, Object o) {
            // The flag becomes 0 only when the result text contains 成功.
            if (o.toString().contains("成功")) {
                feed.setFlag(0);
            }
            ToastUtil.show(activity, o.toString());
        }

        private void onLikeResult(Feed feed, Object o) {
            // Adds one locally without reading the result, then makes the like area clickable
            // again.
            feed.setLikeCount(feed.getLikeCount() + 1);
            likeCountText.setText(feed.getLikeCount() + "");
            feed.setLike(true);
            likeLayout.setClickable(true);
            likeIcon.setImageResource(R.drawable.feeds_ic_liked);
        }

        private void onUnlikeResult(Feed feed, Object o) {
            // Takes one away locally and makes the like area clickable again.
            feed.setLikeCount(feed.getLikeCount() - 1);
            likeCountText.setText(feed.getLikeCount() + "");
            feed.setLike(false);
            likeIcon.setImageResource(R.drawable.feeds_ic_like);
            likeLayout.setClickable(true);
        }

        //弹出更多菜单
        private void showPopupMenu(final Feed feed, int feedId, int position, View v) {
            int[] menuIds;
            int userId = feed.getUserId();
            // The menu depends on the viewing user's type, not on the author's type.
            int userType = UserManager.getUser().getType();

            if (userType == 2) {
                // For example, a type 2 user sees {10, 4, 7} on a feed with flag 3 and {8, 4, 7}
                // on one with flag 0. Type 5 users get {4, 7} or {8, 4, 7}. Everyone else gets {4,
                // 7} on their own feeds and {5, 7} on others.
                menuIds = feed.getFlag() > 2 ? new int[]{10, 4, 7} : new int[]{8, 4, 7};
            } else if (userType == 5) {
                menuIds = feed.getFlag() > 2 ? new int[]{4, 7} : new int[]{8, 4, 7};
            } else {
                menuIds = userId == UserManager.getUser().getUserId() ? new int[]{4, 7} : new int[]{5, 7};
            }

            // The callback receives the clicked menu view, whose tag picks the action.
            AppJumpUtils.showMenuPopup(activity, menuIds, v1 -> onPopupMenuItemClick(feedId, position, feed, v1));
        }

        /**
         * 弹出菜单点击事件
         */
        private void onPopupMenuItemClick(int feedId, int position, final Feed feed, View view) {

            // The tag is an R.id value, unboxed from Integer and compared with the menu ids below.
            int tag = (int) view.getTag();
            if (tag == R.id.pop_4) {
                // The index is looked up when the delete returns, not at click time, so removals
                // made in between do not shift it onto the wrong feed.
                FeedApi.delete(activity, feedId, (o) -> onDeleteResult(feedList.indexOf(feed), o));
            } else if (tag == R.id.pop_5) {
                // A second report of the same feed from this holder is refused before any request
                // is sent.
                if (feedId == lastReportedFeedId) {
                    ToastUtil.show(activity, "请勿重复举报");
                    return;
                }
                lastReportedFeedId = feedId;
                FeedApi.report(feedId, 0, 0, (o) -> {
                    onReportResult(o);
                });

            } else if (tag == R.id.pop_7) {

                // The share link comes from remote config, with a built-in default.
                String shareUrl = FeatureFlags.getString("share_community_url", "http://share.example/h5/pthtest/shareIntro/intro.html");
                ShareHelper.share(activity, "普通话水平智能测试", "和我来比较一下吧", shareUrl, R.drawable.icon_share, shareListener);
            } else if (tag == R.id.pop_8) {
                // On the result, onFlagSetResult marks the feed with flag 3.
                FeedApi.setFlag(feedId, (o -> {
                    onFlagSetResult(feed, o);
                }));
            } else if (tag == R.id.pop_10) {
                // On the result, onFlagClearResult sets the feed's flag back to 0.
                FeedApi.clearFlag(feedId, (o -> {
                    onFlagClearResult(feed, o);
                }));
            }
        }
    }


    /**
     * Wraps a given view and binds nothing; it is used for both the header and the footer.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives share callbacks from ShareHelper; each callback is empty, and the private
     * constructor leaves only the adapter able to create it.
     */
    public class ShareListener implements UMShareListener {
        private ShareListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    }
}

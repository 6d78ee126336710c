/*
 * Shows one feed post in a header above its paged comment list, and lets the user like it, comment
 * on it, reply to comments, manage it and share it. onCreate either forwards its intent to
 * Feed2Activity when the "switch_new_feed" switch is on, or inflates the header, finds views, gets
 * the feed from a JSON extra or from FeedApi by id, attaches listeners and prepares the
 * RecyclerView. bindFeed fills the header and creates the ProfilePresenter, whose callbacks
 * (loaded, refreshed, more, no more, failed) build or redraw a CommentAdapter that carries the
 * header and a loading footer. Clicks on the header, the submit button, the more menu and the
 * comment popups run FeedApi calls whose results come back as toasts. The like state is copied
 * into MyApplication.currentFeed on check changes, pause and stop, and sent to the server in
 * onDestroy only when it differs from the bound feed's value.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pribevo.adapter.CommentAdapter;
import com.pribevo.bean.Comment;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedEntity;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.model.CommentModelImpl;
import com.pribevo.vo.UserManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import common.remote.config.switches.FeatureSwitch;
import core.app.feed.FeedApi;
import app.common.account.login.LoginChecker;
import e.p.j.TipHelper;
import core.app.tip.track.PageTracker;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.AppCleanup;
import base.app.community.contract.CommentCallback;
import e.p.t.qh.HotFeedView;
import base.app.community.contract.RequestCallback;
import e.p.t.vh.ProfilePresenter;
import app.common.util.AnalyticsTracker;
import common.app.util.AppJumpUtils;
import app.common.util.AvatarLoader;
import lib.app.util.DateFormatter;
import app.common.util.DeviceUtil;
import app.common.util.FileUtil;
import app.core.util.KeyboardUtil;
import app.common.util.SensitiveWordChecker;
import e.p.x.ShareHelper;
import common.app.util.StringUtil;
import common.app.util.VipLevelUtil;
import common.app.util.ViewUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener and as the HotFeedView that the ProfilePresenter reports comment
 * results to.
 */
public class FeedActivity extends BaseCompatActivity implements View.OnClickListener,HotFeedView,SwipeRefreshLayout.OnRefreshListener{

    /**
     * Log tag used when the background picture fetch in setImage throws.
     */
    public static String TAG = "dong";

    /**
     * titleText, topicText, contentText, timeText, nameText, likeCountView and commentCountText
     * come from the inflated header; the rest are found in the activity layout by findViews.
     */
    public TextView
            titleText,
            topicText,
            contentText,
            timeText,
            nameText,
            likeCountView,
            commentCountText,
            emptyHint,
            emptyButton,
            moreButton,
            submitView;
    /**
     * Text of the list footer, which is rebuilt with every new adapter, so it must be read again
     * after each setupCommentAdapter call.
     */
    public TextView footText;
    public EditText commentEdit;
    public Button backButton;
    public ImageView
            avatarImage,
            tagImage,
            managerImage,
            feedImage,
            eliteTagImage,
            submitAnimView,
            emptyImage;
    /**
     * Written on the background thread in setImage and read once on the main thread in onNext,
     * only to get the picture's width and height; it is nulled straight after.
     */
    private Bitmap loadedBitmap;
    /**
     * Picasso request built in setImage and read back through getPicResult, so the same URL and
     * options load the picture into feedImage at the fitted size.
     */
    private RequestCreator picResult;
    public View footView;
    public RecyclerView commentList;
    public RelativeLayout
            feedLayout,
            commentEmptyLayout,
            commentLayout;
    private AuBar audioBar;
    public NestedScrollView nestedScrollView;
    public CheckBox likeCheckBox;
    public LinearLayout contentLayout;

    /**
     * True when the last onScrolled delta was negative.
     */
    public boolean scrollingUp;

    public View headView;

    public CommentAdapter commentAdapter;
    public View.OnClickListener commentClickListener;

    /**
     * Refreshed on every onScrolled and read when scrolling stops to decide whether to ask for the
     * next page.
     */
    public int lastVisiblePosition;

    public LinearLayoutManager layoutManager;

    /**
     * Created in bindFeed, so it stays null until a feed is bound.
     */
    private ProfilePresenter presenter;
    public AnimationDrawable loadingAnimation;
    private Intent intent;

    private String feedJson;
    /**
     * Copied from feed in bindFeed and used by the comment delete and report calls and the
     * more-menu actions; it is 0 until a feed is bound.
     */
    private int feedId;
    /**
     * Stays null until bindFeed runs, and onClick ignores every click but back while it is null.
     */
    public Feed feed;
    public Activity activity;
    /**
     * Last reported feed and comment ids. Only the last id is kept, so reporting comment 5 and
     * then 5 again is refused, while 5, 8, 5 is allowed.
     */
    private int reportedFeedId=0;
    private int reportedCommentId=0;

    /**
     * Scrolls the comment list to the top on any message; returning false lets the Handler's own
     * handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            commentList.smoothScrollToPosition(0);

            return false;
        }
    });

    /**
     * Reply target, filled when a comment's reply popup is tapped. replyUserId other than 0 puts
     * submit into reply mode; after a successful post only replyUserId and replyCommentId go back
     * to 0, and replyFeedUserId is overwritten with the feed author on every submit.
     */
    public String replyName = "";
    public int replyFeedUserId = 0;
    public int replyCommentId = 0;
    public int replyUserId = 0;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Passed to ShareHelper.share from the more menu.
     */
    private ShareListener shareListener = new ShareListener();

    /**
     * Only onResult acts: after a finished share it reports to TipHelper through finishTask and
     * updateTask. Start, error and cancel do nothing.
     */
    public class ShareListener implements UMShareListener {

        private ShareListener() {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            TipHelper.getInstance(activity).finishTask(activity, 12);
            TipHelper.getInstance(activity).updateTask(7);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }

    /**
     * requestWindowFeature has to come before setContentView. activity is assigned before the
     * switch check because the rest of the class uses it as its Context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity = this;
        // The incoming intent, extras included, is reused with Feed2Activity as its new target.
        // finish and return then stop this page before any layout is set.
        if (FeatureSwitch.isOn("switch_new_feed")) {
            Intent intent = getIntent();
            intent.setClass(this, Feed2Activity.class);
            startActivity(intent);
            finish();
            return;
        }
        // Order matters: the header must exist before findViews and loadFeed. When the feed
        // arrives as JSON, bindFeed runs at once, before bindListeners, so its
        // likeCheckBox.setChecked does not reach the check listener. When the feed comes later
        // from FeedApi, the listener is already attached and that setChecked goes through it.
        setContentView(R.layout.activity_feed);
        headView = LayoutInflater.from(activity).inflate(R.layout.head_feed, null);
        initHeadView(headView);

        findViews();
        loadFeed();
        bindListeners();
        setupCommentList();
    }

    /**
     * The header is added to the comment adapter later, so these views scroll with the comments.
     * Topic and avatar clicks go to onClick.
     */
    public void initHeadView(View headView) {
        titleText = (TextView) headView.findViewById(R.id.feed_title);
        topicText = (TextView) headView.findViewById(R.id.feed_topic);
        contentText = (TextView) headView.findViewById(R.id.feed_content);
        avatarImage = (ImageView) headView.findViewById(R.id.feed_avatar);
        tagImage = (ImageView) headView.findViewById(R.id.feed_tag);
        managerImage = (ImageView) headView.findViewById(R.id.feed_manger);
        feedImage = (ImageView) headView.findViewById(R.id.feed_img);
        timeText = (TextView) headView.findViewById(R.id.feed_time);
        nameText = (TextView) headView.findViewById(R.id.feed_name);
        audioBar = (AuBar) headView.findViewById(R.id.ab_feed);
        likeCheckBox = (CheckBox) headView.findViewById(R.id.feed_like);
        commentCountText = (TextView) headView.findViewById(R.id.feed_comnum);
        likeCountView = (TextView) headView.findViewById(R.id.feed_likenum);
        commentEmptyLayout = (RelativeLayout) headView.findViewById(R.id.comment_empty);
        eliteTagImage = (ImageView) headView.findViewById(R.id.iv_tag_elite);

        topicText.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
    }

    /**
     * A "feed" JSON extra is parsed with Gson and bound at once. Otherwise the "feedId" extra (0
     * when absent) is fetched from FeedApi and bound in the callback. On failure only a toast is
     * shown and feed stays null.
     */
    public void loadFeed() {
        intent = getIntent();
        if (intent.getStringExtra("feed") != null) {
            feedJson = intent.getStringExtra("feed");
            Gson gson = new Gson();
            feed = gson.fromJson(feedJson, Feed.class);
            bindFeed();
        } else {
            FeedApi.getFeed(
                    intent.getIntExtra("feedId", 0), new RequestCallback() {
                        @Override
                        public void doneSuccess(Object object) {

                            FeedEntity singleFeed = (FeedEntity) object;
                            // With no feed in the reply nothing is bound and feed stays null, so
                            // onClick ignores every click but back.
                            if (singleFeed.getFeed() == null) {
                                return;
                            }
                            feed = singleFeed.getFeed();
                            // The like flag comes from the entity that wraps the feed, not from
                            // the feed itself, so it is copied onto the feed before binding.
                            feed.setLike(singleFeed.isLike());
                            bindFeed();

                        }

                        @Override
                        public void doneFailure(String failure) {
                            ToastUtil.show(activity, "加载失败,请检查你的网络");
                        }
                    }
            );
        }

    }

    /**
     * Back, more and submit all route to onClick. The empty-state button asks the presenter to
     * load the comments again.
     */
    public void bindListeners() {

        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        // The text watcher is attached only while the edit box has focus, so the submit colour and
        // clickability follow the text only during focused typing.
        commentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    commentEdit.addTextChangedListener(commentTextWatcher);
                } else {
                    commentEdit.removeTextChangedListener(commentTextWatcher);
                }
            }
        });

        submitView.setOnClickListener(this);

        // A user who is not logged in gets the box unchecked again. That second change calls this
        // listener with false, and setChecked(false) on an unchecked box fires nothing, so it ends
        // there.
        likeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!LoginChecker.checkLogin(activity)) {
                    likeCheckBox.setChecked(false);
                    return;
                }
                if (MyApplication.currentFeed == null) {
                    return;
                }
                // The shared count moves by one only when the stored state differs from the box.
                // Example: stored false with count 10; checking the box gives 11 and the label
                // shows 11; stored true with count 11; unchecking gives 10.
                if (MyApplication.currentFeed.getLike() != likeCheckBox.isChecked()) {
                    MyApplication.currentFeed.setLikeCount(MyApplication.currentFeed.getLikeCount() + (likeCheckBox.isChecked() ? 1 : -1));
                    likeCountView.setText("赞" + MyApplication.currentFeed.getLikeCount());
                }
                MyApplication.currentFeed.setLike(likeCheckBox.isChecked());

            }
        });
        emptyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadComments(activity);
                    }
                }
        );
    }

    /**
     * The scroll listener drives paging and closes the keyboard; onScrolled records the direction
     * and the last visible position that the idle check needs.
     */
    public void setupCommentList() {
        layoutManager = new LinearLayoutManager(activity);
        commentList.setLayoutManager(layoutManager);
        commentList.setHasFixedSize(true);
        commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                String stateLog = "onScrollStateChanged: " + lastVisiblePosition + "--" + commentAdapter.getItemCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load the next page once the footer is reached
                    if (commentAdapter != null) {
                        // Fires when the last visible position is the final position or one less.
                        // Example: 22 items (positions 0 to 21) fire at position 20 or 21. The
                        // footer keeps its loading text until a result callback hides it or
                        // changes the text.
                        if (lastVisiblePosition + 2 >= commentAdapter.getItemCount()) {
                            presenter.loadMoreComments();
                            footView.setVisibility(View.VISIBLE);
                            footText.setText("正在加载..");
                        }
                    }
                }
                // When scrolling stops at the very top (the list cannot scroll up any further),
                // the comment keyboard is closed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (commentAdapter != null) {
                        String positionLog = "onScrollStateChanged: " + lastVisiblePosition + "--" + layoutManager.findFirstCompletelyVisibleItemPosition() + "--" + layoutManager.findFirstVisibleItemPosition();
                        if (!recyclerView.canScrollVertically(-1)) {
                            KeyboardUtil.control(commentEdit, "close");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                String scrollLog = "onScrolled: " + commentList.getScrollState() + dx + "-" + dy + (dy > 0);
                scrollingUp = dy < 0;
                // Includes the header and footer positions, since the adapter counts both as
                // items.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * Views that live in the activity layout rather than the header; they must be found before
     * loadFeed, because an immediate bindFeed uses emptyImage.
     */
    public void findViews() {
        backButton = (Button) findViewById(R.id.back);
        moreButton = (TextView) findViewById(R.id.feed_more);
        commentLayout = (RelativeLayout) findViewById(R.id.feed_comment);
        commentEdit = (EditText) findViewById(R.id.feed_edit);
        submitView = (TextView) findViewById(R.id.feed_submit);
        submitAnimView = (ImageView) findViewById(R.id.feed_anim);
        commentList = (RecyclerView) findViewById(R.id.feed_comments);
        emptyImage = (ImageView) findViewById(R.id.empty_img);
        emptyHint = (TextView) findViewById(R.id.empty_hint);
        emptyButton = (TextView) findViewById(R.id.empty_btn);
    }

    /**
     * Empty text shows the light colour and makes submit unclickable; any text shows the normal
     * colour and makes it clickable again.
     */
    public TextWatcher commentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == 0) {
                submitView.setTextColor(activity.getResources().getColor(R.color.defult_bluelite));
                submitView.setClickable(false);

            } else {
                submitView.setTextColor(activity.getResources().getColor(R.color.defult_blue));
                submitView.setClickable(true);
            }
        }
    };

    /**
     * Clears the loading animation from emptyImage, hides the error views and shows the comment
     * area. Both branches build a new adapter; only the header's empty-comments view differs,
     * visible when the list is empty.
     */
    @Override
    public void onCommentsLoaded(final List list) {
        emptyImage.setImageResource(0);
        emptyHint.setVisibility(View.INVISIBLE);
        emptyButton.setVisibility(View.INVISIBLE);
        commentLayout.setVisibility(View.VISIBLE);
        if (list.size() > 0) {
            setupCommentAdapter(list);
            commentEmptyLayout.setVisibility(View.GONE);
        } else {
            setupCommentAdapter(list);
            commentEmptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The click listener captures this list, and the comment popups put positions into it under
     * the pop_1 (reply), pop_2 (delete) and pop_3 (report) tags. feed must be bound, because its
     * user id is passed to the adapter.
     */
    private void setupCommentAdapter(final List list) {
        commentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(R.id.pop_1) != null) {
                    Comment comment = (Comment) list.get((Integer) v.getTag(R.id.pop_1));

                    replyName = comment.getUsername();
                    replyFeedUserId = comment.getFeedUserId();
                    replyUserId = comment.getUserId();
                    replyCommentId = comment.getCommentId();
                    // The colour span covers the "@" plus the name. Example: name "Ann" gives
                    // "@Ann", span 0 to 4, and the cursor goes to position 4.
                    Spannable spannable = new SpannableString("@" + replyName);
                    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.defult_text_blue)), 0, replyName.length() + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    commentEdit.setText(spannable);
                    commentEdit.setSelection(spannable.length());
                } else if (v.getTag(R.id.pop_2) != null) {
                    // The delete result goes through onCommentPosted, which shows the message,
                    // refreshes the list and lowers the shared comment count.
                    FeedApi.deleteComment(((Comment) list.get((Integer) v.getTag(R.id.pop_2))).getCommentId(), feedId,
                            o -> onCommentPosted(o));
                } else if (v.getTag(R.id.pop_3) != null) {
                    int commentId = ((Comment) list.get((Integer) v.getTag(R.id.pop_3))).getCommentId();
                    // The report is refused only when it repeats the comment reported last;
                    // otherwise the id is recorded before the request is sent.
                    if (commentId == reportedCommentId) {
                        ToastUtil.show(activity, "请勿重复举报");
                        return;
                    }
                    reportedCommentId = commentId;

                    FeedApi.report(feedId, commentId, 0, o -> onCommentReported(o));
                }
            }
        };
        commentAdapter = new CommentAdapter(activity, list, feed.getUserId(), commentClickListener);
        // The feed header becomes the adapter's first row, so the post and its comments scroll as
        // one list.
        commentAdapter.addHeader(headView);
        // A new footer is inflated for every adapter, so footView and footText always point at the
        // current one.
        footView = LayoutInflater.from(activity).inflate(R.layout.footview, null);
        footText = (TextView) footView.findViewById(R.id.footview_text);
        commentAdapter.addFooter(footView);

        commentList.setAdapter(commentAdapter);
        commentList.setVisibility(View.VISIBLE);
    }

    /**
     * Used for delete results. Whatever message comes back, it marks the profile for refresh,
     * reloads comments and lowers the shared comment count by one when a shared feed exists.
     */
    private void onCommentPosted(Object o) {
        ToastUtil.show(activity, o.toString());
        MyApplication.needRefreshProfile = true;
        presenter.refreshComments();
        if (MyApplication.currentFeed == null) {
            return;
        }
        MyApplication.currentFeed.setCommentCount(MyApplication.currentFeed.getCommentCount() - 1);
        commentCountText.setText("评论(" + MyApplication.currentFeed.getCommentCount() + ")");
    }

    private void onCommentReported(Object object) {
        ToastUtil.show(activity, object.toString());
    }

    /**
     * Replaces the loading image with the failure picture and shows the hint and the retry button,
     * which calls loadComments again.
     */
    @Override
    public void onCommentsLoadFailed(String failure) {
        emptyImage.setImageResource(R.drawable.pic_lose);
        emptyHint.setVisibility(View.VISIBLE);
        emptyButton.setVisibility(View.VISIBLE);
        commentLayout.setVisibility(View.INVISIBLE);
        ToastUtil.show(activity, "加载失败,请检查你的网络");
    }

    @Override
    public void onRefreshComplete() {

    }

    /**
     * Redraws the adapter's rows and hides the footer that the idle-scroll check showed.
     */
    @Override
    public void onMoreCommentsLoaded() {
        commentAdapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshFailed(String failure) {

    }

    /**
     * The footer stays visible with the end-of-list text instead of the loading text.
     */
    @Override
    public void onNoMoreComments() {
        footText.setText("已到底部，没有更多帖子了");
    }

    /**
     * Hides the footer so the next idle scroll at the bottom can show it and ask again.
     */
    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(activity, "加载更多失败,请检查你的网络");
        footView.setVisibility(View.GONE);
    }


    /**
     * The passed list is used only when no adapter exists yet; otherwise the existing adapter is
     * redrawn. In both branches the empty-comments view is shown only for an empty list.
     */
    @Override
    public void onCommentsRefreshed(List list) {
        if (list.size() > 0) {
            if (commentAdapter == null) {
                setupCommentAdapter(list);
            } else {
                commentAdapter.notifyDataSetChanged();
            }
            commentEmptyLayout.setVisibility(View.GONE);
        } else {
            if (commentAdapter == null) {
                setupCommentAdapter(list);
            } else {
                commentAdapter.notifyDataSetChanged();
            }
            commentEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the presenter for this feed id and starts the first comment load, then fills the
     * header. The loading animation on emptyImage runs until onCommentsLoaded clears it or
     * onCommentsLoadFailed replaces it.
     */
    public void bindFeed() {
        this.feedId = feed.getFeedId();
        presenter = new ProfilePresenter(this, new CommentModelImpl(feedId));
        presenter.loadComments(activity);

        emptyImage.setImageResource(R.drawable.anim_loading);
        loadingAnimation = (AnimationDrawable) emptyImage.getDrawable();
        emptyImage.setVisibility(View.VISIBLE);
        loadingAnimation.start();

        avatarImage.setImageResource(AvatarLoader.getAvatarRes(feed.getLocalAvatar()));
        nameText.setText(feed.getUsername());

        timeText.setText(DateFormatter.format(feed.getCreateTime()));

        // A flag above 2 shows the elite tag. The menu actions that set the flag to 3 or 0 change
        // feed but do not rerun this code.
        if (feed.getFlag() > 2) {
            eliteTagImage.setVisibility(View.VISIBLE);
        } else {
            eliteTagImage.setVisibility(View.GONE);
        }

        // Type 2 gets the official tag image and type 5 gets the manager tag image; other types
        // leave the view as the layout sets it.
        if (feed.getType() == 2 || feed.getType() == 5) {
            this.managerImage.setVisibility(View.VISIBLE);
            managerImage.setImageResource(feed.getType() == 2 ? R.drawable.tag_official : R.drawable.tag_manger);
        }
        if (feed.getMockLevel() != 0) {
            this.tagImage.setVisibility(View.VISIBLE);
            tagImage.setImageResource(VipLevelUtil.getLevelIcon(feed.getMockLevel()));

        }
        // With a topic, the title gets the topic prefix. Example: topic "Poems" and title "Hi"
        // give "#Poems# Hi", and the topic view shows "#Poems#". Without a topic, the topic view
        // is hidden.
        if (feed.getTopicId() != 0) {
            titleText.setText("#" + feed.getTopicName() + "# " + feed.getTitle());
            topicText.setText("#" + feed.getTopicName() + "#");
        } else {
            titleText.setText(feed.getTitle());
            topicText.setVisibility(View.GONE);
        }

        contentText.setText(feed.getContent());
        commentCountText.setText("评论(" + feed.getCommentCount() + ")");
        likeCountView.setText("赞" + feed.getLikeCount());
        setImage();
        setAudio();
        // Runs last, after the counts are shown, so a check listener already attached (feed loaded
        // by id) updates the like label on top of them.
        likeCheckBox.setChecked(feed.getLike());

    }

    /**
     * A new thread builds a Picasso request with no memory cache, RGB_565 and a placeholder, and
     * fetches it once in blocking mode to learn the picture's size. The main thread then loads the
     * same request into feedImage at a size fitted to the window. With no URL the image view is
     * hidden and gets no click listener.
     */
    private void setImage() {
        if (!TextUtils.isEmpty(feed.getPicUrl())) {
            Observable.<RequestCreator>create(observer -> {
                try {
                    picResult = Picasso.get().load(feed.getPicUrl())
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .config(Bitmap.Config.RGB_565)
                            .placeholder(R.drawable.loading_img);
                    loadedBitmap = picResult.get();
                } catch (IOException e) {
                    Log.e(TAG, "Exception: " + e.getMessage(), e);
                }
                // The request is emitted even after an IOException; loadedBitmap then stays null
                // and the default size is used.
                observer.onNext(picResult);
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RequestCreator>() {
                        @Override
                        public void onError(Throwable e) {
                            String errorLog = "observer.onError" + e;
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(RequestCreator imageResult) {
                            // Default target size used when the size could not be measured.
                            int x = 300, y = 300;

                            if (loadedBitmap != null) {
                                float w1 = loadedBitmap.getWidth(), h1 = loadedBitmap.getHeight();
                                // Only the dimensions are kept; Picasso loads the picture again
                                // for display below.
                                loadedBitmap = null;
                                System.gc();

                                // Fit the picture into the visible width (minus 24dp) or height, keeping its ratio
                                Rect rect = new Rect();
                                feedImage.getWindowVisibleDisplayFrame(rect);
                                float screenHeight = rect.height();
                                float screenWidth = rect.width() - ViewUtils.dp2px(activity, 24.0F);

                                // Example: visible frame 1080x1920 with 24dp as 72px gives width
                                // 1008. An 800x600 picture gives rates 0.31 and 0.79, so x=1008
                                // and y=600*1008/800=756. A 500x2000 picture gives 1.04 and 0.50,
                                // so y=1920 and x=500*1920/2000=480.
                                float heightRate = h1 / screenHeight;

                                float wideRate = w1 / screenWidth;

                                if (heightRate < wideRate) {
                                    x = (int) screenWidth;
                                    float useScreenWidth = h1 * (screenWidth / w1);
                                    y = (int) useScreenWidth;
                                } else {
                                    float useScreenHeight = w1 * (screenHeight / h1);
                                    x = (int) useScreenHeight;
                                    y = (int) screenHeight;

                                }
                                String setSceen = "setScreen: " + x + "-" + y;
                                // The fitted size keeps the picture's ratio, so centerCrop has
                                // almost nothing to cut.
                                getPicResult(FeedActivity.this).resize(x, y).centerCrop().into(feedImage);

                            } else {
                                getPicResult(FeedActivity.this).resize(x, y).centerCrop().into(feedImage);
                            }
                        }
                    });

            feedImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onFeedImageClicked(v);

                }
            });
        } else {
            feedImage.setVisibility(View.GONE);
        }
    }

    /**
     * The local file path is the storage root plus "comunity/" plus the part of the URL after its
     * last slash; example ".../a/b.mp3" gives "comunity/b.mp3". A "position" extra above 0 seeks
     * there and starts playback at once.
     */
    private void setAudio() {
        String recordUrl = feed.getRecordUrl();
        String recordUrlLog = "feed.getRecordUrl: " + recordUrl;
        if (recordUrl != null) {
            String path = FileUtil.getRootPath() + "comunity/" + recordUrl.substring(recordUrl.lastIndexOf("/") + 1);
            audioBar.setSource(recordUrl, path);
            audioBar.setDuration(feed.getRecordTime());
            long position = getIntent().getLongExtra("position", 0L);
            Log.e("PlayerManaer", "-posi->" + position);
            if (position > 0) {
                audioBar.setPosition((int) position);
                audioBar.play();
            }
        }
    }

    /**
     * Forwards the activity result to UMShareAPI, which is needed for the share callbacks in
     * ShareListener to arrive.
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        UMShareAPI.get(this).onActivityResult(req, res, data);
    }

    @Override
    public void onClick(View v) {
        // Until a feed is bound, every click but back is ignored.
        if (feed == null && v.getId() != R.id.back) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.feed_avatar:
                Intent intent = new Intent(activity, ProfileActivity.class);
                intent.putExtra("userId", feed.getUserId());
                activity.startActivity(intent);
                break;
            case R.id.feed_more:
                // The menu codes depend on the user's type (2, 5, author or other) and, for types
                // 2 and 5, on whether the feed flag is above 2. The chosen item comes back as a
                // view tag to onMoreMenuClicked.
                int[] paster = null;
                if (UserManager.getUser().getType() == 2) {
                    if (feed.getFlag() > 2) {
                        paster = new int[]{10, 4, 7};
                    } else {
                        paster = new int[]{8, 4, 7};
                    }
                } else if (UserManager.getUser().getType() == 5) {
                    if (feed.getFlag() > 2) {
                        paster = new int[]{4, 7};
                    } else {
                        paster = new int[]{8, 4, 7};
                    }
                } else if (feed.getUserId() == UserManager.getUser().getUserId()) {
                    paster = new int[]{4, 7};
                } else {
                    paster = new int[]{5, 7};
                }
                AppJumpUtils.showMenu(activity, paster, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMoreMenuClicked(v);
                    }
                });

                break;
            // Steps in order: network check, word filter, removal of the reply prefix,
            // sensitive-word check, empty and minimum-length checks, the type 3 user block and a
            // five-second throttle. Each failing step ends with a toast or just returns, before
            // the request.
            case R.id.feed_submit:
                if (!NetworkUtils.checkNetwork(activity))
                    return;
                replyFeedUserId = feed.getUserId();
                String content = commentEdit.getText().toString();
                content = SensitiveWordChecker.filter(activity, content);
                // In reply mode, "@name" is removed before the length checks. Example: "@Ann hi"
                // becomes " hi", 3 characters, which passes the minimum of 3.
                if (replyUserId != 0) {
                    content = content.replace("@" + replyName, "");
                }
                if (SensitiveWordChecker.check(activity, content) != 0) {
                    return;
                }
                if (content.length() <= 0) {
                    ToastUtil.show(activity, "内容不可为空");
                    break;
                }
                if (content.length() < 3) {
                    ToastUtil.show(activity, "不能少于3个字");
                    return;
                }
                if (UserManager.getUser().getType() == 3) {
                    ToastUtil.show(activity, "您被加入黑名单 ,无法评论");
                    return;

                }
                // At most one comment every 5 seconds
                long currentDate = System.currentTimeMillis();
                long date = PreferenceUtil.getLong(activity, "commentDate");
                if (date != 0) {
                    // Whole seconds since the last successful post. Example: 2.4s ago gives 2, so
                    // the toast asks for 3 more seconds. Only gaps of 1 to 4 whole seconds are
                    // blocked.
                    long del = (currentDate - date) / 1000;
                    if (0 < del && del < 5) {
                        ToastUtil.show(activity, "为防止灌水，" + (5 - del) + "秒后才能再评论");
                        return;
                    }
                }

                // Submit stays disabled with a spinning image until onSuccess or onFailure puts
                // the button text back.
                submitView.setClickable(false);
                submitView.setText("");
                submitAnimView.setVisibility(View.VISIBLE);
                submitAnimView.setImageResource(R.drawable.player_wait_blue);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_player);
                submitAnimView.startAnimation(animation);
                // Sends the reply ids set by the reply popup, which are 0 for a plain comment,
                // plus the local feed's comment count.
                FeedApi.postComment(feedId, content, replyFeedUserId, replyUserId, replyCommentId, feed.getCommentCount(), new CommentCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.show(activity, "回复成功");
                        AnalyticsTracker.onEvent(activity, "discovery_dailycomments_count");
                        presenter.refreshComments();
                        // Comments longer than 15 characters earn a point, up to 5 per day
                        if (commentEdit.getText().toString().length() > 15) {
                            int pointcount = PreferenceUtil.getInt(activity, "commentAddPoint");
                            if (pointcount < 5) {
                                DeviceUtil.addPoints(1, true);
                                PreferenceUtil.putInt(activity, "commentAddPoint", pointcount + 1);
                                PreferenceUtil.putLong(activity, "commentAddPointDate", System.currentTimeMillis());
                            } else {
                                long preDay = PreferenceUtil.getLong(activity, "commentAddPointDate");
                                boolean sameDay = DateFormatter.isSameDay(preDay, System.currentTimeMillis());
                                if (!sameDay) {
                                    DeviceUtil.addPoints(1, true);
                                    PreferenceUtil.putInt(activity, "commentAddPoint", 1);
                                }
                            }
                        }

                        // Stamps the time used by the five-second throttle; only successful posts
                        // set it.
                        PreferenceUtil.putLong(activity, "commentDate", System.currentTimeMillis());
                        commentEdit.setText("");
                        MyApplication.needRefreshProfile = true;
                        KeyboardUtil.control(commentEdit, "close");
                        replyUserId = 0;
                        replyCommentId = 0;
                        if (MyApplication.currentFeed != null) {
                            MyApplication.currentFeed.setCommentCount(MyApplication.currentFeed.getCommentCount() + 1);
                            commentCountText.setText("评论(" + MyApplication.currentFeed.getCommentCount() + ")");
                        }
                        submitView.setClickable(true);
                        submitView.setText("发送");
                        submitAnimView.setVisibility(View.GONE);
                        submitAnimView.clearAnimation();
                        TipHelper.getInstance(activity).finishTask(activity, 15);
                    }

                    @Override
                    public void onFailure() {

                        submitView.setClickable(true);
                        submitView.setText("发送");
                        submitAnimView.setVisibility(View.GONE);
                        submitAnimView.clearAnimation();
                        ToastUtil.show(activity, "回复失败");
                    }
                });
                break;
            case R.id.feed_topic:
                if (feed == null) {
                    return;
                }
                Intent intent_topic = new Intent(activity, TopicActivity.class);
                intent_topic.putExtra("topicId", ("" + feed.getTopicId()));
                activity.startActivity(intent_topic);
                break;
            default:
                break;
        }
    }

    /**
     * The tag holds the resource id of the chosen menu item, which is compared against the pop ids
     * below.
     */
    private void onMoreMenuClicked(View v) {
        final int tag = (Integer) v.getTag();
        int menuId = (int) tag;

        if (menuId == R.id.pop_4) {
            FeedApi.deleteFeed(activity, feedId, o -> onFeedDeleted(o));

        } else if (menuId == R.id.pop_5) {
            // Like comment reports, only the feed reported last is refused.
            if (feedId == reportedFeedId) {
                ToastUtil.show(activity, "请勿重复举报");
                return;
            }

            reportedFeedId = feedId;
            FeedApi.report(feedId, 0, 0, o -> onCommentReportDone(o));

        } else if (menuId == R.id.pop_7) {
            String shareDis = FeatureSwitch.getString("discovery_share_controller","http://feedshare.example/h5/pthtest/shareIntro/intro.html;我普通话肯定比你强！;不服来战！点击测试您的普通话水平");
            // The switch string is split on ";" into URL, title and description, so it must have
            // at least three parts.
            List<String> shareDiscription = Arrays.asList(shareDis.split(";"));
            String url = shareDiscription.get(0);
            String title = shareDiscription.get(1);
            String content = shareDiscription.get(2);
            // Avatars shorter than 9 characters cancel sharing; otherwise the first 9 characters
            // are dropped for the avatar parameter.
            if (feed.getLocalAvatar().length() < 9) {
                return;
            }
            // The title comes from titleText, so it carries the topic prefix, and the time is the
            // already formatted text. Username, title and content go through StringUtil.encode;
            // the record URL and picture URL do not.
            String shareUrl = url + "?username="+ StringUtil.encode(feed.getUsername())+"&avatar=" +feed.getLocalAvatar().substring(9) + "&title=" + StringUtil.encode(titleText.getText().toString()) + "&content=" + StringUtil.encode(feed.getContent())+"&auUrl=" + feed.getRecordUrl() + "&img=" + feed.getPicUrl() + "&time="+ timeText.getText().toString()+"&likeCount=" + feed.getLikeCount();
            ShareHelper.share(activity, title, content,shareUrl , R.drawable.icon_share, shareListener);
        } else if (menuId == R.id.pop_8) {
            FeedApi.setEssence(feedId, o -> onFeedFlagSetEssence(o));
        } else if (menuId == R.id.pop_10) {
            FeedApi.cancelEssence(feedId, o -> onFeedFlagCleared(o));
        }
    }

    private void onFeedFlagCleared(Object o) {
        ToastUtil.show(activity, o.toString());
        // Success is recognised only by the message containing "成功". The shared feed, when present,
        // and the local feed then get flag 0.
        if (o.toString().contains("成功")) {
            if (MyApplication.currentFeed != null)
                MyApplication.currentFeed.setFlag(0);
            feed.setFlag(0);
        }

    }

    private void onFeedFlagSetEssence(Object o) {
        ToastUtil.show(activity, o.toString());
        // Same text test as when clearing the flag; on success both feeds (the shared one when
        // present) get flag 3.
        if (o.toString().contains("成功")) {
            if (MyApplication.currentFeed != null)
                MyApplication.currentFeed.setFlag(3);
            feed.setFlag(3);
        }
    }

    private void onCommentReportDone(Object o) {
        ToastUtil.show(activity, o.toString());
    }

    /**
     * Sets the shared needRefreshProfile and needRefreshFeeds flags, then closes the page.
     */
    private void onFeedDeleted(Object o) {
        MyApplication.needRefreshProfile = true;
        MyApplication.needRefreshFeeds = true;
        ToastUtil.show(activity, o.toString());
        finish();
    }

    /**
     * Becomes the back action again when the full-image overlay closes.
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Only tag 12, the first code in the long-press menu, saves the image; any other tag does
     * nothing.
     */
    private void onImageTagClicked(final ImageView imageView, View v) {
        final int tag = (Integer) v.getTag();
        int menuTag = (int) tag;
        if (menuTag == 12) {
            saveImage(imageView);
        } else {
            return;
        }

    }

    /**
     * Frees the displayed bitmap first, then sends the like state when the box differs from the
     * value bound from the feed. Example: bound false and box checked sends like with the bound
     * count. Both responses are ignored.
     */
    @Override
    public void onDestroy() {
        recycleImage(feedImage);
        if (feed != null) {
            // Send the like state only if it changed on this page
            if (feed.getLike() == !likeCheckBox.isChecked()) {
                if (likeCheckBox.isChecked()) {
                    FeedApi.like(feed.getFeedId(), feed.getLikeCount(),feed.getUserId(),
                            obj -> {
                            });
                } else {
                    FeedApi.unlike(feed.getFeedId(), obj -> {
                    });
                }
            }
        }
        AppCleanup.release();
        super.onDestroy();
    }

    /**
     * Only a BitmapDrawable is recycled, and only when its bitmap exists and is not recycled yet;
     * null views and other drawables are left alone.
     */
    public static void recycleImage(ImageView iv) {
        if (iv == null) {
            return;
        }
        Drawable drawable = iv.getDrawable();
        if (drawable == null || !(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

    }

    /**
     * Offers a menu with the save code; returning true consumes the long press so no click follows
     * it.
     */
    private boolean onFullImageLongClicked(final ImageView imageView, View v) {
        int[] paster = {12, 0};
        AppJumpUtils.showMenu(activity, paster, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageTagClicked(imageView, v);
            }
        });
        return true;

    }


    /**
     * Hides the overlay and gives back its normal role of closing the page.
     */
    private void onFullImageClosed(final RelativeLayout rl_img, View v) {
        rl_img.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
    }

    /**
     * The bitmap comes from feedImage's drawing cache, the file name is the last segment of the
     * picture URL and the feed title is the media description.
     */
    private void saveImage(ImageView imageView) {
        feedImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = feedImage.getDrawingCache();
        String imageName = feed.getPicUrl().substring(feed.getPicUrl().lastIndexOf("/") + 1);
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, imageName, feed.getTitle());
        ToastUtil.show(activity, "保存成功");

        imageView.setDrawingCacheEnabled(false);
    }

    /**
     * While the overlay is open, back closes it instead of the page. The overlay reuses the tapped
     * view's drawable and sizes it by the same ratio rule, but against the full visible window
     * with no margin.
     */
    private void showFullImage(View v) {
        final RelativeLayout rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        final ImageView fullImage = (ImageView) findViewById(R.id.feed_fullimg);
        rl_img.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFullImageClosed(rl_img, v);
            }
        });
        fullImage.setImageDrawable(((ImageView) v).getDrawable());

        final float w1 = fullImage.getDrawable().getIntrinsicWidth(),
                h1 = fullImage.getDrawable().getIntrinsicHeight();

        String widthStr = "width: " + w1;
        String heightStr = "height: " + h1;

        int x = 0, y = 0;

        // Fit the image into the visible window, keeping its ratio
        Rect rect = new Rect();
        v.getWindowVisibleDisplayFrame(rect);
        float hei = rect.height();
        float wid = rect.width();

        String screenHeightStr = "screenHeight: " + hei;

        float fImgHeightRate = h1 / hei;
        String heightRateString = "heightRate: " + fImgHeightRate;

        String screenWidthStr = "screenWidth: " + wid;

        float wideRate = w1 / wid;
        String wideRateStr = "wideRate: " + wideRate;

        // Example: a 1008x756 drawable in a 1080x1920 frame gives rates 0.39 and 0.93, so x=1080
        // and y=756*1080/1008=810.
        if (fImgHeightRate < wideRate) {
            x = (int) wid;
            float useScreenWidth = h1 * (wid / w1);
            y = (int) useScreenWidth;

            String useScreenWidthStr = "useScreenWidth: " + wid + "-" + useScreenWidth;
        } else {
            float useScreenHeight = w1 * (hei / h1);
            String useScreenHeightStr = "useScreenHeight: " + hei + "-" + useScreenHeight;
            x = (int) useScreenHeight;
            y = (int) hei;
        }
        String setScreen = "setScreen: " + x + "-" + y;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(x, y);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        fullImage.setLayoutParams(layoutParams);
        fullImage.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rl_img.setVisibility(View.GONE);
                    }
                }
        );

        fullImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onFullImageLongClicked(fullImage, v);
            }
        });

    }

    private void onFeedImageClicked(View v) {
        showFullImage(v);
    }

    /**
     * onPause runs before this and already adjusted the count, so here only the like flag is
     * copied.
     */
    @Override
    public void onStop() {
        if (MyApplication.currentFeed != null) {
            MyApplication.currentFeed.setLike(likeCheckBox.isChecked());
        }
        super.onStop();

    }

    /**
     * Same one-step count change as the check listener, applied only when the shared state still
     * differs from the box, so leaving the page keeps the shared copy in line with what is shown.
     */
    @Override
    public void onPause() {
        if (MyApplication.currentFeed != null) {
            if (MyApplication.currentFeed.getLike() != likeCheckBox.isChecked()) {
                MyApplication.currentFeed.setLikeCount(MyApplication.currentFeed.getLikeCount() + (likeCheckBox.isChecked() ? 1 : -1));

            }
            MyApplication.currentFeed.setLike(likeCheckBox.isChecked());
        }

        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.record(activity, DeviceUtil.getStatus(activity));
    }

    public static Bitmap getLoadedBitmap(FeedActivity feedActivity) {
        return feedActivity.loadedBitmap;
    }

    public static Bitmap setLoadedBitmap(FeedActivity feedActivity, Bitmap loadedBitmap) {
        feedActivity.loadedBitmap = loadedBitmap;
        return loadedBitmap;
    }

    /**
     * Used by the onNext callback in setImage to reach the request built on the background thread.
     */
    public static RequestCreator getPicResult(FeedActivity activity) {
        return activity.picResult;
    }

    @Override
    public void onRefresh() {

    }

    public static ProfilePresenter getPresenter(FeedActivity activity) {
        return activity.presenter;
    }
}

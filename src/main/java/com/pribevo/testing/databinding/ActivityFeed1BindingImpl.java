/*
 * Binds a feed detail screen by caching the layout's views and turning up to nine variables into
 * text, images, colours, visibility and click wiring. The variables are a feed, a data shell, a
 * view model, an action handler and several observable flags and counters. Each setter and each
 * observed change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the view groups whose mask overlaps them. Bit
 * 0x2000, set by invalidateAll, is in every mask, so a full pass refreshes everything. Clicks go
 * through ClickDispatcher objects that hand a fixed id back to _internalCallbackOnClick, which
 * reads the current handler, feed and view model at that moment.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.view.CommentRecordView;
import com.pribevo.social.vm.Feed1Activity;
import com.pribevo.social.vm.FeedViewModel;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuBubble;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

import common.app.mock.LevelBinder;
import app.common.image.avatar.AvatarLoader;
import common.ui.binding.ImageLoader;
import app.common.util.time.TimeFormatter;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Implements ClickCallback so that each ClickDispatcher built in the constructor can pass its id
 * back into this binding.
 */
public class ActivityFeed1BindingImpl extends ActivityFeed1Binding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get binding slots 38 to 50. mapBindings stores each found view
        // at its slot, and the constructor casts the slots back to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.ab_feed, 41);
        sViewsWithIds.put(R.id.iv_as_bg, 42);
        sViewsWithIds.put(R.id.as_feed, 43);
        sViewsWithIds.put(R.id.iv_comment_none, 44);
        sViewsWithIds.put(R.id.tv_comment_none, 45);
        sViewsWithIds.put(R.id.empty_img, 46);
        sViewsWithIds.put(R.id.empty_hint, 47);
        sViewsWithIds.put(R.id.ab_au_tip, 48);
        sViewsWithIds.put(R.id.ll_edit, 49);
        sViewsWithIds.put(R.id.et_com, 50);
    }
    /**
     * Bit set of pending changes. Bits 0x1 to 0x100 stand for the nine variables, 0x200 to 0x1000
     * for single feed properties, and 0x2000 for a full pass. Higher bits are set only inside
     * executeBindings, to mark branches taken. The field starts at -1 until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word. It is cleared by invalidateAll and executeBindings and read only by
     * hasPendingBindings.
     */
    private long mDirtyFlags2 = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton backButton;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final ImageView pictureView;
    @NonNull
    private final Button topicButton;
    @NonNull
    private final ImageButton likeButton;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final View dividerView;
    /**
     * Shown only while a non-null feed has zero comments.
     */
    @NonNull
    private final LinearLayout editLayout2;
    /**
     * Visible only when the data shell status is negative.
     */
    @NonNull
    private final LinearLayout shellLayout;
    @NonNull
    private final AppBarLayout appBar;
    /**
     * Visible only while the data shell status is 0, including when no shell is set.
     */
    @NonNull
    private final ImageView shellIcon;
    /**
     * Visible while inputEnabled or liked is true.
     */
    @NonNull
    private final View commentSendView;
    @NonNull
    private final Button replyButton;
    /**
     * Its text colour shows whether sending is currently allowed.
     */
    @NonNull
    private final Button keyboardButton;
    // click listeners
    @Nullable
    private final View.OnClickListener userClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    /**
     * Built with id 9, which calls onOrderChanged(1). It is attached to orderSecondView and is
     * clickable only while tabIndex is not 1.
     */
    @Nullable
    private final View.OnClickListener inputClickListener;
    /**
     * Built with id 1, which calls finishActivity. It is set on backButton.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener sendClickListener;
    /**
     * Built with id 8, which calls shareFeed. It is set on ivShareFeed.
     */
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    /**
     * Built with id 7, which flips the like state. It is set on likeIcon.
     */
    @Nullable
    private final View.OnClickListener likeClickListener;
    /**
     * Built with id 11, which refreshes through the view model rather than the handler. It is set
     * on emptyBtn.
     */
    @Nullable
    private final View.OnClickListener moreClickListener;
    /**
     * Built with id 6, which calls openTopic. It is set on topicButton.
     */
    @Nullable
    private final View.OnClickListener topicClickListener;
    /**
     * Built with id 12, which calls hideCommentInput. It is set on commentSendView.
     */
    @Nullable
    private final View.OnClickListener editClickListener;
    /**
     * Built with id 5, which flips the like state. It is set on the feedLike check box.
     */
    @Nullable
    private final View.OnClickListener likeToggleClickListener;
    @Nullable
    private final View.OnClickListener menuClickListener;
    /**
     * Built with id 10, which calls onOrderChanged(0). It is attached to orderFirstView and is
     * clickable only while tabIndex is not 0.
     */
    @Nullable
    private final View.OnClickListener keyboardClickListener;
    /**
     * Built with id 3, which calls openTopic. It is set on feedTopic.
     */
    @Nullable
    private final View.OnClickListener backPressedClickListener;

    /**
     * 51 is the slot count, one for each index 0 to 50 used below. mapBindings walks the tree
     * under root and fills the array before the private constructor casts it.
     */
    public ActivityFeed1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityFeed1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching registration ids 0 to 5 used by the
        // setters and onFieldChange. Each cast fixes a superclass field to one slot, so the view
        // type at a slot and the cast here must agree or construction fails.
        super(bindingComponent, root, 6
            , (AuBubble) bindings[48]
            , (AuBar) bindings[41]
            , (AuSquare) bindings[43]
            , (AvatarView) bindings[6]
            , (Button) bindings[35]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[29]
            , (TextView) bindings[47]
            , (ImageView) bindings[46]
            , (EditText) bindings[50]
            , (CheckBox) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[42]
            , (ImageView) bindings[44]
            , (ImageView) bindings[19]
            , (ImageView) bindings[9]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (View) bindings[40]
            , (LinearLayout) bindings[49]
            , (RecyclerView) bindings[27]
            , (CommentRecordView) bindings[37]
            , (Toolbar) bindings[38]
            , (TextView) bindings[45]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[39]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            );
        // Each mapped view's tag is reset to null once its slot has been taken.
        this.avatarView.setTag(null);
        this.audioButton.setTag(null);
        this.recordView.setTag(null);
        this.clBubbleAu.setTag(null);
        this.feedLikenum.setTag(null);
        this.feedLike.setTag(null);
        this.tvLikeFeed.setTag(null);
        this.tagView.setTag(null);
        this.feedTopic.setTag(null);
        this.feedManger.setTag(null);
        this.likeIcon.setTag(null);
        this.ivMockLevelFeed.setTag(null);
        this.ivShareFeed.setTag(null);
        this.emptyBtn.setTag(null);
        // These slots are kept only by this subclass; the other views are fields of
        // ActivityFeed1Binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.nameView = (TextView) bindings[13];
        this.nameView.setTag(null);
        this.contentView = (TextView) bindings[14];
        this.contentView.setTag(null);
        this.pictureView = (ImageView) bindings[15];
        this.pictureView.setTag(null);
        this.topicButton = (Button) bindings[18];
        this.topicButton.setTag(null);
        this.likeButton = (ImageButton) bindings[2];
        this.likeButton.setTag(null);
        this.commentCountView = (TextView) bindings[22];
        this.commentCountView.setTag(null);
        this.dividerView = (View) bindings[24];
        this.dividerView.setTag(null);
        this.editLayout2 = (LinearLayout) bindings[26];
        this.editLayout2.setTag(null);
        this.shellLayout = (LinearLayout) bindings[28];
        this.shellLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[3];
        this.appBar.setTag(null);
        this.shellIcon = (ImageView) bindings[30];
        this.shellIcon.setTag(null);
        this.commentSendView = (View) bindings[31];
        this.commentSendView.setTag(null);
        this.replyButton = (Button) bindings[33];
        this.replyButton.setTag(null);
        this.keyboardButton = (Button) bindings[36];
        this.keyboardButton.setTag(null);
        this.rcvComment.setTag(null);
        this.btRecordSwitch.setTag(null);
        this.feedTitle.setTag(null);
        this.tvFeedName.setTag(null);
        this.tvTimeFeed.setTag(null);
        this.tvUsername.setTag(null);
        this.orderFirstView.setTag(null);
        this.orderSecondView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        userClickListener = new ClickDispatcher(this, 15);
        // Each id passed here selects one case in _internalCallbackOnClick, and ids 1 to 15 are
        // each used once.
        commentClickListener = new ClickDispatcher(this, 2);
        inputClickListener = new ClickDispatcher(this, 9);
        backClickListener = new ClickDispatcher(this, 1);
        sendClickListener = new ClickDispatcher(this, 13);
        shareClickListener = new ClickDispatcher(this, 8);
        avatarClickListener = new ClickDispatcher(this, 14);
        likeClickListener = new ClickDispatcher(this, 7);
        moreClickListener = new ClickDispatcher(this, 11);
        topicClickListener = new ClickDispatcher(this, 6);
        editClickListener = new ClickDispatcher(this, 12);
        likeToggleClickListener = new ClickDispatcher(this, 5);
        menuClickListener = new ClickDispatcher(this, 4);
        keyboardClickListener = new ClickDispatcher(this, 10);
        backPressedClickListener = new ClickDispatcher(this, 3);
        // Starts a full pass that sets every view from whatever variables are set by then. Unset
        // variables count as null, zero or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is overwritten rather than ORed, which drops pending bits. This is
        // harmless because 0x2000 is part of every section mask in executeBindings.
        synchronized(this) {
                // 0x2000 marks a full rebind
                mDirtyFlags = 0x2000L;
                mDirtyFlags2 = 0L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit in either word means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the binding variable ids. An unknown id returns false, so the caller knows this
        // layout has no such variable. Each branch casts, so passing a wrong type for a known id
        // throws ClassCastException.
        if (103 == variableId) {
            setFeed((Feed) variable);
        }
        else if (137 == variableId) {
            setInputEnabled((ObservableBoolean) variable);
        }
        else if (113 == variableId) {
            setFeedHandler((Feed1Activity.ActionHandler) variable);
        }
        else if (264 == variableId) {
            setHotSelected((ObservableInt) variable);
        }
        else if (105 == variableId) {
            setDataShell((DataShell) variable);
        }
        else if (148 == variableId) {
            setLiked((ObservableBoolean) variable);
        }
        else if (260 == variableId) {
            setNewSelected((ObservableInt) variable);
        }
        else if (67 == variableId) {
            setTabIndex((ObservableInt) variable);
        }
        else if (383 == variableId) {
            setFeedViewModel((FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Moves the change listener for slot 0 to the new feed, so later property changes on it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Feed);
        this.feed = Feed;
        synchronized(this) {
            // 0x1 dirties every feed-derived group, since each feed mask (0x2001, 0x2201, 0x2401,
            // 0x2801, 0x3001) contains it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 103 changed, before the rebind is
        // requested.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setInputEnabled(@Nullable ObservableBoolean InputAudio) {
        updateRegistration(1, InputAudio);
        this.inputEnabled = InputAudio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setFeedHandler(@Nullable Feed1Activity.ActionHandler Handler) {
        // No registration is made. The handler is read only at click time, and bit 0x40 is in none
        // of the view masks, so setting it updates no view.
        this.feedHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setHotSelected(@Nullable ObservableInt ReplyCount) {
        // Registered as slot 2. A positive value lets the keyboard button use the full app colour.
        updateRegistration(2, ReplyCount);
        this.hotSelected = ReplyCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }
    @Override
    public void setDataShell(@Nullable DataShell FeedShell) {
        // Not registered, so changing status or data inside the same DataShell does not rebind. A
        // new shell must be set for the loading, error and content views to change.
        this.dataShell = FeedShell;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable ObservableBoolean KeyboardShow) {
        // Registered as slot 3. Together with inputEnabled it decides whether commentSendView
        // shows.
        updateRegistration(3, KeyboardShow);
        this.liked = KeyboardShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setNewSelected(@Nullable ObservableInt RecordTime) {
        // Registered as slot 4. A value of 0 or more shows recordView and allows the send colour;
        // a negative value makes recordView INVISIBLE.
        updateRegistration(4, RecordTime);
        this.newSelected = RecordTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(@Nullable ObservableInt CommentOrder) {
        // Registered as slot 5. A value of 0 or 1 picks which order view is highlighted and not
        // clickable.
        updateRegistration(5, CommentOrder);
        this.tabIndex = CommentOrder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setFeedViewModel(@Nullable FeedViewModel ViewModel) {
        // Only the refresh click reads the view model, at click time. Bit 0x100 is in no view
        // mask.
        this.feedViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind,
        // and false ignores the change. Slots above 5 are never registered and fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onFeedChanged((Feed) object, fieldId);
            case 1 :
                return onInputAudioChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onReplyCountChanged((ObservableInt) object, fieldId);
            case 3 :
                return onKeyboardShowChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onRecordTimeChanged((ObservableInt) object, fieldId);
            case 5 :
                return onCommentOrderChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onFeedChanged(Feed Feed, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like setFeed. The other ids
        // each dirty one group: 357 for title and topic, 154 for like state, 155 for like count
        // and 66 for comment count. Any other Feed property shows only after a whole-object change
        // or a new setFeed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputAudioChanged(ObservableBoolean InputAudio, int fieldId) {
        // Observable primitives report a value change with field id 0, so only that id counts here
        // and in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyCountChanged(ObservableInt ReplyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeyboardShowChanged(ObservableBoolean KeyboardShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordTimeChanged(ObservableInt RecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentOrderChanged(ObservableInt CommentOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared inside the lock, so a setter racing this pass leaves its bit
        // for the next pass instead of having it lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags2 = 0L;
        }
        // Each variable is read once into a local, so the whole pass works with one set of
        // references.
        Feed feed = this.feed;
        ObservableBoolean inputAudio = inputEnabled;
        ObservableInt replyCount = hotSelected;
        DataShell feedShell = dataShell;
        ObservableBoolean keyboardShow = liked;
        ObservableInt recordTime = newSelected;
        ObservableInt commentOrder = tabIndex;
        // 8 is View.GONE; 0 used below is VISIBLE and 4 is INVISIBLE.
        int gone = 8;
        boolean picUrlNull;
        boolean noTopic;
        boolean isOfficial;
        int type;
        String createTimeText;
        int mockLevel;
        String topicName;
        int topicVisibility;
        Drawable likeDrawable;
        boolean like;
        int flagVisibility;
        String likeCountText;
        String content;
        String onlineAvatar;
        String picUrl;
        int commentCount;
        int levelVisibility;
        String commentCountText;
        String title;
        Drawable tagDrawable;
        boolean feedNotNull;
        String likeLabel;
        int headwearId;
        String username;
        int manyCommentsVisibility;
        // 0x3e01 is the union of every feed mask. When it misses, the locals get null, zero or
        // false defaults, and the feed view updates below are skipped too because their masks are
        // also clear.
        if ((0x3e01L & dirtyFlags) != 0L) {
            // Base feed fields are read only when the feed itself or a full pass is dirty, not for
            // a single-property change.
            long feedFlags = dirtyFlags & 0x2001L;
            if (feedFlags != 0L) {
                String createTime;
                int flag;
                // A null feed yields null texts and zero numbers, so the views are cleared instead
                // of keeping the previous feed.
                if (feed != null) {
                    headwearId = feed.getHeadwearId();
                    content = feed.getContent();
                    createTime = feed.getCreateTime();
                    onlineAvatar = feed.getOnlineAvatar();
                    flag = feed.getFlag();
                    username = feed.getUsername();
                    mockLevel = feed.getMockLevel();
                    picUrl = feed.getPicUrl();
                    type = feed.getType();
                } else {
                    content = null;
                    createTime = null;
                    onlineAvatar = null;
                    username = null;
                    picUrl = null;
                    headwearId = 0;
                    type = 0;
                    flag = 0;
                    mockLevel = 0;
                }
                // Formats the raw create time for tvTimeFeed.
                createTimeText = TimeFormatter.formatTime(createTime);
                // A flag above 2 shows feedManger, so 3 shows it and 2 hides it. A mockLevel above
                // 0 shows the level badge.
                boolean highFlag = flag > 2;
                boolean mocked = mockLevel > 0;
                picUrlNull = picUrl == null;
                // Type 2 counts as official. It picks the tag drawable and always shows the tag.
                isOfficial = type == 2;
                // The large constants ORed in here and further down only mark which branch was
                // taken. Of them, only 0x4000000000, 0x400000000, 0x1000000000000, 0x4000000,
                // 0x20000 and 0x40000000000000 are tested later in this method.
                if (feedFlags != 0L) {
                    dirtyFlags |= highFlag ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= mocked ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= picUrlNull ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    if (isOfficial) {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 2251799813685248L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 1125899906842624L;
                    }
                }
                // Only VISIBLE or GONE are used. The tag drawable depends on isOfficial alone,
                // while the tag's visibility, set later, also counts type 5.
                flagVisibility = highFlag ? 0 : 8;
                levelVisibility = mocked ? 0 : 8;
                tagDrawable = AppCompatResources.getDrawable(tagView.getContext(),
                        isOfficial ? R.drawable.tag_official : R.drawable.tag_manger);
            } else {
                tagDrawable = null;
                content = null;
                createTimeText = null;
                onlineAvatar = null;
                username = null;
                picUrl = null;
                isOfficial = false;
                flagVisibility = 0;
                headwearId = 0;
                type = 0;
                levelVisibility = 0;
                mockLevel = 0;
                picUrlNull = false;
            }
            long topicFlags = dirtyFlags & 0x2201L;
            if (topicFlags != 0L) {
                int topicId;
                if (feed != null) {
                    title = feed.getTitle();
                    topicName = feed.getTopicName();
                    topicId = feed.getTopicId();
                } else {
                    title = null;
                    topicName = null;
                    topicId = 0;
                }
                // A topic id of 0 means no topic. The topic button then hides on a whole-feed
                // pass, and no hash prefix goes before the title.
                noTopic = topicId == 0;
                if (topicFlags != 0L) {
                    dirtyFlags |= noTopic ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= noTopic ? 576460752303423488L : 288230376151711744L;
                }
                // topicVisibility is applied only in the 0x2001 block, so when only property 357
                // changed, its value is computed but not used.
                if ((dirtyFlags & 0x2001L) != 0L && noTopic) {
                    topicVisibility = 8;
                } else {
                    topicVisibility = 0;
                }
            } else {
                title = null;
                topicName = null;
                topicVisibility = 0;
                noTopic = false;
            }
            long likeFlags = dirtyFlags & 0x2401L;
            if (likeFlags != 0L) {
                if (feed != null) {
                    like = feed.getLike();
                } else {
                    like = false;
                }
                if (likeFlags != 0L) {
                    dirtyFlags |= like ? 2199023255552L : 1099511627776L;
                }
                // A liked feed picks feed_liked and otherwise feed_like; the same boolean also
                // sets the feedLike check state.
                likeDrawable = AppCompatResources.getDrawable(likeIcon.getContext(),
                        like ? R.drawable.feed_liked : R.drawable.feed_like);
            } else {
                likeDrawable = null;
                like = false;
            }
            if ((dirtyFlags & 0x2801L) != 0L) {
                int likeCount;
                if (feed != null) {
                    likeCount = feed.getLikeCount();
                } else {
                    likeCount = 0;
                }
                // likeCountText is the bare number and likeLabel is the number after a fixed
                // one-character prefix; for 12 likes the first is "12".
                likeCountText = "" + likeCount;
                likeLabel = "\u8d5e" + likeCount;
            } else {
                likeLabel = null;
                likeCountText = null;
            }
            long commentFlags = dirtyFlags & 0x3001L;
            if (commentFlags != 0L) {
                if (feed != null) {
                    commentCount = feed.getCommentCount();
                } else {
                    commentCount = 0;
                }
                // feedNotNull gates the empty-comments panel, so a missing feed never shows it
                // even though commentCount falls back to 0.
                feedNotNull = feed != null;
                if (commentFlags != 0L) {
                    dirtyFlags |= feedNotNull ? 131072L : 65536L;
                }
                // A fixed label, a space and then the count.
                commentCountText = "\u8bc4\u8bba " + commentCount;
                // Twenty or more comments show the divider and both order views: 19 hides them and
                // 20 shows them.
                boolean manyComments = commentCount >= 20;
                dirtyFlags = (dirtyFlags & 0x3001L) != 0L
                        ? dirtyFlags | (manyComments ? 9007199254740992L : 4503599627370496L) : dirtyFlags;
                manyCommentsVisibility = manyComments ? 0 : 8;
            } else {
                feedNotNull = false;
                manyCommentsVisibility = 0;
                commentCount = 0;
                commentCountText = null;
            }
        } else {
            title = null;
            picUrl = null;
            topicName = null;
            commentCountText = null;
            likeCountText = null;
            likeLabel = null;
            content = null;
            tagDrawable = null;
            onlineAvatar = null;
            createTimeText = null;
            username = null;
            likeDrawable = null;
            feedNotNull = false;
            headwearId = 0;
            commentCount = 0;
            type = 0;
            flagVisibility = 0;
            levelVisibility = 0;
            picUrlNull = false;
            noTopic = false;
            isOfficial = false;
            manyCommentsVisibility = 0;
            mockLevel = 0;
            topicVisibility = 0;
            like = false;
        }
        // When inputEnabled is true, audioButton gets the keyboard drawable and btRecordSwitch
        // shows. When it is false or null, audioButton gets the record drawable and the switch
        // hides.
        long audioFlags = dirtyFlags & 0x2002L;
        boolean audioInput;
        Drawable audioButtonDrawable;
        int recordVisibility;
        if (audioFlags != 0L) {
            if (inputAudio != null) {
                audioInput = inputAudio.get();
            } else {
                audioInput = false;
            }
            if (audioFlags != 0L) {
                if (audioInput) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000000000L;
                }
            }
            audioButtonDrawable = AppCompatResources.getDrawable(audioButton.getContext(),
                    audioInput ? R.drawable.comment_btn_keyboard : R.drawable.comment_btn_record);
            recordVisibility = audioInput ? 0 : 8;
        } else {
            audioButtonDrawable = null;
            audioInput = false;
            recordVisibility = 0;
        }
        long replyFlags = dirtyFlags & 0x2014L;
        boolean hasReply;
        if (replyFlags != 0L) {
            // A null hotSelected counts as 0, which means no reply; a value of 3 gives true.
            hasReply = (replyCount != null ? replyCount.get() : 0) > 0;
            if (replyFlags != 0L) {
                dirtyFlags |= hasReply ? 134217728L : 67108864L;
            }
        } else {
            hasReply = false;
        }
        long shellFlags = dirtyFlags & 0x2080L;
        int loadingVisibility;
        int errorVisibility;
        int contentVisibility;
        // Status 0 shows the loading icon, a negative status shows shellLayout, and null data
        // hides the content views. For example, status -1 with null data shows only the error
        // layout, and status 1 with data shows only the content. A null shell counts as status 0
        // with null data.
        if (shellFlags != 0L) {
            Object data;
            int status;
            if (feedShell != null) {
                data = feedShell.data;
                status = feedShell.status;
            } else {
                data = null;
                status = 0;
            }
            boolean dataNull = data == null;
            boolean statusZero = status == 0;
            boolean statusNegative = status < 0;
            if (shellFlags != 0L) {
                dirtyFlags |= dataNull ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                dirtyFlags |= statusZero ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x2080L) != 0L) {
                dirtyFlags |= statusNegative ? 35184372088832L : 17592186044416L;
            }
            contentVisibility = dataNull ? 8 : 0;
            loadingVisibility = statusZero ? 0 : 8;
            if (statusNegative) {
                errorVisibility = 0;
            } else {
                errorVisibility = 8;
            }
        } else {
            contentVisibility = 0;
            errorVisibility = 0;
            loadingVisibility = 0;
        }
        long keyboardFlags = dirtyFlags & 0x200aL;
        boolean keyboardShown;
        // liked is read only when it or inputEnabled is dirty, because it feeds only the send
        // view's visibility.
        if (keyboardFlags != 0L) {
            if (keyboardShow != null) {
                keyboardShown = keyboardShow.get();
            } else {
                keyboardShown = false;
            }
            if (keyboardFlags != 0L) {
                dirtyFlags |= keyboardShown ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            keyboardShown = false;
        }
        long recordFlags = dirtyFlags & 0x2010L;
        int recordTimeValue;
        boolean canSend;
        int recordLayoutVisibility;
        if (recordFlags != 0L) {
            if (recordTime != null) {
                recordTimeValue = recordTime.get();
            } else {
                recordTimeValue = 0;
            }
            // Zero or more counts as sendable, so -1 makes recordView INVISIBLE and 0 makes it
            // VISIBLE.
            canSend = recordTimeValue >= 0;
            if (recordFlags != 0L) {
                dirtyFlags |= canSend ? 33554432L : 16777216L;
            }
            recordLayoutVisibility = canSend ? 0 : 4;
        } else {
            recordLayoutVisibility = 0;
            recordTimeValue = 0;
            canSend = false;
        }
        long orderFlags = dirtyFlags & 0x2020L;
        boolean orderNotOne;
        int secondColor;
        boolean orderNotZero;
        int firstColor;
        // A null tabIndex counts as 0. With 0 the first view gets app_color and the second
        // text_gray, with 1 the reverse, and with any other value, such as 2, both are gray.
        if (orderFlags != 0L) {
            int order;
            if (commentOrder != null) {
                order = commentOrder.get();
            } else {
                order = 0;
            }
            boolean orderOne = order == 1;
            // orderNotZero and orderNotOne make a view clickable only when it is not the current
            // order; setOnClick uses them below.
            orderNotZero = order != 0;
            boolean orderZero = order == 0;
            orderNotOne = order != 1;
            if (orderFlags != 0L) {
                dirtyFlags |= orderOne ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                dirtyFlags |= orderZero ? 144115188075855872L : 72057594037927936L;
            }
            if (orderOne) {
                secondColor = ViewDataBinding.getColorFromResource(orderSecondView, R.color.app_color);
            } else {
                secondColor = ViewDataBinding.getColorFromResource(orderSecondView, R.color.text_gray);
            }
            firstColor = orderZero ? ViewDataBinding.getColorFromResource(orderFirstView, R.color.app_color)
                    : ViewDataBinding.getColorFromResource(orderFirstView, R.color.text_gray);
        } else {
            orderNotZero = false;
            firstColor = 0;
            secondColor = 0;
            orderNotOne = false;
        }
        String topicPrefix;
        // This bit is set only when the topic id is non-zero, so the prefix is built only then.
        // For the topic Cats it gives "#Cats# ".
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            String hashTopic = "#" + topicName;
            topicPrefix = hashTopic + "# ";
        } else {
            topicPrefix = null;
        }
        boolean noPicture;
        // This bit marks a non-null picUrl, so an empty URL also counts as no picture. The null
        // case is added in the picture block below.
        if ((dirtyFlags & 0x400000000L) != 0L && (picUrl != null ? picUrl.length() : 0) == 0) {
            noPicture = true;
        } else {
            noPicture = false;
        }
        // This bit marks liked as false. When only liked changed, the input section was skipped
        // and audioInput still holds its default, so the current input value is read here for the
        // send view.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (inputAudio != null) {
                audioInput = inputAudio.get();
            }
            if ((dirtyFlags & 0x2002L) != 0L) {
                if (audioInput) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000000000L;
                }
            }
        }
        boolean tagShown;
        // This bit marks a non-official feed, which shows its tag only for type 5. The official
        // case turns tagShown on in the picture block.
        if ((dirtyFlags & 0x1000000000000L) != 0L && type == 5) {
            tagShown = true;
        } else {
            tagShown = false;
        }
        // This bit marks no reply. canSend is taken again from newSelected because the record
        // section is skipped when only hotSelected changed; a null newSelected keeps the earlier
        // value.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            canSend = (recordTime != null ? recordTime.get() : recordTimeValue) >= 0;
            if ((dirtyFlags & 0x2010L) != 0L) {
                dirtyFlags |= canSend ? 33554432L : 16777216L;
            }
        }
        boolean noComments;
        // This bit marks a non-null feed, so zero comments on an actual feed shows the
        // empty-comment layout.
        if ((dirtyFlags & 0x20000L) != 0L && commentCount == 0) {
            noComments = true;
        } else {
            noComments = false;
        }
        long emptyFlags = dirtyFlags & 0x3001L;
        int emptyCommentVisibility;
        if (emptyFlags != 0L) {
            if (!feedNotNull) {
                noComments = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= noComments ? 8796093022208L : 4398046511104L;
            }
            if (!noComments) {
                emptyCommentVisibility = 8;
            } else {
                emptyCommentVisibility = 0;
            }
        } else {
            emptyCommentVisibility = 0;
        }
        // Sending is active when there is a reply or newSelected is 0 or more. For example,
        // hotSelected 0 with newSelected -1 gives app_color_40, and hotSelected 2 gives app_color
        // whatever newSelected holds.
        long sendFlags = dirtyFlags & 0x2014L;
        int sendColor;
        if (sendFlags != 0L) {
            if (hasReply) {
                canSend = true;
            }
            if (sendFlags != 0L) {
                dirtyFlags |= canSend ? 8388608L : 4194304L;
            }
            sendColor = ViewDataBinding.getColorFromResource(keyboardButton,
                    canSend ? R.color.app_color : R.color.app_color_40);
        } else {
            sendColor = 0;
        }
        // A null or empty picUrl hides pictureView. Feeds of type 2 or type 5 show tagView.
        long pictureFlags = dirtyFlags & 0x2001L;
        int pictureVisibility;
        int tagVisibility;
        if (pictureFlags != 0L) {
            if (picUrlNull) {
                noPicture = true;
            }
            if (isOfficial) {
                tagShown = true;
            }
            if (pictureFlags != 0L) {
                dirtyFlags |= noPicture ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x2001L) != 0L) {
                dirtyFlags |= tagShown ? Long.MIN_VALUE : 4611686018427387904L;
            }
            pictureVisibility = noPicture ? 8 : 0;
            tagVisibility = tagShown ? 0 : 8;
        } else {
            tagVisibility = 0;
            pictureVisibility = 0;
        }
        String titleWithTopic;
        // With no topic the prefix becomes empty, so titleWithTopic is just the title. With the
        // topic Cats and the title Hi it is "#Cats# Hi". feedTopic shows the prefix alone.
        if ((dirtyFlags & 0x2201L) != 0L) {
            if (noTopic) {
                topicPrefix = "";
            }
            titleWithTopic = topicPrefix + title;
        } else {
            titleWithTopic = null;
            topicPrefix = null;
        }
        long sendViewFlags = dirtyFlags & 0x200aL;
        int sendViewVisibility;
        if (sendViewFlags != 0L) {
            // commentSendView shows when liked or inputEnabled is true and hides only when both
            // are false.
            if (keyboardShown) {
                audioInput = true;
            }
            if (sendViewFlags != 0L) {
                dirtyFlags |= audioInput ? 137438953472L : 68719476736L;
            }
            sendViewVisibility = audioInput ? 0 : gone;
        } else {
            sendViewVisibility = 0;
        }
        // The base feed views update together here, only on a whole-feed or full pass. nameView
        // and tvUsername both show the username, and avatar_default is passed to AvatarLoader
        // together with the avatar URL.
        if ((dirtyFlags & 0x2001L) != 0L) {
            avatarView.setAvatar_wear(headwearId);
            AvatarView avatar = avatarView;
            AvatarLoader.loadAvatar(avatar, onlineAvatar, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.avatar_default));
            tagView.setVisibility(tagVisibility);
            ImageViewBindingAdapter.setImageDrawable(tagView, tagDrawable);
            ivMockLevelFeed.setVisibility(levelVisibility);
            LevelBinder.bindLevel(ivMockLevelFeed, mockLevel);
            feedManger.setVisibility(flagVisibility);
            TextViewBindingAdapter.setText(nameView, username);
            TextViewBindingAdapter.setText(contentView, content);
            this.pictureView.setVisibility(pictureVisibility);
            ImageLoader.loadImage(this.pictureView, picUrl);
            topicButton.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(feedTitle, title);
            TextViewBindingAdapter.setText(tvTimeFeed, createTimeText);
            TextViewBindingAdapter.setText(tvUsername, username);
        }
        // The listeners are final, so they are attached only on a full rebind. The case in
        // _internalCallbackOnClick selected by the id passed at construction decides what a view
        // does, not the field name. avatarView gets id 4 (showFeedMenu), audioButton 14
        // (toggleCommentPanel), likeButton 2 (stopPlayback), replyButton 13 (sendComment) and
        // keyboardButton 15 (openProfile).
        if ((0x2000L & dirtyFlags) != 0L) {
            this.avatarView.setOnClickListener(menuClickListener);
            this.audioButton.setOnClickListener(avatarClickListener);
            this.emptyBtn.setOnClickListener(moreClickListener);
            this.feedLike.setOnClickListener(likeToggleClickListener);
            this.feedTopic.setOnClickListener(backPressedClickListener);
            this.likeIcon.setOnClickListener(likeClickListener);
            this.ivShareFeed.setOnClickListener(shareClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.topicButton.setOnClickListener(topicClickListener);
            this.likeButton.setOnClickListener(commentClickListener);
            this.commentSendView.setOnClickListener(editClickListener);
            this.replyButton.setOnClickListener(sendClickListener);
            this.keyboardButton.setOnClickListener(userClickListener);
        }
        // The audio drawable and the record switch follow inputEnabled alone.
        if ((dirtyFlags & 0x2002L) != 0L) {
            ViewBindingAdapter.setBackground(audioButton, audioButtonDrawable);
            this.btRecordSwitch.setVisibility(recordVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            this.recordView.setVisibility(recordLayoutVisibility);
        }
        // All content views share one visibility value, so they appear and hide together as the
        // shell's data comes and goes.
        if ((dirtyFlags & 0x2080L) != 0L) {
            this.clBubbleAu.setVisibility(contentVisibility);
            this.likeButton.setVisibility(contentVisibility);
            this.shellLayout.setVisibility(errorVisibility);
            this.appBar.setVisibility(contentVisibility);
            this.shellIcon.setVisibility(loadingVisibility);
            this.rcvComment.setVisibility(contentVisibility);
        }
        // The like check state and icon change on a whole-feed pass or when property 154 fires.
        if ((dirtyFlags & 0x2401L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.feedLike, like);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
        }
        // Both like-count texts change on a whole-feed pass or when property 155 fires.
        if ((0x2801L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvLikeFeed, likeLabel);
            TextViewBindingAdapter.setText(feedLikenum, likeCountText);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            TextViewBindingAdapter.setText(tvFeedName, titleWithTopic);
            TextViewBindingAdapter.setText(feedTopic, topicPrefix);
            TextViewBindingAdapter.setText(topicButton, topicName);
        }
        // The divider and both order views follow the 20-comment threshold, and editLayout2
        // follows the empty-comment rule.
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(commentCountView, commentCountText);
            this.dividerView.setVisibility(manyCommentsVisibility);
            this.editLayout2.setVisibility(emptyCommentVisibility);
            this.orderFirstView.setVisibility(manyCommentsVisibility);
            this.orderSecondView.setVisibility(manyCommentsVisibility);
        }
        if ((dirtyFlags & 0x200aL) != 0L) {
            this.commentSendView.setVisibility(sendViewVisibility);
        }
        if ((dirtyFlags & 0x2014L) != 0L) {
            this.keyboardButton.setTextColor(sendColor);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            this.orderFirstView.setTextColor(firstColor);
            // setOnClick attaches the dispatcher and sets clickability, so the highlighted order
            // view cannot be clicked again. The first view asks for order 0 and the second for
            // order 1.
            ViewBindingAdapter.setOnClick(this.orderFirstView, keyboardClickListener, orderNotZero);
            this.orderSecondView.setTextColor(secondColor);
            ViewBindingAdapter.setOnClick(this.orderSecondView, inputClickListener, orderNotOne);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler and the feed are read when the click arrives, not at bind time. A null
        // handler makes the click do nothing. Cases 3 and 6 both call openTopic, and 5 and 7
        // both toggle the like.
        switch (sourceId) {
            case 1: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.finishActivity();
                }
                break;
            }
            case 2: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.stopPlayback();
                }
                break;
            }
            case 3: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.openTopic();
                }
                break;
            }
            case 4: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.showFeedMenu();
                }
                break;
            }
            case 5: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                // The new like value is the opposite of the feed's current one, so a liked feed
                // sends likeFeed(false). Without a feed the click does nothing.
                Feed feed = this.feed;
                if (feedHandler != null && feed != null) {
                    feedHandler.likeFeed(!feed.getLike());
                }
                break;
            }
            case 6: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.openTopic();
                }
                break;
            }
            case 7: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                Feed feed = this.feed;
                if (feedHandler != null && feed != null) {
                    feedHandler.likeFeed(!feed.getLike());
                }
                break;
            }
            case 8: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.shareFeed();
                }
                break;
            }
            case 9: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    // Selects comment order 1; it is reached from orderSecondView.
                    feedHandler.onOrderChanged(1);
                }
                break;
            }
            case 10: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    // Selects comment order 0; it is reached from orderFirstView.
                    feedHandler.onOrderChanged(0);
                }
                break;
            }
            case 11: {
                // This case uses the view model instead of the handler. It is wired to emptyBtn
                // and asks for a refresh.
                FeedViewModel feedViewModel = this.feedViewModel;
                if (feedViewModel != null) {
                    feedViewModel.refresh();
                }
                break;
            }
            case 12: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.hideCommentInput();
                }
                break;
            }
            case 13: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                // Needs both a handler and a feed, because the feed's user id is passed to
                // sendComment.
                if (feedHandler != null && this.feed != null) {
                    feedHandler.sendComment(this.feed.getUserId());
                }
                break;
            }
            case 14: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                if (feedHandler != null) {
                    feedHandler.toggleCommentPanel();
                }
                break;
            }
            case 15: {
                Feed1Activity.ActionHandler feedHandler = this.feedHandler;
                // openProfile takes no argument, yet the click is ignored until a feed is set.
                Feed feed = this.feed;
                if (feedHandler != null && feed != null) {
                    feedHandler.openProfile();
                }
                break;
            }
            // Ids outside 1 to 15 are ignored.
            default:
                break;
        }
    }
}

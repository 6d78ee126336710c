/*
 * Binds a Comment to a feed comment row and sends the row's clicks to a
 * FeedCommentAdapter.CommentHolder. Setters and observed property changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, and
 * reruns only the view updates whose mask they hit. Bit 0x1 marks a new or wholly changed comment,
 * 0x4 and 0x8 mark single observed properties, and 0x10 marks a full invalidation that also
 * installs the click listeners. Each listener is a ClickDispatcher with a source id that comes
 * back through _internalCallbackOnClick, which reads the holder at click time.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.bean.Comment;
import com.pribevo.social.adapter.FeedCommentAdapter;
import com.pribevo.testing.R;

import common.app.mock.LevelBinder;
import app.common.image.avatar.AvatarLoader;
import app.common.util.time.TimeFormatter;
import com.pribevo.testing.generated.callback.ClickDispatcher;

public class ItemCommentFeedBindingImpl extends ItemCommentFeedBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included layouts, so mapBindings finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by their id instead of a binding tag; the comment_avatar ImageView
     * lands in slot 12 of the bindings array, which the constructor passes to the parent as its
     * third view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_avatar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view in slot 2, whose visibility follows comment.pro.
     */
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects 13 views from the root, in slots 0 to 12, before the private
     * constructor casts them.
     */
    public ItemCommentFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setComment registers the comment as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.pribevo.testai.view.AuBubble) bindings[11]
            , (com.pribevo.mine.view.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's binding tag is cleared once mapBindings has used it to find that view.
        this.bubbleComment.setTag(null);
        this.avatarComment.setTag(null);
        this.feedManager.setTag(null);
        this.ivLike.setTag(null);
        this.ivMockLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvComment.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvLz.setTag(null);
        this.tvTime.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 1);
        mCallback3 = new ClickDispatcher(this, 2);
        mCallback4 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 4);
        // Sets 0x10 so the first executeBindings pass runs every block, including the listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 lies inside every mask executeBindings tests
                // (0x1d, 0x11, 0x15, 0x19, 0x10), so any bits already pending add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setCommentHolder.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 65 goes to setComment and 113 to setCommentHolder; the cast throws
        // ClassCastException if the object has another type.
        if (65 == variableId) {
            setComment((Comment) variable);
        }
        else if (113 == variableId) {
            setCommentHolder((com.pribevo.social.adapter.FeedCommentAdapter.CommentHolder) variable);
        }
        else {
            // Unknown ids leave the state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        // Moves the observer from the previous comment to this one as local field 0, so the new
        // comment's property notifications reach onFieldChange; a null comment just drops the
        // registration.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
            // 0x1 reruns every comment-driven block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setCommentHolder(@Nullable com.pribevo.social.adapter.FeedCommentAdapter.CommentHolder CommentHolder) {
        // The holder is not observed, and no mask in executeBindings tests bit 0x2; the holder is
        // read only when a click arrives.
        this.mCommentHolder = CommentHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.pribevo.bean.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.pribevo.bean.Comment Comment, int fieldId) {
        // fieldId 0 means any of the comment's properties may have changed, so it is handled like
        // a new comment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // Property 156 sets 0x4, which in executeBindings reruns only the liked-drawable block
            // (mask 0x15).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 155) {
            // Property 155 sets 0x8, which reruns only the like-count text block (mask 0x19).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false tells the caller that no rebind is needed for other properties.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; a setter that runs during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mComment once, so the whole pass works on a single reference.
        Comment comment = mComment;
        String commentOnlineAvatar = null;
        String commentContent = null;
        String commentRecordUrl = null;
        String commentUsername = null;
        String createTimeText = null;
        String likeCountText = null;
        int commentType = 0;
        int commentMockLevel = 0;
        int proVisibility = 0;
        int mockLevelVisibility = 0;
        int tvLzVisibility = 0;
        boolean hasContent = false;
        boolean isOfficial = false;
        boolean noRecordUrl = false;
        Drawable tagDrawable = null;
        Drawable likeDrawable = null;

        // 0x1d is the union of the three comment masks below; with only 0x2 set, nothing is
        // recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {

            // With a null comment every read keeps its default: pro is false, type and mockLevel
            // are 0, and userId and feedUserId are both 0. So tvLz shows, while the pro view, the
            // tag and the mock level icon are hidden.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean commentPro = false;
                String commentCreateTime = null;
                int commentUserId = 0;
                int commentFeedUserId = 0;
                if (comment != null) {
                    // read comment.pro
                    commentPro = comment.isPro();
                    // read comment.onlineAvatar
                    commentOnlineAvatar = comment.getOnlineAvatar();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.userId
                    commentUserId = comment.getUserId();
                    // read comment.type
                    commentType = comment.getType();
                    // read comment.mockLevel
                    commentMockLevel = comment.getMockLevel();
                    // read comment.recordUrl
                    commentRecordUrl = comment.getRecordUrl();
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.feedUserId
                    commentFeedUserId = comment.getFeedUserId();
                }
                // These bits are set only on the local copy and never reach mDirtyFlags; some of
                // them, such as 0x800, 0x10000 and 0x80000, decide which lazy reads run after this
                // block.
                if (commentPro) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read comment.pro ? View.VISIBLE : View.GONE
                proVisibility = commentPro ? View.VISIBLE : View.GONE;
                createTimeText = TimeFormatter.formatTime(commentCreateTime);
                hasContent = commentContent != null;
                // Type 2 picks the tag_official drawable; every other type gets tag_manger, which
                // is shown further down only for type 5.
                isOfficial = commentType == 2;
                boolean hasMockLevel = commentMockLevel > 0;
                noRecordUrl = commentRecordUrl == null;
                // When the two ids are equal, tvLz is shown.
                boolean isFeedAuthor = commentFeedUserId == commentUserId;
                if (hasContent) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (isOfficial) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                if (hasMockLevel) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (noRecordUrl) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if (isFeedAuthor) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read comment.type == 2 ? R.drawable.tag_official : R.drawable.tag_manger
                tagDrawable = isOfficial
                        ? AppCompatResources.getDrawable(this.feedManager.getContext(), R.drawable.tag_official)
                        : AppCompatResources.getDrawable(this.feedManager.getContext(), R.drawable.tag_manger);
                // read comment.mockLevel > 0 ? View.VISIBLE : View.GONE
                mockLevelVisibility = hasMockLevel ? View.VISIBLE : View.GONE;
                // read comment.feedUserId == comment.userId ? View.VISIBLE : View.GONE
                tvLzVisibility = isFeedAuthor ? View.VISIBLE : View.GONE;
            }

            // 0x15 runs for a new comment, for property 156 or for a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                boolean commentLiked = false;
                if (comment != null) {
                    // read comment.liked
                    commentLiked = comment.isLiked();
                }
                if (commentLiked) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // read comment.liked ? R.drawable.feed_liked : R.drawable.feed_like
                likeDrawable = AppCompatResources.getDrawable(this.ivLike.getContext(),
                        commentLiked ? R.drawable.feed_liked : R.drawable.feed_like);
            }

            // 0x19 runs for a new comment, for property 155 or for a full invalidation; a null
            // comment shows "0".
            if ((dirtyFlags & 0x19L) != 0) {
                int commentLikeCount = 0;
                if (comment != null) {
                    // read comment.likeCount
                    commentLikeCount = comment.getLikeCount();
                }
                // read "" + comment.likeCount
                likeCountText = "" + commentLikeCount;
            }
        }
        // the bits set above decide which of the following lazy reads run
        boolean recordUrlEmpty = false;
        // 0x800 is set only when recordUrl is non-null, so this read catches the empty string.
        if ((dirtyFlags & 0x800L) != 0) {
                // read comment.recordUrl.length() == 0
                recordUrlEmpty = (commentRecordUrl != null ? commentRecordUrl.length() : 0) == 0;
        }
        boolean isTypeFive = false;
        // 0x80000 is set only for types other than 2, so type 5 is checked only after the type-2
        // test failed.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read comment.type == 5
                isTypeFive = commentType == 5;
        }
        boolean contentNotEmpty = false;
        // 0x10000 is set only when content is non-null.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read comment.content.length() > 0
                contentNotEmpty = (commentContent != null ? commentContent.length() : 0) > 0;
        }
        int bubbleVisibility = 0;
        int tagVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // A null or empty recordUrl hides the bubble, and any non-empty string shows it.
            boolean hideBubble = noRecordUrl || recordUrlEmpty;
            // Content must be both non-null and non-empty; for example, "" gives false and sets
            // 0x2000000 just below.
            contentNotEmpty = hasContent && contentNotEmpty;
            // Type 2 or 5 shows feedManager; any other type, such as 3, hides it.
            boolean showTag = isOfficial || isTypeFive;
            if (hideBubble) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if (contentNotEmpty) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            if (showTag) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            bubbleVisibility = hideBubble ? View.GONE : View.VISIBLE;
            tagVisibility = showTag ? View.VISIBLE : View.GONE;
        }
        else {
            contentNotEmpty = false;
        }
        boolean hasReply = false;
        // 0x2000000 is set only when content is null or empty, so replyCommentId is read only in
        // that case.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read comment.replyCommentId != 0
                hasReply = (comment != null ? comment.getReplyCommentId() : 0) != 0;
        }
        int tvCommentVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: content "" with replyCommentId 7 gives contentNotEmpty false and hasReply
            // true, so tvComment stays visible; content null with replyCommentId 0 hides it.
            boolean showComment = contentNotEmpty || hasReply;
            if (showComment) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            tvCommentVisibility = showComment ? View.VISIBLE : View.GONE;
        }

        // Every value pushed here was computed under the same 0x11 test above.
        if ((dirtyFlags & 0x11L) != 0) {

            this.bubbleComment.setVisibility(bubbleVisibility);
            // The avatar_default drawable is passed to AvatarLoader along with the URL, which
            // stays null when the comment is null.
            AvatarLoader.loadAvatar(this.avatarComment, commentOnlineAvatar,
                    AppCompatResources.getDrawable(this.avatarComment.getContext(), R.drawable.avatar_default));
            this.feedManager.setVisibility(tagVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.feedManager, tagDrawable);
            this.ivMockLevel.setVisibility(mockLevelVisibility);
            LevelBinder.bindMockLevel(this.ivMockLevel, commentMockLevel);
            this.mboundView2.setVisibility(proVisibility);
            this.tvComment.setVisibility(tvCommentVisibility);
            this.tvLz.setVisibility(tvLzVisibility);
            TextViewBindingAdapter.setText(this.tvTime, createTimeText);
            TextViewBindingAdapter.setText(this.tvUsername, commentUsername);
        }
        // 0x10 comes only from invalidateAll, so the listeners and the avatar wear value are set
        // at construction and on later full invalidations, not on each new comment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarComment.setAvatar_wear(0);
            this.avatarComment.setOnClickListener(mCallback3);
            this.ivLike.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback2);
            this.tvLikeCount.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // likeDrawable depends only on comment.liked, so property 156 alone refreshes the like
            // icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the root row.
            case 1: {
                // localize variables for thread safety
                // commentHolder != null
                boolean commentHolderNotNull = false;
                // commentHolder
                FeedCommentAdapter.CommentHolder mDirCommentHolder = mCommentHolder;

                // With no holder set, the click is ignored.
                commentHolderNotNull = (mDirCommentHolder) != (null);
                if (commentHolderNotNull) {

                    mDirCommentHolder.onItemClick();
                }
                break;
            }
            // Source 2 is the avatar, which opens the profile.
            case 2: {
                // localize variables for thread safety
                // commentHolder != null
                boolean commentHolderNotNull = false;
                // commentHolder
                FeedCommentAdapter.CommentHolder mDirCommentHolder = mCommentHolder;

                commentHolderNotNull = (mDirCommentHolder) != (null);
                if (commentHolderNotNull) {

                    mDirCommentHolder.openProfile();
                }
                break;
            }
            // Sources 3 and 4, the like icon and the like count text, both call onLikeClick.
            case 3: {
                // localize variables for thread safety
                // commentHolder != null
                boolean commentHolderNotNull = false;
                // commentHolder
                FeedCommentAdapter.CommentHolder mDirCommentHolder = mCommentHolder;

                commentHolderNotNull = (mDirCommentHolder) != (null);
                if (commentHolderNotNull) {

                    mDirCommentHolder.onLikeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // commentHolder != null
                boolean commentHolderNotNull = false;
                // commentHolder
                FeedCommentAdapter.CommentHolder mDirCommentHolder = mCommentHolder;

                commentHolderNotNull = (mDirCommentHolder) != (null);
                if (commentHolderNotNull) {

                    mDirCommentHolder.onLikeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

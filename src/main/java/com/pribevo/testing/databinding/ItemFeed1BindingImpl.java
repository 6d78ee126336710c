/*
 * Fills one feed row from a Feed and routes its five clicks to a FeedAdapter.FeedViewHolder. Each
 * setter stores its variable, ORs its bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and redraws only the view groups whose masks
 * they hit. Only the feed is observed, in registration slot 0, so any property change on it comes
 * back through onFieldChange as the feed bit. The holder drives no view group: the click handler
 * reads it at click time, so a holder set after binding still gets clicks.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.adapter.FeedAdapter;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Binding for R.layout.item_feed1: every view of ItemFeed1Binding is found by its id; the feed
 * (observed: its counts and like state redraw the row), the view holder and the page state are
 * stored and reported to the BR listeners. executeBindings fills the row from its feed and hides
 * the topic button on a topic's own page (state 2); the row, topic, avatar, like and more clicks
 * are dispatched to the holder. Dirty bits: 0x1 feed, 0x2 holder, 0x4 state, 0x8 all.
 */
public class ItemFeed1BindingImpl extends ItemFeed1Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the 17 ids
        // fill slots 1 to 17 and mapBindings is asked for 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.au_square_feed, 1);
        sViewsWithIds.put(R.id.avatar_feed, 2);
        sViewsWithIds.put(R.id.bt_topic, 3);
        sViewsWithIds.put(R.id.cl_au, 4);
        sViewsWithIds.put(R.id.iv_au, 5);
        sViewsWithIds.put(R.id.iv_mock_level, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_official, 8);
        sViewsWithIds.put(R.id.ll_bts, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_elite, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_title1, 16);
        sViewsWithIds.put(R.id.tv_username, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFeed1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemFeed1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed registration slots, matching the single
        // updateRegistration(0, …) in setFeed.
        super(bindingComponent, root, 1
            , (AuSquare) bindings[1]
            , (AvatarView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RoundCornerClipIV) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root now carries this binding as its tag, which lets the data binding library find
        // the binding from the view later.
        setRootTag(root);
        // Each dispatcher carries the id that _internalCallbackOnClick switches on: 1 row, 2
        // topic, 3 avatar, 4 like, 5 more. These ids must stay in step with that switch and with
        // the listeners attached in executeBindings.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        // Sets the flags to the full-rebind bit 0x8, replacing the all-ones start value, so the
        // first executeBindings draws every group and attaches the listeners.
        invalidateAll();
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x8 already selects every group in executeBindings, so any
            // pending single bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.feed == variableId) {
            setFeed((Feed) variable);
        } else if (BR.handler == variableId) {
            setViewHolder((FeedAdapter.FeedViewHolder) variable);
        } else if (BR.state == variableId) {
            // The cast unboxes, so a null passed for state throws NullPointerException here before
            // setState runs.
            setState((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed value) {
        // Moves the observer to the new feed, so later property changes on this feed arrive
        // through onFieldChange as slot 0.
        updateRegistration(0, value);
        this.mFeed = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable FeedAdapter.FeedViewHolder value) {
        this.mViewHolder = value;
        synchronized(this) {
            // No group in executeBindings tests bit 0x2; it only makes hasPendingBindings report
            // true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable int value) {
        this.mState = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the feed. Any of its properties marks the whole feed group, so a like count
        // change, for example, rewrites every feed text, not just tvLike.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a setter that runs during the
            // redraw sets fresh bits for the next pass instead of having them lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is feed or all. With a null feed the feed group is skipped, so the views keep
        // whatever text the last feed left in them.
        Feed feed = mFeed;
        // A row shows its feed's author, topic, title, text, counts and whether it is liked.
        if ((dirty & 0x9L) != 0 && feed != null) {
            tvUsername.setText(feed.getUsername());
            // A topic name of Math shows as #Math#; a null topic name shows an empty button text.
            btTopic.setText(feed.getTopicName() == null ? "" : "#" + feed.getTopicName() + "#");
            tvTitle.setText(feed.getTitle());
            tvContent.setText(feed.getContent());
            tvLike.setText(String.valueOf(feed.getLikeCount()));
            tvLike.setSelected(feed.getLike());
            tvComment.setText(String.valueOf(feed.getCommentCount()));
            tvShare.setText(String.valueOf(feed.getShareCount()));
            // The elite tag shows only for flags above 2: flag 3 shows it, flag 2 hides it.
            tvElite.setVisibility(feed.getFlag() > 2 ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xcL) != 0) {
            // 0xc is state or all; state 2 hides the topic button and any other state shows it.
            btTopic.setVisibility(mState == 2 ? View.GONE : View.VISIBLE);
        }
        if ((dirty & 0x8L) != 0) {
            // Listeners are attached only on a full rebind (0x8), which the constructor requests,
            // so they are set once per binding.
            mboundView0.setOnClickListener(mCallback1);
            btTopic.setOnClickListener(mCallback2);
            avatarFeed.setOnClickListener(mCallback3);
            tvLike.setOnClickListener(mCallback4);
            ivMore.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so whichever holder is current when the user taps gets the event;
        // with no holder the click is dropped.
        FeedAdapter.FeedViewHolder holder = mViewHolder;
        if (holder == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                holder.onItemClick();
                break;
            case 2:
                holder.openTopic();
                break;
            case 3:
                holder.openProfile();
                break;
            case 4:
                // Sends the opposite of the holder's own feed like state, not this binding's feed:
                // a liked feed sends false, an unliked one sends true.
                holder.onLikeClick(!holder.feed.getLike());
                break;
            case 5:
                holder.showMoreMenu();
                break;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pushes a Feed and an ObservableInt state into the pop_feed_read_old views. The setters and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * copies and clears those bits under the object lock and updates only the views whose inputs
 * changed. Feed occupies observable slot 0 and state slot 1, and onFieldChange routes changes by
 * that slot. The state value drives asRead and picks one of two literal labels for playStateView,
 * while the feed's title and chapter content fill tvTitle and contentView.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class PopFeedReadOldBindingImpl extends PopFeedReadOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 of the bindings array are found by view id; the views that receive data
        // take the lower slots, and all eight slots are filled by mapBindings in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.bt_topic, 6);
        sViewsWithIds.put(R.id.bt_post, 7);
    }
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    private final android.widget.TextView playStateView;

    public PopFeedReadOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable slots, 0 for feed and 1 for state. The
     * setTag(null) calls clear the tags that mapBindings used to locate the data-bound views, and
     * invalidateAll sets the rebind-all bit so the first executeBindings fills every view.
     */
    private PopFeedReadOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.pribevo.testai.view.AuSquare) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.pribevo.social.view.MarqueeTextView) bindings[1]
            );
        this.asRead.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        this.playStateView = (android.widget.TextView) bindings[4];
        this.playStateView.setTag(null);
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: the 0x8 bit alone satisfies every mask checked in
                // executeBindings (0xd, 0xa and 0x9), so it covers any bits set before.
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
        // Only 103 (feed) and 16 (state) are accepted, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (103 == variableId) {
            setFeed((com.pribevo.bean.Feed) variable);
        }
        else if (16 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.pribevo.bean.Feed Feed) {
        // updateRegistration moves observable slot 0 to the new feed, so its later property
        // changes come back through onFieldChange; the dirty bit is set before the rebind request
        // so the pass that follows sees it.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; true means a dirty bit was set for the
     * change, false means it is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((com.pribevo.bean.Feed) object, fieldId);
            case 1 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(com.pribevo.bean.Feed Feed, int fieldId) {
        // fieldId 0 marks the whole feed as changed (0x1), so title and content are both read
        // again; fieldId 56 sets only 0x4, which refreshes contentView but not tvTitle because 0x4
        // lies outside the mask 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets a change that arrives during the rest
        // of this pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedTitle = null;
        com.pribevo.bean.Feed feed = mFeed;
        java.lang.String feedChapterContent = null;
        androidx.databinding.ObservableInt state = mState;
        java.lang.String playStateText = null;
        int stateValue = 0;
        boolean statePlaying = false;

        // Mask 0xd covers feed, chapter content and rebind-all; when only 0x4 is set the title is
        // not read. A null feed leaves both strings null, and null is what gets written to the
        // views.
        if ((dirtyFlags & 0xdL) != 0) {



                if (feed != null) {
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read feed.title
                        feedTitle = feed.getTitle();
                    }
                    // read feed.chapterContent
                    feedChapterContent = feed.getChapterContent();
                }
        }
        // Mask 0xa covers state and rebind-all, and a null state counts as 0. For example, a state
        // holding 2 gives asRead the value 2 and selects the first literal label; 0 or 1 selects
        // the second.
        if ((dirtyFlags & 0xaL) != 0) {



                // read state.get()
                stateValue = state != null ? state.get() : 0;


                // read state.get() == 2
                statePlaying = (stateValue) == (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(statePlaying) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read state.get() == 2 ? "暂停" : "播放"
                playStateText = ((statePlaying) ? ("暂停") : ("播放"));
        }
        // Each view is written under the same mask that governed reading its value, so it only
        // receives a value computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.asRead.setState(stateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playStateView, playStateText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, feedChapterContent);
        }
        // The title uses the narrower mask 0x9, so a chapter-content-only change (0x4) leaves
        // tvTitle as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, feedTitle);
        }
    }
    // dirty flags: 0x1 feed, 0x2 state, 0x4 feed.chapterContent, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

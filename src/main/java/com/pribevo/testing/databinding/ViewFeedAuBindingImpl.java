/*
 * Connects a Feed and an ObservableInt to a cover image, an AuSquare state and two text views.
 * Both inputs are observed, so a setter call or a change notification sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then clears the bits and refreshes only the views tied to
 * them. A Feed notification with field id 15 refreshes just the cover image, while a whole-object
 * change also refreshes both texts.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.bean.Feed;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.view.RoundCornerClipIV;

import common.ui.binding.ImageLoader;

public class ViewFeedAuBindingImpl extends ViewFeedAuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFeedAuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFeedAuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five mapped views, with index 0 as the root; a count of 2 reserves slot 0 for
        // the feed and slot 1 for the state.
        super(bindingComponent, root, 2
            , (AuSquare) bindings[2]
            , (RoundCornerClipIV) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.auSquare.setTag(null);
        this.auCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chapterContent.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xd, 0x9, 0xa), so each
                // view is refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 103 and 313 map to the two setters, and any other id returns false; a value of the
        // wrong type throws ClassCastException.
        if (103 == variableId) {
            setFeed((Feed) variable);
        }
        else if (313 == variableId) {
            setState((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Registering in slot 0 moves the listener from the previous feed to this one so its
        // notifications reach onChangeFeed. The bits are 0x1 for the feed, 0x2 for the state, 0x4
        // for feed field 15 and 0x8 for everything.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ObservableInt State) {
        // Slot 1 observes the state, so a new int value arrives through onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((Feed) object, fieldId);
            case 1 :
                return onChangeState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(Feed feed, int fieldId) {
        // Field id 0 marks the whole feed dirty (0x1), which updates the image and texts; id 15
        // marks only 0x4, which falls only under the cover mask 0xd. Any other id returns false,
        // and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(ObservableInt state, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by a concurrent setter for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feed feed = mFeed;
        ObservableInt state = mState;
        int stateInt1 = 0;
        String feedUsername = null;
        String feedAuCoverUrl = null;
        String feedTitle = null;

        if ((dirtyFlags & 0xdL) != 0) {

                // With a null feed, the URL, title and username stay null and are still passed to
                // the views below.
                if (feed != null) {
                    feedAuCoverUrl = feed.getAuCoverUrl();
                }

                if ((dirtyFlags & 0x9L) != 0) {

                        if (feed != null) {
                            feedTitle = feed.getTitle();
                            feedUsername = feed.getUsername();
                        }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (state != null) {
                    // A null state passes 0 to AuSquare.setState.
                    stateInt1 = state.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.auSquare.setState(stateInt1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs on 0x1, 0x4 or 0x8, so a field-15 notification reloads the image without
            // touching the texts.
            ImageLoader.loadImage(this.auCover, feedAuCoverUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // chapterContent receives the feed's username, and title receives its title.
            TextViewBindingAdapter.setText(this.chapterContent, feedUsername);
            TextViewBindingAdapter.setText(this.title, feedTitle);
        }
    }
    // each bit marks a variable or observed property whose views must be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

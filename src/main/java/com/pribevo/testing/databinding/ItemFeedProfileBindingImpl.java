/*
 * Binds a profile feed row by finding fifteen views, keeping one observable Feed, and passing the
 * feed's cover URL to ImageLoader.loadUrl for the ivAu image view. setFeed registers the feed in
 * observable slot 0, so later property notices arrive through onFieldChange. Setters and those
 * notices only raise bits in the dirty mask and request a rebind. executeBindings snapshots and
 * clears the mask before loading the image. Of the views, only ivAu is written here.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class ItemFeedProfileBindingImpl extends ItemFeedProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 14 are found by view id, while slot 0 (the root) and slot 1 (ivAu) are found
        // by binding tag. Together they make the 15-slot array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_au, 2);
        sViewsWithIds.put(R.id.au_square_feed, 3);
        sViewsWithIds.put(R.id.tv_elite, 4);
        sViewsWithIds.put(R.id.feed_topic, 5);
        sViewsWithIds.put(R.id.feed_title, 6);
        sViewsWithIds.put(R.id.feed_content, 7);
        sViewsWithIds.put(R.id.feed_time, 8);
        sViewsWithIds.put(R.id.feed_like_ll, 9);
        sViewsWithIds.put(R.id.feed_like, 10);
        sViewsWithIds.put(R.id.feed_likenum, 11);
        sViewsWithIds.put(R.id.feed_comm_ll, 12);
        sViewsWithIds.put(R.id.ic_com, 13);
        sViewsWithIds.put(R.id.feed_comnum, 14);
    }

    public ItemFeedProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemFeedProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the feed. The casts follow the superclass
        // constructor's parameter order, so slot 0 becomes itemFeedProfile and slot 1 becomes
        // ivAu.
        super(bindingComponent, root, 1
                , (com.pribevo.testai.view.AuSquare) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.pribevo.view.RoundCornerClipIV) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The tags of the two tag-located views are cleared before setRootTag stores this binding
        // on the root.
        this.itemFeedProfile.setTag(null);
        this.ivAu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in mask 0x7, so the first pass loads the cover image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other variable ids are refused with false.
        if (103 == variableId) {
            setFeed((com.pribevo.bean.Feed) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.pribevo.bean.Feed Feed) {
        // Puts the feed in slot 0 in place of any feed observed before.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized (this) {
            // Bit 0x1 is part of mask 0x7, so a new feed reloads the cover.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so other slot ids return false.
                return onChangeFeed((com.pribevo.bean.Feed) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeed(com.pribevo.bean.Feed Feed, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            // A notice for property id 15 sets bit 0x2, which mask 0x7 also covers, so the image
            // is reloaded.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids change nothing and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under lock keeps bits set during loading for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.pribevo.bean.Feed feed = mFeed;
        java.lang.String auCoverUrlFeedGet = null;

        // Mask 0x7 joins all three bits: a new feed, a cover change or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


            // A null feed leaves the URL null, and that null is handed to loadUrl.
            if (feed != null) {
                // read Feed.auCoverUrl
                auCoverUrlFeedGet = feed.getAuCoverUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageLoader.loadUrl(this.ivAu, auCoverUrlFeedGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): feed
    flag 1 (0x2L): feed.auCoverUrl
    flag 2 (0x4L): null
    flag mapping end*/
}

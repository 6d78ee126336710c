/*
 * Binds a MockRank and an int rank into the item_mock_rank views: an avatar URL with a default
 * drawable, the visibility of a VIP badge, the level, the name, the score with two decimals, and
 * the rank text. setMockRank also registers the MockRank as local field 0, so a property change on
 * that object reaches onFieldChange and sets the same dirty bit as a new object would.
 * executeBindings splits the work by bit. Bit 0x1 or 0x4 redraws the MockRank views, and bit 0x2
 * or 0x4 redraws the rank. Every change to the bits in the methods happens under the object lock.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;
import app.core.util.ScoreFormatter;

public class ItemMockRankBindingImpl extends ItemMockRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_play is looked up by its id and stored at index 7 of the bindings array; its tag is
        // not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMockRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, which covers index 7 added through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMockRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the MockRank that setMockRank registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.shareVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.level.setTag(null);
        this.name.setTag(null);
        this.rankText.setTag(null);
        this.scoreRank.setTag(null);
        setRootTag(root);
        // Requests an initial bind, so the views are filled before either setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 test and the 0x6 test, so one call refreshes the
                // MockRank views and the rank text together.
                mDirtyFlags = 0x4L;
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
        // Id 181 goes to setMockRank and 253 to setRank, and any other id returns false. For 253
        // the Object is cast and unboxed, so null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        if (181 == variableId) {
            setMockRank((com.pribevo.mock.model.MockRank) variable);
        }
        else if (253 == variableId) {
            setRank((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMockRank(@Nullable com.pribevo.mock.model.MockRank MockRank) {
        // Registers the possibly null MockRank in local slot 0, which is the slot that
        // onFieldChange checks.
        updateRegistration(0, MockRank);
        this.mMockRank = MockRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMockRank((com.pribevo.mock.model.MockRank) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMockRank(com.pribevo.mock.model.MockRank MockRank, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false and marks
        // nothing dirty here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the views in this pass are all built from the
        // same pair of values.
        int Rank = mRank;
        int shareVipVISIBLEGONE = 0;
        com.pribevo.mock.model.MockRank mockRank = mMockRank;
        float mockRankTotalScore = 0;
        java.lang.String tvScoreData = null;
        java.lang.String mockRankNickName = null;
        java.lang.String tvLevelData = null;
        java.lang.String mockRankOnlineAvatar = null;
        boolean mockRankIsVip = false;
    
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null MockRank the defaults stand: a null avatar and name, isVip false so the
            // badge is GONE, and a score of 0, which is shown as 0.00 with the locale's decimal
            // separator.
            if (mockRank != null) {
                // read mockRank.onlineAvatar
                mockRankOnlineAvatar = mockRank.getOnlineAvatar();
                // read mockRank.nickName
                mockRankNickName = mockRank.getNickName();
                // read mockRank.isVip
                mockRankIsVip = mockRank.isVip();
                // read mockRank.totalScore
                mockRankTotalScore = mockRank.getTotalScore();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mockRankIsVip) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read mockRank.isVip() ? View.VISIBLE : View.GONE
            shareVipVISIBLEGONE = ((mockRankIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ScoreFormatter.formatLevel(mockRank.getTotalScore())
            tvLevelData = ScoreFormatter.formatLevel(mockRankTotalScore);
            // read @{"%.2f", mockRank.totalScore}
            tvScoreData = java.lang.String.format("%.2f", mockRankTotalScore);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar_default drawable is resolved from the view's own context on every pass
            // and is handed to AvatarLoader together with the URL.
            AvatarLoader.load(this.avatar, mockRankOnlineAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.avatar_default));
            this.shareVip.setVisibility(shareVipVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.level, tvLevelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mockRankNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreRank, tvScoreData);
        }
        // Runs for a new rank (0x2) or for invalidateAll (0x4); a MockRank change alone (0x1)
        // leaves the rank text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ScoreFormatter.bindRank(this.rankText, Rank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mockRank
        flag 1 (0x2L): rank
        flag 2 (0x4L): null
        flag 3 (0x8L): mockRank.isVip() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): mockRank.isVip() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

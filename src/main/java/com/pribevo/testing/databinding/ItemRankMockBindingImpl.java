/*
 * Binds one mock-exam ranking row from a rank number and a MockPaper. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind; executeBindings later reads and clears
 * those bits to pick which views to refresh. Bit 0x1 is the rank, 0x2 the paper and 0x4 a full
 * refresh. Paper data drives the avatar, VIP badge, name, level and score texts, while the rank
 * drives only tvRank. mDirtyFlags is only read or written inside synchronized(this), so a setter
 * and a binding pass cannot drop each other's bits.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.bean.MockPaper;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import app.common.image.avatar.AvatarLoader;

/**
 * 用途:模考数据绑定
 */
public class ItemRankMockBindingImpl extends ItemRankMockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the play icon at slot 7 of the bindings array so mapBindings can find it by id; no
        // expression writes to it, so executeBindings never touches it.
        sViewsWithIds.put(R.id.iv_play, 7);
    }

    // 初始化所有声明variable或者view的地方.
    public ItemRankMockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's layout into an 8-slot array (indexes 0 to 7), which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankMockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are registered; each cast reads the slot the layout
        // assigned, e.g. slot 1 is tvRank and slot 7 the play icon.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        // Tags are cleared once the views are captured, so they no longer carry layout markers.
        this.imAvatar.setTag(null);
        this.ivShareVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvScoreRank.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the row shows defaults even before any setter runs.
        invalidateAll();
    }
    // 标记全部数据需要重新绑定
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    // 判断是否有待执行的绑定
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
        // 253 is the id setRank notifies and 181 the id setMockPaper notifies; any other id
        // returns false, so the caller can tell this layout has no such variable.
        if (253 == variableId) {
            setRank((int) variable);
        }
        else if (181 == variableId) {
            setMockPaper((com.pribevo.bean.MockPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then requestRebind schedules a pass that redraws only
        // tvRank, because only bit 0x1 is new.
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setMockPaper(@Nullable com.pribevo.bean.MockPaper MockPaper) {
        this.mMockPaper = MockPaper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no object is registered for observation, so a change inside MockPaper only
        // shows after setMockPaper is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs after this adds
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rank = mRank;
        float totalScore = 0f;
        MockPaper mockPaper = mMockPaper;
        int ivShareVipVisibility = 0;
        java.lang.String onlineAvatar = null;
        java.lang.String nickName = null;
        java.lang.String levelText = null;
        java.lang.String scoreText = null;

        // 0x6 is the paper bit or the full-refresh bit. With a null paper every value keeps its
        // default, so the avatar loads with the fallback drawable, the badge is hidden and the
        // score reads 0.00.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean vip = false;
            if (mockPaper != null) {
                onlineAvatar = mockPaper.getOnlineAvatar();
                nickName = mockPaper.getNickName();
                vip = mockPaper.isVip();
                totalScore = mockPaper.getTotalScore();
            }
            if (vip) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // 会员显示标识，否则隐藏
            ivShareVipVisibility = vip ? 0 : 8;
            levelText = ScoreFormatter.formatScore(totalScore);
            // Two decimals, so a total of 85.5 shows as 85.50.
            scoreText = String.format("%.2f", totalScore);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AvatarLoader.loadAvatar(this.imAvatar, onlineAvatar, AppCompatResources.getDrawable(this.imAvatar.getContext(), R.drawable.avatar_default));
            this.ivShareVip.setVisibility(ivShareVipVisibility);
            TextViewBindingAdapter.setText(this.tvLevel, levelText);
            TextViewBindingAdapter.setText(this.tvName, nickName);
            TextViewBindingAdapter.setText(this.tvScoreRank, scoreText);
        }
        // 0x5 is the rank bit or the full-refresh bit, so setRank(3) alone refreshes only tvRank.
        if ((dirtyFlags & 0x5L) != 0) {
            ScoreFormatter.showRank(this.tvRank, rank);
        }
    }

}

/*
 * Binds the count-ranking row and, unlike the sibling rows, tracks changes field by field.
 * setTestTime registers the TestTime as observable local field 0, so a property change on it
 * arrives through onFieldChange and onChangeTestTime, which set just the bit for that property.
 * executeBindings then refreshes only the views whose masks meet the pending bits. Bit 0x1 is a
 * new TestTime, 0x2 the rank, 0x4 to 0x40 single TestTime properties and 0x80 a full refresh,
 * which every view mask includes. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testai.model.TestTime;

import app.core.util.ScoreFormatter;
import app.common.image.avatar.AvatarLoader;

/**
 * 用途:次数排名绑定数据
 */
public class ItemRankTestTimeBindingImpl extends ItemRankTestTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view here is found by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }

    // 初始化所有声明variable或者view的地方.
    public ItemRankTestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6: the root layout plus the six bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankTestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one setTestTime fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.imAvatar.setTag(null);
        this.ivShareVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvScoreRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // 标记全部数据需要重新绑定
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit that every view mask in executeBindings contains.
            mDirtyFlags = 128L;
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
        // 340 and 253 are the ids that setTestTime and setRank notify; any other id returns false.
        if (340 == variableId) {
            setTestTime((com.pribevo.testai.model.TestTime) variable);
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
    public void setTestTime(@Nullable com.pribevo.testai.model.TestTime TestTime) {
        // Registers this TestTime under local field 0 in place of any earlier one, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, TestTime);
        this.mTestTime = TestTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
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
        // Only local field 0 exists; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTestTime((com.pribevo.testai.model.TestTime) object, fieldId);
        }
        return false;
    }
    // 根据变化的属性标记需要刷新的视图
    private boolean onChangeTestTime(com.pribevo.testai.model.TestTime TestTime, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new TestTime,
        // and that bit is in every TestTime-driven view mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // portrait
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // nickName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 385) {
            // vip
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 269) {
            // score
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // count
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other property ids do not affect this row, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set after this go to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestTime testTime = mTestTime;
        float testTimeScore = 0f;
        int rank = mRank;
        java.lang.String tvNameNickName = null;
        java.lang.String tvScoreRankCount = null;
        java.lang.String tvLevelScore = null;
        int testTimeIsVipViewVISIBLEViewGONE = 0;
        int testTimePortrait = 0;

        // 0xfd is every bit except the rank bit 0x2, so a rank-only change skips all TestTime
        // reads. Example: only vip changed, so dirtyFlags is 0x10; it passes 0xfd, and then only
        // the 0x91 mask (0x80|0x10|0x1) matches, so just the badge visibility is recomputed and
        // set.
        if ((dirtyFlags & 0xfdL) != 0) {
            tvLevelScore = (dirtyFlags & 0xa1L) != 0 ? ScoreFormatter.formatScore(testTime != null ? testTime.getScore() : testTimeScore) : null;
            // The count becomes text by concatenation: 12 gives "12", and a null TestTime gives
            // "0".
            tvScoreRankCount = (dirtyFlags & 0xc1L) != 0 ? "" + (testTime != null ? testTime.getCount() : 0) : null;
            // With a null TestTime the name stays null, and below the portrait stays 0.
            if ((dirtyFlags & 0x89L) != 0 && testTime != null) {
                tvNameNickName = testTime.getNickName();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                boolean testTimeIsVip = false;
                if (testTime != null) {
                    testTimeIsVip = testTime.isVip();
                }
                if (testTimeIsVip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // 会员显示标识，否则隐藏
                testTimeIsVipViewVISIBLEViewGONE = ((testTimeIsVip) ? (0) : (8));
            }
            if ((dirtyFlags & 0x85L) != 0 && testTime != null) {
                testTimePortrait = testTime.getPortrait();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            AvatarLoader.loadAvatar(this.imAvatar, testTimePortrait);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.ivShareVip.setVisibility(testTimeIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, tvLevelScore);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameNickName);
        }
        // 0x82 is the rank bit or the full-refresh bit, so setRank(5) alone redraws only tvRank.
        if ((dirtyFlags & 0x82L) != 0) {
            ScoreFormatter.showRank(this.tvRank, rank);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvScoreRank, tvScoreRankCount);
        }
    }

}

/*
 * Binds a test-ranking row from one AiPaperWhose. setPaper, or setVariable with id 8, stores the
 * paper and sets dirty bit 0x1; invalidateAll sets 0x2 for a full refresh. executeBindings clears
 * the bits and, if either was set, rewrites every bound view from the paper. The rank, avatar,
 * name, VIP badge and score all come from that one object, so any paper change refreshes them
 * together. mDirtyFlags is only touched under synchronized(this).
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import app.common.image.avatar.AvatarLoader;

/**
 * 用途:测试项绑定数据
 */
public class ItemRankTestBindingImpl extends ItemRankTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is found by the play icon's id alone; no expression writes to it.
        sViewsWithIds.put(R.id.iv_play, 7);
    }

    @Override
    public void setPaper(@Nullable AiPaperWhose paper) {
        this.mPaper = paper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same variable id that setVariable accepts for the paper.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // 初始化所有声明variable或者view的地方.
    public ItemRankTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 8-slot bindings array from the root, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the paper is not registered for observation, so onFieldChange never fires;
        // edits inside the paper show only after another setPaper call.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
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
        // Queues the first pass so the row shows defaults even before a paper is set.
        invalidateAll();
    }
    // 标记全部数据需要重新绑定
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // Any id other than 8 returns false, so callers can tell this layout lacks that variable.
        if (8 == variableId) {
            setPaper((com.pribevo.testai.model.AiPaperWhose) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setPaper that lands after this is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.testai.model.AiPaperWhose paper = mPaper;
        float paperScore = 0f;
        java.lang.String javaLangStringNickName = null;
        int paperPortrait = 0;
        int paperRank = 0;
        int paperVip8PaperVip0 = 0;
        java.lang.String scoreText = null;
        java.lang.String levelText = null;

        // 0x3 is the paper bit or the full-refresh bit. A null paper leaves portrait and rank at 0
        // and the name null, hides the badge, and builds both score texts from 0.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean paperIsVip = false;
            if (paper != null) {
                paperPortrait = paper.getPortrait();
                paperRank = paper.getRank();
                paperIsVip = paper.isVip();
                paperScore = paper.getScore();
                javaLangStringNickName = paper.getNickName();
            }
            if (paperIsVip) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // 会员显示标识，否则隐藏
            paperVip8PaperVip0 = ((paperIsVip) ? (0) : (8));
            // For example, a score of 92.5 shows as 92.50 in tvScoreRank, while tvLevel gets
            // whatever ScoreFormatter.formatScore makes of the same number.
            scoreText = String.format("%.2f", paperScore);
            levelText = ScoreFormatter.formatScore(paperScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This overload takes the portrait as an int, where the mock row passes an avatar URL
            // and a fallback drawable.
            AvatarLoader.loadAvatar(this.imAvatar, paperPortrait);
            this.ivShareVip.setVisibility(paperVip8PaperVip0);
            TextViewBindingAdapter.setText(this.tvLevel, levelText);
            TextViewBindingAdapter.setText(this.tvName, javaLangStringNickName);
            ScoreFormatter.showRank(this.tvRank, paperRank);
            TextViewBindingAdapter.setText(this.tvScoreRank, scoreText);
        }
    }

}

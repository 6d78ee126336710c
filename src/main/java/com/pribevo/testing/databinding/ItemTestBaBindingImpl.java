/*
 * Binds one ranking row to a TestBa record, a rank number and a selected flag, filling an avatar,
 * three icons and six text views. Each setter stores its value, sets one dirty bit and schedules a
 * rebind. executeBindings later takes and clears those bits under the object lock, then recomputes
 * only the view groups they touch. Every mask it tests includes the invalidate-all bit 0x8, so
 * invalidateAll, called at the end of construction, refreshes every view. Derived choices such as
 * the award text, the arrow drawable and the visibilities are recorded as extra bits on a local
 * copy of the flags and tested by later steps.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.rank.model.TestBa;
import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;

public class ItemTestBaBindingImpl extends ItemTestBaBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id, so mapBindings finds all views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 testBa, 0x2 rank, 0x4 selected, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemTestBaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array in which slot 0 is the root; slots 1 to 10 are cast
        // to the views in the order the base class constructor declares them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTestBaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view; setRootTag
        // then ties the root to this binding.
        this.avatar.setTag(null);
        this.playIcon.setTag(null);
        this.shareVipIcon.setTag(null);
        this.variationIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awardTimeView.setTag(null);
        this.levelView.setTag(null);
        this.nameView.setTag(null);
        this.rankView.setTag(null);
        this.scoreView.setTag(null);
        this.scoreRankView.setTag(null);
        setRootTag(root);
        // The flags start at -1, with every bit set; invalidateAll narrows them to 0x8 and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (328 == variableId) {
            setTestBa((com.pribevo.rank.model.TestBa) variable);
        }
        else if (253 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else if (256 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestBa(@Nullable com.pribevo.rank.model.TestBa TestBa) {
        // Several setter calls made before the rebind runs only OR more bits into the flags, so
        // they are handled together in one executeBindings pass.
        this.testBa = TestBa;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean RealTime) {
        this.selected = RealTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during the pass
            // sets fresh bits that survive for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TestBa testBa = this.testBa;
        int rank = this.rank;
        boolean selected = this.selected;

        // 0x9 is the testBa bit or the invalidate-all bit; every value that comes from the record
        // is computed only when one of them is set.
        long testBaDirty = dirtyFlags & 0x9L;
        int variation;
        boolean awardTimesOver99;
        String averageScoreValue;
        boolean noVariation;
        int vipVisibility;
        String countValue;
        Drawable playDrawable;
        String nickName;
        String onlineAvatar;
        int headwearId;
        String multiScoreValue;
        int awardTimes;
        if (testBaDirty != 0L) {
            float averageScore;
            int feedId;
            boolean vip;
            float multiScore;
            int count;
            // A null record yields zeros and nulls: blank name and avatar URL, score text of the
            // label plus "0.0", a count of 0, a grey play icon, a hidden VIP badge and a hidden
            // award count.
            if (testBa != null) {
                awardTimes = testBa.getAwardTimes();
                averageScore = testBa.getScore();
                multiScore = testBa.getMultiScore();
                nickName = testBa.getNickName();
                variation = testBa.getVariation();
                count = testBa.getCount();
                feedId = testBa.getFeedId();
                onlineAvatar = testBa.getOnlineAvatar();
                vip = testBa.isVip();
                headwearId = testBa.getHeadwearId();
            } else {
                awardTimes = 0;
                averageScore = 0.0F;
                count = 0;
                multiScore = 0.0F;
                nickName = null;
                variation = 0;
                feedId = 0;
                onlineAvatar = null;
                vip = false;
                headwearId = 0;
            }
            if (testBaDirty != 0L) {
                // Bits above 0x8 exist only on this local copy; they record which branch a value
                // took so later steps can test them, and they are never written back to
                // mDirtyFlags.
                dirtyFlags |= vip ? 0x200L : 0x100L;
            }
            // With 150 awards the flag is true and 0x20 is set, so the text is later replaced by
            // the capped string; with 42 awards 0x10 is set and the text is built from the count.
            awardTimesOver99 = awardTimes > 99;
            averageScoreValue = "平均分" + averageScore;
            multiScoreValue = "" + multiScore;
            noVariation = variation == 0;
            String countPrefix = "机考" + count;
            // A feed id of 0 selects the grey play drawable; any other id selects the blue one.
            boolean noFeed = feedId == 0;
            vipVisibility = vip ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x9L) != 0L) {
                if (awardTimesOver99) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                if (noVariation) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= noFeed ? 0x80L : 0x40L;
            }
            countValue = countPrefix + "次";
            playDrawable = AppCompatResources.getDrawable(this.playIcon.getContext(),
                    noFeed ? R.drawable.ic_play_circle_outline_grey : R.drawable.ic_play_circle_outline_blue);
        } else {
            averageScoreValue = null;
            multiScoreValue = null;
            countValue = null;
            playDrawable = null;
            headwearId = 0;
            noVariation = false;
            awardTimesOver99 = false;
            nickName = null;
            onlineAvatar = null;
            vipVisibility = 0;
            awardTimes = 0;
            variation = 0;
        }

        String rankStr;
        // 0xa is the rank bit or the invalidate-all bit.
        if ((dirtyFlags & 0xaL) != 0L) {
            // the displayed rank is offset by three
            rank += 3;
            // For example, rank 0 is shown as "3". The addition changes only the local copy, so
            // the rank field keeps the value that was set.
            rankStr = "" + rank;
        } else {
            rankStr = null;
        }

        boolean notSelected;
        int selectedVariationIconVisible;
        int selectedPlayIconVisible;
        // 0xd covers testBa, selected and invalidate-all, because award visibility depends on both
        // the record and the selection; 0xc covers only selected and invalidate-all.
        if ((dirtyFlags & 0xdL) != 0L) {
            if ((dirtyFlags & 0xcL) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // A selected row hides the play icon and shows the variation arrow; an unselected
                // row does the reverse.
                selectedPlayIconVisible = selected ? View.GONE : View.VISIBLE;
                selectedVariationIconVisible = !selected ? View.GONE : View.VISIBLE;
            } else {
                selectedPlayIconVisible = 0;
                selectedVariationIconVisible = 0;
            }
            notSelected = !selected;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (notSelected) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            selectedVariationIconVisible = 0;
            selectedPlayIconVisible = 0;
            notSelected = false;
        }

        boolean showAwardTimes;
        String awardTimesValue;
        // 0x80000 marks an unselected row and 0x10 a count of 99 or less. awardTimes is read again
        // because, when only the selection changed, the record block was skipped and left it at 0.
        if ((dirtyFlags & 0x80010L) != 0L) {
            if (testBa != null) {
                awardTimes = testBa.getAwardTimes();
            }
            // The award count is shown only on unselected rows with more than one award: 5 awards
            // show it, while 1 award hides it.
            showAwardTimes = (dirtyFlags & 0x80000L) != 0L && awardTimes > 1;
            if ((dirtyFlags & 0x10L) != 0L) {
                String awardPrefix = "上榜" + awardTimes;
                awardTimesValue = awardPrefix + "次";
            } else {
                awardTimesValue = null;
            }
        } else {
            awardTimesValue = null;
            showAwardTimes = false;
        }

        // 0x100000 is set only for a non-zero variation, so an arrow is chosen only then: positive
        // rises, negative goes down.
        long variationDirty = 0x100000L & dirtyFlags;
        Drawable variationDrawable;
        if (variationDirty != 0L) {
            boolean rising = variation > 0;
            if (variationDirty != 0L) {
                dirtyFlags |= rising ? 0x20000L : 0x10000L;
            }
            variationDrawable = AppCompatResources.getDrawable(this.variationIcon.getContext(),
                    rising ? R.drawable.ic_arrow_rise_blue : R.drawable.ic_arrow_down_red);
        } else {
            variationDrawable = null;
        }
        // These overrides replace values computed above: the capped text for more than 99 awards,
        // and a plain drawable for a zero variation.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (awardTimesOver99) {
                awardTimesValue = "上榜99+次";
            }
            if (noVariation) {
                variationDrawable = AppCompatResources.getDrawable(this.variationIcon.getContext(), R.drawable.white);
            }
        } else {
            awardTimesValue = null;
            variationDrawable = null;
        }

        long awardVisibilityDirty = dirtyFlags & 0xdL;
        int awardTimesVisible;
        if (awardVisibilityDirty != 0L) {
            // A selected row forces the award count hidden, even if the earlier step set
            // showAwardTimes to true.
            if (!notSelected) {
                showAwardTimes = false;
            }
            if (awardVisibilityDirty != 0L) {
                dirtyFlags |= showAwardTimes ? 0x2000L : 0x1000L;
            }
            awardTimesVisible = showAwardTimes ? View.VISIBLE : View.GONE;
        } else {
            awardTimesVisible = 0;
        }

        // Views are written in groups, each only when its mask matches, so a selection change
        // alone does not reload the avatar or reset the texts.
        if ((dirtyFlags & 0x9L) != 0L) {
            // The headwear id is applied to the avatar view before the avatar image is loaded.
            this.avatar.setAvatar_wear(headwearId);
            AvatarLoader.loadAvatar(this.avatar, onlineAvatar, null);
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playDrawable);
            this.shareVipIcon.setVisibility(vipVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.variationIcon, variationDrawable);
            TextViewBindingAdapter.setText(this.awardTimeView, awardTimesValue);
            TextViewBindingAdapter.setText(this.levelView, countValue);
            TextViewBindingAdapter.setText(this.nameView, nickName);
            TextViewBindingAdapter.setText(this.scoreView, averageScoreValue);
            TextViewBindingAdapter.setText(this.scoreRankView, multiScoreValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.playIcon.setVisibility(selectedPlayIconVisible);
            this.variationIcon.setVisibility(selectedVariationIconVisible);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.awardTimeView.setVisibility(awardTimesVisible);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.rankView, rankStr);
        }
    }
}

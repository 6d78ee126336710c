/*
 * Implements the podium binding. Each setter stores its value, sets one dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the share flag, the TestBa and
 * the podium title, and 0x8 stands for a full refresh. The TestBa drives the reward button,
 * avatar, name and a container's visibility, the share button needs both the flag and a TestBa,
 * and the title feeds one text view.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;

public class ActivityTestBaPodiumBindingImpl extends ActivityTestBaPodiumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 7 to 12 in the 13-slot array
        // that mapBindings fills. Slots 0 to 6 hold the root and the views that expressions
        // update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ib_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_rank_test, 10);
        sViewsWithIds.put(R.id.bt_record, 11);
        sViewsWithIds.put(R.id.rcv_podium, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityTestBaPodiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTestBaPodiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable objects are tracked, which is why
        // onFieldChange returns false. The indexes must match the slots, e.g. slot 11 is btRecord
        // and slot 6 is btReward.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the bound views once mapBindings has located them; setRootTag then
        // links only the root to this binding.
        this.btReward.setTag(null);
        this.ibShare.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first pass to refresh every view, replacing the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed the bits, including right after
            // construction because of the 0x8 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows this layout declares no such variable. The
        // share flag is unboxed, so it must be a non-null Boolean.
        if (51 == variableId) {
            setCanShare((boolean) variable);
        }
        else if (328 == variableId) {
            setTestBa((com.pribevo.rank.model.TestBa) variable);
        }
        else if (149 == variableId) {
            setLastPodiumTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanShare(boolean CanShare) {
        this.mCanShare = CanShare;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses. A change made during a
            // binding pass therefore survives for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTestBa(@Nullable com.pribevo.rank.model.TestBa TestBa) {
        this.mTestBa = TestBa;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(328);
        super.requestRebind();
    }
    @Override
    public void setLastPodiumTitle(@Nullable String LastPodiumTitle) {
        this.mLastPodiumTitle = LastPodiumTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step. The pass then works on the local copy,
        // adding bits above 0x8 to record which branch each condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testBaBabyName = null;
        boolean canShare = this.mCanShare;
        Drawable btRewardAndroidDrawableBtReward = null;
        java.lang.String btRewardAndroidStringBtRewardReceivedBtRewardAndroidStringBtReward = null;
        boolean testBaNotNullAndCanShare = false;
        int ibShareTestBaNotNullAndCanShareViewVISIBLEViewGONE = 0;
        int testBaVISIBLE = 0;
        int testBaPortrait = 0;
        com.pribevo.rank.model.TestBa testBa = this.mTestBa;
        boolean testBaReceived = false;
        boolean testBaNull = false;
        java.lang.String lastPodiumTitle = this.mLastPodiumTitle;

        // Mask 0xb covers the share flag, the TestBa or a full refresh. For example,
        // setLastPodiumTitle alone leaves 0x4, which misses both 0xb and 0xa and only reaches the
        // title text through 0xc.
        if ((dirtyFlags & 0xbL) != 0) {
                    if(canShare) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // With no TestBa, the name stays null, the portrait stays 0 and received stays
                // false. The reward button then shows its unreceived label on the orange
                // background, while the container is set to GONE.
                if (testBa != null) {
                        // read testBa.nickName
                        testBaBabyName = testBa.getNickName();
                        // read testBa.portrait
                        testBaPortrait = testBa.getPortrait();
                        // read testBa.received
                        testBaReceived = testBa.isReceived();
                }
                if (testBaReceived) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }

                testBaNull = testBa == null;
                if (testBaNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // The label and the background switch together on received: the gray oval goes
                // with the first label, the dark orange oval with the second.
                btRewardAndroidStringBtRewardReceivedBtRewardAndroidStringBtReward = testBaReceived ? "已领取奖励" : "领取奖励";
                btRewardAndroidDrawableBtReward = testBaReceived ? AppCompatResources.getDrawable(btReward.getContext(), R.drawable.oval_bt_gray) : AppCompatResources.getDrawable(btReward.getContext(), R.drawable.oval_orange_dark_24);
                testBaVISIBLE = testBaNull ? View.GONE : View.VISIBLE;
        }

        // the share button needs both a bound TestBa and permission to share
        testBaNotNullAndCanShare = (dirtyFlags & 0x200L) != 0 && testBa != null;
        if ((dirtyFlags & 0xbL) != 0) {
                if (!canShare) {
                        testBaNotNullAndCanShare = false;
                }
                if (testBaNotNullAndCanShare) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                ibShareTestBaNotNullAndCanShareViewVISIBLEViewGONE = testBaNotNullAndCanShare ? View.VISIBLE : View.GONE;
        }

        // View writes use the same masks as the value computations, so each view is touched only
        // when one of its inputs or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.btReward, btRewardAndroidDrawableBtReward);
            TextViewBindingAdapter.setText(this.btReward, btRewardAndroidStringBtRewardReceivedBtRewardAndroidStringBtReward);
            AvatarLoader.load(this.ivAvatar, testBaPortrait);
            this.mboundView2.setVisibility(testBaVISIBLE);
            TextViewBindingAdapter.setText(this.tvName, testBaBabyName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.ibShare.setVisibility(ibShareTestBaNotNullAndCanShareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, lastPodiumTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

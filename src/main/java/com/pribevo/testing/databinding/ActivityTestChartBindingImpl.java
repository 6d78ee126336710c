/*
 * Binds the chart screen's layout to a TestUser, four int values and a click handler, turning them
 * into texts, one button's visibility and click listeners. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and requests a rebind. Property changes inside the
 * registered TestUser arrive through onFieldChange and set bits the same way. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose mask matches. Clicks
 * go through three ClickDispatcher instances into _internalCallbackOnClick, which forwards to
 * whatever handler is set at click time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.rank.TestChartActivity;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * 填充由“ActivityTestChartBinding”声明的布局
 **/
public class ActivityTestChartBindingImpl extends ActivityTestChartBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps untagged view ids to slots 9 to 25 of the bindings array; slots 0 to 8 come from tagged
     * views, giving the 26 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.iv_rank_test, 9);
        viewIndexMap.put(R.id.toolbar, 10);
        viewIndexMap.put(R.id.tv_title, 11);
        viewIndexMap.put(R.id.sv_charts, 12);
        viewIndexMap.put(R.id.card_rank_test_ba, 13);
        viewIndexMap.put(R.id.iv_avatar, 14);
        viewIndexMap.put(R.id.view_line, 15);
        viewIndexMap.put(R.id.tv_rank_t, 16);
        viewIndexMap.put(R.id.cl_chart_test, 17);
        viewIndexMap.put(R.id.tv_mtcs, 18);
        viewIndexMap.put(R.id.chart_test, 19);
        viewIndexMap.put(R.id.cl_chart_test_count, 20);
        viewIndexMap.put(R.id.tv_chart_count, 21);
        viewIndexMap.put(R.id.chart_test_count, 22);
        viewIndexMap.put(R.id.cl_chart_test_score, 23);
        viewIndexMap.put(R.id.tv_chart_score, 24);
        viewIndexMap.put(R.id.chart_test_score, 25);
    }

    /**
     * Root and three views that only this class holds: mboundView3 shows the award count,
     * mboundView4 is the button whose visibility follows vipType, and mboundView5 shows the rank.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Listeners are created once in the constructor and attached in executeBindings when bit 0x100
     * is set; being final, they stay the same objects for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Pending-change bits: 0x1 user, 0x2 total count, 0x4 rank, 0x8 score, 0x10 count-down, 0x20
     * handler, 0x40 and 0x80 user property changes, 0x100 full rebind. It starts with every bit
     * set and is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityTestChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 26 views under root in one pass, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIndexMap));
    }

    private ActivityTestChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which setTestUser fills through
        // updateRegistration(0, ...); each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (com.pribevo.rank.view.TestChart) bindings[19], (com.pribevo.rank.view.TestHorizontalChart) bindings[22], (com.pribevo.rank.view.TestHorizontalChart) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.ImageButton) bindings[1], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[9], (androidx.core.widget.NestedScrollView) bindings[12], (androidx.appcompat.widget.Toolbar) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11], (android.view.View) bindings[15]);
        this.btCountBuy.setTag(null);
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAheadOf.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // 监听器
        mCallback2 = new ClickDispatcher(this, 1);
        // Each dispatcher carries the id that _internalCallbackOnClick switches on: 1 (mCallback2,
        // back button) runs close(), 2 (mCallback3) runs onUpgradeClick(), 3 (mCallback1) runs
        // onEnterTestClick().
        mCallback3 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 3);
        // Setting the full-rebind bit makes the first executeBindings attach the listeners and
        // fill every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so it alone
            // forces every view update and other pending bits add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set, including the initial -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the one its setter also passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. The int casts unbox, so a null or non-Integer value
        // throws instead of being ignored.
        boolean variableSet = true;
        if (24 == variableId) {
            setTotalCount((int) variable);
        }
        else if (253 == variableId) {
            setRank((int) variable);
        }
        else if (378 == variableId) {
            setTestUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (6 == variableId) {
            setScore((int) variable);
        }
        else if (85 == variableId) {
            setCountDown((int) variable);
        }
        else if (113 == variableId) {
            setChartData((TestChartActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setTotalCount(int AwardCount) {
        this.mTotalCount = AwardCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setTestUser(@Nullable com.pribevo.user.model.TestUser User) {
        // Moves local field 0's observation to this user, so its later property changes reach
        // onFieldChange instead of the previous user's.
        updateRegistration(0, User);
        this.mTestUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setScore(int AheadOf) {
        this.mScore = AheadOf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCountDown(int DayOfWeek) {
        this.mCountDown = DayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setChartData(@Nullable com.pribevo.rank.TestChartActivity.ClickHandler Handler) {
        // Only the field matters here: no mask in executeBindings includes 0x20, and
        // _internalCallbackOnClick reads mChartData when the click happens, so a new handler takes
        // effect without rebinding.
        this.mChartData = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the TestUser registered in setTestUser; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTestUser((com.pribevo.user.model.TestUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // Field id 0 marks the whole user dirty, the same bit setTestUser uses; 194 sets 0x40,
        // which among the inner masks only the nickname mask 0x141 reads, and 393 sets 0x80, read
        // only by the visibility mask 0x181. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile sets fresh bits for
            // the next pass instead of having them wiped after use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalCount = this.mTotalCount;
        int rank = this.mRank;
        com.pribevo.user.model.TestUser testUser = this.mTestUser;
        int score = this.mScore;
        int countDown = this.mCountDown;
        java.lang.String stringValueOfTotalCountPlusRich = null;
        java.lang.String stringValueOfRankOtherevent = null;
        java.lang.String stringValueOfScorePluRich = null;
        int vipTypeMboundView3Int8Mboundview3Visib = 0;
        int vipTypeInt0 = 0;
        java.lang.String nickName = null;
        boolean vipTypeMboundView3Visib = false;
        android.text.Spanned activityEventTestBaStrStringValueOfCountDown7Html = null;

        // Bit 0x2 or a full rebind; for example totalCount 3 gives 累计得奖3次.
        if ((dirtyFlags & 0x102L) != 0) {
            stringValueOfTotalCountPlusRich = ("累计得奖" + totalCount + "次");
        }
        if ((dirtyFlags & 0x104L) != 0) {
            stringValueOfRankOtherevent = ("" + rank);
        }
        // 0x1c1 gates both user-derived values: 0x181 (user, 0x80 or full) recomputes the button
        // visibility, 0x141 (user, 0x40 or full) the nickname.
        if (((dirtyFlags & 0x1c1L) != 0)) {
            if ((dirtyFlags & 0x181L) != 0) {
                // With no user, vipTypeInt0 stays 0 and the button shows; vipType 2 yields
                // visibility 8 (GONE), vipType 0 yields 0 (VISIBLE).
                if (testUser != null) {
                    vipTypeInt0 = testUser.getVipType();
                }
                // vipType 为 0 时显示按钮
                vipTypeMboundView3Visib = vipTypeInt0 == 0;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (vipTypeMboundView3Visib) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                vipTypeMboundView3Int8Mboundview3Visib = vipTypeMboundView3Visib ? 0 : 8;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (testUser != null) {
                    nickName = testUser.getNickName();
                }
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            stringValueOfScorePluRich = ("一共超越了" + score +"人");
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The resource string is formatted with 7 - countDown and parsed as HTML; countDown 2
            // passes 5.
            activityEventTestBaStrStringValueOfCountDown7Html = android.text.Html.fromHtml(tvCountDown.getResources().getString(R.string.test_ba_count_down, java.lang.Integer.valueOf(7 - countDown)));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind; the dispatchers never change, so later
            // passes need not reattach them.
            this.btCountBuy.setOnClickListener(mCallback1);
                        this.ibBack.setOnClickListener(mCallback2);
                                    this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Each update repeats the mask used to compute its value, so a view is written only
            // when its value was computed in this pass rather than left at its null or 0 default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfTotalCountPlusRich);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView4.setVisibility(vipTypeMboundView3Int8Mboundview3Visib);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfRankOtherevent);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAheadOf, stringValueOfScorePluRich);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, activityEventTestBaStrStringValueOfCountDown7Html);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read once per click; with none set, the click does nothing.
        java.lang.Object chartData = this.mChartData;
        boolean chartDataJavaLangObjectNull = false;
        // Source ids match the dispatchers built in the constructor: 1 back button, 2 the vipType
        // button, 3 btCountBuy.
        switch(sourceId) {
            case 2: {
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    ((com.pribevo.rank.TestChartActivity.ClickHandler)chartData).onUpgradeClick();
                }
                break;
            }
            case 3: {
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    ((com.pribevo.rank.TestChartActivity.ClickHandler)chartData).onEnterTestClick();
                }
                break;
            }
            case 1: {
                chartDataJavaLangObjectNull = (chartData) != (null);
                if (chartDataJavaLangObjectNull) {
                    ((com.pribevo.rank.TestChartActivity.ClickHandler)chartData).close();
                }
                break;
            }
        }
    }
}

/*
 * Binds the profile page. The constructor maps the root and 32 views that have ids, builds fifteen
 * click dispatchers and marks a full rebind. Plain setters set a bit and request a rebind. The
 * user is registered as an observable whose property changes come back through onChangeTestUser as
 * separate bits, and executeBindings registers the view model's testCount and vipCount LiveData
 * itself. Each pass takes and clears the bits, derives login state and VIP type from the user, and
 * updates a view group only when one of the bits it reads is set.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pribevo.mine.MyFragment;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.mock.model.Mock;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.BR;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.CircleProgressBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.common.image.avatar.AvatarLoader;
import app.common.util.time.TimeFormatter;
import app.core.util.ScoreFormatter;

/**
 * Binding for R.layout.fragment_my: every view of FragmentMyBinding is found by its id. The user,
 * the social user, the mock, the exam time, the average score and the view model's test and badge
 * counts fill the profile's texts and visibilities; the views a user taps dispatch to
 * MyFragment.ClickHandler. The coin count and the mock's progress ring are filled by the fragment.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings uses only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the order of the casts in the private constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_my, 1);
        sViewsWithIds.put(R.id.bar_counts, 2);
        sViewsWithIds.put(R.id.bar_mock_new, 3);
        sViewsWithIds.put(R.id.bt_mock, 4);
        sViewsWithIds.put(R.id.bt_vip, 5);
        sViewsWithIds.put(R.id.group_vip_time, 6);
        sViewsWithIds.put(R.id.icon_vip, 7);
        sViewsWithIds.put(R.id.img_lemon, 8);
        sViewsWithIds.put(R.id.img_vip_ad, 9);
        sViewsWithIds.put(R.id.iv_brand, 10);
        sViewsWithIds.put(R.id.iv_renewal, 11);
        sViewsWithIds.put(R.id.ll_toast_mock, 12);
        sViewsWithIds.put(R.id.percent_mock, 13);
        sViewsWithIds.put(R.id.rcv_my, 14);
        sViewsWithIds.put(R.id.rcv_my2, 15);
        sViewsWithIds.put(R.id.tv_count_badge, 16);
        sViewsWithIds.put(R.id.tv_count_coin, 17);
        sViewsWithIds.put(R.id.tv_count_mock, 18);
        sViewsWithIds.put(R.id.tv_count_test, 19);
        sViewsWithIds.put(R.id.tv_deadline, 20);
        sViewsWithIds.put(R.id.tv_deadline1, 21);
        sViewsWithIds.put(R.id.tv_id, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.tv_level_mock, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_vip_name, 27);
        sViewsWithIds.put(R.id.view_slot_one, 28);
        sViewsWithIds.put(R.id.view_slot_two, 29);
        sViewsWithIds.put(R.id.view_slot_three, 30);
        sViewsWithIds.put(R.id.view_rect, 31);
        sViewsWithIds.put(R.id.view_left_line, 32);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0 and the 32 views of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the view model's testCount (0) and vipCount (1) LiveData, the user (2)
        super(bindingComponent, root, 3
            , (AvatarView) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (CircleProgressBar) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used this tag, so it is cleared; setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Each dispatcher's number is the source id that _internalCallbackOnClick switches on. The
        // view it is attached to is set in the full-rebind block of executeBindings; for example,
        // 2 goes on tvName.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback15 = new ClickDispatcher(this, 15);
        // Called after the dispatchers exist, because the full-rebind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every guard includes 0x10000, so this single bit redoes every view and reattaches
            // the LiveData registrations and the listeners.
            mDirtyFlags = 0x10000L;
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
        // Only title, mock, avgScore, socialUser and mainViewModel are routed here. Timestamp, the
        // user and the click handler need their direct setters. The (float) cast throws on null.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.mock == variableId) {
            setMock((Mock) variable);
        } else if (BR.avgScore == variableId) {
            setAvgScore((float) variable);
        } else if (BR.socialUser == variableId) {
            setSocialUser((SocialUser) variable);
        } else if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimestamp(long value) {
        this.mTimestamp = value;
        synchronized(this) {
            // Bit 0x8 feeds only the exam-date text.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String value) {
        // no view shows the title: it is only stored
        this.mTitle = value;
    }

    @Override
    public void setClickHandler(@Nullable MyFragment.ClickHandler value) {
        // No dirty bit is needed. The handler is read only when a click arrives, and the listeners
        // stay the same objects.
        this.mClickHandler = value;
    }

    @Override
    public void setMock(@Nullable Mock value) {
        this.mMock = value;
        synchronized(this) {
            // Bit 0x40 redoes the mock bar, its grade and time, and the lemon icon's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mock);
        super.requestRebind();
    }

    @Override
    public void setAvgScore(float value) {
        this.mAvgScore = value;
        synchronized(this) {
            // Only the level text reads avgScore.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.avgScore);
        super.requestRebind();
    }

    @Override
    public void setSocialUser(@Nullable SocialUser value) {
        this.mSocialUser = value;
        synchronized(this) {
            // Only the avatar and its headwear read the social user.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.socialUser);
        super.requestRebind();
    }

    @Override
    public void setTestUser(@Nullable TestUser value) {
        // The user must be observable, because it is registered on local field 2. Its whole-object
        // and per-property changes come back through onChangeTestUser, and registering a new user
        // detaches the old one.
        updateRegistration(2, value);
        this.mTestUser = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel value) {
        this.mMainViewModel = value;
        synchronized(this) {
            // Bit 0x200 redoes both count texts, which then re-register with the new model's
            // LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each local field id goes to its own handler, which decides whether the change
            // touches a bound value.
            case 0 :
                return onChangeMainViewModelTestCount(fieldId);
            case 1 :
                return onChangeMainViewModelVipCount(fieldId);
            case 2 :
                return onChangeTestUser(fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelTestCount(int fieldId) {
        // A LiveData change arrives with the whole-object property id, the only one this handler
        // accepts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelVipCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /** Each watched user property has its own bit, so only the views reading it are redone. */
    private boolean onChangeTestUser(int fieldId) {
        long bit;
        if (fieldId == BR._all) {
            bit = 0x4L;
        } else if (fieldId == BR.nickName) {
            bit = 0x400L;
        } else if (fieldId == BR.state) {
            // A state change (0x800) reaches the name, free-mock and both count guards, because
            // each of them depends on loggedIn.
            bit = 0x800L;
        } else if (fieldId == BR.vipType) {
            bit = 0x1000L;
        } else if (fieldId == BR.vipName) {
            bit = 0x2000L;
        } else if (fieldId == BR.expireTime) {
            bit = 0x4000L;
        } else if (fieldId == BR.mockCount) {
            bit = 0x8000L;
        } else {
            // Other properties touch no bound value, so returning false avoids a rebind.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    /**
     * Input bits: 0x1 testCount, 0x2 vipCount (LiveData), 0x4 the user, 0x8 timestamp, 0x40 mock,
     * 0x80 avgScore, 0x100 socialUser, 0x200 mainViewModel, 0x400..0x8000 the user's nickName, state,
     * vipType, vipName, expireTime and mockCount; 0x10000 a full rebind. Each guard below names the
     * bits its value reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and reset under the lock, so changes made during the pass leave bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long timestamp = mTimestamp;
        Mock mock = mMock;
        float avgScore = mAvgScore;
        SocialUser socialUser = mSocialUser;
        TestUser testUser = mTestUser;
        MainViewModel mainViewModel = mMainViewModel;

        // a user state of 2 marks a logged-in account; a null user is logged out
        boolean loggedIn = testUser != null && testUser.getState() == 2;
        // A missing user counts as VIP type 0. Then the VIP ad shows, and the VIP name, icon and
        // expiry group hide.
        int vipType = testUser != null ? testUser.getVipType() : 0;
        int loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;

        // name: the nickname, or the login prompt; logged in, the settings icon follows it
        String nameText = null;
        android.graphics.drawable.Drawable nameDrawableRight = null;
        String idText = null;
        // 0x10c04 covers the user, nickName, state and full rebind. Example, logged out: the name
        // reads 请点此登录账户 with no icon, and the id text is empty.
        if ((dirtyFlags & 0x10c04L) != 0) {
            nameText = loggedIn ? testUser.getNickName() : "请点此登录账户";
            nameDrawableRight = loggedIn ? AppCompatResources.getDrawable(tvName.getContext(), R.drawable.profile_ic_setting_w) : null;
            idText = loggedIn ? "ID:" + testUser.getUserId() : "";
        }

        // 0x10080 is avgScore or full rebind; otherwise levelText stays null and is not applied.
        String levelText = (dirtyFlags & 0x10080L) != 0 ? "机考" + ScoreFormatter.formatScore(avgScore) : null;

        // exam day: the date the user set, or none (-1 never asked, 0 none chosen)
        String examText = (dirtyFlags & 0x10008L) != 0
                ? (timestamp > 0 ? "考试日期 " + TimeFormatter.formatDate(timestamp) : "未设置考试日期") : null;

        // VIP: a negative type is a lifelong VIP (nothing to buy), 0 none, positive a VIP until expireTime
        String vipButtonText = null;
        String vipNameText = null;
        String deadlineText = null;
        // 0x17004 covers the user, vipType, vipName and expireTime. Example: type 0 gives 开通会员,
        // and any other type gives 续费会员, though a negative type hides the button anyway.
        if ((dirtyFlags & 0x17004L) != 0) {
            vipButtonText = vipType == 0 ? "开通会员" : "续费会员";
            vipNameText = testUser != null ? testUser.getVipName() : null;
            // With a null user the text is still built from formatDate(0), but the group that
            // shows it is hidden then, since vipType is 0.
            deadlineText = "有效期至" + TimeFormatter.formatDate(testUser != null ? testUser.getExpireTime() : 0);
        }

        // the free mocks the user has left
        String freeMockText = null;
        int freeMockVisibility = View.GONE;
        // This includes the state bit because the toast's visibility needs loggedIn. Example:
        // logged in with mockCount 3 shows 你有3次免费模考尚未使用, while a count of 0 or a logged-out user
        // hides it.
        if ((dirtyFlags & 0x18804L) != 0) {
            int mockCount = testUser != null ? testUser.getMockCount() : 0;
            freeMockText = "你有" + mockCount + "次免费模考尚未使用";
            freeMockVisibility = loggedIn && mockCount > 0 ? View.VISIBLE : View.GONE;
        }

        // the latest mock: its grade once scored (state 3), else waiting
        String mockLevelText = null;
        String mockTimeText = null;
        // Example: a state-3 mock with level B and total 80 reads B, the formatted 80 and 分. Any
        // other state reads 等待老师评分, and a null mock leaves both texts null.
        if ((dirtyFlags & 0x10040L) != 0 && mock != null) {
            mockLevelText = mock.getState() == 3 ? mock.getLevel() + " " + ScoreFormatter.formatScore(mock.getTotalScore()) + "分" : "等待老师评分";
            mockTimeText = mock.getUploadTime();
        }

        String testCountText = null;
        if ((dirtyFlags & 0x10a05L) != 0) {
            // Registering inside the guard means a new view model (0x200) moves the observer to
            // that model's LiveData. LiveData is observed only while the binding has a lifecycle
            // owner.
            LiveData<Long> mainViewModelTestCount = mainViewModel != null ? mainViewModel.testCount : null;
            updateLiveDataRegistration(0, mainViewModelTestCount);
            Long testCount = mainViewModelTestCount != null ? mainViewModelTestCount.getValue() : null;
            // safeUnbox turns a null count into 0. Logged in with no value yet shows 0; logged out
            // shows -.
            testCountText = loggedIn ? "" + ViewDataBinding.safeUnbox(testCount) : "-";
        }
        String badgeCountText = null;
        if ((dirtyFlags & 0x10a06L) != 0) {
            LiveData<Integer> mainViewModelVipCount = mainViewModel != null ? mainViewModel.vipCount : null;
            // The badge count follows the same rule as the test count, on local field 1.
            updateLiveDataRegistration(1, mainViewModelVipCount);
            Integer badgeCount = mainViewModelVipCount != null ? mainViewModelVipCount.getValue() : null;
            badgeCountText = loggedIn ? "" + ViewDataBinding.safeUnbox(badgeCount) : "-";
        }

        // Listeners are fixed objects: attached once, on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Views that share an action get separate dispatchers. For example, tvCountTest (6)
            // and viewSlotOne (7) both open the test log.
            this.avMy.setOnClickListener(mCallback1);
            this.tvName.setOnClickListener(mCallback2);
            this.btVip.setOnClickListener(mCallback3);
            this.ivRenewal.setOnClickListener(mCallback4);
            this.imgVipAd.setOnClickListener(mCallback5);
            this.tvCountTest.setOnClickListener(mCallback6);
            this.viewSlotOne.setOnClickListener(mCallback7);
            this.tvCountBadge.setOnClickListener(mCallback8);
            this.viewSlotTwo.setOnClickListener(mCallback9);
            this.tvCountCoin.setOnClickListener(mCallback10);
            this.viewSlotThree.setOnClickListener(mCallback11);
            this.barMockNew.setOnClickListener(mCallback12);
            this.btMock.setOnClickListener(mCallback13);
            this.llToastMock.setOnClickListener(mCallback14);
            this.imgLemon.setOnClickListener(mCallback15);
        }
        // 0x10100 is the social user or a full rebind.
        if ((dirtyFlags & 0x10100L) != 0) {
            // a null social user shows no headwear and the default avatar
            this.avMy.setAvatar_wear(socialUser != null ? socialUser.getHeadwearId() : 0);
            AvatarLoader.loadAvatar(this.avMy, socialUser != null ? socialUser.getOnlineAvatar() : null,
                    AppCompatResources.getDrawable(this.avMy.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0x10c04L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setDrawableRight(this.tvName, nameDrawableRight);
            TextViewBindingAdapter.setText(this.tvId, idText);
            this.tvId.setVisibility(loggedInVisibility);
            // tvLevel's visibility follows login here, while its text follows avgScore in the next
            // block.
            this.tvLevel.setVisibility(loggedInVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, levelText);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeadline1, examText);
        }
        if ((dirtyFlags & 0x17004L) != 0) {
            TextViewBindingAdapter.setText(this.btVip, vipButtonText);
            // a lifelong VIP has nothing to buy or renew
            this.btVip.setVisibility(vipType >= 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvVipName, vipNameText);
            // Example: vipType -1 shows the name and icon but hides the button and expiry group.
            // vipType 2 shows all of them, with 续费会员 on the button. vipType 0 shows only the
            // button, reading 开通会员, plus the ad.
            this.tvVipName.setVisibility(vipType != 0 ? View.VISIBLE : View.GONE);
            this.iconVip.setVisibility(vipType != 0 ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvDeadline, deadlineText);
            this.groupVipTime.setVisibility(vipType > 0 ? View.VISIBLE : View.GONE);
            // the VIP ad shows to users who are not VIP
            this.imgVipAd.setVisibility(vipType == 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18804L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountMock, freeMockText);
            this.llToastMock.setVisibility(freeMockVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // A null mock hides the whole bar, so the null texts below are never seen.
            this.barMockNew.setVisibility(mock != null ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvLevelMock, mockLevelText);
            TextViewBindingAdapter.setText(this.tvTime, mockTimeText);
        }
        // 0x11044 is the user, vipType, mock or full rebind, the inputs of the condition below.
        if ((dirtyFlags & 0x11044L) != 0) {
            // a VIP without a mock yet is offered the VIP's mock
            this.imgLemon.setVisibility(vipType != 0 && mock == null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10a05L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTest, testCountText);
        }
        if ((dirtyFlags & 0x10a06L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountBadge, badgeCountText);
        }
    }

    /** Runs the click of the view with this source id on the handler; with no handler set, nothing. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MyFragment.ClickHandler clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickHandler.openHeadWears();
                break;
            case 2:
                clickHandler.openSettings();
                break;
            case 3:
                // Each VIP entry passes its own label: btVip 按钮, ivRenewal 续费, imgVipAd 广告.
                clickHandler.openVip("按钮");
                break;
            case 4:
                clickHandler.openVip("续费");
                break;
            case 5:
                clickHandler.openVip("广告");
                break;
            case 6:
            case 7:
                clickHandler.openTestLog();
                break;
            case 8:
            case 9:
                clickHandler.openBadges();
                break;
            case 10:
            case 11:
                clickHandler.openCoinEntry();
                break;
            case 12:
                // the latest mock's report
                clickHandler.openMock(true, false, "");
                break;
            case 13:
            // btMock and imgLemon open the same mock page.
            case 15:
                clickHandler.openMock(false, false, "");
                break;
            case 14:
                // a free mock the user has left
                clickHandler.openMock(false, true, "");
                break;
        }
    }

    /**
     * The constructor's invalidateAll replaces this value, because Java runs the initializer
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

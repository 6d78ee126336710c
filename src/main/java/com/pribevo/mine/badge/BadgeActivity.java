/*
 * Shows the user's badges on a two-page pager: a wall page with a six-step growth row and three
 * category grids, and a page listing badges still in progress. onCreate binds the layout and
 * builds both pages, then observes three live sources: the badge list from TipHelper, the social
 * user for the avatar, and train data for the growth level. Each badge-list delivery replaces
 * allBadges and rebuilds the grids and the in-progress list through refreshBadgeLists. Each
 * train-data delivery marks growth badges as earned up to its level. The visible page is held in
 * one ObservableInt, which is updated both by swiping and by tab taps through PageActions.
 */
package com.pribevo.mine.badge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.mine.model.Badge;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityBadgeBinding;
import com.pribevo.testing.databinding.PageBadgeGettingBinding;
import com.pribevo.testing.databinding.PageBadgeWallBinding;
import com.pribevo.train.model.TrainData;

import e.p.j.TipHelper;
import app.common.image.avatar.AvatarLoader;
import core.app.social.data.NetworkUtils;
import app.shared.repo.study.StudyRepository;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人奖章页面
 */
public class BadgeActivity extends BaseCompatActivity {
    private ActivityBadgeBinding activityBinding;
    private PageBadgeWallBinding wallBinding;
    private PageBadgeGettingBinding gettingBinding;
    private FragmentActivity activity;

    /**
     * Index of the visible pager page, 0 for the wall and 1 for in progress; it is bound to the
     * layout as badgeWall, so the tabs follow both swipes and taps.
     */
    private ObservableInt currentPage = new ObservableInt();
    private List<Badge> allBadges = new ArrayList<>();  // 所有奖章

    /** 各类已获得奖章数量 */
    private ObservableInt type0Count = new ObservableInt();
    /**
     * Filled from TrainData.getBadgeType and bound twice: as the wall page's train count and as
     * the header's badgeGot value.
     */
    private ObservableInt trainLevel = new ObservableInt();     // 成长奖等级
    private ObservableInt type1Count = new ObservableInt();
    private ObservableInt type2Count = new ObservableInt();
    /**
     * Bound as badgeTotal. It is set to the list size on load, then overwritten in
     * refreshBadgeLists with the earned total of the three categories.
     */
    private ObservableInt totalCount = new ObservableInt();     // 奖章总数

    /**
     * Sublist views over allBadges, taken fresh on each refresh; they share storage with allBadges
     * rather than copying it.
     */
    private List<Badge> badgesFirst;
    private List<Badge> badgesSecond;
    private List<Badge> badgesThird;

    /**
     * Holds badges with progress 0 or more. The same list object is kept and refilled, so
     * gettingAdapter, which holds it, sees the new contents after notifyDataSetChanged.
     */
    private List<Badge> gainedBadges;   // 进行中的奖章
    private BadgeAdapter wallAdapter;   // 成长奖励
    private BadgeGettingAdapter gettingAdapter;

    /** 成长奖列表 */
    private List<Badge> wallBadges = new ArrayList<>();

    /**
     * 奖励元素点击监听.
     * */
    public BadgeAdapter.OnBadgeClickListener badgeClickListener =  new BadgeAdapter.OnBadgeClickListener() {
        @Override
        public void onBadgeClick(Badge badge) {

        }
    };

    /**
     * Inflates both pages by hand and gives them to the pager in order, so position 0 is the wall
     * and 1 is the in-progress page. The wall binding receives the shared count observables, so
     * later set calls redraw it without rebinding.
     */
    private void setupPager() {
        List<View> pageList = new ArrayList<>();
        View wallView = LayoutInflater.from(activity).inflate(R.layout.page_badge_wall, null);
        wallBinding = DataBindingUtil.bind(wallView);
        wallBinding.setFightCount(type0Count);
        wallBinding.setTrainCount(trainLevel);
        wallBinding.setLevelCount(type1Count);
        wallBinding.setTaskCount(type2Count);

        View gettingView = LayoutInflater.from(activity).inflate(R.layout.page_badge_getting, null);
        gettingBinding = DataBindingUtil.bind(gettingView);

        pageList.add(wallView);
        pageList.add(gettingView);

        activityBinding.vpBadge.setAdapter(new MyPagerAdapter(pageList));
        // 内容切换监听.
        activityBinding.vpBadge.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes arrive here; taps go through PageActions.onTabSelected, which sets the
                // same value.
                currentPage.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 静态 获取 currentPage
     */
    public static ObservableInt getCurrentPage(final BadgeActivity badgeActivity) {
        // Lets the inner PageActions class reach this activity's fields.
        return badgeActivity.currentPage;
    }

    /**
     * 静态 获取 FragmentActivity
     */
    public static FragmentActivity getActivity(final BadgeActivity badgeActivity) {
        return badgeActivity.activity;
    }

    /**
     * 静态 获取 ActivityBadgeBinding
     */
    public static ActivityBadgeBinding getActivityBinding(final BadgeActivity badgeActivity) {
        return badgeActivity.activityBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because the inflaters, adapters and observers below take it as their
        // context and lifecycle owner.
        activity = this;
        // 状态栏
        StatusBarUtil.setStatusBar(this, false);

        // databinding.
        activityBinding = DataBindingUtil.setContentView(activity, R.layout.activity_badge);
        activityBinding.setBadgeWall(currentPage);
        // 事件处理者 Callback
        activityBinding.setListener(new PageActions());

        // 奖章总数
        activityBinding.setBadgeTotal(totalCount);
        activityBinding.setBadgeGot(trainLevel);
        // Must come before the observers, because their callbacks write into wallBinding and
        // gettingBinding, which only exist after this call.
        setupPager();

        /**********************************初始化数据******************************************/
        TipHelper tipHelper = TipHelper.getInstance(activity);
        // 加载所有奖章
        tipHelper.badgeList.observe(activity, (badges) -> {
            onBadgesLoaded(badges);
        });
        // Only starts the load; the result arrives through the badgeList observer above.
        tipHelper.loadBadges(DeviceUtil.getDeviceId(activity));

        // 头像
        NetworkUtils.getInstance(activity).getSocialUser().observe(activity, user -> loadAvatar(user));
        // 成长奖：看板数据.
        StudyRepository.getInstance(activity).trainData.observe(activity, data -> onTrainDataChanged(data));
    }

    /**
     * 设置成长奖励.
     */
    private void initWallBadges() {
        // Builds the six fixed growth badges in level order, each with a colored and a gray image.
        // List position i is what updateBadgeProgress compares with the train level. Runs once, on
        // the first train data.
        Badge badge1 = new Badge();
        badge1.setImgId(R.drawable.study_badge_1);
        badge1.setImgIdGray(R.drawable.study_badge_n1);

        Badge badge2 = new Badge();
        badge2.setImgId(R.drawable.study_badge_2);
        badge2.setImgIdGray(R.drawable.study_badge_n2);

        Badge badge3 = new Badge();
        badge3.setImgId(R.drawable.study_badge_3);
        badge3.setImgIdGray(R.drawable.study_badge_n3);

        Badge badge4 = new Badge();
        badge4.setImgId(R.drawable.study_badge_4);
        badge4.setImgIdGray(R.drawable.study_badge_n4);

        Badge badge5 = new Badge();
        badge5.setImgId(R.drawable.study_badge_5);
        badge5.setImgIdGray(R.drawable.study_badge_n5);

        Badge badge6 = new Badge();
        badge6.setImgId(R.drawable.study_badge_6);
        badge6.setImgIdGray(R.drawable.study_badge_n6);

        badge1.setTitle("学习萌新");
        badge2.setTitle("登堂入室");
        badge3.setTitle("初有小成");
        badge4.setTitle("融会贯通");
        badge5.setTitle("出神入化");
        badge6.setTitle("登峰造极");
        wallBadges.add(badge1);
        wallBadges.add(badge2);
        wallBadges.add(badge3);
        wallBadges.add(badge4);
        wallBadges.add(badge5);
        wallBadges.add(badge6);

        wallAdapter = new BadgeAdapter(wallBadges);
        wallBinding.trainList.setAdapter(wallAdapter);
        // Four columns, so the six badges fill one row of four and a second row of two.
        wallBinding.trainList.setLayoutManager(new GridLayoutManager(activity, 4));
        wallBinding.trainList.setNestedScrollingEnabled(false);
    }

    /**
     * 奖章列表加载回调
     */
    private void onBadgesLoaded(List badges) {
        // A null delivery keeps the previous list and counts on screen.
        if (badges == null) {
            return;
        }
        // Cleared and refilled rather than replaced, so allBadges stays the same object.
        allBadges.clear();
        allBadges.addAll(badges);
        totalCount.set(allBadges.size());
        // 刷新界面
        refreshBadgeLists();
    }

    /**
     * 加载用户头像.
     */
    private void loadAvatar(SocialUser user) {
        if (user == null) {
            return;
        }
        // 头像
        AvatarLoader.load(activityBinding.ivAvatar, user.getOnlineAvatar(), R.drawable.avatar_default);
    }

    /**
     * 看板数据更新.
     */
    private void onTrainDataChanged(TrainData data) {
        if (data == null) {
            return;
        }
        updateBadgeProgress(data);
    }

    /**
     * 更新成长奖进度.
     */
    private void updateBadgeProgress(TrainData data) {
        // Growth badges are created lazily here, so the wall's growth row stays empty until train
        // data arrives.
        if (wallAdapter == null) {
            initWallBadges();
        }
        int index = data.getBadgeType();
        trainLevel.set(index);
        // Level 3 marks badges 0 to 2 as earned (-2) and sets badges 3 to 5 to progress 0; level 0
        // leaves all six unearned. The bound of six matches the list built in initWallBadges.
        for (int i = 0; i < 6; ++i) {
            // -2 表示已获得
            wallBadges.get(i).setProgress(i < index ? -2 : 0);
        }
        wallAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新奖章列表.
     * */
    private void refreshBadgeLists() {
        // 获取分类奖章列表
        badgesFirst = allBadges.subList(0, 4);
        // Fixed slices of 4 level, 6 fight and 8 task badges. The loaded list needs at least 18
        // entries, or subList throws IndexOutOfBoundsException.
        badgesSecond = allBadges.subList(4, 10);
        badgesThird = allBadges.subList(10, 18);

        if (gainedBadges == null) {
            gainedBadges = new ArrayList<>();
        } else {
            gainedBadges.clear();
        }
        int num1 = 0, num2 = 0, num3 = 0;
        // Each badge lands in at most one bucket. Progress 0 or more goes to the in-progress list;
        // -2 counts as earned under its type 0, 1 or 2; any other progress or type is not counted.
        for (Badge badge : allBadges) {
            if (badge.getProgress() >= 0) {
                gainedBadges.add(badge);
                continue;
            }
            // -2 表示已获得
            if (badge.getProgress() == -2) {
                if (badge.getType() == 0) {
                    num1++;
                } else if (badge.getType() == 1) {
                    num2++;
                } else if (badge.getType() == 2) {
                    num3++;
                }
            }
        }
        // 初始化各项奖励数量、所有奖励数量.
        type0Count.set(num1);
        type1Count.set(num2);
        type2Count.set(num3);
        // Replaces the full-list size set in onBadgesLoaded, so the header shows earned badges
        // only.
        totalCount.set(num1 + num2 + num3);

        /************************************刷新各个奖励元素************************************/
        BadgeAdapter adapter1 = new BadgeAdapter(badgesFirst);
        adapter1.setOnBadgeClickListener(badgeClickListener);
        wallBinding.levelList.setAdapter(adapter1);
        wallBinding.levelList.setLayoutManager(new GridLayoutManager(activity, 4));
        wallBinding.levelList.setNestedScrollingEnabled(false);

        BadgeAdapter adapter2 = new BadgeAdapter(badgesSecond);
        adapter2.setOnBadgeClickListener(badgeClickListener);
        wallBinding.fightList.setAdapter(adapter2);
        wallBinding.fightList.setLayoutManager(new GridLayoutManager(activity, 4));
        wallBinding.fightList.setNestedScrollingEnabled(false);

        BadgeAdapter adapter3 = new BadgeAdapter(badgesThird);
        adapter3.setOnBadgeClickListener(badgeClickListener);
        wallBinding.taskList.setAdapter(adapter3);
        wallBinding.taskList.setLayoutManager(new GridLayoutManager(activity, 4));
        wallBinding.taskList.setNestedScrollingEnabled(false);

        /******************************进行中的奖章列表*******************************/
        if (gettingAdapter == null) {
            gettingAdapter = new BadgeGettingAdapter(gainedBadges);
            gettingAdapter.setOnBadgeClickListener(badgeClickListener);
            gettingBinding.badgeList.setAdapter(gettingAdapter);
            gettingBinding.badgeList.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            gettingAdapter.notifyDataSetChanged();
        }
        // Tells the page whether there is at least one in-progress badge.
        gettingBinding.setHasBadge(gainedBadges.size() > 0);
    }

    /**
     * 页面相关响应事件.
     * */
    public class PageActions {
        /**
         * Bound to the layout as its listener, so these methods run from view events. They reach
         * the outer activity through the static accessors.
         */
        public void onClose() {
            getActivity(BadgeActivity.this).finish();
        }

        // 内容切换
        public void onTabSelected(int index) {
            // Sets the page value directly as well as moving the pager; if the page changes, the
            // pager's listener sets the same index again.
            getCurrentPage(BadgeActivity.this).set(index);
            getActivityBinding(BadgeActivity.this).vpBadge.setCurrentItem(index);

            // 奖章行为统计
            if (index == 1) {
                AnalyticsTracker.onEvent(getActivity(BadgeActivity.this),
                        "badge_inprogress_clicks");
            }
        }

        // 忽略
        public void onIgnore() {

        }
    }
}

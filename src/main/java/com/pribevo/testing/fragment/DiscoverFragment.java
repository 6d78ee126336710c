/*
 * Shows a discovery screen: a banner carousel built from a remotely configured string, a post
 * button, a profile button and a three-page tabbed pager of child fragments. onViewCreated parses
 * the banner string into BannerItem objects, and each item's type decides which activity a tap
 * opens. A "DiscoverMessage" preference, read on resume and on RefreshEvent, decides whether the
 * profile button shows the red icon or the plain one. A TabSwitchEvent moves the pager to its
 * second page, and FeedCircleFragment, which sits on that page, refreshes on the same event.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.tabs.TabLayout;
import com.pribevo.adapter.VoicePagerAdapter;
import com.pribevo.bean.BannerItem;
import com.pribevo.social.vm.Feed1Activity;
import com.pribevo.testing.AnnouncementActivity;
import com.pribevo.testing.BuyVipActivity;
import com.pribevo.testing.Post2Activity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.TopicActivity;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.convenientbanner.ImageHoldBannerView;
import com.pribevo.vo.UserManager;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import common.remote.config.switches.FeatureSwitch;
import app.feature.event.RefreshEvent;
import modules.app.event.TabSwitchEvent;
import e.p.j.TipHelper;
import core.app.social.data.NetworkUtils;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends Fragment implements View.OnClickListener {

    public static String TAG = "dong";

    private View view;
    /**
     * Set in onAttach and used as the Context by every handler below, so those handlers expect the
     * fragment to be attached.
     */
    private Activity mActivity;
    /**
     * Rebuilt on each view creation; its indexes match carousel positions, which is how
     * onBannerItemClick finds the tapped item.
     */
    private List<BannerItem> bannerItems = new ArrayList<>();
    private ConvenientBanner convenientBanner;
    private String[] strings;

    /**
     * fList and titles are parallel lists, and their shared order is the tab order.
     */
    private List<Fragment> fList =new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public ViewPager vp;
    public Button mine;

    public DiscoverFragment(){

    }

    public static DiscoverFragment newInstance(){
        Bundle args=new Bundle();
        DiscoverFragment discoverFragment =new DiscoverFragment();
        discoverFragment.setArguments(args);
        return discoverFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the unregister in onDestroy, so both subscriber
        // methods get events for that whole span.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_discover, null);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event){
        String message = "ComunityEvent: " + event.type + PreferenceUtil.getBoolean(mActivity, "DiscoverMessage", false);
        // Only type 1 events with the flag set turn the icon red; this handler never turns it
        // back, which is left to onResume and to the profile click.
        if(event.type == 1 && PreferenceUtil.getBoolean(mActivity, "DiscoverMessage", false)){
            mine.setBackgroundResource(R.drawable.nav_ic_issue_mine_red);
        }
    }

    @Override
    public void onResume() {
        // Re-read on every resume so the icon follows flag changes made elsewhere; onResume runs
        // after onViewCreated, so mine is assigned here.
        if(PreferenceUtil.getBoolean(mActivity, "DiscoverMessage", false)){
            mine.setBackgroundResource(R.drawable.nav_ic_issue_mine_red);
        }else {   //没有消息，改回原图片
            mine.setBackgroundResource(R.drawable.nav_ic_issue_mine);
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        convenientBanner = view.findViewById(R.id.discover_banner);
        mine = (Button)view.findViewById(R.id.discover_mine);
        Button edit = (Button) view.findViewById(R.id.discover_edit);
        mine.setOnClickListener(this);
        edit.setOnClickListener(this);

        //初始化数据
        String bannerString = FeatureSwitch.getString("pth_banner", "");

        if(bannerString.isEmpty()){
            bannerString = "user3@topic4@http://www.site.example/pscintro1.html@http://assets" +
                    ".example/pthtest/pthtestsocial/wuxian.png@http://assets.example/pthtest/pthtestsocial/duanwenlangdu.png@http://assets.example/pthtest/pthtestsocial/pscintro1.png";
        }
        // Fields are separated by "@": the first half are click targets and the second half are
        // image URLs in the same order. The default string splits into 6 fields, so n is 3:
        // "user3" becomes a User item with content "3", "topic4" becomes a Topic item, and the
        // page URL becomes a WebView item.
        strings = bannerString.split("@");
        // Integer division means an odd count ignores the last field; for example, 5 fields give n
        // = 2, images come from indexes 2 and 3, and index 4 is unused.
        int n = strings.length / 2;
        // Cleared so that recreating the view does not append duplicate banners.
        bannerItems.clear();
        for(int i = 0;i<n;i++){
            BannerItem item = new BannerItem();
            String s = strings[i];
            // A bare "0" marks a VIP purchase banner.
            if(s.equals("0")){
                item.setType(BannerItem.Vip, "");
            }else if(s.startsWith("topic")){
                item.setType(BannerItem.Topic, s.substring(5));
                item.setContent(s.replace("topic", ""));
            }else if(s.startsWith("feed")){
                item.setType(BannerItem.Feed, s.substring(4));
                item.setContent(s.replace("feed", ""));
            }else if(s.startsWith("user")){
                item.setType(BannerItem.User, s.substring(4));
                item.setContent(s.replace("user", ""));
            }else {
                // Any field without a known prefix is treated as a web page, and the field itself
                // is stored as the title.
                item.setType(BannerItem.WebView, s);
                item.setTitle(s);
            }

            // The image for item i sits n positions later in the array.
            item.setImage(strings[i+n]);
            bannerItems.add(item);
        }

        // This must come after bannerItems is filled, because the list is handed straight to the
        // carousel.
        this.loadTestDatas();

        initViewPage(view);

        // For a logged-in user, the current user is passed to NetworkUtils.saveUser on every view
        // creation.
        TestUser tu = AppStateHolder.Provider.getInstance(mActivity).getUser();
        if(tu.isLogin()){
            NetworkUtils.saveUser(mActivity, tu);
        }
    }

    /**
     * 加载图片资源
     */
    private void loadTestDatas() {
        // Binds the carousel to bannerItems using ImageHoldBannerView holders over the
        // item_banner_img layout. It also adds a right-aligned two-dot indicator and sends taps to
        // onBannerItemClick.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ImageHoldBannerView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_img;
            }
        }, bannerItems)
                //设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.drawable.dot_n, R.drawable.dot_p})
                //设置指示器的方向（左、中、右）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置点击监听事件
                .setOnItemClickListener(position->onBannerItemClick(position));
    }

    /**
     * banner点击事件
     */
    private void onBannerItemClick(int position){
        // The position indexes bannerItems; the tap is logged first and then dispatched by type.
        // Feed and User ids go through Integer.parseInt, so their content must be a decimal
        // number: "user3" gives userId 3, and anything else throws NumberFormatException. A Topic
        // id is passed on as a string, and a type outside these five opens nothing.
        Intent intent=new Intent();
        AnalyticsTracker.trackEvent(mActivity, "discovery_banner_click", position+"");
        if(bannerItems.get(position).getType() == BannerItem.Vip){
            intent.setClass(mActivity, BuyVipActivity.class);
            mActivity.startActivity(intent);
        }else if(bannerItems.get(position).getType() == BannerItem.WebView){
            intent.setClass(mActivity, AnnouncementActivity.class);
            intent.putExtra("h5Url", bannerItems.get(position).getContent());
            intent.putExtra("h5Title", bannerItems.get(position).getTitle());
            mActivity.startActivity(intent);
        }else if(bannerItems.get(position).getType() == BannerItem.Feed){
            intent.setClass(mActivity, Feed1Activity.class);
            intent.putExtra("feedId",  Integer.parseInt(bannerItems.get(position).getContent()));
            mActivity.startActivity(intent);
        }else if(bannerItems.get(position).getType() == BannerItem.Topic){
            intent.setClass(mActivity, TopicActivity.class);
            intent.putExtra("topicId", bannerItems.get(position).getContent());
            mActivity.startActivity(intent);
        }else if(bannerItems.get(position).getType() == BannerItem.User){
            intent.setClass(mActivity, ProfileActivity.class);
            intent.putExtra("userId",  Integer.parseInt(bannerItems.get(position).getContent()));
            mActivity.startActivity(intent);
        }
    }

    /**
     * The order of fList sets the page indexes, and index 1 is the FeedCircleFragment page that
     * TabSwitchEvent selects.
     */
    public void initViewPage(View view) {
        //初始化每一页
        HotFeedFragment hotfeedFragment = HotFeedFragment.newInstance();
        FeedCircleFragment comunityFragment=FeedCircleFragment.newInstance();
        NewsFragment exerciseFragment =NewsFragment.newInstance();
        // Cleared so that recreating the view does not add a second set of pages and titles.
        fList.clear();
        titles.clear();
        fList.add(hotfeedFragment);
        fList.add(comunityFragment);
        fList.add(exerciseFragment);

        //每一页的标题
        titles.add("精选话题");
        titles.add("普测圈子");
        titles.add("普测资讯");

        vp = (ViewPager) view.findViewById(R.id.discover_vp);
        TabLayout discoverTab = (TabLayout) view.findViewById(R.id.discover_tab);
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        VoicePagerAdapter voicePagerAdapter = new VoicePagerAdapter(getChildFragmentManager(), fList, titles);


        // With three pages, a limit of 2 keeps the other two pages within range from any position,
        // so switching tabs destroys none of them.
        vp.setOffscreenPageLimit(2);

        vp.setAdapter(voicePagerAdapter);
        discoverTab.setTabsFromPagerAdapter(voicePagerAdapter);
        // Links tab selection and pager swipes in both directions.
        discoverTab.setupWithViewPager(vp);

        discoverTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AnalyticsTracker.trackEvent(mActivity, "discovery_tab_click", tab.getPosition()+"");
                String tag = TAG;
                String message = "onTabSelected: " + tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String tag = TAG;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                String tag = TAG;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.discover_edit:
                AnalyticsTracker.trackEvent(mActivity, "discovery_fabbtn_click");
                // Both buttons stop here without a network; NetworkUtils.checkNetwork decides what
                // the user sees.
                if(!NetworkUtils.checkNetwork(mActivity)){
                    return;
                }

                // A user of type 3 gets a toast and cannot open the post screen.
                if(UserManager.getUser().getType() == 3){
                    ToastUtil.show(mActivity, "您被加入黑名单 ,无法发帖");
                    return;
                }

                // The cooldown is in seconds with a default of 300, while postFeedDate is in
                // milliseconds; a stored 0 skips the check entirely.
                long since = FeatureSwitch.getLong("post_feed_time", 300);
                long postFeedDate = PreferenceUtil.getLong(mActivity, "postFeedDate");
                if(postFeedDate != 0){
                    long now = System.currentTimeMillis();
                    long time = (now - postFeedDate)/1000;
                    String message = "postFeedDate: "+time;
                    // Only an elapsed time strictly between 0 and the cooldown blocks posting; a
                    // negative value, for example after the clock is set back, lets the post
                    // through.
                    if(time >0 && time < since){
                        String hint = "";
                        // Whole minutes are shown when at least one remains, otherwise seconds.
                        // For example, with a cooldown of 300 and 100 seconds elapsed, 200 remain
                        // and 200/60 gives 3 minutes; with 250 elapsed, 50 remain and 50/60 is 0,
                        // so 50 seconds are shown.
                        if((since - time)/60 >0){
                            hint = (since - time)/60 + "分钟后才能再发帖";
                        }else {
                            hint = (since - time) + "秒后才能再发帖";
                        }

                        ToastUtil.show(mActivity, hint);
                        return;
                    }
                }

                Intent intent = new Intent(getActivity(), Post2Activity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.discover_mine:
                AnalyticsTracker.trackEvent(mActivity, "discovery_profile_click");
                if(!NetworkUtils.checkNetwork(mActivity)){
                    return;
                }

                // Resets the icon before opening the profile; the preference flag is not changed
                // here, so the next onResume can turn it red again.
                mine.setBackgroundResource(R.drawable.nav_ic_issue_mine);
                Intent intent1 = new Intent(mActivity, ProfileActivity.class);
                // Opens the signed-in user's own profile, using the id from UserManager.
                intent1.putExtra("userId", UserManager.getUser().getUserId());
                mActivity.startActivity(intent1);

                break;

                default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabSwitchEvent event){
        // vp is null until initViewPage runs, so an event that arrives before the view exists only
        // shows the tip.
        if(vp != null){
            vp.setCurrentItem(1);
        }
        TipHelper.with(mActivity).showTip(mActivity, 13);
    }

}

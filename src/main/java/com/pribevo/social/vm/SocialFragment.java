/*
 * Builds a three-tab social screen: a ViewPager holds the hot, square and info fragments, with a
 * tab strip and a custom indicator that follows the page scroll. Page changes update an observable
 * index bound into the layout and send analytics for the second and third tabs. Each time the view
 * is created, it fetches topics from the server and merges them into the local topic DAO, and it
 * saves and refreshes a logged-in user. The profile and post buttons open the profile screen after
 * a login check, or show one reused post dialog.
 */
package com.pribevo.social.vm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.adapter.FragAdapter;
import com.pribevo.bean.Topic;
import com.pribevo.bean.TopicEntity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentSocialBinding;
import com.pribevo.user.model.TestUser;
import com.pribevo.vo.UserManager;

import shared.common.network.ApiService;
import com.app.net.RetrofitManager;
import app.common.member.MemberState;
import core.app.social.data.NetworkUtils;
import com.app.social.post.PostDialog;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.common.util.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialFragment extends Fragment {
    private static final String PARAM_KEY = "param1";

    /**
     * Handed to the layout as its page state so bound views can switch tabs. The null check
     * ignores calls made before onCreateView has assigned binding.
     */
    public class TabSelector {

        public void selectTab(int tab) {
            if (binding != null) {
                binding.vpSocial.setCurrentItem(tab);
            }
        }

    }

    private String param;
    private FragmentActivity activity;
    private FragmentSocialBinding binding;

    /**
     * Set from onPageSelected and bound as the layout's current tab, so bound views see the
     * selected index, 0 to 2.
     */
    private ObservableInt currentPage = new ObservableInt();
    /**
     * List order sets each tab's position, and it must match the titles array and the indicator's
     * tab count of 3.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private PostDialog postDialog;

    /**
     * The value goes into the arguments bundle, so it is still there when the fragment is
     * recreated, and onCreate reads it back.
     */
    public static SocialFragment newInstance(String param) {
        SocialFragment fragment = new SocialFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(PARAM_KEY);
        }
        // requireActivity throws if the fragment is not attached; the cached activity is used
        // later by listeners, callbacks and the static accessors.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        binding = DataBindingUtil.bind(view);
        // Using the activity as lifecycle owner lets LiveData values set on the binding, such as
        // the enabled value below, refresh the views.
        binding.setLifecycleOwner(activity);

        SocialHotFragment hotFragment = SocialHotFragment.newInstance("");
        SocialSquareFragment squareFragment = SocialSquareFragment.newInstance(0, false);
        SocialInfoFragment infoFragment = SocialInfoFragment.newInstance("");

        fragments.add(hotFragment);
        fragments.add(squareFragment);
        fragments.add(infoFragment);

        // With three pages, a limit of 2 keeps all of them alive whichever page is shown, so
        // changing tabs does not recreate their views or reload their data.
        binding.vpSocial.setOffscreenPageLimit(2);

        // Titles line up with the fragments list by index: 0 hot, 1 square, 2 info.
        binding.vpSocial.setAdapter(new FragAdapter(activity.getSupportFragmentManager(),
                fragments, new String[]{"推荐", "广场", "资讯"}));
        binding.tabSocial.setupWithViewPager(binding.vpSocial);
        binding.setCurrentTab(currentPage);
        binding.setPageState(new TabSelector());

        // 都设置成一样的，等于没渐变色
        int color = ContextCompat.getColor(activity, R.color.app_color);
        binding.indicator.setColors(color, color);
        // The tab count must equal the page count, and both colors and count are set before build.
        binding.indicator.setTabNum(3);
        binding.indicator.build();
        binding.indicator.setLeftMargin(DimenUtil.dp2px(activity, 22f));

        binding.vpSocial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index and scroll fraction; for example, halfway from tab 0 to
                // tab 1 passes (0, 0.5) so the indicator sits between them.
                binding.indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                currentPage.set(position);
                Log.e("onPageSelected", "-->" + position);
                // Only tabs 1 and 2 record an event; selecting tab 0 just updates currentPage.
                switch (position) {
                    case 1:
                        AnalyticsTracker.trackEvent(getHostActivity(SocialFragment.this), "discovery_square_click");
                        break;
                    case 2:
                        AnalyticsTracker.trackEvent(getHostActivity(SocialFragment.this), "discovery_information_click");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.ivMe.setOnClickListener(this::onProfileClick);
        binding.btPost.setOnClickListener(this::onFabClick);

        binding.ivMessage.setOnClickListener(v -> {
        });

        // Runs on every onCreateView, so recreating the view fetches the topics again.
        loadTopics();
        TestUser user = AppStateHolder.provider.get(activity).getUser();
        // Only a logged-in user is persisted and refreshed; for a guest the user manager is left
        // as it was.
        if (user.isLogin()) {
            NetworkUtils.saveUser(activity, user);
            UserManager.modifyUser(activity);
        }

        MemberState memberState = MemberState.provider.get(activity);
        // Passes the large-screen value to the binding; the lifecycle owner set above lets it
        // follow later changes.
        binding.setEnabled(memberState.getLargeScreen());

        return view;
    }

    /**
     * These static accessors let the anonymous listeners and callbacks reach private fields
     * through SocialFragment.this.
     */
    public static FragmentSocialBinding getBinding(SocialFragment ins) {
        return ins.binding;
    }

    public static FragmentActivity getHostActivity(SocialFragment ins) {
        return ins.activity;
    }

    public static ObservableInt getCurrentPage(SocialFragment ins) {
        return ins.currentPage;
    }

    private void onProfileClick(View view) {
        // The event is recorded before the login check, so taps by logged-out users are counted
        // too.
        AnalyticsTracker.trackEvent(activity, "discovery_profile_click");

        // 加一个登录过滤
        if (!NetworkUtils.checkLogin(activity)) {
            return;
        }

        Intent profile = new Intent(activity, ProfileActivity.class);
        profile.putExtra("userId", UserManager.getUser().getUserId());
        activity.startActivity(profile);
    }

    private void onFabClick(View view) {
        AnalyticsTracker.trackEventWithLabel(activity,
                "discovery_fabbtn_click", "发现首页");
        // The dialog is created on the first tap and reused afterwards, and it is shown anchored
        // to the post button.
        if (postDialog == null) {
            postDialog = new PostDialog(activity);
        }
        postDialog.show(binding.btPost);
    }

    /**
     * Fetches topics for argument 0 and merges them into the local topic DAO. Topics whose id load
     * finds go to update. All others go to insert and set the newTopic preference.
     */
    private void loadTopics() {
        RetrofitManager.instance.enqueue(RetrofitManager.instance.getRetrofit()
                .create(ApiService.class)
                .getTopics(0), new Callback<TopicEntity>() {
            @Override
            public void onFailure(Call<TopicEntity> call, Throwable t) {
                ToastUtil.show(getHostActivity(SocialFragment.this), "刷新话题失败");
                Log.e("loadTopic", "err->" + t.getMessage());
            }

            @Override
            public void onResponse(Call<TopicEntity> call, Response<TopicEntity> response) {
                // Only HTTP 200 is parsed; any other status shows the same failure toast as a
                // network error.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<Topic> topics = response.body().getTopicList();
                    AbstractDao topicDao = MyApplication.getCommonService().getTopicDao();
                    // A null or empty list leaves the local topics untouched.
                    if (topics != null && topics.size() > 0) {
                        for (Topic topic : topics) {
                            // A topic is matched by its id: an existing row is overwritten with
                            // the server copy, and a missing one is inserted.
                            if (topicDao.load(topic.getTopicId()) != null) {
                                topicDao.update(topic);
                            } else {
                                // Set to true for each inserted topic; nothing in this method sets
                                // it back to false.
                                PreferenceUtil.putBoolean(getHostActivity(SocialFragment.this), "newTopic", true);
                                topicDao.insert(topic);
                            }
                        }
                    }
                } else {
                    ToastUtil.show(getHostActivity(SocialFragment.this), "刷新话题失败");
                }
            }
        });
    }

}

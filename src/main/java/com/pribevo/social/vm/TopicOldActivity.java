/*
 * Shows one topic's header (name, summary, post count and background image) above a pager with a
 * popular tab and a latest tab, with two tab bars bound to the same pager. onCreate loads the
 * topic from a JSON extra or from the topic DAO, wires the buttons and builds the pager. It then
 * registers for EventBus TopicEvents, which switch the pager to the latest tab when they name this
 * topic. The post button runs a login check, a user-type check and a cooldown kept in preferences
 * before it opens the post screen. Scrolling the app bar fades the toolbar in and the back button
 * out.
 */
package com.pribevo.social.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import com.common.event.TopicEvent;
import core.app.social.data.NetworkUtils;
import common.app.util.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.pribevo.adapter.VoicePagerAdapter;
import com.pribevo.bean.Topic;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.Post2Activity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityTopicOldBinding;
import com.pribevo.testing.fragment.TopicHotFragment;
import com.pribevo.testing.fragment.TopicNewFragment;
import com.pribevo.vo.UserManager;
import common.remote.config.switches.FeatureSwitch;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题页
 *
 */
public class TopicOldActivity extends AppCompatActivity {
    private Activity activity;
    private ActivityTopicOldBinding binding;

    /**
     * Static, so shared by every instance of this activity; onMessageEvent compares against ownTopicId.
     */
    public static int topicId;
    /**
     * This instance's own topic id, 0 when the topic could not be found. Unlike the static field,
     * other instances cannot overwrite it.
     */
    private int ownTopicId;
    public static String sourceTag = "lena";
    public Topic topic;
    private Intent intent;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public ViewPager viewPager;

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    //发帖+判断间隔
    private void onPostClick(View v) {
        if(!NetworkUtils.checkLogin(activity)){
            return;
        }
        // A user whose type is 3 gets a toast and cannot post.
        if(UserManager.getUser().getType()==3){
            ToastUtil.show(activity, "您被加入黑名单 ,无法发帖");
            return;
        }
        // Cooldown in seconds from remote config, 300 by default. It is compared with the seconds
        // since the time saved under postFeedDate, and a stored 0 means no earlier post.
        long n = FeatureSwitch.getLong("post_feed_time", 5 * 60);
        long cache = PreferenceUtil.getLong(activity, "postFeedDate");
        if(cache!=0){
            long m = (System.currentTimeMillis() - cache) / 1000;
            String msg = "postFeedDate: "+m;
            // Blocks only when 0 < elapsed < cooldown. E.g. a cooldown of 300 with 100 elapsed
            // leaves 200 seconds, and 200/60 = 3 gives the minutes message; with 45 left, 45/60 =
            // 0 gives the seconds message. An elapsed value of 0 or less does not block.
            if(0<m&&m<n){
                String s;
                if((n-m)/60>0){
                    s = (n-m)/60+"分钟后才能再发帖";
                }else{
                    s = (n-m)+"秒后才能再发帖";
                }
                ToastUtil.show(activity, s);
                return;
            }
        }
        //再发帖
        if (topic == null) return;
        Intent i = new Intent(activity, Post2Activity.class);
        // The post screen gets this instance's id, not the shared static one.
        i.putExtra("topicId", ownTopicId);
        i.putExtra("topicName", topic.getTopicName());
        startActivity(i);
    }

    //滑动，toolbarTitle的文字和背景色渐变显现
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The remaining scroll is the total range plus the negative offset. While at least the
        // toolbar plus tab height remains, alpha follows the scrolled fraction; once less remains,
        // alpha is 1. E.g. with a range of 600 and a collapsed height of 200, an offset of -300
        // gives 0.5 and an offset of -450 gives 1.
        float offset = 1;
        int collapsedH = binding.toolbar.getHeight() + binding.tabTopic.getHeight();
        if (appBarLayout.getTotalScrollRange() + verticalOffset >= collapsedH)
            offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.toolbar.setAlpha(offset);
        binding.viewStatus.setAlpha(offset);
        // The back button fades in the opposite direction to the toolbar.
        binding.ibBack.setAlpha(1 - offset);
    }

    public void initTopic() {
        intent = getIntent();
        // A JSON topic extra takes precedence; otherwise the topicId extra is looked up in the
        // local DAO. The id string is parsed as an int and written to both the static id and the
        // instance id.
        if (intent.getStringExtra("topic")!=null){
            Gson gson = new Gson();
            topic = gson.fromJson(intent.getStringExtra("topic"), Topic.class);
            topicId = ownTopicId = Integer.parseInt(topic.getTopicId());
        }
        else {
            topic = MyApplication.getCommonService().getTopicDao().getTopicById(intent.getStringExtra("topicId"));
            // For an unknown topic, this returns before the header is filled, and ownTopicId stays
            // 0, so TopicEvents are ignored.
            if (topic == null) return;
            topicId = ownTopicId = Integer.parseInt(topic.getTopicId());
        }

        binding.tvTopic.setText(topic.getTopicName());
        binding.tvTopicContent.setText(topic.getTopicSummary());
        binding.tvTopicCount.setText("帖子 " + topic.getFeedCount());
        String url = topic.getTopicPic();
        // The header uses a background variant of the topic picture, made by inserting _bg before
        // a .png or .jpg extension; e.g. a.png becomes a_bg.png.
        url = url.replace(".png","_bg.png").replace(".jpg","_bg.jpg");
        Picasso.get().load(url).into(binding.ivTopic);
    }

    public void bindListeners() {
        binding.ibBack.setOnClickListener(this::onBackClick);
        binding.ibBackT.setOnClickListener(this::onCloseClick);
        binding.btPost.setOnClickListener(this::onPostClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity = this;
        StatusBarUtil.setTranslucent(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_topic_old);
        // initTopic needs the binding and onMessageEvent needs the pager, so registration with
        // EventBus comes after both.
        initTopic();
        bindListeners();
        setupViewPager();
        //取消息
        EventBus.getDefault().register(this);
        //滑动，toolbarTitle的文字和背景色渐变显现
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onOffsetChanged);
    }

    @Override
    public void onDestroy() {
        // Unregisters before destruction, so EventBus stops delivering to this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopicEvent message) {
        if (viewPager == null) return;
        // Index 1 is the latest tab, because setupViewPager adds it second.
        if (ownTopicId != 0 && ownTopicId == message.topicId)
            viewPager.setCurrentItem(1);
    }

    public void setupViewPager() {
        viewPager = findViewById(R.id.topic_vp);
        TopicHotFragment hotFragment = TopicHotFragment.newInstance();
        TopicNewFragment newFragment = TopicNewFragment.newInstance();
        fragments.add(hotFragment);
        fragments.add(newFragment);
        titles.add("最热");
        titles.add("最新");
        VoicePagerAdapter adapter = new VoicePagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles);
        viewPager.setAdapter(adapter);
        binding.tabTopic.setupWithViewPager(viewPager);
        // Both tab bars follow the same pager, so selecting a tab in either one moves both.
        binding.tabTopicTop.setupWithViewPager(viewPager);
    }

}

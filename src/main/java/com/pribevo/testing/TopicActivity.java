/*
 * Shows a topic's header, two feed lists and a post button. onCreate inflates the data-binding
 * layout, and loadTopic resolves the topic and fills the header. bindListeners then wires the
 * buttons, and setupViewPager builds the hot and newest feed fragments for the topic ID. The app
 * bar's scroll offset fades the toolbar and back button. An EventBus subscription, registered in
 * onCreate and removed in onDestroy, jumps to the newest list when a post is published to this
 * topic.
 */
package com.pribevo.testing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.pribevo.adapter.VoicePagerAdapter;
import com.pribevo.bean.Topic;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.social.vm.SocialSquareFragment;
import com.pribevo.testing.databinding.ActivityTopic1Binding;

import module.app.event.FeedPostedEvent;
import app.common.account.login.LoginChecker;
import core.app.social.data.NetworkUtils;
import app.core.social.topic.TopicHelper;
import base.common.ui.dialog.CommonDialog;
import common.app.util.PreferenceHelper;
import common.app.util.StatusBarUtil;
import app.common.util.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicActivity extends BaseCompatActivity {

    /**
     * Parallel to titles: index 0 is the hot list and index 1 the newest list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private Intent intent;
    public Topic topic;
    public static String defaultKey = "dong";
    private Activity activity;
    private ActivityTopic1Binding binding;
    /**
     * Stays 0 when the topic cannot be resolved; onMessageEvent treats 0 as no topic.
     */
    private int topicId;
    private TopicHelper topicHelper;

    private void startFeedPost() {
        Intent postIntent = new Intent(activity,
                FeedPostActivity.class);
        postIntent.putExtra("topicId", topicId);
        activity.startActivity(postIntent);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onFabClick(View v) {
        AnalyticsTracker.onEventWithLabel(activity, "discovery_fabbtn_click", "话题内页");
        // If either check fails, the click ends here with no further action.
        if (!NetworkUtils.checkNetwork(activity)) {
            return;
        }
        if (!LoginChecker.checkLogin(activity)) {
            return;
        }
        String content = PreferenceHelper.getPreferences(activity).getString("feed_post", "");
        // A non-empty "feed_post" preference is an unfinished draft. The dialog lets the user
        // discard it and start fresh; cancelling keeps the draft and opens nothing.
        if (content == null || content.length() <= 0) {
            startFeedPost();
        } else {
            new CommonDialog(activity).setImage(R.drawable.popup_img_update)
                    .setContent("您还有未发布的内容", "是否删除之前保留内容，重新发帖")
                    .addButton(R.drawable.oval_dialog_bt_left, "删除", R.color.text_dialog_cancel,
                            dialog -> onDeleteDraftConfirmed(dialog))
                    .addButton(R.drawable.oval_dialog_bt_right, "取消", R.color.white, dialog -> dialog.dismiss())
                    .cancelable(true).show();
        }
    }

    private void onDeleteDraftConfirmed(DialogInterface dialog) {
        // The draft is cleared first, and then the post screen opens for this topic.
        PreferenceHelper.getEditor(activity).putString("feed_post", "").commit();
        startFeedPost();
        dialog.dismiss();
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The threshold is the combined height of the toolbar and the tab row.
        int actionBarHeight = binding.toolbar.getHeight() + binding.topicTabs.getHeight();
        float alpha;
        // verticalOffset is 0 when the bar is expanded and negative when scrolled up, so range +
        // offset is the part still collapsible. Example with range 600 and bars 200: offset -300
        // leaves 300, which is not below 200, so alpha = 300/600 = 0.5. Offset -450 leaves 150, so
        // alpha is 1 and the back button becomes fully transparent.
        if (appBarLayout.getTotalScrollRange() + verticalOffset < actionBarHeight) {
            alpha = 1;
        } else {
            alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        }
        binding.toolbar.setAlpha(alpha);
        binding.statusView.setAlpha(alpha);
        binding.backButton.setAlpha(1 - alpha);
    }


    public void loadTopic() {
        intent = getIntent();

        // The topic comes as JSON in the "topic" extra, or otherwise from the local DAO by the
        // "topicId" extra.
        if (intent.getStringExtra("topic") != null) {
            topic = new Gson().fromJson(intent.getStringExtra("topic"), Topic.class);
            topicId = Integer.parseInt(topic.getTopicId());
        } else {
            topic = MyApplication.getCommonService().getTopicDao().getTopicById(intent.getStringExtra("topicId"));
            if (topic == null) {
                // Returning here leaves the header unfilled and topicId at 0, which the feed
                // fragments then receive.
                return;
            }
            topicId = Integer.parseInt(topic.getTopicId());
        }

        if (topicId == 11) {
            // Topic 11 has no post button
            binding.postImage.setVisibility(View.GONE);
        }
        binding.topicTitleText.setText(topic.getTopicName());
        binding.topicContentText.setText(topic.getTopicSummary());
        binding.topicCountText.setText("帖子 " + topic.getFeedCount());

        // Example: ".../t5.png" becomes ".../t5_bg.png"; a URL with neither extension loads
        // unchanged.
        String url = topic.getTopicPic()
                .replace(".png", "_bg.png")
                .replace(".jpg", "_bg.jpg");
        Picasso.get().load(url).into(binding.topicImage);
        Log.e("topicPic", "-->" + url);
    }


    public void bindListeners() {
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.backTopButton.setOnClickListener(v -> onCloseClick(v));
        binding.postImage.setOnClickListener(v -> onFabClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        // binding must be set before loadTopic and bindListeners, both of which write through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_topic_1);

        loadTopic();
        bindListeners();

        // Called after loadTopic so both fragments are created with the resolved topicId.
        setupViewPager();
        EventBus.getDefault().register(this);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));

    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FeedPostedEvent obj) {
        // Index 1 is the newest list, where a freshly posted feed appears; events for other topics
        // are ignored.
        if (viewPager != null && topicId != 0) {
            if (topicId == obj.topicId) {
                viewPager.setCurrentItem(1);
            }
        }

    }


    public void setupViewPager() {
        viewPager = (ViewPager) findViewById(R.id.topic_vp);
        SocialSquareFragment hotSquare = SocialSquareFragment.newInstance(topicId, true);
        SocialSquareFragment newSquare = SocialSquareFragment.newInstance(topicId, false);
        fragments.add(hotSquare);
        fragments.add(newSquare);
        titles.add("最热");
        titles.add("最新");
        VoicePagerAdapter adapter = new VoicePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Both tab rows follow the same pager, so selecting a tab in either one moves the other.
        binding.topicTabs.setupWithViewPager(viewPager);
        binding.topTabs.setupWithViewPager(viewPager);

    }


}

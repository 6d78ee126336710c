package com.pribevo.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pribevo.bean.Feed;
import com.pribevo.login.EditNameActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityFeed2Binding;
import com.pribevo.testing.databinding.ActivityFeedPostBinding;
import com.pribevo.testing.databinding.ActivityHeadWearsBinding;
import com.pribevo.testing.databinding.ItemFeed1Binding;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.common.net.HttpClient;
import app.common.net.UserService;
import app.common.user.state.AppStateHolder;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;
import core.app.social.ArticleHelper;
import e.p.s.y4.ApiClient;

/**
 * C1-C4, the community from the main screen's social tab: its recommended list opens a feed; the
 * feed page takes a like and a comment; a kept draft with a recording is posted; a headwear is
 * bought with coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SocialJobsTest {
    private Application app;

    @Before
    public void setUp() {
        SocialSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("switch_new_feed", "on").commit();
    }

    @Test
    public void c1_theSocialTabListsTheFeedsAndATapOpensOne() throws Exception {
        SocialUser bob = SocialSupport.otherUser("bob");
        SocialSupport.post(bob.getUserId(), "晨读一段", "春天来了");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        SocialSupport.idle();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).getCustomView().performClick();

        View[] row = new View[1];
        assertTrue("feeds listed", SocialSupport.await(() -> (row[0] = firstFeedRow(a.findViewById(R.id.rcv_hot_feeds))) != null, 10));
        ItemFeed1Binding item = DataBindingUtil.getBinding(row[0]);
        String title = item.tvTitle.getText().toString();
        assertTrue(title.length() > 0);

        row[0].performClick();
        Intent next = SocialSupport.awaitStarted(a, Feed2Activity.class, 5);
        assertNotNull("the tap opens the feed page", next);
        Feed feed = new Gson().fromJson(next.getStringExtra("feed"), Feed.class);
        assertEquals(title, feed.getTitle());
        assertEquals(feed.getFeedId(), next.getIntExtra("feedId", 0));
    }

    private static View firstFeedRow(RecyclerView list) {
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (DataBindingUtil.getBinding(child) instanceof ItemFeed1Binding) return child;
        }
        return null;
    }

    @Test
    public void c2_theFeedPageTakesALikeAndAComment() throws Exception {
        SocialSupport.logIn(app);
        SocialUser me = SocialSupport.socialUser(app, "amy");
        SocialUser bob = SocialSupport.otherUser("bob");
        Feed posted = SocialSupport.post(bob.getUserId(), "绕口令", "四是四十是十");

        // the intent the lists build when a feed is tapped
        Intent[] built = new Intent[1];
        android.content.ContextWrapper catcher = new android.content.ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                built[0] = intent;
            }
        };
        ArticleHelper.openArticle(catcher, posted, posted.getFeedId());
        Feed2Activity a = Robolectric.buildActivity(Feed2Activity.class, built[0]).setup().get();
        ActivityFeed2Binding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(SocialSupport.await(() -> "绕口令".equals(b.tvTitle1.getText().toString()), 10));

        b.likeImage.performClick();
        assertTrue("the like reaches the server", SocialSupport.await(() ->
                ApiClient.feedService().getFeed(me.getUserId(), posted.getFeedId()).toBlocking().single()
                        .getFeed().getLikeCount() == 1, 10));

        b.commentEdit.setText("读得真清楚");
        a.findViewById(R.id.activity_feed2_b38).performClick();   // the input's send button
        assertTrue("the comment is sent: " + ShadowToast.getTextOfLatestToast(), SocialSupport.await(() ->
                ApiClient.feedService().fetchComments(posted.getFeedId(), me.getUserId(), 0, 10, "").toBlocking().single()
                        .getComments().stream().anyMatch(c -> "读得真清楚".equals(c.getContent())), 10));
        assertTrue("and listed on the page", SocialSupport.await(() -> b.rcvComment.getAdapter().getItemCount() == 1, 5));
    }

    @Test
    public void c3_aKeptDraftWithARecordingIsPostedAndOpened() throws Exception {
        SocialSupport.logIn(app);
        SocialUser me = SocialSupport.socialUser(app, "cai");
        File audio = new File(app.getCacheDir(), "feedRecord.mp3");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(new byte[2048]);
        }
        String draft = "{\"title\":\"我的朗读\",\"topicId\":12,\"topicName\":\"随意表达\",\"auPath\":\""
                + audio.getAbsolutePath() + "\",\"auDuration\":8,\"titleEditable\":true}";
        PreferenceHelper.edit(app).putString("feed_post", draft).commit();

        Intent intent = new Intent(app, FeedPostActivity.class).putExtra("topicId", 12);
        FeedPostActivity a = Robolectric.buildActivity(FeedPostActivity.class, intent).setup().get();
        ActivityFeedPostBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        b.getViewModel().onPostClick();

        Intent next = SocialSupport.awaitStarted(a, Feed2Activity.class, 10);
        assertNotNull("the posted feed opens", next);
        Feed feed = ApiClient.feedService().getFeed(me.getUserId(), next.getIntExtra("feedId", 0)).toBlocking().single().getFeed();
        assertEquals("我的朗读", feed.getTitle());
        assertEquals(me.getUserId(), feed.getUserId());
        assertEquals("", PreferenceHelper.prefs(app).getString("feed_post", "x"));
    }

    @Test
    public void c4_aHeadwearIsBoughtWithCoins() throws Exception {
        TestUser user = SocialSupport.logIn(app);
        SocialUser me = SocialSupport.socialUser(app, "dan");
        // coins earned (a reward on the server, the balance the app keeps)
        HttpClient.instance.create(UserService.class).addPoint(user.getUserId(), 1, 100).toBlocking().first();
        AppStateHolder.getInstance(app).addPoints(100);

        // the account page's headwear button
        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        Intent open = openHeadWears(edit);
        assertEquals(HeadWearsActivity.class.getName(), open.getComponent().getClassName());

        HeadWearsActivity a = Robolectric.buildActivity(HeadWearsActivity.class, open).setup().get();
        ActivityHeadWearsBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        SocialSupport.idle();
        b.headwearList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        b.headwearList.layout(0, 0, 1080, 3000);
        b.headwearList.findViewHolderForAdapterPosition(1).itemView.performClick();   // 皇冠, 40 coins
        b.buyButton.performClick();
        assertTrue(SocialSupport.await(() -> "开心，购买成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertEquals(60, AppStateHolder.getInstance(app).getUser().getPoint());
        assertTrue(ApiClient.getInstance().getBoughtHeadwears(me.getUserId()).toBlocking().single().getData().contains(1));
    }

    private static Intent openHeadWears(EditNameActivity edit) {
        com.pribevo.testing.databinding.ActivityEditNameBinding eb =
                DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        eb.getClickHandler().openHeadWears();
        return org.robolectric.Shadows.shadowOf(edit).getNextStartedActivity();
    }
}

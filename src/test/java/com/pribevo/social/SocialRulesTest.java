/*
 * Checks the community screens' rules one at a time, each on a screen built straight from an
 * intent rather than reached by taps. setUp only starts the stub server, so each test sets what it
 * needs itself: the feed switch, a fresh account and profile, or a cleared login. Refusals are
 * read from the latest toast or from the activity the screen started. The headwear tests pick a
 * list position and press buy through the buy helper.
 */
package com.pribevo.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.bean.Feed;
import com.pribevo.mine.vip.vm.BuyVips2Activity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityFeed2Binding;
import com.pribevo.testing.databinding.ActivityFeedPostBinding;
import com.pribevo.testing.databinding.ActivityHeadWearsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.common.account.login.LoginChecker;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;

/**
 * The rules the community jobs rest on: the feed-page switch, comment and post checks, and the
 * headwear shop's coin and VIP gates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SocialRulesTest {
    private Application app;

    @Before
    public void setUp() {
        SocialSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    private void feedSwitch(String value) {
        // commit writes synchronously, so the value is in place when the next activity is built.
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit().putString("switch_new_feed", value).commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity a) {
        // The cast is unchecked; a binding of another type than the caller expects fails with a
        // ClassCastException where the result is assigned.
        return (T) DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void withTheNewFeedPageSwitchedOffTheFeedGoesToTheOlderPage() throws Exception {
        feedSwitch("off");
        Intent intent = new Intent(app, Feed2Activity.class).putExtra("feedId", 42);
        // Built with feed id 42 and no account or server data, since the page hands off during
        // setup.
        Feed2Activity a = Robolectric.buildActivity(Feed2Activity.class, intent).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        // With the switch off, the page starts FeedActivity, passes the same feed id on and
        // finishes itself.
        assertEquals(FeedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("feedId", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCommentIsRefusedWhenEmptyOrShorterThanThreeCharacters() throws Exception {
        feedSwitch("on");
        SocialSupport.signUp(app);
        SocialSupport.profile(app);
        SocialUser bob = SocialSupport.otherUser("bob");
        Feed posted = SocialSupport.post(bob.getUserId(), "读诗", "床前明月光");
        Feed2Activity a = Robolectric.buildActivity(Feed2Activity.class,
                new Intent(app, Feed2Activity.class).putExtra("feedId", posted.getFeedId())).setup().get();
        ActivityFeed2Binding b = binding(a);
        // Waiting for the title makes sure the feed has loaded before the send checks run.
        assertTrue(SocialSupport.await(() -> "读诗".equals(b.tvTitle1.getText().toString()), 10));
        View send = a.findViewById(R.id.activity_feed2_b38);

        // Sent empty first, then with two characters, so the emptiness check is seen before the
        // length check.
        send.performClick();
        assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
        b.commentEdit.setText("好的");
        send.performClick();
        assertEquals("不能少于3个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostNeedsATitleAndARecording() throws Exception {
        SocialSupport.signUp(app);
        SocialSupport.profile(app);
        // Stores an empty string under feed_post, so the screen reads nothing from that key.
        PreferenceHelper.edit(app).putString("feed_post", "").commit();
        FeedPostActivity a = Robolectric.buildActivity(FeedPostActivity.class,
                new Intent(app, FeedPostActivity.class).putExtra("topicId", 12)).setup().get();
        ActivityFeedPostBinding b = binding(a);

        View post = a.findViewById(R.id.activity_feed_post_b2);
        post.performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        // Once a title is set, the refusal moves on to the missing recording, showing the title is
        // checked first.
        b.tvArticleReadTitle.setText("一段自述");
        post.performClick();
        assertEquals("请录音", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAccountThePostScreenCloses() {
        // With the login cleared, the screen finishes during setup.
        LoginChecker.clearLogin(app);
        FeedPostActivity a = Robolectric.buildActivity(FeedPostActivity.class,
                new Intent(app, FeedPostActivity.class).putExtra("topicId", 12)).setup().get();
        assertTrue(a.isFinishing());
    }

    private HeadWearsActivity headWears() {
        HeadWearsActivity a = Robolectric.buildActivity(HeadWearsActivity.class).setup().get();
        // The idle lets the list lay out before any position is looked up.
        SocialSupport.idle();
        return a;
    }

    private static void buy(HeadWearsActivity a, int position) {
        ActivityHeadWearsBinding b = binding(a);
        // findViewByPosition returns null for a position that is not laid out, so the position
        // must be on screen after the idle in headWears.
        b.headwearList.getLayoutManager().findViewByPosition(position).performClick();
        b.buyButton.performClick();
    }

    @Test
    public void aHeadwearCostingMoreCoinsThanOneHasIsNotBought() throws Exception {
        SocialSupport.signUp(app);
        SocialUser me = SocialSupport.profile(app);
        HeadWearsActivity a = headWears();
        buy(a, 9);   // 小怪兽, 120 coins, the new account has none
        assertEquals("学币不够了", ShadowToast.getTextOfLatestToast());
        // After the refusal, the server's bought list must still be empty.
        assertTrue(e.p.s.y4.ApiClient.getInstance().getBoughtHeadwears(me.getUserId()).toBlocking().single().getData().isEmpty());
    }

    @Test
    public void aMembersOnlyHeadwearSendsANonMemberToTheVipPage() throws Exception {
        SocialSupport.signUp(app);
        SocialSupport.profile(app);
        HeadWearsActivity a = headWears();
        buy(a, 11);   // lucky: members only
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BuyVips2Activity.class.getName(), next.getComponent().getClassName());
        // whereFrom carries the source tag the VIP page is given.
        assertEquals("头饰广场_升级会员", next.getStringExtra("whereFrom"));
    }
}

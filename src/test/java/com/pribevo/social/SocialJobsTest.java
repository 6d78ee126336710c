/*
 * Drives the community screens end to end under Robolectric against the stub server. Each test
 * signs up a fresh account, seeds data through the API, taps real views, then checks both the UI
 * and what the server stored. The helpers form one path: socialTab builds the main screen on its
 * social tab, openFeed finds a row through row and feedRow and builds the Feed2Activity that tap
 * started, and bindingOf reads a screen's data binding. A tap only records the started intent, so
 * each test builds the next screen itself from that intent. Waits go through SocialSupport.await,
 * which runs the main looper while polling in real time.
 */
package com.pribevo.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.pribevo.start.StartTestSupport.findText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.bean.Comment;
import com.pribevo.bean.Feed;
import com.pribevo.social.model.SocialUser;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.social.vm.FeedPostActivity;
import com.pribevo.social.vm.HeadWearsActivity;
import com.pribevo.social.vm.TopicPickActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMyBinding;
import com.pribevo.testing.databinding.ActivityFeed2Binding;
import com.pribevo.testing.databinding.ActivityFeedPostBinding;
import com.pribevo.testing.databinding.ActivityHeadWearsBinding;
import com.pribevo.testing.databinding.ItemFeed1Binding;
import com.pribevo.testing.vm.MainActivity;
import com.pribevo.user.model.TestUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.common.user.state.AppStateHolder;
import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.ApiClient;

/**
 * The community from a normal login: the social tab's recommended list opens a feed; the
 * feed page takes a like, a text comment, a voice comment and a reply as the user's own profile;
 * a voice feed with an article, its topic and a picture is posted; a headwear, from the mine tab, is bought with
 * coins and worn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SocialJobsTest {
    /**
     * The Robolectric application, fetched again in each setUp; the feature switch and permissions
     * are written on it.
     */
    private Application app;

    @Before
    public void setUp() {
        // The server must be up before sign-up or any API call a test makes.
        SocialSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // commit, unlike apply, writes synchronously, so the switch is set before any feed page is
        // built; with it off, Feed2Activity forwards to the older page and finishes, as
        // SocialRulesTest shows.
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("switch_new_feed", "on").commit();
        // Granted on the shadow application, so the recording and picture steps find these
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Drops the microphone source installed by SocialSupport.speak, so one test's tone does
        // not feed the next test.
        ShadowAudioRecord.clearSource();
    }

    private static <B extends ViewDataBinding> B bindingOf(Activity a) {
        // Reads the binding attached to the root view of the activity's content; DataBindingUtil
        // returns null when that view was not inflated through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The main screen on its social tab. */
    private static MainActivity socialTab() {
        // setup runs create, start and resume; the idle then runs posted work before the tab is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SocialSupport.idle();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Index 3 is the social tab; the click goes to the tab's custom view, and the idle after
        // it lets the tab's lists load.
        tabs.getTabAt(3).getCustomView().performClick();
        SocialSupport.idle();
        return main;
    }

    /** Taps the row of the feed titled title in the social tab's recommended list; the feed page it opens. */
    private static Feed2Activity openFeed(MainActivity main, String title) {
        // A one-element array lets the lambda hand the found row out, since a captured local must
        // be effectively final.
        View[] row = new View[1];
        // Polled for up to 10 seconds because the list fills from the server asynchronously; each
        // poll rescans the whole list.
        assertTrue("listed: " + title, SocialSupport.await(() -> (row[0] = feedRow(main.findViewById(R.id.rcv_hot_feeds), title)) != null, 10));
        row[0].performClick();
        // The page is built from the captured intent, so it gets the same extras the tap put in,
        // including the feed id.
        Intent next = SocialSupport.awaitStarted(main, Feed2Activity.class, 5);
        assertNotNull("the tap opens the feed page", next);
        Feed2Activity page = Robolectric.buildActivity(Feed2Activity.class, next).setup().get();
        ActivityFeed2Binding b = bindingOf(page);
        // The title appears only after the page has fetched the feed, so a match shows the tapped
        // feed loaded, not just that a page opened.
        assertTrue(SocialSupport.await(() -> title.equals(b.tvTitle1.getText().toString()), 10));
        return page;
    }

    /** The row of the feed titled title, the list scrolled along as a user would. */
    private static View feedRow(RecyclerView list, String title) {
        // Rows bound to other layouts are skipped by the instanceof check before the cast.
        return row(list, r -> DataBindingUtil.getBinding(r) instanceof ItemFeed1Binding
                && title.equals(((ItemFeed1Binding) DataBindingUtil.getBinding(r)).tvTitle.getText().toString()));
    }

    /** The first row that matches, the list scrolled along to it. */
    private static View row(RecyclerView list, java.util.function.Predicate<View> matches) {
        // Returns null while the list is absent or has no adapter, so callers polling through
        // await just try again.
        if (list == null || list.getAdapter() == null) return null;
        // Each position is scrolled to and laid out before lookup, because findViewByPosition
        // returns null for a position with no attached view; the count is re-read on every pass.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            SocialSupport.idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && matches.test(row)) return row;
        }
        return null;
    }

    private static List<Comment> comments(int feedId, int me) {
        // Blocks on the Rx call for the first page of comments, offset 0 and up to 10, read as
        // user me; the assertions see no comment beyond the tenth.
        return ApiClient.feedService().fetchComments(feedId, me, 0, 10, "").toBlocking().single().getComments();
    }

    private static void send(Feed2Activity page) {
        page.findViewById(R.id.activity_feed2_b38).performClick();   // the input's send button
    }

    @Test
    public void c1_theSocialTabListsTheFeedsAndATapOpensOne() throws Exception {
        SocialSupport.signUp(app);
        SocialUser bob = SocialSupport.otherUser("bob");
        // bob's feed is created through the API, so the recommended list has a known entry to tap.
        SocialSupport.post(bob.getUserId(), "晨读一段", "春天来了");
        MainActivity main = socialTab();
        Feed2Activity page = openFeed(main, "晨读一段");
        // The page's bound Feed holds bob's text, showing the tapped feed's id reached the page.
        assertEquals("春天来了", ((ActivityFeed2Binding) bindingOf(page)).getFeed().getContent());
        // the list loaded, so its "check the network" line is not shown
        TextView hint = main.findViewById(R.id.rcv_hot_feeds).getRootView().findViewById(R.id.empty_hint);
        // Null passes too, since the hint view may be absent from the tree.
        assertTrue(hint == null || !hint.isShown());
        // one tab row: the page's buttons, not the pager's own tabs as well
        assertTrue(main.findViewById(R.id.bt_tab0).isShown());
        assertFalse(main.findViewById(R.id.tab_social).isShown());
    }

    @Test
    public void c2_theFeedPageTakesALikeACommentAndAReplyAsTheUser() throws Exception {
        SocialSupport.signUp(app);
        // profile waits until the app has made the community profile; its user id is the one the
        // server must see on the like and the comments.
        SocialUser me = SocialSupport.profile(app);
        SocialUser bob = SocialSupport.otherUser("bob");
        Feed posted = SocialSupport.post(bob.getUserId(), "绕口令", "四是四十是十");
        // Seeds one comment by bob, so the page starts with exactly one row and the reply has a
        // target.
        Comment bobs = ApiClient.feedService().addComment(bob.getUserId(), posted.getFeedId(), "大家来读", "", -1,
                bob.getUserId(), 0, 0, false).toBlocking().single().getComment();

        Feed2Activity page = openFeed(socialTab(), "绕口令");
        ActivityFeed2Binding b = bindingOf(page);
        assertTrue("the page lists bob's comment", SocialSupport.await(() -> b.rcvComment.getAdapter().getItemCount() == 1, 10));
        b.likeImage.performClick();
        // Checked on the server for me's user id rather than on the icon, so a like sent as
        // another user fails.
        assertTrue("the like reaches the server as the user", SocialSupport.await(() ->
                ApiClient.feedService().getFeed(me.getUserId(), posted.getFeedId()).toBlocking().single().isLike(), 10));

        b.commentEdit.setText("读得真清楚");
        send(page);
        // The latest toast goes into the failure message, so a refusal such as a length check
        // shows when the wait runs out.
        assertTrue("the comment is sent: " + ShadowToast.getTextOfLatestToast(), SocialSupport.await(() ->
                comments(posted.getFeedId(), me.getUserId()).stream().anyMatch(c -> "读得真清楚".equals(c.getContent())
                        && c.getUserId() == me.getUserId()), 10));
        // The seeded comment plus the new one makes two rows.
        assertTrue("and listed on the page", SocialSupport.await(() -> b.rcvComment.getAdapter().getItemCount() == 2, 5));

        // a reply to bob's comment, from the page opened again: the comment's menu, then 回复
        Feed2Activity again = openFeed(socialTab(), "绕口令");
        ActivityFeed2Binding b2 = bindingOf(again);
        View[] bobsRow = new View[1];
        // The row is matched by text anywhere inside it.
        assertTrue(SocialSupport.await(() -> (bobsRow[0] = row(b2.rcvComment, r -> findText(r, "大家来读") != null)) != null, 10));
        bobsRow[0].performClick();
        // The tap opens a menu dialog, taken here as the latest dialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        clickText(menu.getWindow().getDecorView(), "回复");
        // append rather than setText keeps any text already in the field, which is why the check
        // below uses contains.
        b2.commentEdit.append("我也来读");
        send(again);
        // The reply must name bob as the user replied to and carry his seeded comment's id.
        assertTrue("the reply is sent: " + ShadowToast.getTextOfLatestToast(), SocialSupport.await(() ->
                comments(posted.getFeedId(), me.getUserId()).stream().anyMatch(c -> c.getContent().contains("我也来读")
                        && c.getReplyUserId() == bob.getUserId() && c.getReplyCommentId() == bobs.getCommentId()), 10));
    }

    @Test
    public void c2_aVoiceCommentCarriesWhatTheMicrophoneGave() throws Exception {
        TestUser user = SocialSupport.signUp(app);
        // The balance before commenting, read from the backend, so the coin check below is
        // relative.
        int coins = StubServer.get().backend().coins(user.getUserId());
        SocialUser me = SocialSupport.profile(app);
        SocialUser bob = SocialSupport.otherUser("bob");
        Feed posted = SocialSupport.post(bob.getUserId(), "短文一篇", "那是力争上游的一种树");
        // Installs the 200 Hz tone as the microphone, so the upload can be checked for sound.
        SocialSupport.speak();

        Feed2Activity page = openFeed(socialTab(), "短文一篇");
        ActivityFeed2Binding b = bindingOf(page);
        b.recordSwitchButton.performClick();
        b.recordView.findViewById(R.id.bt_record).performClick();
        // Four simulated seconds of recording; the comment's record time is then required to be at
        // least 3.
        record(4);
        b.recordView.findViewById(R.id.bt_recording).performClick();
        send(page);
        Comment[] voice = new Comment[1];
        assertTrue("the voice comment is sent: " + ShadowToast.getTextOfLatestToast(), SocialSupport.await(() ->
                (voice[0] = comments(posted.getFeedId(), me.getUserId()).stream()
                        .filter(c -> c.getRecordUrl() != null && !c.getRecordUrl().isEmpty()).findFirst().orElse(null)) != null, 10));
        assertTrue(voice[0].getRecordTime() >= 3);
        // a voice comment earns the coin the toast tells
        assertTrue(SocialSupport.await(() -> "评论成功，+1学币".equals(ShadowToast.getTextOfLatestToast()), 10));
        // For example, a balance of 0 before the comment must be 1 after it.
        assertEquals(coins + 1, StubServer.get().backend().coins(user.getUserId()));
        // The backend keys stored files by the path after the media host, so stripping that prefix
        // gives the lookup key.
        String key = voice[0].getRecordUrl().substring("http://media.example/".length());
        byte[] uploaded = StubServer.get().backend().file(key);
        assertNotNull(uploaded);
        assertTrue("the uploaded clip holds the recorded sound", loud(uploaded));
    }

    /** Lets the recording run: the screen's timer by seconds, the microphone in real time. */
    private static void record(int seconds) throws InterruptedException {
        // Each pass sleeps 250 ms of real time so the recorder can read samples, then moves the
        // main looper clock on by a second so the screen's timer ticks; 4 seconds take about one
        // real second.
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(250);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** A WAV with samples well above silence after its 44-byte header. */
    private static boolean loud(byte[] wav) {
        int max = 0;
        // Samples are read as little-endian signed 16-bit values after the header; the low byte is
        // masked to stay unsigned while the high byte keeps its sign, and a trailing odd byte is
        // left out.
        for (int i = 44; i + 1 < wav.length; i += 2) max = Math.max(max, Math.abs((short) ((wav[i] & 0xff) | (wav[i + 1] << 8))));
        // Needs more than 3200 bytes of samples, which is 1600 samples or a tenth of a second at
        // 16 kHz mono, and a peak above 3000; the tone from speak peaks near 6000.
        return wav.length > 44 + 3200 && max > 3000;
    }

    /** The list row a view stands in. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The climb stops at the view whose parent is the RecyclerView, so v must lie inside one.
        return v;
    }

    private static void clickText(View root, String text) {
        // An absent text fails with a message naming it, rather than with a NullPointerException.
        View v = findText(root, text);
        assertNotNull("no " + text, v);
        v.performClick();
    }

    @Test
    public void c3_aVoiceFeedWithAnArticleItsTopicAndAPictureIsPosted() throws Exception {
        SocialSupport.signUp(app);
        SocialUser me = SocialSupport.profile(app);
        SocialSupport.speak();
        MainActivity main = socialTab();
        // The post button opens a popup of post kinds, and 短文朗读 is picked from the latest popup
        // window.
        main.findViewById(R.id.bt_post).performClick();
        clickText(shadowOf(app).getLatestPopupWindow().getContentView(), "短文朗读");
        Intent post = SocialSupport.awaitStarted(main, FeedPostActivity.class, 5);
        FeedPostActivity page = Robolectric.buildActivity(FeedPostActivity.class, post).setup().get();
        ActivityFeedPostBinding b = bindingOf(page);

        // the topic's articles: the picker opens on 短文朗读 and a tap returns the article
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(TopicPickActivity.class.getName(), pick.intent.getComponent().getClassName());
        TopicPickActivity picker = Robolectric.buildActivity(TopicPickActivity.class, pick.intent).setup().get();
        View[] article = new View[1];
        assertTrue("the picker lists the topic's articles", SocialSupport.await(() ->
                (article[0] = findText(picker.getWindow().getDecorView(), "作品1号 《白杨礼赞》")) != null && article[0].isShown(), 10));
        // The click goes to the row holding the title text, not to the text view itself.
        rowOf(article[0]).performClick();
        assertTrue(picker.isFinishing());
        // The picker was built on its own, so its result is handed to the page by hand.
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("作品1号 《白杨礼赞》", b.getFeedPost().getTitle());

        // a picture from the gallery
        File picture = new File(app.getExternalFilesDir("Pictures"), "tree.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        b.postImage.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Answers the gallery pick with that file's URI and RESULT_OK.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the reading, recorded
        b.recordView.findViewById(R.id.bt_record).performClick();
        record(4);
        b.recordView.findViewById(R.id.bt_recording).performClick();
        page.findViewById(R.id.activity_feed_post_b2).performClick();   // 发布

        // Posting ends by opening the new feed's page, whose feedId extra is then used to read the
        // feed from the server.
        Intent opened = SocialSupport.awaitStarted(page, Feed2Activity.class, 10);
        assertNotNull("the posted feed opens: " + ShadowToast.getTextOfLatestToast(), opened);
        Feed feed = ApiClient.feedService().getFeed(me.getUserId(), opened.getIntExtra("feedId", 0)).toBlocking().single().getFeed();
        assertEquals("作品1号 《白杨礼赞》", feed.getTitle());
        assertEquals(me.getUserId(), feed.getUserId());
        // Topic 4 and article 1 are checked as stored from the picker choice.
        assertEquals(4, feed.getTopicId());
        assertEquals(1, feed.getArticleId());
        assertTrue(feed.getPicUrl().startsWith("http://images.cdn.example/"));
        // The recording is looked up by the path after the audio host, and it must hold the tone.
        assertTrue(loud(StubServer.get().backend().file(feed.getRecordUrl().substring("http://audio.cdn.example/".length()))));
    }

    @Test
    public void c4_aHeadwearIsBoughtWithCoins() throws Exception {
        TestUser user = SocialSupport.signUp(app);
        SocialUser me = SocialSupport.profile(app);
        // The coins are credited on the backend directly; the app only sees them once the mine tab
        // reloads the user.
        StubServer.get().backend().credit(user.getUserId(), 100, 0);   // coins bought elsewhere
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMyBinding mine = com.pribevo.mine.MineJobsTest.mineTab(main);
        // Waits on the local user state, because the balance check after the purchase reads it
        // there.
        assertTrue("the mine tab brings the coins", SocialSupport.await(() -> AppStateHolder.getInstance(app).getUser().getPoint() == 100, 10));

        // the mine tab's avatar opens the headwears
        mine.avMy.performClick();
        Intent open = SocialSupport.awaitStarted(main, HeadWearsActivity.class, 5);
        assertNotNull(open);
        HeadWearsActivity a = Robolectric.buildActivity(HeadWearsActivity.class, open).setup().get();
        ActivityHeadWearsBinding b = bindingOf(a);
        View[] crown = new View[1];
        // The crown's view exists only once the list has laid out position 1, hence the wait.
        assertTrue(SocialSupport.await(() -> (crown[0] = b.headwearList.getLayoutManager().findViewByPosition(1)) != null, 5));
        crown[0].performClick();   // 皇冠, 40 coins
        b.buyButton.performClick();
        assertTrue(SocialSupport.await(() -> "开心，购买成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        // 100 coins less the crown's 40 leaves 60, checked in the app state and again on the
        // backend.
        assertEquals(60, AppStateHolder.getInstance(app).getUser().getPoint());
        assertTrue(ApiClient.getInstance().getBoughtHeadwears(me.getUserId()).toBlocking().single().getData().contains(1));
        assertEquals(60, StubServer.get().backend().coins(user.getUserId()));

        // bought, it is worn with the same button
        b.buyButton.performClick();
        assertTrue(SocialSupport.await(() -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        // Wearing sets headwear id 1 on the page's bound user and on the server profile alike.
        assertEquals(1, b.getSocialUser().getHeadwearId());
        assertEquals(1, ApiClient.feedService().getSocialUser(me.getUserId()).toBlocking().single().getHeadwearId());
        ImageView worn = b.avatarPreview.findViewById(R.id.iv_wear);
        // Polled because the preview draws the headwear asynchronously.
        assertTrue("the crown is drawn on the avatar", SocialSupport.await(() -> worn.isShown() && worn.getDrawable() != null, 10));
    }
}

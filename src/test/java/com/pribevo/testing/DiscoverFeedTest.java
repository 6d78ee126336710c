/*
 * Drives the app's community screens against a stub server that is started once per class. A user
 * named alice and one posted feed are shared by all tests through static fields. Each test builds
 * activities with Robolectric, feeds the intent one screen starts into the next, and polls with
 * Speech.await until the server's answer reaches the views. The remote switch_new_feed value picks
 * which feed page opens, and restoreSeededFeedPage sets it back on after each test. Failure tests
 * point the base URL property at an unreachable port and restore it in finally, and the recording
 * tests stop RecorderHelper in finally.
 */
package com.pribevo.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedEntity;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.fragment.DiscoverFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.common.net.ApiUrls;
import base.app.test.util.SocialApi;

/**
 * The older community pages the social tab still reaches: a feed opened by its id
 * (FeedActivity, when the new feed page is switched off) shows the post; a
 * user's page (ProfileActivity), opened from the user's feed, lists the user's posts and keeps its header when the own
 * profile changes; the discover page (DiscoverFragment) opens
 * the banner's user page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DiscoverFeedTest {
    /**
     * These are set once in startServer and read by many tests: alice's user id and the feed she
     * posted.
     */
    private static int alice;
    private static Feed posted;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server and API URLs are set up before alice is created through the user service, and
        // her feed is posted under her id. Both calls block until the server answers.
        StubServer.start();
        ApiUrls.init(null);
        com.pribevo.social.model.SocialUser a = app.common.net.HttpClient.instance.create(app.common.net.UserService.class)
                .addSocialUser("portrait_1", "", "alice", "dev-alice-t5", false, 0, 0, 0).execute().body();
        alice = a.getUserId();
        FeedEntity feed = SocialApi.getService().postFeed(alice, "早读打卡", 1, "今天读了一篇短文", "http://audio.cdn.example/a.mp3", "", 12, "", 0)
                .toBlocking().single();
        posted = feed.getFeed();
    }

    /** The feed page the app opens: the older one (FeedActivity) with switch_new_feed off. */
    private static void newFeedPage(String onOff) {
        com.pribevo.start.StartTestSupport.remoteConfig(RuntimeEnvironment.getApplication(), "switch_new_feed", onOff);
    }

    /** The seed's value again, for the tests after. */
    @After
    public void restoreSeededFeedPage() {
        newFeedPage("on");
    }

    private static void idle() {
        // The condition never holds, so the wait cannot end early and runs to its limit of 1.
        Speech.await(() -> false, 1);
    }

    @Test
    public void aFeedOpenedByItsIdShowsThePost() {
        // Off selects FeedActivity, which loads the post named by the feedId extra.
        newFeedPage("off");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class);
        intent.putExtra("feedId", posted.getFeedId());
        FeedActivity a = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        String title = "#" + posted.getTopicName() + "# 早读打卡";   // a feed on a topic shows it before the title
        // The result of the wait is ignored; the assert after it reports the actual title if the
        // load never filled it in.
        Speech.await(() -> title.equals(a.titleText.getText().toString()), 10);
        assertEquals(title, a.titleText.getText().toString());
        assertEquals("今天读了一篇短文", a.contentText.getText().toString());
    }

    @Test
    public void aFeedThatCannotBeLoadedSaysSoAndItsBackButtonCloses() {
        newFeedPage("off");
        // The current base is kept so that finally can put it back however the test ends.
        String base = System.getProperty(StubServer.BASE_PROPERTY);
        System.setProperty(StubServer.BASE_PROPERTY, "http://127.0.0.1:1/");   // the network is down
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class).putExtra("feedId", posted.getFeedId());
            FeedActivity a = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
            // The load failure shows as a toast, and up to 20 is allowed for the failed request to
            // come back.
            assertTrue(Speech.await(() -> "加载失败,请检查你的网络".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20));
            // The back button still works on the failed page and finishes the activity.
            a.backButton.performClick();
            assertTrue(a.isFinishing());
        } finally {
            System.setProperty(StubServer.BASE_PROPERTY, base);
        }
    }

    @Test
    public void onTheOlderFeedPageASignedUpUserLikesAndCommentsAsHimself() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        newFeedPage("off");
        // A fresh 11-digit phone number is made per run. For example, nanoTime 123456789012345
        // gives 123456789012 microseconds, whose last eight digits 56789012 make 13556789012.
        com.pribevo.start.Accounts.registerAndLogIn(application, "135" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        core.app.social.data.NetworkUtils store = core.app.social.data.NetworkUtils.getInstance(application);
        String device = app.common.util.DeviceUtil.getDeviceId(application);
        // Signing up counts as done once the community store holds a user made for this device.
        // That user's id is the author the checks below expect.
        assertTrue("the app makes the community profile", Speech.await(() -> store.getUser() != null
                && device.equals(store.getUser().getDeviceId()), 10));
        int me = store.getUser().getUserId();
        // Alice comments on her own feed first, so the page has a row of hers to reply to.
        e.p.s.y4.ApiClient.feedService().addComment(alice, posted.getFeedId(), "先读课文", "", -1, alice, 0, 0, false).toBlocking().single();

        // the social tab's list opens the feed; with the newer page switched off it is the older one
        com.pribevo.testing.vm.MainActivity main = Robolectric.buildActivity(com.pribevo.testing.vm.MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).getCustomView().performClick();
        // A one-element array lets the polling lambda hand back the row it found, since a lambda
        // can only capture effectively final locals.
        android.view.View[] row = new android.view.View[1];
        assertTrue(Speech.await(() -> (row[0] = feedRow(main.findViewById(R.id.rcv_hot_feeds), "早读打卡")) != null, 10));
        row[0].performClick();
        // Tapping the row starts Feed1Activity. Building it with that intent makes it start the
        // older page in turn, and older holds that second intent.
        Intent feed1 = shadowOf(main).getNextStartedActivity();
        Intent older = shadowOf(Robolectric.buildActivity(com.pribevo.social.vm.Feed1Activity.class, feed1).setup().get()).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), older.getComponent().getClassName());
        // visible() attaches the window, so clicks and list layout behave as on a shown screen.
        org.robolectric.android.controller.ActivityController<FeedActivity> page = Robolectric.buildActivity(FeedActivity.class, older).setup().visible();
        FeedActivity a = page.get();
        Speech.await(() -> a.titleText.getText().length() > 0, 10);
        // The like box belongs to the feed's head row, which exists only once the feed is in the
        // list.
        assertTrue("the feed's head is in the list", Speech.await(() -> a.findViewById(R.id.feed_like) != null, 10));

        android.widget.TextView likes = a.findViewById(R.id.feed_likenum), comments = a.findViewById(R.id.feed_comnum);
        // The counters are read from the head before the taps, with non-digits stripped. A head
        // showing 4 likes therefore expects 5 afterwards, and the same holds for comments.
        int liked = Integer.parseInt(likes.getText().toString().replaceAll("\\D", "")) + 1;
        int commented = Integer.parseInt(comments.getText().toString().replaceAll("\\D", "")) + 1;
        ((android.widget.CheckBox) a.findViewById(R.id.feed_like)).performClick();
        // The like count is checked right after the tap with no wait, while the comment count
        // waits for the send.
        assertEquals("the head counts the like", "赞" + liked, likes.getText().toString());
        a.commentEdit.setText("读得真好听");
        a.findViewById(R.id.feed_submit).performClick();
        assertTrue("the head counts the comment", Speech.await(() -> ("评论(" + commented + ")").equals(comments.getText().toString()), 10));
        // The comments are read back from the server and searched for this text with the signed-up
        // user's id, so a comment stored under any other id does not count. The message carries
        // the latest toast.
        assertTrue("the comment is sent as the user: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Speech.await(() ->
                e.p.s.y4.ApiClient.feedService().fetchComments(posted.getFeedId(), me, 0, 10, "").toBlocking().single().getComments()
                        .stream().anyMatch(c -> "读得真好听".equals(c.getContent()) && c.getUserId() == me), 10));

        // a reply to alice's comment, once the page is done with the comment (its field emptied): its row's menu, then 回复
        // (the page refuses a second comment within 5 s: sent again)
        assertTrue(Speech.await(() -> a.submitView.isClickable() && a.commentEdit.length() == 0, 10));
        android.view.View[] hers = new android.view.View[1];
        // Alice's comment may lie below the shown rows; rowWith scrolls the list to reach it.
        assertTrue(Speech.await(() -> (hers[0] = rowWith(a.commentList, "先读课文")) != null, 10));
        hers[0].findViewById(R.id.item_comment).performClick();
        // The row's menu opens a dialog, and the reply entry is found by its text in the dialog's
        // window.
        com.pribevo.start.StartTestSupport.findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回复").performClick();
        // append adds the text after anything already in the field, unlike setText.
        a.commentEdit.append("我也来读");
        assertTrue("the reply is sent: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Speech.await(() -> {
            // Each poll sends again whenever the button is clickable and then asks the server. A
            // refused send is thus retried until a reply from this user to alice is stored, or
            // until 20 runs out.
            if (a.submitView.isClickable()) a.findViewById(R.id.feed_submit).performClick();
            return e.p.s.y4.ApiClient.feedService().fetchComments(posted.getFeedId(), me, 0, 10, "").toBlocking().single().getComments()
                    .stream().anyMatch(c -> "我也来读".equals(c.getContent()) && c.getUserId() == me && c.getReplyUserId() == alice);
        }, 20));
        page.pause().stop().destroy();   // the like is sent on leaving the page
        // isLike is read on the feed as seen by this user's id.
        assertTrue("the like is sent as the user", Speech.await(() ->
                e.p.s.y4.ApiClient.feedService().getFeed(me, posted.getFeedId()).toBlocking().single().isLike(), 10));
    }

    /** The row of the list showing text, the list scrolled along to it. */
    private static android.view.View rowWith(androidx.recyclerview.widget.RecyclerView list, String text) {
        // The adapter is read again on each round, so a list without one yields null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the scroll position are laid out. Scrolling to each position and
            // running the main looper lets findViewByPosition return that row.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View r = list.getLayoutManager().findViewByPosition(i);
            if (r != null && com.pribevo.start.StartTestSupport.findText(r, text) != null) return r;
        }
        return null;
    }

    private static android.view.View feedRow(androidx.recyclerview.widget.RecyclerView list, String title) {
        // A missing list or adapter gives null instead of throwing, so the polling caller just
        // tries again.
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View r = list.getLayoutManager().findViewByPosition(i);
            // Rows are told apart by their binding. Only an ItemFeed1Binding row whose title
            // matches counts, so rows of other types are skipped.
            Object b = r == null ? null : androidx.databinding.DataBindingUtil.getBinding(r);
            if (b instanceof com.pribevo.testing.databinding.ItemFeed1Binding
                    && title.equals(((com.pribevo.testing.databinding.ItemFeed1Binding) b).tvTitle.getText().toString())) return r;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aUsersPageOpensFromTheFeedAndListsTheUsersPosts() {
        Application application = RuntimeEnvironment.getApplication();
        // On makes the row open Feed1Activity, whose author name and profile button this test
        // uses.
        newFeedPage("on");
        com.pribevo.start.Accounts.registerAndLogIn(application, "135" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        // the social tab's list opens alice's feed; its 主页 button opens her page
        com.pribevo.testing.vm.MainActivity main = Robolectric.buildActivity(com.pribevo.testing.vm.MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).getCustomView().performClick();
        android.view.View[] row = new android.view.View[1];
        assertTrue(Speech.await(() -> (row[0] = feedRow(main.findViewById(R.id.rcv_hot_feeds), "早读打卡")) != null, 10));
        row[0].performClick();
        com.pribevo.social.vm.Feed1Activity feed = Robolectric.buildActivity(com.pribevo.social.vm.Feed1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView author = feed.findViewById(R.id.tv_username);
        assertTrue(Speech.await(() -> "alice".equals(author.getText().toString()), 10));
        feed.findViewById(R.id.activity_feed1_b36).performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), open.getComponent().getClassName());

        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        TextView name = a.findViewById(R.id.profile_name);
        androidx.recyclerview.widget.RecyclerView posts = a.findViewById(R.id.profile_recy);
        // The list must hold one post: alice posts only once, in startServer.
        assertTrue(Speech.await(() -> "alice".equals(name.getText().toString())
                && posts.getAdapter() != null && posts.getAdapter().getItemCount() == 1, 10));
        // the page draws (its tab bar only once the own profile's tabs are set up)
        android.view.View page = a.getWindow().getDecorView();
        // The test passes if drawing the whole window into a bitmap of its size does not throw.
        // Native graphics mode makes this a real draw.
        page.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void anotherUsersPageKeepsItsHeaderWhenTheOwnProfileChanges() {
        Application application = RuntimeEnvironment.getApplication();
        com.pribevo.start.Accounts.registerAndLogIn(application, "135" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        core.app.social.data.NetworkUtils store = core.app.social.data.NetworkUtils.getInstance(application);
        String device = app.common.util.DeviceUtil.getDeviceId(application);
        // The own profile must exist before the page opens, so that the change below has something
        // to replace.
        assertTrue(Speech.await(() -> store.getUser() != null && device.equals(store.getUser().getDeviceId()), 10));
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(application, ProfileActivity.class).putExtra("userId", alice)).setup().get();
        TextView name = a.findViewById(R.id.profile_name);
        assertTrue(Speech.await(() -> "alice".equals(name.getText().toString()), 10));
        // the own profile is sent and stored again (its answer posts the user-changed event)
        com.pribevo.social.model.SocialUser own = store.getUser();
        com.pribevo.vo.UserManager.modifyUser(application);
        // own keeps the old object, so the wait ends once the store holds a different instance
        // (compared by reference) after modifyUser's answer.
        assertTrue(Speech.await(() -> store.getUser() != own, 10));
        // The other user's header must still name alice, not the own user.
        assertEquals("alice", name.getText().toString());
    }

    @Test
    public void theOwnPostsTabLoadsTheNextPageWhenScrolledToItsEnd() {
        Application application = RuntimeEnvironment.getApplication();
        com.pribevo.start.Accounts.registerAndLogIn(application, "135" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000L), "pw123456");
        core.app.social.data.NetworkUtils store = core.app.social.data.NetworkUtils.getInstance(application);
        String device = app.common.util.DeviceUtil.getDeviceId(application);
        assertTrue(Speech.await(() -> store.getUser() != null && device.equals(store.getUser().getDeviceId()), 10));
        int me = store.getUser().getUserId();
        // The ids of the posts made here, kept so finally can delete each one.
        java.util.List<Integer> mine = new java.util.ArrayList<>();
        try {
            for (int i = 0; i < 12; i++) {   // a page holds 10
                mine.add(SocialApi.getService().postFeed(me, "第" + i + "篇", 1, "短文", "http://audio.cdn.example/a.mp3", "", 12, "", 0)
                        .toBlocking().single().getFeed().getFeedId());
            }
            ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent(application, ProfileActivity.class).putExtra("userId", me)).setup().get();
            ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.profile_vp)).setCurrentItem(1);
            // The posts tab is found among the manager's fragments by type; get() throws if the
            // pager has not created it.
            com.pribevo.testing.fragment.ProfileFeedFragment posts = (com.pribevo.testing.fragment.ProfileFeedFragment) a.getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof com.pribevo.testing.fragment.ProfileFeedFragment).findFirst().get();
            assertTrue(Speech.await(() -> posts.adapter != null && posts.adapter.getItemCount() == 11, 10));   // 10 posts and the footer
            posts.recyclerView.smoothScrollToPosition(10);   // to the very end: the footer is the last row shown
            // This runs the scroll's posted frames for 3 s of looper time, so the end is reached
            // and the next-page request is made.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            // 12 posts in all: after the second page the list holds all 12 plus the footer, which
            // makes 13.
            assertTrue("the next page is asked for", Speech.await(() -> posts.adapter.getItemCount() == 13, 10));
        } finally {   // the other tests look for alice's post on the social tab's first page
            // Each delete blocks until the server answers. A post whose creation threw was never
            // added to mine, so it is not deleted.
            for (int id : mine) SocialApi.getService().deleteFeed(me, id).toBlocking().single();
        }
    }

    /** Asks a list's model for the pages after the first until it says there are none left (at most 20); true if it said so. */
    private static boolean pagingEnds(java.util.function.Function<e.p.t.qh.HotFeedView, e.p.t.vh.ProfilePresenter> presenter) {
        // answer holds the name of the last callback. The callbacks write it, and the loop clears
        // it before each loadMore.
        String[] answer = new String[1];
        e.p.t.vh.ProfilePresenter p = presenter.apply(new e.p.t.qh.HotFeedView() {
            public void finished() { answer[0] = "first"; }
            public void moreLoaded() { answer[0] = "more"; }
            public void noMore() { answer[0] = "end"; }
            public void moreFailed() { answer[0] = "failed"; }
        });
        // loadData asks for the first page. If that answer is already end, the loop below never
        // runs and true is returned.
        p.loadData(RuntimeEnvironment.getApplication());
        // The loop stops after 20 pages, when no callback comes within 5, or when the answer is
        // end. For example, answers first, more, end give two loadMore calls and then true. A
        // silent model leaves answer null and gives false, and a failed page keeps the loop going.
        for (int page = 0; page < 20 && Speech.await(() -> answer[0] != null, 5) && !"end".equals(answer[0]); page++) {
            answer[0] = null;
            p.loadMore();
        }
        return "end".equals(answer[0]);
    }

    @Test
    public void theOlderTopicListsSayWhenTheTopicsFeedsEnd() {
        // The topic of alice's feed; both older topic lists page through its feeds with the same
        // presenter type.
        int topic = posted.getTopicId();
        assertTrue("hottest", pagingEnds(v -> new e.p.t.vh.ProfilePresenter(v, new com.pribevo.testing.model.TopicHotFeedModelImpl(topic))));
        assertTrue("newest", pagingEnds(v -> new e.p.t.vh.ProfilePresenter(v, new com.pribevo.testing.model.FeedCircleModelImpl(topic))));
    }

    @Test
    public void aUsersPostsSayWhenTheyEnd() {
        assertTrue(pagingEnds(v -> new e.p.t.vh.ProfilePresenter(v, new com.pribevo.testing.model.ProfileFeedModelImpl(alice))));
    }

    @Test
    public void theDiscoverBannersUserOpensTheUsersPage() {
        // the default banner string: user 3, topic 4, a web page; the first banner is tapped
        Intent next = tapTheFirstDiscoverBanner();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("userId", 0));
    }

    /** Shows the discover page, lays out its banner and taps the first banner; answers the screen it starts. */
    private static Intent tapTheFirstDiscoverBanner() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverFragment discover = DiscoverFragment.newInstance();
        // commitNow adds the fragment at once, so its view exists for the lookup below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        idle();
        com.bigkoo.convenientbanner.ConvenientBanner<?> banner = discover.getView().findViewById(R.id.discover_banner);
        // The banner's pages are the RecyclerView that is its first child.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getChildAt(0);
        // The banner is measured and laid out at a fixed 1080 by 400 so its pages get a size and a
        // child to tap. Idling then runs the work the layout posted.
        banner.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(0).performClick();   // the banner starts on its first page (looping: not adapter position 0)
        // Returns the intent the tap started, or null if none was started.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Hot topics named as given, each with a picture. */
    private static java.util.List<com.pribevo.bean.Topic> topics(String... names) {
        java.util.List<com.pribevo.bean.Topic> list = new java.util.ArrayList<>();
        for (String n : names) {
            com.pribevo.bean.Topic t = new com.pribevo.bean.Topic();
            t.setTopicName(n);
            // The picture name uses the list size before the add, so the first topic gets 0.png
            // and the second gets 1.png.
            t.setTopicPic("http://img.cdn.example/" + list.size() + ".png");
            list.add(t);
        }
        return list;
    }

    @Test
    public void theSecondHotTopicTappedAfterTheListShrankOpensNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        host.setContentView(list);
        com.pribevo.adapter.HotFeedAdapter adapter = new com.pribevo.adapter.HotFeedAdapter(host, new java.util.ArrayList<>());
        // The header is inflated from scroll_topics and added to the adapter, so it is row 0.
        adapter.addHeader(android.view.LayoutInflater.from(host).inflate(R.layout.scroll_topics, null));
        list.setAdapter(adapter);
        adapter.setTopics(topics("早读", "绕口令"));
        shadowOf(Looper.getMainLooper()).idle();
        // the server's topic list now holds one topic (HotFeedFragment.showTopics passes it on)
        adapter.setTopics(topics("早读"));
        shadowOf(Looper.getMainLooper()).idle();
        // tv_hot2 is the header's view for the second topic, which is gone after the shrink. The
        // assert below expects no screen to start.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_hot2).performClick();
        org.junit.Assert.assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aVoiceOfTenSecondsIsStoppedByTheSecondTap() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Post2Activity post = Robolectric.buildActivity(Post2Activity.class).setup().get();
        try {
            post.toggleRecording();
            assertTrue(com.pribevo.tools.RecorderHelper.isRecording());
            for (int i = 0; i < 10; i++) {
                // Ten steps of one second each move the main looper's clock 10 s forward, running
                // the recording's timed work as it comes due.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            post.toggleRecording();
            assertTrue("still recording after 10 s", !com.pribevo.tools.RecorderHelper.isRecording());
        } finally {
            // RecorderHelper is used through static calls, so a recording left running would carry
            // into the next test.
            if (com.pribevo.tools.RecorderHelper.isRecording()) com.pribevo.tools.RecorderHelper.stop();
        }
    }

    @Test
    public void aPostWhoseRecordingCannotBeUploadedSaysItFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Post2Activity post = Robolectric.buildActivity(Post2Activity.class).setup().get();   // as the discover page's post button opens it
        String base = System.getProperty(StubServer.BASE_PROPERTY);
        try {
            post.toggleRecording();
            for (int i = 0; i < 6; i++) {   // the microphone runs in real time, the countdown on the main looper
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            // The second toggle ends the roughly six-second recording before the network is cut.
            post.toggleRecording();
            System.setProperty(StubServer.BASE_PROPERTY, "http://127.0.0.1:1/");   // the network is down
            // Posting needs the recording uploaded, and that upload now has no server to reach.
            post.postButton.performClick();
            assertTrue(Speech.await(() -> "发帖失败,请重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 20));
        } finally {
            System.setProperty(StubServer.BASE_PROPERTY, base);
            if (com.pribevo.tools.RecorderHelper.isRecording()) com.pribevo.tools.RecorderHelper.stop();
        }
    }

    @Test
    public void aRemoteBannerStringOfTwoBannersShowsThemOnTheDiscoverPage() {
        // the remote value: two type tokens, then their two images
        com.pribevo.start.StartTestSupport.remoteConfig(RuntimeEnvironment.getApplication(), "pth_banner",
                "user3@topic4@http://assets.example/pthtest/pthtestsocial/wuxian.png@http://assets.example/pthtest/pthtestsocial/duanwenlangdu.png");
        try {
            // This is the same tap as in the default banner test; the first token's user 3 is
            // expected.
            Intent next = tapTheFirstDiscoverBanner();
            assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("userId", 0));
        } finally {
            com.pribevo.start.StartTestSupport.remoteConfig(RuntimeEnvironment.getApplication(), "pth_banner", null);
        }
    }
}

/*
 * Drives push arrivals through the intent service and checks two results: the row written to the
 * PushMessage table, read back with raw SQL by stored, and the PushMessage events this test
 * collects as an EventBus subscriber. Each test registers with the default bus in setUp and
 * unregisters in tearDown, so posted only holds events from the running test. Storing happens
 * asynchronously, so checks poll with StartTestSupport.waitFor before reading rows. The last two
 * tests show a PushMessagePopup on a bare Activity and check its tap and its timeout.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.other.push.TestGTIntentService;
import com.pribevo.other.push.model.GTestMsg;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testai.dao.AppDatabase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lib.common.widget.popup.PushMessagePopup;

/**
 * A push message arrives (Getui intent service, push SDK stand-in): it is stored in the
 * messages table and posted to the open main screen, whose banner opens what it is about.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PushTest {
    private Application app;
    private TestGTIntentService service;
    /**
     * JUnit creates a new instance for each test method, so this list starts empty every time.
     */
    private final List<PushMessage> posted = new ArrayList<>();

    /**
     * Uses the default thread mode, so the message is added on whatever thread posted it.
     */
    @Subscribe
    public void onPush(PushMessage message) {
        posted.add(message);
    }

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, so its callbacks can be called
        // directly with the application as context.
        service = Robolectric.setupService(TestGTIntentService.class);
        // Registration happens after the service exists; an event posted before this line would
        // not reach onPush.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without this, the default bus would keep this instance and deliver later tests' events
        // to a stale list.
        EventBus.getDefault().unregister(this);
    }

    /** The stored message of this id as (type, title, jumpId), or null. */
    private String[] stored(String messageId) {
        // Reads through the database's open helper; try-with-resources closes the cursor on both
        // return paths.
        try (Cursor c = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT type, title, jumpId FROM PushMessage WHERE messageId = ?", new Object[]{messageId})) {
            // Only the first matching row is read, and every column is read as a string, so a
            // numeric type 3 comes back as "3".
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2)} : null;
        }
    }

    @Test
    public void aCommentNotificationIsStoredAndShownInTheApp() {
        GTNotificationMessage msg = new GTNotificationMessage();
        msg.setMessageId("n-1");
        msg.setTitle("收到新评论啦！");
        msg.setContent("你的帖子有了新回复");
        // This differs from the next test only in title and content, yet this message is expected
        // to be stored with type 3, so its kind follows from the text.
        service.onNotificationMessageArrived(app, msg);

        // Polls until the row appears; each stored call opens a new cursor.
        assertTrue(StartTestSupport.waitFor(() -> stored("n-1") != null));
        assertEquals("3", stored("n-1")[0]);
        // Exactly one event, so the same arrival must not be posted twice.
        assertEquals(1, posted.size());
        assertEquals("收到新评论啦！", posted.get(0).getTitle());
    }

    @Test
    public void aNotificationOfNoKnownKindIsNeitherStoredNorShown() {
        GTNotificationMessage msg = new GTNotificationMessage();
        msg.setMessageId("n-2");
        msg.setTitle("系统维护通知");
        msg.setContent("今晚维护");
        service.onNotificationMessageArrived(app, msg);
        // A condition that never holds makes waitFor use its whole wait, giving any asynchronous
        // store or post time to happen before the negative checks; the false result is ignored.
        StartTestSupport.waitFor(() -> false);
        assertEquals(null, stored("n-2"));
        assertTrue(posted.isEmpty());
    }

    @Test
    public void aFeedPassThroughMessageIsStoredWithItsFeed() {
        GTestMsg data = new GTestMsg();
        data.setTitle("你的帖子被加精啦！");
        data.setText("恭喜");
        data.setType(TestGTIntentService.TYPE_FEED);
        data.setFeedId(42);
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setMessageId("t-1");
        // The payload is GTestMsg serialised by Gson and encoded as UTF-8 bytes.
        msg.setPayload(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, msg);

        assertTrue(StartTestSupport.waitFor(() -> stored("t-1") != null));
        // Type 4 is the feed kind, and the feed id 42 is kept in jumpId as the text "42".
        assertEquals("4", stored("t-1")[0]);
        assertEquals("42", stored("t-1")[2]);
    }

    @Test
    public void aCourseMessageOnlyReloadsTheCoursesAndIsNotStored() {
        GTestMsg data = new GTestMsg();
        data.setTitle("新课程上线");
        data.setType(TestGTIntentService.TYPE_COURSE);
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setMessageId("t-2");
        msg.setPayload(new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, msg);
        // The same full wait as for the unknown notification, then a check that no row was
        // written.
        StartTestSupport.waitFor(() -> false);
        assertEquals(null, stored("t-2"));
    }

    @Test
    public void theInAppBannerOpensWhatTheMessageIsAbout() {
        // A plain Activity is enough as host, because the popup only needs a window to anchor to
        // and a context to start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushMessage message = new PushMessage();
        message.setMessageId("p-1");
        message.setType(4);
        message.setTitle("你的帖子被加精啦！");
        message.setJumpId("42");
        PushMessagePopup popup = new PushMessagePopup(host, message);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        assertTrue(popup.isShowing());

        // One click both dismisses the popup and starts the target: type 4 with jumpId "42" leads
        // to FeedActivity with feedId 42 as an int, so the string id is converted on the way.
        popup.getContentView().performClick();
        assertTrue(!popup.isShowing());
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.pribevo.testing.FeedActivity", next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("feedId", 0));
    }

    @Test
    public void theBannerClosesByItself() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushMessage message = new PushMessage();
        message.setMessageId("p-2");
        message.setType(1);
        message.setTitle("活动");
        PopupWindow popup = new PushMessagePopup(host, message);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        // Advances the paused main looper 100 ms past SHOW_MILLIS so that the popup's delayed
        // dismissal runs without any click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(PushMessagePopup.SHOW_MILLIS + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(!popup.isShowing());
    }
}

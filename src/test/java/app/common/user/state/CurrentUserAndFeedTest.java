/*
 * Robolectric checks of the app's user state and the helpers around it: VIP calls on the state
 * holder leave a saved user non-VIP, the article helper picks the feed screen from the
 * remote_config preferences and rejects posts with links, and the login checker starts the login
 * or main screen. Each test starts with remote_config cleared and the user logged out. It reads
 * the screens that were started from the application's queue of started activities.
 */
package app.common.user.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pribevo.user.model.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.account.login.LoginChecker;
import app.common.user.state.AppStateHolder;
import core.app.social.ArticleHelper;

/**
 * Purchase answers grant nothing by themselves, a feed opens the screen the remote switch picks
 * with the feed id it reads, and the login gate starts the screens the code names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrentUserAndFeedTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing remote_config leaves switch_new_feed unset, which the first half of the feed
        // test needs in order to see Feed1Activity.
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().clear().commit();
        // a fresh start: no stored user
        AppStateHolder.getInstance(app).logout(app);
    }

    /**
     * Pops the next activity start recorded on the application, or null when none is queued; each
     * call consumes one, so a null result shows nothing else was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds a bare user with the given id and VIP type; only purchaseAnswersGrantNothingLocally
     * marks it logged in before saving it.
     */
    private static TestUser user(String id, int vipType) {
        TestUser u = new TestUser();
        u.setUserId(id);
        u.setNickName("小普");
        u.setVipType(vipType);
        return u;
    }

    @Test
    public void purchaseAnswersGrantNothingLocally() {
        AppStateHolder holder = AppStateHolder.getInstance(app);
        TestUser u4 = user("u4", 0);
        u4.setLogin();
        holder.saveUser(u4);
        // All three VIP calls pass type 3 for a user saved with type 0, yet isVip stays false:
        // none of them makes the stored user VIP by itself.
        holder.refreshVip(3);
        holder.markVip(3);
        holder.updateVipType(3);
        assertFalse(holder.getUser().isVip());
    }

    @Test
    public void feedOpensTheScreenTheSwitchPicks() {
        ArticleHelper.openArticle(app, null, 42);
        Intent old = next();
        // With the switch unset, the older feed screen opens and the feed id travels as the int
        // extra "feedId".
        assertEquals("com.pribevo.social.vm.Feed1Activity", old.getComponent().getClassName());
        assertEquals(42, old.getIntExtra("feedId", 0));

        // Writing "on" to switch_new_feed in the same preferences file moves the next open to
        // Feed2Activity.
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString("switch_new_feed", "on").commit();
        ArticleHelper.openArticle(app, null, 43);
        assertEquals("com.pribevo.social.vm.Feed2Activity", next().getComponent().getClassName());
    }

    @Test
    public void postsMayNotCarryLinks() {
        // checkContent returns an empty string for allowed text and a non-empty message when the
        // text holds a URL.
        assertEquals("", ArticleHelper.checkContent("今天练习了绕口令"));
        assertFalse(ArticleHelper.checkContent("看这里 http://x.example/a").isEmpty());
    }

    @Test
    public void loginGateOpensTheLoginScreenUntilLoggedIn() {
        // While logged out, checkLogin and needsLogin each start Login1Activity once, so each of
        // the two next() calls finds one start.
        assertFalse(LoginChecker.checkLogin(app));
        assertEquals("com.pribevo.login.Login1Activity", next().getComponent().getClassName());
        assertTrue(LoginChecker.needsLogin(app));
        assertEquals("com.pribevo.login.Login1Activity", next().getComponent().getClassName());

        // Saving a login with false starts nothing; afterwards checkLogin is true and
        // interceptLogin returns false without starting a screen.
        LoginChecker.saveLogin(app, user("u1", 0), false);
        assertNull(next());
        assertTrue(LoginChecker.checkLogin(app));
        assertFalse(LoginChecker.interceptLogin(app));
        assertNull(next());
    }

    @Test
    public void loginFromStartOpensTheMainScreen() {
        // With true, saveLogin starts MainActivity, and the holder's user reads as logged in.
        LoginChecker.saveLogin(app, user("u2", 0), true);
        assertEquals("com.pribevo.testing.vm.MainActivity", next().getComponent().getClassName());
        assertTrue(AppStateHolder.getInstance(app).getUser().isLogin());
    }
}

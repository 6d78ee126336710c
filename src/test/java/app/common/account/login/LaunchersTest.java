package app.common.account.login;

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
import com.pribevo.train.model.TrainType;
import e.p.u.TrainLauncher;

/**
 * The login gate and the training launcher start the screens the code names, with the extras those
 * screens read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().clear().commit();
        // a fresh start: no stored user
        AppStateHolder.getInstance(app).logout(app);
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static TestUser user(String id, int vipType) {
        TestUser u = new TestUser();
        u.setUserId(id);
        u.setNickName("小普");
        u.setVipType(vipType);
        return u;
    }

    @Test
    public void loginGateOpensTheLoginScreenUntilLoggedIn() {
        assertFalse(LoginChecker.checkLogin(app));
        assertEquals("com.pribevo.login.Login1Activity", next().getComponent().getClassName());
        assertTrue(LoginChecker.needsLogin(app));
        assertEquals("com.pribevo.login.Login1Activity", next().getComponent().getClassName());

        LoginChecker.saveLogin(app, user("u1", 0), false);
        assertNull(next());
        assertTrue(LoginChecker.checkLogin(app));
        assertFalse(LoginChecker.interceptLogin(app));
        assertNull(next());
    }

    @Test
    public void loginFromStartOpensTheMainScreen() {
        LoginChecker.saveLogin(app, user("u2", 0), true);
        assertEquals("com.pribevo.testing.vm.MainActivity", next().getComponent().getClassName());
        assertTrue(AppStateHolder.getInstance(app).getUser().isLogin());
    }

    @Test
    public void regularTrainingOpensTrainActivity() {
        TrainType type = new TrainType(1, 3);
        type.setWordCount(20);
        TrainLauncher.launch(app, type);
        Intent i = next();
        assertEquals("com.pribevo.train.vm.TrainActivity", i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("wordType", -9));
        assertEquals(20, i.getIntExtra("wordCountSelect", -9));
    }

    @Test
    public void strengthenedTrainingOpensIntensiveTrainActivity() {
        TrainLauncher.start(app, new TrainType(2, 0));
        Intent i = next();
        assertEquals("com.pribevo.train.vm.IntensiveTrainActivity", i.getComponent().getClassName());
        assertEquals(0, i.getIntExtra("wordType", -9));
    }
}

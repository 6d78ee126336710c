package e.p.s.y4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** Install day, day of use, launch count and one-time marks of the start-up popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayMarksTest {
    @Test
    public void installDayAndDayOfUse() {
        Context c = RuntimeEnvironment.getApplication();
        TimeFormatter.init(c);
        assertEquals(TimeFormatter.getToday(), TimeFormatter.getInstallDay(c));
        assertEquals(1, TimeFormatter.getUseDay(c));
        c.getSharedPreferences("time_marks", Context.MODE_PRIVATE).edit()
                .putLong("install_day", TimeFormatter.getToday() - 2).commit();
        assertEquals(3, TimeFormatter.getUseDay(c));
    }

    @Test
    public void marksAndLaunches() {
        Context c = RuntimeEnvironment.getApplication();
        assertFalse(TimeFormatter.hasShownAd(c, "ad_7"));
        TimeFormatter.markAdShown(c, "ad_7");
        assertTrue(TimeFormatter.isMarked(c, "ad_7"));
        TimeFormatter.recordLaunch(c);
        TimeFormatter.recordLaunch(c);
        assertEquals(2, TimeFormatter.getOpenAppTimes(c));
    }

    @Test
    public void weekStartsOnMonday() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(TimeFormatter.weekStartMillis());
        assertEquals(Calendar.MONDAY, c.get(Calendar.DAY_OF_WEEK));
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
        assertTrue(TimeFormatter.weekStartMillis() <= TimeFormatter.todayStartMillis());
    }
}

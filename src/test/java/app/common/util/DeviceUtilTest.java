/*
 * Robolectric checks of DeviceUtil: the generated device id, the user id when nobody is logged in,
 * the point balance and the free-test counters.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The install's id, the guest user's id, coins that never go below zero, free quick tests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceUtilTest {
    @Test
    public void deviceIdIsKept() {
        Context c = RuntimeEnvironment.getApplication();
        String id = DeviceUtil.getDeviceId(c);
        assertNotNull(id);
        // The id is 32 characters long, and a second call returns the same value, so repeated
        // calls agree.
        assertEquals(32, id.length());
        assertEquals(id, DeviceUtil.getDeviceId(c));
        // Nobody logged in: the user id is the device id.
        assertEquals(id, DeviceUtil.getUserId(c));
        assertFalse(DeviceUtil.isVip());
    }

    @Test
    public void coinsAndFreeTests() {
        DeviceUtil.setPoint(30);
        // Taking 50 from 30 leaves 0, not -20, because the balance is held at zero.
        DeviceUtil.reducePoint(50);
        assertEquals(0, DeviceUtil.getPoint());
        // Adding 100 to that 0 gives a coin count of 100.
        DeviceUtil.addPoints(100, false);
        assertEquals(100, DeviceUtil.getCoinCount());
        int used = DeviceUtil.getUsedCount();
        // Recording one result raises the used count by one, while the total stays at FREE_TESTS.
        DeviceUtil.recordTestResult();
        assertEquals(used + 1, DeviceUtil.getUsedCount());
        assertEquals(DeviceUtil.FREE_TESTS, DeviceUtil.getTotalCount());
    }
}

package app.common.ui.util;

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

/** Remote channel rules and string-array entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisplayUtilsTest {
    @Test
    public void channelRules() {
        // No channel listed: every channel passes; mode 1 lists the allowed ones, other modes the barred.
        assertTrue(DisplayUtils.isChannelAllowed(1, ""));
        String ch = DisplayUtils.channel();
        assertTrue(DisplayUtils.isChannelAllowed(1, "huawei," + ch));
        assertFalse(DisplayUtils.isChannelAllowed(0, "huawei," + ch));
        assertFalse(DisplayUtils.isChannelAllowed(1, "no_such_channel"));
        assertTrue(DisplayUtils.isChannelAllowed(2, "no_such_channel"));
    }

    @Test
    public void dpToPx() {
        Context c = RuntimeEnvironment.getApplication();
        float density = c.getResources().getDisplayMetrics().density;
        assertEquals(20 * density, DisplayUtils.dp2px(c, 20f), 0.001f);
    }
}

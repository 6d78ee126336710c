package app.common.util;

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

import common.app.util.PreferenceHelper;

/** The preference helpers share their stores; FileUtil reads numbers stored as text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoresTest {
    @Test
    public void keysWithoutAFileShareTheDefaultStore() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(-1L, PreferenceUtil.getLong(c, "examTime", -1L));
        PreferenceUtil.putLong(c, "examTime", 1234L);
        assertEquals(1234L, PreferenceHelper.getPreferences(c).getLong("examTime", -1L));
        PreferenceHelper.getEditor(c).putInt("record_count", 3).commit();
        assertEquals(3, PreferenceUtil.getInt(c, "record_count"));
    }

    @Test
    public void namedFilesAreApart() {
        Context c = RuntimeEnvironment.getApplication();
        assertFalse(PreferenceUtil.getBoolean(c, "app", "isFirstVoiceLow"));
        PreferenceUtil.putBoolean(c, "app", "isFirstVoiceLow", true);
        assertTrue(PreferenceUtil.getBoolean(c, "app", "isFirstVoiceLow"));
        assertFalse(PreferenceUtil.getBoolean(c, "isFirstVoiceLow", false));
    }

    @Test
    public void fileUtilNumbersStoredAsText() {
        Context c = RuntimeEnvironment.getApplication();
        FileUtil.putString(c, FileUtil.getPrefName(), "testClickTime", "1700000000000");
        assertEquals(1_700_000_000_000L, FileUtil.getLong(c, FileUtil.getPrefName(), "testClickTime"));
        FileUtil.putString(c, FileUtil.getPrefName(), "testClickTime", "");
        assertEquals(0L, FileUtil.getLong(c, FileUtil.getPrefName(), "testClickTime"));
        assertEquals("voice.mp3", FileUtil.getFilenameFromUrl("http://cdn.example/a/voice.mp3?t=1"));
    }
}

/*
 * Robolectric tests of FeatureSwitch's typed readers over its SharedPreferences file, which is
 * emptied before each test. Values are stored as strings, so the tests cover parsing to int,
 * float, long and boolean. They also cover which strings count as on, falling back to the caller's
 * default for unparsable or empty values, the keys that read as on with nothing stored, and save
 * replacing the whole store instead of merging into it.
 */
package common.remote.config.switches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Remote config: the caller's default until the backend served a value, then the value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureSwitchTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Opens the same file by FeatureSwitch.PREFS, so the tests write exactly what
        // FeatureSwitch reads.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE);
        // commit is synchronous, so the store is empty before the test's first read.
        prefs.edit().clear().commit();
    }

    @Test
    public void emptyStoreGivesTheCallersDefaults() {
        // The second argument of each getter is what it returns when the key is absent.
        assertEquals("0.4_0.4_0.2", FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2"));
        assertEquals(70, FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70));
        // A zero delta works because the default comes back unchanged, not parsed.
        assertEquals(1.5f, FeatureSwitch.getFloat("coefficient_tone_33", 1.5f), 0f);
        assertEquals(300L, FeatureSwitch.getLong("post_feed_time", 300));
        assertFalse(FeatureSwitch.isEnabled("show_dialog"));
        assertFalse(FeatureSwitch.isOn("switch_new_feed"));
        // the two switches that are on before the first refresh, and the "or default" reads
        assertTrue(FeatureSwitch.isEnabled("switch_privacy_policy_popup"));
        assertTrue(FeatureSwitch.isEnabled("splash_video_switch"));
        assertTrue(FeatureSwitch.isEnabledOrDefault("checkpoint_addwechat_result_switch"));
        assertTrue(FeatureSwitch.isOnAnyway("switch_mock_word_dye_anyway"));
    }

    @Test
    public void storedValuesWinOverDefaults() {
        // Numbers are stored as strings too, and "on", "true" and "1" each read as enabled through
        // a different accessor below.
        prefs.edit().putString("test_ratio_xs", "0.5_0.3_0.2")
                .putString("xf_trailing_wrong_words_toleracne", "80")
                .putString("coefficient_tone_33", "1.2")
                .putString("show_dialog", "on")
                .putString("switch_new_feed", "true")
                .putString("switch_page_course", "1")
                .putString("switch_privacy_policy_popup", "off")
                .putString("checkpoint_addwechat_result_switch", "off")
                .commit();
        assertEquals("0.5_0.3_0.2", FeatureSwitch.getString("test_ratio_xs", "0.4_0.4_0.2"));
        assertEquals(80, FeatureSwitch.getInt("xf_trailing_wrong_words_toleracne", 70));
        // The tolerance allows for rounding when "1.2" is parsed.
        assertEquals(1.2f, FeatureSwitch.getFloat("coefficient_tone_33", 1.5f), 0.0001f);
        assertTrue(FeatureSwitch.isEnabled("show_dialog"));
        assertTrue(FeatureSwitch.isSwitchOn("switch_new_feed"));
        assertTrue(FeatureSwitch.getBoolean("switch_page_course"));
        // A stored "off" overrides both keys that read as on when nothing is stored.
        assertFalse(FeatureSwitch.isEnabled("switch_privacy_policy_popup"));
        assertFalse(FeatureSwitch.isEnabledOrDefault("checkpoint_addwechat_result_switch"));
    }

    @Test
    public void unreadableNumbersAndEmptyValuesFallBack() {
        // "abc" does not parse as a number and the email value is empty, so both reads must return
        // the caller's default.
        prefs.edit().putString("report_price_point", "abc").putString("email", "").commit();
        assertEquals(1500, FeatureSwitch.getInt("report_price_point", 1500));
        assertEquals("contact@app.example", FeatureSwitch.getString("email", "contact@app.example"));
    }

    @Test
    public void aServedConfigReplacesTheWholeStore() {
        // Written straight to the file before save, to show whether save keeps it.
        prefs.edit().putString("old_key", "on").commit();
        Map<String, String> served = new HashMap<>();
        served.put("show_dialog", "on");
        FeatureSwitch.save(served);
        assertTrue(FeatureSwitch.isEnabled("show_dialog"));
        // old_key reads as off after saving a map without it, so save clears the store first.
        assertFalse(FeatureSwitch.isEnabled("old_key"));
    }
}

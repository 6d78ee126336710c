/*
 * Sets up a repeat start with consent given and the last ad time at zero, then builds
 * WelcomeActivity and reads which activity it starts. The splash ad source is remote config,
 * written both to the stub backend and to the FeatureSwitch preferences so that the local value
 * and the refreshed value agree; tearDown clears the backend copy. The last two tests drive
 * WebViewActivity directly with the extras a tap on the ad passes.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelviro.hcads.SplashActivity;
import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.vm.WelcomeActivity;
import com.pribevo.stub.server.StubServer;
import com.pribevo.testing.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.TimeFormatter;

/**
 * On a later start the welcome screen shows the splash ad its config names (here the app's
 * own image ad) instead of the video; the ad's tap opens its landing page, its end the main screen.
 * Without a configured ad the welcome video runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SplashAdTest {
    private Application app;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // Only the call's side effect matters; its return value is ignored.
        TimeFormatter.isFirstLaunch(app); // this process has started once already: not a cold start
        // Consent state 1, the new-index flag off and a last ad time of 0, so only the ad set-up
        // decides what welcome starts.
        PreferenceHelper.edit(app).putInt("privacy_policy_state_1", 1).putBoolean("isShowNewIndex54", false)
                .putLong("lastTimeAdShow", 0L).commit();
    }

    /**
     * The custom ad as JSON; url is the landing page that the tap test later expects as h5Url.
     */
    private static final String CUSTOM_AD = "{\"url\":\"http://h5.example/ad/1.html\",\"imgUrl\":\"http://h5.example/ad/1.png\","
            + "\"umUpKey\":\"splash_ad\",\"umUpVal\":\"custom\"}";

    /** The ad set-up is remote config: stored now, and served by the backend to the refresh the start runs. */
    private void configureCustomAd() {
        // The backend copy, which the config refresh during start-up receives.
        StubServer.get().backend().setConfig("ad_splash_source", "custom");
        StubServer.get().backend().setConfig("ad_splash_custom", CUSTOM_AD);
        // The local copy in FeatureSwitch.PREFS; commit writes it synchronously, before any
        // activity is built.
        app.getSharedPreferences(FeatureSwitch.PREFS, Context.MODE_PRIVATE).edit()
                .putString("ad_splash_source", "custom")
                .putString("ad_splash_custom", CUSTOM_AD)
                .commit();
    }

    @After
    public void tearDown() {
        // Only the stub server's copies are cleared here, since that server is reached through a
        // static accessor and outlives the test.
        StubServer.get().backend().setConfig("ad_splash_source", null);
        StubServer.get().backend().setConfig("ad_splash_custom", null);
    }

    @Test
    public void theConfiguredAdIsShownAndItsTapOpensTheLandingPage() {
        configureCustomAd();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent toAd = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(toAd);
        assertEquals(SplashActivity.class.getName(), toAd.getComponent().getClassName());
        // The kept time is what adsWaitTheirIntervalAfterTheLastOne sets to now to hold the next
        // ad back.
        assertTrue("the ad time is kept", PreferenceHelper.get(app).getLong("lastTimeAdShow", 0) > 0);
        assertTrue(StartTestSupport.waitFor(welcome::isFinishing));

        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class, toAd).setup().get();
        ad.findViewById(R.id.iv_ad_xf).performClick();
        // the main screen is started first, then the landing page (the shadow hands back the latest first)
        Intent page = shadowOf(ad).getNextStartedActivity();
        Intent main = shadowOf(ad).getNextStartedActivity();
        assertEquals("com.pribevo.testing.vm.MainActivity", main.getComponent().getClassName());
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.example/ad/1.html", page.getStringExtra("h5Url"));
        // Only the source parameter is checked; the rest of params is left open.
        assertTrue(page.getStringExtra("params").contains("source=android"));
    }

    @Test
    public void anIflytekSlotOpensItsSplash() {
        // The ifly source leads welcome to a different splash activity than the custom image ad,
        // with its slot described by ad_splash_ifly.
        StartTestSupport.remoteConfig(app, "ad_splash_source", "ifly");
        StartTestSupport.remoteConfig(app, "ad_splash_ifly", "{\"adId\":\"splash_ifly\",\"adName\":\"开屏\",\"adUnitId\":\"U1\"}");
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent toAd = shadowOf(welcome).getNextStartedActivity();
            assertNotNull(toAd);
            assertEquals("com.pelviro.adtest.XFAdSplashActivity", toAd.getComponent().getClassName());
        } finally {
            StartTestSupport.remoteConfig(app, "ad_splash_ifly", null);
        }
    }

    @Test
    public void adsWaitTheirIntervalAfterTheLastOne() {
        configureCustomAd();
        // A last ad time of now, with the ad configured, leaves the interval as the only thing
        // that can hold the ad back.
        PreferenceHelper.edit(app).putLong("lastTimeAdShow", System.currentTimeMillis()).commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Passes when nothing was started yet or when something other than the ad was started.
        assertTrue("no ad within 10 minutes of the last", next == null
                || !SplashActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void theLandingPageLoadsTheAdUrlWithItsParameters() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("h5Url", "http://h5.example/ad/1.html")
                .putExtra("h5Title", "活动").putExtra("params", "?userId=u1&source=android");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.wv);
        // The loaded URL is h5Url with params appended as given, so params carries its own leading
        // question mark: .../ad/1.html + ?userId=u1&source=android.
        assertEquals("http://h5.example/ad/1.html?userId=u1&source=android", shadowOf(web).getLastLoadedUrl());
        // h5Title becomes the text of tv_title.
        assertEquals("活动", ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theLandingPagesBackButtonGoesBackAndItsCloseButtonLeaves() {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("h5Url", "http://h5.example/ad/1.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.wv);
        // Two history entries let the page go back one step instead of closing.
        shadowOf(web).pushEntryToHistory("http://h5.example/ad/1.html");
        shadowOf(web).pushEntryToHistory("http://h5.example/ad/2.html");   // a link followed in the page
        // The page end is reported by hand because the shadow WebView loads nothing.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://h5.example/ad/2.html");
        page.findViewById(R.id.bt_back).performClick();
        assertTrue(!page.isFinishing());
        // Exactly one goBack call, and the activity stays open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        page.findViewById(R.id.bt_x).performClick();
        // bt_x finishes the page even though history is left.
        assertTrue(page.isFinishing());
    }
}

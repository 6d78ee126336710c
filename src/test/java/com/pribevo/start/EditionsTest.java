/*
 * Checks which main screen this build routes to, and that the main screens of the two other
 * editions work. The lite and ZY activities are started directly under Robolectric, with the main
 * looper idled so their posted fragment and page changes finish. Each edition's test then checks
 * the page shown and that Back needs two presses before the activity finishes.
 */
package com.pribevo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribevo.stub.server.StubServer;
import com.pribevo.testlite.vm.MainLiteActivity;
import com.pribevo.zy.vm.MainZyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.main.core.util.ActivityRoutes;

/**
 * The main screen follows the build's edition (this build is the main edition); the lite
 * edition's main screen hosts its tabs and leaves on a second Back; the ZY edition's main screen
 * switches its test and profile pages from its bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EditionsTest {
    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void thisBuildOpensTheFiveTabMainScreen() {
        // mainName and getMainActivity both resolve to the MAIN route, and the web route resolves
        // to POLICY_WEB.
        assertEquals(ActivityRoutes.MAIN, ActivityRoutes.mainName());
        assertEquals(ActivityRoutes.MAIN, ActivityRoutes.getMainActivity().getName());
        assertEquals(ActivityRoutes.POLICY_WEB, ActivityRoutes.getWebActivity().getName());
    }

    @Test
    public void theLiteMainScreenShowsItsTestTabAndLeavesOnTheSecondBack() {
        MainLiteActivity lite = Robolectric.buildActivity(MainLiteActivity.class).setup().get();
        // Runs the posted fragment transactions so the tab fragment is actually added before the
        // check.
        ShadowLooper.idleMainLooper();
        // Looks up the same fragment tag that MainScreenTest finds shown first.
        assertTrue(lite.getSupportFragmentManager().findFragmentByTag("机考").isAdded());
        lite.onBackPressed();
        assertFalse(lite.isFinishing());
        lite.onBackPressed();
        assertTrue(lite.isFinishing());
    }

    @Test
    public void theZyMainScreenSwitchesItsTwoPagesAndLeavesOnTheSecondBack() {
        MainZyActivity zy = Robolectric.buildActivity(MainZyActivity.class).setup().get();
        // Applies data binding now so the binding's views are in place before they are clicked.
        zy.binding.executePendingBindings();
        ShadowLooper.idleMainLooper();
        assertEquals(0, zy.binding.viewPager.getCurrentItem());
        zy.binding.tabMe.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, zy.binding.viewPager.getCurrentItem());
        // The activity's tab index value must follow the pager to page 1.
        assertEquals(Integer.valueOf(1), zy.getTabIndex().getValue());
        zy.binding.tabTest.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, zy.binding.viewPager.getCurrentItem());
        // The first Back only arms the exit; the second one finishes.
        zy.onBackPressed();
        assertFalse(zy.isFinishing());
        zy.onBackPressed();
        assertTrue(zy.isFinishing());
    }
}

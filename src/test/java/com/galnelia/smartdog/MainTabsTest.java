/*
 * Checks MainActivity under Robolectric against a fresh server per test. The tests cover the
 * silent re-login with stored credentials, switching between the three tabs, the two-press back
 * exit, the home counts and the query tab's links. Fragment switches are committed by idling the
 * main looper before visibility is read. Server-driven values are polled through
 * AppTestSupport.waitUntil.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelia.smartdog.activity.adopt.AdoptListActivity;
import com.galnelia.smartdog.activity.basic.DogBasicMsgListActivity;
import com.galnelia.smartdog.activity.login.LoginActivity;
import com.galnelia.smartdog.util.SpTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The silent re-login, the main shell, the home counts, the query tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void startRefreshesTheToken() {
        AppTestSupport.storeLogin(AppTestSupport.PASSWORD);
        // A token the server will not accept. The Callable below passes only once the stored token
        // has changed, which shows a refresh happened.
        SpTool.saveString("token", "Bearer expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil("a new token", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"Bearer expired".equals(SpTool.getString("token", ""));
            }
        });
        // The replaced token must open an authorised endpoint, so it is a working one and not just
        // different.
        assertEquals(200, AppTestSupport.post("/app/dogAccept/getTotalCount", null).getCode());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void storedCredentialsThatNoLongerWorkLeadBackToLogin() {
        // Credentials the server rejects. The re-login fails, MainActivity starts LoginActivity,
        // finishes, and writes -1 to login_time. The default of 1 in the assert makes a missing
        // write fail.
        AppTestSupport.storeLogin("old-password");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.waitForStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(-1, SpTool.getInt("login_time", 1));
    }

    @Test
    public void tabsSwitchShelterSearchMine() {
        MainActivity main = AppTestSupport.startMain();
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_nav);
        // The shell opens on tab 0. Each click below is followed by idle() so the fragment change
        // is applied before visibility is checked.
        assertVisibleTab(0);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(1);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(2);
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertVisibleTab(0);
    }

    @Test
    public void backOnceHintsAndTwiceWithin2sExits() {
        MainActivity main = AppTestSupport.startMain();
        // The first press only shows the hint and leaves the activity running.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // second press within 2 s: no hint, the exit (popAll + System.exit) is scheduled 500 ms later.
        // It is left unrun, since System.exit would end the test JVM.
        ShadowToast.reset();
        main.onBackPressed();
        assertNull(ShadowToast.getLatestToast());
        // Exact equality holds because Robolectric's paused clock does not move between the press
        // and this check.
        assertEquals(SystemClock.uptimeMillis() + 500,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void homeShowsTheServersCounts() {
        // The controller is kept so the same activity can be taken through its lifecycle again
        // later.
        ActivityController<MainActivity> controller = AppTestSupport.startMainController();
        final MainActivity main = controller.get();
        // The starting counts are 2 awaiting and 2 sheltered.
        waitForCounts(main, "2", "2");

        // one more dog awaiting shelter on the server: the next start of the home tab shows it
        Map<String, Object> apart = new HashMap<>();
        apart.put("dogIds", Arrays.asList("d001"));
        apart.put("houseId", "h001");
        assertEquals(200, AppTestSupport.post("/app/dogApart/addBatch", apart).getCode());
        // Leaving and returning reloads the counts on start. The awaiting badge goes from 2 to 3
        // while the sheltered total stays 2.
        controller.pause().stop().restart().start().resume();
        waitForCounts(main, "3", "2");
    }

    @Test
    public void queryTabOpensDogAndAdoptionLists() {
        MainActivity main = AppTestSupport.startMain();
        ((RadioGroup) main.findViewById(R.id.rg_nav)).getChildAt(1).performClick();
        // Idling attaches the query fragment's views, so the activity's findViewById can reach
        // dog_info and adopt_info.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.dog_info).performClick();
        // getNextStartedActivity removes the intent it returns, so the next assert sees only the
        // adoption list's start.
        assertEquals(DogBasicMsgListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.adopt_info).performClick();
        assertEquals(AdoptListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertVisibleTab(int index) {
        // Passes only if exactly the fragment at index is visible and every other one in the
        // static MainActivity.fragments list is hidden.
        for (int i = 0; i < MainActivity.fragments.size(); i++) {
            assertEquals("tab " + i, i == index, MainActivity.fragments.get(i).isVisible());
        }
    }

    /** tv_count shows the sheltered total; the 犬只收容 cell's badge the dogs awaiting shelter. */
    private static void waitForCounts(final Activity main, final String awaiting, final String sheltered) {
        AppTestSupport.waitUntil("badge " + awaiting + ", total " + sheltered, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                GridView grid = (GridView) main.findViewById(R.id.gridview);
                // getView(1, null, grid) builds a fresh cell from the adapter instead of reading a
                // laid-out child, so it works without a layout pass.
                TextView badge = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_grid_badge);
                // All four must hold at once. Cell 1's badge is shown with the awaiting count,
                // cell 0's badge is gone, and tv_count reads the label, a line break, then the
                // total.
                return badge.getVisibility() == View.VISIBLE && awaiting.equals(badge.getText().toString())
                        && grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_grid_badge).getVisibility() == View.GONE
                        && ("收容犬只\n" + sheltered).equals(((TextView) main.findViewById(R.id.tv_count)).getText().toString());
            }
        });
    }
}

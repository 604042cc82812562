/*
 * Tests the isolation screens: listing, searching, sorting, filtering and selecting the dogs that
 * await isolation, isolating a selection into a house scanned by camera, and opening a house by
 * scan to add dogs one at a time. setUp starts the server and enters through the home grid, so the
 * home tab gives up the scan head before the tests build the isolation screens straight from
 * intents. In these tests the use_scan_type preference picks the scan head with "0" and the camera
 * with "1". What was sent to the head is checked through the broadcasts the application sent.
 */
package com.galnelia.smartdog.isolate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.bean.DogBasicQueryPage;
import com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.IsolatedRegistrationActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.VaccineActivity;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ui.SearchEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ReplacementServer;

/**
 * Isolation: the dogs awaiting it, isolating the selected ones into a scanned house,
 * opening a house by its code and scanning dogs into it one by one.
 * Seed: d001 (tag 3301020001, male) and d002 (3301020002, female) await isolation; h001 is an
 * isolation house, h003 a shelter house.
 */
@RunWith(RobolectricTestRunner.class)
public class IsolationTest {

    /**
     * Gives the tests the server's request counts.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // as the user comes here: the home grid's 隔离检疫 (which also lets go of the home tab's scan head)
        MainActivity main = AppTestSupport.startMain();
        // Tile 0 is 隔离检疫; waiting for VaccineActivity to start confirms the tap took effect before
        // any test body runs.
        AppTestSupport.tapTile(main, 0);
        AppTestSupport.waitForStarted(main, VaccineActivity.class);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Dogs awaiting isolation: the list, its search, the scan head on the search bar, the sort toggles
     * and selection. */
    @Test
    public void dogsAwaitingIsolationSearchSortAndSelect() {
        // Scan head mode, so the search bar's scan button listens for a head read.
        SpTool.saveString("use_scan_type", "0");
        IsolatedRegistrationActivity screen = open();
        // the screen turns both sort toggles on as it opens, one reload each, whose answers may come in
        // either order: wait for both, then switch one toggle at a time
        String page = "/app/dogBasic/getApartPage";
        // served counts the getApartPage requests the server has answered; the two toggles
        // switched on at opening account for the first two.
        AppTestSupport.waitUntil("both sorted loads", () -> server.served(page) >= 2);
        CheckBox sex = (CheckBox) screen.findViewById(R.id.ck_sex);
        // shape only (both dogs are of one shape): the newest, d001 (中华田园犬), first
        sex.setChecked(false);
        // Both the third load being served and the order are required, so rows left from an
        // earlier load can't pass the check.
        AppTestSupport.waitUntil("d001 first", () -> server.served(page) >= 3 && AppTestSupport.firstRowShows(screen, "中华田园犬"));
        // shape and gender descending: the bitch d002 (萨摩耶) first
        sex.setChecked(true);
        AppTestSupport.waitUntil("d002 first", () -> server.served(page) >= 4 && AppTestSupport.firstRowShows(screen, "萨摩耶"));

        SearchEditText search = (SearchEditText) screen.findViewById(R.id.searchLayout);
        search.getSearchEditText().setText("旺财");
        // The search runs on the keyboard's search action, not on each change of text.
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");

        // the scan head on the search bar takes a tag and refuses a house
        search.getChildAt(1).performClick();
        // Child 1 of the search bar is its scan button; the head's read of a house code is
        // refused, and a tag code becomes the search text.
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h001"));
        AppTestSupport.waitForToast("请扫描系统授权的犬牌二维码");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020002"));
        AppTestSupport.waitUntil("d002 found", () -> AppTestSupport.firstRowShows(screen, "萨摩耶"));
        assertEquals("3301020002", search.getSearchText());
        assertEquals("共1只", ((TextView) screen.findViewById(R.id.tv_total_count)).getText().toString());

        search.getSearchEditText().setText("");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Clearing the text and searching again brings back both dogs.
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共2只");
        List<View> rows = AppTestSupport.listRows(screen);
        // Tapping a row ticks it, and ck_all then ticks every row.
        rows.get(0).performClick();
        AppTestSupport.waitUntil("one row selected", () -> AppTestSupport.ticked(screen) == 1);
        ((CheckBox) screen.findViewById(R.id.ck_all)).setChecked(true);
        AppTestSupport.waitUntil("all rows selected", () -> AppTestSupport.ticked(screen) == 2);

        // the filter drawer: bitches only
        screen.findViewById(R.id.tv_filter).performClick();
        ((CheckBox) screen.findViewById(R.id.ck_females_dog)).setChecked(true);
        // The drawer's choice takes effect only on btn_sure; with females only, one of the two
        // dogs is left.
        screen.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");
        assertTrue(AppTestSupport.firstRowShows(screen, "萨摩耶"));
    }

    /** Select all, scan the house with the camera, both dogs are isolated. */
    @Test
    public void isolateSelectedDogsIntoScannedHouse() {
        // Without a saved scan setting, the house button starts ScanActivity right away.
        IsolatedRegistrationActivity screen = open();
        ((CheckBox) screen.findViewById(R.id.ck_all)).setChecked(true);
        screen.findViewById(R.id.tv_scan_dog_house).performClick();
        AppTestSupport.cameraForResult(screen, AppTestSupport.startedNow(screen, ScanActivity.class), ReplacementServer.qrFor('B', "h001"));
        // Both selected dogs go into h001 and leave the awaiting list, which then reads 共0只.
        AppTestSupport.waitForToast("成功隔离2只");
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共0只");
    }

    /** With nothing selected, the scan head opens the house; dogs are scanned into it. */
    @Test
    public void scanHouseThenDogsIntoIt() {
        SpTool.saveString("use_scan_type", "0");
        // Cleared so that sentToHead sees only the broadcasts this screen sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        // The controller is kept so the list can be paused and stopped before the house screen
        // takes over the head.
        ActivityController<IsolatedRegistrationActivity> list = Robolectric.buildActivity(IsolatedRegistrationActivity.class).setup();
        IsolatedRegistrationActivity screen = list.get();
        // Opening the screen sets the head to mode 0, and the house button then triggers a scan.
        assertTrue(sentToHead(ScanUtil.ACTION_SET_MODE, 0));
        screen.findViewById(R.id.tv_scan_dog_house).performClick();
        assertTrue(sentToHead(ScanUtil.ACTION_SCAN, -1));
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020001"));
        // With nothing selected, the head expects a house code, so a tag code is refused.
        AppTestSupport.waitForToast("请扫描系统授权的犬舍二维码");
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h001"));
        Intent next = AppTestSupport.waitForStarted(screen, DogHouseDetailsActivity.class);
        // The house screen gets the house id and the isolatedVaccine scan type as extras.
        assertEquals("h001", next.getStringExtra("result_string"));
        assertEquals("isolatedVaccine", next.getStringExtra("scanType"));
        // Moves the list out of the front before the house screen is built, so only the house
        // screen is in front when the head reads.
        list.pause().stop();

        final DogHouseDetailsActivity house = Robolectric.buildActivity(DogHouseDetailsActivity.class, next).setup().get();
        // h001 shows under its name 隔离1号舍.
        assertTrue(AppTestSupport.shows(house, "隔离1号舍"));
        // scanning dogs in with the scan head: a house code is refused, a tag goes in
        ShadowToast.reset();
        house.findViewById(R.id.tv_scan_dog).performClick();
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h002"));
        AppTestSupport.waitForToast("请扫描系统授权的犬牌二维码");
        // scanning dogs in with the camera
        SpTool.saveString("use_scan_type", "1");
        house.findViewById(R.id.tv_scan_dog).performClick();
        assertTrue(sentToHead(ScanUtil.ACTION_SET_MODE, 1) && sentToHead(ScanUtil.ACTION_CLOSE, -1));
        // A tag scanned into the house opens ContinueScanDogActivity for the same house.
        AppTestSupport.cameraForResult(house, AppTestSupport.startedNow(house, ScanActivity.class), ReplacementServer.qrFor('C', "3301020001"));
        Intent more = AppTestSupport.waitForStarted(house, ContinueScanDogActivity.class);
        assertEquals("h001", more.getStringExtra("houseId"));

        // keep scanning into the same house
        ContinueScanDogActivity cont = Robolectric.buildActivity(ContinueScanDogActivity.class, more).setup().get();
        // clickText reports whether it found and clicked the text.
        assertTrue(AppTestSupport.clickText(cont.getWindow().getDecorView(), "继续扫描"));
        AppTestSupport.cameraForResult(cont, AppTestSupport.startedNow(cont, ScanActivity.class), ReplacementServer.qrFor('C', "3301020002"));
        // Once d002 has gone in too, a default query for the awaiting list returns an empty
        // records list, found in the data's string form.
        AppTestSupport.waitUntil("no dog left awaiting isolation", () -> String.valueOf(AppTestSupport.post(
                "/app/dogBasic/getApartPage", new DogBasicQueryPage()).getData()).contains("records=[]"));
        assertTrue(AppTestSupport.clickText(cont.getWindow().getDecorView(), "继续扫描"));
        // A second scan of d002 is refused because it is already isolated.
        AppTestSupport.cameraForResult(cont, AppTestSupport.startedNow(cont, ScanActivity.class), ReplacementServer.qrFor('C', "3301020002"));
        AppTestSupport.waitForToast("该犬只已隔离");
    }

    /** Back in the house from the continue-scan screen, one read of the scan head adds the dog once. */
    @Test
    public void houseTakesOneReadOnceAfterComingBack() {
        // Builds the house screen directly, then runs it through a full pause, stop, restart and
        // resume, as when coming back from another screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogHouseDetailsActivity.class)
                .putExtra("result_string", "h001").putExtra("scanType", "isolatedVaccine");
        ActivityController<DogHouseDetailsActivity> house = Robolectric.buildActivity(DogHouseDetailsActivity.class, intent).setup();
        house.pause().stop().restart().start().resume();
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020001"));
        AppTestSupport.waitForStarted(house.get(), ContinueScanDogActivity.class);
        // Lets any further handling of the read run before counting; a listener registered twice
        // would make the count 2.
        AppTestSupport.settle();
        assertEquals(1, server.served("/app/dogApart/addOneByBrandId"));
    }

    private static IsolatedRegistrationActivity open() {
        // Builds the awaiting list and waits until its total starts with 共, which shows that the
        // first load has finished.
        IsolatedRegistrationActivity screen = Robolectric.buildActivity(IsolatedRegistrationActivity.class).setup().get();
        AppTestSupport.waitUntil("the list", () -> ((TextView) screen.findViewById(R.id.tv_total_count)).getText().toString().startsWith("共"));
        return screen;
    }

    /** Whether ScanUtil sent this command to the scan head (mode -1: any). */
    private static boolean sentToHead(String action, int mode) {
        // Looks at every broadcast sent since the last clear. A missing mode extra reads as -1, so
        // when a mode of 0 or more is asked for, such an intent never matches.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction()) && (mode < 0 || i.getIntExtra("mode", -1) == mode)) {
                return true;
            }
        }
        return false;
    }
}

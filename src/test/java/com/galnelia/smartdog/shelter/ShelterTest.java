/*
 * Robolectric tests run the shelter screens from the home activity against a server started anew
 * in every setUp, holding the seed described in the class comment. One MainActivity controller
 * serves the whole test, so a test can cycle it from pause back to resume and read the home counts
 * again after sheltering. setUp waits until the badge shows 2 awaiting and the total shows 2
 * sheltered before any test acts. Screens are reached as a user reaches them: a tap records an
 * intent, and the test builds the started activity from that intent.
 */
package com.galnelia.smartdog.shelter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.activity.shelter.DogShelterAcceptListActivity;
import com.galnelia.smartdog.activity.shelter.DogShelterNoAcceptListActivity;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.ui.SearchEditText;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.ReplacementServer;

/**
 * Shelter: the dogs awaiting it, sheltering the selected ones into a scanned house,
 * opening a shelter house by its code and scanning dogs into it, the sheltered dogs.
 * Seed: d003 (tag 3301020003, 中华田园犬, large, isolated 2 days ago) and d004 (3301020004, 泰迪,
 * small, isolated 10 days ago) await shelter; d005 (柯基, small) and d006 (德国牧羊犬, large) are
 * sheltered; d001 (3301020001) is registered but not isolated; d009 (3301020009) is dead.
 * h001 is an isolation house, h003 a shelter house.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelterTest {

    /**
     * The home activity's controller, kept so tests can drive its lifecycle and read its counts
     * again.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        main = AppTestSupport.startMainController();
        // Both seed counts must be showing before a test starts, so no check runs ahead of the
        // home screen's first load.
        waitForCounts("2", "2");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Dogs awaiting shelter: the list from the home tab, the sort toggles, search, the scan head, the filter
     * and selection. */
    @Test
    public void dogsAwaitingShelterSortSearchFilterAndSelect() {
        // a third dog awaits shelter: d002 (萨摩耶, medium, female), isolated just now
        Map<String, Object> apart = new HashMap<>();
        apart.put("dogIds", Arrays.asList("d002"));
        apart.put("houseId", "h001");
        // The server must accept the batch with code 200, or the three-dog totals below would not
        // hold.
        assertEquals(200, AppTestSupport.post("/app/dogApart/addBatch", apart).getCode());
        // With use_scan_type "0" the scans in this test go through scanHead; the sheltering test
        // below saves "1" and reads through ScanActivity.
        SpTool.saveString("use_scan_type", "0");
        final DogShelterNoAcceptListActivity screen = openAwaiting().get();
        // The total reads 共3只 once all three waiting dogs have loaded, and ck_all is shown so rows
        // can be selected.
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共3只");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ck_all).getVisibility());
        // the toggles, one at a time: shape and gender (d004 first), gender (females, newest first:
        // d002, d004), none (newest first: d002, d003), shape (small first: d004)
        AppTestSupport.waitUntil("d004 first", () -> AppTestSupport.firstRowShows(screen, "泰迪"));
        ((CheckBox) screen.findViewById(R.id.ck_dog_shape)).setChecked(false);
        AppTestSupport.waitUntil("d002, d004", () -> ShelterSupport.order(screen, "萨摩耶", "泰迪"));
        ((CheckBox) screen.findViewById(R.id.ck_sex)).setChecked(false);
        AppTestSupport.waitUntil("d002, d003", () -> ShelterSupport.order(screen, "萨摩耶", "中华田园犬"));
        ((CheckBox) screen.findViewById(R.id.ck_dog_shape)).setChecked(true);
        AppTestSupport.waitUntil("d004 first", () -> AppTestSupport.firstRowShows(screen, "泰迪"));

        SearchEditText search = (SearchEditText) screen.findViewById(R.id.searchLayout);
        search.getSearchEditText().setText("3301020003");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The row count is checked together with the first row, so a list still holding all three
        // dogs cannot pass.
        AppTestSupport.waitUntil("d003 alone", () -> AppTestSupport.listRows(screen).size() == 1
                && AppTestSupport.firstRowShows(screen, "中华田园犬"));
        // the scan head on the search bar refuses a house and searches a tag
        search.getChildAt(1).performClick();
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h003"));
        AppTestSupport.waitForToast("请扫描系统授权的犬牌二维码");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020004"));
        AppTestSupport.waitUntil("d004 alone", () -> AppTestSupport.listRows(screen).size() == 1
                && AppTestSupport.firstRowShows(screen, "泰迪"));
        // The scanned tag is written into the search box, which is why the box is cleared and
        // searched again to bring back all three dogs.
        assertEquals("3301020004", search.getSearchText());
        search.getSearchEditText().setText("");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共3只");

        // the filter: large dogs only, then reset
        screen.findViewById(R.id.tv_filter).performClick();
        ((CheckBox) screen.findViewById(R.id.ck_dog_shape_big)).setChecked(true);
        screen.findViewById(R.id.btn_sure).performClick();
        // d003 is the only large dog waiting, so the filter leaves one row.
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");
        assertTrue(AppTestSupport.firstRowShows(screen, "中华田园犬"));
        // Reset only clears the ticks; btn_sure has to apply the cleared filter before the total
        // returns to three.
        screen.findViewById(R.id.btn_reset).performClick();
        screen.findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共3只");

        ShelterSupport.row(screen, "泰迪").performClick();
        // Tapping a row ticks it instead of opening it; ticked counts the checked rows.
        AppTestSupport.waitUntil("one ticked", () -> AppTestSupport.ticked(screen) == 1);
        ((CheckBox) screen.findViewById(R.id.ck_all)).setChecked(true);
        // Select-all ticks every row now shown, so the ticked count equals the row count.
        AppTestSupport.waitUntil("every row shown ticked", () -> AppTestSupport.ticked(screen) == AppTestSupport.listRows(screen).size());
    }

    /** Sheltering selected dogs: dogs of one shape only; the scanned house takes them; the list and the home
     * counts follow. */
    @Test
    public void shelterSelectedDogsOfOneShapeIntoScannedHouse() {
        // use_scan_type "1" sends the house scan through the camera in ScanActivity.
        SpTool.saveString("use_scan_type", "1");
        final DogShelterNoAcceptListActivity screen = openAwaiting().get();
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共2只");
        ((CheckBox) screen.findViewById(R.id.ck_all)).setChecked(true);
        // d003 is large and d004 is small, so with both ticked the house scan is refused at once
        // with a toast and no camera is started.
        screen.findViewById(R.id.tv_scan_dog_house).performClick();
        assertEquals("请选择同一体型的犬", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((CheckBox) screen.findViewById(R.id.ck_all)).setChecked(false);
        // After unticking all, only d004 is ticked, which leaves a single shape, so the house scan
        // now opens the camera.
        ShelterSupport.row(screen, "泰迪").performClick();
        screen.findViewById(R.id.tv_scan_dog_house).performClick();
        AppTestSupport.cameraForResult(screen, AppTestSupport.startedNow(screen, ScanActivity.class), ReplacementServer.qrFor('B', "h003"));
        // Reading h003 shelters the one selected dog, and the list drops to d003 alone.
        AppTestSupport.waitForToast("成功收容1只");
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");
        assertTrue(AppTestSupport.firstRowShows(screen, "中华田园犬"));

        // Cycling the home controller through stop, restart and resume must leave it showing one
        // dog awaiting and three sheltered.
        main.pause().stop().restart().start().resume();
        waitForCounts("1", "3");
    }

    /** With nothing selected, the scan head opens the house; dogs go in one at a time, then more. */
    @Test
    public void scanHouseThenDogsIntoItOneAtATime() {
        // The expected days are read from the server's brand state for d003 and not fixed in the
        // test, so the dialog text is compared with whatever the seed yields.
        Map<?, ?> state = (Map<?, ?>) AppTestSupport.post("/app/brandUse/getBrandState/3301020003/C", null).getData();
        String days = String.valueOf(state.get("adoptRemainingDays"));
        // openHouse also checks the two refusals on the way to h003.
        DogHouseDetailsActivity house = openHouse();
        assertTrue(AppTestSupport.shows(house, "收容1号舍"));

        // d003 is still in its isolation period: confirm first
        house.findViewById(R.id.tv_scan_dog).performClick();
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020003"));
        // The dialog can appear after a delay, so the test waits for an AlertDialog before reading
        // its message.
        AppTestSupport.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("犬只还有" + days + "天隔离到期，请确认是否收容？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts ContinueScanDogActivity with house h003 and type shelter.
        Intent more = AppTestSupport.waitForStarted(house, ContinueScanDogActivity.class);
        assertEquals("h003", more.getStringExtra("houseId"));
        assertEquals("shelter", more.getStringExtra("type"));

        // the next dog with the camera, then the same dog again
        ContinueScanDogActivity cont = Robolectric.buildActivity(ContinueScanDogActivity.class, more).setup().get();
        assertEquals("收容登记", ((TextView) cont.findViewById(R.id.tv_title)).getText().toString());
        // clickText reports whether a view showing that text was found and clicked.
        assertTrue("nothing shows 继续扫描", AppTestSupport.clickText(cont.getWindow().getDecorView(), "继续扫描"));
        AppTestSupport.cameraForResult(cont, AppTestSupport.startedNow(cont, ScanActivity.class), ReplacementServer.qrFor('C', "3301020004"));
        // getAcceptCount reaching "0" shows that both d003 and d004 are now sheltered.
        AppTestSupport.waitUntil("both dogs sheltered",
                () -> "0".equals(AppTestSupport.post("/app/dogBasic/getAcceptCount", null).getData()));
        assertTrue("nothing shows 继续扫描", AppTestSupport.clickText(cont.getWindow().getDecorView(), "继续扫描"));
        // Reading d004 a second time is refused with the already-sheltered toast.
        AppTestSupport.cameraForResult(cont, AppTestSupport.startedNow(cont, ScanActivity.class), ReplacementServer.qrFor('C', "3301020004"));
        AppTestSupport.waitForToast("该犬只已收容");

        main.pause().stop().restart().start().resume();
        // With none awaiting, waitForCounts expects the badge hidden and four dogs sheltered.
        waitForCounts("0", "4");
    }

    /** Tag states in a shelter house: a free shelter tag, a dog not yet isolated, a dead dog's tag; a dog past
     * isolation goes straight in. */
    @Test
    public void tagStatesAnsweredInShelterHouse() {
        DogHouseDetailsActivity house = openHouse();
        // Each of the three refused tags is answered only by its own toast.
        AppTestSupport.scanHead(ReplacementServer.qrFor('S', "3309990001"));
        AppTestSupport.waitForToast("该犬牌不可收容");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020001"));
        AppTestSupport.waitForToast("该犬只尚未隔离");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020009"));
        AppTestSupport.waitForToast("犬牌已注销");
        // None of the three refusals started an activity.
        assertNull(shadowOf(house).getNextStartedActivity());

        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020004"));
        AppTestSupport.waitForStarted(house, ContinueScanDogActivity.class);
        // d004 was isolated ten days ago, so it goes straight in and no confirmation dialog is
        // ever shown.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue("no confirmation", !(shown instanceof AlertDialog));
        }
        assertEquals("30", ((Map<?, ?>) AppTestSupport.post("/app/dogBasic/getDetail/d004", null).getData()).get("dogState"));
    }

    /** The sheltered dogs from the home count: search, the scan head, the filter, a record, the photos. */
    @Test
    public void browseShelteredDogs() {
        MainActivity home = main.get();
        // On the home screen, tv_count opens the list of sheltered dogs.
        home.findViewById(R.id.tv_count).performClick();
        final DogShelterAcceptListActivity screen = Robolectric.buildActivity(DogShelterAcceptListActivity.class,
                AppTestSupport.waitForStarted(home, DogShelterAcceptListActivity.class)).setup().get();
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共2只");

        SearchEditText search = (SearchEditText) screen.findViewById(R.id.searchLayout);
        search.getSearchEditText().setText("花花");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching the name 花花 leaves one row, and that row is the 德国牧羊犬.
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");
        assertTrue(AppTestSupport.firstRowShows(screen, "德国牧羊犬"));
        search.getChildAt(1).performClick();
        // The scan head replaces the name search with d005's tag.
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020005"));
        AppTestSupport.waitUntil("d005 alone", () -> AppTestSupport.firstRowShows(screen, "柯基"));
        search.getSearchEditText().setText("");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共2只");

        screen.findViewById(R.id.tv_filter).performClick();
        ((CheckBox) screen.findViewById(R.id.ck_dog_shape_big)).setChecked(true);
        screen.findViewById(R.id.btn_sure).performClick();
        // Among the sheltered dogs only d006 is large.
        AppTestSupport.waitText(screen, R.id.tv_total_count, "共1只");
        View row = ShelterSupport.row(screen, "德国牧羊犬");
        // Tapping the row body opens DogBasicDetailsActivity for d006; tapping its image instead
        // opens the big-image viewer.
        row.performClick();
        assertEquals("d006", AppTestSupport.waitForStarted(screen, DogBasicDetailsActivity.class).getStringExtra("dogId"));
        row.findViewById(R.id.iv_image).performClick();
        Intent photos = AppTestSupport.waitForStarted(screen, ViewBigImageActivity.class);
        assertEquals(1, photos.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES).size());
        // The single photo URL must point at the local test server.
        assertTrue(photos.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES).get(0).startsWith("http://127.0.0.1:"));
    }

    /** The home tab's 犬只收容 cell opens the list of dogs awaiting shelter. */
    private ActivityController<DogShelterNoAcceptListActivity> openAwaiting() {
        // Position 1 of the home grid is the same cell whose badge waitForCounts reads.
        MainActivity home = main.get();
        AppTestSupport.tapTile(home, 1);
        // Returns the controller and not the activity, so openHouse can later pause and stop the
        // list.
        return Robolectric.buildActivity(DogShelterNoAcceptListActivity.class,
                AppTestSupport.waitForStarted(home, DogShelterNoAcceptListActivity.class)).setup();
    }

    /** With nothing selected, the scan head reads an isolation house (refused), then the shelter house h003. */
    private DogHouseDetailsActivity openHouse() {
        // Scan type "0" sends the house scan through scanHead.
        SpTool.saveString("use_scan_type", "0");
        ActivityController<DogShelterNoAcceptListActivity> list = openAwaiting();
        AppTestSupport.waitText(list.get(), R.id.tv_total_count, "共2只");
        list.get().findViewById(R.id.tv_scan_dog_house).performClick();
        // A tag where a house is expected, then the isolation house h001, are each refused before
        // the shelter house h003 is accepted.
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020003"));
        AppTestSupport.waitForToast("请扫描系统授权的犬舍二维码");
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h001"));
        AppTestSupport.waitForToast("该犬舍不是收容犬舍");
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h003"));
        Intent next = AppTestSupport.waitForStarted(list.get(), DogHouseDetailsActivity.class);
        assertEquals("h003", next.getStringExtra("result_string"));
        assertEquals("shelter", next.getStringExtra("scanType"));
        // The list is paused and stopped before the house screen is built on top of it.
        list.pause().stop();
        return Robolectric.buildActivity(DogHouseDetailsActivity.class, next).setup().get();
    }

    /** The 犬只收容 cell's badge (dogs awaiting shelter) and tv_count (sheltered dogs). */
    private void waitForCounts(final String awaiting, final String sheltered) {
        final MainActivity home = main.get();
        AppTestSupport.waitUntil("badge " + awaiting + ", total " + sheltered, () -> {
            GridView grid = (GridView) home.findViewById(R.id.gridview);
            // The badge is read from a view the adapter inflates anew for position 1 from its
            // current data, not from the on-screen child.
            TextView badge = (TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_grid_badge);
            boolean shown = badge.getVisibility() == View.VISIBLE;
            // A count of "0" requires a hidden badge, and any other count a visible badge showing
            // that number; tv_count must read 收容犬只, a newline and the sheltered total.
            return ("0".equals(awaiting) ? !shown : shown && awaiting.equals(badge.getText().toString()))
                    && ("收容犬只\n" + sheltered).equals(((TextView) home.findViewById(R.id.tv_count)).getText().toString());
        });
    }
}

/*
 * Drives the deworming flow against the replacement server. setUp starts the server and the home
 * screen, then taps the deworming tile. Each test opens the place list and picks either one house
 * or the area tab, then fills the add form through fill. It then reads back the records the server
 * stored for each place id. The list hands the chosen ids to the form in the "selectedIds" extra,
 * and a successful submit leads on to BatchSuccessActivity.
 */
package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.disinsect.DogDisInsectListActivity;
import com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity;
import com.galnelia.smartdog.util.ui.FairySearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;

/**
 * Deworming from the home tab's list (places with dogs only), for the selected houses or
 * for every area.
 */
@RunWith(RobolectricTestRunner.class)
public class DisinsectTest {

    /**
     * Kept so the tests can read back, per place id, the deworming records the form posted.
     */
    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        main = AppTestSupport.startMain();
        // Clearing the activities started while the home screen came up means the later
        // waitForStarted calls only see what the tile and the buttons open.
        shadowOf(main).clearNextStartedActivities();
        AppTestSupport.tapTile(main, 3); // 犬只驱虫
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * The steps run in form order: drug picker, type dialog, person, then "完成", which submits. The
     * drug search term is the drug name's first two characters, so a four-character name is
     * searched by two. Callers wait for the toast or the next screen themselves.
     */
    private static void fill(DogDisinsectAddActivity form, String drug, String type, String person) {
        form.findViewById(R.id.et_drug_name).performClick();
        DisinfectTest.pickDrug(form, drug.substring(0, 2), drug);
        form.findViewById(R.id.et_disinsect_type).performClick();
        AppTestSupport.pickFromDialog(type);
        ((EditText) form.findViewById(R.id.et_deal_disinsect_person)).setText(person);
        AppTestSupport.findText(form.getWindow().getDecorView(), "完成").performClick();
    }

    @Test
    public void listDewormsTheSelectedHouse() {
        DogDisInsectListActivity list = AppTestSupport.open(main, DogDisInsectListActivity.class);
        // All three places with dogs are listed before the search narrows them.
        PlaceSupport.waitForRows(list, R.id.recyclerView, 3); // 隔离2号舍 has no dogs
        PlaceSupport.search((FairySearchView) list.findViewById(R.id.searchLayout), "收容");
        // The search term leaves two rows, and row 1 should be the second shelter house. Waiting
        // for its text before the click avoids clicking a row that is not yet bound.
        RecyclerView rows = PlaceSupport.waitForRows(list, R.id.recyclerView, 2);
        PlaceSupport.waitForText(AppTestSupport.row(rows, 1), "收容2号舍");
        AppTestSupport.row(rows, 1).performClick();
        list.findViewById(R.id.bt_disinsect).performClick();

        Intent started = AppTestSupport.waitForStarted(list, DogDisinsectAddActivity.class);
        // Only the clicked house's id travels to the form, as a one-element list.
        assertEquals(Arrays.asList("h004"), started.getStringArrayListExtra("selectedIds"));
        // The form is built from the very intent the list started, so it sees the same extras it
        // would on a device.
        DogDisinsectAddActivity form = org.robolectric.Robolectric.buildActivity(DogDisinsectAddActivity.class, started)
                .setup().get();
        fill(form, "非泼罗尼", "体外驱虫", "李四");
        AppTestSupport.waitForToast("驱虫成功");

        List<Map<String, Object>> records = server.getDisinsectRecords("h004");
        assertEquals(1, records.size());
        // The server stores the picked drug by its id and the picked type by its code, so these
        // values confirm what the dialogs resolved to.
        assertEquals("m12", records.get(0).get("medicineId"));
        assertEquals("02", records.get(0).get("disinsectType"));
        assertEquals("李四", records.get(0).get("actionPerson"));
        // The neighbouring house got nothing, so only the selected row was recorded.
        assertTrue(server.getDisinsectRecords("h003").isEmpty());
        assertEquals("犬只驱虫", AppTestSupport.waitForStarted(form, BatchSuccessActivity.class).getStringExtra("title"));
    }

    @Test
    public void dewormAllRecordsEveryArea() {
        DogDisInsectListActivity list = AppTestSupport.open(main, DogDisInsectListActivity.class);
        PlaceSupport.waitForRows(list, R.id.recyclerView, 3);
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(0).select();
        PlaceSupport.waitForRows(list, R.id.recyclerView, 2);
        // The "all" button needs no selected row.
        list.findViewById(R.id.bt_disinsect_all).performClick();

        DogDisinsectAddActivity form = AppTestSupport.open(list, DogDisinsectAddActivity.class);
        fill(form, "阿苯达唑", "体内驱虫", "赵六");
        AppTestSupport.waitForStarted(form, BatchSuccessActivity.class);
        // Each area gets exactly one record while house h001 gets none, so "all" records at area
        // level rather than once per house.
        assertEquals(1, server.getDisinsectRecords("a001").size());
        assertEquals(1, server.getDisinsectRecords("a002").size());
        assertTrue(server.getDisinsectRecords("h001").isEmpty());
        // The form sets no result intent for the list.
        assertNull(shadowOf(form).getResultIntent());
    }
}

/*
 * Checks the detail screens opened by scanning an area or a house code, and the dog list they lead
 * to. Each detail test scans with scanHead and opens the detail that the home screen started. It
 * waits for the texts loaded from the server, then presses the three buttons and checks their
 * intents. Disinfection and deworming receive the place id in a one-element list plus a
 * disinsectType flag: 0 for an area and 1 for a house. The dog query receives the id as "areaId"
 * or "dogHouseId". The last test builds the dog list directly and exercises search, the filter
 * drawer and a row click.
 */
package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.area.AreaDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogMsgByDogHouseOrAreaListActivity;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity;
import com.galnelia.smartdog.activity.disinsect.DogDisinsectAddActivity;
import com.galnelia.smartdog.activity.doghouse.HouseDetailsActivity;
import com.galnelia.smartdog.util.ui.FairySearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.ReplacementServer;

/**
 * An area's or a house's code scanned on the home tab opens its detail, whose buttons lead
 * to disinfection, deworming and the dogs living there.
 */
@RunWith(RobolectricTestRunner.class)

public class PlacesTest {

    /**
     * The detail screens are started from this activity, so they are opened through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server handle is not kept, because no test here reads records back.
        AppTestSupport.startServer();
        main = AppTestSupport.startMain();
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void areaCodeShowsTheAreaAndItsButtons() {
        // The 'A' code opens AreaDetailsActivity, while the 'B' code in the next test opens
        // HouseDetailsActivity.
        AppTestSupport.scanHead(ReplacementServer.qrFor('A', "a001"));
        AreaDetailsActivity area = AppTestSupport.open(main, AreaDetailsActivity.class);
        PlaceSupport.waitForText(area.getWindow().getDecorView(), "A区");
        PlaceSupport.waitForText(area.getWindow().getDecorView(), "隔离区");
        // waitForText matches a view's whole text, so this finds the count view showing exactly
        // "2" and not some text that merely contains it.
        PlaceSupport.waitForText(area.getWindow().getDecorView(), "2"); // 大黄、黑豆 in 隔离1号舍

        area.findViewById(R.id.btn_die_deal).performClick();
        Intent disinfect = AppTestSupport.waitForStarted(area, DogHouseDisinfectAddActivity.class);
        assertEquals(Arrays.asList("a001"), disinfect.getStringArrayListExtra("selectedDogHouseId"));
        // The flag 0 marks the request as coming from an area; the house test below expects 1 in
        // the same extra.
        assertEquals(0, disinfect.getIntExtra("disinsectType", -1));

        area.findViewById(R.id.btn_disinsect_deal).performClick();
        Intent disinsect = AppTestSupport.waitForStarted(area, DogDisinsectAddActivity.class);
        assertEquals(Arrays.asList("a001"), disinsect.getStringArrayListExtra("selectedIds"));
        assertEquals(0, disinsect.getIntExtra("disinsectType", -1));

        area.findViewById(R.id.btn_query_dog).performClick();
        // The dog query receives the place as a plain string extra, not as a list.
        assertEquals("a001", AppTestSupport.waitForStarted(area, DogMsgByDogHouseOrAreaListActivity.class).getStringExtra("areaId"));
    }

    @Test
    public void houseCodeShowsTheHouseAndItsButtons() {
        AppTestSupport.scanHead(ReplacementServer.qrFor('B', "h003"));
        HouseDetailsActivity house = AppTestSupport.open(main, HouseDetailsActivity.class);
        PlaceSupport.waitForText(house.getWindow().getDecorView(), "收容1号舍");
        PlaceSupport.waitForText(house.getWindow().getDecorView(), "收容犬舍");
        PlaceSupport.waitForText(house.getWindow().getDecorView(), "B区");
        PlaceSupport.waitForText(house.getWindow().getDecorView(), "1"); // 豆豆; 阿福 is dead

        house.findViewById(R.id.btn_die_deal).performClick();
        Intent disinfect = AppTestSupport.waitForStarted(house, DogHouseDisinfectAddActivity.class);
        assertEquals(Arrays.asList("h003"), disinfect.getStringArrayListExtra("selectedDogHouseId"));
        // The same disinsectType extra now carries 1, the house value.
        assertEquals(1, disinfect.getIntExtra("disinsectType", -1));

        house.findViewById(R.id.btn_disinsect_deal).performClick();
        Intent disinsect = AppTestSupport.waitForStarted(house, DogDisinsectAddActivity.class);
        assertEquals(Arrays.asList("h003"), disinsect.getStringArrayListExtra("selectedIds"));
        assertEquals(1, disinsect.getIntExtra("disinsectType", -1));

        house.findViewById(R.id.btn_query_dog).performClick();
        // For a house the id goes in "dogHouseId" instead of "areaId".
        assertEquals("h003", AppTestSupport.waitForStarted(house, DogMsgByDogHouseOrAreaListActivity.class).getStringExtra("dogHouseId"));
    }

    @Test
    public void dogsOfAnAreaSearchFilterAndOpen() {
        // Built directly so no scan is needed; only "areaId" is set, matching what the area's
        // button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogMsgByDogHouseOrAreaListActivity.class);
        intent.putExtra("areaId", "a001");
        DogMsgByDogHouseOrAreaListActivity list = Robolectric.buildActivity(DogMsgByDogHouseOrAreaListActivity.class, intent)
                .setup().get();
        TextView count = list.findViewById(R.id.tv_total_count);
        PlaceSupport.waitForRows(list, R.id.recyclerViewList, 2);
        // tv_total_count follows the rows shown: two rows give "共2只".
        assertEquals("共2只", count.getText().toString());

        FairySearchView search = list.findViewById(R.id.searchLayout);
        PlaceSupport.search(search, "黑豆");
        PlaceSupport.waitForRows(list, R.id.recyclerViewList, 1);
        assertEquals("共1只", count.getText().toString());
        // An empty search restores both rows, so the name filter does not stick.
        PlaceSupport.search(search, "");
        PlaceSupport.waitForRows(list, R.id.recyclerViewList, 2);

        // the drawer: male dogs only
        list.findViewById(R.id.tv_filter).performClick();
        ((CheckBox) list.findViewById(R.id.ck_males_dog)).setChecked(true);
        // btn_sure applies the drawer's checked options; with males only, one dog remains.
        list.findViewById(R.id.btn_sure).performClick();
        RecyclerView rows = PlaceSupport.waitForRows(list, R.id.recyclerViewList, 1);
        assertEquals("共1只", count.getText().toString());

        AppTestSupport.row(rows, 0).performClick();
        // The remaining row opens the dog's details with that dog's id as "dogId".
        assertEquals("d003", AppTestSupport.waitForStarted(list, DogBasicDetailsActivity.class).getStringExtra("dogId"));
    }
}

/*
 * Exercises house and area disinfection against the local server. It covers the list screen's
 * selection and its disinfect-all button, the add form's checks and drug picker, and the success
 * page's countdown. The server is kept in a field so tests can read back the records it stored for
 * each house or area id. fill and pickDrug drive the form the same way in every test, and complete
 * taps the form's 完成 text.
 */
package com.galnelia.smartdog.disinfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.dictionary.DrugSelectActivity;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectAddActivity;
import com.galnelia.smartdog.activity.disinfect.DogHouseDisinfectListActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity;
import com.galnelia.smartdog.util.ui.FairySearchView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.ReplacementServer;

/**
 * Disinfecting houses or areas from the home tab's list, the form's
 * checks, the drug search, and the success page that counts back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DisinfectTest {

    /**
     * Set in setUp to the running server; tests query it with getDisinfectRecords to see what a
     * save sent.
     */
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Picks the drug {@code name} on the drug screen the form opened, found with {@code search}. */
    static void pickDrug(Activity form, String search, String name) {
        // The drug name is first awaited in the full list, so the search below acts on loaded
        // data.
        DrugSelectActivity drugs = AppTestSupport.open(form, DrugSelectActivity.class);
        PlaceSupport.waitForText(drugs.getWindow().getDecorView(), name);
        // The search leaves two rows in rv: the search bar row and the one matching drug.
        PlaceSupport.search((FairySearchView) drugs.findViewById(R.id.searchLayout), search);
        PlaceSupport.waitForRows(drugs, R.id.rv, 2); // the search bar and the one drug
        // The click goes to the row's parent, the clickable item, which returns the drug to the
        // form and finishes the drug screen; the idle then delivers that result.
        TextView row = PlaceSupport.waitForText(drugs.getWindow().getDecorView(), name);
        ((android.view.View) row.getParent()).performClick();
        assertTrue(drugs.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the disinfection form: drug, type, person (the time keeps its default, now). */
    private static void fill(DogHouseDisinfectAddActivity form, String drug, String type, String person) {
        form.findViewById(R.id.et_drug_name).performClick();
        // The search text is the drug's first two characters, so 戊二醛 is searched as 戊二.
        pickDrug(form, drug.substring(0, 2), drug);
        form.findViewById(R.id.et_disinfect_type).performClick();
        AppTestSupport.pickFromDialog(type);
        ((EditText) form.findViewById(R.id.et_deal_disinfect_person)).setText(person);
    }

    private static void complete(Activity form) {
        // The submit control is found by its 完成 text rather than by id.
        AppTestSupport.findText(form.getWindow().getDecorView(), "完成").performClick();
    }

    @Test
    public void listDisinfectsTheSelectedAreasThenShowsSuccess() {
        MainActivity main = AppTestSupport.startMain();
        // Start requests left over from launching main are cleared, so the next wait sees the
        // request the tile made.
        shadowOf(main).clearNextStartedActivities();
        AppTestSupport.tapTile(main, 4); // 犬舍消毒
        DogHouseDisinfectListActivity list = AppTestSupport.open(main, DogHouseDisinfectListActivity.class);
        PlaceSupport.waitForRows(list, R.id.recyclerView, 4); // the houses tab first
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // Tab 0 holds the areas: it shows two rows, row 1 is B区, and its id a002 is the only one
        // passed on.
        RecyclerView rows = PlaceSupport.waitForRows(list, R.id.recyclerView, 2);
        PlaceSupport.waitForText(AppTestSupport.row(rows, 1), "B区");
        AppTestSupport.row(rows, 1).performClick();
        list.findViewById(R.id.bt_disinfect).performClick();

        Intent started = AppTestSupport.waitForStarted(list, DogHouseDisinfectAddActivity.class);
        assertEquals(Arrays.asList("a002"), started.getStringArrayListExtra("selectedDogHouseId"));
        DogHouseDisinfectAddActivity form = Robolectric.buildActivity(DogHouseDisinfectAddActivity.class, started)
                .setup().get();
        fill(form, "戊二醛", "熏蒸消毒", "李四");
        complete(form);
        AppTestSupport.waitForToast("消毒成功");

        // Only a002 gets a record, holding the picked drug, type and person as the server stores
        // them, and a001 stays untouched; a save started from the list then opens the success page
        // titled 犬舍消毒.
        List<Map<String, Object>> records = server.getDisinfectRecords("a002");
        assertEquals(1, records.size());
        assertEquals("m03", records.get(0).get("medicineId"));
        assertEquals("02", records.get(0).get("disinfectType"));
        assertEquals("李四", records.get(0).get("actionPerson"));
        assertTrue(server.getDisinfectRecords("a001").isEmpty());
        assertEquals("犬舍消毒", AppTestSupport.waitForStarted(form, BatchSuccessActivity.class).getStringExtra("title"));
    }

    @Test
    public void formChecksInOrderThenRecordsTheHouseForItsCaller() {
        AppTestSupport.startMain(); // logged in
        // The form is started directly with one house id and a disinsectType extra, without the
        // list screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogHouseDisinfectAddActivity.class);
        intent.putStringArrayListExtra("selectedDogHouseId", new ArrayList<>(Arrays.asList("h001")));
        intent.putExtra("disinsectType", 1);
        DogHouseDisinfectAddActivity form = Robolectric.buildActivity(DogHouseDisinfectAddActivity.class, intent)
                .setup().get();
        EditText time = form.findViewById(R.id.et_disinfect_time);
        // The time defaults to now, so time is not the first check to fail.
        assertFalse(time.getText().toString().isEmpty()); // now

        // The checks run in a fixed order (drug, type, time, person), and each complete stops at
        // the first empty field with that field's toast.
        complete(form);
        AppTestSupport.waitForToast("请选择消毒药物");
        form.findViewById(R.id.et_drug_name).performClick();
        pickDrug(form, "过氧", "过氧乙酸");
        assertEquals("过氧乙酸", ((EditText) form.findViewById(R.id.et_drug_name)).getText().toString());
        complete(form);
        AppTestSupport.waitForToast("请选择消毒方式");
        form.findViewById(R.id.et_disinfect_type).performClick();
        AppTestSupport.pickFromDialog("喷雾消毒");
        // The default time is wiped so that the time check can be reached.
        time.setText("");
        complete(form);
        AppTestSupport.waitForToast("请选择消毒时间");

        // the time: a date, then a time of day
        time.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The date picker is found by its fragment tag, and the time picker with tag TimePicker
        // follows once the date listener fires; the month argument counts from 0, so 4 appears as
        // 05, and the seconds show as 00.
        DatePickerDialog date = (DatePickerDialog) form.getFragmentManager().findFragmentByTag("DatePicker");
        date.onDayOfMonthSelected(2024, 4, 3);
        date.notifyOnDateListener();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog clock = (TimePickerDialog) form.getFragmentManager().findFragmentByTag("TimePicker");
        clock.getOnTimeSetListener().onTimeSet(clock, 9, 5, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024-05-03 09:05:00", time.getText().toString());
        complete(form);
        AppTestSupport.waitForToast("请输入消毒人");
        // Nothing is stored while any check fails.
        assertTrue(server.getDisinfectRecords("h001").isEmpty());

        ((EditText) form.findViewById(R.id.et_deal_disinfect_person)).setText("王五");
        // The stored actionTime is the same text the field shows.
        complete(form);
        AppTestSupport.waitForToast("消毒成功");
        assertEquals("2024-05-03 09:05:00", server.getDisinfectRecords("h001").get(0).get("actionTime"));
        assertTrue(form.isFinishing());
        // A form started with the caller's own house ids ends with RESULT_OK and a true success
        // extra for that caller.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(shadowOf(form).getResultIntent().getBooleanExtra("success", false));
        assertNull(shadowOf(form).getNextStartedActivity()); // no success page for a caller's own houses
    }

    @Test
    public void disinfectAllRecordsEveryHouse() {
        MainActivity main = AppTestSupport.startMain();
        shadowOf(main).clearNextStartedActivities();
        AppTestSupport.tapTile(main, 4);
        DogHouseDisinfectListActivity list = AppTestSupport.open(main, DogHouseDisinfectListActivity.class);
        PlaceSupport.waitForRows(list, R.id.recyclerView, 4);
        // Disinfect all needs no selection: each of h001 to h004 gets exactly one record, and area
        // a001 gets none.
        list.findViewById(R.id.bt_disinfect_all).performClick();

        DogHouseDisinfectAddActivity form = AppTestSupport.open(list, DogHouseDisinfectAddActivity.class);
        fill(form, "84消毒液", "浸泡消毒", "赵六");
        complete(form);
        AppTestSupport.waitForStarted(form, BatchSuccessActivity.class);
        for (String house : new String[]{"h001", "h002", "h003", "h004"}) {
            assertEquals(house, 1, server.getDisinfectRecords(house).size());
        }
        assertTrue(server.getDisinfectRecords("a001").isEmpty());
    }

    @Test
    public void successPageCountsBackToTheMainScreen() {
        MainActivity main = AppTestSupport.startMain();
        Intent intent = new Intent(main, BatchSuccessActivity.class).putExtra("title", "犬舍消毒");
        BatchSuccessActivity success = Robolectric.buildActivity(BatchSuccessActivity.class, intent).setup().get();
        TextView tip = success.findViewById(R.id.tv_tip);

        // Each idled second lowers the countdown by one: the tip reads 2s after one second and 1s
        // after two, and on the third second the page finishes while main stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s后自动返回", tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1s后自动返回", tip.getText().toString());
        assertFalse(success.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(success.isFinishing());
        assertFalse(main.isFinishing());
    }
}

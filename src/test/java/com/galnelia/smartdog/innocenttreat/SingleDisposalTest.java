/*
 * Tests the disposal hub against the replacement server: opening it from the home tile, disposing
 * of one dog from its detail screen, and the form's checks, scan, photo and reset. setUp starts a
 * fresh server for each test and tearDown stops it. Each outcome is checked both on screen and in
 * the deal records the server kept.
 */
package com.galnelia.smartdog.innocenttreat;

import static com.galnelia.smartdog.AppTestSupport.findText;
import static com.galnelia.smartdog.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.innocenttreat.InnocentTreatmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import server.ReplacementServer;

/** The disposal hub and disposing of one dog, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleDisposalTest {

    /**
     * Held so the tests can read the deal records the server stored.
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

    private static EditText field(Activity a, int id) {
        return (EditText) a.findViewById(id);
    }

    private static void submit(Activity hub) {
        // Finds the submit button by its text anywhere in the window, not by its id.
        findText(hub.getWindow().getDecorView(), "提交").performClick();
    }

    @Test
    public void homeTileOpensTheHubWithBothTabs() {
        // Opened from home, the hub shows both tabs and leaves the tag field editable.
        MainActivity main = AppTestSupport.startMain();
        InnocentTreatmentActivity hub = DisposalSupport.hubFromHome(main);

        TabLayout tabs = hub.findViewById(R.id.tab_layout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(2, tabs.getTabCount());
        assertEquals("逐个处理", tabs.getTabAt(0).getText().toString());
        assertEquals("批量处理", tabs.getTabAt(1).getText().toString());
        assertTrue(field(hub, R.id.et_dog_id).isEnabled());
    }

    @Test
    public void detailDisposesItsDogAndShowsItDisposed() {
        AppTestSupport.startMain();
        // The detail screen is opened for dog id d001, whose tag number the hub shows below as
        // 3301020001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DogBasicDetailsActivity.class).putExtra("dogId", "d001");
        final DogBasicDetailsActivity detail = Robolectric.buildActivity(DogBasicDetailsActivity.class, intent).setup().get();
        // Waits for the details to load, shown by the dog's name appearing, before the dispose
        // button is pressed.
        AppTestSupport.waitUntil("the dog's details", () -> findText(detail.getWindow().getDecorView(), "旺财") != null);
        detail.findViewById(R.id.btn_die_deal).performClick();

        // Robolectric doesn't launch started activities itself, so the captured intent is replayed
        // into a new hub.
        Intent open = waitForStarted(detail, InnocentTreatmentActivity.class);
        InnocentTreatmentActivity hub = Robolectric.buildActivity(InnocentTreatmentActivity.class, open).setup().get();
        // Opened for one dog, the hub hides its tabs, keeps a single page, fills in and locks the
        // tag number, and hides the scan icon.
        assertEquals(View.GONE, hub.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(1, ((ViewPager) hub.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals("3301020001", field(hub, R.id.et_dog_id).getText().toString());
        assertFalse(field(hub, R.id.et_dog_id).isEnabled());
        assertEquals(View.GONE, hub.findViewById(R.id.iv_scan).getVisibility());

        hub.findViewById(R.id.et_deal_type).performClick();
        // This choice is stored as dealType 01, as the server check below shows.
        AppTestSupport.pickFromDialog("深埋");
        field(hub, R.id.et_deal_action_person).setText("李四");
        field(hub, R.id.et_deal_address).setText("后山");
        submit(hub);
        AppTestSupport.waitForToast("处理成功");
        // Opened from the detail screen, the hub finishes on success and returns RESULT_OK with
        // success set to true.
        assertTrue(hub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertTrue(shadowOf(hub).getResultIntent().getBooleanExtra("success", false));

        List<Map<String, Object>> deals = server.getDealRecords("3301020001");
        // Exactly one record is stored for the tag, so the submit was sent once.
        assertEquals(1, deals.size());
        assertEquals("01", deals.get(0).get("dealType"));
        assertEquals("李四", deals.get(0).get("actionPerson"));
        assertEquals("后山", deals.get(0).get("dealAddress"));

        // The hub's result is handed back to the detail screen by hand, and the detail screen then
        // hides its dispose button.
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        AppTestSupport.waitUntil("the disposed dog's buttons hidden",
                () -> detail.findViewById(R.id.btn_die_deal).getVisibility() == View.GONE);
        // The server now holds dogState 50 for the disposed dog.
        assertEquals("50", ((Map<?, ?>) AppTestSupport.post("/app/dogBasic/getDetail/d001", null).getData()).get("dogState"));
    }

    @Test
    public void formChecksInOrderScansTakesAPhotoAndResets() throws Exception {
        // Each submit is refused on the first missing field, in the order tag, type, person, time,
        // and the toast names that field.
        InnocentTreatmentActivity hub = DisposalSupport.hubFromHome(AppTestSupport.startMain());
        submit(hub);
        AppTestSupport.waitForToast("请输入或扫描犬牌号");

        // A type A code is refused and leaves the tag field empty.
        AppTestSupport.scanHead(ReplacementServer.qrFor('A', "a001")); // an area's code is refused
        AppTestSupport.waitForToast("请扫描系统授权的犬牌二维码");
        assertEquals("", field(hub, R.id.et_dog_id).getText().toString());
        hub.findViewById(R.id.iv_scan).performClick();
        // The camera path fills the tag field with the bare tag number from a type C code.
        AppTestSupport.cameraUntilClosed(AppTestSupport.waitForStarted(hub, ScanActivity.class), ReplacementServer.qrFor('C', "3301020002"));
        assertEquals("3301020002", field(hub, R.id.et_dog_id).getText().toString());
        submit(hub);
        AppTestSupport.waitForToast("请选择处理方式");

        hub.findViewById(R.id.et_deal_type).performClick();
        AppTestSupport.pickFromDialog("焚烧");
        // The picked choice is shown in the field as its label.
        assertEquals("焚烧", field(hub, R.id.et_deal_type).getText().toString());
        submit(hub);
        AppTestSupport.waitForToast("请输入处理人");

        field(hub, R.id.et_deal_action_person).setText("王五");
        // The time field starts out filled, so it is emptied to reach the time check.
        assertFalse(field(hub, R.id.et_deal_action_time).getText().toString().isEmpty()); // now
        field(hub, R.id.et_deal_action_time).setText("");
        submit(hub);
        AppTestSupport.waitForToast("请选择处理时间");
        // None of the refused submits reached the server.
        assertTrue(server.getDealRecords("3301020002").isEmpty());

        field(hub, R.id.et_deal_action_time).setText("2024-05-03 09:05:00");
        ViewGroup photos = hub.findViewById(R.id.photoLayout);
        // A photo picked into the first, empty tile adds a new empty tile, so the tile count goes
        // from 1 to 2.
        DisposalSupport.galleryPhoto(hub, photos.getChildAt(0), 320, 240);
        assertEquals(2, photos.getChildCount());
        submit(hub);
        AppTestSupport.waitForToast("处理成功");

        Map<String, Object> deal = server.getDealRecords("3301020002").get(0);
        // This choice is stored as dealType 02.
        assertEquals("02", deal.get("dealType"));
        assertEquals("2024-05-03 09:05:00", deal.get("actionTime"));
        // The single stored photo keeps its 320 x 240 size.
        assertEquals("320x240", DisposalSupport.photoSizes(deal));
        // the form is ready for the next dog
        assertFalse(hub.isFinishing());
        assertEquals("", field(hub, R.id.et_dog_id).getText().toString());
        assertEquals("", field(hub, R.id.et_deal_type).getText().toString());
        // Back to a single tile, because the picked photo's tile is removed along with the rest of
        // the form.
        assertEquals(1, photos.getChildCount());
    }
}

/*
 * Exercises the batch tab of the disposal hub against the replacement server. Dogs are added by
 * the scan head or the camera, refused when already listed or already disposed, and removed by
 * long press. They are given photos and submitted together. openBatchTab starts the home screen,
 * opens the hub through DisposalSupport, selects tab 1 and stores hub and list. scanDog,
 * waitForRows and attachPhotos rely on that call having run first. Results are checked through the
 * server's deal records and a later dog-detail request; further tests cover which tab consumes
 * scan-head reads and refusing an empty batch.
 */
package com.galnelia.smartdog.innocenttreat;

import static com.galnelia.smartdog.AppTestSupport.findText;
import static com.galnelia.smartdog.AppTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingDealActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchProcessingPhotoActivity;
import com.galnelia.smartdog.activity.innocenttreat.BatchSuccessActivity;
import com.galnelia.smartdog.activity.innocenttreat.InnocentTreatmentActivity;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.ReplacementServer;

/** Collecting dogs for a batch disposal, their photos, submitting the batch, the success page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchDisposalTest {

    private ReplacementServer server;
    private InnocentTreatmentActivity hub;
    /**
     * The batch tab's list, found after the tab is selected; every row check reads it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The hub as the home tile opens it, on its batch tab. */
    private MainActivity openBatchTab() {
        MainActivity main = AppTestSupport.startMain();
        hub = DisposalSupport.hubFromHome(main);
        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idling after selecting the tab lets the batch tab's views exist before firstView looks
        // for the list.
        shadowOf(Looper.getMainLooper()).idle();
        list = AppTestSupport.firstView(hub.findViewById(R.id.recyclerView), RecyclerView.class);
        assertNotNull(list);
        return main;
    }

    private void waitForRows(final int count) {
        // The count must match exactly, so a refused scan is verified by waiting for the unchanged
        // count.
        AppTestSupport.waitUntil(count + " dogs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** The scan head reads the dog's tag; waits for the answer (a row or a toast). */
    private void scanDog(String brandId, int rowsAfter) {
        // Resetting toasts keeps an earlier refusal's toast from being mistaken for this scan's
        // answer.
        ShadowToast.reset();
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', brandId));
        // For a refused scan, callers pass the current row count, since no row is added.
        waitForRows(rowsAfter);
    }

    /** The batch photos for row {@code position}: one photo per given size, then "上传". */
    private void attachPhotos(int position, int... sizes) throws Exception {
        row(list, position).findViewById(R.id.bt_upload).performClick();
        BatchProcessingPhotoActivity photos = AppTestSupport.open(hub, BatchProcessingPhotoActivity.class);
        ViewGroup tiles = photos.findViewById(R.id.photoLayout);
        // sizes are read as width/height pairs, and each photo goes in through the last tile, the
        // add tile. The tile count is therefore photos plus one: four ints give two photos and
        // three tiles.
        for (int i = 0; i < sizes.length; i += 2) {
            DisposalSupport.galleryPhoto(photos, tiles.getChildAt(tiles.getChildCount() - 1), sizes[i], sizes[i + 1]);
        }
        assertEquals(sizes.length / 2 + 1, tiles.getChildCount());
        findText(photos.getWindow().getDecorView(), "上传").performClick();
        // "上传" finishes the photo screen at once. The row's button turns to "已上传" only after the
        // main looper runs.
        assertTrue(photos.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已上传", ((TextView) row(list, position).findViewById(R.id.bt_upload)).getText().toString());
    }

    @Test
    public void collectsScannedDogsRefusesDuplicatesAndDeletes() {
        openBatchTab();
        hub.findViewById(R.id.tv_scan).performClick(); // the camera
        // The camera path yields the same first row as a scan-head read would.
        AppTestSupport.cameraUntilClosed(AppTestSupport.waitForStarted(hub, ScanActivity.class), ReplacementServer.qrFor('C', "3301020001"));
        waitForRows(1);
        scanDog("3301020002", 2);
        assertTrue(AppTestSupport.shows(row(list, 0), "中华田园犬"));
        assertTrue(AppTestSupport.shows(row(list, 1), "萨摩耶"));
        assertEquals("上传照片", ((TextView) row(list, 0).findViewById(R.id.bt_upload)).getText().toString());

        // A dog already in the list is refused by the scan head and by the camera alike, each with
        // the same toast.
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020002"));
        AppTestSupport.waitForToast("该犬只已存在");
        ShadowToast.reset();
        hub.findViewById(R.id.tv_scan).performClick();
        AppTestSupport.cameraUntilClosed(AppTestSupport.waitForStarted(hub, ScanActivity.class), ReplacementServer.qrFor('C', "3301020001"));
        AppTestSupport.waitForToast("该犬只已存在");
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020009")); // already disposed
        AppTestSupport.waitForToast("该犬只已无害化处理");
        // None of the refused reads added a row.
        waitForRows(2);

        // Deleting takes three steps: long press, the "删除" entry and a confirmation.
        row(list, 0).performLongClick();
        AppTestSupport.pickFromDialog("删除");
        DisposalSupport.confirm("确认删除吗？");
        waitForRows(1);
        assertTrue(AppTestSupport.shows(row(list, 0), "萨摩耶"));
        // the dog left in the list shows its own photo
        row(list, 0).findViewById(R.id.iv_photo).performClick();
        Intent big = AppTestSupport.waitForStarted(hub, ViewBigImageActivity.class);
        List<String> urls = big.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES);
        // The viewer opens at the index of this dog's own photo, checked by its dog id in the URL
        // at that index.
        assertTrue(urls.toString(), urls.get(big.getIntExtra(ViewBigImageActivity.EXTRA_INDEX, -1)).contains("d002"));
    }

    @Test
    public void submitsTheBatchWithEachDogsPhotosThenShowsSuccess() throws Exception {
        MainActivity main = openBatchTab();
        scanDog("3301020001", 1);
        scanDog("3301020002", 2);
        attachPhotos(0, 320, 240);
        // The first dog gets one photo and the second gets two, so the records can show each dog
        // kept its own photos.
        attachPhotos(1, 200, 120, 120, 200);

        hub.findViewById(R.id.tv_deal_batch).performClick();
        BatchProcessingDealActivity deal = AppTestSupport.open(hub, BatchProcessingDealActivity.class);
        View submit = findText(deal.getWindow().getDecorView(), "提交");
        // The checks run in order: type, then person, then time. Each missing field shows its
        // toast and blocks the submit.
        submit.performClick();
        AppTestSupport.waitForToast("请选择处理方式");
        deal.findViewById(R.id.et_deal_type).performClick();
        AppTestSupport.pickFromDialog("化制");
        submit.performClick();
        AppTestSupport.waitForToast("请输入处理人");
        ((EditText) deal.findViewById(R.id.et_deal_action_person)).setText("赵六");
        EditText time = deal.findViewById(R.id.et_deal_action_time);
        // The time field starts prefilled with the current time, so it has to be cleared to test
        // its check.
        assertFalse(time.getText().toString().isEmpty()); // now
        time.setText("");
        submit.performClick();
        AppTestSupport.waitForToast("请选择处理时间");
        // Nothing was stored while validation was failing.
        assertTrue(server.getDealRecords("3301020001").isEmpty());

        time.setText("2024-05-03 09:05:00");
        submit.performClick();
        AppTestSupport.waitForToast("处理成功");
        Intent success = AppTestSupport.waitForStarted(deal, BatchSuccessActivity.class);
        assertEquals("无害化处理", success.getStringExtra("title"));

        Map<String, Object> first = server.getDealRecords("3301020001").get(0);
        Map<String, Object> second = server.getDealRecords("3301020002").get(0);
        // photoSizes lists each dog's uploaded photos as WxH in upload order.
        assertEquals("320x240", DisposalSupport.photoSizes(first));
        assertEquals("200x120 120x200", DisposalSupport.photoSizes(second));
        // The "化制" choice is stored as "03".
        assertEquals("03", first.get("dealType"));
        assertEquals("赵六", second.get("actionPerson"));
        // After the disposal, the second dog's detail reports dogState "50".
        assertEquals("50", ((Map<?, ?>) AppTestSupport.post("/app/dogBasic/getDetail/d002", null).getData()).get("dogState"));

        // back to the main screen
        BatchSuccessActivity page = Robolectric.buildActivity(BatchSuccessActivity.class, success).setup().get();
        findText(page.getWindow().getDecorView(), "返回首页").performClick();
        assertTrue(deal.isFinishing());
        assertTrue(hub.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** Only the tab that shows takes a read of the scan head, once; neither while the hub is not in front. */
    @Test
    public void onlyTheShownTabTakesAReadWhileTheHubIsInFront() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.tapTile(main, 2);
        // The controller is kept so the test can pause and resume the hub itself.
        ActivityController<InnocentTreatmentActivity> hubs = Robolectric.buildActivity(InnocentTreatmentActivity.class,
                AppTestSupport.waitForStarted(main, InnocentTreatmentActivity.class)).setup();
        hub = hubs.get();
        list = AppTestSupport.firstView(hub.findViewById(R.id.recyclerView), RecyclerView.class);
        EditText single = hub.findViewById(R.id.et_dog_id);
        // The scan-head read must still reach the hub after it pauses and resumes.
        hubs.pause().resume(); // back from the camera or the photo screen
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020001"));
        // On the first tab the read only fills the single-dog field; after settling, the batch
        // list gains no row.
        assertTrue(single.getText().toString().endsWith("3301020001"));
        AppTestSupport.settle();
        assertFalse(AppTestSupport.shows(row(list, 0), "中华田园犬"));

        ((TabLayout) hub.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020002"));
        AppTestSupport.waitUntil("the dog's row", () -> AppTestSupport.shows(row(list, 0), "萨摩耶"));
        // While paused, neither tab takes the read: the list stays at one row and the single field
        // keeps its old value.
        hubs.pause();
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020003"));
        AppTestSupport.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(single.getText().toString().endsWith("3301020001"));
    }

    @Test
    public void anEmptyBatchIsRefused() {
        openBatchTab();
        // With no dogs listed, the batch button only toasts and starts nothing.
        hub.findViewById(R.id.tv_deal_batch).performClick();
        AppTestSupport.waitForToast("请扫一扫犬只");
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The "list" extra is an empty JSON array. The deal screen answers it with a confirmation
        // and then finishes.
        Intent empty = new Intent(hub, BatchProcessingDealActivity.class).putExtra("list", "[]");
        BatchProcessingDealActivity deal = Robolectric.buildActivity(BatchProcessingDealActivity.class, empty).setup().get();
        DisposalSupport.confirm("请选择处理的犬只");
        assertTrue(deal.isFinishing());
    }
}

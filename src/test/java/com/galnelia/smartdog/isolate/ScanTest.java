/*
 * Tests how scans are accepted and routed: by the home tab's scan head, by the camera screen in
 * its open and type-restricted forms, and from a QR picture picked in the gallery. Codes come from
 * ReplacementServer.qrFor, which takes a type letter (A area, B house, C tag) and an id, or in the
 * URL form built with ScanSupport.cipher. A foreign or wrongly typed code ends in a toast and
 * starts no screen and sets no result. Each test runs against a fresh replacement server.
 */
package com.galnelia.smartdog.isolate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.area.AreaDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.doghouse.HouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.VaccineActivity;
import com.galnelia.smartdog.util.ScanUtil;
import com.galnelia.smartdog.util.SpTool;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import server.ReplacementServer;

/**
 * Scanning and the rules every scan rests on: the system's own codes only,
 * the code types a screen asks for, and the tag's state deciding the route.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The home tab's scan head; the code's type and the tag's state decide the screen. */
    @Test
    public void homeTabScanHeadRoutesCodesAndRefusesForeignOnes() {
        MainActivity main = AppTestSupport.startMain();
        // Scan head mode; the broadcasts are cleared so the check after the tap sees only the scan
        // command it sends.
        SpTool.saveString("use_scan_type", "0");
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        main.findViewById(R.id.tv_scan).performClick();
        assertTrue(sentToHead(ScanUtil.ACTION_SCAN));

        // An area code opens area details, registered tag 3301020001 opens d001's record, and
        // 3301020011 opens VaccineActivity to be registered.
        AppTestSupport.scanHead(ReplacementServer.qrFor('A', "a001"));
        assertEquals("a001", AppTestSupport.waitForStarted(main, AreaDetailsActivity.class).getStringExtra("result_string"));
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020001"));
        assertEquals("d001", AppTestSupport.waitForStarted(main, DogBasicDetailsActivity.class).getStringExtra("dogId"));
        AppTestSupport.scanHead(ReplacementServer.qrFor('C', "3301020011"));
        assertEquals("3301020011", AppTestSupport.waitForStarted(main, VaccineActivity.class).getStringExtra("result_string"));

        // Text that isn't a system code starts nothing and only shows a toast.
        AppTestSupport.scanHead("not a system code");
        AppTestSupport.waitForToast("请扫描系统授权的二维码");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The home tab listens only while it shows and the main screen is in front, registered once. */
    @Test
    public void homeTabListensOnlyWhileItShowsInFront() {
        // The controller lets the test drive the main screen's lifecycle by hand.
        ActivityController<MainActivity> controller = AppTestSupport.startMainController();
        MainActivity main = controller.get();
        RadioGroup tabs = main.findViewById(R.id.rg_nav);
        String area = ReplacementServer.qrFor('A', "a001");
        // 我的 -> 设置 -> back -> 首页: one read opens one screen
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A full pause-to-resume cycle stands in for visiting settings and coming back; the home
        // tab must not register a second listener then.
        controller.pause().stop().restart().start().resume();
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.scanHead(area);
        AppTestSupport.startedNow(main, AreaDetailsActivity.class);
        // Nothing further was started, so one read opened exactly one screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // another screen in front
        controller.pause();
        AppTestSupport.scanHead(area);
        assertNull(shadowOf(main).getNextStartedActivity());
        // the empty sixth cell, then 查询
        controller.resume();
        // Tile 5 is empty and starts nothing; tab 1 then hides the home tab, which stops
        // listening.
        AppTestSupport.tapTile(main, 5);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.scanHead(area);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The camera screen opened from home routes every kind of code. */
    @Test
    public void cameraScanRoutesEachCodeType() {
        AppTestSupport.startMain();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);

        // The plain home intent carries no qrCodeType list, so every code type is routed.
        ScanActivity scan = AppTestSupport.camera(home, ReplacementServer.qrFor('A', "a001"));
        assertEquals("a001", AppTestSupport.waitForStarted(scan, AreaDetailsActivity.class).getStringExtra("result_string"));
        // The camera screen finishes after it routes a code.
        assertTrue(scan.isFinishing());

        scan = AppTestSupport.camera(home, ReplacementServer.qrFor('B', "h001"));
        assertEquals("h001", AppTestSupport.waitForStarted(scan, HouseDetailsActivity.class).getStringExtra("result_string"));

        // the URL form: the type is the last letter, the first query value ("id=" cut off) is the cipher of the id
        scan = AppTestSupport.camera(home, "http://127.0.0.1/qr?id=" + ScanSupport.cipher("h002") + "B");
        assertEquals("h002", AppTestSupport.waitForStarted(scan, HouseDetailsActivity.class).getStringExtra("result_string"));

        // tag states: 02 registered -> the dog's record, 01 free / 03 reusable -> register it, 04 -> refused
        scan = AppTestSupport.camera(home, ReplacementServer.qrFor('C', "3301020002"));
        assertEquals("d002", AppTestSupport.waitForStarted(scan, DogBasicDetailsActivity.class).getStringExtra("dogId"));
        scan = AppTestSupport.camera(home, ReplacementServer.qrFor('C', "3301020012"));
        assertEquals("3301020012", AppTestSupport.waitForStarted(scan, VaccineActivity.class).getStringExtra("result_string"));
        scan = AppTestSupport.camera(home, ReplacementServer.qrFor('C', "3301020009"));
        // 3301020009 is a tag in state 04, refused with the qp_already_logout string.
        AppTestSupport.waitForToast(scan.getString(R.string.qp_already_logout));

        // a house hall with the camera: the house is looked up for its business, then opened
        Intent hall = scanFor("B").putExtra("scanType", "isolatedVaccine");
        scan = AppTestSupport.camera(hall, ReplacementServer.qrFor('B', "h001"));
        Intent house = AppTestSupport.waitForStarted(scan, DogHouseDetailsActivity.class);
        assertEquals("h001", house.getStringExtra("result_string"));
        assertEquals("isolatedVaccine", house.getStringExtra("scanType"));
        scan = AppTestSupport.camera(hall, ReplacementServer.qrFor('B', "h003"));
        AppTestSupport.waitForToast("该犬舍不是隔离犬舍");

        // A code built under another key is refused like a foreign one.
        scan = AppTestSupport.camera(home, ReplacementServer.qrFor('A', "a001", "another key"));
        AppTestSupport.waitForToast("请扫描系统授权的二维码");
        assertEquals(null, shadowOf(scan).getNextStartedActivity());

        // a link that is not the system's: its payload does not decrypt
        ShadowToast.reset();
        scan = AppTestSupport.camera(home, "http://127.0.0.1/page?id=42B");
        AppTestSupport.waitForToast("请扫描系统授权的二维码");
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    /** A screen that asks for some code types refuses the others; a tag comes back as its id. */
    @Test
    public void cameraScanRefusesCodeTypesNotAskedFor() {
        AppTestSupport.startMain();
        // Each row holds the types asked for, the type scanned and the toast expected; the first
        // column also serves as the assertion message that names the failing row.
        String[][] cases = {
                {"B", "C", "请扫描系统授权的犬舍二维码"},
                {"A", "B", "请扫描系统授权的区域二维码"},
                {"C", "A", "请扫描系统授权的犬牌二维码"},
                {"A,B", "C", "请扫描系统授权的区域或犬舍二维码"},
        };
        for (String[] c : cases) {
            ScanActivity scan = AppTestSupport.camera(scanFor(c[0]), ReplacementServer.qrFor(c[1].charAt(0), "x1"));
            AppTestSupport.waitForToast(c[2]);
            // A refused code leaves no result intent.
            assertEquals(c[0], null, shadowOf(scan).getResultIntent());
        }

        // cameraUntilClosed waits for the screen to finish; an accepted tag comes back as
        // RESULT_OK with the bare id and its type letter.
        ScanActivity scan = AppTestSupport.cameraUntilClosed(scanFor("C"), ReplacementServer.qrFor('C', "3301020001"));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("3301020001", shadowOf(scan).getResultIntent().getStringExtra("result_string"));
        assertEquals("C", shadowOf(scan).getResultIntent().getStringExtra("qrCodeType"));
    }

    /** A QR picture picked from the gallery is decoded. */
    @Test
    public void galleryPictureIsDecoded() throws Exception {
        AppTestSupport.startMain();
        // openCamera only opens the screen without feeding a code, so the album button can be used
        // instead.
        ScanActivity scan = AppTestSupport.openCamera(new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));
        String text = ReplacementServer.qrFor('B', "h001");
        scan.findViewById(R.id.album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        // The album button asks for a picture with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(text))));
        AppTestSupport.waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The decoded text is shown in a toast as the 解析结果: prefix followed by the whole code.
        assertEquals("解析结果:" + text, ShadowToast.getTextOfLatestToast());
    }

    private static Intent scanFor(String types) {
        // Restricts the accepted types to the comma-separated letters, so "A,B" becomes the list
        // [A, B]; scanType is normal.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
        intent.putStringArrayListExtra("qrCodeType", new ArrayList<>(Arrays.asList(types.split(","))));
        intent.putExtra("scanType", "normal");
        return intent;
    }

    private static boolean sentToHead(String action) {
        // Matches on the action only, with no mode check.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }

    private static File qrPicture(String text) throws Exception {
        // Encodes at 400 x 400 and copies each module to a black or white pixel, giving a picture
        // a QR decoder can read.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The same cache file is overwritten on every call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality of 100 is ignored and the modules keep sharp edges.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}

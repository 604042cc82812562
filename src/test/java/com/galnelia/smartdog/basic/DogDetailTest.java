/*
 * Robolectric tests of a dog's detail screen and where it leads: the fields, the photo viewer,
 * changing the house through a QR scan, the growth trail, remote and local big images, and a
 * reload driven by an EventBus post. Each test opens DogBasicDetailsActivity from a dogId intent.
 * It waits for asynchronously loaded values with AppTestSupport.waitValue and follows started
 * activities through the intents the shadows recorded. Native graphics mode gives real decoded
 * bitmaps, so waitPicture can compare their sizes.
 */
package com.galnelia.smartdog.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.basic.GrowthTrailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.IsolatedRegistrationActivity;
import com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import server.ReplacementServer;

/**
 * A dog's detail, changing its house, its growth trail, the big-image viewer
 * and the "shelter changed" bus event, on the seed dogs: d001 旺财 (state 10, no house),
 * d003 大黄 (20, isolated 2 days ago in 隔离1号舍, so 5 days left), d004 黑豆 (20, isolated 10 days
 * ago, 报警), d009 阿福 (50, dead).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DogDetailTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The detail: fields, the blacklist name, photos by type to the viewer; states 40/50 hide the actions. */
    @Test
    public void showDetail() {
        AppTestSupport.startMain();
        // d004 is a state-20 dog, for which the action buttons and both photos are visible.
        Activity detail = open("d004");
        AppTestSupport.waitValue(detail, "犬名", "黑豆");
        assertEquals("3301020004", AppTestSupport.valueOf(detail, "犬牌号"));
        assertEquals("泰迪", AppTestSupport.valueOf(detail, "品种"));
        assertEquals("隔离1号舍", AppTestSupport.valueOf(detail, "所在犬舍"));
        assertEquals("报警犬", AppTestSupport.valueOf(detail, "特殊犬只"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_et).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_dog_side).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_dog_whole_body).getVisibility());

        // The side photo opens the viewer at index 1, over the dog's photos in order: ids ending
        // -30, -31 and -32.
        detail.findViewById(R.id.iv_dog_side).performClick();
        Intent big = AppTestSupport.waitForStarted(detail, ViewBigImageActivity.class);
        assertEquals(1, big.getIntExtra(ViewBigImageActivity.EXTRA_INDEX, -1));
        List<String> urls = big.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES);
        assertTrue(urls.get(0).contains("d004-30") && urls.get(1).contains("d004-31") && urls.get(2).contains("d004-32"));

        // Dead dog d009 hides these three actions but keeps the growth trail button.
        Activity dead = open("d009");
        AppTestSupport.waitValue(dead, "犬名", "阿福");
        assertEquals(View.GONE, dead.findViewById(R.id.btn_et).getVisibility());
        assertEquals(View.GONE, dead.findViewById(R.id.btn_die_deal).getVisibility());
        assertEquals(View.GONE, dead.findViewById(R.id.btn_change_dog_house).getVisibility());
        assertEquals(View.VISIBLE, dead.findViewById(R.id.btn_growth_trails).getVisibility());
    }

    /** Changing the house: 5 days of isolation left asks first; the scanned house is taken, the detail and
     * the trail show it. */
    @Test
    public void changeHouse() {
        AppTestSupport.startMain();
        Activity detail = open("d003");
        AppTestSupport.waitValue(detail, "所在犬舍", "隔离1号舍");
        detail.findViewById(R.id.btn_change_dog_house).performClick();
        // The confirmation must come before any scan is started.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // 2 days into the 7-day isolation (5 or 6 days left, by the hour of the day)
        String ask = ((TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        assertTrue(ask, ask.matches("犬只还有[56]天隔离到期，请确认是否变更犬舍？"));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Confirming starts ScanActivity, whose result is fed a type-B code for house h002.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.cameraForResult(detail, AppTestSupport.waitForStarted(detail, ScanActivity.class), ReplacementServer.qrFor('B', "h002"));
        AppTestSupport.waitForToast("变更犬舍成功");
        // After the change the detail reloads and shows the new house.
        AppTestSupport.waitValue(detail, "所在犬舍", "隔离2号舍");

        detail.findViewById(R.id.btn_growth_trails).performClick();
        Intent next = AppTestSupport.waitForStarted(detail, GrowthTrailsActivity.class);
        assertEquals("d003", next.getStringExtra("dogId"));
        final Activity trail = Robolectric.buildActivity(GrowthTrailsActivity.class, next).setup().visible().get();
        // Two entries plus the change just made; newest first puts the change in item 0.
        AppTestSupport.waitUntil("three trail entries", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rv = (RecyclerView) trail.findViewById(R.id.rv);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3;
            }
        });
        List<String> first = AppTestSupport.texts(((RecyclerView) trail.findViewById(R.id.rv)).getChildAt(0));
        assertTrue(first.toString(), first.contains("变更犬舍") && first.contains("我搬到了隔离2号舍"));
    }

    /** The house change's branches: no isolation days left scans at once; a dog without a house goes to
     * isolation registration. */
    @Test
    public void changeHouseBranches() {
        AppTestSupport.startMain();
        Activity isolated = open("d004");
        AppTestSupport.waitValue(isolated, "犬名", "黑豆");
        isolated.findViewById(R.id.btn_change_dog_house).performClick();
        // With no isolation days left, the scan starts at once and accepts type-B codes only.
        Intent scan = AppTestSupport.waitForStarted(isolated, ScanActivity.class);
        assertEquals(Arrays.asList("B"), scan.getStringArrayListExtra("qrCodeType"));

        Activity homeless = open("d001");
        AppTestSupport.waitValue(homeless, "犬名", "旺财");
        homeless.findViewById(R.id.btn_change_dog_house).performClick();
        // A dog without a house goes to isolation registration for that dog instead of a scan.
        Intent reg = AppTestSupport.waitForStarted(homeless, IsolatedRegistrationActivity.class);
        assertEquals("d001", reg.getStringExtra("dogId"));
    }

    /** The growth trail of a dead dog, newest first, its state icon; the photo opens the viewer. */
    @Test
    public void growthTrail() {
        AppTestSupport.startMain();
        final Activity trail = Robolectric.buildActivity(GrowthTrailsActivity.class,
                new Intent().putExtra("dogId", "d009")).setup().visible().get();
        AppTestSupport.waitUntil("four trail entries", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rv = (RecyclerView) trail.findViewById(R.id.rv);
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4;
            }
        });
        RecyclerView rv = (RecyclerView) trail.findViewById(R.id.rv);
        // Newest first: disposal at the top and quarantine registration at the bottom of the four.
        assertTrue(AppTestSupport.texts(rv.getChildAt(0)).contains("无害化处理"));
        assertTrue(AppTestSupport.texts(rv.getChildAt(3)).contains("检疫登记"));
        ImageView state = (ImageView) trail.findViewById(R.id.iv_dog_state);
        // The state icon is R.mipmap.sw for this dead dog.
        assertEquals(R.mipmap.sw, shadowOf(state.getDrawable()).getCreatedFromResId());
        trail.findViewById(R.id.iv_dog_photo).performClick();
        Intent big = AppTestSupport.waitForStarted(trail, ViewBigImageActivity.class);
        assertTrue(big.getStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES).get(0).contains("d009-30"));
    }

    /** The big-image viewer pages through server photos by URL and through local files. */
    @Test
    public void bigImages() throws Exception {
        AppTestSupport.startMain();
        Activity detail = open("d004");
        AppTestSupport.waitValue(detail, "犬名", "黑豆");
        // The whole-body photo is the last of three, so the viewer opens at index 2 with 3/3.
        detail.findViewById(R.id.iv_dog_whole_body).performClick();
        Intent big = AppTestSupport.waitForStarted(detail, ViewBigImageActivity.class);
        Activity viewer = Robolectric.buildActivity(ViewBigImageActivity.class, big).setup().visible().get();
        final ViewPager pager = pager(viewer);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(AppTestSupport.texts(viewer.getWindow().getDecorView()).contains("3/3"));
        // The server's picture for this page loads square, 1:1.
        waitPicture(pager, 1, 1);

        File dir = viewer.getCacheDir();
        // Two local pictures of different shapes, 8x8 and 40x20, so the page shown can be told
        // apart by its ratio.
        File a = picture(new File(dir, "a.png"), 8, 8);
        File b = picture(new File(dir, "b.png"), 40, 20);
        Activity local = Robolectric.buildActivity(ViewBigImageActivity.class, new Intent()
                .putStringArrayListExtra(ViewBigImageActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList(a.getPath(), b.getPath())))
                .putExtra(ViewBigImageActivity.EXTRA_INDEX, 1).putExtra(ViewBigImageActivity.EXTRA_IS_LOCAL, true))
                .setup().visible().get();
        assertTrue(AppTestSupport.texts(local.getWindow().getDecorView()).contains("2/2"));
        // Index 1 is b.png, whose 40x20 size is the 2:1 ratio.
        waitPicture(pager(local), 2, 1);
        // Tapping the picture closes the viewer.
        current(pager(local)).performClick();
        assertTrue(local.isFinishing());
    }

    /** A "shelter changed" event on the bus reloads the open detail. */
    @Test
    public void busReloadsDetail() throws Exception {
        AppTestSupport.startMain();
        Activity detail = open("d004");
        AppTestSupport.waitValue(detail, "所在犬舍", "隔离1号舍");
        // the dog is moved elsewhere (the accept job posts true after its write)
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("dogId", "d004");
        body.put("houseId", "h003");
        AppTestSupport.post("/app/dogBasic/changeHouse", body);
        // The detail does not reload by itself; it still shows the old house.
        assertEquals("隔离1号舍", AppTestSupport.valueOf(detail, "所在犬舍"));
        // A Boolean true posted on the default bus is the event the detail reacts to by reloading.
        EventBus.getDefault().post(true);
        AppTestSupport.waitValue(detail, "所在犬舍", "收容1号舍");
    }

    private static Activity open(String dogId) {
        return Robolectric.buildActivity(DogBasicDetailsActivity.class, new Intent().putExtra("dogId", dogId))
                .setup().visible().get();
    }

    private static ViewPager pager(Activity viewer) {
        // The viewer's pager is the first ViewPager under its decor view.
        return AppTestSupport.firstView(viewer.getWindow().getDecorView(), ViewPager.class);
    }

    private static View current(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The current page is the child whose left edge equals the pager's scroll offset: with
            // the pager scrolled to 720, the page whose left is 720.
            if (child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        // No child sits at the scroll offset.
        throw new AssertionError("no current page");
    }

    /** Waits until the current page shows a loaded picture (not the placeholder) of this width:height. */
    private static void waitPicture(final ViewPager pager, final int w, final int h) {
        // Each poll advances the main looper by 20 ms, so the image loader's posted work can run
        // between checks.
        AppTestSupport.waitUntil("a " + w + ":" + h + " picture", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Drawable d = ((ImageView) current(pager)).getDrawable();
                // The ratio is compared by cross-multiplying, so 40x20 matches 2:1 because 40 * 1
                // == 20 * 2; the no_photo placeholder never counts as loaded.
                return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() != R.mipmap.no_photo
                        && ((BitmapDrawable) d).getBitmap().getWidth() * h == ((BitmapDrawable) d).getBitmap().getHeight() * w;
            }
        });
    }

    private static File picture(File f, int w, int h) throws Exception {
        // A blank bitmap of the given size, written out as PNG; the quality argument of 100 has no
        // effect on PNG output.
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(f);
        bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed before the path is handed to the viewer, so the file is complete
        // when read.
        out.close();
        return f;
    }
}

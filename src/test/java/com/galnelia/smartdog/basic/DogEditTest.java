/*
 * Drives the dog edit form end to end against the local server from AppTestSupport.startServer.
 * One test goes from a list row to the detail and then to the edit form, saves a changed name,
 * breed, age, gender and flag, and checks the detail and the list row. The other test deletes and
 * replaces two photos on the form and reads the saved images back over HTTP. Robolectric records
 * started activities instead of launching them, so each next screen is built from the intent that
 * AppTestSupport.waitForStarted returns. Server replies arrive asynchronously, so every check on
 * loaded data polls through AppTestSupport.waitUntil.
 */
package com.galnelia.smartdog.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.basic.DogBasicDetailsActivity;
import com.galnelia.smartdog.activity.basic.DogBasicEditActivity;
import com.galnelia.smartdog.activity.basic.DogBasicMsgListActivity;
import com.galnelia.smartdog.activity.dictionary.DogDictionaryActivity;
import com.galnelia.smartdog.http.AppConfig;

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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Editing a dog record from the list and its detail, the form photos and the detail's
 * event back to the list, on seed dog d001 旺财 (中华田园犬, 3 years, no blacklist, 3 photos).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DogEditTest {

    /**
     * A server run spans exactly one test: setUp starts it, and tearDown stops it before the next
     * test starts its own.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Editing a record: list row -> detail -> edit; the saved change shows in the detail and then in the
     * list's row. */
    @Test
    public void editRecord() {
        AppTestSupport.startMain();
        // Rows arrive from the server asynchronously, so row 0 is only read after the poll sees at
        // least one item view.
        final Activity list = Robolectric.buildActivity(DogBasicMsgListActivity.class).setup().visible().get();
        AppTestSupport.waitUntil("the rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !AppTestSupport.viewsWithId(list.findViewById(R.id.recyclerViewList), R.id.item).isEmpty();
            }
        });
        // Row 0 is the seed dog, as its breed text shows, and the last check of this test reads
        // this same row again.
        View first = AppTestSupport.viewsWithId(list.findViewById(R.id.recyclerViewList), R.id.item).get(0);
        assertTrue(AppTestSupport.texts(first).contains("中华田园犬"));
        first.performClick();
        // The click only records a start request, so the detail is built from that intent and
        // loads whatever the list put into its extras.
        Intent toDetail = AppTestSupport.waitForStarted(list, DogBasicDetailsActivity.class);
        final Activity detail = Robolectric.buildActivity(DogBasicDetailsActivity.class, toDetail).setup().visible().get();
        AppTestSupport.waitValue(detail, "犬名", "旺财");

        // The detail stays alive while the edit form is open, so the later asserts on it prove
        // that it refreshes itself after the save without being rebuilt.
        detail.findViewById(R.id.btn_et).performClick();
        Intent toEdit = AppTestSupport.waitForStarted(detail, DogBasicEditActivity.class);
        Activity edit = Robolectric.buildActivity(DogBasicEditActivity.class, toEdit).setup().visible().get();
        // The form fills its fields from the server, so the name is awaited before breed, age and
        // gender are read.
        AppTestSupport.waitText(edit, R.id.et_dog_name, "旺财");
        assertEquals("中华田园犬", AppTestSupport.text(edit, R.id.et_dog_breed));
        assertEquals("3", AppTestSupport.text(edit, R.id.tv_dog_age));
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_man)).isChecked());

        ((EditText) edit.findViewById(R.id.et_dog_name)).setText("旺财二号");
        // Breed is chosen rather than typed: tapping the field starts the dictionary screen, and
        // the row clicked there comes back into the field through AppTestSupport.answer.
        edit.findViewById(R.id.et_dog_breed).performClick();
        Intent pick = AppTestSupport.waitForStarted(edit, DogDictionaryActivity.class);
        Activity dict = Robolectric.buildActivity(DogDictionaryActivity.class, pick).setup().visible().get();
        // At least 10 breeds must be listed before a row is looked up by its name.
        BreedPickerTest.waitBreeds(dict, 10);
        BreedPickerTest.row(dict, "拉布拉多").performClick();
        AppTestSupport.answer(edit, pick, dict);
        assertEquals("拉布拉多", AppTestSupport.text(edit, R.id.et_dog_breed));
        // One tap on the age plus icon raises 3 to 4, which the detail later shows under 年龄.
        edit.findViewById(R.id.iv_dog_age_add).performClick();
        edit.findViewById(R.id.rb_woman).performClick();
        ((CheckBox) edit.findViewById(R.id.cb_dog_involved)).setChecked(true);
        // The save must toast 修改成功 and finish the form; the asserts that follow then run on the
        // detail that was already open.
        edit.findViewById(R.id.btn_save).performClick();
        AppTestSupport.waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // Each changed field maps to a detail label: rb_woman gives 性别 母, and the checked involved
        // box gives 特殊犬只 涉案犬.
        AppTestSupport.waitValue(detail, "犬名", "旺财二号");
        assertEquals("拉布拉多", AppTestSupport.valueOf(detail, "品种"));
        assertEquals("母", AppTestSupport.valueOf(detail, "性别"));
        assertEquals("4", AppTestSupport.valueOf(detail, "年龄"));
        assertEquals("涉案犬", AppTestSupport.valueOf(detail, "特殊犬只"));

        // After the detail is left, row 0 must come to show the new breed and gender; the view is
        // looked up again on every poll because the list may bind a new view for the row.
        detail.onBackPressed();
        AppTestSupport.waitUntil("the list's row updated", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View row = AppTestSupport.viewsWithId(list.findViewById(R.id.recyclerViewList), R.id.item).get(0);
                return AppTestSupport.texts(row).contains("拉布拉多") && AppTestSupport.texts(row).contains("母");
            }
        });
    }

    /** Photos on the edit form: delete with confirm, take a rotated camera photo, choose one from the gallery;
     * saved photos are served back. */
    @Test
    public void formPhotos() throws Exception {
        AppTestSupport.startMain();
        // The form opens directly with the seed id in the dogId extra, skipping the list and the
        // detail.
        Activity edit = Robolectric.buildActivity(DogBasicEditActivity.class,
                new Intent().putExtra("dogId", "d001")).setup().visible().get();
        AppTestSupport.waitText(edit, R.id.et_dog_name, "旺财");

        // Deleting asks for confirmation first; the dialog is read from Robolectric's record of
        // the latest dialog shown, and its message names the side photo.
        edit.findViewById(R.id.imageSidePhotoDel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除侧面照吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work that the positive button posted; after that the
        // empty tile rl_side shows and rl_side_photo_show is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_side).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.rl_side_photo_show).getVisibility());

        // 拍照：相机把一张 40x20、EXIF 标记旋转 90° 的照片写到给它的位置
        edit.findViewById(R.id.rl_side).performClick();
        // The 拍照 item must start an image capture intent that carries an output Uri.
        choose("拍照");
        Intent camera = AppTestSupport.waitForStarted(edit);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera and writes the file the app asked for, using only the Uri's
        // last segment under AppConfig.PATH_PHOTO_DOG.
        File shot = new File(AppConfig.PATH_PHOTO_DOG, out.getLastPathSegment());
        jpeg(shot, 40, 20);
        ExifInterface exif = new ExifInterface(shot.getPath());
        // The EXIF tag marks a 90 degree rotation, so the 40x20 shot is expected back as 20x40 in
        // the last check.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // RESULT_OK arrives as the camera's reply; the data is null because a capture with
        // EXTRA_OUTPUT delivers its picture through the file.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        waitPicture((ImageView) edit.findViewById(R.id.iv_side));

        // 相册：选一张 30x10 的照片换掉全身照
        edit.findViewById(R.id.imageWholePhotoDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.findViewById(R.id.rl_whole_body).performClick();
        choose("相册");
        Intent gallery = AppTestSupport.waitForStarted(edit);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery reply is a file Uri in the app's cache, and this picture keeps its 30x10
        // size through the save, unlike the rotated shot.
        File picked = new File(edit.getCacheDir(), "picked.jpg");
        jpeg(picked, 30, 10);
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitPicture((ImageView) edit.findViewById(R.id.iv_whole_body));

        edit.findViewById(R.id.btn_save).performClick();
        AppTestSupport.waitForToast("修改成功");

        // A fresh detail for d001 passes the photo URLs to the viewer in this order: the untouched
        // seed photo, then the side photo, then the whole body photo.
        Activity detail = Robolectric.buildActivity(DogBasicDetailsActivity.class,
                new Intent().putExtra("dogId", "d001")).setup().visible().get();
        AppTestSupport.waitValue(detail, "犬名", "旺财");
        detail.findViewById(R.id.iv_dog_side).performClick();
        Intent big = AppTestSupport.waitForStarted(detail, com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity.class);
        java.util.List<String> urls = big.getStringArrayListExtra(
                com.galnelia.smartdog.util.ui.bigimage.ViewBigImageActivity.EXTRA_IMAGES);
        assertTrue(urls.get(0).contains("d001-30"));
        // Width 20 and height 40 are the camera's 40x20 turned by the EXIF rotation.
        assertSize(urls.get(1), 20, 40);
        assertSize(urls.get(2), 30, 10);
    }

    /** Taps an item of the "拍照选择" list dialog. */
    private static void choose(String item) {
        // The dialog is measured within 1000 by 1500 and laid out by hand, so its list item views
        // exist before the tree is searched for the item text.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertTrue(AppTestSupport.texts(root).contains("拍照选择"));
        // The matching TextView need not take clicks itself, so the walk climbs to the first
        // clickable ancestor and clicks that.
        View v = find(root, item);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Does a depth-first search for the first TextView whose whole text equals text; partial
     * matches don't count, and null means no match anywhere under v.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Writes a blank w by h bitmap as a JPEG at quality 90, creating any missing folders first;
     * later checks read only its size, never its pixels.
     */
    private static void jpeg(File f, int w, int h) throws Exception {
        f.getParentFile().mkdirs();
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        FileOutputStream o = new FileOutputStream(f);
        bm.compress(Bitmap.CompressFormat.JPEG, 90, o);
        o.close();
    }

    /** Waits until the tile shows a loaded picture instead of the "take photo" image. */
    private static void waitPicture(final ImageView view) {
        AppTestSupport.waitUntil("a picture in the tile", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the main looper by 20 ms so that posted image work can
                // finish; the tile counts as filled once its drawable is a bitmap not created from
                // the take_photo image.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Drawable d = view.getDrawable();
                return d instanceof BitmapDrawable && shadowOf(d).getCreatedFromResId() != R.mipmap.take_photo;
            }
        });
    }

    /** The server serves the saved photo back at its URL. */
    private static void assertSize(String url, int w, int h) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = c.getInputStream();
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeStream read only the header and fill outWidth and
        // outHeight without building a bitmap; the URL in each message shows which photo failed.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, o);
        in.close();
        assertEquals(url, w, o.outWidth);
        assertEquals(url, h, o.outHeight);
    }
}

/*
 * Robolectric tests drive VaccineActivity's quarantine registration form against the server that
 * setUp starts. Each save press is checked by the toast it raises. Dictionary fields are filled
 * through a DogDictionaryActivity built from the intent the form starts. The front photo arrives
 * as a gallery result. The helpers text, save, pick and frontPhotoFromGallery all act on the one
 * screen field, so setUp must start the server and the main activity before the form is built, and
 * tearDown stops the server after every test.
 */
package com.galnelia.smartdog.isolate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.galnelia.smartdog.activity.dictionary.DogDictionaryActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.ContinueScanDogActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.DogHouseDetailsActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.IsolatedRegistrationActivity;
import com.galnelia.smartdog.activity.isolatedvaccine.VaccineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.ReplacementServer;

/**
 * Quarantine registration (with the dictionary pickers and a photo) and going on to
 * isolation, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VaccineTest {

    /**
     * The form under test, rebuilt for every test by setUp; every helper looks up its views here.
     */
    private VaccineActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.startMain();
        // setup() carries the activity through create, start and resume, so its views and click
        // handlers are live before a test touches them.
        screen = Robolectric.buildActivity(VaccineActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Registration with the dictionary pickers: the checks in their order, a tag in use refused by the server,
     * then a saved dog clears the form. */
    @Test
    public void registerNewDogChecksInOrderAndUploads() throws Exception {
        // Each save before a required field is filled must raise that field's prompt, in this
        // order: tag, breed, shape, colour, front photo; filling one field moves the refusal on to
        // the next.
        save("请输入或扫描犬牌号");
        text(R.id.et_dog_code).setText("3301020001");
        save("请选择品种");
        pick(R.id.et_dog_breed, "拉布拉多");
        save("请选择体型");
        pick(R.id.et_dog_shape, "中型犬");
        save("请选择毛色");
        pick(R.id.et_dog_color, "黄色");
        save("请拍摄正面照片");
        frontPhotoFromGallery();
        // a deleted front photo is asked for again
        screen.findViewById(R.id.imageFrontPhotoDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirmed deletion queued, so the photo slot is
        // empty before the next save checks it.
        shadowOf(Looper.getMainLooper()).idle();
        save("请拍摄正面照片");
        frontPhotoFromGallery();

        // With every field filled, tag 3301020001 is refused by the server as in use, and the form
        // keeps the typed tag so the user can correct it.
        save("该犬牌已被使用");
        assertEquals("3301020001", text(R.id.et_dog_code).getText().toString());

        text(R.id.et_dog_code).setText("3301020011");
        text(R.id.et_dog_name).setText("来福");
        ((RadioButton) screen.findViewById(R.id.rb_woman)).setChecked(true);
        // A free tag, a name and the female button together let the save go through.
        save("登记成功");
        // the cleared form shows the gender it will send next
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_man)).isChecked());
        // After the save the tag and dictionary fields are empty and the empty front slot rl_front
        // is visible again, ready for the next dog.
        assertEquals("", text(R.id.et_dog_code).getText().toString());
        assertEquals("", text(R.id.et_dog_breed).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_front).getVisibility());

        // the server holds the dog with its picked breed and its front photo (type 30)
        String dog = String.valueOf(AppTestSupport.post("/app/dogBasic/getDetailByBrandId/3301020011", null).getData());
        // getData() is turned into its string form, so the check looks for key=value text inside
        // it instead of reading a map.
        assertTrue(dog, dog.contains("dogBreedName=拉布拉多") && dog.contains("photoType=30"));
    }

    /** Unsaved input holds the user back; with dogs waiting the isolation list opens, without it says so. */
    @Test
    public void goOnToIsolation() {
        // A name that is typed but not saved counts as unsaved input, so next step is refused with
        // a toast.
        text(R.id.et_dog_name).setText("来福");
        screen.findViewById(R.id.btn_next_step).performClick();
        AppTestSupport.waitForToast("请先保存当前信息再分配犬舍");

        // With the name cleared nothing is unsaved, so next step opens
        // IsolatedRegistrationActivity while the seed still has dogs waiting.
        text(R.id.et_dog_name).setText("");
        screen.findViewById(R.id.btn_next_step).performClick();
        AppTestSupport.waitForStarted(screen, IsolatedRegistrationActivity.class);

        // Putting d001 and d002 into house h001 directly on the server leaves no dog waiting for
        // isolation.
        Map<String, Object> body = new HashMap<>();
        body.put("houseId", "h001");
        body.put("dogIds", Arrays.asList("d001", "d002"));
        assertEquals(200, AppTestSupport.post("/app/dogApart/addBatch", body).getCode());
        screen.findViewById(R.id.btn_next_step).performClick();
        AppTestSupport.waitForToast("当前没有犬可以隔离登记");
        // The refusal must not start any activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** A camera read reaches only the screen that opened the camera: not the form behind the house, then the form's own. */
    @Test
    public void cameraReadReachesOnlyTheScreenThatOpenedIt() {
        // The house screen is opened as the isolation-vaccine flow opens it: result_string carries
        // house h001 and scanType is isolatedVaccine.
        Intent intent = new Intent(screen, DogHouseDetailsActivity.class)
                .putExtra("result_string", "h001").putExtra("scanType", "isolatedVaccine");
        DogHouseDetailsActivity house = Robolectric.buildActivity(DogHouseDetailsActivity.class, intent).setup().get();
        house.findViewById(R.id.tv_scan_dog).performClick();
        // A tag read through the house screen's camera leads on to ContinueScanDogActivity, and
        // the form's tag field must stay empty.
        AppTestSupport.cameraForResult(house, AppTestSupport.startedNow(house, ScanActivity.class), ReplacementServer.qrFor('C', "3301020001"));
        AppTestSupport.waitForStarted(house, ContinueScanDogActivity.class);
        assertEquals("", text(R.id.et_dog_code).getText().toString());

        // The form's own scan icon opens the camera, and once the camera closes with tag
        // 3301020011 that tag lands in the form's tag field.
        screen.findViewById(R.id.iv_scan).performClick();
        AppTestSupport.cameraUntilClosed(AppTestSupport.startedNow(screen, ScanActivity.class), ReplacementServer.qrFor('C', "3301020011"));
        assertEquals("3301020011", text(R.id.et_dog_code).getText().toString());
    }

    /**
     * Finds a view of the form by id and casts it to TextView; callers pass only fields that show
     * text.
     */
    private TextView text(int id) {
        return (TextView) screen.findViewById(id);
    }

    /**
     * Presses save, then waits until the given toast appears, so each call both saves and checks
     * the outcome.
     */
    private void save(String toast) {
        screen.findViewById(R.id.btn_continue).performClick();
        AppTestSupport.waitForToast(toast);
    }

    /** The picker lists the server's dictionary; a tap returns the entry. */
    private void pick(int field, final String entry) {
        // Tapping the field only records the start of the picker; the recorded intent is then used
        // to build the picker, because Robolectric does not launch started activities.
        screen.findViewById(field).performClick();
        Intent started = AppTestSupport.waitForStarted(screen, DogDictionaryActivity.class);
        final DogDictionaryActivity dict = Robolectric.buildActivity(DogDictionaryActivity.class, started).setup().get();
        // waitUntil retries clickText until the server's dictionary has loaded into the picker's
        // views and the entry can be clicked.
        AppTestSupport.waitUntil("the entry " + entry, () -> AppTestSupport.clickText(dict.getWindow().getDecorView(), entry));
        // The picker's answer goes back to the form through the intent that started it, and the
        // field must then show the picked entry.
        AppTestSupport.answer(screen, started, dict);
        assertEquals(entry, text(field).getText().toString());
    }

    /** A front photo from the gallery: the front slot, "相册", and the gallery hands back a picture. */
    private void frontPhotoFromGallery() throws Exception {
        // Tapping the empty front slot shows a chooser dialog, and its 相册 entry is clicked once it
        // has been drawn.
        screen.findViewById(R.id.rl_front).performClick();
        final Dialog chooser = ShadowDialog.getLatestDialog();
        AppTestSupport.waitUntil("the photo chooser", () -> AppTestSupport.clickText(chooser.getWindow().getDecorView(), "相册"));
        // Choosing the gallery must start an ACTION_PICK intent, which is kept so the result can
        // be addressed to it.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // The gallery returns a 320x240 single-colour JPEG written to the app's cache directory,
        // delivered with RESULT_OK and its file URI as the answer to the pick intent.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 160, 90));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The preview container turning visible is polled instead of being asserted at once.
        AppTestSupport.waitUntil("the front photo", () -> screen.findViewById(R.id.rl_front_photo_show).getVisibility() == View.VISIBLE);
    }
}

/*
 * Helpers that drive the disposal screens under Robolectric. They reach the hub from the home tab,
 * hand a generated JPEG back through the gallery pick, confirm the latest dialog, and read back
 * the sizes of the photos the server stored. Each step that posts work ends by idling the main
 * looper, so the caller can assert on the result straight away.
 */
package com.galnelia.smartdog.innocenttreat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.MainActivity;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.innocenttreat.InnocentTreatmentActivity;
import com.galnelia.smartdog.http.AppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/** What the disposal tests do on the screens: the hub from home, gallery photos, the MsgBox and server photos. */
final class DisposalSupport {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private DisposalSupport() {
    }

    /** The home tab's 无害化处理 tile opens the hub (the home tab stops listening to the scan head). */
    static InnocentTreatmentActivity hubFromHome(MainActivity main) {
        // Empties the started-activity queue first, so the start that open reads after the tap
        // comes from this tap.
        shadowOf(main).clearNextStartedActivities();
        // Index 2 of the home grid is the disposal tile.
        AppTestSupport.tapTile(main, 2);
        return AppTestSupport.open(main, InnocentTreatmentActivity.class);
    }

    /** Taps the empty photo tile, "相册", and the gallery hands back a width x height picture. */
    static void galleryPhoto(Activity host, View tile, int width, int height) throws Exception {
        tile.findViewById(R.id.imageViewPhoto).performClick();
        AppTestSupport.pickFromDialog("相册");
        Intent gallery = AppTestSupport.waitForStarted(host);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The picture is one flat colour, since only its size matters to the tests that read it
        // back.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 90, 60));
        // The size goes into the file name, for example 320x240.jpg, so pictures of different
        // sizes don't overwrite each other in the cache dir.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), width + "x" + height + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Answers the ACTION_PICK intent as a gallery would, with a file Uri; the idle lets the
        // form load the picture and add its tile before this returns.
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the showing MsgBox, checking its message. */
    static void confirm(String message) {
        // Expects the latest dialog to be an appcompat AlertDialog; any other dialog type fails
        // the cast.
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) box.findViewById(android.R.id.message)).getText().toString());
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Width x height of each photo the server stored for a deal record, fetched from the server. */
    static String photoSizes(Map<String, Object> deal) throws Exception {
        StringBuilder sizes = new StringBuilder();
        // Each photo entry is a map whose photo value is a path on the server, appended to
        // AppConfig.SERVER_URL.
        for (Object p : (Iterable<?>) deal.get("photos")) {
            InputStream in = new URL(AppConfig.SERVER_URL + ((Map<?, ?>) p).get("photo")).openStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies the whole response into memory in 8 KB chunks, ending when read returns -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            in.close();
            Bitmap b = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            // Joins the sizes with spaces and no leading space, so two photos give "320x240
            // 640x480" and a record with no photos gives an empty string.
            sizes.append(sizes.length() == 0 ? "" : " ").append(b.getWidth()).append('x').append(b.getHeight());
        }
        return sizes.toString();
    }
}

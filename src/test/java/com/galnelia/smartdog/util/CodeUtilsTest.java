package com.galnelia.smartdog.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The scan screen's picture decoding (lib_zxing stand-in CodeUtils.analyzeBitmap): a QR image file
 * yields its text; a path that is no image ends in onAnalyzeFailed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeUtilsTest {

    @Test
    public void qrImageFileIsDecodedAndNonImageFails() throws Exception {
        String text = "http://127.0.0.1:8080/qr?info=abc123C";
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.jpg");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();

        final String[] result = new String[2];
        CodeUtils.AnalyzeCallback callback = new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String s) {
                result[0] = s;
            }

            @Override
            public void onAnalyzeFailed() {
                result[1] = "failed";
            }
        };
        CodeUtils.analyzeBitmap(file.getPath(), callback);
        assertEquals(text, result[0]);

        // ScanActivity's album path hands over String.valueOf(bitmap), which is not a file
        CodeUtils.analyzeBitmap(String.valueOf(bitmap), callback);
        assertEquals("failed", result[1]);
        assertTrue(file.delete());
    }
}

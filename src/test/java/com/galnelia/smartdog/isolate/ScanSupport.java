package com.galnelia.smartdog.isolate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.galnelia.smartdog.http.AppConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The two scan devices as the screens meet them: the camera screen (ScanActivity, a text held in
 * front of its CaptureFragment) and the PDA scan head (its "com.rfid.SCAN" broadcast).
 */
final class ScanSupport {

    private ScanSupport() {
    }

    /** Opens the camera scan screen (camera permission granted). */
    static ScanActivity open(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    /** Opens the camera scan screen with the given intent and holds the text in front of it. */
    static ScanActivity camera(Intent intent, String text) {
        ScanActivity scan = open(intent);
        CaptureFragment fragment = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        data.putString(CodeUtils.RESULT_STRING, text);
        msg.setData(data);
        fragment.getHandler().sendMessage(msg);
        AppTestSupport.waitUntil("the scan handled", () -> true);
        return scan;
    }

    /** Camera scan started for a result by {@code caller}: returns what the scan screen answered to it. */
    static void cameraForResult(Activity caller, String text) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        if (started == null || !ScanActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("no scan screen started: " + started);
        }
        final ScanActivity scan = camera(started, text);
        AppTestSupport.waitUntil("the scan result", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return scan.isFinishing();
            }
        });
        shadowOf(caller).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** The system's cipher of a bare id, as the URL form of a code carries it (C02). */
    static String cipher(String plain) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(AppConfig.APPKEY.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return android.util.Base64.encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every view under root with this id (list rows). */
    static List<View> viewsWithId(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Taps the first clickable view that shows this text or holds it. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

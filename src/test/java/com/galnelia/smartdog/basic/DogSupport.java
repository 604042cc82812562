package com.galnelia.smartdog.basic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Small lookups over the dog screens' views. */
final class DogSupport {

    private DogSupport() {
    }

    /** Views with this id inside the given view (list rows). */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Every text shown inside the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the caller that started it. */
    static void answer(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** The value next to a label of a detail screen ("所在犬舍" ...). */
    static String valueOf(View v, String label) {
        if (v instanceof android.widget.LinearLayout && ((ViewGroup) v).getChildCount() == 2
                && ((ViewGroup) v).getChildAt(0) instanceof TextView
                && label.equals(((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString())) {
            return ((TextView) ((ViewGroup) v).getChildAt(1)).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = valueOf(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitValue(final Activity a, final String label, final String expected) {
        AppTestSupport.waitUntil(label + "=" + expected, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(valueOf(a.getWindow().getDecorView(), label));
            }
        });
    }

    /** Camera scan screen opened for a result by the caller: shows it the text and hands its answer back. */
    static void scanWithCamera(Activity caller, String text) {
        Intent started = AppTestSupport.waitForStarted(caller, com.galnelia.smartdog.ScanActivity.class);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        final com.galnelia.smartdog.ScanActivity scan = org.robolectric.Robolectric
                .buildActivity(com.galnelia.smartdog.ScanActivity.class, started).setup().get();
        com.uuzuche.lib_zxing.activity.CaptureFragment fragment = (com.uuzuche.lib_zxing.activity.CaptureFragment)
                scan.getSupportFragmentManager().findFragmentById(com.galnelia.smartdog.R.id.fl_my_container);
        android.os.Message msg = android.os.Message.obtain();
        android.os.Bundle data = new android.os.Bundle();
        data.putInt(com.uuzuche.lib_zxing.activity.CodeUtils.RESULT_TYPE, com.uuzuche.lib_zxing.activity.CodeUtils.RESULT_SUCCESS);
        data.putString(com.uuzuche.lib_zxing.activity.CodeUtils.RESULT_STRING, text);
        msg.setData(data);
        fragment.getHandler().sendMessage(msg);
        AppTestSupport.waitUntil("the scan result", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return scan.isFinishing();
            }
        });
        answer(caller, started, scan);
    }
}

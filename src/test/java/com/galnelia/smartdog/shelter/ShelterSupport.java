package com.galnelia.smartdog.shelter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.ScanActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The scan head, the camera scan screen and the list rows as the shelter screens meet them. */
final class ShelterSupport {

    private ShelterSupport() {
    }

    /** The caller started the camera scan screen for a result: the code is held in front of it and its answer returned. */
    static void camera(Activity caller, String text) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        if (started == null || !ScanActivity.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("no scan screen started: " + started);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        final ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started).setup().get();
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
        data.putString(CodeUtils.RESULT_STRING, text);
        msg.setData(data);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).getHandler().sendMessage(msg);
        AppTestSupport.waitUntil("the scan result", scan::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    /** Waits until the screen's tv_total_count reads text. */
    static void waitCount(final Activity screen, final String text) {
        AppTestSupport.waitUntil(text, () -> text.equals(((TextView) screen.findViewById(R.id.tv_total_count)).getText().toString()));
    }

    /** The list rows (R.id.item) of the screen. */
    static List<View> rows(Activity screen) {
        List<View> out = new ArrayList<>();
        collect(screen.findViewById(R.id.recyclerViewList), R.id.item, out);
        return out;
    }

    /** The row showing text. */
    static View row(Activity screen, String text) {
        for (View row : rows(screen)) {
            if (shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Whether the first row shows text. */
    static boolean first(Activity screen, String text) {
        List<View> rows = rows(screen);
        return !rows.isEmpty() && shows(rows.get(0), text);
    }

    /** Whether the first two rows show these texts. */
    static boolean order(Activity screen, String first, String second) {
        List<View> rows = rows(screen);
        return rows.size() > 1 && shows(rows.get(0), first) && shows(rows.get(1), second);
    }

    /** Taps the view showing exactly this text (a button). */
    static void click(Activity screen, String text) {
        if (!click(screen.getWindow().getDecorView(), text)) {
            throw new AssertionError("nothing shows " + text);
        }
    }

    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** How many row check boxes are ticked. */
    static int ticked(Activity screen) {
        List<View> boxes = new ArrayList<>();
        collect(screen.findViewById(R.id.recyclerViewList), R.id.cb_select_one, boxes);
        int n = 0;
        for (View box : boxes) {
            n += ((CheckBox) box).isChecked() ? 1 : 0;
        }
        return n;
    }

    /** Whether some text view of the screen contains text. */
    static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
}

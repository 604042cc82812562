/*
 * Opens the date picker and then the time picker on a bare activity and presses OK on each with
 * its initial value. It checks that the two result strings, joined by a space, equal the current
 * moment formatted as yyyy-MM-dd HH:mm. pressOk finds each dialog fragment by its tag, clicks the
 * picker library's OK button, and idles the main looper so the listener runs.
 */
package com.galnelia.autils.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * DateTimePicker: the user opens the picker and presses OK on today's date / the current time.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerTest {

    @Test
    public void okGivesFormattedDateAndTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> results = new ArrayList<>();
        DateTimePicker.showDatePicker(activity, new DateTimePicker.OnDatePickerListener() {
            @Override
            public void onDateSet(String dateString) {
                results.add(dateString);
            }
        });
        pressOk(activity, "DatePicker");
        DateTimePicker.showTimePicker(activity, new DateTimePicker.OnTimePickerListener() {
            @Override
            public void onTimeSet(String timeString) {
                results.add(timeString);
            }
        });
        // The expected text is today's date and the time to the minute, in the format the two
        // results form when joined.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
        pressOk(activity, "TimePicker");
        assertEquals(2, results.size());
        assertEquals(now, results.get(0) + " " + results.get(1));
    }

    private static void pressOk(Activity activity, String tag) {
        // The first idle runs the fragment transaction that shows the dialog, so findFragmentByTag
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The second idle lets the click's result reach the listener before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

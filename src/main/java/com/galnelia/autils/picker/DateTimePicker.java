/*
 * Shows date and time picker dialogs on the activity's fragment manager and hands the chosen value
 * to a listener as a formatted string.
 */
package com.galnelia.autils.picker;

import android.app.Activity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Locale;

/**
 * 日期时间选择器
 *
 */
public class DateTimePicker {

    public static void showDatePicker(Activity activity, final OnDatePickerListener listener) {
        DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // With a null listener the dialog still shows, but the selection is discarded.
                if (listener != null) {
                    // monthOfYear is zero-based, so 0 is written as 01; Locale.ENGLISH keeps ASCII
                    // digits whatever the device locale, giving a yyyy-MM-dd string padded to four
                    // and two digits.
                    String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                    listener.onDateSet(date);
                }
            }
        }).show(activity.getFragmentManager(), "DatePicker");
    }

    public static void showTimePicker(Activity activity, final OnTimePickerListener listener) {
        TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                if (listener != null) {
                    // Seconds are dropped and hours are zero-padded, so hour 7 minute 5 becomes
                    // "07:05".
                    String time = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
                    listener.onTimeSet(time);
                }
            }
        }, true).show(activity.getFragmentManager(), "TimePicker");
    }

    public interface OnDatePickerListener {
        void onDateSet(String dateString);
    }

    public interface OnTimePickerListener {
        void onTimeSet(String timeString);
    }
}

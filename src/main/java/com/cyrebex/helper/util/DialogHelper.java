/*
 * Opens date and time picker dialogs and routes the user's choice through DatePickerListener or
 * TimePickerListener, which format it before calling back. The time dialog falls back to the
 * current hour and minute when none are given, and it always uses a 24-hour view.
 */
package com.cyrebex.helper.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.cyrebex.R;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogHelper {
    public final static DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public static void showTimePickerDefault(DialogHelper helper, Context context, TimeSelectListener timeSelectListener,
            String title, Integer hourOfDay, Integer minute, int defaults, Object marker) {
        // Bits 4, 8 and 0x10 of defaults set title, hourOfDay and minute to null; for example,
        // defaults 0x18 keeps the title but opens at the current time.
        helper.showTimePicker(context, timeSelectListener, (defaults & 4) != 0 ? null : title,
                (defaults & 8) != 0 ? null : hourOfDay, (defaults & 0x10) != 0 ? null : minute);
    }

    public final void showDatePicker(Activity context, Function1<? super String, Unit> onDateSelected) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The dialog opens on today's date, and the same Calendar goes to the listener, which
        // overwrites its fields with the chosen date.
        new DatePickerDialog(context, R.style.DatePickerDialogTheme, new DatePickerListener(
                calendar, onDateSelected), year, month, day).show();
    }

    /************************* Show Time Picker **************************/
    public final void showTimePicker(
            Context context, TimeSelectListener timeSelectListener,
            String title, Integer hourOfDay, Integer minute) {
        Calendar calendar = Calendar.getInstance();
        if (hourOfDay == null) {
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        }

        if (minute == null) {
            minute = calendar.get(Calendar.MINUTE);

        }

        TimePickerDialog dialog = new
                TimePickerDialog(
                context,
                new TimePickerListener(
                        timeSelectListener), hourOfDay, minute, true);
        // A null or empty title leaves the dialog's title unset.
        if (title != null && title.length() != 0) {
            dialog.setTitle(title);
        }

        dialog.show();
    }

    public interface TimeSelectListener {

        void onTimeSelected(String hour, String minute);
    }

}

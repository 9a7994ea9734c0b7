/*
 * Formats the hour and minute chosen in DialogHelper's time dialog as two-digit strings and passes
 * them to its TimeSelectListener.
 */
package com.cyrebex.helper.util;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;
import java.util.Locale;

final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final DialogHelper.TimeSelectListener listener;

    TimePickerListener(DialogHelper.TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hrs, int mins) {
        DialogHelper.TimeSelectListener timeSelectListener = this.listener;
        Object[] hourArgs = new Object[]{hrs};
        // The values are zero-padded with ASCII digits under Locale.US, so 7 becomes "07" and 13
        // stays "13", matching the dialog's 24-hour view.
        String hour = String.format(Locale.US, "%02d", Arrays.copyOf(hourArgs, hourArgs.length));
        Object[] minuteArgs = new Object[]{mins};
        String minute = String.format(Locale.US, "%02d", Arrays.copyOf(minuteArgs, minuteArgs.length));
        timeSelectListener.onTimeSelected(hour, minute);
    }
}

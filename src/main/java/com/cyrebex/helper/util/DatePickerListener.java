/*
 * Receives the date picked in DialogHelper's date dialog, writes it into the shared Calendar and
 * passes it on as a "dd-MM-yyyy" string.
 */
package com.cyrebex.helper.util;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final Calendar calendar;
    final Function1 onDateSelected;

    DatePickerListener(Calendar calendar, Function1 onDateSelected) {
        this.calendar = calendar;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onDateSet(DatePicker picker, int tYear, int tMonth, int tDay) {

        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged; month
        // index 0 is formatted as 01.
        calendar.set(Calendar.YEAR, tYear);
        calendar.set(Calendar.MONTH, tMonth);
        calendar.set(Calendar.DAY_OF_MONTH, tDay);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // With a null callback the calendar is still updated, but no string is built.
        if (onDateSelected != null) {
            String formattedDate = sdf.format(calendar.getTime());
            onDateSelected.invoke(formattedDate);
        }
    }
}

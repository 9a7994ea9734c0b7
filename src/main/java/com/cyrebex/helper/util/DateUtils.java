/*
 * Converts a date string from one SimpleDateFormat pattern to another, using the device's default
 * locale for both parsing and output.
 */
package com.cyrebex.helper.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static final String changeDatePattern(String dateString, String inputPattern, String outputPattern) {
        String result;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
            Date date = inputFormat.parse(dateString);
            if (date != null) {
                result = outputFormat.format(date);
            } else {
                result = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }

        return result;
    }

    public static final void setDateText(TextView tv, String date) {
        // The output uses a 12-hour clock, so an input time of 14:30:00 becomes 02:30 followed by
        // the locale's PM marker.
        tv.setText(changeDatePattern(date, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a"));
    }

}

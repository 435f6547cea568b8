/*
 * Converts between date-time strings, epoch millisecond timestamps and short display labels, using
 * the device time zone and the locale from InternationalTools. The display methods compare
 * calendar days rather than elapsed hours. To do that, they truncate both the current time and the
 * timestamp to midnight before measuring the gap.
 */
package com.sw.base.tools;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTools {

    /**
     * Parses year-month-day and hour:minute, with optional seconds, separated by a space, into
     * local epoch milliseconds. It returns null for empty input, too few parts or non-numeric
     * fields.
     */
    public static Long getTimestampFromString(String dateString) {

        if(TextUtils.isEmpty(dateString)) return null;

        dateString = dateString.trim();

        List<String> dateAndTime = StringUtils.splitString(dateString, " ");
        if(dateAndTime.size() < 2) return null;

        List<String> date = StringUtils.splitString(dateAndTime.get(0), "-");
        if(date.size() < 3) return null;

        List<String> time = StringUtils.splitString(dateAndTime.get(1), ":");
        if(time.size() < 2) return null;

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.set(Calendar.YEAR, Integer.parseInt(date.get(0)));
            // Calendar months are zero-based, so a month field of 3 becomes 2.
            calendar.set(Calendar.MONTH, Integer.parseInt(date.get(1)) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.get(2)));

            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.get(0)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(time.get(1)));
            if(time.size() >= 3) {
                calendar.set(Calendar.SECOND, Integer.parseInt(time.get(2)));
            } else {
                // Without seconds, the field is cleared, so 14:30 yields 14:30:00 rather than
                // keeping the current second.
                calendar.clear(Calendar.SECOND);
            }


            // Clears the milliseconds that Calendar.getInstance carried over from the current
            // time.
            calendar.clear(Calendar.MILLISECOND);

            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns - for null, the time for today, 昨天 for one day back, 前天 for two days back, and the
     * full date otherwise.
     */
    public static String getSimpleDateDisplayFromTimestamp(Long timestamp) {
        if (timestamp == null) {
            return "-";
        }

        Calendar nowDate = Calendar.getInstance();
        Calendar theDate = Calendar.getInstance();
        theDate.setTimeInMillis(timestamp);

        nowDate.clear(Calendar.MILLISECOND);
        nowDate.clear(Calendar.SECOND);
        nowDate.clear(Calendar.MINUTE);
        nowDate.set(Calendar.HOUR_OF_DAY, 0);

        theDate.clear(Calendar.MILLISECOND);
        theDate.clear(Calendar.SECOND);
        theDate.clear(Calendar.MINUTE);
        theDate.set(Calendar.HOUR_OF_DAY, 0);

        // Rounding absorbs days of 23 or 25 hours around daylight-saving changes, and a timestamp
        // two midnights back gives 2. A future timestamp gives a negative count and falls through
        // to the full date.
        long durationDay = Math.round((nowDate.getTimeInMillis() - theDate.getTimeInMillis()) / (double) (1000 * 60 * 60 * 24));
        if (durationDay == 0) {
            return new SimpleDateFormat("HH:mm", InternationalTools.getInstance().getLocal()).format(new Date(timestamp));
        } else if (durationDay == 1) {
            return "昨天";
        } else if (durationDay == 2) {
            return "前天";
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", InternationalTools.getInstance().getLocal()).format(new Date(timestamp));
        }

    }

    public static String getConversationTimeFromTimestamp(long timestamp) {

        Calendar nowCal = Calendar.getInstance();
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTimeInMillis(timestamp);

        nowCal.clear(Calendar.MILLISECOND);
        nowCal.clear(Calendar.SECOND);
        nowCal.clear(Calendar.MINUTE);
        nowCal.set(Calendar.HOUR_OF_DAY, 0);

        todayCal.clear(Calendar.MILLISECOND);
        todayCal.clear(Calendar.SECOND);
        todayCal.clear(Calendar.MINUTE);
        todayCal.set(Calendar.HOUR_OF_DAY, 0);

        SimpleDateFormat format;
        String pattern;

        // Same midnight-to-midnight day count as above, and a negative count from a future
        // timestamp also reaches the last branch.
        final long durationDay = Math.round((nowCal.getTimeInMillis() - todayCal.getTimeInMillis()) / (double) (1000 * 60 * 60 * 24));
        if (durationDay == 0) {
            pattern = "HH:mm";
            format = new SimpleDateFormat(pattern, InternationalTools.getInstance().getLocal());

            return format.format(new Date(timestamp));

        } else if (durationDay == 1) {

            pattern = "HH:mm";
            format = new SimpleDateFormat(pattern, InternationalTools.getInstance().getLocal());
            // Yesterday keeps the time after the label, for example 昨天09:15.
            return String.format("昨天%s", format.format(new Date(timestamp)));

        } else {

            // Truncation does not change the year. Dates in the current year omit it, while older
            // ones include it.
            if (nowCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)) {
                pattern = "MM/dd";
                format = new SimpleDateFormat(pattern, InternationalTools.getInstance().getLocal());
            } else {
                pattern = "yyyy/MM/dd";
                format = new SimpleDateFormat(pattern, InternationalTools.getInstance().getLocal());
            }

            return format.format(new Date(timestamp));
        }
    }
}

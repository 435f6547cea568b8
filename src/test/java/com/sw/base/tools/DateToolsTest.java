/*
 * Checks how DateTools parses date-time text into a timestamp, and its two display formats, which
 * compare timestamps by calendar day rather than by elapsed hours. Expected values are built with
 * a Calendar in the default time zone, so the assertions hold in any zone the test runs in.
 */
package com.sw.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateToolsTest {

    @Test
    public void parsesDateAndTimeWithOptionalSecondsAndRejectsMalformedText() {
        Calendar c = Calendar.getInstance();
        // clear zeroes every field, milliseconds included, so the expected value matches a parse
        // with no sub-second part.
        c.clear();
        c.set(2021, Calendar.MARCH, 9, 14, 5, 0);
        // Surrounding spaces are trimmed, and single-digit months and days are accepted; missing
        // seconds count as zero.
        assertEquals(Long.valueOf(c.getTimeInMillis()), DateTools.getTimestampFromString(" 2021-3-9 14:05 "));
        c.set(Calendar.SECOND, 30);
        assertEquals(Long.valueOf(c.getTimeInMillis()), DateTools.getTimestampFromString("2021-03-09 14:05:30"));

        // A missing time, a missing day and a non-digit in the day each give null rather than an
        // exception.
        assertNull(DateTools.getTimestampFromString("2021-03-09"));
        assertNull(DateTools.getTimestampFromString("2021-03 14:05"));
        assertNull(DateTools.getTimestampFromString("2021-03-0x 14:05"));
        assertNull(DateTools.getTimestampFromString(""));
    }

    @Test
    public void simpleDisplayCountsCalendarDays() {
        assertEquals("-", DateTools.getSimpleDateDisplayFromTimestamp(null));
        assertEquals("昨天", DateTools.getSimpleDateDisplayFromTimestamp(daysAgo(1)));
        assertEquals("前天", DateTools.getSimpleDateDisplayFromTimestamp(daysAgo(2)));
        // 2020-02-29 is more than two days back, so the plain date is shown instead of a relative
        // label.
        assertEquals("2020-02-29", DateTools.getSimpleDateDisplayFromTimestamp(DateTools.getTimestampFromString("2020-2-29 10:00")));
    }

    /**
     * A conversation time late on the previous calendar day reads "昨天" although less than 24 hours
     * have passed.
     */
    @Test
    public void conversationTimeCountsCalendarDays() {
        Calendar lateYesterday = Calendar.getInstance();
        lateYesterday.set(Calendar.HOUR_OF_DAY, 0);
        lateYesterday.set(Calendar.MINUTE, 0);
        // Midnight today minus 30 minutes is 23:30 on the previous calendar day, whatever time the
        // test runs.
        lateYesterday.add(Calendar.MINUTE, -30);
        assertEquals("昨天23:30", DateTools.getConversationTimeFromTimestamp(lateYesterday.getTimeInMillis()));
        assertEquals("2019/01/05", DateTools.getConversationTimeFromTimestamp(DateTools.getTimestampFromString("2019-1-5 23:59")));
    }

    /**
     * Same time of day, the given number of calendar days back; Calendar carries across month and
     * year boundaries.
     */
    private static long daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTimeInMillis();
    }
}

/*
 * Adapts the inherited footprint summary fields to the home list view interface, turning raw
 * values into display text. Counts and days get unit suffixes, dates become month.day pairs, the
 * per-person cost becomes a price or 免费 label, and the city list becomes a shortened dash route.
 * Missing or unreadable values show a single dash, and the Context arguments are not used by these
 * methods.
 */
package com.sw.part.footprint.catalog.model.dto;

import android.content.Context;
import android.text.TextUtils;

import com.sw.base.model.dto.AlbumPhoto;
import com.sw.base.model.dto.FootprintSummaryDTO;
import com.sw.base.model.vo.FootPrintSummaryHomeVo;
import com.sw.base.tools.InternationalTools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FootprintSummaryHomeDTO extends FootprintSummaryDTO implements FootPrintSummaryHomeVo {
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAscriptionUserId() {
        return userId;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return title;
    }

    @Override
    public CharSequence getPlatCount(Context context) {
        return String.format("%s个景点", totalPoint);
    }

    @Override
    public CharSequence getDuration(Context context) {
        return String.format("%s DAYS", days);
    }

    @Override
    public CharSequence getDate(Context context) {
        // A new formatter in the locale from InternationalTools is built on each call; month 3 day
        // 5 to month 3 day 8 gives 03.05-03.08, and a missing end date gives 03.05--.
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", InternationalTools.getInstance().getLocal());
        Long startTimestamp = getTimestampFromDateString(startDate);
        Long endTimestamp = getTimestampFromDateString(endDate);
        return String.format("%s-%s", startTimestamp == null ? "-" : format.format(new Date(startTimestamp)), endTimestamp == null ? "-" :format.format(new Date(endTimestamp)));
    }

    @Override
    public String getPrice() {
        // Only a positive number is shown as a price, keeping the original text, so 12.5 gives
        // 12.5元, 0 or a negative gives 免费, and text that does not parse gives a dash.
        if (TextUtils.isEmpty(perConsume)) {
            return "-";
        }

        try {
            double d = Double.parseDouble(perConsume);

            if (d > 0) {
                return String.format("%s元", perConsume);
            } else {
                return "免费";
            }
        } catch (Exception e) {
            return "-";
        }
    }

    @Override
    public String getCoverLink() {
        return coverPic;
    }

    @Override
    public CharSequence getScenicLine(Context context) {
        if (cities == null) {
            return "-";
        }
        if (cities.size() <= 4) {
            StringBuilder sb = new StringBuilder();

            for (String city : cities) {
                if (sb.length() != 0) {
                    sb.append("-");
                }
                sb.append(city);
            }

            // An empty list gives a dash rather than nothing.
            if (sb.length() == 0) {
                sb.append("-");
            }

            return sb.toString();
        } else {
            // More than four cities keep the first three and the last, so A to F gives A-B-C...
            // -F.
            return String.format("%s-%s-%s... -%s", cities.get(0), cities.get(1), cities.get(2), cities.get(cities.size() - 1));
        }
    }

    @Override
    public CharSequence getNickname(Context context) {
        return userNickname;
    }

    @Override
    public String getHeaderLink() {
        return userAvatar;
    }

    /**
     * 从日期字符串获取时间戳,格式:2019-06-09
     */
    private Long getTimestampFromDateString(String dateString) {
        if (dateString == null) {
            return null;
        }
        // Expects year, month and day separated by dashes; fewer than three parts give null.
        String[] array = dateString.split("-");

        if (array.length < 3) {
            return null;
        }

        // The calendar starts from the current moment, so the time of day is kept, which the
        // month.day output does not show.
        Calendar calendar = Calendar.getInstance();
        // Calendar的月份从0开始
        calendar.set(Integer.parseInt(array[0]), Integer.parseInt(array[1]) - 1, Integer.parseInt(array[2]));
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean together() {
        return escortStatus > 0;
    }

    @Override
    public boolean featured() {
        return recommendStatus > 0;
    }

    @Override
    public List<AlbumPhoto> getAlbum() {
        return album;
    }
}

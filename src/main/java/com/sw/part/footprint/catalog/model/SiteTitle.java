/*
 * Holds one day's heading in a site log and the ordered list of cities shown under it, adding
 * cities while dropping consecutive repeats and joining them with dashes for display.
 */
package com.sw.part.footprint.catalog.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteTitle {
    public long timestamp;
    /**
     * 当前天第几天
     */
    public int day;

    /**
     * 是否首个title
     */
    public boolean firstTitle;

    /**
     * 该标题日志显示城市
     */
    private List<String> cities = new ArrayList<>();

    /**
     * 增加城市,连续重复记录只显示一次
     */
    public void addCity(String city) {
        // Null or empty names are ignored.
        if (TextUtils.isEmpty(city)) {
            return;
        }

        if (cities.isEmpty()) {
            cities.add(city);
        } else {
            // Only a repeat of the last entry is dropped, so adding A, A, B, A keeps A, B, A and
            // displays A-B-A.
            if (!Objects.equals(cities.get(cities.size() - 1), city)) {
                cities.add(city);
            }
        }
    }

    /**
     * 引用其他城市记录的标题
     */
    public void quoteOtherCities(SiteTitle other) {
        // Shares the other title's list object, so later addCity calls on either title change
        // both.
        this.cities = other.cities;
    }

    /**
     * 获取展示文本
     */
    public String getCityDisplay() {
        if (cities.isEmpty()) {
            return "-";
        } else {
            final String split = "-";

            StringBuilder sb = new StringBuilder();

            for (String name : cities) {
                if (sb.length() > 0) {
                    sb.append(split);
                }
                sb.append(name);
            }

            return sb.toString();
        }
    }
}

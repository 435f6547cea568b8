/*
 * Represents one escort day with its bookable time slots and gives both days and slots a signature
 * built with BeanSignBuilder. Both compare by signature string, so sorting orders them by
 * signature text, not by date or clock time. The day signature sorts a copy of its slots first,
 * making it independent of their list order.
 */
package com.sw.part.footprint.catalog.model.dto;

import com.sw.base.tools.BeanSignBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 陪游预约日期
 *
 */
public class SiteEscortDay implements Serializable, Comparable<SiteEscortDay> {
    public String id;
    /**
     * 日期 例如:2019-01-01
     */
    public String day;
    /**
     * 预约时间列表
     */
    public List<Time> times;

    /**
     * 陪游可用预约时间段
     */
    public static class Time implements Serializable, Comparable<Time> {
        /**
         * 开始时间 例如:12:00
         */
        public String startTime;
        /**
         * 结束时间 例如:12:00
         */
        public String endTime;

        public String id;
        public int status;

        public Time() {
        }

        public Time(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Slot id is left out, so two slots with the same times and status give the same
         * signature.
         */
        public String getSign() {
            BeanSignBuilder beanSignBuilder = new BeanSignBuilder();

            beanSignBuilder.append(startTime);
            beanSignBuilder.append(endTime);
            beanSignBuilder.append(status);

            return beanSignBuilder.sign();
        }

        @Override
        public int compareTo(Time o) {
            // A null argument sorts before this slot.
            if (o == null) {
                return 1;
            } else {
                return this.getSign().compareTo(o.getSign());
            }
        }
    }

    public String getSign() {
        BeanSignBuilder beanSignBuilder = new BeanSignBuilder();

        // Only the day and its slots are signed; id is left out.
        beanSignBuilder.append(day);

        if (times != null) {
            List<Time> sortedTimes = new ArrayList<>(times);

            // Null slots sort after all others; two nulls compare equal.
            Collections.sort(sortedTimes, new Comparator<Time>() {
                @Override
                public int compare(Time o1, Time o2) {
                    if (o1 == null && o2 == null) {
                        return 0;
                    } else if (o1 == null) {
                        return 1;
                    } else if (o2 == null) {
                        return -1;
                    } else {
                        return o1.compareTo(o2);
                    }
                }
            });

            for (Time time : sortedTimes) {
                beanSignBuilder.append(time.getSign());
            }
        }

        return beanSignBuilder.sign();
    }

    @Override
    public int compareTo(SiteEscortDay o) {
        // Same rule as Time: null sorts first, otherwise signatures compare as strings.
        if (o == null) {
            return 1;
        } else {
            return this.getSign().compareTo(o.getSign());
        }
    }
}

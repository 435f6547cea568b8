package com.sw.part.footprint.catalog.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 陪游
 */
public class Escort implements Serializable {
    /**
     * 陪游id(申请加入陪游时使用)
     */
    public String id;

    /**
     * 集合时间
     */
    public String joinStartTime;

    /**
     * 解散/结束时间
     */
    public String joinEndTime;

    /**
     * 解散地点
     */
    public String joinPlace;

    /**
     * 解散地点经度
     */
    public double joinLng;

    /**
     * 解散地点纬度
     */
    public double joinLat;

    /**
     * 费用
     */
    public String price;

    /**
     * 逐个景点 id数组 发起陪游时使用
     */
    public List<Point> points;

    /**
     * 陪游介绍
     */
    public String intro;

    /**
     * 陪游需要预约的时间
     */
    public List<JoinTime> joinTimes;

    /**
     * 经停点
     */
    public static class Point implements Serializable {
        /**
         * 经停点类型 例如:餐厅/景点 的id
         */
        public String id;

        /**
         * 经停点名称 例如:餐厅/景点 的名称
         */
        public String name;

        /**
         * This is the only constructor, so a Point always takes both id and name. Point implements
         * Serializable because Escort holds points in a list, and serializing an Escort writes
         * every element.
         */
        public Point(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * 预约时间
     */
    public static class JoinTime implements Serializable {
        /**
         * 集合日期 例如:2019-01-01
         */
        public String joinDate;

        /**
         * 集合时间 例如:08:00
         */
        public String joinStartTime;

        /**
         * 解散时间 例如:12:00
         */
        public String joinEndTime;
    }
}

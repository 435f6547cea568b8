/*
 * Holds the short form of a footprint used by the preview list cell: cover, title, author, spot
 * count, day count and the city route.
 */
package com.sw.part.footprint.catalog.model.dto;

import java.util.List;

/**
 * FootprintPreviewAdapter reads escortStatus, cities, totalPoint and days from here to build the
 * cell's tag and texts.
 */
public class FootprintPreviewDTO {
    /**
     * 足迹id
     */
    public String id;
    /**
     * 出发时间
     */
    public String startDate;
    /**
     * 结束时间
     */
    public String endDate;
    /**
     * 标题
     */
    public String title;
    /**
     * 封面
     */
    public String coverPic;

    /**
     * 人均花费
     */
    public String perConsume;

    /**
     * 景点总数
     */
    public int totalPoint;

    /**
     * 陪游状态（0：关闭，1：开启）
     */
    public int escortStatus;

    /**
     * 用户昵称
     */
    public String userNickname;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户头像
     */
    public String userAvatar;

    /**
     * 天数
     */
    public int days;

    /**
     * 城市列表
     */
    public List<String> cities;
}

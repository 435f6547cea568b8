package com.sw.base.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 足迹定制部分DTO
 *
 */
public class FootprintSummaryDTO {

    /**
     * id
     */
    public String id;
    /**
     * 封面url
     */
    public String coverPic;
    /**
     * 标题
     */
    public String title;
    /**
     * 推荐状态
     */
    @SerializedName(value = "recommendStatus", alternate = "hot")
    public int recommendStatus;
    /**
     * 发表时间
     */
    public String createTime;
    /**
     * 开始地点
     */
    public String startCity;
    /**
     * 结束地点
     */
    public String endCity;
    /**
     * 开始日期
     */
    public String startDate;
    /**
     * 结束日期
     */
    public String endDate;
    /**
     * 陪伴类型
     */
    public int escortStatus;
    /**
     * 商户id
     */
    public String userId;
    /**
     * 商户昵称
     */
    public String userNickname;
    /**
     * 商户头像
     */
    public String userAvatar;
    /**
     * 市介绍列表
     */
    public List<String> cities;
    /**
     * 图册
     */
    public List<AlbumPhoto> album;
    /**
     * 天数
     */
    public int days;
    /**
     * 合作次数
     */
    public int  partner;
    /**
     * 服务人数
     */
    public int
            personNum;
    /**
     * 总服务费用
     */
    public String price;
    /**
     * 日均支出
     */
    public String perConsume;
    /**
     * 总体印象积分
     */
    public int totalPoint;
    /**
     * 简介
     */
    public String overview;
    /**
     * 状态
     */
    public int status;
    /**
     * 简介
     */
    public String summary;

}

package com.sw.part.footprint.catalog.model.dto;

import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.util.ArrayList;
import java.util.List;

/**
 * 脱离目的地的地点读取数据实体，用于表示从服务器读取的数据实体
 *
 */
public class DissociativeSiteDetailReadDTO {

    /**
     * 记录id
     */
    public String id;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 相册
     */
    public ArrayList<String> album;

    /**
     * 陪游费用
     */
    public String escortPrice;

    /**
     * 	是否陪游（0无  1有）
     */
    public int escortStatus;

    /**
     * 	陪游接待中 (0空闲  1接待中)
     */
    public int status;

    /**
     * 审核状态 待审核(0)、审核成功(1)、审核失败(2)
     */
    public String auditStatus;

    /**
     * 审核备注
     */
    public String auditRemark;

    /**
     * 经度
     */
    public double lng;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 记录标题
     */
    public String title;

    /**
     * 封面
     */
    public String coverPic;

    /**
     * 城市id
     */
    public String cityId;

    /**
     * 记录地址
     */
    public String recordAddress;

    /**
     * 标签(0景观 1餐厅 2娱乐 3酒店)
     */
    public SiteType recordType;

    /**
     * 地点
     */
    public String address;

    /**
     * 陪游介绍
     */
    public String escortIntro;

    /**
     * 陪游列表
     */
    public List<SiteEscortDay> escortDays;

    /**
     * 点赞数量
     */
    public int evaluateNum;

    /**
     * 收藏数量
     */
    public int collectNum;

    /**
     * 详情
     */
    public String details;

    /**
     * 评分
     */
    public String evaluateScore;

    /**
     * 是否关注
     */
    public String isFollow;

    /**
     * 是否收藏
     */
    public String isCollect;

    /**
     * 发布时间
     */
    public String releaseTime;

    /**
     * 城市名称（创建者所在城市名称）
     */
    public String city;

    /**
     * 用户昵称
     */
    public String userNickname;

    /**
     * 用户头像
     */
    public String userAvatar;
}

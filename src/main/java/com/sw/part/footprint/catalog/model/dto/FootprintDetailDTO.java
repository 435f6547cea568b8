/*
 * Carries a footprint's full detail, including author, dates, cities, album covers and the
 * viewer's follow, collect and buy flags, and turns the numeric partner code into a display label.
 * It implements Serializable, as does its Cover item type, so the whole object can be written with
 * Java serialization.
 */
package com.sw.part.footprint.catalog.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and filled directly, so no value is checked here; status and partner keep the
 * raw codes listed in their comments.
 */
public class FootprintDetailDTO implements Serializable {
    /**
     * 足迹id
     */
    public String id;
    /**
     * 出发日期
     */
    public String startDate;
    /**
     * 结束日期
     */
    public String endDate;
    /**
     * 陪游状态（0：关闭，1：开启）
     */
    public int escortStatus;
    /**
     * 天数
     */
    public int days;
    /**
     * 景点总数
     */
    public int totalPoint;
    /**
     * 标题
     */
    public String title;
    /**
     * 封面
     */
    public String coverPic;
    /**
     * 状态（1草稿 2提交 3收费 4拒绝 5封禁）
     */
    public int status;
    /**
     * 状态 备注
     */
    public String auditRemark;
    /**
     * 人均花费
     */
    public String perConsume;
    /**
     * 人数
     */
    public int personNum;
    /**
     * 用户头像
     */
    public String userAvatar;
    /**
     * 城市列表
     */
    public List<String> cities;
    /**
     * 用户昵称
     */
    public String userNickname;
    /**
     * 用户ID
     */
    public String userId;
    /**
     * 相册
     */
    public List<Cover> album;
    /**
     * 足迹概要
     */
    public String summary;
    /**
     * 起始城市名称
     */
    public String startCity;
    /**
     * 结束城市名称
     */
    public String endCity;
    /**
     * 足迹总览
     */
    public String overview;
    /**
     * 同行人(1自己 2朋友 3爱人 4父母 5亲子 6同事)
     */
    public int partner;
    /**
     * 当前用户是否关注当前足迹作者
     */
    public boolean isFollow;
    /**
     * 当前用户是否收藏当前足迹
     */
    public boolean isCollect;
    /**
     * 当前用户是否购买当前足迹
     */
    public boolean isBuy;
    /**
     * 足迹创建时间
     */
    public String createTime;

    /**
     * 足迹封面项
     */
    public static class Cover implements Serializable {

        /**
         * 照片名称
         */
        public String name;

        /**
         * 图片URL
         */
        public String pic;
    }

    /**
     * 获取同行人的字符串
     *
     * @return 同行人字符串
     */
    public String getPartnerStr() {
        // Maps codes 1 to 6 to their labels, for example 3 gives 爱人; any other value, including
        // the default 0, gives 待补充.
        switch (partner) {
            case 1:
                return "自己";
            case 2:
                return "朋友";
            case 3:
                return "爱人";
            case 4:
                return "父母";
            case 5:
                return "亲子";
            case 6:
                return "同事";
            default:
                return "待补充";
        }
    }
}

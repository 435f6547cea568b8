package com.sw.part.footprint.model.dto;

import java.util.List;

public class TogetherSnapshotDTO {
//        title	string	足迹名称
    public String title;
//        coverPic	string	封面图片
    public String coverPic;
//        cities	array<string>	城市列表
    public List<String> cities;
//        totalPoint	number	景点总数量
    public int totalPoint;
//        travelEscort	object	同行人相关信息
    public TravelEscort travelEscort;

//        userId	string	用户id
    public String userId;
//        startDate	string	开始时间（年-月-日）
    public String startDate;
//        endDate	string	结束时间（年-月-日）
    public String endDate;
//        userAvatar	string	用户头像
    public String userAvatar;
//        userNickname	string	用户昵称
    public String userNickname;
//        days	number	行程天数 一天 两天 三天等
    public int days;
//        id	string	足迹id
    public String id;

    /**
     * Escort terms of the footprint. faceAuth is text, "1" for supported and "0" for not, so
     * compare it as a string. price is also a string although documented as a number.
     */
    public static class TravelEscort {

        //        faceAuth	string	是否支持面交认证  1：支持 0：不支持
        public String faceAuth;
        //        intro	string	行程说明
        public String intro;
        //        id	string	同行合作id
        public String id;
        //        joinLat	number	见面地点
        public double joinLat;
        //        joinLng	number	见面地点
        public double joinLng;
        /**
         * Meeting time window. Unlike joinPlace, no format is documented for these.
         */
        public String joinEndTime;
        public String joinStartTime;
        //        joinPlace	string	见面地点(文字描述）
        public String joinPlace;
        //        joinTimes	string	出行分段 上午1段 下午1段 全天2段
        public String joinTimes;
        //        points	number	行程点数
        public int points;
        //        price	number	价格
        public String price;
    }
}

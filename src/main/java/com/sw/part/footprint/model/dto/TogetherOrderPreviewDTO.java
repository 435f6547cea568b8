package com.sw.part.footprint.model.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the other party's avatar and nickname from either the seller key or the buyer key, so
 * one class serves both roles. If a response carried both keys, the later one wins.
 */
public class TogetherOrderPreviewDTO {
//        sellerUserAvatar	string	卖家用户头像
//        sellerUserNickname	string	卖家用户昵称
//        buyerUserAvatar	string	买家用户头像
//        buyerUserNickname	string	买家用户昵称
    @SerializedName(value = "sellerUserAvatar", alternate = "buyerUserAvatar")
    public String otherUserAvatar ;

    @SerializedName(value = "sellerUserNickname", alternate = "buyerUserNickname")
    public String otherUserNickname;

//        startTime	string	行程开始时间
    public String startTime;

//        endTime	string	行程结束时间
    public String endTime;
//        day	string   日期
    public String day;
//        expireSecond	number	订单过期时间（秒）
    public int expireSecond;
    /**
     * Not among the documented response fields. toString prints only this and expireSecond, so the
     * two can be compared.
     */
    public long expireTimestamp;
//        imprintId	string	足迹id
    public String imprintId;
//        reserveTimeId	string	预约时间id
    public String reserveTimeId;

    //        orderStatus	number	0-待支付 1-支付中 2-已支付待完成 3-已关闭 4-待完成（已核销） 5-已完成
    public int orderStatus;
//        imprintCoverPic	string	足迹封面图
    public String imprintCoverPic;
//        imprintTitle	string	足迹名称
    public String imprintTitle;
//        orderNo	string	订单编号
    public String orderNo;
//        id	string	用户行程订单id
    public String id;
//        totalAmount	string	金额(元)，单位元

    public String totalAmount;

    public String createTime;

    @Override
    public String toString() {
        return "TogetherOrderPreviewDTO{" +
                "expireSecond=" + expireSecond +
                ", expireTimestamp=" + expireTimestamp +
                '}';
    }
}

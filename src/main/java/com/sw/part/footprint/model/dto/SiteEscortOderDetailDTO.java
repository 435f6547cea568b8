package com.sw.part.footprint.model.dto;

import com.sw.part.footprint.catalog.model.enumerate.SiteType;

/**
 * Order detail for a booked trip. All amounts are decimal strings in yuan; do not treat them as
 * numbers without parsing. evaluationScore is a boxed Float so null can mean no appraisal yet, and
 * it must be null-checked before unboxing.
 */
public class SiteEscortOderDetailDTO {

    /**
     * These six constants match the orderStatus codes 0 to 5 listed below; keep both in step. They
     * do not apply to buyerStatus or sellerStatus, which use their own codes.
     */
    public static final int STATUS_WAIT_PAY = 0;
    public static final int STATUS_PAYING = 1;
    public static final int STATUS_PAYED = 2;
    public static final int STATUS_CLOSED = 3;
    public static final int STATUS_PROCESSING = 4;
    public static final int STATUS_COMPLETED = 5;

    //        id	string	用户行程订单id
    public String id;
    //        sellerInAmount	string	卖家预计入账 ,单位元
    public String sellerInAmount;
    //        platInAmount	string	平台预计入账 ,单位元
    public String platInAmount;
    //        finishReason	number	订单完结原因 : 0-完成服务；1-协商关闭；2-违约关闭
    public int finishReason;
    //        buyerUserAvatar	string	用户头像
    public String buyerUserAvatar;
    //        buyerUserNickname	string	昵称
    public String buyerUserNickname;
    //        buyerUserId	string	用户id
    public String buyerUserId;
    //        buyerInAmount	string	买家入账 ,单位元
    public String buyerInAmount;
    //        evaluationScore	number	评价评分 没评价时为null
    public Float evaluationScore;
    /**
     * Time of the appraisal, kept as text; nothing here parses its format.
     */
    public String evaluationTime;
    //        breakAmount	string	违约金额 ,单位元
    public String breakAmount;

    //        异常关闭原因 1-对方罢工
    public int closeReason;
    //        joinTime	string	出行时间
    public String joinTime;
    //        reserveTimeId	string	预约时间id
    public String reserveTimeId;

    //        orderNo	string	订单编号
    public String orderNo;
    //        totalAmount	string	金额(元)
    public String totalAmount;
    //        title	string	行程名称
    public String imprintTitle;
    //        imprintId
    public String imprintId;
    //        imprintRecordType	number	足迹大分类 枚举值：1-去过；2-收藏
    public SiteType imprintRecordType;
    //        sellerUserId	string	卖家用户id
    public String sellerUserId;
    //        sellerUserNickname	string	卖家用户昵称
    public String sellerUserNickname;
    //        sellerUserAvatar	string	卖家用户头像
    public String sellerUserAvatar;
    //        buyerStatus	number	买家状态 0-等待支付；1-交易中；2-交易终止 ..
    public int buyerStatus;
    //        sellerStatus	number	卖家状态 0-等待出行；1-待确认；2-出行中 ..
    public int sellerStatus;
    //        createTime	string	创建时间
    public String createTime;
    //        imprintCoverPic	string	足迹封面图
    public String imprintCoverPic;
    //        expireSecond	number	订单过期时间（秒），如果订单状态为已关闭，请忽略此属性
    public int expireSecond;
    //        recordAddress	string	记录地点
    public String recordAddress;
    //        city	string	城市
    public String city;
    //        day	string	日期
    public String day;
    //        endTime	string	行程结束时间
    public String endTime;
    //        lng	number	经度
    public double lng;
    //        lat	number	纬度
    public double lat;
    //        startTime	string	行程开始时间
    public String startTime;
    //        orderStatus	number	0-待支付 1-支付中 2-已支付待完成 3-已关闭 4-待完成（已核销） 5-已完成
    public int orderStatus;
    //        closeTime    string       关闭时间
    public String closeTime;


}

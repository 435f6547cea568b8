package com.sw.part.footprint.model.dto;

/**
 * Result of creating an order. tradePlatform uses 0 for Alipay and 1 for WeChat, the same values
 * as PayWayBean.ALI_PAY and WE_CHAR_PAY.
 */
public class SiteOrderCreatedDTO {
//        body	string	orderBody 公用信息
    public String body;
//        alipaySdkBody	string	由服务器生成sdk交易参数 app直接透传 ,如果是支付宝支付会通过签名之类的加密成该数据
    public String alipaySdkBody;
//        orderNo	string	订单编号
    public String orderNo;
//        amount	string	金额(元)
    public String amount;
    public String id;
//        title	string	标题
    public String title;
//        tradePlatform	number	交易平台 0-支付宝；1-微信
    public int tradePlatform;
//        outTradeNo	string	外部交易号
    public String outTradeNo;
//        orderId	string	订单id
    public String orderId;



    public String joinTime;
//        startTime	string	行程开始时间
    public String startTime;
//        endTime	string	行程结束时间
    public String endTime;
//        day	string	日期
    public String day;
//        expireSecond	number	订单过期时间（秒）
    public int expireSecond;
}

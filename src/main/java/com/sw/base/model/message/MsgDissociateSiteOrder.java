package com.sw.base.model.message;

/**
 * IM消息: 关联行程
 *
 */
public class MsgDissociateSiteOrder {

    /**
     * 关联类型
     */
    public int type;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 下单时间
     */
    public String payTime;
    /**
     * 加入时间
     */
    public String joinTime;
    /**
     * 付款金额
     */
    public String payAmount;
    /**
     * 行程标题
     */
    public String travelNotesTitle;
    /**
     * 行程封面
     */
    public String travelNotesCoverPic;

}

package com.sw.part.footprint.model.dto;

/**
 * 网站对 网站评价 model
 */
public class DissociateSiteAppraiseDTO {




//        id	string	评价记录id
    public String id;
//        buyerUserId	string	买家用户id
    public String buyerUserId;
//        buyerUserNickname	string	买家用户昵称
    public String buyerUserNickname;
//        buyerUserAvatar	string	买家用户头像
    public String buyerUserAvatar;
//        score	number	评分 1~5
    public float score;
//        imprintId	string	足迹id
    public String imprintId;
//        orderId	string	足迹订单id
    public String orderId;
//        createTime	string	历史评价时间

    public String createTime;

}

package com.sw.part.footprint.model.dto;

import android.text.TextUtils;

/**
 * 用户评论对象
 */
public class FootprintAppraiseByUserDTO {
//        id	string	评论id
    public String id;
//        travelNotesId	string	足迹id
    public String travelNotesId;
//        buyerUserId	string	买家id
    public String buyerUserId;
//        buyerUserNickname	string	买家昵称
    public String buyerUserNickname;
//        buyerUserAvatar	string	买家头像
    public String buyerUserAvatar;
//        score	number	评分 1~5
    public float score;
//        createTime	string	评价时间
    public String createTime;
//        orderId	string	订单id

    public String orderId;

    /**
     * Same trimming as AppraisePreview.getLastAppraiseDate: "yyyy-MM-dd HH:mm" gives "MM-dd",
     * empty gives "", and other shapes come back unsplit.
     */
    public String getDisplayDate(){
        if (TextUtils.isEmpty(createTime)){
            return "";
        }

        String[] split = createTime.split(" ");
        if (split.length>0){
            String s = split[0];

            String[] split1 = s.split("-");
            if (split1.length<3){
                return split[0];
            } else {
                return  split1[1]+"-"+split1[2];
            }
        } else {
            return createTime;
        }
    }
}

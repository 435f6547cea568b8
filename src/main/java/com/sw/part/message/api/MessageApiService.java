package com.sw.part.message.api;

import com.sw.base.network.model.PageData;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.message.model.dto.NewFansDTO;
import com.sw.part.message.model.dto.NotificationMsgDTO;
import com.sw.part.message.model.dto.UserEscortStatus;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description 消息模块相关的业务功能
 */
public interface MessageApiService {

    /**
     * 查询我的新粉丝
     */
    @FormUrlEncoded
    @POST(PathConfig.NEW_FANS)
    Observable<ResponseDTO<PageData<NewFansDTO>>> queryNewFans(@Field("pageSize") int pageSize, @Field("currentPage") int currentPage);


    /**
     * 获取通知消息数量
     */
    @POST(PathConfig.NOTIFICATION_MSG)
    Observable<ResponseDTO<NotificationMsgDTO>> queryNotificationMsg();

    /**
     * 获取通讯签名，登录通讯
     */
    @POST(PathConfig.IM_SIGN)
    Observable<ResponseDTO<String>> getTimSign();

    /**
     * 查询用户状态
     */
    @POST(PathConfig.ESCORT_STATUS)
    Observable<ResponseDTO<UserEscortStatus>> queryEscortStatus();

}

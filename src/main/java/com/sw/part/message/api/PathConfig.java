package com.sw.part.message.api;

/**
 * @description 消息模块网络请求接口路径
 */
public interface PathConfig {

    /**
     * 查询我的新粉丝
     */
    String NEW_FANS = "user/follow/page/new";

    /**
     * 获取通知消息数量
     */
    String NOTIFICATION_MSG = "user/count/get/msg";

    /**
     * 获取通讯签名，登录通讯
     */
    String IM_SIGN = "im/sig";
    /**
     * 查询用户状态
     */
    String ESCORT_STATUS = "user/state";
}

/*
 * Plain holder for two unread counts; the ints default to zero when unset.
 */
package com.sw.part.message.model.dto;

public class NotificationMsgDTO {

    /**
     * 新粉丝
     */
    public int msgFansNum;
    /**
     * 新通知
     */
    public int msgNotifyNum;

}

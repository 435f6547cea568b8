/*
 * Holds one system notification: sender id, nickname and avatar, title and message, time, data id,
 * score and an integer status.
 */
package com.sw.part.home.model.dto;

public class SysNotificationDTO {

    public String createTime;
    public String dataId;
    public String msg;
    public String orderScore;
    public String sendAvatar;
    public String sendNickName;
    public String sendUserId;
    public int status;
    public String title;


}

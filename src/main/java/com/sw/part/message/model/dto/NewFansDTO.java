/*
 * Plain data holder for one follower entry; its public fields are set directly, with no validation
 * or behaviour.
 */
package com.sw.part.message.model.dto;

public class NewFansDTO {

    /**
     * 头像
     */
    public String avatar;
    /**
     * 关注时间
     */
    public String followTime;
    /**
     * 粉丝用户id
     */
    public String id;
    /**
     * 互相关注（1是，0否）
     */
    public int mutual;
    /**
     * 用户昵称
     */
    public String nickname;



}

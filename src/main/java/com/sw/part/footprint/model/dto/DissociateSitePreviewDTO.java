package com.sw.part.footprint.model.dto;

/**
 * 网站对 预览model
 */
public class DissociateSitePreviewDTO {
//        id	string	足迹id
    public String id;
//        title	string	足迹名称
    public String title;
//        coverPic	string	封面图片
    public String coverPic;
//        city	string	城市
    public String city;
//        userId	string	用户id
    public String userId;
//        userAvatar	string	用户头像
    public String userAvatar;

//        userNickname	string	用户昵称
    public String userNickname;
//        status	number	足迹详情状态：0-待完善；1-待审核；2-审核未通过；3-已通过；4-待审核（重新编辑）；5-草稿；6-审核未通过（重新编辑）；99-小红书同步数据
    public int status;
//        auditStatus	number	审核状态 0：未申请审核 1：申请中 2：被驳回 3：通过
    public int auditStatus;

//        hot	number	热度明细
    public int hot;

    /**
     * Unlike status and auditStatus, no value set is listed for this field. As a primitive int it
     * cannot be null, so an absent value and 0 look the same.
     */
    public int escortStatus;

}

package com.sw.part.footprint.model.dto;

import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;

import java.util.List;

/**
 * Meeting details for an offline trip. Coordinates are primitive doubles, so an absent value reads
 * as 0.0 and never null.
 */
public class OfflineTogetherDetailDTO {
//        joinPlace	string	见面地点点文本描述
    public String joinPlace;
//        joinLng	number	见面地点经度
    public double joinLng;
//        joinLat	number	见面地点纬度
    public double joinLat;
//        userId	string	足迹制作人用户id
    public String userId;
//        userNickname	string	足迹制作人用户昵称
    public String userNickname;
//        userAvatar	string	足迹制作人用户头像
    public String userAvatar;
//        intro	string	说明信息
    public String intro;
//        points	array	足迹景点列表
    public List<SiteDetailDTO> points;
}

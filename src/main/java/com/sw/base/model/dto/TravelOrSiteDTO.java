/*
 * Plain data holder with public fields that are read through the TravelOrSiteVo getters, so list
 * code can treat it by the interface.
 */
package com.sw.base.model.dto;

import com.sw.base.model.vo.TravelOrSiteVo;

public class TravelOrSiteDTO implements TravelOrSiteVo {

    public String     id;
    public String     title;
    public String     coverPic;
    public int      escortStatus;
    public int         type;
    public int         hot;
    public String city;
    public String userId;
    public String userNickname;
    public String userAvatar;
    /**
     * Returned as-is by getReleaseTime, with no parsing or formatting.
     */
    public String releaseTime;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Here the interface name and the field name differ, as with getNickName and userNickname. The
     * other getters return the field of the same name.
     */
    @Override
    public String getCover() {
        return coverPic;
    }


    @Override
    public int getEscortStatus() {
        return escortStatus;
    }

    @Override
    public String getNickName() {
        return userNickname;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getHot() {
        return hot;
    }

    @Override
    public String getReleaseTime() {
        return releaseTime;
    }

}

/*
 * Shared read interface for list items of either kind, with type constants 1 and 2 to compare
 * against getType.
 */
package com.sw.base.model.vo;

/**
 * 景点或行程列表VO
 *
 */
public interface TravelOrSiteVo {

    int TYPE_FOOTPRINT = 1;
    int TYPE_SITE = 2;
    String getId();
    String getUserId();
    String getTitle();
    String getCover();
    int getEscortStatus();
    String getNickName();
    String getUserAvatar();
    String getCity();
    int getType();
    int getHot();
    String getReleaseTime();

}

package com.sw.base.model.vo;

public class LocationSelectorVo {
    public String recordAddress; // 记录地址
    public String province; // 省
    public String city; // 市
    public String cityId; // 百度地图城市code
    public String distinct; // 区
    public String address; // 详细地址
    /**
     * lat and lng are primitive doubles, so an unset point reads as 0,0 rather than null.
     */
    public double lat; // 经纬度
    public double lng; // 经纬度
    public boolean isKeyword; // 用户是否选择联想搜索结果
}

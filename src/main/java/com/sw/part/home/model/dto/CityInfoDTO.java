/*
 * Holds a city's name, cover, tag, footprint count and integer current, high and low temperatures.
 */
package com.sw.part.home.model.dto;

public class CityInfoDTO {
    public String city;
    public String coverPic;
    public int imprintCount;        // 足迹数量
    public int temp;                // 实时温度
    public int high;                // 最高气温
    public int low;                 // 最低气温
    public String tag;
}

/*
 * Holds a site's details: name, slogan, phone and city text, integer hot, collect, relatedNum and
 * type, album image strings and a latitude/longitude pair.
 */
package com.sw.part.home.model.dto;

import java.util.List;

public class SiteInfoDTO {

    public String id;
    public String name;
    public String slogan;
    public String site;
    public String tel;
    public String city;
    public String tag;
    public int hot;
    public String price;
    public int collect;
    public int relatedNum;
    public int type;
    public List<String> album;
    public double lat;
    public double lng;
}

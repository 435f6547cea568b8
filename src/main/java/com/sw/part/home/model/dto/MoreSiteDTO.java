/*
 * Holds one site list entry: text fields for hot, tag and price, and its kind as a SiteType.
 */
package com.sw.part.home.model.dto;

import com.sw.part.footprint.catalog.model.enumerate.SiteType;

public class MoreSiteDTO {
    public String id;
    public String cover;
    public String name;
    public String slogan;
    public String hot;
    public String tag;
    public String price;
    public SiteType type;
}

/*
 * Holds one banner's id, title, image and its link as a type plus data.
 */
package com.sw.part.home.model.dto;

public class BannerDTO {
    public String id;
    public String title;
    public int linkType;
    public String linkData;
    public String image;
}

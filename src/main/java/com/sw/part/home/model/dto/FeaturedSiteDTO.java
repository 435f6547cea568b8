/*
 * Holds a featured site's id, cover image and name; the type strings here are private to the
 * class.
 */
package com.sw.part.home.model.dto;

public class FeaturedSiteDTO {
    private final static String TYPE_LANDSCAPE = "";
    private final static String TYPE_FOOT = "2";
    private final static String TYPE_HOTEL = "3";
    private final static String TYPE_PLAY = "4";

    public String id;
    public String cover;
    public String name;

}

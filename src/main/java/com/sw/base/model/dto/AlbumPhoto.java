/*
 * Holds one album picture as a name and a pic string.
 */
package com.sw.base.model.dto;

/**
 * 图册数据
 *
 */
public class AlbumPhoto {

    public String name;
    public String pic;

}

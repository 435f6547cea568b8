/*
 * Holds one travel entry's id, cover and title plus its author's id, avatar and nickname.
 */
package com.sw.part.home.model.dto;

public class RelatedFootprintDTO {
    public String travelId;
    public String coverPic;
    public String title;
    public String userId;
    public String userAvatar;
    public String userNickname;
}

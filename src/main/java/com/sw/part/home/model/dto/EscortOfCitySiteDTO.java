/*
 * Holds one escort listing: user avatar and nickname, intro, price text, score and evaluation
 * count.
 */
package com.sw.part.home.model.dto;

public class EscortOfCitySiteDTO {
    public String id;
    public String userAvatar;
    public String userNickname;
    public String escortIntro;      // 导游 自我简介
    public String escortPrice;
    public float evaluateScore;
    public int evaluateNum;         // 评论数
}

package com.sw.part.footprint.model.dto;

/**
 * 足迹评价聚合对接口返回对象
 */
public class FootprintAppraisePreviewDTO {
//        comprehensiveScore	number	综合评分 1~5
    public float comprehensiveScore;
//        evaluationNum	number	评价数
    public int evaluationNum;
//        travelNotesId	string	足迹id

    public String travelNotesId;
}

/*
 * A read-only appraisal summary: average score, appraisal count and details of the latest
 * appraiser.
 */
package com.sw.part.footprint.model.vo;

/**
 * 聚合评价 vo对象
 */
public interface AppraisePreviewVo {

    float getAverScore();
    int getAppraiseCount();
    String getLastAppraiseUserHeaderLink();
    String getLastAppraiseUserNickname();
    String getLastAppraiseDate();
    float getLastAppraiseScore();
}

/*
 * One transaction record whose type, amount, status and creation time are all strings.
 */
package com.sw.part.mine.model.dto;

public class TransactionRecordDTO {
    /**
     * 类型
     */
    public String type;
    public String amount;
    /**
     * 状态
     */
    public String status;
    public String createTime;
    public String title;
}

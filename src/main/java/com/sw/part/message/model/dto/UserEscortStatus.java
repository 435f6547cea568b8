/*
 * Holder for a single integer escort state, defaulting to zero.
 */
package com.sw.part.message.model.dto;

public class UserEscortStatus {

    /**
     * 陪伴状态（0正常状态，1请假状态）
     */
    public int state;

}

/*
 * A follow-list entry with both follow directions and an integer mutual-follow state.
 */
package com.sw.part.mine.model.dto;

public class AttentionDTO {

    public String id;
    public String nickname;//昵称
    public String avatar;//头像
    /**我是否关注*/
    public boolean attentionOther;
    /**他是否关注我*/
    public boolean otherAttention;
    // 互粉状态
    public int mutual;
}

package com.sw.base.model.enumerate;

import com.google.gson.annotations.SerializedName;

/**
 * 性别枚举
 *
 */
public enum  Gender {
    /**
     * 男性
     */
    @SerializedName("1")
    MALE,
    /**
     * 女性
     */
    @SerializedName("0")
    FEMALE

}

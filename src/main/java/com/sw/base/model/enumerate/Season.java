/*
 * Maps the strings "1" to "4" onto the four seasons via SerializedName and keeps the same number
 * in value.
 */
package com.sw.base.model.enumerate;

import com.google.gson.annotations.SerializedName;

/**
 * 季节
 *
 */
public enum Season {
    /**
     * 春季
     */
    @SerializedName("1")
    SPRING(1),
    /**
     * 夏季
     */
    @SerializedName("2")
    SUMMER(2),
    /**
     * 秋季
     */
    @SerializedName("3")
    AUTUMN(3),
    /**
     * 冬季
     */
    @SerializedName("4")
    WINTER(4),
    ;

    Season(int value) {
        this.value = value;
    }

    int value;

    /**
     * Returns the number as text, e.g. SUMMER gives "2".
     */
    public String getValue() {
        return String.valueOf(value);
    }

}

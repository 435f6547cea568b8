/*
 * Enumerates four site categories, each with an int code that Gson reads and writes as the
 * matching numeric string, that toString returns, and that selects a short display label.
 */
package com.sw.part.footprint.catalog.model.enumerate;

import com.google.gson.annotations.SerializedName;

public enum SiteType {
    @SerializedName("1")
    LANDSCAPE(1),
    @SerializedName("2")
    FOOD(2),
    @SerializedName("3")
    HOTEL(3),
    @SerializedName("4")
    PLAY(4);

    int code;

    SiteType(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }

    /**
     * Picks the label by comparing code; any other value gets "-".
     */
    public String getRecordTypeText() {
        if (code == 1) {
            return "风景";
        } else if (code == 2) {
            return "餐厅";
        } else if (code == 3) {
            return "酒店";
        } else if (code == 4) {
            return "娱乐";
        } else {
            return "-";
        }
    }
}

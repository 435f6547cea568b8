/*
 * Describes one site in a footprint's itinerary, with location, type, cost, tips and an ordered
 * list of text and image body items, plus UI flags for folding and the active day. Gson maps the
 * numeric status and body type codes to enums through SerializedName, and their toString gives the
 * code back. Equality and hashing use only id, while getSign concatenates nearly every data field
 * so edits can be detected.
 */
package com.sw.part.footprint.catalog.model.dto;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.sw.part.footprint.catalog.R;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SiteDetailDTO implements Serializable {
    /**
     * Starts folded; these UI flags are left out of the signature.
     */
    public boolean fold = true;

    /**
     * 是否隐藏展开按钮
     */
    public boolean hideFoldButton = false;

    /**
     * 是否当前日期
     */
    public boolean active = false;

    public String id;
    public String travelId;
    public double lng;
    public double lat;
    public String province;
    public String city;
    public String cityId;
    public String distinct;
    public String address;
    public String recordAddress;
    public String coverPic;
    public SiteType recordType;
    /**
     * 游玩时间
     */
    public float travelHour;
    /**
     * 人均消耗
     */
    public String perConsume;
    public String tips;

    /**
     * 状态 1，草稿 2，提交
     */
    public Status status;

    /**
     * 文本和图片
     */
    public List<Body> body;

    public String createTime;

    public enum Status {
        /**
         * The JSON value 1 becomes TEMP_SAVE and 2 becomes SUBMIT.
         */
        @SerializedName("1")
        TEMP_SAVE(1),
        @SerializedName("2")
        SUBMIT(2);

        int code;

        Status(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            // Returns the code, so appending a status to the signature adds 1 or 2 rather than the
            // constant name.
            return String.valueOf(code);
        }
    }

    /**
     * 文本和图片数据项
     */
    public static class Body implements Serializable {
        /**
         * 类型
         */
        public Type type;
        /**
         * 数据内容
         */
        public String data;

        /**
         * Text and image bodies differ only in type; an image body's data holds the link.
         */
        public static Body createTextBody(String data) {
            Body body = new Body();
            body.type = Type.TEXT;
            body.data = data;

            return body;
        }

        public static Body createImageBody(String link) {
            Body body = new Body();
            body.type = Type.IMAGE;
            body.data = link;

            return body;
        }

        public enum Type {
            @SerializedName("0")
            TEXT(0),
            @SerializedName("1")
            IMAGE(1);

            int code;

            Type(int code) {
                this.code = code;
            }

            @Override
            public String toString() {
                return String.valueOf(code);
            }

        }
    }

    /**
     * Two records with the same id are equal even if other fields differ, so collections treat an
     * edited copy as the same site.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SiteDetailDTO that = (SiteDetailDTO) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals.
        return Objects.hash(id);
    }

    /**
     * 获取签名
     */
    public String getSign() {
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append(travelId);
        sb.append(lng);
        sb.append(lat);
        sb.append(province);
        sb.append(city);
        sb.append(cityId);
        sb.append(distinct);
        sb.append(address);
        sb.append(recordAddress);
        sb.append(coverPic);
        sb.append(recordType);
        sb.append(travelHour);
        // Null cost and tips are appended as nothing while other null fields append the text null,
        // so for these two a null value signs the same as an empty one.
        sb.append(perConsume != null ? perConsume : "");
        sb.append(tips != null ? tips : "");
        sb.append(status);
        sb.append(createTime);
        // Bodies are appended in list order, so moving a body changes the signature.
        if (body != null) {
            for (Body body : this.body) {
                sb.append(body.data);
                sb.append(body.type);
            }
        }
        return sb.toString();
    }

    /**
     * 获取显示的图标
     */
    public Drawable getRecordTypeDrawable(Context context) {
        // A null or unmatched type falls back to the placeholder photo icon.
        if (SiteType.LANDSCAPE == recordType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_landscape);
        } else if (SiteType.FOOD == recordType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_food);
        } else if (SiteType.HOTEL == recordType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_hotel);
        } else if (SiteType.PLAY == recordType) {
            return ContextCompat.getDrawable(context, R.drawable.ic_play);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_placeholder_photo);
        }
    }

    public static String getRecordTypeKeyword(Context context, SiteType type) {
        switch (type) {
            case LANDSCAPE:
                return context.getString(R.string.footprint_keyword_landscape);
            case FOOD:
                return context.getString(R.string.footprint_keyword_restaurant);
            case PLAY:
                return context.getString(R.string.footprint_keyword_recreation);
            case HOTEL:
                return context.getString(R.string.footprint_keyword_hotel);
        }

        return "";
    }
}

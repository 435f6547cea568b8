/*
 * Holds the editable data of a footprint and can be filled from a detail DTO, turning its numeric
 * partner and status codes into enums and its covers into album items. getSign feeds a fixed
 * subset of fields to BeanSignBuilder to get a signature of the content. The nested enums carry
 * Gson names "1" to "6", so they read and write as those code strings in JSON. FootprintAlbum
 * items sign themselves from name and pic and sort by name.
 */
package com.sw.part.attendance.model.dto;

import com.google.gson.annotations.SerializedName;
import com.sw.base.tools.BeanSignBuilder;
import com.sw.base.tools.Signable;
import com.sw.part.footprint.catalog.model.dto.Escort;
import com.sw.part.footprint.catalog.model.dto.FootprintDetailDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FootprintCreateDataDTO implements Serializable {
    public String id;
    public String title;
    
    public String coverPic;
    
    public String startDate;
    public String endDate;
    
    /**
     * 出行人数
     */
    public int personNum;
    
    /**
     * 人均消费
     */
    public String perConsume;
    /**
     * 概括
     */
    public String overview;
    
    /**
     * 心得文章
     */
    public String summary;
    
    /**
     * 出行伙伴
     */
    public Partner partner;
    
    /**
     * 出行积分
     */
    public int totalPoint;
    
    /**
     * 足迹相册 item
     */
    public List<FootprintAlbum> album;
    
    /**
     * Gson reads and writes this through the SerializedName on each Status constant, so a JSON "4"
     * becomes AUDITING_SUCCESS.
     */
    public Status status;
    
    /**
     * 驳回理由
     */
    public String auditRemark;
    
    /**
     * 紧急联系人信息
     */
    @Deprecated
    public Escort travelEscort;
    
    /**
     * 紧急联系人开关
     */
    public int escortStatus;
    
    public FootprintCreateDataDTO() {
    }
    
    /**
     * A null detail returns at once and leaves every field at its default. travelEscort and
     * escortStatus are never copied, so they stay null and 0 even for a non-null detail.
     */
    public FootprintCreateDataDTO(FootprintDetailDTO footprintDetailDTO) {
        if(footprintDetailDTO == null) {
            return;
        }
        
        this.id = footprintDetailDTO.id;
        this.title = footprintDetailDTO.title;
        this.coverPic = footprintDetailDTO.coverPic;
        
        this.startDate = footprintDetailDTO.startDate;
        this.endDate = footprintDetailDTO.endDate;
        
        this.personNum = footprintDetailDTO.personNum;
        
        this.perConsume = footprintDetailDTO.perConsume;
        this.overview = footprintDetailDTO.overview;
        this.summary = footprintDetailDTO.summary;
        
        // Codes 1 to 6 pick a partner in order; any other code, such as 0 or 7, leaves partner
        // null. For example a detail partner of 3 gives BELOVED.
        switch(footprintDetailDTO.partner) {
            default:
                this.partner = null;
                break;
            case 1:
                this.partner = Partner.SELF;
                break;
            case 2:
                this.partner = Partner.FRIEND;
                break;
            case 3:
                this.partner = Partner.BELOVED;
                break;
            case 4:
                this.partner = Partner.PARENT;
                break;
            case 5:
                this.partner = Partner.CHILD;
                break;
            case 6:
                this.partner = Partner.COLLEAGUE;
                break;
        }
        
        this.totalPoint = footprintDetailDTO.totalPoint;
        
        // A null album stays null rather than becoming an empty list; an empty album gives an
        // empty list.
        if(footprintDetailDTO.album == null) {
            this.album = null;
        }
        else {
            this.album = new ArrayList<>();
            for(FootprintDetailDTO.Cover fdtoCover : footprintDetailDTO.album) {
                // Only pic and name come from each cover, so the item id stays null. Covers keep
                // their order.
                FootprintAlbum footprintAlbum = new FootprintAlbum();
                footprintAlbum.pic = fdtoCover.pic;
                footprintAlbum.name = fdtoCover.name;
                album.add(footprintAlbum);
            }
        }
        
        // Status codes 1 to 6 are mapped. Unknown codes give a null status.
        switch(footprintDetailDTO.status) {
            default:
                this.status = null;
                break;
            case 1:
                this.status = Status.EDITING;
                break;
            case 2:
                this.status = Status.AUDITING;
                break;
            case 3:
                this.status = Status.AUDITING_FAIL;
                break;
            case 4:
                this.status = Status.AUDITING_SUCCESS;
                break;
            case 5:
                this.status = Status.OFF_SHELF;
                break;
            case 6:
                this.status = Status.COMPLETE;
                break;
        }
        
        this.auditRemark = footprintDetailDTO.auditRemark;
    }
    
    /**
     * Only content fields feed the builder, in the order shown; id, totalPoint, auditRemark and
     * the escort fields do not, so changing them leaves the signature unchanged.
     */
    public String getSign() {
        return new BeanSignBuilder()
            .append(this.title)
            .append(this.coverPic)
            .append(this.startDate)
            .append(this.endDate)
            .append(this.personNum)
            .append(this.perConsume)
            .append(this.overview)
            .append(this.summary)
            .append(this.partner)
            .append(this.album)
            .append(this.status)
            .sign();
    }
    
    /**
     * One album picture, signed from name then pic and ordered by name.
     */
    public static class FootprintAlbum implements Serializable, Signable<FootprintAlbum> {
        public String id;
        public String pic;
        public String name;
        
        @Override
        public String getSign() {
            return new BeanSignBuilder()
                .append(this.name)
                .append(this.pic)
                .sign();
        }
        
        @Override
        public int compareTo(FootprintAlbum footprintAlbum) {
            // A null name sorts before any non-null name, and two null names compare equal. For
            // example names null, "b" and "a" sort to null, "a", "b".
            if(this.name == null && footprintAlbum.name == null) {
                return 0;
            }
            if(this.name != null && footprintAlbum.name == null) {
                return 1;
            }
            if(this.name == null && footprintAlbum.name != null) {
                return -1;
            }
            
            return this.name.compareTo(footprintAlbum.name);
        }
    }
    
    /**
     * Travel companion types. Each keeps a display label and the same code string its Gson name
     * uses.
     */
    public enum Partner {
        @SerializedName("1")
        SELF("自己", "1"),
        
        @SerializedName("2")
        FRIEND("朋友", "2"),
        
        @SerializedName("3")
        BELOVED("爱人", "3"),
        
        @SerializedName("4")
        PARENT("父母", "4"),
        
        @SerializedName("5")
        CHILD("亲子", "5"),
        
        @SerializedName("6")
        COLLEAGUE("同事", "6");
        
        private final String display;
        private final String code;
        
        Partner(String display, String code) {
            this.display = display;
            this.code = code;
        }
        
        /**
         * toString gives the display label, so printing a Partner shows the label, not the
         * constant name.
         */
        @Override
        public String toString() {
            return this.display;
        }
        
        public String getValue() {
            return this.code;
        }
    }
    
    /**
     * Footprint lifecycle states. The int value matches the Gson name of each constant, so
     * getValue on COMPLETE gives 6.
     */
    public enum Status {
        @SerializedName("1")
        EDITING(1),
        
        @SerializedName("2")
        AUDITING(2),
        
        @SerializedName("3")
        AUDITING_FAIL(3),
        
        @SerializedName("4")
        AUDITING_SUCCESS(4),
        
        @SerializedName("5")
        OFF_SHELF(5),
        
        @SerializedName("6")
        COMPLETE(6);
        
        int value;
        
        Status(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
    }
    
    /**
     * Returns the same labels as each constant's display field, and an empty string for null.
     */
    public static String getPartnerString(FootprintCreateDataDTO.Partner partner) {
        if(partner == null) {
            return "";
        }
        
        switch(partner) {
            case SELF:
                return "自己";
                
            case FRIEND:
                return "朋友";
                
            case BELOVED:
                return "爱人";
                
            case PARENT:
                return "父母";
                
            case CHILD:
                return "亲子";
                
            case COLLEAGUE:
                return "同事";
                
            default:
                return "";
        }
    }
}

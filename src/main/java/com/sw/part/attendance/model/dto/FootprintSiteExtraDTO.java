/*
 * Carries the extra details of a footprint site under explicit JSON keys, including its type, body
 * items, cover, tips, duration and spend, plus a save-or-submit action.
 */
package com.sw.part.attendance.model.dto;

import com.google.gson.annotations.SerializedName;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.util.List;

public class FootprintSiteExtraDTO {
    @SerializedName("id")
    public String id;
    
    @SerializedName("recordType")
    public SiteType recordType;
    
    @SerializedName("recordAddress")
    public String recordAddress;
    
    @SerializedName("body")
    public List<SiteDetailBodyDTO> body;
    
    @SerializedName("coverPic")
    public String coverPic;
    
    @SerializedName("tips")
    public String tips;
    
    /**
     * The JSON key "status" fills this action field. Action has no SerializedName, so Gson writes
     * it as "SAVE" or "SUBMIT"; getValue gives 1 or 2 instead.
     */
    @SerializedName("status")
    public Action action;
    
    /**
     * 游玩时长
     */
    @SerializedName("travelHour")
    public int travelHour;
    
    /**
     * 人均消费
     */
    @SerializedName("perConsume")
    public String perConsume;
    
    public enum Action {
        SAVE(1),
        
        SUBMIT(2);
        
        int value;
        
        Action(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
    }
}

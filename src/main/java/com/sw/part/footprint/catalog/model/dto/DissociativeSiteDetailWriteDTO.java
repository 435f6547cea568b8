/*
 * Holds the site record the client sends to the server, built empty or from a server read record,
 * and offers a signature so two versions can be compared for changes. getSign feeds the fields to
 * the builder in a fixed order and signs the escort days after sorting them, so day order does not
 * alter the result. copy gives a new object whose fields equal this one's, sharing the escortDays
 * list.
 */
package com.sw.part.footprint.catalog.model.dto;

import com.sw.base.tools.BeanSignBuilder;
import com.sw.part.footprint.catalog.model.enumerate.SiteType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 脱离目的地的地点写入数据实体，用于表示从客户端发送至服务器的数据实体
 */
public class DissociativeSiteDetailWriteDTO implements Serializable {
    /**
     * 记录id 修改必填
     */
    public String id;

    /**
     * 记录标题 必填
     */
    public String title;

    /**
     * 详情 必填
     */
    public String details;

    /**
     * 经度 必填
     */
    public double lng;

    /**
     * 纬度 必填
     */
    public double lat;

    /**
     * 城市id 必填
     */
    public String cityId;

    /**
     * 记录地址 必填
     */
    public String recordAddress;

    /**
     * 封面 必填
     */
    public String coverPic;

    /**
     * 是否陪游（0无  1有）
     * 0无时escortPrice传”0.00“,escortDays传Null
     */
    public int escortStatus;

    /**
     * 陪游费用（escortStatus==1时必填）
     */
    public String escortPrice;

    /**
     * 陪游介绍 （escortStatus==1时必填）
     */
    public String escortIntro;

    /**
     * 相册（照片以“,”号分割）
     */
    public String album;

    /**
     * 地点 必填
     */
    public String address;

    /**
     * 预约期间（escortStatus==1时必填 至少选一个 ）
     */
    public List<SiteEscortDay> escortDays;

    /**
     * 标签(0景观 1餐厅 2娱乐 3酒店) 必填
     */
    public SiteType recordType;

    /**
     * 记录状态（1草稿 2提交）必填
     */
    public int status;

    /**
     * Empty constructor for callers that fill the fields directly.
     */
    public DissociativeSiteDetailWriteDTO() {
    }

    /**
     * 通过Read数据实体对写入数据实体进行初始化
     *
     * @param readDTO 读数据实体
     */
    public DissociativeSiteDetailWriteDTO(DissociativeSiteDetailReadDTO readDTO) {
        // A null source leaves every field at its default value.
        if (readDTO == null) {
            return;
        }

        this.id = readDTO.id;
        this.title = readDTO.title;
        this.details = readDTO.details;
        this.lng = readDTO.lng;
        this.lat = readDTO.lat;
        this.cityId = readDTO.cityId;
        this.recordAddress = readDTO.recordAddress;
        this.coverPic = readDTO.coverPic;
        this.escortStatus = readDTO.escortStatus;
        this.escortPrice = readDTO.escortPrice;
        this.escortIntro = readDTO.escortIntro;

        // The album list is flattened into one comma-separated string, so pictures a and b become
        // a,b; a null list stays null.
        if (readDTO.album == null) {
            this.album = null;
        } else {
            StringBuilder albumStringBuffer = new StringBuilder();

            for (String item : readDTO.album) {
                if (albumStringBuffer.length() != 0) {
                    albumStringBuffer.append(",");
                }
                albumStringBuffer.append(item);
            }

            this.album = albumStringBuffer.toString();
        }

        this.address = readDTO.address;
        this.recordType = readDTO.recordType;
        this.status = readDTO.status;

        // The list object is shared with the read record, not copied.
        this.escortDays = readDTO.escortDays;
    }

    /**
     * 是否至少有一个可用预约时间
     */
    public boolean haveUsableReserveDatetime() {
        // Returns true only when some day is non-null and has at least one time slot; a missing
        // list, only null days, or days with empty slot lists give false.
        if (escortDays == null) {
            return false;
        } else {
            for (SiteEscortDay escortDay : escortDays) {
                if (escortDay != null &&
                        escortDay.times != null &&
                        !escortDay.times.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取实体签名
     */
    public String getSign() {
        BeanSignBuilder beanSignBuilder = new BeanSignBuilder();

        // The fields go into the builder in this fixed order, the same for every record, so two
        // records with equal fields give the builder equal input.
        beanSignBuilder.append(id);
        beanSignBuilder.append(title);
        beanSignBuilder.append(details);
        beanSignBuilder.append(Double.valueOf(lng));
        beanSignBuilder.append(Double.valueOf(lat));
        beanSignBuilder.append(cityId);
        beanSignBuilder.append(recordAddress);
        beanSignBuilder.append(coverPic);
        beanSignBuilder.append(escortStatus);
        beanSignBuilder.append(escortPrice);
        beanSignBuilder.append(escortIntro);
        beanSignBuilder.append(album);
        beanSignBuilder.append(address);

        if (escortDays != null) {
            // Sorting a copy leaves this object's list order unchanged while making the signature
            // independent of it; days are ordered by their own signatures through
            // SiteEscortDay.compareTo.
            List<SiteEscortDay> siteEscorts = new ArrayList<>(this.escortDays);
            Collections.sort(siteEscorts);

            for (SiteEscortDay siteEscort : siteEscorts) {
                beanSignBuilder.append(siteEscort.getSign());
            }
        }

        beanSignBuilder.append(recordType);
        beanSignBuilder.append(status);

        return beanSignBuilder.sign();
    }

    /**
     * Copies each field one by one; the escortDays list is shared by reference, so editing its
     * days through the copy also changes this object.
     */
    public DissociativeSiteDetailWriteDTO copy() {
        DissociativeSiteDetailWriteDTO copied = new DissociativeSiteDetailWriteDTO();
        copied.id = this.id;
        copied.title = this.title;
        copied.details = this.details;
        copied.lng = this.lng;
        copied.lat = this.lat;
        copied.cityId = this.cityId;
        copied.recordAddress = this.recordAddress;
        copied.coverPic  =this.coverPic;
        copied.escortStatus = this.escortStatus;
        copied.escortPrice = this.escortPrice;
        copied.escortIntro = this.escortIntro;
        copied.album = this.album;
        copied.address = this.address;
        copied.escortDays = this.escortDays;
        copied.recordType = this.recordType;
        copied.status = this.status;
        return copied;
    }
}

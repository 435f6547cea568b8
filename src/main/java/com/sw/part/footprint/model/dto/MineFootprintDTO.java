/*
 * A footprint preview with an added audit remark and status code.
 */
package com.sw.part.footprint.model.dto;

import com.sw.part.footprint.catalog.model.dto.FootprintPreviewDTO;

public class MineFootprintDTO extends FootprintPreviewDTO {
    public String auditRemark;
    public int status;
}

/*
 * Callback through which a page hands its current site list to its host.
 */
package com.sw.part.attendance.fragment;

import com.sw.part.footprint.catalog.model.dto.SiteDetailDTO;

import java.util.List;

public interface OnSiteChangedListener {
    void onSiteChanged(List<SiteDetailDTO> dataList);

}

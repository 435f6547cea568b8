/*
 * Callback through which a host pushes an updated footprint into a page.
 */
package com.sw.part.attendance.fragment;

import com.sw.part.attendance.model.dto.FootprintCreateDataDTO;

public interface OnFootprintChangedListener {

    void onFootprintChanged(FootprintCreateDataDTO dto);

}

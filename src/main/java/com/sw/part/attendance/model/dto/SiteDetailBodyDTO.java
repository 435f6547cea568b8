package com.sw.part.attendance.model.dto;

/**
 * One element of FootprintSiteExtraDTO.body. No caller reads its members.
 */
public class SiteDetailBodyDTO {
}

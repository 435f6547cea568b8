package com.sw.part.footprint.catalog.model.dto;

/**
 * 脱离目的地的目的地信息
 */
public class DissociateSiteOverviewDTO {
}

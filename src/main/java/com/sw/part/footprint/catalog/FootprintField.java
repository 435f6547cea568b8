/*
 * Holds string keys for passing a dissociate site, escort id or footprint id.
 */
package com.sw.part.footprint.catalog;

public interface FootprintField {

  interface Key {
    String DISSOCIATE_SITE = "dissociate_site";

    String ESCORT_ID = "key_escort_id";
    String FOOTPRINT_ID = "key_footprint_id";
  }
}

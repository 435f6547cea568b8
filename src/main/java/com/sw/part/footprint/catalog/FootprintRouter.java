/*
 * Route path strings grouped by kind. Activity paths all begin with /footprint/, and the one
 * Function path begins with /footprint_function/. The strings themselves serve as identifiers, so
 * editing one changes which target it names.
 */
package com.sw.part.footprint.catalog;

public interface FootprintRouter {

  interface Activity {
    String MY_RELEASE_DISSOCIATE_SITE = "/footprint/my_release_dissociate_site";
    String OFFLINE_TOGETHER = "/footprint/offline_together";
    String DISSOCIATE_SITE_DETAIL = "/footprint/dissociate_site_detail";
    String FOOTPRINT_DETAIL="/footprint/footprint_detail";
    String FOOTPRINT_COMMENT_LIST="/footprint/comment_list";
    String DISSOCIATE_SITE_COMMENT_LIST = "/footprint/dissociate_site_comment_list";
    String DISSOCIATE_SITE_ESCORT_DETAIL = "/footprint/dissociate_site_escort_detail";
    String FOOTPRINT_MAP = "/footprint/map";
    String FOOTPRINT_SITE_ORDER_DETAIL = "/footprint/together_order_detail";
    String FOOTPRINT_MINE_WORKS = "/footprint/mine_works";
    String FOOTPRINT_TOGETHER_ORDER_PREVIEW_LIST = "/footprint/together_order_preview_list";

  }

  interface Function {
    String DEFAULT_FUNCTION = "/footprint_function/default";
  }
}

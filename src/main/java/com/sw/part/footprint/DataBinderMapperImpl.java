/*
 * Maps Android data binding layout resources in this module to the binding classes that wrap them,
 * and back from layout tags to resource IDs. getDataBinder turns an R.layout ID into a dense local
 * number 1 to 43 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one string expected for that layout and constructs the matching binding. getLayoutId goes the
 * other way: it looks the tag string up in InnerLayoutIdLookup and returns the R.layout ID, which
 * getDataBinder accepts again. The two nested holder classes load their tables on first use, and
 * collectDependencies lists the mappers of the other modules.
 */
package com.sw.part.footprint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.databinding.FootpirntActivityDissociateSiteCommentListBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityCommentListBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityDissociateSiteDetailBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityDissociateSiteEscortDetailBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityFootprintDetailBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityFootprintMapBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityMyWorksBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityOfflineTogetherBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderDetailBindingImpl;
import com.sw.part.footprint.databinding.FootprintActivityTogetherOrderPreviewListBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellAppraiseInTogetherSiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellCommentBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellDissociateSiteCommentBindingImpl;
import com.sw.part.home.databinding.FootprintCellFootprintBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellFootprintMineBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellMapContentBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellMapTitleBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellMyReleaseDissociateSiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellMySiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellPayWayBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellScheduleBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellSiteEscortOrderReserveTimeBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellTogetherOrderPreviewBindingImpl;
import com.sw.part.footprint.databinding.FootprintCellTogetherSiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintDialogDissociateSiteEscortOrderCreateBindingImpl;
import com.sw.part.footprint.databinding.FootprintDialogFootprintScheduleBindingImpl;
import com.sw.part.footprint.databinding.FootprintDialogSiteEscortOrderReserveTimeSelectorBindingImpl;
import com.sw.part.footprint.databinding.FootprintDialogTogetherReserveDialogBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentAllDissociateSiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentAllTravelBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentMainBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentMyFootprintBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentMySiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintFragmentTogetherOrderListBindingImpl;
import com.sw.part.footprint.databinding.FootprintMyReleaseDissociateSiteBindingImpl;
import com.sw.part.footprint.databinding.FootprintPartOrderBuyerAppraiseBindingImpl;
import com.sw.part.footprint.databinding.FootprintPartOrderEscortReserveInfoBindingImpl;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteDetailBindingImpl;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteInfoBindingImpl;
import com.sw.part.footprint.databinding.FootprintPartOrderSiteNavigateInfoBindingImpl;
import com.sw.part.footprint.databinding.FootprintPopupDissociateSiteMenuBindingImpl;
import com.sw.part.footprint.databinding.FootprintPopupFootprintMenuBindingImpl;
import com.sw.part.footprint.databinding.FootprintTitleScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the layouts listed below. The class keeps
 * no instance state, so every method reads only the static tables, and separate instances behave
 * the same. Three tables must agree for a layout to work end to end: the LAYOUT_ constant, its
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, its switch case with tag string, and its InnerLayoutIdLookup
 * entry. Adding a layout to one place and not the others makes getDataBinder return null, throw,
 * or makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 up to 43 with no gaps, one per layout. They start at 1 and not
   * 0 because SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not a
   * layout of this module" in getDataBinder's check.
   */
  private static final int LAYOUT_FOOTPIRNTACTIVITYDISSOCIATESITECOMMENTLIST = 1;

  private static final int LAYOUT_FOOTPRINTACTIVITYCOMMENTLIST = 2;

  private static final int LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEDETAIL = 3;

  private static final int LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEESCORTDETAIL = 4;

  private static final int LAYOUT_FOOTPRINTACTIVITYFOOTPRINTDETAIL = 5;

  private static final int LAYOUT_FOOTPRINTACTIVITYFOOTPRINTMAP = 6;

  private static final int LAYOUT_FOOTPRINTACTIVITYMYWORKS = 7;

  private static final int LAYOUT_FOOTPRINTACTIVITYOFFLINETOGETHER = 8;

  private static final int LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERDETAIL = 9;

  private static final int LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERPREVIEWLIST = 10;

  private static final int LAYOUT_FOOTPRINTCELLAPPRAISEINTOGETHERSITE = 11;

  private static final int LAYOUT_FOOTPRINTCELLCOMMENT = 12;

  private static final int LAYOUT_FOOTPRINTCELLDISSOCIATESITECOMMENT = 13;

  private static final int LAYOUT_FOOTPRINTCELLFOOTPRINT = 14;

  private static final int LAYOUT_FOOTPRINTCELLFOOTPRINTMINE = 15;

  private static final int LAYOUT_FOOTPRINTCELLMAPCONTENT = 16;

  private static final int LAYOUT_FOOTPRINTCELLMAPTITLE = 17;

  private static final int LAYOUT_FOOTPRINTCELLMYRELEASEDISSOCIATESITE = 18;

  private static final int LAYOUT_FOOTPRINTCELLMYSITE = 19;

  private static final int LAYOUT_FOOTPRINTCELLPAYWAY = 20;

  private static final int LAYOUT_FOOTPRINTCELLSCHEDULE = 21;

  private static final int LAYOUT_FOOTPRINTCELLSITEESCORTORDERRESERVETIME = 22;

  private static final int LAYOUT_FOOTPRINTCELLTOGETHERORDERPREVIEW = 23;

  private static final int LAYOUT_FOOTPRINTCELLTOGETHERSITE = 24;

  private static final int LAYOUT_FOOTPRINTDIALOGDISSOCIATESITEESCORTORDERCREATE = 25;

  private static final int LAYOUT_FOOTPRINTDIALOGFOOTPRINTSCHEDULE = 26;

  private static final int LAYOUT_FOOTPRINTDIALOGSITEESCORTORDERRESERVETIMESELECTOR = 27;

  private static final int LAYOUT_FOOTPRINTDIALOGTOGETHERRESERVEDIALOG = 28;

  private static final int LAYOUT_FOOTPRINTFRAGMENTALLDISSOCIATESITE = 29;

  private static final int LAYOUT_FOOTPRINTFRAGMENTALLTRAVEL = 30;

  private static final int LAYOUT_FOOTPRINTFRAGMENTMAIN = 31;

  private static final int LAYOUT_FOOTPRINTFRAGMENTMYFOOTPRINT = 32;

  private static final int LAYOUT_FOOTPRINTFRAGMENTMYSITE = 33;

  private static final int LAYOUT_FOOTPRINTFRAGMENTTOGETHERORDERLIST = 34;

  private static final int LAYOUT_FOOTPRINTMYRELEASEDISSOCIATESITE = 35;

  private static final int LAYOUT_FOOTPRINTPARTORDERBUYERAPPRAISE = 36;

  private static final int LAYOUT_FOOTPRINTPARTORDERESCORTRESERVEINFO = 37;

  private static final int LAYOUT_FOOTPRINTPARTORDERSITEDETAIL = 38;

  private static final int LAYOUT_FOOTPRINTPARTORDERSITEINFO = 39;

  private static final int LAYOUT_FOOTPRINTPARTORDERSITENAVIGATEINFO = 40;

  private static final int LAYOUT_FOOTPRINTPOPUPDISSOCIATESITEMENU = 41;

  private static final int LAYOUT_FOOTPRINTPOPUPFOOTPRINTMENU = 42;

  /**
   * Highest local number. It equals the entry count of 43 that sizes INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, so a new layout needs 44 and larger initial sizes.
   */
  private static final int LAYOUT_FOOTPRINTTITLESCHEDULE = 43;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ constants above. The initial
   * capacity of 43 matches the 43 puts in the static block below, so filling it does not need to
   * grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The static block runs once when the class is initialized, before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footpirnt_activity_dissociate_site_comment_list, LAYOUT_FOOTPIRNTACTIVITYDISSOCIATESITECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_comment_list, LAYOUT_FOOTPRINTACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_dissociate_site_detail, LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_dissociate_site_escort_detail, LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEESCORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_footprint_detail, LAYOUT_FOOTPRINTACTIVITYFOOTPRINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_footprint_map, LAYOUT_FOOTPRINTACTIVITYFOOTPRINTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_my_works, LAYOUT_FOOTPRINTACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_offline_together, LAYOUT_FOOTPRINTACTIVITYOFFLINETOGETHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_together_order_detail, LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_activity_together_order_preview_list, LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_appraise_in_together_site, LAYOUT_FOOTPRINTCELLAPPRAISEINTOGETHERSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_comment, LAYOUT_FOOTPRINTCELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_dissociate_site_comment, LAYOUT_FOOTPRINTCELLDISSOCIATESITECOMMENT);
    // R.layout.footprint_cell_footprint maps to 14. The switch case for 14 then expects the tag
    // "layout/footprint_cell_footprint_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_footprint, LAYOUT_FOOTPRINTCELLFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_footprint_mine, LAYOUT_FOOTPRINTCELLFOOTPRINTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_map_content, LAYOUT_FOOTPRINTCELLMAPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_map_title, LAYOUT_FOOTPRINTCELLMAPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_my_release_dissociate_site, LAYOUT_FOOTPRINTCELLMYRELEASEDISSOCIATESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_my_site, LAYOUT_FOOTPRINTCELLMYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_pay_way, LAYOUT_FOOTPRINTCELLPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_schedule, LAYOUT_FOOTPRINTCELLSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_site_escort_order_reserve_time, LAYOUT_FOOTPRINTCELLSITEESCORTORDERRESERVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_together_order_preview, LAYOUT_FOOTPRINTCELLTOGETHERORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_together_site, LAYOUT_FOOTPRINTCELLTOGETHERSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_dialog_dissociate_site_escort_order_create, LAYOUT_FOOTPRINTDIALOGDISSOCIATESITEESCORTORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_dialog_footprint_schedule, LAYOUT_FOOTPRINTDIALOGFOOTPRINTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_dialog_site_escort_order_reserve_time_selector, LAYOUT_FOOTPRINTDIALOGSITEESCORTORDERRESERVETIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_dialog_together_reserve_dialog, LAYOUT_FOOTPRINTDIALOGTOGETHERRESERVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_all_dissociate_site, LAYOUT_FOOTPRINTFRAGMENTALLDISSOCIATESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_all_travel, LAYOUT_FOOTPRINTFRAGMENTALLTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_main, LAYOUT_FOOTPRINTFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_my_footprint, LAYOUT_FOOTPRINTFRAGMENTMYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_my_site, LAYOUT_FOOTPRINTFRAGMENTMYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_together_order_list, LAYOUT_FOOTPRINTFRAGMENTTOGETHERORDERLIST);
    // footprint_my_release_dissociate_site (35) and footprint_cell_my_release_dissociate_site (18)
    // are different layouts with separate IDs, tags and binding classes, so they are never swapped
    // for each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_my_release_dissociate_site, LAYOUT_FOOTPRINTMYRELEASEDISSOCIATESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_part_order_buyer_appraise, LAYOUT_FOOTPRINTPARTORDERBUYERAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_part_order_escort_reserve_info, LAYOUT_FOOTPRINTPARTORDERESCORTRESERVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_part_order_site_detail, LAYOUT_FOOTPRINTPARTORDERSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_part_order_site_info, LAYOUT_FOOTPRINTPARTORDERSITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_part_order_site_navigate_info, LAYOUT_FOOTPRINTPARTORDERSITENAVIGATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_popup_dissociate_site_menu, LAYOUT_FOOTPRINTPOPUPDISSOCIATESITEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_popup_footprint_menu, LAYOUT_FOOTPRINTPOPUPFOOTPRINTMENU);
    // Last of the 43 entries, mapping footprint_title_schedule to 43. Each R.layout name here also
    // appears in InnerLayoutIdLookup so that the tag to ID lookup and the ID to binding lookup can
    // be chained.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_title_schedule, LAYOUT_FOOTPRINTTITLESCHEDULE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the
   * layout does not belong to this module, so other mappers can be tried. It throws
   * RuntimeException when the view has no tag, and IllegalArgumentException when the tag is not
   * the one this layout expects. Otherwise it returns a new binding object constructed with the
   * given component and view. Nothing is cached, so each call yields a new instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table comes back as 0, the default value of SparseIntArray.get,
    // and not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here go on to the tag check. A foreign layout falls straight to the final
    // return null, even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and it must have been set when the layout
      // was inflated. A null tag is rejected before the switch, so the equals calls below never
      // see null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<name>_0". A match
      // constructs the binding. A mismatch throws with the received tag in the message. Because
      // every case returns or throws, the switch never falls through into the next case.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.footpirnt_activity_dissociate_site_comment_list looks up to
        // 1. A view tagged "layout/footpirnt_activity_dissociate_site_comment_list_0" yields a
        // FootpirntActivityDissociateSiteCommentListBindingImpl.
        case  LAYOUT_FOOTPIRNTACTIVITYDISSOCIATESITECOMMENTLIST: {
          // The literal is the receiver of equals, so the comparison works for a tag of any type.
          // A tag that is not a String, or that differs in any character or suffix, fails the
          // test.
          if ("layout/footpirnt_activity_dissociate_site_comment_list_0".equals(tag)) {
            return new FootpirntActivityDissociateSiteCommentListBindingImpl(component, view);
          }
          // The message adds the received tag through string concatenation, which calls toString
          // on it. The tag was checked to be non-null above.
          throw new IllegalArgumentException("The tag for footpirnt_activity_dissociate_site_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYCOMMENTLIST: {
          if ("layout/footprint_activity_comment_list_0".equals(tag)) {
            return new FootprintActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEDETAIL: {
          if ("layout/footprint_activity_dissociate_site_detail_0".equals(tag)) {
            return new FootprintActivityDissociateSiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_dissociate_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYDISSOCIATESITEESCORTDETAIL: {
          if ("layout/footprint_activity_dissociate_site_escort_detail_0".equals(tag)) {
            return new FootprintActivityDissociateSiteEscortDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_dissociate_site_escort_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYFOOTPRINTDETAIL: {
          if ("layout/footprint_activity_footprint_detail_0".equals(tag)) {
            return new FootprintActivityFootprintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_footprint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYFOOTPRINTMAP: {
          if ("layout/footprint_activity_footprint_map_0".equals(tag)) {
            return new FootprintActivityFootprintMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_footprint_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYMYWORKS: {
          if ("layout/footprint_activity_my_works_0".equals(tag)) {
            return new FootprintActivityMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYOFFLINETOGETHER: {
          if ("layout/footprint_activity_offline_together_0".equals(tag)) {
            return new FootprintActivityOfflineTogetherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_offline_together is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERDETAIL: {
          if ("layout/footprint_activity_together_order_detail_0".equals(tag)) {
            return new FootprintActivityTogetherOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_together_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTACTIVITYTOGETHERORDERPREVIEWLIST: {
          if ("layout/footprint_activity_together_order_preview_list_0".equals(tag)) {
            return new FootprintActivityTogetherOrderPreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_activity_together_order_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLAPPRAISEINTOGETHERSITE: {
          if ("layout/footprint_cell_appraise_in_together_site_0".equals(tag)) {
            return new FootprintCellAppraiseInTogetherSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_appraise_in_together_site is invalid. Received: " + tag);
        }
        // Worked example: R.layout.footprint_cell_comment looks up to 12 and reaches this case.
        // The tag "layout/footprint_cell_comment_0" returns a new FootprintCellCommentBindingImpl.
        // A tag of "layout/footprint_cell_comment_1" throws IllegalArgumentException instead.
        case  LAYOUT_FOOTPRINTCELLCOMMENT: {
          if ("layout/footprint_cell_comment_0".equals(tag)) {
            return new FootprintCellCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLDISSOCIATESITECOMMENT: {
          if ("layout/footprint_cell_dissociate_site_comment_0".equals(tag)) {
            return new FootprintCellDissociateSiteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_dissociate_site_comment is invalid. Received: " + tag);
        }
        // Local ID 14. The binding class built here is the FootprintCellFootprintBindingImpl named
        // in the imports at the top of the file.
        case  LAYOUT_FOOTPRINTCELLFOOTPRINT: {
          if ("layout/footprint_cell_footprint_0".equals(tag)) {
            return new FootprintCellFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLFOOTPRINTMINE: {
          if ("layout/footprint_cell_footprint_mine_0".equals(tag)) {
            return new FootprintCellFootprintMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_footprint_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLMAPCONTENT: {
          if ("layout/footprint_cell_map_content_0".equals(tag)) {
            return new FootprintCellMapContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_map_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLMAPTITLE: {
          if ("layout/footprint_cell_map_title_0".equals(tag)) {
            return new FootprintCellMapTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_map_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLMYRELEASEDISSOCIATESITE: {
          if ("layout/footprint_cell_my_release_dissociate_site_0".equals(tag)) {
            return new FootprintCellMyReleaseDissociateSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_my_release_dissociate_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLMYSITE: {
          if ("layout/footprint_cell_my_site_0".equals(tag)) {
            return new FootprintCellMySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_my_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLPAYWAY: {
          if ("layout/footprint_cell_pay_way_0".equals(tag)) {
            return new FootprintCellPayWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLSCHEDULE: {
          if ("layout/footprint_cell_schedule_0".equals(tag)) {
            return new FootprintCellScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLSITEESCORTORDERRESERVETIME: {
          if ("layout/footprint_cell_site_escort_order_reserve_time_0".equals(tag)) {
            return new FootprintCellSiteEscortOrderReserveTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_site_escort_order_reserve_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLTOGETHERORDERPREVIEW: {
          if ("layout/footprint_cell_together_order_preview_0".equals(tag)) {
            return new FootprintCellTogetherOrderPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_together_order_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLTOGETHERSITE: {
          if ("layout/footprint_cell_together_site_0".equals(tag)) {
            return new FootprintCellTogetherSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_together_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTDIALOGDISSOCIATESITEESCORTORDERCREATE: {
          if ("layout/footprint_dialog_dissociate_site_escort_order_create_0".equals(tag)) {
            return new FootprintDialogDissociateSiteEscortOrderCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_dialog_dissociate_site_escort_order_create is invalid. Received: " + tag);
        }
        // Local ID 26. The dialog layout footprint_dialog_footprint_schedule and the cell layout
        // footprint_cell_schedule (21) resolve to different binding classes, even though their
        // names share "schedule".
        case  LAYOUT_FOOTPRINTDIALOGFOOTPRINTSCHEDULE: {
          if ("layout/footprint_dialog_footprint_schedule_0".equals(tag)) {
            return new FootprintDialogFootprintScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_dialog_footprint_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTDIALOGSITEESCORTORDERRESERVETIMESELECTOR: {
          if ("layout/footprint_dialog_site_escort_order_reserve_time_selector_0".equals(tag)) {
            return new FootprintDialogSiteEscortOrderReserveTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_dialog_site_escort_order_reserve_time_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTDIALOGTOGETHERRESERVEDIALOG: {
          if ("layout/footprint_dialog_together_reserve_dialog_0".equals(tag)) {
            return new FootprintDialogTogetherReserveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_dialog_together_reserve_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTALLDISSOCIATESITE: {
          if ("layout/footprint_fragment_all_dissociate_site_0".equals(tag)) {
            return new FootprintFragmentAllDissociateSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_all_dissociate_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTALLTRAVEL: {
          if ("layout/footprint_fragment_all_travel_0".equals(tag)) {
            return new FootprintFragmentAllTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_all_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTMAIN: {
          if ("layout/footprint_fragment_main_0".equals(tag)) {
            return new FootprintFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTMYFOOTPRINT: {
          if ("layout/footprint_fragment_my_footprint_0".equals(tag)) {
            return new FootprintFragmentMyFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_my_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTMYSITE: {
          if ("layout/footprint_fragment_my_site_0".equals(tag)) {
            return new FootprintFragmentMySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_my_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTTOGETHERORDERLIST: {
          if ("layout/footprint_fragment_together_order_list_0".equals(tag)) {
            return new FootprintFragmentTogetherOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_together_order_list is invalid. Received: " + tag);
        }
        // Local ID 35. The tag must be "layout/footprint_my_release_dissociate_site_0", without
        // the "cell_" infix used by case 18.
        case  LAYOUT_FOOTPRINTMYRELEASEDISSOCIATESITE: {
          if ("layout/footprint_my_release_dissociate_site_0".equals(tag)) {
            return new FootprintMyReleaseDissociateSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_my_release_dissociate_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPARTORDERBUYERAPPRAISE: {
          if ("layout/footprint_part_order_buyer_appraise_0".equals(tag)) {
            return new FootprintPartOrderBuyerAppraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_part_order_buyer_appraise is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPARTORDERESCORTRESERVEINFO: {
          if ("layout/footprint_part_order_escort_reserve_info_0".equals(tag)) {
            return new FootprintPartOrderEscortReserveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_part_order_escort_reserve_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPARTORDERSITEDETAIL: {
          if ("layout/footprint_part_order_site_detail_0".equals(tag)) {
            return new FootprintPartOrderSiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_part_order_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPARTORDERSITEINFO: {
          if ("layout/footprint_part_order_site_info_0".equals(tag)) {
            return new FootprintPartOrderSiteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_part_order_site_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPARTORDERSITENAVIGATEINFO: {
          if ("layout/footprint_part_order_site_navigate_info_0".equals(tag)) {
            return new FootprintPartOrderSiteNavigateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_part_order_site_navigate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPOPUPDISSOCIATESITEMENU: {
          if ("layout/footprint_popup_dissociate_site_menu_0".equals(tag)) {
            return new FootprintPopupDissociateSiteMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_popup_dissociate_site_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTPOPUPFOOTPRINTMENU: {
          if ("layout/footprint_popup_footprint_menu_0".equals(tag)) {
            return new FootprintPopupFootprintMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_popup_footprint_menu is invalid. Received: " + tag);
        }
        // Local ID 43, the last case. Together with the 42 cases above it, this covers every value
        // stored in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FOOTPRINTTITLESCHEDULE: {
          if ("layout/footprint_title_schedule_0".equals(tag)) {
            return new FootprintTitleScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_title_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Any non-zero value is one of 1 to 43, and each of
    // those cases returns or throws before getting here.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It follows the same lookup
   * and tag rules as the single-view version, but reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-on-miss lookup as in the single-view method, so layouts of other modules return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. A null element at index 0 would throw a
      // NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The no-tag check fires for a known layout even though the switch below cannot build
        // anything.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every known layout with a tag, the method continues to
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a layout tag string back to its R.layout ID. It returns 0 for a null tag or a tag
   * this module does not list. The result can be passed to getDataBinder, which accepts exactly
   * these IDs.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check must run first, because HashMap accepts null as a key and would look it up
    // rather than return early.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here is what triggers its static initializer on the first
    // call. Example: "layout/footprint_cell_comment_0" returns R.layout.footprint_cell_comment,
    // and getDataBinder turns that into local ID 12.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, which is mapped to 0 before unboxing to avoid a
    // NullPointerException. The value 0 is also what the null-tag branch returns.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding variable ID into its name. There is no null check and no default, so an
   * unknown ID returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Example: 1 gives "host", 0 gives "_all", and
    // 2 gives null because only two entries exist.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of four mappers for other modules each time it is called. The list holds
   * fresh instances, not shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the mapper from the androidx data binding base adapters library. The next
    // three come from packages of the same application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.home.catalog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable ID to name table. The JVM initializes a nested class only on
   * its first active use, so this table is built on the first convertBrIdToString call and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all" and key 1 maps to "host". These are the only IDs convertBrIdToString
      // can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Holder for the tag to layout ID table that getLayoutId uses. Like InnerBrLookup, it is filled
   * on first access, which here is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 43 becomes a table of 64 buckets, and with the default load factor
     * of 0.75 it resizes only past 48 entries. All 43 puts therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key has the form "layout/" + layout name + "_0", which is exactly the literal that
      // getDataBinder compares against the view tag for the same layout. Values use the fully
      // qualified com.sw.part.footprint.R class.
      sKeys.put("layout/footpirnt_activity_dissociate_site_comment_list_0", com.sw.part.footprint.R.layout.footpirnt_activity_dissociate_site_comment_list);
      sKeys.put("layout/footprint_activity_comment_list_0", com.sw.part.footprint.R.layout.footprint_activity_comment_list);
      sKeys.put("layout/footprint_activity_dissociate_site_detail_0", com.sw.part.footprint.R.layout.footprint_activity_dissociate_site_detail);
      sKeys.put("layout/footprint_activity_dissociate_site_escort_detail_0", com.sw.part.footprint.R.layout.footprint_activity_dissociate_site_escort_detail);
      sKeys.put("layout/footprint_activity_footprint_detail_0", com.sw.part.footprint.R.layout.footprint_activity_footprint_detail);
      sKeys.put("layout/footprint_activity_footprint_map_0", com.sw.part.footprint.R.layout.footprint_activity_footprint_map);
      sKeys.put("layout/footprint_activity_my_works_0", com.sw.part.footprint.R.layout.footprint_activity_my_works);
      sKeys.put("layout/footprint_activity_offline_together_0", com.sw.part.footprint.R.layout.footprint_activity_offline_together);
      sKeys.put("layout/footprint_activity_together_order_detail_0", com.sw.part.footprint.R.layout.footprint_activity_together_order_detail);
      sKeys.put("layout/footprint_activity_together_order_preview_list_0", com.sw.part.footprint.R.layout.footprint_activity_together_order_preview_list);
      sKeys.put("layout/footprint_cell_appraise_in_together_site_0", com.sw.part.footprint.R.layout.footprint_cell_appraise_in_together_site);
      sKeys.put("layout/footprint_cell_comment_0", com.sw.part.footprint.R.layout.footprint_cell_comment);
      sKeys.put("layout/footprint_cell_dissociate_site_comment_0", com.sw.part.footprint.R.layout.footprint_cell_dissociate_site_comment);
      sKeys.put("layout/footprint_cell_footprint_0", com.sw.part.footprint.R.layout.footprint_cell_footprint);
      sKeys.put("layout/footprint_cell_footprint_mine_0", com.sw.part.footprint.R.layout.footprint_cell_footprint_mine);
      sKeys.put("layout/footprint_cell_map_content_0", com.sw.part.footprint.R.layout.footprint_cell_map_content);
      sKeys.put("layout/footprint_cell_map_title_0", com.sw.part.footprint.R.layout.footprint_cell_map_title);
      sKeys.put("layout/footprint_cell_my_release_dissociate_site_0", com.sw.part.footprint.R.layout.footprint_cell_my_release_dissociate_site);
      sKeys.put("layout/footprint_cell_my_site_0", com.sw.part.footprint.R.layout.footprint_cell_my_site);
      sKeys.put("layout/footprint_cell_pay_way_0", com.sw.part.footprint.R.layout.footprint_cell_pay_way);
      sKeys.put("layout/footprint_cell_schedule_0", com.sw.part.footprint.R.layout.footprint_cell_schedule);
      sKeys.put("layout/footprint_cell_site_escort_order_reserve_time_0", com.sw.part.footprint.R.layout.footprint_cell_site_escort_order_reserve_time);
      sKeys.put("layout/footprint_cell_together_order_preview_0", com.sw.part.footprint.R.layout.footprint_cell_together_order_preview);
      sKeys.put("layout/footprint_cell_together_site_0", com.sw.part.footprint.R.layout.footprint_cell_together_site);
      sKeys.put("layout/footprint_dialog_dissociate_site_escort_order_create_0", com.sw.part.footprint.R.layout.footprint_dialog_dissociate_site_escort_order_create);
      sKeys.put("layout/footprint_dialog_footprint_schedule_0", com.sw.part.footprint.R.layout.footprint_dialog_footprint_schedule);
      sKeys.put("layout/footprint_dialog_site_escort_order_reserve_time_selector_0", com.sw.part.footprint.R.layout.footprint_dialog_site_escort_order_reserve_time_selector);
      sKeys.put("layout/footprint_dialog_together_reserve_dialog_0", com.sw.part.footprint.R.layout.footprint_dialog_together_reserve_dialog);
      sKeys.put("layout/footprint_fragment_all_dissociate_site_0", com.sw.part.footprint.R.layout.footprint_fragment_all_dissociate_site);
      sKeys.put("layout/footprint_fragment_all_travel_0", com.sw.part.footprint.R.layout.footprint_fragment_all_travel);
      sKeys.put("layout/footprint_fragment_main_0", com.sw.part.footprint.R.layout.footprint_fragment_main);
      sKeys.put("layout/footprint_fragment_my_footprint_0", com.sw.part.footprint.R.layout.footprint_fragment_my_footprint);
      sKeys.put("layout/footprint_fragment_my_site_0", com.sw.part.footprint.R.layout.footprint_fragment_my_site);
      sKeys.put("layout/footprint_fragment_together_order_list_0", com.sw.part.footprint.R.layout.footprint_fragment_together_order_list);
      sKeys.put("layout/footprint_my_release_dissociate_site_0", com.sw.part.footprint.R.layout.footprint_my_release_dissociate_site);
      sKeys.put("layout/footprint_part_order_buyer_appraise_0", com.sw.part.footprint.R.layout.footprint_part_order_buyer_appraise);
      sKeys.put("layout/footprint_part_order_escort_reserve_info_0", com.sw.part.footprint.R.layout.footprint_part_order_escort_reserve_info);
      sKeys.put("layout/footprint_part_order_site_detail_0", com.sw.part.footprint.R.layout.footprint_part_order_site_detail);
      sKeys.put("layout/footprint_part_order_site_info_0", com.sw.part.footprint.R.layout.footprint_part_order_site_info);
      sKeys.put("layout/footprint_part_order_site_navigate_info_0", com.sw.part.footprint.R.layout.footprint_part_order_site_navigate_info);
      sKeys.put("layout/footprint_popup_dissociate_site_menu_0", com.sw.part.footprint.R.layout.footprint_popup_dissociate_site_menu);
      sKeys.put("layout/footprint_popup_footprint_menu_0", com.sw.part.footprint.R.layout.footprint_popup_footprint_menu);
      // Last of the 43 entries. The same key string appears in getDataBinder's case for
      // LAYOUT_FOOTPRINTTITLESCHEDULE, so a tag resolved here passes that case's check.
      sKeys.put("layout/footprint_title_schedule_0", com.sw.part.footprint.R.layout.footprint_title_schedule);
    }
  }
}

/*
 * Maps this module's Android layout resources to their data-binding classes, and maps in reverse
 * from view tags and binding variable ids. getDataBinder turns an R.layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the
 * expected "layout/<name>_0" string before building the matching binding class. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names variable ids through InnerBrLookup. The layout tables and the switch
 * describe the same 23 layouts and must be changed together; collectDependencies names the other
 * modules' mappers.
 */
package com.sw.part.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.databinding.AttendanceActivityAttendanceSiteBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityCoverAndAlbumSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityCreateFootprintBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityDissociativeSiteCreateBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityDissociativeSiteEditBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityExtraInputBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityFootprintConverSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityFootprintEditBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivitySideDetailEditerBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityTravelAccompanyDataSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActivityTravelConvergePlaceSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceActvitySiteReserveDatetimeSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceCellFootprintCoverAndAlbumBindingImpl;
import com.sw.part.attendance.databinding.AttendanceCellFootprintSiteBindingImpl;
import com.sw.part.attendance.databinding.AttendanceCellOptionPartnerLandscapeBindingImpl;
import com.sw.part.attendance.databinding.AttendanceCellSiteReserveTimeBindingImpl;
import com.sw.part.attendance.databinding.AttendanceDialogPriceSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceDialogSiteReserveTimeSettingBindingImpl;
import com.sw.part.attendance.databinding.AttendanceDialogStartEndTimePickerBindingImpl;
import com.sw.part.attendance.databinding.AttendanceDialogTravelOrSiteSelectorBindingImpl;
import com.sw.part.attendance.databinding.AttendanceFragmentFootprintExtraBindingImpl;
import com.sw.part.attendance.databinding.AttendanceFragmentFootprintLandscapeBindingImpl;
import com.sw.part.attendance.databinding.AttendanceLayoutSiteReserveDatetimeSettingHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follows the androidx DataBinderMapper contract as this code uses it: a null binding or a layout
 * id of 0 means this mapper has no entry for the request. It does not mean an error, so the caller
 * can look elsewhere; only a known layout with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 and never use 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. The check in getDataBinder relies on 0 to mean "not one of this module's
   * layouts", so a constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ATTENDANCEACTIVITYATTENDANCESITE = 1;

  private static final int LAYOUT_ATTENDANCEACTIVITYCOVERANDALBUMSETTING = 2;

  private static final int LAYOUT_ATTENDANCEACTIVITYCREATEFOOTPRINT = 3;

  private static final int LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITECREATE = 4;

  private static final int LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITEEDIT = 5;

  private static final int LAYOUT_ATTENDANCEACTIVITYEXTRAINPUT = 6;

  private static final int LAYOUT_ATTENDANCEACTIVITYFOOTPRINTCONVERSETTING = 7;

  private static final int LAYOUT_ATTENDANCEACTIVITYFOOTPRINTEDIT = 8;

  private static final int LAYOUT_ATTENDANCEACTIVITYSIDEDETAILEDITER = 9;

  private static final int LAYOUT_ATTENDANCEACTIVITYTRAVELACCOMPANYDATASETTING = 10;

  private static final int LAYOUT_ATTENDANCEACTIVITYTRAVELCONVERGEPLACESETTING = 11;

  private static final int LAYOUT_ATTENDANCEACTVITYSITERESERVEDATETIMESETTING = 12;

  private static final int LAYOUT_ATTENDANCECELLFOOTPRINTCOVERANDALBUM = 13;

  private static final int LAYOUT_ATTENDANCECELLFOOTPRINTSITE = 14;

  private static final int LAYOUT_ATTENDANCECELLOPTIONPARTNERLANDSCAPE = 15;

  private static final int LAYOUT_ATTENDANCECELLSITERESERVETIME = 16;

  private static final int LAYOUT_ATTENDANCEDIALOGPRICESETTING = 17;

  private static final int LAYOUT_ATTENDANCEDIALOGSITERESERVETIMESETTING = 18;

  private static final int LAYOUT_ATTENDANCEDIALOGSTARTENDTIMEPICKER = 19;

  private static final int LAYOUT_ATTENDANCEDIALOGTRAVELORSITESELECTOR = 20;

  private static final int LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTEXTRA = 21;

  private static final int LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTLANDSCAPE = 22;

  private static final int LAYOUT_ATTENDANCELAYOUTSITERESERVEDATETIMESETTINGHEADER = 23;

  /**
   * Keyed by R.layout resource id, with the local constant as the value; 23 is only the starting
   * capacity and matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one resource id with one local constant. A new layout needs a constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for it fall
    // through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_attendance_site, LAYOUT_ATTENDANCEACTIVITYATTENDANCESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_cover_and_album_setting, LAYOUT_ATTENDANCEACTIVITYCOVERANDALBUMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_create_footprint, LAYOUT_ATTENDANCEACTIVITYCREATEFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_dissociative_site_create, LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_dissociative_site_edit, LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_extra_input, LAYOUT_ATTENDANCEACTIVITYEXTRAINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_footprint_conver_setting, LAYOUT_ATTENDANCEACTIVITYFOOTPRINTCONVERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_footprint_edit, LAYOUT_ATTENDANCEACTIVITYFOOTPRINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_side_detail_editer, LAYOUT_ATTENDANCEACTIVITYSIDEDETAILEDITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_travel_accompany_data_setting, LAYOUT_ATTENDANCEACTIVITYTRAVELACCOMPANYDATASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_activity_travel_converge_place_setting, LAYOUT_ATTENDANCEACTIVITYTRAVELCONVERGEPLACESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_actvity_site_reserve_datetime_setting, LAYOUT_ATTENDANCEACTVITYSITERESERVEDATETIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_cell_footprint_cover_and_album, LAYOUT_ATTENDANCECELLFOOTPRINTCOVERANDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_cell_footprint_site, LAYOUT_ATTENDANCECELLFOOTPRINTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_cell_option_partner_landscape, LAYOUT_ATTENDANCECELLOPTIONPARTNERLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_cell_site_reserve_time, LAYOUT_ATTENDANCECELLSITERESERVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_dialog_price_setting, LAYOUT_ATTENDANCEDIALOGPRICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_dialog_site_reserve_time_setting, LAYOUT_ATTENDANCEDIALOGSITERESERVETIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_dialog_start_end_time_picker, LAYOUT_ATTENDANCEDIALOGSTARTENDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_dialog_travel_or_site_selector, LAYOUT_ATTENDANCEDIALOGTRAVELORSITESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_fragment_footprint_extra, LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_fragment_footprint_landscape, LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_layout_site_reserve_datetime_setting_header, LAYOUT_ATTENDANCELAYOUTSITERESERVEDATETIMESETTINGHEADER);
  }

  /**
   * Builds the binding for a single inflated root view. Unknown layout ids return null. A known id
   * whose view has no tag throws RuntimeException. A known id whose tag is not the exact expected
   * string throws IllegalArgumentException. Otherwise it returns a new binding constructed on the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.attendance_cell_footprint_site gives 14, while a resource id from
    // another module gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results belong to this module; everything else skips the tag checks and
    // reaches the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the layout is checked, so any known layout whose root view lacks a
      // tag fails here, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against a string literal, so equals is called on the literal and never
      // on the tag. A tag that is not a String, or a String with another name, fails the test
      // instead of throwing NullPointerException or ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ATTENDANCEACTIVITYATTENDANCESITE: {
          // Worked case: layoutId maps to 1 and the tag is
          // "layout/attendance_activity_attendance_site_0", so this branch returns the site
          // binding. The same tag arriving with a layout id that maps to 2 throws in case 2
          // instead.
          if ("layout/attendance_activity_attendance_site_0".equals(tag)) {
            return new AttendanceActivityAttendanceSiteBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout or another
          // suffix. The received tag is put into the message so the mismatch can be seen in the
          // stack trace.
          throw new IllegalArgumentException("The tag for attendance_activity_attendance_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYCOVERANDALBUMSETTING: {
          if ("layout/attendance_activity_cover_and_album_setting_0".equals(tag)) {
            return new AttendanceActivityCoverAndAlbumSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_cover_and_album_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYCREATEFOOTPRINT: {
          if ("layout/attendance_activity_create_footprint_0".equals(tag)) {
            return new AttendanceActivityCreateFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_create_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITECREATE: {
          if ("layout/attendance_activity_dissociative_site_create_0".equals(tag)) {
            return new AttendanceActivityDissociativeSiteCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_dissociative_site_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYDISSOCIATIVESITEEDIT: {
          if ("layout/attendance_activity_dissociative_site_edit_0".equals(tag)) {
            return new AttendanceActivityDissociativeSiteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_dissociative_site_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYEXTRAINPUT: {
          if ("layout/attendance_activity_extra_input_0".equals(tag)) {
            return new AttendanceActivityExtraInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_extra_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYFOOTPRINTCONVERSETTING: {
          if ("layout/attendance_activity_footprint_conver_setting_0".equals(tag)) {
            return new AttendanceActivityFootprintConverSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_footprint_conver_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYFOOTPRINTEDIT: {
          if ("layout/attendance_activity_footprint_edit_0".equals(tag)) {
            return new AttendanceActivityFootprintEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_footprint_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYSIDEDETAILEDITER: {
          if ("layout/attendance_activity_side_detail_editer_0".equals(tag)) {
            return new AttendanceActivitySideDetailEditerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_side_detail_editer is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYTRAVELACCOMPANYDATASETTING: {
          if ("layout/attendance_activity_travel_accompany_data_setting_0".equals(tag)) {
            return new AttendanceActivityTravelAccompanyDataSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_travel_accompany_data_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTIVITYTRAVELCONVERGEPLACESETTING: {
          if ("layout/attendance_activity_travel_converge_place_setting_0".equals(tag)) {
            return new AttendanceActivityTravelConvergePlaceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_activity_travel_converge_place_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEACTVITYSITERESERVEDATETIMESETTING: {
          if ("layout/attendance_actvity_site_reserve_datetime_setting_0".equals(tag)) {
            return new AttendanceActvitySiteReserveDatetimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_actvity_site_reserve_datetime_setting is invalid. Received: " + tag);
        }
        // Cell layouts follow the same rule as activities. Each inflated view must carry the "_0"
        // tag of its own layout, otherwise binding fails with this case's exception.
        case  LAYOUT_ATTENDANCECELLFOOTPRINTCOVERANDALBUM: {
          if ("layout/attendance_cell_footprint_cover_and_album_0".equals(tag)) {
            return new AttendanceCellFootprintCoverAndAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_cell_footprint_cover_and_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCECELLFOOTPRINTSITE: {
          if ("layout/attendance_cell_footprint_site_0".equals(tag)) {
            return new AttendanceCellFootprintSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_cell_footprint_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCECELLOPTIONPARTNERLANDSCAPE: {
          if ("layout/attendance_cell_option_partner_landscape_0".equals(tag)) {
            return new AttendanceCellOptionPartnerLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_cell_option_partner_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCECELLSITERESERVETIME: {
          if ("layout/attendance_cell_site_reserve_time_0".equals(tag)) {
            return new AttendanceCellSiteReserveTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_cell_site_reserve_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEDIALOGPRICESETTING: {
          if ("layout/attendance_dialog_price_setting_0".equals(tag)) {
            return new AttendanceDialogPriceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_dialog_price_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEDIALOGSITERESERVETIMESETTING: {
          if ("layout/attendance_dialog_site_reserve_time_setting_0".equals(tag)) {
            return new AttendanceDialogSiteReserveTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_dialog_site_reserve_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEDIALOGSTARTENDTIMEPICKER: {
          if ("layout/attendance_dialog_start_end_time_picker_0".equals(tag)) {
            return new AttendanceDialogStartEndTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_dialog_start_end_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEDIALOGTRAVELORSITESELECTOR: {
          if ("layout/attendance_dialog_travel_or_site_selector_0".equals(tag)) {
            return new AttendanceDialogTravelOrSiteSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_dialog_travel_or_site_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTEXTRA: {
          if ("layout/attendance_fragment_footprint_extra_0".equals(tag)) {
            return new AttendanceFragmentFootprintExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_fragment_footprint_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEFRAGMENTFOOTPRINTLANDSCAPE: {
          if ("layout/attendance_fragment_footprint_landscape_0".equals(tag)) {
            return new AttendanceFragmentFootprintLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_fragment_footprint_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCELAYOUTSITERESERVEDATETIMESETTINGHEADER: {
          if ("layout/attendance_layout_site_reserve_datetime_setting_header_0".equals(tag)) {
            return new AttendanceLayoutSiteReserveDatetimeSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_layout_site_reserve_datetime_setting_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id lookup gave 0. Every case in the switch either returns or throws,
    // so a known layout never gets here.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the array is read only at index 0. For this
   * module it checks the first view's tag on a known layout and otherwise returns null, since no
   * case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not listed in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a view tag back into an R.layout id. For example,
   * "layout/attendance_dialog_price_setting_0" returns R.layout.attendance_dialog_price_setting. A
   * null tag or any string not in the table returns 0, the same value used for "unknown"
   * throughout this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // sKeys lives in a nested class, so its map is filled when this line first reads it rather
    // than when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing the Integer, because a missing key yields null and
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id. Ids 0 and 1 give "_all" and "host"; any
   * other id gives null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers InnerBrLookup's static block, so the two entries
    // exist before get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules this module's layouts depend on. A fresh list with three
   * new mapper instances is built on each call, in the order added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper comes first, then the com.sw.base and
    // com.sw.part.footprint.catalog mappers; the initial capacity of 3 matches these three adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table of binding variable names indexed by id, built once when convertBrIdToString first
   * reads it. Capacity 2 matches the two puts, keys 0 and 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all" and key 1 to "host"; other ids have no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Reverse of the layout table, keyed by tag string with the R.layout id as the value, not the
   * local constant. Each key must match the literal used in the corresponding getDataBinder case.
   * Otherwise getLayoutId would accept a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every key is "layout/" plus the resource name plus "_0". For example,
      // attendance_activity_attendance_site becomes
      // "layout/attendance_activity_attendance_site_0", the same string the first case in
      // getDataBinder compares.
      sKeys.put("layout/attendance_activity_attendance_site_0", R.layout.attendance_activity_attendance_site);
      sKeys.put("layout/attendance_activity_cover_and_album_setting_0", R.layout.attendance_activity_cover_and_album_setting);
      sKeys.put("layout/attendance_activity_create_footprint_0", R.layout.attendance_activity_create_footprint);
      sKeys.put("layout/attendance_activity_dissociative_site_create_0", R.layout.attendance_activity_dissociative_site_create);
      sKeys.put("layout/attendance_activity_dissociative_site_edit_0", R.layout.attendance_activity_dissociative_site_edit);
      sKeys.put("layout/attendance_activity_extra_input_0", R.layout.attendance_activity_extra_input);
      sKeys.put("layout/attendance_activity_footprint_conver_setting_0", R.layout.attendance_activity_footprint_conver_setting);
      sKeys.put("layout/attendance_activity_footprint_edit_0", R.layout.attendance_activity_footprint_edit);
      sKeys.put("layout/attendance_activity_side_detail_editer_0", R.layout.attendance_activity_side_detail_editer);
      sKeys.put("layout/attendance_activity_travel_accompany_data_setting_0", R.layout.attendance_activity_travel_accompany_data_setting);
      sKeys.put("layout/attendance_activity_travel_converge_place_setting_0", R.layout.attendance_activity_travel_converge_place_setting);
      sKeys.put("layout/attendance_actvity_site_reserve_datetime_setting_0", R.layout.attendance_actvity_site_reserve_datetime_setting);
      sKeys.put("layout/attendance_cell_footprint_cover_and_album_0", R.layout.attendance_cell_footprint_cover_and_album);
      sKeys.put("layout/attendance_cell_footprint_site_0", R.layout.attendance_cell_footprint_site);
      sKeys.put("layout/attendance_cell_option_partner_landscape_0", R.layout.attendance_cell_option_partner_landscape);
      sKeys.put("layout/attendance_cell_site_reserve_time_0", R.layout.attendance_cell_site_reserve_time);
      sKeys.put("layout/attendance_dialog_price_setting_0", R.layout.attendance_dialog_price_setting);
      sKeys.put("layout/attendance_dialog_site_reserve_time_setting_0", R.layout.attendance_dialog_site_reserve_time_setting);
      sKeys.put("layout/attendance_dialog_start_end_time_picker_0", R.layout.attendance_dialog_start_end_time_picker);
      sKeys.put("layout/attendance_dialog_travel_or_site_selector_0", R.layout.attendance_dialog_travel_or_site_selector);
      sKeys.put("layout/attendance_fragment_footprint_extra_0", R.layout.attendance_fragment_footprint_extra);
      sKeys.put("layout/attendance_fragment_footprint_landscape_0", R.layout.attendance_fragment_footprint_landscape);
      // The last of 23 entries; the HashMap's starting capacity of 23 matches this count, and a
      // duplicate key would silently replace the earlier value.
      sKeys.put("layout/attendance_layout_site_reserve_datetime_setting_header_0", R.layout.attendance_layout_site_reserve_datetime_setting_header);
    }
  }
}

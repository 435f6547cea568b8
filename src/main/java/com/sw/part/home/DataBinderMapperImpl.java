/*
 * Maps this module's data-binding layouts to the binding classes that wrap them, in both
 * directions, for the AndroidX data-binding runtime's DataBinderMapper lookup. A static table
 * turns each of 32 layout resource ids into a small local index from 1 to 32. getDataBinder
 * switches on that index, checks the root view's tag against the one expected string for that
 * layout, and constructs the matching binding. getLayoutId runs the other way, from a tag string
 * to a layout resource id, through a second table keyed by the same 32 strings;
 * convertBrIdToString reads a two-entry table of bindable-property names, and collectDependencies
 * returns the mappers of four other libraries. All tables are filled once in static initializers
 * and only read afterwards, so a layout added to one table must also be added to the others and to
 * the switch.
 */
package com.sw.part.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.databinding.FootprintCellFootprintBindingImpl;
import com.sw.part.home.databinding.HomeActivityCityDetailBindingImpl;
import com.sw.part.home.databinding.HomeActivityDissociateSiteListOfCityBindingImpl;
import com.sw.part.home.databinding.HomeActivityEscortListOfCitySiteBindingImpl;
import com.sw.part.home.databinding.HomeActivityFeaturedCitySearchBindingImpl;
import com.sw.part.home.databinding.HomeActivityFeaturedCitySelectorBindingImpl;
import com.sw.part.home.databinding.HomeActivityLeaderboardRecommendBindingImpl;
import com.sw.part.home.databinding.HomeActivitySiteDetailBindingImpl;
import com.sw.part.home.databinding.HomeActivitySysNotificationBindingImpl;
import com.sw.part.home.databinding.HomeCellEscortBindingImpl;
import com.sw.part.home.databinding.HomeCellEscortInSiteBindingImpl;
import com.sw.part.home.databinding.HomeCellFeaturedCitySearchBindingImpl;
import com.sw.part.home.databinding.HomeCellFeaturedCitySelectorBindingImpl;
import com.sw.part.home.databinding.HomeCellFeaturedSiteSimpleInCityBindingImpl;
import com.sw.part.home.databinding.HomeCellFootprintSimpleBindingImpl;
import com.sw.part.home.databinding.HomeCellLeaderboardBindingImpl;
import com.sw.part.home.databinding.HomeCellLeaderboardRecommendBindingImpl;
import com.sw.part.home.databinding.HomeCellNotificationAuditBindingImpl;
import com.sw.part.home.databinding.HomeCellNotificationCommentBindingImpl;
import com.sw.part.home.databinding.HomeCellNotificationOrderBindingImpl;
import com.sw.part.home.databinding.HomeCellRelatedFootprintBindingImpl;
import com.sw.part.home.databinding.HomeCellSiteMoreInCityBindingImpl;
import com.sw.part.home.databinding.HomeFragmentAllTravelInCityBindingImpl;
import com.sw.part.home.databinding.HomeFragmentDissociateSiteListOfCitySiteDetailBindingImpl;
import com.sw.part.home.databinding.HomeFragmentLocalBindingImpl;
import com.sw.part.home.databinding.HomeFragmentMainBindingImpl;
import com.sw.part.home.databinding.HomeFragmentMoreSiteBindingImpl;
import com.sw.part.home.databinding.HomeFragmentSysNotificationBindingImpl;
import com.sw.part.home.databinding.HomeFrgamentRecommendBindingImpl;
import com.sw.part.home.databinding.HomeMyFavoritesFoopprintBindingImpl;
import com.sw.part.home.databinding.HomeMyFavoritesSiteBindingImpl;
import com.sw.part.home.databinding.HomeSiteDetailFavoriteMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Holds no instance state; every method reads only the static tables below, so any number of
     * instances behave the same.
     */
    public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 to 32 with no gaps and none is 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as "not a layout of this module". A new
   * layout needs a fresh positive value here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a matching
   * case in the switch.
   */
  private static final int LAYOUT_FOOTPRINTCELLFOOTPRINT = 1;

  private static final int LAYOUT_HOMEACTIVITYCITYDETAIL = 2;

  private static final int LAYOUT_HOMEACTIVITYDISSOCIATESITELISTOFCITY = 3;

  private static final int LAYOUT_HOMEACTIVITYESCORTLISTOFCITYSITE = 4;

  private static final int LAYOUT_HOMEACTIVITYFEATUREDCITYSEARCH = 5;

  private static final int LAYOUT_HOMEACTIVITYFEATUREDCITYSELECTOR = 6;

  private static final int LAYOUT_HOMEACTIVITYLEADERBOARDRECOMMEND = 7;

  private static final int LAYOUT_HOMEACTIVITYSITEDETAIL = 8;

  private static final int LAYOUT_HOMEACTIVITYSYSNOTIFICATION = 9;

  private static final int LAYOUT_HOMECELLESCORT = 10;

  private static final int LAYOUT_HOMECELLESCORTINSITE = 11;

  private static final int LAYOUT_HOMECELLFEATUREDCITYSEARCH = 12;

  private static final int LAYOUT_HOMECELLFEATUREDCITYSELECTOR = 13;

  private static final int LAYOUT_HOMECELLFEATUREDSITESIMPLEINCITY = 14;

  private static final int LAYOUT_HOMECELLFOOTPRINTSIMPLE = 15;

  private static final int LAYOUT_HOMECELLLEADERBOARD = 16;

  private static final int LAYOUT_HOMECELLLEADERBOARDRECOMMEND = 17;

  private static final int LAYOUT_HOMECELLNOTIFICATIONAUDIT = 18;

  private static final int LAYOUT_HOMECELLNOTIFICATIONCOMMENT = 19;

  private static final int LAYOUT_HOMECELLNOTIFICATIONORDER = 20;

  private static final int LAYOUT_HOMECELLRELATEDFOOTPRINT = 21;

  private static final int LAYOUT_HOMECELLSITEMOREINCITY = 22;

  private static final int LAYOUT_HOMEFRAGMENTALLTRAVELINCITY = 23;

  private static final int LAYOUT_HOMEFRAGMENTDISSOCIATESITELISTOFCITYSITEDETAIL = 24;

  private static final int LAYOUT_HOMEFRAGMENTLOCAL = 25;

  private static final int LAYOUT_HOMEFRAGMENTMAIN = 26;

  private static final int LAYOUT_HOMEFRAGMENTMORESITE = 27;

  private static final int LAYOUT_HOMEFRAGMENTSYSNOTIFICATION = 28;

  private static final int LAYOUT_HOMEFRGAMENTRECOMMEND = 29;

  private static final int LAYOUT_HOMEMYFAVORITESFOOPPRINT = 30;

  private static final int LAYOUT_HOMEMYFAVORITESSITE = 31;

  /**
   * The highest index, 32, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_HOMESITEDETAILFAVORITEMENU = 32;

  /**
   * Keyed by R.layout resource id and valued by the local index above, so the switch in
   * getDataBinder works on a dense 1 to 32 range instead of on resource ids; it is built once at
   * class load and never changed afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout resource with its own constant. A layout left out here makes
    // getDataBinder return null for it even when a case for its index exists in the switch,
    // because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_footprint, LAYOUT_FOOTPRINTCELLFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_city_detail, LAYOUT_HOMEACTIVITYCITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_dissociate_site_list_of_city, LAYOUT_HOMEACTIVITYDISSOCIATESITELISTOFCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_escort_list_of_city_site, LAYOUT_HOMEACTIVITYESCORTLISTOFCITYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_featured_city_search, LAYOUT_HOMEACTIVITYFEATUREDCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_featured_city_selector, LAYOUT_HOMEACTIVITYFEATUREDCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_leaderboard_recommend, LAYOUT_HOMEACTIVITYLEADERBOARDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_site_detail, LAYOUT_HOMEACTIVITYSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sys_notification, LAYOUT_HOMEACTIVITYSYSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_escort, LAYOUT_HOMECELLESCORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_escort_in_site, LAYOUT_HOMECELLESCORTINSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_featured_city_search, LAYOUT_HOMECELLFEATUREDCITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_featured_city_selector, LAYOUT_HOMECELLFEATUREDCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_featured_site_simple_in_city, LAYOUT_HOMECELLFEATUREDSITESIMPLEINCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_footprint_simple, LAYOUT_HOMECELLFOOTPRINTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_leaderboard, LAYOUT_HOMECELLLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_leaderboard_recommend, LAYOUT_HOMECELLLEADERBOARDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_notification_audit, LAYOUT_HOMECELLNOTIFICATIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_notification_comment, LAYOUT_HOMECELLNOTIFICATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_notification_order, LAYOUT_HOMECELLNOTIFICATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_related_footprint, LAYOUT_HOMECELLRELATEDFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_site_more_in_city, LAYOUT_HOMECELLSITEMOREINCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_all_travel_in_city, LAYOUT_HOMEFRAGMENTALLTRAVELINCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_dissociate_site_list_of_city_site_detail, LAYOUT_HOMEFRAGMENTDISSOCIATESITELISTOFCITYSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_local, LAYOUT_HOMEFRAGMENTLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_main, LAYOUT_HOMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_more_site, LAYOUT_HOMEFRAGMENTMORESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sys_notification, LAYOUT_HOMEFRAGMENTSYSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frgament_recommend, LAYOUT_HOMEFRGAMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_favorites_foopprint, LAYOUT_HOMEMYFAVORITESFOOPPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_favorites_site, LAYOUT_HOMEMYFAVORITESSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_site_detail_favorite_menu, LAYOUT_HOMESITEDETAILFAVORITEMENU);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first narrowed to a local
   * index, and then the view's tag must equal the exact tag string for that layout. For example,
   * R.layout.home_cell_escort maps to 10, and a view tagged "layout/home_cell_escort_0" yields a
   * new HomeCellEscortBindingImpl wrapping the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that are not this module's layouts skip every check and fall through to the final null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      // A recognized layout whose root view has no tag is rejected with a RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 32 has a case, and each case either returns a binding or throws, so
      // for an id found in the table the null return below is never reached.
      switch(localizedLayoutId) {
        // The tag is compared with String.equals against a fixed string, so a tag object that is
        // not a String, or a String with any other text, fails the test.
        case  LAYOUT_FOOTPRINTCELLFOOTPRINT: {
          if("layout/footprint_cell_footprint_0".equals(tag)) {
            return new FootprintCellFootprintBindingImpl(component, view);
          }
          // Thrown when the view's tag disagrees with the layout id the caller passed; the message
          // carries the received tag so the two can be compared.
          throw new IllegalArgumentException("The tag for footprint_cell_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCITYDETAIL: {
          if("layout/home_activity_city_detail_0".equals(tag)) {
            return new HomeActivityCityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_city_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDISSOCIATESITELISTOFCITY: {
          if("layout/home_activity_dissociate_site_list_of_city_0".equals(tag)) {
            return new HomeActivityDissociateSiteListOfCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_dissociate_site_list_of_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYESCORTLISTOFCITYSITE: {
          if("layout/home_activity_escort_list_of_city_site_0".equals(tag)) {
            return new HomeActivityEscortListOfCitySiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_escort_list_of_city_site is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFEATUREDCITYSEARCH: {
          if("layout/home_activity_featured_city_search_0".equals(tag)) {
            return new HomeActivityFeaturedCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_featured_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFEATUREDCITYSELECTOR: {
          if("layout/home_activity_featured_city_selector_0".equals(tag)) {
            return new HomeActivityFeaturedCitySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_featured_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLEADERBOARDRECOMMEND: {
          if("layout/home_activity_leaderboard_recommend_0".equals(tag)) {
            return new HomeActivityLeaderboardRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_leaderboard_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSITEDETAIL: {
          if("layout/home_activity_site_detail_0".equals(tag)) {
            return new HomeActivitySiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSYSNOTIFICATION: {
          if("layout/home_activity_sys_notification_0".equals(tag)) {
            return new HomeActivitySysNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sys_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLESCORT: {
          if("layout/home_cell_escort_0".equals(tag)) {
            return new HomeCellEscortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_escort is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLESCORTINSITE: {
          if("layout/home_cell_escort_in_site_0".equals(tag)) {
            return new HomeCellEscortInSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_escort_in_site is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLFEATUREDCITYSEARCH: {
          if("layout/home_cell_featured_city_search_0".equals(tag)) {
            return new HomeCellFeaturedCitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_featured_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLFEATUREDCITYSELECTOR: {
          if("layout/home_cell_featured_city_selector_0".equals(tag)) {
            return new HomeCellFeaturedCitySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_featured_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLFEATUREDSITESIMPLEINCITY: {
          if("layout/home_cell_featured_site_simple_in_city_0".equals(tag)) {
            return new HomeCellFeaturedSiteSimpleInCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_featured_site_simple_in_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLFOOTPRINTSIMPLE: {
          if("layout/home_cell_footprint_simple_0".equals(tag)) {
            return new HomeCellFootprintSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_footprint_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLLEADERBOARD: {
          if("layout/home_cell_leaderboard_0".equals(tag)) {
            return new HomeCellLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLLEADERBOARDRECOMMEND: {
          if("layout/home_cell_leaderboard_recommend_0".equals(tag)) {
            return new HomeCellLeaderboardRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_leaderboard_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLNOTIFICATIONAUDIT: {
          if("layout/home_cell_notification_audit_0".equals(tag)) {
            return new HomeCellNotificationAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_notification_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLNOTIFICATIONCOMMENT: {
          if("layout/home_cell_notification_comment_0".equals(tag)) {
            return new HomeCellNotificationCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_notification_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLNOTIFICATIONORDER: {
          if("layout/home_cell_notification_order_0".equals(tag)) {
            return new HomeCellNotificationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_notification_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLRELATEDFOOTPRINT: {
          if("layout/home_cell_related_footprint_0".equals(tag)) {
            return new HomeCellRelatedFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_related_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLSITEMOREINCITY: {
          if("layout/home_cell_site_more_in_city_0".equals(tag)) {
            return new HomeCellSiteMoreInCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_site_more_in_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTALLTRAVELINCITY: {
          if("layout/home_fragment_all_travel_in_city_0".equals(tag)) {
            return new HomeFragmentAllTravelInCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_all_travel_in_city is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTDISSOCIATESITELISTOFCITYSITEDETAIL: {
          if("layout/home_fragment_dissociate_site_list_of_city_site_detail_0".equals(tag)) {
            return new HomeFragmentDissociateSiteListOfCitySiteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_dissociate_site_list_of_city_site_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLOCAL: {
          if("layout/home_fragment_local_0".equals(tag)) {
            return new HomeFragmentLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_local is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMAIN: {
          if("layout/home_fragment_main_0".equals(tag)) {
            return new HomeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMORESITE: {
          if("layout/home_fragment_more_site_0".equals(tag)) {
            return new HomeFragmentMoreSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_more_site is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSYSNOTIFICATION: {
          if("layout/home_fragment_sys_notification_0".equals(tag)) {
            return new HomeFragmentSysNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_sys_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRGAMENTRECOMMEND: {
          if("layout/home_frgament_recommend_0".equals(tag)) {
            return new HomeFrgamentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frgament_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMYFAVORITESFOOPPRINT: {
          if("layout/home_my_favorites_foopprint_0".equals(tag)) {
            return new HomeMyFavoritesFoopprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_favorites_foopprint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMYFAVORITESSITE: {
          if("layout/home_my_favorites_site_0".equals(tag)) {
            return new HomeMyFavoritesSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_favorites_site is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESITEDETAILFAVORITEMENU: {
          if("layout/home_site_detail_favorite_menu_0".equals(tag)) {
            return new HomeSiteDetailFavoriteMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_site_detail_favorite_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local index, that is, when it is not one of the 32
    // layouts registered above.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array returns null at once. Otherwise
   * only views[0] is inspected, and for a layout of this module a missing tag on that view throws.
   * In all remaining paths the method returns null without constructing a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because reading views[0] would throw for a null reference or an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: 0 means the id is not a layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for a known id whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using InnerLayoutIdLookup. For
   * example, "layout/home_fragment_main_0" returns R.layout.home_fragment_main, while
   * "layout/home_fragment_main_1" or any other unlisted string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag, and the table is not consulted.
    if (tag == null) {
      return 0;
    }
    // The value is held as a boxed Integer so an absent key shows up as null rather than as a
    // layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for "no layout" here, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for an
    // unknown resource.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "host", and any other index gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries whose bindings this module also relies on: the AndroidX
   * base adapters, com.sw.base, the footprint catalog and the home catalog. Each call builds a new
   * list holding new mapper instances, so a caller can keep or alter the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a separate class with the same simple name in its own package, which is why
    // every one is written fully qualified.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.home.catalog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties, read only by convertBrIdToString. Because it sits
   * in a nested class, it is filled the first time convertBrIdToString touches it, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only these two indices are known, so convertBrIdToString returns null for any other.
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Tag-to-layout-id table used only by getLayoutId. Like InnerBrLookup, it is initialized on
   * first use, so the 32 string entries are built only once getLayoutId is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings
     * the switch in getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" followed by the layout name and "_0", the exact text the matching
      // switch case checks. A tag that getLayoutId accepts is therefore also accepted by
      // getDataBinder for the id it returns.
      sKeys.put("layout/footprint_cell_footprint_0", com.sw.part.home.R.layout.footprint_cell_footprint);
      sKeys.put("layout/home_activity_city_detail_0", com.sw.part.home.R.layout.home_activity_city_detail);
      sKeys.put("layout/home_activity_dissociate_site_list_of_city_0", com.sw.part.home.R.layout.home_activity_dissociate_site_list_of_city);
      sKeys.put("layout/home_activity_escort_list_of_city_site_0", com.sw.part.home.R.layout.home_activity_escort_list_of_city_site);
      sKeys.put("layout/home_activity_featured_city_search_0", com.sw.part.home.R.layout.home_activity_featured_city_search);
      sKeys.put("layout/home_activity_featured_city_selector_0", com.sw.part.home.R.layout.home_activity_featured_city_selector);
      sKeys.put("layout/home_activity_leaderboard_recommend_0", com.sw.part.home.R.layout.home_activity_leaderboard_recommend);
      sKeys.put("layout/home_activity_site_detail_0", com.sw.part.home.R.layout.home_activity_site_detail);
      sKeys.put("layout/home_activity_sys_notification_0", com.sw.part.home.R.layout.home_activity_sys_notification);
      sKeys.put("layout/home_cell_escort_0", com.sw.part.home.R.layout.home_cell_escort);
      sKeys.put("layout/home_cell_escort_in_site_0", com.sw.part.home.R.layout.home_cell_escort_in_site);
      sKeys.put("layout/home_cell_featured_city_search_0", com.sw.part.home.R.layout.home_cell_featured_city_search);
      sKeys.put("layout/home_cell_featured_city_selector_0", com.sw.part.home.R.layout.home_cell_featured_city_selector);
      sKeys.put("layout/home_cell_featured_site_simple_in_city_0", com.sw.part.home.R.layout.home_cell_featured_site_simple_in_city);
      sKeys.put("layout/home_cell_footprint_simple_0", com.sw.part.home.R.layout.home_cell_footprint_simple);
      sKeys.put("layout/home_cell_leaderboard_0", com.sw.part.home.R.layout.home_cell_leaderboard);
      sKeys.put("layout/home_cell_leaderboard_recommend_0", com.sw.part.home.R.layout.home_cell_leaderboard_recommend);
      sKeys.put("layout/home_cell_notification_audit_0", com.sw.part.home.R.layout.home_cell_notification_audit);
      sKeys.put("layout/home_cell_notification_comment_0", com.sw.part.home.R.layout.home_cell_notification_comment);
      sKeys.put("layout/home_cell_notification_order_0", com.sw.part.home.R.layout.home_cell_notification_order);
      sKeys.put("layout/home_cell_related_footprint_0", com.sw.part.home.R.layout.home_cell_related_footprint);
      sKeys.put("layout/home_cell_site_more_in_city_0", com.sw.part.home.R.layout.home_cell_site_more_in_city);
      sKeys.put("layout/home_fragment_all_travel_in_city_0", com.sw.part.home.R.layout.home_fragment_all_travel_in_city);
      sKeys.put("layout/home_fragment_dissociate_site_list_of_city_site_detail_0", com.sw.part.home.R.layout.home_fragment_dissociate_site_list_of_city_site_detail);
      sKeys.put("layout/home_fragment_local_0", com.sw.part.home.R.layout.home_fragment_local);
      sKeys.put("layout/home_fragment_main_0", com.sw.part.home.R.layout.home_fragment_main);
      sKeys.put("layout/home_fragment_more_site_0", com.sw.part.home.R.layout.home_fragment_more_site);
      sKeys.put("layout/home_fragment_sys_notification_0", com.sw.part.home.R.layout.home_fragment_sys_notification);
      sKeys.put("layout/home_frgament_recommend_0", com.sw.part.home.R.layout.home_frgament_recommend);
      sKeys.put("layout/home_my_favorites_foopprint_0", com.sw.part.home.R.layout.home_my_favorites_foopprint);
      sKeys.put("layout/home_my_favorites_site_0", com.sw.part.home.R.layout.home_my_favorites_site);
      // This is the last entry. A new layout needs its tag added here as well, or getLayoutId
      // returns 0 for it.
      sKeys.put("layout/home_site_detail_favorite_menu_0", com.sw.part.home.R.layout.home_site_detail_favorite_menu);
    }
  }
}

/*
 * Resolves Android data-binding objects for this module's layouts and names the binding variables
 * they use. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local constant. The root view's tag is then checked against the expected "layout/<name>_0"
 * string, and only after that is the matching binding class built. getLayoutId runs the reverse
 * path from tag to resource id, convertBrIdToString turns variable ids into names, and
 * collectDependencies returns the mappers of the library and feature modules. All lookup tables
 * are static and filled once.
 */
package com.sw.footprint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.footprint.databinding.AppActivityDebugBindingImpl;
import com.sw.footprint.databinding.AppActivityMainBindingImpl;
import com.sw.footprint.databinding.AppActivitySplashBindingImpl;
import com.sw.part.home.databinding.FootprintCellFootprintBindingImpl;
import com.sw.footprint.databinding.FootprintFragmentFootprintListBindingImpl;
import com.sw.footprint.databinding.FragmentAttendanceBindingImpl;
import com.sw.footprint.databinding.HomeLayoutSelectorPlaceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_APPACTIVITYDEBUG = 1;

  private static final int LAYOUT_APPACTIVITYMAIN = 2;

  private static final int LAYOUT_APPACTIVITYSPLASH = 3;

  private static final int LAYOUT_FOOTPRINTCELLFOOTPRINT = 4;

  private static final int LAYOUT_FOOTPRINTFRAGMENTFOOTPRINTLIST = 5;

  private static final int LAYOUT_FRAGMENTATTENDANCE = 6;

  private static final int LAYOUT_HOMELAYOUTSELECTORPLACE = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_debug, LAYOUT_APPACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_footprint, LAYOUT_FOOTPRINTCELLFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_footprint_list, LAYOUT_FOOTPRINTFRAGMENTFOOTPRINTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_selector_place, LAYOUT_HOMELAYOUTSELECTORPLACE);
      }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0 and falls through to the null return, which marks the
    // layout as not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding can only be built from a view inflated with its tag, so an untagged root is a
      // hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, R.layout.app_activity_main maps to 2, and
      // the view must then carry "layout/app_activity_main_0" to get an
      // AppActivityMainBindingImpl; any other tag throws IllegalArgumentException naming the value
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYDEBUG: {
          if ("layout/app_activity_debug_0".equals(tag)) {
            return new AppActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAIN: {
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLFOOTPRINT: {
          if ("layout/footprint_cell_footprint_0".equals(tag)) {
            return new FootprintCellFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTFOOTPRINTLIST: {
          if ("layout/footprint_fragment_footprint_list_0".equals(tag)) {
            return new FootprintFragmentFootprintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_footprint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDANCE: {
          if ("layout/fragment_attendance_0".equals(tag)) {
            return new FragmentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSELECTORPLACE: {
          if ("layout/home_layout_selector_place_0".equals(tag)) {
            return new HomeLayoutSelectorPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_selector_place is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in the null
      // return; only the null-tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same "no layout" value
    // getDataBinder relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id absent from the table gives null, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below, and callers receive them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.attendance.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.home.DataBinderMapperImpl());
    result.add(new com.sw.part.home.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.message.DataBinderMapperImpl());
    result.add(new com.sw.part.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this table is built only when convertBrIdToString first touches it. Id 0
   * is "_all" and id 1 is "host", the variable the activities set with setHost.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Each key must match the tag tested in the
   * getDataBinder case for the same layout, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/app_activity_debug_0", R.layout.app_activity_debug);
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/footprint_cell_footprint_0", R.layout.footprint_cell_footprint);
      sKeys.put("layout/footprint_fragment_footprint_list_0", R.layout.footprint_fragment_footprint_list);
      sKeys.put("layout/fragment_attendance_0", R.layout.fragment_attendance);
      sKeys.put("layout/home_layout_selector_place_0", R.layout.home_layout_selector_place);
    }
  }
}

/*
 * Connects the eight layouts of this module to their data-binding classes. getDataBinder turns a
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag string and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns a binding
 * variable id into its name, and collectDependencies returns the mappers of the two libraries this
 * module depends on.
 */
package com.sw.part.footprint.catalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.databinding.FootprintCellFootprintPreviewBindingImpl;
import com.sw.part.footprint.catalog.databinding.FootprintCellSiteBindingImpl;
import com.sw.part.footprint.catalog.databinding.FootprintDialogTipsBindingImpl;
import com.sw.part.footprint.catalog.databinding.FootprintFragmentDissociateSiteListShellBindingImpl;
import com.sw.part.footprint.catalog.databinding.FootprintFragmentTravelListShellBindingImpl;
import com.sw.part.footprint.catalog.databinding.FootprintSiteDecorationV2BindingImpl;
import com.sw.part.footprint.catalog.databinding.HomeCellFootprintBindingImpl;
import com.sw.part.footprint.catalog.databinding.HomeCellTravelOrSiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 8 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of these layouts".
   */
  private static final int LAYOUT_FOOTPRINTCELLFOOTPRINTPREVIEW = 1;

  private static final int LAYOUT_FOOTPRINTCELLSITE = 2;

  private static final int LAYOUT_FOOTPRINTDIALOGTIPS = 3;

  private static final int LAYOUT_FOOTPRINTFRAGMENTDISSOCIATESITELISTSHELL = 4;

  private static final int LAYOUT_FOOTPRINTFRAGMENTTRAVELLISTSHELL = 5;

  private static final int LAYOUT_FOOTPRINTSITEDECORATIONV2 = 6;

  private static final int LAYOUT_HOMECELLFOOTPRINT = 7;

  private static final int LAYOUT_HOMECELLTRAVELORSITE = 8;

  /**
   * Maps each R.layout resource id to its local constant, one entry per layout, hence capacity 8.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_footprint_preview, LAYOUT_FOOTPRINTCELLFOOTPRINTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_cell_site, LAYOUT_FOOTPRINTCELLSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_dialog_tips, LAYOUT_FOOTPRINTDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_dissociate_site_list_shell, LAYOUT_FOOTPRINTFRAGMENTDISSOCIATESITELISTSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_fragment_travel_list_shell, LAYOUT_FOOTPRINTFRAGMENTTRAVELLISTSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footprint_site_decoration_v2, LAYOUT_FOOTPRINTSITEDECORATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_footprint, LAYOUT_HOMECELLFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_cell_travel_or_site, LAYOUT_HOMECELLTRAVELORSITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module maps to 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root view must carry its tag, a string of the form "layout/<name>_0"; a
      // view without any tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOOTPRINTCELLFOOTPRINTPREVIEW: {
          // The tag must match exactly: a footprint_cell_site view tagged
          // "layout/footprint_cell_site_0" yields FootprintCellSiteBindingImpl, while any other
          // tag on a known layout throws IllegalArgumentException.
          if("layout/footprint_cell_footprint_preview_0".equals(tag)) {
            return new FootprintCellFootprintPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_footprint_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTCELLSITE: {
          if("layout/footprint_cell_site_0".equals(tag)) {
            return new FootprintCellSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_cell_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTDIALOGTIPS: {
          if("layout/footprint_dialog_tips_0".equals(tag)) {
            return new FootprintDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTDISSOCIATESITELISTSHELL: {
          if("layout/footprint_fragment_dissociate_site_list_shell_0".equals(tag)) {
            return new FootprintFragmentDissociateSiteListShellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_dissociate_site_list_shell is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTFRAGMENTTRAVELLISTSHELL: {
          if("layout/footprint_fragment_travel_list_shell_0".equals(tag)) {
            return new FootprintFragmentTravelListShellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_fragment_travel_list_shell is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTPRINTSITEDECORATIONV2: {
          if("layout/footprint_site_decoration_v2_0".equals(tag)) {
            return new FootprintSiteDecorationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footprint_site_decoration_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLFOOTPRINT: {
          if("layout/home_cell_footprint_0".equals(tag)) {
            return new HomeCellFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECELLTRAVELORSITE: {
          if("layout/home_cell_travel_or_site_0".equals(tag)) {
            return new HomeCellTravelOrSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_cell_travel_or_site is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string, for example "layout/home_cell_footprint_0", and unboxes the
    // result; a missing key gives 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is preserved in the returned list: the base adapters mapper first, then
    // com.sw.base's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so their tables are built only when a
   * lookup method first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry and 1 the "host" variable; these ids are the keys passed to
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP's key side: each tag string maps to the R.layout id
     * that getLayoutId returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/footprint_cell_footprint_preview_0", com.sw.part.footprint.catalog.R.layout.footprint_cell_footprint_preview);
      sKeys.put("layout/footprint_cell_site_0", com.sw.part.footprint.catalog.R.layout.footprint_cell_site);
      sKeys.put("layout/footprint_dialog_tips_0", com.sw.part.footprint.catalog.R.layout.footprint_dialog_tips);
      sKeys.put("layout/footprint_fragment_dissociate_site_list_shell_0", com.sw.part.footprint.catalog.R.layout.footprint_fragment_dissociate_site_list_shell);
      sKeys.put("layout/footprint_fragment_travel_list_shell_0", com.sw.part.footprint.catalog.R.layout.footprint_fragment_travel_list_shell);
      sKeys.put("layout/footprint_site_decoration_v2_0", com.sw.part.footprint.catalog.R.layout.footprint_site_decoration_v2);
      sKeys.put("layout/home_cell_footprint_0", com.sw.part.footprint.catalog.R.layout.home_cell_footprint);
      sKeys.put("layout/home_cell_travel_or_site_0", com.sw.part.footprint.catalog.R.layout.home_cell_travel_or_site);
    }
  }
}

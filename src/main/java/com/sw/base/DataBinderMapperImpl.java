/*
 * Maps Android layout resource ids and root view tags to binding classes for thirty layouts, as a
 * DataBinderMapper. getDataBinder turns a layout id into a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against one expected string and builds the
 * matching binding. getLayoutId walks the other way, from a tag string to a layout id. Two nested
 * holder classes keep the tag-to-layout and index-to-name tables and are built the first time they
 * are read. collectDependencies hands back one further mapper from
 * androidx.databinding.library.baseAdapters.
 */
package com.sw.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.base.databinding.BaseActivityCitySelectorBindingImpl;
import com.sw.base.databinding.BaseActivityImageCropBindingImpl;
import com.sw.base.databinding.BaseActivityImagePageSelectorBindingImpl;
import com.sw.base.databinding.BaseActivityImageSelectorBindingImpl;
import com.sw.base.databinding.BaseActivityImagesDisplayBindingImpl;
import com.sw.base.databinding.BaseActivityImagesPreviewBindingImpl;
import com.sw.base.databinding.BaseActivityWebBindingImpl;
import com.sw.base.databinding.BaseBottomSelectorDialogBindingImpl;
import com.sw.base.databinding.BaseCellBottomSelectorBindingImpl;
import com.sw.base.databinding.BaseCellCitySelectorCityItemBindingImpl;
import com.sw.base.databinding.BaseCellHorizontalImageSelectorBindingImpl;
import com.sw.base.databinding.BaseCellIconTextSelectorBindingImpl;
import com.sw.base.databinding.BaseCellImageDisplayBindingImpl;
import com.sw.base.databinding.BaseCellImageIndicatorBindingImpl;
import com.sw.base.databinding.BaseCellImageSelectorBindingImpl;
import com.sw.base.databinding.BaseCellLocationSelectorBindingImpl;
import com.sw.base.databinding.BaseDialogAutoDissmissBindingImpl;
import com.sw.base.databinding.BaseDialogBottomSelectorBindingImpl;
import com.sw.base.databinding.BaseDialogConfirmBindingImpl;
import com.sw.base.databinding.BaseDialogImageHeaderBindingImpl;
import com.sw.base.databinding.BaseDialogMultiplePartContentBindingImpl;
import com.sw.base.databinding.BaseDialogSingleTimeSelectorBindingImpl;
import com.sw.base.databinding.BaseDialogTimePickerBindingImpl;
import com.sw.base.databinding.BaseLayoutStatusBindingImpl;
import com.sw.base.databinding.BaseOptionDialogBindingImpl;
import com.sw.base.databinding.BaseSimpleDialogBindingImpl;
import com.sw.base.databinding.CellTextSelectorBindingImpl;
import com.sw.base.databinding.DialogDownloadAppBindingImpl;
import com.sw.base.databinding.DialogUpdateBindingImpl;
import com.sw.base.databinding.LayoutFootprintBasicInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout here is known by four entries that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and an InnerLayoutIdLookup key;
 * adding or removing a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run 1 to 30 with no gaps or repeats; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_BASEACTIVITYCITYSELECTOR = 1;

  private static final int LAYOUT_BASEACTIVITYIMAGECROP = 2;

  private static final int LAYOUT_BASEACTIVITYIMAGEPAGESELECTOR = 3;

  private static final int LAYOUT_BASEACTIVITYIMAGESELECTOR = 4;

  private static final int LAYOUT_BASEACTIVITYIMAGESDISPLAY = 5;

  private static final int LAYOUT_BASEACTIVITYIMAGESPREVIEW = 6;

  private static final int LAYOUT_BASEACTIVITYWEB = 7;

  private static final int LAYOUT_BASEBOTTOMSELECTORDIALOG = 8;

  private static final int LAYOUT_BASECELLBOTTOMSELECTOR = 9;

  private static final int LAYOUT_BASECELLCITYSELECTORCITYITEM = 10;

  private static final int LAYOUT_BASECELLHORIZONTALIMAGESELECTOR = 11;

  private static final int LAYOUT_BASECELLICONTEXTSELECTOR = 12;

  private static final int LAYOUT_BASECELLIMAGEDISPLAY = 13;

  private static final int LAYOUT_BASECELLIMAGEINDICATOR = 14;

  private static final int LAYOUT_BASECELLIMAGESELECTOR = 15;

  private static final int LAYOUT_BASECELLLOCATIONSELECTOR = 16;

  /**
   * Index names keep the layout names' spelling with underscores dropped, so
   * base_dialog_auto_dissmiss becomes LAYOUT_BASEDIALOGAUTODISSMISS.
   */
  private static final int LAYOUT_BASEDIALOGAUTODISSMISS = 17;

  private static final int LAYOUT_BASEDIALOGBOTTOMSELECTOR = 18;

  private static final int LAYOUT_BASEDIALOGCONFIRM = 19;

  private static final int LAYOUT_BASEDIALOGIMAGEHEADER = 20;

  private static final int LAYOUT_BASEDIALOGMULTIPLEPARTCONTENT = 21;

  private static final int LAYOUT_BASEDIALOGSINGLETIMESELECTOR = 22;

  private static final int LAYOUT_BASEDIALOGTIMEPICKER = 23;

  private static final int LAYOUT_BASELAYOUTSTATUS = 24;

  private static final int LAYOUT_BASEOPTIONDIALOG = 25;

  private static final int LAYOUT_BASESIMPLEDIALOG = 26;

  private static final int LAYOUT_CELLTEXTSELECTOR = 27;

  private static final int LAYOUT_DIALOGDOWNLOADAPP = 28;

  private static final int LAYOUT_DIALOGUPDATE = 29;

  /**
   * The last index, 30, equals the entry count given as capacity to INTERNAL_LAYOUT_ID_LOOKUP and
   * to the InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_LAYOUTFOOTPRINTBASICINFO = 30;

  /**
   * Keyed by R.layout resource id, valued by the 1-based index; the sparse array stores int keys
   * without boxing, and 30 sizes it for every entry up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it; nothing
    // writes to the table afterwards, so reads only ever see these 30 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_city_selector, LAYOUT_BASEACTIVITYCITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_image_crop, LAYOUT_BASEACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_image_page_selector, LAYOUT_BASEACTIVITYIMAGEPAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_image_selector, LAYOUT_BASEACTIVITYIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_images_display, LAYOUT_BASEACTIVITYIMAGESDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_images_preview, LAYOUT_BASEACTIVITYIMAGESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_web, LAYOUT_BASEACTIVITYWEB);
    // Keys are resource ids, so the order of these puts has no effect on any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_selector_dialog, LAYOUT_BASEBOTTOMSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_bottom_selector, LAYOUT_BASECELLBOTTOMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_city_selector_city_item, LAYOUT_BASECELLCITYSELECTORCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_horizontal_image_selector, LAYOUT_BASECELLHORIZONTALIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_icon_text_selector, LAYOUT_BASECELLICONTEXTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_image_display, LAYOUT_BASECELLIMAGEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_image_indicator, LAYOUT_BASECELLIMAGEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_image_selector, LAYOUT_BASECELLIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_cell_location_selector, LAYOUT_BASECELLLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_auto_dissmiss, LAYOUT_BASEDIALOGAUTODISSMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_bottom_selector, LAYOUT_BASEDIALOGBOTTOMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_confirm, LAYOUT_BASEDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_image_header, LAYOUT_BASEDIALOGIMAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_multiple_part_content, LAYOUT_BASEDIALOGMULTIPLEPARTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_single_time_selector, LAYOUT_BASEDIALOGSINGLETIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_time_picker, LAYOUT_BASEDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_status, LAYOUT_BASELAYOUTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_option_dialog, LAYOUT_BASEOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_simple_dialog, LAYOUT_BASESIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_selector, LAYOUT_CELLTEXTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_app, LAYOUT_DIALOGDOWNLOADAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // A layout id missing from this table makes getDataBinder return null even when a case for its
    // index exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_footprint_basic_info, LAYOUT_LAYOUTFOOTPRINTBASICINFO);
  }

  /**
   * Single-root variant: returns a new binding for the inflated root view, null for a layout this
   * mapper does not know, or throws when the view's tag does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_dialog_confirm yields 19, while any id not put into the table yields
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled; a 0 skips the tag check entirely and falls through to the
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case needs it; it stays an Object and
      // is only compared, never cast.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a miss, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one tag string, one binding class, and an
      // IllegalArgumentException naming the layout and the received tag when they differ, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYCITYSELECTOR: {
          // The literal sits on the left of equals, so a non-String tag such as an Integer just
          // fails the match and reaches the exception below.
          if ("layout/base_activity_city_selector_0".equals(tag)) {
            // The binding receives the caller's DataBindingComponent unchanged and the same view
            // whose tag was just checked.
            return new BaseActivityCitySelectorBindingImpl(component, view);
          }
          // Example: a root tagged "layout/base_activity_city_selector_1" lands here, and the
          // message ends with that received value.
          throw new IllegalArgumentException("The tag for base_activity_city_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYIMAGECROP: {
          if ("layout/base_activity_image_crop_0".equals(tag)) {
            return new BaseActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYIMAGEPAGESELECTOR: {
          if ("layout/base_activity_image_page_selector_0".equals(tag)) {
            return new BaseActivityImagePageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_image_page_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYIMAGESELECTOR: {
          if ("layout/base_activity_image_selector_0".equals(tag)) {
            return new BaseActivityImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_image_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYIMAGESDISPLAY: {
          if ("layout/base_activity_images_display_0".equals(tag)) {
            return new BaseActivityImagesDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_images_display is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITYIMAGESPREVIEW: {
          if ("layout/base_activity_images_preview_0".equals(tag)) {
            return new BaseActivityImagesPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_images_preview is invalid. Received: " + tag);
        }
        // Tags are matched whole, not by prefix, so "layout/base_activity_web_0" passes while
        // "layout/base_activity_web_0x" throws.
        case  LAYOUT_BASEACTIVITYWEB: {
          if ("layout/base_activity_web_0".equals(tag)) {
            return new BaseActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMSELECTORDIALOG: {
          if ("layout/base_bottom_selector_dialog_0".equals(tag)) {
            return new BaseBottomSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLBOTTOMSELECTOR: {
          if ("layout/base_cell_bottom_selector_0".equals(tag)) {
            return new BaseCellBottomSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_bottom_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLCITYSELECTORCITYITEM: {
          if ("layout/base_cell_city_selector_city_item_0".equals(tag)) {
            return new BaseCellCitySelectorCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_city_selector_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLHORIZONTALIMAGESELECTOR: {
          if ("layout/base_cell_horizontal_image_selector_0".equals(tag)) {
            return new BaseCellHorizontalImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_horizontal_image_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLICONTEXTSELECTOR: {
          if ("layout/base_cell_icon_text_selector_0".equals(tag)) {
            return new BaseCellIconTextSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_icon_text_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLIMAGEDISPLAY: {
          if ("layout/base_cell_image_display_0".equals(tag)) {
            return new BaseCellImageDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_image_display is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLIMAGEINDICATOR: {
          if ("layout/base_cell_image_indicator_0".equals(tag)) {
            return new BaseCellImageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_image_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLIMAGESELECTOR: {
          if ("layout/base_cell_image_selector_0".equals(tag)) {
            return new BaseCellImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_image_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECELLLOCATIONSELECTOR: {
          if ("layout/base_cell_location_selector_0".equals(tag)) {
            return new BaseCellLocationSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_cell_location_selector is invalid. Received: " + tag);
        }
        // The tag string and the layout name share this exact spelling; changing either one alone
        // makes this case throw.
        case  LAYOUT_BASEDIALOGAUTODISSMISS: {
          if ("layout/base_dialog_auto_dissmiss_0".equals(tag)) {
            return new BaseDialogAutoDissmissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_auto_dissmiss is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGBOTTOMSELECTOR: {
          if ("layout/base_dialog_bottom_selector_0".equals(tag)) {
            return new BaseDialogBottomSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_bottom_selector is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.base_dialog_confirm gives index 19, tag
        // "layout/base_dialog_confirm_0" matches, and a BaseDialogConfirmBindingImpl is returned
        // for this view.
        case  LAYOUT_BASEDIALOGCONFIRM: {
          if ("layout/base_dialog_confirm_0".equals(tag)) {
            return new BaseDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGIMAGEHEADER: {
          if ("layout/base_dialog_image_header_0".equals(tag)) {
            return new BaseDialogImageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_image_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGMULTIPLEPARTCONTENT: {
          if ("layout/base_dialog_multiple_part_content_0".equals(tag)) {
            return new BaseDialogMultiplePartContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_multiple_part_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSINGLETIMESELECTOR: {
          if ("layout/base_dialog_single_time_selector_0".equals(tag)) {
            return new BaseDialogSingleTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_single_time_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTIMEPICKER: {
          if ("layout/base_dialog_time_picker_0".equals(tag)) {
            return new BaseDialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSTATUS: {
          if ("layout/base_layout_status_0".equals(tag)) {
            return new BaseLayoutStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_status is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEOPTIONDIALOG: {
          if ("layout/base_option_dialog_0".equals(tag)) {
            return new BaseOptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASESIMPLEDIALOG: {
          if ("layout/base_simple_dialog_0".equals(tag)) {
            return new BaseSimpleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_simple_dialog is invalid. Received: " + tag);
        }
        // This and the next three layouts lack the base_ prefix but follow the same tag rule:
        // "layout/" plus the layout name plus "_0".
        case  LAYOUT_CELLTEXTSELECTOR: {
          if ("layout/cell_text_selector_0".equals(tag)) {
            return new CellTextSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_text_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADAPP: {
          if ("layout/dialog_download_app_0".equals(tag)) {
            return new DialogDownloadAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // Last case, index 30; another layout would need index 31 here and in the constants,
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTFOOTPRINTBASICINFO: {
          if ("layout/layout_footprint_basic_info_0".equals(tag)) {
            return new LayoutFootprintBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_footprint_basic_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 30
    // cases either returns or throws and every index has a case.
    return null;
  }

  /**
   * Multi-root variant; none of the thirty layouts builds a binding here, so each path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for presence; the tags of the
    // remaining views are never read.
    if(localizedLayoutId > 0) {
      // The tag is kept in a final local but used only for the null test.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as the single-view method, so a missing tag fails the same way whichever
        // overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder: maps a root view tag string to its R.layout id,
   * with 0 meaning no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers a null tag with 0 before touching the table, which also avoids forcing
    // InnerLayoutIdLookup to initialise.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check; "layout/dialog_update_0" returns R.layout.dialog_update,
    // while "layout/dialog_update_1" misses and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 0 gives "_all", 1 gives "host" and any
    // other id, such as 2, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers this one relies on; the list holds exactly one element on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on every call rather than kept and reused.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names; its static block runs on first access from
   * convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 and 1 are the only entries, and capacity 2 fits them without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialised lazily like InnerBrLookup on
   * its first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same 30 tag strings the switch in getDataBinder compares; a key spelled
     * differently there would let getLayoutId find a layout whose binding then throws.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Values use the fully qualified com.sw.base.R, the same resource class that
      // INTERNAL_LAYOUT_ID_LOOKUP reads through the unqualified R of this package.
      sKeys.put("layout/base_activity_city_selector_0", com.sw.base.R.layout.base_activity_city_selector);
      sKeys.put("layout/base_activity_image_crop_0", com.sw.base.R.layout.base_activity_image_crop);
      sKeys.put("layout/base_activity_image_page_selector_0", com.sw.base.R.layout.base_activity_image_page_selector);
      sKeys.put("layout/base_activity_image_selector_0", com.sw.base.R.layout.base_activity_image_selector);
      sKeys.put("layout/base_activity_images_display_0", com.sw.base.R.layout.base_activity_images_display);
      sKeys.put("layout/base_activity_images_preview_0", com.sw.base.R.layout.base_activity_images_preview);
      sKeys.put("layout/base_activity_web_0", com.sw.base.R.layout.base_activity_web);
      sKeys.put("layout/base_bottom_selector_dialog_0", com.sw.base.R.layout.base_bottom_selector_dialog);
      sKeys.put("layout/base_cell_bottom_selector_0", com.sw.base.R.layout.base_cell_bottom_selector);
      sKeys.put("layout/base_cell_city_selector_city_item_0", com.sw.base.R.layout.base_cell_city_selector_city_item);
      sKeys.put("layout/base_cell_horizontal_image_selector_0", com.sw.base.R.layout.base_cell_horizontal_image_selector);
      sKeys.put("layout/base_cell_icon_text_selector_0", com.sw.base.R.layout.base_cell_icon_text_selector);
      sKeys.put("layout/base_cell_image_display_0", com.sw.base.R.layout.base_cell_image_display);
      sKeys.put("layout/base_cell_image_indicator_0", com.sw.base.R.layout.base_cell_image_indicator);
      sKeys.put("layout/base_cell_image_selector_0", com.sw.base.R.layout.base_cell_image_selector);
      sKeys.put("layout/base_cell_location_selector_0", com.sw.base.R.layout.base_cell_location_selector);
      sKeys.put("layout/base_dialog_auto_dissmiss_0", com.sw.base.R.layout.base_dialog_auto_dissmiss);
      sKeys.put("layout/base_dialog_bottom_selector_0", com.sw.base.R.layout.base_dialog_bottom_selector);
      sKeys.put("layout/base_dialog_confirm_0", com.sw.base.R.layout.base_dialog_confirm);
      sKeys.put("layout/base_dialog_image_header_0", com.sw.base.R.layout.base_dialog_image_header);
      sKeys.put("layout/base_dialog_multiple_part_content_0", com.sw.base.R.layout.base_dialog_multiple_part_content);
      sKeys.put("layout/base_dialog_single_time_selector_0", com.sw.base.R.layout.base_dialog_single_time_selector);
      sKeys.put("layout/base_dialog_time_picker_0", com.sw.base.R.layout.base_dialog_time_picker);
      sKeys.put("layout/base_layout_status_0", com.sw.base.R.layout.base_layout_status);
      sKeys.put("layout/base_option_dialog_0", com.sw.base.R.layout.base_option_dialog);
      sKeys.put("layout/base_simple_dialog_0", com.sw.base.R.layout.base_simple_dialog);
      sKeys.put("layout/cell_text_selector_0", com.sw.base.R.layout.cell_text_selector);
      sKeys.put("layout/dialog_download_app_0", com.sw.base.R.layout.dialog_download_app);
      sKeys.put("layout/dialog_update_0", com.sw.base.R.layout.dialog_update);
      // Last of 30 pairs; the count here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch must stay
      // equal.
      sKeys.put("layout/layout_footprint_basic_info_0", com.sw.base.R.layout.layout_footprint_basic_info);
    }
  }
}

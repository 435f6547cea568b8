/*
 * Maps layout ids to view-binding objects for this module's eighteen layouts, and answers the
 * reverse tag-to-layout and binding-id-to-name lookups. getDataBinder first turns an incoming
 * layout id into a dense internal number from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP and
 * switches on it. The root view's tag must then equal the expected "layout/<name>_0" string before
 * the matching BindingImpl is built. getLayoutId goes the other way through InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies hands back four further mappers
 * so their layouts can be resolved too.
 */
package com.sw.part.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.databinding.MineActivityAttentionOrFansBindingImpl;
import com.sw.part.mine.databinding.MineActivityFeedbackBindingImpl;
import com.sw.part.mine.databinding.MineActivityLiveCheckBindingImpl;
import com.sw.part.mine.databinding.MineActivityLoginBindingImpl;
import com.sw.part.mine.databinding.MineActivityLoginSubBindingImpl;
import com.sw.part.mine.databinding.MineActivityMyFavoritesBindingImpl;
import com.sw.part.mine.databinding.MineActivityMyWalletBindingImpl;
import com.sw.part.mine.databinding.MineActivityRealNameBindingImpl;
import com.sw.part.mine.databinding.MineActivityRealNameCertificationBindingImpl;
import com.sw.part.mine.databinding.MineActivityUserInfoPreviewBindingImpl;
import com.sw.part.mine.databinding.MineActivityUserPorfileEditBindingImpl;
import com.sw.part.mine.databinding.MineCellAttentionBindingImpl;
import com.sw.part.mine.databinding.MineCellTransactionRecordBindingImpl;
import com.sw.part.mine.databinding.MineDialogFaceCertificateFailBindingImpl;
import com.sw.part.mine.databinding.MineDialogWalletWithdrawBindingImpl;
import com.sw.part.mine.databinding.MineFragmentMainBindingImpl;
import com.sw.part.mine.databinding.MineLayoutOptionBindingImpl;
import com.sw.part.mine.databinding.MineSettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 18 with no gaps or repeats. They must stay positive because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder treats 0 as a layout this
   * class does not handle.
   */
  private static final int LAYOUT_MINEACTIVITYATTENTIONORFANS = 1;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_MINEACTIVITYLIVECHECK = 3;

  private static final int LAYOUT_MINEACTIVITYLOGIN = 4;

  private static final int LAYOUT_MINEACTIVITYLOGINSUB = 5;

  private static final int LAYOUT_MINEACTIVITYMYFAVORITES = 6;

  private static final int LAYOUT_MINEACTIVITYMYWALLET = 7;

  private static final int LAYOUT_MINEACTIVITYREALNAME = 8;

  private static final int LAYOUT_MINEACTIVITYREALNAMECERTIFICATION = 9;

  private static final int LAYOUT_MINEACTIVITYUSERINFOPREVIEW = 10;

  private static final int LAYOUT_MINEACTIVITYUSERPORFILEEDIT = 11;

  private static final int LAYOUT_MINECELLATTENTION = 12;

  private static final int LAYOUT_MINECELLTRANSACTIONRECORD = 13;

  private static final int LAYOUT_MINEDIALOGFACECERTIFICATEFAIL = 14;

  private static final int LAYOUT_MINEDIALOGWALLETWITHDRAW = 15;

  private static final int LAYOUT_MINEFRAGMENTMAIN = 16;

  private static final int LAYOUT_MINELAYOUTOPTION = 17;

  private static final int LAYOUT_MINESETTINGACTIVITY = 18;

  /**
   * Keyed by the incoming layout id and valued by the internal number above. The capacity of 18
   * matches the eighteen entries put in the static block, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout with its internal number. A new layout needs a constant, an entry
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without any one of
    // these, that layout resolves to null or 0 instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_attention_or_fans, LAYOUT_MINEACTIVITYATTENTIONORFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedback, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_live_check, LAYOUT_MINEACTIVITYLIVECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login, LAYOUT_MINEACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_login_sub, LAYOUT_MINEACTIVITYLOGINSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_favorites, LAYOUT_MINEACTIVITYMYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_wallet, LAYOUT_MINEACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_real_name, LAYOUT_MINEACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_real_name_certification, LAYOUT_MINEACTIVITYREALNAMECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info_preview, LAYOUT_MINEACTIVITYUSERINFOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_porfile_edit, LAYOUT_MINEACTIVITYUSERPORFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_cell_attention, LAYOUT_MINECELLATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_cell_transaction_record, LAYOUT_MINECELLTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_face_certificate_fail, LAYOUT_MINEDIALOGFACECERTIFICATEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_wallet_withdraw, LAYOUT_MINEDIALOGWALLETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_main, LAYOUT_MINEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_option, LAYOUT_MINELAYOUTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_setting_activity, LAYOUT_MINESETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of mine_activity_login yields 4. Any id not registered in the static
    // block yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unrelated layout gets
      // null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal the layout name with a "layout/" prefix
      // and an "_0" suffix. String.equals is used, so a tag that is not a String never matches. A
      // match builds the BindingImpl over the given component and view, and a mismatch throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYATTENTIONORFANS: {
          if ("layout/mine_activity_attention_or_fans_0".equals(tag)) {
            return new MineActivityAttentionOrFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_attention_or_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACK: {
          if ("layout/mine_activity_feedback_0".equals(tag)) {
            return new MineActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLIVECHECK: {
          if ("layout/mine_activity_live_check_0".equals(tag)) {
            return new MineActivityLiveCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_live_check is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGIN: {
          if ("layout/mine_activity_login_0".equals(tag)) {
            return new MineActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGINSUB: {
          if ("layout/mine_activity_login_sub_0".equals(tag)) {
            return new MineActivityLoginSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_login_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYFAVORITES: {
          if ("layout/mine_activity_my_favorites_0".equals(tag)) {
            return new MineActivityMyFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYWALLET: {
          if ("layout/mine_activity_my_wallet_0".equals(tag)) {
            return new MineActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREALNAME: {
          if ("layout/mine_activity_real_name_0".equals(tag)) {
            return new MineActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYREALNAMECERTIFICATION: {
          if ("layout/mine_activity_real_name_certification_0".equals(tag)) {
            return new MineActivityRealNameCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_real_name_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFOPREVIEW: {
          if ("layout/mine_activity_user_info_preview_0".equals(tag)) {
            return new MineActivityUserInfoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info_preview is invalid. Received: " + tag);
        }
        // The tag string, the constant and the BindingImpl class all share the "porfile" spelling,
        // so all three must change together if the layout is renamed.
        case  LAYOUT_MINEACTIVITYUSERPORFILEEDIT: {
          if ("layout/mine_activity_user_porfile_edit_0".equals(tag)) {
            return new MineActivityUserPorfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_porfile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECELLATTENTION: {
          if ("layout/mine_cell_attention_0".equals(tag)) {
            return new MineCellAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cell_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECELLTRANSACTIONRECORD: {
          if ("layout/mine_cell_transaction_record_0".equals(tag)) {
            return new MineCellTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cell_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGFACECERTIFICATEFAIL: {
          if ("layout/mine_dialog_face_certificate_fail_0".equals(tag)) {
            return new MineDialogFaceCertificateFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_face_certificate_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGWALLETWITHDRAW: {
          if ("layout/mine_dialog_wallet_withdraw_0".equals(tag)) {
            return new MineDialogWalletWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_wallet_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMAIN: {
          if ("layout/mine_fragment_main_0".equals(tag)) {
            return new MineFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTOPTION: {
          if ("layout/mine_layout_option_0".equals(tag)) {
            return new MineLayoutOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_option is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTINGACTIVITY: {
          if ("layout/mine_setting_activity_0".equals(tag)) {
            return new MineSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every internal
    // number from 1 to 18 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array yields null. For a known
   * layout, only the first root's tag is checked, and an untagged one throws RuntimeException.
   */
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
    }
    // No branch here constructs a binding, so every call that does not throw returns null, for
    // known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/mine_cell_attention_0" maps
   * back to its layout id, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, so its HashMap is
    // built only once a tag lookup actually happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when non-null, so an unknown tag returns 0 instead of raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name: 0 gives "_all", 1 gives "host", and any other
   * number gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding four mappers: the androidx base adapters, com.sw.base
   * and two catalog packages. Layouts outside this module are looked up through these mappers. The
   * capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.home.catalog.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the two variable names, filled when the class initializes and only read afterwards.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds eighteen tags, one per layout, each identical to the string getDataBinder compares for
     * that layout. This map and the switch must be kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/mine_activity_attention_or_fans_0", R.layout.mine_activity_attention_or_fans);
      sKeys.put("layout/mine_activity_feedback_0", R.layout.mine_activity_feedback);
      sKeys.put("layout/mine_activity_live_check_0", R.layout.mine_activity_live_check);
      sKeys.put("layout/mine_activity_login_0", R.layout.mine_activity_login);
      sKeys.put("layout/mine_activity_login_sub_0", R.layout.mine_activity_login_sub);
      sKeys.put("layout/mine_activity_my_favorites_0", R.layout.mine_activity_my_favorites);
      sKeys.put("layout/mine_activity_my_wallet_0", R.layout.mine_activity_my_wallet);
      sKeys.put("layout/mine_activity_real_name_0", R.layout.mine_activity_real_name);
      sKeys.put("layout/mine_activity_real_name_certification_0", R.layout.mine_activity_real_name_certification);
      sKeys.put("layout/mine_activity_user_info_preview_0", R.layout.mine_activity_user_info_preview);
      sKeys.put("layout/mine_activity_user_porfile_edit_0", R.layout.mine_activity_user_porfile_edit);
      sKeys.put("layout/mine_cell_attention_0", R.layout.mine_cell_attention);
      sKeys.put("layout/mine_cell_transaction_record_0", R.layout.mine_cell_transaction_record);
      sKeys.put("layout/mine_dialog_face_certificate_fail_0", R.layout.mine_dialog_face_certificate_fail);
      sKeys.put("layout/mine_dialog_wallet_withdraw_0", R.layout.mine_dialog_wallet_withdraw);
      sKeys.put("layout/mine_fragment_main_0", R.layout.mine_fragment_main);
      sKeys.put("layout/mine_layout_option_0", R.layout.mine_layout_option);
      sKeys.put("layout/mine_setting_activity_0", R.layout.mine_setting_activity);
    }
  }
}

/*
 * Tells the data-binding runtime which binding class belongs to each of this module's nine binding
 * layouts. getDataBinder turns a layout resource id into a local index from 1 to 9 and checks that
 * the root view's tag names the expected layout before it builds the matching BindingImpl.
 * getLayoutId maps a tag string back to its layout id, and convertBrIdToString maps binding
 * variable ids to their names. collectDependencies returns the mappers of the modules this one
 * depends on. The lookup tables are static and filled once during class initialisation.
 */
package com.sw.part.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.databinding.MessageActivityConversationBindingImpl;
import com.sw.part.message.databinding.MessageActivityNewFansBindingImpl;
import com.sw.part.message.databinding.MessageCellConversationBindingImpl;
import com.sw.part.message.databinding.MessageCellNewAttendanceBindingImpl;
import com.sw.part.message.databinding.MessageCellNewFansUserBindingImpl;
import com.sw.part.message.databinding.MessageFragmentMainBindingImpl;
import com.sw.part.message.databinding.MessageMsgChatOriginBindingImpl;
import com.sw.part.message.databinding.MessageMsgDissocateSiteOrderBindingImpl;
import com.sw.part.message.databinding.MessageMsgReleaseDissocateSiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_MESSAGEACTIVITYCONVERSATION = 1;

  private static final int LAYOUT_MESSAGEACTIVITYNEWFANS = 2;

  private static final int LAYOUT_MESSAGECELLCONVERSATION = 3;

  private static final int LAYOUT_MESSAGECELLNEWATTENDANCE = 4;

  private static final int LAYOUT_MESSAGECELLNEWFANSUSER = 5;

  private static final int LAYOUT_MESSAGEFRAGMENTMAIN = 6;

  private static final int LAYOUT_MESSAGEMSGCHATORIGIN = 7;

  private static final int LAYOUT_MESSAGEMSGDISSOCATESITEORDER = 8;

  private static final int LAYOUT_MESSAGEMSGRELEASEDISSOCATESITE = 9;

  /**
   * The capacity of 9 matches the nine layouts put into this table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_conversation, LAYOUT_MESSAGEACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_new_fans, LAYOUT_MESSAGEACTIVITYNEWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_cell_conversation, LAYOUT_MESSAGECELLCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_cell_new_attendance, LAYOUT_MESSAGECELLNEWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_cell_new_fans_user, LAYOUT_MESSAGECELLNEWFANSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_main, LAYOUT_MESSAGEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_msg_chat_origin, LAYOUT_MESSAGEMSGCHATORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_msg_dissocate_site_order, LAYOUT_MESSAGEMSGDISSOCATESITEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_msg_release_dissocate_site, LAYOUT_MESSAGEMSGRELEASEDISSOCATESITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view records which layout the view came from. A view without a tag
      // makes this method throw instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGEACTIVITYCONVERSATION: {
          // The tag has to equal this exact string. Any other value throws an
          // IllegalArgumentException that names the layout and the tag that was received.
          if("layout/message_activity_conversation_0".equals(tag)) {
            return new MessageActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITYNEWFANS: {
          if("layout/message_activity_new_fans_0".equals(tag)) {
            return new MessageActivityNewFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_new_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECELLCONVERSATION: {
          if("layout/message_cell_conversation_0".equals(tag)) {
            return new MessageCellConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_cell_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECELLNEWATTENDANCE: {
          if("layout/message_cell_new_attendance_0".equals(tag)) {
            return new MessageCellNewAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_cell_new_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECELLNEWFANSUSER: {
          if("layout/message_cell_new_fans_user_0".equals(tag)) {
            return new MessageCellNewFansUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_cell_new_fans_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRAGMENTMAIN: {
          if("layout/message_fragment_main_0".equals(tag)) {
            return new MessageFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMSGCHATORIGIN: {
          if("layout/message_msg_chat_origin_0".equals(tag)) {
            return new MessageMsgChatOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_msg_chat_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMSGDISSOCATESITEORDER: {
          if("layout/message_msg_dissocate_site_order_0".equals(tag)) {
            return new MessageMsgDissocateSiteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_msg_dissocate_site_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEMSGRELEASEDISSOCATESITE: {
          if("layout/message_msg_release_dissocate_site_0".equals(tag)) {
            return new MessageMsgReleaseDissocateSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_msg_release_dissocate_site is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup is made, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For one of this module's layout ids, the method therefore
      // returns null once views[0] has a tag, and throws if views[0] has none.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, which callers have to read as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sw.base.DataBinderMapperImpl());
    result.add(new com.sw.part.footprint.catalog.DataBinderMapperImpl());
    result.add(new com.sw.part.home.catalog.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Variable id 0 is the "_all" entry and 1 is the binding variable "host".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
    }
  }

  /**
   * Java initialises a nested class only when it is first used, so this map is built on the first
   * call to getLayoutId and never when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/message_activity_conversation_0", R.layout.message_activity_conversation);
      sKeys.put("layout/message_activity_new_fans_0", R.layout.message_activity_new_fans);
      sKeys.put("layout/message_cell_conversation_0", R.layout.message_cell_conversation);
      sKeys.put("layout/message_cell_new_attendance_0", R.layout.message_cell_new_attendance);
      sKeys.put("layout/message_cell_new_fans_user_0", R.layout.message_cell_new_fans_user);
      sKeys.put("layout/message_fragment_main_0", R.layout.message_fragment_main);
      sKeys.put("layout/message_msg_chat_origin_0", R.layout.message_msg_chat_origin);
      sKeys.put("layout/message_msg_dissocate_site_order_0", R.layout.message_msg_dissocate_site_order);
      sKeys.put("layout/message_msg_release_dissocate_site_0", R.layout.message_msg_release_dissocate_site);
    }
  }
}

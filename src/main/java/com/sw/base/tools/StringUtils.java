package com.sw.base.tools;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {
  /**
   * Join the contents of a list. Similar to Python's join.
   *
   * @param separator Separator to use, e.g. '/'.
   * @param pieces One or more pieces to join.
   * @return Returns the joined string.
   */
  public static String joinedString(String separator, List<?> pieces) {
    if (pieces == null) {
      return "";
    }
    return joinedString(separator, pieces.toArray());
  }

  public static String joinedString(String separator, Object... pieces) {

    if (separator == null) {
      return "";
    }

    if (pieces == null) {
      pieces = new Object[0];
    }

    StringBuilder sb = new StringBuilder();

    for (Object piece : pieces) {
      // The separator is added only once output exists, so leading empty pieces vanish: joining ""
      // and "a" with "/" gives "a". Null pieces print as null.
      if (sb.length() != 0) {
        sb.append(separator);
      }
      sb.append(piece);
    }
    return sb.toString();
  }

  public static List<String> splitString(String str, String regex) {
    if (TextUtils.isEmpty(str)) {
      return new ArrayList<>();
    }
    // String.split drops trailing empty strings. The returned list is a mutable copy.
    return new ArrayList<>(Arrays.asList(str.split(regex)));
  }
}

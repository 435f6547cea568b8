/*
 * Switches an activity's status bar between a transparent mode and a colored mode, and sets
 * whether its icons are dark. The transparent mode lays content under the bar and puts a black
 * mask view of status-bar height into android.R.id.content, with the caller's alpha. The colored
 * mode turns fitsSystemWindows back on and hides that mask. Both modes move the given views' top
 * margins by the status-bar height and mark them with a Boolean tag, so repeating one mode never
 * shifts twice and the other mode undoes the shift.
 */
package com.sw.base.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.core.view.ViewCompat;

import com.sw.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Holds no state of its own; all state lives in window flags, the mask view and view tags.
 */
public class StatusBarTools {
  /**
   * 设置状态栏透明且将状态栏占位View的颜色设置为如果遮罩色，假如只是将view设置为透明色，会出现由系统转换的白色色块
   *
   * @param color        遮罩色的透明度(0-255)
   * @param positionView 一些需要根据状态栏高度调整的view,如果不需要则传null
   */
  public static void setStatusBarBackgroundTransparent(
      Activity activity, @IntRange(from = 0, to = 255) int color, View... positionView) {
    // A null activity makes the call a no-op.
    if (activity == null) return;

    Window window = activity.getWindow();
    window.setStatusBarColor(Color.TRANSPARENT);

    int systemUiVisibility = 0;
    // Only the light-status-bar bit is kept from the current flags (API 23+), so an earlier
    // dark-icon choice survives while every other visibility flag is replaced.
    if (Build.VERSION.SDK_INT >= 23) {
      systemUiVisibility =
          activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    //布局延伸到状态栏下方，保留状态栏前景色
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the layout draw beneath the now transparent status
    // bar.
    activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);

    //取消系统自动适配的
    ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
    // Index 0 of the content frame is the activity's layout, and the mask is appended after it, so
    // index 0 stays the layout on later calls; turning fitsSystemWindows off and re-requesting
    // insets stops it padding itself below the bar.
    View parentView = contentFrameLayout.getChildAt(0);
    if (parentView != null) {
      parentView.setFitsSystemWindows(false);
      ViewCompat.requestApplyInsets(parentView);
    }

    // The mask is found by id, so repeated calls reuse one view instead of stacking new ones; its
    // height is measured only when it is first created.
    View maskView = contentFrameLayout.findViewById(R.id.id_status_bar_mask_view);
    if (maskView == null) {
      maskView = new View(activity);
      maskView.setId(R.id.id_status_bar_mask_view);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
      maskView.setLayoutParams(layoutParams);
      contentFrameLayout.addView(maskView);
    }

    maskView.setVisibility(View.VISIBLE);
    // The argument is used only as alpha over black, e.g. 0 gives a fully clear mask and 128 black
    // at about half opacity.
    maskView.setBackgroundColor(Color.argb(color, 0, 0, 0));

    // Views without MarginLayoutParams are skipped; tag_view_offset marks a view as already
    // shifted, so only the first call moves it, e.g. a 16px top margin with a 72px bar becomes
    // 88px and stays 88px on later calls.
    if (positionView != null) {
      for (View view : positionView) {
        if (null != view) {
          ViewGroup.LayoutParams params = view.getLayoutParams();
          if (params instanceof ViewGroup.MarginLayoutParams) {
            Object tag = view.getTag(R.id.tag_view_offset);
            if (!(tag instanceof Boolean) || !((Boolean) tag)) {
              ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) params);
              int topMargin = marginLayoutParams.topMargin;
              view.setTag(R.id.tag_view_top_padding, topMargin);
              view.setTag(R.id.tag_view_offset, true);
              // The height added here must equal the one setStatusBarBackgroundColor subtracts for
              // the margin to return to its first value.
              marginLayoutParams.topMargin = topMargin + getStatusBarHeight(activity);
              view.setLayoutParams(params);
            }
          }
        }
      }
    }
  }

  /**
   * 设置状态栏背景
   *
   * @param color        状态栏背景色
   * @param positionView 一些需要根据状态栏高度调整的view. 如果不需要则传null; 这些view可以是某个view的子view
   */
  public static void setStatusBarBackgroundColor(
      Activity activity, @ColorInt int color, View... positionView) {
    // A null activity makes the call a no-op.
    if (activity == null) return;

    Window window = activity.getWindow();
    // Clearing translucency and drawing system bar backgrounds lets setStatusBarColor take effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);

    // As in the transparent mode only the light-bar bit survives, which here also drops
    // LAYOUT_FULLSCREEN and LAYOUT_STABLE, so content no longer extends under the bar.
    int systemUiVisibility = 0;
    if (Build.VERSION.SDK_INT >= 23) {
      systemUiVisibility =
          window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
    window.getDecorView().setSystemUiVisibility(systemUiVisibility);

    //取消系统自动适配的
    ViewGroup contentFrameLayout = window.findViewById(android.R.id.content);
    View parentView = contentFrameLayout.getChildAt(0);
    if (parentView != null) {
      // Turning fitsSystemWindows back on and requesting insets again makes the layout pad itself
      // below the colored bar.
      parentView.setFitsSystemWindows(true);
      ViewCompat.requestApplyInsets(parentView);
    }

    //隐藏mask view
    View maskView = contentFrameLayout.findViewById(R.id.id_status_bar_mask_view);
    // The mask is hidden, not removed, so the transparent mode can show the same view again.
    if (maskView != null) {
      maskView.setVisibility(View.GONE);
    }

    if (positionView != null) {
      for (View view : positionView) {
        if (null != view) {
          ViewGroup.LayoutParams params = view.getLayoutParams();
          if (params instanceof ViewGroup.MarginLayoutParams) {
            Object tag = view.getTag(R.id.tag_view_offset);
            // Only views tagged as shifted are moved back by one status-bar height and untagged,
            // so a view never shifted or already restored keeps its margin, e.g. 88px returns to
            // 16px with a 72px bar.
            if (tag instanceof Boolean && ((Boolean) tag)) {
              ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) params);
              int topMargin = marginLayoutParams.topMargin;
              view.setTag(R.id.tag_view_top_padding, topMargin);
              view.setTag(R.id.tag_view_offset, false);
              marginLayoutParams.topMargin = topMargin - getStatusBarHeight(activity);
              view.setLayoutParams(params);
            }
          }
        }
      }
    }
  }

  /**
   * 设置状态栏前景的颜色
   *
   * @param dark     true表示为深色
   */
  public static void setStatusBarForegroundDark(Activity activity, boolean dark) {
    // Both reflective helpers run first and their results are ignored; where their hooks are
    // absent they just return false, and the standard flag below still applies.
    setMiuiStatusBarForegroundDark(activity, dark);
    setMeizuStatusBarForegroundDark(activity, dark);

    View decorView = activity.getWindow().getDecorView();
    int systemUiFlags = decorView.getSystemUiVisibility();
    // Dark icons map to the platform's LIGHT_STATUS_BAR flag; below API M the flags stay as they
    // were.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (dark) {
        systemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        systemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
    }
    // The decor view is updated only when the flags actually change.
    if (systemUiFlags != decorView.getSystemUiVisibility()) {
      decorView.setSystemUiVisibility(systemUiFlags);
    }
  }

  /**
   * 修改MIUI设备状态栏前景颜色
   */
  private static boolean setMiuiStatusBarForegroundDark(Activity activity, boolean dark) {
    // Reads a flag constant from a class loaded by name and calls setExtraFlags(value, mask) on
    // the window with that flag as mask, so passing the flag sets the bit and 0 clears it. Any
    // missing class, field or method, or a failed call, yields false.
    Class<? extends Window> clazz = activity.getWindow().getClass();
    try {
      int darkModeFlag = 0;
      Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
      Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
      darkModeFlag = field.getInt(layoutParams);
      Method extraFlagField =
          clazz.getMethod("setExtraFlags", int.class, int.class);
      extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
      return true;
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * 修改魅族状态前景颜色
   */
  private static boolean setMeizuStatusBarForegroundDark(Activity activity, boolean dark) {
    // Toggles one bit in a hidden int field of the window attributes, taking the bit from a hidden
    // static field; both are opened by reflection, and setAttributes applies the result. Any
    // missing field or failed step yields false.
    try {
      Window window = activity.getWindow();
      WindowManager.LayoutParams lp = window.getAttributes();
      Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
      Field meizuFlags =
          WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
      darkFlag.setAccessible(true);
      meizuFlags.setAccessible(true);
      // The null target reads the static constant.
      int bit = darkFlag.getInt(null);
      int value = meizuFlags.getInt(lp);
      if (dark) {
        value |= bit;
      } else {
        value &= ~bit;
      }
      meizuFlags.setInt(lp, value);
      activity.getWindow().setAttributes(lp);
      return true;
    } catch (Exception e) {

    }
    return false;
  }


  /**
   * 获取状态栏高度
   *
   * @param context context
   * @return 状态栏高度的像素值。
   */
  public static int getStatusBarHeight(Context context) {
    // Looks up the platform dimen status_bar_height by name and converts it to whole pixels; if no
    // id is found, getDimensionPixelSize throws and 0 is returned, so the margin shifts then move
    // nothing.
    try {
      @SuppressLint({"InternalInsetResource", "DiscouragedApi"}) int resourceId =
          context
              .getResources()
              .getIdentifier("status_bar_height", "dimen", "android");
      return context.getResources().getDimensionPixelSize(resourceId);
    } catch (Throwable e) {
      return 0;
    }
  }
}

/*
 * Ties the system-notification layout to a SysNotificationActivity host: it captures 13 views,
 * keeps five of them privately, and routes four clickable views to the host. One click closes the
 * activity and the other three call the order, audit and comment handlers. Construction maps the
 * view tree, clears the captured views' tags, builds four listeners with source ids 1 to 4 and
 * invalidates. executeBindings attaches the listeners when bit 0x2L is set, and each click reads
 * mHost at that moment. mDirtyFlags is accessed only inside synchronized(this).
 */
package com.sw.part.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.BR;
import com.sw.part.home.R;
import com.sw.part.home.activity.SysNotificationActivity;
import com.sw.part.home.generated.callback.OnClickListener;

public class HomeActivitySysNotificationBindingImpl extends HomeActivitySysNotificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Slots 5 to 12 are filled by view id; slots 0 to 4 hold the root LinearLayout, the image
    // button and the three frame layouts that receive listeners.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 5);
    sViewsWithIds.put(R.id.bt_notification_order, 6);
    sViewsWithIds.put(R.id.v_order_has_new, 7);
    sViewsWithIds.put(R.id.bt_notification_audit, 8);
    sViewsWithIds.put(R.id.v_audit_has_new, 9);
    sViewsWithIds.put(R.id.bt_notification_comment, 10);
    sViewsWithIds.put(R.id.v_comment_has_new, 11);
    sViewsWithIds.put(R.id.vp_page, 12);
  }
  // views
  private final android.widget.ImageButton mboundView1;
  private final FrameLayout mboundView2;
  private final FrameLayout mboundView3;
  private final FrameLayout mboundView4;
  private final android.widget.LinearLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback43;
  private final android.view.View.OnClickListener mCallback44;
  private final android.view.View.OnClickListener mCallback41;
  private final android.view.View.OnClickListener mCallback42;

  /**
   * Bit 0x1L follows setHost and bit 0x2L requests listener wiring; -1L keeps the binding pending
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public HomeActivitySysNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array length, indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private HomeActivitySysNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are watched, which matches the empty onFieldChange switch.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    // The root and the four clickable views have no superclass field, so they are held here; each
    // tag is cleared once the view is captured.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 3);
    mCallback44 = new OnClickListener(this, 4);
    mCallback41 = new OnClickListener(this, 1);
    mCallback42 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops any pending 0x1L, which changes nothing because executeBindings tests only
      // 0x2L.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A lone 0x1L from setHost still counts as pending, although the next pass only clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id is rejected with false and nothing is stored.
    if (BR.host == variableId) {
      setHost((com.sw.part.home.activity.SysNotificationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHost(@Nullable SysNotificationActivity Host) {
    // Because each click reads mHost afresh, a new host is used from the next click on, without
    // re-attaching listeners.
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps bits raised during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sw.part.home.activity.SysNotificationActivity host = mHost;
    // Flags 0x3L wire the listeners; 0x1L alone does not.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback41);
      this.mboundView2.setOnClickListener(mCallback42);
      this.mboundView3.setOnClickListener(mCallback43);
      this.mboundView4.setOnClickListener(mCallback44);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A null host makes any click a no-op, and an id other than 1 to 4 matches no case.
    switch(sourceId) {
      // Id 1 comes from the image button in slot 1 and closes the host activity.
      case 1: {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.SysNotificationActivity host = mHost;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
          host.finish();
        }
        break;
      }
      // Id 2 comes from the frame layout in slot 2.
      case 2: {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.SysNotificationActivity host = mHost;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
          host.onNotificationOrderClick();
        }
        break;
      }
      // Id 3 comes from the frame layout in slot 3.
      case 3: {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.SysNotificationActivity host = mHost;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
          host.onNotificationAuditClick();
        }
        break;
      }
      // Id 4 comes from the frame layout in slot 4.
      case 4: {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.SysNotificationActivity host = mHost;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
          host.onNotificationCommentClick();
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): null
  flag mapping end*/
}

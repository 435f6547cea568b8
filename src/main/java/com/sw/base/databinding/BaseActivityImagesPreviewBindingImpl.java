/*
 * Implements the images preview binding with two click targets routed to the host: btNext and a
 * second button that is kept private in mboundView2. mapBindings fills a six-slot array, and the
 * constructor casts the slots, clears tags and builds one listener per button with ids 2 and 1.
 * executeBindings attaches both listeners when bit 0x2 is set. _internalCallbackOnClick switches
 * on the source id and reads mHost at click time, so changing the host needs no rebinding.
 * mDirtyFlags is shared state guarded by the instance lock.
 */
package com.sw.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseActivityImagesPreviewBindingImpl extends BaseActivityImagesPreviewBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps ids to slots 3, 4 and 5. Slots 1 and 2, the two buttons, are found by their layout tags
    // instead, which is why both get setTag(null) in the constructor.
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.tv_current_and_title, 4);
    sViewsWithIds.put(R.id.vp_iamges, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView2;
  @NonNull
  private final android.view.View.OnClickListener mCallback4;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  public BaseActivityImagesPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaseActivityImagesPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.btNext.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This button has no public field, so it is reachable only through this binding's click
    // wiring.
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.sw.base.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.sw.base.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This resets the mask to the single bit that installs the listeners; a pending host bit
        // is dropped because no binding reads it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.host == variableId) {
      setHost((com.sw.base.scaffold.activity.ImagesPreviewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the host, sets bit 0x1, notifies BR.host observers and schedules a rebind. A pass that
   * sees only 0x1 changes no views.
   */
  public void setHost(@Nullable com.sw.base.scaffold.activity.ImagesPreviewActivity Host) {
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.host);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock keeps a concurrent setHost from being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sw.base.scaffold.activity.ImagesPreviewActivity Host = mHost;
    // Runs on the first pass and after any invalidateAll, so each button gets its listener once
    // per invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btNext.setOnClickListener(mCallback3);
      this.mboundView2.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Cases follow the ids given when mCallback4 and mCallback3 were built; an unknown id matches
    // no case and does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // host
        com.sw.base.scaffold.activity.ImagesPreviewActivity Host = mHost;
        // host != null
        boolean HostJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same reference; with no host,
        // the crop click is ignored.
        HostJavaLangObjectNull = (Host) != (null);
        if (HostJavaLangObjectNull) {


          Host.onCropClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // host
        com.sw.base.scaffold.activity.ImagesPreviewActivity Host = mHost;
        // host != null
        boolean HostJavaLangObjectNull = false;



        // Same guard for the next button: with no host, nothing runs.
        HostJavaLangObjectNull = (Host) != (null);
        if (HostJavaLangObjectNull) {


          Host.onNextClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): null
    flag mapping end*/
}

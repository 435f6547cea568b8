/*
 * Implements the image selector binding: it finds the views once, routes the confirm button's
 * click to the host, and tracks pending work in a bit mask. mapBindings fills a five-slot array,
 * the constructor casts those slots into the view fields and builds mCallback7, and invalidateAll
 * then requests the first pass. executeBindings installs the listener only when bit 0x2 is set.
 * The click path reads mHost at click time, so a later setHost takes effect without reinstalling
 * anything. mDirtyFlags is read and cleared under the instance lock.
 */
package com.sw.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseActivityImageSelectorBindingImpl extends BaseActivityImageSelectorBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array. For example, R.id.rv_images goes to slot 4,
    // which the constructor casts to RecyclerView. Slot 1, the confirm button, is not in this map
    // because mapBindings finds it by its layout tag.
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.rv_images, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback7;

  public BaseActivityImageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseActivityImageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag that mapBindings used to find this view.
    this.btConfirm.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root view so that bind can later find it from that view.
    setRootTag(root);
    // listeners
    mCallback7 = new com.sw.base.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending host bit 0x1 is dropped; executeBindings acts
        // only on 0x2.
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
      setHost((com.sw.base.scaffold.activity.ImageSelectorActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the host, sets bit 0x1, notifies observers of BR.host and schedules a rebind. For
   * example, after the first pass the flags are 0; setHost makes them 0x1, and the next
   * executeBindings sees 0x1 & 0x2 == 0 and leaves the listener as it is.
   */
  public void setHost(@Nullable com.sw.base.scaffold.activity.ImageSelectorActivity Host) {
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
    synchronized(this) {
      // Taking the snapshot and clearing it under the lock means a setHost that arrives during the
      // pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sw.base.scaffold.activity.ImageSelectorActivity Host = mHost;
    if ((dirtyFlags & 0x2L) != 0) {
      this.btConfirm.setOnClickListener(mCallback7);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // host
    com.sw.base.scaffold.activity.ImageSelectorActivity Host = mHost;
    // host != null
    boolean HostJavaLangObjectNull = false;



    // mHost is copied to a local first so the null check and the call see the same reference; with
    // no host set, the click does nothing.
    HostJavaLangObjectNull = (Host) != (null);
    if (HostJavaLangObjectNull) {


      Host.onNextClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): host
      flag 1 (0x2L): null
    flag mapping end*/
}

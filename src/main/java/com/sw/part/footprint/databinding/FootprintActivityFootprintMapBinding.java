/*
 * Gives typed access to the five views of the footprint map layout and to one bindable host
 * activity. Every static inflate or bind method resolves through ViewDataBinding with
 * footprint_activity_footprint_map and casts the result to this type. The constructor only stores
 * the views its subclass has located, and setHost is left to that subclass.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.FootprintMapActivity;

public abstract class FootprintActivityFootprintMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvSite;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final View vTagTop;

  /**
   * Null until setHost is called. The subclass's click handler reads it at click time.
   */
  @Bindable
  protected FootprintMapActivity mHost;

  protected FootprintActivityFootprintMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBack, MapView mapView, RecyclerView rvSite,
      RecyclerView rvTag, View vTagTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.mapView = mapView;
    this.rvSite = rvSite;
    this.rvTag = rvTag;
    this.vTagTop = vTagTop;
  }

  /**
   * The implementation stores the host, sets a dirty flag and requests a rebind.
   */
  public abstract void setHost(@Nullable FootprintMapActivity host);

  @Nullable
  public FootprintMapActivity getHost() {
    return mHost;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the tree to root.
   */
  @NonNull
  public static FootprintActivityFootprintMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityFootprintMapBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static FootprintActivityFootprintMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityFootprintMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityFootprintMapBinding>inflateInternal(inflater, R.layout.footprint_activity_footprint_map, null, false, component);
  }

  /**
   * The view must be the root of this layout, bound here with the default component.
   */
  public static FootprintActivityFootprintMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityFootprintMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FootprintActivityFootprintMapBinding)bind(component, view, R.layout.footprint_activity_footprint_map);
  }
}

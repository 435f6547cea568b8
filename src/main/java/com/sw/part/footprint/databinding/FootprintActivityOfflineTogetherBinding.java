/*
 * Declares the typed view holder for the offline-together layout: it exposes the header image,
 * cover, site list, toolbar and four text views as final fields, and it holds a bindable
 * OfflineTogetherActivity host. Each static inflate or bind call ends in the data binding
 * library's inflateInternal or bind with this layout's resource id, and it returns the concrete
 * subclass that implements setHost. The overloads without a component argument pass the library's
 * default component.
 */
package com.sw.part.footprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.OfflineTogetherActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FootprintActivityOfflineTogetherBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final RecyclerView rvSites;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final TextView tvConvergePlace;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTogetherSite;

  /**
   * Only the subclass's setHost writes this field, and it also marks a rebind at the same time;
   * getHost returns it as it is, so it may be null.
   */
  @Bindable
  protected OfflineTogetherActivity mHost;

  /**
   * The subclass passes the views in already located and cast from its binding slots;
   * _localFieldCount goes straight to the base class.
   */
  protected FootprintActivityOfflineTogetherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeader, RatioImageView rivCover,
      RecyclerView rvSites, Toolbar topBar, TextView tvConvergePlace, TextView tvDescription,
      TextView tvNickname, TextView tvTogetherSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.rivCover = rivCover;
    this.rvSites = rvSites;
    this.topBar = topBar;
    this.tvConvergePlace = tvConvergePlace;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvTogetherSite = tvTogetherSite;
  }

  /**
   * In the shown subclass, this stores the host, sets its dirty bit, notifies observers of BR.host
   * and requests a rebind.
   */
  public abstract void setHost(@Nullable OfflineTogetherActivity host);

  @Nullable
  public OfflineTogetherActivity getHost() {
    return mHost;
  }

  @NonNull
  public static FootprintActivityOfflineTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the default component; root and attachToRoot
    // keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityOfflineTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityOfflineTogetherBinding>inflateInternal(inflater, R.layout.footprint_activity_offline_together, root, attachToRoot, component);
  }

  @NonNull
  public static FootprintActivityOfflineTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootprintActivityOfflineTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootprintActivityOfflineTogetherBinding>inflateInternal(inflater, R.layout.footprint_activity_offline_together, null, false, component);
  }

  public static FootprintActivityOfflineTogetherBinding bind(@NonNull View view) {
    // This wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintActivityOfflineTogetherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must come from
    // footprint_activity_offline_together or the cast fails.
    return (FootprintActivityOfflineTogetherBinding)bind(component, view, R.layout.footprint_activity_offline_together);
  }
}

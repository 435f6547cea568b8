/*
 * Defines the typed binding for the layout home_activity_escort_list_of_city_site. It holds one
 * final, non-null reference per view that the layout code uses, plus the bindable mHost activity
 * that click handlers call into. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through
 * the protected constructor and implements setHost, which stores the host and schedules a rebind.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.home.R;
import com.sw.part.home.activity.EscortListOfCitySiteActivity;

/**
 * Abstract because setHost and the binding pass live in the concrete subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class HomeActivityEscortListOfCitySiteBinding extends ViewDataBinding {
  /**
   * All view fields are assigned exactly once in the constructor and never reassigned, so a
   * reference read here stays the same view for the life of the binding.
   */
  @NonNull
  public final Button btEscortSort;

  @NonNull
  public final Button btOptionAllEscort;

  @NonNull
  public final Button btOptionSortPraise;

  @NonNull
  public final Button btOptionSortSales;

  @NonNull
  public final Button btPrice0To50;

  @NonNull
  public final Button btPrice101To150;

  @NonNull
  public final Button btPrice51To100;

  @NonNull
  public final Button btPriceFilter;

  @NonNull
  public final Button btPriceMoreThan150;

  /**
   * The two EditTexts hold the typed price bounds; this class only exposes them and reads no text
   * from them.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final LinearLayout llEscortSortSelector;

  @NonNull
  public final LinearLayout llPriceFilter;

  @NonNull
  public final RecyclerView rvEscort;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final Toolbar topBar;

  /**
   * vMask is a plain View, not a Button, but it still gets its own click listener in the concrete
   * binding.
   */
  @NonNull
  public final View vMask;

  /**
   * Written only by the subclass's setHost and read by getHost and the click dispatch; stays null
   * until setHost is called, and while it is null every click is ignored.
   */
  @Bindable
  protected EscortListOfCitySiteActivity mHost;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the concrete subclass passes 0, so no
   * observable fields are tracked.
   */
  protected HomeActivityEscortListOfCitySiteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btEscortSort, Button btOptionAllEscort, Button btOptionSortPraise, Button btOptionSortSales, Button btPrice0To50, Button btPrice101To150, Button btPrice51To100, Button btPriceFilter, Button btPriceMoreThan150, EditText etMaxPrice, EditText etMinPrice, LinearLayout llEscortSortSelector, LinearLayout llPriceFilter, RecyclerView rvEscort, SmartRefreshLayout srlRefresher, Toolbar topBar, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEscortSort = btEscortSort;
    this.btOptionAllEscort = btOptionAllEscort;
    this.btOptionSortPraise = btOptionSortPraise;
    this.btOptionSortSales = btOptionSortSales;
    this.btPrice0To50 = btPrice0To50;
    this.btPrice101To150 = btPrice101To150;
    this.btPrice51To100 = btPrice51To100;
    this.btPriceFilter = btPriceFilter;
    this.btPriceMoreThan150 = btPriceMoreThan150;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.llEscortSortSelector = llEscortSortSelector;
    this.llPriceFilter = llPriceFilter;
    this.rvEscort = rvEscort;
    this.srlRefresher = srlRefresher;
    this.topBar = topBar;
    this.vMask = vMask;
  }

  /**
   * The implementation stores the host, sets dirty bit 0x1, fires notifyPropertyChanged(BR.host)
   * and requests a rebind; passing null is allowed.
   */
  public abstract void setHost(@Nullable EscortListOfCitySiteActivity host);

  @Nullable
  public EscortListOfCitySiteActivity getHost() {
    // May return null if setHost was never called or was last called with null.
    return mHost;
  }

  /**
   * Same as the four-argument form, using the process-wide default binding component.
   */
  @NonNull
  public static HomeActivityEscortListOfCitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static HomeActivityEscortListOfCitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityEscortListOfCitySiteBinding>inflateInternal(inflater, R.layout.home_activity_escort_list_of_city_site, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityEscortListOfCitySiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere and the caller
    // must add it, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityEscortListOfCitySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityEscortListOfCitySiteBinding>inflateInternal(inflater, R.layout.home_activity_escort_list_of_city_site, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static HomeActivityEscortListOfCitySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityEscortListOfCitySiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (HomeActivityEscortListOfCitySiteBinding)bind(component, view, R.layout.home_activity_escort_list_of_city_site);
  }
}

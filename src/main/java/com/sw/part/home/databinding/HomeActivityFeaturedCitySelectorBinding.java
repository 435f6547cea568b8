/*
 * Gives typed access to the home_activity_featured_city_selector layout's city list, refresh
 * layout and toolbar, plus a bindable host of type FeaturedCitySelectorActivity. An instance comes
 * from an inflate overload, which builds the view tree, or from bind, which wraps a tree that
 * already exists; both paths go through the data binding library, which returns the concrete
 * subclass. The three view fields are set once by the constructor and never change. The host is
 * held in mHost, which the subclass's setHost replaces and getHost returns.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.home.R;
import com.sw.part.home.activity.FeaturedCitySelectorActivity;

public abstract class HomeActivityFeaturedCitySelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCities;
    @NonNull
    public final SmartRefreshLayout srlRefresher;
    @NonNull
    public final Toolbar topBar;
    @Bindable
    protected FeaturedCitySelectorActivity mHost;

    protected HomeActivityFeaturedCitySelectorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvCities, SmartRefreshLayout srlRefresher,
            Toolbar topBar) {
        // The subclass passes views it has already located inside _root, so each final field
        // refers to a view in that tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCities = rvCities;
        this.srlRefresher = srlRefresher;
        this.topBar = topBar;
    }

    public abstract void setHost(@Nullable FeaturedCitySelectorActivity host);

    @Nullable
    public FeaturedCitySelectorActivity getHost() {
        return mHost;
    }

    @NonNull
    public static HomeActivityFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; a non-null root with attachToRoot true adds the inflated
        // tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Each public inflate path with a parent ends here, so the layout resource id is named in
        // this one place.
        return ViewDataBinding.<HomeActivityFeaturedCitySelectorBinding>inflateInternal(inflater, R.layout.home_activity_featured_city_selector, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityFeaturedCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent view to supply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose root has no container
        // layout params.
        return ViewDataBinding.<HomeActivityFeaturedCitySelectorBinding>inflateInternal(inflater, R.layout.home_activity_featured_city_selector, null, false, component);
    }

    @NonNull
    public static HomeActivityFeaturedCitySelectorBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating; the view should come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding for the layout id, so the result is cast to this
        // type.
        return (HomeActivityFeaturedCitySelectorBinding)bind(component, view, R.layout.home_activity_featured_city_selector);
    }
}

/*
 * Gives typed access to the views of the home_activity_featured_city_search layout (an edit field,
 * an empty-state container and a city list) plus a bindable host of type
 * FeaturedCitySearchActivity. Callers get an instance from an inflate overload or from bind on a
 * view already inflated from that layout. Each of these paths ends in the data binding library,
 * which returns the concrete subclass. The view fields are fixed at construction, while the host
 * can be replaced at any time through setHost.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.home.R;
import com.sw.part.home.activity.FeaturedCitySearchActivity;

public abstract class HomeActivityFeaturedCitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvCities;
    @Bindable
    protected FeaturedCitySearchActivity mHost;

    protected HomeActivityFeaturedCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKey, LinearLayout llEmpty, RecyclerView rvCities) {
        // _localFieldCount goes to the base class unchanged; the three views arrive already
        // located inside _root by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.llEmpty = llEmpty;
        this.rvCities = rvCities;
    }

    public abstract void setHost(@Nullable FeaturedCitySearchActivity host);

    @Nullable
    public FeaturedCitySearchActivity getHost() {
        return mHost;
    }

    @NonNull
    public static HomeActivityFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. With attachToRoot true and a non-null root, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both public inflate paths with a parent end here, so the layout resource id is fixed in
        // this one place.
        return ViewDataBinding.<HomeActivityFeaturedCitySearchBinding>inflateInternal(inflater, R.layout.home_activity_featured_city_search, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned tree is detached.
        return ViewDataBinding.<HomeActivityFeaturedCitySearchBinding>inflateInternal(inflater, R.layout.home_activity_featured_city_search, null, false, component);
    }

    @NonNull
    public static HomeActivityFeaturedCitySearchBinding bind(@NonNull View view) {
        // Expects a view inflated from this same layout; it does not inflate anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityFeaturedCitySearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind is looked up by the layout id and returns a general binding, so it is cast
        // to this type.
        return (HomeActivityFeaturedCitySearchBinding)bind(component, view, R.layout.home_activity_featured_city_search);
    }
}

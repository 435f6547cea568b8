/*
 * Gives typed access to the city item layout of the city selector. The city TextView is a public
 * field. The static inflate and bind helpers produce the concrete binding for
 * R.layout.base_cell_city_selector_city_item, by inflating the layout or by binding an existing
 * view, using the default or an explicit component.
 */
package com.sw.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.R;

/**
 * Binding for R.layout.base_cell_city_selector_city_item.
 */
public abstract class BaseCellCitySelectorCityItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views; final afterwards.
     */
    @NonNull
    public final TextView tvCity;

    protected BaseCellCitySelectorCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned after super, so it is null during the base constructor.
        this.tvCity = tvCity;
    }

    @NonNull
    public static BaseCellCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<BaseCellCitySelectorCityItemBinding>inflateInternal(inflater, R.layout.base_cell_city_selector_city_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseCellCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellCitySelectorCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseCellCitySelectorCityItemBinding>inflateInternal(inflater, R.layout.base_cell_city_selector_city_item, null, false, component);
    }

    @NonNull
    public static BaseCellCitySelectorCityItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseCellCitySelectorCityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the library's result is cast to this type.
        return (BaseCellCitySelectorCityItemBinding)bind(component, view, R.layout.base_cell_city_selector_city_item);
    }
}

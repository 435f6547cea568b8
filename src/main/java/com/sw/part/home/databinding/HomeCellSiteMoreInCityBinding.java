/*
 * Exposes six views of the site-more-in-city cell layout: a cover image, four text views and a tag
 * container. Static inflate and bind factories create or look up the concrete binding. Overloads
 * without a component parameter pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id, parent and attach choice to the base class. Field values
 * are set once in the protected constructor and never reassigned.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCellSiteMoreInCityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTagsContainer;
    @NonNull
    public final com.sw.base.ui.widget.RatioImageView rivCover;
    @NonNull
    public final android.widget.TextView tvAverageConsume;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvFeaturedFlag;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Parameters are taken in alphabetical field order. A subclass must pass each view in that
     * order, or a TextView would land in the wrong field without any type error.
     */
    protected HomeCellSiteMoreInCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llTagsContainer
        , com.sw.base.ui.widget.RatioImageView rivCover
        , android.widget.TextView tvAverageConsume
        , android.widget.TextView tvDescription
        , android.widget.TextView tvFeaturedFlag
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTagsContainer = llTagsContainer;
        this.rivCover = rivCover;
        this.tvAverageConsume = tvAverageConsume;
        this.tvDescription = tvDescription;
        this.tvFeaturedFlag = tvFeaturedFlag;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static HomeCellSiteMoreInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only provides
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static HomeCellSiteMoreInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return (HomeCellSiteMoreInCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_cell_site_more_in_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCellSiteMoreInCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCellSiteMoreInCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller owns placing the returned
        // view.
        return (HomeCellSiteMoreInCityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_cell_site_more_in_city, null, false, bindingComponent);
    }
    @NonNull
    public static HomeCellSiteMoreInCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCellSiteMoreInCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding class the existing view must produce.
        return (HomeCellSiteMoreInCityBinding)bind(bindingComponent, view, com.sw.part.home.R.layout.home_cell_site_more_in_city);
    }
}

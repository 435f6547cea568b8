/*
 * Gives typed access to the views of the home_activity_site_detail layout and a bindable host of
 * type SiteDetailActivity. The layout carries an app bar with a folded and an expanded top bar
 * content, a banner with its indicator text, a row of tabs and a view pager. It also holds an
 * escort list, a refresh layout, favorites, phone and navigate controls, and text fields for
 * title, address, description, tags and average consumption. All of these fields are filled once
 * by the constructor from views the subclass has located. An instance comes from an inflate
 * overload or from bind on an existing view, all through the data binding library for this one
 * layout id.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.EnhancedFrameLayout;
import com.sw.part.home.R;
import com.sw.part.home.activity.SiteDetailActivity;
import com.youth.banner.Banner;

public abstract class HomeActivitySiteDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout abl;
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btHotSite;
    @NonNull
    public final Button btLatelySite;
    /**
     * Typed as TextView even though the name starts with bt, so only TextView methods are
     * available here.
     */
    @NonNull
    public final TextView btNavigate;
    /**
     * Also a TextView, not a Button, despite the bt prefix.
     */
    @NonNull
    public final TextView btPhone;
    @NonNull
    public final CoordinatorLayout clFore;
    /**
     * EnhancedFrameLayout comes from com.sw.base.ui.widget, so its behavior is defined there, not
     * in this layout binding.
     */
    @NonNull
    public final EnhancedFrameLayout eflBg;
    @NonNull
    public final ImageButton ibFavorites;
    @NonNull
    public final LinearLayout llEscort;
    @NonNull
    public final LinearLayout llForeTopCard;
    @NonNull
    public final LinearLayout llTabBar;
    @NonNull
    public final LinearLayout llTagsContainer;
    @NonNull
    public final LinearLayout llTopBarContentExpend;
    /**
     * Held separately from llTopBarContentExpend; this class shows or hides neither, so callers
     * must switch between the two.
     */
    @NonNull
    public final LinearLayout llTopBarContentFold;
    @NonNull
    public final RecyclerView rvEscort;
    @NonNull
    public final SmartRefreshLayout srlRefresher;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAverageConsume;
    @NonNull
    public final TextView tvBannerIndicator;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFeaturedFlag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleInTopBar;
    @NonNull
    public final ViewPager vpSitePage;
    @Bindable
    protected SiteDetailActivity mHost;

    protected HomeActivitySiteDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout abl, Banner banner, Button btHotSite,
            Button btLatelySite, TextView btNavigate, TextView btPhone, CoordinatorLayout clFore,
            EnhancedFrameLayout eflBg, ImageButton ibFavorites, LinearLayout llEscort,
            LinearLayout llForeTopCard, LinearLayout llTabBar, LinearLayout llTagsContainer,
            LinearLayout llTopBarContentExpend, LinearLayout llTopBarContentFold,
            RecyclerView rvEscort, SmartRefreshLayout srlRefresher, Toolbar topBar,
            TextView tvAddress, TextView tvAverageConsume, TextView tvBannerIndicator,
            TextView tvDescription, TextView tvFeaturedFlag, TextView tvTitle,
            TextView tvTitleInTopBar, ViewPager vpSitePage) {
        // The subclass must pass the 26 views in exactly this parameter order; two arguments of
        // the same type in swapped places would still compile but bind the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.banner = banner;
        this.btHotSite = btHotSite;
        this.btLatelySite = btLatelySite;
        this.btNavigate = btNavigate;
        this.btPhone = btPhone;
        this.clFore = clFore;
        this.eflBg = eflBg;
        this.ibFavorites = ibFavorites;
        this.llEscort = llEscort;
        this.llForeTopCard = llForeTopCard;
        this.llTabBar = llTabBar;
        this.llTagsContainer = llTagsContainer;
        this.llTopBarContentExpend = llTopBarContentExpend;
        this.llTopBarContentFold = llTopBarContentFold;
        this.rvEscort = rvEscort;
        this.srlRefresher = srlRefresher;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.tvAverageConsume = tvAverageConsume;
        this.tvBannerIndicator = tvBannerIndicator;
        this.tvDescription = tvDescription;
        this.tvFeaturedFlag = tvFeaturedFlag;
        this.tvTitle = tvTitle;
        this.tvTitleInTopBar = tvTitleInTopBar;
        this.vpSitePage = vpSitePage;
    }

    public abstract void setHost(@Nullable SiteDetailActivity host);

    @Nullable
    public SiteDetailActivity getHost() {
        return mHost;
    }

    @NonNull
    public static HomeActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with a non-null root and attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate path that takes a parent ends here, so the layout resource id appears once
        // for inflation with a parent.
        return ViewDataBinding.<HomeActivitySiteDetailBinding>inflateInternal(inflater, R.layout.home_activity_site_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySiteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned tree has no parent and no
        // container layout params.
        return ViewDataBinding.<HomeActivitySiteDetailBinding>inflateInternal(inflater, R.layout.home_activity_site_detail, null, false, component);
    }

    @NonNull
    public static HomeActivitySiteDetailBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivitySiteDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding for the layout id, so it is cast to this type.
        return (HomeActivitySiteDetailBinding)bind(component, view, R.layout.home_activity_site_detail);
    }
}

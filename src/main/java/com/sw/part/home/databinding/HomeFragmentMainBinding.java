/*
 * Declares the typed view handles and the host variable for the home_fragment_main layout, plus
 * the static factories that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_fragment_main, and both bind overloads cast
 * the library's bind result for the same layout, so the data binding library supplies the concrete
 * subclass that fills these fields. The view fields are set once in the constructor. Only mHost
 * changes later, through the abstract setHost.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sw.part.home.R;
import com.sw.part.home.fragment.HomeMainFragment;
import com.youth.banner.Banner;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout abl;
    @NonNull
    public final RelativeLayout bal;
    @NonNull
    public final Banner banner;
    @NonNull
    public final Button btLocal;
    @NonNull
    public final Button btLocation;
    @NonNull
    public final Button btLogin;
    @NonNull
    public final Button btRecommend;
    @NonNull
    public final FrameLayout flNotification;
    @NonNull
    public final ImageButton ibLocation;
    @NonNull
    public final LinearLayout llFeaturedSite;
    @NonNull
    public final LinearLayout llTbs;
    @NonNull
    public final RelativeLayout rlTopBar;
    @NonNull
    public final RecyclerView rvFeaturedSite;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvMoreCity;
    @NonNull
    public final TextView tvNotificationCount;
    @NonNull
    public final ViewPager vpPage;
    /**
     * Fragment that receives the layout's click events. getHost reads it, and only setHost in the
     * subclass writes it; that setter also schedules a rebind.
     */
    @Bindable
    protected HomeMainFragment mHost;

    /**
     * Receives views that the subclass has already located, in the order of this parameter list.
     * _localFieldCount is the number of observable fields the binding watches, and
     * HomeFragmentMainBindingImpl passes 0.
     */
    protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout abl,
        RelativeLayout bal, Banner banner, Button btLocal, Button btLocation, Button btLogin, Button btRecommend,
        FrameLayout flNotification, ImageButton ibLocation, LinearLayout llFeaturedSite, LinearLayout llTbs,
        RelativeLayout rlTopBar, RecyclerView rvFeaturedSite, Toolbar topBar, TextView tvMoreCity,
        TextView tvNotificationCount, ViewPager vpPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abl = abl;
        this.bal = bal;
        this.banner = banner;
        this.btLocal = btLocal;
        this.btLocation = btLocation;
        this.btLogin = btLogin;
        this.btRecommend = btRecommend;
        this.flNotification = flNotification;
        this.ibLocation = ibLocation;
        this.llFeaturedSite = llFeaturedSite;
        this.llTbs = llTbs;
        this.rlTopBar = rlTopBar;
        this.rvFeaturedSite = rvFeaturedSite;
        this.topBar = topBar;
        this.tvMoreCity = tvMoreCity;
        this.tvNotificationCount = tvNotificationCount;
        this.vpPage = vpPage;
    }

    public abstract void setHost(@Nullable HomeMainFragment host);

    @Nullable
    public HomeMainFragment getHost() {
        return mHost;
    }

    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent. The view is added to root only when
        // attachToRoot is true; otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
    }

    public static HomeFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast assumes the view came from
        // home_fragment_main.
        return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
    }
}

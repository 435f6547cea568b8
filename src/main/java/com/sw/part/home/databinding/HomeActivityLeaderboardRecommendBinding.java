/*
 * Wraps the home_activity_leaderboard_recommend layout, exposing no views by id and only a
 * bindable host of type LeaderboardActivity. Instances come from the inflate overloads or from
 * bind on an existing view, all of which go through the data binding library for this one layout
 * id. The host is stored in mHost by the subclass's setHost and read back through getHost.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.R;
import com.sw.part.home.activity.LeaderboardActivity;

public abstract class HomeActivityLeaderboardRecommendBinding extends ViewDataBinding {
    @Bindable
    protected LeaderboardActivity mHost;

    protected HomeActivityLeaderboardRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // Takes no view arguments because the layout names no views by id.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHost(@Nullable LeaderboardActivity host);

    @Nullable
    public LeaderboardActivity getHost() {
        return mHost;
    }

    @NonNull
    public static HomeActivityLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot true and a non-null root, the new tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityLeaderboardRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here, so the layout resource id is set in one
        // place.
        return ViewDataBinding.<HomeActivityLeaderboardRecommendBinding>inflateInternal(inflater, R.layout.home_activity_leaderboard_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityLeaderboardRecommendBinding inflate(
            @NonNull LayoutInflater inflater) {
        // For use when there is no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityLeaderboardRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the tree comes back detached.
        return ViewDataBinding.<HomeActivityLeaderboardRecommendBinding>inflateInternal(inflater, R.layout.home_activity_leaderboard_recommend, null, false, component);
    }

    @NonNull
    public static HomeActivityLeaderboardRecommendBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeActivityLeaderboardRecommendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up by layout id and returns a general binding, hence the cast.
        return (HomeActivityLeaderboardRecommendBinding)bind(component, view, R.layout.home_activity_leaderboard_recommend);
    }
}

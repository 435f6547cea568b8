/*
 * Holds typed references to the views of mine_activity_my_favorites: three buttons, a toolbar and
 * a ViewPager. It also holds the MyFavoritesActivity host those buttons report to. The inflate
 * overloads produce the tree from that layout and return its binding. bind wraps a tree that is
 * already inflated. Overloads that omit a component supply DataBindingUtil's default, and setHost
 * is implemented by the subclass.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sw.part.mine.R;
import com.sw.part.mine.activity.MyFavoritesActivity;

public abstract class MineActivityMyFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final Button btFavoriteTravel;
    @NonNull
    public final Button btFavoritesDissociateSite;
    @NonNull
    public final Button btFavoritesSite;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final ViewPager vpPage;
    /**
     * Stays null until setHost is called, so getHost may return null.
     */
    @Bindable
    protected MyFavoritesActivity mHost;

    /**
     * The subclass passes in the views it has located. Each field is final and is set only here.
     */
    protected MineActivityMyFavoritesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btFavoriteTravel, Button btFavoritesDissociateSite,
        Button btFavoritesSite, Toolbar topBar, ViewPager vpPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFavoriteTravel = btFavoriteTravel;
        this.btFavoritesDissociateSite = btFavoritesDissociateSite;
        this.btFavoritesSite = btFavoritesSite;
        this.topBar = topBar;
        this.vpPage = vpPage;
    }

    public abstract void setHost(@Nullable MyFavoritesActivity host);

    @Nullable
    public MyFavoritesActivity getHost() {
        return mHost;
    }

    @NonNull
    public static MineActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyFavoritesBinding>inflateInternal(inflater, R.layout.mine_activity_my_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the tree stays detached.
        return ViewDataBinding.<MineActivityMyFavoritesBinding>inflateInternal(inflater, R.layout.mine_activity_my_favorites, null, false, component);
    }

    public static MineActivityMyFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyFavoritesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches a binding to a tree built from mine_activity_my_favorites; the cast narrows it
        // to this type.
        return (MineActivityMyFavoritesBinding)bind(component, view, R.layout.mine_activity_my_favorites);
    }
}

/*
 * Holds typed references to the views of mine_activity_my_wallet, plus the MyWalletActivity host.
 * The views include a withdraw button, an amount text, a record list inside a SmartRefreshLayout
 * and an AutoEmptyStatusView. The static inflate overloads create the tree from that layout and
 * return its binding. bind wraps an already inflated tree, and overloads without a component use
 * DataBindingUtil's default. The host is stored in mHost by whichever subclass implements setHost.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.base.ui.widget.statusview.AutoEmptyStatusView;
import com.sw.part.mine.R;
import com.sw.part.mine.activity.MyWalletActivity;

public abstract class MineActivityMyWalletBinding extends ViewDataBinding {
    @NonNull
    public final Button btWithdraw;
    @NonNull
    public final FrameLayout flHead;
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final SmartRefreshLayout srlRefresher;
    @NonNull
    public final AutoEmptyStatusView svRecord;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvTransactionRecordTitle;
    /**
     * Null until setHost is called; getHost hands it back as is.
     */
    @Bindable
    protected MyWalletActivity mHost;

    /**
     * Each view field is final and taken from the subclass here, so the binding keeps pointing at
     * the same view objects.
     */
    protected MineActivityMyWalletBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btWithdraw, FrameLayout flHead, RecyclerView rvRecord,
        SmartRefreshLayout srlRefresher, AutoEmptyStatusView svRecord, Toolbar topBar,
        TextView tvAmount, TextView tvTransactionRecordTitle) {
        // _localFieldCount sets how many observable values the superclass makes room to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btWithdraw = btWithdraw;
        this.flHead = flHead;
        this.rvRecord = rvRecord;
        this.srlRefresher = srlRefresher;
        this.svRecord = svRecord;
        this.topBar = topBar;
        this.tvAmount = tvAmount;
        this.tvTransactionRecordTitle = tvTransactionRecordTitle;
    }

    public abstract void setHost(@Nullable MyWalletActivity host);

    @Nullable
    public MyWalletActivity getHost() {
        return mHost;
    }

    @NonNull
    public static MineActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent or only lends its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineActivityMyWalletBinding>inflateInternal(inflater, R.layout.mine_activity_my_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static MineActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the returned tree stays unattached until the caller places
        // it.
        return ViewDataBinding.<MineActivityMyWalletBinding>inflateInternal(inflater, R.layout.mine_activity_my_wallet, null, false, component);
    }

    public static MineActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyWalletBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a tree inflated from mine_activity_my_wallet; the cast fixes the return type.
        return (MineActivityMyWalletBinding)bind(component, view, R.layout.mine_activity_my_wallet);
    }
}

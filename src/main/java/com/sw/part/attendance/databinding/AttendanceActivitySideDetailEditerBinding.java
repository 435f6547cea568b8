/*
 * Declares the typed holder for the site detail editing layout, with fourteen view fields fixed at
 * construction and a bindable SiteDetailEditActivity host. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, and casts the result to
 * this type. setHost is abstract; the subclass in AttendanceActivitySideDetailEditerBindingImpl
 * stores the host, sets a dirty bit and requests a rebind.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.part.attendance.R;
import com.sw.part.attendance.activity.SiteDetailEditActivity;

public abstract class AttendanceActivitySideDetailEditerBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCover;
    @NonNull
    public final EditText etAverageConsume;
    @NonNull
    public final EditText etDetail;
    @NonNull
    public final EditText etSiteDuration;
    @NonNull
    public final EditText etSiteName;
    @NonNull
    public final EditText etTips;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llInputBar;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rvSideType;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final TextView tvAddCover;
    @NonNull
    public final TextView tvCoverMark;
    @NonNull
    public final TextView tvTipsLength;

    @Bindable
    protected SiteDetailEditActivity mHost;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
     * cast and are stored once, so these fields stay the same for the binding's lifetime.
     */
    protected AttendanceActivitySideDetailEditerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvCover, EditText etAverageConsume, EditText etDetail, EditText etSiteDuration
        , EditText etSiteName, EditText etTips, ImageView ivCover, LinearLayout llInputBar
        , LinearLayout llRoot, RecyclerView rvSideType, Toolbar topBar, TextView tvAddCover
        , TextView tvCoverMark, TextView tvTipsLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCover = cvCover;
        this.etAverageConsume = etAverageConsume;
        this.etDetail = etDetail;
        this.etSiteDuration = etSiteDuration;
        this.etSiteName = etSiteName;
        this.etTips = etTips;
        this.ivCover = ivCover;
        this.llInputBar = llInputBar;
        this.llRoot = llRoot;
        this.rvSideType = rvSideType;
        this.topBar = topBar;
        this.tvAddCover = tvAddCover;
        this.tvCoverMark = tvCoverMark;
        this.tvTipsLength = tvTipsLength;
    }
    public abstract void setHost(@Nullable SiteDetailEditActivity Host);
    /**
     * Returns null until a host is set, and null again after setHost(null).
     */
    @Nullable
    public SiteDetailEditActivity getHost() {
        return mHost;
    }
    /**
     * attachToRoot follows the LayoutInflater rules: when true, the inflated layout is added to
     * root; when false, root only supplies layout parameters and may be null.
     */
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceActivitySideDetailEditerBinding>inflateInternal(inflater, R.layout.attendance_activity_side_detail_editer, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceActivitySideDetailEditerBinding>inflateInternal(inflater, R.layout.attendance_activity_side_detail_editer, null, false, component);
    }
    /**
     * view must be the root of this layout, because the lookup uses this layout's id before the
     * cast.
     */
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceActivitySideDetailEditerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceActivitySideDetailEditerBinding)bind(component, view, R.layout.attendance_activity_side_detail_editer);
    }
}

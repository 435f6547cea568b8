/*
 * Declares the binding for the footprint cover and album cell: an image view and a tag label. It
 * has no bindable variables, so callers fill the views directly. The static inflate and bind
 * methods all use the attendance_cell_footprint_cover_and_album layout and the data binding
 * default component, unless a component is passed.
 */
package com.sw.part.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.R;

/**
 * Exposes the image and the tag label of attendance_cell_footprint_cover_and_album. It has no bindable variables.
 */
public abstract class AttendanceCellFootprintCoverAndAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvTag;

    /**
     * _localFieldCount is the number of watched observables, and the subclass passes 0. Both views
     * arrive already located in the inflated tree.
     */
    protected AttendanceCellFootprintCoverAndAlbumBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivImage, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTag = tvTag;
    }
    @NonNull
    public static AttendanceCellFootprintCoverAndAlbumBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellFootprintCoverAndAlbumBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<AttendanceCellFootprintCoverAndAlbumBinding>inflateInternal(inflater, R.layout.attendance_cell_footprint_cover_and_album, root, attachToRoot, component);
    }
    @NonNull
    public static AttendanceCellFootprintCoverAndAlbumBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AttendanceCellFootprintCoverAndAlbumBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false return a detached tree with no parent layout params.
        return ViewDataBinding.<AttendanceCellFootprintCoverAndAlbumBinding>inflateInternal(inflater, R.layout.attendance_cell_footprint_cover_and_album, null, false, component);
    }
    public static AttendanceCellFootprintCoverAndAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceCellFootprintCoverAndAlbumBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (AttendanceCellFootprintCoverAndAlbumBinding)bind(component, view, R.layout.attendance_cell_footprint_cover_and_album);
    }
}

/*
 * Exposes the four views of the related-footprint cell layout as public final fields. Static
 * factories either inflate that layout or attach to a view that already holds it. The
 * non-deprecated inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the layout id to the base class, which builds the
 * concrete binding. A subclass supplies the already located views through the protected
 * constructor.
 */
package com.sw.part.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCellRelatedFootprintBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civHeader;
    @NonNull
    public final com.sw.base.ui.widget.RatioImageView rivCover;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The views arrive already found and cast by the subclass. _localFieldCount goes to the base
     * class, which sizes its observable-field tracking from it.
     */
    protected HomeCellRelatedFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civHeader
        , com.sw.base.ui.widget.RatioImageView rivCover
        , android.widget.TextView tvNickname
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civHeader = civHeader;
        this.rivCover = rivCover;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static HomeCellRelatedFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it. With true, the inflated view is added to root.
     */
    @NonNull
    @Deprecated
    public static HomeCellRelatedFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object bindingComponent) {
        return (HomeCellRelatedFootprintBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_cell_related_footprint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeCellRelatedFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCellRelatedFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned view gets no parent layout parameters
        // and the caller must add it to a hierarchy itself.
        return (HomeCellRelatedFootprintBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.part.home.R.layout.home_cell_related_footprint, null, false, bindingComponent);
    }
    @NonNull
    public static HomeCellRelatedFootprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeCellRelatedFootprintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that already holds this layout. The layout id selects
        // which concrete binding class to use.
        return (HomeCellRelatedFootprintBinding)bind(bindingComponent, view, com.sw.part.home.R.layout.home_cell_related_footprint);
    }
}

/*
 * Declares the bound views and the bindable host for the main footprint layout, and offers static
 * inflate and bind factories that return its binding, whose concrete setHost lives in a subclass.
 * inflate creates the views from R.layout.footprint_fragment_main and bind attaches to views
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated Object-typed versions.
 */
package com.sw.part.footprint.databinding;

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

import com.sw.part.footprint.R;
import com.sw.part.footprint.fragment.FootprintMainFragment;

public abstract class FootprintFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btAllDissociateSite;
    @NonNull
    public final Button btAllTravel;
    @NonNull
    public final Button btMyWorks;
    @NonNull
    public final Toolbar topBar;
    @NonNull
    public final ViewPager vpPages;

    @Bindable
    protected FootprintMainFragment mHost;
    /**
     * Subclasses pass the views in this exact order; the fields are final, so they are fixed for
     * the binding's life.
     */
    protected FootprintFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btAllDissociateSite
        , Button btAllTravel
        , Button btMyWorks
        , Toolbar topBar
        , ViewPager vpPages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAllDissociateSite = btAllDissociateSite;
        this.btAllTravel = btAllTravel;
        this.btMyWorks = btMyWorks;
        this.topBar = topBar;
        this.vpPages = vpPages;
    }
    public abstract void setHost(@Nullable com.sw.part.footprint.fragment.FootprintMainFragment host);

    @Nullable
    public com.sw.part.footprint.fragment.FootprintMainFragment getHost() {
        return mHost;
    }

    @NonNull
    public static FootprintFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to viewGroup; viewGroup may be
        // null, and then nothing is attached.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FootprintFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FootprintFragmentMainBinding>inflateInternal(inflater, R.layout.footprint_fragment_main, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static FootprintFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FootprintFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return ViewDataBinding.<FootprintFragmentMainBinding>inflateInternal(inflater, R.layout.footprint_fragment_main, null, false, bindingComponent);
    }
    @NonNull
    public static FootprintFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FootprintFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from footprint_fragment_main and casts it
        // to this type.
        return (FootprintFragmentMainBinding)bind(bindingComponent, view, R.layout.footprint_fragment_main);
    }
}

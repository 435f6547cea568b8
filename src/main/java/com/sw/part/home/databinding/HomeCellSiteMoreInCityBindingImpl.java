/*
 * Binds the site-more-in-city cell layout. mapBindings walks the root and fills a seven-slot
 * array: slot 0 is the LinearLayout root, and slots 1 to 6 are the views numbered in
 * sViewsWithIds. The private constructor casts those slots into the parent's six fields. No
 * variables are bound, so mDirtyFlags only tracks a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.R;

public class HomeCellSiteMoreInCityBindingImpl extends HomeCellSiteMoreInCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_featured_flag, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_average_consume, 5);
        // Six ids plus the root slot give the array size of 7 passed to mapBindings. Adding a view
        // here means raising that count.
        sViewsWithIds.put(R.id.ll_tags_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeCellSiteMoreInCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCellSiteMoreInCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. For example, llTagsContainer
        // is read from slot 6 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.sw.base.ui.widget.RatioImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root with this binding, so a later
        // bind on the view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because nothing else is tracked. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

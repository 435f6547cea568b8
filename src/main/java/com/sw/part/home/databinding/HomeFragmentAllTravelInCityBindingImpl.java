/*
 * Binds the all-travel-in-city fragment layout. The SmartRefreshLayout is the root itself, so
 * mapBindings fills a three-slot array with it at slot 0 and no separate root field is kept. The
 * other two slots come from sViewsWithIds. Construction tags the root and queues a first rebind.
 * executeBindings only clears the dirty flag, since nothing is bound.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.R;

public class HomeFragmentAllTravelInCityBindingImpl extends HomeFragmentAllTravelInCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aesv_status, 1);
        // Two ids plus the root slot give the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.rv_travel, 2);
    }

    public HomeFragmentAllTravelInCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFragmentAllTravelInCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so srlRefresher receives it directly rather than a separate layout
        // field.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Uses srlRefresher because it is the root view. Its tag is cleared before setRootTag
        // attaches this binding to root.
        this.srlRefresher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending until executeBindings resets the flag.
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
        // Returns true for any id and stores nothing.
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

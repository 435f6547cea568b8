/*
 * Binds the dissociate-site-list fragment layout. mapBindings fills a three-slot array: slot 0 is
 * the SmartRefreshLayout root, and slots 1 and 2 are the status view and list from sViewsWithIds.
 * Because the root is itself a bound field, no separate root layout field exists. Nothing is bound
 * to variables, so the dirty flag only records a pending rebind.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.R;

public class HomeFragmentDissociateSiteListOfCitySiteDetailBindingImpl extends HomeFragmentDissociateSiteListOfCitySiteDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aesv_status, 1);
        // Two ids plus the root slot make up the array size of 3 given to mapBindings.
        sViewsWithIds.put(R.id.rv_dissociate_site, 2);
    }

    public HomeFragmentDissociateSiteListOfCitySiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFragmentDissociateSiteListOfCitySiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // srlRefresher is the root, so its tag is cleared here before setRootTag stores this
        // binding on root.
        this.srlRefresher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. executeBindings sets the
                // flag back to 0.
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
        // Returns true for every variable id and keeps none.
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

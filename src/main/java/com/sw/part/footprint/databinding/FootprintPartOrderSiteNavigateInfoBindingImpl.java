/*
 * Builds the site navigate binding from an inflated view tree. mapBindings fills a five-slot
 * array, with the root at slot 0 and the four views with ids at slots 1 to 4. The private
 * constructor passes slot 0 as rlRoot along with the other slots, in the superclass's parameter
 * order. Nothing is data-bound, so the dirty-flag methods only set, read and clear a single bit
 * under the object's lock, and executeBindings changes no view.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Maps the site navigate part's views into the binding. The root is rlRoot, taken from its
 * layout tag, so it is not in the id table.
 */
public class FootprintPartOrderSiteNavigateInfoBindingImpl extends FootprintPartOrderSiteNavigateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table holds only four ids; slot 0 is filled with the root, which becomes rlRoot.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_site_type, 3);
        sViewsWithIds.put(R.id.tv_attendanced, 4);
    }
    // views

    public FootprintPartOrderSiteNavigateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FootprintPartOrderSiteNavigateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Besides rlRoot at slot 0, the fields follow the superclass order: ivCover gets slot 1,
        // tvAttendanced slot 4, tvSiteType slot 3 and tvTitle slot 2.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.RatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // No separate root field is kept; the mapping tag is cleared on rlRoot because it is the
        // root, and setRootTag then stores the binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into the bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so hasPendingBindings returns false once
        // this pass begins.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

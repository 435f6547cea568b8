/*
 * Finds the order list page's views and passes them to the superclass. mapBindings fills 4 slots:
 * 0 is the root FrameLayout, and 1 to 3 are the id views. Their slot order differs from the
 * superclass's parameter order, so the constructor reorders them. invalidateAll sets flag 0x1 and
 * schedules a pass that only clears it.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

/**
 * Maps the order list page's views into the binding. It has no variables.
 */
public class FootprintFragmentTogetherOrderListBindingImpl extends FootprintFragmentTogetherOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresher takes slot 1, the status view slot 2 and the list slot 3.
        sViewsWithIds.put(R.id.srl_refresher, 1);
        sViewsWithIds.put(R.id.aes_stater, 2);
        sViewsWithIds.put(R.id.rv_order, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FootprintFragmentTogetherOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FootprintFragmentTogetherOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 3, 1 to match the parameters aesStater, rvOrder and srlRefresher.
        // Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start with 0x1, the only flag here.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method returns false for every field.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only consumes the flags, which makes hasPendingBindings false.
        long dirtyFlags = 0;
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

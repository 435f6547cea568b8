/*
 * Builds the concrete binding for the footprint row, including a nested binding for the shared
 * basic-info layout. mapBindings fills an eight-slot array: slot 0 is the root LinearLayout, slot
 * 1 the included binding, and slots 2 to 7 the views with ids. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the nested binding, so the row and its
 * included part behave as one unit.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Maps the views of footprint_cell_footprint_mine into the binding.
 */
public class FootprintCellFootprintMineBindingImpl extends FootprintCellFootprintMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, gets one include: the named layout becomes slot 1 of the bindings
        // array, using the layout id from the base module.
        sIncludes.setIncludes(0, 
            new String[] {"layout_footprint_basic_info"},
            new int[] {1},
            new int[] {com.sw.base.R.layout.layout_footprint_basic_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.ll_audit_remark, 3);
        sViewsWithIds.put(R.id.tv_audit_remark, 4);
        sViewsWithIds.put(R.id.tv_places, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public FootprintCellFootprintMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FootprintCellFootprintMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.sw.base.databinding.LayoutFootprintBasicInfoBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Marking the nested binding as contained sends its rebind requests through this binding,
        // so both run in one pass.
        setContainedBinding(this.layoutBasicInfo);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full rebind. It overwrites any pending 0x1 rather than adding
                // to it, and the nested binding is invalidated right after.
                mDirtyFlags = 0x2L;
        }
        layoutBasicInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the row; it is checked only
        // once this binding's own flags are zero.
        if (layoutBasicInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included layout follow the row's lifecycle.
        layoutBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false, so
                // no rebind is queued.
                return onLayoutBasicInfo((com.sw.base.databinding.LayoutFootprintBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutBasicInfo(com.sw.base.databinding.LayoutFootprintBasicInfoBinding layoutBasicInfo, int fieldId) {
        // Only a whole-object change marks flag 0x1 and returns true: with _all, flags 0 become
        // 0x1. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are taken, so one call
        // settles both.
        executeBindingsOn(layoutBasicInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBasicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the home_cell_footprint views into the binding and ties its life cycle to the included
 * basic-info binding. The constructor maps eight slots: slot 0 is the root LinearLayout, slot 1 is
 * the included binding and slots 2 to 7 are views found by id. It then registers the include as
 * contained. After that, invalidation, pending checks, lifecycle owner and execution are all
 * passed on to the include. A whole-binding change reported by the include through onFieldChange
 * sets flag 0x1 here.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.BR;
import com.sw.part.footprint.catalog.R;

/**
 * Maps the views of home_cell_footprint into the binding.
 */
public class HomeCellFootprintBindingImpl extends HomeCellFootprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array; setIncludes(0, ...) places the include inside the
        // view at slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_footprint_basic_info"},
            new int[] {1},
            new int[] {com.sw.base.R.layout.layout_footprint_basic_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.iv_placeholder, 4);
        sViewsWithIds.put(R.id.tv_featured_flag, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public HomeCellFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeCellFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as local field id 0, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.sw.base.databinding.LayoutFootprintBasicInfoBinding) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the include as contained is what routes its change notifications to
        // onFieldChange under local field 0.
        setContainedBinding(this.includeBasicInfo);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The include is invalidated as well, so both bindings are
                // marked for rebinding.
                mDirtyFlags = 0x2L;
        }
        includeBasicInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includeBasicInfo.hasPendingBindings()) {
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
        // The include gets the same lifecycle owner as this binding.
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeBasicInfo((com.sw.base.databinding.LayoutFootprintBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeBasicInfo(com.sw.base.databinding.LayoutFootprintBasicInfoBinding includeBasicInfo, int fieldId) {
        // Only a whole-binding change (BR._all) from the include sets flag 0 and returns true; any
        // other field id is ignored and returns false.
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
        // The flags read above are not consulted, so the include is executed on every pass.
        executeBindingsOn(includeBasicInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBasicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

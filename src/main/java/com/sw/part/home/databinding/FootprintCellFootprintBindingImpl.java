/*
 * Concrete binding for the footprint cell, whose root LinearLayout holds a second LinearLayout
 * into which the basic-info layout is included. It has no variables of its own, so its binding
 * pass only forwards to the included binding. A 64-bit dirty mask records whether a pass is due:
 * bit 0 is set when the included binding reports a whole-object change, and bit 1 is set by
 * invalidateAll. The methods read and write the mask only inside synchronized(this).
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.BR;

public class FootprintCellFootprintBindingImpl extends FootprintCellFootprintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the inner LinearLayout and 2 the included binding;
        // setIncludes ties slot 2 to the include inside view 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_footprint_basic_info"},
            new int[] {2},
            new int[] {com.sw.base.R.layout.layout_footprint_basic_info});
        // No view needs an id lookup, so there is no id-to-slot map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FootprintCellFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FootprintCellFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; id 0 is the included binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.sw.base.databinding.LayoutFootprintBasicInfoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags mapBindings used to find these views, so they are not mapped
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the included views are bound before they are first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving bit 1 alone as the full-refresh mark; the
                // included binding is invalidated as well so both rebind together.
                mDirtyFlags = 0x2L;
        }
        layoutFootprintInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has work queued.
        if (layoutFootprintInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id and value are accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData under the same lifecycle owner.
        layoutFootprintInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFootprintInfo((com.sw.base.databinding.LayoutFootprintBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFootprintInfo(com.sw.base.databinding.LayoutFootprintBasicInfoBinding LayoutFootprintInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single property returns
        // false and leaves the mask alone.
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
        synchronized(this) {
            // Cleared before the work runs, so a change raised during the pass sets fresh bits and
            // schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // The whole pass: run any pending bindings of the included basic-info layout now.
        executeBindingsOn(layoutFootprintInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFootprintInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Builds the simple footprint cell's binding over nine slots. Slot 0 is the root RelativeLayout,
 * slot 1 an inner LinearLayout, slot 2 the included basic-info binding, and slots 3 to 8 views
 * found by id. The included binding is observed field 0: its whole-binding change sets bit 0x1,
 * while bit 0x2 is this binding's invalidate-all bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work down to the included binding. Work
 * done on this binding therefore reaches both levels.
 */
package com.sw.part.home.databinding;

import com.sw.part.home.R;
import com.sw.part.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomeCellFootprintSimpleBindingImpl extends HomeCellFootprintSimpleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 matches the slot count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds one include tagged layout_footprint_basic_info. Its binding is
        // stored in slot 2 and inflated from the base module's layout_footprint_basic_info.
        sIncludes.setIncludes(1, 
            new String[] {"layout_footprint_basic_info"},
            new int[] {2},
            new int[] {com.sw.base.R.layout.layout_footprint_basic_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids fill slots 3 to 8. Together with the root, the inner LinearLayout and the
        // include, that makes 9.
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_flag, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_places, 6);
        sViewsWithIds.put(R.id.civ_header, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeCellFootprintSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeCellFootprintSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the included binding as local field 0, which onFieldChange routes
        // below. The casts follow the constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.sw.base.databinding.LayoutFootprintBasicInfoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // This clears the layout marker from the root, and the next lines do the same for the
        // inner LinearLayout in slot 1.
        this.rlRoot.setTag(null);
        // The slot-1 LinearLayout has no public field, so it is kept privately as mboundView1.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x2L, the invalidate-all bit. Bit 0x1L is reserved for change
                // notices from the include.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full refresh covers both layouts.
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
        // Even with this binding's flags at zero, pending work in the include still counts. For
        // example, a flags value of 0 with a dirty child returns true.
        if (layoutBasicInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored, because there are no
            // variable fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings follow one lifecycle.
        layoutBasicInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered through setContainedBinding.
                return onChangeLayoutBasicInfo((com.sw.base.databinding.LayoutFootprintBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBasicInfo(com.sw.base.databinding.LayoutFootprintBasicInfoBinding LayoutBasicInfo, int fieldId) {
        // Only the whole-binding notification BR._all sets bit 0x1L and reports a change. Any
        // other field id returns false and triggers no rebind.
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
            // The own flags are reset under the lock, and none of them update a view here.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, after this binding's flags are
        // reset.
        executeBindingsOn(layoutBasicInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBasicInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Concrete binding for footprint_cell_site. A static table assigns the seventeen child view ids to
 * slots 1–17, and mapBindings fills an eighteen-slot array whose slot 0 is the root LinearLayout.
 * The private constructor casts each slot to its view type and passes it to the abstract parent.
 * With no layout variables, the dirty-flag cycle only sets and clears bit 0, and executeBindings
 * writes nothing to the views.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.R;

public class FootprintCellSiteBindingImpl extends FootprintCellSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array mapBindings returns; the root takes slot 0
        // implicitly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.iv_day_end_point, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.riv_cover, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_average_consume, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.fl_navigate, 9);
        sViewsWithIds.put(R.id.tv_navigate, 10);
        sViewsWithIds.put(R.id.ll_tip_container, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.iv_complete_flag, 13);
        sViewsWithIds.put(R.id.masked, 14);
        sViewsWithIds.put(R.id.bt_delete, 15);
        sViewsWithIds.put(R.id.tv_fold, 16);
        // Highest id slot is 17, which is why 18 slots are requested below.
        sViewsWithIds.put(R.id.tv_iconText, 17);
    }

    public FootprintCellSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FootprintCellSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, btDelete
        // is passed first but is slot 15, and llRoot is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (com.sw.base.ui.widget.RatioImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag so setRootTag can store this binding there for later bind(view)
        // lookups.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings pass.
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
        // Returns true for any id without storing a value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags, so hasPendingBindings reports false afterwards; no view
     * changes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

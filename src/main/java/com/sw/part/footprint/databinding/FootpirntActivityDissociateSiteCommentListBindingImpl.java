/*
 * Concrete binding for the site comment list layout. It finds each view with an id by its slot in
 * a mapped array and hands the views to the abstract parent. It has no variables or observed
 * fields, so its rebind cycle only sets and clears a dirty flag: invalidateAll marks it dirty and
 * schedules a rebind, and executeBindings resets the flag.
 */
package com.sw.part.footprint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.R;

public class FootpirntActivityDissociateSiteCommentListBindingImpl extends FootpirntActivityDissociateSiteCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings, and slot 0 is the root, so eight
        // ids give the array size 9 passed below; esv_status, for example, lands in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_ave_score, 2);
        sViewsWithIds.put(R.id.rb_star, 3);
        sViewsWithIds.put(R.id.tv_ave_score, 4);
        sViewsWithIds.put(R.id.tv_comment_count, 5);
        sViewsWithIds.put(R.id.srl_refresher, 6);
        sViewsWithIds.put(R.id.esv_status, 7);
        sViewsWithIds.put(R.id.rv_comment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FootpirntActivityDissociateSiteCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot table above; a mismatch throws ClassCastException here or
     * wires the wrong view.
     */
    private FootpirntActivityDissociateSiteCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.sw.base.ui.widget.ratingbar.CustomRatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

/*
 * Creates the order card binding: the constructor collects the root and six views into an array
 * whose indexes come from the static id map, then hands the six views to the superclass in
 * field-name order. This binding holds no variables, so the dirty-bit methods only track whether a
 * full rebind is still owed, and executeBindings clears it.
 */
package com.sw.part.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.message.R;

/**
 * Binds nothing itself; the custom message drawer fills the card.
 */
public class MessageMsgDissocateSiteOrderBindingImpl extends MessageMsgDissocateSiteOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes follow layout order, status first; the root keeps index 0.
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.riv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_escort_datetime, 5);
        sViewsWithIds.put(R.id.tv_pay_datetime, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageMsgDissocateSiteOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageMsgDissocateSiteOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered by field name: tv_status sits at index 1 but fills tvStatus, the fifth view
        // argument, while riv_cover at index 2 comes first as rivCover.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.RatioImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag ahead of setRootTag, which stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1: a full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until the first executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a flag set by another thread is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

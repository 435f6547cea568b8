/*
 * Typed binding for the new-fans screen. The root LinearLayout, toolbar, refresh layout and fan
 * list are pulled from the inflated tree into a four-slot array and handed to the parent's fields.
 * There are no variables or observed fields, so the dirty-flag cycle changes no views:
 * invalidateAll marks the flag, requestRebind schedules the rebind, and executeBindings clears it.
 */
package com.sw.part.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.part.message.R;

public class MessageActivityNewFansBindingImpl extends MessageActivityNewFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.srl_refresher, 2);
        sViewsWithIds.put(R.id.rv_fans, 3);
    }
    @NonNull
    private final LinearLayout llRoot;

    public MessageActivityNewFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageActivityNewFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (list, refresher, toolbar), so the slots
        // are read 3, 2, 1 rather than ascending.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Drops the tag the layout gave the root so mapBindings could find it. setRootTag then
        // stores this binding on the view so a later bind on the same view can return it.
        this.llRoot.setTag(null);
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
        // This stays true from construction until the first executeBindings, because the
        // constructor's invalidateAll sets the flag to 1.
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

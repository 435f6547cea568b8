/*
 * Binds the related-footprint cell layout. mapBindings fills a five-slot array from the root view:
 * slot 0 is the LinearLayout root, and slots 1 to 4 are the views listed in sViewsWithIds. The
 * private constructor hands those slots to the parent's fields. Because no variables are bound,
 * the dirty flag only marks whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.R;

public class HomeCellRelatedFootprintBindingImpl extends HomeCellRelatedFootprintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.civ_header, 3);
        // The constructor reads these slots in the parent's parameter order, so civHeader comes
        // from slot 3 and rivCover from slot 1. A renumbering here must be mirrored there.
        sViewsWithIds.put(R.id.tv_nickname, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeCellRelatedFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCellRelatedFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.sw.base.ui.widget.RatioImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the root with this binding so that a
        // later bind on the same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind pass. That pass only resets mDirtyFlags, because there are no
        // expressions to evaluate.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true, without storing the value.
        return true;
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

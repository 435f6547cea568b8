/*
 * Binds the city selector layout to its host activity. The constructor collects the views into a
 * bindings array, creates a single click listener with source id 1, and flags everything dirty.
 * The first executeBindings then attaches that listener to btLocal. A click comes back through
 * _internalCallbackOnClick, which calls onLocalClick on whatever host is set at that moment, so a
 * host set after binding is still reached. mDirtyFlags is shared between the setters and
 * executeBindings, and every access is guarded by synchronized(this).
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseActivityCitySelectorBindingImpl extends BaseActivityCitySelectorBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.ll_local, 3);
        sViewsWithIds.put(R.id.rv_cities, 4);
        sViewsWithIds.put(R.id.aiv_cities_index, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public BaseActivityCitySelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 is the btLocal button, and 2 to 5 come from
        // sViewsWithIds; slots missing from the map are filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseActivityCitySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the parent constructor's parameters; for example, bindings[5]
        // holds aiv_cities_index because sViewsWithIds put it there.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.AzIndexBar) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tags now that the views are held in fields.
        this.btLocal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and schedules the first executeBindings, which attaches mCallback5; it runs
        // last so that every field is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, so any pending host bit 0x1 is
                // dropped; 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setHost (0x1) or an invalidateAll (0x2) until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.host is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false.
        if (BR.host == variableId) {
            setHost((com.sw.base.scaffold.activity.CitySelectorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.base.scaffold.activity.CitySelectorActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 records a host change, but executeBindings only acts on 0x2, so a new host
            // attaches nothing; clicks read mHost directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that host changed, then schedules a rebind.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setHost that runs after the
            // copy keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.scaffold.activity.CitySelectorActivity host = mHost;
        // Example: right after construction the flags are 0x2 and the listener is attached; after
        // a later setHost alone they are 0x1 and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btLocal.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.base.scaffold.activity.CitySelectorActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // mHost is read once into a local, so the null check and the call see the same object;
        // with no host set the click is ignored.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onLocalClick();
        }
    }

    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

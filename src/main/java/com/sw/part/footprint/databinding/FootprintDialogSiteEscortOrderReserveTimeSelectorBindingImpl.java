/*
 * Connects the reserve-time selector dialog layout to its host dialog. The constructor locates
 * three views, builds one click listener and marks everything dirty. executeBindings then attaches
 * that listener to the image button, and a click calls dismiss on whichever host is set at that
 * moment. setHost and invalidateAll share mDirtyFlags under this object's lock. Only flag 0x2
 * attaches the listener, so replacing the host needs no rebinding: the click path reads mHost each
 * time.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

public class FootprintDialogSiteEscortOrderReserveTimeSelectorBindingImpl extends FootprintDialogSiteEscortOrderReserveTimeSelectorBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one view found by id alone, rv_times, goes to slot 2. Slots 0 and 1 are the root
        // LinearLayout and the image button, which carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_times, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public FootprintDialogSiteEscortOrderReserveTimeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, and that count must cover every index read
        // below (0 to 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FootprintDialogSiteEscortOrderReserveTimeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields matches the empty switch in onFieldChange. The recycler
        // view from slot 2 becomes the parent's public field.
        super(bindingComponent, root, 0
            , (com.sw.base.ui.widget.MaxHeightRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared now that the view has been located through it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them in, so a pending 0x1 is dropped.
                // That changes nothing, because executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the host variable is accepted; any other id returns false. A host value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.dialog.SiteEscortOrderReserveTimeSelectorDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.dialog.SiteEscortOrderReserveTimeSelectorDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setHost that runs after the
            // clear keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.dialog.SiteEscortOrderReserveTimeSelectorDialog Host = mHost;
        // Only a full invalidation (0x2) attaches the listener. After setHost alone (0x1) this
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Host
        com.sw.part.footprint.dialog.SiteEscortOrderReserveTimeSelectorDialog Host = mHost;
        // Host != null
        boolean HostJavaLangObjectNull = false;



        // mHost is copied to a local first, so a concurrent setHost(null) between the check and
        // the call cannot cause a null dereference. With no host set, the click does nothing.
        HostJavaLangObjectNull = (Host) != (null);
        if (HostJavaLangObjectNull) {




            Host.dismiss();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

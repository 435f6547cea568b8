/*
 * Connects the two items of the site menu popup to a DissociateSiteDetailActivity host. The
 * constructor maps three views, creates one click callback for each item with source ids 1 and 2,
 * and calls invalidateAll; the rebind that follows attaches those callbacks. setHost only stores
 * the host and marks a flag, while each click reads the current host, so the host can be set or
 * replaced after the listeners are in place. A click while no host is set does nothing.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Maps the views of footprint_popup_dissociate_site_menu into the binding and routes their clicks to the host.
 */
public class FootprintPopupDissociateSiteMenuBindingImpl extends FootprintPopupDissociateSiteMenuBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The count 3 sizes the view array: index 0 is the root LinearLayout, 1 the delete item and 2
     * the edit item.
     */
    public FootprintPopupDissociateSiteMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FootprintPopupDissociateSiteMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteSite.setTag(null);
        this.tvEditSite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that executeBindings checks before it attaches listeners.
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
        // Only the host id is accepted; any other id returns false, and an object of another type
        // fails at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.activity.DissociateSiteDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.activity.DissociateSiteDetailActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Flag 0x1 asks for a rebind that clears flags but attaches nothing, because the new
            // host is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setHost that runs during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set. For example, after construction the flags are 0x2 and the
            // listeners are attached; after a later setHost the flags are 0x1, 0x1 & 0x2 is 0, and
            // nothing is reattached.
            this.tvDeleteSite.setOnClickListener(mCallback1);
            this.tvEditSite.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the delete item and source 2 is the edit item; any other id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.activity.DissociateSiteDetailActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMenuDeleteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.activity.DissociateSiteDetailActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMenuEditClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

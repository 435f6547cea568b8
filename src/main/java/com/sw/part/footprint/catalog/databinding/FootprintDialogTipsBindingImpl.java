/*
 * Binds the tips dialog layout. The root LinearLayout and a Button stay private here, and the tips
 * TextView goes to the base class. The constructor creates one click listener with source id 1,
 * and the first binding pass attaches it to the Button. When pressed, the listener calls the
 * current SiteTipsDialog host's onConfirmClick. setHost writes the inherited mHost, and flag bits
 * 0x1 (host) and 0x2 (full invalidate) record pending work under the object's lock.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.catalog.BR;
import com.sw.part.footprint.catalog.R;

/**
 * Maps the views of footprint_dialog_tips into the binding and routes their clicks to the host.
 */
public class FootprintDialogTipsBindingImpl extends FootprintDialogTipsBinding implements com.sw.part.footprint.catalog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tv_tips needs an id entry, at slot 2; slot 1 is the Button, filled without an entry,
     * and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FootprintDialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 3 covers the root, the Button and the tips text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FootprintDialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the TextView from slot 2 as its only view handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the view tags before setRootTag records this binding on root for later bind
        // lookups.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.footprint.catalog.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches the Button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the pass acts only on 0x2
                // anyway.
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
        // BR.host is the only id accepted; any other returns false. A value that is not a
        // SiteTipsDialog makes the cast throw ClassCastException.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.catalog.dialog.SiteTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host, sets flag 0x1, notifies observers of BR.host and requests a rebind. The
     * listener reads mHost at click time, so the new host is used from the next click.
     */
    public void setHost(@Nullable com.sw.part.footprint.catalog.dialog.SiteTipsDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a pass that sees 0x2. A setHost alone (0x1) does
            // not reattach it, which is enough because it looks up the host when clicked.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.catalog.dialog.SiteTipsDialog host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                // mHost is read once into a local; if it is null, for example before setHost, the
                // press is dropped.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    // The Button press calls the host's confirm handler without passing the
                    // clicked view.
                    host.onConfirmClick();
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

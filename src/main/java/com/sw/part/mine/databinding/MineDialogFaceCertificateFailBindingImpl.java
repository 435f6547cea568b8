/*
 * Wires the dialog's single button to the host's onRetryClick. Construction pulls two views from
 * the inflated tree, creates one click callback numbered 1, and marks the binding dirty; the next
 * executeBindings then installs that listener on the button. setHost only stores the host and sets
 * a dirty bit. The click path reads mHost when the click happens, so a host set after binding
 * still gets clicks, and a null host makes the click do nothing.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.BR;

public class MineDialogFaceCertificateFailBindingImpl extends MineDialogFaceCertificateFailBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public MineDialogFaceCertificateFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2 as the view count: the root layout goes to slot 0 and the button to slot 1.
        // With no id table, only these tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineDialogFaceCertificateFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag so the first executeBindings attaches the click listener; without this
        // call the button would never get a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending host bit (0x1) is dropped; executeBindings
                // does not act on that bit anyway.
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
        // Any variable id other than BR.host is ignored and reported as not set.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.dialog.FaceCertificateFailDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.mine.dialog.FaceCertificateFailDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // Marks the host bit. executeBindings fills no view from host, so this only schedules
            // a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a setHost that runs during binding
            // leaves a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.sw.part.mine.dialog.FaceCertificateFailDialog host = mHost;
        // Only the 0x2 flag from invalidateAll installs the listener; a host change alone (0x1)
        // touches no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.dialog.FaceCertificateFailDialog host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;

        // Reading mHost once into a local keeps the null check and the call on the same reference.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {

            host.onRetryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the bottom selector dialog layout: it finds the root, the cancel button,
 * the options list and the title, and routes cancel clicks to the host dialog. The constructor
 * creates one click listener with id 1 and calls invalidateAll, which sets flag 0x2. The next
 * executeBindings sees 0x2 and attaches that listener to the button. A click then reaches
 * _internalCallbackOnClick, which reads mHost at that moment and calls onCancelClick if a host is
 * set. setHost only sets flag 0x1, so a changed host takes effect without attaching the listener
 * again.
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseDialogBottomSelectorBindingImpl extends BaseDialogBottomSelectorBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btCancel has no entry here; mapBindings fills its index 1 through the view's tag instead
        // of its id, and the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public BaseDialogBottomSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseDialogBottomSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tag used to locate btCancel is cleared once the view has been captured.
        this.btCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that makes executeBindings attach the click listener. The field
                // starts at all ones, but this call replaces that with 0x2 during construction.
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
        // Only the host variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.host == variableId) {
            setHost((com.sw.base.ui.interactive.dialog.BottomSelectorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.base.ui.interactive.dialog.BottomSelectorDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // ORs in 0x1 without touching 0x2, so a host change alone does not attach the listener
            // again; the click path reads mHost directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the host property, then asks for a pass, which clears the flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.ui.interactive.dialog.BottomSelectorDialog host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btCancel.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.base.ui.interactive.dialog.BottomSelectorDialog host = mHost;



        // The host is read once into a local, so a concurrent setHost cannot make it null between
        // the check and the call; with no host, the click is ignored.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onCancelClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

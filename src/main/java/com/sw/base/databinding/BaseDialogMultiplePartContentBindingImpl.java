/*
 * Connects the multiple-part content layout to its MultiplePartContentDialog host. There is one
 * clickable view, the action button, and one listener. Every click calls the host's onButtonClick
 * when a host is present. setHost sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both and attaches the listener only for 0x2, so the listener is installed once, and
 * because it reads mHost on each click a later setHost still takes effect.
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseDialogMultiplePartContentBindingImpl extends BaseDialogMultiplePartContentBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The top image and the contents layout take slots 2 and 3. Slot 0 is the RelativeLayout
        // root and slot 1 is the button, which gives the 4 slots mapped below.
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.ll_contents, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built with source id 1. The handler does not check the id, so any id reaching it is treated
     * as a button click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogMultiplePartContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 4-slot view array before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseDialogMultiplePartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the root and the button carried binding markers. The id-only views are left
        // untouched.
        this.btAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        // Called after mCallback10 exists, so the first pass attaches a real listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which executeBindings never acts on alone.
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
        // Other variable ids return false. A value that is not a MultiplePartContentDialog fails
        // the cast with ClassCastException.
        if (BR.host == variableId) {
            setHost((com.sw.base.ui.interactive.dialog.MultiplePartContentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.base.ui.interactive.dialog.MultiplePartContentDialog Host) {
        // The host is stored first, so a click arriving now reaches the new dialog.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is watched and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means flags set during this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.ui.interactive.dialog.MultiplePartContentDialog Host = mHost;
        // A setHost alone skips this, because the listener resolves the host per click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAction.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.base.ui.interactive.dialog.MultiplePartContentDialog host = mHost;


        // A null host turns the click into a no-op rather than an exception.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onButtonClick();
        }
    }

}

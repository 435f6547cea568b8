/*
 * Concrete debug-screen binding that maps the scroll root and five buttons, attaches one click
 * forwarder per button on the first rebind, and routes each click to a DebugActivity handler
 * chosen by the forwarder's source id. Its state is a dirty-bit word guarded by this object's
 * lock. invalidateAll sets bit 0x2, setHost sets bit 0x1, and executeBindings takes and clears
 * both. The host is read only when a click arrives, so changing it needs no rebind.
 */
package com.sw.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppActivityDebugBindingImpl extends AppActivityDebugBinding implements com.sw.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array indexed 0 to 5; there are no
        // included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Index 0 is the scroll root and 1 to 5 are the buttons; each mapped view's tag is then
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sw.footprint.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.sw.footprint.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.sw.footprint.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.sw.footprint.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.sw.footprint.generated.callback.OnClickListener(this, 4);
        // Must follow the callback assignments, because the pass it schedules reads them when it
        // attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any pending 0x1 bit
                // both collapse to 0x2.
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
        // Only variable id 1 (the host) is known; a non-DebugActivity value fails the cast with
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setHost((com.sw.footprint.activity.DebugActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.footprint.activity.DebugActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 marks the host dirty, but executeBindings acts only on 0x2; the forwarders
            // pick up the new host on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setHost that races with this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.footprint.activity.DebugActivity host = mHost;

        // Example: right after construction the flags are 0x2, so the five listeners are attached;
        // a later setHost leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sw.footprint.activity.DebugActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // A null host turns every case into a no-op. Example: tapping mboundView3 fires mCallback8
        // with id 3, which calls onShowTimePickerClick.
        switch(sourceId) {
            case 1: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onLauncherRegisterLoginClick();
                }
                break;
            }
            case 2: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onShowDialogClick();
                }
                break;
            }
            case 3: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onShowTimePickerClick();
                }
                break;
            }
            case 4: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onReserveClick();
                }
                break;
            }
            case 5: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onDynamicTestClick();
                }
                break;
            }
        }
    }
}

/*
 * Concrete splash binding that maps the root and the skip button and attaches a single click
 * forwarder to the button on the first rebind. When the forwarder fires it calls
 * SplashActivity.onSkipClick. invalidateAll and setHost mark dirty bits under this object's lock,
 * and executeBindings clears them but acts only on the full-invalidate bit 0x2.
 */
package com.sw.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppActivitySplashBindingImpl extends AppActivitySplashBinding implements com.sw.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the skip button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.btSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.sw.footprint.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 1; other ids return false and leave the host unchanged.
        if (1 == variableId) {
            setHost((com.sw.footprint.activity.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.footprint.activity.SplashActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Sets bit 0x1 only; the click handler reads mHost when tapped, so a new host takes
            // effect without a rebind.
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
        // Reading and clearing under the lock keeps a concurrent setHost bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.footprint.activity.SplashActivity host = mHost;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btSkip.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sw.footprint.activity.SplashActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // With a single source id there is no switch; a tap before setHost is ignored.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onSkipClick();
        }
    }
}

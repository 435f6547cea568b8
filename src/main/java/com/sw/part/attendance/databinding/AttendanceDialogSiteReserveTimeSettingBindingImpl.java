/*
 * Implements the site reserve time setting binding by locating the layout's views, attaching three
 * click listeners during the first binding pass and sending each click to whatever host is set at
 * that moment. The constructor maps the view tree into a six-slot array, clears the lookup tags
 * and calls invalidateAll, which sets dirty bit 0x2. executeBindings consumes that bit and
 * attaches the listeners. Each listener carries a source id that _internalCallbackOnClick switches
 * on, so replacing the host needs no new binding pass.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceDialogSiteReserveTimeSettingBindingImpl extends AttendanceDialogSiteReserveTimeSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by resource id and placed in slots 4 and 5; slots 0 to 3 are
        // filled from view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton ibClose;
    @NonNull
    private final android.widget.RelativeLayout rlTime;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackAdd;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTime;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceDialogSiteReserveTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttendanceDialogSiteReserveTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags were needed only to find tagged views while mapping, so they are cleared here; the
        // two id-found time labels are not touched.
        this.btAdd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ibClose = (android.widget.ImageButton) bindings[1];
        this.ibClose.setTag(null);
        this.rlTime = (android.widget.RelativeLayout) bindings[2];
        this.rlTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTime = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallbackAdd = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallbackClose = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending host bit 0x1 is dropped; executeBindings
                // acts only on 0x2 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setHost call alone reports pending work even though the
            // next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog) variable);
        }
        else {
            // Any id other than BR.host returns false and leaves this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 records the host change; executeBindings never tests it, because clicks read
            // mHost directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a bit set by a concurrent setHost is
            // either seen by this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog Host = mHost;
        // Only invalidateAll sets this bit, so listeners are attached once per full invalidation
        // and not on every host change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAdd.setOnClickListener(mCallbackAdd);
            this.ibClose.setOnClickListener(mCallbackClose);
            this.rlTime.setOnClickListener(mCallbackTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                // mHost is read into a local once, so the null check and the call use the same
                // object; with no host the click does nothing.
                com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onTimeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onAddClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                com.sw.part.attendance.dialog.SiteReserveTimeSettingDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onCloseClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

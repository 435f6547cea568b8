/*
 * Binds the footprint-landscape layout to a FootprintLandscapeFragment host by wiring its one
 * clickable button to host.createNewSite. The constructor maps six views, creates the single
 * listener and calls invalidateAll; executeBindings then attaches the listener when flag 0x2 is
 * set. The host is read at click time, so setHost changes the target without rebinding any view.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceFragmentFootprintLandscapeBindingImpl extends AttendanceFragmentFootprintLandscapeBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, the button, are found by
        // their tags.
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.srl_refresher, 3);
        sViewsWithIds.put(R.id.sv_status, 4);
        sViewsWithIds.put(R.id.rv_site, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public AttendanceFragmentFootprintLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttendanceFragmentFootprintLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; onFieldChange accordingly never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[4]
            );
        // Removes the lookup tags mapBindings relied on.
        this.btAttendanceNewSite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag that executeBindings checks before attaching the button listener.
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
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.fragment.FootprintLandscapeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 alone never reaches the listener block in executeBindings; the new host still takes
     * effect on the next click.
     */
    public void setHost(@Nullable com.sw.part.attendance.fragment.FootprintLandscapeFragment Host) {
        this.mHost = Host;
        synchronized(this) {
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
            // Snapshot and reset under the lock, so flags raised during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.fragment.FootprintLandscapeFragment host = mHost;
        // Example: construction leaves flags at 0x2, so the button gets its listener on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btAttendanceNewSite.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.attendance.fragment.FootprintLandscapeFragment host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // With no host set, a click on the button is ignored.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.createNewSite();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

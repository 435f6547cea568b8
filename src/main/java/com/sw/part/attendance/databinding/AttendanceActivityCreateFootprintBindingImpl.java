/*
 * Connects the create-footprint button to its host activity. The constructor collects the views,
 * creates one click callback and requests a first binding pass; executeBindings then attaches that
 * callback to the button. Dirty flags, guarded by synchronizing on this, record what changed: bit
 * 0x1 when setHost runs and bit 0x2 for a full rebind. Clicks read the host at the moment of the
 * click, so replacing the host needs no new listener.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityCreateFootprintBindingImpl extends AttendanceActivityCreateFootprintBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in the bindings array; slots 0 and 1 (root layout and button) are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.et_title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback66;

    public AttendanceActivityCreateFootprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot array: 0 is the root LinearLayout, 1 the button, 2 the toolbar and 3
        // the title field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityCreateFootprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the binding tags once the views are resolved.
        this.btCreateFootprint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value narrows to the
                // full-rebind bit alone, and the next executeBindings attaches the listener.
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
        // Any other variable id returns false and changes nothing.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.CreateFootprintActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.activity.CreateFootprintActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Only bit 0x1 is set, so executeBindings does not reattach the listener; none is
            // needed because the click handler reads mHost when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under one lock, so a setHost that runs during this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.CreateFootprintActivity host = mHost;
        // Example: after construction the flags are 0x2, so the listener is attached; after only
        // setHost they are 0x1, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btCreateFootprint.setOnClickListener(mCallback66);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sw.part.attendance.activity.CreateFootprintActivity host = mHost;
        boolean hostJavaLangObjectNull = false;

        // host != null
        hostJavaLangObjectNull = (host) != (null);
        // A click before setHost, or after a null host is set, does nothing.
        if (hostJavaLangObjectNull) {
            host.onCrateFootprintClick();
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Sends clicks on the two buttons of the site reserve date and time layout to the host activity.
 * The constructor gathers five views with mapBindings, passes the list and toolbar to the base
 * class, and builds one listener per button. It then calls invalidateAll so the first
 * executeBindings attaches the listeners. Each listener reads mHost at click time, so replacing
 * the host needs no rebinding of listeners. Dirty bits 0x1 (host changed) and 0x2 (full
 * invalidate) are read and cleared while holding the binding's monitor.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

/**
 * The add-time and save buttons forward to host.addTimeClick and host.onSaveClick.
 */
public class AttendanceActvitySiteReserveDatetimeSettingBindingImpl extends AttendanceActvitySiteReserveDatetimeSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The toolbar and list are found by id in slots 3 and 4. Slots 0 to 2 are the root and the two
     * buttons, which are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1. Its click calls host.addTimeClick through listener id 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Slot 2. Its click calls host.onSaveClick through listener id 2.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AttendanceActvitySiteReserveDatetimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills five slots from tags and sViewsWithIds and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttendanceActvitySiteReserveDatetimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root, so binding lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2 and schedules the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; the 0x2 pass attaches
                // both listeners.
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
        // Only BR.host is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host, sets 0x1, notifies BR.host observers and requests a rebind. Because 0x1
     * alone does not enter the listener block in executeBindings, that pass only clears the flag.
     * The next click then picks up the new host.
     */
    public void setHost(@Nullable com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The snapshot and reset happen under the lock, so bits set by a concurrent setHost are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity Host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Reached only when 0x2 was set, that is, after invalidateAll.
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given at construction: 1 for add time and 2 for save.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                // The null check runs on a local copy of mHost. Without a host the click is
                // dropped.
                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.addTimeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onSaveClick();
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
    //end
}

/*
 * Wires the three clickable views of the travel converge place setting layout to the host
 * activity. The constructor finds seven views through mapBindings, hands four of them to the base
 * class, creates one click listener per clickable view and calls invalidateAll. The first
 * executeBindings after that attaches the listeners. A later host change needs no rewiring,
 * because each listener reads mHost when it is clicked. There are two dirty bits: 0x1 for a host
 * change and 0x2 for a full invalidate. Both are read and cleared while holding the binding's
 * monitor.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

/**
 * Confirm, locate and fold forward to the host's onConfirmClick, onLocateClick and onFoldClick.
 */
public class AttendanceActivityTravelConvergePlaceSettingBindingImpl extends AttendanceActivityTravelConvergePlaceSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The map, place field and list are found by id
     * in slots 4 to 6. Slots 0 to 3 are the root and the tagged clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mv_map, 4);
        sViewsWithIds.put(R.id.et_place, 5);
        sViewsWithIds.put(R.id.rv_place, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2. Clicking it reaches host.onLocateClick through listener id 2.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Slot 3. Clicking it reaches host.onFoldClick through listener id 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AttendanceActivityTravelConvergePlaceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a seven-slot array: indices 0 to 3 come from layout tags and 4 to 6 from
        // sViewsWithIds. The array then goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityTravelConvergePlaceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the confirm button and slots 4 to 6 are the map, place field and list. A
        // localFieldCount of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free again.
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root to this binding, so a later bind or binding lookup on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        // The field initializer has already set every bit. This call replaces them with 0x2 and
        // schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; the 0x2 pass is the
                // one that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setHost or invalidateAll, means executeBindings has not run since
            // that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the host id is recognised; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host first, then sets 0x1, notifies BR.host observers and asks for a rebind. For
     * example, starting from flags 0, setHost leaves 0x1. The next executeBindings sees 0x1 & 0x2
     * == 0, so it clears the flag without touching the listeners, and the next click reads the new
     * host.
     */
    public void setHost(@Nullable com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setHost that arrives during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity Host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btConfirm.setOnClickListener(mCallback1);
            // This block runs only when 0x2 was set, which is after invalidateAll. A host-only
            // change skips it because the listeners fetch mHost themselves.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for confirm, 2 for locate and 3 for
        // fold.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                // mHost is copied to a local before the check, so the null test and the call use
                // the same host. With no host the click is dropped.
                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onConfirmClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onLocateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelConvergePlaceSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onFoldClick();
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

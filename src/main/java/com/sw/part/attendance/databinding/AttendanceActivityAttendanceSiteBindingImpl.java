/*
 * Concrete binding for the attendance site screen: it maps the layout's views into a 14-slot
 * array, keeps the root and two image buttons that have no public field as private fields, and
 * attaches four click listeners that forward to the host activity. Dirty bits drive the work:
 * invalidateAll sets 0x2, setHost sets 0x1, and executeBindings attaches the listeners only when
 * 0x2 is set. Because each click reads mHost when it happens, a host set or replaced after the
 * first binding takes effect without reattaching listeners.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityAttendanceSiteBindingImpl extends AttendanceActivityAttendanceSiteBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 5 to 13; slots 0 to 4 hold the root, mboundView1,
        // mboundView2, ibCloseLocationList and btNext, which mapBindings locates by their layout
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_div, 5);
        sViewsWithIds.put(R.id.mv_map, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_input_length, 8);
        sViewsWithIds.put(R.id.et_location, 9);
        sViewsWithIds.put(R.id.rv_position, 10);
        sViewsWithIds.put(R.id.nsv_attendance_type, 11);
        sViewsWithIds.put(R.id.rv_attendance_type, 12);
        sViewsWithIds.put(R.id.tv_footprint_title, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceActivityAttendanceSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 14 covers indices 0 through 13, the highest index read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityAttendanceSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.btNext.setTag(null);
        this.ibCloseLocationList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // mboundView1, 2 for mboundView2, 3 for ibCloseLocationList and 4 for btNext, as attached
        // in executeBindings.
        mCallback63 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        // Marks 0x2 and requests the first rebind, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so it replaces the all-ones start value and drops any
                // pending 0x1.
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
            setHost((com.sw.part.attendance.activity.AttendanceSiteActivity) variable);
        }
        else {
            // Any id other than BR.host is refused with false; a host of the wrong type fails in
            // the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.activity.AttendanceSiteActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings never tests, so a later host change
            // triggers a rebind pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setHost racing with this pass leaves its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.AttendanceSiteActivity host = mHost;
        // Example: after construction and setHost the flags are 0x3; 0x3 & 0x2 is nonzero, so the
        // four listeners are attached; a later setHost alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btNext.setOnClickListener(mCallback65);
            this.ibCloseLocationList.setOnClickListener(mCallback64);
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sw.part.attendance.activity.AttendanceSiteActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host != null
        boolean hostJavaLangObjectNull1 = false;



        // Each case reads the host captured above and does nothing if it is null, so a click
        // before setHost is dropped.
        switch(sourceId) {
            case 4: {

                hostJavaLangObjectNull = (host) != (null);
                if(hostJavaLangObjectNull) {



                    host.onNextClick();
                }
                break;
            }
            case 2: {

                hostJavaLangObjectNull = (host) != (null);
                if(hostJavaLangObjectNull) {



                    host.onLocateClick();
                }
                break;
            }
            case 3: {

                hostJavaLangObjectNull1 = (host) != (null);
                if(hostJavaLangObjectNull1) {



                    host.onCloseLocationListClick();
                }
                break;
            }
            case 1: {

                hostJavaLangObjectNull1 = (host) != (null);
                if(hostJavaLangObjectNull1) {



                    // The back button goes through the activity's onBackPressed rather than
                    // finishing it directly.
                    host.onBackPressed();
                }
                break;
            }
        }
    }

}

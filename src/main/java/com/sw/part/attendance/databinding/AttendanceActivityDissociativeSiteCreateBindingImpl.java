/*
 * Wires four clickable views of the dissociative-site creation screen to its host activity. The
 * constructor resolves views into a twelve-slot array, creates four click callbacks with source
 * ids 1 to 4 and requests a first binding pass; executeBindings then attaches each callback to its
 * view. On a click, _internalCallbackOnClick switches on the source id and calls the matching host
 * method if a host is set. Dirty flags guarded by the instance lock use bit 0x1 for host changes
 * and bit 0x2 for a full rebind.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityDissociativeSiteCreateBindingImpl extends AttendanceActivityDissociativeSiteCreateBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by id; slots 0 to 4 (root layout, two unnamed image buttons,
        // close button and next button) are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mv_map, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_input_length, 7);
        sViewsWithIds.put(R.id.et_location, 8);
        sViewsWithIds.put(R.id.rv_position, 9);
        sViewsWithIds.put(R.id.ll_site_type, 10);
        sViewsWithIds.put(R.id.rv_attendance_type, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no public field; their clicks go to onBackPressed and
     * onLocateClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Each field suffix minus ten gives its source id: mCallback11 is id 1, 12 is id 2, 13 is id 3
     * and 14 is id 4.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;

    public AttendanceActivityDissociativeSiteCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityDissociativeSiteCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order has to match the base constructor parameters. The LinearLayouts in slots
        // 6 and 10 and the RecyclerViews in slots 11 and 9 are the pairs where a swap would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag on every view that was found through one.
        this.btNext.setTag(null);
        this.ibCloseLocationList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches all four listeners.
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
            // True straight after construction or after setHost, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching state.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.DissociativeSiteCreateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.activity.DissociativeSiteCreateActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings ignores; listeners are not reattached
            // because each callback reads mHost at click time.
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
        // Taking and resetting the flags inside one lock means a concurrent setHost is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.DissociativeSiteCreateActivity host = mHost;
        // Example: flags 0x2 attach all four listeners, while flags 0x1 alone change nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btNext.setOnClickListener(mCallback14);
            this.ibCloseLocationList.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sw.part.attendance.activity.DissociativeSiteCreateActivity host = mHost;
        boolean hostJavaLangObjectNull = false;

        // Trace: tapping mboundView1 fires mCallback11 with id 1, so host.onBackPressed runs;
        // tapping btNext fires mCallback14 with id 4, so host.onNextClick runs. With no host set,
        // each case only breaks, and any other id matches no case.
        switch(sourceId) {
            case 1: {
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.onBackPressed();
                }
                break;
            }
            case 2: {
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.onLocateClick();
                }
                break;
            }
            case 3: {
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.onCloseLocationListClick();
                }
                break;
            }
            case 4: {
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {
                    host.onNextClick();
                }
                break;
            }
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the footprint editing screen's layout to a FootprintEditActivity host. The constructor
 * places views into slots, builds seven click wrappers and calls invalidateAll, so the first
 * executeBindings pass attaches the listeners. A click goes to _internalCallbackOnClick, which
 * reads mHost at that moment and calls the matching host method, or does nothing while no host is
 * set. mDirtyFlags links the setters to executeBindings and is read and written under the object's
 * lock. Only its bit 0x2 changes any view, so listeners are attached once per invalidation, not
 * once per host change.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;
import com.sw.part.attendance.generated.callback.OnClickListener;

public class AttendanceActivityFootprintEditBindingImpl extends AttendanceActivityFootprintEditBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds finds two views by id, putting top_bar in slot
     * 8 and vp_content in slot 9; mapBindings fills slots 0 to 7 from the layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.vp_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The callback number is not the source id: mCallback29 carries id 1 and serves btNext, and
     * mCallback35 carries id 7 and serves btTabFootprintExtra.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public AttendanceActivityFootprintEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot index, which is 9 for vp_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityFootprintEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast picks a view from its slot, so the argument order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the binding tag on each view that mapBindings found by layout position. The
        // toolbar and pager, found by id, are left as they are.
        this.btNext.setTag(null);
        this.btTabFootprintExtra.setTag(null);
        this.btTabFootprintLandscape.setTag(null);
        this.ibDelete.setTag(null);
        this.ibPerview.setTag(null);
        this.ibSave.setTag(null);
        this.llStatusDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 6);
        mCallback35 = new OnClickListener(this, 7);
        mCallback32 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 3);
        // Comes last, so the first rebind runs only after every listener field is assigned. It
        // schedules executeBindings with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is cleared too. That changes
                // nothing on screen, because bit 0x1 by itself does no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this includes the all-ones starting value before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the host id is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a FootprintEditActivity throws ClassCastException at the cast, while
        // null passes and clears the host.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.FootprintEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.attendance.activity.FootprintEditActivity Host) {
        // The field is written before the flag is set and the rebind is requested. Clicks read
        // mHost directly, so they pick up the new host even though executeBindings ignores bit
        // 0x1.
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
        // Copies and zeroes the flags under the lock, so a setter running at the same time leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
        // Listeners are attached only when bit 0x2 is set, which invalidateAll does. A call to
        // setHost sets only 0x1 and so rewires nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btNext.setOnClickListener(mCallback29);
            this.btTabFootprintExtra.setOnClickListener(mCallback35);
            this.btTabFootprintLandscape.setOnClickListener(mCallback34);
            this.ibDelete.setOnClickListener(mCallback32);
            this.ibPerview.setOnClickListener(mCallback31);
            this.ibSave.setOnClickListener(mCallback30);
            this.llStatusDescription.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each source id to a host method: 1 btNext to onNextClick, 2 ibSave to onSveClick,
        // 3 ibPerview to onPreviewClick, 4 ibDelete to onDeleteClick, 5 llStatusDescription to
        // onAuditDetailClick, 6 btTabFootprintLandscape to onFootprintLandscapeClick, 7
        // btTabFootprintExtra to onFootprintExtraClick. An id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                // A click that arrives before setHost, or after setHost(null), ends here without
                // calling anything.
                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onNextClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onSveClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onPreviewClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onDeleteClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onAuditDetailClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onFootprintLandscapeClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.FootprintEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onFootprintExtraClick();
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
}

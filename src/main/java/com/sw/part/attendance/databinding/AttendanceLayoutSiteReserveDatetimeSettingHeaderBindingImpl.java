/*
 * Binds the reserve-datetime header to a SiteReserveDatetimeSettingActivity host through three
 * clickable image buttons. The constructor maps seven views, clears the tags of the root and the
 * three buttons, creates one listener per button and calls invalidateAll. executeBindings attaches
 * the listeners when flag 0x2 is set. Each click reaches _internalCallbackOnClick, which reads
 * mHost at that moment and calls the matching handler if a host is present.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceLayoutSiteReserveDatetimeSettingHeaderBindingImpl extends AttendanceLayoutSiteReserveDatetimeSettingHeaderBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by id; slots 0 to 3, the root and the three image buttons, are
        // found by their tags.
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.cv_calendar, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public AttendanceLayoutSiteReserveDatetimeSettingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceLayoutSiteReserveDatetimeSettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views.
        this.ibEnableSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x2, the only flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setHost too, though a pass with only 0x1 changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listeners already read mHost on each click, so raising 0x1 is enough and no listener
     * needs reattaching.
     */
    public void setHost(@Nullable com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the host property registered through the base class.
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
        // Snapshot and clear under the lock shared with invalidateAll and setHost, so a flag
        // raised mid-pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;
        // Example: construction leaves flags at 0x2, so all three listeners are attached on the
        // first pass; setHost alone leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibEnableSwitch.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHost to a local so the null check and the call see the same host even
        // if setHost runs between them.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;



                // A click with no host set does nothing.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDateUsableSwitchClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onPreviousMonthClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.SiteReserveDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onNextMonthClick();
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

/*
 * Binds the date setting screen's layout to a host activity, using only click listeners.
 * mapBindings fills a 15-slot array: slot 0 is the root, slots 1 to 6 are the clickable bound
 * views and slots 7 to 14 are the views listed by id. The typed views are handed to the superclass
 * constructor. Six click callbacks numbered 1 to 6 are created once and attached on the first
 * binding pass that invalidateAll triggers. Each click goes through _internalCallbackOnClick,
 * which reads the current host and calls the matching host method, so changing the host needs no
 * rebinding.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

/**
 * The month arrows, the reserve time row, the default time and its description and the save button forward to the host's click methods.
 */
public class AttendanceActivityTravelAccompanyDataSettingBindingImpl extends AttendanceActivityTravelAccompanyDataSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot; these views get no listeners or values from this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.tv_current_date, 8);
        sViewsWithIds.put(R.id.cv_calendar, 9);
        sViewsWithIds.put(R.id.tv_selected_month, 10);
        sViewsWithIds.put(R.id.tv_selected_day, 11);
        sViewsWithIds.put(R.id.ll_reserve_switch, 12);
        sViewsWithIds.put(R.id.switch_reserve, 13);
        sViewsWithIds.put(R.id.tv_appointment, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback6 each wrap this binding with a fixed source id from 1 to 6. A click
     * calls _internalCallbackOnClick with that id, so the ids must match the switch cases there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public AttendanceActivityTravelAccompanyDataSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14: the root, six bound views and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityTravelAccompanyDataSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. For example,
        // slot 9 is the CalendarView, slot 1 the reserve time LinearLayout, and slots 2 and 3 the
        // default time TextViews.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings read, for the three views the superclass holds.
        this.llReserveTime.setTag(null);
        this.tvDefaultTime.setTag(null);
        this.tvDefaultTimeDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two ImageButtons at slots 4 and 5 and the Button at slot 6 are kept only here, for
        // their listeners.
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 6);
        // Sets bit 0x2 and schedules the pass that attaches the six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending host bit 0x1 is dropped; executeBindings does
                // not test that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set, including a host bit that leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.host (1) is accepted, and its value must be the activity type or the cast
        // throws. Any other id returns false, so the caller learns the variable is not on this
        // layout.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host and marks bit 0x1. Clicks read mHost when they happen, so a new host, or
     * null, takes effect at once. With a null host every click does nothing.
     */
    public void setHost(@Nullable com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the host property changed.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any id, since the superclass was given 0 observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock that setHost and invalidateAll use, so a flag set
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. The final callbacks need setting
        // just once because each reads mHost at click time.
        com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity Host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.llReserveTime.setOnClickListener(mCallback1);
            this.tvDefaultTime.setOnClickListener(mCallback2);
            this.tvDefaultTimeDescription.setOnClickListener(mCallback3);
            // Slots 4 and 5 are the month arrow ImageButtons (callbacks 4 and 5); slot 6 is the
            // save Button (callback 6).
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the callback when it was created; an id outside 1 to 6
        // does nothing.
        switch(sourceId) {
            // Source 1 comes from llReserveTime, the bound view at slot 1.
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                // A null host drops the click without an exception.
                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onSetTimeClick();
                }
                break;
            }
            // Source 2 comes from tvDefaultTime, slot 2.
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onDefaultTimeClick();
                }
                break;
            }
            // Source 3 comes from tvDefaultTimeDescription, slot 3.
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onDefaultTimeDescriptionClick();
                }
                break;
            }
            // Source 4 comes from the ImageButton at slot 4.
            case 4: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onPreviousMonthClick();
                }
                break;
            }
            // Source 5 comes from the ImageButton at slot 5.
            case 5: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
                // host != null
                boolean hostNotNull = false;



                hostNotNull = (host) != (null);
                if (hostNotNull) {


                    host.onNextMonthClick();
                }
                break;
            }
            // Source 6 comes from the Button at slot 6.
            case 6: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.activity.TravelAccompanyDatetimeSettingActivity host = mHost;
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

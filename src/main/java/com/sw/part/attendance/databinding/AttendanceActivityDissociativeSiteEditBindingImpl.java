/*
 * Binds the dissociative site edit layout to a DissociativeSiteEditActivity host and routes clicks
 * on eleven views to host methods. The constructor fills a 24-slot view array with mapBindings,
 * passes the named views to the base class and keeps six more in mboundView fields. It then
 * creates one click listener for each source id from 1 to 11 and calls invalidateAll.
 * executeBindings attaches those listeners only when dirty bit 0x2 is set. Each click arrives in
 * _internalCallbackOnClick, which reads mHost at that moment, so a host set later needs no
 * listener reattachment.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityDissociativeSiteEditBindingImpl extends AttendanceActivityDissociativeSiteEditBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives each view id a slot in the bindings array, filling slots 12 to 23. Slots 0 to 11
        // hold the views whose tags the constructor clears below.
        sViewsWithIds.put(R.id.et_title, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.tv_content_count, 14);
        sViewsWithIds.put(R.id.hisv_album_selector, 15);
        sViewsWithIds.put(R.id.iv_address_icon, 16);
        sViewsWithIds.put(R.id.iv_address_navigate, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.v_escort_div, 19);
        sViewsWithIds.put(R.id.ll_escort_setting, 20);
        sViewsWithIds.put(R.id.tv_server_description_status, 21);
        sViewsWithIds.put(R.id.tv_price_status, 22);
        sViewsWithIds.put(R.id.tv_reserve_date_status, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is a LinearLayout whose tag is cleared and which gets no listener. mboundView3
     * to mboundView7 each get a click listener: save, address, and three views that all lead to
     * the escort explanation.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Field numbers are offset from source ids. mCallback42 carries id 1 and each higher number
     * adds one, so mCallback49 carries 8 and mCallback52 carries 11, as the constructor assigns.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public AttendanceActivityDissociativeSiteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 24 entries, indices 0 to 23, that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityDissociativeSiteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot. For example, bindings[12] is the et_title view,
        // because sViewsWithIds maps that id to 12. A view of a different type in a slot would
        // throw ClassCastException here. The leading 0 is the number of observable local fields,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (com.sw.base.ui.widget.HorizontalImageSelectorView) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            );
        // Clears the tags of the views mapBindings placed in slots 0 to 11. The mboundView fields
        // below get the same treatment.
        this.btRelease.setTag(null);
        this.ibBack.setTag(null);
        this.ibEscort.setTag(null);
        this.llDateSetting.setTag(null);
        this.llPriceSetting.setTag(null);
        this.llServerDescriptionSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links root to this binding so that a lookup of the binding from the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 11);
        mCallback42 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 9);
        mCallback48 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 7);
        mCallback46 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 10);
        // Runs only after all eleven listeners exist, because the bind it requests attaches them.
        // It also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings acts on. Any pending 0x1 host bit
                // is dropped, since a full bind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setHost or invalidateAll until the next executeBindings sets the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.host is accepted; any other id changes nothing and returns false. A host of the
        // wrong class fails the cast with ClassCastException. Null is accepted, and after that
        // clicks do nothing.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.DissociativeSiteEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.attendance.activity.DissociativeSiteEditActivity Host) {
        // Stores the host, sets bit 0x1 under the lock, notifies observers of BR.host and requests
        // a rebind. Bit 0x1 alone makes executeBindings do nothing, because the listeners read
        // mHost when clicked.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no id can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setHost that runs during the bind then
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
        // Listeners are attached only on a full invalidation, which the constructor requests for
        // the first bind. Example: after setHost alone dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btRelease.setOnClickListener(mCallback43);
            this.ibBack.setOnClickListener(mCallback42);
            this.ibEscort.setOnClickListener(mCallback49);
            this.llDateSetting.setOnClickListener(mCallback52);
            this.llPriceSetting.setOnClickListener(mCallback51);
            this.llServerDescriptionSetting.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback44);
            this.mboundView4.setOnClickListener(mCallback45);
            this.mboundView5.setOnClickListener(mCallback46);
            this.mboundView6.setOnClickListener(mCallback47);
            this.mboundView7.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing listener was created with. 1 is back (ibBack), 2 release
        // (btRelease), 3 save, 4 address, 5 to 7 the escort explanation, 8 escort switch
        // (ibEscort), 9 service description, 10 price and 11 reserve date. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                // Without a host the click is ignored instead of throwing.
                if (hostNotNull) {


                    Host.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onReleaseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onSaveClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onAddressClick();
                }
                break;
            }
            // Cases 5, 6 and 7 call the same host method, so clicks on mboundView5, mboundView6
            // and mboundView7 behave alike.
            case 5: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onEscortExplanationClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onEscortExplanationClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onEscortExplanationClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onEscortSwitchClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onServiceDescriptionSettingClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onEscortPriceSettingClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.DissociativeSiteEditActivity Host = mHost;
                // Host != null
                boolean hostNotNull = false;



                hostNotNull = (Host) != (null);
                if (hostNotNull) {


                    Host.onReserveDateSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the footprint cover setting layout and sends confirm button clicks to
 * FootprintCoverSettingActivity.onConfirmClick. The constructor fills six slots, passes five views
 * to the base class, creates one click listener with source id 1 and calls invalidateAll.
 * executeBindings attaches that listener when bit 0x2 is set. setHost stores the host, sets bit
 * 0x1 and requests a rebind. The click handler reads mHost only when the button is pressed.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityFootprintConverSettingBindingImpl extends AttendanceActivityFootprintConverSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns slots 2 to 5 by id. Slot 1 is btConfirm and slot 0 is mboundView0, and both have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tv_banner_indicator, 4);
        sViewsWithIds.put(R.id.rv_images, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AttendanceActivityFootprintConverSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityFootprintConverSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot. For example, bindings[3] is the banner, because
        // sViewsWithIds maps R.id.banner to 3. The 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 exists, because the bind it requests attaches that listener. It
        // also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the bit executeBindings checks.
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
        // Only BR.host is handled; any other id returns false and changes nothing. A host of
        // another class fails the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.FootprintCoverSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.attendance.activity.FootprintCoverSettingActivity Host) {
        // Bit 0x1 alone does not make executeBindings reattach anything, because the listener
        // fetches mHost on each click.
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
        // Copies and zeroes the flags under the lock, so bits set during the bind survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.FootprintCoverSettingActivity Host = mHost;
        // Only a full invalidation attaches the listener. After setHost alone dirtyFlags is 0x1,
        // and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btConfirm.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Host
        com.sw.part.attendance.activity.FootprintCoverSettingActivity Host = mHost;
        // Host != null
        boolean hostNotNull = false;



        // sourceId is not checked because mCallback10 is the only listener, so every call here
        // comes from btConfirm.
        hostNotNull = (Host) != (null);
        // With no host set, the click is dropped.
        if (hostNotNull) {


            Host.onConfirmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

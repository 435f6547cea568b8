/*
 * Concrete binding for the cover and album setting screen: it maps seven views into an array,
 * keeps the root layout and a button that have no public field as private fields, and forwards
 * three clicks to the host activity. invalidateAll marks bit 0x2, which executeBindings checks
 * before attaching the listeners, while setHost marks only 0x1. Clicks read mHost when they
 * happen, so replacing the host needs no rebinding of listeners.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceActivityCoverAndAlbumSettingBindingImpl extends AttendanceActivityCoverAndAlbumSettingBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6; slots 0 to 3 are the root, mboundView1, tvCover and
        // tvShowTag.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.vp_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceActivityCoverAndAlbumSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the highest index read in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceActivityCoverAndAlbumSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCover.setTag(null);
        this.tvShowTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        // Source ids match the cases in _internalCallbackOnClick: 1 for mboundView1, 2 for
        // tvCover, 3 for tvShowTag.
        mCallback8 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, leaving only the bit that attaches
                // listeners.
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
        // Only BR.host is accepted; other ids return false and a wrong type fails the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested below changes no
            // view.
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
        synchronized(this) {
            // Read and clear under the lock so a flag set during this pass survives to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity host = mHost;
        // Example: construction gives 0x2 and setHost adds 0x1, so the first pass sees 0x3, and
        // 0x3 & 0x2 attaches all three listeners; later passes with only 0x1 skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.tvCover.setOnClickListener(mCallback8);
            this.tvShowTag.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sw.part.attendance.activity.FootprintCoverAndAlbumSettingActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host != null
        boolean hostJavaLangObjectNull1 = false;



        // Every case skips the call when host is null, so clicks before setHost are ignored.
        switch(sourceId) {
            case 3: {

                hostJavaLangObjectNull1 = (host) != (null);
                if(hostJavaLangObjectNull1) {



                    host.onShowTagClick();
                }
                break;
            }
            case 1: {

                hostJavaLangObjectNull = (host) != (null);
                if(hostJavaLangObjectNull) {



                    // The button in slot 1 closes the screen by calling finish on the host
                    // directly.
                    host.finish();
                }
                break;
            }
            case 2: {

                hostJavaLangObjectNull1 = (host) != (null);
                if(hostJavaLangObjectNull1) {



                    host.onSelectedCoverClick();
                }
                break;
            }
        }
    }

}

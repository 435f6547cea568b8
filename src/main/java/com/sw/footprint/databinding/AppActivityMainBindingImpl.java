/*
 * Concrete main-screen binding that maps ten views and hands nine of them to the base constructor.
 * On the first rebind it attaches click forwarders to the four tab rows and the attendance button,
 * then routes each click to a MainActivity handler by source id. A dirty-bit word guarded by this
 * object's lock records a full invalidate (0x2) or a host change (0x1). executeBindings consumes
 * that word and acts only on 0x2, and the host is read at click time.
 */
package com.sw.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.footprint.R;

public class AppActivityMainBindingImpl extends AppActivityMainBinding implements com.sw.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no click wiring are found by resource id and placed in slots 6 to 9; slots 0
        // to 5 hold the root and the five clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_page_container, 6);
        sViewsWithIds.put(R.id.fl_bottom_bar, 7);
        sViewsWithIds.put(R.id.ib_attendance_placeholder, 8);
        sViewsWithIds.put(R.id.tv_conversation_unread_count, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, as used by the static id map and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are not in field order: 7 is the bottom bar, 6 the page container, 5 the
        // attendance button, 8 the placeholder, 2 footprint, 1 home, 3 message, 4 mine and 9 the
        // unread count.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root and the five clickable views have their tags cleared; the id-found views 6
        // to 9 are left as they are.
        this.ibAttendance.setTag(null);
        this.llFootprint.setTag(null);
        this.llHome.setTag(null);
        this.llMessage.setTag(null);
        this.llMine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.sw.footprint.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.sw.footprint.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sw.footprint.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.sw.footprint.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.footprint.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next pass attaches all listeners.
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
        // Id 1 is the only variable; other ids return false, and a value that is not a
        // MainActivity fails the cast.
        if (1 == variableId) {
            setHost((com.sw.footprint.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.footprint.activity.MainActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // A host change sets 0x1 but needs no view update, because clicks read mHost when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a flag set concurrently is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.footprint.activity.MainActivity host = mHost;

        // Listeners are attached only when 0x2 is set, which happens after construction and after
        // each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibAttendance.setOnClickListener(mCallback5);
            this.llFootprint.setOnClickListener(mCallback2);
            this.llHome.setOnClickListener(mCallback1);
            this.llMessage.setOnClickListener(mCallback3);
            this.llMine.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sw.footprint.activity.MainActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // Clicks are ignored until a host is set. Example: tapping llMessage fires mCallback3 with
        // source id 3, which calls onMessageClick.
        switch(sourceId) {
            case 1: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onHomeClick();
                }
                break;
            }
            case 2: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onFootprintClick();
                }
                break;
            }
            case 3: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onMessageClick();
                }
                break;
            }
            case 4: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onMineClick();
                }
                break;
            }
            case 5: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onAttendanceClick();
                }
                break;
            }
        }
    }
}

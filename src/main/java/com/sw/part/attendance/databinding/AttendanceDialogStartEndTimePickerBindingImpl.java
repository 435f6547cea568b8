/*
 * Implements the start and end time picker binding: it locates the four wheels and two buttons,
 * attaches the confirm and cancel listeners during the first binding pass, and sends each click to
 * the host present at that moment. The constructor maps the view tree into a seven-slot array,
 * clears the lookup tags and calls invalidateAll to set bit 0x2, which executeBindings consumes.
 * The wheels get no listener here, so their values are read elsewhere.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceDialogStartEndTimePickerBindingImpl extends AttendanceDialogStartEndTimePickerBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four wheels are found by resource id and go into slots 3 to 6; slots 0 to 2 come
        // from view tags.
        sViewsWithIds.put(R.id.wh_start_hour, 3);
        sViewsWithIds.put(R.id.wh_start_minute, 4);
        sViewsWithIds.put(R.id.wh_end_hour, 5);
        sViewsWithIds.put(R.id.wh_end_minute, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton ibCancel;
    @NonNull
    private final android.widget.Button btConfirm;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceDialogStartEndTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AttendanceDialogStartEndTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: end hour and end minute (slots 5 and
        // 6) come before start hour and start minute (slots 3 and 4).
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            );
        // Only the tag-found views have their tags cleared; the id-found wheels are left as they
        // are.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ibCancel = (android.widget.ImageButton) bindings[1];
        this.ibCancel.setTag(null);
        this.btConfirm = (android.widget.Button) bindings[2];
        this.btConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackConfirm = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallbackCancel = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a pending 0x1 is lost; no pass reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A host change alone counts as pending, although the next pass would change nothing.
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
            setHost((com.sw.part.attendance.dialog.StartEndTimePickerDialog) variable);
        }
        else {
            // Any id other than BR.host returns false and has no effect.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.dialog.StartEndTimePickerDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // Marks the host as changed; clicks fetch mHost themselves, so no listener needs
            // re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock, so a concurrent setHost keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.dialog.StartEndTimePickerDialog Host = mHost;
        // Set only by invalidateAll, so both listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btConfirm.setOnClickListener(mCallbackConfirm);
            this.ibCancel.setOnClickListener(mCallbackCancel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                // A single read of mHost keeps the check and the call on one object; with no host
                // the confirm click is ignored.
                com.sw.part.attendance.dialog.StartEndTimePickerDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onConfirmClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                com.sw.part.attendance.dialog.StartEndTimePickerDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onCancelClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

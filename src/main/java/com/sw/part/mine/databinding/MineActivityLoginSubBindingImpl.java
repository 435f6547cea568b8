/*
 * Connects the resend button of the verification-code screen to LoginSubActivity.onResendClick.
 * The constructor maps five view slots, passes four of them to the superclass, builds one click
 * listener and requests a full bind. executeBindings then sets that listener on the button. A
 * click reaches _internalCallbackOnClick, which calls the host if one is set. mDirtyFlags is
 * guarded by the binding's lock and records what setHost and invalidateAll leave for
 * executeBindings.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

public class MineActivityLoginSubBindingImpl extends MineActivityLoginSubBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id use slots 2 to 4. Slot 0 is the root LinearLayout and slot 1 is the
        // resend button.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_sms_sent_tips, 3);
        sViewsWithIds.put(R.id.cet_verify, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * Bit 0x1 means the host changed and bit 0x2 means bind everything.
     */
    private long mDirtyFlags = -1L;

    public MineActivityLoginSubBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityLoginSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.sw.base.ui.widget.CodeEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers that mapBindings read. setRootTag then records this binding on the
        // root view.
        this.btResend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the bit that executeBindings checks.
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
        // Returns false for any id other than host. A value that is not a LoginSubActivity fails
        // the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.LoginSubActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.mine.activity.LoginSubActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // A host change alone does not reattach the listener, because 0x1 & 0x2 is 0. The new
            // host still gets clicks, since the listener reads mHost when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.mine.activity.LoginSubActivity host = mHost;

        // This is true after construction or invalidateAll, so the listener is set then and not on
        // host-only changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btResend.setOnClickListener(mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.LoginSubActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // Without a host, the click is dropped.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onResendClick();
        }
    }
}

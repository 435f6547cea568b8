/*
 * Wires the login screen's clear-input image button and verification-code button to the
 * LoginActivity host. The constructor maps the layout's views into a seven-slot array and passes
 * five of them to the superclass. It then creates two numbered click listeners and requests a full
 * bind. executeBindings attaches those listeners. Each click reaches _internalCallbackOnClick,
 * which picks the host method by the listener's number. mDirtyFlags is the shared state: setHost
 * and invalidateAll set its bits under the binding's lock, and executeBindings reads and clears
 * them.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

public class MineActivityLoginBindingImpl extends MineActivityLoginBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 6 of the bindings array. Slots 0 to 2 hold the root,
        // the image button and the button, whose tags are cleared below.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.et_mobile_number, 4);
        sViewsWithIds.put(R.id.cb_agreement_and_policy, 5);
        sViewsWithIds.put(R.id.tv_agreement_and_policy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new host and bit 0x2 marks a full bind. Starting at -1 sets every bit until
     * invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MineActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover slot 6, the highest index used by sViewsWithIds and by
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read. setRootTag then stores this binding on the root
        // view so later lookups find it.
        this.btObtainSmsVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.mine.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped.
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
        // Only the host variable exists here, so any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.mine.activity.LoginActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Only 0x1 is set, so the resulting pass leaves the listeners alone (0x1 & 0x2 = 0).
            // They still reach the new host because clicks read mHost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a setHost arriving mid-bind sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.mine.activity.LoginActivity host = mHost;

        // After construction the flags are 0x2, and 0x2 & 0x2 != 0, so both listeners are set
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btObtainSmsVerify.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.mine.activity.LoginActivity host = mHost;



        switch(sourceId) {
            case 1: {
                // With a null host, the click does nothing.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onClearMobileInputClick();
                }
                break;
            }
            case 2: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onObtainVerifyCodeClick();
                }
                break;
            }
        }
    }
}

/*
 * Connects the withdraw dialog's two buttons to its host: one calls onCancelClick and the other
 * onConfirmClick. Construction gathers eight views from the inflated tree. The root and both
 * buttons are found by tag, and the five text views come from the id table. It then creates two
 * click callbacks numbered 1 and 2. executeBindings installs both listeners on the first pass
 * after invalidateAll. _internalCallbackOnClick switches on the callback number and reads mHost
 * when the click happens, skipping the call when no host is set.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

public class MineDialogWalletWithdrawBindingImpl extends MineDialogWalletWithdrawBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The ids take slots 3 to 7, after
        // the root (0) and the two buttons (1, 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 3);
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 5);
        sViewsWithIds.put(R.id.tv_handling_fee_ratio, 6);
        sViewsWithIds.put(R.id.tv_real_arrive, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public MineDialogWalletWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MineDialogWalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 4, 3, 6, 7, 5 to the base constructor in its parameter order. Changing these
        // indices would put the wrong view in a field, for example the real-name input into
        // etAccount.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sw.part.mine.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag so the first executeBindings installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending host bit, which executeBindings
                // does not act on.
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
        // Other variable ids leave the binding unchanged and return false.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.dialog.WalletWithdrawDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.mine.dialog.WalletWithdrawDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // Marks the host bit. No view reads host, so this only schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags atomically, so a setHost during binding schedules another
            // pass.
            mDirtyFlags = 0;
        }
        com.sw.part.mine.dialog.WalletWithdrawDialog host = mHost;
        // Listeners are installed only on the 0x2 flag; a host change alone does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.mine.dialog.WalletWithdrawDialog host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                // One read of mHost into a local keeps the null check and the call on the same
                // reference.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.mine.dialog.WalletWithdrawDialog host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onConfirmClick();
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

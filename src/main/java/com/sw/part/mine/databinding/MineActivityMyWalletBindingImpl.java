/*
 * Wires the wallet layout to its MyWalletActivity host, which matters here only for the withdraw
 * button. The constructor maps nine views, passes eight to the superclass and creates one click
 * listener tagged 24; the first executeBindings attaches it to the button. A click goes through
 * _internalCallbackOnClick, which reads the current host and calls onWithdrawClick on it, so
 * setHost takes effect without rebinding. Two dirty bits are kept: 0x1 for host and 0x2 for a full
 * rebind.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Wallet layout binding; the withdraw button calls the host when clicked.
 */
public class MineActivityMyWalletBindingImpl extends MineActivityMyWalletBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because bindings[1] is the withdraw button, which the constructor
        // reads without an entry in this map.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.fl_head, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_transaction_record_title, 5);
        sViewsWithIds.put(R.id.srl_refresher, 6);
        sViewsWithIds.put(R.id.rv_record, 7);
        sViewsWithIds.put(R.id.sv_record, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public MineActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the withdraw button and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.sw.base.ui.widget.statusview.AutoEmptyStatusView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.sw.part.mine.generated.callback.OnClickListener(this, 24);
        // mCallback24 is set before invalidateAll so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the bit that makes executeBindings attach the click listener.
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
        if (BR.host == variableId) {
            // A variable that is not a MyWalletActivity makes this cast throw ClassCastException.
            setHost((com.sw.part.mine.activity.MyWalletActivity) variable);
        }
        else {
            // Any other id is reported as not set, since host is the only variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.MyWalletActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // BR.host lets property observers of this binding learn that the host changed.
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
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 was set; a host change alone gives 0x1 & 0x2 = 0 and skips this,
            // which is enough because the listener reads mHost at each click.
            this.btWithdraw.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.MyWalletActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        switch(sourceId) {
            // 24 matches the id given to mCallback24; other ids fall through with no effect.
            case 24: {
                hostJavaLangObjectNull = (host) != (null);
                // A click before setHost, or after setHost(null), does nothing.
                if (hostJavaLangObjectNull) {

                    host.onWithdrawClick();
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

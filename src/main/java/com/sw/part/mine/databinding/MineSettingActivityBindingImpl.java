/*
 * Connects the setting screen's three clickable views to a SettingActivity host. The constructor
 * finds the views, builds three listeners with ids 43 to 45, and invalidateAll schedules the first
 * pass, which attaches them. Later clicks reach _internalCallbackOnClick, which reads mHost at
 * that moment and calls the matching handler. Two dirty bits are kept, 0x1 when the host changes
 * and 0x2 for a full invalidate, and only the latter attaches listeners.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Clicks on the contract row, the version check and logout call the host when it is set.
 */
public class MineSettingActivityBindingImpl extends MineSettingActivityBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 4; the buttons in slots 1 to 3 are located
        // through their layout tags.
        sViewsWithIds.put(R.id.top_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first button has no field on the base type and is kept here so its click can be wired.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public MineSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout, the first button, check version, logout and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.btCheckVersion.setTag(null);
        this.btLogout.setTag(null);
        // Records this binding on the root view; the three listeners below are built before
        // invalidateAll, with ids 43, 44 and 45, so the first pass has them to attach.
        setRootTag(root);
        // listeners
        mCallback43 = new com.sw.part.mine.generated.callback.OnClickListener(this, 43);
        mCallback44 = new com.sw.part.mine.generated.callback.OnClickListener(this, 44);
        mCallback45 = new com.sw.part.mine.generated.callback.OnClickListener(this, 45);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2; a pending host bit can be dropped because the host
                // is read only when a click arrives.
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
        // Only BR.host is handled; any other id returns false.
        if (BR.host == variableId) {
            // Throws ClassCastException if the value is not a SettingActivity.
            setHost((com.sw.part.mine.activity.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.SettingActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Example: calling setHost after the first pass leaves the flags at 0x1;
            // executeBindings then attaches nothing, yet the next tap on logout reads the new
            // host.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable host property.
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
        // Copy and clear happen under the lock so a bit set while the pass runs waits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 gets id 43, the check-version button 44 and logout 45, matching the
            // cases below.
            this.mboundView1.setOnClickListener(mCallback43);
            this.btCheckVersion.setOnClickListener(mCallback44);
            this.btLogout.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.SettingActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // Ids other than 43 to 45 fall through and do nothing.
        switch(sourceId) {
            case 43: {
                // A null host drops the click instead of throwing.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onUserContractClick();
                }
                break;
            }
            case 44: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    // Example: a tap on the check-version button arrives here as 44 and calls
                    // onUpdateClick.
                    host.onUpdateClick();
                }
                break;
            }
            case 45: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onLogoutClick();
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

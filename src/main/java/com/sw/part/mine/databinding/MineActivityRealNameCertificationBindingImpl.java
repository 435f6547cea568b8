/*
 * Binds the real-name certification layout and sends clicks on the ID card image and the face
 * check button to a host activity. The constructor maps the inflated view tree into a slot array,
 * passes the typed views to the superclass, creates two click listeners tagged 31 and 32, and
 * calls invalidateAll so that the first executeBindings pass attaches them. A click comes back
 * through _internalCallbackOnClick, which reads the host at click time, so setting or clearing the
 * host later needs no new listeners. mDirtyFlags is guarded by the instance lock and records a
 * host change (0x1) or a pending full rebind (0x2).
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Clicks on the ID card photo and the face check button call the host when it is set.
 */
public class MineActivityRealNameCertificationBindingImpl extends MineActivityRealNameCertificationBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by layout id. The other slots (0 to 2) are the root and the two
        // clickable views, whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
        sViewsWithIds.put(R.id.tv_id_no, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public MineActivityRealNameCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, covering indices 0 to 5. The largest index the private
        // constructor reads is 5 (tv_id_no), so this count must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityRealNameCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The argument order must match the parent constructor: slot 2 is the button, 1 the
        // image, 3 the toolbar, 5 the ID number text and 4 the real-name text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.sw.base.ui.widget.RatioImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rivIdCard.setTag(null);
        this.btFaceCertificate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.sw.part.mine.generated.callback.OnClickListener(this, 31);
        mCallback32 = new com.sw.part.mine.generated.callback.OnClickListener(this, 32);
        // Without this call no listener would ever be attached, because setHost only sets 0x1 and
        // executeBindings acts only on 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending host bit is dropped. That loses
                // nothing, because executeBindings does no work for 0x1 alone.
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
        // host is the only variable this layout accepts. Any other id returns false, so a caller
        // can tell the variable belongs elsewhere.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.RealNameCertificateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.RealNameCertificateActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // The host bit makes hasPendingBindings report true until the next bind pass, although
            // the listeners themselves never need resetting.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs stays set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are set once and hold no host reference. A later setHost takes effect
            // on the next click without running this again.
            this.rivIdCard.setOnClickListener(mCallback31);
            this.btFaceCertificate.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.RealNameCertificateActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // mHost is read once into a local above, so a concurrent setHost(null) between the check
        // and the call cannot cause a null dereference. For example, id 31 calls obtainIdCardImage
        // and id 32 calls startLiveCheck. A null host or any other id does nothing.
        switch(sourceId) {
            case 31: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.obtainIdCardImage();
                }
                break;
            }
            case 32: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.startLiveCheck();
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

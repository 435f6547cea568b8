/*
 * Binds the favorite menu layout, a LinearLayout root holding btMyFavorite, and routes clicks on
 * that button to the host's startMyFavorite. sViewsWithIds is null, and the button takes slot 1 of
 * a two-slot array with the root in slot 0. Two dirty bits exist: setHost sets 0x1 and
 * invalidateAll sets 0x2. executeBindings installs mCallback26 on the button only when 0x2 is
 * present. The host is read at click time rather than at bind time, so replacing it needs no new
 * listener.
 */
package com.sw.part.home.databinding;

import com.sw.part.home.R;
import com.sw.part.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomeSiteDetailFavoriteMenuBindingImpl extends HomeSiteDetailFavoriteMenuBinding  implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public HomeSiteDetailFavoriteMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeSiteDetailFavoriteMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the button's tag as well, since it is a bound view like the root.
        this.btMyFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click listener.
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
        // BR.host is the only id recognised. Any other id returns false, so the caller learns the
        // value was not stored.
        if (BR.host == variableId) {
            setHost((com.sw.part.home.activity.SiteDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.home.activity.SiteDetailActivity Host) {
        // Stores the host before flagging, so the rebind requested below already sees the new
        // value.
        this.mHost = Host;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so a host change alone leaves the
            // button listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that host changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local host is not used; only flag 0x2 decides the work. Example: construction leaves
        // flags at 0x2, so the first pass sets mCallback26. A later setHost gives 0x1 and that
        // pass skips the button.
        com.sw.part.home.activity.SiteDetailActivity host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btMyFavorite.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                // Reads mHost once into a local, so the null check and the call use the same value
                // even if setHost runs meanwhile.
                hostJavaLangObjectNull = (host) != (null);
                // With no host set, a click does nothing instead of throwing.
                if (hostJavaLangObjectNull) {

                    host.startMyFavorite();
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
    //end
}

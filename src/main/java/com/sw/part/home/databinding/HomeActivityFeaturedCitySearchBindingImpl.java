/*
 * Implements the featured city search binding: it maps the layout's views once at construction,
 * attaches one click listener to the button at slot 1 and forwards that click to the host's
 * onCancelClick. Pending work is kept in a dirty-flag word guarded by this object's lock. setHost
 * and invalidateAll raise flags and request a rebind, and executeBindings later takes and clears
 * them. Only the invalidate-all flag leads to view work, because the click callback reads the host
 * when the click happens, not when bindings run.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.BR;
import com.sw.part.home.R;

public class HomeActivityFeaturedCitySearchBindingImpl extends HomeActivityFeaturedCitySearchBinding implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views known only by id; slots 0 and 1, the root and the button, are
        // found by tag, and the constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_key, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        sViewsWithIds.put(R.id.rv_cities, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public HomeActivityFeaturedCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each of indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityFeaturedCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback24 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending host flag, which is fine because
                // executeBindings does nothing for that flag alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the host flag on its own.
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
            // The cast throws ClassCastException for a value of any other type; null passes and
            // clears the host.
            setHost((com.sw.part.home.activity.FeaturedCitySearchActivity) variable);
        }
        else {
            // Ids this layout does not declare return false instead of failing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHost(@Nullable com.sw.part.home.activity.FeaturedCitySearchActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Taken under the lock because executeBindings reads and zeroes the same word.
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
            // Copying and zeroing under one lock means a flag raised while bindings run stays set
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.home.activity.FeaturedCitySearchActivity host = mHost;
        // Only invalidateAll sets 0x2; after setHost alone the flags are 0x1 and the listener is
        // left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.FeaturedCitySearchActivity host = mHost;



        hostJavaLangObjectNull = (host) != (null);
        // Before setHost, or after it is given null, a click does nothing.
        if (hostJavaLangObjectNull) {




            host.onCancelClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

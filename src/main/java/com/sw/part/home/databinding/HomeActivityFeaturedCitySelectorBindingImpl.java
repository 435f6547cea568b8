/*
 * Implements the featured city selector binding: it maps five view slots at construction, attaches
 * one click listener to the image button at slot 1 and sends that click to the host's
 * onSearchClick. A dirty-flag word, guarded by this object's lock, records pending work.
 * invalidateAll and setHost raise bits and request a rebind, and executeBindings swaps the word to
 * zero and acts on what it took. A host change causes no view update, since the click path looks
 * up the host each time a click arrives.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.BR;
import com.sw.part.home.R;

public class HomeActivityFeaturedCitySelectorBindingImpl extends HomeActivityFeaturedCitySelectorBinding implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are views known only by id; slots 0 and 1 are tagged views that the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.srl_refresher, 3);
        sViewsWithIds.put(R.id.rv_cities, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public HomeActivityFeaturedCitySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the image button and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityFeaturedCitySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes rvCities, srlRefresher, topBar in that order, so the slots go in as
        // 4, 3, 2. Passing them as 2, 3, 4 would cast the Toolbar to RecyclerView and throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Clears the tag that mapBindings used to find the button.
        this.mboundView1.setTag(null);
        // Links the root to this binding so the binding can be recovered from the root view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings would
                // not act on it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True even when only the host bit is set.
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
            // A value of another type makes the cast throw ClassCastException; null is accepted
            // and clears the host.
            setHost((com.sw.part.home.activity.FeaturedCitySelectorActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHost(@Nullable com.sw.part.home.activity.FeaturedCitySelectorActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Guarded because executeBindings reads and clears this word under the same lock.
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
            // Taking and zeroing in one locked step keeps bits raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.home.activity.FeaturedCitySelectorActivity host = mHost;
        // For example, after setHost alone the word is 0x1, so this test fails and the view is not
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.home.activity.FeaturedCitySelectorActivity host = mHost;



        hostJavaLangObjectNull = (host) != (null);
        // With no host set, a click on the button is ignored.
        if (hostJavaLangObjectNull) {




            host.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

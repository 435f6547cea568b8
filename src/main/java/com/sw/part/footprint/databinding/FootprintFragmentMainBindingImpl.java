/*
 * Sends taps on the main footprint layout's three tab buttons to a FootprintMainFragment host. The
 * constructors map the layout into a 6-slot array, pass the buttons, toolbar and pager to
 * FootprintFragmentMainBinding and create one click callback per button with ids 1 to 3.
 * invalidateAll sets dirty bit 0x2, which makes executeBindings attach those callbacks. setHost
 * only sets bit 0x1, because clicks read mHost when they happen.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Acts as the Listener for its own callbacks, so every button tap ends in
 * _internalCallbackOnClick.
 */
public class FootprintFragmentMainBindingImpl extends FootprintFragmentMainBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toolbar and pager have ids but no click handler, so they are found by id and land in
        // slots 4 and 5.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.vp_pages, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public FootprintFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 for the root LinearLayout, 1 to 3 for the buttons and 4
        // to 5 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FootprintFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.btAllDissociateSite.setTag(null);
        this.btAllTravel.setTag(null);
        this.btMyWorks.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        // Wiring waits for the first rebind that invalidateAll schedules; until then, taps on the
        // buttons do nothing through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.host is accepted; any other id returns false, and a value that is not a
        // FootprintMainFragment fails the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.fragment.FootprintMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.footprint.fragment.FootprintMainFragment Host) {
        // The new host takes effect on the next tap without rewiring, since each callback case
        // reads mHost at click time.
        this.mHost = Host;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.fragment.FootprintMainFragment host = mHost;
        // Listeners are attached only on passes that see bit 0x2; passes from setHost alone change
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Worked case: btAllDissociateSite gets mCallback22, built with id 1, so a tap runs
            // case 1 and calls host.onAllDissociateSiteClick().
            this.btAllDissociateSite.setOnClickListener(mCallback22);
            // btAllTravel goes through id 2 to onAllTravelSiteClick, and btMyWorks goes through id
            // 3 to onMyWorksClick.
            this.btAllTravel.setOnClickListener(mCallback23);
            this.btMyWorks.setOnClickListener(mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 3 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.FootprintMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                // A null host, before setHost or after setHost(null), makes the tap a no-op.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onAllDissociateSiteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.FootprintMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onAllTravelSiteClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.FootprintMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onMyWorksClick();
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

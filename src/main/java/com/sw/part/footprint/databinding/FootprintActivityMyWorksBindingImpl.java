/*
 * Binds the my-works screen layout to a MyWorksActivity host, which receives clicks from the two
 * text tags. The constructor maps the inflated view tree into five slots, passes the toolbar, both
 * text views and the pager to the base class, and creates two click listeners numbered 1 and 2.
 * setHost sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2; executeBindings
 * attaches the listeners only when 0x2 is set. A click goes through _internalCallbackOnClick by
 * its number to onSiteTagClick or onTravelTagClick on the host current at click time, and is
 * dropped while no host is set.
 */
package com.sw.part.footprint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;
import com.sw.part.footprint.generated.callback.OnClickListener;

public class FootprintActivityMyWorksBindingImpl extends FootprintActivityMyWorksBinding implements OnClickListener.Listener {

    /**
     * A null value means this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones,
        // which is why the constructor reads the toolbar from bindings[3] and the pager from
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Each listener carries a source id, 1 or 2, which _internalCallbackOnClick uses to choose the
     * host method.
     */
    private final android.view.View.OnClickListener mCallback97;

    public FootprintActivityMyWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at 0, the two clickable text views at 1 and 2, and the two
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FootprintActivityMyWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the bound views are found, their tags are cleared, and the root is then tagged with
        // this binding so that it can be found again from the view.
        this.mboundView0.setTag(null);
        this.tvSite.setTag(null);
        this.tvTravel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only bit 0x2, the one
                // bit that executeBindings tests before it attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setHost, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.host is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.activity.MyWorksActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.activity.MyWorksActivity Host) {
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
        // The flags are copied and zeroed in one locked step, so a setHost that arrives during
        // this pass marks a new rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.activity.MyWorksActivity host = mHost;
        // Setting only the host (0x1) does not reattach the listeners, because the callbacks read
        // mHost when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSite.setOnClickListener(mCallback96);
            this.tvTravel.setOnClickListener(mCallback97);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.activity.MyWorksActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        // A click that comes before setHost, or after the host is set back to null, is ignored.
        if (hostJavaLangObjectNull) {




            host.onSiteTagClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.activity.MyWorksActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onTravelTagClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

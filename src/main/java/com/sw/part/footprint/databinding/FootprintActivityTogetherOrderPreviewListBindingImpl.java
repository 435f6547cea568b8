/*
 * Binds the together-order list screen. A root LinearLayout, two Buttons, a Toolbar and a
 * ViewPager are mapped into five slots, and there is one variable, the host
 * TogetherOrderListActivity. Each button gets its own callback object carrying a source id, 1 or
 * 2, and its clicks come back to _internalCallbackOnClick. Listeners are attached when flag 0x2 is
 * processed in executeBindings. setHost only stores the host and sets flag 0x1, because the
 * callback reads mHost at tap time, not at bind time.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Two click listeners forward taps on the tab buttons to the host: btBuyOrder to onBuyOrderClick
 * and btSellOrder to onSellOrderClick. A tap while no host is set does nothing.
 */
public class FootprintActivityTogetherOrderPreviewListBindingImpl extends FootprintActivityTogetherOrderPreviewListBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the Toolbar and ViewPager are looked up by id; the buttons fill slots 1 and 2
        // without an entry here and have their tags cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are final and created once in the constructor, so the same listener objects
     * stay attached for the binding's lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FootprintActivityTogetherOrderPreviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FootprintActivityTogetherOrderPreviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the host is a plain variable, not an observable, so onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.btBuyOrder.setTag(null);
        this.btSellOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        // Both callbacks already exist at this point, so the first executeBindings attaches
        // non-null listeners.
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
        // Any id other than BR.host returns false, telling the caller the variable does not belong
        // to this layout; a value that is not a TogetherOrderListActivity fails at the cast with
        // ClassCastException.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.activity.TogetherOrderListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.activity.TogetherOrderListActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Flag 0x1 marks the host dirty, but executeBindings acts only on 0x2, so a new host
            // does not re-attach listeners; it is simply read on the next tap.
            mDirtyFlags |= 0x1L;
        }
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
        // Listeners are set below only when 0x2 is present, which only invalidateAll sets, so they
        // are attached on the first pass and again after any later invalidateAll.
        com.sw.part.footprint.activity.TogetherOrderListActivity host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btBuyOrder.setOnClickListener(mCallback1);
            this.btSellOrder.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.activity.TogetherOrderListActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;

        // mHost is copied into a local once, so the null check and the call below both use the
        // same host.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {

            // Source ids match the numbers given to the callbacks in the constructor: 1 is
            // btBuyOrder and 2 is btSellOrder; any other id falls through with no call.
            switch(sourceId) {
                case 1: {
                    host.onBuyOrderClick();
                    break;
                }
                case 2: {
                    host.onSellOrderClick();
                    break;
                }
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

/*
 * Binds the image page selector layout to its host activity through two click listeners. The
 * constructor collects seven views and creates the listeners, source id 1 for the unnamed
 * FrameLayout and 2 for btConfirm. It then flags everything dirty, and the first executeBindings
 * attaches both listeners. On a click, _internalCallbackOnClick calls onIndexClick or
 * onConfirmClick on the current host. mDirtyFlags is shared between setHost, invalidateAll and
 * executeBindings under synchronized(this).
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseActivityImagePageSelectorBindingImpl extends BaseActivityImagePageSelectorBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps top_bar to slot 3, tv_index to 4, vp_selected_image to 5 and rv_selected_image to
        // 6; slots 0 to 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.vp_selected_image, 5);
        sViewsWithIds.put(R.id.rv_selected_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field because its only role in the binding is to carry the source id 1
     * listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mCallback18 is source id 1 (the FrameLayout) and mCallback19 is source id 2 (btConfirm).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public BaseActivityImagePageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 is the FrameLayout, 2 is btConfirm, and 3 to
        // 6 are the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseActivityImagePageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so btConfirm comes from slot 2 and rvSelectedImage
        // from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags on the views that carried them.
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.sw.base.generated.callback.OnClickListener(this, 2);
        // Must come after both listeners exist, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that executeBindings checks; any pending 0x1 is
                // discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHost or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // host is the only variable this layout declares; any other id is rejected with false.
        if (BR.host == variableId) {
            setHost((com.sw.base.scaffold.activity.ImagePageSelectorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.base.scaffold.activity.ImagePageSelectorActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // 0x1 records the new host, but no binding depends on it, so the listeners are left as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the host property, then asks for a rebind.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so bits set later survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.scaffold.activity.ImagePageSelectorActivity host = mHost;
        // Example: after construction the flags are 0x2 and both listeners are set; a later
        // setHost alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btConfirm.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.base.scaffold.activity.ImagePageSelectorActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull1 = false;
        // host
        com.sw.base.scaffold.activity.ImagePageSelectorActivity host1 = null;



        // Both cases call the host only when it is non-null; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // host
                host1 = mHost;
                // host != null
                hostJavaLangObjectNull1 = (host1) != (null);
                if (hostJavaLangObjectNull1) {




                    // Reached from the FrameLayout, source id 1.
                    host1.onIndexClick();
                }
                break;
            }
            case 2: {
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    // Reached from btConfirm, source id 2.
                    host.onConfirmClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

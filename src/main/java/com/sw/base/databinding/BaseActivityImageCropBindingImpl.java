/*
 * Binds the image crop layout to its host activity by routing five click sources to host methods.
 * The constructor captures eight views, creates five listeners with source ids 1 to 5, and flags
 * everything dirty. The first executeBindings attaches each listener to its view.
 * _internalCallbackOnClick then switches on the source id and calls the matching host method. As
 * in the other implementations, mDirtyFlags is only read or written under synchronized(this), and
 * a host change alone sets no listener.
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseActivityImageCropBindingImpl extends BaseActivityImageCropBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crop_view, 6);
        sViewsWithIds.put(R.id.block, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two ImageButtons exist only to receive the cancel and confirm listeners, so they have no
     * public fields.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    /**
     * Each listener keeps its source id for the switch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public BaseActivityImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is ll4s3, 2 is ll1s1, 3 is ll16s9, 4 and 5 are the
        // ImageButtons, 6 is crop_view and 7 is block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BaseActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (block, cropView, ll16s9, ll1s1, ll4s3), which is
        // why the slot indices run 7, 6, 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.yalantis.ucrop.view.UCropView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags of the tagged views after capture.
        this.ll16s9.setTag(null);
        this.ll1s1.setTag(null);
        this.ll4s3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.sw.base.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.sw.base.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.sw.base.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.sw.base.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        // Runs last, once every listener field is set, so that the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit that makes executeBindings attach the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, whether 0x1 from setHost or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // host is the only variable this layout declares; any other id returns false.
        if (BR.host == variableId) {
            setHost((com.sw.base.scaffold.activity.ImageCropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.base.scaffold.activity.ImageCropActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Marks the host as changed, but no binding reads it in executeBindings; the callbacks
            // look up mHost on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags while holding the lock, so a concurrent
            // setHost lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.scaffold.activity.ImageCropActivity host = mHost;
        // All five listeners are set together and only when 0x2 is set, which is once after
        // construction and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ll16s9.setOnClickListener(mCallback15);
            this.ll1s1.setOnClickListener(mCallback14);
            this.ll4s3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host != null
        boolean hostJavaLangObjectNull1 = false;
        // host != null
        boolean hostJavaLangObjectNull2 = false;
        // host != null
        boolean hostJavaLangObjectNull3 = false;
        // host
        com.sw.base.scaffold.activity.ImageCropActivity host3 = null;
        // host
        com.sw.base.scaffold.activity.ImageCropActivity host = mHost;
        // host
        com.sw.base.scaffold.activity.ImageCropActivity host2 = null;
        // host
        com.sw.base.scaffold.activity.ImageCropActivity host1 = null;

        // Each case reads mHost and skips the call when it is null; a source id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 4: {
                // host
                host3 = mHost;
                // host != null
                hostJavaLangObjectNull3 = (host3) != (null);
                if (hostJavaLangObjectNull3) {




                    // Source id 4, the first ImageButton.
                    host3.onCropCancelClick();
                }
                break;
            }
            case 5: {
                // host
                host1 = mHost;
                // host != null
                hostJavaLangObjectNull2 = (host1) != (null);
                if (hostJavaLangObjectNull2) {




                    // Source id 5, the second ImageButton.
                    host1.onCropConfirmClick();
                }
                break;
            }
            case 2: {
                // host
                host2 = mHost;
                // host != null
                hostJavaLangObjectNull1 = (host2) != (null);
                if (hostJavaLangObjectNull1) {




                    // Source id 2, the ll1s1 layout.
                    host2.on1s1Click();
                }
                break;
            }
            case 3: {
                // host
                host = mHost;
                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    // Source id 3, the ll16s9 layout.
                    host.on16s9Click();
                }
                break;
            }
            case 1: {

                // host != null
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    // Source id 1, the ll4s3 layout.
                    host.on4s3Click();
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

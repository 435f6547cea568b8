/*
 * Concrete binding for the feedback layout: it locates the views, including a submit Button with
 * no id, and sends that Button's clicks to the host activity. One OnClickListener is created in
 * the constructor and calls _internalCallbackOnClick with source id 1. That method reads mHost at
 * click time and calls onSubmitClick only when mHost is not null. The listener is attached once,
 * on the first executeBindings after invalidateAll, so later setHost calls take effect without
 * attaching it again.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

public class MineActivityFeedbackBindingImpl extends MineActivityFeedbackBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views have ids; slot 1, the Button, is found through its lookup tag instead.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.et_feedback, 3);
        sViewsWithIds.put(R.id.tv_feedback_counter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public MineActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Clears the tag that marked the Button for lookup, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x2, the bit that guards attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to tell the caller there is no such variable; a value that is
        // not a FeedbackActivity throws ClassCastException at this cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.FeedbackActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 marks the host as changed; no view binding reads it, so the resulting rebind
            // leaves the views as they are.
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
        com.sw.part.mine.activity.FeedbackActivity host = mHost;
        // True after invalidateAll, e.g. on the first pass after construction, when the flags are
        // 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.FeedbackActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // The host was copied to a local first, so the null check and the call see the same object
        // even if setHost runs in between.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the image header dialog layout to its ImageHeaderDialog host. Close clicks (source id
 * 1) dismiss the host, and action clicks (source id 2) call onActionButtonClick. setHost sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the lock and
 * attaches the two listeners only when 0x2 was set. Each handler reads mHost when the click
 * happens, so a host supplied after the first pass still receives clicks, and a null host makes
 * clicks do nothing.
 */
package com.sw.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.base.BR;
import com.sw.base.R;

public class BaseDialogImageHeaderBindingImpl extends BaseDialogImageHeaderBinding implements com.sw.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header image, title and content have ids but no expressions, so they take slots 3 to
        // 5. Slots 0 to 2 are the CardView root, the close button and the action button, which
        // gives the 6 slots mapped below.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mCallback12 carries source id 2, for the action button, and mCallback11 carries id 1, for
     * the close button. The digits in the field names are not the ids, so the dispatch is decided
     * by the constructor arguments.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogImageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array from the inflated tree before the private constructor casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseDialogImageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the markers left on the tagged views after mapping.
        this.btAction.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a lookup of the root's binding returns it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.sw.base.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.sw.base.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, so the scheduled pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards any pending 0x1, which nothing in executeBindings reads
                // on its own.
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
        // Any variable id other than host returns false. A non-ImageHeaderDialog value throws
        // ClassCastException at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.base.ui.interactive.dialog.ImageHeaderDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.base.ui.interactive.dialog.ImageHeaderDialog Host) {
        // The new host is visible to click handlers before the rebind pass even runs.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear inside the lock keeps flags raised during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.base.ui.interactive.dialog.ImageHeaderDialog Host = mHost;
        // Listeners are attached only on a full invalidation. A host change alone leaves them in
        // place because they look up mHost per click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAction.setOnClickListener(mCallback12);
            this.ibClose.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.base.ui.interactive.dialog.ImageHeaderDialog host = mHost;


        // A click while the host is null is ignored without an exception.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.dismiss();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.base.ui.interactive.dialog.ImageHeaderDialog host = mHost;


        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            // Reached only from source id 2, which is the action button's listener.
            host.onActionButtonClick();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
}

/*
 * Typed binding for one conversation list cell. The RelativeLayout root sits in slot 0 of a
 * seven-slot array, and six id'd views fill slots 1 to 6, all stored in public parent fields. No
 * private view field is kept, because the root itself is exposed as rlRoot. A rebind only resets a
 * one-bit dirty flag, since nothing in the layout is bound to data, so this class never sets the
 * cell's avatar, texts or unread marker.
 */
package com.sw.part.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageCellConversationBindingImpl extends MessageCellConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_div, 1);
        sViewsWithIds.put(R.id.civ_header, 2);
        sViewsWithIds.put(R.id.v_unread_flag, 3);
        sViewsWithIds.put(R.id.tv_last_time, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_last_message, 6);
    }

    public MessageCellConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the six mapped ids plus the root; R.id.tv_last_message, for example, is
        // put at 6 and becomes tvLastMessage through the bindings[6] cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageCellConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[3]
        );
        // rlRoot is bindings[0], already assigned by the parent constructor, so its layout tag can
        // be cleared directly through the inherited field.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

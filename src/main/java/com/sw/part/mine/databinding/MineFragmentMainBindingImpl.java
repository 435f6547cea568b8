/*
 * Wires the mine tab's root layout, six included option rows and six clickable views to a
 * MineMainFragment host. Each click listener carries a fixed id and lands in
 * _internalCallbackOnClick, which reads mHost at click time and calls the matching handler, so the
 * host can be set or replaced without reattaching listeners. Dirty bits track each included row
 * (0x1 to 0x20), the host (0x40) and a full invalidate (0x80); executeBindings attaches listeners
 * only on a full invalidate, then runs every row's pending work. The rows share this binding's
 * lifecycle owner and count toward hasPendingBindings.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Binding of the mine tab: six included option rows, and header, nickname, setting, edit and count views
 * whose clicks call the host fragment.
 */
public class MineFragmentMainBindingImpl extends MineFragmentMainBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; slot 7, the inner LinearLayout, holds six copies of
        // mine_layout_option whose bindings go to slots 8 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, 
            new String[] {"mine_layout_option", "mine_layout_option", "mine_layout_option", "mine_layout_option", "mine_layout_option", "mine_layout_option"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {com.sw.part.mine.R.layout.mine_layout_option, com.sw.part.mine.R.layout.mine_layout_option, com.sw.part.mine.R.layout.mine_layout_option, com.sw.part.mine.R.layout.mine_layout_option, com.sw.part.mine.R.layout.mine_layout_option, com.sw.part.mine.R.layout.mine_layout_option});
        // Only the background image and intro text are found by id, at slots 14 and 15; the views
        // in slots 1 to 6 are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_bg, 14);
        sViewsWithIds.put(R.id.tv_intro, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the six included option rows, kept so its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public MineFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all sixteen slots, turning the included rows into binding objects at
        // slots 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of watched local fields, one per included option binding, matching
        // cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[13]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[11]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[10]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[9]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[8]
            , (com.sw.part.mine.databinding.MineLayoutOptionBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the root, the six clickable views and the inner row container
        // once they are found.
        this.mboundView0.setTag(null);
        this.ibSetting.setTag(null);
        this.civHeader.setTag(null);
        this.tvNickname.setTag(null);
        this.btEditProfile.setTag(null);
        this.tvAttentionCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view; the listeners below are built before
        // invalidateAll, each with an id from 25 to 30 that _internalCallbackOnClick switches on,
        // so the first pass has them to attach.
        setRootTag(root);
        // listeners
        mCallback25 = new com.sw.part.mine.generated.callback.OnClickListener(this, 25);
        mCallback26 = new com.sw.part.mine.generated.callback.OnClickListener(this, 26);
        mCallback27 = new com.sw.part.mine.generated.callback.OnClickListener(this, 27);
        mCallback28 = new com.sw.part.mine.generated.callback.OnClickListener(this, 28);
        mCallback29 = new com.sw.part.mine.generated.callback.OnClickListener(this, 29);
        mCallback30 = new com.sw.part.mine.generated.callback.OnClickListener(this, 30);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending host bit is dropped; nothing is lost
                // because listeners read the host only when a click arrives.
                mDirtyFlags = 0x80L;
        }
        // Each included row is invalidated too, so a full invalidate reaches the whole tab, not
        // only this binding's own flags.
        optionMyWallet.invalidateAll();
        optionMyOrder.invalidateAll();
        optionMyFootprint.invalidateAll();
        optionMyFavorites.invalidateAll();
        optionRealNameCertified.invalidateAll();
        optionFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has any dirty bit; otherwise each included row is asked in
        // turn, stopping at the first one still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionMyWallet.hasPendingBindings()) {
            return true;
        }
        if (optionMyOrder.hasPendingBindings()) {
            return true;
        }
        if (optionMyFootprint.hasPendingBindings()) {
            return true;
        }
        if (optionMyFavorites.hasPendingBindings()) {
            return true;
        }
        if (optionRealNameCertified.hasPendingBindings()) {
            return true;
        }
        if (optionFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.host is accepted; any other id returns false so the caller knows the variable
        // was not taken.
        if (BR.host == variableId) {
            // The cast throws ClassCastException if the value is not a MineMainFragment.
            setHost((com.sw.part.mine.fragment.MineMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.fragment.MineMainFragment Host) {
        // Example: calling setHost after the first pass leaves the flags at 0x40; executeBindings
        // then attaches nothing new, yet the next click reads this field and reaches the new host.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the host property changed.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the owner to each included row keeps all seven bindings on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        optionMyWallet.setLifecycleOwner(lifecycleOwner);
        optionMyOrder.setLifecycleOwner(lifecycleOwner);
        optionMyFootprint.setLifecycleOwner(lifecycleOwner);
        optionMyFavorites.setLifecycleOwner(lifecycleOwner);
        optionRealNameCertified.setLifecycleOwner(lifecycleOwner);
        optionFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id routes to one included row's handler: 0 wallet, 1 order, 2
        // footprint, 3 favorites, 4 real-name certification, 5 feedback; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionMyWallet((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
            case 1 :
                return onChangeOptionMyOrder((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
            case 2 :
                return onChangeOptionMyFootprint((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
            case 3 :
                return onChangeOptionMyFavorites((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
            case 4 :
                return onChangeOptionRealNameCertified((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
            case 5 :
                return onChangeOptionFeedback((com.sw.part.mine.databinding.MineLayoutOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionMyWallet(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionMyWallet, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded, as bit 0x1; a change reported for a
        // single field of the row returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMyOrder(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionMyOrder, int fieldId) {
        // Same rule as the wallet row, recorded as bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMyFootprint(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionMyFootprint, int fieldId) {
        // Same rule, recorded as bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMyFavorites(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionMyFavorites, int fieldId) {
        // Same rule, recorded as bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionRealNameCertified(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionRealNameCertified, int fieldId) {
        // Same rule, recorded as bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionFeedback(com.sw.part.mine.databinding.MineLayoutOptionBinding OptionFeedback, int fieldId) {
        // Same rule, recorded as bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while this pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x80L) != 0) {

            // Reached only when bit 0x80 is set, which only invalidateAll sets; a host bit or row
            // bit alone skips this block.
            this.ibSetting.setOnClickListener(mCallback25);
            this.civHeader.setOnClickListener(mCallback26);
            this.tvNickname.setOnClickListener(mCallback27);
            this.btEditProfile.setOnClickListener(mCallback28);
            this.tvAttentionCount.setOnClickListener(mCallback29);
            this.tvFansCount.setOnClickListener(mCallback30);
        }
        // Runs on every pass whatever bits were set, so each included row catches up with its own
        // pending work in the same frame as this binding.
        executeBindingsOn(optionMyWallet);
        executeBindingsOn(optionMyOrder);
        executeBindingsOn(optionMyFootprint);
        executeBindingsOn(optionMyFavorites);
        executeBindingsOn(optionRealNameCertified);
        executeBindingsOn(optionFeedback);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.fragment.MineMainFragment host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // sourceId is the id given to the clicked view's listener: 25 setting, 26 header, 27
        // nickname, 28 edit profile, 29 attention count, 30 fans count; any other id does nothing.
        switch(sourceId) {
            case 25: {
                // With no host set, the click is dropped instead of throwing a
                // NullPointerException.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSettingClick();
                }
                break;
            }
            case 26: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onHeaderClick();
                }
                break;
            }
            case 27: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onNicknameClick();
                }
                break;
            }
            case 28: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onEditProfileClick();
                }
                break;
            }
            case 29: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onAttentionClick();
                }
                break;
            }
            // Highest id built in the constructor; a new clickable view needs both a new listener
            // id there and a new case here.
            case 30: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onFansClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionMyWallet
        flag 1 (0x2L): optionMyOrder
        flag 2 (0x4L): optionMyFootprint
        flag 3 (0x8L): optionMyFavorites
        flag 4 (0x10L): optionRealNameCertified
        flag 5 (0x20L): optionFeedback
        flag 6 (0x40L): host
        flag 7 (0x80L): null
    flag mapping end*/
}

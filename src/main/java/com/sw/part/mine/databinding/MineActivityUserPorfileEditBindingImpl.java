/*
 * Binds the profile edit layout, wiring the background image, the header image and a back image
 * button to a host activity through listeners tagged 40 to 42. The constructor builds a 9-slot
 * array, passes the typed views up, keeps the root and the back button privately, and calls
 * invalidateAll so the first executeBindings pass attaches the listeners. Each click reaches
 * _internalCallbackOnClick, which reads the host at that moment and does nothing if it is null.
 * mDirtyFlags, guarded by the instance lock, holds 0x1 for a host change and 0x2 for a pending
 * full rebind.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Clicks on the header, the background and the back button call the host when it is set.
 */
public class MineActivityUserPorfileEditBindingImpl extends MineActivityUserPorfileEditBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by layout id. Slots 0 to 3 are the root, the background image,
        // the header and the back button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.et_nickname, 5);
        sViewsWithIds.put(R.id.tv_nickname_counter, 6);
        sViewsWithIds.put(R.id.et_intro, 7);
        sViewsWithIds.put(R.id.tv_intro_counter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public MineActivityUserPorfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8. The largest index read below is 8 (tv_intro_counter).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineActivityUserPorfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, etIntro comes from slot 7 and
        // etNickname from slot 5, so both are EditText and a swap would still compile.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivUserBg.setTag(null);
        this.civHeader.setTag(null);
        // The back button has no public field and is kept only to receive listener 42.
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.sw.part.mine.generated.callback.OnClickListener(this, 40);
        mCallback41 = new com.sw.part.mine.generated.callback.OnClickListener(this, 41);
        mCallback42 = new com.sw.part.mine.generated.callback.OnClickListener(this, 42);
        // This call is needed for the listeners to be attached. setHost sets only 0x1, which
        // executeBindings ignores.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, so only the full-rebind bit remains; no work is
                // lost, since 0x1 triggers nothing.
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
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.UserProfileEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.UserProfileEditActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // This keeps hasPendingBindings true until the next pass.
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
            // The flags are copied and cleared under the lock, so a flag raised during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners hold no host reference, so they are set once and a later setHost needs
            // no rebinding.
            this.ivUserBg.setOnClickListener(mCallback40);
            this.civHeader.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.UserProfileEditActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // For example, id 40 calls onEditUserBackground, 41 calls onEditHeaderClick and 42 calls
        // onBackPressed. Reading mHost into a local first keeps the check and the call on the same
        // object.
        switch(sourceId) {
            case 40: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onEditUserBackground();
                }
                break;
            }
            case 41: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onEditHeaderClick();
                }
                break;
            }
            case 42: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    // The back button goes through the host's onBackPressed rather than finish, so
                    // any back handling in the activity applies.
                    host.onBackPressed();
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

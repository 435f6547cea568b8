/*
 * Binds the user info preview layout, wiring seven clickable views to a host activity through
 * listeners tagged 33 to 39. The constructor maps the view tree into 25 slots, passes the typed
 * views up, keeps the root and one unnamed image button privately, and calls invalidateAll. The
 * first executeBindings pass then attaches every listener, and each click comes back to
 * _internalCallbackOnClick, which dispatches on the tag. The host is read at click time, so
 * setHost needs no rebinding of listeners. mDirtyFlags, guarded by the instance lock, holds 0x1
 * for a host change and 0x2 for a pending full rebind.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

/**
 * Clicks on the attention buttons, the tabs, the contact button and the back buttons call the host when it
 * is set.
 */
public class MineActivityUserInfoPreviewBindingImpl extends MineActivityUserInfoPreviewBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 24 are found by layout id. Slots 0 to 7 are the root and the clickable views,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.srl_refresh, 8);
        sViewsWithIds.put(R.id.abl, 9);
        sViewsWithIds.put(R.id.iv_user_background, 10);
        sViewsWithIds.put(R.id.civ_header, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_intro, 13);
        sViewsWithIds.put(R.id.tv_attention_count, 14);
        sViewsWithIds.put(R.id.tv_attention_title, 15);
        sViewsWithIds.put(R.id.tv_fans, 16);
        sViewsWithIds.put(R.id.tv_fans_title, 17);
        sViewsWithIds.put(R.id.tv_attention, 18);
        sViewsWithIds.put(R.id.vp_works, 19);
        sViewsWithIds.put(R.id.top_bar, 20);
        sViewsWithIds.put(R.id.rl_top_bar_fold, 21);
        sViewsWithIds.put(R.id.civ_header_in_top, 22);
        sViewsWithIds.put(R.id.tv_nickname_in_top, 23);
        sViewsWithIds.put(R.id.tv_attention_in_top, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public MineActivityUserInfoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count for indices 0 to 24. The largest index used below is 24
        // (tv_attention_in_top).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineActivityUserInfoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor's parameters. For example, the third
        // argument is btTravel from slot 4 and the sixth is flAttention from slot 1; swapping two
        // same-typed entries would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flAttention.setTag(null);
        this.flContactAuth.setTag(null);
        this.btDissociateSite.setTag(null);
        this.btTravel.setTag(null);
        this.ibTopBarExpand.setTag(null);
        // This image button has no public field. It is kept only so executeBindings can give it
        // listener 38.
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.flAttentionInTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.sw.part.mine.generated.callback.OnClickListener(this, 33);
        mCallback34 = new com.sw.part.mine.generated.callback.OnClickListener(this, 34);
        mCallback35 = new com.sw.part.mine.generated.callback.OnClickListener(this, 35);
        mCallback36 = new com.sw.part.mine.generated.callback.OnClickListener(this, 36);
        mCallback37 = new com.sw.part.mine.generated.callback.OnClickListener(this, 37);
        mCallback38 = new com.sw.part.mine.generated.callback.OnClickListener(this, 38);
        mCallback39 = new com.sw.part.mine.generated.callback.OnClickListener(this, 39);
        // This sets 0x2, so the first executeBindings pass attaches all seven listeners. setHost
        // alone would never attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed. A pending 0x1 is dropped, which is
                // harmless because 0x1 triggers no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that setHost and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the host id is accepted. Any other id returns false without changing state.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.UserInfoPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.mine.activity.UserInfoPreviewActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // This marks a pending bind, so hasPendingBindings returns true until the next pass,
            // although the pass does nothing for this bit.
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
            // The flags are taken and zeroed atomically, so flags set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // from a full rebind only
        if ((dirtyFlags & 0x2L) != 0) {

            // The pairs are 33 for the attention frame, 34 for the contact frame, 35 for the
            // dissociate button, 36 for the travel button, 37 and 38 for the two image buttons,
            // and 39 for the top-bar attention frame.
            this.flAttention.setOnClickListener(mCallback33);
            this.flContactAuth.setOnClickListener(mCallback34);
            this.btDissociateSite.setOnClickListener(mCallback35);
            this.btTravel.setOnClickListener(mCallback36);
            this.ibTopBarExpand.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.flAttentionInTop.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.mine.activity.UserInfoPreviewActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;
        // mHost was copied to a local above, so the null check and the call see the same object
        // even if setHost runs on another thread. A null host or an unknown id makes the click a
        // no-op.
        switch(sourceId) {
            case 33: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onAttentionClick();
                }
                break;
            }
            case 34: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onContactClick();
                }
                break;
            }
            case 35: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onDissociateSiteClick();
                }
                break;
            }
            case 36: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onTravelClick();
                }
                break;
            }
            // Ids 37 and 38 both finish the host, so either image button closes the screen.
            case 37: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.finish();
                }
                break;
            }
            case 38: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.finish();
                }
                break;
            }
            // Id 39 repeats id 33, so the attention frame in the folded top bar behaves like the
            // one in the header.
            case 39: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onAttentionClick();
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

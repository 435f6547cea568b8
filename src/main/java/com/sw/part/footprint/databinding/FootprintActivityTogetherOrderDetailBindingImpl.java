/*
 * Binds the together-order detail layout to an AbsSiteEscortOrderDelegate host. The constructor
 * maps sixteen slots: the root at 0, four clickable views at 1 to 4 (attendance button, other
 * user's header, contact button, nickname text) and eleven id-only views at 5 to 15. It creates
 * four listeners with source ids 1 to 4; executeBindings attaches them when invalidateAll's bit
 * 0x2 is set. Clicks go through _internalCallbackOnClick to the host: 1 calls onAttendanceClick, 2
 * and 4 call onUserClick, and 3 calls onContactClick; none of them does anything while the host is
 * null.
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

public class FootprintActivityTogetherOrderDetailBindingImpl extends FootprintActivityTogetherOrderDetailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bt_action sits in slot 15 among the id-only views, so this binding attaches no listener
        // to it.
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_status_description, 7);
        sViewsWithIds.put(R.id.tv_user_title, 8);
        sViewsWithIds.put(R.id.tv_contact_extra, 9);
        sViewsWithIds.put(R.id.ll_extra_container, 10);
        sViewsWithIds.put(R.id.ll_score, 11);
        sViewsWithIds.put(R.id.crb_score, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_action_extra, 14);
        sViewsWithIds.put(R.id.bt_action, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The field order differs from the order of creation; what counts is each listener's source
     * id: mCallback27 is 1, 28 is 2, 29 is 3 and 30 is 4.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;

    public FootprintActivityTogetherOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: the root, four clickable views (1 to 4) and eleven id-only
        // views (5 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FootprintActivityTogetherOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, so the slot
        // numbers jump around, for example btAction is 15 and btAttendance is 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.sw.base.ui.widget.ratingbar.CustomRatingBar) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the four clickable views and the root have their tags cleared after mapping; the
        // id-only views are left as they are.
        this.btAttendance.setTag(null);
        this.btContactAuth.setTag(null);
        this.civOtherHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        // The root is tagged with this binding so that the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with only 0x2, the bit that
                // executeBindings tests.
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
        // Only BR.host is recognised; other ids return false and leave the host unchanged.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate Host) {
        this.mHost = Host;
        synchronized(this) {
            // This is synchronized with executeBindings, which reads and zeroes the same flags.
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
            // Taking the flags and clearing them under one lock lets a concurrent setHost schedule
            // another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate host = mHost;
        // This pairs each view with a source id: attendance button 1, contact button 3, header
        // image 2, nickname 4; a setHost alone does not re-run this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btAttendance.setOnClickListener(mCallback27);
            this.btContactAuth.setOnClickListener(mCallback29);
            this.civOtherHeader.setOnClickListener(mCallback28);
            this.tvNickname.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and the click is dropped.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Source 4 is the nickname text, and it calls the same onUserClick as the header image (source
     * 2), so both views act the same way.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        // A click with no host set is ignored rather than failing.
        if (hostJavaLangObjectNull) {




            host.onUserClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            // This is reached only from the attendance button, source id 1.
            host.onAttendanceClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onUserClick();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.delegate.AbsSiteEscortOrderDelegate host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            // This is reached only from the contact button, source id 3.
            host.onContactClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

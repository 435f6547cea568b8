/*
 * Binds the site-detail activity layout to a host activity so that taps on its views reach the
 * host's click methods. A static table maps 17 view ids to slots 11 to 27 of the view array that
 * mapBindings fills, and the constructor casts those slots into the base class's fields. Ten click
 * listeners, numbered 1 to 10, are created once and attached to their views the first time
 * bindings run. Each tap comes back through _internalCallbackOnClick, which reads the current host
 * and calls the matching method. A dirty mask, read and written under a lock on this, tracks
 * pending work: bit 0x1 marks a new host and bit 0x2 marks a full rebind.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteDetailActivity;

/**
 * Concrete binding for the site-detail layout; it also acts as the Listener that every numbered
 * click listener reports back to.
 */
public class FootprintActivityDissociateSiteDetailBindingImpl extends FootprintActivityDissociateSiteDetailBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id to the array slot they fill.
     * These are slots 11 to 27; slots 0 to 10 hold the root and the ten clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 11);
        sViewsWithIds.put(R.id.tv_attendance, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tv_banner_number_indicator, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.v_title_div, 16);
        sViewsWithIds.put(R.id.ll_navigate, 17);
        sViewsWithIds.put(R.id.tv_record_type, 18);
        sViewsWithIds.put(R.id.tv_record_address, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.tv_release_date, 21);
        sViewsWithIds.put(R.id.tv_status, 22);
        sViewsWithIds.put(R.id.cl_bottom_bar, 23);
        sViewsWithIds.put(R.id.iv_buy_together_flag, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.tv_favorites_count, 26);
        sViewsWithIds.put(R.id.tv_comment_count, 27);
    }
    /**
     * Root LinearLayout at slot 0. It is kept only so its tag can be cleared, because the base
     * class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener number 1, set on civHeader; it leads to host.onUserClick(). Each mCallback field
     * carries the number given in the constructor, and that number, not the field name, picks the
     * switch case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FootprintActivityDissociateSiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 28 covers slots 0 to 27. It must exceed the highest slot in sViewsWithIds
        // (27) and the highest slot the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FootprintActivityDissociateSiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle. The casts must follow the parameter order of the base constructor exactly, or
        // views land in the wrong fields or the cast fails.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the tag of every view held in slots 0 to 10, which are the root and all ten views
        // that get click listeners.
        this.civHeader.setTag(null);
        this.flAttention.setTag(null);
        this.ibComment.setTag(null);
        this.ibContractAuthor.setTag(null);
        this.ibFavorites.setTag(null);
        this.ibMenu.setTag(null);
        this.llBuyEscort.setTag(null);
        this.llStatusDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNavigate.setTag(null);
        this.tvNickname.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        // Listener number 9, for ibComment. The numbers 1 to 10 must match the cases in
        // _internalCallbackOnClick; for example, number 9 reaches case 9, which calls
        // host.onCommentClick().
        mCallback47 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 9);
        mCallback45 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 7);
        mCallback43 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 8);
        mCallback44 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        // Runs last because executeBindings attaches the mCallback fields, so they must already
        // exist when a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the full-rebind bit stays set. That bit alone
                // makes executeBindings attach all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The field starts as all ones, so this is
     * true until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.host, and returns false for any other id without changing state. A value
     * that is not a DissociateSiteDetailActivity makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((DissociateSiteDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host, sets bit 0x1 and notifies observers of BR.host. executeBindings does no
     * view work for bit 0x1, so the new host takes effect because click handling reads mHost at
     * the moment of the tap.
     */
    @Override
    public void setHost(@Nullable DissociateSiteDetailActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    /**
     * No observable fields are bound, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, so a flag set while bindings run leads to
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DissociateSiteDetailActivity host = mHost;
        // Listeners are attached only on a full rebind. A host change needs no reattachment,
        // because each listener looks up the host when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.civHeader.setOnClickListener(mCallback39);
            this.flAttention.setOnClickListener(mCallback41);
            this.ibComment.setOnClickListener(mCallback47);
            this.ibContractAuthor.setOnClickListener(mCallback48);
            this.ibFavorites.setOnClickListener(mCallback46);
            this.ibMenu.setOnClickListener(mCallback42);
            this.llBuyEscort.setOnClickListener(mCallback45);
            this.llStatusDescription.setOnClickListener(mCallback43);
            this.tvNavigate.setOnClickListener(mCallback44);
            this.tvNickname.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        DissociateSiteDetailActivity host = mHost;



        // Dispatches on the listener's number. For example, a tap on tvNickname (listener 2) hits
        // case 2 and calls host.onUserClick(), the same method as civHeader's case 1. A number
        // with no case does nothing.
        switch(sourceId) {
            case 1: {
                // host.onUserClick()
                hostJavaLangObjectNull = (host) != (null);
                // Reading mHost once into a local before this check means a setHost(null) running
                // on another thread can't slip in between the check and the call. While no host is
                // set, taps are ignored.
                if (hostJavaLangObjectNull) {


                    host.onUserClick();
                }
                break;
            }
            case 2: {
                // host.onUserClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onUserClick();
                }
                break;
            }
            case 3: {
                // host.onAttendanceClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onAttendanceClick();
                }
                break;
            }
            case 4: {
                // host.onMenuClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onMenuClick();
                }
                break;
            }
            case 5: {
                // host.onAuditDetailClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onAuditDetailClick();
                }
                break;
            }
            case 6: {
                // host.onNavigateClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onNavigateClick();
                }
                break;
            }
            case 7: {
                // host.onBuyEscortClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onBuyEscortClick();
                }
                break;
            }
            case 8: {
                // host.onFavoriteClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onFavoriteClick();
                }
                break;
            }
            case 9: {
                // host.onCommentClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCommentClick();
                }
                break;
            }
            case 10: {
                // host.onContactAuthorClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onContactAuthorClick();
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

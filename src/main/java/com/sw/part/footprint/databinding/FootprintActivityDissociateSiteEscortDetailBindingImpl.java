/*
 * Binds the escort-detail activity layout to its host activity and sends taps on six views to the
 * host's click methods. A static table maps 16 view ids to slots 7 to 22 of a 23-slot view array,
 * and the constructor passes those slots to the base class. Slots 3 and 4 have no public field, so
 * they are kept privately only to carry listeners. Six numbered listeners are attached on the
 * first full rebind. Each tap comes back through _internalCallbackOnClick, which calls the
 * matching host method. The dirty mask works as in the site-detail binding: 0x1 marks a new host
 * and 0x2 marks a full rebind.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;
import com.sw.part.footprint.activity.DissociateSiteEscortDetailActivity;

/**
 * Concrete escort-detail binding; it also receives every click from its numbered listeners.
 */
public class FootprintActivityDissociateSiteEscortDetailBindingImpl extends FootprintActivityDissociateSiteEscortDetailBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to slots 7 to 22. Slots 0 to 6 hold the
     * root and the six clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.iv_album, 8);
        sViewsWithIds.put(R.id.civ_owner_header, 9);
        sViewsWithIds.put(R.id.tv_owner_nickname, 10);
        sViewsWithIds.put(R.id.tv_detail, 11);
        sViewsWithIds.put(R.id.tv_escort_site_title, 12);
        sViewsWithIds.put(R.id.riv_cover, 13);
        sViewsWithIds.put(R.id.tv_record_address, 14);
        sViewsWithIds.put(R.id.tv_record_type, 15);
        sViewsWithIds.put(R.id.ll_appraise_tag, 16);
        sViewsWithIds.put(R.id.tv_appraise_score, 17);
        sViewsWithIds.put(R.id.ll_last_appraise, 18);
        sViewsWithIds.put(R.id.civ_appraise_header, 19);
        sViewsWithIds.put(R.id.tv_appraise_nickname, 20);
        sViewsWithIds.put(R.id.tv_appraise_date, 21);
        sViewsWithIds.put(R.id.rb_appraise_rating, 22);
    }
    /**
     * Root LinearLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 LinearLayout with listener 3. It has no field in the base class, so it is held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 4 TextView with listener 4. Like slot 3, a tap on it leads to host.onNavigateClick().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listener number 5, set on tvAppraiseCount; it leads to onShowAllAppraiseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener number 1, set on ibContractAuthor; it calls host.onContactOwnerClick().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FootprintActivityDissociateSiteEscortDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 covers slots 0 to 22, including slot 22 used by rbAppraiseRating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FootprintActivityDissociateSiteEscortDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Casts must follow the base constructor's
        // parameter order: for example, slot 2 is btDetailFoldOrExpand and slot 6 is btEscortNow.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sw.base.ui.widget.ratingbar.CustomRatingBar) bindings[22]
            , (com.sw.base.ui.widget.RatioImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag of each view in slots 0 to 6, which are the root and all six views that
        // get listeners.
        this.btDetailFoldOrExpand.setTag(null);
        this.btEscortNow.setTag(null);
        this.ibContractAuthor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAppraiseCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 after the listeners exist, so the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.host is accepted; for any other id this returns false. A value of the wrong type
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((DissociateSiteEscortDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies BR.host observers. Listeners read mHost on each tap, so the new
     * host is used from the next click on.
     */
    @Override
    public void setHost(@Nullable DissociateSiteEscortDetailActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then attaches listeners only when the full-rebind
     * bit 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DissociateSiteEscortDetailActivity host = mHost;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btDetailFoldOrExpand.setOnClickListener(mCallback32);
            this.btEscortNow.setOnClickListener(mCallback36);
            this.ibContractAuthor.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback34);
            this.tvAppraiseCount.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        DissociateSiteEscortDetailActivity host = mHost;



        // Maps listener numbers to host methods. Cases 3 and 4 both call onNavigateClick, so a tap
        // on either mboundView3 or mboundView4 starts the same navigation. Unknown numbers are
        // ignored.
        switch(sourceId) {
            case 1: {
                // host.onContactOwnerClick()
                hostJavaLangObjectNull = (host) != (null);
                // The host is read once into a local before this check, and taps are ignored while
                // it is null.
                if (hostJavaLangObjectNull) {


                    host.onContactOwnerClick();
                }
                break;
            }
            case 2: {
                // host.onFoldOrExpandClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onFoldOrExpandClick();
                }
                break;
            }
            case 3: {
                // host.onNavigateClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onNavigateClick();
                }
                break;
            }
            case 4: {
                // host.onNavigateClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onNavigateClick();
                }
                break;
            }
            case 5: {
                // host.onShowAllAppraiseClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onShowAllAppraiseClick();
                }
                break;
            }
            case 6: {
                // host.onEscortNowClick()
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onEscortNowClick();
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

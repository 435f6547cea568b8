/*
 * Wires the city site list screen's buttons and mask view to a DissociateSiteListOfCityActivity
 * host through eleven click callbacks numbered 1 to 11. The constructor maps eighteen views, keeps
 * the root and two buttons in its own fields, creates the callbacks and calls invalidateAll, and
 * the first binding pass then attaches each callback to its view. setHost only records the host
 * and marks a flag, while every callback reads the current host when clicked. Clicks before a host
 * is set are therefore ignored, and replacing the host needs no reattachment.
 */
package com.sw.part.home.databinding;

import com.sw.part.home.R;
import com.sw.part.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * The OnClickListener.Listener contract is met by _internalCallbackOnClick, which receives the
 * source number of the callback that fired.
 */
public class HomeActivityDissociateSiteListOfCityBindingImpl extends HomeActivityDissociateSiteListOfCityBinding  implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id are found through this table and placed at slots 12 to 17: top
        // bar, title, refresher, site list and the two selector rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.srl_refresher, 14);
        sViewsWithIds.put(R.id.rv_site, 15);
        sViewsWithIds.put(R.id.ll_escort_type_selector, 16);
        sViewsWithIds.put(R.id.ll_site_type_selector, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The buttons at slots 10 and 11 are held here so that callbacks 10 and 11 can be attached to
     * them.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is created once in the constructor and never replaced; the number it carries
     * decides which host method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public HomeActivityDissociateSiteListOfCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the view array: slots 0 to 11 come from the layout's binding tags, and 12 to 17
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeActivityDissociateSiteListOfCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 and 12 to 17 go to the base class, with slot 3 the only plain View; this
        // class keeps slots 0, 10 and 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on tagged views; the views at slots 12 to 17 are left untouched.
        this.mboundView0.setTag(null);
        this.btEscortType.setTag(null);
        this.btSiteType.setTag(null);
        this.vMask.setTag(null);
        this.btOptionAllSite.setTag(null);
        this.btOptionEscortSite.setTag(null);
        this.btSiteTypeLandscape.setTag(null);
        this.btSiteTypeDiningHall.setTag(null);
        this.btSiteTypeHotel.setTag(null);
        this.btSiteTypePlay.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sw.part.home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sw.part.home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sw.part.home.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.sw.part.home.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.sw.part.home.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.sw.part.home.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.sw.part.home.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.sw.part.home.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.sw.part.home.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.sw.part.home.generated.callback.OnClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Called from the constructor, it makes the first pass attach every
                // listener even though no host exists yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the host bit 0x1 that setHost sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the host id is recognised; any other id returns false, and an object of another
        // type fails at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.home.activity.DissociateSiteListOfCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.home.activity.DissociateSiteListOfCityActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Flag 0x1 triggers a rebind that clears flags but attaches nothing, because listeners
            // depend only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps the flag of a concurrent setHost for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener block below runs only when 0x2 is set. For example, after construction the
        // flags are 0x2 and all eleven listeners are attached; after a later setHost the flags are
        // 0x1, 0x1 & 0x2 is 0, and the listeners stay as they were.
        com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btEscortType.setOnClickListener(mCallback1);
            // Pairs, as view and source: escort type 1, site type 2, mask 3, all sites 4, escort
            // sites 5, landscape 6, dining hall 7, hotel 8, play 9, button at slot 10 for reset
            // 10, button at slot 11 for complete 11.
            this.btOptionAllSite.setOnClickListener(mCallback4);
            this.btOptionEscortSite.setOnClickListener(mCallback5);
            this.btSiteType.setOnClickListener(mCallback2);
            this.btSiteTypeDiningHall.setOnClickListener(mCallback7);
            this.btSiteTypeHotel.setOnClickListener(mCallback8);
            this.btSiteTypeLandscape.setOnClickListener(mCallback6);
            this.btSiteTypePlay.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.vMask.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHost once, checks it for null and calls one host method; an id outside
        // 1 to 11 matches no case and does nothing.
        switch(sourceId) {
            // Source 1, the escort type button, calls onEscortTypeClick.
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onEscortTypeClick();
                }
                break;
            }
            // Source 2, the site type button, calls onSiteTypeClick.
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSiteTypeClick();
                }
                break;
            }
            // Source 3, the mask view, calls onMaskClick.
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMaskClick();
                }
                break;
            }
            // Source 4, the all sites option, calls onAllSiteClick.
            case 4: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onAllSiteClick();
                }
                break;
            }
            // Source 5, the escort sites option, calls onEscortSiteClick.
            case 5: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onEscortSiteClick();
                }
                break;
            }
            // Source 6, the landscape type button, calls onLandscapeClick.
            case 6: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onLandscapeClick();
                }
                break;
            }
            // Source 7, the dining hall type button, calls onDiningHallClick.
            case 7: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onDiningHallClick();
                }
                break;
            }
            // Source 8, the hotel type button, calls onHotelClick.
            case 8: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onHotelClick();
                }
                break;
            }
            // Source 9, the play type button, calls onPlayClick.
            case 9: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onPlayClick();
                }
                break;
            }
            // Source 10, the button at slot 10, calls onSiteTypeResetClick.
            case 10: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSiteTypeResetClick();
                }
                break;
            }
            // Source 11, the button at slot 11, calls onSiteTypeCompleteClick.
            case 11: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.DissociateSiteListOfCityActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSiteTypeCompleteClick();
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
    //end
}

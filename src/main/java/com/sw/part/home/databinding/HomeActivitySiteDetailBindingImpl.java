/*
 * Ties the site-detail screen layout to a SiteDetailActivity host: it captures the layout's views
 * into a 30-slot array, passes most of them to the superclass, keeps four clickable ones
 * privately, and routes nine clickable views to host methods. The constructor maps the view tree,
 * clears the captured views' tags, builds nine click listeners and invalidates. executeBindings
 * attaches those listeners only when bit 0x2L is set. Each click reads mHost when it happens, so
 * setHost only has to flag and notify. mDirtyFlags is shared between setHost, invalidateAll,
 * hasPendingBindings and executeBindings, and every access to it runs inside synchronized(this).
 */
package com.sw.part.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.BR;
import com.sw.part.home.R;

public class HomeActivitySiteDetailBindingImpl extends HomeActivitySiteDetailBinding implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 10 through 29 are filled by view id from this table; slots 0 through 9 hold the
        // SmartRefreshLayout in slot 0 and the nine views that receive click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fore, 10);
        sViewsWithIds.put(R.id.abl, 11);
        sViewsWithIds.put(R.id.efl_bg, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tv_banner_indicator, 14);
        sViewsWithIds.put(R.id.ll_fore_top_card, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_featured_flag, 17);
        sViewsWithIds.put(R.id.ll_tags_container, 18);
        sViewsWithIds.put(R.id.tv_description, 19);
        sViewsWithIds.put(R.id.tv_average_consume, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.ll_escort, 22);
        sViewsWithIds.put(R.id.rv_escort, 23);
        sViewsWithIds.put(R.id.top_bar, 24);
        sViewsWithIds.put(R.id.ll_top_bar_content_expend, 25);
        sViewsWithIds.put(R.id.ll_top_bar_content_fold, 26);
        sViewsWithIds.put(R.id.tv_title_in_top_bar, 27);
        sViewsWithIds.put(R.id.ll_tab_bar, 28);
        sViewsWithIds.put(R.id.vp_site_page, 29);
    }
    // views
    private final android.widget.Button mboundView3;
    private final android.widget.ImageButton mboundView4;
    private final android.widget.ImageButton mboundView5;
    private final android.widget.ImageButton mboundView7;

    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Starting at -1L sets every bit, so the binding counts as pending from the moment it exists
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeActivitySiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 passed here is the array length, one slot per captured view, indices 0 to 29;
        // views not found by id land in the low slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HomeActivitySiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field of this layout is watched, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.sw.base.ui.widget.EnhancedFrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Each view captured for binding has its tag reset to null after mapping, here and for the
        // private views and the root below.
        this.btHotSite.setTag(null);
        this.btLatelySite.setTag(null);
        this.btNavigate.setTag(null);
        this.btPhone.setTag(null);
        this.ibFavorites.setTag(null);
        // The views in slots 3, 4, 5 and 7 have no field in the superclass, so they are held here
        // to receive listeners in executeBindings.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.srlRefresher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.sw.part.home.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.sw.part.home.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.sw.part.home.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.sw.part.home.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.sw.part.home.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.sw.part.home.generated.callback.OnClickListener(this, 8);
        mCallback32 = new com.sw.part.home.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.sw.part.home.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2L and requests a rebind, so the first executeBindings attaches all nine
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1L host bit is dropped;
                // executeBindings never tests 0x1L, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a lone 0x1L from setHost, which executeBindings will
            // only clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.host is accepted; for any other id nothing is stored and false tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.home.activity.SiteDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.home.activity.SiteDetailActivity Host) {
        // The host is stored before the flag is raised; since each click reads mHost afresh, the
        // new host is used from the next click on, without re-attaching listeners.
        this.mHost = Host;
        synchronized(this) {
            // Example: after the first bind mDirtyFlags is 0; setHost makes it 0x1L,
            // notifyPropertyChanged reports BR.host, and the next executeBindings clears the bit
            // without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no case can match, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits raised while this pass runs survive
            // into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.home.activity.SiteDetailActivity host = mHost;
        // Listeners are attached only on a full invalidation: flags 0x3L (invalidateAll followed
        // by setHost) pass this test, while 0x1L alone does not.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routing: btHotSite gets id 8, btLatelySite 9, btNavigate 1, btPhone 2, ibFavorites
            // 6, and the private views in slots 3, 4, 5 and 7 get ids 3, 4, 5 and 7.
            this.btHotSite.setOnClickListener(mCallback34);
            this.btLatelySite.setOnClickListener(mCallback35);
            this.btNavigate.setOnClickListener(mCallback27);
            this.btPhone.setOnClickListener(mCallback28);
            this.ibFavorites.setOnClickListener(mCallback32);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHost once and calls nothing while it is null, so a click before setHost
        // does nothing; ids 3 and 4 lead to the same handler, as do ids 5 and 7, and an id outside
        // 1 to 9 matches no case.
        switch(sourceId) {
            // Id 1 comes from btNavigate.
            case 1: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onNavigateClick();
                }
                break;
            }
            // Id 9 comes from btLatelySite.
            case 9: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onLatelyClick();
                }
                break;
            }
            // Id 7 comes from the image button in slot 7 and shares its handler with id 5.
            case 7: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onBackArrowClick();
                }
                break;
            }
            // Id 3 comes from the button in slot 3.
            case 3: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onMoreEscortClick();
                }
                break;
            }
            // Id 4 comes from the image button in slot 4 and leads to the same handler as id 3.
            case 4: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onMoreEscortClick();
                }
                break;
            }
            // Id 2 comes from btPhone.
            case 2: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onPhoneClick();
                }
                break;
            }
            // Id 8 comes from btHotSite.
            case 8: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onHotSiteClick();
                }
                break;
            }
            // Id 6 comes from ibFavorites.
            case 6: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onFavoritesClick();
                }
                break;
            }
            // Id 5 comes from the image button in slot 5.
            case 5: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.home.activity.SiteDetailActivity host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onBackArrowClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

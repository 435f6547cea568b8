/*
 * Wires the home_fragment_main views to a HomeMainFragment host. The constructor pulls 19 views
 * out of the layout, creates seven click listeners and flags a full rebind. executeBindings
 * installs those listeners only on that full rebind, while setHost just swaps mHost. That is
 * enough because each click reads mHost again in _internalCallbackOnClick and forwards to the
 * matching fragment method, skipping the call when no host is set. mDirtyFlags, guarded by this
 * object's lock, records what changed between the setters and the next executeBindings pass.
 */
package com.sw.part.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sw.part.home.BR;
import com.sw.part.home.R;
import com.sw.part.home.fragment.HomeMainFragment;
import com.sw.part.home.generated.callback.OnClickListener;
import com.youth.banner.Banner;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for views with no binding expression, assigned slots 8 through 18. Slots 0 to 7 go
        // to the root and the seven clickable views, so mapBindings is given a size of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl, 8);
        sViewsWithIds.put(R.id.bal, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rl_top_bar, 11);
        sViewsWithIds.put(R.id.fl_notification, 12);
        sViewsWithIds.put(R.id.tv_notification_count, 13);
        sViewsWithIds.put(R.id.ll_featured_site, 14);
        sViewsWithIds.put(R.id.rv_featured_site, 15);
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.ll_tbs, 17);
        sViewsWithIds.put(R.id.vp_page, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * ImageButton in slot 3 with no public field; through mCallback14 it triggers
     * onNotificationClick.
     */
    @NonNull
    private final ImageButton mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * The field suffixes do not match the source ids. For example, mCallback14 is built with id 3
     * and mCallback10 with id 5, so trace a click by following the constructor, not the name.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback11;

    public HomeFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: 1 ibLocation, 2 btLocation, 4 btLogin, 5 tvMoreCity, 6
        // btRecommend and 7 btLocal. Slot 3 is kept as mboundView3, and slots 8 to 18 match
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (Banner) bindings[10]
            , (Button) bindings[7]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (FrameLayout) bindings[12]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (ViewPager) bindings[18]
            );
        // Clears the tags the layout used to mark these views for lookup, now that each view is
        // held in a field.
        this.btLocal.setTag(null);
        this.btLocation.setTag(null);
        this.btLogin.setTag(null);
        this.btRecommend.setTag(null);
        this.ibLocation.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMoreCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 5);
        // Each listener's second argument is the source id that the switch in
        // _internalCallbackOnClick dispatches on. Ids 1 and 2 both reach onLocationClick, the
        // first from ibLocation and the second from btLocation.
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 4);
        // Runs last, so every listener field exists before the pending rebind installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It is the only bit executeBindings acts on, so
                // listeners are attached after this call.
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
        // BR.host is the only variable id accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.host == variableId) {
            setHost((HomeMainFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHost(@Nullable HomeMainFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 marks a host change. executeBindings does not act on it because clicks read
            // mHost when they happen, so a new host takes effect without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the Bindable host property before the rebind is requested.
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
            // Snapshots the flags and clears them under the lock, so flags set by another thread
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMainFragment host = mHost;

        // Example: right after the constructor the flags are 0x2, so the listeners are set. A
        // later setHost on its own leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btLocal.setOnClickListener(mCallback13);
            this.btLocation.setOnClickListener(mCallback9);
            this.btLogin.setOnClickListener(mCallback11);
            this.btRecommend.setOnClickListener(mCallback8);
            this.ibLocation.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.tvMoreCity.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mHost into a local, so the null check and the call see the same
        // reference even if setHost runs in between. With no host, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onLocationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onLocationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onNotificationClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onLoginClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onMoreCityClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onRecommendButtonClick();
                }
                break;
            }
            // Source id 7 comes from mCallback13, which is attached to btLocal.
            case 7: {
                // localize variables for thread safety
                HomeMainFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onLocalButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

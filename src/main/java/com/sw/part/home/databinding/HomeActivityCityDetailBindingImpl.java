/*
 * Concrete binding for the city detail screen that wires five click targets to the host activity.
 * The constructor builds five listener objects, each tagged with a source id from 1 to 5 and
 * pointing back at this binding. The first binding pass, queued by invalidateAll, attaches them to
 * the footprint-count text, the city text, image view 3 and the two buttons. A click comes back
 * through _internalCallbackOnClick, which reads the current host and calls the matching handler,
 * so a later host change redirects clicks without reattaching listeners. Bit 0 of the dirty mask
 * tracks the host, and bit 1 the full pass.
 */
package com.sw.part.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.home.BR;
import com.sw.part.home.R;

public class HomeActivityCityDetailBindingImpl extends HomeActivityCityDetailBinding implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get slots 6 to 15 and are captured by id alone; slots 0 to 5 hold the
        // root and the views that carry click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 6);
        sViewsWithIds.put(R.id.iv_city_bg, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.ll_tags_and_icon, 9);
        sViewsWithIds.put(R.id.iv_tag, 10);
        sViewsWithIds.put(R.id.ll_tags_container, 11);
        sViewsWithIds.put(R.id.ll_weather, 12);
        sViewsWithIds.put(R.id.iv_weather, 13);
        sViewsWithIds.put(R.id.tv_temperature, 14);
        sViewsWithIds.put(R.id.vp_site_list, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;

    public HomeActivityCityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 5 for tagged views plus the ten ids above, whose highest slot is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityCityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears marker tags only on the tagged views; the views found by id carry none.
        this.btAllTravel.setTag(null);
        this.btSiteAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCity.setTag(null);
        this.tvFootprintCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.sw.part.home.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.sw.part.home.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.sw.part.home.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.sw.part.home.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 alone; executeBindings reads nothing from the
                // host, so dropping bit 0 loses no work.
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
        // Only BR.host is recognized; any other id returns false, so callers can tell the value
        // was not applied. A value that is not a CityDetailActivity throws ClassCastException at
        // the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.home.activity.CityDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.home.activity.CityDetailActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Marks bit 0; executeBindings acts only on bit 1, so the pass this schedules leaves
            // the listeners as they are, and the new host takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a setHost during the pass sets fresh bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.home.activity.CityDetailActivity host = mHost;
        // Listeners are attached only when bit 1 is set. Example: a mask of 0x1 from setHost alone
        // skips this block, while 0x2 after invalidateAll runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btAllTravel.setOnClickListener(mCallback40);
            this.btSiteAll.setOnClickListener(mCallback39);
            this.mboundView3.setOnClickListener(mCallback38);
            this.tvCity.setOnClickListener(mCallback37);
            this.tvFootprintCount.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                com.sw.part.home.activity.CityDetailActivity host = mHost;
                if (host != null) {
                    host.onAllTravelClick();
                }
                break;
            }
            case 4: {
                com.sw.part.home.activity.CityDetailActivity host = mHost;
                if (host != null) {
                    host.onAllSiteClick();
                }
                break;
            }
            // Image view 3 and the city text (source 2) both lead to onMoreCityClick.
            case 3: {
                com.sw.part.home.activity.CityDetailActivity host = mHost;
                if (host != null) {
                    host.onMoreCityClick();
                }
                break;
            }
            case 2: {
                com.sw.part.home.activity.CityDetailActivity host = mHost;
                if (host != null) {
                    host.onMoreCityClick();
                }
                break;
            }
            case 1: {
                com.sw.part.home.activity.CityDetailActivity host = mHost;
                if (host != null) {
                    host.onMoreFootprintClick();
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

/*
 * Implements the footprint detail binding: it finds its views in one pass over the layout,
 * attaches eleven click listeners and routes every click to a method of the host activity. The
 * constructor gathers views into a 26-slot array and passes the named ones up. It then calls
 * invalidateAll, so the first executeBindings pass sees flag 0x2 and attaches all listeners.
 * setHost only sets flag 0x1, and the listeners are not attached again, because each click reads
 * mHost at the moment it happens. The dirty flags are always read and written under the instance
 * lock.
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

/**
 * Acts as its own OnClickListener.Listener, so all eleven listener objects call back into
 * _internalCallbackOnClick here, each with its own source id.
 */
public class FootprintActivityFootprintDetailBindingImpl extends FootprintActivityFootprintDetailBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found only by id. For example, the
     * view with R.id.abl lands at slot 14, which the constructor casts to AppBarLayout. Slots 0 to
     * 11 are not listed: slot 0 is the root, and slots 1 to 11 are the views that receive click
     * listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.bt_attention, 13);
        sViewsWithIds.put(R.id.abl, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.tv_banner_indicator, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.tv_duration, 19);
        sViewsWithIds.put(R.id.tv_person, 20);
        sViewsWithIds.put(R.id.tv_average_consume, 21);
        sViewsWithIds.put(R.id.tv_description, 22);
        sViewsWithIds.put(R.id.rv_site, 23);
        sViewsWithIds.put(R.id.ll_bottom_bar, 24);
        sViewsWithIds.put(R.id.fl_footprint_schedule, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound views without a public field are kept privately. mboundView0 is the root FrameLayout
     * at slot 0, and each of the others receives a click listener in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback9;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback7;
    private final OnClickListener mCallback11;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback10;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback8;

    /**
     * The 26 is the slot count, one more than the highest index used, which is 25 for
     * fl_footprint_schedule.
     */
    public FootprintActivityFootprintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields means nothing observable is tracked, which is why onFieldChange always
     * returns false.
     */
    private FootprintActivityFootprintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Views taken from slots 0 to 11 have their tags reset to null once found; views located
        // only by id keep theirs. setRootTag then ties the root view to this binding.
        this.civHeader.setTag(null);
        this.flAttention.setTag(null);
        this.ibMenu.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExpandOrFold.setTag(null);
        this.tvFavorites.setTag(null);
        this.tvUserNickname.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on, and it
        // does not match the number in the field name. For example, mCallback5 above carries 8 and
        // is set on tvFavorites, so its clicks reach onFavoritesClick.
        mCallback9 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback2 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 9);
        // This must come after the listeners are built, because the pass it schedules attaches
        // them. Without it, no view would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. This loses nothing,
                // because the 0x2 pass is the only one that changes views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including a host-only change that the next pass will
     * clear without touching a view.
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
     * Only BR.host is accepted; any other id returns false and leaves the binding unchanged. A
     * host value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.activity.FootprintDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host first, then sets flag 0x1 under the lock, notifies BR.host observers and
     * requests a rebind. That rebind clears the flag without changing any view.
     */
    @Override
    public void setHost(@Nullable com.sw.part.footprint.activity.FootprintDetailActivity Host) {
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
     * Copying and zeroing the flags under the lock means a setHost that races with this pass sets
     * a fresh bit and schedules another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Host
        com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
        // Listeners are attached only on a full pass. A host change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.civHeader.setOnClickListener(mCallback1);
            this.flAttention.setOnClickListener(mCallback3);
            this.ibMenu.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback8);
            this.tvExpandOrFold.setOnClickListener(mCallback2);
            this.tvFavorites.setOnClickListener(mCallback5);
            this.tvUserNickname.setOnClickListener(mCallback10);
            this.vMask.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHost into a local and does nothing when it is null, so clicks before
        // setHost or after setHost(null) are dropped. An id with no case is ignored.
        switch(sourceId) {
            // Id 1 is mCallback4, which is set on the image view at slot 1.
            case 1: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onBackPressed();
                }
                break;
            }
            // Ids 2 and 3 come from civHeader and tvUserNickname, so the avatar and the nickname
            // both reach onUserClick.
            case 2: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onUserClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onUserClick();
                }
                break;
            }
            // Id 4 comes from flAttention.
            case 4: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onAttentionClick();
                }
                break;
            }
            // Id 5 comes from the image button at slot 5.
            case 5: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMapClick();
                }
                break;
            }
            // Id 6 comes from ibMenu.
            case 6: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMenuClick();
                }
                break;
            }
            // Id 7 comes from tvExpandOrFold.
            case 7: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onDescriptionExpandOrFoldClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onFavoritesClick();
                }
                break;
            }
            // Id 9 comes from the text view at slot 9.
            case 9: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onContactAuthorClick();
                }
                break;
            }
            // Id 10 comes from the LinearLayout at slot 10.
            case 10: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onScheduleClick();
                }
                break;
            }
            // Id 11 comes from vMask.
            case 11: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.activity.FootprintDetailActivity host = mHost;
                // Host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMaskClick();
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

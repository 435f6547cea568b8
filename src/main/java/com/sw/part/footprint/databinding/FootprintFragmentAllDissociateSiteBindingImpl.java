/*
 * Connects the dissociate-site fragment layout's views to click handlers on a host
 * AllDissociateSiteFragment. The constructor maps the inflated tree into a 23-slot array and
 * passes 18 views to the superclass while keeping five more itself. It then creates sixteen
 * listener wrappers with source ids 1 to 16 and calls invalidateAll, which sets dirty bit 0x2. The
 * next executeBindings pass sees that bit and attaches the listeners. A click comes back through
 * _internalCallbackOnClick with its id, and that method reads mHost at click time and calls the
 * matching host method. setHost therefore needs no rebind for a new host to take effect.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Implements the OnClickListener.Listener callback so one object can serve all sixteen click
 * sources, each told apart by the integer id its wrapper was built with.
 */
public class FootprintFragmentAllDissociateSiteBindingImpl extends FootprintFragmentAllDissociateSiteBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in the
        // bindings array at slots 17 to 22. Slots 0 to 16 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_refresher, 17);
        sViewsWithIds.put(R.id.rv_dissociate_site, 18);
        sViewsWithIds.put(R.id.ll_escort_filter, 19);
        sViewsWithIds.put(R.id.ll_city_filter, 20);
        sViewsWithIds.put(R.id.tv_city_filter_change, 21);
        sViewsWithIds.put(R.id.ll_type_filter, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This button and the three below have no public field in the base class, so only this class
     * holds them. executeBindings needs them to attach listeners for ids 9, 10, 15 and 16.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each listener wrapper's number is 54 more than the source id it carries. For example,
     * mCallback59 is built with id 5, and case 5 of _internalCallbackOnClick calls
     * onEscortOptionAllClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * The array size of 23 covers slots 0 to 22: the tagged views 0 to 16 and the id-only views 17
     * to 22 listed in sViewsWithIds.
     */
    public FootprintFragmentAllDissociateSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FootprintFragmentAllDissociateSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false. The array slots are passed in the base constructor's
        // parameter order, not in index order. For example, the first argument, bindings[2],
        // becomes btCityFilter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[4]
            );
        // The tags served only to find the views during mapBindings. Once the views are captured
        // in fields, the tags are cleared.
        this.btCityFilter.setTag(null);
        this.btCityFilterNoLimit.setTag(null);
        this.btEscortFilter.setTag(null);
        this.btEscortOptionAll.setTag(null);
        this.btEscortOptionHas.setTag(null);
        this.btTypeFilter.setTag(null);
        this.btTypeFilterFood.setTag(null);
        this.btTypeFilterHotel.setTag(null);
        this.btTypeFilterLandscape.setTag(null);
        this.btTypeFilterPlay.setTag(null);
        this.flCityFilterChange.setTag(null);
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.vMask.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback69 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 15);
        mCallback59 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback67 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 13);
        mCallback57 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 11);
        mCallback55 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 10);
        mCallback62 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 8);
        mCallback70 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 16);
        mCallback60 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 14);
        mCallback66 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 12);
        mCallback63 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 9);
        mCallback61 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 7);
        // This must run after the listeners are created, because the pass it schedules attaches
        // them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from setHost and invalidateAll and is read and cleared in
        // executeBindings, so every access holds the lock. Plain assignment replaces any pending
        // 0x1 bit, which does no harm because executeBindings acts only on 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending. The all-ones starting value of mDirtyFlags is
        // replaced with 0x2 by the constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.host is accepted. Any other id leaves the binding unchanged and returns false. A
        // non-null value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.fragment.AllDissociateSiteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.footprint.fragment.AllDissociateSiteFragment Host) {
        // The new host is stored before the dirty bit is set, and the click dispatch reads mHost
        // directly. Clicks therefore reach the new host at once, even though bit 0x1 triggers no
        // work in executeBindings.
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable host property that it changed, then schedules a pass.
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setHost that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
        // Only bit 0x2, set by invalidateAll, attaches listeners. So they are set on the first
        // pass and again after any later invalidateAll, and a host change alone does not reattach
        // them. For example, setHost on its own gives flags 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCityFilter.setOnClickListener(mCallback56);
            this.btCityFilterNoLimit.setOnClickListener(mCallback61);
            this.btEscortFilter.setOnClickListener(mCallback55);
            this.btEscortOptionAll.setOnClickListener(mCallback59);
            this.btEscortOptionHas.setOnClickListener(mCallback60);
            this.btTypeFilter.setOnClickListener(mCallback57);
            this.btTypeFilterFood.setOnClickListener(mCallback66);
            this.btTypeFilterHotel.setOnClickListener(mCallback67);
            this.btTypeFilterLandscape.setOnClickListener(mCallback65);
            this.btTypeFilterPlay.setOnClickListener(mCallback68);
            // The city-change frame uses id 8, which calls onCityFilerCityChangeClick.
            this.flCityFilterChange.setOnClickListener(mCallback62);
            // The four buttons held only by this class get ids 10, 15, 16 and 9. Those ids lead to
            // the city-filter complete, type-filter reset, type-filter complete and city-filter
            // reset handlers.
            this.mboundView10.setOnClickListener(mCallback64);
            this.mboundView15.setOnClickListener(mCallback69);
            this.mboundView16.setOnClickListener(mCallback70);
            this.mboundView9.setOnClickListener(mCallback63);
            this.vMask.setOnClickListener(mCallback58);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id comes from the wrapper that received the click. An id outside 1 to 16 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                // mHost is copied to a local first, so a setHost(null) from another thread between
                // the check and the call cannot cause a NullPointerException. A click while no
                // host is set is ignored.
                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onEscortFilterClick();
                }
                break;
            }
            // Id 2 comes from btCityFilter through mCallback56.
            case 2: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onCityFilterClick();
                }
                break;
            }
            // Id 3 comes from btTypeFilter through mCallback57.
            case 3: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterClick();
                }
                break;
            }
            // Id 4 comes from the mask view, vMask.
            case 4: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onMaskClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onEscortOptionAllClick();
                }
                break;
            }
            // Id 6 comes from btEscortOptionHas through mCallback60.
            case 6: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onEscortOptionHasClick();
                }
                break;
            }
            // Id 7 comes from btCityFilterNoLimit through mCallback61.
            case 7: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onCityFilterNoLimitClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onCityFilerCityChangeClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onCityFilterResetClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onCityFilterCompleteClick();
                }
                break;
            }
            // Ids 11 to 14 come from the landscape, food, hotel and play type buttons, in that
            // order.
            case 11: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterLandscapeClick();
                }
                break;
            }
            // btTypeFilterFood is wired here, and this id calls onTypeFilterFootClick.
            case 12: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterFootClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterHotelClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterPlayClick();
                }
                break;
            }
            // Ids 15 and 16 come from the two type-filter buttons held in mboundView15 and
            // mboundView16.
            case 15: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterResetClick();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // Host
                com.sw.part.footprint.fragment.AllDissociateSiteFragment Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onTypeFilterCompleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Host
        flag 1 (0x2L): null
    flag mapping end*/
}

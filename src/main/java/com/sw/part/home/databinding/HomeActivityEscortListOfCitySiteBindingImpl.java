/*
 * Implements the escort-list binding by finding its 20 views, wiring click listeners and sending
 * each click to the host activity. The constructor calls mapBindings to fill a 20-slot array:
 * slots 0–12 are views found by their layout tags and slots 13–19 are id-only views listed in
 * sViewsWithIds. It then creates twelve OnClickListener objects with source ids 1–12 and calls
 * invalidateAll. That sets dirty bit 0x2, and the next executeBindings attaches the listeners. On
 * a tap, the listener calls _internalCallbackOnClick with its id, which reads mHost at that moment
 * and calls the matching host method only if the host is non-null. mDirtyFlags is shared state
 * guarded by synchronized(this).
 */
package com.sw.part.home.databinding;

import com.sw.part.home.R;
import com.sw.part.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomeActivityEscortListOfCitySiteBindingImpl extends HomeActivityEscortListOfCitySiteBinding  implements com.sw.part.home.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; these seven views carry ids but no binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.srl_refresher, 14);
        sViewsWithIds.put(R.id.rv_escort, 15);
        sViewsWithIds.put(R.id.ll_escort_sort_selector, 16);
        sViewsWithIds.put(R.id.ll_price_filter, 17);
        sViewsWithIds.put(R.id.et_min_price, 18);
        sViewsWithIds.put(R.id.et_max_price, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Buttons 11 and 12 have no public field, yet they still get click listeners (reset and
     * confirm).
     */
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    /**
     * 20 is the total number of slots (indexes 0–19) that mapBindings must fill, covering both the
     * tagged views and the id-only views.
     */
    public HomeActivityEscortListOfCitySiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeActivityEscortListOfCitySiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btPrice101To150 takes slot 9 while btPrice51To100 takes slot 8, so swapping lines here
        // would swap which field holds which button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the layout's root LinearLayout, kept privately because the base class exposes
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags mapBindings used to locate these views, so the tags do not remain
        // on the views after binding.
        this.mboundView0.setTag(null);
        this.btEscortSort.setTag(null);
        this.btPriceFilter.setTag(null);
        this.vMask.setTag(null);
        this.btOptionAllEscort.setTag(null);
        this.btOptionSortPraise.setTag(null);
        this.btOptionSortSales.setTag(null);
        this.btPrice0To50.setTag(null);
        this.btPrice51To100.setTag(null);
        this.btPrice101To150.setTag(null);
        this.btPriceMoreThan150.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        // Records this binding on the root view so later lookups from the view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback45 = new com.sw.part.home.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.sw.part.home.generated.callback.OnClickListener(this, 2);
        mCallback47 = new com.sw.part.home.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.sw.part.home.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.sw.part.home.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.sw.part.home.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.sw.part.home.generated.callback.OnClickListener(this, 7);
        mCallback52 = new com.sw.part.home.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.sw.part.home.generated.callback.OnClickListener(this, 9);
        mCallback54 = new com.sw.part.home.generated.callback.OnClickListener(this, 10);
        mCallback55 = new com.sw.part.home.generated.callback.OnClickListener(this, 11);
        mCallback56 = new com.sw.part.home.generated.callback.OnClickListener(this, 12);
        // Schedules the first binding pass, which is the only place the listeners are set on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x2 is set. That bit is the one
                // executeBindings tests, so a full rebind re-attaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value and a lone host
            // bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.host; any other id leaves the binding unchanged and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.home.activity.EscortListOfCitySiteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Click handlers read mHost at tap time, so a new host takes effect on the next click. The 0x1
     * bit does not make executeBindings rebind anything, because only 0x2 is tested there.
     */
    public void setHost(@Nullable com.sw.part.home.activity.EscortListOfCitySiteActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btEscortSort.setOnClickListener(mCallback45);
            this.btOptionAllEscort.setOnClickListener(mCallback48);
            this.btOptionSortPraise.setOnClickListener(mCallback49);
            this.btOptionSortSales.setOnClickListener(mCallback50);
            this.btPrice0To50.setOnClickListener(mCallback51);
            // The price buttons are not wired in slot order: btPrice101To150 gets mCallback53 (id
            // 9) and btPrice51To100 gets mCallback52 (id 8), matching the host methods named for
            // each range.
            this.btPrice101To150.setOnClickListener(mCallback53);
            this.btPrice51To100.setOnClickListener(mCallback52);
            this.btPriceFilter.setOnClickListener(mCallback46);
            this.btPriceMoreThan150.setOnClickListener(mCallback54);
            this.mboundView11.setOnClickListener(mCallback55);
            this.mboundView12.setOnClickListener(mCallback56);
            this.vMask.setOnClickListener(mCallback47);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                // With no host set, the tap is dropped silently.
                if (hostJavaLangObjectNull) {

                    host.onEscortSortClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onPriceFilterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMaskClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSortAllEscortClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSortPraiseClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onSortSalesClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.on0To50Click();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.on51To100Click();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.on101To150Click();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onMoreThan150Click();
                }
                break;
            }
            // Id 11 comes from mboundView11 via mCallback55.
            case 11: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onResetPriceFilterClick();
                }
                break;
            }
            // Id 12 comes from mboundView12 via mCallback56.
            case 12: {
                // localize variables for thread safety
                // host
                com.sw.part.home.activity.EscortListOfCitySiteActivity host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;

                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {

                    host.onConfirmPriceFilter();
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

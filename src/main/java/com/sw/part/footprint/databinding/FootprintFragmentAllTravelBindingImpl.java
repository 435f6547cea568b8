/*
 * Binds the all-travel filter screen layout to an AllTravelFragment host by wiring 25 click
 * listeners to its buttons, its FrameLayout and its mask view. The constructors collect the
 * layout's views into a 33-slot array, hand the named ones to the superclass and keep eight
 * unnamed buttons here. Each listener carries a source id from 1 to 25, and a click reaches
 * _internalCallbackOnClick, whose switch on that id calls the matching host method. Dirty bit 0x2,
 * set by invalidateAll, makes executeBindings attach the listeners. setHost only sets bit 0x1,
 * because the host is read at click time rather than at bind time.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Implementing the callback Listener interface lets every click listener below call back into this
 * object, so one switch in _internalCallbackOnClick handles all 25 clickable views.
 */
public class FootprintFragmentAllTravelBindingImpl extends FootprintFragmentAllTravelBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create and
     * hasPendingBindings checks only this object's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression; mapBindings fills those slots by id lookup instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, the view with id srl_refresher lands in bindings[26] and is passed to the
        // superclass as the SmartRefreshLayout; slots 26 to 32 are all filled this way.
        sViewsWithIds.put(R.id.srl_refresher, 26);
        sViewsWithIds.put(R.id.rv_travel, 27);
        sViewsWithIds.put(R.id.ll_consumer_filter, 28);
        sViewsWithIds.put(R.id.ll_days_filter, 29);
        sViewsWithIds.put(R.id.ll_city_filter, 30);
        sViewsWithIds.put(R.id.tv_city_filter_change, 31);
        sViewsWithIds.put(R.id.ll_site_count_filter, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The eight mboundView buttons have no public field but still take clicks: 10 and 11 reset and
     * complete the consumer filter, 15 and 16 the days filter, 19 and 20 the city filter, and 24
     * and 25 the site count filter, each wired to the callback whose id equals its own number.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.Button mboundView19;
    @NonNull
    private final android.widget.Button mboundView20;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback is built in the constructor with a source id equal to its number minus 70, so
     * mCallback87 carries id 17 and ends in onCityFilterNoLimitClick; the fields are final and
     * created once, so a rebind reattaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Entry point after inflation: mapBindings walks the root view tree and returns a 33-element
     * array indexed 0 to 32, filling tagged views by their tag index and id-only views through
     * sViewsWithIds.
     */
    public FootprintFragmentAllTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's parameter list exactly, since
     * each cast slot becomes one public field; the 0 says this binding observes no local fields,
     * which is why onFieldChange has nothing to handle.
     */
    private FootprintFragmentAllTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings read to locate each view, now that every view
        // has been taken out of the array.
        this.btCityFilter.setTag(null);
        this.btCityFilterNoLimit.setTag(null);
        this.btConsumerFilter.setTag(null);
        this.btConsumerFilter0To100.setTag(null);
        this.btConsumerFilter100To500.setTag(null);
        this.btConsumerFilter500To2000.setTag(null);
        this.btConsumerFilterMoreThan2000.setTag(null);
        this.btDaysFilter.setTag(null);
        this.btDaysFilter1.setTag(null);
        this.btDaysFilter2To5.setTag(null);
        this.btDaysFilterMoreThan5.setTag(null);
        this.btSiteCountFilter.setTag(null);
        this.btSiteCountFilter1To3.setTag(null);
        this.btSiteCountFilter3To10.setTag(null);
        this.btSiteCountFilterMoreThan10.setTag(null);
        this.flCityFilterChange.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field and is only held here so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.vMask.setTag(null);
        // Stores this binding on the root view so the library's lookup of a binding from its view
        // can return this object later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 9);
        mCallback87 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 17);
        mCallback74 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 16);
        mCallback94 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 24);
        mCallback82 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 12);
        mCallback90 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 20);
        mCallback76 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 6);
        mCallback88 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 18);
        mCallback75 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 13);
        mCallback95 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 25);
        mCallback71 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 21);
        mCallback89 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 19);
        mCallback77 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 14);
        mCallback92 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 22);
        mCallback80 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 10);
        mCallback78 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 8);
        mCallback85 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 15);
        mCallback73 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 11);
        mCallback93 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 23);
        // Sets dirty bit 0x2 and schedules a rebind, so the first executeBindings pass attaches
        // all 25 listeners; it runs last so every callback field is already assigned by then.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, so a pending 0x1 from setHost is dropped,
     * which costs nothing because bit 0x1 triggers no work in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setHost, hasPendingBindings and executeBindings also
        // read or write, possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones value the field starts with,
     * and false once executeBindings has cleared them.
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
     * Accepts only the host variable and returns false for any other id so callers can tell it was
     * ignored; a value of the wrong type fails the cast with a ClassCastException, while null
     * passes through and clears the host.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.fragment.AllTravelFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host first, then marks bit 0x1 under the lock, tells property observers that host
     * changed and schedules a rebind; the listeners already in place need no change because each
     * click reads mHost afresh.
     */
    @Override
    public void setHost(@Nullable com.sw.part.footprint.fragment.AllTravelFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to and nothing
     * needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then works from the copy, so a setHost or
     * invalidateAll arriving during the pass sets new bits and schedules another pass instead of
     * being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
        // Only bit 0x2 leads to work: a pass triggered by setHost alone finds 0x1 and leaves every
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            // Worked case: btCityFilter gets mCallback73, built with id 3, so a tap runs case 3
            // and calls host.onCityFilterClick().
            this.btCityFilter.setOnClickListener(mCallback73);
            this.btCityFilterNoLimit.setOnClickListener(mCallback87);
            this.btConsumerFilter.setOnClickListener(mCallback71);
            this.btConsumerFilter0To100.setOnClickListener(mCallback76);
            this.btConsumerFilter100To500.setOnClickListener(mCallback77);
            this.btConsumerFilter500To2000.setOnClickListener(mCallback78);
            this.btConsumerFilterMoreThan2000.setOnClickListener(mCallback79);
            this.btDaysFilter.setOnClickListener(mCallback72);
            this.btDaysFilter1.setOnClickListener(mCallback82);
            this.btDaysFilter2To5.setOnClickListener(mCallback83);
            this.btDaysFilterMoreThan5.setOnClickListener(mCallback84);
            this.btSiteCountFilter.setOnClickListener(mCallback74);
            this.btSiteCountFilter1To3.setOnClickListener(mCallback91);
            this.btSiteCountFilter3To10.setOnClickListener(mCallback92);
            this.btSiteCountFilterMoreThan10.setOnClickListener(mCallback93);
            // Apart from vMask, flCityFilterChange is the only view here that is not a Button but
            // still receives a listener.
            this.flCityFilterChange.setOnClickListener(mCallback88);
            this.mboundView10.setOnClickListener(mCallback80);
            this.mboundView11.setOnClickListener(mCallback81);
            this.mboundView15.setOnClickListener(mCallback85);
            this.mboundView16.setOnClickListener(mCallback86);
            this.mboundView19.setOnClickListener(mCallback89);
            this.mboundView20.setOnClickListener(mCallback90);
            this.mboundView24.setOnClickListener(mCallback94);
            this.mboundView25.setOnClickListener(mCallback95);
            this.vMask.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the host method; the ids 1 to 25 each appear once, and an id outside
        // that range matches no case and does nothing.
        switch(sourceId) {
            // Cases 1 to 4 are the four filter headers, raised by btConsumerFilter, btDaysFilter,
            // btCityFilter and btSiteCountFilter in that order.
            case 1: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                // Reading mHost once into a local and testing that local means a click before
                // setHost, or after setHost(null), is dropped instead of throwing a
                // NullPointerException.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumeFilterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCityFilterClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilterClick();
                }
                break;
            }
            // Case 5 comes from vMask, a plain View rather than a Button, and forwards a tap on it
            // to the host.
            case 5: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onMaskClick();
                }
                break;
            }
            // Cases 6 to 9 are the four consumer ranges, from btConsumerFilter0To100 through
            // btConsumerFilterMoreThan2000.
            case 6: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerFilter0to100Click();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerFilter100To500Click();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerFilter500To2000Click();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerFilterMoreThan2000Click();
                }
                break;
            }
            // Cases 10 and 11 come from mboundView10 and mboundView11, the consumer filter's reset
            // and complete buttons, which are private to this class and reachable only through
            // these callbacks.
            case 10: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerResetFilterClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onConsumerCompleteFilterClick();
                }
                break;
            }
            // Cases 12 to 14 are the day ranges on btDaysFilter1, btDaysFilter2To5 and
            // btDaysFilterMoreThan5, followed by that filter's reset and complete in 15 and 16.
            case 12: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilter1Click();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilter2To5Click();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilterMoreThan5Click();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilterResetClick();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onDaysFilterCompleteClick();
                }
                break;
            }
            // Case 17, from btCityFilterNoLimit, and cases 18 to 20 make up the city filter: no
            // limit, change, reset and complete.
            case 17: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCityFilterNoLimitClick();
                }
                break;
            }
            // Case 18 is raised by flCityFilterChange, a FrameLayout; the TextView in slot 31 has
            // no listener of its own.
            case 18: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCityFilterChangeClick();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCityFilterResetClick();
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCityFilterCompleteClick();
                }
                break;
            }
            // Cases 21 to 23 are the site count ranges on btSiteCountFilter1To3,
            // btSiteCountFilter3To10 and btSiteCountFilterMoreThan10.
            case 21: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilter1To3Click();
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilter3To10Click();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilterMoreThan10Click();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilterResetClick();
                }
                break;
            }
            // Case 25, from mboundView25, completes the site count filter and is the highest id
            // any callback carries.
            case 25: {
                // localize variables for thread safety
                // host
                com.sw.part.footprint.fragment.AllTravelFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSiteCountFilterCompleteClick();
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

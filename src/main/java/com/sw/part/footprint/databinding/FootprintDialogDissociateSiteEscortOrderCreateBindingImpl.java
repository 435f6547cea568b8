/*
 * Holds the escort order create dialog's views and sends taps on seven of them to the bound host
 * dialog. mapBindings fills 13 slots. Slots 0 to 7 are the tagged views kept in this class, and
 * slots 8 to 12 are the id-only views passed to the superclass. The constructor builds one click
 * listener for each source id from 1 to 7 and then calls invalidateAll, whose 0x2 flag makes the
 * first executeBindings attach those listeners. setHost only marks flag 0x1, because each tap
 * reads mHost again in _internalCallbackOnClick.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

/**
 * Seven click listeners forward taps to the host: close, previous and next month, escort time,
 * face time, pay protocol and pay. A tap while no host is set does nothing.
 */
public class FootprintDialogDissociateSiteEscortOrderCreateBindingImpl extends FootprintDialogDissociateSiteEscortOrderCreateBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives binding slots to views that are found by id rather than by tag. For example,
     * R.id.cv_calendar goes to slot 9, which the constructor casts to CalendarView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_date, 8);
        sViewsWithIds.put(R.id.cv_calendar, 9);
        sViewsWithIds.put(R.id.tv_escort_time, 10);
        sViewsWithIds.put(R.id.tv_face_time, 11);
        sViewsWithIds.put(R.id.rv_pay_way, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The listener fields are numbered 8 to 14, but their source ids are 1 to 7. mCallback9 is
     * built with id 2, which _internalCallbackOnClick maps to onPreviousMonthClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the tree under root into 13 slots, indices 0 to 12, before the private
     * constructor casts them.
     */
    public FootprintDialogDissociateSiteEscortOrderCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FootprintDialogDissociateSiteEscortOrderCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed. Slots 9, 12, 8, 10 and 11 are
        // passed in that order, so the argument order follows the superclass parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x2, the only bit that
                // executeBindings tests before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including 0x1 after setHost, even though
     * executeBindings does nothing for that bit alone.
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
     * Returns true only for BR.host, and false for any other id. A host of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the host, marks flag 0x1, notifies BR.host observers and schedules a rebind. Null is
     * accepted, and taps then do nothing until a host is set.
     */
    public void setHost(@Nullable com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog Host) {
        this.mHost = Host;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a flag set during the pass starts
            // a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog host = mHost;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            this.mboundView7.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.dialog.DissociateSiteEscortOrderCreateDialog host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;

        // True when a host is set. Without a host the whole switch is skipped.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {

            // sourceId is the id given to the listener. 1 is close (mboundView1), 2 and 3 are
            // previous and next month, 4 is escort time (mboundView4), 5 is face time, 6 is pay
            // protocol (mboundView6) and 7 is pay (mboundView7). Any other id matches no case.
            switch(sourceId) {
                case 1: {
                    host.onCloseClick();
                    break;
                }
                case 2: {
                    host.onPreviousMonthClick();
                    break;
                }
                case 3: {
                    host.onNextMonthClick();
                    break;
                }
                case 4: {
                    host.onEscortTimeClick();
                    break;
                }
                case 5: {
                    host.onFaceTimeClick();
                    break;
                }
                case 6: {
                    host.onPayProtocolClick();
                    break;
                }
                case 7: {
                    host.onPayClick();
                    break;
                }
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

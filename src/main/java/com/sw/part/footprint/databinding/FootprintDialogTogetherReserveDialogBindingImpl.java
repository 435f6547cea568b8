/*
 * Implements the together-reserve dialog binding. The constructor maps eleven view slots, hands
 * six to the parent's public fields, keeps four other clickable views privately and builds five
 * click listeners with source ids 1 to 5. On a full invalidation, executeBindings attaches each
 * listener to its view. _internalCallbackOnClick routes each source id to one host method. Host
 * changes set only flag 0x1 and need no rebinding, since each click reads mHost afresh.
 * mDirtyFlags is guarded by this object's lock.
 */
package com.sw.part.footprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.footprint.BR;
import com.sw.part.footprint.R;

public class FootprintDialogTogetherReserveDialogBindingImpl extends FootprintDialogTogetherReserveDialogBinding implements com.sw.part.footprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone take slots 6 to 10. Slots 0 to 5 are views with click
        // expressions, including ibClose at slot 1.
        sViewsWithIds.put(R.id.tv_current_date, 6);
        sViewsWithIds.put(R.id.cv_calendar, 7);
        sViewsWithIds.put(R.id.tv_reserve_time, 8);
        sViewsWithIds.put(R.id.rv_pay_way, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FootprintDialogTogetherReserveDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, the highest being tv_agree at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FootprintDialogTogetherReserveDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // ibClose is both a public field and a click target, so its tag is cleared along with
        // those of the private bound views.
        this.ibClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.sw.part.footprint.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone. A pending 0x1 is dropped, which is harmless
                // because no binding here depends on it.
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
        // Any id other than host returns false. A host value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.dialog.OfflineTogetherReserveDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.dialog.OfflineTogetherReserveDialog Host) {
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
            // Read-and-clear happens under the lock, so a concurrent setHost either lands before
            // the snapshot or sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.dialog.OfflineTogetherReserveDialog Host = mHost;
        // Listeners are attached only in a full pass. After setHost alone the flags are 0x1, so
        // this block is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            // Trace: ibClose gets id 1, which calls onCloseClick. mboundView2 gets id 2
            // (onPreviousMonthClick) and mboundView3 gets id 3 (onNextMonthClick). The mboundView4
            // LinearLayout gets id 4 (onSelectTimeClick) and the mboundView5 Button gets id 5
            // (onBuyClick).
            this.ibClose.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Host
        com.sw.part.footprint.dialog.OfflineTogetherReserveDialog Host = mHost;
        // Host != null
        boolean HostJavaLangObjectNull = false;



        // mHost is copied to a local once, so a concurrent setHost(null) cannot slip in between
        // the null check and the call. With no host, every click is ignored.
        HostJavaLangObjectNull = (Host) != (null);
        if (HostJavaLangObjectNull) {




            // Each source id calls exactly one host method. An id outside 1 to 5 matches no case
            // and does nothing.
            switch(sourceId) {
                case 5: {
                    Host.onBuyClick();
                    break;
                }
                case 3: {
                    Host.onNextMonthClick();
                    break;
                }
                case 4: {
                    Host.onSelectTimeClick();
                    break;
                }
                case 1: {
                    Host.onCloseClick();
                    break;
                }
                case 2: {
                    Host.onPreviousMonthClick();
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
}

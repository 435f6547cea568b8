/*
 * Implements the travel or site selector binding: it finds the root, two option rows and the close
 * button through view tags, attaches three click listeners during the first binding pass, and
 * forwards each click to the host set at that moment. The constructor fills a four-slot array,
 * clears the tags and calls invalidateAll to set bit 0x2, and executeBindings consumes that bit to
 * attach the listeners. Each listener's source id selects the host method in
 * _internalCallbackOnClick, so swapping the host needs no rebind.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;

public class AttendanceDialogTravelOrSiteSelectorBindingImpl extends AttendanceDialogTravelOrSiteSelectorBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by resource id; all four slots are filled from view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSite;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTravel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AttendanceDialogTravelOrSiteSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendanceDialogTravelOrSiteSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 site row, 2 travel row, 3 close button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Every view here was found by tag, so all of their tags are cleared, public fields
        // included.
        this.ibClose.setTag(null);
        this.llSite.setTag(null);
        this.llTravel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSite = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallbackClose = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallbackTravel = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1, which no pass reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a setHost call alone reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog) variable);
        }
        else {
            // Any id other than BR.host returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the callbacks read mHost directly on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under one lock so a concurrent setHost keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog Host = mHost;
        // Set only by invalidateAll, so the three listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibClose.setOnClickListener(mCallbackClose);
            this.llSite.setOnClickListener(mCallbackSite);
            this.llTravel.setOnClickListener(mCallbackTravel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                // mHost is read once so the null check and the call use the same object; with no
                // host the travel click is ignored.
                com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onTravelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onCloseClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean hostNotNull = false;
                com.sw.part.attendance.dialog.TravelOrSiteSelectedDialog host = mHost;


                hostNotNull = (host) != (null);
                if (hostNotNull) {




                    host.onSiteClick();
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

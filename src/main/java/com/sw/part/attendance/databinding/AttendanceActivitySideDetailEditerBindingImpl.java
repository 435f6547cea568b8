/*
 * Wires the site detail editing layout to a SiteDetailEditActivity host. Four clickable views get
 * click wrappers whose ids route to four host methods, and three of these views are held only in
 * this class. Seventeen views are mapped into an array, five by layout position and twelve by id,
 * and passed up to the superclass constructor. mDirtyFlags links setHost, invalidateAll and
 * executeBindings under the object's lock, and only bit 0x2 attaches listeners. A host change
 * takes effect at the next click, because each handler reads mHost when it runs.
 */
package com.sw.part.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;
import com.sw.part.attendance.generated.callback.OnClickListener;

public class AttendanceActivitySideDetailEditerBindingImpl extends AttendanceActivitySideDetailEditerBinding implements OnClickListener.Listener {

    /**
     * Slots 5 to 16 are filled by id from this table. mapBindings fills slots 0 to 4 from the
     * layout itself, which puts llRoot at 0 and cvCover at 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.et_site_name, 6);
        sViewsWithIds.put(R.id.rv_side_type, 7);
        sViewsWithIds.put(R.id.et_site_duration, 8);
        sViewsWithIds.put(R.id.et_average_consume, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.tv_add_cover, 11);
        sViewsWithIds.put(R.id.tv_cover_mark, 12);
        sViewsWithIds.put(R.id.tv_tips_length, 13);
        sViewsWithIds.put(R.id.et_tips, 14);
        sViewsWithIds.put(R.id.et_detail, 15);
        sViewsWithIds.put(R.id.ll_input_bar, 16);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * These clickable views have no public field, so only this class reaches them. Slot 1 routes
     * to onDeleteSiteClick, slot 2 to onSaveClick and slot 4 to onInsertImageClick.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * The callback numbers are not the source ids: mCallback25 carries id 1, 26 carries id 2, 27
     * carries id 3 and 28 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public AttendanceActivitySideDetailEditerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers slot indices 0 to 16; the highest slot is ll_input_bar at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AttendanceActivitySideDetailEditerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, etDetail comes
        // from slot 15 and llRoot from slot 0, which is also the root view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Only the five views found by layout position have their tags cleared; the views found by
        // id keep theirs.
        this.cvCover.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Comes last, so executeBindings never sees a listener field that is not yet assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. This forces the listener wiring on the
                // next pass.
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
        // Any id other than the host id returns false. A non-null value of another type throws
        // ClassCastException, while null clears the host.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.activity.SiteDetailEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.attendance.activity.SiteDetailEditActivity Host) {
        // Sets bit 0x1 and requests a rebind. No view changes because of it, since handlers read
        // mHost themselves at click time.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.activity.SiteDetailEditActivity Host = mHost;
        // Bit 0x2 wires the listeners: cvCover to onAddCoverClick, mboundView1 to
        // onDeleteSiteClick, mboundView2 to onSaveClick and mboundView4 to onInsertImageClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvCover.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and does nothing. Each case reads mHost once into a
        // local and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.SiteDetailEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onDeleteSiteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.SiteDetailEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onSaveClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.SiteDetailEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onAddCoverClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Host
                com.sw.part.attendance.activity.SiteDetailEditActivity Host = mHost;
                // Host != null
                boolean HostJavaLangObjectNull = false;



                HostJavaLangObjectNull = (Host) != (null);
                if (HostJavaLangObjectNull) {


                    Host.onInsertImageClick();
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

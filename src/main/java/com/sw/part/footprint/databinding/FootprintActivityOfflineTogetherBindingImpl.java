/*
 * Binds the offline-together layout to an OfflineTogetherActivity host. The constructor maps the
 * view tree into ten slots, passes eight id-only views to the base class, keeps the root and the
 * button in slot 1 as private fields, and creates one click listener. invalidateAll sets bit 0x2,
 * which makes executeBindings attach that listener to the button; setHost only sets bit 0x1 and
 * requests a rebind. Pressing the button calls onReserveNowClick on whatever host is set at that
 * moment, and does nothing while none is set.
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

public class FootprintActivityOfflineTogetherBindingImpl extends FootprintActivityOfflineTogetherBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 2 to 9, because slot 0 (root) and slot 1 (button) are kept
        // for views that have binding expressions.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.riv_cover, 3);
        sViewsWithIds.put(R.id.civ_header, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_converge_place, 7);
        sViewsWithIds.put(R.id.tv_together_site, 8);
        sViewsWithIds.put(R.id.rv_sites, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The base class has no field for this button, so it is reached only here, through slot 1.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback38;

    public FootprintActivityOfflineTogetherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are the root at 0, the button at 1 and the eight id-only views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FootprintActivityOfflineTogetherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.sw.base.ui.widget.RatioImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the all-ones starting value, leaving only the bit that
                // attaches the button's listener.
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
        // Only BR.host is accepted; other ids return false.
        if (BR.host == variableId) {
            setHost((com.sw.part.footprint.activity.OfflineTogetherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHost(@Nullable com.sw.part.footprint.activity.OfflineTogetherActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // This locks the same monitor as executeBindings, which reads and clears the flags.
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
        synchronized(this) {
            // Copying and clearing the flags together means a host change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.footprint.activity.OfflineTogetherActivity host = mHost;
        // The listener reads mHost when it is clicked, so it only needs to be attached on a full
        // invalidation and not on each setHost.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        com.sw.part.footprint.activity.OfflineTogetherActivity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        hostJavaLangObjectNull = (host) != (null);
        // A press before setHost, or while the host is null, is ignored.
        if (hostJavaLangObjectNull) {




            host.onReserveNowClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): null
    flag mapping end*/
}

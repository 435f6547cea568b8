/*
 * Binds the footprint-extra layout to a FootprintExtraFragment host by wiring five clickable views
 * to the host's handlers. The constructor locates fourteen views through mapBindings, clears their
 * lookup tags, creates one listener per clickable view and calls invalidateAll, which sets flag
 * 0x2 and schedules executeBindings. executeBindings attaches the listeners only when 0x2 is set.
 * Each listener carries a source id that _internalCallbackOnClick switches on, and the host is
 * read from mHost at click time, so a host set or replaced later is used without rebinding.
 */
package com.sw.part.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.part.attendance.BR;
import com.sw.part.attendance.R;

public class AttendanceFragmentFootprintExtraBindingImpl extends AttendanceFragmentFootprintExtraBinding implements com.sw.part.attendance.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id fill bindings slots 6 to 13; slots 0 to 5 hold the root and the
        // clickable views, which are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_cover, 6);
        sViewsWithIds.put(R.id.fl_cover_indicator, 7);
        sViewsWithIds.put(R.id.tv_cover_mark, 8);
        sViewsWithIds.put(R.id.tv_cover_indicator, 9);
        sViewsWithIds.put(R.id.tv_summary, 10);
        sViewsWithIds.put(R.id.et_consume, 11);
        sViewsWithIds.put(R.id.tv_consume_unit, 12);
        sViewsWithIds.put(R.id.tv_person, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public AttendanceFragmentFootprintExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AttendanceFragmentFootprintExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find these views, leaving the tags free for other
        // use.
        this.blockView.setTag(null);
        this.btAction.setTag(null);
        this.btAddCover.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.sw.part.attendance.generated.callback.OnClickListener(this, 4);
        // Schedules the first executeBindings, which attaches the listeners; without it no view
        // would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any pending host flag; 0x2 is the flag
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, including 0x1 from setHost, even though executeBindings
            // does nothing for 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows this layout does not declare
        // it.
        if (BR.host == variableId) {
            setHost((com.sw.part.attendance.fragment.FootprintExtraFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 and requests a rebind, but executeBindings acts only on 0x2, so no view is
     * touched; the new host still takes effect because each click reads mHost when it happens.
     */
    public void setHost(@Nullable com.sw.part.attendance.fragment.FootprintExtraFragment Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the host property, registered through the base class, react to the
        // change.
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
        // Takes and clears the flags under the same lock the setters use, so a flag set during the
        // bind waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;
        // Example: after construction the flags are 0x2, so all five listeners are attached; a
        // later setHost alone leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.blockView.setOnClickListener(mCallback21);
            this.btAction.setOnClickListener(mCallback20);
            this.btAddCover.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHost into a local so the null check and the call use the same
        // reference even if setHost runs between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;



                // A click before any host is set, or after setHost(null), does nothing.
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onCoverSettingClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onBlockViewClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSummaryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // host
                com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;
                // host != null
                boolean hostJavaLangObjectNull = false;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onPartnerClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // host != null
                boolean hostJavaLangObjectNull = false;
                // host
                com.sw.part.attendance.fragment.FootprintExtraFragment host = mHost;



                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {


                    host.onSubmitClick();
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

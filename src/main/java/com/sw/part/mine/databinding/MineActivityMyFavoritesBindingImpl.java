/*
 * Routes clicks on the three favorites buttons to the MyFavoritesActivity host. The constructor
 * maps six view slots, passes five to the superclass and creates three click listeners numbered 1
 * to 3. executeBindings sets them on the buttons during a full bind. Each click reaches
 * _internalCallbackOnClick, whose switch on that number selects the host method. mDirtyFlags is
 * read and written under the binding's lock and links setHost and invalidateAll to
 * executeBindings.
 */
package com.sw.part.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sw.part.mine.BR;
import com.sw.part.mine.R;

public class MineActivityMyFavoritesBindingImpl extends MineActivityMyFavoritesBinding implements com.sw.part.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold the toolbar and pager, which are found by id. Slots 0 to 3 hold the
        // root and the three buttons.
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.vp_page, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit 0x1 flags a host change and bit 0x2 a full bind. The value -1 holds every bit until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MineActivityMyFavoritesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityMyFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags that mapBindings read. setRootTag then stores this binding on the root.
        this.btFavoriteTravel.setTag(null);
        this.btFavoritesDissociateSite.setTag(null);
        this.btFavoritesSite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.sw.part.mine.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.sw.part.mine.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.sw.part.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2.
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
        // Only host is known here, so other ids give false. A value of the wrong type fails the
        // cast.
        if (BR.host == variableId) {
            setHost((com.sw.part.mine.activity.MyFavoritesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.sw.part.mine.activity.MyFavoritesActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. The listeners still reach the
            // new host because they read mHost when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, matching the local field count of 0 given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock, so a concurrent setHost schedules its own pass
            // instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.part.mine.activity.MyFavoritesActivity host = mHost;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 != 0 and all three
        // listeners are set. A later setHost leaves 0x1, and 0x1 & 0x2 is 0, so nothing happens
        // here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btFavoriteTravel.setOnClickListener(mCallback7);
            this.btFavoritesDissociateSite.setOnClickListener(mCallback6);
            this.btFavoritesSite.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        com.sw.part.mine.activity.MyFavoritesActivity host = mHost;



        // Number 1 calls onFavoriteDissociateSiteClick, 2 calls onFavoriteFootprintClick (reached
        // from btFavoriteTravel) and 3 calls onFavoriteSiteClick. Any other number, or a null
        // host, does nothing.
        switch(sourceId) {
            case 1: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onFavoriteDissociateSiteClick();
                }
                break;
            }
            case 2: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onFavoriteFootprintClick();
                }
                break;
            }
            case 3: {
                hostJavaLangObjectNull = (host) != (null);
                if (hostJavaLangObjectNull) {




                    host.onFavoriteSiteClick();
                }
                break;
            }
        }
    }
}

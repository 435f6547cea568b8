/*
 * Captures the seven views of the escort cell layout and hands them to the superclass. With no
 * variables and no expressions, its binding cycle only clears one dirty bit. The constructor maps
 * the view tree, clears the root's tag and invalidates; the next executeBindings resets
 * mDirtyFlags to 0, after which hasPendingBindings returns false.
 */
package com.sw.part.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.part.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeCellEscortBindingImpl extends HomeCellEscortBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;

    // Slots 1 to 6 are filled by view id; slot 0 is the root LinearLayout, passed on as llRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_header, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.rb_star, 4);
    sViewsWithIds.put(R.id.tv_appraise_count, 5);
    sViewsWithIds.put(R.id.tv_description, 6);
  }

  private long mDirtyFlags = -1L;

  public HomeCellEscortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCellEscortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.sw.base.ui.widget.ratingbar.CustomRatingBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1L means "refresh everything"; only hasPendingBindings looks at it.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing, since the layout declares no variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply to the views, so each pass only zeroes the flags under the lock.
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

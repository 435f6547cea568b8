/*
 * Abstract data-binding class for the footprint_cell_footprint_preview layout, a card with cover,
 * tag, titles, counts and author avatar. It holds final, non-null references to nine views, which
 * the concrete Impl fills from the inflated hierarchy. Its static inflate and bind factories all
 * end in ViewDataBinding, with the default component when none is given, and return an instance of
 * whatever class the data-binding mapper registers for this layout.
 */
package com.sw.part.footprint.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.base.ui.widget.RatioImageView;
import com.sw.part.footprint.catalog.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no binding variables, only view references.
 */
public abstract class FootprintCellFootprintPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHeader;

  /**
   * The root view of the layout; the Impl fills it from slot 0.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivTogetherTag;

  /**
   * A RatioImageView, so its height follows a width-to-height ratio rather than a fixed size.
   */
  @NonNull
  public final RatioImageView rivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFootprintLine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewpointCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0
   * because the layout observes nothing.
   */
  protected FootprintCellFootprintPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHeader, CardView cvRoot, ImageView ivTogetherTag,
      RatioImageView rivCover, TextView tvDuration, TextView tvFootprintLine, TextView tvNickname,
      TextView tvTitle, TextView tvViewpointCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHeader = civHeader;
    this.cvRoot = cvRoot;
    this.ivTogetherTag = ivTogetherTag;
    this.rivCover = rivCover;
    this.tvDuration = tvDuration;
    this.tvFootprintLine = tvFootprintLine;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvViewpointCount = tvViewpointCount;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the card's layout_ attributes
   * and the card is not added to it, which is what RecyclerView expects of item views.
   */
  public static FootprintCellFootprintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated forms pass the
   * default one.
   */
  @Deprecated
  public static FootprintCellFootprintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootprintCellFootprintPreviewBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root card gets no parent layout params from its XML layout_
   * attributes.
   */
  public static FootprintCellFootprintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellFootprintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FootprintCellFootprintPreviewBinding>inflateInternal(inflater, R.layout.footprint_cell_footprint_preview, null, false, component);
  }

  /**
   * For a view already inflated from footprint_cell_footprint_preview; another layout will not
   * produce this binding type.
   */
  public static FootprintCellFootprintPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootprintCellFootprintPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FootprintCellFootprintPreviewBinding)bind(component, view, R.layout.footprint_cell_footprint_preview);
  }
}

/*
 * Wraps the main mine fragment layout as a data-binding object. Its fields hold the profile views
 * (header image, background image, nickname, intro, fans and attention counts), a settings button,
 * an edit-profile button and six option rows. Each option row is an included
 * MineLayoutOptionBinding. The protected constructor stores each view and registers every included
 * option binding with setContainedBinding, so this binding manages their rebinding. A
 * MineMainFragment host is the bindable variable; it is set through the subclass's setHost and
 * read by getHost. The static inflate and bind factories pass the default component when none is
 * given.
 */
package com.sw.part.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.part.mine.R;
import com.sw.part.mine.fragment.MineMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btEditProfile;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageView ivUserBg;

  /**
   * Each option field is a nested binding for an included row, not a View; the row's own views are
   * reached through it.
   */
  @NonNull
  public final MineLayoutOptionBinding optionFeedback;

  @NonNull
  public final MineLayoutOptionBinding optionMyFavorites;

  @NonNull
  public final MineLayoutOptionBinding optionMyFootprint;

  @NonNull
  public final MineLayoutOptionBinding optionMyOrder;

  @NonNull
  public final MineLayoutOptionBinding optionMyWallet;

  @NonNull
  public final MineLayoutOptionBinding optionRealNameCertified;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  /**
   * Set only through the subclass's setHost; stays null until then.
   */
  @Bindable
  protected MineMainFragment mHost;

  protected MineFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEditProfile, CircleImageView civHeader, ImageButton ibSetting,
      ImageView ivUserBg, MineLayoutOptionBinding optionFeedback,
      MineLayoutOptionBinding optionMyFavorites, MineLayoutOptionBinding optionMyFootprint,
      MineLayoutOptionBinding optionMyOrder, MineLayoutOptionBinding optionMyWallet,
      MineLayoutOptionBinding optionRealNameCertified, TextView tvAttentionCount,
      TextView tvFansCount, TextView tvIntro, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditProfile = btEditProfile;
    this.civHeader = civHeader;
    this.ibSetting = ibSetting;
    this.ivUserBg = ivUserBg;
    this.optionFeedback = optionFeedback;
    // Registers the included row with this binding so its pending bindings run under this one.
    // Each of the six option fields gets the same call right after it is assigned.
    setContainedBinding(this.optionFeedback);
    this.optionMyFavorites = optionMyFavorites;
    setContainedBinding(this.optionMyFavorites);
    this.optionMyFootprint = optionMyFootprint;
    setContainedBinding(this.optionMyFootprint);
    this.optionMyOrder = optionMyOrder;
    setContainedBinding(this.optionMyOrder);
    this.optionMyWallet = optionMyWallet;
    setContainedBinding(this.optionMyWallet);
    this.optionRealNameCertified = optionRealNameCertified;
    setContainedBinding(this.optionRealNameCertified);
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
  }

  public abstract void setHost(@Nullable MineMainFragment host);

  @Nullable
  public MineMainFragment getHost() {
    return mHost;
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<MineFragmentMainBinding>inflateInternal(inflater, R.layout.mine_fragment_main, null, false, component);
  }

  public static MineFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mine_fragment_main.
    return (MineFragmentMainBinding)bind(component, view, R.layout.mine_fragment_main);
  }
}

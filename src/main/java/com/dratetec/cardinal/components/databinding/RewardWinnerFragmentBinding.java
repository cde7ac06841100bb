/*
 * Declares the typed binding for the reward_winner_fragment layout. It holds final references to
 * seven views and the RewardsWinnerViewModel variable. The static inflate and bind factories pass
 * the layout id to ViewDataBinding.inflateInternal or bind. The overloads without a component
 * supply DataBindingUtil's default component. A concrete subclass supplies setViewModel and finds
 * the views.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.rewards.winner.viewmodel.RewardsWinnerViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Base type handed to callers; its view fields are final and are set once from the subclass
 * constructor.
 */
public abstract class RewardWinnerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView currency;

  @NonNull
  public final CardinalShape giftBackground;

  @NonNull
  public final CardinalImageView giftImage;

  @NonNull
  public final CardinalTextView giftTitle;

  @NonNull
  public final CardinalTextView laterButton;

  @NonNull
  public final CardinalFormattedTextView price;

  @NonNull
  public final CardinalTextView title;

  @Bindable
  protected RewardsWinnerViewModel mViewModel;

  /**
   * Receives views already found and cast by the subclass. The local field count is passed through
   * to ViewDataBinding.
   */
  protected RewardWinnerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView currency, CardinalShape giftBackground, CardinalImageView giftImage,
      CardinalTextView giftTitle, CardinalTextView laterButton,
      CardinalFormattedTextView price, CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.giftBackground = giftBackground;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.laterButton = laterButton;
    this.price = price;
    this.title = title;
  }

  /**
   * Abstract because storing the model and scheduling a rebind are done by the concrete binding.
   */
  public abstract void setViewModel(@Nullable RewardsWinnerViewModel viewModel);

  @Nullable
  public RewardsWinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardWinnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component so a single inflate path serves both
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RewardWinnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a standalone view tree; the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<RewardWinnerFragmentBinding>inflateInternal(inflater, R.layout.reward_winner_fragment, null, false, component);
  }

  @NonNull
  public static RewardWinnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RewardWinnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view and is
    // not its parent afterwards.
    return ViewDataBinding.<RewardWinnerFragmentBinding>inflateInternal(inflater, R.layout.reward_winner_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardWinnerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RewardWinnerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of reward_winner_fragment; the result of the base bind
    // is cast to this type.
    return (RewardWinnerFragmentBinding)bind(component, view, R.layout.reward_winner_fragment);
  }
}

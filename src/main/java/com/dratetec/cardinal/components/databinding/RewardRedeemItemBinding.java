/*
 * Gives typed access to the reward_redeem_item layout: a currency text view, formatted price and
 * title views, and a redeem button. It also holds two bindable variables, a RedeemItem and a
 * RewardsRedeemItemViewModel. Each variable is written through an abstract setter a subclass
 * supplies, and its getter returns it, or null until set. Inflate and bind overloads follow the
 * other bindings in this package. The short forms add DataBindingUtil's default component and
 * forward to deprecated forms that pass R.layout.reward_redeem_item to inflateInternal or the base
 * bind.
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
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem;
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemItemViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RewardRedeemItemBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView currency;

  @NonNull
  public final CardinalFormattedTextView price;

  @NonNull
  public final CardinalButton redeemButton;

  @NonNull
  public final CardinalFormattedTextView title;

  @Bindable
  protected RedeemItem mRedeemItem;

  @Bindable
  protected RewardsRedeemItemViewModel mViewModel;

  /**
   * The four views must arrive in the order currency, price, redeemButton, title; each is assigned
   * once and never replaced, so the fields stay tied to these view objects for the binding's life.
   */
  protected RewardRedeemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView currency, CardinalFormattedTextView price, CardinalButton redeemButton,
      CardinalFormattedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.price = price;
    this.redeemButton = redeemButton;
    this.title = title;
  }

  public abstract void setRedeemItem(@Nullable RedeemItem redeemItem);

  @Nullable
  public RedeemItem getRedeemItem() {
    return mRedeemItem;
  }

  public abstract void setViewModel(@Nullable RewardsRedeemItemViewModel viewModel);

  @Nullable
  public RewardsRedeemItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root, while false with a non-null root only uses
    // root to resolve the row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardRedeemItemBinding>inflateInternal(inflater, R.layout.reward_redeem_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardRedeemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters have no parent to resolve against,
    // and the view is returned unattached.
    return ViewDataBinding.<RewardRedeemItemBinding>inflateInternal(inflater, R.layout.reward_redeem_item, null, false, component);
  }

  public static RewardRedeemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRedeemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reward_redeem_item, the layout id handed to the
    // base bind.
    return (RewardRedeemItemBinding)bind(component, view, R.layout.reward_redeem_item);
  }
}

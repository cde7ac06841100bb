/*
 * A reward-list row binding for the reward_list_item_view_holder layout. It exposes the row's two
 * formatted text views and holds two bindable inputs: the list-item view model and the winner
 * item. The static inflate and bind overloads pass that layout id to ViewDataBinding and cast the
 * result to this type. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. The getters return the last value set, or null if nothing was set.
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
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem;
import com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel.RewardListItemViewModel;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;

public abstract class RewardListItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalFormattedTextView winnerAmount;

  @NonNull
  public final CardinalFormattedTextView winnerName;

  /**
   * Holds whatever setViewModel last stored; concrete rebinds read it, and getViewModel hands it
   * back unchanged.
   */
  @Bindable
  protected RewardListItemViewModel mViewModel;

  /**
   * Holds whatever setWinnerItem last stored; it may be null until a row is bound.
   */
  @Bindable
  protected RewardWinnerItem mWinnerItem;

  /**
   * The subclass passes the root, its count of observed fields and the two text views already
   * located in the inflated tree; both view fields are final and never reassigned.
   */
  protected RewardListItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalFormattedTextView winnerAmount, CardinalFormattedTextView winnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerAmount = winnerAmount;
    this.winnerName = winnerName;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RewardListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RewardListItemViewHolderBinding>inflateInternal(inflater, R.layout.reward_list_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RewardListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row view gets no parent layout parameters and is left detached.
    return ViewDataBinding.<RewardListItemViewHolderBinding>inflateInternal(inflater, R.layout.reward_list_item_view_holder, null, false, component);
  }

  public static RewardListItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardListItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a reward_list_item_view_holder inflation, since
    // the base bind picks the binding class by that layout id.
    return (RewardListItemViewHolderBinding)bind(component, view, R.layout.reward_list_item_view_holder);
  }

  @Nullable
  public RewardListItemViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RewardWinnerItem getWinnerItem() {
    return mWinnerItem;
  }

  /**
   * Implementations store the value and schedule a rebind instead of touching the views during the
   * call.
   */
  public abstract void setViewModel(@Nullable RewardListItemViewModel viewModel);

  public abstract void setWinnerItem(@Nullable RewardWinnerItem winnerItem);
}

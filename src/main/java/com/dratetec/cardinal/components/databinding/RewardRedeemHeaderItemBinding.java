/*
 * Gives typed access to the reward_redeem_header_item layout: two CardinalTextViews for title and
 * description plus a bindable RewardsRedeemHeaderViewModel. The static inflate and bind overloads
 * follow the fragment binding's pattern. The short forms supply DataBindingUtil's default
 * component and forward to deprecated forms that call inflateInternal or the base bind with this
 * layout id. A subclass stores the view model in setViewModel, and getViewModel returns it, or
 * null until one is set.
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
import com.dratetec.cardinal.components.rewards.redeem.viewmodel.RewardsRedeemHeaderViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RewardRedeemHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView description;

  @NonNull
  public final CardinalTextView title;

  @Bindable
  protected RewardsRedeemHeaderViewModel mViewModel;

  /**
   * Parameter order is description then title; the implementation feeds them from bindings slots 2
   * and 1, so swapping the parameters would cross the two views.
   */
  protected RewardRedeemHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView description, CardinalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  /**
   * The implementation records the model and requests a rebind; the text views change when the
   * pending bindings execute, not inside this call.
   */
  public abstract void setViewModel(@Nullable RewardsRedeemHeaderViewModel viewModel);

  @Nullable
  public RewardsRedeemHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RewardRedeemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardRedeemHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRedeemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardRedeemHeaderItemBinding>inflateInternal(inflater, R.layout.reward_redeem_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardRedeemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached, as a RecyclerView
    // adapter needs before it attaches the view itself.
    return ViewDataBinding.<RewardRedeemHeaderItemBinding>inflateInternal(inflater, R.layout.reward_redeem_header_item, null, false, component);
  }

  public static RewardRedeemHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRedeemHeaderItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes the view was inflated from reward_redeem_header_item, the layout id the
    // base bind is given.
    return (RewardRedeemHeaderItemBinding)bind(component, view, R.layout.reward_redeem_header_item);
  }
}

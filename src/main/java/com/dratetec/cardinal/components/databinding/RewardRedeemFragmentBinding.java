/*
 * Gives typed access to the reward_redeem_fragment layout through Android data binding, exposing
 * its RecyclerView as a field. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout id to inflateInternal, and the bind overloads do the same through the base bind,
 * casting the result. A subclass supplies the binding logic and passes it the RecyclerView it
 * found in the layout.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;

public abstract class RewardRedeemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRedeem;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * watches; the implementation for this layout passes zero because it observes nothing.
   */
  protected RewardRedeemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRedeem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRedeem = recyclerRedeem;
  }

  @NonNull
  public static RewardRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardRedeemFragmentBinding>inflateInternal(inflater, R.layout.reward_redeem_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RewardRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left detached, so the caller
    // must add it to a ViewGroup itself.
    return ViewDataBinding.<RewardRedeemFragmentBinding>inflateInternal(inflater, R.layout.reward_redeem_fragment, null, false, component);
  }

  public static RewardRedeemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardRedeemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view by this layout id; the cast assumes the view
    // was inflated from reward_redeem_fragment.
    return (RewardRedeemFragmentBinding)bind(component, view, R.layout.reward_redeem_fragment);
  }
}

/*
 * Declares the typed view references for the not-enough-data layout, an info image and a title,
 * plus the static entry points that produce them. Each inflate overload ends in inflateInternal
 * with the policy_discount_not_enough_data layout, and both bind overloads go through
 * ViewDataBinding.bind for a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component. The two view fields are final and set only in the
 * constructor.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class PolicyDiscountNotEnoughDataBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView policyDiscountNotEnoughDataInfoImage;

  @NonNull
  public final CardinalTextView policyDiscountNotEnoughDataTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
   * observes no fields.
   */
  protected PolicyDiscountNotEnoughDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView policyDiscountNotEnoughDataInfoImage,
      CardinalTextView policyDiscountNotEnoughDataTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDiscountNotEnoughDataInfoImage = policyDiscountNotEnoughDataInfoImage;
    this.policyDiscountNotEnoughDataTitle = policyDiscountNotEnoughDataTitle;
  }

  @NonNull
  public static PolicyDiscountNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding with no parent, the same as calling the three-argument form with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyDiscountNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is true, the inflated root is also added to
    // parent; with a null parent the layout is only returned.
    return ViewDataBinding.<PolicyDiscountNotEnoughDataBinding>inflateInternal(inflater, R.layout.policy_discount_not_enough_data, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PolicyDiscountNotEnoughDataBinding>inflateInternal(inflater, R.layout.policy_discount_not_enough_data, null, false, component);
  }

  public static PolicyDiscountNotEnoughDataBinding bind(@NonNull View view) {
    // Used for a view that was inflated elsewhere, such as one already in a view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyDiscountNotEnoughDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from policy_discount_not_enough_data; the component
    // argument is passed on as given.
    return (PolicyDiscountNotEnoughDataBinding)bind(component, view, R.layout.policy_discount_not_enough_data);
  }
}

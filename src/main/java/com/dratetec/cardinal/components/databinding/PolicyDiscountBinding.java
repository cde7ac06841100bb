/*
 * Typed access to the five views of the policy discount layout: an amount, an effective date, an
 * info image, a title and a unit. The static inflate overloads create the view tree from
 * R.layout.policy_discount, and the bind overloads wrap a tree that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The layout has no
 * bindable variables, so no getter or setter is declared.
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

public abstract class PolicyDiscountBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView policyDiscountAmount;

  @NonNull
  public final CardinalTextView policyDiscountEffectiveDate;

  @NonNull
  public final CardinalImageView policyDiscountInfoImage;

  @NonNull
  public final CardinalTextView policyDiscountTitle;

  @NonNull
  public final CardinalTextView policyDiscountUnit;

  /**
   * Stores views the concrete subclass has already found; the implementation passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected PolicyDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView policyDiscountAmount, CardinalTextView policyDiscountEffectiveDate,
      CardinalImageView policyDiscountInfoImage, CardinalTextView policyDiscountTitle,
      CardinalTextView policyDiscountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDiscountAmount = policyDiscountAmount;
    this.policyDiscountEffectiveDate = policyDiscountEffectiveDate;
    this.policyDiscountInfoImage = policyDiscountInfoImage;
    this.policyDiscountTitle = policyDiscountTitle;
    this.policyDiscountUnit = policyDiscountUnit;
  }

  @NonNull
  public static PolicyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<PolicyDiscountBinding>inflateInternal(inflater, R.layout.policy_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PolicyDiscountBinding>inflateInternal(inflater, R.layout.policy_discount, null, false, component);
  }

  /**
   * Wraps a view tree inflated by other means, such as by a fragment.
   */
  public static PolicyDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from the policy_discount layout passed here.
    return (PolicyDiscountBinding)bind(component, view, R.layout.policy_discount);
  }
}

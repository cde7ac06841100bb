/*
 * Declares typed references to the four views of the not-enough-data info dialog: a close icon, a
 * description, a done button and a title. The static inflate overloads all end in inflateInternal
 * with the policy_discount_not_enough_data_info_dialog layout, while the bind overloads wrap a
 * view that already exists through ViewDataBinding.bind. Overloads that take no component supply
 * DataBindingUtil's default one. The fields are final, so callers can read them straight after
 * inflation, for example to attach click listeners to the close icon or the done button.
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
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class PolicyDiscountNotEnoughDataInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView policyDiscountNotEnoughDataInfoDialogCloseIcon;

  @NonNull
  public final CardinalTextView policyDiscountNotEnoughDataInfoDialogDescription;

  @NonNull
  public final CardinalButton policyDiscountNotEnoughDataInfoDialogDoneButton;

  @NonNull
  public final CardinalTextView policyDiscountNotEnoughDataInfoDialogTitle;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the implementation passes 0
   * because the dialog observes no fields.
   */
  protected PolicyDiscountNotEnoughDataInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CardinalImageView policyDiscountNotEnoughDataInfoDialogCloseIcon,
      CardinalTextView policyDiscountNotEnoughDataInfoDialogDescription,
      CardinalButton policyDiscountNotEnoughDataInfoDialogDoneButton,
      CardinalTextView policyDiscountNotEnoughDataInfoDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDiscountNotEnoughDataInfoDialogCloseIcon = policyDiscountNotEnoughDataInfoDialogCloseIcon;
    this.policyDiscountNotEnoughDataInfoDialogDescription = policyDiscountNotEnoughDataInfoDialogDescription;
    this.policyDiscountNotEnoughDataInfoDialogDoneButton = policyDiscountNotEnoughDataInfoDialogDoneButton;
    this.policyDiscountNotEnoughDataInfoDialogTitle = policyDiscountNotEnoughDataInfoDialogTitle;
  }

  @NonNull
  public static PolicyDiscountNotEnoughDataInfoDialogBinding inflate(@NonNull LayoutInflater
      inflater) {
    // Inflates without a parent and with the default component, the same as the three-argument
    // form called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyDiscountNotEnoughDataInfoDialogBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountNotEnoughDataInfoDialogBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is true, the inflated root is also added to
    // parent; otherwise parent, if given, only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<PolicyDiscountNotEnoughDataInfoDialogBinding>inflateInternal(inflater, R.layout.policy_discount_not_enough_data_info_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountNotEnoughDataInfoDialogBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<PolicyDiscountNotEnoughDataInfoDialogBinding>inflateInternal(inflater, R.layout.policy_discount_not_enough_data_info_dialog, null, false, component);
  }

  public static PolicyDiscountNotEnoughDataInfoDialogBinding bind(@NonNull View view) {
    // For a view tree already inflated from the dialog layout, for example one produced by a
    // dialog builder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyDiscountNotEnoughDataInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from policy_discount_not_enough_data_info_dialog.
    return (PolicyDiscountNotEnoughDataInfoDialogBinding)bind(component, view, R.layout.policy_discount_not_enough_data_info_dialog);
  }
}

/*
 * Typed access to the four views of the policy discount info dialog layout: a close icon, a
 * description, a done button and a title. Each static inflate overload creates a new view tree
 * from R.layout.policy_discount_info_dialog, and each bind overload wraps a tree inflated
 * elsewhere. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and forward to the component-taking form. The class holds no bindable variables, only the final
 * view fields set once in the constructor, so callers use the fields directly to set text or
 * attach click handling.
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

public abstract class PolicyDiscountInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView policyDiscountInfoDialogCloseIcon;

  @NonNull
  public final CardinalTextView policyDiscountInfoDialogDescription;

  @NonNull
  public final CardinalButton policyDiscountInfoDialogDoneButton;

  @NonNull
  public final CardinalTextView policyDiscountInfoDialogTitle;

  /**
   * Receives views the concrete subclass has already located; _localFieldCount sizes the base
   * class's observable slots.
   */
  protected PolicyDiscountInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView policyDiscountInfoDialogCloseIcon,
      CardinalTextView policyDiscountInfoDialogDescription,
      CardinalButton policyDiscountInfoDialogDoneButton,
      CardinalTextView policyDiscountInfoDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDiscountInfoDialogCloseIcon = policyDiscountInfoDialogCloseIcon;
    this.policyDiscountInfoDialogDescription = policyDiscountInfoDialogDescription;
    this.policyDiscountInfoDialogDoneButton = policyDiscountInfoDialogDoneButton;
    this.policyDiscountInfoDialogTitle = policyDiscountInfoDialogTitle;
  }

  @NonNull
  public static PolicyDiscountInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyDiscountInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns its binding; root is used only when it is non-null.
    return ViewDataBinding.<PolicyDiscountInfoDialogBinding>inflateInternal(inflater, R.layout.policy_discount_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PolicyDiscountInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PolicyDiscountInfoDialogBinding>inflateInternal(inflater, R.layout.policy_discount_info_dialog, null, false, component);
  }

  /**
   * Use when the dialog's view tree already exists, for example in a dialog's content view.
   */
  public static PolicyDiscountInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyDiscountInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the info dialog layout id passed to bind.
    return (PolicyDiscountInfoDialogBinding)bind(component, view, R.layout.policy_discount_info_dialog);
  }
}

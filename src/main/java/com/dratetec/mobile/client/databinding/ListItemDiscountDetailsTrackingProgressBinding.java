/*
 * Gives typed access to the discount tracking progress list item layout. The static inflate and
 * bind methods create the layout or find the binding of a view already built from it, and return
 * it as this abstract type. A subclass decides how a view model set on the binding reaches the
 * views. getViewModel returns whatever was last stored, which may be null.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.discount.viewmodel.DiscountTrackerProgressItemViewModel;
import com.dratetec.mobile.client.R;

public abstract class ListItemDiscountDetailsTrackingProgressBinding extends ViewDataBinding {
  /**
   * Holds the model most recently passed to setViewModel, which may be null; getViewModel returns
   * this field as it is.
   */
  @Bindable
  protected DiscountTrackerProgressItemViewModel mViewModel;

  protected ListItemDiscountDetailsTrackingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the switcher
   * view picks it up on the next binding pass.
   */
  public abstract void setViewModel(@Nullable DiscountTrackerProgressItemViewModel viewModel);

  @Nullable
  public DiscountTrackerProgressItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemDiscountDetailsTrackingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDiscountDetailsTrackingProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiscountDetailsTrackingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, together with this layout's id.
    return ViewDataBinding.<ListItemDiscountDetailsTrackingProgressBinding>inflateInternal(
        inflater, R.layout.list_item_discount_details_tracking_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDiscountDetailsTrackingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always passes a null root and false, so the view returned here has no parent.
    return ViewDataBinding.<ListItemDiscountDetailsTrackingProgressBinding>inflateInternal(
        inflater, R.layout.list_item_discount_details_tracking_progress, null, false, component);
  }

  public static ListItemDiscountDetailsTrackingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscountDetailsTrackingProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ListItemDiscountDetailsTrackingProgressBinding)bind(component, view, R.layout.list_item_discount_details_tracking_progress);
  }
}

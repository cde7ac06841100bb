/*
 * Declares the view references and bindable variables for the related-driver list-item layout,
 * together with static factories that inflate or bind that layout. The views are final and set
 * once by the constructor. The driver and the view model sit in protected fields that a concrete
 * subclass writes in its setters, and the getters here only read them. Every factory ends in
 * inflateInternal or bind for R.layout.related_drivers_onboarding_item_view_holder, and the
 * overloads without a component use DataBindingUtil's default component.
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

import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class RelatedDriversOnboardingItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView driverBirthDate;

  @NonNull
  public final CardinalTextView driverName;

  @NonNull
  public final CardinalShape relatedDriverContainer;

  @Bindable
  protected RelatedDriver mRelatedDriver;

  @Bindable
  protected RelatedDriversViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already mapped from the inflated layout.
   */
  protected RelatedDriversOnboardingItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView driverBirthDate, CardinalTextView driverName,
      CardinalShape relatedDriverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverBirthDate = driverBirthDate;
    this.driverName = driverName;
    this.relatedDriverContainer = relatedDriverContainer;
  }

  /**
   * Abstract, so that the implementation can mark its own dirty bit and schedule a rebind along
   * with storing the value.
   */
  public abstract void setRelatedDriver(@Nullable RelatedDriver relatedDriver);

  @Nullable
  public RelatedDriver getRelatedDriver() {
    return mRelatedDriver;
  }

  public abstract void setViewModel(@Nullable RelatedDriversViewModel viewModel);

  @Nullable
  public RelatedDriversViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static RelatedDriversOnboardingItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedDriversOnboardingItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedDriversOnboardingItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the item layout under the given parent and returns its binding
    // typed as this class.
    return ViewDataBinding.<RelatedDriversOnboardingItemViewHolderBinding>inflateInternal(inflater, R.layout.related_drivers_onboarding_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedDriversOnboardingItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RelatedDriversOnboardingItemViewHolderBinding>inflateInternal(inflater, R.layout.related_drivers_onboarding_item_view_holder, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view comes from the item layout.
   */
  public static RelatedDriversOnboardingItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriversOnboardingItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedDriversOnboardingItemViewHolderBinding)bind(component, view, R.layout.related_drivers_onboarding_item_view_holder);
  }
}

/*
 * Holds typed references to the views of the related-driver item layout, plus two bindable
 * variables: a RelatedDriver and a RelatedDriversViewModel. The static inflate and bind factories
 * all create or attach an instance for R.layout.related_drivers_item_view_holder through
 * ViewDataBinding, using the default binding component when the caller passes none.
 * RelatedDriversItemViewHolderBindingImpl implements the two setters and the rebinding logic.
 * Setting either variable schedules the views to be rebound from it.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RelatedDriversItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton addPhone;

  @NonNull
  public final CardinalFormattedTextView driverBirthDate;

  @NonNull
  public final CardinalTextView driverName;

  @NonNull
  public final CardinalTextView driverPhone;

  @NonNull
  public final CardinalButton editPhone;

  @NonNull
  public final FrameLayout headerLabel;

  @NonNull
  public final CardinalTextView onAnotherPolicy;

  @NonNull
  public final CardinalImageView registeredDriverIcon;

  @NonNull
  public final CardinalTextView registeredDriversLabel;

  @NonNull
  public final CardinalShape relatedDriverContainer;

  @NonNull
  public final CardinalTextView unregisteredDriversLabel;

  /**
   * Written only by setRelatedDriver in the subclass, so the getter returns whatever was last set,
   * including null.
   */
  @Bindable
  protected RelatedDriver mRelatedDriver;

  /**
   * Also written only through the subclass setter; null is allowed and is passed on to the binding
   * adapters unchanged.
   */
  @Bindable
  protected RelatedDriversViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored as they
   * are. _localFieldCount is the number of observable slots the base class reserves for this
   * binding.
   */
  protected RelatedDriversItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalButton addPhone, CardinalFormattedTextView driverBirthDate,
      CardinalTextView driverName, CardinalTextView driverPhone, CardinalButton editPhone,
      FrameLayout headerLabel, CardinalTextView onAnotherPolicy,
      CardinalImageView registeredDriverIcon, CardinalTextView registeredDriversLabel,
      CardinalShape relatedDriverContainer, CardinalTextView unregisteredDriversLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhone = addPhone;
    this.driverBirthDate = driverBirthDate;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.editPhone = editPhone;
    this.headerLabel = headerLabel;
    this.onAnotherPolicy = onAnotherPolicy;
    this.registeredDriverIcon = registeredDriverIcon;
    this.registeredDriversLabel = registeredDriversLabel;
    this.relatedDriverContainer = relatedDriverContainer;
    this.unregisteredDriversLabel = unregisteredDriversLabel;
  }

  /**
   * The implementation stores the driver, marks it dirty and requests a rebind, so the views
   * update on the next binding pass rather than at once.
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
   * Inflates with no parent, so the root is not attached to any ViewGroup; the caller adds it
   * where needed.
   */
  @NonNull
  public static RelatedDriversItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedDriversItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass the same layout id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static RelatedDriversItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedDriversItemViewHolderBinding>inflateInternal(inflater, R.layout.related_drivers_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedDriversItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedDriversItemViewHolderBinding>inflateInternal(inflater, R.layout.related_drivers_item_view_holder, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from related_drivers_item_view_holder,
   * instead of inflating a new one.
   */
  public static RelatedDriversItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedDriversItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RelatedDriversItemViewHolderBinding)bind(component, view, R.layout.related_drivers_item_view_holder);
  }
}

/*
 * Declares the binding contract for one related-driver list item. It holds typed references to the
 * nine views of the related_drivers_item_view_holder layout and two bindable inputs, a
 * RelatedDriver and a RelatedDriversViewModel. Callers get an instance through the static inflate
 * or bind factories, which all route to the androidx ViewDataBinding helpers with that layout id.
 * They then assign the inputs through the abstract setters, which a subclass implements to
 * schedule a rebind. The getters only return the last assigned values.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver;
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

/**
 * Subclasses supply setRelatedDriver and setViewModel. The view fields are final and fixed once
 * the constructor runs, so one binding stays tied to one inflated item view.
 */
public abstract class RelatedDriversItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView driverName;

  @NonNull
  public final CardinalFormattedTextView driverPhone;

  @NonNull
  public final CardinalFormattedTextView driverScore;

  @NonNull
  public final CardinalShape relatedDriverContainer;

  @NonNull
  public final CardinalShape relatedDriverFocusedCircle;

  @NonNull
  public final CardinalShape relatedDriverFocusedCircleGrey;

  @NonNull
  public final FrameLayout relatedDriverFocusedGreyCircle;

  @NonNull
  public final CardinalButton relatedDriverRemindButton;

  @NonNull
  public final FrameLayout relatedDriverRemindButtonLayout;

  /**
   * Last driver passed to setRelatedDriver; it is null until assigned, and getRelatedDriver
   * returns it as is.
   */
  @Bindable
  protected RelatedDriver mRelatedDriver;

  @Bindable
  protected RelatedDriversViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observed-field slots to reserve. The view
   * arguments must be views already located in the inflated hierarchy.
   */
  protected RelatedDriversItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView driverName, CardinalFormattedTextView driverPhone,
      CardinalFormattedTextView driverScore, CardinalShape relatedDriverContainer,
      CardinalShape relatedDriverFocusedCircle, CardinalShape relatedDriverFocusedCircleGrey,
      FrameLayout relatedDriverFocusedGreyCircle, CardinalButton relatedDriverRemindButton,
      FrameLayout relatedDriverRemindButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.driverScore = driverScore;
    this.relatedDriverContainer = relatedDriverContainer;
    this.relatedDriverFocusedCircle = relatedDriverFocusedCircle;
    this.relatedDriverFocusedCircleGrey = relatedDriverFocusedCircleGrey;
    this.relatedDriverFocusedGreyCircle = relatedDriverFocusedGreyCircle;
    this.relatedDriverRemindButton = relatedDriverRemindButton;
    this.relatedDriverRemindButtonLayout = relatedDriverRemindButtonLayout;
  }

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
   * Uses the default binding component. It delegates to the two-argument overload, which inflates
   * with a null parent and attachToRoot false, so the result is not attached anywhere.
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
   * Every inflate overload ends in inflateInternal with the item layout id, so changing the layout
   * resource here changes every entry point.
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
   * Wraps a view inflated elsewhere. The cast in the two-argument form assumes the view came from
   * related_drivers_item_view_holder.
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

/*
 * Gives typed access to the trip-list switcher view in the header_trip_history layout and holds
 * two bindable values: a HeaderTripListItem and a HeaderTripListViewModel. The constructor stores
 * the single view, and the getters return what the subclass's abstract setters store. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem;
import com.dratetec.cardinal.components.tripList.viewmodel.HeaderTripListViewModel;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class HeaderTripHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardinalSwitcherView tripListEndOfTripHistoryTitle;

  @Bindable
  protected HeaderTripListItem mHeaderItem;

  @Bindable
  protected HeaderTripListViewModel mViewModel;

  protected HeaderTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView tripListEndOfTripHistoryTitle) {
    // The local field count goes to the parent binding, which sizes its table of observed objects
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tripListEndOfTripHistoryTitle = tripListEndOfTripHistoryTitle;
  }

  @Nullable
  public HeaderTripListItem getHeaderItem() {
    return mHeaderItem;
  }

  public abstract void setHeaderItem(@Nullable HeaderTripListItem headerItem);

  @Nullable
  public HeaderTripListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HeaderTripListViewModel viewModel);

  @NonNull
  public static HeaderTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent view, so the new root view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, using R.layout.header_trip_history and returning the
    // binding as this type.
    return ViewDataBinding.<HeaderTripHistoryBinding>inflateInternal(inflater, R.layout.header_trip_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTripHistoryBinding>inflateInternal(inflater, R.layout.header_trip_history, null, false, component);
  }

  public static HeaderTripHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from header_trip_history, whose layout id is passed for the
    // lookup.
    return (HeaderTripHistoryBinding)bind(component, view, R.layout.header_trip_history);
  }
}

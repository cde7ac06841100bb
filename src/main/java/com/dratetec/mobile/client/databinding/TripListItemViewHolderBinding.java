/*
 * Declares the abstract binding for one trip list row. It holds final references to the row's
 * twelve views and the bindable Trip and TripListItemViewModel fields, and it provides static
 * factories that inflate the trip_list_item_view_holder layout or bind a view already inflated
 * from it. The setters are left to a subclass, while the getters only read mTrip and mViewModel
 * back. Callers get instances through inflate or bind, since the constructor is protected.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.mobile.client.R;

public abstract class TripListItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView cellArrow;

  @NonNull
  public final CardinalFormattedTextView description;

  @NonNull
  public final CardinalFormattedTextView endLocation;

  @NonNull
  public final CardinalImageView endMarker;

  @NonNull
  public final CardinalSwitcherView operatorIcon;

  @NonNull
  public final TextView operatorLabel;

  @NonNull
  public final ImageView recentTripFocusedTripArrow;

  @NonNull
  public final TextView recentTripFocusedTripLabel;

  @NonNull
  public final CardinalFormattedTextView startLocation;

  @NonNull
  public final CardinalImageView startMarker;

  @NonNull
  public final CardinalShape tripLine;

  @NonNull
  public final CardinalShape tripListItemClickableArea;

  /**
   * Marked bindable so change notices for the trip property can target this binding; it stays null
   * until a subclass setter assigns it.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripListItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects a subclass may
   * register. The views are stored exactly as passed, so the arguments must follow the parameter
   * order.
   */
  protected TripListItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView cellArrow, CardinalFormattedTextView description,
      CardinalFormattedTextView endLocation, CardinalImageView endMarker,
      CardinalSwitcherView operatorIcon, TextView operatorLabel, ImageView recentTripFocusedTripArrow,
      TextView recentTripFocusedTripLabel, CardinalFormattedTextView startLocation,
      CardinalImageView startMarker, CardinalShape tripLine, CardinalShape tripListItemClickableArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellArrow = cellArrow;
    this.description = description;
    this.endLocation = endLocation;
    this.endMarker = endMarker;
    this.operatorIcon = operatorIcon;
    this.operatorLabel = operatorLabel;
    this.recentTripFocusedTripArrow = recentTripFocusedTripArrow;
    this.recentTripFocusedTripLabel = recentTripFocusedTripLabel;
    this.startLocation = startLocation;
    this.startMarker = startMarker;
    this.tripLine = tripLine;
    this.tripListItemClickableArea = tripListItemClickableArea;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setViewModel(@Nullable TripListItemViewModel viewModel);

  @Nullable
  public TripListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot true adds the row to
   * that parent, as LayoutInflater does.
   */
  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal along with the row layout, root and
    // attach flag.
    return (TripListItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trip_list_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is never attached, and the root's layout attributes are not turned
    // into parent LayoutParams, as with LayoutInflater and a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TripListItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trip_list_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static TripListItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the base bind call returns a general binding for the
    // given layout id.
    return (TripListItemViewHolderBinding)bind(component, view, R.layout.trip_list_item_view_holder);
  }
}

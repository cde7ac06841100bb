/*
 * Abstract data binding for the trip_list_item_view_holder layout. It holds final references to
 * sixteen views, the bindable trip and view model, and static factories that inflate the layout or
 * wrap an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload ends in the library bind call, both with this layout id. A concrete subclass has
 * to implement the two setters and supply the views to the constructor.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;

public abstract class TripListItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape backgroundShape;

  @NonNull
  public final CardinalFormattedTextView distance;

  @NonNull
  public final CardinalFormattedTextView distanceUnit;

  @NonNull
  public final CardinalFormattedTextView endLocation;

  @NonNull
  public final CardinalFormattedTextView endTime;

  @NonNull
  public final CardinalFormattedTextView startLocation;

  @NonNull
  public final CardinalFormattedTextView startTime;

  @NonNull
  public final CardinalSwitcherView totalDingsCount;

  @NonNull
  public final CardinalSwitcherView totalDingsLabel;

  @NonNull
  public final CardinalImageView tripLine;

  @NonNull
  public final ConstraintLayout tripListCard;

  @NonNull
  public final ConstraintLayout tripListDingsHolder;

  @NonNull
  public final ConstraintLayout tripListDistance;

  @NonNull
  public final CardinalShape tripListItemClickableArea;

  @NonNull
  public final ConstraintLayout tripListLocation;

  @NonNull
  public final CardinalSwitcherView tripListTotalDingsBackground;

  /**
   * Set by the subclass setter; getTrip returns it unchanged, so it is null until a trip is set.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripListItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the observable registration slots. The
   * view arguments are stored without checks, so the subclass's casts decide which view each field
   * holds.
   */
  protected TripListItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape backgroundShape, CardinalFormattedTextView distance,
      CardinalFormattedTextView distanceUnit, CardinalFormattedTextView endLocation,
      CardinalFormattedTextView endTime, CardinalFormattedTextView startLocation,
      CardinalFormattedTextView startTime, CardinalSwitcherView totalDingsCount,
      CardinalSwitcherView totalDingsLabel, CardinalImageView tripLine,
      ConstraintLayout tripListCard, ConstraintLayout tripListDingsHolder,
      ConstraintLayout tripListDistance, CardinalShape tripListItemClickableArea,
      ConstraintLayout tripListLocation, CardinalSwitcherView tripListTotalDingsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundShape = backgroundShape;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.totalDingsCount = totalDingsCount;
    this.totalDingsLabel = totalDingsLabel;
    this.tripLine = tripLine;
    this.tripListCard = tripListCard;
    this.tripListDingsHolder = tripListDingsHolder;
    this.tripListDistance = tripListDistance;
    this.tripListItemClickableArea = tripListItemClickableArea;
    this.tripListLocation = tripListLocation;
    this.tripListTotalDingsBackground = tripListTotalDingsBackground;
  }

  /**
   * The subclass must store the value in mTrip and schedule a rebind; getTrip only reads the
   * field.
   */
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

  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed layout id, so the result is always bound to
    // trip_list_item_view_holder.
    return ViewDataBinding.<TripListItemViewHolderBinding>inflateInternal(inflater, R.layout.trip_list_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripListItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripListItemViewHolderBinding>inflateInternal(inflater, R.layout.trip_list_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static TripListItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (TripListItemViewHolderBinding)bind(component, view, R.layout.trip_list_item_view_holder);
  }
}

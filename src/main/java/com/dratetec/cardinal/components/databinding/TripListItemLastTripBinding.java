/*
 * Declares the binding surface for the trip_list_item_last_trip layout: public final references to
 * its views, the two bindable variables a trip row uses, and static factories that either inflate
 * the layout or attach to an existing view. The factories go through ViewDataBinding's
 * inflateInternal or bind with the layout id, which return a concrete subclass. That subclass
 * implements setTrip and setViewModel and fills the view fields through this constructor. getTrip
 * and getViewModel just return the stored fields, so they reflect whatever the last setter stored.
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

public abstract class TripListItemLastTripBinding extends ViewDataBinding {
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

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored as given in its matching field, with no null check.
   */
  protected TripListItemLastTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static TripListItemLastTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; the row is inflated with no parent, so the caller
    // must add its root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripListItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListItemLastTripBinding>inflateInternal(inflater, R.layout.trip_list_item_last_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripListItemLastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached, without parent layout
    // params.
    return ViewDataBinding.<TripListItemLastTripBinding>inflateInternal(inflater, R.layout.trip_list_item_last_trip, null, false, component);
  }

  public static TripListItemLastTripBinding bind(@NonNull View view) {
    // The view must come from the trip_list_item_last_trip layout; the cast relies on the binding
    // lookup for that layout id returning this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemLastTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripListItemLastTripBinding)bind(component, view, R.layout.trip_list_item_last_trip);
  }
}

/*
 * Declares the typed binding for the trip_details_dings layout. It exposes four ConstraintLayout
 * sections, a background image, three Space views and switcher views for labels and values, plus a
 * container. It carries two variables, a Trip and a TripDetailsViewModel, each set through an
 * abstract setter and read back through a getter. The static inflate and bind methods reach the
 * concrete binding through the data binding library with the default component or a given one.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class TripDetailsDingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acceleration;

  @NonNull
  public final CardinalImageView dingsBackground;

  @NonNull
  public final ConstraintLayout distraction;

  @NonNull
  public final ConstraintLayout hardbrakes;

  @NonNull
  public final CardinalSwitcherView harshBrakingImage;

  @NonNull
  public final ConstraintLayout highSpeed;

  /**
   * The three Space fields carry no data and are exposed only because they have ids in the layout.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final CardinalSwitcherView tripDetailHighSpeedLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsAccelerationLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsAccelerationValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsDistractionLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsDistractionValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsHarshBrakingLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsHarshBrakingValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsHighSpeedValue;

  @NonNull
  public final ConstraintLayout tripDetailsScoresContainer;

  @Bindable
  protected Trip mTrip;

  /**
   * Set independently of mTrip; either may be null while the other is present.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * The eighteen views arrive already resolved and are stored in the same order as the parameters;
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected TripDetailsDingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceleration, CardinalImageView dingsBackground, ConstraintLayout distraction,
      ConstraintLayout hardbrakes, CardinalSwitcherView harshBrakingImage,
      ConstraintLayout highSpeed, Space spaceCenter, Space spaceLeft, Space spaceRight,
      CardinalSwitcherView tripDetailHighSpeedLabel,
      CardinalSwitcherView tripDetailsAccelerationLabel,
      CardinalSwitcherView tripDetailsAccelerationValue,
      CardinalSwitcherView tripDetailsDistractionLabel,
      CardinalSwitcherView tripDetailsDistractionValue,
      CardinalSwitcherView tripDetailsHarshBrakingLabel,
      CardinalSwitcherView tripDetailsHarshBrakingValue,
      CardinalSwitcherView tripDetailsHighSpeedValue,
      ConstraintLayout tripDetailsScoresContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceleration = acceleration;
    this.dingsBackground = dingsBackground;
    this.distraction = distraction;
    this.hardbrakes = hardbrakes;
    this.harshBrakingImage = harshBrakingImage;
    this.highSpeed = highSpeed;
    this.spaceCenter = spaceCenter;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tripDetailHighSpeedLabel = tripDetailHighSpeedLabel;
    this.tripDetailsAccelerationLabel = tripDetailsAccelerationLabel;
    this.tripDetailsAccelerationValue = tripDetailsAccelerationValue;
    this.tripDetailsDistractionLabel = tripDetailsDistractionLabel;
    this.tripDetailsDistractionValue = tripDetailsDistractionValue;
    this.tripDetailsHarshBrakingLabel = tripDetailsHarshBrakingLabel;
    this.tripDetailsHarshBrakingValue = tripDetailsHarshBrakingValue;
    this.tripDetailsHighSpeedValue = tripDetailsHighSpeedValue;
    this.tripDetailsScoresContainer = tripDetailsScoresContainer;
  }

  /**
   * The subclass is expected to store the trip in mTrip and schedule a rebind.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * As with setTrip, the subclass stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trip_details_dings and returns the binding mapped to that
    // layout, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<TripDetailsDingsBinding>inflateInternal(inflater, R.layout.trip_details_dings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<TripDetailsDingsBinding>inflateInternal(inflater, R.layout.trip_details_dings, null, false, component);
  }

  public static TripDetailsDingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one, passing the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsDingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from trip_details_dings, the layout id passed
    // here.
    return (TripDetailsDingsBinding)bind(component, view, R.layout.trip_details_dings);
  }
}

/*
 * Gives typed access to the trip_details_dings layout's twenty-one views and holds two bindable
 * variables, a Trip and a TripDetailsViewModel. Five views are ConstraintLayouts, four are
 * Guidelines and twelve are switcher views. Going by their names, the views group into hand-held
 * calling, hands-free calling, harsh braking and phone handling, each with a background, a label
 * and a value. Callers obtain an instance from inflate or bind, then supply both variables through
 * abstract setters that a subclass implements. Every factory ends in ViewDataBinding with
 * R.layout.trip_details_dings, so the layout id is fixed here.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.mobile.client.R;

public abstract class TripDetailsDingsBinding extends ViewDataBinding {

  @NonNull
  public final CardinalSwitcherView handHeldCallingBackground;

  @NonNull
  public final Guideline handHeldCallingGuideline;

  @NonNull
  public final ConstraintLayout handheldcalls;

  @NonNull
  public final ConstraintLayout handsFreeCalling;

  @NonNull
  public final CardinalSwitcherView handsFreeCallingBackground;

  @NonNull
  public final Guideline handsFreeGuideline;

  @NonNull
  public final ConstraintLayout hardbrakes;

  @NonNull
  public final CardinalSwitcherView harshBrakingBackground;

  @NonNull
  public final Guideline harshBrakingGuideline;

  @NonNull
  public final ConstraintLayout phoneHandling;

  @NonNull
  public final CardinalSwitcherView phoneHandlingBackground;

  @NonNull
  public final Guideline phoneHandlingGuideline;

  @NonNull
  public final CardinalSwitcherView tripDetailHandsFreeCallingLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsHandHeldCallingLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsHandHeldCallingValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsHandsFreeCallingValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsHarshBrakingLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsHarshBrakingValue;

  @NonNull
  public final CardinalSwitcherView tripDetailsPhoneHandlingLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsPhoneHandlingValue;

  @NonNull
  public final ConstraintLayout tripDetailsScoresContainer;

  /**
   * Starts null and is changed only through setTrip in a subclass; getTrip returns it as stored.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Starts null like mTrip and is written only through setViewModel in a subclass.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. The twenty-one views arrive already
   * cast, and each is stored in the field of the same name.
   */
  protected TripDetailsDingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalSwitcherView handHeldCallingBackground, Guideline handHeldCallingGuideline,
      ConstraintLayout handheldcalls, ConstraintLayout handsFreeCalling,
      CardinalSwitcherView handsFreeCallingBackground, Guideline handsFreeGuideline,
      ConstraintLayout hardbrakes, CardinalSwitcherView harshBrakingBackground,
      Guideline harshBrakingGuideline, ConstraintLayout phoneHandling,
      CardinalSwitcherView phoneHandlingBackground, Guideline phoneHandlingGuideline,
      CardinalSwitcherView tripDetailHandsFreeCallingLabel,
      CardinalSwitcherView tripDetailsHandHeldCallingLabel,
      CardinalSwitcherView tripDetailsHandHeldCallingValue,
      CardinalSwitcherView tripDetailsHandsFreeCallingValue,
      CardinalSwitcherView tripDetailsHarshBrakingLabel,
      CardinalSwitcherView tripDetailsHarshBrakingValue,
      CardinalSwitcherView tripDetailsPhoneHandlingLabel,
      CardinalSwitcherView tripDetailsPhoneHandlingValue,
      ConstraintLayout tripDetailsScoresContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.handHeldCallingBackground = handHeldCallingBackground;
    this.handHeldCallingGuideline = handHeldCallingGuideline;
    this.handheldcalls = handheldcalls;
    this.handsFreeCalling = handsFreeCalling;
    this.handsFreeCallingBackground = handsFreeCallingBackground;
    this.handsFreeGuideline = handsFreeGuideline;
    this.hardbrakes = hardbrakes;
    this.harshBrakingBackground = harshBrakingBackground;
    this.harshBrakingGuideline = harshBrakingGuideline;
    this.phoneHandling = phoneHandling;
    this.phoneHandlingBackground = phoneHandlingBackground;
    this.phoneHandlingGuideline = phoneHandlingGuideline;
    this.tripDetailHandsFreeCallingLabel = tripDetailHandsFreeCallingLabel;
    this.tripDetailsHandHeldCallingLabel = tripDetailsHandHeldCallingLabel;
    this.tripDetailsHandHeldCallingValue = tripDetailsHandHeldCallingValue;
    this.tripDetailsHandsFreeCallingValue = tripDetailsHandsFreeCallingValue;
    this.tripDetailsHarshBrakingLabel = tripDetailsHarshBrakingLabel;
    this.tripDetailsHarshBrakingValue = tripDetailsHarshBrakingValue;
    this.tripDetailsPhoneHandlingLabel = tripDetailsPhoneHandlingLabel;
    this.tripDetailsPhoneHandlingValue = tripDetailsPhoneHandlingValue;
    this.tripDetailsScoresContainer = tripDetailsScoresContainer;
  }

  /**
   * Abstract so that a subclass decides how a new trip triggers a rebind; the parameter may be
   * null.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Separate from setTrip, so the two variables can be set in either order; null is accepted.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component to the two-argument overload, so the view is inflated
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation for the three-argument form.
    return ViewDataBinding.<TripDetailsDingsBinding>inflateInternal(inflater, R.layout.trip_details_dings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TripDetailsDingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<TripDetailsDingsBinding>inflateInternal(inflater, R.layout.trip_details_dings, null, false, component);
  }

  public static TripDetailsDingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsDingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (TripDetailsDingsBinding)bind(component, view, R.layout.trip_details_dings);
  }
}

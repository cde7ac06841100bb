/*
 * Declares the typed binding for the trip_details_fragment layout: public final references to its
 * views, including a nested TripDetailsDingsBinding, plus the bindable trip and view model that
 * subclasses set through the abstract setters. The static inflate and bind methods all resolve the
 * layout through R.layout.trip_details_fragment and ViewDataBinding. They use DataBindingUtil's
 * default component when none is passed.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.map.CardinalMapView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

/**
 * Subclasses supply setTrip and setViewModel. This class only stores the views and hands back the
 * stored variables through the getters.
 */
public abstract class TripDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recentTripFocusedTripArrow;

  @NonNull
  public final TextView recentTripFocusedTripLabel;

  @NonNull
  public final TripDetailsDingsBinding tripDetailsDings;

  @NonNull
  public final ConstraintLayout tripDetailsDingsContainer;

  @NonNull
  public final CardinalFormattedTextView tripDetailsDistanceAndTime;

  @NonNull
  public final CardinalFormattedTextView tripDetailsEndLocation;

  @NonNull
  public final CardinalImageView tripDetailsIconSmall;

  @NonNull
  public final CardinalShape tripDetailsInfoContainer;

  @NonNull
  public final CardinalShape tripDetailsLabelBackground;

  @NonNull
  public final CardinalMapView tripDetailsMapView;

  @NonNull
  public final CardinalShape tripDetailsMarkerLine;

  @NonNull
  public final CardinalFormattedTextView tripDetailsStartLocation;

  @NonNull
  public final View tripDetailsTripCorrectionMenu;

  @NonNull
  public final CardinalImageView tripDetailsTripEndPointMarker;

  @NonNull
  public final CardinalTextView tripDetailsTripModeEditText;

  @NonNull
  public final CardinalSwitcherView tripDetailsTripModeText;

  @NonNull
  public final CardinalTextView tripDetailsTripNotCountedText;

  @NonNull
  public final CardinalImageView tripDetailsTripStartPointMarker;

  @Bindable
  protected Trip mTrip;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected TripDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recentTripFocusedTripArrow, TextView recentTripFocusedTripLabel,
      TripDetailsDingsBinding tripDetailsDings, ConstraintLayout tripDetailsDingsContainer,
      CardinalFormattedTextView tripDetailsDistanceAndTime,
      CardinalFormattedTextView tripDetailsEndLocation, CardinalImageView tripDetailsIconSmall,
      CardinalShape tripDetailsInfoContainer, CardinalShape tripDetailsLabelBackground,
      CardinalMapView tripDetailsMapView, CardinalShape tripDetailsMarkerLine,
      CardinalFormattedTextView tripDetailsStartLocation, View tripDetailsTripCorrectionMenu,
      CardinalImageView tripDetailsTripEndPointMarker, CardinalTextView tripDetailsTripModeEditText,
      CardinalSwitcherView tripDetailsTripModeText, CardinalTextView tripDetailsTripNotCountedText,
      CardinalImageView tripDetailsTripStartPointMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentTripFocusedTripArrow = recentTripFocusedTripArrow;
    this.recentTripFocusedTripLabel = recentTripFocusedTripLabel;
    this.tripDetailsDings = tripDetailsDings;
    // Registers the included binding as a child of this one, so the library treats it as part of
    // this binding when scheduling and running pending bindings.
    setContainedBinding(this.tripDetailsDings);
    this.tripDetailsDingsContainer = tripDetailsDingsContainer;
    this.tripDetailsDistanceAndTime = tripDetailsDistanceAndTime;
    this.tripDetailsEndLocation = tripDetailsEndLocation;
    this.tripDetailsIconSmall = tripDetailsIconSmall;
    this.tripDetailsInfoContainer = tripDetailsInfoContainer;
    this.tripDetailsLabelBackground = tripDetailsLabelBackground;
    this.tripDetailsMapView = tripDetailsMapView;
    this.tripDetailsMarkerLine = tripDetailsMarkerLine;
    this.tripDetailsStartLocation = tripDetailsStartLocation;
    this.tripDetailsTripCorrectionMenu = tripDetailsTripCorrectionMenu;
    this.tripDetailsTripEndPointMarker = tripDetailsTripEndPointMarker;
    this.tripDetailsTripModeEditText = tripDetailsTripModeEditText;
    this.tripDetailsTripModeText = tripDetailsTripModeText;
    this.tripDetailsTripNotCountedText = tripDetailsTripNotCountedText;
    this.tripDetailsTripStartPointMarker = tripDetailsTripStartPointMarker;
  }

  /**
   * Accepts null; what a new trip does to the views depends on the subclass.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters are applied.
   */
  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal together with this layout's resource
   * id.
   */
  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from trip_details_fragment instead of inflating a new one, using
   * the default component.
   */
  public static TripDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout's resource id.
    return (TripDetailsFragmentBinding)bind(component, view, R.layout.trip_details_fragment);
  }
}

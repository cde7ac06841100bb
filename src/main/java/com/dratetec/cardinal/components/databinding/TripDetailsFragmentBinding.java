/*
 * Holds typed references to the views of the trip details fragment layout, plus the trip and view
 * model shown in it, and creates instances by inflating or binding that layout. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * versions that take one, which hand the layout resource to ViewDataBinding. A subclass supplies
 * setTrip and setViewModel, while getTrip and getViewModel return mTrip and mViewModel. The
 * constructor attaches the nested dings binding so that it belongs to this binding.
 */
package com.dratetec.cardinal.components.databinding;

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

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.map.CardinalMapView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Abstract so that the variable setters and the rebinding logic live in a subclass; this class
 * only stores the views and the two bound variables.
 */
public abstract class TripDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView backButton;

  @NonNull
  public final CardinalShape bottomGradientView;

  @NonNull
  public final Guideline glTripdetails;

  @NonNull
  public final CardinalImageView menuButton;

  @NonNull
  public final CardinalSwitcherView totalAlertText;

  @NonNull
  public final CardinalFormattedTextView tripDetailEndTime;

  @NonNull
  public final CardinalSwitcherView tripDetailsCorrectionButton;

  @NonNull
  public final TripDetailsDingsBinding tripDetailsDings;

  @NonNull
  public final ConstraintLayout tripDetailsDingsHolder;

  @NonNull
  public final CardinalFormattedTextView tripDetailsEndLocation;

  @NonNull
  public final View tripDetailsIconSmall;

  @NonNull
  public final CardinalShape tripDetailsInfoBackground;

  @NonNull
  public final ConstraintLayout tripDetailsLabelBackground;

  @NonNull
  public final ConstraintLayout tripDetailsLocation;

  @NonNull
  public final CardinalMapView tripDetailsMapView;

  @NonNull
  public final ConstraintLayout tripDetailsMiles;

  @NonNull
  public final CardinalFormattedTextView tripDetailsMilesUnit;

  @NonNull
  public final CardinalFormattedTextView tripDetailsMilesValue;

  @NonNull
  public final CardinalShape tripDetailsNotCountedBackground;

  @NonNull
  public final ConstraintLayout tripDetailsRoute;

  @NonNull
  public final CardinalImageView tripDetailsRouteIcon;

  @NonNull
  public final CardinalFormattedTextView tripDetailsStartLocation;

  @NonNull
  public final CardinalFormattedTextView tripDetailsStartTime;

  @NonNull
  public final CardinalSwitcherView tripDetailsTotalDingBackgroundImage;

  @NonNull
  public final CardinalSwitcherView tripDetailsTotalDingsValue;

  @NonNull
  public final View tripDetailsTripCorrectionMenu;

  @NonNull
  public final CardinalTextView tripDetailsTripNotCountedText;

  @NonNull
  public final CardinalSwitcherView tripStartDate;

  /**
   * Returned by getTrip; nothing in this class assigns it, so it stays null until a subclass's
   * setTrip stores a value.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Returned by getViewModel; like mTrip, it is null until a subclass assigns it.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  protected TripDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView backButton, CardinalShape bottomGradientView, Guideline glTripdetails,
      CardinalImageView menuButton, CardinalSwitcherView totalAlertText,
      CardinalFormattedTextView tripDetailEndTime,
      CardinalSwitcherView tripDetailsCorrectionButton, TripDetailsDingsBinding tripDetailsDings,
      ConstraintLayout tripDetailsDingsHolder, CardinalFormattedTextView tripDetailsEndLocation,
      View tripDetailsIconSmall, CardinalShape tripDetailsInfoBackground,
      ConstraintLayout tripDetailsLabelBackground, ConstraintLayout tripDetailsLocation,
      CardinalMapView tripDetailsMapView, ConstraintLayout tripDetailsMiles,
      CardinalFormattedTextView tripDetailsMilesUnit,
      CardinalFormattedTextView tripDetailsMilesValue,
      CardinalShape tripDetailsNotCountedBackground, ConstraintLayout tripDetailsRoute,
      CardinalImageView tripDetailsRouteIcon,
      CardinalFormattedTextView tripDetailsStartLocation,
      CardinalFormattedTextView tripDetailsStartTime,
      CardinalSwitcherView tripDetailsTotalDingBackgroundImage,
      CardinalSwitcherView tripDetailsTotalDingsValue, View tripDetailsTripCorrectionMenu,
      CardinalTextView tripDetailsTripNotCountedText, CardinalSwitcherView tripStartDate) {
    // Hands the binding component, the root view and the number of observed local fields to
    // ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomGradientView = bottomGradientView;
    this.glTripdetails = glTripdetails;
    this.menuButton = menuButton;
    this.totalAlertText = totalAlertText;
    this.tripDetailEndTime = tripDetailEndTime;
    this.tripDetailsCorrectionButton = tripDetailsCorrectionButton;
    this.tripDetailsDings = tripDetailsDings;
    // Registers the included dings binding as contained in this one, tying it to this binding's
    // rebind cycle; it has to follow the assignment above because it reads the field.
    setContainedBinding(this.tripDetailsDings);
    this.tripDetailsDingsHolder = tripDetailsDingsHolder;
    this.tripDetailsEndLocation = tripDetailsEndLocation;
    this.tripDetailsIconSmall = tripDetailsIconSmall;
    this.tripDetailsInfoBackground = tripDetailsInfoBackground;
    this.tripDetailsLabelBackground = tripDetailsLabelBackground;
    this.tripDetailsLocation = tripDetailsLocation;
    this.tripDetailsMapView = tripDetailsMapView;
    this.tripDetailsMiles = tripDetailsMiles;
    this.tripDetailsMilesUnit = tripDetailsMilesUnit;
    this.tripDetailsMilesValue = tripDetailsMilesValue;
    this.tripDetailsNotCountedBackground = tripDetailsNotCountedBackground;
    this.tripDetailsRoute = tripDetailsRoute;
    this.tripDetailsRouteIcon = tripDetailsRouteIcon;
    this.tripDetailsStartLocation = tripDetailsStartLocation;
    this.tripDetailsStartTime = tripDetailsStartTime;
    this.tripDetailsTotalDingBackgroundImage = tripDetailsTotalDingBackgroundImage;
    this.tripDetailsTotalDingsValue = tripDetailsTotalDingsValue;
    this.tripDetailsTripCorrectionMenu = tripDetailsTripCorrectionMenu;
    this.tripDetailsTripNotCountedText = tripDetailsTripNotCountedText;
    this.tripStartDate = tripStartDate;
  }

  /**
   * Abstract: the subclass decides how a new trip is stored and how the views get marked for
   * rebinding.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Abstract for the same reason as setTrip; the value passed may be null.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and routes through the two-argument overload, so the view is
    // inflated without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trip_details_fragment under root and adds the result to root only when attachToRoot
    // is true; the generic type assumes that layout maps to this binding class.
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<TripDetailsFragmentBinding>inflateInternal(inflater, R.layout.trip_details_fragment, null, false, component);
  }

  public static TripDetailsFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trip_details_fragment; a view from another
    // layout does not give this binding type.
    return (TripDetailsFragmentBinding)bind(component, view, R.layout.trip_details_fragment);
  }
}

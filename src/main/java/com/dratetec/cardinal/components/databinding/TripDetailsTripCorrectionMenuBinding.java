/*
 * Keeps typed references to the views of the trip correction menu layout, together with the trip
 * and view model bound to it, and creates instances by inflating or binding that layout. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the ones that take
 * it. setTrip and setViewModel are left to a subclass, while the getters return mTrip and
 * mViewModel.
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
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

/**
 * Abstract; TripDetailsTripCorrectionMenuBindingImpl fills these fields from the mapped view array
 * and performs the rebinding.
 */
public abstract class TripDetailsTripCorrectionMenuBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CardinalImageView tripDetailsDriverMenuIcon;

  @NonNull
  public final CardinalSwitcherView tripDetailsDriverMenuLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsNotADriveMenuLabel;

  @NonNull
  public final CardinalSwitcherView tripDetailsPassengerMenuLabel;

  @NonNull
  public final CardinalImageView tripDetailsTripCorrectionMenuBackground;

  @NonNull
  public final ConstraintLayout tripDetailsTripCorrectionMenuContainer;

  /**
   * Set by the subclass's setTrip; executeBindings reads it to pick the trip mode that drives
   * divider visibility.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Set by the subclass's setViewModel and passed to the binding adapters of the labels and
   * background; it may be null.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  protected TripDetailsTripCorrectionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2,
      CardinalImageView tripDetailsDriverMenuIcon, CardinalSwitcherView tripDetailsDriverMenuLabel,
      CardinalSwitcherView tripDetailsNotADriveMenuLabel,
      CardinalSwitcherView tripDetailsPassengerMenuLabel,
      CardinalImageView tripDetailsTripCorrectionMenuBackground,
      ConstraintLayout tripDetailsTripCorrectionMenuContainer) {
    // Passes the binding component, root and local field count to ViewDataBinding before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tripDetailsDriverMenuIcon = tripDetailsDriverMenuIcon;
    this.tripDetailsDriverMenuLabel = tripDetailsDriverMenuLabel;
    this.tripDetailsNotADriveMenuLabel = tripDetailsNotADriveMenuLabel;
    this.tripDetailsPassengerMenuLabel = tripDetailsPassengerMenuLabel;
    this.tripDetailsTripCorrectionMenuBackground = tripDetailsTripCorrectionMenuBackground;
    this.tripDetailsTripCorrectionMenuContainer = tripDetailsTripCorrectionMenuContainer;
  }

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

  @NonNull
  public static TripDetailsTripCorrectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripDetailsTripCorrectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripDetailsTripCorrectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trip_details_trip_correction_menu under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<TripDetailsTripCorrectionMenuBinding>inflateInternal(inflater, R.layout.trip_details_trip_correction_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TripDetailsTripCorrectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller places the returned root view
    // itself.
    return ViewDataBinding.<TripDetailsTripCorrectionMenuBinding>inflateInternal(inflater, R.layout.trip_details_trip_correction_menu, null, false, component);
  }

  public static TripDetailsTripCorrectionMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsTripCorrectionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from trip_details_trip_correction_menu.
    return (TripDetailsTripCorrectionMenuBinding)bind(component, view, R.layout.trip_details_trip_correction_menu);
  }
}

/*
 * Defines the binding contract for the recent-trip fragment layout. It holds a final reference to
 * each view the layout exposes, plus two nested bindings for included layouts, and two bindable
 * inputs: a view model and a trip. The constructor only stores what a subclass passes in and
 * attaches the nested bindings. Reacting to the inputs is left to the subclass, which implements
 * the two abstract setters. Callers get an instance through the static inflate or bind factories,
 * which all resolve against R.layout.recent_trip_fragment and cast the library's result to this
 * type.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.map.CardinalMapView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RecentTripFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView recentTripBackground;

  @NonNull
  public final ConstraintLayout recentTripCard;

  @NonNull
  public final CardinalShape recentTripDetailsShapeView;

  /**
   * This is a nested binding for an included layout, not a view; it has its own variables, so
   * values reach it only if this binding forwards them.
   */
  @NonNull
  public final RecentTripDingsBinding recentTripDings;

  @NonNull
  public final CardinalMapView recentTripMapView;

  @NonNull
  public final CardinalShape recentTripNoDrivesBottomShape;

  @NonNull
  public final CardinalImageView recentTripNoDrivesImage;

  @NonNull
  public final CardinalTextView recentTripNoDrivesLabel;

  @NonNull
  public final CardinalImageView recentTripNoDrivesMapImage;

  @NonNull
  public final CardinalTextView recentTripNoDrivesSubText;

  @NonNull
  public final RecentTripStartAndEndInfoBinding recentTripStartAndEndInfo;

  @NonNull
  public final CardinalTextView recentTripTitle;

  @NonNull
  public final CardinalButton recentTripViewAllTrips;

  @NonNull
  public final CardinalButton recentTripViewTripDetails;

  /**
   * Written only by the subclass setter; the getter below returns it as is, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected RecentTripViewModel mViewModel;

  @Bindable
  protected Trip mTrip;

  protected RecentTripFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView recentTripBackground, ConstraintLayout recentTripCard,
      CardinalShape recentTripDetailsShapeView, RecentTripDingsBinding recentTripDings,
      CardinalMapView recentTripMapView, CardinalShape recentTripNoDrivesBottomShape,
      CardinalImageView recentTripNoDrivesImage, CardinalTextView recentTripNoDrivesLabel,
      CardinalImageView recentTripNoDrivesMapImage, CardinalTextView recentTripNoDrivesSubText,
      RecentTripStartAndEndInfoBinding recentTripStartAndEndInfo, CardinalTextView recentTripTitle,
      CardinalButton recentTripViewAllTrips, CardinalButton recentTripViewTripDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentTripBackground = recentTripBackground;
    this.recentTripCard = recentTripCard;
    this.recentTripDetailsShapeView = recentTripDetailsShapeView;
    this.recentTripDings = recentTripDings;
    // Registers this binding as the container of the nested one, so the nested binding's rebinds
    // are driven from this binding; the same step follows the other included binding below.
    setContainedBinding(this.recentTripDings);
    this.recentTripMapView = recentTripMapView;
    this.recentTripNoDrivesBottomShape = recentTripNoDrivesBottomShape;
    this.recentTripNoDrivesImage = recentTripNoDrivesImage;
    this.recentTripNoDrivesLabel = recentTripNoDrivesLabel;
    this.recentTripNoDrivesMapImage = recentTripNoDrivesMapImage;
    this.recentTripNoDrivesSubText = recentTripNoDrivesSubText;
    this.recentTripStartAndEndInfo = recentTripStartAndEndInfo;
    setContainedBinding(this.recentTripStartAndEndInfo);
    this.recentTripTitle = recentTripTitle;
    this.recentTripViewAllTrips = recentTripViewAllTrips;
    this.recentTripViewTripDetails = recentTripViewTripDetails;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating views at once, so
   * views change only when bindings next execute.
   */
  public abstract void setViewModel(@Nullable RecentTripViewModel viewModel);

  @Nullable
  public RecentTripViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default binding component; each factory overload without a component
    // argument does the same.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy itself.
    return (RecentTripFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recent_trip_fragment, null, false, component);
  }

  @NonNull
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned through
    // the binding.
    return (RecentTripFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recent_trip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentTripFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentTripFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recent_trip_fragment layout; the cast relies on the library
    // returning this binding type for that layout.
    return (RecentTripFragmentBinding)bind(component, view, R.layout.recent_trip_fragment);
  }
}

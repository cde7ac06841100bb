/*
 * Holds typed references for the recent_trip_fragment layout: fourteen views, including two
 * constraint barriers, and a nested RecentTripItemBinding for an included layout. It also holds
 * two independent bindable variables, the Trip shown and the RecentTripViewModel. Static factories
 * inflate the layout or bind an existing root view through ViewDataBinding with the
 * recent_trip_fragment id. Both setters are abstract, and the getters only return the protected
 * fields.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.map.CardinalMapView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

public abstract class RecentTripFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier noDriverMapBarrier;

  @NonNull
  public final CardinalButton recentTripAllTripsButton;

  @NonNull
  public final CardinalShape recentTripCard;

  @NonNull
  public final FrameLayout recentTripDings;

  @NonNull
  public final ImageView recentTripFocusedTripArrow;

  @NonNull
  public final TextView recentTripFocusedTripLabel;

  @NonNull
  public final CardinalMapView recentTripMapView;

  @NonNull
  public final CardinalFormattedTextView recentTripNoDrivesAsDriverLabel;

  @NonNull
  public final Barrier recentTripNoDrivesLabelBarrier;

  @NonNull
  public final CardinalImageView recentTripNoDrivesMapImage;

  @NonNull
  public final CardinalFormattedTextView recentTripNoTripLabel;

  @NonNull
  public final CardinalShape recentTripSeparatorBottom;

  @NonNull
  public final CardinalShape recentTripSeparatorTop;

  /**
   * This is the binding of an included layout, exposed as a child binding rather than as a single
   * view.
   */
  @NonNull
  public final RecentTripItemBinding recentTripStartAndEndInfo;

  @NonNull
  public final CardinalTextView recentTripTitle;

  @Bindable
  protected Trip mTrip;

  @Bindable
  protected RecentTripViewModel mViewModel;

  protected RecentTripFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier noDriverMapBarrier, CardinalButton recentTripAllTripsButton,
      CardinalShape recentTripCard, FrameLayout recentTripDings, ImageView recentTripFocusedTripArrow,
      TextView recentTripFocusedTripLabel, CardinalMapView recentTripMapView,
      CardinalFormattedTextView recentTripNoDrivesAsDriverLabel, Barrier recentTripNoDrivesLabelBarrier,
      CardinalImageView recentTripNoDrivesMapImage, CardinalFormattedTextView recentTripNoTripLabel,
      CardinalShape recentTripSeparatorBottom, CardinalShape recentTripSeparatorTop,
      RecentTripItemBinding recentTripStartAndEndInfo, CardinalTextView recentTripTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDriverMapBarrier = noDriverMapBarrier;
    this.recentTripAllTripsButton = recentTripAllTripsButton;
    this.recentTripCard = recentTripCard;
    this.recentTripDings = recentTripDings;
    this.recentTripFocusedTripArrow = recentTripFocusedTripArrow;
    this.recentTripFocusedTripLabel = recentTripFocusedTripLabel;
    this.recentTripMapView = recentTripMapView;
    this.recentTripNoDrivesAsDriverLabel = recentTripNoDrivesAsDriverLabel;
    this.recentTripNoDrivesLabelBarrier = recentTripNoDrivesLabelBarrier;
    this.recentTripNoDrivesMapImage = recentTripNoDrivesMapImage;
    this.recentTripNoTripLabel = recentTripNoTripLabel;
    this.recentTripSeparatorBottom = recentTripSeparatorBottom;
    this.recentTripSeparatorTop = recentTripSeparatorTop;
    this.recentTripStartAndEndInfo = recentTripStartAndEndInfo;
    // This registers the included binding as a child so its pending bindings execute along with
    // this binding's. It comes after the field assignment, so it receives the included binding
    // rather than null.
    setContainedBinding(this.recentTripStartAndEndInfo);
    this.recentTripTitle = recentTripTitle;
  }

  /**
   * The subclass decides how a new trip is stored and rebound, and getTrip returns whatever was
   * last stored there.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setViewModel(@Nullable RecentTripViewModel viewModel);

  @Nullable
  public RecentTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RecentTripFragmentBinding>inflateInternal(inflater, R.layout.recent_trip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<RecentTripFragmentBinding>inflateInternal(inflater, R.layout.recent_trip_fragment, null, false, component);
  }

  public static RecentTripFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentTripFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a recent_trip_fragment layout, and the cast relies on
    // that layout id mapping to this type.
    return (RecentTripFragmentBinding)bind(component, view, R.layout.recent_trip_fragment);
  }
}

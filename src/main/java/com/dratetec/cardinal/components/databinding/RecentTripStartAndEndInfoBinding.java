/*
 * Declares the binding for the recent_trip_start_and_end_info layout: six view references (start
 * and end location texts, start and end time texts, a point marker image and the enclosing
 * ConstraintLayout) plus two bindable variables, a RecentTripViewModel and a Trip.
 * RecentTripStartAndEndInfoBindingImpl supplies the setters and the binding pass, while this class
 * holds the references and the static entry points. Callers get an instance through inflate or
 * bind, then assign the trip and view model so that the next binding pass fills the views.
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
import com.dratetec.cardinal.components.recentTrip.viewmodel.RecentTripViewModel;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalFormattedTextView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class RecentTripStartAndEndInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView recentTripEndLocation;

  @NonNull
  public final CardinalFormattedTextView recentTripEndTimeFormattable;

  @NonNull
  public final CardinalImageView recentTripPointMarker;

  @NonNull
  public final ConstraintLayout recentTripStartAndEndInfo;

  @NonNull
  public final CardinalTextView recentTripStartLocation;

  @NonNull
  public final CardinalFormattedTextView recentTripStartTimeFormattable;

  /**
   * Written by the subclass setter and read back by getViewModel; the subclass's binding pass
   * hands it to each element adapter it calls.
   */
  @Bindable
  protected RecentTripViewModel mViewModel;

  /**
   * Supplies the start and end addresses whose city names fill the two location texts, and is also
   * passed to the time formatting adapter.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the library's table of
   * observed objects, and the subclass passes five.
   */
  protected RecentTripStartAndEndInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalTextView recentTripEndLocation,
      CardinalFormattedTextView recentTripEndTimeFormattable, CardinalImageView recentTripPointMarker,
      ConstraintLayout recentTripStartAndEndInfo, CardinalTextView recentTripStartLocation,
      CardinalFormattedTextView recentTripStartTimeFormattable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentTripEndLocation = recentTripEndLocation;
    this.recentTripEndTimeFormattable = recentTripEndTimeFormattable;
    this.recentTripPointMarker = recentTripPointMarker;
    this.recentTripStartAndEndInfo = recentTripStartAndEndInfo;
    this.recentTripStartLocation = recentTripStartLocation;
    this.recentTripStartTimeFormattable = recentTripStartTimeFormattable;
  }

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
  public static RecentTripStartAndEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentTripStartAndEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns its binding; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return (RecentTripStartAndEndInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recent_trip_start_and_end_info, root, attachToRoot, component);
  }

  @NonNull
  public static RecentTripStartAndEndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentTripStartAndEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return (RecentTripStartAndEndInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recent_trip_start_and_end_info, null, false, component);
  }

  public static RecentTripStartAndEndInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentTripStartAndEndInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the layout id tells the
    // library which binding class applies.
    return (RecentTripStartAndEndInfoBinding)bind(component, view, R.layout.recent_trip_start_and_end_info);
  }
}

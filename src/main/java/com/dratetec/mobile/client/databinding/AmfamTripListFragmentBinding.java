/*
 * Declares the binding for the amfam_trip_list_fragment layout: five view references fixed in the
 * constructor and a bindable TripListViewModel that the concrete subclass stores and rebinds. All
 * inflate overloads end in inflateInternal with that layout id fixed. All bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel;
import com.dratetec.cardinal.views.textview.CardinalTextView;
import com.dratetec.mobile.client.R;

/**
 * Exposes the views of the amfam_trip_list_fragment layout, laid out like trip_list, and its view
 * model variable.
 */
public abstract class AmfamTripListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView listHeaderText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView stats;

  @NonNull
  public final FrameLayout statsLayout;

  @NonNull
  public final RecyclerView tripListRecyclerView;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel only reads it and
   * returns null until a view model is set.
   */
  @Bindable
  protected TripListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * AmfamTripListFragmentBindingImpl passes 1.
   */
  protected AmfamTripListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView listHeaderText, ProgressBar progress, TextView stats, FrameLayout statsLayout,
      RecyclerView tripListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeaderText = listHeaderText;
    this.progress = progress;
    this.stats = stats;
    this.statsLayout = statsLayout;
    this.tripListRecyclerView = tripListRecyclerView;
  }

  @Nullable
  public TripListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract because storing the value, marking it dirty and scheduling a rebind are done by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable TripListViewModel viewModel);

  @NonNull
  public static AmfamTripListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmfamTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmfamTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as AmfamTripListFragmentBinding only because R.layout.amfam_trip_list_fragment is fixed here.
    return ViewDataBinding.<AmfamTripListFragmentBinding>inflateInternal(inflater, R.layout.amfam_trip_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmfamTripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached for the
    // caller to place.
    return ViewDataBinding.<AmfamTripListFragmentBinding>inflateInternal(inflater, R.layout.amfam_trip_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of a trip_list layout, because the result is cast to
   * AmfamTripListFragmentBinding.
   */
  public static AmfamTripListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmfamTripListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed is always trip_list, so a view from a different layout will not produce
    // a usable AmfamTripListFragmentBinding.
    return (AmfamTripListFragmentBinding)bind(component, view, R.layout.amfam_trip_list_fragment);
  }
}

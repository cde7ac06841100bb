/*
 * Holds the views of the trip_list_fragment layout as public final fields and carries two bindable
 * variables, a Trip and a TripListViewModel. A concrete subclass applies these variables to the
 * views through the abstract setters. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which attaches to a view already inflated from it. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripList.model.Trip;
import com.dratetec.cardinal.components.tripList.viewmodel.TripListViewModel;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class TripListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape backgroundShape;

  @NonNull
  public final CardinalTextView cardText;

  @NonNull
  public final CardinalShape emptyStateGradient;

  @NonNull
  public final CardinalTextView emptyStateHeaderText;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group emptyStateLayoutGroup;

  @NonNull
  public final CardinalImageView emptyStateMap;

  @NonNull
  public final ConstraintLayout emptyStateTripCard;

  @NonNull
  public final CardinalImageView icon;

  @NonNull
  public final RecyclerView tripListRecyclerView;

  /**
   * Null until setTrip assigns it. It is independent of mViewModel, so either can be set without
   * the other.
   */
  @Bindable
  protected Trip mTrip;

  @Bindable
  protected TripListViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots in ViewDataBinding. The nine views are stored
   * exactly as the subclass supplies them.
   */
  protected TripListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape backgroundShape, CardinalTextView cardText, CardinalShape emptyStateGradient,
      CardinalTextView emptyStateHeaderText, Group emptyStateLayoutGroup,
      CardinalImageView emptyStateMap, ConstraintLayout emptyStateTripCard, CardinalImageView icon,
      RecyclerView tripListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundShape = backgroundShape;
    this.cardText = cardText;
    this.emptyStateGradient = emptyStateGradient;
    this.emptyStateHeaderText = emptyStateHeaderText;
    this.emptyStateLayoutGroup = emptyStateLayoutGroup;
    this.emptyStateMap = emptyStateMap;
    this.emptyStateTripCard = emptyStateTripCard;
    this.icon = icon;
    this.tripListRecyclerView = tripListRecyclerView;
  }

  /**
   * Left to the subclass, which is expected to store the value in mTrip. getTrip only returns that
   * field.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  public abstract void setViewModel(@Nullable TripListViewModel viewModel);

  @Nullable
  public TripListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListFragmentBinding>inflateInternal(inflater, R.layout.trip_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout
   * parameters.
   */
  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripListFragmentBinding>inflateInternal(inflater, R.layout.trip_list_fragment, null, false, component);
  }

  /**
   * The view must come from trip_list_fragment, because the lookup uses that layout id and the
   * result is cast to this type.
   */
  public static TripListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripListFragmentBinding)bind(component, view, R.layout.trip_list_fragment);
  }
}

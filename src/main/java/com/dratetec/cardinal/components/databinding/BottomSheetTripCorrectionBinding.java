/*
 * Base binding for the bottom_sheet_trip_correction layout, holding an arrow image, a done button
 * and three nested item bindings plus a bindable TripDetailsViewModel. The static inflate and bind
 * methods all pass the same layout id to ViewDataBinding, with the no-component overloads filling
 * in the default component. A subclass supplies setViewModel.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;

public abstract class BottomSheetTripCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView arrowDecor;

  @NonNull
  public final CardinalButton btnDone;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding driverItem;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding notACarItem;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding passengerItem;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * Each item binding is registered with setContainedBinding, so data binding treats the three
   * nested item layouts as children of this binding.
   */
  protected BottomSheetTripCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalImageView arrowDecor, CardinalButton btnDone, BottomSheetTripCorrectionItemBinding driverItem,
      BottomSheetTripCorrectionItemBinding notACarItem, BottomSheetTripCorrectionItemBinding passengerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDecor = arrowDecor;
    this.btnDone = btnDone;
    this.driverItem = driverItem;
    setContainedBinding(this.driverItem);
    this.notACarItem = notACarItem;
    setContainedBinding(this.notACarItem);
    this.passengerItem = passengerItem;
    setContainedBinding(this.passengerItem);
  }

  @NonNull
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit component instead of the default; root and attachToRoot decide whether
    // the inflated view is added to a parent.
    return ViewDataBinding.<BottomSheetTripCorrectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<BottomSheetTripCorrectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction, null, false, component);
  }

  public static BottomSheetTripCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTripCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_trip_correction layout, or the cast to this type
    // fails.
    return (BottomSheetTripCorrectionBinding)bind(component, view, R.layout.bottom_sheet_trip_correction);
  }

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);
}

/*
 * Declares the binding for the trip-correction bottom sheet: it holds the done card, three
 * included item bindings and the view model. Its static inflate and bind methods create the
 * concrete binding for R.layout.bottom_sheet_trip_correction, and a subclass supplies setViewModel
 * and the binding logic.
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionViewModel;
import com.dratetec.mobile.client.R;

public abstract class BottomSheetTripCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDone;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding driverItem;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding notACarItem;

  @NonNull
  public final BottomSheetTripCorrectionItemBinding passengerItem;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, null
   * included.
   */
  @Bindable
  protected FarmersTripCorrectionViewModel mViewModel;

  /**
   * Each included item binding is registered with setContainedBinding so that it is tied to this
   * binding as its container; btnDone is a plain view and needs no such step.
   */
  protected BottomSheetTripCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnDone, BottomSheetTripCorrectionItemBinding driverItem,
      BottomSheetTripCorrectionItemBinding notACarItem,
      BottomSheetTripCorrectionItemBinding passengerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.driverItem = driverItem;
    setContainedBinding(this.driverItem);
    this.notACarItem = notACarItem;
    setContainedBinding(this.notACarItem);
    this.passengerItem = passengerItem;
    setContainedBinding(this.passengerItem);
  }

  public abstract void setViewModel(@Nullable FarmersTripCorrectionViewModel viewModel);

  @Nullable
  public FarmersTripCorrectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default binding component, and the result is not attached to any
   * parent.
   */
  @NonNull
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which inflates the layout by its id;
   * when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTripCorrectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetTripCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTripCorrectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction, null, false, component);
  }

  public static BottomSheetTripCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the result of the id-based bind is cast to
   * this type.
   */
  @Deprecated
  public static BottomSheetTripCorrectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTripCorrectionBinding)bind(component, view, R.layout.bottom_sheet_trip_correction);
  }
}

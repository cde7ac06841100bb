/*
 * Abstract binding for the bottom_sheet_trip_correction_item layout. It exposes the
 * selectedIndicator image view and holds two bindable variables: a FarmersTripCorrectionItemModel
 * and the currently selected TripModeModel. A subclass implements their setters so that storing a
 * value can also schedule a rebind. Every static inflate and bind factory routes through
 * ViewDataBinding.inflateInternal or bind with the layout id, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dratetec.mobile.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdavik.mobile.android.components.tripdetails.FarmersTripCorrectionItemModel;
import com.dratetec.cardinal.components.tripList.model.TripModeModel;
import com.dratetec.mobile.client.R;

/**
 * The getters below return mModel and mSelectedTripModeModel directly, so subclasses must store
 * the value in these fields inside their setters.
 */
public abstract class BottomSheetTripCorrectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedIndicator;

  @Bindable
  protected FarmersTripCorrectionItemModel mModel;

  @Bindable
  protected TripModeModel mSelectedTripModeModel;

  /**
   * _localFieldCount tells the base class how many observable values the binding may register
   * listeners on; the image view arrives already located in the inflated tree.
   */
  protected BottomSheetTripCorrectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIndicator = selectedIndicator;
  }

  /**
   * Abstract so the implementation can mark the model dirty and request a rebind, as well as
   * storing the field.
   */
  public abstract void setModel(@Nullable FarmersTripCorrectionItemModel model);

  @Nullable
  public FarmersTripCorrectionItemModel getModel() {
    return mModel;
  }

  public abstract void setSelectedTripModeModel(@Nullable TripModeModel selectedTripModeModel);

  @Nullable
  public TripModeModel getSelectedTripModeModel() {
    return mSelectedTripModeModel;
  }

  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root inflates it without
    // parent layout params.
    return ViewDataBinding.<BottomSheetTripCorrectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<BottomSheetTripCorrectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction_item, null, false, component);
  }

  public static BottomSheetTripCorrectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTripCorrectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a
    // bottom_sheet_trip_correction_item layout.
    return (BottomSheetTripCorrectionItemBinding)bind(component, view, R.layout.bottom_sheet_trip_correction_item);
  }
}

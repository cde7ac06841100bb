/*
 * Declares the binding contract for one trip correction row: a selection indicator image, a
 * switcher title, and five bindable inputs (background, selection indicator and title element ids,
 * a TripDetailsViewModel and a selected TripModeModel). Getters live here, and the setters are
 * abstract, leaving storage and rebinding to a concrete subclass. Static inflate and bind
 * factories tie the contract to R.layout.bottom_sheet_trip_correction_item. The bottom sheet
 * parent sets four of these inputs on each of its three rows.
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
import com.dratetec.cardinal.components.tripList.model.TripModeModel;
import com.dratetec.cardinal.components.tripdetails.viewmodel.TripDetailsViewModel;
import com.dratetec.cardinal.constants.ElementId;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.switcher.CardinalSwitcherView;

public abstract class BottomSheetTripCorrectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardinalImageView selectedIndicator;

  @NonNull
  public final CardinalSwitcherView title;

  /**
   * The bindable fields are protected so a subclass setter can write them; each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected ElementId mBackgroundElementId;

  @Bindable
  protected TripDetailsViewModel mModel;

  @Bindable
  protected TripModeModel mSelectedTripModeModel;

  @Bindable
  protected ElementId mSelectionIndicatorElementId;

  @Bindable
  protected ElementId mTitleElementId;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of
   * observable fields; the two views come already resolved from the inflated layout.
   */
  protected BottomSheetTripCorrectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalImageView selectedIndicator, CardinalSwitcherView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIndicator = selectedIndicator;
    this.title = title;
  }

  /**
   * A subclass must store the value and schedule a rebind; the parent calls this only when the
   * matching background bit or the full-refresh bit is set.
   */
  public abstract void setBackgroundElementId(
      @Nullable ElementId BackgroundElementId);

  @Nullable
  public ElementId getBackgroundElementId() {
    return mBackgroundElementId;
  }

  public abstract void setModel(@Nullable TripDetailsViewModel Model);

  @Nullable
  public TripDetailsViewModel getModel() {
    return mModel;
  }

  /**
   * The parent never sets this input, so it stays null unless other code assigns it.
   */
  public abstract void setSelectedTripModeModel(@Nullable TripModeModel SelectedTripModeModel);

  @Nullable
  public TripModeModel getSelectedTripModeModel() {
    return mSelectedTripModeModel;
  }

  public abstract void setSelectionIndicatorElementId(
      @Nullable ElementId SelectionIndicatorElementId);

  @Nullable
  public ElementId getSelectionIndicatorElementId() {
    return mSelectionIndicatorElementId;
  }

  public abstract void setTitleElementId(@Nullable ElementId TitleElementId);

  @Nullable
  public ElementId getTitleElementId() {
    return mTitleElementId;
  }

  /**
   * Uses the default data binding component and returns the new binding; attachToRoot decides
   * whether the inflated view is added to root.
   */
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<BottomSheetTripCorrectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTripCorrectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTripCorrectionItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_trip_correction_item, null, false, component);
  }

  /**
   * Binds a view already inflated from the row layout, using the default component.
   */
  public static BottomSheetTripCorrectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTripCorrectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check and create the binding for that layout before the cast.
    return (BottomSheetTripCorrectionItemBinding)bind(component, view, R.layout.bottom_sheet_trip_correction_item);
  }
}

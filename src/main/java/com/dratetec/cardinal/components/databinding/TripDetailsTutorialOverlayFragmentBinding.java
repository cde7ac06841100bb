/*
 * Holds the views of the trip_details_tutorial_overlay_fragment layout as public final fields and
 * carries the TripDetailsViewModel variable, while a concrete subclass decides how that model is
 * applied to the views. Callers get an instance from one of the static inflate overloads, which
 * inflate that layout, or from bind, which attaches to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. After that, setViewModel supplies the model the views draw
 * from.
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
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class TripDetailsTutorialOverlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalButton closeButton;

  @NonNull
  public final View containerBottomBarrier;

  @NonNull
  public final View containerLeftBarrier;

  @NonNull
  public final CardinalImageView correctionMenuArrow;

  @NonNull
  public final View correctionMenuArrowBottomBarrier;

  @NonNull
  public final CardinalTextView correctionMenuText;

  @NonNull
  public final CardinalImageView dingLeftArrow;

  @NonNull
  public final CardinalImageView dingRightArrow;

  @NonNull
  public final CardinalTextView dingText;

  @NonNull
  public final View dingsLeftArrowRightBarrier;

  @NonNull
  public final View dingsRightArrowLeftBarrier;

  @NonNull
  public final CardinalTextView headerText;

  @Bindable
  protected TripDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners. Each view argument is stored as given, in the order the subclass took them from its
   * mapped binding array.
   */
  protected TripDetailsTutorialOverlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalButton closeButton, View containerBottomBarrier,
      View containerLeftBarrier, CardinalImageView correctionMenuArrow,
      View correctionMenuArrowBottomBarrier, CardinalTextView correctionMenuText,
      CardinalImageView dingLeftArrow, CardinalImageView dingRightArrow, CardinalTextView dingText,
      View dingsLeftArrowRightBarrier, View dingsRightArrowLeftBarrier,
      CardinalTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.containerBottomBarrier = containerBottomBarrier;
    this.containerLeftBarrier = containerLeftBarrier;
    this.correctionMenuArrow = correctionMenuArrow;
    this.correctionMenuArrowBottomBarrier = correctionMenuArrowBottomBarrier;
    this.correctionMenuText = correctionMenuText;
    this.dingLeftArrow = dingLeftArrow;
    this.dingRightArrow = dingRightArrow;
    this.dingText = dingText;
    this.dingsLeftArrowRightBarrier = dingsLeftArrowRightBarrier;
    this.dingsRightArrowLeftBarrier = dingsRightArrowLeftBarrier;
    this.headerText = headerText;
  }

  /**
   * The subclass also marks the bindings dirty and schedules a rebind, so writing mViewModel
   * directly would not refresh any view.
   */
  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static TripDetailsTutorialOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsTutorialOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDetailsTutorialOverlayFragmentBinding>inflateInternal(inflater, R.layout.trip_details_tutorial_overlay_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static TripDetailsTutorialOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripDetailsTutorialOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripDetailsTutorialOverlayFragmentBinding>inflateInternal(inflater, R.layout.trip_details_tutorial_overlay_fragment, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup is keyed by
   * R.layout.trip_details_tutorial_overlay_fragment and the result is cast to this type.
   */
  public static TripDetailsTutorialOverlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripDetailsTutorialOverlayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TripDetailsTutorialOverlayFragmentBinding)bind(component, view, R.layout.trip_details_tutorial_overlay_fragment);
  }
}

/*
 * Holds typed references to the seven views of the report_alert_fragment layout, together with a
 * bindable ReportAlertViewModel. Static factories either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.report_alert_fragment. A concrete subclass supplies the views
 * through the protected constructor and implements setViewModel.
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
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertViewModel;
import com.dratetec.cardinal.views.button.CardinalButton;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.shape.CardinalShape;
import com.dratetec.cardinal.views.textview.CardinalTextView;

public abstract class ReportAlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape reportAlertBackground;

  @NonNull
  public final CardinalImageView reportAlertBottomImage;

  @NonNull
  public final CardinalImageView reportAlertCenterImage;

  @NonNull
  public final CardinalImageView reportAlertClose;

  @NonNull
  public final CardinalTextView reportAlertContent;

  @NonNull
  public final CardinalButton reportAlertOkButton;

  @NonNull
  public final CardinalTextView reportAlertTitle;

  /**
   * Current view model; the subclass's setViewModel writes it and getViewModel reads it back, and
   * it is null until one is set.
   */
  @Bindable
  protected ReportAlertViewModel mViewModel;

  /**
   * Receives views the subclass has already located, plus the number of observable slots it will
   * register. The view fields are final, so each stays fixed for the binding's lifetime.
   */
  protected ReportAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalShape reportAlertBackground, CardinalImageView reportAlertBottomImage,
      CardinalImageView reportAlertCenterImage, CardinalImageView reportAlertClose,
      CardinalTextView reportAlertContent, CardinalButton reportAlertOkButton,
      CardinalTextView reportAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportAlertBackground = reportAlertBackground;
    this.reportAlertBottomImage = reportAlertBottomImage;
    this.reportAlertCenterImage = reportAlertCenterImage;
    this.reportAlertClose = reportAlertClose;
    this.reportAlertContent = reportAlertContent;
    this.reportAlertOkButton = reportAlertOkButton;
    this.reportAlertTitle = reportAlertTitle;
  }

  public abstract void setViewModel(@Nullable ReportAlertViewModel viewModel);

  @Nullable
  public ReportAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is added to it.
    return ViewDataBinding.<ReportAlertFragmentBinding>inflateInternal(inflater, R.layout.report_alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportAlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportAlertFragmentBinding>inflateInternal(inflater, R.layout.report_alert_fragment, null, false, component);
  }

  public static ReportAlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating. The layout id passed here, not the view,
    // decides which binding class is built, so the view must have been inflated from
    // report_alert_fragment.
    return (ReportAlertFragmentBinding)bind(component, view, R.layout.report_alert_fragment);
  }
}

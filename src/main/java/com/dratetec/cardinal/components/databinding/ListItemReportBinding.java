/*
 * Exposes the date header, image and report type views of list_item_report together with a
 * bindable DriverReport, and provides static factories that inflate that layout or attach to an
 * existing view. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.list_item_report, and all bind overloads reach the ViewDataBinding bind helper with
 * that id. The report is set through the abstract setReport, which a subclass implements.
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
import com.dratetec.cardinal.components.reports.model.DriverReport;
import com.dratetec.cardinal.views.imageview.CardinalImageView;
import com.dratetec.cardinal.views.textview.CardinalTextView;

/**
 * Because setReport is abstract, instances come only from the factories, which return the concrete
 * subclass for this layout.
 */
public abstract class ListItemReportBinding extends ViewDataBinding {
  @NonNull
  public final CardinalTextView dateHeader;

  @NonNull
  public final CardinalImageView image;

  @NonNull
  public final CardinalTextView reportType;

  /**
   * Backing field for the report property; it is null until setReport is called and is returned
   * unchanged by getReport.
   */
  @Bindable
  protected DriverReport mReport;

  /**
   * Takes views already resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ListItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardinalTextView dateHeader, CardinalImageView image, CardinalTextView reportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.image = image;
    this.reportType = reportType;
  }

  /**
   * The subclass stores the report and schedules a rebind, so the text changes appear on the next
   * binding pass.
   */
  public abstract void setReport(@Nullable DriverReport report);

  @Nullable
  public DriverReport getReport() {
    return mReport;
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the item view is added to root or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReportBinding>inflateInternal(inflater, R.layout.list_item_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReportBinding>inflateInternal(inflater, R.layout.list_item_report, null, false, component);
  }

  /**
   * The view must come from list_item_report, since the lookup is keyed by that layout id.
   */
  public static ListItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReportBinding)bind(component, view, R.layout.list_item_report);
  }
}

/*
 * Holds the single background shape of the report_alert_launcher_fragment layout and a bindable
 * ReportAlertLauncherViewModel, with static factories that inflate the layout or wrap an existing
 * view of it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.report_alert_launcher_fragment. A concrete subclass provides the view and the
 * setViewModel behaviour.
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
import com.dratetec.cardinal.components.reportAlert.viewmodel.ReportAlertLauncherViewModel;
import com.dratetec.cardinal.views.shape.CardinalShape;

public abstract class ReportAlertLauncherFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardinalShape reportAlertLauncherBackgroundView;

  /**
   * Stored view model returned by getViewModel; it stays null until a subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected ReportAlertLauncherViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, passed straight
   * to ViewDataBinding.
   */
  protected ReportAlertLauncherFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardinalShape reportAlertLauncherBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportAlertLauncherBackgroundView = reportAlertLauncherBackgroundView;
  }

  public abstract void setViewModel(@Nullable ReportAlertLauncherViewModel viewModel);

  @Nullable
  public ReportAlertLauncherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportAlertLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportAlertLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default binding component and end in a component-taking
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAlertLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportAlertLauncherFragmentBinding>inflateInternal(inflater, R.layout.report_alert_launcher_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportAlertLauncherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<ReportAlertLauncherFragmentBinding>inflateInternal(inflater, R.layout.report_alert_launcher_fragment, null, false, component);
  }

  public static ReportAlertLauncherFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAlertLauncherFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view must come from
    // report_alert_launcher_fragment.
    return (ReportAlertLauncherFragmentBinding)bind(component, view, R.layout.report_alert_launcher_fragment);
  }
}

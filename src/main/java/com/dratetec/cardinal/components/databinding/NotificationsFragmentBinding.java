/*
 * Declares the binding for the notifications_fragment layout: it exposes the settings RecyclerView
 * and holds a NotificationsViewModel variable. Every static inflate and bind overload ends in a
 * ViewDataBinding helper with that layout id, and DataBindingUtil's default component is filled in
 * when none is passed. Subclasses supply setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratetec.cardinal.components.R;
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor from the view the subclass maps, so a binding always
   * refers to the same RecyclerView.
   */
  @NonNull
  public final RecyclerView notificationSettingsRecyclerView;

  /**
   * Holds the value last given to setViewModel, and stays null until then.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to the base class.
   */
  protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView notificationSettingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsRecyclerView = notificationSettingsRecyclerView;
  }

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the implementing binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(
      @Nullable NotificationsViewModel ViewModel);

  /**
   * root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a notifications_fragment layout for the binding to map its views.
   */
  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, R.layout.notifications_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, R.layout.notifications_fragment, null, false, component);
  }

  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationsFragmentBinding)bind(component, view, R.layout.notifications_fragment);
  }
}
